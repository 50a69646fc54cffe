/*
 * Resolution tiers that third-party profiles list as supported, SD through UHD.
 */
package com.amazon.avod.media.framework.config.profiles;

public enum VideoQualityProfile {
    SD,
    HD,
    UHD,
}
