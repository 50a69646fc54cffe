/*
 * Holds a discovery section that adds widgets, an optional blueprint and optional page content
 * traits to the fields kept by SectionBase, and reads it from JSON either as a Jackson tree or as
 * a token stream. Both parse paths fill a mutable Builder field by field, log and drop any field
 * whose value breaks the JSON contract, then check widgets and cache before building the immutable
 * SectionV2. Text, subtext, version, analytics and cache go into Builder fields inherited from
 * SectionBase.Builder and are handed to the base constructor. A Parser builds its child parsers
 * once and reuses them on every call.
 */
package com.amazon.atv.discovery;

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

public final class SectionV2 extends SectionBase {
    /**
     * Required: the constructor rejects a null widgets from the builder, and both parsers check it
     * after reading all fields.
     */
    public final Widgets widgets;
    /**
     * Absent when the JSON field was missing, null, or dropped after a parse error; equals and
     * hashCode compare the Optional wrappers, so an absent value matches only another absent
     * value.
     */
    public final Optional<Blueprint> blueprint;
    public final Optional<ImmutableList<ContentTrait>> pageContentTraits;

    /**
     * The base constructor takes the inherited fields first; widgets is then checked with
     * Preconditions, which throws NullPointerException with the given message when it is null,
     * while blueprint and pageContentTraits may be null and become absent.
     */
    public SectionV2(Builder builder) {
        super(builder);
        this.widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
        this.blueprint = Optional.fromNullable(builder.blueprint);
        this.pageContentTraits = Optional.fromNullable(builder.pageContentTraits);
    }

