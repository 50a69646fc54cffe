/*
 * Represents a breadcrumb entry holding a single required string, text, together with a Builder
 * and a JSON Parser. The Parser reads from either a Jackson tree or a streaming JsonParser. Both
 * paths fill a fresh Builder, log and skip a field that fails to parse, then require text before
 * calling the constructor, which itself rejects a null text.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Crumb {
  /**
   * Never null on a built Crumb, because the constructor enforces it.
   */
  public final String text;

  /**
   * In the general case it's best to let the {@link Parser} construct objects of this class.
   */
  public Crumb(final Builder builder) {

    // Guava's checkNotNull throws NullPointerException here, so the constructor repeats the
    // parser's required-field check.
    this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Crumb)) {
      return false;
    }
    final Crumb that = (Crumb) obj;

    // text is the only state, so two Crumbs are equal exactly when their texts are equal.
    return Objects.equal(this.text, that.text);
  }

  @Override
  public int hashCode() {
    // Hashes only text, matching equals.
    return Arrays.hashCode(
        new Object[] {
          text,
        });
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("text", text).toString();
  }

  /** A builder class for {@link Crumb} objects. Used by the parser to incrementally set the fields. */
  public static class Builder {
    /**
     * May be left null while building, but must be set before the constructor is called.
     */
    public String text;
  }

  /** A class that knows how to parse {@link Crumb} objects from a Jackson {@link JsonParser} or {@link JsonNode}. */
  public static class Parser extends JacksonJsonParserBase<Crumb> {

    private final SimpleParsers.StringParser mStringParser;

    public Parser(final ObjectMapper mapper) {
      super(mapper);

      // The shared string-parser singleton; Crumb needs no other sub-parser.
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * The trace is ended in finally, so it closes even when parseInternal throws.
     */
    @Override
    public Crumb parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object token = serviceTypesProxy.beginTrace("Crumb:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        serviceTypesProxy.endTrace(token);
      }
    }

    @Override
    public Crumb parse(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object token = serviceTypesProxy.beginTrace("Crumb:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(token);
      }
    }

    /**
     * Tree path. It rejects a non-object node, reads the "text" key, and ignores every other key.
     */
    private Crumb parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(jsonNode, "Crumb");

      final Builder dataElements = new Crumb.Builder();

      final Iterator<String> jsonFieldNames = jsonNode.fieldNames();
      while (jsonFieldNames.hasNext()) {
        final String fieldName = jsonFieldNames.next();
        final JsonNode jsonFieldValue = jsonNode.get(fieldName);

        try {
          switch (fieldName) {
            case "text":
              // A JSON null stores null, which the required check below then catches.
              if (jsonFieldValue.isNull()) {
                dataElements.text = null;
              } else {
                dataElements.text = mStringParser.parse(jsonFieldValue);
              }

              break;
          }
        } catch (final JsonContractException e) {
          // A contract error on text is logged and parsing continues, so the failure surfaces
          // later through the required-field check.
          ServiceTypesProxy.getInstance()
              .exception(
                  e,
                  fieldName
                      + " failed to parse when parsing Crumb "
                      + "so we may drop this from the response (if field was required). "
                      + "Will try to continue parsing.");
        }
      }

      // Enforce checks of required fields
      JsonParsingUtils.checkNotNull(dataElements.text, this, "text");

      return new Crumb(dataElements);
    }

    /**
     * Streaming path. It expects the parser on START_OBJECT and consumes tokens through the
     * object's end.
     */
    private Crumb parseInternal(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {

      final Builder dataElements = new Crumb.Builder();

      JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
      JsonToken token = jsonParser.nextToken();

      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = jsonParser.getCurrentName();
          // Moves onto the value; its token is read before parsing so that a null is spotted
          // without consuming it.
          jsonParser.nextToken();
          final JsonToken jsonFieldToken = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "text":
                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                  dataElements.text = null;
                } else {
                  dataElements.text = mStringParser.parse(jsonParser);
                }

                break;

              default:
                // Skips nested objects or arrays under unknown keys, so their inner "text" keys
                // are not mistaken for this Crumb's text.
                jsonParser.skipChildren();
            }
          } catch (final JsonContractException e) {
            ServiceTypesProxy.getInstance()
                .exception(
                    e,
                    fieldName
                        + " failed to parse when parsing Crumb "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.");
          }
        }

        // Moves past the current value onto the next field name or the object's end.
        token = jsonParser.nextToken();
      }

      // Enforce checks of required fields
      JsonParsingUtils.checkNotNull(dataElements.text, this, "text");

      // Reached only after the required check; the constructor still rejects a null text on its
      // own.
      return new Crumb(dataElements);
    }
  }
}
