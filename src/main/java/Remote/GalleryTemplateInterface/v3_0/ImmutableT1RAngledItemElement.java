package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "T1RAngledItemElement", generator = "Immutables")
public final class ImmutableT1RAngledItemElement
        extends T1RAngledItemElement {

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim;
    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;
    private final String image;
    private final String leadColor;
    private final String colorImage;
    private final List<Method> onItemSelected;
    private final List<Method> onItemFocused;

    /**
     * Creates an immutable copy of a {@link T1RAngledItemElement} value. Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable T1RAngledItemElement instance
     */
    public static ImmutableT1RAngledItemElement copyOf(T1RAngledItemElement instance) {
        if (instance instanceof ImmutableT1RAngledItemElement) {
            return (ImmutableT1RAngledItemElement) instance;
        }
        return ImmutableT1RAngledItemElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Builds a new {@link ImmutableT1RAngledItemElement.Builder ImmutableT1RAngledItemElement builder}.
     * @return A new ImmutableT1RAngledItemElement builder
     */
    public static ImmutableT1RAngledItemElement.Builder builder() {
        return new ImmutableT1RAngledItemElement.Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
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
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableT1RAngledItemElement other) {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel)
                && primaryText.equals(other.primaryText)
                && Objects.equals(secondaryText, other.secondaryText)
                && image.equals(other.image)
                && onItemSelected.equals(other.onItemSelected)
                && onItemFocused.equals(other.onItemFocused)
                && Objects.equals(leadColor, other.leadColor)
                && Objects.equals(colorImage, other.colorImage);
    }

    private ImmutableT1RAngledItemElement(ImmutableT1RAngledItemElement.Builder builder) {
        this.initShim = new InitShim();
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.image = builder.image;
        this.leadColor = builder.leadColor;
        this.colorImage = builder.colorImage;
        if (builder.onItemSelectedIsSet()) {
            initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
        }
        if (builder.onItemFocusedIsSet()) {
            initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
        }
        this.onItemSelected = initShim.onItemSelected();
        this.onItemFocused = initShim.onItemFocused();
        this.initShim = null;
    }

    private ImmutableT1RAngledItemElement(
            String accessibilityLabel,
            String primaryText,
            String secondaryText,
            String image,
            List<Method> onItemSelected,
            List<Method> onItemFocused,
            String leadColor,
            String colorImage) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.onItemSelected = onItemSelected;
        this.onItemFocused = onItemFocused;
        this.leadColor = leadColor;
        this.colorImage = colorImage;
        this.initShim = null;
    }

    private final class InitShim {
        private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemSelected;

        List<Method> onItemSelected() {
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
                onItemSelectedBuildStage = STAGE_INITIALIZING;
                this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableT1RAngledItemElement.super.onItemSelected(), true, false));
                onItemSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemSelected;
        }

        void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            onItemSelectedBuildStage = STAGE_INITIALIZED;
        }

        private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemFocused;

        List<Method> onItemFocused() {
            if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
                onItemFocusedBuildStage = STAGE_INITIALIZING;
                this.onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableT1RAngledItemElement.super.onItemFocused(), true, false));
                onItemFocusedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemFocused;
        }

        void onItemFocused(List<Method> onItemFocused) {
            this.onItemFocused = onItemFocused;
            onItemFocusedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
            if (onItemFocusedBuildStage == STAGE_INITIALIZING) attributes.add("onItemFocused");
            return "Cannot build T1RAngledItemElement, attribute initializers form cycle " + attributes;
        }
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
     * @return The value of the {@code primaryText} attribute
     */
    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() {
        return primaryText;
    }

    /**
     * @return The value of the {@code secondaryText} attribute
     */
    @JsonProperty("secondaryText")
    @Override
    public String secondaryText() {
        return secondaryText;
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @JsonProperty(required = true, value = "image")
    @Override
    public String image() {
        return image;
    }

    /**
     * @return The value of the {@code onItemSelected} attribute
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onItemSelected()
                : this.onItemSelected;
    }

    /**
     * @return The value of the {@code onItemFocused} attribute
     */
    @JsonProperty("onItemFocused")
    @Override
    public List<Method> onItemFocused() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onItemFocused()
                : this.onItemFocused;
    }

    /**
     * @return The value of the {@code leadColor} attribute
     */
    @JsonProperty("leadColor")
    @Override
    public String leadColor() {
        return leadColor;
    }

    /**
     * @return The value of the {@code colorImage} attribute
     */
    @JsonProperty("colorImage")
    @Override
    public String colorImage() {
        return colorImage;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableT1RAngledItemElement(
                value,
                this.primaryText,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#primaryText() primaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                newValue,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#secondaryText() secondaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                value,
                this.image,
                this.onItemSelected,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#image() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withImage(String value) {
        String newValue = Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) return this;
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                newValue,
                this.onItemSelected,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by replacing the {@link T1RAngledItemElement#onItemSelected() onItemSelected} attribute with the specified elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RAngledItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                newValue,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#onItemSelected() onItemSelected} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RAngledItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                newValue,
                this.onItemFocused,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by replacing the {@link T1RAngledItemElement#onItemFocused() onItemFocused} attribute with the specified elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RAngledItemElement withOnItemFocused(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                newValue,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#onItemFocused() onItemFocused} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemFocused elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RAngledItemElement withOnItemFocused(Iterable<? extends Method> elements) {
        if (this.onItemFocused == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                newValue,
                this.leadColor,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#leadColor() leadColor} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for leadColor (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withLeadColor(String value) {
        if (Objects.equals(this.leadColor, value)) return this;
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                this.onItemFocused,
                value,
                this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RAngledItemElement#colorImage() colorImage} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for colorImage (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RAngledItemElement withColorImage(String value) {
        if (Objects.equals(this.colorImage, value)) return this;
        return new ImmutableT1RAngledItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.secondaryText,
                this.image,
                this.onItemSelected,
                this.onItemFocused,
                this.leadColor,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableT1RAngledItemElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableT1RAngledItemElement
                && equalsByValue((ImmutableT1RAngledItemElement) another);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code image}, {@code onItemSelected}, {@code onItemFocused}, {@code leadColor}, {@code colorImage}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + image.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        h += (h << 5) + onItemFocused.hashCode();
        h += (h << 5) + Objects.hashCode(leadColor);
        h += (h << 5) + Objects.hashCode(colorImage);
        return h;
    }

    /**
     * Prints the immutable value {@code T1RAngledItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "T1RAngledItemElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", primaryText=" + primaryText
                + ", secondaryText=" + secondaryText
                + ", image=" + image
                + ", onItemSelected=" + onItemSelected
                + ", onItemFocused=" + onItemFocused
                + ", leadColor=" + leadColor
                + ", colorImage=" + colorImage
                + "}";
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "T1RAngledItemElement", generator = "Immutables")
    public static final class Json extends T1RAngledItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _image;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @JsonIgnore
        List<Method> _onItemFocused = Collections.emptyList();
        @JsonIgnore
        boolean onItemFocusedIsSet;
        @JsonIgnore
        String _leadColor;
        @JsonIgnore
        String _colorImage;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }

        @JsonProperty("onItemFocused")
        public void setOnItemFocused(List<Method> onItemFocused) {
            this._onItemFocused = onItemFocused;
            this.onItemFocusedIsSet = onItemFocused != null;
        }

        @JsonProperty("leadColor")
        public void setLeadColor(String leadColor) {
            this._leadColor = leadColor;
        }

        @JsonProperty("colorImage")
        public void setColorImage(String colorImage) {
            this._colorImage = colorImage;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }

        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }

        @Override
        public String image() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onItemFocused() { throw new UnsupportedOperationException(); }

        @Override
        public String leadColor() { throw new UnsupportedOperationException(); }

        @Override
        public String colorImage() { throw new UnsupportedOperationException(); }
    }

    /**
     * Builds an immutable instance from the values Jackson collected into a {@link Json} delegate.
     * @param json The deserialized delegate
     * @return An immutable ImmutableT1RAngledItemElement instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableT1RAngledItemElement fromJson(Json json) {
        ImmutableT1RAngledItemElement.Builder builder = ImmutableT1RAngledItemElement.builder();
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
        if (json.onItemFocusedIsSet) {
            builder.addAllOnItemFocused(json._onItemFocused);
        }
        if (json._leadColor != null) {
            builder.leadColor(json._leadColor);
        }
        if (json._colorImage != null) {
            builder.colorImage(json._colorImage);
        }
        return builder.build();
    }

    /**
     * Builds instances of type {@link ImmutableT1RAngledItemElement ImmutableT1RAngledItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "T1RAngledItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_IMAGE = 0x2L;
        private long initBits = 0x3L;

        private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
        private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x2L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryText;
        private String secondaryText;
        private String image;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private List<Method> onItemFocused = new ArrayList<Method>();
        private String leadColor;
        private String colorImage;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code T1RAngledItemElement} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(T1RAngledItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code T1RItemElement} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(T1RItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Copies attribute values from any of the supported supertypes; the bit mask keeps
         * each attribute from being copied more than once.
         */
        private void mergeInternal(Object object) {
            long _fieldBits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                 { String accessibilityLabelValue = instance.accessibilityLabel(); if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue); }
                 _fieldBits |= 0x20L;
             }
            if (object instanceof T1RAngledItemElement) {
                T1RAngledItemElement instance = (T1RAngledItemElement) object;
                if ((_fieldBits & 0x10L) == 0) { addAllOnItemSelected(instance.onItemSelected()); _fieldBits |= 0x10L; }
                 if ((_fieldBits & 0x1L) == 0) { image(instance.image()); _fieldBits |= 0x1L; }
                 if ((_fieldBits & 0x2L) == 0) { primaryText(instance.primaryText()); _fieldBits |= 0x2L; }
                 if ((_fieldBits & 0x20L) == 0) { String accessibilityLabelValue = instance.accessibilityLabel(); if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue); _fieldBits |= 0x20L; }
                 if ((_fieldBits & 0x40L) == 0) { String leadColorValue = instance.leadColor(); if (leadColorValue != null) leadColor(leadColorValue); _fieldBits |= 0x40L; }
                 if ((_fieldBits & 0x80L) == 0) { String colorImageValue = instance.colorImage(); if (colorImageValue != null) colorImage(colorImageValue); _fieldBits |= 0x80L; }
                 if ((_fieldBits & 0x4L) == 0) { addAllOnItemFocused(instance.onItemFocused()); _fieldBits |= 0x4L; }
                 if ((_fieldBits & 0x8L) == 0) { String secondaryTextValue = instance.secondaryText(); if (secondaryTextValue != null) secondaryText(secondaryTextValue); _fieldBits |= 0x8L; }
             }
            if (object instanceof T1RItemElement) {
                T1RItemElement instance = (T1RItemElement) object;
                if ((_fieldBits & 0x10L) == 0) { addAllOnItemSelected(instance.onItemSelected()); _fieldBits |= 0x10L; }
                 if ((_fieldBits & 0x1L) == 0) { image(instance.image()); _fieldBits |= 0x1L; }
                 if ((_fieldBits & 0x2L) == 0) { primaryText(instance.primaryText()); _fieldBits |= 0x2L; }
                 if ((_fieldBits & 0x20L) == 0) { String accessibilityLabelValue = instance.accessibilityLabel(); if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue); _fieldBits |= 0x20L; }
                 if ((_fieldBits & 0x40L) == 0) { String leadColorValue = instance.leadColor(); if (leadColorValue != null) leadColor(leadColorValue); _fieldBits |= 0x40L; }
                 if ((_fieldBits & 0x80L) == 0) { String colorImageValue = instance.colorImage(); if (colorImageValue != null) colorImage(colorImageValue); _fieldBits |= 0x80L; }
                 if ((_fieldBits & 0x4L) == 0) { addAllOnItemFocused(instance.onItemFocused()); _fieldBits |= 0x4L; }
                 if ((_fieldBits & 0x8L) == 0) { String secondaryTextValue = instance.secondaryText(); if (secondaryTextValue != null) secondaryText(secondaryTextValue); }
             }
        }

        /**
         * Initializes the value for the {@link T1RAngledItemElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link T1RAngledItemElement#primaryText() primaryText} attribute.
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
         * Initializes the value for the {@link T1RAngledItemElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link T1RAngledItemElement#image() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "image")
        public final Builder image(String image) {
            this.image = Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Adds one element to {@link T1RAngledItemElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link T1RAngledItemElement#onItemSelected() onItemSelected} list.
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
         * Sets or replaces all elements for {@link T1RAngledItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link T1RAngledItemElement#onItemSelected() onItemSelected} list.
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
         * Adds one element to {@link T1RAngledItemElement#onItemFocused() onItemFocused} list.
         * @param element A onItemFocused element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemFocused(Method element) {
            this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }

        /**
         * Adds elements to {@link T1RAngledItemElement#onItemFocused() onItemFocused} list.
         * @param elements An array of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemFocused(Method... elements) {
            for (Method element : elements) {
                this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            }
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link T1RAngledItemElement#onItemFocused() onItemFocused} list.
         * @param elements An iterable of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemFocused")
        public final Builder onItemFocused(Iterable<? extends Method> elements) {
            this.onItemFocused.clear();
            return addAllOnItemFocused(elements);
        }

        /**
         * Adds elements to {@link T1RAngledItemElement#onItemFocused() onItemFocused} list.
         * @param elements An iterable of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            }
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }

        /**
         * Initializes the value for the {@link T1RAngledItemElement#leadColor() leadColor} attribute.
         * @param leadColor The value for leadColor (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("leadColor")
        public final Builder leadColor(String leadColor) {
            this.leadColor = leadColor;
            return this;
        }

        /**
         * Initializes the value for the {@link T1RAngledItemElement#colorImage() colorImage} attribute.
         * @param colorImage The value for colorImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("colorImage")
        public final Builder colorImage(String colorImage) {
            this.colorImage = colorImage;
            return this;
        }

        /**
         * Builds a new {@link ImmutableT1RAngledItemElement ImmutableT1RAngledItemElement}.
         * @return An immutable instance of T1RAngledItemElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableT1RAngledItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableT1RAngledItemElement(this);
        }

        private boolean onItemSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
        }

        private boolean onItemFocusedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_FOCUSED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build T1RAngledItemElement, some of required attributes are not set " + attributes;
        }
    }
}
