package melvinex.fotocollage.collagemaker.photoeditor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import unnamed.FieldAttributes;
import unnamed.LifecycleOwner;

@SuppressWarnings({"unused", "WeakerAccess"})
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      FieldAttributes attributes) {
    // With attributes, bit 1 of the "onStart" entry stops repeated calls. Without attributes,
    // onStart runs on every ON_START.
    boolean hasLogger = attributes != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Call onStart only once per event, tracked through the logger's call mask
        Integer calls = (Integer) ((Map) attributes.calledMethods).get("onStart");
        int mask = calls != null ? calls : 0;
        boolean wasCalled = (mask & 1) != 0;
        ((Map) attributes.calledMethods).put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      manager.onStart();
      return;
    }
  }
}
