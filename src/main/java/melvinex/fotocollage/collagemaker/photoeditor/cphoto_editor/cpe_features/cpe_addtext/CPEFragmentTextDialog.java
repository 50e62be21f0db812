package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_addtext;

import androidx.fragment.app.DialogFragment;

/**
 * The add-text dialog that CPECustomEditText closes on back, telling textEditListener first.
 */
public class CPEFragmentTextDialog extends DialogFragment {
    public TextEditListener textEditListener;

    public interface TextEditListener {
        void onClose();
    }
}
