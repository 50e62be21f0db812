package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakn;

/**
 * Rebuilds zzakn objects from a Parcel and creates typed arrays for them.
 */
public final class AdsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakn(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzakn[size];
    }
}
