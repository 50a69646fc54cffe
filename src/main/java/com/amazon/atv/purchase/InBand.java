/*
 * Carries two optional string identifiers and builds them from JSON. The Builder gathers raw
 * values, the constructor wraps each one in an Optional, and equals, hashCode and toString all
 * cover both fields. The nested Parser accepts a streaming JsonParser or a JsonNode tree and
 * traces each call through ServiceTypesProxy. It maps the two known field names to a string
 * parser, passes over everything else and reports per-field contract failures without stopping. No
 * field is required, so an empty object yields an instance with both fields absent.
 */
package com.amazon.atv.purchase;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class InBand
{
  /**
   * Null in either field means the value was absent or JSON null; the constructor turns it into an
   * absent Optional.
   */
  public static class Builder {
    public String paymentMethodId;
    public String authenticationSourceId;
  }

  public final Optional<String> paymentMethodId;
  public final Optional<String> authenticationSourceId;


  public InBand(Builder builder) {
    paymentMethodId = Optional.fromNullable(builder.paymentMethodId);
    authenticationSourceId = Optional.fromNullable(builder.authenticationSourceId);
  }


  @Override
  public boolean equals(Object obj) {
    if ( obj == this ) {
      return true;
    }
    if ( !(obj instanceof InBand) ) {
      return false;
    }
    final InBand that = (InBand) obj;
    // Equal only when both Optionals match by contents; two instances with every field absent are
    // equal.
    return Objects.equal(this.paymentMethodId, that.paymentMethodId)&&
           Objects.equal(this.authenticationSourceId, that.authenticationSourceId);
  }


  @Override
  public int hashCode() {
    // Arrays.hashCode over the two fields, in the same order equals checks them: for two elements
    // it computes 31*(31 + h0) + h1, where h0 and h1 are the fields' hashes.
    Object[] objectArray = new Object[2];
    objectArray[0] = paymentMethodId;
    objectArray[1] = authenticationSourceId;
    return Arrays.hashCode(objectArray);
  }


  @Override
  public String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(paymentMethodId, "paymentMethodId");
    helper.add(authenticationSourceId, "authenticationSourceId");
    return helper.toString();
  }


  public static class Parser
      extends JacksonJsonParserBase<InBand>
  {
    /**
     * Both fields hold the same shared StringParser.INSTANCE, set in the constructor.
     */
    private final SimpleParsers.StringParser mpaymentMethodIdParser;
    private final SimpleParsers.StringParser mauthenticationSourceIdParser;


    public Parser( ObjectMapper objectMapper ) {
      super(objectMapper);
      this.mpaymentMethodIdParser = SimpleParsers.StringParser.INSTANCE;
      this.mauthenticationSourceIdParser = SimpleParsers.StringParser.INSTANCE;

    }


    /**
     * Requires the current token to be START_OBJECT, then visits each FIELD_NAME, moves to its
     * value and dispatches on the name.
     */
    private InBand parseInternal( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final Builder builder = new Builder();
      JsonToken jt = jp.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, jt, jp);
      for ( jt = jp.nextToken(); JsonValidator.isInsideObject(jt); jt = jp.nextToken() ) {
        if ( jt == JsonToken.FIELD_NAME ) {
          final String fieldName = jp.getCurrentName();
          jp.nextToken();
          jt = jp.getCurrentToken();
          try {
            switch ( fieldName ) {
              case "paymentMethodId":
                // JSON null leaves the field null without calling the string parser. A repeated
                // name overwrites the earlier value, so
                // {"paymentMethodId":"a","paymentMethodId":"b"} keeps "b".
                builder.paymentMethodId = jt == JsonToken.VALUE_NULL ? null : mpaymentMethodIdParser.parse(jp);
                break;
              case "authenticationSourceId":
                builder.authenticationSourceId = jt == JsonToken.VALUE_NULL ? null : mauthenticationSourceIdParser.parse(jp);
                break;
              default:
                // skipChildren consumes a nested object or array under an unknown name, so its
                // inner field names are not matched as fields of this object.
                jp.skipChildren();
                break;
            }
          } catch ( JsonContractException e ) {
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing InBand so " +
              "we may drop this from the response (if field was required). " +
              "Will try to continue parsing.");
          }
        }
      }
      // No required-field check follows, unlike types with mandatory fields: any subset of the two
      // fields is accepted.
      return new InBand(builder);
    }


    /**
     * The finally block closes the trace span whether parseInternal returns or throws.
     */
    @Override
    public InBand parse( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object perfMarker = serviceTypesProxy.beginTrace("InBand:Parse");
      try {
        return parseInternal(jp);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    @Override
    public InBand parse( JsonNode jsonNode )
        throws IOException, JsonParseException, JsonContractException
    {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object perfMarker = serviceTypesProxy.beginTrace("InBand:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    /**
     * Mirrors the streaming path. throwIfNotObject rejects a non-object node up front, and unknown
     * names fall to an empty default because a tree needs no skipping.
     */
    private InBand parseInternal(JsonNode jsonNode)
        throws IOException, JsonContractException
    {
      JsonParsingUtils.throwIfNotObject(jsonNode, "InBand");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        final String propInMsg = fieldNames.next();
        final JsonNode fieldValue = jsonNode.get(propInMsg);
        try {
          switch ( propInMsg ) {
            case "paymentMethodId":
              builder.paymentMethodId = fieldValue.isNull() ? null : mpaymentMethodIdParser.parse(fieldValue);
              break;
            case "authenticationSourceId":
              builder.authenticationSourceId = fieldValue.isNull() ? null : mauthenticationSourceIdParser.parse(fieldValue);
              break;
            default:
              break;
          }
        } catch (JsonContractException e) {
          ServiceTypesProxy.getInstance().exception(
              e,
              propInMsg + " failed to parse when parsing InBand so " +
                  "we may drop this from the response (if field was required). " +
                  "Will try to continue parsing.");
        }
      }
      return new InBand(builder);
    }
  }
}
