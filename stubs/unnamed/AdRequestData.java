// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

/** A built ad request. */
public class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
