/*
 * Writes Lottie network data to files in a directory supplied by a LottieNetworkCacheProvider.
 * writeToCache names the file with buildFileName using the temp marker, gets the directory through
 * getCacheDirectory (which creates it if needed), and copies the stream into the file.
 */
package unnamed;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class FileCache {
    public final LottieNetworkCacheProvider cacheProvider;

    public FileCache(LottieNetworkCacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then flushes. An existing file of the same
     * name is truncated by FileOutputStream. The nested finally blocks close the output stream and
     * then the input stream, even when a read or write throws.
     */
    public File writeToCache(String key, InputStream inputStream, FileExtension extension) throws IOException {
        File file = new File(getCacheDirectory(), buildFileName(key, extension, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public final File getCacheDirectory() {
        File cacheDir = this.cacheProvider.getCacheDir();
        // A regular file at the cache path is deleted so that mkdirs can create a directory there.
        // The boolean results of delete and mkdirs are not checked.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static String buildFileName(String key, FileExtension extension, boolean isTemp) {
        StringBuilder stringBuilder = new StringBuilder("lottie_cache_");
        stringBuilder.append(key.replaceAll("\\W+", ""));
        String suffix;
        // With isTemp true, ".temp" goes before the extension, e.g. extension ".json" gives
        // "lottie_cache_abc.temp.json". A null extension throws on either branch.
        if (isTemp) {
            Objects.requireNonNull(extension);
            StringBuilder tempSuffix = new StringBuilder(".temp");
            tempSuffix.append(extension.extension);
            suffix = tempSuffix.toString();
        } else {
            suffix = extension.extension;
        }
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
