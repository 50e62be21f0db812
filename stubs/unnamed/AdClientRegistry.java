// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientApi clientApi = new AdClientApi();
}
