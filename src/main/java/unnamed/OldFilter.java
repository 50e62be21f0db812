/*
 * A GPUImage group applied in list order: the library's default sepia tone first, then its default
 * vignette darkens the corners of the toned picture.
 */
package unnamed;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Old print: sepia tones and dark corners.
 */
public class OldFilter extends GPUImageFilterGroup {
    public OldFilter() {
        super(Arrays.asList(new GPUImageSepiaToneFilter(), new GPUImageVignetteFilter()));
    }
}
