/*
 * Seek bar that paints a grey track and then a cyan bar reaching from the horizontal centre
 * towards the current progress, so the value reads as a distance either side of the midpoint. One
 * Rect and one Paint held in fields are reused for every bar, and super.onDraw runs last so the
 * standard drawing lands on top.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Track thickness in pixels, split evenly above and below the vertical centre. Integer halving
     * makes an odd value draw one pixel thinner: 7 gives 3 above and 3 below.
     */
    public int barHeight;
    public Paint barPaint;
    public Rect barRect;

    public CustomSeekBar(Context context) {
        super(context);
        this.barRect = new Rect();
        this.barPaint = new Paint();
        this.barHeight = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.barRect = new Rect();
        this.barPaint = new Paint();
        this.barHeight = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.barRect = new Rect();
        this.barPaint = new Paint();
        this.barHeight = 6;
    }

    // Draws a grey track and highlights the part between the centre and the current progress.
    @Override
    public synchronized void onDraw(Canvas canvas) {
        this.barRect.set(getThumbOffset() + 0, (getHeight() / 2) - (this.barHeight / 2), getWidth() - getThumbOffset(), (getHeight() / 2) + (this.barHeight / 2));
        this.barPaint.setColor(Color.GRAY);
        canvas.drawRect(this.barRect, this.barPaint);
        // Progress is read as 0 to 100 with 50 as the neutral point. getMax is never read, and a
        // progress of exactly 50 draws no cyan bar.
        if (getProgress() > 50) {
            // Each step is width/100 pixels. A width of 300 and progress of 80 give a right edge
            // of 30*300/100 + 150 = 240.
            this.barRect.set(getWidth() / 2, (getHeight() / 2) - (this.barHeight / 2), (getProgress() - 50) * getWidth() / 100 + (getWidth() / 2), (getHeight() / 2) + (this.barHeight / 2));
            this.barPaint.setColor(Color.CYAN);
            canvas.drawRect(this.barRect, this.barPaint);
        }
        if (getProgress() < 50) {
            // Mirror of the case above: width 300 and progress 20 give a left edge of 150 -
            // 30*300/100 = 60.
            this.barRect.set((getWidth() / 2) - (50 - getProgress()) * getWidth() / 100, (getHeight() / 2) - (this.barHeight / 2), getWidth() / 2, (getHeight() / 2) + (this.barHeight / 2));
            this.barPaint.setColor(Color.CYAN);
            canvas.drawRect(this.barRect, this.barPaint);
        }
        super.onDraw(canvas);
    }
}
