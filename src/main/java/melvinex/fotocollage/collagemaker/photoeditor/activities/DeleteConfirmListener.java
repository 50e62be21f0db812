/*
 * Asks for confirmation before deleting one creation file, then removes it from disk and from the
 * adapter's list. A click builds a title-less dialog from back_dialog, wires its yes and no
 * labels, and sizes its window to full width and centered before showing it. Only the yes handler
 * touches the file system and the shared creationPaths list, and it refreshes the whole adapter
 * afterwards.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;

public class DeleteConfirmListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public DeleteConfirmListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        final Dialog dialog = new Dialog(this.adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.back_dialog);
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        TextView tvDialogTitle = dialog.findViewById(R.id.tvDes);
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        // The layout's tvDes view serves as the dialog's question text.
        tvDialogTitle.setText("Are you Sure ! \n Do you Want to Delete ?");
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is looked up when yes is tapped, using the position bound earlier, so
                // the entry affected is whatever sits at that index now.
                String path = adapter.creationPaths.get(position);
                File file = new File(path);
                // A file that stays on disk keeps its entry.
                if (!file.delete() && file.exists()) {
                    Toast.makeText(adapter.context, "Could not delete", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
                // A file that is already gone, where delete returns false and exists is false,
                // counts as success, so its entry is removed too.
                Toast.makeText(adapter.context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                // remove(int) removes by index and shifts later entries down; notifyDataSetChanged
                // then rebinds every row so its listeners capture the new positions.
                adapter.creationPaths.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only width, height and gravity
        // change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Passing true here also makes the dialog cancelable again, overriding
        // setCancelable(false), so a back press or an outside tap closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
