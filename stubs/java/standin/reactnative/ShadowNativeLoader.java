package standin.reactnative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in: fbjni's loader (HybridData loads "fbjni" through it); as {@link ShadowSoLoader}, nothing to load. */
@Implements(className = "com.facebook.soloader.nativeloader.NativeLoader", isInAndroidSdk = false)
public class ShadowNativeLoader {

  @Implementation
  protected static boolean loadLibrary(String shortName) {
    return true;
  }

  @Implementation
  protected static boolean loadLibrary(String shortName, int flags) {
    return true;
  }
}
