/*
 * A View that measures itself to exactly 0 by 0 pixels whatever size its parent offers.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class TiltView extends View {

   public TiltView(Context context) {
      super(context);
   }

   public void onDraw(Canvas canvas) {
      canvas.scale(0.0F, 0.0F);
      canvas.drawBitmap(null, 0.0F, 0.0F, null);
      throw null;
   }

   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      MeasureSpec.getSize(heightMeasureSpec);
      // The height size is read and then discarded; both dimensions are passed on as EXACTLY with
      // a size of 0.
      super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
   }

   public boolean onTouchEvent(MotionEvent event) {
      throw null;
   }
}
