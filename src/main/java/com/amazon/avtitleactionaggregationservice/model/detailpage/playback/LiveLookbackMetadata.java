/*
 * Converts a JSON object of live lookback settings into an immutable value with four optional
 * fields: three enum-valued ones and an offset kept as a raw string. The tree parse path and the
 * streaming parse path both fill a public-field Builder and pass it to the constructor, which
 * wraps each field in Optional. Missing keys, JSON nulls and values that throw
 * JsonContractException leave their field absent, and unknown keys are ignored. Each parse entry
 * point runs inside a ServiceTypesProxy trace that is closed in finally.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Contains metadata describing the live lookback configuration.
 * @Attribute LiveLookbackControl liveLookbackControl
 * @Attribute LiveLookbackRootMode liveLookbackRootMode
 * @Attribute LiveLookbackRoot liveLookbackRoot
 * @Attribute String liveLookbackOffset
 */
public final class LiveLookbackMetadata {
    /**
     * Absence is shown as an empty Optional rather than null; liveLookbackOffset is carried as
     * text and never interpreted here.
     */
    public final Optional<LiveLookbackControl> liveLookbackControl;
    public final Optional<LiveLookbackRootMode> liveLookbackRootMode;
    public final Optional<LiveLookbackRoot> liveLookbackRoot;
    public final Optional<String> liveLookbackOffset;

    /**
     * Captures the builder's current values once; null values become absent.
     */
    public LiveLookbackMetadata(Builder builder) {
        liveLookbackControl = Optional.fromNullable(builder.liveLookbackControl);
        liveLookbackRootMode = Optional.fromNullable(builder.liveLookbackRootMode);
        liveLookbackRoot = Optional.fromNullable(builder.liveLookbackRoot);
        liveLookbackOffset = Optional.fromNullable(builder.liveLookbackOffset);
    }

    /**
     * The parsers assign these fields directly, and anything never assigned stays null.
     */
    public static class Builder {
        public LiveLookbackControl liveLookbackControl;
        public LiveLookbackRootMode liveLookbackRootMode;
        public LiveLookbackRoot liveLookbackRoot;
        public String liveLookbackOffset;
    }

    /**
     * The class is final, so instanceof suffices. The four Optionals are compared by content, so
     * two instances that both lack liveLookbackRoot are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveLookbackMetadata)) {
            return false;
        }
        LiveLookbackMetadata lhs = (LiveLookbackMetadata)other;

        return Objects.equal(this.liveLookbackControl, lhs.liveLookbackControl)
                && Objects.equal(this.liveLookbackRootMode, lhs.liveLookbackRootMode)
                && Objects.equal(this.liveLookbackRoot, lhs.liveLookbackRoot)
                && Objects.equal(this.liveLookbackOffset, lhs.liveLookbackOffset);
    }

    /**
     * Uses the same four fields as equals, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(liveLookbackControl, liveLookbackRootMode, liveLookbackRoot, liveLookbackOffset);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("liveLookbackControl", liveLookbackControl)
                .add("liveLookbackRootMode", liveLookbackRootMode)
                .add("liveLookbackRoot", liveLookbackRoot)
                .add("liveLookbackOffset", liveLookbackOffset)
                .toString();
    }

    /**
     * Each key is decoded by the same parser field on both paths, so adding a key means adding a
     * case to both switches.
     */
    public static class Parser extends JacksonJsonParserBase<LiveLookbackMetadata> {
        /**
         * The enum parsers are created once per Parser and reused on every call; the offset uses
         * the shared string parser singleton.
         */
        private final EnumParser<LiveLookbackRootMode> mLiveLookbackRootModeParser =
                EnumParser.newParser(LiveLookbackRootMode.class);

        private final EnumParser<LiveLookbackRoot> mLiveLookbackRootParser =
                EnumParser.newParser(LiveLookbackRoot.class);

        private final EnumParser<LiveLookbackControl> mLiveLookbackControlParser =
                EnumParser.newParser(LiveLookbackControl.class);

