package com.amazon.avod.mobileservice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * The metadata block of a transform (Borg) response: which transform answered, and the error and
 * failed sources when the call failed in part or in whole.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransformResponseMetadata {
    /**
     * Unknown fields are skipped, so a response with more fields still parses.
     */
    public String requestedTransformId;
    public String requestId;
    public String errorId;
    public String message;
    /**
     * Null when the response lists no failed sources.
     */
    public Map<String, String> atomSourceFailures;
}
