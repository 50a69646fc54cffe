/*
 * Holds a sort control made of a type string and an immutable list of SortOption entries, plus the
 * version and text inherited from SortBase, and builds it from JSON. The nested Parser takes
 * either a Jackson tree node or a streaming JsonParser. Both paths fill a fresh Builder field by
 * field, report any field that breaks the contract through ServiceTypesProxy and keep going, then
 * check the required fields and pass the Builder to the constructor. Each option is parsed by a
 * SortOption.Parser wrapped in a ListParser, so parsing a Sort also parses every nested option.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class Sort extends SortBase {

    /**
     * Mutable holder that the parser fills before construction; a field that is never set stays
     * null (or 0 for the inherited version), and the Sort constructor rejects a null type or
     * sortOptionList.
     */
    public static class Builder extends SortBase.Builder {
        public String type;

        public ImmutableList<SortOption> sortOptionList;
    }

    public final String type;

    public final ImmutableList<SortOption> sortOptionList;

    /**
     * The SortBase constructor runs first, so a null text fails with Guava's NullPointerException
     * before type and sortOptionList are checked.
     */
    public Sort(final Builder builder) {
        super(builder);

        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        sortOptionList = Preconditions.checkNotNull(builder.sortOptionList, "Unexpected null field: sortOptionList");
    }

    @Override
    public final boolean equals (final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sort)) {
            return false;
        }

        Sort that = (Sort)obj;
        // Equal only when the base fields version and text match as well as type and the option
        // list; the list is compared with List equality, so the order of the options matters.
        return super.equals(obj)
    && (Objects.equal(type, that.type))
    && (Objects.equal(sortOptionList, that.sortOptionList));
    }

    @Override
    public final int hashCode(){
        // The base hash goes in as the first array element, so objects that equals treats as equal
        // (it also compares the base fields) get the same hash.
        return java.util.Arrays.hashCode(new Object[] {
            super.hashCode(),
            type,
            sortOptionList});
    }

    @Override
    public final String toString()
    {
        // Only type and sortOptionList are added, each call passing the value before its label;
        // version and text from SortBase do not appear in the output.
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add(type, "type");
        tsh.add(sortOptionList, "sortOptionList");
        return tsh.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Sort>
    {
        private final SimpleParsers.StringParser mStringParser;
        private final ListParser<SortOption> mSortOptionListParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);

            // A single SortOption.Parser built on the same ObjectMapper is wrapped in a ListParser
            // and reused for every element of the option list.
            mSortOptionListParser = ListParser.newParser(new SortOption.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private Sort parseInternal(final JsonNode treeNode)
        throws IOException, JsonContractException
        {
            // Rejects a non-object node up front; the loop then visits each field name once, and
            // names not listed in the switch are ignored because it has no default.
            JsonParsingUtils.throwIfNotObject(treeNode, "Sort");
            Builder builder = new Builder();
            for (Iterator<String> fields = treeNode.fieldNames(); fields.hasNext();) 
            {
                String field = fields.next();
                JsonNode tmpTreeNode = treeNode.get(field);
                try {
                switch (field) {
                    case "type":
                        builder.type = tmpTreeNode.isNull() ? null : mStringParser.parse(tmpTreeNode);
                        break;

                    case "sortOptionList":
                        builder.sortOptionList = tmpTreeNode.isNull() ? null : mSortOptionListParser.parse(tmpTreeNode);
                        break;

                    // A JSON null here throws a contract exception that the catch only reports, so
                    // builder.version keeps its default of 0; for example, {"version":null} with
                    // valid type, sortOptionList and text still yields a Sort with version 0.
                    case "version":
                        if (!tmpTreeNode.isNull()) {
                            builder.version = SimpleParsers.parsePrimitiveInt(tmpTreeNode);
                        } else {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        break;
                    case "text":
                        builder.text = tmpTreeNode.isNull() ? null : mStringParser.parse(tmpTreeNode);
                        break;
                }
                } catch (JsonContractException e) {
                    // Report the failing field and keep parsing the remaining ones.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing Sort so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after the loop so that any required field that was absent, null, or
            // failed to parse (reported and skipped above) is caught here; version is not checked
            // and falls back to 0.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.sortOptionList, this, "sortOptionList");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new Sort(builder);
        }


        /**
         * Wraps the tree parse in a trace named Sort:ParseTree; the finally block ends the trace
         * even when parsing throws.
         */
        @Override public Sort parse(final JsonNode treeNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object traceId = stp.beginTrace("Sort:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                stp.endTrace(traceId);
            }
        }

        private Sort parseInternal(final JsonParser jp)
        throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            // The parser must be positioned on the START_OBJECT of the Sort; the following
            // nextToken moves to the first field name or, for an empty object, the closing brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken tmpToken = jp.nextToken();
            while (JsonValidator.isInsideObject(tmpToken)) 
            {
                if (tmpToken == JsonToken.FIELD_NAME) 
                {
                    String field = jp.getCurrentName();
                    // Steps onto the value so that the null test and the field parser both start
                    // at the value's first token.
                    tmpToken = jp.nextToken();
                    try {
                    // A field repeated in the stream is parsed each time, and the last value
                    // overwrites the earlier ones in the builder.
                    switch (field) {
                        case "type":
                            builder.type = tmpToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                        case "sortOptionList":
                            builder.sortOptionList = tmpToken == JsonToken.VALUE_NULL ? null : mSortOptionListParser.parse(jp);
                            break;

                        case "version":
                            if (tmpToken != JsonToken.VALUE_NULL) {
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                            } else {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            break;
                        case "text":
                            builder.text = tmpToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // Skips an unknown value whole, including nested objects or arrays;
                            // continue re-enters the loop still holding the value token, which is
                            // not a FIELD_NAME, so that pass only advances past it.
                            jp.skipChildren();
                            continue;
                    }
                    } catch (JsonContractException e) {
                        // Report the failing field and keep parsing the remaining ones.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing Sort so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name or to the object's end,
                // which stops the loop.
                tmpToken = jp.nextToken();
            }
            // These are the same required-field checks as the tree path, so both kinds of input
            // accept and reject the same fields.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.sortOptionList, this, "sortOptionList");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new Sort(builder);
        }


        /**
         * The trace name Sort:Parse separates streaming parses from tree parses, and endTrace runs
         * in finally on every exit.
         */
        @Override public Sort parse(final JsonParser jp)
        throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object traceId = stp.beginTrace("Sort:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(traceId);
            }
        }

    }

}
