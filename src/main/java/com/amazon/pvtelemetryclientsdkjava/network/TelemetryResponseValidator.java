/*
 * Turns a raw response, given as a Jackson JsonNode or a Map, into a TelemetryResponseImpl. The
 * top-level method converts a JsonNode to a map, validates the batching and retry sections only
 * when their keys are present, and builds the result from them. Null, empty or unsupported input,
 * and any failure during conversion or validation, yields the empty default response instead of an
 * exception. The two section validators throw TelemetryResponseValidationError on bad input, and
 * because they are public, direct callers must handle that error.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class TelemetryResponseValidator {

    /**
     * Only static methods are offered, so instances cannot be created.
     */
    private TelemetryResponseValidator() {
    }

    public static BatchingSettingsResponseImpl validateBatchingSettings(Object batching) {
        // A null or non-map section, such as a number or a list, is rejected here; an object
        // converted from a JsonNode arrives as a Map.
        if (!(batching instanceof java.util.Map)) {
            throw new TelemetryResponseValidationError("Batching settings must be an object");
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> batchingMap = (Map<String, Object>) batching;

        // A missing key returns null, which fails instanceof, so a missing value and a wrong type
        // get the same error; zero and negative values fail the positivity check.
        if (!(batchingMap.get("depth") instanceof Number)
                || ((Number) batchingMap.get("depth")).doubleValue() <= 0) {
            throw new TelemetryResponseValidationError("Batching settings must have a positive numeric depth");
        }

        if (!(batchingMap.get("period") instanceof Number)
                || ((Number) batchingMap.get("period")).doubleValue() <= 0) {
            throw new TelemetryResponseValidationError("Batching settings must have a positive numeric period");
        }

        // Values are truncated, not rounded: a depth of 2.9 becomes 2, and a period of 1500.7
        // becomes 1500.
        return new BatchingSettingsResponseImpl(
                ((Number) batchingMap.get("depth")).intValue(),
                ((Number) batchingMap.get("period")).longValue());
    }

    public static RetrySettingsResponseImpl validateRetrySettings(Object retry) {
        if (!(retry instanceof java.util.Map)) {
            throw new TelemetryResponseValidationError("Retry settings must be an object");
        }

        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> retryMap = (java.util.Map<String, Object>) retry;

        // Jitter may be zero, but max must be positive and modifier must be at least 1, so a
        // modifier of 1.0 passes and 0.99 fails.
        if (!(retryMap.get("jitter") instanceof Number)
                || ((Number) retryMap.get("jitter")).doubleValue() < 0) {
            throw new TelemetryResponseValidationError("Retry settings must have a non-negative jitter.");
        }

        if (!(retryMap.get("max") instanceof Number)
                || ((Number) retryMap.get("max")).doubleValue() <= 0) {
            throw new TelemetryResponseValidationError("Retry settings must have a positive numeric max value.");
        }

        if (!(retryMap.get("modifier") instanceof Number)
                || ((Number) retryMap.get("modifier")).doubleValue() < 1) {
            throw new TelemetryResponseValidationError("Retry setting modifier must be greater than or equal to one.");
        }

        // Jitter and max are truncated to long, while modifier keeps its fraction; for example,
        // 1.5 stays 1.5.
        return new RetrySettingsResponseImpl(
                ((Number) retryMap.get("jitter")).longValue(),
                ((Number) retryMap.get("max")).longValue(),
                ((Number) retryMap.get("modifier")).doubleValue());
    }

    public static TelemetryResponseImpl validateTelemetryResponse(Object response) {
        if (response == null) {
            System.out.println("[Validation] Received null response, using default response");
            return new TelemetryResponseImpl();
        }
        try {
            // Check if it's an empty JsonNode
            if (response instanceof JsonNode && ((JsonNode) response).isEmpty()) {
                System.out.println("[Validation] Received empty JsonNode, using default response");
                return new TelemetryResponseImpl();
            }

            // Check if it's an empty Map
            if (response instanceof java.util.Map && ((java.util.Map<?, ?>) response).isEmpty()) {
                System.out.println("[Validation] Received empty Map, using default response");
                return new TelemetryResponseImpl();
            }

            // Convert JsonNode to Map for processing
            java.util.Map<String, Object> responseMap;
            if (response instanceof JsonNode) {
                ObjectMapper objectMapper = new ObjectMapper();
                // Converting a non-object node such as an array throws, and the catch below turns
                // that into the default response.
                responseMap = objectMapper.convertValue(response, new TelemetryResponseValidator$1());
            } else if (response instanceof java.util.Map) {
                @SuppressWarnings("unchecked")
                java.util.Map<String, Object> map = (java.util.Map<String, Object>) response;
                responseMap = map;
            } else {
                // Handle unexpected types by returning default response
                System.out.println("[Validation] Received unexpected response type, using default response");
                return new TelemetryResponseImpl();
            }

            // An absent key leaves that section null, while a key that is present with a null or
            // invalid value makes the validator throw.
            BatchingSettingsResponseImpl batchingSettings = responseMap.containsKey("batching")
                ? validateBatchingSettings(responseMap.get("batching"))
                : null;

            RetrySettingsResponseImpl retrySettings = responseMap.containsKey("retry")
                ? validateRetrySettings(responseMap.get("retry"))
                : null;

            return new TelemetryResponseImpl(batchingSettings, retrySettings);
        } catch (Exception e) {
            // If parsing fails, return default response instead of throwing
            System.out.println("[Validation] Failed to parse response: " + e.getMessage() + ", using default response");
            // Validation errors and conversion failures both end here, so one bad section also
            // discards a valid other section.
            return new TelemetryResponseImpl();
        }
    }

    /**
     * Unchecked, so the section validators can throw it without declaring it;
     * validateTelemetryResponse catches it through its general Exception handler.
     */
    public static class TelemetryResponseValidationError extends RuntimeException {
        public TelemetryResponseValidationError(String message) {
            super(message);
        }
    }
}
