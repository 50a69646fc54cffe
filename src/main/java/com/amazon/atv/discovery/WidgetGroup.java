/*
 * Models a widget that carries a nested Widgets collection on top of the fields it shares with
 * Widget, and builds it from JSON. Parser fills a Builder either from a Jackson tree (JsonNode) or
 * from a streaming JsonParser. It sets the inherited fields and widgets by key, handing nested
 * values to the Widgets, Analytics, Blueprint and string parsers. build() passes the builder to
 * the constructor, which runs Widget's constructor before requiring widgets. Both parse entry
 * points wrap their work in a begin/end trace on the ServiceTypesProxy singleton.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Defines a group of widgets: the metadata of the containing widget together with the wrapped widgets.
 */
public class WidgetGroup extends Widget {

    /**
     * Not null once constructed, because the constructor rejects a builder whose widgets is unset.
     */
    public final Widgets widgets;

    /**
     * super(builder) copies the inherited fields first. Then a null builder.widgets makes
     * Preconditions.checkNotNull throw NullPointerException with the given message, so no
     * WidgetGroup exists without a widgets value.
     */
    public WidgetGroup(final Builder builder) {
        super(builder);
        widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
    }

    /**
     * Mutable staging object that Parser fills field by field. It adds only widgets; the other
     * fields the parser sets (type, version, analytics, debugAttributes, id, blueprint) are
     * reached through Widget.Builder.
     */
    public static class Builder extends Widget.Builder {

        public Widgets widgets;

        public Builder() {
            super();
        }

        /**
         * Hands this builder to the WidgetGroup constructor, so calling build() while widgets is
         * still null throws NullPointerException.
         */
        public WidgetGroup build() {
            return new WidgetGroup(this);
        }
    }

    /**
     * True for the same instance; otherwise both must be WidgetGroups, Widget.equals must accept
     * them, and their widgets must match by Objects.equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WidgetGroup)) {
            return false;
        }
        final WidgetGroup that = (WidgetGroup) other;
        return super.equals(that) &&
            Objects.equal(this.widgets, that.widgets);
    }

    @Override
    public int hashCode() {
        // Mixes Widget's hash with widgets through Arrays.hashCode, the same two parts equals
        // compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] {super.hashCode(), widgets});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Only widgets is added by this helper call; the fields inherited from Widget are not
        // listed here.
        stringHelper.add(widgets, "widgets");
        return stringHelper.toString();
    }

    /**
     * Owns one child parser per nested type, each created once in the constructor from the same
     * ObjectMapper and reused for every field and every call.
     */
    public static class Parser extends JacksonJsonParserBase<WidgetGroup> {

        private final Widgets.Parser mWidgetsParser;
        private final com.amazon.atv.discovery.Analytics.Parser mAnalyticsParser;
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        private final com.amazon.atv.discovery.Blueprint.Parser mBlueprintParser;

        public Parser(final com.fasterxml.jackson.databind.ObjectMapper objectMapper) {
            super(objectMapper);
            mWidgetsParser = new Widgets.Parser(objectMapper);
            mAnalyticsParser = new com.amazon.atv.discovery.Analytics.Parser(objectMapper);
            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            mBlueprintParser = new com.amazon.atv.discovery.Blueprint.Parser(objectMapper);
        }

        /**
         * Tree path, so the whole object is already read into a JsonNode. Each known key fills one
         * builder field, and unknown keys are ignored because nothing has to be consumed. A JSON
         * null gives a null field, except version, which throws instead.
         */
        private WidgetGroup parseInternal(final com.fasterxml.jackson.databind.JsonNode root)
            throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(root, "WidgetGroup");

            final Builder builder = new Builder();
            for (final java.util.Iterator<String> it = root.fieldNames(); it.hasNext();) {
                final String curName = it.next();
                final com.fasterxml.jackson.databind.JsonNode node = root.get(curName);

                // A JsonContractException from one field is reported to the proxy and swallowed,
                // so the remaining keys still get parsed. Example:
                // {"type":"t","version":null,"widgets":{...}} logs the version error and leaves
                // version at whatever Widget.Builder holds by default. It still reaches build()
                // with type and widgets set.
                try {
                    switch (curName) {
                        case "widgets": {
                            builder.widgets = node.isNull() ? null : mWidgetsParser.parse(node);
                            break;
                        }

                        case "type": {
                            builder.type = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        }

                        case "version": {
                            if (node.isNull()) { throw new com.amazon.avod.util.json.JsonContractException("primitive field version can't be null"); }
                            builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(node);
                            break;
                        }

                        case "analytics": {
                            builder.analytics = node.isNull() ? null : mAnalyticsParser.parse(node);
                            break;
                        }

                        case "debugAttributes": {
                            builder.debugAttributes = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        }

                        case "id": {
                            builder.id = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        }

                        case "blueprint": {
                            builder.blueprint = node.isNull() ? null : mBlueprintParser.parse(node);
                            break;
                        }

                        default:
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException e) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, curName + " failed to parse when parsing WidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required-field checks run only after every key has been seen, so a key's position in
            // the object does not matter. The constructor checks widgets again.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        @Override
        public WidgetGroup parse(final com.fasterxml.jackson.databind.JsonNode root)
            throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace is closed even when parseInternal throws.
            final Object callContext = proxy.beginTrace("WidgetGroup:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(callContext);
            }
        }

        @Override
        public WidgetGroup parse(final com.fasterxml.jackson.core.JsonParser parser)
            throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException,
            com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // Streaming counterpart of the tree entry point, traced under its own label.
            final Object callContext = proxy.beginTrace("WidgetGroup:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(callContext);
            }
        }

        /**
         * Streaming path: starts at the object's opening token and handles one field name and its
         * value per loop pass until the token is no longer inside the object.
         */
        private WidgetGroup parseInternal(final com.fasterxml.jackson.core.JsonParser parser)
            throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException,
            com.amazon.avod.util.json.JsonContractException {
            final Builder builder = new Builder();

            // Expects the opening START_OBJECT and advances; the token returned seeds the loop
            // below.
            com.fasterxml.jackson.core.JsonToken tok = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);

            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(tok)) {
                if (tok == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String curName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null test and the child
                    // parsers both start on the value's first token.
                    tok = parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken curToken = parser.getCurrentToken();

                    try {
                        switch (curName) {
                            case "widgets": {
                                builder.widgets = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mWidgetsParser.parse(parser);
                                break;
                            }

                            case "type": {
                                builder.type = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }

                            case "version": {
                                // version is primitive, so a JSON null can't be stored. Throwing
                                // sends it to the catch below like any other bad field.
                                if (curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) { throw new com.amazon.avod.util.json.JsonContractException("primitive field version can't be null"); }
                                builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            }

                            case "analytics": {
                                builder.analytics = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            }

                            case "debugAttributes": {
                                builder.debugAttributes = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }

                            case "id": {
                                builder.id = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }

                            case "blueprint": {
                                builder.blueprint = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            }

                            default:
                                // For an unknown key, skipChildren jumps over a nested object or
                                // array and leaves a scalar in place, so the nextToken below
                                // continues at the next key either way.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, curName + " failed to parse when parsing WidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the token the current value ended on, to the next field name or to
                // the end of the object.
                tok = parser.nextToken();
            }
            // Same required checks as the tree path, applied once the whole object has been read.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }
}
