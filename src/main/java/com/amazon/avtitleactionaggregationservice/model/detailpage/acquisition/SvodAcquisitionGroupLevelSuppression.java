/*
 * Holds an optional list of suppressed benefits and an optional group-level suppression reason,
 * and reads them from JSON either as a Jackson tree or from a streaming token parser. Both parse
 * paths fill a mutable Builder one field at a time and then pass it to the constructor. The
 * constructor wraps each value in a Guava Optional, so a missing key and an explicit JSON null
 * both end up absent. Unknown keys are passed over. A JsonContractException on one field is
 * reported through ServiceTypesProxy and parsing goes on with the next key.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avtitleactionaggregationservice.model.detailpage.Benefit;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SvodAcquisitionGroupLevelSuppression {
  public final Optional<ImmutableList<Benefit>> suppressedBenefits;
  public final Optional<SvodAcquisitionGroupLevelSuppressionReason> reason;

  /**
   * Reads each builder field once, so assigning to the builder afterwards does not change this
   * object.
   */
  public SvodAcquisitionGroupLevelSuppression(Builder builder) {
    this.suppressedBenefits = Optional.fromNullable(builder.suppressedBenefits);
    this.reason = Optional.fromNullable(builder.reason);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SvodAcquisitionGroupLevelSuppression)) {
      return false;
    }
    SvodAcquisitionGroupLevelSuppression that = (SvodAcquisitionGroupLevelSuppression) obj;
    // Guava Optional equality treats absent as equal only to absent and compares present values by
    // content, so an absent list and a present empty list are not equal.
    boolean result =
        Objects.equal(reason, that.reason)
            && Objects.equal(suppressedBenefits, that.suppressedBenefits);
    return result;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] {reason, suppressedBenefits});
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(reason, "reason");
    helper.add(suppressedBenefits, "suppressedBenefits");
    return helper.toString();
  }

  public static class Builder {
    public ImmutableList<Benefit> suppressedBenefits;
    public SvodAcquisitionGroupLevelSuppressionReason reason;
  }

  public static class Parser extends JacksonJsonParserBase<SvodAcquisitionGroupLevelSuppression> {
    private final ListParser<Benefit> mBenefitListParser;
    private final EnumParser<SvodAcquisitionGroupLevelSuppressionReason> mSvodAcquisitionGroupLevelSuppressionReasonParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
      // Each list element is handed to a Benefit.Parser built on this parser's ObjectMapper.
      mBenefitListParser = ListParser.newParser(new Benefit.Parser(objectMapper));
      mSvodAcquisitionGroupLevelSuppressionReasonParser = EnumParser.newParser(SvodAcquisitionGroupLevelSuppressionReason.class);
    }

    private SvodAcquisitionGroupLevelSuppression parseInternal(JsonNode treeRoot)
        throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(treeRoot, "SvodAcquisitionGroupLevelSuppression");
      Builder builder = new Builder();
      // A Jackson ObjectNode keeps one value per key, so in tree mode each field is handled at
      // most once.
      Iterator<String> it = treeRoot.fieldNames();
      while (it.hasNext()) {
        String name = it.next();
        JsonNode node = treeRoot.get(name);
        try {
          switch (name) {
            case "suppressedBenefits":
              {
                if (node.isNull()) {
                  builder.suppressedBenefits = null;
                } else {
                  builder.suppressedBenefits = mBenefitListParser.parse(node);
                }
              }
              break;
            case "reason":
              {
                if (node.isNull()) {
                  builder.reason = null;
                } else {
                  builder.reason = mSvodAcquisitionGroupLevelSuppressionReasonParser.parse(node);
                }
              }
              break;
            default:
              // Ignored unknown field
              break;
          }
        } catch (JsonContractException e) {
          ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          proxy.exception(e, name + " failed to parse when parsing SvodAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      return new SvodAcquisitionGroupLevelSuppression(builder);
    }

    @Override
    public SvodAcquisitionGroupLevelSuppression parse(JsonNode node)
        throws IOException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // endTrace sits in finally so the trace closes even when parseInternal throws.
      Object token = proxy.beginTrace("SvodAcquisitionGroupLevelSuppression:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        proxy.endTrace(token);
      }
    }

    @Override
    public SvodAcquisitionGroupLevelSuppression parse(JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object token = proxy.beginTrace("SvodAcquisitionGroupLevelSuppression:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(token);
      }
    }

    private SvodAcquisitionGroupLevelSuppression parseInternal(JsonParser jp)
        throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          String name = jp.getCurrentName();
          // Steps onto the field's value, so the null check and the sub-parsers start at the
          // value's first token.
          jp.nextToken();
          token = jp.getCurrentToken();

          try {
            switch (name) {
              case "suppressedBenefits":
                {
                  if (token == JsonToken.VALUE_NULL) {
                    builder.suppressedBenefits = null;
                  } else {
                    // Unlike the tree path, a repeated key in the stream is handled each time it
                    // appears, so the last value that parses wins; if a later copy throws, the
                    // earlier value stays in the builder.
                    builder.suppressedBenefits = mBenefitListParser.parse(jp);
                  }
                }
                break;
              case "reason":
                {
                  if (token == JsonToken.VALUE_NULL) {
                    builder.reason = null;
                  } else {
                    builder.reason = mSvodAcquisitionGroupLevelSuppressionReasonParser.parse(jp);
                  }
                }
                break;
              default:
                // Ignored unknown field
                jp.skipChildren();
                break;
            }
          } catch (JsonContractException e) {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            proxy.exception(e, name + " failed to parse when parsing SvodAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
        // This advance depends on every branch ending on the value's last token; it then reaches
        // the next field name or the closing brace that stops the loop.
        token = jp.nextToken();
      }
      return new SvodAcquisitionGroupLevelSuppression(builder);
    }
  }
}
