/*
 * Returns the tapped sticker to the activity that started the picker. It stores the sticker's URL
 * in a static field, puts it in the stickerPath extra with RESULT_OK and finishes the activity.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class StickerClickListener implements View.OnClickListener {
    public final Fragment_Sticker.StickerAdapter stickerAdapter;
    public final String path;

    public StickerClickListener(Fragment_Sticker.StickerAdapter stickerAdapter, String path) {
        this.stickerAdapter = stickerAdapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        ApplicationGlobal.selectedStickerPath = path;
        Intent intent = new Intent();
        intent.putExtra("stickerPath", "" + path);
        stickerAdapter.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        stickerAdapter.fragment.getActivity().finish();
    }

}
