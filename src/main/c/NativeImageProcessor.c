/* libNativeImageProcessor: the app's native image steps (auto-enhance analysis, HDR/light presets).
 * Pixels are read and written through the Bitmap's own getPixels/setPixels, so the library runs
 * wherever a JVM runs the app. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    jint w, h;
    jintArray array;
    jint *px;
} Pixels;

static int pixels_get(JNIEnv *env, jobject bitmap, Pixels *p)
{
    jclass bc = (*env)->GetObjectClass(env, bitmap);
    jmethodID getWidth = (*env)->GetMethodID(env, bc, "getWidth", "()I");
    jmethodID getHeight = (*env)->GetMethodID(env, bc, "getHeight", "()I");
    jmethodID getPixels = (*env)->GetMethodID(env, bc, "getPixels", "([IIIIIII)V");
    if (!getWidth || !getHeight || !getPixels) return 0;
    p->w = (*env)->CallIntMethod(env, bitmap, getWidth);
    p->h = (*env)->CallIntMethod(env, bitmap, getHeight);
    p->array = (*env)->NewIntArray(env, p->w * p->h);
    if (p->array == NULL) return 0;
    (*env)->CallVoidMethod(env, bitmap, getPixels, p->array, 0, p->w, 0, 0, p->w, p->h);
    if ((*env)->ExceptionCheck(env)) return 0;
    p->px = (*env)->GetIntArrayElements(env, p->array, NULL);
    return p->px != NULL;
}

/* Writes the pixels back (setPixels needs a mutable bitmap) and frees them. */
static void pixels_put(JNIEnv *env, jobject bitmap, Pixels *p)
{
    (*env)->ReleaseIntArrayElements(env, p->array, p->px, 0);
    jclass bc = (*env)->GetObjectClass(env, bitmap);
    jmethodID setPixels = (*env)->GetMethodID(env, bc, "setPixels", "([IIIIIII)V");
    if (setPixels) (*env)->CallVoidMethod(env, bitmap, setPixels, p->array, 0, p->w, 0, 0, p->w, p->h);
    (*env)->DeleteLocalRef(env, p->array);
}

static float clampf(float v, float lo, float hi) { return v < lo ? lo : v > hi ? hi : v; }
static int ch(uint32_t p, int shift) { return (int) (p >> shift & 0xff); }
static float luma(float r, float g, float b) { return r * 0.299f + g * 0.587f + b * 0.114f; }

/* Box blur of a float plane, radius r, edges clamped; horizontal then vertical. */
static void blur_plane(float *plane, int w, int h, int r)
{
    int n = w > h ? w : h;
    float *line = malloc(sizeof(float) * n);
    for (int pass = 0; pass < 2; pass++) {
        int len = pass == 0 ? w : h, lines = pass == 0 ? h : w;
        int step = pass == 0 ? 1 : w, lstep = pass == 0 ? w : 1;
        for (int l = 0; l < lines; l++) {
            float *base = plane + (size_t) l * lstep;
            float sum = 0;
            for (int i = -r; i <= r; i++) sum += base[(size_t) (i < 0 ? 0 : i >= len ? len - 1 : i) * step];
            for (int i = 0; i < len; i++) {
                line[i] = sum / (2 * r + 1);
                int add = i + r + 1, rem = i - r;
                sum += base[(size_t) (add >= len ? len - 1 : add) * step] - base[(size_t) (rem < 0 ? 0 : rem) * step];
            }
            for (int i = 0; i < len; i++) base[(size_t) i * step] = line[i];
        }
    }
    free(line);
}

/* Auto-enhance analysis, one value per adjustment the caller sets:
 * [0] how dull the colours are (1 - mean HSV saturation / 0.4, 0..1),
 * [1] how flat the picture is (1 - luminance deviation / 0.25, 0..1),
 * [2] mean luminance (0..1), [3] mean blue over mean red (above 1 looks cold). */
JNIEXPORT void JNICALL
Java_melvinex_fotocollage_collagemaker_photoeditor_editColage_Fragment_1CImageEffect_calculateAutoParameters(
        JNIEnv *env, jclass clazz, jobject bitmap, jfloatArray out)
{
    (void) clazz;
    Pixels p;
    if (!pixels_get(env, bitmap, &p)) return;
    jsize n = p.w * p.h;
    double sat = 0, lum = 0, lum2 = 0, red = 0, blue = 0;
    for (jsize i = 0; i < n; i++) {
        uint32_t c = (uint32_t) p.px[i];
        int r = ch(c, 16), g = ch(c, 8), b = ch(c, 0);
        int mx = r > g ? (r > b ? r : b) : (g > b ? g : b);
        int mn = r < g ? (r < b ? r : b) : (g < b ? g : b);
        double l = luma(r, g, b) / 255.0;
        sat += mx == 0 ? 0 : (double) (mx - mn) / mx;
        lum += l;
        lum2 += l * l;
        red += r;
        blue += b;
    }
    (*env)->ReleaseIntArrayElements(env, p.array, p.px, JNI_ABORT);
    if (n == 0) return;
    float values[4];
    double mean = lum / n;
    double deviation = sqrt(fmax(0, lum2 / n - mean * mean));
    values[0] = clampf((float) (1 - sat / n / 0.4), 0, 1);
    values[1] = clampf((float) (1 - deviation / 0.25), 0, 1);
    values[2] = (float) mean;
    values[3] = (float) ((blue + n) / (red + n));
    jsize count = (*env)->GetArrayLength(env, out);
    (*env)->SetFloatArrayRegion(env, out, 0, count < 4 ? count : 4, values);
}

