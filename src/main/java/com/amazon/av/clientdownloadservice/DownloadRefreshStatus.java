/*
 * Holds the result of a download refresh as three optional values: a status string, a notification
 * string and an error code. The nested Parser reads these from JSON, either as a Jackson tree or
 * as a token stream. Both paths write into a Builder, whose null fields become absent Optionals
 * when the object is constructed. A field that breaks its contract is reported through
 * ServiceTypesProxy and the other fields are still read. Each public parse call is wrapped in a
 * trace that is closed in a finally block.
 */
package com.amazon.av.clientdownloadservice;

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
import java.util.Arrays;
import java.util.Iterator;

public final class DownloadRefreshStatus
{
    /**
     * Each field is an Optional built from the matching Builder field; null there means absent
     * here.
     */
    public final Optional<String> status;
    public final Optional<String> notification;
    public final Optional<ErrorCodeType> errorCode;

    /**
     * Copies the builder's three values once; changing the Builder afterwards leaves this instance
     * unchanged.
     */
    public DownloadRefreshStatus(final Builder builder) {
        status = Optional.fromNullable(builder.status);
        notification = Optional.fromNullable(builder.notification);
        errorCode = Optional.fromNullable(builder.errorCode);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadRefreshStatus)) {
            return false;
        }
        final DownloadRefreshStatus other = (DownloadRefreshStatus) o;
        // Optionals compare by content, so instances built from builders with equal values compare
        // equal.
        return Objects.equal(status, other.status) && Objects.equal(notification, other.notification)
                && Objects.equal(errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, which keeps the equals/hashCode contract.
        return Arrays.hashCode(new Object[] { status, notification, errorCode });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("status", status)
                .add("notification", notification)
                .add("errorCode", errorCode)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<DownloadRefreshStatus>
    {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }
        
        /**
         * Tree path: throws if the node is not an object, then looks at each key once. For
         * example, {"errorCode":null,"extra":[1]} leaves errorCode absent and ignores extra.
         */
        private DownloadRefreshStatus parseInternal(final JsonNode node) throws IOException,
                JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "DownloadRefreshStatus");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "status": {
                            // A JSON null is stored as null without calling the string parser, and
                            // ends up absent.
                            builder.status = child.isNull() ? null : mstringTypeParser.parse(child);
                            break;
                        }
                        case "notification": {
                            builder.notification = child.isNull() ? null : mstringTypeParser.parse(child);
                            break;
                        }
                        case "errorCode": {
                            builder.errorCode = child.isNull() ? null : merrorCodeTypeParser.parse(child);
                            break;
                        }
                        default: {
                            // Unknown keys are ignored; continue goes straight to the next key.
                            continue;
                        }
                    }
                }
                catch (JsonContractException e) {
                    // Logs the failure and keeps going; the failed field stays at its previous
                    // builder value, usually null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadRefreshStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DownloadRefreshStatus(builder);
        }
        
        @Override
        public DownloadRefreshStatus parse(final JsonNode node) throws IOException,
                JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Trace is ended in finally, so a thrown exception still closes it.
            final Object handle = serviceTypesProxy.beginTrace("DownloadRefreshStatus:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        @Override
        public DownloadRefreshStatus parse(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("DownloadRefreshStatus:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        /**
         * Streaming path: requires the current token to be START_OBJECT and reads tokens until the
         * object closes.
         */
        private DownloadRefreshStatus parseInternal(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the key onto its value so the null check and the field parser act
                    // on the value token.
                    jp.nextToken();
                    final JsonToken childToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "status": {
                                // When a key repeats, the later value overwrites the earlier one,
                                // and a later null resets it to null.
                                builder.status = (childToken == JsonToken.VALUE_NULL) ? null : mstringTypeParser.parse(jp);
                                // continue avoids the skipChildren call below, which serves only
                                // unrecognised keys.
                                continue;
                            }
                            case "notification": {
                                builder.notification = (childToken == JsonToken.VALUE_NULL) ? null : mstringTypeParser.parse(jp);
                                continue;
                            }
                            case "errorCode": {
                                builder.errorCode = (childToken == JsonToken.VALUE_NULL) ? null : merrorCodeTypeParser.parse(jp);
                                continue;
                            }
                        }
                        // For an unrecognised key whose value is an object or array, this skips
                        // the whole nested structure, so its inner field names are not taken as
                        // keys here; a scalar value needs no skipping.
                        jp.skipChildren();
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadRefreshStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DownloadRefreshStatus(builder);
        }
        
        /**
         * Created once per Parser and used by both parse paths.
         */
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Mutable holder that the parsers fill; fields left null become absent in the built object.
     */
    public static class Builder
    {
        public ErrorCodeType errorCode;
        public String notification;
        public String status;
    }
}
