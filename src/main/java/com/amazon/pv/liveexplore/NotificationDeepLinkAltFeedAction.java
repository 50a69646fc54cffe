/*
 * Holds a required titleId string read from JSON, with equality, hashing and toString all based on
 * that one value. The Parser fills a mutable Builder from either a JsonNode tree or a streaming
 * JsonParser. It reads the known field with a shared string parser, skips other fields, and
 * reports a per-field JsonContractException to the ServiceTypesProxy instead of throwing it. After
 * all fields are read, a missing or null titleId is rejected by JsonParsingUtils.checkNotNull
 * before the constructor runs. Each public parse call is bracketed by a trace.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class NotificationDeepLinkAltFeedAction {
    public final String titleId;

    public NotificationDeepLinkAltFeedAction(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message when the builder's
        // titleId is null, so a built instance never holds a null titleId.
        this.titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationDeepLinkAltFeedAction)) {
            return false;
        }
        final NotificationDeepLinkAltFeedAction other = (NotificationDeepLinkAltFeedAction) obj;
        return Objects.equal(titleId, other.titleId);
    }

    @Override
    public final int hashCode() {
        // With one element this is 31 + titleId.hashCode(), so two instances with equal titleId
        // hash alike, as equals requires.
        return Arrays.hashCode(new Object[]{titleId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titleId", titleId);
        return helper.toString();
    }

    /**
     * Nothing here is validated; checks happen only in the parser's null check and in the
     * constructor.
     */
    public static class Builder {
        public String titleId;
    }

    public static class Parser extends JacksonJsonParserBase<NotificationDeepLinkAltFeedAction> {

        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private NotificationDeepLinkAltFeedAction parseInternal(final JsonNode src) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(src, "NotificationDeepLinkAltFeedAction");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIter = src.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode fieldValNode = src.get(fieldName);
                try {
                    // The hash switch only narrows the candidates; the equals test below decides
                    // the match, so a different name with the same hash falls through to continue.
                    switch (fieldName.hashCode()) {
                        case -1307249261:
                            if (!fieldName.equals("titleId")) continue;
                            // A JSON null leaves titleId null, so {"titleId": null} is read but
                            // still fails the null check after the loop.
                            builder.titleId = fieldValNode.isNull() ? null : this.mStringParser.parse(fieldValNode);
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NotificationDeepLinkAltFeedAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // For {"other": 1} the loop ignores "other", titleId stays null and this check fails.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            return new NotificationDeepLinkAltFeedAction(builder);
        }

        @Override
        public NotificationDeepLinkAltFeedAction parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationDeepLinkAltFeedAction:ParseTree");
            try {
                return parseInternal(src);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private NotificationDeepLinkAltFeedAction parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Advances one token per pass and stops once JsonValidator.isInsideObject rejects the
            // token, which ends the object.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name to its value, so skipChildren or the string parser
                    // starts on the value token.
                    jp.nextToken();
                    final JsonToken fieldValToken = jp.getCurrentToken();
                    try {
                        if (fieldName.hashCode() != -1307249261 || !fieldName.equals("titleId")) {
                            // For an object or array value this jumps to its closing token, so
                            // nested members are not taken as this object's fields; for a scalar
                            // it does nothing and the loop's next step moves on.
                            jp.skipChildren();
                        } else {
                            // If "titleId" appears twice in the stream, the later value overwrites
                            // the earlier one.
                            builder.titleId = fieldValToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NotificationDeepLinkAltFeedAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same rule as the tree path: an absent, null or rejected titleId fails here rather
            // than at construction.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            return new NotificationDeepLinkAltFeedAction(builder);
        }

        @Override
        public NotificationDeepLinkAltFeedAction parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationDeepLinkAltFeedAction:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
