/*
 * Models a widget that holds a sub-widget container on top of the common widget fields, and builds
 * one from JSON given either as a parsed tree or as a streaming token parser. Both parse paths
 * fill a local Builder field by field, report and step past fields whose values break the JSON
 * contract, then check the required fields and hand the Builder to the constructor. The
 * constructor passes the shared fields up to the Widget constructor and adds the sub-widgets. The
 * public parse methods only wrap the private parseInternal overloads in a trace span, and
 * per-parse state lives only in the local Builder.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import java.util.Arrays;
import java.util.Iterator;

/**
 * A widget holding a fixed set of sub-widgets.
 */
public class WidgetGroup extends Widget {
    /**
     * The sub-widgets of this group.
     */
    public final Widgets widgets;

    /**
     * Constructor with builder.
     *
     * @param builder initialized data.
     */
    public WidgetGroup(final Builder builder) {
        // The Widget constructor copies the inherited fields and rejects a null type, so a Builder
        // must have type set before it reaches here; widgets is required the same way, and a null
        // one throws NullPointerException with the given message.
        super(builder);
        widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Checking against WidgetGroup means a different Widget subtype never equals a group here;
        // super.equals then compares the inherited fields, and only after that are the sub-widgets
        // compared.
        if (false == (o instanceof WidgetGroup)) {
            return false;
        }
        final WidgetGroup other = (WidgetGroup) o;
        return super.equals(o)
            && Objects.equal(widgets, other.widgets);
    }