    /**
     * Two sections are equal when the base class says so and the three fields declared here match;
     * the instanceof test also returns false for null.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SectionV2)) {
            return false;
        }
        SectionV2 rhs = (SectionV2) other;
        return super.equals(other)
                && Objects.equal(this.widgets, rhs.widgets)
                && Objects.equal(this.blueprint, rhs.blueprint)
                && Objects.equal(this.pageContentTraits, rhs.pageContentTraits);
    }

    /**
     * Mixes the base hash with the same three fields equals compares, so equal sections hash alike
     * as long as SectionBase keeps its own equals and hashCode in step.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                Integer.valueOf(super.hashCode()),
                this.widgets,
                this.blueprint,
                this.pageContentTraits
        });
    }

    /**
     * Adds the three fields declared in this class to the helper, passing the value first and the
     * label second, as this helper's add takes them.
     */
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.widgets, "widgets");
        helper.add(this.blueprint, "blueprint");
        helper.add(this.pageContentTraits, "pageContentTraits");
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill one field at a time; nothing is checked here, and only
     * widgets is rejected when null by the SectionV2 constructor.
     */
    public static class Builder extends com.amazon.atv.discovery.SectionBase.Builder {
        public Widgets widgets;
        public Blueprint blueprint;
        public ImmutableList<ContentTrait> pageContentTraits;
    }

    /**
     * One instance holds a child parser per field type and can be reused across calls on either
     * the tree or the stream form.
     */
    public static class Parser extends JacksonJsonParserBase<SectionV2> {
        private final Widgets.Parser mWidgetsParser;
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        /**
         * Reads a JSON array whose elements are each parsed by the ContentTrait enum parser into a
         * list.
         */
        private final ListParser<ContentTrait> mContentTraitsParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;

        /**
         * All child parsers share the ObjectMapper passed here.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mWidgetsParser = new Widgets.Parser(objectMapper);
            this.mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            this.mContentTraitsParser = ListParser.newParser(EnumParser.newParser(ContentTrait.class));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        /**
         * Wraps the tree parse in a trace; the finally block ends the trace even when parsing
         * throws.
         */
        public SectionV2 parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object sectionV2ParseTreeTraceObj = serviceTypesProxy.beginTrace("SectionV2:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(sectionV2ParseTreeTraceObj);
            }
        }

        private SectionV2 parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before its field names are iterated.
            JsonParsingUtils.throwIfNotObject(node, "SectionV2");
            Builder builder = new Builder();
            Iterator fieldsIter = node.fieldNames();
            while (fieldsIter.hasNext()) {
                String fieldName = (String) fieldsIter.next();
                JsonNode fieldNode = node.get(fieldName);
                try {
                    // c starts at a sentinel that no case below uses; the hash switch picks a
                    // candidate name and the equals check confirms it, so a different name that
                    // shares a hash keeps the sentinel and falls to default.
                    char c = 65535;
                    switch (fieldName.hashCode()) {
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                c = 6;
                                break;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 94416770:
                            if (fieldName.equals("cache")) {
                                c = 7;
                                break;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 605757359:
                            if (fieldName.equals("pageContentTraits")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 1340337839:
                            if (fieldName.equals("widgets")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 1965271699:
                            if (fieldName.equals("blueprint")) {
                                c = 3;
                                break;
                            }
                            break;
                    }
                    // Maps the chosen index to a builder field; a JSON null sets that field to
                    // null without calling the child parser, and unknown names reach default and
                    // are ignored, which a tree needs no skipping for.
                    switch (c) {
                        case 0:
                            // version is a primitive, so null is a contract error; the exception
                            // is thrown inside the try and caught below, so parsing goes on and
                            // the builder keeps whatever version it already held.
                            if (!fieldNode.isNull()) {
                                builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            } else {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            break;
                        case 1:
                            builder.text = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 2:
                            builder.subtext = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 3:
                            builder.blueprint = fieldNode.isNull() ? null : this.mBlueprintParser.parse(fieldNode);
                            break;
                        case 4:
                            builder.pageContentTraits = fieldNode.isNull() ? null : this.mContentTraitsParser.parse(fieldNode);
                            break;
                        case 5:
                            builder.widgets = fieldNode.isNull() ? null : this.mWidgetsParser.parse(fieldNode);
                            break;
                        case 6:
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        case 7:
                            builder.cache = fieldNode.isNull() ? null : this.mCacheControlPolicyParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A field that breaks the contract is logged and dropped and the loop moves to
                    // the next name; whether the section can still be built is left to the
                    // required-field checks after the loop.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every field has been read, so widgets or cache that was missing, set
            // to null, or dropped by a caught error is flagged here. Example: {"widgets": null,
            // "cache": {...}} parses the cache, sets widgets to null, and this check then flags
            // widgets.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            return new SectionV2(builder);
        }

        /**
         * Same tracing wrapper as the tree form, under its own trace name for the streaming path.
         */
        public SectionV2 parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object sectionV2ParseTraceObj = serviceTypesProxy.beginTrace("SectionV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(sectionV2ParseTraceObj);
            }
        }

        /**
         * Expects the parser to sit on the section's START_OBJECT; on return it sits on the token
         * that ended the loop.
         */
        private SectionV2 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The object must start here; then step to its first field.
            JsonToken current = jp.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, current, jp);
            current = jp.nextToken();
            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so fieldValue can be tested for
                    // null and each child parser starts on the value's first token.
                    jp.nextToken();
                    JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -1867586707:
                                if (fieldName.equals("subtext")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    c = 6;
                                    break;
                                }
                                break;
                            case 3556653:
                                if (fieldName.equals("text")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 94416770:
                                if (fieldName.equals("cache")) {
                                    c = 7;
                                    break;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 605757359:
                                if (fieldName.equals("pageContentTraits")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case 1340337839:
                                if (fieldName.equals("widgets")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case 1965271699:
                                if (fieldName.equals("blueprint")) {
                                    c = 3;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                if (fieldValue != JsonToken.VALUE_NULL) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                } else {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                break;
                            case 1:
                                // On VALUE_NULL no child parser runs, and the null token itself is
                                // left for the nextToken at the bottom of the loop to pass.
                                builder.text = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            case 2:
                                builder.subtext = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            case 3:
                                builder.blueprint = fieldValue == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(jp);
                                break;
                            case 4:
                                builder.pageContentTraits = fieldValue == JsonToken.VALUE_NULL ? null : this.mContentTraitsParser.parse(jp);
                                break;
                            case 5:
                                builder.widgets = fieldValue == JsonToken.VALUE_NULL ? null : this.mWidgetsParser.parse(jp);
                                break;
                            case 6:
                                builder.analytics = fieldValue == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jp);
                                break;
                            case 7:
                                builder.cache = fieldValue == JsonToken.VALUE_NULL ? null : this.mCacheControlPolicyParser.parse(jp);
                                break;
                            default:
                                // Skips the nested object or array of an unknown field so the
                                // loop's nextToken lands on the next field name; for a scalar
                                // value skipChildren does nothing. Example: for "x":[1,2] the
                                // parser moves from START_ARRAY to the matching END_ARRAY, then
                                // the nextToken below reaches the following field or the end of
                                // the object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled, or past a token that was not a field name,
                // before testing again whether the object has ended.
                current = jp.nextToken();
            }
            // Same required-field checks as the tree path, so both entry points treat a missing
            // widgets or cache alike.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            return new SectionV2(builder);
        }
    }
}
