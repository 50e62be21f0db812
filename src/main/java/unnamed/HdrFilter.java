/*
 * A GPUImage filter group applied in list order: first a sharpen at the library's default
 * strength, then saturation raised to 1.3, where 1.0 leaves colour unchanged.
 */
package unnamed;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * HDR look: sharpened detail (local contrast) and strengthened colours.
 */
public class HdrFilter extends GPUImageFilterGroup {
    public HdrFilter() {
        super(Arrays.asList(new GPUImageSharpenFilter(), new GPUImageSaturationFilter(1.3f)));
    }
}
