/*
 * Holds the tilt-shift settings of a render and can be copied or sent through a Parcel. Only the
 * mode's ordinal and the nine matrix values are written out, so a restored or copied context has a
 * null shader until its owner rebuilds it.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tilt-shift state of a render: the mode, where the sharp band lies (transformMatrix) and the
 * alpha mask the blurred copy is drawn through (shader). The shader is rebuilt by its owner and is
 * neither copied nor parcelled.
 */
public class TiltContext implements Parcelable {
    public static final Parcelable.Creator<TiltContext> CREATOR = new Parcelable.Creator<TiltContext>() {
        public TiltContext createFromParcel(Parcel parcel) {
            TiltContext context = new TiltContext();
            // The parcel stores the enum's ordinal, so reordering the TiltMode constants changes
            // what parcels written earlier decode to.
            context.tiltMode = TiltMode.values()[parcel.readInt()];
            // Android's Matrix is 3x3, so it always has nine values; this mirrors the array that
            // writeToParcel writes.
            float[] values = new float[9];
            parcel.readFloatArray(values);
            context.transformMatrix.setValues(values);
            return context;
        }

        public TiltContext[] newArray(int size) {
            return new TiltContext[size];
        }
    };
    public TiltMode tiltMode = TiltMode.NONE;
    public Matrix transformMatrix = new Matrix();
    public Shader shader;

    public TiltContext() {
    }

    /**
     * The matrix goes into a new Matrix, so later edits to one context do not move the other's
     * band. The shader is left null.
     */
    public TiltContext(TiltContext other) {
        tiltMode = other.tiltMode;
        transformMatrix = new Matrix(other.transformMatrix);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(tiltMode.ordinal());
        float[] values = new float[9];
        transformMatrix.getValues(values);
        parcel.writeFloatArray(values);
    }

    public enum TiltMode {
        NONE
    }
}
