/*
 * Holds one sort option as an immutable value and reads it from JSON through a nested Parser that
 * fills a public, mutable Builder, which the constructor then copies. The Parser accepts either a
 * Jackson tree node or a streaming JsonParser. Both paths take the same field names. Each reports
 * a field that breaks its contract through ServiceTypesProxy and moves on to the next field. Only
 * after the whole object is read do they check that link, sortKey and text were set. The
 * constructor turns the nullable analytics and prefetchPolicy into Optional values and rejects a
 * null link or sortKey, so a built instance always has both.
 */
package com.amazon.atv.discovery;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** A sort option with a sort key, a link and its applied state. */
public final class SortV2 extends SortBase {
    /** Whether the sort is currently applied or not. */
    public final boolean currentlyApplied;
    /** Optional analytics details. */
    public final Optional<Analytics> analytics;
    /** The navigational action of this sort. */
    public final NavigationalActionBase link;
    /** The sort key associated with this sort. */
    public final String sortKey;
    /** Optional prefetch policy. */
    public final Optional<PrefetchPolicy> prefetchPolicy;
    
    /**
     * Inherited builder fields such as version and text go through super(builder). Guava's
     * checkNotNull throws NullPointerException with the given message if link or sortKey is null.
     * A null analytics or prefetchPolicy becomes Optional.absent().
     */
    public SortV2(final Builder builder) {
        super(builder);
        this.currentlyApplied = builder.currentlyApplied;
        this.analytics = Optional.fromNullable(builder.analytics);
        this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
        this.sortKey = Preconditions.checkNotNull(builder.sortKey, "Unexpected null field: sortKey");
        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
    }
    
