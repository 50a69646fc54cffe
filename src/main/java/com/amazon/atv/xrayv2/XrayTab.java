/*
 * Models one Xray tab as a WidgetGroup plus a tab type, an accessibility description and a flag
 * for hiding the navigation bar, and builds it from JSON. The nested Parser takes either a Jackson
 * streaming JsonParser or a JsonNode tree; each entry point wraps a matching parseInternal in a
 * ServiceTypesProxy trace. Both paths fill one mutable Builder field by field, hand nested values
 * to sub-parsers owned by the Parser, report a field that breaks its contract and keep reading,
 * then check the required fields before constructing. The constructor reads the Builder's values
 * once, so the Builder must be fully filled before it is passed in.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a single Xray tab.
 */
public final class XrayTab
extends WidgetGroup {
    public final String tabType;
    public final String accessibilityDescription;
    public final boolean hideNavigationBar;

    public XrayTab(Builder builder) {
        super(builder);
        // Preconditions.checkNotNull throws NullPointerException with the given message, so a
        // Builder missing tabType or accessibilityDescription can never produce an instance.
        this.tabType = Preconditions.checkNotNull(builder.tabType, "Unexpected null field: tabType");
        this.accessibilityDescription = Preconditions.checkNotNull(builder.accessibilityDescription, "Unexpected null field: accessibilityDescription");
        // A primitive copy with no null check: a Builder that never set it yields false.
        this.hideNavigationBar = builder.hideNavigationBar;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof XrayTab)) {
            return false;
        }
        XrayTab that = (XrayTab)other;
        // The parent's fields are compared first through super.equals; the boolean is boxed so
        // Objects.equal can compare it like the other fields.
        return super.equals(other) && Objects.equal((Object)this.tabType, (Object)that.tabType) && Objects.equal((Object)this.accessibilityDescription, (Object)that.accessibilityDescription) && Objects.equal((Object)this.hideNavigationBar, (Object)that.hideNavigationBar);
    }

    @Override
    public final int hashCode() {
        Object[] arrobject = new Object[4];
        // The parent's hash goes in slot 0, so two tabs equal under equals, which also requires
        // super.equals, get the same hash here.
        arrobject[0] = super.hashCode();
        arrobject[1] = this.tabType;
        arrobject[2] = this.accessibilityDescription;
        arrobject[3] = this.hideNavigationBar;
        return Arrays.hashCode(arrobject);
    }

    @Override
    public final String toString() {
        // Only this class's three fields are printed; inherited values such as id or widgets do
        // not appear.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("tabType", this.tabType);
        helper.add("accessibilityDescription", this.accessibilityDescription);
        helper.add("hideNavigationBar", this.hideNavigationBar);
        return helper.toString();
    }

    /**
     * Adds this class's three values to the inherited builder fields; the parsers below write both
     * sets directly and then pass the builder to the constructor.
     */
    public static class Builder
    extends WidgetGroup.Builder {
        public String tabType;
        public String accessibilityDescription;
        public boolean hideNavigationBar;
    }

    public static class Parser
    extends JacksonJsonParserBase<XrayTab> {
        /**
         * Sub-parsers are built once per Parser from the same ObjectMapper and reused for every
         * parse call.
         */
        private final Widgets.Parser mWidgetsParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Blueprint.Parser mBlueprintParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mWidgetsParser = new Widgets.Parser(objectMapper);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The map parser is built around the same shared string parser used for the plain
            // string fields.
            this.mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(objectMapper, this.mStringParser);
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        @Override
        public XrayTab parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace is closed even when parsing throws; the
            // "Parse" label marks the streaming path.
            Object trace = proxy.beginTrace("XrayTab:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public XrayTab parse(JsonNode jsonTree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming entry, labelled "ParseTree" so the two inputs can be
            // told apart.
            Object trace = proxy.beginTrace("XrayTab:ParseTree");
            try {
                return this.parseInternal(jsonTree);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private XrayTab parseInternal(JsonNode root) throws IOException, JsonContractException {
            // The input is rejected before any builder work unless it is a JSON object.
            JsonParsingUtils.throwIfNotObject(root, "XrayTab");
            Builder builder = new Builder();
            Iterator<String> itr = root.fieldNames();
            while (itr.hasNext()) {
                String fieldName = itr.next();
                // Looks each name up again in the object to get its value node.
                JsonNode field = root.get(fieldName);
                try {
                    // These locals are reset to null on every pass, so a JSON null value assigns
                    // null to the builder field, overwriting anything set earlier.
                    Blueprint blueprint = null;
                    ImmutableMap<String, AccessibilityDetail> map = null;
                    Widgets widgets = null;
                    Analytics analytics = null;
                    String string = null;
                    // Dispatch switches on the name's hash, then each case confirms with equals,
                    // since different names can share a hash; a mismatch breaks out and the field
                    // is ignored like any unknown name.
                    switch (fieldName.hashCode()) {
                        case -1693017210: {
                            if (!fieldName.equals("analytics")) break;
                            if (!field.isNull()) {
                                analytics = this.mAnalyticsParser.parse(field);
                            }
                            builder.analytics = analytics;
                            continue;
                        }
                        case -1619312835: {
                            if (!fieldName.equals("hideNavigationBar")) break;
                            if (field.isNull()) {
                                // A null cannot go into a primitive, so it is treated as a
                                // contract failure; the catch below logs it and the builder keeps
                                // its default.
                                throw new JsonContractException("primitive field hideNavigationBar can't be null");
                            }
                            // Unlike the object fields, a null here is not stored as null; parsing
                            // only happens for a present, non-null value.
                            builder.hideNavigationBar = SimpleParsers.parsePrimitiveBoolean(field);
                            continue;
                        }
                        case -1553600401: {
                            if (!fieldName.equals("tabType")) break;
                            if (!field.isNull()) {
                                // The shared string local is only assigned on this path, so it is
                                // still null here when the value was JSON null.
                                string = this.mStringParser.parse(field);
                            }
                            builder.tabType = string;
                            continue;
                        }
                        case -499044914: {
                            if (!fieldName.equals("accessibilityDescription")) break;
                            if (!field.isNull()) {
                                string = this.mStringParser.parse(field);
                            }
                            builder.accessibilityDescription = string;
                            continue;
                        }
                        case 3355: {
                            if (!fieldName.equals("id")) break;
                            if (!field.isNull()) {
                                string = this.mStringParser.parse(field);
                            }
                            builder.id = string;
                            continue;
                        }
                        case 3575610: {
                            if (!fieldName.equals("type")) break;
                            if (!field.isNull()) {
                                string = this.mStringParser.parse(field);
                            }
                            builder.type = string;
                            continue;
                        }
                        case 351608024: {
                            if (!fieldName.equals("version")) break;
                            if (field.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(field);
                            continue;
                        }
                        case 1340337839: {
                            if (!fieldName.equals("widgets")) break;
                            if (!field.isNull()) {
                                widgets = this.mWidgetsParser.parse(field);
                            }
                            builder.widgets = widgets;
                            continue;
                        }
                        case 1603591581: {
                            if (!fieldName.equals("accessibilityDetailMap")) break;
                            if (!field.isNull()) {
                                map = this.mAccessibilityDetailMapParser.parse(field);
                            }
                            builder.accessibilityDetailMap = map;
                            continue;
                        }
                        case 1965271699: {
                            if (!fieldName.equals("blueprint")) break;
                            if (!field.isNull()) {
                                blueprint = this.mBlueprintParser.parse(field);
                            }
                            builder.blueprint = blueprint;
                            continue;
                        }
                        case 2140311562: {
                            if (!fieldName.equals("debugAttributes")) break;
                            if (!field.isNull()) {
                                string = this.mStringParser.parse(field);
                            }
                            builder.debugAttributes = string;
                            continue;
                        }
                        default:
                            break;
                    }
                    // Reached only after a break, that is, for a name that matches no known field;
                    // its value is ignored.
                    continue;
                }
                catch (JsonContractException e) {
                    // A failing field is reported and skipped instead of aborting the whole tab;
                    // its builder field stays as it was, and the required-field checks below
                    // decide whether the tab can still be built.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse" + " when" + " parsing XrayTab so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }
            // These checks run only after every field has been read, so a field that was absent,
            // null or failed to parse is caught here, whatever its position in the object.
            // Required: widgets, tabType, accessibilityDescription, version, type and
            // hideNavigationBar; analytics, id, accessibilityDetailMap, blueprint and
            // debugAttributes may stay null.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.tabType, this, "tabType");
            JsonParsingUtils.checkNotNull(builder.accessibilityDescription, this, "accessibilityDescription");
            JsonParsingUtils.checkNotNull((Object)builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The boolean is boxed before the check, so a tab whose JSON omits hideNavigationBar
            // keeps the default false.
            JsonParsingUtils.checkNotNull((Object)builder.hideNavigationBar, this, "hideNavigationBar");
            return new XrayTab(builder);
        }

        private XrayTab parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token must be START_OBJECT; the loop then walks tokens while JsonValidator
            // reports they are still inside that object, advancing with nextToken after each
            // field.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Only FIELD_NAME tokens start work; any other token inside the object is passed
                // over by the loop's update step.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the value so currentToken describes it and each sub-parser starts
                    // at the value's first token.
                    jp.nextToken();
                    JsonToken currentToken = jp.getCurrentToken();
                    try {
                        Blueprint blueprint = null;
                        ImmutableMap<String, AccessibilityDetail> map = null;
                        Widgets widgets = null;
                        Analytics analytics = null;
                        String string = null;
                        // Same hash-then-equals dispatch as the tree path; a case that handles its
                        // field continues the for loop directly and so bypasses skipChildren
                        // below.
                        switch (fieldName.hashCode()) {
                            case -1693017210: {
                                if (!fieldName.equals("analytics")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    // With the streaming source, if a key appears twice the later
                                    // value replaces the earlier one, because each occurrence
                                    // reassigns the builder field.
                                    analytics = this.mAnalyticsParser.parse(jp);
                                }
                                builder.analytics = analytics;
                                continue;
                            }
                            case -1619312835: {
                                if (!fieldName.equals("hideNavigationBar")) break;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    // Raised before any read, then handled by the catch below like
                                    // any other contract failure.
                                    throw new JsonContractException("primitive field hideNavigationBar can't be null");
                                }
                                builder.hideNavigationBar = SimpleParsers.parsePrimitiveBoolean(jp);
                                continue;
                            }
                            case -1553600401: {
                                if (!fieldName.equals("tabType")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    string = this.mStringParser.parse(jp);
                                }
                                builder.tabType = string;
                                continue;
                            }
                            case -499044914: {
                                if (!fieldName.equals("accessibilityDescription")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    string = this.mStringParser.parse(jp);
                                }
                                builder.accessibilityDescription = string;
                                continue;
                            }
                            case 3355: {
                                if (!fieldName.equals("id")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    string = this.mStringParser.parse(jp);
                                }
                                builder.id = string;
                                continue;
                            }
                            case 3575610: {
                                if (!fieldName.equals("type")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    string = this.mStringParser.parse(jp);
                                }
                                builder.type = string;
                                continue;
                            }
                            case 351608024: {
                                if (!fieldName.equals("version")) break;
                                // A null version has no primitive form, so it goes to the catch
                                // and the builder value stays at its default.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                continue;
                            }
                            case 1340337839: {
                                if (!fieldName.equals("widgets")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    // The sub-parser consumes the whole nested value from the
                                    // stream, so the outer loop resumes after it.
                                    widgets = this.mWidgetsParser.parse(jp);
                                }
                                builder.widgets = widgets;
                                continue;
                            }
                            case 1603591581: {
                                if (!fieldName.equals("accessibilityDetailMap")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    map = this.mAccessibilityDetailMapParser.parse(jp);
                                }
                                builder.accessibilityDetailMap = map;
                                continue;
                            }
                            case 1965271699: {
                                if (!fieldName.equals("blueprint")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    blueprint = this.mBlueprintParser.parse(jp);
                                }
                                builder.blueprint = blueprint;
                                continue;
                            }
                            case 2140311562: {
                                if (!fieldName.equals("debugAttributes")) break;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    string = this.mStringParser.parse(jp);
                                }
                                builder.debugAttributes = string;
                                continue;
                            }
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jp.skipChildren();
                    }
                    catch (JsonContractException e) {
                        // Same reporting as the tree path; the loop then carries on with the next
                        // token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse" + " when" + " parsing XrayTab so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required-field checks match the tree path exactly, so both inputs accept and reject
            // the same set of tabs.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.tabType, this, "tabType");
            JsonParsingUtils.checkNotNull(builder.accessibilityDescription, this, "accessibilityDescription");
            JsonParsingUtils.checkNotNull((Object)builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull((Object)builder.hideNavigationBar, this, "hideNavigationBar");
            // The constructor repeats the non-null check for tabType and accessibilityDescription
            // with Preconditions.
            return new XrayTab(builder);
        }
    }

}
