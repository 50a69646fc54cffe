package Remote.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DetailTemplateOptionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDetailTemplateOptionElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableDetailTemplateOptionElement.copyOf()}.
 */
@Generated(from = "DetailTemplateOptionElement", generator = "Immutables")
public final class ImmutableDetailTemplateOptionElement
    extends DetailTemplateOptionElement
{
    private final String accessibilityLabel;
    private final String description;
    private final String altText;
    private final List<Method> onOptionSelected;

    private ImmutableDetailTemplateOptionElement(
        String accessibilityLabel,
        String description,
        String altText,
        List<Method> onOptionSelected)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.description = description;
        this.altText = altText;
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute (can be {@code null})
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code altText} attribute
     */
    @Override
    @JsonProperty(required = true, value = "altText")
    public String altText()
    {
        return altText;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @Override
    @JsonProperty(required = true, value = "description")
    public String description()
    {
        return description;
    }

    /**
     * @return The value of the {@code onOptionSelected} attribute
     */
    @Override
    @JsonProperty("onOptionSelected")
    public List<Method> onOptionSelected()
    {
        return onOptionSelected;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDetailTemplateOptionElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableDetailTemplateOptionElement
            && equalsByValue((ImmutableDetailTemplateOptionElement) another);
    }

    private boolean equalsByValue(ImmutableDetailTemplateOptionElement other)
    {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel)
            && description.equals(other.description)
            && altText.equals(other.altText)
            && onOptionSelected.equals(other.onOptionSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code onOptionSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h = h * 33 + Objects.hashCode(accessibilityLabel);
        h = h * 33 + description.hashCode();
        h = h * 33 + altText.hashCode();
        h = h * 33 + onOptionSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DetailTemplateOptionElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        String accessibilityLabelToString = accessibilityLabel, descriptionToString = description, altTextToString = altText, onOptionSelectedToString = String.valueOf(onOptionSelected);
        return "DetailTemplateOptionElement{accessibilityLabel=" + accessibilityLabelToString + ", description=" + descriptionToString + ", altText=" + altTextToString + ", onOptionSelected=" + onOptionSelectedToString + "}";
    }

    /**
     * Creates an immutable copy of a {@link DetailTemplateOptionElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DetailTemplateOptionElement instance
     */
    public static ImmutableDetailTemplateOptionElement copyOf(DetailTemplateOptionElement instance)
    {
        if (instance instanceof ImmutableDetailTemplateOptionElement) {
            return (ImmutableDetailTemplateOptionElement) instance;
        }
        return ImmutableDetailTemplateOptionElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDetailTemplateOptionElement ImmutableDetailTemplateOptionElement}.
     * @return A new ImmutableDetailTemplateOptionElement builder
     */
    public static ImmutableDetailTemplateOptionElement.Builder builder()
    {
        return new ImmutableDetailTemplateOptionElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDetailTemplateOptionElement ImmutableDetailTemplateOptionElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "DetailTemplateOptionElement", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_DESCRIPTION = 0x1L;
        private static final long INIT_BIT_ALT_TEXT = 0x2L;
        private static final long OPT_BIT_ON_OPTION_SELECTED = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String description;
        private String altText;
        private List<Method> onOptionSelected = new ArrayList<Method>();

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code DetailTemplateOptionElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DetailTemplateOptionElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof DetailTemplateOptionElement) {
                DetailTemplateOptionElement instance = (DetailTemplateOptionElement) object;
                addAllOnOptionSelected(instance.onOptionSelected());
                description(instance.description());
                altText(instance.altText());
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link DetailTemplateOptionElement#accessibilityLabel() accessibilityLabel} attribute.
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
         * Initializes the value for the {@link DetailTemplateOptionElement#description() description} attribute.
         * @param description The value for description 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "description")
        public final Builder description(String description)
        {
            this.description = Objects.requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link DetailTemplateOptionElement#altText() altText} attribute.
         * @param altText The value for altText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "altText")
        public final Builder altText(String altText)
        {
            this.altText = Objects.requireNonNull(altText, "altText");
            initBits &= ~INIT_BIT_ALT_TEXT;
            return this;
        }

        /**
         * Adds one element to {@link DetailTemplateOptionElement#onOptionSelected() onOptionSelected} list.
         * @param element A onOptionSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnOptionSelected(Method element)
        {
            this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
            optBits |= OPT_BIT_ON_OPTION_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link DetailTemplateOptionElement#onOptionSelected() onOptionSelected} list.
         * @param elements An array of onOptionSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnOptionSelected(Method... elements)
        {
            for (Method element : elements) {
                this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
            }
            optBits |= OPT_BIT_ON_OPTION_SELECTED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link DetailTemplateOptionElement#onOptionSelected() onOptionSelected} list.
         * @param elements An iterable of onOptionSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onOptionSelected")
        public final Builder onOptionSelected(Iterable<? extends Method> elements)
        {
            this.onOptionSelected.clear();
            return addAllOnOptionSelected(elements);
        }

        /**
         * Adds elements to {@link DetailTemplateOptionElement#onOptionSelected() onOptionSelected} list.
         * @param elements An iterable of onOptionSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnOptionSelected(Iterable<? extends Method> elements)
        {
            for (Method element : elements) {
                this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
            }
            optBits |= OPT_BIT_ON_OPTION_SELECTED;
            return this;
        }

        private boolean onOptionSelectedIsSet()
        {
            return (optBits & OPT_BIT_ON_OPTION_SELECTED) != 0;
        }

        /**
         * Builds a new {@link ImmutableDetailTemplateOptionElement ImmutableDetailTemplateOptionElement}.
         * @return An immutable instance of DetailTemplateOptionElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDetailTemplateOptionElement build()
        {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDetailTemplateOptionElement(this);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
            return "Cannot build DetailTemplateOptionElement, some of required attributes are not set " + attributes;
        }
    }

    private ImmutableDetailTemplateOptionElement(ImmutableDetailTemplateOptionElement.Builder builder)
    {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.description = builder.description;
        this.altText = builder.altText;
        this.onOptionSelected = builder.onOptionSelectedIsSet()
            ? ImmutableDetailTemplateOptionElement.createUnmodifiableList(true, builder.onOptionSelected)
            : ImmutableDetailTemplateOptionElement.createUnmodifiableList(false, createSafeList(super.onOptionSelected(), true, false));
    }

    /**
     * Creates a shallow clone of this immutable instance with specified attribute.
     * <p><em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em></p>
     * @param value A new value for altText
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDetailTemplateOptionElement withAltText(String value)
    {
        if (this.altText.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "altText");
        return new ImmutableDetailTemplateOptionElement(
            this.accessibilityLabel,
            this.description,
            newValue,
            this.onOptionSelected);
    }

    /**
     * Creates a shallow clone of this immutable instance with specified attribute.
     * <p><em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em></p>
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDetailTemplateOptionElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableDetailTemplateOptionElement(
            value,
            this.description,
            this.altText,
            this.onOptionSelected);
    }

    /**
     * Creates a shallow clone of this immutable instance with specified attribute.
     * <p><em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em></p>
     * @param value A new value for description
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDetailTemplateOptionElement withDescription(String value)
    {
        if (this.description.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "description");
        return new ImmutableDetailTemplateOptionElement(
            this.accessibilityLabel,
            newValue,
            this.altText,
            this.onOptionSelected);
    }

    /**
     * Creates a shallow clone of this immutable instance with all the elements replaced.
     * @param elements The elements to set
     * @return A modified copy
     */
    public final ImmutableDetailTemplateOptionElement withOnOptionSelected(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplateOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
    }

    /**
     * Creates a shallow clone of this immutable instance with all the elements replaced.
     * <p><em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em></p>
     * @param elements An iterable of onOptionSelected elements to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDetailTemplateOptionElement withOnOptionSelected(Iterable<? extends Method> elements)
    {
        if (this.onOptionSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableDetailTemplateOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        }
        else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
    {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated This is an instance deserialization constructor and should only
     *             be used for deserialization of instances.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableDetailTemplateOptionElement fromJson(Json json)
    {
        ImmutableDetailTemplateOptionElement.Builder builder = ImmutableDetailTemplateOptionElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        if (json._altText != null) {
            builder.altText(json._altText);
        }
        if (json.onOptionSelectedIsSet) {
            builder.addAllOnOptionSelected(json._onOptionSelected);
        }
        return builder.build();
    }

    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize()
    @Deprecated
    @Generated(from = "DetailTemplateOptionElement", generator = "Immutables")
    public static final class Json extends DetailTemplateOptionElement
    {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _description;
        @JsonIgnore String _altText;
        @JsonIgnore List<Method> _onOptionSelected = Collections.emptyList();
        @JsonIgnore boolean onOptionSelectedIsSet;

        @Override
        public String accessibilityLabel()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel)
        {
            this._accessibilityLabel = accessibilityLabel;
        }

        @Override
        public String description()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty(required = true, value = "description")
        public void setDescription(String description)
        {
            this._description = description;
        }

        @Override
        public String altText()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty(required = true, value = "altText")
        public void setAltText(String altText)
        {
            this._altText = altText;
        }

        @Override
        public List<Method> onOptionSelected()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("onOptionSelected")
        public void setOnOptionSelected(List<Method> onOptionSelected)
        {
            this._onOptionSelected = onOptionSelected;
            this.onOptionSelectedIsSet = onOptionSelected != null;
        }
    }
}
