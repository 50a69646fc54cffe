package com.amazon.avod.media.service;

import static org.junit.Assert.assertEquals;

import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/**
 * A licence the playback resources service refuses (a Widevine2License error under
 * errorsByResource) reaches the player as the licence error its code names, apart for streaming
 * and download; a code the player does not know is a licence service failure.
 */
public class LicenceRefusalTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    public void aRefusalIsTheLicenceErrorItsCodeNames() throws Exception {
        // One refusal code maps to a different error for each consumption type, so the same
        // exception is run through both.
        PRSException notOwned = refusal("PRS.NoRights.NotOwned");
        assertEquals(LicenseError.AIV_LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED, GetPlaybackResourcesServiceClient
                .toDrmLicensingException(ConsumptionType.Streaming, notOwned, DrmScheme.WIDEVINE).getErrorCode());
        assertEquals(LicenseError.AIV_LICENSE_SERVICE_CALL_DOWNLOAD_NOT_OWNED, GetPlaybackResourcesServiceClient
                .toDrmLicensingException(ConsumptionType.Download, notOwned, DrmScheme.WIDEVINE).getErrorCode());
        // An unknown code still maps to an error: the generic service-call failure.
        DrmLicensingException unknown = GetPlaybackResourcesServiceClient.toDrmLicensingException(
                ConsumptionType.Streaming, refusal("PRS.Something.New"), DrmScheme.WIDEVINE);
        assertEquals(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, unknown.getErrorCode());
    }

    /** The error object as the service sends it. */
    private static PRSException refusal(String code) throws Exception {
        // Built through the same parser that reads a live response. The code is concatenated
        // unescaped, so it must not contain quotes.
        return new PRSException.Parser(MAPPER).parse(MAPPER.readTree("{\"type\":\"PRSWidevine2LicenseDeniedException\","
                + "\"errorCode\":\"" + code + "\",\"message\":\"No licence for this device\"}"));
    }
}
