/*
 * Holds a filter built on FilterBase whose choices are a required list of FilterValueBase entries
 * with an optional selection type, and builds it from JSON. The nested Parser accepts a Jackson
 * tree node or a streaming JsonParser. Both paths fill a mutable Builder key by key, report and
 * skip any key whose value breaks the contract, check the required fields, and pass the Builder to
 * the constructor. Unlike the string fields, version is read as a primitive int, and a JSON null
 * for it counts as a contract failure. Public parse calls are bracketed by a trace on the shared
 * proxy.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * Local model class for 'MultiFilterV2' type
 */
public final class MultiFilterV2 extends FilterBase {
    
    /**
     * Never null once constructed; the constructor throws NullPointerException if the builder's
     * list is null.
     */
    public final ImmutableList<FilterValueBase> filterValueList;
    
    /**
     * Absent when the key was omitted or given as JSON null.
     */
    public final Optional<SelectionType> selection;
    
    /**
     * Takes the FilterBase fields through super first, then reads these two from the builder,
     * which is not modified.
     */
    public MultiFilterV2(Builder builder) {
        super(builder);
        final com.google.common.collect.ImmutableList<FilterValueBase> _filterValueList = builder.filterValueList;
        this.filterValueList = Preconditions.checkNotNull(_filterValueList, "Unexpected null field: filterValueList");
        this.selection = Optional.fromNullable(builder.selection);
    }
    
    /**
     * Equal only to another MultiFilterV2 whose FilterBase part, list and selection all match by
     * value; a MultiFilter is never equal to it, because the instanceof test fails.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof returns false if o is null
        if (!(o instanceof MultiFilterV2)) {
            return false;
        }
        final MultiFilterV2 other = (MultiFilterV2) o;
        return super.equals(o) && Objects.equal(filterValueList, other.filterValueList) && Objects.equal(selection, other.selection);
    }
    
    /**
     * Combines the same three parts that equals compares, so equal objects hash alike; the order
     * of the array entries determines the value.
     */
    @Override
    public final int hashCode() {
        final Object[] myHashCodeFields = new Object[]{ super.hashCode(), filterValueList, selection };
        return Arrays.hashCode(myHashCodeFields);
    }
    
    @Override
    public final String toString() {
        // The helper's add takes the value first and the name second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(filterValueList, "filterValueList");
        helper.add(selection, "selection");
        return helper.toString();
    }
    
    /**
     * Mutable holder the Parser fills; filterValueList must be non-null before construction, and
     * selection may stay null.
     */
    public static class Builder extends FilterBase.Builder  {
        public ImmutableList<FilterValueBase> filterValueList;
        public SelectionType selection;
    }

    /**
     * The sub-parsers are made once per Parser and reused across calls; list elements are parsed
     * by a FilterValueBase.Parser sharing this mapper.
     */
    public static class Parser
        extends JacksonJsonParserBase<MultiFilterV2>
    {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<FilterType> mFilterTypeParser;
        private final EnumParser<SelectionType> mSelectionTypeParser;
        private final ListParser<FilterValueBase> mFilterValueBaseListParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            
            mFilterValueBaseListParser = ListParser.newParser(new FilterValueBase.Parser(mapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mFilterTypeParser = EnumParser.newParser(FilterType.class);
            mSelectionTypeParser = EnumParser.newParser(SelectionType.class);
        }

        /**
         * This is an internal implementation method. A field that fails to parse
         * is reported and skipped; required fields are checked at the end.
         */
        private MultiFilterV2 parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Fails fast on a node that is not an object, before any Builder is made.
            JsonParsingUtils.throwIfNotObject(jsonNode, "MultiFilterV2");
            final Builder builder = new Builder();
            
            // There is no debugAttribute case here, so that key, like any other key without a
            // case, falls to default and is ignored.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode field = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "filterValueList":
                            builder.filterValueList = field.isNull() ? null : mFilterValueBaseListParser.parse(field);
                            break;
                        case "text":
                            builder.text = field.isNull() ? null : mStringParser.parse(field);
                            break;
                        case "type":
                            builder.type = field.isNull() ? null : mFilterTypeParser.parse(field);
                            break;
                        case "version":
                            // version is a primitive int, so null cannot be stored; the thrown
                            // JsonContractException goes to the catch below, which reports it and
                            // moves on, leaving builder.version unassigned. E.g. {"version":null}
                            // is logged and the loop goes to the next key.
                            if (field.isNull()) {throw new JsonContractException("primitive field version can't be null");}
                            // A non-null value still goes through parsePrimitiveInt, whose own
                            // contract errors are caught the same way.
                            builder.version = SimpleParsers.parsePrimitiveInt(field);
                            break;
                        case "filterKey":
                            builder.filterKey = field.isNull() ? null : mStringParser.parse(field);
                            break;
                      case "selection":
                          builder.selection = field.isNull() ? null : mSelectionTypeParser.parse(field);
                          break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing MultiFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required invariant fields check
            JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            return new MultiFilterV2(builder);
        }
        
        /**
         * Parses the object from a tree node.
         *
         * @param jsonNode
         * The jsonNode representing the object
         */
        @Override
        public MultiFilterV2 parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Ending the trace in finally keeps begin and end paired even when parseInternal
            // throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Add 'parse' trace here
            final Object trace = proxy.beginTrace("MultiFilterV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * This is an internal implementation method. Unknown fields are skipped,
         * a field that fails to parse is reported; required fields are checked at the end.
         */
        private MultiFilterV2 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final Builder builder = new Builder();
            
            // Checks the opening token against START_OBJECT and returns the first token the loop
            // examines.
            JsonToken t = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so each branch, and its null test, look at the value
                    // token rather than the field name.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "filterValueList":
                                builder.filterValueList = nextToken == JsonToken.VALUE_NULL ? null : mFilterValueBaseListParser.parse(parser);
                                break;
                            case "text":
                                builder.text = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = nextToken == JsonToken.VALUE_NULL ? null : mFilterTypeParser.parse(parser);
                                break;
                            case "version":
                                // Same null rule as the tree path: a null version is turned into a
                                // contract failure, reported by the catch, and the stream
                                // continues.
                                if (nextToken == JsonToken.VALUE_NULL) {throw new JsonContractException("primitive field version can't be null");}
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "filterKey":
                                builder.filterKey = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                          case "selection":
                              builder.selection = nextToken == JsonToken.VALUE_NULL ? null : mSelectionTypeParser.parse(parser);
                              break;
                            default:
                                // Skips a nested object or array as a whole so the next loop step
                                // reaches the next key; e.g. for {"debugAttribute":"x","text":"A"}
                                // the scalar string needs no skipping, and the following
                                // FIELD_NAME text is read normally.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // The message names the failing key; JsonParseException and IOException
                        // are not caught and end the whole parse.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing MultiFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required invariant fields check
            JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            return new MultiFilterV2(builder);
        }
        
        /**
         * Parses the object by reading raw tokens from the JsonParser.
         */
        @Override
        public MultiFilterV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // A trace name distinct from the tree path's lets stream and tree parses be told
            // apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Add 'parse' trace here
            final Object trace = proxy.beginTrace("MultiFilterV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
