package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ReplaceableTextElement", generator = "Immutables")
public final class ImmutableReplaceableTextElement
    extends ReplaceableTextElement
{
    private final String accessibilityLabel;
    private final String text;
    private final String replacementText;
    private final String clickableText;

    private ImmutableReplaceableTextElement(
        String accessibilityLabel,
        String text,
        String replacementText,
        String clickableText)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.text               = text;
        this.replacementText    = replacementText;
        this.clickableText      = clickableText;
    }

    /**
     * @return The accessibility label, or {@code null} if none is set.
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    /**
     * @return The string to display.
     */
    @Override
    @JsonProperty(required = true, value = "text")
    public String text()
    {
        return text;
    }

    /**
     * @return The replacement text.
     */
    @Override
    @JsonProperty(required = true, value = "replacementText")
    public String replacementText()
    {
        return replacementText;
    }

    /**
     * @return The clickable text.
     */
    @Override
    @JsonProperty(required = true, value = "clickableText")
    public String clickableText()
    {
        return clickableText;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ReplaceableTextElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableReplaceableTextElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableReplaceableTextElement(value, this.text, this.replacementText, this.clickableText);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ReplaceableTextElement#clickableText() clickableText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for clickableText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableReplaceableTextElement withClickableText(String value)
    {
        String newValue = Objects.requireNonNull(value, "clickableText");
        if (this.clickableText.equals(newValue)) return this;
        return new ImmutableReplaceableTextElement(this.accessibilityLabel, this.text, this.replacementText, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ReplaceableTextElement#replacementText() replacementText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for replacementText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableReplaceableTextElement withReplacementText(String value)
    {
        String newValue = Objects.requireNonNull(value, "replacementText");
        if (this.replacementText.equals(newValue)) return this;
        return new ImmutableReplaceableTextElement(this.accessibilityLabel, this.text, newValue, this.clickableText);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ReplaceableTextElement#text() text} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableReplaceableTextElement withText(String value)
    {
        String newValue = Objects.requireNonNull(value, "text");
        if (this.text.equals(newValue)) return this;
        return new ImmutableReplaceableTextElement(this.accessibilityLabel, newValue, this.replacementText, this.clickableText);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReplaceableTextElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableReplaceableTextElement
            && equalsByValue((ImmutableReplaceableTextElement) another);
    }

    private boolean equalsByValue(ImmutableReplaceableTextElement another)
    {
        if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
        if (!text.equals(another.text)) return false;
        if (!replacementText.equals(another.replacementText)) return false;
        if (!clickableText.equals(another.clickableText)) return false;
        return true;
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code replacementText}, {@code clickableText}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        h += (h << 5) + replacementText.hashCode();
        h += (h << 5) + clickableText.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ReplaceableTextElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "ReplaceableTextElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", text=" + text
            + ", replacementText=" + replacementText
            + ", clickableText=" + clickableText
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link ReplaceableTextElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ReplaceableTextElement instance
     */
    public static ImmutableReplaceableTextElement copyOf(ReplaceableTextElement instance)
    {
        if (instance instanceof ImmutableReplaceableTextElement)
        {
            return (ImmutableReplaceableTextElement) instance;
        }
        return ImmutableReplaceableTextElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableReplaceableTextElement ImmutableReplaceableTextElement}.
     * <pre>
     * ImmutableReplaceableTextElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link ReplaceableTextElement#accessibilityLabel() accessibilityLabel}
     *    .text(String) // required {@link ReplaceableTextElement#text() text}
     *    .replacementText(String) // required {@link ReplaceableTextElement#replacementText() replacementText}
     *    .clickableText(String) // required {@link ReplaceableTextElement#clickableText() clickableText}
     *    .build();
     * </pre>
     * @return A new ImmutableReplaceableTextElement builder
     */
    public static ImmutableReplaceableTextElement.Builder builder()
    {
        return new ImmutableReplaceableTextElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableReplaceableTextElement ImmutableReplaceableTextElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ReplaceableTextElement", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_TEXT              = 0x1L;
        private static final long INIT_BIT_REPLACEMENT_TEXT  = 0x2L;
        private static final long INIT_BIT_CLICKABLE_TEXT    = 0x4L;
        private long initBits = 0x7L;

        private String accessibilityLabel;
        private String text;
        private String replacementText;
        private String clickableText;

        private Builder() { }

        /**
         * Fill a builder with attribute values from the provided {@code ReplaceableTextElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ReplaceableTextElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TextElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TextElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            // Bit 0x1: text already copied; bit 0x2: accessibilityLabel already handled
            long _idealBits = 0;
            if (object instanceof TextElement)
            {
                TextElement instance = (TextElement) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null)
                {
                    accessibilityLabel(accessibilityLabelValue);
                }
                text(instance.text());
                _idealBits |= 0x3L;
            }
            if (object instanceof ReplaceableTextElement)
            {
                ReplaceableTextElement instance = (ReplaceableTextElement) object;
                replacementText(instance.replacementText());
                if ((_idealBits & 0x1L) == 0)
                {
                    text(instance.text());
                    _idealBits |= 0x1L;
                }
                clickableText(instance.clickableText());
                if ((_idealBits & 0x2L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _idealBits |= 0x2L;
                }
            }
            if (object instanceof Element)
            {
                Element instance = (Element) object;
                if ((_idealBits & 0x2L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link ReplaceableTextElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link ReplaceableTextElement#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "text")
        public final Builder text(String text)
        {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link ReplaceableTextElement#replacementText() replacementText} attribute.
         * @param replacementText The value for replacementText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "replacementText")
        public final Builder replacementText(String replacementText)
        {
            this.replacementText = Objects.requireNonNull(replacementText, "replacementText");
            initBits &= ~INIT_BIT_REPLACEMENT_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link ReplaceableTextElement#clickableText() clickableText} attribute.
         * @param clickableText The value for clickableText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "clickableText")
        public final Builder clickableText(String clickableText)
        {
            this.clickableText = Objects.requireNonNull(clickableText, "clickableText");
            initBits &= ~INIT_BIT_CLICKABLE_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReplaceableTextElement ImmutableReplaceableTextElement}.
         * @return An immutable instance of ReplaceableTextElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReplaceableTextElement build()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReplaceableTextElement(accessibilityLabel, text, replacementText, clickableText);
        }

        private String formatRequiredAttributesMessage()
        {
            ArrayList<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            if ((initBits & INIT_BIT_REPLACEMENT_TEXT) != 0) attributes.add("replacementText");
            if ((initBits & INIT_BIT_CLICKABLE_TEXT) != 0) attributes.add("clickableText");
            return "Cannot build ReplaceableTextElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated This class is not meant to be used directly.
     * Do not use for new code
     */
    @Generated(from = "ReplaceableTextElement", generator = "Immutables")
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    public static final class Json
    extends ReplaceableTextElement
    {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _text;
        @JsonIgnore String _replacementText;
        @JsonIgnore String _clickableText;

        public Json()
        {
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel)
        {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "text")
        public void setText(String text)
        {
            this._text = text;
        }

        @JsonProperty(required = true, value = "replacementText")
        public void setReplacementText(String replacementText)
        {
            this._replacementText = replacementText;
        }

        @JsonProperty(required = true, value = "clickableText")
        public void setClickableText(String clickableText)
        {
            this._clickableText = clickableText;
        }

        /**
         * 
         * @return accessibilityLabel
         * @throws java.lang.UnsupportedOperationException if invoked (it always will)
         */
        @Override
        public String accessibilityLabel()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * 
         * @return text
         * @throws java.lang.UnsupportedOperationException if invoked (it always will)
         */
        @Override
        public String text()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * 
         * @return replacementText
         * @throws java.lang.UnsupportedOperationException if invoked (it always will)
         */
        @Override
        public String replacementText()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * 
         * @return clickableText
         * @throws java.lang.UnsupportedOperationException if invoked (it always will)
         */
        @Override
        public String clickableText()
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @deprecated This annotation is for internal use only
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableReplaceableTextElement fromJson(Json json)
    {
        Builder builder = ImmutableReplaceableTextElement.builder();
        if (json._accessibilityLabel != null)
        {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null)
        {
            builder.text(json._text);
        }
        if (json._replacementText != null)
        {
            builder.replacementText(json._replacementText);
        }
        if (json._clickableText != null)
        {
            builder.clickableText(json._clickableText);
        }
        return builder.build();
    }
}
