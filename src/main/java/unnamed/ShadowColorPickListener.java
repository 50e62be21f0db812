/*
 * Reuses the parent's click handling and dialog; only the target passed to applyColor differs.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Opens the palette; the picked colour becomes the shadow colour (applyColor target 2).
 */
public class ShadowColorPickListener extends TextColorPickListener {

    public ShadowColorPickListener(Activy_Text_Adding activity) {
        super(activity);
    }

    @Override
    public void onColorPicked(int color) {
        activity.applyColor(color, 2);
    }
}