    /**
     * Equal only to another SortV2 whose SortBase part passes super.equals and whose five own
     * fields match. The boolean is boxed for Objects.equal, and Optional fields compare by
     * content, so two absent analytics values count as equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SortV2)) {
            return false;
        }
        final SortV2 that = (SortV2) obj;
        return super.equals(obj) 
            && Objects.equal(this.currentlyApplied, that.currentlyApplied)
            && Objects.equal(this.analytics, that.analytics)
            && Objects.equal(this.link, that.link)
            && Objects.equal(this.sortKey, that.sortKey)
            && Objects.equal(this.prefetchPolicy, that.prefetchPolicy);
    }
    
    /**
     * Mixes the SortBase hash with the same five fields that equals compares, so equal instances
     * always hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), this.currentlyApplied, this.analytics, this.link, this.sortKey, this.prefetchPolicy});
    }
    
    /**
     * The boolean goes through the name-first add overload, while the other fields pass the value
     * before its name.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("currentlyApplied", this.currentlyApplied);
        helper.add(this.analytics, "analytics");
        helper.add(this.link, "link");
        helper.add(this.sortKey, "sortKey");
        helper.add(this.prefetchPolicy, "prefetchPolicy");
        return helper.toString();
    }
    
    /** Parser for {@link SortV2}. */
    public static class Parser extends JacksonJsonParserBase<SortV2> {
        /**
         * Each child parser is built once per Parser from the same ObjectMapper and reused for
         * every object parsed; the string parser is a shared singleton instance.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;
        private final SimpleParsers.StringParser mStringParser;
        private final NavigationalActionBase.Parser mNavigationalActionBaseParser;
        
        public Parser(final ObjectMapper codec) {
            super(codec);
            this.mAnalyticsParser = new Analytics.Parser(codec);
            this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(codec);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mNavigationalActionBaseParser = new NavigationalActionBase.Parser(codec);
        }
        
        /**
         * Reads a tree node that must be a JSON object, with its fields in any order. Names not in
         * the switch fall to default and are ignored. A JSON null sets the builder field to null,
         * except for the two primitives, where null raises a contract error.
         */
        private SortV2 parseInternal(final JsonNode jsonRoot) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonRoot, "SortV2");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = jsonRoot.fieldNames();
            while (fieldIterator.hasNext()) {
                final String currentName = fieldIterator.next();
                final JsonNode child = jsonRoot.get(currentName);
                // A JsonContractException from one field is caught inside the loop and reported,
                // and the loop moves on. The builder keeps whatever that field held before, e.g.
                // false for currentlyApplied when its value was null.
                try {
                    switch (currentName) {
                        case "currentlyApplied":
                            // A boolean cannot hold null, so null is rejected here; the catch
                            // below then leaves currentlyApplied at false.
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field currentlyApplied can't be null");
                            }
                            builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(child);
                            break;
                        case "analytics":
                            builder.analytics = !child.isNull() ? this.mAnalyticsParser.parse(child) : null;
                            break;
                        case "link":
                            builder.link = !child.isNull() ? this.mNavigationalActionBaseParser.parse(child) : null;
                            break;
                        case "sortKey":
                            builder.sortKey = !child.isNull() ? this.mStringParser.parse(child) : null;
                            break;
                        case "prefetchPolicy":
                            builder.prefetchPolicy = !child.isNull() ? this.mPrefetchPolicyParser.parse(child) : null;
                            break;
                        case "version":
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "text":
                            builder.text = !child.isNull() ? this.mStringParser.parse(child) : null;
                            break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SortV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These required-field checks run after every field has been read, because link,
            // sortKey or text may appear anywhere in the object or be absent. A field that was an
            // explicit null or failed to parse is still null at this point too.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.sortKey, this, "sortKey");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new SortV2(builder);
        }
        
        /**
         * Wraps the tree parse in a trace named for the tree path; the finally ends the trace
         * whether parsing returns or throws.
         */
        @Override
        public SortV2 parse(final JsonNode jsonRoot) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SortV2:ParseTree");
            try {
                return this.parseInternal(jsonRoot);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Same as the tree entry point, but traced under a separate name for the streaming path.
         */
        @Override
        public SortV2 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SortV2:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Streams one object token by token. It starts on START_OBJECT, reads each FIELD_NAME,
         * steps onto the value, and hands that value to its parser. The loop needs every branch to
         * leave the parser on the value's last token, so that the nextToken at the bottom lands on
         * the next field name or the closing END_OBJECT.
         */
        private SortV2 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken jsonToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so currentToken is the value's
                    // first token, e.g. VALUE_NULL for "link": null.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "currentlyApplied":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field currentlyApplied can't be null");
                                }
                                builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                            case "analytics":
                                builder.analytics = ((currentToken != JsonToken.VALUE_NULL) ? this.mAnalyticsParser.parse(jsonParser) : null);
                                break;
                            case "link":
                                builder.link = ((currentToken != JsonToken.VALUE_NULL) ? this.mNavigationalActionBaseParser.parse(jsonParser) : null);
                                break;
                            case "sortKey":
                                builder.sortKey = ((currentToken != JsonToken.VALUE_NULL) ? this.mStringParser.parse(jsonParser) : null);
                                break;
                            case "prefetchPolicy":
                                builder.prefetchPolicy = ((currentToken != JsonToken.VALUE_NULL) ? this.mPrefetchPolicyParser.parse(jsonParser) : null);
                                break;
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            case "text":
                                builder.text = ((currentToken != JsonToken.VALUE_NULL) ? this.mStringParser.parse(jsonParser) : null);
                                break;
                            default:
                                // skipChildren jumps past the nested object or array of an unknown
                                // field and does nothing for a scalar, which keeps the loop
                                // aligned on field names; the tree path needs no such step.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException e) {
                        // Reported per field, as in the tree path, so one bad value does not stop
                        // the rest of the object from being read.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SortV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                jsonToken = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path, reached once the closing token ends the
            // loop.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.sortKey, this, "sortKey");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new SortV2(builder);
        }
    }
    
    /** Builder for {@link SortV2}. */
    public static class Builder extends SortBase.Builder {
        /** Whether the sort is currently applied or not. */
        public boolean currentlyApplied;
        /** Optional analytics details. */
        public Analytics analytics;
        /** The navigational action of this sort. */
        public NavigationalActionBase link;
        /** The sort key associated with this sort. */
        public String sortKey;
        /** Optional prefetch policy. */
        public PrefetchPolicy prefetchPolicy;
    }
    
}
