package com.amazon.avod.service.charon;

import com.amazon.av.clientdownloadservice.OwnerApplicationType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Conversions between the app's values and the download service's (Charon) types.
 */
public final class CharonTypes {
    private CharonTypes() {
    }

    /**
     * @param owningApplication the owning application a download records (a package name, or an owner type's name)
     * @return the owner type of that name; any other owner is the default Android application
     */
    @Nonnull
    public static OwnerApplicationType toOwnerApplication(@Nonnull final String owningApplication) {
        Preconditions.checkNotNull(owningApplication, "owningApplication");
        // When forValue gives null for a name it doesn't know, firstNonNull falls back to
        // DEFAULT_ANDROID. The fallback is an enum constant, so it is never null.
        return MoreObjects.firstNonNull(OwnerApplicationType.forValue(owningApplication),
                OwnerApplicationType.DEFAULT_ANDROID);
    }
}
