/*
 * Runs network work off the calling thread on one shared cached thread pool created when the class
 * loads. The two NetworkRunnable-based methods build the same runnable from host, method,
 * authentication, device info, dispatcher and client map, differing only in mode and listener:
 * refreshShowHomeInBackground uses REFRESH_ONLY with a no-op listener, and sendNetworkRequest uses
 * NORMAL with the caller's listener.
 */
package com.amazon.music.network;

import CoreInterface.v1_0.ClientInformation;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;

import com.amazon.music.Authentication;
import com.amazon.music.DeviceInfo;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.core.Engine;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public enum NetworkCore {
    INSTANCE;

    /**
     * A cached pool starts a new thread whenever none is idle and reuses idle ones, so the number
     * of concurrent requests is not capped.
     */
    private static final ExecutorService executorService = Executors.newCachedThreadPool();

    public static void executeAsync(Runnable runnable) {
        executorService.submit(runnable);
    }

    public void executeSkillRequest(String host,
                                    Authentication authentication,
                                    DeviceInfo deviceInfo,
                                    Consumer<Response> onComplete) {
        // onComplete runs on the pool thread, not the caller's; if execute throws, the exception
        // stays in the Future that submit returns and that is discarded here, and onComplete is
        // never called.
        executorService.submit(() -> {
            Response response = new NetworkTask(host,
                    Collections.emptyMap(),
                    authentication,
                    deviceInfo
            ).execute();
            onComplete.accept(response);
        });
    }

    public void refreshShowHomeInBackground(String host,
                                          Method method,
                                          Authentication authentication,
                                          DeviceInfo deviceInfo,
                                          MethodsDispatcher methodsDispatcher,
                                          Map<String, ClientInformation> frameworkClientMap) {
        // The empty lambda discards the executed-method notification, so the caller is told
        // nothing when the refresh finishes.
        NetworkRunnable runnable = new NetworkRunnable(
                host,
                method,
                authentication,
                deviceInfo,
                methodsDispatcher,
                frameworkClientMap,
                (it) -> {
                },
                NetworkRunnable.Mode.REFRESH_ONLY
        );

        executorService.submit(runnable);
    }

    public void sendNetworkRequest(String host,
                                   Method method,
                                   Authentication authentication,
                                   DeviceInfo deviceInfo,
                                   MethodsDispatcher methodsDispatcher,
                                   Map<String, ClientInformation> frameworkClientMap,
                                   Engine.OnMethodExecutedListener onMethodExecutedListener) {
        NetworkRunnable runnable = new NetworkRunnable(
                host,
                method,
                authentication,
                deviceInfo,
                methodsDispatcher,
                frameworkClientMap,
                onMethodExecutedListener,
                NetworkRunnable.Mode.NORMAL
        );

        executorService.submit(runnable);
    }
}
