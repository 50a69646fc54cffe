/*
 * Holds up to three gauge components read from JSON (full-color, dual-color and triple-color),
 * each of which may be absent. The nested Parser accepts either a JsonNode tree or a streaming
 * JsonParser and hands each known field to that component's own parser. It collects the results in
 * a mutable Builder and then wraps each one in an Optional through the constructor. No field is
 * required, so any combination of components, including none, gives a valid instance. A component
 * that fails to parse is reported and left absent.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BettingOddsFeedCardColorGauge {
    public final Optional<FullColorGaugeComponent> fullColorGauge;
    public final Optional<DualColorGaugeComponent> dualColorGauge;
    public final Optional<TripleColorGaugeComponent> tripleColorGauge;

    /**
     * Every null builder value becomes Optional.absent(). A Builder with nothing set therefore
     * yields an instance whose three fields are all absent, and no count of present gauges is
     * enforced.
     */
    public BettingOddsFeedCardColorGauge(final Builder builder) {
        fullColorGauge = Optional.fromNullable(builder.fullColorGauge);
        dualColorGauge = Optional.fromNullable(builder.dualColorGauge);
        tripleColorGauge = Optional.fromNullable(builder.tripleColorGauge);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BettingOddsFeedCardColorGauge)) {
            return false;
        } else {
            final BettingOddsFeedCardColorGauge other = (BettingOddsFeedCardColorGauge) obj;
            // Compares the three Optionals, so presence as well as content must match. hashCode
            // hashes the same three fields in the same order, keeping the two methods consistent.
            return Objects.equal(fullColorGauge, other.fullColorGauge) &&
                    Objects.equal(dualColorGauge, other.dualColorGauge) &&
                    Objects.equal(tripleColorGauge, other.tripleColorGauge);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{fullColorGauge, dualColorGauge, tripleColorGauge});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("fullColorGauge", fullColorGauge)
                .add("dualColorGauge", dualColorGauge)
                .add("tripleColorGauge", tripleColorGauge)
                .toString();
    }

    /**
     * Parser for BettingOddsFeedCardColorGauge.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedCardColorGauge> {
        /**
         * The component parsers are built once from the constructor's mapper and reused by both
         * parse paths on every call.
         */
        private final DualColorGaugeComponent.Parser mDualColorGaugeComponentParser;
        private final TripleColorGaugeComponent.Parser mTripleColorGaugeComponentParser;
        private final FullColorGaugeComponent.Parser mFullColorGaugeComponentParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mDualColorGaugeComponentParser = new DualColorGaugeComponent.Parser(mapper);
            mTripleColorGaugeComponentParser = new TripleColorGaugeComponent.Parser(mapper);
            mFullColorGaugeComponentParser = new FullColorGaugeComponent.Parser(mapper);
        }

        /**
         * The input is rejected unless it is an object. Field names outside the three gauge keys
         * reach the default branch and are ignored.
         */
        private BettingOddsFeedCardColorGauge parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, BettingOddsFeedCardColorGauge.class.getSimpleName());
            final Builder builder = new Builder();
            for (Iterator<String> it = tree.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode child = tree.get(fieldName);
                // A JsonContractException from one gauge's parser is reported through
                // ServiceTypesProxy and only that field is skipped, leaving it null (or the value
                // from an earlier same-named field). IOException still ends the parse.
                try {
                    switch (fieldName) {
                        case "fullColorGauge":
                            // A JSON null and a missing key have the same result: the gauge ends
                            // up Optional.absent().
                            builder.fullColorGauge = child.isNull() ? null : mFullColorGaugeComponentParser.parse(child);
                            break;
                        case "dualColorGauge":
                            builder.dualColorGauge = child.isNull() ? null : mDualColorGaugeComponentParser.parse(child);
                            break;
                        case "tripleColorGauge":
                            builder.tripleColorGauge = child.isNull() ? null : mTripleColorGaugeComponentParser.parse(child);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Skip this field and continue parsing
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing " + BettingOddsFeedCardColorGauge.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field checks run here. Input {} and input whose every gauge failed to
            // parse both produce an instance with three absent fields.
            return new BettingOddsFeedCardColorGauge(builder);
        }

        @Override
        public BettingOddsFeedCardColorGauge parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy svcTypesProxy = ServiceTypesProxy.getInstance();
            // The trace span is opened before parsing and closed in finally, so it ends on both
            // success and exception. The suffix ":ParseTree" tells this path apart from the
            // streaming ":Parse".
            final Object span = svcTypesProxy.beginTrace(BettingOddsFeedCardColorGauge.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                svcTypesProxy.endTrace(span);
            }
        }

        @Override
        public BettingOddsFeedCardColorGauge parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy svcTypesProxy = ServiceTypesProxy.getInstance();
            final Object span = svcTypesProxy.beginTrace(BettingOddsFeedCardColorGauge.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(parser);
            } finally {
                svcTypesProxy.endTrace(span);
            }
        }

        private BettingOddsFeedCardColorGauge parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token;
            // Starts after the opening START_OBJECT and iterates while isInsideObject accepts the
            // current token. Only FIELD_NAME tokens lead to any parsing work.
            for (token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances onto the value token so that the VALUE_NULL test and the component
                    // parser both start at the value itself.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "fullColorGauge":
                                builder.fullColorGauge = token == JsonToken.VALUE_NULL ? null : mFullColorGaugeComponentParser.parse(parser);
                                break;
                            case "dualColorGauge":
                                builder.dualColorGauge = token == JsonToken.VALUE_NULL ? null : mDualColorGaugeComponentParser.parse(parser);
                                break;
                            case "tripleColorGauge":
                                builder.tripleColorGauge = token == JsonToken.VALUE_NULL ? null : mTripleColorGaugeComponentParser.parse(parser);
                                break;
                            default:
                                // Skips an unrecognized value whole, including any nested object
                                // or array, so the next loop step resumes at the following field
                                // name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Skip this field and continue parsing
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing " + BettingOddsFeedCardColorGauge.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Like the tree path, this path ends without required-field checks, and absent or
            // failed gauges simply stay empty.
            return new BettingOddsFeedCardColorGauge(builder);
        }
    }

    /**
     * Builder for BettingOddsFeedCardColorGauge.
     */
    public static class Builder {
        /**
         * Plain public holders that may be left null. The constructor converts each one to an
         * Optional.
         */
        public FullColorGaugeComponent fullColorGauge;
        public DualColorGaugeComponent dualColorGauge;
        public TripleColorGaugeComponent tripleColorGauge;
    }
}