    @Override
    public int hashCode() {
        // Folds the inherited hash in as one element, so two groups that are equal under equals,
        // with the same base fields and the same widgets, get the same hash.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            widgets,
        });
    }

    @Override
    public String toString() {
        // Only the widgets field is added to this helper, so the inherited fields do not appear in
        // the output.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add(widgets, "widgets");
        return helper.toString();
    }

    /**
     * Parser for the class.
     */
    public static class Parser extends JacksonJsonParserBase<WidgetGroup> {
        private final Widgets.Parser mWidgetsParser;

        private final Analytics.Parser mAnalyticsParser;

        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        private final Blueprint.Parser mBlueprintParser;

        /**
         * One string parser instance serves debugAttributes, type and id, and is also handed to
         * the accessibility detail map parser factory.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Default constructor.
         *
         * @param mapper passed on by the recursive parsing calls.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mWidgetsParser = new Widgets.Parser(mapper);
            mAnalyticsParser = new Analytics.Parser(mapper);
            // Assigned before the map parser is created because it is passed into that factory;
            // moving this line below would pass null instead.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mAccessibilityDetailMapParser =
                    AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(
                        mapper,
                        mStringParser
                    );
            mBlueprintParser = new Blueprint.Parser(mapper);
        }

        private WidgetGroup parseInternal(final JsonNode node)
            throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "WidgetGroup");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = node.fieldNames();
            // Field order in the JSON does not matter: each known name sets its Builder field, and
            // names not listed fall to default and are ignored.
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode jsonNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "widgets":
                            // An explicit JSON null leaves the field null, the same as an absent
                            // key; for widgets and type that case later fails the required check.
                            builder.widgets = jsonNode.isNull()
                                ? null
                                : mWidgetsParser.parse(jsonNode);
                            break;
                        case "analytics":
                            builder.analytics = jsonNode.isNull()
                                ? null
                                : mAnalyticsParser.parse(jsonNode);
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = jsonNode.isNull()
                                ? null
                                : mAccessibilityDetailMapParser.parse(jsonNode);
                            break;
                        case "blueprint":
                            builder.blueprint = jsonNode.isNull()
                                ? null
                                : mBlueprintParser.parse(jsonNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = jsonNode.isNull()
                                ? null
                                : mStringParser.parse(jsonNode);
                            break;
                        case "type":
                            builder.type = jsonNode.isNull()
                                ? null
                                : mStringParser.parse(jsonNode);
                            break;
                        case "version":
                            // version is an int and cannot hold null, so a null value is turned
                            // into a contract error; it is caught below and version keeps the
                            // Builder default of 0 unless an earlier value was set.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException(
                                    "primitive field version can't be null"
                                );
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        case "id":
                            builder.id = jsonNode.isNull()
                                ? null
                                : mStringParser.parse(jsonNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A contract error from one field is reported and swallowed so the remaining
                    // fields still parse; the failed field keeps whatever value the Builder
                    // already had, null for object fields.
                    ServiceTypesProxy.getInstance().exception(
                        ex,
                        fieldName + " failed to parse when parsing WidgetGroup so "
                            + "we may drop this from the response (if field was required). Will try "
                            + "to continue parsing."
                    );
                }
            }
            // These checks sit outside the per-field catch, so anything they throw reaches the
            // caller instead of being logged; input such as {"version":2}, with no widgets or type
            // key, is caught here.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new WidgetGroup(builder);
        }

        /**
         * Parse the Json tree representation to a POJO.
         *
         * @param node JSON tree representation.
         * @return constructed POJO object.
         * @throws IOException          if the parser encounter these exceptions.
         * @throws JsonContractException if the parser encounter error like missing required field.
         */
        @Override
        public WidgetGroup parse(final JsonNode node)
                throws IOException, JsonContractException {
            // beginTrace returns a token that must be passed back to endTrace; the finally block
            // closes the span even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                "WidgetGroup:ParseTree"
            );
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Parse the stream to a POJO.
         * @param parser stream representation of response.
         * @return constructed POJO object.
         * @throws IOException          if the parser encounter these exceptions.
         * @throws JsonParseException   if the parser encounter parse error, e.g. wrong JSON format.
         * @throws JsonContractException if the parser encounter error like missing required field.
         */
        @Override
        public WidgetGroup parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            // Same trace bracketing as the tree overload, under its own span name.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                "WidgetGroup:Parse"
            );
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private WidgetGroup parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Requires the stream to start at an object and advances into it, then loops until the
            // token leaves that object; the header's nextToken moves on after each value has been
            // consumed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(
                    parser, JsonToken.START_OBJECT, parser
                 );
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {
                // Only field names are acted on; any other token at this level is passed over by
                // the loop.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the name to its value, so currentToken is the value's first
                    // token, which the null checks and the sub-parsers read.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "widgets":
                                builder.widgets = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mWidgetsParser.parse(parser);
                                // continue skips the skipChildren call below, because the
                                // sub-parser has already consumed the value; a null value is a
                                // single token and needs no skipping.
                                continue;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mAnalyticsParser.parse(parser);
                                continue;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mAccessibilityDetailMapParser.parse(parser);
                                continue;
                            case "blueprint":
                                builder.blueprint = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mBlueprintParser.parse(parser);
                                continue;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(parser);
                                continue;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(parser);
                                continue;
                            case "version":
                                // As in the tree path, a null version becomes a contract error
                                // that is reported below while version keeps its prior value.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field version can't be null"
                                    );
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(parser);
                                continue;
                            default:
                                break;
                        }
                        // Reached only for unknown field names: skipChildren passes over a whole
                        // nested object or array value and does nothing for a scalar, which the
                        // loop's nextToken then steps past.
                        parser.skipChildren();
                    } catch (final JsonContractException ex) {
                        // As in the tree path, a field's contract error is reported and the loop
                        // carries on with the next token.
                        ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing WidgetGroup so "
                                + "we may drop this from the response (if field was required). Will"
                                + " try to continue parsing."
                        );
                    }
                }
            }
            // Required-field checks run after the whole object is read, outside the per-field
            // catch, so their failures reach the caller.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new WidgetGroup(builder);
        }
    }

    /**
     * Builder class of the constructor.
     */
    public static class Builder extends Widget.Builder {
        /**
         * Widgets field.
         */
        public Widgets widgets;
    }
}
