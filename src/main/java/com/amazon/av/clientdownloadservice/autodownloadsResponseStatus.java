/*
 * Models an auto-download status as three optional parts and parses it from JSON. The parts are an
 * ErrorCodeType, a free-text notification and a ResponseStatusType. The nested Parser fills a
 * mutable Builder from either a JsonNode tree or a streaming JsonParser, and the constructor wraps
 * each value with Optional.fromNullable. The two enum fields use EnumParser and the notification
 * uses the shared StringParser. A field that is missing, JSON null, or fails with
 * JsonContractException ends up absent; its failure is reported through ServiceTypesProxy without
 * stopping the rest.
 */
package com.amazon.av.clientdownloadservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Fields are final and set once, so an instance does not change after construction. equals,
 * hashCode and toString all cover exactly errorCode, notification and status.
 */
public final class autodownloadsResponseStatus
{
    public final Optional<com.amazon.av.clientdownloadservice.ErrorCodeType> errorCode;
    public final Optional<java.lang.String> notification;
    public final Optional<com.amazon.av.clientdownloadservice.ResponseStatusType> status;

    /**
     * Reads the Builder at this moment. A null Builder field becomes an absent Optional here.
     */
    public autodownloadsResponseStatus(final autodownloadsResponseStatus.Builder builder)
    {
        this.errorCode = Optional.fromNullable(builder.errorCode);
        this.notification = Optional.fromNullable(builder.notification);
        this.status = Optional.fromNullable(builder.status);
    }

    /**
     * Absent equals absent, so two statuses that both lack errorCode, with matching status and
     * notification, compare equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof autodownloadsResponseStatus)) {
            return false;
        }
        final autodownloadsResponseStatus autodownloadsResponseStatus = (autodownloadsResponseStatus)o;
        // In this expression the name refers to the local variable, which obscures the class of
        // the same name, so these read the other object's fields. In the cast above, the name is
        // in a type position and still means the class.
        return Objects.equal(this.errorCode, autodownloadsResponseStatus.errorCode) && Objects.equal(this.notification, autodownloadsResponseStatus.notification) && Objects.equal(this.status, autodownloadsResponseStatus.status);
    }

    /**
     * Hashes the same three fields equals compares, keeping equal instances' hashes equal.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.errorCode, this.notification, this.status });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.errorCode, "errorCode");
        toStringHelper.add(this.notification, "notification");
        toStringHelper.add(this.status, "status");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder filled by the Parser one key at a time. Fields left null become absent in the
     * built instance.
     */
    public static class Builder
    {
        public java.lang.String notification;
        public ErrorCodeType errorCode;
        public ResponseStatusType status;
    }

    /**
     * Keeps one parser per field type, built once and reused for every call. Both public overloads
     * trace their work, under names ending in ParseTree and Parse respectively.
     */
    public static class Parser extends JacksonJsonParserBase<autodownloadsResponseStatus>
    {
        private final SimpleParsers.StringParser mstringTypeParser;
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser;
        private final EnumParser<ResponseStatusType> mresponseStatusTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each enum field gets its own EnumParser bound to its enum class, so ErrorCodeType
            // and ResponseStatusType values are parsed separately.
            this.mresponseStatusTypeParser = EnumParser.newParser(ResponseStatusType.class);
            this.merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
            this.mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree variant. It throws at once for a non-object node, outside the per-field try; after
         * that, each field is handled independently.
         */
        private autodownloadsResponseStatus parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "autodownloadsResponseStatus");
            final autodownloadsResponseStatus.Builder builder = new autodownloadsResponseStatus.Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        // Unrecognised keys are dropped without a report.
                        default: {
                            continue;
                        }
                        case "status": {
                            ResponseStatusType status;
                            
                            // JSON null leaves status absent, the same as a missing key. Example:
                            // {"status":null,"notification":"x"} yields absent status and
                            // notification "x".
                            if (!value.isNull()) {
                                status = this.mresponseStatusTypeParser.parse(value);
                            }
                            else {
                                status = null;
                            }
                            builder.status = status;
                            continue;
                        }
                        case "errorCode": {
                            ErrorCodeType errorCode;
                            
                            if (!value.isNull()) {
                                errorCode = this.merrorCodeTypeParser.parse(value);
                            }
                            else {
                                errorCode = null;
                            }
                            builder.errorCode = errorCode;
                            continue;
                        }
                        case "notification": {
                            String notification;
                            
                            // notification is the last case, so falling out of the switch here has
                            // the same effect as the continue in the other cases.
                            if (!value.isNull()) {
                                notification = this.mstringTypeParser.parse(value);
                            }
                            else {
                                notification = null;
                            }
                            builder.notification = notification;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // Reports the failing key and carries on. For example, if errorCode fails,
                    // status and notification can still be set and only errorCode stays absent.
                    final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append(fieldName);
                    sb.append(" failed to parse when parsing autodownloadsResponseStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(ex, sb.toString());
                }
            }
            // Returns an instance whenever the node is an object, even if every field failed.
            return new autodownloadsResponseStatus(builder);
        }
        
        /**
         * endTrace sits in finally, so the span closes even when parseInternal throws for a
         * non-object node.
         */
        @Override
        public autodownloadsResponseStatus parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("autodownloadsResponseStatus:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming entry point, traced under a separate name from the tree overload.
         */
        @Override
        public autodownloadsResponseStatus parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("autodownloadsResponseStatus:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Must start at START_OBJECT, and the loop ends when JsonValidator reports the token is no
         * longer inside the object. Each sub-parser has to consume its whole value, so that the
         * loop's nextToken reaches the following key or the closing brace.
         */
        private autodownloadsResponseStatus parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final autodownloadsResponseStatus.Builder builder = new autodownloadsResponseStatus.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                // Tokens that are not field names are passed over; only a name starts a key/value
                // pair.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = jsonParser.getCurrentName();
                // Moves from the name onto its value. currentToken then decides between the null
                // path and the sub-parser.
                jsonParser.nextToken();
                final JsonToken currentToken = jsonParser.getCurrentToken();
                try {
                    switch (currentName) {
                        default: {
                            // Consumes a nested object or array of an unknown key so that its
                            // inner names are not read as keys here; scalars need no skipping.
                            jsonParser.skipChildren();
                            continue;
                        }
                        case "status": {
                            ResponseStatusType status;
                            
                            if (currentToken != JsonToken.VALUE_NULL) {
                                status = this.mresponseStatusTypeParser.parse(jsonParser);
                            }
                            else {
                                status = null;
                            }
                            builder.status = status;
                            continue;
                        }
                        case "errorCode": {
                            ErrorCodeType errorCode;
                            
                            if (currentToken != JsonToken.VALUE_NULL) {
                                errorCode = this.merrorCodeTypeParser.parse(jsonParser);
                            }
                            else {
                                errorCode = null;
                            }
                            builder.errorCode = errorCode;
                            continue;
                        }
                        case "notification": {
                            String notification;
                            
                            // Uses the shared StringParser. Being the last case, it needs no
                            // continue.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                notification = this.mstringTypeParser.parse(jsonParser);
                            }
                            else {
                                notification = null;
                            }
                            // A key repeated in the stream overwrites the earlier value, null
                            // included, so the last occurrence that parses wins.
                            builder.notification = notification;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // Same reporting as the tree variant, using the name read from the stream. The
                    // loop then resumes with the next token.
                    final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append(currentName);
                    sb.append(" failed to parse when parsing autodownloadsResponseStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(ex, sb.toString());
                }
            }
            return new autodownloadsResponseStatus(builder);
        }
    }
}
