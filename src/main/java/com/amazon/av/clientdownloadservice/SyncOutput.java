/*
 * Models a sync reply as four optional parts and turns JSON into that model. The four parts are
 * minutes until the next sync, a list of OnDeviceDownloadAction results, and two status objects.
 * The nested Parser fills a mutable Builder field by field, reading either a JsonNode tree or a
 * streaming JsonParser. The constructor then wraps each Builder value with Optional.fromNullable,
 * so a missing, null or unparseable field reads as absent. Each field has its own sub-parser. A
 * JsonContractException raised for one field is reported through ServiceTypesProxy, and the rest
 * of the object is still read.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and assigned once in the constructor, so an instance does not change after
 * it is built.
 */
public final class SyncOutput
{
    /**
     * Each of these four is absent when its key was missing, was JSON null, or threw
     * JsonContractException on first sight, because the Builder field then stays null.
     */
    public final Optional<Integer> minutesToNextSync;
    public final Optional<com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownloadAction>> results;
    public final Optional<com.amazon.av.clientdownloadservice.autodownloadsResponseStatus> autodownloadsResponseStatus;
    public final Optional<com.amazon.av.clientdownloadservice.responseStatus> responseStatus;

    /**
     * Reads the Builder's values at this moment. Later changes to the Builder do not reach this
     * instance, though the same ImmutableList reference is kept rather than copied.
     */
    public SyncOutput(final SyncOutput.Builder builder)
    {
        this.minutesToNextSync = Optional.fromNullable(builder.minutesToNextSync);
        this.results = Optional.fromNullable(builder.results);
        this.autodownloadsResponseStatus = Optional.fromNullable(builder.autodownloadsResponseStatus);
        this.responseStatus = Optional.fromNullable(builder.responseStatus);
    }

    /**
     * Compares the four Optionals pairwise, so two instances with the same fields absent and the
     * rest equal are equal. Because the class is final, the instanceof check cannot be fooled by a
     * subclass.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncOutput)) {
            return false;
        }
        final SyncOutput syncOutput = (SyncOutput)o;
        return Objects.equal(this.minutesToNextSync, syncOutput.minutesToNextSync) && Objects.equal(this.results, syncOutput.results) && Objects.equal(this.autodownloadsResponseStatus, syncOutput.autodownloadsResponseStatus) && Objects.equal(this.responseStatus, syncOutput.responseStatus);
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always get equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.minutesToNextSync, this.results, this.autodownloadsResponseStatus, this.responseStatus });
    }

    /**
     * The helper's add takes the value first and the label second, matching the calls below.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.minutesToNextSync, "minutesToNextSync");
        toStringHelper.add(this.results, "results");
        toStringHelper.add(this.autodownloadsResponseStatus, "autodownloadsResponseStatus");
        toStringHelper.add(this.responseStatus, "responseStatus");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder that the Parser fills one key at a time. Any field left null becomes
     * Optional.absent() in the built SyncOutput. The fields are public and unchecked, and nothing
     * stops the Builder from being changed after a build.
     */
    public static class Builder
    {
        public com.amazon.av.clientdownloadservice.responseStatus responseStatus;
        public Integer minutesToNextSync;
        public ImmutableList<OnDeviceDownloadAction> results;
        public autodownloadsResponseStatus autodownloadsResponseStatus;
    }

    /**
     * Holds one sub-parser per field, created once in the constructor and reused for every parse
     * call. Both public parse overloads delegate to a matching parseInternal inside a
     * ServiceTypesProxy trace span.
     */
    public static class Parser extends JacksonJsonParserBase<SyncOutput>
    {
        private final ListParser<OnDeviceDownloadAction> mOnDeviceDownloadActionListTypeParser;
        private final SimpleParsers.IntegerParser mintTypeParser;
        private final com.amazon.av.clientdownloadservice.responseStatus.Parser mresponseStatusParser;
        private final com.amazon.av.clientdownloadservice.autodownloadsResponseStatus.Parser mautodownloadsResponseStatusParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mresponseStatusParser = new com.amazon.av.clientdownloadservice.responseStatus.Parser(objectMapper);
            // results is a JSON array, so the element parser for OnDeviceDownloadAction is wrapped
            // by ListParser, whose result is an ImmutableList.
            this.mOnDeviceDownloadActionListTypeParser = ListParser.newParser(new OnDeviceDownloadAction.Parser(objectMapper));
            this.mautodownloadsResponseStatusParser = new com.amazon.av.clientdownloadservice.autodownloadsResponseStatus.Parser(objectMapper);
            // Integer parsing takes no ObjectMapper, so the shared singleton instance is used
            // instead of a new parser.
            this.mintTypeParser = SimpleParsers.IntegerParser.INSTANCE;
        }
        
