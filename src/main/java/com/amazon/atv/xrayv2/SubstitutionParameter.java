/*
 * Holds two required strings, paramValueType and paramKey, and converts them to and from JSON. The
 * nested Parser reads either a Jackson tree node or a streaming JsonParser into a mutable Builder.
 * It logs and skips any field whose value breaks its contract, then checks both fields before
 * building. The Generator writes the two fields back as a JSON object. The constructor assigns the
 * builder's values to final fields, and equals, hashCode and toString use just those two fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class SubstitutionParameter {

  /**
   * The Parser for SubstitutionParameter.
   */
  public static class Parser extends JacksonJsonParserBase<SubstitutionParameter> {
    /**
     * One string parser serves both fields; it is the StringParser singleton, fetched once in the
     * constructor and reused on every parse.
     */
    private final SimpleParsers.StringParser mStringParser;

    public Parser(@Nonnull final ObjectMapper mapper) {
      super(mapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Tree entry point: runs parseInternal inside a trace named SubstitutionParameter:ParseTree,
     * and the finally block ends that trace even when parsing throws.
     */
    @Override
    @Nonnull
    public SubstitutionParameter parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
      Object token = serviceTypes.beginTrace("SubstitutionParameter:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        serviceTypes.endTrace(token);
      }
    }

    @Nonnull
    private SubstitutionParameter parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
      // Rejects a node that is not a JSON object before any field is read; an empty object passes
      // here and then meets the required-field checks below.
      JsonParsingUtils.throwIfNotObject(node, "SubstitutionParameter");
      final Builder builder = new Builder();

      // Walks the object's field names in turn. An explicit JSON null stores null in the builder,
      // and unknown names fall to the default branch and are ignored.
      final Iterator<String> names = node.fieldNames();
      while (names.hasNext()) {
        final String name = names.next();
        final JsonNode childNode = node.get(name);
        try {
          switch (name) {
            case "paramValueType": {
              builder.paramValueType = childNode.isNull() ? null : mStringParser.parse(childNode);
              break;
            }
            case "paramKey": {
              builder.paramKey = childNode.isNull() ? null : mStringParser.parse(childNode);
              break;
            }
            default:
              break;
          }
        } catch (JsonContractException e) {
          // Report the failed field and keep parsing the remaining ones.
          ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing SubstitutionParameter so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Both fields are required. A field that was absent, explicitly null, or whose parse failed
      // and was only logged is still null here, and each check names the missing field.
      JsonParsingUtils.checkNotNull(builder.paramValueType, this, "paramValueType");
      JsonParsingUtils.checkNotNull(builder.paramKey, this, "paramKey");
      return new SubstitutionParameter(builder);
    }

    @Nonnull
    @Override
    public SubstitutionParameter parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
      Object token = serviceTypes.beginTrace("SubstitutionParameter:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypes.endTrace(token);
      }
    }

    /**
     * Streaming variant: the parser must already sit on the object's START_OBJECT token, and
     * tokens are consumed until isInsideObject says the object has ended.
     */
    @Nonnull
    private SubstitutionParameter parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      JsonToken t = jsonParser.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, t, jsonParser);
      for (t = jsonParser.nextToken(); JsonValidator.isInsideObject(t); t = jsonParser.nextToken()) {
        if (t == JsonToken.FIELD_NAME) {
          String name = jsonParser.getCurrentName();
          // Moves from the field name onto its value, so the null test and the value parsers see
          // the value token.
          jsonParser.nextToken();
          t = jsonParser.getCurrentToken();
          try {
            // A repeated name reassigns the builder field on each occurrence, so the last value
            // wins.
            switch (name) {
              case "paramValueType": {
                builder.paramValueType = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                break;
              }
              case "paramKey": {
                builder.paramKey = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                break;
              }
              default:
                // An unknown field may hold a nested object or array; skipChildren moves past the
                // whole value, so the next nextToken lands on the following field name.
                jsonParser.skipChildren();
                break;
            }
          } catch (JsonContractException e) {
            // Report the failed field and keep parsing the remaining ones.
            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing SubstitutionParameter so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      JsonParsingUtils.checkNotNull(builder.paramValueType, this, "paramValueType");
      JsonParsingUtils.checkNotNull(builder.paramKey, this, "paramKey");
      return new SubstitutionParameter(builder);
    }
  }

  /**
   * The Generator for SubstitutionParameter.
   */
  public static class Generator implements JacksonJsonGenerator {
    public final SimpleGenerators.StringGenerator mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

    @Override
    public final void generate(@Nonnull final Object parcel, @Nonnull final JsonGenerator jsonGenerator) throws IOException{
      // The cast assumes a SubstitutionParameter; any other type fails with ClassCastException
      // before anything is written.
      final SubstitutionParameter substitutionParameter = (SubstitutionParameter) parcel;
      jsonGenerator.writeStartObject();
      jsonGenerator.writeFieldName("paramValueType");
      mStringGenerator.generate(substitutionParameter.paramValueType, jsonGenerator);
      jsonGenerator.writeFieldName("paramKey");
      mStringGenerator.generate(substitutionParameter.paramKey, jsonGenerator);
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Guava's checkNotNull throws NullPointerException with the given message, so a Builder with
   * either field unset cannot produce an instance.
   */
  public SubstitutionParameter(@Nonnull final Builder builder) {
    paramValueType = Preconditions.checkNotNull(builder.paramValueType, "Unexpected null field: paramValueType");
    paramKey = Preconditions.checkNotNull(builder.paramKey, "Unexpected null field: paramKey");
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (!(object instanceof SubstitutionParameter)) {
      return false;
    }

    SubstitutionParameter that = (SubstitutionParameter)object;
    return Objects.equal(paramValueType, that.paramValueType) && Objects.equal(paramKey, that.paramKey);
  }

  @Override
  public int hashCode() {
    // Hashes the two fields in a fixed order, matching equals. For example, paramValueType "a"
    // (hash 97) and paramKey "b" (hash 98) give 31*(31*1+97)+98 = 4066.
    return Arrays.hashCode(new Object[]{paramValueType, paramKey});
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("paramValueType", paramValueType);
    helper.add("paramKey", paramKey);
    return helper.toString();
  }

  /**
   * A Builder for SubstitutionParameter
   */
  public static class Builder {
    @Nonnull
    public String paramValueType;
    @Nonnull
    public String paramKey;
  }

  @Nonnull
  public final String paramValueType;
  @Nonnull
  public final String paramKey;
}
