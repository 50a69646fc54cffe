/*
 * Keeps a weak reference to the activity most recently resumed in the process. The reference is
 * set and cleared by lifecycle callbacks that attachActivityLifecycleTracker registers once on the
 * application. Readers may call getCurrentActivity from any thread, and the volatile field lets
 * them see the latest assignment. The result is absent before attach is called, after the tracked
 * activity pauses, or once it has been garbage collected.
 */
package com.amazon.avod.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

/**
 * Knows the activity in the foreground, from the application's activity lifecycle callbacks.
 */
public final class CurrentActivityTracker {
    private static final CurrentActivityTracker INSTANCE = new CurrentActivityTracker();

    private volatile WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);
    /**
     * Read and written only inside the synchronized attach method, so the callbacks are registered
     * at most once.
     */
    private boolean mIsAttached;

    private CurrentActivityTracker() {
    }

    public static CurrentActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Starts following the application's activities; later calls do nothing.
     */
    public synchronized void attachActivityLifecycleTracker(@Nonnull final Application application) {
        Preconditions.checkNotNull(application, "application");
        if (mIsAttached) {
            return;
        }
        mIsAttached = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@Nonnull final Activity activity, final Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@Nonnull final Activity activity) {
            }

            @Override
            public void onActivityResumed(@Nonnull final Activity activity) {
                // A new reference replaces the old one instead of being changed in place, so a
                // reader sees either the old activity or the new one. Being weak, it does not keep
                // a finished activity in memory.
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@Nonnull final Activity activity) {
                // The reference is cleared only when the pausing activity is the tracked one. If a
                // pause arrives after another activity has already resumed, the newer activity
                // stays tracked.
                if (mCurrentActivity.get() == activity) {
                    mCurrentActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(@Nonnull final Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@Nonnull final Activity activity, @Nonnull final Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@Nonnull final Activity activity) {
            }
        });
    }

    /**
     * @return the resumed activity, or absent when none is
     */
    @Nonnull
    public Optional<Activity> getCurrentActivity() {
        return Optional.fromNullable(mCurrentActivity.get());
    }
}
