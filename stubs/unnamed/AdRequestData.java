// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

/** A built ad request. */
public class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
