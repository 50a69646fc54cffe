package standin.reactnative;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: React Native's native libraries (the bridge, Hermes, Yoga, fbjni) are built for Android
 * devices and have no build for the host that runs the app (Robolectric on the JVM), so SoLoader
 * has nothing to unpack or load: init finds no library folder and each load reports the library
 * as there. The natives of React Native's classes are then answered by the stand-in runtime
 * ({@link ShadowCatalystInstanceImpl}) or, in the packages the run instruments, do nothing and
 * return 0/null/false (README, "Stand-ins", says how a run registers it).
 */
@Implements(className = "com.facebook.soloader.SoLoader", isInAndroidSdk = false)
public class ShadowSoLoader {

  @Implementation
  protected static void init(Context context, int flags) {
  }

  @Implementation
  protected static void init(Context context, boolean nativeExopackage) {
  }

  /**
   * Loads nothing and always answers true, unlike SoLoader, which throws UnsatisfiedLinkError for
   * a library it cannot find.
   */
  @Implementation
  protected static boolean loadLibrary(String shortName) {
    return true;
  }

  @Implementation
  protected static boolean loadLibrary(String shortName, int loadFlags) {
    return true;
  }
}
