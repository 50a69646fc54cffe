/*
 * Holds the result of a download release: a typed status, a notification string and an error code,
 * each optional. The nested Parser reads these from JSON, either from a Jackson tree node or from
 * a streaming JsonParser. Both routes fill a Builder, and the constructor wraps its fields in
 * Optionals, so a JSON null, a missing key or a failed field all read as absent. Contract failures
 * are logged per field through ServiceTypesProxy instead of aborting the whole object. Each public
 * parse entry point opens a trace and closes it in finally.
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

public final class DownloadReleaseStatus
{
    /**
     * Unlike the other two fields, status is an enum value parsed by the ResponseStatusType parser
     * rather than a plain string.
     */
    public final Optional<ResponseStatusType> status;
    public final Optional<String> notification;
    public final Optional<ErrorCodeType> errorCode;

    /**
     * Reads the Builder once, so later writes to it do not change this instance.
     */
    public DownloadReleaseStatus(final Builder builder) {
        status = Optional.fromNullable(builder.status);
        notification = Optional.fromNullable(builder.notification);
        errorCode = Optional.fromNullable(builder.errorCode);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadReleaseStatus)) {
            return false;
        }
        final DownloadReleaseStatus other = (DownloadReleaseStatus) o;
        // Content comparison of the three Optionals; two instances with all fields absent are
        // equal.
        return Objects.equal(status, other.status) && Objects.equal(notification, other.notification)
                && Objects.equal(errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        // Covers exactly the fields used in equals, so equal instances hash alike.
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

    public static class Parser extends JacksonJsonParserBase<DownloadReleaseStatus>
    {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }
        
        /**
         * Tree path: a node that is not an object is rejected before any field is read. For
         * example, {"status":null,"notification":"n"} gives an absent status and notification "n".
         */
        private DownloadReleaseStatus parseInternal(final JsonNode node) throws IOException,
                JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "DownloadReleaseStatus");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "status": {
                            // A JSON null skips the enum parser and leaves status null, which
                            // becomes absent.
                            builder.status = child.isNull() ? null : mresponseStatusTypeParser.parse(child);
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
                            // Keys not listed above are ignored, and continue moves to the next
                            // one.
                            continue;
                        }
                    }
                }
                catch (JsonContractException e) {
                    // The failed field keeps its previous builder value, typically null, and
                    // parsing carries on with the remaining keys.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadReleaseStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DownloadReleaseStatus(builder);
        }
        
        @Override
        public DownloadReleaseStatus parse(final JsonNode node) throws IOException,
                JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // finally guarantees endTrace runs even if parsing throws.
            final Object handle = serviceTypesProxy.beginTrace("DownloadReleaseStatus:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        @Override
        public DownloadReleaseStatus parse(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("DownloadReleaseStatus:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(handle);
            }
        }
        
        /**
         * Streaming path: the parser has to be on START_OBJECT when called, and tokens are read
         * until the end of that object.
         */
        private DownloadReleaseStatus parseInternal(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves past the key so the value token is current for the null check and the
                    // parser call.
                    jp.nextToken();
                    final JsonToken childToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "status": {
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.status = (childToken == JsonToken.VALUE_NULL) ? null : mresponseStatusTypeParser.parse(jp);
                                // continue skips the skipChildren call, which is meant only for
                                // unknown keys.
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
                        // Reached only for unknown keys. An object or array value is skipped as a
                        // whole so its nested keys are not mistaken for this object's; a scalar
                        // value is left as is.
                        jp.skipChildren();
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DownloadReleaseStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DownloadReleaseStatus(builder);
        }
        
        /**
         * The three field parsers are built once per Parser and shared by both parse paths.
         */
        private final EnumParser<ResponseStatusType> mresponseStatusTypeParser = EnumParser.newParser(ResponseStatusType.class);
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Mutable holder filled by the parsers; fields left null turn into absent Optionals.
     */
    public static class Builder
    {
        public ErrorCodeType errorCode;
        public String notification;
        public ResponseStatusType status;
    }
}
