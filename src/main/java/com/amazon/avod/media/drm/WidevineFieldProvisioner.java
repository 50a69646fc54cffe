package com.amazon.avod.media.drm;

import android.media.DeniedByServerException;
import android.media.MediaDrm;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Provisions a Widevine device in the field: when MediaDrm reports that the device holds no certificate, the
 * provisioning request MediaDrm makes is sent to the provisioning server MediaDrm names, and the server's answer is
 * handed back to MediaDrm. Any failure (provisioning off by config, no request, the server unreachable or refusing,
 * MediaDrm refusing the answer) is a {@link LicenseError#FIELD_PROVISIONING_FAILURE}.
 */
public final class WidevineFieldProvisioner {

    /**
     * 30,000 ms is 30 s. It applies separately to connecting and to each read, so it does not
     * bound the whole exchange.
     */
    private static final int TIMEOUT_MILLIS = 30_000;

    private WidevineFieldProvisioner() {
    }

    public static void handleNotProvisionedException(final MediaDrm mediaDrm) throws DrmLicensingException {
        Preconditions.checkNotNull(mediaDrm, "mediaDrm");
        // With provisioning switched off, this fails before MediaDrm is asked for anything.
        if (!MediaDefaultConfiguration.getInstance().isWidevineFieldProvisioningEnabled()) {
            throw new DrmLicensingException(LicenseError.FIELD_PROVISIONING_FAILURE,
                    "Device is not provisioned and Widevine field provisioning is disabled", DrmScheme.WIDEVINE);
        }

        final MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
        if (request == null || request.getData() == null || request.getDefaultUrl() == null) {
            throw new DrmLicensingException(LicenseError.FIELD_PROVISIONING_FAILURE,
                    "MediaDrm gave no provisioning request", DrmScheme.WIDEVINE);
        }

        // The '&' assumes that the default URL already carries a query string.
        try {
            // The signed request travels in the URL; the body stays empty.
            final URL url = new URL(request.getDefaultUrl() + "&signedRequest="
                    + new String(request.getData(), StandardCharsets.UTF_8));
            final byte[] response = post(url);
            // MediaDrm may refuse the answer with DeniedByServerException, which the catch below
            // turns into a licensing error.
            mediaDrm.provideProvisionResponse(response);
            PlayerDLog.logf("Widevine field provisioning complete");
        } catch (final IOException | DeniedByServerException | IllegalStateException e) {
            throw new DrmLicensingException(LicenseError.FIELD_PROVISIONING_FAILURE,
                    "Widevine field provisioning failed", e, DrmScheme.WIDEVINE);
        }
    }

    private static byte[] post(final URL url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            // With output enabled and a fixed length of 0, the POST is sent with Content-Length 0
            // and no chunking.
            connection.setFixedLengthStreamingMode(0);
            connection.setRequestProperty("Content-Type", "application/json");
            // Closing the stream finishes the empty body before the status is read.
            connection.getOutputStream().close();
            final int status = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, counts as a failure.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Provisioning server answered HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return ByteStreams.toByteArray(in);
            }
        } finally {
            // Runs on every path, including the error-status throw.
            connection.disconnect();
        }
    }
}
