/*
 * Holds the state of one placed sticker and writes it to a Parcel: its position, a base matrix, a
 * derived inverse matrix, and an id or an asset name. The Parcel constructor reads the fields back
 * in the same order that writeToParcel writes them.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

public class StickerData extends BaseData {
    /**
     * The read order must stay the same as the write order in writeToParcel, or every later field
     * will read the wrong value.
     */
    public StickerData(Parcel dest) {
        positionX = dest.readFloat();
        positionY = dest.readFloat();
        baseMatrix = dest.readParcelable(MyMatrix.class.getClassLoader());
        invertedMatrix = dest.readParcelable(MyMatrix.class.getClassLoader());
        stickerId = dest.readInt();
        assetName = dest.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class StickerDataCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            return new StickerData(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new StickerData[size];
        }
    }

    public MyMatrix baseMatrix;
    public float positionX;
    public float positionY;
    public int stickerId;
    public String assetName;

    /**
     * Starts the sticker at a reset base matrix, with assetName left null.
     */
    public StickerData(int stickerId) {
        baseMatrix = new MyMatrix();
        baseMatrix.reset();
        this.stickerId = stickerId;
    }

    @Override
    public MyMatrix getMatrix() {
        return baseMatrix;
    }

    /**
     * Stays null until applyMatrix runs or a Parcel supplies it.
     */
    public MyMatrix invertedMatrix;

    @Override
    public MyMatrix getDefaultMatrix() {
        return invertedMatrix;
    }

    /**
     * Stores the inverse of the given matrix, pre-concatenated with a copy of baseMatrix, so that
     * a point passes through baseMatrix first and then through the inverse. baseMatrix itself is
     * left unchanged.
     */
    @Override
    public void applyMatrix(Matrix matrix) {
        MyMatrix inverse = new MyMatrix();
        matrix.invert(inverse);
        Matrix existing = new MyMatrix();
        existing.set(baseMatrix);

        inverse.preConcat(existing);

        invertedMatrix = inverse;
    }

    public static final Parcelable.Creator<StickerData> CREATOR = new StickerDataCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(positionX);
        dest.writeFloat(positionY);
        dest.writeParcelable(baseMatrix, flags);
        dest.writeParcelable(invertedMatrix, flags);
        dest.writeInt(stickerId);
        dest.writeString(assetName);
    }

    /**
     * Starts the sticker from an asset name, with stickerId left at 0.
     */
    public StickerData(final String assetName) {
        baseMatrix = new MyMatrix();
        baseMatrix.reset();
        this.assetName = assetName;
    }
}
