package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.AdsParcelable;

/**
 * Rebuilds AdsParcelable objects from a Parcel and creates typed arrays for them.
 */
public final class AdsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdsParcelable(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdsParcelable[size];
    }
}
