package com.amazon.music.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page cache: per-account entries and their expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomePageCacheTest {

    @Test
    public void entryIsFreshUntilItsDurationPassesAndBelongsToOneAccount() throws Exception {
        HomePageCache.initialize(RuntimeEnvironment.getApplication());
        HomePageCache.setCacheDuration(60_000L);
        HomePageCache.cacheHomeResponse("account-1", "{\"methods\":[]}");

        assertEquals("{\"methods\":[]}", HomePageCache.getCachedHomeResponse("account-1"));
        assertFalse(HomePageCache.isHomeResponseExpired("account-1"));
        assertNull(HomePageCache.getCachedHomeResponse("account-2"));
        assertTrue(HomePageCache.isHomeResponseExpired("account-2"));
        assertTrue(HomePageCache.isHomeResponseExpired(null));

        HomePageCache.setCacheDuration(1L);
        Thread.sleep(5);
        assertTrue(HomePageCache.isHomeResponseExpired("account-1"));

        HomePageCache.clearAllCachedHomeResponses();
        assertNull(HomePageCache.getCachedHomeResponse("account-1"));
    }
}
