/*
 * Wraps the collage creation screen so it can be handed to the full-screen effect editor wherever
 * that editor expects its host. It holds only that screen.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import melvinex.fotocollage.collagemaker.photoeditor.editColage.Fragment_CFullImageEffect;

/**
 * What the collage editor hands to the full-screen effect editor: the editor screen itself.
 */
public class CollageEditorHost implements Fragment_CFullImageEffect.FullEffectHost {
    public final CPCollageCreate activity;

    public CollageEditorHost(CPCollageCreate activity) {
        this.activity = activity;
    }
}
