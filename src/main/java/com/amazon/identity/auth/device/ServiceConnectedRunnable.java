/*
 * Carries the component name and binder from a service-connected event, so that when this Runnable
 * runs they reach the connection owner's useService unchanged; it adds no checks of its own.
 */
package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectedRunnable implements Runnable {
    public final BoundServiceConnection2 connection;
    public final ComponentName componentName;
    public final IBinder service;

    public ServiceConnectedRunnable(final BoundServiceConnection2 connection, final ComponentName componentName, final IBinder service) {
        this.connection = connection;
        this.componentName = componentName;
        this.service = service;
    }

    @Override
    public void run() {
        this.connection.owner.useService(this.componentName, this.service);
    }
}
