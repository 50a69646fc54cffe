/*
 * Abstract base that holds the values common to all widget subclasses, of which only type is
 * required. A subclass builder fills the public fields; the constructor wraps the nullable ones in
 * Optional and rejects a null type. equals, hashCode and toString all cover the same six values.
 * Parsing is polymorphic: Widget.Parser leaves the choice of concrete parser to
 * ParserConstants.WIDGET_TYPE_PARSER_MAP_FUNCTION.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Base class for all Widget types.
 */
public abstract class Widget {
  
  /**
   * The Analytics properties
   */
  public final Optional<Analytics> analytics;
  
  /**
   * The version of the structure.
   */
  public final int version;
  
  /**
   * Properties describing how to layout the component
   */
  public final Optional<Blueprint> blueprint;
  
  /**
   * Debugging information
   */
  public final Optional<String> debugAttributes;
  
  /**
   * The identifier for the viewable component.
   */
  public final Optional<String> id;
  
  /**
   * The type of viewable component
   */
  public final String type;
  
  public Widget(final Builder builder) {
      analytics = Optional.fromNullable(builder.analytics);
      // version is a primitive int, so a builder that never sets it yields 0.
      version = builder.version;
      blueprint = Optional.fromNullable(builder.blueprint);
      debugAttributes = Optional.fromNullable(builder.debugAttributes);
      id = Optional.fromNullable(builder.id);
      // A null type fails here with a NullPointerException carrying this message, so no Widget is
      // built without a type.
      type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
  }
  
  @Override
  public boolean equals(Object o) {
      if(o == this) return true;
      // Any Widget subclass passes this check, so the shared fields alone decide equality unless a
      // subclass overrides equals.
      if(!(o instanceof Widget)) return false;
      Widget other = (Widget) o;
      return Objects.equal(this.analytics, other.analytics)
              && Objects.equal(this.version, other.version)
              && Objects.equal(this.blueprint, other.blueprint)
              && Objects.equal(this.debugAttributes, other.debugAttributes)
              && Objects.equal(this.id, other.id)
              && Objects.equal(this.type, other.type);
  }
  
  @Override
  public int hashCode() {
      // Hashes the same six values that equals compares, so equal widgets hash equally.
      return Objects.hashCode(analytics, version, blueprint, debugAttributes, id, type);
  }
  
  @Override
  public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.analytics, "analytics");
      helper.add(this.version, "version");
      helper.add(this.blueprint, "blueprint");
      helper.add(this.debugAttributes, "debugAttributes");
      helper.add(this.id, "id");
      helper.add(this.type, "type");
      return helper.toString();
  }
  
  public static class Parser extends PolymorphicJsonParser<Widget> {
  
      public Parser (final ObjectMapper objectMapper) {
          // The map function from ParserConstants picks the concrete parser; this class adds no
          // parsing logic of its own.
          super(objectMapper, ParserConstants.WIDGET_TYPE_PARSER_MAP_FUNCTION);
      }
  
  }
  
  /**
   * Abstract, so only subclass builders are created; reference fields left unset stay null and
   * become absent Optionals.
   */
  public abstract static class Builder {
      public Analytics analytics;
  
      public int version;
  
      public Blueprint blueprint;
  
      public String debugAttributes;
  
      public String id;
  
      public String type;
  }
  
}
