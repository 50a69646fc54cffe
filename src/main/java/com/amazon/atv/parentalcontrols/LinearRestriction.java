/*
 * Models one restriction as a required reason plus a required title restriction type, and builds
 * it from JSON. Parser fills a Builder from either a Jackson tree node or a streaming JsonParser,
 * and each public parse wraps the work in a ServiceTypesProxy trace. A field that fails to parse
 * is logged and skipped. Both fields are checked for null only after the whole object is read, and
 * then build() passes the Builder to the private constructor.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value. The constructor rejects a null reason or type, so both fields are set on every
 * instance.
 */
public class LinearRestriction {
  public final RestrictionReason reason;
  public final TitleRestrictionType type;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LinearRestriction)) {
      return false;
    }
    LinearRestriction o = (LinearRestriction) obj;

    return
      Objects.equal(reason, o.reason)
       && Objects.equal(type, o.type);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode starts at 1 and, for each field in order, multiplies by 31 and adds that
    // field's hash. This gives 31*(31+reason.hashCode())+type.hashCode(), built from the same two
    // fields that equals compares.
    return Arrays.hashCode(new Object[] {
      reason,
      type
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

    helper.add(reason, "reason");
    helper.add(type, "type");

    return helper.toString();
  }

  /**
   * Private, so instances come only from Builder.build(). Preconditions.checkNotNull throws
   * NullPointerException with the given message if the builder still holds null.
   */
  private LinearRestriction(Builder builder) {
    this.reason = Preconditions.checkNotNull(builder.reason, "Unexpected null field: reason");
    this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
  }

  public static class Parser extends JacksonJsonParserBase<LinearRestriction> {

    private final EnumParser<RestrictionReason> restrictionReasonParser = EnumParser.newParser(RestrictionReason.class);

    private final EnumParser<TitleRestrictionType> titleRestrictionTypeParser = EnumParser.newParser(TitleRestrictionType.class);

    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    private LinearRestriction parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException  {
      JsonParsingUtils.throwIfNotObject(jsonNode, "LinearRestriction");
      LinearRestriction.Builder builder = new LinearRestriction.Builder();

      // Unknown field names fall to the default branch and are ignored. A JSON null stores null,
      // which the checks after the loop then look at.
      for(Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext();) {
        String fieldName = fieldNames.next();
        JsonNode jsonFieldNode = jsonNode.get(fieldName);

        try {
          switch(fieldName) {
            case "reason":
              builder.reason = jsonFieldNode.isNull() ? null : restrictionReasonParser.parse(jsonFieldNode); break;
            case "type":
              builder.type = jsonFieldNode.isNull() ? null : titleRestrictionTypeParser.parse(jsonFieldNode); break;
            default:
              /* ignored field */
          }
        } catch(JsonContractException ex) {
          // Catching per field lets one bad value be logged while the rest of the object is still
          // read. The builder field keeps whatever it held before, which is null if it was never
          // set.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LinearRestriction so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }

      // Required fields can arrive in any order, so they are checked only after every field has
      // been seen, and before build() runs.
      JsonParsingUtils.checkNotNull(builder.reason, this, "reason");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");

      return builder.build();
    }

    @Override
    public LinearRestriction parse(final JsonNode jsonNode) throws IOException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("LinearRestriction:ParseTree");
      try {
        return this.parseInternal(jsonNode);
      } finally {
        // finally ends the trace even when parsing throws, so each beginTrace is matched by one
        // endTrace.
        service.endTrace(metadata);
      }
    }

    @Override
    public LinearRestriction parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("LinearRestriction:Parse");
      try {
        return this.parseInternal(jsonParser);
      } finally {
        service.endTrace(metadata);
      }
    }

    private LinearRestriction parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      LinearRestriction.Builder builder = new LinearRestriction.Builder();

      JsonToken token = jsonParser.getCurrentToken();
      // Precondition: the caller leaves the parser on START_OBJECT. This method does not advance
      // to it.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);

      for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
        // Any token other than FIELD_NAME is passed over until JsonValidator.isInsideObject stops
        // the loop.
        if (token != JsonToken.FIELD_NAME) {
          continue;
        }

        String fieldName = jsonParser.getCurrentName();
        // Moves from the name onto its value, so the VALUE_NULL test and the enum parsers see the
        // value token.
        jsonParser.nextToken();
        token = jsonParser.getCurrentToken();

        try {
          switch(fieldName) {
            case "reason":
              // A repeated field assigns again, so the last occurrence wins, and a later null
              // clears an earlier value.
              builder.reason = token == JsonToken.VALUE_NULL ? null : restrictionReasonParser.parse(jsonParser); break;
            case "type":
              builder.type = token == JsonToken.VALUE_NULL ? null : titleRestrictionTypeParser.parse(jsonParser); break;
            // For an object or array value, skipChildren moves to its matching end token, so the
            // next nextToken lands on the following field. For a scalar it does nothing.
            default:
              /* ignored field */
              jsonParser.skipChildren();
          }
        } catch(JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LinearRestriction so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }

      JsonParsingUtils.checkNotNull(builder.reason, this, "reason");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");

      return builder.build();
    }
  }

  /**
   * Mutable holder that the parsers fill field by field. build() reads the fields at call time.
   */
  public static class Builder {
    public RestrictionReason reason;
    public TitleRestrictionType type;

    public LinearRestriction build() {
      return new LinearRestriction(this);
    }
  }
}
