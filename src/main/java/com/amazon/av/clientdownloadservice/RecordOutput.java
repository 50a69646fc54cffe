/*
 * Holds an optional notification string and an optional map from string keys to
 * DownloadRecordStatus values, and builds it from JSON through the nested Parser. Both the
 * JsonNode tree path and the streaming JsonParser path fill a Builder and pass it to the
 * constructor, which turns null members into absent Optionals. The results map is read by a
 * MapParser that pairs the shared string parser for keys with a DownloadRecordStatus.Parser for
 * values, both set up in the Parser constructor. A failure in one field is reported to
 * ServiceTypesProxy, and the other field is still read.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class RecordOutput {
    public final Optional<String> notification;
    /**
     * Present only when results held a non-null value that parsed without a contract failure.
     */
    public final Optional<ImmutableMap<String, DownloadRecordStatus>> results;

    /**
     * The constructor reads each builder field once, and a fresh Builder yields both members
     * absent.
     */
    public RecordOutput(Builder builder) {
        this.notification = Optional.fromNullable(builder.notification);
        this.results = Optional.fromNullable(builder.results);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RecordOutput)) {
            return false;
        }

        final RecordOutput other = (RecordOutput) o;
        // Equal when both the notification and the whole results map match by value; entry order
        // does not matter for ImmutableMap equality.
        return Objects.equal(notification, other.notification)
                    && Objects.equal(results, other.results);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{notification, results});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(notification, "notification");
        builder.add(results, "results");
        return builder.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RecordOutput> {
        //
        // Parsers for all of the members
        //
        private final MapParser<String, DownloadRecordStatus> mDownloadRecordStatusMapTypeParser;
        private final SimpleParsers.StringParser mstringTypeParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Keys go through the plain string parser and values through a
            // DownloadRecordStatus.Parser built from this mapper.
            mDownloadRecordStatusMapTypeParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new DownloadRecordStatus.Parser(mapper));
            mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public RecordOutput parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("RecordOutput:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private RecordOutput parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Input that is not a JSON object is rejected before any member is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "RecordOutput");
            final Builder builder = new Builder();
            final Iterator<String> fieldIter = rootNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode node = rootNode.get(fieldName);
                try {
                    // Only notification and results are recognised, and any other tree field is
                    // left alone.
                    switch (fieldName) {
                       case "notification":
                            builder.notification = !node.isNull() ? mstringTypeParser.parse(node) : null;
                            break;
                       case "results":
                            // JSON null gives an absent map without calling the map parser, so
                            // {"results": null} equals an object with no results key.
                            builder.results = !node.isNull() ? mDownloadRecordStatusMapTypeParser.parse(node) : null;
                            break;
                    }
                }
                catch (final JsonContractException e) {
                    // A contract failure here leaves that member null in the builder; the message
                    // is logged through the proxy and the other field is still tried.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RecordOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new RecordOutput(builder);
        }

        @Override
        public RecordOutput parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("RecordOutput:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private RecordOutput parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks the object token by token, handling only FIELD_NAME tokens, from the token
            // that expectTokenAndAdvance returns until JsonValidator.isInsideObject rejects one.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // After this step the parser sits on the field's value, which fieldNameToken
                    // records and where the member parsers begin.
                    parser.nextToken();
                    final JsonToken fieldNameToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                           case "notification":
                                builder.notification = fieldNameToken != JsonToken.VALUE_NULL ? mstringTypeParser.parse(parser) : null;
                                break;
                           case "results":
                                builder.results = fieldNameToken != JsonToken.VALUE_NULL ? mDownloadRecordStatusMapTypeParser.parse(parser) : null;
                                break;
                           default:
                                // skipChildren moves past an unknown object or array value as a
                                // whole, so its inner field names are not matched against the
                                // cases above; for scalars it does nothing.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RecordOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new RecordOutput(builder);
        }
    }

    /**
     * Public mutable fields, null by default, written by both parse paths.
     */
    public static class Builder {
        public String notification;
        public ImmutableMap<String, DownloadRecordStatus> results;

        public Builder() {}

    }
}
