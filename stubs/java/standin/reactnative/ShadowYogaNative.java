package standin.reactnative;

import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: Yoga, React Native's native layout engine. Each config and node it is asked for gets a
 * handle of its own (the Java side refuses a 0 handle as failed allocation); it lays nothing out,
 * and its other natives do nothing and return 0.
 */
@Implements(className = "com.facebook.yoga.YogaNative", isInAndroidSdk = false)
public class ShadowYogaNative {

  private static final AtomicLong handles = new AtomicLong();

  @Implementation
  protected static long jni_YGConfigNewJNI() {
    return handles.incrementAndGet();
  }

  @Implementation
  protected static long jni_YGNodeNewJNI() {
    return handles.incrementAndGet();
  }

  @Implementation
  protected static long jni_YGNodeNewWithConfigJNI(long config) {
    return handles.incrementAndGet();
  }

  @Implementation
  protected static long jni_YGNodeCloneJNI(long node) {
    // The clone takes nothing from node, unlike Yoga, which copies the node's style into it.
    return handles.incrementAndGet();
  }
}
