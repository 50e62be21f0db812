/*
 * Holds one text overlay: its words, size, paint, position, matrices, font asset, identity,
 * rotation, flip, and color with alpha. It writes to a Parcel, and can copy from another TextData.
 * writeToParcel and TextDataCreator use the same field order. The creator falls back to defaults
 * for the trailing fields if reading any of them throws. applyMatrix derives the inverted matrix
 * from the current matrix.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class TextData extends BaseData {
    static {
        new AtomicInteger();
    }

    /**
     * Has no alpha byte. getArgbColor treats this exact value as "no color set".
     */
    public static final int WHITE = 0xffffff;
    public float positionX, positionY, textSize;
    public String text = "Preview Text";
    public MyPaint paint;
    public int color = WHITE;
    public int alpha = 0xff;
    public MyMatrix matrix = new MyMatrix();
    /**
     * Stays null until applyMatrix, a Parcel or copyFrom with a non-null source sets it.
     */
    public MyMatrix invertedMatrix;
    public String fontAssetPath;
    public String uuid;
    public float rotation = 0;
    public boolean flipped = false;

    public static class TextDataCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // The no-arg constructor already sets these defaults. The reads below then overwrite
            // them in writeToParcel order.
            TextData data = new TextData();
            // Initialize to default values
            data.text = "Preview Text";
            data.rotation = 0;
            data.flipped = false;
            data.color = WHITE;
            data.alpha = 0xff;

            data.positionX = source.readFloat();
            data.positionY = source.readFloat();
            data.textSize = source.readFloat();
            data.paint = source.readParcelable(MyPaint.class.getClassLoader());
            data.text = source.readString();
            data.matrix = source.readParcelable(MyMatrix.class.getClassLoader());
            data.invertedMatrix = source.readParcelable(MyMatrix.class.getClassLoader());
            // Each trailing field has its own try, so one failed read sets only that field to its
            // default. uuid gets a new random value instead of a constant.
            try {
                data.fontAssetPath = source.readString();
            } catch (Exception e) {
                data.fontAssetPath = null;
            }
            try {
                data.uuid = source.readString();
            } catch (Exception e) {
                data.uuid = generateUuid();
            }
            try {
                data.rotation = source.readFloat();
            } catch (Exception e) {
                data.rotation = 0.0f;
            }
            try {
                data.flipped = source.readByte() != 0;
            } catch (Exception e) {
                data.flipped = false;
            }
            try {
                data.color = source.readInt();
            } catch (Exception e) {
                data.color = WHITE;
            }
            try {
                data.alpha = source.readInt();
            } catch (Exception e) {
                data.alpha = 0xff;
            }

            // Anti-aliasing is turned back on after the paint is restored from the Parcel.
            data.paint.setAntiAlias(true);
            return data;
        }

        @Override
        public Object[] newArray(int size) {
            return new TextData[size];
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The paint color starts black, apart from the color field, which starts as WHITE. The given
     * size is stored both here and on the paint.
     */
    public TextData(float textSize) {
        paint = new MyPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        this.textSize = textSize;
        paint.setTextSize(textSize);
        fontAssetPath = null;
        uuid = generateUuid();
        flipped = false;
        rotation = 0;
        color = WHITE;
        alpha = 0xff;
    }

    /**
     * Same as the sized constructor, with the text size fixed at 60.
     */
    public TextData() {
        paint = new MyPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        float size = 60.0f;
        textSize = size;
        paint.setTextSize(size);
        fontAssetPath = null;
        uuid = generateUuid();
        rotation = 0;
        flipped = false;
        color = WHITE;
        alpha = 0xff;
    }

    @Override
    public MyMatrix getMatrix() {
        return matrix;
    }

    @Override
    public MyMatrix getDefaultMatrix() {
        return invertedMatrix;
    }

    /**
     * Stores the inverse of the given matrix, pre-concatenated with a copy of this.matrix. The
     * parameter hides the field, which is why this.matrix is used here.
     */
    @Override
    public void applyMatrix(Matrix matrix) {
        MyMatrix inverse = new MyMatrix();
        matrix.invert(inverse);
        Matrix existing = new MyMatrix();
        existing.set(this.matrix);

        inverse.preConcat(existing);

        invertedMatrix = inverse;
    }

    /**
     * For example, color 0xff0000 with alpha 0x80 gives 0x80ff0000. When color still equals WHITE,
     * the result is 0, meaning fully transparent.
     */
    public int getArgbColor() {
        if (color == WHITE) return 0;
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Makes new instances of the matrix and paint, and gives them anti-aliasing. invertedMatrix
     * and fontAssetPath are replaced only when the source has them, so a null in the source keeps
     * this object's value. uuid comes from the source, so the copy keeps the same identity.
     */
    public void copyFrom(TextData source) {
        this.matrix = new MyMatrix(source.matrix);
        this.paint = new MyPaint(source.paint);
        if (source.invertedMatrix != null) {
            this.invertedMatrix = new MyMatrix(source.invertedMatrix);
        }
        this.paint.setAntiAlias(true);

        this.text = source.text;
        this.textSize = source.textSize;
        this.positionX = source.positionX;
        this.positionY = source.positionY;
        if (source.fontAssetPath != null) {
            this.fontAssetPath = source.fontAssetPath;
        }
        this.uuid = source.uuid != null ? source.uuid : generateUuid();
        this.rotation = source.rotation;
        this.flipped = source.flipped;
        this.color = source.color;
        this.alpha = source.alpha;
    }

    /**
     * Keeps the paint's current alpha and takes only the RGB of the argument. For example, paint
     * alpha 128 and color 0x00ff00 give 0x8000ff00. The color and alpha fields are not changed.
     */
    public int applyColor(int color) {
        int newColor = Color.argb(this.paint.getAlpha(), Color.red(color), Color.green(color), Color.blue(color));
        this.paint.setColor(newColor);
        return newColor;
    }

    /**
     * The path is stored even when it is null. The paint's typeface changes only for a non-null
     * path that yields a typeface.
     */
    public void setFontAsset(String assetPath, Context context) {
        fontAssetPath = assetPath;
        if (assetPath != null) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
            if (tf != null) paint.setTypeface(tf);
        }
    }

    public static final Parcelable.Creator<TextData> CREATOR = new TextDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the read order for TextDataCreator. A new field has to be added at the end
     * of both lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(positionX);
        dest.writeFloat(positionY);
        dest.writeFloat(textSize);
        dest.writeParcelable(paint, flags);
        dest.writeString(text);
        dest.writeParcelable(matrix, flags);
        dest.writeParcelable(invertedMatrix, flags);
        dest.writeString(fontAssetPath);
        dest.writeString(uuid);
        dest.writeFloat(rotation);
        dest.writeByte((byte) (flipped ? 1 : 0));
        dest.writeInt(color);
        dest.writeInt(alpha);
    }
}