        private final SimpleParsers.StringParser mLiveLookbackOffsetParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * No nested model parsers are needed, so the constructor only hands the mapper to the base
         * class.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: for {"liveLookbackControl": "RESTRICTED", "liveLookbackOffset": null},
         * control is set from its enum parser and offset is absent. The other two fields are
         * absent because their keys never appear.
         */
        private LiveLookbackMetadata parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Runs before the per-field try, so a failure here aborts the parse as a whole.
            JsonParsingUtils.throwIfNotObject(root, "LiveLookbackMetadata");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String field = fieldNames.next();
                final JsonNode fieldValue = root.get(field);
                try {
                    switch (field) {
                        case "liveLookbackControl":
                            builder.liveLookbackControl = fieldValue.isNull() ? null : mLiveLookbackControlParser
                                    .parse(fieldValue);
                            break;
                        case "liveLookbackRootMode":
                            builder.liveLookbackRootMode = fieldValue.isNull() ? null : mLiveLookbackRootModeParser
                                    .parse(fieldValue);
                            break;
                        case "liveLookbackRoot":
                            builder.liveLookbackRoot = fieldValue.isNull() ? null : mLiveLookbackRootParser
                                    .parse(fieldValue);
                            break;
                        case "liveLookbackOffset":
                            builder.liveLookbackOffset = fieldValue.isNull() ? null : mLiveLookbackOffsetParser
                                    .parse(fieldValue);
                            break;
                        default:
                            break;

                    }
                } catch (final JsonContractException ex) {
                    // The failed field keeps its previous builder value, normally null, and
                    // iteration continues with the next key.
                    ServiceTypesProxy.getInstance()
                                     .exception(ex, field + " failed to parse when parsing LiveLookbackMetadata so we may drop this from the response "
                                             + "(if field was required). Will try to continue parsing.");
                }
            }
            // Returned even when nothing parsed, in which case all four fields are absent.
            return new LiveLookbackMetadata(builder);
        }

        /**
         * The finally block ends the trace whether or not parsing throws.
         */
        @Override
        public LiveLookbackMetadata parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object state = st.beginTrace("LiveLookbackMetadata:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                st.endTrace(state);
            }
        }

        /**
         * Traced under a name distinct from the tree path.
         */
        @Override
        public LiveLookbackMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object state = st.beginTrace("LiveLookbackMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                st.endTrace(state);
            }
        }

        /**
         * The loop begins at START_OBJECT and advances one token per pass. Each value parser is
         * relied on to end on its value's last token, so that the following pass reaches the next
         * field name.
         */
        private LiveLookbackMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walk the fields of the current object; unknown fields are skipped.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Moves from the key to its value, so valueToken and the value parsers both
                    // see the value.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    // A repeated key overwrites the earlier value, except when the later one
                    // throws; the earlier value then stays.
                    try {
                        switch (field) {
                            case "liveLookbackControl":
                                builder.liveLookbackControl = valueToken == JsonToken.VALUE_NULL ? null : mLiveLookbackControlParser
                                        .parse(parser);
                                break;
                            case "liveLookbackRootMode":
                                builder.liveLookbackRootMode = valueToken == JsonToken.VALUE_NULL ? null : mLiveLookbackRootModeParser
                                        .parse(parser);
                                break;
                            case "liveLookbackRoot":
                                builder.liveLookbackRoot = valueToken == JsonToken.VALUE_NULL ? null : mLiveLookbackRootParser
                                        .parse(parser);
                                break;
                            case "liveLookbackOffset":
                                builder.liveLookbackOffset = valueToken == JsonToken.VALUE_NULL ? null : mLiveLookbackOffsetParser
                                        .parse(parser);
                                break;
                            default:
                                // Consumes an unknown field's nested object or array whole, and
                                // does nothing for a scalar, so inner keys are not mistaken for
                                // keys of this object.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // Leaves the field unchanged and keeps reading.
                        ServiceTypesProxy.getInstance()
                                         .exception(ex, field + " failed to parse when parsing LiveLookbackMetadata so we may drop this from the response "
                                                 + "(if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new LiveLookbackMetadata(builder);
        }
    }
}
