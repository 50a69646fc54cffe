package com.amazon.avod.identity.internal;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * We maintain compatibility across multiple versions of MAP. Some APIs that App would like to
 * utilize maybe be removed/added in a later MAP version. In order to properly utilize those
 * APIS please check the compatibilities before utilizing the API here.
 */
public class MAPVersion {

    /**
     * This class only offers static checks, so it is never instantiated.
     */
    private MAPVersion() {
    }

    /**
     * Whether the current version of MAP supports the Actor APIs
     */
    private static final Supplier<Boolean> SUPPORTS_GET_TOKEN_FOR_ACTOR = Suppliers.memoize(new Supplier<Boolean>() {
        @Override
        public Boolean get() {
            try {
                // The check requires this exact parameter signature; if the method exists with any
                // other parameters, it is reported as unsupported.
                TokenManagement.class.getMethod("getTokenForActor", Context.class, String.class,
                        String.class, String.class, String.class, Bundle.class, Callback.class);
                return true;
            } catch (final NoSuchMethodException e) {
                return false;
            }
        }
    });

    /**
     * @return whether actor APIs are available as part of the current MAP version
     */
    public static boolean supportsActorToken() {
        return SUPPORTS_GET_TOKEN_FOR_ACTOR.get();
    }
}
