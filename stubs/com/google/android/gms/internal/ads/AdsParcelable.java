// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/AdsParcelCreator names.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable of the SDK, read back from a parcel. */
public class AdsParcelable {
    public AdsParcelable(Parcel parcel) {
    }
}
