package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Lomo: strong contrast, saturated colours and dark corners.
 */
public class LomoFilter extends GPUImageFilter {
    public static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp vec3 k = clamp((c.rgb - 0.5) * vec3(1.35, 1.3, 1.1) + 0.5, 0.0, 1.0);\n"
            + "  lowp float d = distance(textureCoordinate, vec2(0.5, 0.5));\n"
            + "  gl_FragColor = vec4(k * smoothstep(0.85, 0.3, d), c.a);\n"
            + "}";

    public LomoFilter() {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
    }
}