/* Colour grading of one preset, in this order: sharpen (sharpness 0..100), auto levels
 * (clipLimit: percent of a full stretch), exposure (stops) and lightness (factor), contrast around
 * mid gray, shadows and highlights (-1..1), saturation (factor), hue rotation (degrees), tint
 * (-1 green .. 1 magenta), mode 1 gray before the curves, the curves (master then channel tables,
 * their change scaled by amount), mode 2 gray after them, flipMode 1 swaps red and blue and 2
 * rotates the channels, maxLevel is the white output level, variant darkens the corners (percent),
 * grain adds noise (percent), and opacity mixes the result over the input. */
JNIEXPORT void JNICALL
Java_melvinex_fotocollage_collagemaker_photoeditor_editColage_Effectparam_HdrLightHelper_applyAdjustment(
        JNIEnv *env, jclass clazz, jobject bitmap, jintArray redLut, jintArray greenLut, jintArray blueLut,
        jintArray rgbLut, jint mode, jint variant, jint flipMode, jfloat shadows, jfloat highlights, jfloat opacity,
        jfloat saturation, jfloat lightness, jint hueShift, jfloat exposure, jfloat contrast, jfloat tint,
        jint sharpness, jint grain, jint clipLimit, jint maxLevel, jfloat amount)
{
    (void) clazz;
    Pixels p;
    if (!pixels_get(env, bitmap, &p)) return;
    jint luts[4][256];
    jintArray arrays[4] = {rgbLut, redLut, greenLut, blueLut};
    for (int t = 0; t < 4; t++) {
        for (int i = 0; i < 256; i++) luts[t][i] = i;
        if (arrays[t] != NULL && (*env)->GetArrayLength(env, arrays[t]) >= 256)
            (*env)->GetIntArrayRegion(env, arrays[t], 0, 256, luts[t]);
    }
    int w = p.w, h = p.h;
    size_t n = (size_t) w * h;
    float *plane = malloc(sizeof(float) * n * 3);
    for (size_t i = 0; i < n; i++)
        for (int c = 0; c < 3; c++) plane[c * n + i] = (float) ch((uint32_t) p.px[i], 16 - 8 * c);
    if (sharpness > 0) {
        float *soft = malloc(sizeof(float) * n);
        for (int c = 0; c < 3; c++) {
            memcpy(soft, plane + c * n, sizeof(float) * n);
            blur_plane(soft, w, h, 1);
            for (size_t i = 0; i < n; i++) plane[c * n + i] += (plane[c * n + i] - soft[i]) * sharpness / 100.0f;
        }
        free(soft);
    }
    float lo = 0, hi = 255;
    if (clipLimit > 0) {
        int hist[256] = {0};
        for (size_t i = 0; i < n; i++)
            hist[(int) clampf(luma(plane[i], plane[n + i], plane[2 * n + i]), 0, 255)]++;
        size_t cut = n / 200, seen = 0;
        int a = 0, b = 255;
        while (a < 255 && (seen += hist[a]) <= cut) a++;
        seen = 0;
        while (b > 0 && (seen += hist[b]) <= cut) b--;
        if (b > a) {
            lo = a * clipLimit / 100.0f;
            hi = 255 - (255 - b) * clipLimit / 100.0f;
        }
    }
    float gain = powf(2.0f, exposure) * lightness;
    double angle = hueShift * M_PI / 180.0, cs = cos(angle), sn = sin(angle);
    float hue[9] = {
        (float) (0.213 + 0.787 * cs - 0.213 * sn), (float) (0.715 - 0.715 * cs - 0.715 * sn), (float) (0.072 - 0.072 * cs + 0.928 * sn),
        (float) (0.213 - 0.213 * cs + 0.143 * sn), (float) (0.715 + 0.285 * cs + 0.140 * sn), (float) (0.072 - 0.072 * cs - 0.283 * sn),
        (float) (0.213 - 0.213 * cs - 0.787 * sn), (float) (0.715 - 0.715 * cs + 0.715 * sn), (float) (0.072 + 0.928 * cs + 0.072 * sn)};
    float cx = w / 2.0f, cy = h / 2.0f, far = cx * cx + cy * cy;
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            size_t i = (size_t) y * w + x;
            uint32_t src = (uint32_t) p.px[i];
            float v[3];
            for (int c = 0; c < 3; c++) {
                float s = (plane[c * n + i] - lo) * 255.0f / (hi - lo);
                v[c] = ((s * gain) - 128.0f) * contrast + 128.0f;
            }
            float l = clampf(luma(v[0], v[1], v[2]) / 255.0f, 0, 1);
            float lift = 255.0f * (shadows * (1 - l) * (1 - l) + highlights * l * l) * 0.5f;
            float gray = luma(v[0], v[1], v[2]) + lift;
            for (int c = 0; c < 3; c++) v[c] = gray + (v[c] + lift - gray) * saturation;
            if (hueShift != 0) {
                float r = v[0], g = v[1], b = v[2];
                for (int c = 0; c < 3; c++) v[c] = hue[c * 3] * r + hue[c * 3 + 1] * g + hue[c * 3 + 2] * b;
            }
            v[0] += tint * 15.0f;
            v[1] -= tint * 30.0f;
            v[2] += tint * 15.0f;
            if (mode == 1) v[0] = v[1] = v[2] = luma(v[0], v[1], v[2]);
            for (int c = 0; c < 3; c++) {
                int k = (int) clampf(v[c] + 0.5f, 0, 255);
                int mapped = luts[c + 1][(int) clampf((float) luts[0][k], 0, 255)];
                v[c] = k + (mapped - k) * amount;
            }
            if (mode == 2) v[0] = v[1] = v[2] = luma(v[0], v[1], v[2]);
            if (flipMode == 1) {
                float t = v[0]; v[0] = v[2]; v[2] = t;
            } else if (flipMode == 2) {
                float t = v[0]; v[0] = v[1]; v[1] = v[2]; v[2] = t;
            }
            float dx = x - cx, dy = y - cy;
            float shade = (maxLevel / 255.0f) * (1.0f - variant / 100.0f * (dx * dx + dy * dy) / (far > 0 ? far : 1));
            float noise = grain > 0 ? ((((uint32_t) x * 73856093u ^ (uint32_t) y * 19349663u) % 255u) / 127.0f - 1.0f) * grain * 0.4f : 0;
            uint32_t out = src & 0xff000000u;
            for (int c = 0; c < 3; c++) {
                float result = v[c] * shade + noise;
                float before = (float) ch(src, 16 - 8 * c);
                out |= (uint32_t) clampf(before + (result - before) * opacity + 0.5f, 0, 255) << (16 - 8 * c);
            }
            p.px[i] = (jint) out;
        }
    }
    free(plane);
    pixels_put(env, bitmap, &p);
}

