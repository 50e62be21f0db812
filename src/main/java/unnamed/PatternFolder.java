/*
 * Wraps a pattern folder and derives the absolute path of the thumb.png inside it; whether that
 * file exists is not checked.
 */
package unnamed;

import java.io.File;

/**
 * One folder of background patterns under the pattern root; its thumb.png stands for it in the list.
 */
public class PatternFolder {
    public final File folder;

    public PatternFolder(File folder) {
        this.folder = folder;
    }

    public String getThumbPath() {
        return new File(folder, "thumb.png").getAbsolutePath();
    }
}
