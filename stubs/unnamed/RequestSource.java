// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package unnamed;

/** Makes the network request it stands for. */
public interface RequestSource {
    com.google.android.gms.internal.ads.NetworkRequest createRequest();
}
