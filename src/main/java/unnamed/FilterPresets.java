/*
 * Builds the named image filter presets and holds two small XML helpers. Each create method reads
 * its display name from string resources. It then appends filters to the new group's filters list
 * in a fixed order and returns the group. Contrast, saturation, exposure, vignette, tint and
 * tone-curve filters are built from local constants. escapeXml and findAttributeValue share no
 * state with the presets and are not called by them.
 */
package unnamed;

import android.content.Context;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import org.xmlpull.v1.XmlPullParser;

public class FilterPresets
{
    /**
     * replaceAll treats each pattern as a regex, but none of these patterns or replacements holds
     * a metacharacter, dollar sign or backslash, so each acts as a literal replacement. A null
     * text throws NullPointerException.
     */
    public static final String escapeXml(String text)
    {
        // "&" is replaced first; doing it later would turn the "&lt;" just produced into
        // "&amp;lt;". For example, "a<b" becomes "a&lt;b".
        return text.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("'", "&apos;").replaceAll("<", "&lt;").
                replaceAll(">", "&gt;");
    }

    /**
     * The group holds one SaturationFilter built with -100. createAudrey and createCruz pass the
     * same value, while createMetropolis passes -1 and createOldman 0.8.
     */
    public static FilterGroup createAdele(Context context)
    {
        final float saturation = -100f;

        FilterGroup effects = new FilterGroup(context.getString(R.string.adele));

        SaturationFilter saturator = new SaturationFilter(saturation);
        effects.filters.add(saturator);

        return effects;
    }

    /**
     * Adds two filters, contrast 1.2 and then a tone curve whose six-point table fills only the
     * fourth of the four curve arguments.
     */
    public static FilterGroup createAmazon(Context context)
    {
        final float contrast = 1.2f;
        // Every ShadowOffset table in this class starts at (0, 0, 2) and ends at (255, 255, 2),
        // with first values rising strictly in between and the third value always 2.
        final ShadowOffset[] brightness_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(11, 40, 2),
                        new ShadowOffset(36, 99, 2),
                        new ShadowOffset(86, 151, 2),
                        new ShadowOffset(167, 209, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.amazon));


        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ToneCurveFilter brightnessEffect = new ToneCurveFilter(null, null, null, brightness_Val);
        effects.filters.add(brightnessEffect);

