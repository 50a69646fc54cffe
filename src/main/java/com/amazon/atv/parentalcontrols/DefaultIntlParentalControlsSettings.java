/*
 * Carries one required rating, the highest allowed by a default set of parental-control settings,
 * and reads it from JSON. The Builder holds the rating, and build() runs the private constructor,
 * which rejects a null. The nested Parser accepts a JsonNode tree or a streaming JsonParser and
 * wraps each call in a ServiceTypesProxy trace. It passes the maxAllowedRating value to a
 * Rating.Parser built from the same ObjectMapper, ignores every other name, and checks that a
 * rating was found before building.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.ratings.Rating;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * A set of parental controls settings that are defaults of a customer's
 * intl locale.
 */
public class DefaultIntlParentalControlsSettings {

    /**
     * The max rating that is accessible.
     */
    @Nonnull
    public final Rating maxAllowedRating;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultIntlParentalControlsSettings)) {
            return false;
        }

        DefaultIntlParentalControlsSettings other = (DefaultIntlParentalControlsSettings) obj;
        // Equality and hashing both rest on the single rating field, so they stay consistent with
        // each other.
        return Objects.equal(this.maxAllowedRating, other.maxAllowedRating);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.maxAllowedRating
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.maxAllowedRating, "maxAllowedRating");
        return helper.toString();
    }

    private DefaultIntlParentalControlsSettings(@Nonnull final Builder builder) {
        // A builder with no rating makes Preconditions.checkNotNull throw NullPointerException
        // with this message.
        this.maxAllowedRating = Preconditions.checkNotNull(
                builder.maxAllowedRating,
                "Unexpected null field: maxAllowedRating");
    }

    /**
     * @see DefaultIntlParentalControlsSettings
     */
    public static class Builder {

        public Rating maxAllowedRating;

        public DefaultIntlParentalControlsSettings build() {
            return new DefaultIntlParentalControlsSettings(this);
        }
    }

    /**
     * Jackson parser for DefaultIntlParentalControlsSettings.
     */
    public static class Parser extends JacksonJsonParserBase<DefaultIntlParentalControlsSettings> {

        private final Rating.Parser ratingParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            // The rating parser is created once per Parser from the shared ObjectMapper and reused
            // on every call.
            this.ratingParser = new Rating.Parser(objectMapper);
        }
        /**
         * Parse from json tree object.
         *
         * @return DefaultIntlParentalControlsSettings.
         * @throws IOException When parsing fails due to some I/O issue.
         * @throws JsonContractException When parsing fails due to json not matching pojo contract.
         */
        @Override
        @Nonnull
        public DefaultIntlParentalControlsSettings parse(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Ends the trace in finally so that a failed parse still closes it; ParseTree marks
            // the tree path.
            final Object serviceTypesTrace = serviceTypes.beginTrace("DefaultIntlParentalControlsSettings:ParseTree");
            try {
                return this.parseInternal(node);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Override
        @Nonnull
        public DefaultIntlParentalControlsSettings parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Same tracing for the streaming path, under the Parse label.
            final Object serviceTypesTrace = serviceTypes.beginTrace("DefaultIntlParentalControlsSettings:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Nonnull
        private DefaultIntlParentalControlsSettings parseInternal(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects anything that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "DefaultIntlParentalControlsSettings");

            final Builder builder = new Builder();

            // Names other than maxAllowedRating fall to the default case and are ignored.
            final Iterator<String> nameItr = node.fieldNames();
            while (nameItr.hasNext()) {
                String currentName = nameItr.next();
                JsonNode arrayItem = node.get(currentName);
                try {
                    switch(currentName) {
                    case "maxAllowedRating": {
                        // A JSON null leaves the rating null, the same as a missing name.
                        builder.maxAllowedRating = arrayItem.isNull()
                                ? null
                                : this.ratingParser.parse(arrayItem);
                        break;
                    }
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // When Rating.Parser throws JsonContractException, it is reported here and the
                    // rating stays null. Later names are still read, and the missing rating then
                    // reaches the check below instead of ending the loop early.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(ex, currentName + " failed to parse when parsing DefaultIntlParentalControlsSettings"
                                    + " so we may drop this from the response"
                                    + " (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // Checked after the loop, because the rating may sit at any position in the object.
            JsonParsingUtils.checkNotNull(builder.maxAllowedRating, this, "maxAllowedRating");

            return builder.build();
        }

        @Nonnull
        private DefaultIntlParentalControlsSettings parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The value must be an object; step past its opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken jsonToken = parser.nextToken();

            // Each pass handles one field; the value is fully consumed inside the switch, so
            // nextToken at the bottom lands on the next name or the end of the object.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Steps from the name onto its value so VALUE_NULL can be tested before
                    // parsing.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "maxAllowedRating": {
                                // Rating.Parser reads the value from the current token; a repeated
                                // name replaces the earlier rating.
                                builder.maxAllowedRating = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.ratingParser.parse(parser);
                                break;
                            }
                            default: {
                                // Skips an unknown value whole; for
                                // {"extra":[1,{"maxAllowedRating":null}]} the inner name never
                                // reaches this switch.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(ex, currentName + " failed to parse when parsing DefaultIntlParentalControlsSettings"
                                        + " so we may drop this from the response"
                                        + " (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }

                jsonToken = parser.nextToken();
            }

            // Same required check as the tree path, made after the loop has left the object.
            JsonParsingUtils.checkNotNull(builder.maxAllowedRating, this, "maxAllowedRating");

            return builder.build();
        }
    }
}
