/*
 * Reads a JSON object into an immutable UrlSet holding optional rank, session id, Encode value,
 * map key type string and a nested URL map, from either a Jackson tree node or a streaming
 * JsonParser. Each parse path fills a mutable Builder field by field and passes it to the
 * constructor, which wraps every slot with Optional.fromNullable. JSON null or a missing field
 * yields an absent value; a field whose parser throws JsonContractException is reported through
 * ServiceTypesProxy and skipped, leaving its slot as it was. Unknown field names are ignored in
 * the tree path and skipped over in the streaming path.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.UrlSetsMapKey;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class UrlSet {
    public final Optional<String> rank;
    public final Optional<String> sessionId;
    public final Optional<Encode> encode;
    public final Optional<String> urlsMapKeyType;
    public final Optional<ImmutableMap<UrlSetsMapKey, ImmutableMap<String, String>>> urlsMap;

    public static class Parser extends JacksonJsonParserBase<UrlSet> {
        /**
         * Converts the field's value into an Encode constant; a value naming no constant is left
         * to EnumParser to reject.
         */
        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);
        private final MapParser<UrlSetsMapKey, ImmutableMap<String, String>> mUrlsMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Builds a two-level parser: outer keys go through an EnumParser for UrlSetsMapKey,
            // and each outer value is itself parsed as a map of strings to strings. An object of
            // objects of strings thus becomes an ImmutableMap keyed by the enum.
            mUrlsMapParser = MapParser.newParser(EnumParser.newParser(UrlSetsMapKey.class), MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Rejects a non-object node up front with JsonContractException, then visits every field
         * name; names matching no case are ignored without further work.
         */
        private UrlSet parseInternal(final JsonNode data) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(data, "UrlSet");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = data.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = data.get(fieldName);
                try {
                    // Declared inside the loop so each field starts from null, and a JSON null
                    // stores null instead of a map left from an earlier field.
                    ImmutableMap<UrlSetsMapKey, ImmutableMap<String, String>> urlsMap = null;
                    switch (fieldName) {
                    case "encode":
                        Encode encode = null;
                        if (!fieldValue.isNull()) {
                            encode = mEncodeParser.parse(fieldValue);
                        }
                        builder.encode = encode;
                        // continue here and break in the last two cases lead to the same place:
                        // nothing follows the switch in the loop body, so both move on to the next
                        // field name.
                        continue;
                    case "rank":
                        String rank = null;
                        if (!fieldValue.isNull()) {
                            rank = mStringParser.parse(fieldValue);
                        }
                        builder.rank = rank;
                        continue;
                    case "sessionId":
                        String sessionId = null;
                        if (!fieldValue.isNull()) {
                            sessionId = mStringParser.parse(fieldValue);
                        }
                        builder.sessionId = sessionId;
                        continue;
                    case "urlsMapKeyType":
                        String keyType = null;
                        // urlsMapKeyType is kept only as text; the urlsMap keys are always parsed
                        // with the UrlSetsMapKey enum regardless of what this field says.
                        if (!fieldValue.isNull()) {
                            keyType = mStringParser.parse(fieldValue);
                        }
                        builder.urlsMapKeyType = keyType;
                        break;
                    case "urlsMap":
                        if (!fieldValue.isNull()) {
                            urlsMap = mUrlsMapParser.parse(fieldValue);
                        }
                        builder.urlsMap = urlsMap;
                        break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing UrlSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlSet(builder);
        }

        @Override
        public UrlSet parse(final JsonNode data) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace opened here is closed whether parsing returns
            // or throws.
            final Object token = proxy.beginTrace("UrlSet:ParseTree");
            try {
                return this.parseInternal(data);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public UrlSet parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("UrlSet:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        private UrlSet parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must already be positioned on START_OBJECT or checkEqual
            // rejects it. The loop runs while JsonValidator.isInsideObject accepts the token and
            // acts only on FIELD_NAME tokens.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken t;
            for (t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the name onto its value so the null check and the value parsers
                    // read the value token.
                    jp.nextToken();
                    final JsonToken token = jp.getCurrentToken();
                    // Holds the string result for whichever of sessionId, urlsMapKeyType or rank
                    // this field is. It is redeclared per field, so a JSON null stores null rather
                    // than text from a previous field.
                    String parser = null;
                    ImmutableMap<UrlSetsMapKey, ImmutableMap<String, String>> urlsMap = null;
                    try {
                        switch (fieldName) {
                        case "encode":
                            Encode encode = null;
                            if (token != JsonToken.VALUE_NULL) {
                                encode = mEncodeParser.parse(jp);
                            }
                            builder.encode = encode;
                            break;
                        case "sessionId": /* 607796817 */
                            if (token != JsonToken.VALUE_NULL) {
                                parser = mStringParser.parse(jp);
                            }
                            builder.sessionId = parser;
                            break;
                        case "urlsMap":
                            if (token != JsonToken.VALUE_NULL) {
                                // Reads the whole nested object, leaving the stream positioned for
                                // the loop's next nextToken.
                                urlsMap = mUrlsMapParser.parse(jp);
                            }
                            builder.urlsMap = urlsMap;
                            break;
                        case "urlsMapKeyType":
                            if (token != JsonToken.VALUE_NULL) {
                                parser = mStringParser.parse(jp);
                            }
                            builder.urlsMapKeyType = parser;
                            break;
                        case "rank": /* 3492908 */
                            if (token != JsonToken.VALUE_NULL) {
                                parser = mStringParser.parse(jp);
                            }
                            builder.rank = parser;
                            break;
                        default:
                            // Unknown fields must be consumed here: skipChildren passes over a
                            // nested object or array so the next nextToken lands on the following
                            // field instead of inside that value.
                            jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing UrlSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new UrlSet(builder);
        }
    }

    /**
     * Builder nulls become Optional.absent, so none of the public fields is null after
     * construction.
     */
    public UrlSet(Builder builder) {
        this.rank = Optional.fromNullable(builder.rank);
        this.sessionId = Optional.fromNullable(builder.sessionId);
        this.encode = Optional.fromNullable(builder.encode);
        this.urlsMapKeyType = Optional.fromNullable(builder.urlsMapKeyType);
        this.urlsMap = Optional.fromNullable(builder.urlsMap);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        UrlSet other;
        if (!(obj instanceof UrlSet)) {
            return false;
        }
        other = (UrlSet)obj;
        // Compares the Optional wrappers field by field; absent equals absent, and present maps
        // compare by their entries.
        return Objects.equal(this.rank, other.rank)
                && Objects.equal(this.sessionId, other.sessionId)
                && Objects.equal(this.encode, other.encode)
                && Objects.equal(this.urlsMapKeyType, other.urlsMapKeyType)
                && Objects.equal(this.urlsMap, other.urlsMap);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, keeping equal objects' hash codes equal.
        return Arrays.hashCode(new Object[]{rank, sessionId, encode, urlsMapKeyType, urlsMap});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("rank", rank);
        helper.add("sessionId", sessionId);
        helper.add("encode", encode);
        helper.add("urlsMapKeyType", urlsMapKeyType);
        helper.add("urlsMap", urlsMap);
        return helper.toString();
    }

    /**
     * Public nullable slots written directly by both parse paths; null in any slot means absent
     * after construction.
     */
    public static class Builder {
        public String rank;
        public String sessionId;
        public Encode encode;
        public String urlsMapKeyType;
        public ImmutableMap<UrlSetsMapKey, ImmutableMap<String, String>> urlsMap;
    }
}
