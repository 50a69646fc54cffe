/*
 * Records a ping that timed out as a required hostIp string and a required elapsedMs Long, and
 * converts it to and from JSON. The constructor rejects a Builder with either field null, so every
 * instance has both values set. Generator always writes both keys through the shared string and
 * long generators. Parser reads a JsonNode tree or a streaming JsonParser and fills the builder
 * key by key. It reports a JsonContractException on a single field and keeps going, then checks
 * both required fields before building.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PingTimeout {

  public final String hostIp;
  public final Long elapsedMs;

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message. For example,
   * new PingTimeout(new Builder()) fails on hostIp before elapsedMs is looked at.
   */
  public PingTimeout(Builder builder) {
    hostIp = Preconditions.checkNotNull(builder.hostIp, "Unexpected null field: hostIp");
    elapsedMs = Preconditions.checkNotNull(builder.elapsedMs, "Unexpected null field: elapsedMs");
  }

  /**
   * Unlike PingResult's builder, both fields here must be set before construction.
   */
  public static class Builder {
    public String hostIp;
    public Long elapsedMs;
  }

  /**
   * Equals implementation based on fields class.
   */
  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof PingTimeout)) {
      return false;
    } else {
      final PingTimeout that = (PingTimeout) other;
      // elapsedMs is a boxed Long compared with equals, so two distinct Long objects both holding
      // 5 compare equal.
      return Objects.equal(this.hostIp, that.hostIp) &&
            Objects.equal(this.elapsedMs, that.elapsedMs);
    }
  }

  @Override
  public final int hashCode() {
    // Hashes hostIp then elapsedMs, the same fields equals compares, keeping the two consistent.
    return Arrays.hashCode(new Object[] {
          this.hostIp,
          this.elapsedMs,
    });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(hostIp, "hostIp");
    helper.add(elapsedMs, "elapsedMs");
    return helper.toString();
  }


  public static class Generator implements JacksonJsonGenerator<PingTimeout> {

    /**
     * Both fields only cache the shared INSTANCE singletons.
     */
    public final SimpleGenerators.StringGenerator mstringGenerator;
    public final SimpleGenerators.LongGenerator mlongGenerator;

    public Generator() {
      mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
      mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
    }

    @Override
    public final void generate(final PingTimeout src, final JsonGenerator generator) throws IOException {
      // Both keys are written unconditionally, with hostIp first and elapsedMs second. This relies
      // on the constructor guaranteeing that neither value is null.
      generator.writeStartObject();
      generator.writeFieldName("hostIp");
      mstringGenerator.generate(src.hostIp, generator);
      generator.writeFieldName("elapsedMs");
      mlongGenerator.generate(src.elapsedMs, generator);
      generator.writeEndObject();
    }

  }


  public static class Parser extends JacksonJsonParserBase<PingTimeout> {

    private final SimpleParsers.StringParser mstringParser;
    private final SimpleParsers.LongParser mlongParser;

    public Parser(final ObjectMapper mapper) {
      super(mapper);
      mstringParser = SimpleParsers.StringParser.INSTANCE;
      mlongParser = SimpleParsers.LongParser.INSTANCE;
    }


    @Override
    public PingTimeout parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // endTrace sits in finally, so the trace is closed even when parsing throws.
      final Object token = proxy.beginTrace("PingTimeout:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        proxy.endTrace(token);
      }
    }

    @Override
    public PingTimeout parse(final JsonParser parser) throws IOException, JsonParseException,
          JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // Same tracing as the tree overload, under its own label.
      final Object token = proxy.beginTrace("PingTimeout:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(token);
      }
    }


    private PingTimeout parseInternal(final JsonNode node) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(node, "PingTimeout");

      final PingTimeout.Builder builder = new PingTimeout.Builder();

      final Iterator<String> iterator = node.fieldNames();
      while (iterator.hasNext()) {
        final String fieldName = iterator.next();
        final JsonNode fieldNode = node.get(fieldName);

        // If a field parser throws JsonContractException, for example on an elapsedMs value the
        // long parser rejects, the field stays null. Parsing continues, and the required checks
        // below then see the null.
        try {
          // Keys other than hostIp and elapsedMs are ignored.
          switch(fieldName) {
            case "hostIp":
              final String thisHostIp;
              // An explicit JSON null is stored as null here, but both fields are required, so it
              // meets the same checks as a missing key.
              if (fieldNode.isNull()) {
              	thisHostIp = null;
              } else {
                thisHostIp = mstringParser.parse(fieldNode);
              }
              builder.hostIp = thisHostIp;
              break;

            case "elapsedMs":
              final Long thisElapsedMs;
              if (fieldNode.isNull()) {
              	thisElapsedMs = null;
              } else {
                thisElapsedMs = mlongParser.parse(fieldNode);
              }
              builder.elapsedMs = thisElapsedMs;
              break;

          }
        } catch (JsonContractException e) {
          // A field that fails to parse is reported and skipped.
          ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingTimeout so we may drop" +
                " this from the response (if field was required). Will try to continue parsing.");
        }
      }

      // Check that required fields are non null.
      JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
      JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");

      // Even if a check above lets a null through, this constructor throws NullPointerException. A
      // PingTimeout missing either field is therefore never returned.
      return new PingTimeout(builder);
    }

    private PingTimeout parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {

      final PingTimeout.Builder builder = new PingTimeout.Builder();

      // Same loop shape as PingResult's streaming parser: it starts after expectTokenAndAdvance
      // and ends when isInsideObject returns false.
      for (
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            JsonValidator.isInsideObject(token);
            token = parser.nextToken()) {
          
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();

          // Steps from the key onto its value so that innerToken and the field parsers see the
          // value itself.
          parser.nextToken();
          final JsonToken innerToken = parser.getCurrentToken();

          try {
            switch(fieldName)
              {
                case "hostIp":
                    final String thisHostIp;
                      // A VALUE_NULL needs no extra read, because the loop's nextToken steps past
                      // it. A repeated key overwrites the earlier value.
                      if (JsonToken.VALUE_NULL == innerToken) {
              	        thisHostIp = null;
                      } else {
                        thisHostIp = mstringParser.parse(parser);
                      }
                      builder.hostIp = thisHostIp;
                    break;

                case "elapsedMs":
                    final Long thisElapsedMs;
                      if (JsonToken.VALUE_NULL == innerToken) {
              	        thisElapsedMs = null;
                      } else {
                        thisElapsedMs = mlongParser.parse(parser);
                      }
                      builder.elapsedMs = thisElapsedMs;
                    break;

                default:
                    // Skips a whole object or array value under an unknown key; on a scalar it
                    // does nothing, so the loop still lands on the next key.
                    parser.skipChildren();
                    break;

              }
          } catch (JsonContractException e) {
            // A field that fails to parse is reported and skipped.
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingTimeout so we may drop" +
                  " this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }

      // Check that required fields are non null.
      JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
      // When PingResult's parser calls this one, a JsonContractException thrown from here is
      // caught there, and the timeout part is left absent.
      JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");

      return new PingTimeout(builder);
    }

  }

}
