/*
 * Abstract base for action targets, holding a required type string and an int version. Subclasses
 * pass an extension of the abstract Builder to the public constructor, which rejects a null type.
 * Parsing is left to PolymorphicJsonParser, constructed with
 * ParserConstants.XRAYACTIONTARGETBASE_TYPE_PARSER_MAP_FUNCTION.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Represent the serialized targets a widget or item
 */
public abstract class XRayActionTargetBase {
  /**
   * Type of the target
   */
  public final String type;
  
  /**
   * Version of this targeted action
   */
  public final int version;
  
  @Override
                public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XRayActionTargetBase)) {
      return false;
    }
    final XRayActionTargetBase rhs = (XRayActionTargetBase) obj;
    // Compares only type and version; fields a subclass adds are not part of this check.
    return Objects.equal(type, rhs.type) &&
        Objects.equal(version, rhs.version);
  }

  @Override
                public int hashCode() {
    Object[] objectsToHash = { type, version };
    return Arrays.hashCode(objectsToHash);
  }

  @Override
                public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("type", type);
    helper.add("version", version);
    return helper.toString();
  }

  /**
   * Public so subclass constructors can call it; a null type throws NullPointerException, and
   * version is 0 when the builder never set it.
   */
  public XRayActionTargetBase(final Builder builder) {
    String typeValue = builder.type;
    Preconditions.checkNotNull(typeValue, "Unexpected null field: type");
    this.type = builder.type;
    
    this.version = builder.version;
  }

  public static abstract class Builder {
    public String type;
    
    public int version;
  }

  /**
   * Adds no parsing logic of its own beyond the mapping function it passes up.
   */
  public static class Parser extends PolymorphicJsonParser<XRayActionTargetBase> {
                public Parser(final ObjectMapper objectMapper) {
      super(objectMapper, ParserConstants.XRAYACTIONTARGETBASE_TYPE_PARSER_MAP_FUNCTION);
    }
  }
}
