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
    public final LottieNetworkCacheProvider context;

    public FileCache(LottieNetworkCacheProvider appContext) {
        this.context = appContext;
    }

    /**
     * The input is copied to a cache file whose name carries the temp marker. Both streams are
     * closed on every exit, including when read or write throws.
     */
    public File writeToCache(String str, InputStream inputStream, FileExtension fileCacheInfo) throws IOException {
        File file = new File(getCacheDirectory(), buildFileName(str, fileCacheInfo, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // read returns -1 only at end of stream; shorter reads write only the bytes
                // actually read.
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
        File cacheDir = this.context.getCacheDir();
        // A plain file at the cache path is deleted first, so mkdirs can create a directory there.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static String buildFileName(String str, FileExtension fileCacheInfo, boolean z) {
        StringBuilder stringBuilder = new StringBuilder("lottie_cache_");
        // \W+ removes every non-word character, e.g. "a-b.c" becomes "lottie_cache_abc", so keys
        // differing only in punctuation give the same name.
        stringBuilder.append(str.replaceAll("\\W+", ""));
        String suffix;
        // With z true, ".temp" goes before the extension, e.g. extension ".json" gives
        // "lottie_cache_abc.temp.json". A null fileCacheInfo throws on either branch.
        if (z) {
            Objects.requireNonNull(fileCacheInfo);
            StringBuilder stringBuilder2 = new StringBuilder(".temp");
            stringBuilder2.append(fileCacheInfo.extension);
            suffix = stringBuilder2.toString();
        } else {
            suffix = fileCacheInfo.extension;
        }
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
