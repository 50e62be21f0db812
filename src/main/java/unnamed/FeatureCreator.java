package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/* Creates Feature instances from a parcel. */
public final class FeatureCreator implements Parcelable.Creator {
    /* Return a new array of size i. */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Feature[i];
    }

    /* Return a new instance of an object from a parcel. */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends, and fields are read until the
        // parcel reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String version = null;
        int i = 0;
        // Fields absent from the parcel keep these defaults: a null string, 0, and -1.
        long versionCode = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which select the field. Unknown ids
            // are skipped rather than failing the read.
            switch ((char) readHeader) {
                case 1:
                    version = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Feature(version, i, versionCode);
    }
}
