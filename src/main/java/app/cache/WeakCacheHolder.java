/*
 * Holds a thread-safe map whose keys are weakly referenced, so an entry can vanish once its key is
 * no longer strongly reachable elsewhere.
 */
package app.cache;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakCacheHolder {
    public final Map cache = Collections.synchronizedMap(new WeakHashMap<>());

}
