package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    /**
     * Uses the parent's context. Layout i attaches to root only when z is true.
     */
    public static View inflateView(ViewGroup parent, int i, ViewGroup root, boolean z) {
        return LayoutInflater.from(parent.getContext()).inflate(i, root, z);
    }
}
