/*
 * A lazily created singleton with no state of its own. getInstance creates it on the first call
 * under the class lock and returns that same instance afterward.
 */
package com.amazon.identity.auth.device;

public final class DefaultInstanceHolder {
    public static DefaultInstanceHolder instance = null;

    public DefaultInstanceHolder() {
    }

    public static synchronized DefaultInstanceHolder getInstance() {
        DefaultInstanceHolder defaultInstanceHolder;
        synchronized (DefaultInstanceHolder.class) {
            if (instance == null) {
                instance = new DefaultInstanceHolder();
            }
            defaultInstanceHolder = instance;
        }
        return defaultInstanceHolder;
    }
}
