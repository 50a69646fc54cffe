package com.amazon.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the shared Jackson {@link ObjectMapper}.
 */
final class Mappers {
  /**
   * One mapper is shared by every caller, so its configuration affects all of them.
   */
  private static final ObjectMapper mapper = new ObjectMapper();

  public Mappers() {}

  public static final ObjectMapper mapper() {
    return mapper;
  }
}
