package com.amazon.avod.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The player tells a handed-out BetaConfig which title (VCID) plays; every BetaConfig handed out after that sees
 * the install in the beta exactly while one of the server's beta titles plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BetaConfigTest {
    @Before
    public void setUp() {
        // Points the registry singleton at the Robolectric application, whose shared preferences
        // hold the server config written below.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void betaWhileABetaTitlePlays() {
        // commit() writes synchronously, so the comma-separated title list is stored before the
        // first provider call reads it.
        ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER).getSharedPreferences().edit()
                .putString("beta_betaTitleIds", "vcid1,vcid2").commit();
        final BetaConfigProvider provider = new BetaConfigProvider();
        // The title list alone does not make the install beta; no title has played yet.
        assertFalse(provider.provideBetaConfig().isBeta());

        // The status is set through one handed-out config and read back through a later one.
        provider.provideBetaConfig().updateBetaStatusBasedOnCurrentlyPlayingVCID("vcid2");
        assertTrue(provider.provideBetaConfig().isBeta());

        // A title outside the list turns the beta off again.
        provider.provideBetaConfig().updateBetaStatusBasedOnCurrentlyPlayingVCID("vcid3");
        assertFalse(provider.provideBetaConfig().isBeta());
    }
}
