/*
 * Holds a filter whose choices are a required list of filter values plus an optional selection
 * type, on top of the shared Filter fields, and builds it from JSON. The nested Parser reads
 * either a Jackson tree node or a streaming JsonParser. Both paths fill a mutable Builder key by
 * key, report and skip any key whose value breaks the contract, check the required fields, and
 * then pass the Builder to the constructor. Each public parse call runs inside a begin/end trace
 * on the shared proxy. Instances are immutable and compare, hash and print by the Filter fields
 * plus these two.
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
 * Local model class for 'MultiFilter' type
 */
public final class MultiFilter extends Filter {
    
    /**
     * Absent when the builder left selection null, whether the JSON omitted the key or gave an
     * explicit null.
     */
    public final Optional<SelectionType> selection;
    
    /**
     * Never null once constructed, because the constructor rejects a null list.
     */
    public final ImmutableList<FilterValue> filterValueList;
    
    /**
     * Reads the builder only once, after super has taken the Filter fields; both fields here are
     * final, so later changes to the builder's fields do not reach this object.
     */
    public MultiFilter(Builder builder) {
        super(builder);
        this.selection = Optional.fromNullable(builder.selection);
        final com.google.common.collect.ImmutableList<FilterValue> _filterValueList = builder.filterValueList;
        // Guava's checkNotNull throws NullPointerException with this message, so a hand-built
        // Builder that lacks filterValueList fails at construction time.
        this.filterValueList = Preconditions.checkNotNull(_filterValueList, "Unexpected null field: filterValueList");
    }
    
    /**
     * Equal only to another MultiFilter whose Filter part and both fields match; Optional and
     * ImmutableList compare by contents, so separately built copies holding equal values are
     * equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof returns false if o is null
        if (!(o instanceof MultiFilter)) {
            return false;
        }
        final MultiFilter other = (MultiFilter) o;
        return super.equals(o) && Objects.equal(selection, other.selection) && Objects.equal(filterValueList, other.filterValueList);
    }
    
    /**
     * Hashes the same three parts that equals compares, so equal objects get equal hash codes; the
     * array order fixes the result, and reordering it changes every hash.
     */
    @Override
    public final int hashCode() {
        final Object[] myHashCodeFields = new Object[]{ super.hashCode(), selection, filterValueList };
        return Arrays.hashCode(myHashCodeFields);
    }
    
    @Override
    public final String toString() {
        // The helper's add takes the value first and the name second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(selection, "selection");
        helper.add(filterValueList, "filterValueList");
        return helper.toString();
    }
    
    /**
     * Mutable holder filled by the Parser; selection may stay null, but filterValueList must be
     * set before construction or the constructor throws.
     */
    public static class Builder extends Filter.Builder  {
        public SelectionType selection;
        public ImmutableList<FilterValue> filterValueList;
    }

    /**
     * The sub-parsers are made once per Parser and reused on every parse call; the list parser
     * handles each element with a FilterValue.Parser built from the same mapper.
     */
    public static class Parser
        extends JacksonJsonParserBase<MultiFilter>
    {
        private final EnumParser<FilterType> mFilterTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ListParser<FilterValue> mFilterValueListParser;
        private final EnumParser<SelectionType> mSelectionTypeParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            
            mFilterValueListParser = ListParser.newParser(new FilterValue.Parser(mapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mFilterTypeParser = EnumParser.newParser(FilterType.class);
            mSelectionTypeParser = EnumParser.newParser(SelectionType.class);
        }

        /**
         * This is an internal implementation method. A field that fails to parse
         * is reported and skipped; required fields are checked at the end.
         */
        private MultiFilter parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before any Builder state is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "MultiFilter");
            final Builder builder = new Builder();
            
            // Visits each key of the node once; any key without a case falls to default and is
            // ignored.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode field = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                      case "selection":
                          // An explicit JSON null stores null, which leaves selection absent in
                          // the result, the same as an omitted key.
                          builder.selection = field.isNull() ? null : mSelectionTypeParser.parse(field);
                          break;
                        case "filterValueList":
                            // A null list is stored as-is and left to the required-field checks
                            // after the loop.
                            builder.filterValueList = field.isNull() ? null : mFilterValueListParser.parse(field);
                            break;
                        case "text":
                            builder.text = field.isNull() ? null : mStringParser.parse(field);
                            break;
                        case "debugAttribute":
                            builder.debugAttribute = field.isNull() ? null : mStringParser.parse(field);
                            break;
                        case "type":
                            builder.type = field.isNull() ? null : mFilterTypeParser.parse(field);
                            break;
                        case "filterKey":
                            builder.filterKey = field.isNull() ? null : mStringParser.parse(field);
                            break;
                        case "version":
                            builder.version = field.isNull() ? null : mStringParser.parse(field);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing MultiFilter so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required invariant fields check
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            // These checks run after every key is read, so key order in the JSON does not matter;
            // selection and debugAttribute are optional and are not checked.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new MultiFilter(builder);
        }
        
        /**
         * Parses the object from a tree node.
         *
         * @param jsonNode
         * The jsonNode representing the object
         */
        @Override
        public MultiFilter parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace ends in finally, so it closes whether parseInternal returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Add 'parse' trace here
            final Object trace = proxy.beginTrace("MultiFilter:ParseTree");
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
        private MultiFilter parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final Builder builder = new Builder();
            
            // Checks the opening token against START_OBJECT and returns the token the loop starts
            // from.
            JsonToken t = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Each pass looks at one token; tokens other than FIELD_NAME are passed over, and the
            // header's nextToken moves on after each value is handled.
            for (; JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so each branch and its null test
                    // see the value token, not the name.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                          case "selection":
                              builder.selection = nextToken == JsonToken.VALUE_NULL ? null : mSelectionTypeParser.parse(parser);
                              break;
                            case "filterValueList":
                                builder.filterValueList = nextToken == JsonToken.VALUE_NULL ? null : mFilterValueListParser.parse(parser);
                                break;
                            case "text":
                                builder.text = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "debugAttribute":
                                builder.debugAttribute = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = nextToken == JsonToken.VALUE_NULL ? null : mFilterTypeParser.parse(parser);
                                break;
                            case "filterKey":
                                builder.filterKey = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "version":
                                builder.version = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // For an object or array value this jumps to its matching end
                                // token, so the header's nextToken lands on the next key; for a
                                // scalar it does nothing. E.g. with
                                // {"extra":{"a":1},"filterKey":"g"}, it moves from the
                                // START_OBJECT of extra to its END_OBJECT, and the next step
                                // reaches FIELD_NAME filterKey.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing MultiFilter so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required invariant fields check
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new MultiFilter(builder);
        }
        
        /**
         * Parses the object by reading raw tokens from the JsonParser.
         */
        @Override
        public MultiFilter parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Uses a different trace name from the tree path, so stream parses and tree parses can
            // be told apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Add 'parse' trace here
            final Object trace = proxy.beginTrace("MultiFilter:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
