package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.List;

/**
 * Finds the dominant colours off the main thread and hands them to the listener on it.
 */
public class BitmapLoadTask extends AsyncTask<Bitmap, Void, List<Integer>> {
    public final BitmapLoader.BitmapSource source;
    public final BitmapLoadListener listener;

    public BitmapLoadTask(BitmapLoader.BitmapSource source, BitmapLoadListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public List<Integer> doInBackground(Bitmap... bitmaps) {
        return source.generate();
    }

    @Override
    public void onPostExecute(List<Integer> colors) {
        listener.onGenerated(colors);
    }
}
