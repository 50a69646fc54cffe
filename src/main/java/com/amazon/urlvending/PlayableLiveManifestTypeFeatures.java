/*
 * Turns a JSON object into an immutable value holding two optional settings, trickplaySettings and
 * daiSettings, from either a parsed JsonNode tree or a streaming JsonParser. Both paths fill a
 * mutable Builder field by field and hand each value to a nested TrickplaySettings or DaiSettings
 * parser. The constructor then wraps each Builder field in an Optional. A property whose
 * sub-parser throws JsonContractException is reported through ServiceTypesProxy and skipped, so
 * one bad field does not abort the whole object. Each public parse call runs inside a trace that
 * is closed in a finally block.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class PlayableLiveManifestTypeFeatures {

    /**
     * Holds one sub-parser per nested type, built once from the shared ObjectMapper and reused on
     * every call.
     */
    public static class Parser extends JacksonJsonParserBase<PlayableLiveManifestTypeFeatures> {
        private final TrickplaySettings.Parser mTrickplaySettingsParser;
        private final DaiSettings.Parser mDaiSettingsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mDaiSettingsParser = new DaiSettings.Parser(objectMapper);
            mTrickplaySettingsParser = new TrickplaySettings.Parser(objectMapper);
        }

        @Override
        public PlayableLiveManifestTypeFeatures parse(JsonNode tree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("PlayableLiveManifestTypeFeatures:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                // Ending the trace in finally closes it even when parsing throws, so each
                // beginTrace is matched by an endTrace.
                stp.endTrace(trace);
            }
        }

        private PlayableLiveManifestTypeFeatures parseInternal(JsonNode tree)
                throws IOException, JsonContractException {
            // A tree that is not a JSON object is rejected here by throwing, before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(tree, "PlayableLiveManifestTypeFeatures");
            final Builder builder = new Builder();
            Iterator<String> propertyNamesIter = tree.fieldNames();
            while (propertyNamesIter.hasNext()) {
                final String property = propertyNamesIter.next();
                final JsonNode node = tree.get(property);
                try {
                    // Names other than the two known ones match no case and are ignored. An
                    // explicit JSON null and a missing key both leave the Builder field null, so
                    // both end up as Optional.absent().
                    switch (property) {
                            // parsing optional properties
                        case "trickplaySettings":
                            builder.trickplaySettings =
                                    node.isNull() ? null : mTrickplaySettingsParser.parse(node);
                            break;

                        case "daiSettings":
                            builder.daiSettings = node.isNull() ? null : mDaiSettingsParser.parse(node);
                            break;

                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught here. The failing property is logged
                    // and its Builder field keeps its prior value, which is null unless it was set
                    // earlier. IOException still propagates to the caller.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    ex,
                                    property
                                            + " failed to parse when parsing PlayableLiveManifestTypeFeatures so we may drop this from the response (if field was required). "
                                            + "Will try to continue parsing.");
                }
            }

            return new PlayableLiveManifestTypeFeatures(builder);
        }

        @Override
        public PlayableLiveManifestTypeFeatures parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("PlayableLiveManifestTypeFeatures:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(trace);
            }
        }

        private PlayableLiveManifestTypeFeatures parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The token returned here starts the loop, which runs while isInsideObject reports
            // that the current token still lies within this object.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String property = parser.getCurrentName();
                    // Steps from the field name onto its value, so the sub-parsers start on the
                    // value's first token and a JSON null is seen as VALUE_NULL.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (property) {
                                // parsing optional properties
                            case "trickplaySettings":
                                builder.trickplaySettings = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : mTrickplaySettingsParser.parse(parser);
                                break;
                            case "daiSettings":
                                builder.daiSettings = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : mDaiSettingsParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are passed over. skipChildren jumps to the
                                // matching end of a nested object or array and leaves a scalar
                                // where it is, so the nextToken below lands on the following
                                // field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        ex,
                                        property
                                                + " failed to parse when parsing PlayableLiveManifestTypeFeatures so we may drop this from the response (if field was required). "
                                                + "Will try to continue parsing.");
                    }
                }

                // Advances after every token, not only FIELD_NAME ones. If the same name appears
                // twice, the later value overwrites the earlier one in the Builder.
                token = parser.nextToken();
            }

            return new PlayableLiveManifestTypeFeatures(builder);
        }
    }

    /**
     * Mutable staging area that both parse paths write into; a null field means the value is
     * absent.
     */
    public static class Builder {
        public TrickplaySettings trickplaySettings;

        public DaiSettings daiSettings;
    }

    public final Optional<TrickplaySettings> trickplaySettings;

    public final Optional<DaiSettings> daiSettings;

    /**
     * Optional.fromNullable turns each null Builder field into Optional.absent(), so the public
     * fields are never null themselves.
     */
    public PlayableLiveManifestTypeFeatures(Builder builder) {

        trickplaySettings = Optional.fromNullable(builder.trickplaySettings);

        daiSettings = Optional.fromNullable(builder.daiSettings);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PlayableLiveManifestTypeFeatures)) {
            return false;
        }

        final PlayableLiveManifestTypeFeatures that = (PlayableLiveManifestTypeFeatures) other;
        // Compares the Optional wrappers, so two instances that lack the same settings are equal.
        return Objects.equal(this.trickplaySettings, that.trickplaySettings)
                && Objects.equal(this.daiSettings, that.daiSettings);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] {this.trickplaySettings, this.daiSettings});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.trickplaySettings, "trickplaySettings");
        toStringHelper.add(this.daiSettings, "daiSettings");
        return toStringHelper.toString();
    }
}
