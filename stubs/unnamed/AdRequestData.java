// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

/** A built ad request. */
public class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
