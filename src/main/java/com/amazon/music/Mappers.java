package com.amazon.music;

import CoreInterface.v1_0.Response;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the shared Jackson {@link ObjectMapper}.
 */
public final class Mappers {
  /**
   * One mapper is shared by every caller, so its configuration affects all of them.
   */
  private static final ObjectMapper mapper = new ObjectMapper();

  public Mappers() {}

  public static final ObjectMapper mapper() {
    return mapper;
  }

  /**
   * Builds and caches the deserializers of the backend's answer ahead of the first response.
   */
  public static void warmUp() {
    try {
      mapper.readerFor(Response.class).readValue("{\"methods\":[]}");
    } catch (java.io.IOException e) {
      // Warm-up only; a real answer that fails to parse is reported where it is read.
    }
  }
}
