package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;

import unnamed.ColorSplashListener;
import unnamed.ColorSplashAdapter;

/**
 * Full-screen dialog that previews bitmap and receives ColorSplashListener callbacks from the
 * adapter it creates.
 */
public class CPEColorSplashDialog extends DialogFragment implements ColorSplashListener {
    // The ImageView used to display the preview image
    public ImageView preview;

    // The RecyclerView used to display the list of color options
    public RecyclerView brush_color_recycler;

    // The source bitmap used for color splash effect
    public Bitmap bitmap;

    // called when the fragment's view is created
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // request for remove title and hide status bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature must run before the window gets its content, which is why it runs here
        // before inflating.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // inflate the layout
        final View view = inflater.inflate(R.layout.cpe_color_splash, container, false);

        // Initialise the preview & the color recycler-view
        preview = view.findViewById(R.id.preview);
        brush_color_recycler = view.findViewById(R.id.recycler_ecolorbush);

        // Set the preview to the bitmap
        preview.setImageBitmap(bitmap);

        // Set the Linear Layout Manager to brush_color_recycler
        brush_color_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A fixed size lets RecyclerView skip relayout of itself when adapter contents change.
        brush_color_recycler.setHasFixedSize(true);
        brush_color_recycler.setAdapter(new ColorSplashAdapter(getContext(), this));

        return view;
    }

    // Set window animations style
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation style goes on the live window attributes before the dialog is shown in
        // onStart.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // When the dialog is shown, set the width and height to be MATCH_PARENT and make the background black.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The size is set in onStart because the dialog window is being shown now. Size set
            // before showing may be replaced.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Set the dialog window to the entire screen size
            dialog.getWindow().setLayout(width, height);

            // Set the background of the dialog window to black
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    // Convert the source bitmap to grayscale using a ColorMatrix, except pixels near the chosen colour's hue
    @Override
    public void applyGrayscale(String color) {
        // Create a new bitmap object with the same dimensions as the source bitmap
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // bitmap must be non-null. Each call draws from the unchanged source into a new ARGB_8888
        // bitmap of the same size, so repeated calls give the same result.
        Canvas canvas = new Canvas(dest);
        ColorMatrix matrix = new ColorMatrix();

        // Set the saturation of the matrix to 0, which will convert the bitmap to grayscale
        matrix.setSaturation(0);

        // Saturation 0 weights about 0.213 R, 0.715 G and 0.072 B and keeps alpha. For example,
        // pure red (255, 0, 0) becomes gray at about 54.
        Paint paint = new Paint();

        // set a color filter to the Paint object with the grayscale matrix
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(filter);

        // Call the drawBitmap() method on the canvas object to draw the source bitmap
        // onto the new bitmap using the paint object with the grayscale color filter applied
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // Pixels within 30 degrees of the chosen colour's hue (and not near gray) keep their colour.
        float[] chosen = new float[3];
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(color), chosen);
        int[] source = new int[bitmap.getWidth() * bitmap.getHeight()];
        int[] pixels = new int[source.length];
        bitmap.getPixels(source, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        dest.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < source.length; i++) {
            Color.colorToHSV(source[i], hsv);
            float distance = Math.abs(hsv[0] - chosen[0]);
            if (hsv[1] > 0.25f && Math.min(distance, 360 - distance) <= 30) {
                pixels[i] = source[i];
            }
        }
        dest.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Set the image bitmap of the preview view to the new splash bitmap
        preview.setImageBitmap(dest);
        // The dialog is shown by the photo editor, whose photo becomes the splash.
        ((CPE_Activy_EditImage) getActivity()).onBitmapEdited(dest);
    }
}
