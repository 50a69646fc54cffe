/*
 * Holds a parsed set of filters split into primary and secondary lists, plus the state kept by
 * FiltersBase, and builds it from JSON. Parser reads either a Jackson tree (JsonNode) or a token
 * stream (JsonParser). Both routes fill a mutable Builder field by field and then hand it to the
 * FiltersV2 constructor, which wraps nullable lists in Optional. Each public parse runs inside a
 * ServiceTypesProxy trace that is closed in a finally block. A JsonContractException on one field
 * is reported and the loop moves on, so that field keeps whatever the builder held before instead
 * of failing the whole object.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
 * Every field is final and both lists are ImmutableList, so a built instance stays fixed; a
 * missing list is Optional.absent(), never null.
 */
public final class FiltersV2 extends FiltersBase {

    /**
     * Primary filters.
     */
    public final Optional<ImmutableList<FilterBase>> primary;

    /**
     * Secondary filters.
     */
    public final Optional<ImmutableList<FilterBase>> secondary;

    /**
     * Reads the builder as it is at call time: a null list, whether the key was missing, JSON null
     * or dropped after a parse error, becomes Optional.absent(); super(builder) handles the
     * inherited builder fields, including the version the parser sets.
     */
    public FiltersV2(Builder builder) {
        super(builder);
        primary = Optional.fromNullable(builder.primary);
        secondary = Optional.fromNullable(builder.secondary);
    }

    /**
     * Equal only when the base state matches and both Optionals match; two absent lists compare
     * equal, but an absent list and a present empty list do not.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof FiltersV2)) {
            return false;
        }
        FiltersV2 otherFiltersV2 = (FiltersV2) other;
        return super.equals(other) &&
                Objects.equal(primary, otherFiltersV2.primary) &&
                Objects.equal(secondary, otherFiltersV2.secondary);
    }

    /**
     * Mixes the base hash with the same two Optionals that equals compares, so equal objects hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), primary, secondary});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(primary, "primary");
        helper.add(secondary, "secondary");
        return helper.toString();
    }

    /**
     * Reusable parser whose single list parser serves both the primary and the secondary field.
     */
    public static class Parser extends JacksonJsonParserBase<FiltersV2> {

        private final ListParser<FilterBase> mFilterBaseListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mFilterBaseListParser = ListParser.newParser(new FilterBase.Parser(objectMapper));
        }

		/**
		 * Tree entry point, timed under the label FiltersV2:ParseTree; endTrace sits in finally so
		 * the trace closes even when parsing throws.
		 */
		@Override
		public FiltersV2 parse(final JsonNode node) throws IOException, JsonContractException {
	        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object perfKey = serviceTypesProxy.beginTrace("FiltersV2:ParseTree");
	        try {
	            return parseInternal(node);
	        } finally {
	            serviceTypesProxy.endTrace(perfKey);
	        }
		}

        /**
         * Rejects a non-object node first, then visits each field name once; names other than
         * primary, secondary and version fall to the empty default and are ignored.
         */
        private FiltersV2 parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "FiltersV2");
            final Builder builder = new Builder();
    		final Iterator<String> it = node.fieldNames();
    		while (it.hasNext()) {
    			final String fieldName = it.next();
    			final JsonNode fieldStream = node.get(fieldName);
    			try {
	                switch (fieldName) {
	                case "primary": {
	                    // A JSON null stores null, which the constructor turns into
	                    // Optional.absent(), so "primary": null and a missing primary key give the
	                    // same result.
	                    builder.primary = (!fieldStream.isNull()) ? mFilterBaseListParser.parse(fieldStream) : null;
	                    break;
	                }
	                case "secondary": {
	                    builder.secondary = (!fieldStream.isNull()) ? mFilterBaseListParser.parse(fieldStream) : null;
	                    break;
	                }
	                case "version": {
	                    if (!fieldStream.isNull()) {
	                        builder.version = SimpleParsers.parsePrimitiveInt(fieldStream);
	                    } else {
	                        // Thrown only to reach the catch below: a null version is reported and
	                        // skipped, and builder.version keeps its earlier value.
	                        throw new JsonContractException("primitive field version can't be null");
	                    }
	                    break;
	                }
	                // Nothing to skip for unknown fields here, because the whole tree is already
	                // in memory.
	                default:
	                }
    			} catch (final JsonContractException ex) {
                    // Per-field recovery: the error goes to ServiceTypesProxy and the loop
                    // continues with the next field, so for example a malformed secondary list
                    // still lets primary and version be kept.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(ex,
                            fieldName + " failed to parse when parsing FiltersV2 so we may drop this from the "
                                    + "response (if field was required). Will try to continue parsing.");
    			}
    		}
            // No field is required, so an empty object {} yields both lists absent.
            return new FiltersV2(builder);
        }

		/**
		 * Streaming entry point, traced as FiltersV2:Parse with the same finally pattern as the
		 * tree entry point.
		 */
		@Override
        public FiltersV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object perfKey = serviceTypesProxy.beginTrace("FiltersV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(perfKey);
            }
        }

        private FiltersV2 parseInternal(final JsonParser parser)
                throws IOException,
                JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();
            // Requires the object's opening START_OBJECT, then walks tokens while JsonValidator
            // reports they are still inside this object; only FIELD_NAME tokens start work and
            // value tokens are consumed inside the switch.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                // we only process field name tokens here
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // advance to the value token of this field
                    parser.nextToken();
                    // The value token is read before dispatch so a JSON null can be recognised
                    // without calling a sub-parser.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "primary": {
                            // Each occurrence of a key assigns again, so if primary appears twice
                            // the later value wins.
                            builder.primary = (valueToken != JsonToken.VALUE_NULL)
                                    ? mFilterBaseListParser.parse(parser) : null;
                            break;
                        }
                        case "secondary": {
                            builder.secondary = (valueToken != JsonToken.VALUE_NULL)
                                    ? mFilterBaseListParser.parse(parser) : null;
                            break;
                        }
                        case "version": {
                            if (valueToken != JsonToken.VALUE_NULL) {
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            } else {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            break;
                        }
                        // skipChildren moves past a whole nested object or array and does nothing
                        // for a scalar, so the loop resumes at the next field name.
                        default:
                            // unknown field: skip the token and its children.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex,
                                fieldName + " failed to parse when parsing FiltersV2 so we may drop "
                                        + "this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }
            return new FiltersV2(builder);
        }
    }

    /**
     * Mutable holder filled by Parser and read by the constructor; version and other base fields
     * come from FiltersBase.Builder.
     */
    public static class Builder extends FiltersBase.Builder {

        public ImmutableList<FilterBase> primary;

        public ImmutableList<FilterBase> secondary;
    }
}
