/*
 * Rebuilds a Feature from a safe-parcel by reading the object header to find where its fields end,
 * then reading tagged fields up to that point.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/* Creates Feature instances from a parcel. */
public final class FeatureCreator implements Parcelable.Creator {
    /* Return a new array of the given size. */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Feature[size];
    }

    /* Return a new instance of an object from a parcel. */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past the last field, and the loop must stop there so
        // that later data is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int oldVersion = 0;
        // These defaults are kept for any field absent from the parcel: a null name, 0, and -1.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the header's low 16 bits, and the char cast keeps only those.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    oldVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its own length, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, oldVersion, version);
    }
}
