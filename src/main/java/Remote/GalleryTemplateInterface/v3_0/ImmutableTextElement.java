package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(
        from = "TextElement",
        generator = "Immutables"
)
public final class ImmutableTextElement extends TextElement {
    private final String accessibilityLabel;
    private final String text;

    private ImmutableTextElement(String accessibilityLabel, String text) {
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    @Override
    @JsonProperty(required = true, value = "text")
    public String text() {
        return text;
    }

    public final ImmutableTextElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableTextElement(value, this.text);
    }

    public final ImmutableTextElement withText(String value) {
        Objects.requireNonNull(value, "text");
        if (this.text.equals(value)) return this;
        return new ImmutableTextElement(this.accessibilityLabel, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTextElement
                && equalsByValue((ImmutableTextElement) another);
    }

    private boolean equalsByValue(ImmutableTextElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && text.equals(another.text);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TextElement{accessibilityLabel=" + accessibilityLabel + ", text=" + text + "}";
    }

    /**
     * Returns an immutable copy of the given instance, or the instance itself if it is already immutable.
     * @param instance the instance
     * @return the immutable instance
     */
    public static ImmutableTextElement copyOf(TextElement instance) {
        if (instance instanceof ImmutableTextElement) {
            return (ImmutableTextElement) instance;
        }
        return ImmutableTextElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTextElement ImmutableTextElement}.
     * <pre>
     * ImmutableTextElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link TextElement#accessibilityLabel() accessibilityLabel}
     *    .text(String) // required {@link TextElement#text() text}
     *    .build();
     * </pre>
     * @return A new ImmutableTextElement builder
     */
    public static ImmutableTextElement.Builder builder() {
        return new ImmutableTextElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTextElement ImmutableTextElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "TextElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 0x1L;
        private long initBits = 0x1L;

        private String accessibilityLabel;
        private String text;

        private Builder() {
        }

        /**
         * Collects attribute values from the given instance into this builder, used by the {@code from} methods.
         */
        private void mergeInternal(Object object) {
            long _bits = 0L;
            if (object instanceof TextElement) {
                TextElement instance = (TextElement) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                text(instance.text());
                _bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((_bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Fill a builder with attribute values from the provided {@code TextElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTextElement.Builder from(TextElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTextElement.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTextElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTextElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link TextElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final ImmutableTextElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (ImmutableTextElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link TextElement#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "text")
        public final ImmutableTextElement.Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return (ImmutableTextElement.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableTextElement ImmutableTextElement}.
         * @return An immutable instance of TextElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTextElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTextElement(accessibilityLabel, text);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build TextElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated Do not use this type directly. It exists only for Jackson.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(
            from = "TextElement",
            generator = "Immutables"
    )
    public static final class Json extends TextElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @Override
        public String text() { throw new UnsupportedOperationException(); }
        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }
    }

    /**
     * @deprecated Do not use this type directly. It exists only for Jackson.
     */
    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableTextElement fromJson(Json json) {
        ImmutableTextElement.Builder builder = ImmutableTextElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        return builder.build();
    }
}
