/*
 * Holds the outcome of a ping as two optional parts, a PingTimeout and a PingResponse, and
 * converts it to and from JSON. Callers fill the mutable Builder and pass it to the constructor,
 * which wraps each field in an Optional so that null becomes absent. Generator writes an object
 * containing only the present parts and hands each one to the nested type's generator. Parser
 * reads either a JsonNode tree or a streaming JsonParser and passes each known key to the nested
 * parser. It reports a JsonContractException raised for one field instead of propagating it.
 * Neither part is required, so an empty object {} yields a result with both parts absent.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonGenerator;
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

public final class PingResult {

  public final Optional<PingTimeout> timeout;
  public final Optional<PingResponse> response;

  /**
   * Neither field is checked for null here, unlike in PingTimeout's constructor, so an empty
   * Builder gives two absent Optionals. The builder's references are read once, so reassigning
   * builder fields afterwards does not change this instance.
   */
  public PingResult(Builder builder) {
    this.timeout = Optional.fromNullable(builder.timeout);
    this.response = Optional.fromNullable(builder.response);
  }

  /**
   * Mutable holder whose public fields the parsers fill one key at a time; a field left null
   * becomes absent in the built PingResult.
   */
  public static class Builder {
    public PingTimeout timeout;
    public PingResponse response;
  }

  /**
   * Equals implementation based on fields class.
   */
  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof PingResult)) {
      return false;
    } else {
      final PingResult that = (PingResult) other;
      // Guava Optional compares by contained value, so results holding equal nested records are
      // equal, and absent equals absent.
      return Objects.equal(this.timeout, that.timeout) &&
            Objects.equal(this.response, that.response);
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the two Optionals in the same order that equals compares them, which keeps hashCode
    // consistent with equals.
    return Arrays.hashCode(new Object[] {
          this.timeout,
          this.response,
    });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(timeout, "timeout");
    helper.add(response, "response");
    return helper.toString();
  }


  public static class Generator implements JacksonJsonGenerator<PingResult> {

    public final PingResponse.Generator mPingResponseGenerator;
    public final PingTimeout.Generator mPingTimeoutGenerator;

    public Generator() {
      mPingResponseGenerator = new PingResponse.Generator();
      mPingTimeoutGenerator = new PingTimeout.Generator();
    }

    @Override
    public final void generate(final PingResult src, final JsonGenerator generator) throws IOException {
      generator.writeStartObject();
      Optional<PingTimeout> timeout = src.timeout;
      Optional<PingResponse> response = src.response;
      // An absent part is left out entirely rather than written as a JSON null. Reading such
      // output back still gives absent, because a missing key and a null value both leave the
      // builder field null.
      if (timeout.isPresent()) {
        generator.writeFieldName("timeout");
        PingTimeout mPingTimeout = src.timeout.get();
        mPingTimeoutGenerator.generate(mPingTimeout, generator);
      }
      if (response.isPresent()) {
        generator.writeFieldName("response");
        PingResponse mPingResponse = src.response.get();
        mPingResponseGenerator.generate(mPingResponse, generator);
      }
      generator.writeEndObject();
    }

  }


  public static class Parser extends JacksonJsonParserBase<PingResult> {

    private final PingResponse.Parser mPingResponseParser;
    private final PingTimeout.Parser mPingTimeoutParser;

    public Parser(final ObjectMapper mapper) {
      super(mapper);
      mPingResponseParser = new PingResponse.Parser(mapper);
      mPingTimeoutParser = new PingTimeout.Parser(mapper);
    }


    @Override
    public PingResult parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // endTrace sits in finally, so the trace is closed even when parsing throws.
      final Object token = proxy.beginTrace("PingResult:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        proxy.endTrace(token);
      }
    }

    @Override
    public PingResult parse(final JsonParser parser) throws IOException, JsonParseException,
          JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // Same tracing as the tree overload, under its own label.
      final Object token = proxy.beginTrace("PingResult:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(token);
      }
    }


    private PingResult parseInternal(final JsonNode node) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(node, "PingResult");

      final PingResult.Builder builder = new PingResult.Builder();

      final Iterator<String> iterator = node.fieldNames();
      while (iterator.hasNext()) {
        final String fieldName = iterator.next();
        final JsonNode fieldNode = node.get(fieldName);

        // A JsonContractException from a nested parser is caught per field. That field keeps its
        // earlier builder value, null unless already set, and the remaining keys are still read.
        // An IOException is not caught and ends the parse.
        try {
          // Keys other than timeout and response match no case and are ignored.
          switch(fieldName) {
            case "timeout":
              final PingTimeout thisTimeout;
              // An explicit JSON null is treated like a missing key: the builder field stays null
              // and the part ends up absent.
              if (fieldNode.isNull()) {
              	thisTimeout = null;
              } else {
                thisTimeout = mPingTimeoutParser.parse(fieldNode);
              }
              builder.timeout = thisTimeout;
              break;

            case "response":
              final PingResponse thisResponse;
              if (fieldNode.isNull()) {
              	thisResponse = null;
              } else {
                thisResponse = mPingResponseParser.parse(fieldNode);
              }
              builder.response = thisResponse;
              break;

          }
        } catch (JsonContractException e) {
          // A field that fails to parse is reported and skipped.
          ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingResult so we may drop" +
                " this from the response (if field was required). Will try to continue parsing.");
        }
      }

      return new PingResult(builder);
    }

    private PingResult parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {

      final PingResult.Builder builder = new PingResult.Builder();

      // Starts from the token returned by expectTokenAndAdvance and moves on with nextToken after
      // each field, ending when isInsideObject returns false.
      for (
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            JsonValidator.isInsideObject(token);
            token = parser.nextToken()) {
          
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();

          // Moves from the key onto its value, so innerToken is the value's first token, for
          // example START_OBJECT for a nested record or VALUE_NULL for null. Nested parsers
          // receive the parser at this position.
          parser.nextToken();
          final JsonToken innerToken = parser.getCurrentToken();

          try {
            switch(fieldName)
              {
                case "timeout":
                    final PingTimeout thisTimeout;
                      // A VALUE_NULL needs no extra read, because the loop's nextToken steps past
                      // it.
                      if (JsonToken.VALUE_NULL == innerToken) {
              	        thisTimeout = null;
                      } else {
                        thisTimeout = mPingTimeoutParser.parse(parser);
                      }
                      // If a key repeats in the stream, the later value overwrites the earlier
                      // one.
                      builder.timeout = thisTimeout;
                    break;

                case "response":
                    final PingResponse thisResponse;
                      if (JsonToken.VALUE_NULL == innerToken) {
              	        thisResponse = null;
                      } else {
                        thisResponse = mPingResponseParser.parse(parser);
                      }
                      builder.response = thisResponse;
                    break;

                default:
                    // skipChildren jumps to the matching end of an object or array value and does
                    // nothing on a scalar, so either way the loop's next nextToken lands on the
                    // following key.
                    parser.skipChildren();
                    break;

              }
          } catch (JsonContractException e) {
            // A field that fails to parse is reported and skipped.
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingResult so we may drop" +
                  " this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }

      return new PingResult(builder);
    }

  }

}
