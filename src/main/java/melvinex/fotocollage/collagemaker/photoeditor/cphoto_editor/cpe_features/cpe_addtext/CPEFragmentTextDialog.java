package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_addtext;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Full-screen text entry. Done hands the typed text to the listener; back (through
 * CPECustomEditText) closes it.
 */
public class CPEFragmentTextDialog extends DialogFragment {
    public TextEditListener textEditListener;
    public CPECustomEditText editText;

    public interface TextEditListener {
        void onDone(String text);

        void onClose();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cpe_text_dialog, container, false);
        editText = view.findViewById(R.id.add_text_edit_text);
        editText.setDialogFragment(this);
        TextView done = view.findViewById(R.id.add_text_done_tv);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textEditListener != null) {
                    textEditListener.onDone(editText.getText().toString());
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
