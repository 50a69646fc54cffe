/*
 * Holds one sort option: a string-to-string parameters map, plus the text, order, version,
 * currentlyApplied flag and optional analytics and prefetch policy inherited from SortOptionBase,
 * and builds it from JSON. The nested Parser has a tree path and a streaming path, and both fill a
 * fresh Builder. Each nested value goes to its own parser: a MapParser for parameters, an
 * EnumParser for SortOrder, and the Analytics and PrefetchPolicy parsers. A field that breaks the
 * contract is reported and parsing continues; text, order and parameters are required before
 * construction. Sort.Parser uses this parser for every element of its option list.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

public final class SortOption extends SortOptionBase {

    /**
     * Adds parameters to the base builder fields; the constructor rejects a null map, so a parsed
     * option needs a parameters value that is not null.
     */
    public static class Builder extends SortOptionBase.Builder {
        public ImmutableMap<String, String> parameters;
    }

    public final ImmutableMap<String, String> parameters;

    /**
     * super(builder) checks text and then order before parameters is checked, so the first of
     * these that is missing decides which NullPointerException message appears.
     */
    public SortOption(final Builder builder) {
        super(builder);

        parameters = Preconditions.checkNotNull(builder.parameters, "Unexpected null field: parameters");
    }

    @Override
    public final boolean equals (final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortOption)) {
            return false;
        }

        SortOption that = (SortOption)obj;
        // Compares all the base fields, including the Optional analytics and prefetch policy, and
        // then the parameters map; map equality ignores the order of entries.
        return super.equals(obj)
    && (Objects.equal(parameters, that.parameters));
    }

    @Override
    public final int hashCode(){
        return java.util.Arrays.hashCode(new Object[] {
            super.hashCode(),
            parameters});
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        // The output lists only parameters; text, order and the other base fields are left out.
        tsh.add(parameters, "parameters");
        return tsh.toString();
    }

    public static class Parser extends JacksonJsonParserBase<SortOption>
    {
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Keys and values both use the shared StringParser instance, so every map value must parse
         * as a string.
         */
        private final MapParser<String, String> mStringMapParser;
        private final EnumParser<SortOrder> mSortOrderParser;
        private final Analytics.Parser mAnalyticsParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);

            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            // Converts the order value to a SortOrder constant; a null JSON value never reaches it
            // and leaves order null.
            mSortOrderParser = EnumParser.newParser(SortOrder.class);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
        }

        private SortOption parseInternal(final JsonNode treeNode)
        throws IOException, JsonContractException
        {
            // A non-object node fails here; fields outside the switch are ignored because the
            // switch has no default.
            JsonParsingUtils.throwIfNotObject(treeNode, "SortOption");
            Builder builder = new Builder();
            for (Iterator<String> fields = treeNode.fieldNames(); fields.hasNext();) 
            {
                String field = fields.next();
                JsonNode tmpTreeNode = treeNode.get(field);
                try {
                switch (field) {
                    case "parameters":
                        builder.parameters = tmpTreeNode.isNull() ? null : mStringMapParser.parse(tmpTreeNode);
                        break;

                    case "version":
                        // A null version throws a contract exception that the catch only reports,
                        // so version stays 0.
                        if (!tmpTreeNode.isNull()) {
                            builder.version = SimpleParsers.parsePrimitiveInt(tmpTreeNode);
                        } else {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        break;
                    case "text":
                        builder.text = tmpTreeNode.isNull() ? null : mStringParser.parse(tmpTreeNode);
                        break;
                    case "order":
                        builder.order = tmpTreeNode.isNull() ? null : mSortOrderParser.parse(tmpTreeNode);
                        break;
                    case "currentlyApplied":
                        // currentlyApplied is a primitive and cannot hold null; the exception
                        // thrown for null is only reported, so the flag keeps the boolean default
                        // false, for example {"currentlyApplied":null,...} yields false.
                        if (!tmpTreeNode.isNull()) {
                            builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(tmpTreeNode);
                        } else {
                            throw new JsonContractException("primitive field currentlyApplied can't be null");
                        }
                        break;
                    case "analytics":
                        // A null analytics or prefetchPolicy leaves the builder field null, and
                        // the base constructor turns that into Optional.absent().
                        builder.analytics = tmpTreeNode.isNull() ? null : mAnalyticsParser.parse(tmpTreeNode);
                        break;
                    case "prefetchPolicy":
                        builder.prefetchPolicy = tmpTreeNode.isNull() ? null : mPrefetchPolicyParser.parse(tmpTreeNode);
                        break;
                }
                } catch (JsonContractException e) {
                    // Report the failing field and keep parsing the remaining ones.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SortOption so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only text, order and parameters are required; analytics and prefetchPolicy may be
            // missing, and version and currentlyApplied fall back to 0 and false.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.order, this, "order");
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            return new SortOption(builder);
        }


        /**
         * The trace named SortOption:ParseTree is ended in finally, even when the parse throws.
         */
        @Override public SortOption parse(final JsonNode treeNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object traceId = stp.beginTrace("SortOption:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                stp.endTrace(traceId);
            }
        }

        private SortOption parseInternal(final JsonParser jp)
        throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            // The parser must sit on the option's START_OBJECT; the next token is either the first
            // field name or the closing brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken tmpToken = jp.nextToken();
            while (JsonValidator.isInsideObject(tmpToken)) 
            {
                if (tmpToken == JsonToken.FIELD_NAME) 
                {
                    String field = jp.getCurrentName();
                    // Steps onto the value so that the null test and the field parser start at its
                    // first token.
                    tmpToken = jp.nextToken();
                    try {
                    // A repeated field is parsed again and the last value wins in the builder.
                    switch (field) {
                        case "parameters":
                            builder.parameters = tmpToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jp);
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
                        case "order":
                            builder.order = tmpToken == JsonToken.VALUE_NULL ? null : mSortOrderParser.parse(jp);
                            break;
                        case "currentlyApplied":
                            if (tmpToken != JsonToken.VALUE_NULL) {
                                builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(jp);
                            } else {
                                throw new JsonContractException("primitive field currentlyApplied can't be null");
                            }
                            break;
                        case "analytics":
                            builder.analytics = tmpToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                            break;
                        case "prefetchPolicy":
                            builder.prefetchPolicy = tmpToken == JsonToken.VALUE_NULL ? null : mPrefetchPolicyParser.parse(jp);
                            break;
                        default:
                            // Skips the unknown value with all of its children; continue re-enters
                            // the loop holding that value token, which is not a FIELD_NAME, so the
                            // next pass only advances.
                            jp.skipChildren();
                            continue;
                    }
                    } catch (JsonContractException e) {
                        // Report the failing field and keep parsing the remaining ones.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SortOption so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next field name or to the end of the object, which stops the
                // loop.
                tmpToken = jp.nextToken();
            }
            // The same required fields as the tree path, so both input forms agree on what they
            // reject.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.order, this, "order");
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            return new SortOption(builder);
        }


        /**
         * The trace name SortOption:Parse marks streaming parses, and endTrace always runs through
         * finally.
         */
        @Override public SortOption parse(final JsonParser jp)
        throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object traceId = stp.beginTrace("SortOption:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(traceId);
            }
        }

    }

}
