// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AdsParcelCreator names.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable of the SDK, read back from a parcel. */
public class zzakn {
    public zzakn(Parcel parcel) {
    }
}
