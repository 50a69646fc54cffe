package com.amazon.avod.cache;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A cache expiry event triggered as the unknown-host handler triggers it, down to its persistence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheExpiryTriggererTest {
    @Test
    public void aGlobalEventIsTriggeredThroughToThePersistence() {
        new CacheExpiryTriggerer().trigger(TriggerableExpiryEvent.REFRESH_APP_STARTUP_CONFIG, TriggerContext.NO_CONTEXT);
    }
}
