/*
 * A tone-curve point that can travel through a Parcel as two ints. It is written as x then y and
 * read back in that same order.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a tone curve: input level x and output level y, both on the 0..256 scale.
 */
public class MyPoint implements Parcelable {
    public static final Parcelable.Creator<MyPoint> CREATOR = new Parcelable.Creator<MyPoint>() {
        public MyPoint createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt becomes x. This matches
            // writeToParcel, which writes x first.
            return new MyPoint(parcel.readInt(), parcel.readInt());
        }

        public MyPoint[] newArray(int size) {
            return new MyPoint[size];
        }
    };
    public int x;
    public int y;

    public MyPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(x);
        parcel.writeInt(y);
    }
}
