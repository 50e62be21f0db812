/*
 * Defines what every request handler provides: canHandleRequest decides whether a handler takes a
 * Request, and load returns a Result. A Result carries either a decoded Bitmap or an okio Source,
 * plus where it was loaded from and its rotation. The two static helpers work together for a
 * two-pass decode. createBitmapOptions sets inJustDecodeBounds when the request has a target size.
 * calculateInSampleSize then reads the outWidth and outHeight that a bounds-only decode wrote,
 * sets inSampleSize and clears the bounds flag, so the same options object can drive the real
 * decode.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

/**
 * Base for request handlers. Each one says whether it can handle a request and loads it.
 * Subclasses may override getRetryCount and shouldRetry; here getRetryCount returns 0 and shouldRetry returns false.
 */
public abstract class BaseRequestHandler {

    /**
     * Immutable outcome of load. Every field is final and is set only in the four-argument
     * constructor, which both constructors go through.
     */
    public static final class Result {
        public final Bitmap bitmap;
        public final Source source;
        public final Picasso.LoadedFrom loadedFrom;
        public final int rotationDegrees;

        /**
         * A source-only result always has a null bitmap and rotation 0.
         */
        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            // requireNonNull runs before the delegated check, so a null source fails with a
            // NullPointerException naming source instead of an AssertionError.
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        /**
         * Exactly one of bitmap or source may be set, otherwise AssertionError. A null loadedFrom
         * throws NullPointerException.
         */
        public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int rotationDegrees) {
            // Exactly one of bitmap and source must be set
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            // loadedFrom is checked after the bitmap/source rule, so a call with neither bitmap
            // nor source fails with AssertionError even if loadedFrom is also null.
            this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            // Any int is accepted here; the rotation is stored without a range check.
            this.rotationDegrees = rotationDegrees;
        }
    }

    public abstract boolean canHandleRequest(Request data);

    public abstract Result load(Request data, int networkPolicy) throws IOException;

    public int getRetryCount() {
        return 0;
    }

    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options, Request data) {
        // The image size comes from the fields that a decode with inJustDecodeBounds filled in on
        // options.
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, data);
    }

    /**
     * Ratios are floored. For a 4000x3000 image with a 1000x1000 request, height gives 3 and width
     * gives 4. The result is 4 when data.centerInside is set and 3 otherwise. An image that is not larger
     * than the request keeps a sample size of 1.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int outWidth, int outHeight, BitmapFactory.Options options,
                  Request data) {
        int sampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            // A zero request side means that side is unconstrained, so only the other ratio
            // counts. For example, a width of 4000 with reqWidth 1000 gives 4.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) outWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) outHeight / (float) reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) outHeight / (float) reqHeight);
                int widthRatio = (int) Math.floor((float) outWidth / (float) reqWidth);
                // The smaller ratio keeps both sides at or above the request: with min 3,
                // 4000x3000 becomes 1333x1000. centerInside takes the larger ratio instead and
                // shrinks more.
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
    public static BitmapFactory.Options createBitmapOptions(Request data) {
        // A target size means the image size must be known first, so a bounds-only pass is
        // requested.
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        // With no size, no config and no purgeable flag there is nothing to set, so the method
        // returns null.
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            // Input sharing and purgeability both follow the request's single purgeable flag.
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }
}
