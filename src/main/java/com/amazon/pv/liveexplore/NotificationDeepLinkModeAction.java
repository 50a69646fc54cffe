/*
 * Holds a required path string read from JSON, with equality, hashing and toString all based on
 * that one value. The Parser fills a mutable Builder from either a JsonNode tree or a streaming
 * JsonParser. It reads "path" with a shared string parser, ignores other fields, and logs a
 * per-field JsonContractException through the ServiceTypesProxy rather than throwing it. When
 * reading finishes, JsonParsingUtils.checkNotNull rejects a missing or null path before the
 * constructor sees the builder. Each public parse call runs inside a trace.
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

public final class NotificationDeepLinkModeAction {
    public final String path;

    public NotificationDeepLinkModeAction(final Builder builder) {
        // Throws NullPointerException with this message if the builder's path is null, so path is
        // never null on a built instance.
        this.path = Preconditions.checkNotNull(builder.path, "Unexpected null field: path");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationDeepLinkModeAction)) {
            return false;
        }
        final NotificationDeepLinkModeAction other = (NotificationDeepLinkModeAction) obj;
        return Objects.equal(path, other.path);
    }

    @Override
    public final int hashCode() {
        // A single-element array hashes to 31 + path.hashCode(), which depends only on path, as
        // equals does.
        return Arrays.hashCode(new Object[]{path});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("path", path);
        return helper.toString();
    }

    /**
     * Holds values unchecked during parsing; only the parser's null check and the constructor
     * enforce that path is set.
     */
    public static class Builder {
        public String path;
    }

    public static class Parser extends JacksonJsonParserBase<NotificationDeepLinkModeAction> {

        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private NotificationDeepLinkModeAction parseInternal(final JsonNode src) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(src, "NotificationDeepLinkModeAction");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIter = src.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode fieldValNode = src.get(fieldName);
                try {
                    // The hash only selects a candidate case; the equals test confirms the name,
                    // and a mismatch continues to the next field.
                    switch (fieldName.hashCode()) {
                        case 3433509:
                            if (!fieldName.equals("path")) continue;
                            // {"path": null} leaves path null, which the check after the loop then
                            // rejects.
                            builder.path = fieldValNode.isNull() ? null : this.mStringParser.parse(fieldValNode);
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NotificationDeepLinkModeAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // For {} or an object without "path" this check fails, because path was never
            // assigned.
            JsonParsingUtils.checkNotNull(builder.path, this, "path");
            return new NotificationDeepLinkModeAction(builder);
        }

        @Override
        public NotificationDeepLinkModeAction parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationDeepLinkModeAction:ParseTree");
            try {
                return parseInternal(src);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private NotificationDeepLinkModeAction parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each pass reads one token and the loop ends once JsonValidator.isInsideObject
            // rejects it, at the object's end.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the name onto the value so the branch below starts on the value
                    // token.
                    jp.nextToken();
                    final JsonToken fieldValToken = jp.getCurrentToken();
                    try {
                        if (fieldName.hashCode() != 3433509 || !fieldName.equals("path")) {
                            // For an object or array value this lands on its closing token so its
                            // members are not read as fields here; a scalar needs no skipping.
                            jp.skipChildren();
                        } else {
                            // A repeated "path" key in the stream overwrites the earlier value.
                            builder.path = fieldValToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NotificationDeepLinkModeAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // An absent, null or rejected path fails here, matching the tree path's behaviour.
            JsonParsingUtils.checkNotNull(builder.path, this, "path");
            return new NotificationDeepLinkModeAction(builder);
        }

        @Override
        public NotificationDeepLinkModeAction parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationDeepLinkModeAction:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
