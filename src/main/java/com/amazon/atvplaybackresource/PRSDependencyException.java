/*
 * Represents an error subtype of PRSException that adds no state of its own and builds it from
 * JSON, either from a JsonNode tree or from a streaming JsonParser. Each route fills a Builder key
 * by key and then passes it to the constructor, which wraps every value in Optional. Each public
 * parse method opens a trace around its parseInternal counterpart and closes it in a finally
 * block. A key whose value breaks its parser's contract is logged and skipped instead of failing
 * the whole object.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

/**
 * Declares no fields of its own; its content lives wholly in the four inherited Optional values.
 */
public class PRSDependencyException extends PRSException {
  public PRSDependencyException(PRSException.Builder builder) {
    super(builder);
  }

  /**
   * Rejects anything that is not this type or a subtype, then compares the four inherited fields.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PRSDependencyException)) {
      return false;
    }
    return super.equals(obj);
  }

  /**
   * Objects.hash over a single value yields 31 plus that value, so a parent hash of 100 gives 131.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        super.hashCode()
    );
  }

  /**
   * Prints only the simple class name, as PRSDependencyException{}, without the inherited field
   * values.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .toString();
  }

  /**
   * Adds nothing; the parsers write straight into the four public String fields it inherits.
   */
  public static class Builder extends PRSException.Builder {
    
  }

  public static class Parser extends JacksonJsonParserBase<PRSDependencyException> {
    private final SimpleParsers.StringParser stringTargetParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Same instance as stringTargetParser, so message is read exactly like the other keys.
     */
    private final SimpleParsers.StringParser errorMessageParser = stringTargetParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    @Override
    public PRSDependencyException parse(JsonNode rootNode) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object stopToken = stp.beginTrace("PRSDependencyException:ParseTree");
      try {
        return parseInternal(rootNode);
      } finally {
        // Runs whether parseInternal returns or throws, so each trace that was begun is ended.
        stp.endTrace(stopToken);
      }
    }

    private PRSDependencyException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(rootNode, "PRSDependencyException");
      final PRSDependencyException.Builder builder = new PRSDependencyException.Builder();
      for (final Iterator<String> fieldIter = rootNode.fieldNames(); fieldIter.hasNext();) {
        final String fieldName = fieldIter.next();
        final JsonNode value = rootNode.get(fieldName);
        try {
          switch (fieldName) {
            case "type": {
              // An explicit JSON null skips the string parser and leaves the field null, which the
              // constructor turns into Optional.absent(), the same result as an absent key.
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.type = parsed;
            }
              break;

            case "downstreamReason": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.downstreamReason = parsed;
            }
              break;

            case "message": {
              String parsed = value.isNull() ? null : errorMessageParser.parse(value);
              builder.message = parsed;
            }
              break;

            case "errorCode": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.errorCode = parsed;
            }
              break;

            // Unknown keys are ignored; the tree is already built, so nothing has to be skipped.
            default:
              break;
          }
        } catch (JsonContractException ex) {
          // Reports the bad key and carries on with the next one, leaving that builder field null
          // or at any earlier value; IOException is not caught and still ends the parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                            + " failed to parse when parsing "
                                                            + "PRSDependencyException"
                                                            + " so we may drop this from the response (if field was required). Will try to continue parsing."
          );
        }
      }
      return new PRSDependencyException(builder);
    }

    @Override
    public PRSDependencyException parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object stopToken = stp.beginTrace("PRSDependencyException:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(stopToken);
      }
    }

    private PRSDependencyException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final PRSDependencyException.Builder builder = new PRSDependencyException.Builder();
      // Passes START_OBJECT as the expected token; the token returned is the first one the while
      // loop tests.
      JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Steps from the field name onto its value, so the null test and the parser below see
          // the value token.
          parser.nextToken();
          final JsonToken newToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "type": {
                // Repeated keys overwrite, so for {"type":"a","type":"b"} the builder ends with b.
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.type = parsed;
              }
                break;

              case "downstreamReason": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.downstreamReason = parsed;
              }
                break;

              case "message": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser));
                builder.message = parsed;
              }
                break;

              case "errorCode": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.errorCode = parsed;
              }
                break;

              default:
                // Skips a nested object or array in one step so its inner keys are not read as
                // keys of this object; for a scalar value it does nothing.
                parser.skipChildren();
                break;
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                              + " failed to parse when parsing "
                                                              + "PRSDependencyException"
                                                              + " so we may drop this from the response (if field was required). Will try to continue parsing."
            );
          }
        }
        // Moves past the value just handled to the next field name or the closing brace.
        token = parser.nextToken();
      }
      return new PRSDependencyException(builder);
    }
  }
}
