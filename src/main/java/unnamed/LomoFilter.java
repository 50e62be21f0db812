/*
 * A GPUImage group applied in list order: contrast raised to 1.3, where 1.0 is unchanged, then the
 * library's default vignette darkens the corners.
 */
package unnamed;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Lomo: strong contrast and dark corners.
 */
public class LomoFilter extends GPUImageFilterGroup {
    public LomoFilter() {
        super(Arrays.asList(new GPUImageContrastFilter(1.3f), new GPUImageVignetteFilter()));
    }
}
