package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Faded sepia print: sepia tones, lifted blacks and a soft vignette.
 */
public class OldFilter extends GPUImageFilter {
    public static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp vec3 s = vec3(dot(c.rgb, vec3(0.393, 0.769, 0.189)), dot(c.rgb, vec3(0.349, 0.686, 0.168)),\n"
            + "      dot(c.rgb, vec3(0.272, 0.534, 0.131)));\n"
            + "  lowp float v = 1.0 - 0.6 * dot(textureCoordinate - 0.5, textureCoordinate - 0.5);\n"
            + "  gl_FragColor = vec4((min(s, 1.0) * 0.85 + 0.1) * v, c.a);\n"
            + "}";

    public OldFilter() {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
    }
}
