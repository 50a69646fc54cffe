/*
 * Holds an SVOD acquisition block made of two optional lists, suppression entries and offers, and
 * reads it from JSON either as a Jackson tree or as a token stream. Both Parser paths fill a fresh
 * Builder key by key, handing each list to a ListParser built around the element type's own
 * Parser. The constructor then turns every unset or JSON-null list into an absent Optional. A key
 * whose element parser throws JsonContractException is logged and skipped while the remaining keys
 * are still read, so a partly bad payload yields a partial object rather than a failure.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

public final class SvodAcquisitions {
    public final Optional<ImmutableList<SvodAcquisitionGroupLevelSuppression>> suppression;
    public final Optional<ImmutableList<SvodAcquisition>> offers;

    /**
     * Unset and JSON-null builder fields both arrive here as null and become Optional.absent(), so
     * callers cannot tell a missing key from an explicit null.
     */
    public SvodAcquisitions(final Builder builder) {
        suppression = Optional.fromNullable(builder.suppression);
        offers = Optional.fromNullable(builder.offers);
    }

    /**
     * Compares the Optional wrappers, so two instances with both lists absent are equal; hashCode
     * hashes the same two fields, keeping the two methods consistent.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SvodAcquisitions)) {
            return false;
        }
        SvodAcquisitions other = (SvodAcquisitions) obj;
        return Objects.equal(suppression, other.suppression) &&
               Objects.equal(offers, other.offers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            suppression,
            offers
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.suppression, "suppression");
        toStringHelper.add(this.offers, "offers");
        return toStringHelper.toString();
    }

    /**
     * Both ListParsers are created once per Parser and reused by every parse call, each wrapping
     * an element Parser built from the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<SvodAcquisitions> {
        private final ListParser<SvodAcquisitionGroupLevelSuppression> mSvodAcquisitionGroupLevelSuppressionListParser;
        private final ListParser<SvodAcquisition> mSvodAcquisitionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mSvodAcquisitionGroupLevelSuppressionListParser = ListParser.newParser(
                new SvodAcquisitionGroupLevelSuppression.Parser(objectMapper));
            mSvodAcquisitionListParser = ListParser.newParser(
                new SvodAcquisition.Parser(objectMapper));
        }

        /**
         * Runs the tree path inside a trace named for this type; the finally block ends the trace
         * even when parsing throws.
         */
        @Override
        public SvodAcquisitions parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
            final Object trace = logger.beginTrace("SvodAcquisitions:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                logger.endTrace(trace);
            }
        }

        @Override
        public SvodAcquisitions parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
            final Object trace = logger.beginTrace("SvodAcquisitions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                logger.endTrace(trace);
            }
        }

        private SvodAcquisitions parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // This check runs before the field loop, so a node that is not an object never reaches
            // the per-key handling below.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SvodAcquisitions");

            final Builder builder = new Builder();
            // Each key is visited once, and unknown keys fall to the default case and are ignored.
            // Example: {"offers": null, "suppression": [...]} sets offers to null, which becomes
            // absent, and parses the suppression list.
            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode child = jsonNode.get(name);
                try {
                    switch (name) {
                        case "suppression":
                            builder.suppression = child.isNull() ? null : mSvodAcquisitionGroupLevelSuppressionListParser.parse(child);
                            break;
                        case "offers":
                            builder.offers = child.isNull() ? null : mSvodAcquisitionListParser.parse(child);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, name + " failed to parse when parsing SvodAcquisitions so we may drop this from"
                            + " the response (if field was required). Will try to continue parsing.");
                }
            }
            final SvodAcquisitions result = new SvodAcquisitions(builder);
            return result;
        }

        private SvodAcquisitions parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The first token must open an object, otherwise JsonParserHelper rejects the input. The
            // loop stops once the token leaves the object, so the parser ends on this object's
            // closing brace and the caller can resume from there.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser
                    .nextToken()) {
                // Only key tokens are acted on, so any other token the loop lands on after a value
                // has been read is passed over.
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Steps from the key onto its value so the null test and the list parsers
                    // start at the value's first token. A repeated key reassigns the field, so its
                    // last occurrence wins.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "suppression":
                                builder.suppression = currentToken == JsonToken.VALUE_NULL ? null : mSvodAcquisitionGroupLevelSuppressionListParser.parse(parser);
                                break;
                            case "offers":
                                builder.offers = currentToken == JsonToken.VALUE_NULL ? null : mSvodAcquisitionListParser.parse(parser);
                                break;
                            default:
                                // Skips the nested object or array of an unknown key so its inner
                                // keys are not mistaken for this object's fields; for a scalar it
                                // does nothing and the loop's nextToken moves past it.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                        logger.exception(e, name + " failed to parse when parsing SvodAcquisitions so we may drop this from"
                            + " the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            final SvodAcquisitions result = new SvodAcquisitions(builder);
            return result;
        }
    }

    /**
     * Mutable holder with public fields and no checks. Each parseInternal call creates its own,
     * and any field left null becomes an absent Optional in the constructor.
     */
    public static class Builder {
        public ImmutableList<SvodAcquisitionGroupLevelSuppression> suppression;
        public ImmutableList<SvodAcquisition> offers;

        public Builder() {
        }
    }
}
