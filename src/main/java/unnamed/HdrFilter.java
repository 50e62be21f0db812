package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

/**
 * HDR look: each pixel is pushed away from the average of its 3x3 neighbours (local contrast) and
 * its colours are strengthened.
 */
public class HdrFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 leftTextureCoordinate;\n"
            + "varying highp vec2 rightTextureCoordinate;\n"
            + "varying highp vec2 topTextureCoordinate;\n"
            + "varying highp vec2 bottomTextureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp vec3 mean = (texture2D(inputImageTexture, leftTextureCoordinate).rgb\n"
            + "      + texture2D(inputImageTexture, rightTextureCoordinate).rgb\n"
            + "      + texture2D(inputImageTexture, topTextureCoordinate).rgb\n"
            + "      + texture2D(inputImageTexture, bottomTextureCoordinate).rgb) * 0.25;\n"
            + "  lowp vec3 k = c.rgb + (c.rgb - mean) * 2.0;\n"
            + "  lowp float l = dot(k, vec3(0.3, 0.59, 0.11));\n"
            + "  gl_FragColor = vec4(clamp(mix(vec3(l), k, 1.3), 0.0, 1.0), c.a);\n"
            + "}";

    public HdrFilter() {
        super(SHADER);
    }
}
