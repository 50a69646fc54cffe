/*
 * Models one tab of a widget group, adding a tab type string, an accessibility description and a
 * flag for hiding the navigation bar, and builds it from JSON. The nested Parser has two entry
 * points: a parsed JsonNode tree or a streaming JsonParser. Each wraps its work in a trace and
 * fills a fresh Builder one field at a time, handing analytics, widgets and blueprint values to
 * their own parsers. A field that fails to convert is logged and skipped rather than ending the
 * parse, and required fields are checked only after every field has been read. Builder.build
 * passes the collected values to the private constructor, which rejects a null tabType or
 * accessibilityDescription.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.WidgetGroup;
import com.amazon.atv.discovery.Widgets;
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
 * Adds three final fields to the inherited widget group state; the constructor is private, so
 * instances come only from Builder.build.
 */
public class XrayTab extends WidgetGroup {

    /**
     * Never null once constructed, because the constructor checks it.
     */
    public final String tabType;
    /**
     * Never null once constructed, because the constructor checks it, just as for tabType.
     */
    public final String accessibilityDescription;
    /**
     * Stays false unless the input supplied true, since the builder's primitive boolean starts out
     * false.
     */
    public final boolean hideNavigationBar;

    /**
     * Equal only to another XrayTab whose inherited state passes the superclass equals and whose
     * three own fields all match; the instanceof test also lets a subclass instance through.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XrayTab)) {
            return false;
        } else {
            XrayTab other = (XrayTab)obj;
            return super.equals(other) && Objects.equal(this.tabType, other.tabType) && Objects.equal(this.accessibilityDescription, other.accessibilityDescription) && Objects.equal(this.hideNavigationBar, other.hideNavigationBar);
        }
    }

    /**
     * Combines the superclass hash with the three own fields, so two tabs that are equal under
     * equals also produce the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ super.hashCode(), this.tabType, this.accessibilityDescription, this.hideNavigationBar});
    }

    /**
     * Prints only the three fields declared in this class; inherited state such as widgets or
     * version does not appear in the output.
     */
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("tabType", this.tabType);
        helper.add("accessibilityDescription", this.accessibilityDescription);
        helper.add("hideNavigationBar", this.hideNavigationBar);
        return helper.toString();
    }

    /**
     * Lets the superclass take its share of the builder first, then copies and checks the three
     * fields declared here.
     */
    private XrayTab(XrayTab.Builder builder) {
        super(builder);
        // Throws NullPointerException with this message when the builder's tabType is null, so no
        // tab can exist without one.
        this.tabType = Preconditions.checkNotNull(builder.tabType, "Unexpected null field: tabType");
        this.accessibilityDescription = Preconditions.checkNotNull(builder.accessibilityDescription, "Unexpected null field: accessibilityDescription");
        // No check is needed here, because a primitive cannot be null.
        this.hideNavigationBar = builder.hideNavigationBar;
    }

    /**
     * Keeps its sub-parsers in fields built once in the constructor, so every parse call on the
     * same Parser reuses them.
     */
    public static class Parser extends JacksonJsonParserBase<XrayTab> {
        private final Widgets.Parser mWidgetsParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;

        /**
         * The string parser is the shared INSTANCE, while the widgets, analytics and blueprint
         * parsers are created here from the same ObjectMapper.
         */
        public Parser(ObjectMapper parentObjectMapper) {
            super(parentObjectMapper);
            this.mWidgetsParser = new Widgets.Parser(parentObjectMapper);
            this.mAnalyticsParser = new Analytics.Parser(parentObjectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(parentObjectMapper);
        }

        /**
         * Visits every field of the object node in input order, maps each name to an index and
         * stores the converted value on the builder. A name that appears twice keeps only the
         * value read last.
         */
        private XrayTab parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a root that is not an object before any field is looked at.
            JsonParsingUtils.throwIfNotObject(rootNode, "XrayTab");
            Builder builder = new XrayTab.Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = rootNode.get(fieldName);

                try {
                    // Stays -1 for any name not listed below. The second switch has no case for
                    // -1, so unknown fields are simply ignored in the tree form.
                    byte fieldIndex = -1;
                    // The hash only narrows the choice. The equals call then confirms the exact
                    // name, because different strings can share a hash code, and a name whose hash
                    // matches but whose text differs keeps the index -1.
                    switch(fieldName.hashCode()) {
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                fieldIndex = 8;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                fieldIndex = 7;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                fieldIndex = 5;
                            }
                            break;
                        case -1619312835:
                            if (fieldName.equals("hideNavigationBar")) {
                                fieldIndex = 3;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                fieldIndex = 6;
                            }
                            break;
                        case -1553600401:
                            if (fieldName.equals("tabType")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 1340337839:
                            if (fieldName.equals("widgets")) {
                                fieldIndex = 4;
                            }
                            break;
                        case -499044914:
                            if (fieldName.equals("accessibilityDescription")) {
                                fieldIndex = 1;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 1965271699:
                            if (fieldName.equals("blueprint")) {
                                fieldIndex = 9;
                            }
                    }

                    String value;
                    // A JSON null stores null for string and object fields. For hideNavigationBar
                    // and version it throws instead, because those end up in primitives that
                    // cannot hold null.
                    switch(fieldIndex) {
                        case 0:
                            value = null;
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }

                            builder.tabType = value;
                            break;
                        case 1:
                            value = null;
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }

                            builder.accessibilityDescription = value;
                            break;
                        case 2:
                            Analytics analytics = null;
                            if (!fieldValue.isNull()) {
                                analytics = this.mAnalyticsParser.parse(fieldValue);
                            }

                            builder.analytics = analytics;
                            break;
                        case 3:
                            // For example, {"hideNavigationBar": null} throws here. The catch
                            // below logs it, and hideNavigationBar keeps its builder default of
                            // false.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field hideNavigationBar can't be null");
                            }

                            // This runs only for non-null values; whatever parsePrimitiveBoolean
                            // throws for a non-boolean value is caught below like any other field
                            // failure.
                            builder.hideNavigationBar = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case 4:
                            Widgets widgets = null;
                            if (!fieldValue.isNull()) {
                                widgets = this.mWidgetsParser.parse(fieldValue);
                            }

                            builder.widgets = widgets;
                            break;
                        case 5:
                            value = null;
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }

                            builder.type = value;
                            break;
                        case 6:
                            // A null version is refused in the same way, leaving version at
                            // whatever the builder already holds.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }

                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case 7:
                            value = null;
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }

                            builder.id = value;
                            break;
                        case 8:
                            value = null;
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }

                            builder.debugAttributes = value;
                            break;
                        case 9:
                            Blueprint blueprint = null;
                            if (!fieldValue.isNull()) {
                                blueprint = this.mBlueprintParser.parse(fieldValue);
                            }

                            builder.blueprint = blueprint;
                    }
                } catch (JsonContractException e) {
                    // Catching inside the loop limits a failure to one field. For {"version":
                    // null, "tabType": "castTab"}, the null version is logged and tabType is still
                    // read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XrayTab so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run after the loop, so field order in the input does not matter. A
            // field that was absent or whose parse failed above reaches them still unset.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.tabType, this, "tabType");
            JsonParsingUtils.checkNotNull(builder.accessibilityDescription, this, "accessibilityDescription");
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.hideNavigationBar, this, "hideNavigationBar");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // build can still throw NullPointerException from the constructor if tabType or
            // accessibilityDescription is null.
            return builder.build();
        }

        /**
         * Begins a trace before the tree walk and ends it in finally, so the trace is closed even
         * when parseInternal throws.
         */
        public XrayTab parse(JsonNode parsenodeRoot) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("XrayTab:ParseTree");

            XrayTab result;
            try {
                result = this.parseInternal(parsenodeRoot);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Same shape as the tree entry point, with its own trace label so the two forms can be
         * told apart.
         */
        public XrayTab parse(JsonParser parserClass) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("XrayTab:Parse");

            XrayTab result;
            try {
                result = this.parseInternal(parserClass);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Consumes tokens from the object's opening brace until the loop condition reports that
         * the object has ended. Each branch must consume exactly the value of its field, so the
         * next nextToken lands on the following field name or the closing brace.
         */
        private XrayTab parseInternal(JsonParser jacksonparser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new XrayTab.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jacksonparser.getCurrentToken(), jacksonparser);
            for(JsonToken jsonToken = jacksonparser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jacksonparser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jacksonparser.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser starts on the
                    // value's first token.
                    jacksonparser.nextToken();
                    jsonToken = jacksonparser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case 2140311562:
                                if (fieldName.equals("debugAttributes")) {
                                    fieldIndex = 8;
                                }
                                break;
                            case 3355:
                                if (fieldName.equals("id")) {
                                    fieldIndex = 7;
                                }
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    fieldIndex = 5;
                                }
                                break;
                            case -1619312835:
                                if (fieldName.equals("hideNavigationBar")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    fieldIndex = 6;
                                }
                                break;
                            case -1553600401:
                                if (fieldName.equals("tabType")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 1340337839:
                                if (fieldName.equals("widgets")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case -499044914:
                                if (fieldName.equals("accessibilityDescription")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    fieldIndex = 2;
                                }
                                break;
                            case 1965271699:
                                if (fieldName.equals("blueprint")) {
                                    fieldIndex = 9;
                                }
                        }

                        String value;
                        switch(fieldIndex) {
                            case 0:
                                value = null;
                                // In the stream form, a JSON null shows up as the VALUE_NULL token
                                // and not as a node.
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(jacksonparser);
                                }

                                builder.tabType = value;
                                break;
                            case 1:
                                value = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(jacksonparser);
                                }

                                builder.accessibilityDescription = value;
                                break;
                            case 2:
                                Analytics analytics = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    analytics = this.mAnalyticsParser.parse(jacksonparser);
                                }

                                builder.analytics = analytics;
                                break;
                            case 3:
                                // Throwing here leaves the VALUE_NULL token unread, which needs no
                                // skipping because a null is a single token.
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field hideNavigationBar can't be null");
                                }

                                builder.hideNavigationBar = SimpleParsers.parsePrimitiveBoolean(jacksonparser);
                                break;
                            case 4:
                                Widgets widgets = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    widgets = this.mWidgetsParser.parse(jacksonparser);
                                }

                                builder.widgets = widgets;
                                break;
                            case 5:
                                value = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(jacksonparser);
                                }

                                builder.type = value;
                                break;
                            case 6:
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }

                                builder.version = SimpleParsers.parsePrimitiveInt(jacksonparser);
                                break;
                            case 7:
                                value = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(jacksonparser);
                                }

                                builder.id = value;
                                break;
                            case 8:
                                value = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(jacksonparser);
                                }

                                builder.debugAttributes = value;
                                break;
                            case 9:
                                Blueprint blueprint = null;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    blueprint = this.mBlueprintParser.parse(jacksonparser);
                                }

                                builder.blueprint = blueprint;
                                break;
                            default:
                                // Unlike the tree form, an unknown field has to be stepped over.
                                // skipChildren moves to the closing token of a nested object or
                                // array and does nothing for a scalar, so the loop's next
                                // nextToken reaches the following field.
                                jacksonparser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // As in the tree form, one bad field is logged and parsing goes on with
                        // the next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XrayTab so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same required-field checks as the tree form, again applied only after the whole
            // object has been read.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.tabType, this, "tabType");
            JsonParsingUtils.checkNotNull(builder.accessibilityDescription, this, "accessibilityDescription");
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.hideNavigationBar, this, "hideNavigationBar");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }

    /**
     * Its public fields are assigned directly by the Parser, and it inherits the shared widget
     * group fields such as widgets, type, version and id.
     */
    public static class Builder extends WidgetGroup.Builder {
        public String tabType;
        public String accessibilityDescription;
        /**
         * Starts false, which is the value a tab gets when the input omits the flag or the flag
         * fails to parse.
         */
        public boolean hideNavigationBar;

        public Builder() {
        }

        /**
         * Hands this builder to the private constructor, which enforces the non-null rules for
         * tabType and accessibilityDescription.
         */
        public XrayTab build() {
            return new XrayTab(this);
        }
    }
}
