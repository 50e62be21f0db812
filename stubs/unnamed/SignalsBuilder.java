// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package unnamed;

import android.content.Context;

/** Gathers what a signals request is made of. */
public class SignalsBuilder {
    public Object requestParams;
    public String requestDescription;
    public String versionInfo;
    public Object loaderSettings;

    public SignalsBuilder(Context context) {
    }
}