        /**
         * Tree variant. A non-object node is rejected before the per-field try, so that
         * JsonContractException propagates to the caller instead of being logged. After that, each
         * field name present in the node is visited once.
         */
        private SyncOutput parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "SyncOutput");
            final SyncOutput.Builder builder = new SyncOutput.Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        // Keys other than the four handled below are ignored without any report.
                        // No skipping is needed because the tree is already fully read.
                        default: {
                            continue;
                        }
                        case "minutesToNextSync": {
                            Integer minutesToNextSync;
                            
                            // JSON null is treated like a missing key and leaves the field absent;
                            // only non-null values reach the sub-parser. Example:
                            // {"minutesToNextSync":null,"results":[...]} yields absent
                            // minutesToNextSync and a present results list.
                            if (!value.isNull()) {
                                minutesToNextSync = this.mintTypeParser.parse(value);
                            }
                            else {
                                minutesToNextSync = null;
                            }
                            builder.minutesToNextSync = minutesToNextSync;
                            continue;
                        }
                        case "results": {
                            ImmutableList<OnDeviceDownloadAction> results;
                            
                            if (!value.isNull()) {
                                results = this.mOnDeviceDownloadActionListTypeParser.parse(value);
                            }
                            else {
                                results = null;
                            }
                            builder.results = results;
                            continue;
                        }
                        case "autodownloadsResponseStatus": {
                            com.amazon.av.clientdownloadservice.autodownloadsResponseStatus autodownloadsResponseStatus;
                            
                            if (!value.isNull()) {
                                autodownloadsResponseStatus = this.mautodownloadsResponseStatusParser.parse(value);
                            }
                            else {
                                autodownloadsResponseStatus = null;
                            }
                            builder.autodownloadsResponseStatus = autodownloadsResponseStatus;
                            continue;
                        }
                        case "responseStatus": {
                            com.amazon.av.clientdownloadservice.responseStatus responseStatus;
                            
                            if (!value.isNull()) {
                                responseStatus = this.mresponseStatusParser.parse(value);
                            }
                            else {
                                responseStatus = null;
                            }
                            builder.responseStatus = responseStatus;
                            continue;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // A JsonContractException from one field is reported here, and the loop moves
                    // on to the next key. The Builder field keeps whatever it already held, which
                    // is null. An IOException is not caught and ends the whole parse.
                    final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append(fieldName);
                    sb.append(" failed to parse when parsing SyncOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(ex, sb.toString());
                }
            }
            // Built even when every field failed, giving an instance whose four fields are all
            // absent.
            return new SyncOutput(builder);
        }
        
        /**
         * The span is ended in finally, so it closes whether parseInternal returns or throws,
         * including for a non-object node.
         */
        @Override
        public SyncOutput parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("SyncOutput:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Works like the tree overload but reads tokens directly, and records under its own trace
         * name so streaming and tree parses can be told apart.
         */
        @Override
        public SyncOutput parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("SyncOutput:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming variant. It expects the parser at START_OBJECT, then walks tokens while
         * JsonValidator reports they are still inside the object. Each sub-parser must leave the
         * parser on the last token of its value, so that the loop's nextToken lands on the next
         * field name or the closing brace.
         */
        private SyncOutput parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final SyncOutput.Builder builder = new SyncOutput.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                // Only a field name starts a key/value pair; any other token at this level is
                // passed over.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = jsonParser.getCurrentName();
                // Steps from the name onto its value. The value's token type is kept for the null
                // checks below.
                jsonParser.nextToken();
                final JsonToken currentToken = jsonParser.getCurrentToken();
                try {
                    switch (currentName) {
                        default: {
                            // skipChildren consumes the whole nested object or array of an unknown
                            // key, so its inner field names are not mistaken for keys of this
                            // object. For a scalar value it does nothing, and the loop's nextToken
                            // moves past it.
                            jsonParser.skipChildren();
                            continue;
                        }
                        case "minutesToNextSync": {
                            Integer minutesToNextSync;
                            
                            // Example: {"minutesToNextSync":null,"responseStatus":{...}} gives
                            // VALUE_NULL here, so minutesToNextSync stays absent while
                            // responseStatus is still parsed.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                minutesToNextSync = this.mintTypeParser.parse(jsonParser);
                            }
                            else {
                                minutesToNextSync = null;
                            }
                            builder.minutesToNextSync = minutesToNextSync;
                            continue;
                        }
                        case "results": {
                            ImmutableList<OnDeviceDownloadAction> results;
                            
                            if (currentToken != JsonToken.VALUE_NULL) {
                                results = this.mOnDeviceDownloadActionListTypeParser.parse(jsonParser);
                            }
                            else {
                                results = null;
                            }
                            // If a key repeats in the stream, each occurrence overwrites the
                            // Builder field, null included, so the last one that parses wins.
                            builder.results = results;
                            continue;
                        }
                        case "autodownloadsResponseStatus": {
                            com.amazon.av.clientdownloadservice.autodownloadsResponseStatus autodownloadsResponseStatus;
                            
                            if (currentToken != JsonToken.VALUE_NULL) {
                                autodownloadsResponseStatus = this.mautodownloadsResponseStatusParser.parse(jsonParser);
                            }
                            else {
                                autodownloadsResponseStatus = null;
                            }
                            builder.autodownloadsResponseStatus = autodownloadsResponseStatus;
                            continue;
                        }
                        case "responseStatus": {
                            com.amazon.av.clientdownloadservice.responseStatus responseStatus;
                            
                            if (currentToken != JsonToken.VALUE_NULL) {
                                responseStatus = this.mresponseStatusParser.parse(jsonParser);
                            }
                            else {
                                responseStatus = null;
                            }
                            builder.responseStatus = responseStatus;
                            continue;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // Same reporting as the tree variant, keyed by the name read from the stream.
                    // The loop then carries on from the parser's current token.
                    final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    final StringBuilder sb = new StringBuilder();
                    sb.append(currentName);
                    sb.append(" failed to parse when parsing SyncOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(ex, sb.toString());
                }
            }
            return new SyncOutput(builder);
        }
    }
}