        return effects;
    }

    /**
     * Shares its filter order and both curve tables with createRise. Only the numbers differ:
     * contrast 1.5 against 1.9, exposure 5 against 60, and vignette 150 against 200.
     */
    public static FilterGroup createApril(Context context)
    {
        final float contrast = 1.5f;
        final int vignette = 150;
        final int exposure = 5;
        final ShadowOffset[] brightness_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(39, 70, 2),
                        new ShadowOffset(150, 200, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] green_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(45, 64, 2),
                        new ShadowOffset(170, 190, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.april));

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        VignetteFilter vignetteEffect = new VignetteFilter(context, vignette);
        effects.filters.add(vignetteEffect);

        // Fills the second and fourth curve arguments and leaves the first and third null, in the
        // same slots createRise uses.
        ToneCurveFilter curvesEffect = new ToneCurveFilter(null, green_Val, null, brightness_Val);
        effects.filters.add(curvesEffect);

        return effects;
    }

    /**
     * Applies saturation -100, contrast 1.3 and exposure 20 in the same order and with the same
     * values as createCruz. It then adds a three-point curve passed as the second curve argument.
     */
    public static FilterGroup createAudrey(Context context)
    {
        final float contrast = 1.3f;
        final float saturation = -100f;
        final int exposure = 20;
        final ShadowOffset[] brightness_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(124, 138, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.audrey));

        SaturationFilter saturator = new SaturationFilter(saturation);
        effects.filters.add(saturator);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        ToneCurveFilter brightnessEffect = new ToneCurveFilter(null, brightness_Val, null, null);
        effects.filters.add(brightnessEffect);

        return effects;
    }

    /**
     * This and createWhisper are the only presets that pass four non-null tables to
     * ToneCurveFilter, in the order master, red, green, blue by variable name.
     */
    public static FilterGroup createStruck(Context context)
    {
        final ShadowOffset[] master_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(80, 43, 2),
                        new ShadowOffset(149, 102, 2),
                        new ShadowOffset(201, 173, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] red_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(125, 147, 2),
                        new ShadowOffset(177, 199, 2),
                        new ShadowOffset(213, 228, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] green_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(57, 76, 2),
                        new ShadowOffset(103, 130, 2),
                        new ShadowOffset(167, 192, 2),
                        new ShadowOffset(211, 229, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] blue_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(38, 62, 2),
                        new ShadowOffset(75, 112, 2),
                        new ShadowOffset(116, 158, 2),
                        new ShadowOffset(171, 204, 2),
                        new ShadowOffset(212, 233, 2),
                        new ShadowOffset(255, 255, 2)
                };

        // Uses the int constructor and then assigns name, as createBluemess, createLime,
        // createWhisper and createStarlit also do. The other presets pass the name to the
        // constructor.
        FilterGroup effects = new FilterGroup(7);
        effects.name = context.getString(R.string.struck);

        ToneCurveFilter colorCurvesEffect = new ToneCurveFilter(master_Val, red_Val, green_Val, blue_Val);
        effects.filters.add(colorCurvesEffect);

        return effects;
    }

    /**
     * This is the only preset that adds its tone curve before its other filters: curve first, then
     * exposure 30, then contrast 1.
     */
    public static FilterGroup createBluemess(Context context)
    {
        final int exposure = 30;
        final float contrast = 1f;
        // An eight-point table, passed below as the second of the four curve arguments.
        final ShadowOffset[] master_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(86, 34, 2),
                        new ShadowOffset(117, 41, 2),
                        new ShadowOffset(146, 80, 2),
                        new ShadowOffset(170, 151, 2),
                        new ShadowOffset(200, 214, 2),
                        new ShadowOffset(225, 242, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(7);
        effects.name = context.getString(R.string.bluemess);

        ToneCurveFilter brightnessEffect = new ToneCurveFilter(null, master_Val, null, null);
        effects.filters.add(brightnessEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        return effects;
    }

    /**
     * Matches createAudrey step for step, with saturation -100, contrast 1.3 and exposure 20, but
     * adds no tone curve.
     */
    public static FilterGroup createCruz(Context context)
    {
        final float contrast = 1.3f;
        final float saturation = -100f;
        final int exposure = 20;

        FilterGroup effects = new FilterGroup(context.getString(R.string.cruz));

        SaturationFilter saturator = new SaturationFilter(saturation);
        effects.filters.add(saturator);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        return effects;
    }

    /**
     * Uses the same vignette 200 and exposure 60 as createRise but a lower contrast of 1.3. Its
     * one curve table goes into the third curve argument.
     */
    public static FilterGroup createHaan(Context context)
    {
        final float contrast = 1.3f;
        final int vignette = 200;
        final int exposure = 60;
        final ShadowOffset[] blue_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(113, 142, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.haan));

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        VignetteFilter vignetteEffect = new VignetteFilter(context, vignette);
        effects.filters.add(vignetteEffect);

        ToneCurveFilter brightnessEffect = new ToneCurveFilter(null, null, blue_Val, null);
        effects.filters.add(brightnessEffect);

        return effects;
    }

    /**
     * Its only filter is a three-point curve whose middle point is (165, 114), passed as the
     * fourth curve argument.
     */
    public static FilterGroup createLime(Context context)
    {
        final ShadowOffset[] blue_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(165, 114, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(7);
        effects.name = context.getString(R.string.lime);

        ToneCurveFilter curvesEffect = new ToneCurveFilter(null, null, null, blue_Val);
        effects.filters.add(curvesEffect);

        return effects;
    }

    /**
     * Adds two filters, contrast 1.5 and then exposure 10, with no curve.
     */
    public static FilterGroup createMars(Context context)
    {
        final float contrast = 1.5f;
        final int exposure = 10;

        FilterGroup effects = new FilterGroup(context.getString(R.string.mars));

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        return effects;
    }

    /**
     * Applies saturation, contrast and exposure in the same order as createCruz. The values are
     * -1, 1.7 and 70.
     */
    public static FilterGroup createMetropolis(Context context)
    {
        final float saturation = -1f;
        final float contrast = 1.7f;
        final int exposure = 70;

        FilterGroup effects = new FilterGroup(context.getString(R.string.metropolis));

        SaturationFilter saturator = new SaturationFilter(saturation);
        effects.filters.add(saturator);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        return effects;
    }

    /**
     * Adds contrast first and then a curve that fills all four arguments. Three of its tables have
     * three points; the red one has four.
     */
    public static FilterGroup createWhisper(Context context)
    {
        final ShadowOffset[] master_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(174, 109, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] red_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(70, 114, 2),
                        new ShadowOffset(157, 145, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] green_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(109, 138, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] blue_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(113, 152, 2),
                        new ShadowOffset(255, 255, 2)
                };
        // Although declared after the tables, contrast is the first filter added below.
        final float contrast = 1.5f;

        FilterGroup effects = new FilterGroup(7);
        effects.name = context.getString(R.string.whisper);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ToneCurveFilter colorCurvesEffect = new ToneCurveFilter(master_Val, red_Val, green_Val, blue_Val);
        effects.filters.add(colorCurvesEffect);

        return effects;
    }

    /**
     * This is the only preset with a tint. It adds exposure 30, saturation 0.8, contrast 1.3,
     * vignette 100 and then the tint, in that order.
     */
    public static FilterGroup createOldman(Context context)
    {
        final int exposure = 30;
        final float saturation = 0.8f;
        final float contrast = 1.3f;
        final int vignette = 100;
        final float[] old_Val = new float[]
                {
                        2f, 2f, 1f
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.oldman));

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        SaturationFilter saturator = new SaturationFilter(saturation);
        effects.filters.add(saturator);

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        VignetteFilter vignetteEffect = new VignetteFilter(context, vignette);
        effects.filters.add(vignetteEffect);

        // Each old_Val entry is divided by 10, so the tint receives 100, 0.2, 0.2 and 0.1.
        ColorTintFilter colorTintEffect = new ColorTintFilter(100, old_Val[0] / 10, old_Val[1] / 10, old_Val[2] / 10);
        effects.filters.add(colorTintEffect);

        return effects;
    }

    /**
     * Adds contrast 1.9, exposure 60 and vignette 200, then a curve using the same tables and
     * argument slots as createApril.
     */
    public static FilterGroup createRise(Context context)
    {
        final float contrast = 1.9f;
        final int exposure = 60;
        final int vignette = 200;
        final ShadowOffset[] master_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(39, 70, 2),
                        new ShadowOffset(150, 200, 2),
                        new ShadowOffset(255, 255, 2)
                };
        final ShadowOffset[] green_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(45, 64, 2),
                        new ShadowOffset(170, 190, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(context.getString(R.string.rise));

        ContrastFilter contrastEffect = new ContrastFilter(contrast);
        effects.filters.add(contrastEffect);

        ExposureFilter exposureEffect = new ExposureFilter(exposure);
        effects.filters.add(exposureEffect);

        VignetteFilter vignetteEffect = new VignetteFilter(context, vignette);
        effects.filters.add(vignetteEffect);

        ToneCurveFilter colorCurvesEffect = new ToneCurveFilter(null, green_Val, null, master_Val);
        effects.filters.add(colorCurvesEffect);

        return effects;
    }

    /**
     * Its only filter uses an eight-point table passed as the first curve argument, with the other
     * three left null.
     */
    public static FilterGroup createStarlit(Context context)
    {
        final ShadowOffset[] master_Val = new ShadowOffset[]
                {
                        new ShadowOffset(0, 0, 2),
                        new ShadowOffset(34, 6, 2),
                        new ShadowOffset(69, 23, 2),
                        new ShadowOffset(100, 58, 2),
                        new ShadowOffset(150, 154, 2),
                        new ShadowOffset(176, 196, 2),
                        new ShadowOffset(207, 233, 2),
                        new ShadowOffset(255, 255, 2)
                };

        FilterGroup effects = new FilterGroup(7);
        effects.name = context.getString(R.string.starlit);

        ToneCurveFilter colorCurvesEffect = new ToneCurveFilter(master_Val, null, null, null);
        effects.filters.add(colorCurvesEffect);

        return effects;
    }

    /**
     * Returns the value of the first attribute whose name equals name exactly, comparing case. It
     * returns null when no attribute matches.
     */
    public static final String findAttributeValue(String name, XmlPullParser parser)
    {
        String value = null;
        int attrCount = parser.getAttributeCount();
        // XmlPullParser reports -1 attributes when the parser is not on a start tag, so the loop
        // is skipped and null is returned.
        for (int x = 0; x < attrCount; x++)
        {
            if (parser.getAttributeName(x).equals(name))
            {
                value = parser.getAttributeValue(x);
                break;
            }
        }
        return value;
    }
}
