/*
 * Checks how AndroidLockFactory chooses a wifi lock from two server config flags held in
 * SharedPreferences. With enableWifiLockWeblab set, a real adapter is returned, and once
 * disableWifiLock is also set the shared no-op lock is returned instead.
 */
package com.amazon.avod.media.framework.platform.power;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidLockFactoryTest {

    @Test
    public void wifiLockWeblabTakesTheLockUnlessTheKillSwitchIsOn() {
        // Points the singleton ConfigRegistry at the Robolectric application before its server
        // config editor is fetched.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = RuntimeEnvironment.getApplication();
        final SharedPreferences serverConfig =
                ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER).getSharedPreferences();
        final AndroidLockFactory factory = new AndroidLockFactory(RuntimeEnvironment.getApplication());

        // commit writes at once, so the factory sees the flag on the very next call.
        serverConfig.edit().putString("enableWifiLockWeblab", "true").commit();
        assertTrue(factory.newWifiLock("playback") instanceof AndroidLockFactory.AndroidWifiLockAdapter);

        // enableWifiLockWeblab stays true here, so this step shows that disableWifiLock wins over
        // it.
        serverConfig.edit().putString("disableWifiLock", "true").commit();
        assertSame(AndroidLockFactory.NOOP_POWER_LOCK, factory.newWifiLock("playback"));
    }
}
