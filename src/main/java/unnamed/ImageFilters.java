/*
 * Every filter is computed in one pass over the source pixels. apply copies the picture into an
 * int array, prepares a blurred copy for the codes that need one, then runs a per-pixel switch
 * that writes packed ARGB values into a second array. sharpen takes apply's code 11 result and
 * blends it with the original in place, which makes it the only method that changes its argument.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The CPU filters of the filter list, by code: 1 gray, 2 relief, 3 average blur, 4 oil, 5 neon,
 * 6 pixelate, 7 TV, 8 invert, 9 block, 10 old, 11 sharpen, 12 light, 13 lomo, 14 HDR, 15 gaussian
 * blur, 16 soft glow, 17 sketch, 18 motion blur, 19 Gotham. The source is left as it is; the
 * result is a new mutable ARGB_8888 bitmap of the same size. Any other code returns a plain copy.
 */
public class ImageFilters {
    public static Bitmap apply(Bitmap source, int code) {
        int w = source.getWidth();
        int h = source.getHeight();
        // Up to three w*h int arrays (in, out and sometimes blur) exist at once, so a 4000x3000
        // picture needs about 144 MB of arrays.
        int[] in = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Stays null for codes whose cases never read blur.
        int[] blur = null;
        if (code == 3 || code == 14 || code == 15 || code == 16 || code == 17) {
            // Sketch (17) blurs the inverted gray picture: gray first, then invert. The radius is
            // 2 for average blur, 3 for gaussian, and otherwise a sixtieth of the longer side with
            // a minimum of 2, so 1200x800 gives 20.
            Bitmap blurred = new BlurHelper().blur(code == 17 ? apply(apply(source, 1), 8) : source,
                    code == 3 ? 2 : code == 15 ? 3 : Math.max(2, Math.max(w, h) / 60));
            blur = new int[w * h];
            // Reading w*h pixels here assumes the blurred bitmap has the same size as the source.
            blurred.getPixels(blur, 0, w, 0, 0, w, h);
        }
        if (code == 11 || code == 18) {
            // the 3x3 mean for sharpen, the mean of 9 pixels in a row for motion blur
            blur = new int[w * h];
            BlurHelper.boxBlur(in, blur, w, h, code == 11 ? 1 : 4, 1, w);
            if (code == 11) {
                int[] rows = blur;
                blur = new int[w * h];
                // The second pass swaps width and height and the two steps, so it runs down the
                // columns of the row means and completes the square for sharpen; motion blur keeps
                // only the horizontal pass.
                BlurHelper.boxBlur(rows, blur, h, w, 1, w, 1);
            }
        }
        // Pixelate block edge: a fortieth of the longer side, minimum 2, so 1200x800 uses 30-pixel
        // squares.
        int block = Math.max(2, Math.max(w, h) / 40);
        float cx = w / 2.0f;
        float cy = h / 2.0f;
        // Half the diagonal, which is the distance from the centre to a corner, so light runs from
        // 1 at the centre to 0 at the corners.
        float maxDistance = (float) Math.hypot(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int p = in[i];
                int r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
                // Luma weights used by gray, block, dodge and Gotham.
                float gray = r * 0.3f + g * 0.59f + b * 0.11f;
                float light = 1.0f - (float) Math.hypot(x - cx, y - cy) / maxDistance;
                // Starting from the source channels turns the default branch into a plain copy.
                float nr = r, ng = g, nb = b;
                switch (code) {
                    case 1:
                        nr = ng = nb = gray;
                        break;
                    case 2: {
                        // The upper-left neighbour, clamped to row and column 0, so pixels on the
                        // top row and left column compare against edge pixels; the corner compares
                        // with itself and gives a flat 128.
                        int q = in[Math.max(0, y - 1) * w + Math.max(0, x - 1)];
                        nr = r - (q >> 16 & 0xff) + 128;
                        ng = g - (q >> 8 & 0xff) + 128;
                        nb = b - (q & 0xff) + 128;
                        // Red 200 against a neighbour of 150 gives 178; the three embossed
                        // channels are then merged into gray.
                        float relief = nr * 0.3f + ng * 0.59f + nb * 0.11f;
                        nr = ng = nb = relief;
                        break;
                    }
                    case 3:
                    case 15:
                    case 18:
                        nr = blur[i] >> 16 & 0xff;
                        ng = blur[i] >> 8 & 0xff;
                        nb = blur[i] & 0xff;
                        break;
                    case 4: {
                        // the most frequent of 16 brightness levels around the pixel, averaged
                        int[] count = new int[16];
                        int[][] sum = new int[16][3];
                        int best = 0;
                        // A 5x5 window with coordinates clamped to the picture, so edge pixels
                        // count their border neighbours more than once.
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dx = -2; dx <= 2; dx++) {
                                int q = in[Math.max(0, Math.min(h - 1, y + dy)) * w + Math.max(0, Math.min(w - 1, x + dx))];
                                // Channel sums run from 0 to 765, and dividing by 766 keeps level
                                // within 0..15: 765*16/766 is 15.
                                int level = ((q >> 16 & 0xff) + (q >> 8 & 0xff) + (q & 0xff)) * 16 / 766;
                                count[level]++;
                                sum[level][0] += q >> 16 & 0xff;
                                sum[level][1] += q >> 8 & 0xff;
                                sum[level][2] += q & 0xff;
                                // The test is strictly greater, so a tie keeps whichever level
                                // reached that count first; the first sample always becomes best,
                                // so count[best] is never 0 in the division below.
                                if (count[level] > count[best]) {
                                    best = level;
                                }
                            }
                        }
                        nr = sum[best][0] / (float) count[best];
                        ng = sum[best][1] / (float) count[best];
                        nb = sum[best][2] / (float) count[best];
                        break;
                    }
                    case 5: {
                        // At the right and bottom edges the neighbour is the pixel itself and adds
                        // no difference.
                        int right = in[y * w + Math.min(w - 1, x + 1)];
                        int down = in[Math.min(h - 1, y + 1) * w + x];
                        // Red 100 with neighbours 90 and 120 gives 3*(10+20) = 90; flat areas turn
                        // black.
                        nr = 3 * (Math.abs(r - (right >> 16 & 0xff)) + Math.abs(r - (down >> 16 & 0xff)));
                        ng = 3 * (Math.abs(g - (right >> 8 & 0xff)) + Math.abs(g - (down >> 8 & 0xff)));
                        nb = 3 * (Math.abs(b - (right & 0xff)) + Math.abs(b - (down & 0xff)));
                        break;
                    }
                    case 6: {
                        // Integer division snaps x and y to the top-left corner of their block,
                        // and that pixel's colour fills the whole block.
                        int q = in[(y / block * block) * w + x / block * block];
                        nr = q >> 16 & 0xff;
                        ng = q >> 8 & 0xff;
                        nb = q & 0xff;
                        break;
                    }
                    case 7: {
                        // Every third row, starting at row 0, is dimmed to 60%.
                        float line = y % 3 == 0 ? 0.6f : 1.0f;
                        // A fixed pattern from the coordinates: the low five bits minus 16 give
                        // -16..15, added equally to all channels, so every run produces the same
                        // noise.
                        float noise = ((x * 73856093 ^ y * 19349663) & 31) - 16;
                        nr = r * line + noise;
                        ng = g * line + noise;
                        nb = b * line + noise;
                        break;
                    }
                    case 8:
                        nr = 255 - r;
                        ng = 255 - g;
                        nb = 255 - b;
                        break;
                    case 9:
                        // Hard threshold: gray 128 and above becomes white, anything below becomes
                        // black.
                        nr = ng = nb = gray >= 128 ? 255 : 0;
                        break;
                    case 10:
                        // Sepia mix. Bright pixels go above 255 here, white reaching about 344,
                        // and the clamp below cuts them back.
                        nr = r * 0.393f + g * 0.769f + b * 0.189f;
                        ng = r * 0.349f + g * 0.686f + b * 0.168f;
                        nb = r * 0.272f + g * 0.534f + b * 0.131f;
                        break;
                    case 11:
                        // The same as the pixel plus its distance from the 3x3 mean: 100 over a
                        // mean of 80 becomes 120.
                        nr = 2 * r - (blur[i] >> 16 & 0xff);
                        ng = 2 * g - (blur[i] >> 8 & 0xff);
                        nb = 2 * b - (blur[i] & 0xff);
                        break;
                    case 12:
                        // Squaring light makes the boost fall off quickly: 120 at the centre, 30
                        // at light 0.5, nothing at the corners.
                        nr = r + 120 * light * light;
                        ng = g + 120 * light * light;
                        nb = b + 120 * light * light;
                        break;
                    case 13: {
                        // Darkening factor that runs from 0.35 at the corners up to 1 once light
                        // reaches 0.625 (1/1.6).
                        float dark = 0.35f + 0.65f * Math.min(1.0f, light * 1.6f);
                        // Contrast is stretched around 128, by 1.3 for red and green but only 1.1
                        // for blue, before the vignette is applied.
                        nr = ((r - 128) * 1.3f + 128) * dark;
                        ng = ((g - 128) * 1.3f + 128) * dark;
                        nb = ((b - 128) * 1.1f + 128) * dark;
                        break;
                    }
                    case 14:
                        // Pushes each channel 1.5 times its distance from the wide blur, which
                        // raises local contrast.
                        nr = r + (r - (blur[i] >> 16 & 0xff)) * 1.5f;
                        ng = g + (g - (blur[i] >> 8 & 0xff)) * 1.5f;
                        nb = b + (b - (blur[i] & 0xff)) * 1.5f;
                        break;
                    case 16:
                        // Screen blend of the pixel with its blur, never darker than either one:
                        // 128 over 128 gives about 192.
                        nr = 255 - (255 - r) * (255 - (blur[i] >> 16 & 0xff)) / 255.0f;
                        ng = 255 - (255 - g) * (255 - (blur[i] >> 8 & 0xff)) / 255.0f;
                        nb = 255 - (255 - b) * (255 - (blur[i] & 0xff)) / 255.0f;
                        break;
                    case 17: {
                        // colour dodge of the gray picture with its blurred negative
                        float under = blur[i] & 0xff;
                        // The blurred negative is gray, so its blue channel stands for all three.
                        // An under value of 255 would divide by zero, so it is set to white
                        // instead. Gray 100 over 100 gives about 165.
                        nr = ng = nb = under >= 255 ? 255 : gray * 255 / (255 - under);
                        break;
                    }
                    case 19: {
                        // cold, contrasty and nearly colourless
                        float mix = gray + (r - gray) * 0.3f;
                        // Colour is cut to 30% of its distance from gray, contrast is raised by
                        // 1.4 around 128, then red is centred at 118 and blue at 148, so a
                        // mid-gray pixel becomes 118, 128, 148.
                        nr = (mix - 128) * 1.4f + 118;
                        ng = (gray + (g - gray) * 0.3f - 128) * 1.4f + 128;
                        nb = (gray + (b - gray) * 0.3f - 128) * 1.4f + 148;
                        break;
                    }
                    default:
                        break;
                }
                // Alpha is copied unchanged from the source; only the colour channels go through
                // SaturationFilter.clamp.
                out[i] = (p & 0xff000000) | SaturationFilter.clamp(nr) << 16 | SaturationFilter.clamp(ng) << 8
                        | SaturationFilter.clamp(nb);
            }
        }
        // A new ARGB_8888 bitmap, so the result is mutable whatever config the source has.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Unsharp mask: each pixel moves away from its 3x3 average by amount times the difference, in
     * place. amount 0 keeps the picture.
     */
    public static Bitmap sharpen(Bitmap bitmap, float amount) {
        // The code 11 output holds the pixel pushed a full step away from the mean; blending
        // toward it by amount scales that step.
        Bitmap sharp = apply(bitmap, 11);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] detail = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        sharp.getPixels(detail, 0, w, 0, 0, w, h);
        for (int i = 0; i < in.length; i++) {
            int p = in[i];
            int q = detail[i];
            // Red 100 with a code 11 value of 120 and amount 0.5 gives 110; amounts above 1 go
            // further than code 11, and negative amounts soften the picture.
            in[i] = (p & 0xff000000)
                    | SaturationFilter.clamp((p >> 16 & 0xff) + ((q >> 16 & 0xff) - (p >> 16 & 0xff)) * amount) << 16
                    | SaturationFilter.clamp((p >> 8 & 0xff) + ((q >> 8 & 0xff) - (p >> 8 & 0xff)) * amount) << 8
                    | SaturationFilter.clamp((p & 0xff) + ((q & 0xff) - (p & 0xff)) * amount);
        }
        // setPixels writes back into the argument, which has to be mutable or Android throws
        // IllegalStateException.
        bitmap.setPixels(in, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
