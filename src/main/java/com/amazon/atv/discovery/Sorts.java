/*
 * Holds a list of Sort entries with optional header text as an immutable value, read from JSON by
 * a nested Parser that fills a mutable Builder. The tree path and the streaming path both
 * recognise sortList, version and text. Each reports a field that fails its contract through
 * ServiceTypesProxy and keeps going, then checks only sortList after the whole object is read.
 * Each list entry is read by a Sort.Parser wrapped in a ListParser. The constructor stores
 * sortList as given, rejecting null, and turns a missing text into Optional.absent().
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Sorts contains a list of {@link Sort}. */
public final class Sorts extends SortsBase {
    /** Optional header text. */
    public final Optional<String> text;
    /** List of sort objects. */
    public final ImmutableList<Sort> sortList;
    
    /**
     * Here text is declared on this class and is optional, so a Sorts with no header text still
     * builds. A null sortList makes Guava's checkNotNull throw NullPointerException.
     */
    public Sorts(final Builder builder) {
        super(builder);
        this.text = Optional.fromNullable(builder.text);
        this.sortList = Preconditions.checkNotNull(builder.sortList, "Unexpected null field: sortList");
    }
    
    /**
     * Compares the SortsBase part via super.equals, then text and sortList. ImmutableList equality
     * goes element by element in order, so the same sorts in another order are not equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Sorts)) {
            return false;
        }
        final Sorts that = (Sorts) obj;
        return super.equals(obj) 
            && Objects.equal(this.text, that.text)
            && Objects.equal(this.sortList, that.sortList);
    }

    /**
     * Uses the same fields as equals, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), this.text, this.sortList});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.text, "text");
        helper.add(this.sortList, "sortList");
        return helper.toString();
    }
    
    /** Parser for {@link Sorts}. */
    public static class Parser extends JacksonJsonParserBase<Sorts> {
        /**
         * The list parser wraps one Sort.Parser built from the shared codec and is reused for
         * every Sorts parsed.
         */
        private final ListParser<Sort> mSortListParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper codec) {
            super(codec);
            this.mSortListParser = ListParser.newParser(new Sort.Parser(codec));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Reads a tree node that must be an object, ignoring unknown field names. A JSON null for
         * sortList or text leaves that builder field null, while a null version is a contract
         * error.
         */
        private Sorts parseInternal(final JsonNode jsonRoot) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonRoot, "Sorts");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = jsonRoot.fieldNames();
            while (fieldIterator.hasNext()) {
                final String currentName = fieldIterator.next();
                final JsonNode child = jsonRoot.get(currentName);
                try {
                    switch (currentName) {
                        case "sortList":
                            builder.sortList = !child.isNull() ? this.mSortListParser.parse(child) : null;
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
                    // A failed field is reported and skipped. For example, a null version leaves
                    // the builder's version untouched while sortList and text are still read.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Sorts so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only sortList is required. It is checked after the loop because it may come anywhere
            // in the object, and an explicit null ends up null here just like an absent key.
            JsonParsingUtils.checkNotNull(builder.sortList, this, "sortList");
            return new Sorts(builder);
        }
        
        /**
         * Traces the tree parse; the finally closes the trace even when parsing throws.
         */
        @Override
        public Sorts parse(final JsonNode jsonRoot) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("Sorts:ParseTree");
            try {
                return this.parseInternal(jsonRoot);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        @Override
        public Sorts parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("Sorts:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming form of the same rules. It starts on START_OBJECT and steps onto each value
         * after its field name. It relies on the value's parser, or skipChildren, leaving the
         * parser on the value's last token before the nextToken at the bottom of the loop.
         */
        private Sorts parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken jsonToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "sortList":
                                builder.sortList = ((currentToken != JsonToken.VALUE_NULL) ? this.mSortListParser.parse(jsonParser) : null);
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
                                // Consumes an unknown field's nested object or array, so the next
                                // token read is a field name or the closing brace.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Sorts so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                jsonToken = jsonParser.nextToken();
            }
            // Same check as the tree path, made after the closing token ends the loop.
            JsonParsingUtils.checkNotNull(builder.sortList, this, "sortList");
            return new Sorts(builder);
        }
    }
    
    /** Builder for {@link Sorts}. */
    public static class Builder extends SortsBase.Builder {
        /** Optional header text. */
        public String text;
        /** List of sort objects. */
        public ImmutableList<Sort> sortList;
    }
    
}
