package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyMatrix
        extends Matrix
        implements Serializable, Parcelable {
    public static final Creator<MyMatrix> CREATOR = new MatrixCreator();

    public MyMatrix() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nine matrix values. The Parcel constructor reads them back as one nine-element
     * array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        float[] valuesTemp = new float[9];
        super.getValues(valuesTemp);
        dest.writeFloatArray(valuesTemp);
    }

    public MyMatrix(Matrix paramMatrix) {
        super(paramMatrix);
    }

    /**
     * Expects exactly nine floats, because readFloatArray needs the written length to match the
     * array.
     */
    public MyMatrix(Parcel paramParcel) {
        float[] arrayOfFloat = new float[9];
        paramParcel.readFloatArray(arrayOfFloat);
        super.setValues(arrayOfFloat);
    }

    public static class MatrixCreator implements Creator<MyMatrix> {
        public MyMatrix createFromParcel(Parcel paramParcel) {
            return new MyMatrix(paramParcel);
        }

        public MyMatrix[] newArray(int size) {
            return new MyMatrix[size];
        }
    }
}
