package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Only color, text size, alignment and alpha cross a parcel. Other Paint settings are not written,
 * and anti-alias is always switched on.
 */
public class MyPaint extends Paint
        implements Serializable, Parcelable {

    public int savedColor;
    public float savedTextSize;
    public int alignCode;
    public int savedAlpha;
    public static final Creator<MyPaint> CREATOR = new PaintCreator();


    public MyPaint() {
        setAntiAlias(true);
    }

    public int describeContents() {
        return 0;
    }

    // 0 = left, 1 = center, 2 = right
    public static int getAlignCode(Paint paintObject) {
        Paint.Align align = paintObject.getTextAlign();
        return(
                (align == Align.RIGHT) ? 2 :
                        ((align == Align.CENTER ) ? 1 : 0)
        );
    }

    /**
     * Refreshes the saved fields, then writes color, size, alignment code and alpha; the Parcel
     * constructor reads them in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        savedColor = super.getColor();

        savedTextSize = super.getTextSize();

        alignCode = MyPaint.getAlignCode(this);

        savedAlpha = this.getAlpha();

        dest.writeInt(savedColor);

        dest.writeFloat(savedTextSize);

        dest.writeInt(alignCode);

        dest.writeInt(savedAlpha);
    }

    /**
     * savedColor and savedTextSize are copied from the source's fields, which only writeToParcel
     * updates. Alignment is recomputed from the source's actual paint.
     */
    public MyPaint(MyPaint paintObject) {
        super(paintObject);
        savedColor = paintObject.savedColor;

        savedTextSize = paintObject.savedTextSize;

        alignCode = MyPaint.getAlignCode(paintObject);

        Align myAlign;

        myAlign = (alignCode == 2) ? Align.RIGHT : (alignCode == 1) ? Align.CENTER : Align.LEFT;

        setTextAlign(myAlign);
        super.setAntiAlias(true);
    }

    public MyPaint(Parcel parcel) {
        savedColor = parcel.readInt();
        savedTextSize = parcel.readFloat();
        Align myAlign;
        // Color is set before alpha, so the later setAlpha replaces the alpha carried in the
        // color.
        super.setColor(savedColor);
        super.setTextSize(savedTextSize);
        super.setAntiAlias(true);

        alignCode = parcel.readInt();

        myAlign = (alignCode == 2) ? Align.RIGHT : (alignCode == 1) ? Align.CENTER : Align.LEFT;

        super.setTextAlign(myAlign);
        // If reading alpha fails, the alpha from the color stays.
        try {
            savedAlpha = parcel.readInt();
            super.setAlpha(savedAlpha);
        }
        catch (Exception localException) {
        }

    }

    public static class PaintCreator implements Creator<MyPaint> {
        public MyPaint createFromParcel(Parcel parcel) {
            return new MyPaint(parcel);
        }

        public MyPaint[] newArray(int size) {
            return new MyPaint[size];
        }
    }
}
