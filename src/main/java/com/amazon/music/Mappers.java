package com.amazon.music;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import CoreInterface.v1_0.Response;

/**
 * Holds the Jackson {@link ObjectMapper} that reads and writes the backend's method JSON.
 */
public final class Mappers {
    /**
     * One mapper for the whole app: its type and serializer caches fill once. Properties a
     * model class does not know are skipped, so a newer server's answer still binds.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private Mappers() {
    }

    public static ObjectMapper mapper() {
        return MAPPER;
    }

    /**
     * Builds the mapper's deserializers for a response ahead of the first real answer, so the
     * first page is not parsed on a cold mapper.
     */
    public static void warmUp() {
        try {
            MAPPER.readValue("{\"methods\":[]}", Response.class);
        } catch (Exception ignored) {
            // A failed warm-up only means the first real parse pays the set-up cost.
        }
    }
}
