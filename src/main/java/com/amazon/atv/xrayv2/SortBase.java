package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * X-Ray 2.0 Sort model.
 */
public abstract class SortBase {

  /*
   * User facing text.
   */
  
  public final String text;
  
  /**
   * version is a primitive and defaults to 0 when the input leaves it out.
   */
  public final int version;
  
  @Override
  public boolean equals(final Object other) {
    if (other == this) {
        return true;
    }
    if (!(other instanceof SortBase)) {
        return false;
    }
    final SortBase that = (SortBase)other;
    // Subclasses call this from their own equals, so the text and version comparison is shared by
    // every sort type.
    return Objects.equal(this.text, that.text)
        && Objects.equal(this.version, that.version);
  }
  
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { this.text, this.version });
  }
  
  /**
   * Builder for the base class; its fields are filled in by the parser.
   */
  public static abstract class Builder {
  
    public String text;
    public int version;
  
  }
  
  /**
   * text is required; a null text throws NullPointerException when any subclass is built.
   */
  public SortBase(final SortV2.Builder builder) {
    
    this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    // Copied without a check because an int cannot be null.
    this.version = builder.version;
    
  }
  
  /**
   * JSON deserializer for SortBase.
   * The concrete parser is chosen through a type parser map.
   */
  public static class Parser extends PolymorphicJsonParser<SortBase> {
    /**
     * The concrete sort type is chosen through the parser map function rather than a fixed
     * subclass.
     */
    public Parser(final ObjectMapper objectMapper) {
        super(objectMapper, ParserConstants.SORTBASE_TYPE_PARSER_MAP_FUNCTION);
    }
  }
  
}
