package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

/**
 * Edges from the 3x3 neighbours: mode 0 draws bright edges on black (neon), mode 1 embosses the
 * picture in gray.
 */
public class EdgeFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String SAMPLES = "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 leftTextureCoordinate;\n"
            + "varying highp vec2 rightTextureCoordinate;\n"
            + "varying highp vec2 topTextureCoordinate;\n"
            + "varying highp vec2 topLeftTextureCoordinate;\n"
            + "varying highp vec2 bottomTextureCoordinate;\n"
            + "varying highp vec2 bottomRightTextureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n";
    public static final String NEON = SAMPLES
            + "  lowp vec3 dx = texture2D(inputImageTexture, rightTextureCoordinate).rgb"
            + " - texture2D(inputImageTexture, leftTextureCoordinate).rgb;\n"
            + "  lowp vec3 dy = texture2D(inputImageTexture, bottomTextureCoordinate).rgb"
            + " - texture2D(inputImageTexture, topTextureCoordinate).rgb;\n"
            + "  gl_FragColor = vec4(min(sqrt(dx * dx + dy * dy) * 2.0, 1.0), c.a);\n"
            + "}";
    public static final String EMBOSS = SAMPLES
            + "  lowp vec3 d = texture2D(inputImageTexture, bottomRightTextureCoordinate).rgb"
            + " - texture2D(inputImageTexture, topLeftTextureCoordinate).rgb;\n"
            + "  gl_FragColor = vec4(vec3(dot(d, vec3(0.3, 0.59, 0.11)) + 0.5), c.a);\n"
            + "}";

    public EdgeFilter(int mode) {
        super(mode == 0 ? NEON : EMBOSS);
    }
}