/* The HDR/light step of a preset: local contrast and a light glow. The luminance is blurred with
 * a box of radius per mille of the longer side; each pixel's difference from it, held to
 * edgeStrength * 128 and damped where it is below smoothing, is added back times detail / 4 and
 * amount percent. Where the blurred luminance passes threshold, a white glow of glow percent is
 * screened (blendMode 0) or added (1) over the pixel. */
JNIEXPORT void JNICALL
Java_melvinex_fotocollage_collagemaker_photoeditor_editColage_Effectparam_HdrLightHelper_renderPlasma2(
        JNIEnv *env, jclass clazz, jobject bitmap, jint amount, jint glow, jfloat radius, jfloat detail,
        jint blendMode, jfloat smoothing, jfloat edgeStrength, jint threshold)
{
    (void) clazz;
    if (amount <= 0 && glow <= 0) return;
    Pixels p;
    if (!pixels_get(env, bitmap, &p)) return;
    int w = p.w, h = p.h;
    size_t n = (size_t) w * h;
    float *base = malloc(sizeof(float) * n);
    for (size_t i = 0; i < n; i++) {
        uint32_t c = (uint32_t) p.px[i];
        base[i] = luma(ch(c, 16), ch(c, 8), ch(c, 0));
    }
    float *soft = malloc(sizeof(float) * n);
    memcpy(soft, base, sizeof(float) * n);
    int r = (int) (radius * (w > h ? w : h) / 1000.0f);
    if (r < 1) r = 1;
    blur_plane(soft, w, h, r);
    blur_plane(soft, w, h, r);
    float limit = edgeStrength * 128.0f;
    for (size_t i = 0; i < n; i++) {
        uint32_t c = (uint32_t) p.px[i];
        float d = clampf(base[i] - soft[i], -limit, limit);
        float boost = amount > 0 ? d * fabsf(d) / (fabsf(d) + smoothing + 1e-3f) * detail / 4.0f * amount / 100.0f : 0;
        float light = 0;
        if (glow > 0 && soft[i] > threshold && threshold < 255)
            light = (soft[i] - threshold) / (255.0f - threshold) * glow / 100.0f * 255.0f;
        uint32_t out = c & 0xff000000u;
        for (int k = 0; k < 3; k++) {
            float v = ch(c, 16 - 8 * k) + boost;
            v = blendMode == 1 ? v + light : 255.0f - (255.0f - clampf(v, 0, 255)) * (255.0f - light) / 255.0f;
            out |= (uint32_t) clampf(v + 0.5f, 0, 255) << (16 - 8 * k);
        }
        p.px[i] = (jint) out;
    }
    free(base);
    free(soft);
    pixels_put(env, bitmap, &p);
}
