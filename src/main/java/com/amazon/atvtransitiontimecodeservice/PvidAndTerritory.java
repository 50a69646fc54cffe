/*
 * An immutable pair of required strings, territory and pvid, read from a JSON object either as a
 * Jackson tree or from a streaming JsonParser. Both parser paths fill a mutable Builder key by
 * key, ignore unrecognised keys and store JSON null as Java null. A JsonContractException thrown
 * by one field's parser is reported through ServiceTypesProxy.exception instead of being rethrown,
 * so the other fields are still read. After the object is read, each path checks that both builder
 * values are set and then hands the Builder to the constructor, which rejects nulls again through
 * Preconditions. Equality, hashing and toString cover exactly these two fields.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PvidAndTerritory {
  public final String territory;
  public final String pvid;

  /** Creates a PvidAndTerritory from the values collected in the builder. */
  public PvidAndTerritory(Builder builder) {

    {
      // Null check for territory
      String temp = builder.territory;
      // Preconditions.checkNotNull throws NullPointerException with this message, so a Builder
      // with either field unset cannot produce an instance; code building one outside the Parser
      // must set both fields.
      Preconditions.checkNotNull(temp, "Unexpected null field: territory");
      this.territory = temp;
    }

    {
      // Null check for pvid
      String temp = builder.pvid;
      Preconditions.checkNotNull(temp, "Unexpected null field: pvid");
      this.pvid = temp;
    }
  }

  /** The builder class for PvidAndTerritory. */
  public static class Builder {
    /**
     * These are public mutable slots with no validation of their own; the constructor reads each
     * one once, and the built object keeps no reference to the Builder.
     */
    public String territory;
    public String pvid;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PvidAndTerritory)) {
      return false;
    }
    final PvidAndTerritory that = (PvidAndTerritory) other;
    // Objects.equal accepts nulls, although the constructor already guarantees that neither field
    // is null.
    if (!Objects.equal(this.territory, that.territory)) {
      return false;
    }
    if (!Objects.equal(this.pvid, that.pvid)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, in a fixed order, so equal instances get
    // equal hash codes.
    return Arrays.hashCode(new Object[] {territory, pvid});
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
    toString.add(territory, "territory");
    toString.add(pvid, "pvid");
    return toString.toString();
  }

  public static class Parser extends JacksonJsonParserBase<PvidAndTerritory> {
    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public PvidAndTerritory parse(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      // The trace starts before parsing and is ended in the finally block, so it is closed even
      // when parseInternal throws.
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object secondaryProxyHandle = proxy.beginTrace("PvidAndTerritory:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        proxy.endTrace(secondaryProxyHandle);
      }
    }

    private PvidAndTerritory parseInternal(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      // A non-object node such as an array or a string is rejected here; an empty object passes
      // and reaches the required-field checks below with both values null.
      JsonParsingUtils.throwIfNotObject(jsonNode, "PvidAndTerritory");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        String name = fieldNames.next();
        JsonNode field = jsonNode.get(name);
        try {
          switch (name) {
            case "territory":
              {
                // A JSON null is stored as Java null without calling the string parser, so it ends
                // up the same as a missing key.
                builder.territory = field.isNull() ? null : mterritoryParser.parse(field);
                break;
              }
            case "pvid":
              {
                builder.pvid = field.isNull() ? null : mpvidParser.parse(field);
                break;
              }
            default:
              // pass
          }
        } catch (JsonContractException e) {
          // A key whose parser throws JsonContractException keeps its previous builder value,
          // normally null, and the loop goes on to the next key.
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          proxy.exception(
              e,
              name
                  + " failed to parse when parsing PvidAndTerritory so we may drop this from the"
                  + " response (if field was required). Will try to continue parsing.");
        }
      }
      // These checks run only after every key has been seen, so key order in the JSON does not
      // matter; for example {"pvid":"x"} gets through the loop and reaches this check with
      // territory still null.
      JsonParsingUtils.checkNotNull(builder.territory, this, "territory");
      JsonParsingUtils.checkNotNull(builder.pvid, this, "pvid");
      return new PvidAndTerritory(builder);
    }

    @Override
    public PvidAndTerritory parse(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object proxyHandle = proxy.beginTrace("PvidAndTerritory:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        proxy.endTrace(proxyHandle);
      }
    }

    private PvidAndTerritory parseInternal(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Try to parse the current token. The assumption here is that the
      // value is an Object.
      JsonToken currentToken =
          JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
      // The loop is driven only by currentToken. Each pass ends with nextToken, and the loop exits
      // once JsonValidator.isInsideObject no longer accepts the token.
      while (JsonValidator.isInsideObject(currentToken)) {
        // When inside an object, the logic generally depends on which field
        // name have we found. If we are inside an object, but we have not
        // yet found anything, we just get the value for the current field
        // name.
        if (currentToken == JsonToken.FIELD_NAME) {
          final String fieldName = jsonParser.getCurrentName();
          // Moves from the key to its value, so each value parser below starts on the value's
          // first token; token holds that same value token.
          currentToken = jsonParser.nextToken();
          JsonToken token = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "territory":
                {
                  // A VALUE_NULL token is not consumed here; the nextToken at the bottom of the
                  // loop steps past it.
                  builder.territory =
                      token == JsonToken.VALUE_NULL ? null : mterritoryParser.parse(jsonParser);
                  break;
                }
              case "pvid":
                {
                  builder.pvid =
                      token == JsonToken.VALUE_NULL ? null : mpvidParser.parse(jsonParser);
                  break;
                }
              default:
                {
                  // skipChildren moves past a nested object or array in one step and does nothing
                  // for a scalar, so the following nextToken lands on the next key or on the token
                  // that closes the object.
                  jsonParser.skipChildren();
                }
            }
          } catch (JsonContractException e) {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            proxy.exception(
                e,
                fieldName
                    + " failed to parse when parsing PvidAndTerritory so we may drop this from the"
                    + " response (if field was required). Will try to continue parsing.");
          }
        }
        // Runs on every pass, whether or not a key was handled, and moves past the value just
        // read.
        currentToken = jsonParser.nextToken();
      }
      // Applies the same required-field checks as the tree path, after the whole object has been
      // consumed.
      JsonParsingUtils.checkNotNull(builder.territory, this, "territory");
      JsonParsingUtils.checkNotNull(builder.pvid, this, "pvid");
      return new PvidAndTerritory(builder);
    }

    /**
     * These instance fields are initialised when the Parser is constructed, so they are ready
     * before any parse call even though they are declared after the methods.
     */
    private final SimpleParsers.StringParser mterritoryParser =
        SimpleParsers.StringParser.INSTANCE;

    /**
     * pvid reuses the same StringParser.INSTANCE object that territory uses.
     */
    private final SimpleParsers.StringParser mpvidParser = mterritoryParser;
  }
}
