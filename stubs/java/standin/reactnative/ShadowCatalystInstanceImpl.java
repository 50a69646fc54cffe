package standin.reactnative;

import android.content.res.AssetManager;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.NativeArray;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: the JavaScript side of React Native's bridge (the C++ instance over Hermes that
 * CatalystInstanceImpl's natives reach). It runs no JavaScript: it keeps the script the bridge is
 * told to load (the bundle's asset URL) and each call into a JavaScript module ("Module.method",
 * e.g. "AppRegistry.runApplication" when a React root starts its component), so a run can see what
 * the app asked the JavaScript side to do. Natives not named here do nothing.
 */
@Implements(value = CatalystInstanceImpl.class, isInAndroidSdk = false)
public class ShadowCatalystInstanceImpl {

  private final List<String> jsCalls = new CopyOnWriteArrayList<>();
  private volatile String loadedScript;

  @Implementation
  protected void jniLoadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
    loadedScript = assetURL;
  }

  @Implementation
  protected void jniLoadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
    loadedScript = sourceURL;
  }

  @Implementation
  protected void jniCallJSFunction(String module, String method, NativeArray arguments) {
    // The arguments are dropped, unlike the real bridge, which passes them to the JavaScript
    // function.
    jsCalls.add(module + "." + method);
  }

  /** The script the bridge was told to load, or null. */
  public String getLoadedScript() {
    return loadedScript;
  }

  /** The JavaScript module calls made so far, in order. */
  public List<String> getJsCalls() {
    return jsCalls;
  }
}
