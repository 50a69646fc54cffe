/*
 * Parses a JSON object into a NotificationData whose contents are all ignored, since the type has
 * no fields. The Parser takes either a JsonNode tree or a streaming JsonParser, brackets each
 * parse in a ServiceTypesProxy trace, and returns a new empty instance.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public final class NotificationData {
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Every NotificationData equals every other because there is no state to compare; null
        // fails the instanceof test and yields false.
        return !(obj instanceof NotificationData) ?
                false :
                true;
    }

    @Override
    public final int hashCode() {
        // Hashing the class object gives all instances one hash, which stays consistent with the
        // all-equal equals.
        return NotificationData.class.hashCode();
    }

    public static class Builder {
    }

    public static class Parser extends JacksonJsonParserBase<NotificationData> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private NotificationData parseInternal(final JsonNode src) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object, such as an array or a string, but never
            // reads the object's members.
            JsonParsingUtils.throwIfNotObject(src, "NotificationData");

            new Builder();
            return new NotificationData();
        }

        @Override
        public NotificationData parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationData:ParseTree");
            try {
                return parseInternal(src);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private NotificationData parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // If the current token opens an object or array, the parser moves to its matching
            // close token so the caller's next read starts after this value; nothing checks that
            // the value is an object.
            jp.skipChildren();
            new Builder();
            return new NotificationData();
        }

        @Override
        public NotificationData parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NotificationData:Parse");
            try {
                return parseInternal(jp);
            } finally {
                // Sits in finally so the trace is ended even when parsing throws.
                proxy.endTrace(trace);
            }
        }
    }
}
