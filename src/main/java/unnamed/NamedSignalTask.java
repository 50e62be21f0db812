/*
 * Abstract SignalTask that keeps a set of names, a JSON object and a timestamp for subclasses.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class  NamedSignalTask extends SignalTask
{
    public final HashSet<String> names;
    public final JSONObject json;
    public final long timestamp;

    public NamedSignalTask(com.google.android.gms.internal.ads.SignalSource parent, HashSet<String> names, JSONObject json, long timestamp)
    {
        super(parent);
        // The set is copied, so later changes to the caller's set do not reach this task; the
        // JSONObject is kept by reference.
        this.names = new HashSet<>(names);
        this.json = json;
        this.timestamp = timestamp;
    }
}
