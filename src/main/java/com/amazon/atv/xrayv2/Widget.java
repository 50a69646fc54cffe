package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/**
 * Base abstraction for Xray widget elements.
 *
 * Concrete widget classes are determined by the widget type, so this class requires a
 * polymorphic parser to parse this type. See ParserConstants for implementation details.
 */
public abstract class Widget {
    /**
     * Holds the widget Analytics.
     */
    public final Optional<Analytics> analytics;

    /**
     * Holds the Blueprint associated with widget.
     */
    public final Optional<Blueprint> blueprint;

    /**
     * Accessibility details, keyed by string.
     */
    public final Optional<ImmutableMap<String, AccessibilityDetail>> accessibilityDetailMap;

    /**
     * Widget related debugging information.
     */
    public final Optional<String> debugAttributes;

    /**
     * The version of this widget.
     */
    public final int version;

    /**
     * The type of Xray Widget.
     */
    public final String type;

    /**
     * The ID of the widget. Optional.
     */
    public final Optional<String> id;

    /**
     * Constructor with builder.
     *
     * @param builder passed in by subclasses' constructors of subtypes.
     */
    public Widget(final Builder builder) {
        // Absent builder fields become Optional.absent() rather than null, so the public fields
        // are never null themselves.
        analytics = Optional.fromNullable(builder.analytics);
        blueprint = Optional.fromNullable(builder.blueprint);
        accessibilityDetailMap = Optional.fromNullable(builder.accessibilityDetailMap);
        debugAttributes = Optional.fromNullable(builder.debugAttributes);
        version = builder.version;
        // type is the only base field that must be set; a builder without it fails here with a
        // NullPointerException before any subclass field is read.
        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        id = Optional.fromNullable(builder.id);
    }

    /**
     * Equality covers every field, including the Optional wrappers, so two widgets with one absent
     * and one present field are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (false == (o instanceof Widget)) {
            return false;
        }
        final Widget other = (Widget) o;
        // version is an int and is boxed here, so Objects.equal compares values, not references.
        return Objects.equal(analytics, other.analytics)
            && Objects.equal(blueprint, other.blueprint)
            && Objects.equal(accessibilityDetailMap, other.accessibilityDetailMap)
            && Objects.equal(debugAttributes, other.debugAttributes)
            && Objects.equal(version, other.version)
            && Objects.equal(type, other.type)
            && Objects.equal(id, other.id);
    }

    @Override
    public int hashCode() {
        // The field order here matches equals; if you add a field, add it to equals, this array
        // and toString together so equal objects keep equal hashes.
        return Arrays.hashCode(new Object[] {
            analytics,
            blueprint,
            accessibilityDetailMap,
            debugAttributes,
            version,
            type,
            id,
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add(analytics, "analytics");
            helper.add(blueprint, "blueprint");
            helper.add(accessibilityDetailMap, "accessibilityDetailMap");
            helper.add(debugAttributes, "debugAttributes");
            helper.add(version, "version");
            helper.add(type, "type");
            helper.add(id, "id");
        return helper.toString();
    }

    /**
     * Parser for the Widget class
     *
     * This polymorphic parser picks the concrete parser by widget type through
     * ParserConstants.WIDGET_TYPE_PARSER_MAP_FUNCTION.
     */
    public static class Parser extends PolymorphicJsonParser<Widget> {
        /**
         * Constructor with given ObjectMapper.
         *
         * @param mapper the ObjectMapper passed in by recursive parsing calls.
         */
        public Parser(final ObjectMapper mapper) {
            // The concrete subclass is chosen through this map function from the widget type, so a
            // new widget type needs an entry there as well as a WidgetType constant.
            super(mapper, ParserConstants.WIDGET_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    /**
     * Builder class of the constructor.
     */
    public abstract static class Builder {
        /**
         * Analytics field.
         */
        public Analytics analytics;

        /**
         * Blueprint field.
         */
        public Blueprint blueprint;

        /**
         * AccessibilityDetailMap field.
         */
        public ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap;

        /**
         * DebugAttributes field.
         */
        public String debugAttributes;

        /**
         * Version field.
         */
        public int version;

        /**
         * Type field.
         */
        public String type;

        /**
         * ID field.
         */
        public String id;
    }
}
