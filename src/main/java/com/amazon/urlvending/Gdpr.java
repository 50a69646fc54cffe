/*
 * Models a GDPR block holding an enabled flag and a string-to-string consent map, and builds it
 * from JSON in either tree or streaming form. The public parse methods wrap their parseInternal
 * counterparts in a ServiceTypesProxy trace. Each parseInternal fills a Builder, and the
 * constructor then wraps both fields in Optional. A value that fails its contract check is
 * reported and dropped instead of failing the whole object.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This Class contains the GDPR information.
 */
public final class Gdpr {
    /**
     * A boxed Boolean inside Optional, so "not sent" (absent) stays distinct from an explicit
     * false.
     */
    public final Optional<Boolean> enabled;
    /**
     * Absent unless the JSON carried a non-null consent object that parsed; both keys and values
     * are strings.
     */
    public final Optional<ImmutableMap<String, String>> consent;

    public Gdpr(final Builder builder) {
        this.enabled = Optional.fromNullable(builder.enabled);
        this.consent = Optional.fromNullable(builder.consent);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Gdpr)) {
            return false;
        }

        final Gdpr that = (Gdpr) obj;
        // Both fields must match; an absent map and a present empty map make two instances
        // unequal.
        return Objects.equal(this.enabled, that.enabled) &&
               Objects.equal(this.consent, that.consent);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike.
        return Arrays.<Object>hashCode(new Object[] {
                this.enabled,
                this.consent
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.enabled, "enabled");
        stringHelper.add(this.consent, "consent");
        return stringHelper.toString();
    }

    /**
     * Utility class to build {@link Gdpr} objects
     */
    public static class Builder {
        public Boolean enabled;
        public ImmutableMap<String, String> consent;
    }

    /**
     * A class for parsing {@link Gdpr} objects
     */
    public static class Parser extends JacksonJsonParserBase<Gdpr> {

        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        /**
         * Reads the consent object as a map whose keys and values both go through the shared
         * string parser.
         */
        private final MapParser<String, String> mGdprConsentMapParser =
                MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private Gdpr parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "Gdpr");
            final Builder builder = new Builder();
            for (Iterator<String> fields = jsonNode.fieldNames(); fields.hasNext(); ) {
                final String field = fields.next();
                final JsonNode currentNode = jsonNode.get(field);

                try {
                    switch (field) {
                        case "enabled":
                            // A null value is stored as null rather than passed to the boolean
                            // parser, so the flag becomes absent, not false.
                            builder.enabled = currentNode.isNull() ? null : this.mBooleanParser.parse(currentNode);
                            break;
                        case "consent":
                            builder.consent = currentNode.isNull() ? null : this.mGdprConsentMapParser.parse(currentNode);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // Only JsonContractException is caught here: the field is logged and left
                    // unset while later keys are still read, and an IOException still propagates
                    // to the caller.
                    ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "Gdpr" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Gdpr(builder);
        }

        @Override
        public Gdpr parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree label separates tree parsing from the streaming path's Parse label in
            // the trace.
            final Object token = proxy.beginTrace("Gdpr:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public Gdpr parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so a failed parse still closes this trace.
            final Object token = proxy.beginTrace("Gdpr:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private Gdpr parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the parser to be positioned on the opening brace of the GDPR object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Moves to the value token so that VALUE_NULL can be detected before a
                    // sub-parser runs.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();

                    try {
                        switch (field) {
                            case "enabled":
                                builder.enabled = currentToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(jsonParser);
                                continue;
                            case "consent":
                                // The map parser receives the parser positioned on the consent
                                // value's first token.
                                builder.consent = currentToken == JsonToken.VALUE_NULL ? null : this.mGdprConsentMapParser.parse(jsonParser);
                                continue;
                            default:
                                // Skips the whole value of an unrecognised key so that its inner
                                // tokens are not mistaken for this object's fields.
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (final JsonContractException exception) {
                        // The catch sits inside the loop, so one failing key does not stop the
                        // loop from reading the next token.
                        ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "Gdpr" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new Gdpr(builder);
        }
    }
}
