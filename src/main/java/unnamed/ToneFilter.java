package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One tone change by mode: 0 gamma (0.5 brightens the mid tones), 1 contrast (2.0 doubles it),
 * 2 posterize to amount levels per channel.
 */
public class ToneFilter extends GPUImageFilter {
    public static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float amount;\n"
            + "uniform int mode;\n"
            + "void main() {\n"
            + "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp vec3 k = c.rgb;\n"
            + "  if (mode == 0) { k = pow(k, vec3(amount)); }\n"
            + "  else if (mode == 1) { k = clamp((k - 0.5) * amount + 0.5, 0.0, 1.0); }\n"
            + "  else { k = floor(k * amount + 0.5) / amount; }\n"
            + "  gl_FragColor = vec4(k, c.a);\n"
            + "}";
    public float amount;
    public int mode;

    public ToneFilter(float amount, int mode) {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
        this.amount = amount;
        this.mode = mode;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloat(GLES20.glGetUniformLocation(getProgram(), "amount"), amount);
        setInteger(GLES20.glGetUniformLocation(getProgram(), "mode"), mode);
    }
}
