package com.amazon.avod.media.drm;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;

import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.AvailabilityCode;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Checks that the device's MediaDrm can serve a DRM scheme: one of the scheme's configured crypto UUIDs is supported and
 * a MediaDrm of it can be made. The status carries the DRM security level (read from Widevine, fixed SL_2000 for
 * PlayReady, as {@link MediaDrmSession} does) and the highest HDCP level the framework reports.
 */
public final class MediaDrmSanityEvaluator {

    private MediaDrmSanityEvaluator() {
    }

    public static AvailabilityStatus evaluateDrmSanity(final DrmScheme drmScheme, final Context context) {
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(context, "context");

        UUID schemeUUID = null;
        // The first supported UUID in configured order is used, so the order of the configured
        // list decides which one wins.
        for (final UUID uuid : MediaDefaultConfiguration.getInstance().getCryptoSchemes(drmScheme)) {
            if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                schemeUUID = uuid;
                break;
            }
        }
        // An empty list and a list with no supported UUID both end here.
        if (schemeUUID == null) {
            PlayerDLog.warnf("MediaDrmSanityEvaluator FAIL no crypto scheme of %s supported by MediaDrm", drmScheme);
            return new AvailabilityStatus(AvailabilityCode.UNKNOWN_ERROR);
        }

        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(schemeUUID);
            // Only Widevine is asked for its "securityLevel" property. Every other scheme is given
            // SL_2000.
            final DrmSecurityLevel securityLevel = drmScheme == DrmScheme.WIDEVINE
                    ? DrmSecurityLevel.fromSecurityLevelString(mediaDrm.getPropertyString("securityLevel"))
                    : DrmSecurityLevel.SL_2000;
            // The framework's HDCP constants (HDCP_V2_2 = 5, ...); before API 28 no limit is known.
            final int maxHdcpLevel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? mediaDrm.getMaxHdcpLevel() : Integer.MAX_VALUE;
            PlayerDLog.logf("MediaDrmSanityEvaluator PASS %s, security level %s, max HDCP level %d",
                    drmScheme, securityLevel, maxHdcpLevel);
            return new AvailabilityStatus(AvailabilityCode.AVAILABLE, maxHdcpLevel, false, securityLevel);
        } catch (final Exception e) {
            PlayerDLog.exceptionf(e, "MediaDrmSanityEvaluator FAIL could not instantiate MediaDrm for %s", drmScheme);
            return new AvailabilityStatus(AvailabilityCode.UNKNOWN_ERROR);
        } finally {
            // Runs after the return value is computed, so the MediaDrm is freed on both paths. It
            // stays null when the constructor threw.
            if (mediaDrm != null) {
                // close() exists from API 28, where release() is deprecated. Older devices only
                // have release().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm.close();
                } else {
                    mediaDrm.release();
                }
            }
        }
    }
}
