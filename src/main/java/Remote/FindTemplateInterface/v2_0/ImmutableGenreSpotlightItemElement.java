package Remote.FindTemplateInterface.v2_0;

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

@Generated(from = "GenreSpotlightItemElement", generator = "Immutables")
public final class ImmutableGenreSpotlightItemElement extends GenreSpotlightItemElement {

    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;
    private final String image;
    private final List<Method> onItemSelected;

    private ImmutableGenreSpotlightItemElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.image = builder.image;
        this.onItemSelected = builder.onItemSelectedIsSet()
                ? createUnmodifiableList(true, builder.onItemSelected)
                : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
    }

    private ImmutableGenreSpotlightItemElement(
            String accessibilityLabel,
            String primaryText,
            String secondaryText,
            String image,
            List<Method> onItemSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.onItemSelected = onItemSelected;
    }

    /**
     * accessibilityLabel
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * primaryText
     */
    @Override
    @JsonProperty(required = true, value = "primaryText")
    public String primaryText() {
        return primaryText;
    }

    /**
     * secondaryText
     */
    @Override
    @JsonProperty("secondaryText")
    public String secondaryText() {
        return secondaryText;
    }

    /**
     * image
     */
    @Override
    @JsonProperty("image")
    public String image() {
        return image;
    }

    /**
     * onItemSelected
     */
    @Override
    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        return onItemSelected;
    }

    public final ImmutableGenreSpotlightItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableGenreSpotlightItemElement(value, this.primaryText, this.secondaryText, this.image, this.onItemSelected);
    }

    public final ImmutableGenreSpotlightItemElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableGenreSpotlightItemElement(this.accessibilityLabel, newValue, this.secondaryText, this.image, this.onItemSelected);
    }

    public final ImmutableGenreSpotlightItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableGenreSpotlightItemElement(this.accessibilityLabel, this.primaryText, value, this.image, this.onItemSelected);
    }

    public final ImmutableGenreSpotlightItemElement withImage(String value) {
        if (Objects.equals(this.image, value)) return this;
        return new ImmutableGenreSpotlightItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, value, this.onItemSelected);
    }

    public final ImmutableGenreSpotlightItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableGenreSpotlightItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, newValue);
    }

    public final ImmutableGenreSpotlightItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableGenreSpotlightItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGenreSpotlightItemElement
                && equalsByValue((ImmutableGenreSpotlightItemElement) another);
    }

    private boolean equalsByValue(ImmutableGenreSpotlightItemElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && primaryText.equals(another.primaryText)
                && Objects.equals(secondaryText, another.secondaryText)
                && Objects.equals(image, another.image)
                && onItemSelected.equals(another.onItemSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code image}, {@code onItemSelected}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(image);
        h += (h << 5) + onItemSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GenreSpotlightItemElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GenreSpotlightItemElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", primaryText=" + primaryText
                + ", secondaryText=" + secondaryText
                + ", image=" + image
                + ", onItemSelected=" + onItemSelected
                + "}";
    }

    /**
     * Holder used by Jackson to read the value before it is built into an immutable instance.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "GenreSpotlightItemElement", generator = "Immutables")
    public static final class Json extends GenreSpotlightItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.EMPTY_LIST;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableGenreSpotlightItemElement fromJson(Json json) {
        Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }
        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }
        if (json._image != null) {
            builder.image(json._image);
        }
        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link GenreSpotlightItemElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable GenreSpotlightItemElement instance
     */
    public static ImmutableGenreSpotlightItemElement copyOf(GenreSpotlightItemElement instance) {
        if (instance instanceof ImmutableGenreSpotlightItemElement) {
            return (ImmutableGenreSpotlightItemElement) instance;
        }
        return ImmutableGenreSpotlightItemElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGenreSpotlightItemElement ImmutableGenreSpotlightItemElement}.
     * <pre>
     * ImmutableGenreSpotlightItemElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link GenreSpotlightItemElement#accessibilityLabel() accessibilityLabel}
     *    .primaryText(String) // required {@link GenreSpotlightItemElement#primaryText() primaryText}
     *    .secondaryText(String | null) // nullable {@link GenreSpotlightItemElement#secondaryText() secondaryText}
     *    .image(String | null) // nullable {@link GenreSpotlightItemElement#image() image}
     *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link GenreSpotlightItemElement#onItemSelected() onItemSelected} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableGenreSpotlightItemElement builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGenreSpotlightItemElement ImmutableGenreSpotlightItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "GenreSpotlightItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private long initBits = 0x1L;

        private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String image;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private String primaryText;
        private String secondaryText;

        private Builder() {
        }

        private boolean onItemSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
        }

        /**
         * Initializes the value for the {@link GenreSpotlightItemElement#accessibilityLabel() accessibilityLabel} attribute.
         *
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the required value for the {@link GenreSpotlightItemElement#primaryText() primaryText} attribute.
         *
         * @param primaryText The value for primaryText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryText")
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link GenreSpotlightItemElement#secondaryText() secondaryText} attribute.
         *
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link GenreSpotlightItemElement#image() image} attribute.
         *
         * @param image The value for image (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        /**
         * Adds one element to {@link GenreSpotlightItemElement#onItemSelected() onItemSelected} list.
         *
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link GenreSpotlightItemElement#onItemSelected() onItemSelected} list.
         *
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link GenreSpotlightItemElement#onItemSelected() onItemSelected} list.
         *
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link GenreSpotlightItemElement#onItemSelected() onItemSelected} list.
         *
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code GenreSpotlightItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GenreSpotlightItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof GenreSpotlightItemElement) {
                GenreSpotlightItemElement instance = (GenreSpotlightItemElement) object;
                addAllOnItemSelected(instance.onItemSelected());
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                primaryText(instance.primaryText());
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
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
         * Builds a new {@link ImmutableGenreSpotlightItemElement ImmutableGenreSpotlightItemElement}.
         *
         * @return An immutable instance of GenreSpotlightItemElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGenreSpotlightItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGenreSpotlightItemElement(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            return "Cannot build GenreSpotlightItemElement, some of required attributes are not set " + attributes;
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.EMPTY_LIST;
            list = new ArrayList<T>(size);
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
        case 0:
            return Collections.EMPTY_LIST;
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
        }
    }
}
