// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientApi clientApi = new AdClientApi();
}
