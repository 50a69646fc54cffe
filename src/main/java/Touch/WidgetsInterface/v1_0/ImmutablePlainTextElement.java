package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlainTextElement", generator = "Immutables")
public final class ImmutablePlainTextElement extends PlainTextElement {
    private final String accessibilityLabel;
    private final String text;

    private ImmutablePlainTextElement(
            String accessibilityLabel,
            String text) {
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(required = true, value = "text")
    public String text() {
        return text;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PlainTextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
     */
    public final ImmutablePlainTextElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutablePlainTextElement(value, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PlainTextElement#text() text} attribute.
     * @param value A new value for text
     * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
     */
    public final ImmutablePlainTextElement withText(String value) {
        if (this.text.equals(Objects.requireNonNull(value, "text"))) return this;
        return new ImmutablePlainTextElement(this.accessibilityLabel, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePlainTextElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlainTextElement
            && equalsByValue((ImmutablePlainTextElement) another);
    }

    private boolean equalsByValue(ImmutablePlainTextElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && text.equals(another.text);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        return h;
    }

    /**
     * Prints the immutable object {@code PlainTextElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PlainTextElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", text=" + text
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link PlainTextElement} value.
     * Uses accessible fields to get initial state.
     * @param instance The instance to copy
     * @return A copied immutable PlainTextElement instance
     */
    public static ImmutablePlainTextElement copyOf(PlainTextElement instance) {
        if (instance instanceof ImmutablePlainTextElement) {
            return (ImmutablePlainTextElement) instance;
        }
        return ImmutablePlainTextElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutablePlainTextElement ImmutablePlainTextElement}.
     * <pre>
     * ImmutablePlainTextElement.builder()
     *    .accessibilityLabel(@Nullable String | null) // nullable {@link PlainTextElement#accessibilityLabel() accessibilityLabel}
     *    .text(String) // required {@link PlainTextElement#text() text}
     *    .build();
     * </pre>
     * @return A new ImmutablePlainTextElement builder
     */
    public static ImmutablePlainTextElement.Builder builder() {
        return new ImmutablePlainTextElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePlainTextElement ImmutablePlainTextElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PlainTextElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 0x1L;
        private long initBits = 0x1L;

        private String accessibilityLabel;
        private String text;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TextElement} instance.
         * Does not copy attributes from {@link Element}, {@link PlainTextElement} if not an instance of {@code TextElement}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TextElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PlainTextElement} instance.
         * Regular attribute values will be copied from the {@code instance}.
         * Does not copy attributes from {@link Element} if not an instance of {@code PlainTextElement}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PlainTextElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Does not copy attributes from {@link PlainTextElement}, {@link TextElement} if not an instance of {@code Element}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long _bits = 0;
            if (object instanceof TextElement) {
                TextElement instance = (TextElement) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                text(instance.text());
                _bits |= 0x3L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((_bits & 0x2L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x2L;
                }
            }
            if (object instanceof PlainTextElement) {
                PlainTextElement instance = (PlainTextElement) object;
                if ((_bits & 0x2L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x2L;
                }
                if ((_bits & 0x1L) == 0) {
                    text(instance.text());
                }
            }
        }

        /**
         * Initializes the value for the {@link PlainTextElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link PlainTextElement#text() text} attribute.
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
         * Builds a new {@link ImmutablePlainTextElement ImmutablePlainTextElement}.
         * @return An immutable instance of PlainTextElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePlainTextElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePlainTextElement(
                accessibilityLabel, 
                text);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build PlainTextElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Partial implementation of {@link PlainTextElement}, used for Jackson deserialization.
     * 
     * @see PlainTextElement
     */
    @SuppressWarnings("all")
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "PlainTextElement", generator = "Immutables")
    @JsonDeserialize
    public static final class Json extends PlainTextElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @Override
        public String text() {
            throw new UnsupportedOperationException();
        }
        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }

    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated This creator is only for use with Json deserialization
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutablePlainTextElement fromJson(Json json) {
        ImmutablePlainTextElement.Builder builder = ImmutablePlainTextElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        return builder.build();
    }
}
