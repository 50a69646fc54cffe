/*
 * Builds java.lang.reflect dynamic proxies for a listener interface, using an EventListenerProxy
 * made from a given Handler as the invocation handler, and then registers the real listener on the
 * proxy. createUiProxy passes the main-looper handler, the instance createProxy adds the listener,
 * and the static createProxy only builds the bare proxy.
 */
package com.amazon.video.sdk.avod.playbackclient.utils;

import android.os.Handler;
import android.os.Looper;

import com.amazon.avod.events.proxy.EventListenerProxy;
import com.google.common.base.Preconditions;

import java.lang.reflect.Proxy;

public class HandlerBasedListenerProxyFactory {
    /**
     * Made once per factory from the main looper, so every UI proxy from one factory shares this
     * handler.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    public <T> T createUiProxy(Class<T> clazz, T listener) {
        return (T) createProxy(clazz, listener, this.mMainThreadHandler);
    }

    public <T> T createProxy(Class<T> clazz, T listener, Handler handler) {
        T proxy = (T) createProxy(clazz, handler);
        EventListenerProxy.addListener(proxy, listener);
        return proxy;
    }

    public static <T> T createProxy(Class<T> clazz, Handler handler) {
        Preconditions.checkNotNull(handler);
        ClassLoader classLoader = clazz.getClassLoader();
        Class[] clsArr = {clazz};
        return (T) Proxy.newProxyInstance(classLoader, clsArr, new EventListenerProxy(handler));
    }
}
