/*
 * A SeekBar that remembers the last drawable given to setThumb, so callers can read it back
 * through getSeekBarThumb.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarClass extends SeekBar {
   public Drawable thumbDrawable;

   public SeekBarClass(Context context) {
      super(context);
   }

   public SeekBarClass(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public SeekBarClass(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public Drawable getSeekBarThumb() {
      return this.thumbDrawable;
   }

   /**
    * SeekBar's constructor can call setThumb while the superclass is still being built.
    * thumbDrawable has no initializer, so the value stored then is not overwritten afterwards.
    */
   public void setThumb(Drawable thumb) {
      super.setThumb(thumb);
      this.thumbDrawable = thumb;
   }
}
