package com.amazon.digitalmusicplayback.standin;

import com.amazon.digitalmusicplayback.PlayerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: PlayerFactory's static block loads the engine's native libraries (C++ runtime, CDM,
 * av, dmengine), which the JVM host does not have; their place is taken by EngineStandIn (see
 * ShadowPlayerInternals), so there is nothing to load. Everything else in PlayerFactory runs as
 * written.
 */
@Implements(value = PlayerFactory.class, isInAndroidSdk = false)
public class ShadowPlayerFactory {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
