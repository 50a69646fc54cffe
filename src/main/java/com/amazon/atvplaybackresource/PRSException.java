/*
 * Base error type holding four optional strings, downstreamReason, errorCode, type and message,
 * which subclasses inherit; a mutable Builder collects raw values and the constructor fixes them
 * into final Optional fields.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

public class PRSException {
  public final Optional<String> downstreamReason;
  
  public final Optional<String> errorCode;
  
  public final Optional<String> type;
  
  public final Optional<String> message;

  /**
   * A null builder field becomes Optional.absent(), so the public fields themselves are never
   * null.
   */
  public PRSException(PRSException.Builder builder) {
    this.downstreamReason = Optional.fromNullable(builder.downstreamReason);
    this.errorCode = Optional.fromNullable(builder.errorCode);
    this.type = Optional.fromNullable(builder.type);
    this.message = Optional.fromNullable(builder.message);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any subclass instance, comparing only the four fields.
    if (!(obj instanceof PRSException)) {
      return false;
    }
    final PRSException that = (PRSException) obj;
    return Objects.equal(this.downstreamReason, that.downstreamReason)
           && Objects.equal(this.errorCode, that.errorCode)
           && Objects.equal(this.type, that.type)
           && Objects.equal(this.message, that.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent.
    return Objects.hashCode(
        downstreamReason,
        errorCode,
        type,
        message
    );
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(downstreamReason, "downstreamReason");
    helper.add(errorCode, "errorCode");
    helper.add(type, "type");
    helper.add(message, "message");
    return helper.toString();
  }

  public static class Builder {
    /**
     * Public and mutable so the parsers can assign into it directly; null means the value was
     * absent or JSON null.
     */
    public String downstreamReason;
    
    public String errorCode;
    
    public String type;
    
    public String message;
    
  }

  public static class Parser extends PolymorphicJsonParser<PRSException> {
    public Parser(final ObjectMapper mapper) {
      // Delegates to PolymorphicJsonParser with a map function from ParserConstants instead of
      // reading any fields itself.
      super(mapper, ParserConstants.PRSEXCEPTION_TYPE_PARSER_MAP_FUNCTION);
    }
  }
}
