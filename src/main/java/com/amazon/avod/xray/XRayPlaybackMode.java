/*
 * Playback modes, each tied to its lowercase JSON string. forValue does a case-sensitive linear
 * search, so "companion" maps to COMPANION and "Companion" gives null; null input throws
 * NullPointerException. getValue returns the string, so forValue(mode.getValue()) returns the same
 * mode.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Enum is used to specify the xrayPlaybackMode
 */
public enum  XRayPlaybackMode implements NamedEnum {
        PLAYBACK("playback"),
        COMPANION("companion");


        @Nonnull
        private final String strValue;

        XRayPlaybackMode(final String value) {
            strValue = value;
        }

        @Nullable
        public static XRayPlaybackMode forValue(@Nonnull final String value) {
            Preconditions.checkNotNull(value);

            for (final XRayPlaybackMode valueObj : values()) {
                if (valueObj.strValue.equals(value)) {
                    return valueObj;
                }
            }
            return null;
        }

        @Nonnull
        @Override
        public String getValue() {
            return strValue;
        }
    }
