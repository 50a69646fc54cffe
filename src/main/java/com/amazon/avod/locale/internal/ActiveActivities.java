package com.amazon.avod.locale.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import com.amazon.avod.locale.Localization;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/** A singleton class for tracking currently active activities and running localization / modified context
 * logic as activities go through their lifecycle. */
public class ActiveActivities implements Application.ActivityLifecycleCallbacks {

    /** A singleton class holder. */
    @SuppressLint("StaticFieldLeak")
    private static class SingletonHolder {
        /** A singleton instance. */
        private static final ActiveActivities INSTANCE = new ActiveActivities();
    }

    /** @return A singleton instance of the active activities. */
    public static ActiveActivities getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * This reads the Localization singleton when ActiveActivities is created, so Localization is
     * always constructed first.
     */
    private final Localization mLocalization = Localization.getInstance();

    /** Weakly held set of created activities; also used as the lock for activity tracking. */
    private final Set<Activity> mActiveActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * Guarded by mActiveActivities when written. getLastResumedActivity reads it without that
     * lock.
     */
    private Activity mLastResumedActivity;

    /** A private constructor. */
    private ActiveActivities() { }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        synchronized (mActiveActivities) {
            mActiveActivities.add(activity);

            // The fragment is attached before the locale is set, so later configuration changes on
            // this activity are caught too.
            attachLocaleTrackingFragment(activity);

            // Set the activity's resources to the current application locale.
            ContextLocaleHelper.updateContextLocale(activity, mLocalization.getCurrentApplicationLocale());
            // The application locale has to be non-null here, otherwise equals throws
            // NullPointerException.
            if (!mLocalization.getCurrentApplicationLocale().equals(Locale.getDefault())) {
                // Keep the default locale in step with the application locale.
                Locale.setDefault(mLocalization.getCurrentApplicationLocale());
            }
        }
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        synchronized (mActiveActivities) {
            // This clears the reference only when the destroyed activity is the last resumed one,
            // so the field never points at a dead activity.
            if (Objects.equal(mLastResumedActivity, activity)) {
                mLastResumedActivity = null;
            }

            mActiveActivities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        if (!mLocalization.getCurrentApplicationLocale().equals(Locale.getDefault())) {
            // Keep the default locale in step with the application locale.
            Locale.setDefault(mLocalization.getCurrentApplicationLocale());
        }
    }

    @Override
    public void onActivityStopped(final Activity activity) { }

    @Override
    public void onActivityResumed(final Activity activity) {
        synchronized (mActiveActivities) {
            mLastResumedActivity = activity;
        }
        // Runs outside the lock because localizing the activity can recreate it, and holding the
        // lock during that call is avoided.
        updateActivityLocale(activity);
    }

    @Override
    public void onActivityPaused(final Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) { }

    /** @return The {@link Activity} last passed to {@link #onActivityResumed(Activity)}. */
    public Activity getLastResumedActivity() {
        // This can return null before the first resume, or after the last resumed activity has
        // been destroyed.
        return mLastResumedActivity;
    }

    private void updateActivityLocale(final Activity activity) {
        if (!mLocalization.getCurrentApplicationLocale().equals(Locale.getDefault())) {
            // Keep the default locale in step with the application locale.
            Locale.setDefault(mLocalization.getCurrentApplicationLocale());
        }

        mLocalization.localizeActivityToCurrentAppLocale(activity);
    }

    private static final String LOCALE_HANDLER_FRAGMENT_TAG = ActivityConfigurationHandlerFragment.class.getSimpleName();

    private void attachLocaleTrackingFragment(final Activity activity) {
        // The fragment is looked up by tag, so if the framework restores an existing fragment
        // after recreation, a second one is not added.
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(LOCALE_HANDLER_FRAGMENT_TAG);

        if (fragment == null) {
            fragment = new ActivityConfigurationHandlerFragment();
            activity.getFragmentManager().beginTransaction().add(fragment, LOCALE_HANDLER_FRAGMENT_TAG).commit();
        } else {
            // A different fragment type using the same tag throws IllegalStateException rather
            // than being replaced silently.
            Preconditions.checkState(fragment instanceof ActivityConfigurationHandlerFragment,
                    "Unrecognized fragment using tag %s: %s", LOCALE_HANDLER_FRAGMENT_TAG, fragment.getClass().getName());
        }
    }

    /**
     * Must stay a public static class with a no-argument constructor, because the framework
     * instantiates fragments again on restore.
     */
    public static class ActivityConfigurationHandlerFragment extends Fragment {

        private final Localization mLocalization = Localization.getInstance();

        @Override
        public void onConfigurationChanged(final Configuration newConfig) {
            super.onConfigurationChanged(newConfig);

            final Locale newConfigLocale = mLocalization.getCurrentApplicationLocale();
            // When the system reports its own locale, the activity's resources are pushed back to
            // the app locale.
            if (!newConfig.locale.equals(newConfigLocale)) {
                // Put the activity's resources back on the application locale.
                ContextLocaleHelper.updateContextLocale(this.getActivity(), newConfigLocale);
            }
        }
    }
}
