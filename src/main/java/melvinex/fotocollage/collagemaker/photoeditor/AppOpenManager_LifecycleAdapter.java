package melvinex.fotocollage.collagemaker.photoeditor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({"unused", "WeakerAccess"})
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // With a logger, it lets onStart through once per event. Without one,
    // onStart runs on every ON_START.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Call onStart only once per event, tracked through the logger's call mask
        boolean wasCalled = !logger.approveCall("onStart", 1);
        if (wasCalled) {
          return;
        }
      }
      manager.onStart();
      return;
    }
  }
}
