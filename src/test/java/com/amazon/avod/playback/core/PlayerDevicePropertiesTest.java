package com.amazon.avod.playback.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The player's start: the device properties task records the client's device and package, and a
 * third-party device type id makes the device a third-party one (not an Amazon device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerDevicePropertiesTest {
    @Test
    public void devicePropertiesTaskRecordsTheClientAndItsDeviceType() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The device type id passed here is what makes the device third-party in the asserts
        // below.
        new PlayerApplicationComponents.InitializeDeviceProperties(
                new PlayerApplicationComponents.InitParams(context, "device-1", "A43PXU4ZN2AL1")).initialize();

        final AndroidDeviceIdentity identity = AndroidDeviceIdentity.getInstance();
        // Waits until the identity has finished initializing before any getter is read.
        identity.waitOnInitialized();
        assertEquals(context.getPackageName(), identity.getAppPackageName());
        assertTrue(identity.isThirdParty());
        assertFalse(identity.isAmazonDevice());
        assertFalse(identity.isPositanoClient());
    }
}
