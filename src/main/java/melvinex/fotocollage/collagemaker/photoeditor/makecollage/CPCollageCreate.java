package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The collage editor. For now it only receives the gallery's choice; the collage issue (J5) fills
 * in the editor itself.
 */
public class CPCollageCreate extends AppCompatActivity {
    /** Set by the gallery before it starts this screen: true for a scrapbook. */
    public static boolean S0;

    public long[] photoIds;
    public int[] photoOrientations;
    public boolean isScrapBook;
    public boolean isShape;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoIds = getIntent().getLongArrayExtra("photo_id_list");
        photoOrientations = getIntent().getIntArrayExtra("photo_orientation_list");
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        isShape = getIntent().getBooleanExtra("is_shape", false);
    }
}
