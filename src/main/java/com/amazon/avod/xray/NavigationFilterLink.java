/*
 * Pairs a filter key with a widget id, both of them required strings. Parser reads one from a
 * JsonNode tree or from a JsonParser token stream. It fills a Builder field by field, reports and
 * skips any field whose value breaks its contract, and checks both fields once all have been read.
 * The private constructor throws NullPointerException if either field is still null, so every
 * instance carries both values. Instances come only from Builder.build(), which the parser uses.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Links a navigation filter key to a widget.
 */
public class NavigationFilterLink
{
    /**
     * The key for the filter.
     */
    final public String filterKey;

    /**
     * The widget for this filter link.
     */
    final public String widgetId;

    /**
     * Both public parse methods wrap the matching parseInternal in a trace span. The tree and
     * stream paths share the field rules below.
     */
    public static class Parser extends JacksonJsonParserBase<NavigationFilterLink>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
        }

        /**
         * The single StringParser instance reads both filterKey and widgetId.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Parses a JsonNode into a {@link NavigationFilterLink}.
         * @param node structured representation of the JSON string detailing a {@link NavigationFilterLink}
         * @return a deserialized {@link NavigationFilterLink}
         * @throws IOException thrown if there is an exception reading the JSON
         * @throws JsonContractException thrown if the JSON does not match a {@link NavigationFilterLink}
         */
        private NavigationFilterLink parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Checks that the node is a JSON object before its field names are walked.
            JsonParsingUtils.throwIfNotObject(node, "NavigationFilterLink");
            final Builder builder = new Builder();

            // Each known name sets its builder field and unknown names are passed over. For
            // example, {"filterKey":"genre","widgetId":"w1","extra":3} fills both fields and
            // ignores extra.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try
                {
                    switch (fieldName.intern())
                    {
                    case "filterKey":
                        // A JSON null leaves filterKey null. Because the field is required,
                        // construction fails afterwards.
                        final String filterKey = fieldNode.isNull() ? 
                            null : 
                            mStringParser.parse(fieldNode);
                        builder.filterKey = filterKey;
                        break;
                    case "widgetId":
                        // Same rule for widgetId: a null here ends in a NullPointerException at
                        // build().
                        final String widgetId = fieldNode.isNull() ? 
                            null : 
                            mStringParser.parse(fieldNode);
                        builder.widgetId = widgetId;
                        break;
                    default:
                        // unknown fields are ignored
                        break;
                    }
                }
                // For failures on optional/nullable fields, we should notify and continue on
                catch (final JsonContractException jce)
                {
                    // Only JsonContractException is caught. It is reported, and the loop goes on
                    // with the field still unset unless an earlier occurrence set it. Since both
                    // fields are required, the build below still throws for a field left null.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                        + " failed to parse when parsing NavigationFilterLink so we may drop this from" +
                          " the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked only after the loop, so a field that is missing from the JSON, null in it,
            // or failed above is seen here.
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.widgetId, this, "widgetId");
            // build() throws NullPointerException if either field is still null.
            return builder.build();
        }

        /** {@inheritDoc} */
        @Override
        public NavigationFilterLink parse(final JsonNode node) throws IOException, JsonContractException
        {
            // The token from beginTrace must reach endTrace. The finally closes the span on both
            // return and throw.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("NavigationFilterLink:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        /** {@inheritDoc} */
        @Override
        public NavigationFilterLink parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            // Same wrapping as the tree overload, labelled Parse instead of ParseTree.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("NavigationFilterLink:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        /**
         * Precondition: the parser sits on this object's START_OBJECT. On return it sits on the
         * token that ended the loop, normally the matching END_OBJECT.
         */
        private NavigationFilterLink parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            final Builder builder = new Builder();
            /*Start at next record and skip start record*/
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps past START_OBJECT, so an empty object {} ends the loop at once and then fails
            // the required-field checks.
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Move to the next token
                    token = parser.nextToken();
                    // After the nextToken above, this is the field's value token. A null is tested
                    // here so that the string parser never sees it.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName.intern())
                        {
                        case "filterKey":
                            // The string parser starts on the value token. The nextToken at the
                            // bottom of the loop then moves on to the next field.
                            final String filterKey = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mStringParser.parse(parser);
                            builder.filterKey = filterKey;
                            break;
                        case "widgetId":
                            final String widgetId = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mStringParser.parse(parser);
                            builder.widgetId = widgetId;
                            break;
                        // skipChildren jumps from an object or array start to its matching end and
                        // leaves a scalar in place, so the loop always resumes at the next field
                        // name.
                        default:
                            // skip the value of an unknown field
                            parser.skipChildren();
                            break;
                        }
                    }
                    // For failures on optional/nullable fields, we should notify and continue on
                    catch (final JsonContractException jce)
                    {
                        // Reported and skipped as in the tree path. A repeated name that parses
                        // again overwrites the earlier value.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing NavigationFilterLink so we may drop this from" +
                              " the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value to the next field name or the closing token.
                token = parser.nextToken();
            }
            // Same required-field checks as the tree path, applied after the whole object has been
            // consumed.
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.widgetId, this, "widgetId");
            return builder.build();
        }
    }

    /**
     * Compares both strings by value. No superclass state is involved.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NavigationFilterLink))
        {
            return false;
        }
        final NavigationFilterLink other = (NavigationFilterLink) obj;
        return Objects.equal(filterKey, other.filterKey)
            && Objects.equal(widgetId, other.widgetId);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal links hash alike.
        return Arrays.hashCode(new Object[]
        {
            filterKey,
            widgetId
        });
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(filterKey, "filterKey");
        helper.add(widgetId, "widgetId");
        return helper.toString();
    }

    /**
     * Constructs a {@code NavigationFilterLink}.
     */
    private NavigationFilterLink(final NavigationFilterLink.Builder builder)
    {
        // Throws NullPointerException naming the missing field, so Builder.build() fails unless
        // both filterKey and widgetId were set.
        this.filterKey = Preconditions.checkNotNull(builder.filterKey, "Unexpected null field: filterKey");
        this.widgetId = Preconditions.checkNotNull(builder.widgetId, "Unexpected null field: widgetId");
    }

    /**
     * Builder class for {@code NavigationFilterLink}
     */
    public static class Builder
    {
        /**
         * Public mutable fields where null means not set. build() rejects a null in either of
         * them.
         */
        public String filterKey;
        public String widgetId;

        public NavigationFilterLink build()
        {
            return new NavigationFilterLink(this);
        }
    }
}
