// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package unnamed;

/** Makes the network request it stands for. */
public interface RequestSource {
    com.google.android.gms.internal.ads.p0 createRequest();
}
