/*
 * Checks that TelemetryResponseValidator turns a settings JSON tree into batching and retry
 * settings, ignoring keys it does not know. It also checks that one missing required field leaves
 * both settings null rather than partly filled.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class TelemetryResponseValidatorTest {
    private final ObjectMapper mMapper = new ObjectMapper();

    @Test
    public void settingsAnswerBecomesBatchingAndRetrySettings() throws Exception {
        TelemetryResponseImpl response = TelemetryResponseValidator.validateTelemetryResponse(mMapper.readTree(
                "{\"batching\":{\"depth\":100,\"period\":30000},"
                        + "\"retry\":{\"jitter\":50,\"max\":120000,\"modifier\":2},\"unknown\":true}"));

        assertEquals(new BatchingSettingsResponseImpl(100, 30000L), response.getBatching());
        // The integer modifier 2 in the JSON comes back as the double 2.0.
        assertEquals(new RetrySettingsResponseImpl(50, 120000, 2.0), response.getRetry());
    }

    @Test
    public void answerMissingARequiredFieldFallsBackToDefaults() throws Exception {
        TelemetryResponseImpl response = TelemetryResponseValidator.validateTelemetryResponse(mMapper.readTree(
                "{\"batching\":{\"depth\":100,\"period\":30000},\"retry\":{\"jitter\":50,\"modifier\":2}}"));

        // Only retry lacks max, yet batching, though complete on its own, is null too.
        assertNull(response.getBatching());
        assertNull(response.getRetry());
    }
}
