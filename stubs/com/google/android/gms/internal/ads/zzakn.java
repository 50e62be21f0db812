// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AdsParcelCreator names.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable of the SDK; a is the string it carries. */
public class zzakn {
    public final String a;

    public zzakn(Parcel parcel) {
        a = parcel.readString();
    }
}
