package com.amazon.avod.util;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

/**
 * Remembers whether the application has started before, signed in and signed out. A start counts
 * once the app startup configuration of that start was fetched from the server
 * ({@link #markFirstAppStartForSignedStatus}); until one start has, the components that need the
 * server's configuration wait for it.
 */
public class AppStartConfig extends ConfigBase {
    /**
     * Both flags start true, and this class only ever sets them to false.
     */
    private final ConfigurationValue<Boolean> mFirstAppStartSignedIn =
            newBooleanConfigValue("isFirstAppStartSignedIn", true, ConfigType.INTERNAL);
    private final ConfigurationValue<Boolean> mFirstAppStartSignedOut =
            newBooleanConfigValue("isFirstAppStartSignedOut", true, ConfigType.INTERNAL);
    /**
     * The count is one: the first mark releases every waiter, and later marks leave the latch at
     * zero.
     */
    private final CountDownLatch mSuccessfulAppStartConfigCall = new CountDownLatch(1);

    private AppStartConfig() {
        super("aiv.AppStartConfig");
    }

    public static AppStartConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return whether no start of the application, signed in or out, has fetched its configuration yet
     */
    public boolean isFirstStart() {
        return mFirstAppStartSignedIn.getValue() && mFirstAppStartSignedOut.getValue();
    }

    /**
     * @return whether no start with the given signed-in status has fetched its configuration yet
     */
    public boolean isFirstAppStartForSignedStatus(final boolean isSignedIn) {
        return getFirstAppStart(isSignedIn).getValue();
    }

    /**
     * Records that a start with the given signed-in status fetched its configuration.
     */
    public void markFirstAppStartForSignedStatus(final boolean isSignedIn) {
        getFirstAppStart(isSignedIn).updateValue(false);
        // The flag is written before the release, so a caller that checks isFirstStart after being
        // released sees the start recorded.
        mSuccessfulAppStartConfigCall.countDown();
    }

    /**
     * Returns once some start has fetched the configuration from the server: at once when an
     * earlier start did, else when this one does.
     */
    public void waitOnSuccessfulAppStartConfigCallUninterruptedly() {
        // This check comes first because the latch is new in every process. Once an earlier start
        // is recorded, only a fetch in this start would count it down, so waiting here could block
        // with nothing to release it.
        if (!isFirstStart()) {
            return;
        }
        // There is no timeout. An interrupt does not end the wait, and the thread's interrupt
        // status is restored on return.
        Uninterruptibles.awaitUninterruptibly(mSuccessfulAppStartConfigCall);
    }

    private ConfigurationValue<Boolean> getFirstAppStart(final boolean isSignedIn) {
        return isSignedIn ? mFirstAppStartSignedIn : mFirstAppStartSignedOut;
    }

    private static final class SingletonHolder {
        private static final AppStartConfig INSTANCE = new AppStartConfig();
    }
}
