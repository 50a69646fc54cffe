package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

@Generated(from = "RibbonCloseButtonElement", generator = "Immutables")
public final class ImmutableRibbonCloseButtonElement extends RibbonCloseButtonElement {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private transient volatile InitShim initShim =
        new InitShim();
    private final String icon;
    private final String accessibilityLabel;
    private final List<Method> onItemSelected;
    private final String text;
    private final String ariaLabel;

    private ImmutableRibbonCloseButtonElement(
        List<Method> onItemSelected,
        String icon,
        String accessibilityLabel,
        String text,
        String ariaLabel) {
        this.onItemSelected = onItemSelected;
        this.icon = icon;
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
        this.ariaLabel = ariaLabel;
        this.initShim = null;
    }

    private ImmutableRibbonCloseButtonElement(Builder builder) {
        this.icon = builder.icon;
        this.accessibilityLabel = builder.accessibilityLabel;
        this.text = builder.text;
        if (builder.onItemSelectedIsSet()) {
            initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
        }
        if (builder.ariaLabel != null) {
            initShim.ariaLabel(builder.ariaLabel);
        }
        this.onItemSelected = initShim.onItemSelected();
        this.ariaLabel = initShim.ariaLabel();
        this.initShim = null;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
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
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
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
     * @return The value of the {@code icon} attribute
     */
    @JsonProperty(required = true, value = "icon")
    @Override
    public String icon() {
        return icon;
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
     * @return The value of the {@code ariaLabel} attribute
     */
    @JsonProperty("ariaLabel")
    @Override
    public String ariaLabel() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.ariaLabel()
            : this.ariaLabel;
    }

    /**
     * Copy with a new {@code accessibilityLabel} value; returns {@code this} if the value is equal.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableRibbonCloseButtonElement(this.onItemSelected, this.icon, value, this.text, this.ariaLabel);
    }

    /**
     * Copy with a new {@code ariaLabel} value; returns {@code this} if the value is equal.
     * @param value A new value for ariaLabel
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withAriaLabel(String value) {
        Objects.requireNonNull(value, "ariaLabel");
        if (this.ariaLabel.equals(value)) return this;
        return new ImmutableRibbonCloseButtonElement(this.onItemSelected, this.icon, this.accessibilityLabel, this.text, value);
    }

    /**
     * Copy with a new {@code icon} value; returns {@code this} if the value is equal.
     * @param value A new value for icon
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withIcon(String value) {
        Objects.requireNonNull(value, "icon");
        if (this.icon.equals(value)) return this;
        return new ImmutableRibbonCloseButtonElement(this.onItemSelected, value, this.accessibilityLabel, this.text, this.ariaLabel);
    }

    /**
     * Copy with the given elements as the {@code onItemSelected} list.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRibbonCloseButtonElement(newValue, this.icon, this.accessibilityLabel, this.text, this.ariaLabel);
    }

    /**
     * Copy with the given elements as the {@code onItemSelected} list; returns {@code this} if the same list is passed.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRibbonCloseButtonElement(newValue, this.icon, this.accessibilityLabel, this.text, this.ariaLabel);
    }

    /**
     * Copy with a new {@code text} value; returns {@code this} if the value is equal.
     * @param value A new value for text
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRibbonCloseButtonElement withText(String value) {
        Objects.requireNonNull(value, "text");
        if (this.text.equals(value)) return this;
        return new ImmutableRibbonCloseButtonElement(this.onItemSelected, this.icon, this.accessibilityLabel, value, this.ariaLabel);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRibbonCloseButtonElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRibbonCloseButtonElement
            && equalsByValue((ImmutableRibbonCloseButtonElement) another);
    }

    private boolean equalsByValue(ImmutableRibbonCloseButtonElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && text.equals(another.text)
            && icon.equals(another.icon)
            && onItemSelected.equals(another.onItemSelected)
            && ariaLabel.equals(another.ariaLabel);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code onItemSelected}, {@code ariaLabel}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + text.hashCode();
        h += (h << 5) + icon.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        h += (h << 5) + ariaLabel.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RibbonCloseButtonElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RibbonCloseButtonElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", text=" + text
            + ", icon=" + icon
            + ", onItemSelected=" + onItemSelected
            + ", ariaLabel=" + ariaLabel
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link RibbonCloseButtonElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RibbonCloseButtonElement instance
     */
    public static ImmutableRibbonCloseButtonElement copyOf(RibbonCloseButtonElement instance) {
        if (instance instanceof ImmutableRibbonCloseButtonElement) {
            return (ImmutableRibbonCloseButtonElement) instance;
        }
        return ImmutableRibbonCloseButtonElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Builds instances of type {@link ImmutableRibbonCloseButtonElement ImmutableRibbonCloseButtonElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RibbonCloseButtonElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ICON = 0x2L;
        private static final long INIT_BIT_TEXT = 0x1L;
        private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private List<Method> onItemSelected = new ArrayList<Method>();
        private String icon;
        private String accessibilityLabel;
        private String text;
        private String ariaLabel;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RibbonCloseButtonElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RibbonCloseButtonElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof RibbonCloseButtonElement) {
                RibbonCloseButtonElement instance = (RibbonCloseButtonElement) object;
                icon(instance.icon());
                addAllOnItemSelected(instance.onItemSelected());
                text(instance.text());
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                ariaLabel(instance.ariaLabel());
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
         * Adds one element to {@link RibbonCloseButtonElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link RibbonCloseButtonElement#onItemSelected() onItemSelected} list.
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
         * Sets or replaces all elements for {@link RibbonCloseButtonElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link RibbonCloseButtonElement#onItemSelected() onItemSelected} list.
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
         * Initializes the value for the {@link RibbonCloseButtonElement#icon() icon} attribute.
         * @param icon The value for icon 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "icon")
        public final Builder icon(String icon) {
            this.icon = Objects.requireNonNull(icon, "icon");
            initBits &= ~INIT_BIT_ICON;
            return this;
        }

        /**
         * Initializes the value for the {@link RibbonCloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link RibbonCloseButtonElement#text() text} attribute.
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
         * Initializes the value for the {@link RibbonCloseButtonElement#ariaLabel() ariaLabel} attribute.
         * @param ariaLabel The value for ariaLabel 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("ariaLabel")
        public final Builder ariaLabel(String ariaLabel) {
            this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
            return this;
        }

        /**
         * Builds a new {@link ImmutableRibbonCloseButtonElement ImmutableRibbonCloseButtonElement}.
         * @return An immutable instance of RibbonCloseButtonElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRibbonCloseButtonElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRibbonCloseButtonElement(this);
        }

        private boolean onItemSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
            return "Cannot build RibbonCloseButtonElement, some of required attributes are not set " + attributes;
        }
    }

    @Generated(from = "RibbonCloseButtonElement", generator = "Immutables")
    public final class InitShim {
        private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemSelected;

        private InitShim() {
        }

        public List<Method> onItemSelected() {
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
                onItemSelectedBuildStage = STAGE_INITIALIZING;
                this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableRibbonCloseButtonElement.super.onItemSelected(), true, false));
                onItemSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemSelected;
        }

        public void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            onItemSelectedBuildStage = STAGE_INITIALIZED;
        }

        private byte ariaLabelBuildStage = STAGE_UNINITIALIZED;
        private String ariaLabel;

        public String ariaLabel() {
            if (ariaLabelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (ariaLabelBuildStage == STAGE_UNINITIALIZED) {
                ariaLabelBuildStage = STAGE_INITIALIZING;
                this.ariaLabel = Objects.requireNonNull(ImmutableRibbonCloseButtonElement.super.ariaLabel(), "ariaLabel");
                ariaLabelBuildStage = STAGE_INITIALIZED;
            }
            return this.ariaLabel;
        }

        public void ariaLabel(String ariaLabel) {
            this.ariaLabel = ariaLabel;
            ariaLabelBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
            if (ariaLabelBuildStage == STAGE_INITIALIZING) attributes.add("ariaLabel");
            return "Cannot build RibbonCloseButtonElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return A new ImmutableRibbonCloseButtonElement builder
     */
    public static ImmutableRibbonCloseButtonElement.Builder builder() {
        return new ImmutableRibbonCloseButtonElement.Builder();
    }

    /**
     * A metatype used as base for Json representation of {@link RibbonCloseButtonElement RibbonCloseButtonElement}.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "RibbonCloseButtonElement", generator = "Immutables")
    public static final class Json extends RibbonCloseButtonElement {
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @JsonIgnore
        String _icon;
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;
        @JsonIgnore
        String _ariaLabel;

        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String text() { throw new UnsupportedOperationException(); }

        @Override
        public String ariaLabel() { throw new UnsupportedOperationException(); }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }

        @JsonProperty(required = true, value = "icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty("ariaLabel")
        public void setAriaLabel(String ariaLabel) {
            this._ariaLabel = ariaLabel;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableRibbonCloseButtonElement fromJson(Json json) {
        ImmutableRibbonCloseButtonElement.Builder builder = ImmutableRibbonCloseButtonElement.builder();
        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }
        if (json._icon != null) {
            builder.icon(json._icon);
        }
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        if (json._ariaLabel != null) {
            builder.ariaLabel(json._ariaLabel);
        }
        return builder.build();
    }
}
