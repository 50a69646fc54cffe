package Remote.SearchTemplateInterface.v1_0;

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
 * A data object representing the text to be displayed as a suggestion item as well as any Methods to be run when suggestion
 * is selected.
 *
 * <pre>
 * Immutable implementation of {@link SuggestionItemElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSuggestionItemElement.builder()}.
 * </pre>
 */
@Generated(from = "SuggestionItemElement", generator = "Immutables")
public final class ImmutableSuggestionItemElement extends SuggestionItemElement {
    private final String accessibilityLabel;
    private final String text;
    private final List<Method> onItemSelected;

    private ImmutableSuggestionItemElement(
            String accessibilityLabel,
            String text,
            List<Method> onItemSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
        this.onItemSelected = onItemSelected;
    }

    /**
     * The accessibility label of this SuggestionItemElement
     * @return accessibility label
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * Text to display as the suggestion.
     * @return The text string for the suggestion display.
     */
    @JsonProperty(required = true, value = "text")
    @Override
    public String text() {
        return text;
    }

    /**
     * Methods run after the suggestion is selected.
     * @return A list of methods to be run upon the item being selected.
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        return onItemSelected;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SuggestionItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSuggestionItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableSuggestionItemElement(value, this.text, this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SuggestionItemElement#text() text} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSuggestionItemElement withText(String value) {
        if (this.text.equals(value)) {
            return this;
        }
        String newValue = Objects.requireNonNull(value, "text");
        return new ImmutableSuggestionItemElement(this.accessibilityLabel, newValue, this.onItemSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SuggestionItemElement#onItemSelected() onItemSelected}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSuggestionItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSuggestionItemElement(this.accessibilityLabel, this.text, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SuggestionItemElement#onItemSelected() onItemSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSuggestionItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSuggestionItemElement(this.accessibilityLabel, this.text, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSuggestionItemElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSuggestionItemElement
            && equalsByValue((ImmutableSuggestionItemElement) another);
    }

    private boolean equalsByValue(ImmutableSuggestionItemElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && text.equals(another.text)
            && onItemSelected.equals(another.onItemSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SuggestionItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SuggestionItemElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", text=" + text
            + ", onItemSelected=" + onItemSelected
            + "}";
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    /**
     * Creates an immutable copy of a {@link SuggestionItemElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SuggestionItemElement instance
     */
    public static ImmutableSuggestionItemElement copyOf(SuggestionItemElement instance) {
        if (instance instanceof ImmutableSuggestionItemElement) {
            return (ImmutableSuggestionItemElement) instance;
        }
        return ImmutableSuggestionItemElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSuggestionItemElement ImmutableSuggestionItemElement}.
     * <pre>
     * ImmutableSuggestionItemElement.builder()
     *    .accessibilityLabel(String) // optional {@link SuggestionItemElement#accessibilityLabel() accessibilityLabel}
     *    .text(String) // required {@link SuggestionItemElement#text() text}
     *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SuggestionItemElement#onItemSelected() onItemSelected} elements
     *    .build();
     * </pre>
     * @return A new ImmutableSuggestionItemElement builder
     */
    public static ImmutableSuggestionItemElement.Builder builder() {
        return new ImmutableSuggestionItemElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSuggestionItemElement ImmutableSuggestionItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SuggestionItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 0x1L;
        private long initBits = 0x1L;

        private String accessibilityLabel;
        private String text;
        private List<Method> onItemSelected = new ArrayList<Method>();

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
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SuggestionItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SuggestionItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof SuggestionItemElement) {
                SuggestionItemElement instance = (SuggestionItemElement) object;
                addAllOnItemSelected(instance.onItemSelected());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                text(instance.text());
                bits |= 0x1;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link SuggestionItemElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link SuggestionItemElement#text() text} attribute.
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
         * Adds one element to {@link SuggestionItemElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        /**
         * Adds elements to {@link SuggestionItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link SuggestionItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link SuggestionItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableSuggestionItemElement ImmutableSuggestionItemElement}.
         * @return An immutable instance of SuggestionItemElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableSuggestionItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSuggestionItemElement(
                    accessibilityLabel,
                    text,
                    createUnmodifiableList(true, onItemSelected));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build SuggestionItemElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated This class is an intermediate serialization and is subject for removal.
     * Do not reference it.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "SuggestionItemElement", generator = "Immutables")
    public static final class Json extends SuggestionItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String text() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated This creator is part of internal mechanism of serialization and is subject for removal.
     * Do not use it.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSuggestionItemElement fromJson(Json json) {
        ImmutableSuggestionItemElement.Builder builder = ImmutableSuggestionItemElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        if (json._onItemSelected != null) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }
        return builder.build();
    }
}
