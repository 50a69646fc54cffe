/*
 * Holds the status of a download record as four optional values and reads it from JSON. The nested
 * Parser fills a mutable Builder from either a Jackson tree node or a streaming JsonParser, and
 * the constructor then wraps each Builder field in an Optional. A missing key, a JSON null and a
 * value that failed to parse therefore all end up as absent. A field that fails to parse is
 * reported through ServiceTypesProxy and does not stop the rest of the object from being read.
 * Each public parse call is bracketed by a begin/end trace pair.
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

public final class DownloadRecordStatus
{
    /**
     * Each field is absent, never null, when the matching builder field was null; equals, hashCode
     * and toString all cover these same four fields.
     */
    public final Optional<String> notification;
    public final Optional<String> status;
    public final Optional<ErrorCodeType> errorCode;
    public final Optional<RecordStatusReason> reason;

    /**
     * The builder is read only here, so later writes to the Builder do not reach an instance that
     * has already been built.
     */
    public DownloadRecordStatus(final Builder builder) {
        notification = Optional.fromNullable(builder.notification);
        status = Optional.fromNullable(builder.status);
        errorCode = Optional.fromNullable(builder.errorCode);
        reason = Optional.fromNullable(builder.reason);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadRecordStatus)) {
            return false;
        }
        final DownloadRecordStatus other = (DownloadRecordStatus) o;
        // Guava Objects.equal on the Optionals compares their contents. Two instances built from
        // builders with equal values are equal, and so are two instances whose fields are all
        // absent.
        return Objects.equal(notification, other.notification) && Objects.equal(status, other.status)
                && Objects.equal(errorCode, other.errorCode) && Objects.equal(reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] { notification, status, errorCode, reason });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("notification", notification)
                .add("status", status)
                .add("errorCode", errorCode)
                .add("reason", reason)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<DownloadRecordStatus>
    {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }
        
        /**
         * Tree path: rejects a node that is not an object, then visits each key once. For example,
         * {"status":"X","foo":1} sets only status and ignores foo.
         */
        private DownloadRecordStatus parseInternal(final JsonNode node) throws IOException,
                JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "DownloadRecordStatus");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "notification": {
                            // A JSON null leaves the builder field null without calling the string
                            // parser; the constructor then turns it into absent.
                            builder.notification = child.isNull() ? null : mstringTypeParser.parse(child);
                            break;
                        }
                        case "status": {
                            builder.status = child.isNull() ? null : mstringTypeParser.parse(child);
                            break;
                        }
                        case "errorCode": {
                            builder.errorCode = child.isNull() ? null : merrorCodeTypeParser.parse(child);
                            break;
                        }
                        case "reason": {
                            builder.reason = child.isNull() ? null : mrecordStatusReasonParser.parse(child);
                            break;
                        }
                        default: {
                            // An unknown key is skipped, and continue moves straight to the next
                            // key.
                            continue;
                        }
                    }
                }
                catch (JsonContractException e) {
                    // The failed field keeps its previous builder value, normally null, so the
                    // object is still built from the other fields.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadRecordStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DownloadRecordStatus(builder);
        }
        
        @Override
        public DownloadRecordStatus parse(final JsonNode node) throws IOException,
                JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so every beginTrace is
            // matched by one endTrace.
            final Object handle = serviceTypesProxy.beginTrace("DownloadRecordStatus:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        @Override
        public DownloadRecordStatus parse(final JsonParser jp) throws IOException, JsonParseException,
                JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("DownloadRecordStatus:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        /**
         * Streaming path: the parser must be positioned on the object's START_OBJECT token, and
         * the loop reads tokens until the object ends.
         */
        private DownloadRecordStatus parseInternal(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the key to its value token, so the null check and the field
                    // parser both see the value.
                    jp.nextToken();
                    final JsonToken childToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "notification": {
                                // A repeated key is assigned again, so the last occurrence wins,
                                // and a later null clears an earlier value.
                                builder.notification = (childToken == JsonToken.VALUE_NULL) ? null : mstringTypeParser.parse(jp);
                                // continue bypasses the skipChildren call below, which is reached
                                // only for keys not handled here.
                                continue;
                            }
                            case "status": {
                                builder.status = (childToken == JsonToken.VALUE_NULL) ? null : mstringTypeParser.parse(jp);
                                continue;
                            }
                            case "errorCode": {
                                builder.errorCode = (childToken == JsonToken.VALUE_NULL) ? null : merrorCodeTypeParser.parse(jp);
                                continue;
                            }
                            case "reason": {
                                builder.reason = (childToken == JsonToken.VALUE_NULL) ? null : mrecordStatusReasonParser.parse(jp);
                                continue;
                            }
                        }
                        // Only unknown keys get here. For an object or array value this skips the
                        // whole nested structure, so its inner field names are not read as keys of
                        // this object; for a scalar value it does nothing.
                        jp.skipChildren();
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadRecordStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DownloadRecordStatus(builder);
        }
        
        /**
         * The field parsers are created once per Parser and shared by both parse paths; the enum
         * parsers produce ErrorCodeType and RecordStatusReason values.
         */
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<RecordStatusReason> mrecordStatusReasonParser = EnumParser.newParser(RecordStatusReason.class);
    }

    /**
     * Mutable holder that the parsers fill field by field; any field left null becomes absent in
     * the built object.
     */
    public static class Builder
    {
        public ErrorCodeType errorCode;
        public String notification;
        public RecordStatusReason reason;
        public String status;
    }
}
