package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SettingsSectionItemElement", generator = "Immutables")
public final class ImmutableSettingsSectionItemElement extends SettingsSectionItemElement {

    private final String accessibilityLabel;
    private final String text;
    private final LinkElement primaryLink;
    private final String icon;

    private ImmutableSettingsSectionItemElement(
            String accessibilityLabel,
            String text,
            LinkElement primaryLink,
            String icon) {
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
        this.primaryLink = primaryLink;
        this.icon = icon;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code text} attribute
     */
    @JsonProperty(required = true, value = "text")
    @Override
    public String text() {
        return text;
    }

    /**
     * @return The value of the {@code primaryLink} attribute
     */
    @JsonProperty(required = true, value = "primaryLink")
    @Override
    public LinkElement primaryLink() {
        return primaryLink;
    }

    /**
     * @return The value of the {@code icon} attribute
     */
    @JsonProperty("icon")
    @Override
    public String icon() {
        return icon;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SettingsSectionItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsSectionItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableSettingsSectionItemElement(value, this.text, this.primaryLink, this.icon);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SettingsSectionItemElement#text() text} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsSectionItemElement withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        if (this.text.equals(newValue)) return this;
        return new ImmutableSettingsSectionItemElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SettingsSectionItemElement#primaryLink() primaryLink} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for primaryLink
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsSectionItemElement withPrimaryLink(LinkElement value) {
        if (this.primaryLink == value) return this;
        LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
        return new ImmutableSettingsSectionItemElement(this.accessibilityLabel, this.text, newValue, this.icon);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SettingsSectionItemElement#icon() icon} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for icon
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsSectionItemElement withIcon(String value) {
        if (Objects.equals(this.icon, value)) return this;
        return new ImmutableSettingsSectionItemElement(this.accessibilityLabel, this.text, this.primaryLink, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSettingsSectionItemElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSettingsSectionItemElement
                && equalsByValue((ImmutableSettingsSectionItemElement) another);
    }

    private boolean equalsByValue(ImmutableSettingsSectionItemElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && text.equals(another.text)
                && primaryLink.equals(another.primaryLink)
                && Objects.equals(icon, another.icon);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        h += (h << 5) + primaryLink.hashCode();
        h += (h << 5) + Objects.hashCode(icon);
        return h;
    }

    /**
     * Prints the immutable value {@code SettingsSectionItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SettingsSectionItemElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", text=" + text
                + ", primaryLink=" + primaryLink
                + ", icon=" + icon
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "SettingsSectionItemElement", generator = "Immutables")
    public static final class Json extends SettingsSectionItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;
        @JsonIgnore
        LinkElement _primaryLink;
        @JsonIgnore
        String _icon;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty(required = true, value = "primaryLink")
        public void setPrimaryLink(LinkElement primaryLink) {
            this._primaryLink = primaryLink;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String text() { throw new UnsupportedOperationException(); }

        @Override
        public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSettingsSectionItemElement fromJson(Json json) {
        ImmutableSettingsSectionItemElement.Builder builder = ImmutableSettingsSectionItemElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        if (json._primaryLink != null) {
            builder.primaryLink(json._primaryLink);
        }
        if (json._icon != null) {
            builder.icon(json._icon);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link SettingsSectionItemElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SettingsSectionItemElement instance
     */
    public static ImmutableSettingsSectionItemElement copyOf(SettingsSectionItemElement instance) {
        if (instance instanceof ImmutableSettingsSectionItemElement) {
            return (ImmutableSettingsSectionItemElement) instance;
        }
        return ImmutableSettingsSectionItemElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSettingsSectionItemElement ImmutableSettingsSectionItemElement}.
     * <pre>
     * ImmutableSettingsSectionItemElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link SettingsSectionItemElement#accessibilityLabel() accessibilityLabel}
     *    .text(String) // required {@link SettingsSectionItemElement#text() text}
     *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link SettingsSectionItemElement#primaryLink() primaryLink}
     *    .icon(String | null) // nullable {@link SettingsSectionItemElement#icon() icon}
     *    .build();
     * </pre>
     * @return A new ImmutableSettingsSectionItemElement builder
     */
    public static ImmutableSettingsSectionItemElement.Builder builder() {
        return new ImmutableSettingsSectionItemElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSettingsSectionItemElement ImmutableSettingsSectionItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SettingsSectionItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 0x1L;
        private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
        private long initBits = 0x3L;

        private String accessibilityLabel;
        private String text;
        private LinkElement primaryLink;
        private String icon;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SettingsSectionItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SettingsSectionItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof SettingsSectionItemElement) {
                SettingsSectionItemElement instance = (SettingsSectionItemElement) object;
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                primaryLink(instance.primaryLink());
                text(instance.text());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link SettingsSectionItemElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsSectionItemElement#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "text")
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsSectionItemElement#primaryLink() primaryLink} attribute.
         * @param primaryLink The value for primaryLink 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryLink")
        public final Builder primaryLink(LinkElement primaryLink) {
            this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
            initBits &= ~INIT_BIT_PRIMARY_LINK;
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsSectionItemElement#icon() icon} attribute.
         * @param icon The value for icon (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSettingsSectionItemElement ImmutableSettingsSectionItemElement}.
         * @return An immutable instance of SettingsSectionItemElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableSettingsSectionItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSettingsSectionItemElement(accessibilityLabel, text, primaryLink, icon);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
            return "Cannot build SettingsSectionItemElement, some of required attributes are not set " + attributes;
        }
    }
}
