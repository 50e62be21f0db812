/*
 * Streams each entry of the archive into a file under destDir, reusing one 8 KB buffer for all
 * copies.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip stream into a folder, keeping the folders inside it.
 */
public class ZipUtils {
    public static void unzip(InputStream in, String destDir) throws IOException {
        byte[] buffer = new byte[8192];
        // Closing the ZipInputStream also closes the caller's stream.
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made for every file, since an archive may list files without
                // entries for their folders.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Copies until read reports the end of the current entry; getNextEntry then
                    // moves on, and any existing file is overwritten.
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
