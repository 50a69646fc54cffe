/*
 * Drives CacheExpiryTriggerer with two expiry events and no trigger context. The app-startup
 * config refresh is accepted, but a playback event without identity data fails with an
 * IllegalArgumentException.
 */
package com.amazon.avod.cache;

import static org.junit.Assert.assertThrows;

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
    public void aGlobalEventIsTriggeredThroughToThePersistenceAndAProfileEventNeedsIdentityData() {
        final CacheExpiryTriggerer triggerer = new CacheExpiryTriggerer();
        // No exception is expected here; the call runs through to the cache persistence.
        triggerer.trigger(TriggerableExpiryEvent.REFRESH_APP_STARTUP_CONFIG, TriggerContext.NO_CONTEXT);

        assertThrows(IllegalArgumentException.class,
                () -> triggerer.trigger(TriggerableExpiryEvent.PLAYBACK, TriggerContext.NO_CONTEXT));
    }
}
