package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

/**
 * Base for request handlers. Each one says whether it can handle a request (c) and loads it (f).
 * Subclasses may override e and g; here e returns 0 and g returns false.
 */
public abstract class p {

    public static final class a {
        public final Bitmap b;
        public final Source c;
        public final Picasso.LoadedFrom a;
        public final int d;

        /**
         * A source-only result always has a null bitmap and rotation 0.
         */
        public a(Source source, Picasso.LoadedFrom loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        /**
         * Exactly one of bitmap or source may be set, otherwise AssertionError. A null loadedFrom
         * throws NullPointerException.
         */
        public a(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int rotationDegrees) {
            // Exactly one of bitmap and source must be set
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.b = bitmap;
            this.c = source;
            a = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            d = rotationDegrees;
        }
    }

    public abstract boolean c(Request data);

    public abstract a f(Request data, int networkPolicy) throws IOException;

    public int e() {
        return 0;
    }

    public boolean g(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public static void b(int reqWidth, int reqHeight, BitmapFactory.Options options, Request data) {
        a(reqWidth, reqHeight, options.outWidth, options.outHeight, options, data);
    }

    /**
     * Ratios are floored. For a 4000x3000 image with a 1000x1000 request, height gives 3 and width
     * gives 4. The result is 4 when data.centerInside is set and 3 otherwise. An image that is not larger
     * than the request keeps a sample size of 1.
     */
    public static void a(int reqWidth, int reqHeight, int outWidth, int outHeight, BitmapFactory.Options options,
                  Request data) {
        int sampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) outWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) outHeight / (float) reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) outHeight / (float) reqHeight);
                int widthRatio = (int) Math.floor((float) outWidth / (float) reqWidth);
                sampleSize = data.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = sampleSize;
        // Cleared so the same options can be reused for the full decode after a bounds-only pass.
        options.inJustDecodeBounds = false;
    }

    /**
     * Returns null when no flag needs options, so callers must accept a null options object.
     */
    public static BitmapFactory.Options d(Request data) {
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }
}
