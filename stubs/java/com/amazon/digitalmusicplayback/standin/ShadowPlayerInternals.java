package com.amazon.digitalmusicplayback.standin;

import com.amazon.digitalmusicplayback.AuthenticationListener;
import com.amazon.digitalmusicplayback.ConcurrencyListener;
import com.amazon.digitalmusicplayback.HttpClientFactory;
import com.amazon.digitalmusicplayback.LoggingListener;
import com.amazon.digitalmusicplayback.MetricsAttributesProvider;
import com.amazon.digitalmusicplayback.MetricsListener;
import com.amazon.digitalmusicplayback.NetworkStatusProvider;
import com.amazon.digitalmusicplayback.PlaybackListener;
import com.amazon.digitalmusicplayback.Player;
import com.amazon.digitalmusicplayback.WeblabClient;
import com.amazon.digitalmusicplayback.internal.AudioDriver;
import com.amazon.digitalmusicplayback.internal.LoggingSettingsListener;
import com.amazon.digitalmusicplayback.internal.PlatformSystemInformation;
import com.amazon.digitalmusicplayback.internal.PlatformThreadFactory;
import com.amazon.digitalmusicplayback.internal.PlayerInternals;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: binds the native PlayerInternals.CppProxy.createPlayer to the Java engine EngineStandIn.
 * The engine library is not there on the JVM; Robolectric, the host that runs the app, instruments
 * a class that a shadow names and routes its native methods to the shadow. Register it (with
 * ShadowPlayerFactory) through @Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class}).
 */
@Implements(value = PlayerInternals.CppProxy.class, isInAndroidSdk = false)
public class ShadowPlayerInternals {

    @Implementation
    protected static Player createPlayer(PlaybackListener player, LoggingListener loggingListener,
            LoggingSettingsListener loggingSettingsListener, MetricsListener metricsListener,
            AuthenticationListener authenticationListener, ConcurrencyListener concurrencyListener,
            NetworkStatusProvider networkStatusProvider, AudioDriver audioDriver,
            PlatformThreadFactory platformThreadFactory, HttpClientFactory httpClientFactory,
            WeblabClient weblabClient, MetricsAttributesProvider metricsAttributesProvider,
            PlatformSystemInformation platformSystemInformation) {
        return new EngineStandIn(player, audioDriver);
    }
}
