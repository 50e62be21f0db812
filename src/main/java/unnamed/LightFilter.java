/*
 * A GPUImage filter that keeps the library's pass-through vertex shader and replaces only the
 * fragment step.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A warm light from the middle of the picture, fading to the edges.
 */
public class LightFilter extends GPUImageFilter {
    /**
     * glow is 1 at the centre and falls in a straight line to 0 at a texture distance of 0.625,
     * then is squared. At the centre red gains 0.45, green 0.38 and blue 0.25, each capped at 1;
     * alpha is kept.
     */
    public static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp float d = distance(textureCoordinate, vec2(0.5, 0.5));\n"
            + "  lowp float glow = max(0.0, 1.0 - d * 1.6);\n"
            + "  gl_FragColor = vec4(min(c.rgb + vec3(0.45, 0.38, 0.25) * glow * glow, 1.0), c.a);\n"
            + "}";

    public LightFilter() {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
    }
}
