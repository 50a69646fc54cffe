package Remote.GalleryTemplateInterface.v2_0;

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

@Generated(from = "TabElement", generator = "Immutables")
public final class ImmutableTabElement
        extends TabElement {

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim;
    private final String accessibilityLabel;
    private final String tabId;
    private final String text;
    private final List<Element> elements;
    private final Boolean isActive;
    private final List<Method> onTabSelected;

    private ImmutableTabElement(ImmutableTabElement.Builder builder) {
        this.initShim = new InitShim();
        this.accessibilityLabel = builder.accessibilityLabel;
        this.tabId = builder.tabId;
        this.text = builder.text;
        this.elements = createUnmodifiableList(true, builder.elements);
        if (builder.isActive != null) {
            initShim.isActive(builder.isActive);
        }
        if (builder.onTabSelectedIsSet()) {
            initShim.onTabSelected(createUnmodifiableList(true, builder.onTabSelected));
        }
        this.isActive = initShim.isActive();
        this.onTabSelected = initShim.onTabSelected();
        this.initShim = null;
    }

    private ImmutableTabElement(
            String accessibilityLabel,
            String tabId,
            String text,
            List<Element> elements,
            Boolean isActive,
            List<Method> onTabSelected) {
        this.initShim = null;
        this.accessibilityLabel = accessibilityLabel;
        this.tabId = tabId;
        this.text = text;
        this.elements = elements;
        this.isActive = isActive;
        this.onTabSelected = onTabSelected;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls,
                                              boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableTabElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && tabId.equals(another.tabId)
                && text.equals(another.text)
                && elements.equals(another.elements)
                && isActive.equals(another.isActive)
                && onTabSelected.equals(another.onTabSelected);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTabElement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTabElement && equalsByValue((ImmutableTabElement) another);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code tabId}, {@code text}, {@code elements}, {@code isActive}, {@code onTabSelected}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + tabId.hashCode();
        h += (h << 5) + text.hashCode();
        h += (h << 5) + elements.hashCode();
        h += (h << 5) + isActive.hashCode();
        h += (h << 5) + onTabSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TabElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "TabElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", tabId=" + tabId
                + ", text=" + text
                + ", elements=" + elements
                + ", isActive=" + isActive
                + ", onTabSelected=" + onTabSelected
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link TabElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable TabElement instance
     */
    public static ImmutableTabElement copyOf(TabElement instance) {
        if (instance instanceof ImmutableTabElement) {
            return (ImmutableTabElement) instance;
        }
        return ImmutableTabElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTabElement ImmutableTabElement}.
     * <pre>
     * ImmutableTabElement.builder()
     *    .accessibilityLabel(String) // optional {@link TabElement#accessibilityLabel() accessibilityLabel}
     *    .tabId(String) // required {@link TabElement#tabId() tabId}
     *    .text(String) // required {@link TabElement#text() text}
     *    .addElements|addAllElements(Element) // {@link TabElement#elements() elements} elements
     *    .isActive(Boolean) // optional {@link TabElement#isActive() isActive}
     *    .addOnTabSelected|addAllOnTabSelected(Method) // {@link TabElement#onTabSelected() onTabSelected} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableTabElement builder
     */
    public static ImmutableTabElement.Builder builder() {
        return new ImmutableTabElement.Builder();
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
     * @return The value of the {@code tabId} attribute
     */
    @JsonProperty(required = true, value = "tabId")
    @Override
    public String tabId() {
        return tabId;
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
     * @return The value of the {@code elements} attribute
     */
    @JsonProperty("elements")
    @Override
    public List<Element> elements() {
        return elements;
    }

    /**
     * @return The value of the {@code isActive} attribute
     */
    @JsonProperty("isActive")
    @Override
    public Boolean isActive() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isActive()
                : this.isActive;
    }

    /**
     * @return The value of the {@code onTabSelected} attribute
     */
    @JsonProperty("onTabSelected")
    @Override
    public List<Method> onTabSelected() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onTabSelected()
                : this.onTabSelected;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TabElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTabElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableTabElement(
                value,
                this.tabId,
                this.text,
                this.elements,
                this.isActive,
                this.onTabSelected);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link TabElement#tabId() tabId} attribute.
     * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for tabId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTabElement withTabId(String value) {
        String newValue = Objects.requireNonNull(value, "tabId");
        if (this.tabId.equals(newValue)) return this;
        return new ImmutableTabElement(
                this.accessibilityLabel,
                newValue,
                this.text,
                this.elements,
                this.isActive,
                this.onTabSelected);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link TabElement#text() text} attribute.
     * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTabElement withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        if (this.text.equals(newValue)) return this;
        return new ImmutableTabElement(
                this.accessibilityLabel,
                this.tabId,
                newValue,
                this.elements,
                this.isActive,
                this.onTabSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link TabElement#elements() elements} attribute.
     * A defensive copy of {@code elements} is taken, but the same {@code Element} instances are used as array elements.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTabElement withElements(Element... elements) {
        List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, newValue, this.isActive, this.onTabSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link TabElement#elements() elements} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTabElement withElements(Iterable<? extends Element> elements) {
        if (this.elements == elements) return this;
        List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, newValue, this.isActive, this.onTabSelected);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link TabElement#isActive() isActive} attribute.
     * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for isActive
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTabElement withIsActive(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "isActive");
        if (this.isActive.equals(newValue)) return this;
        return new ImmutableTabElement(
                this.accessibilityLabel,
                this.tabId,
                this.text,
                this.elements,
                newValue,
                this.onTabSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link TabElement#onTabSelected() onTabSelected} attribute.
     * A defensive copy of {@code elements} is taken, but the same {@code Method} instances are used as array elements.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTabElement withOnTabSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, this.elements, this.isActive, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link TabElement#onTabSelected() onTabSelected} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTabElement withOnTabSelected(Iterable<? extends Method> elements) {
        if (this.onTabSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, this.elements, this.isActive, newValue);
    }

    /**
     * Creates an immutable instance from the values bound to a {@link Json} holder.
     *
     * @param json The holder filled by Jackson
     * @return An immutable TabElement instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableTabElement fromJson(ImmutableTabElement.Json json) {
        ImmutableTabElement.Builder builder = new ImmutableTabElement.Builder();
        if (json._accessibilityLabel != null) builder.accessibilityLabel(json._accessibilityLabel);
        if (json._tabId != null) builder.tabId(json._tabId);
        if (json._text != null) builder.text(json._text);
        if (json._elements != null) builder.addAllElements(json._elements);
        if (json._isActive != null) builder.isActive(json._isActive);
        if (json.onTabSelectedIsSet) builder.addAllOnTabSelected(json._onTabSelected);
        return builder.build();
    }

    @Generated(from = "TabElement", generator = "Immutables")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    public static final class Json
            extends TabElement {

        public Json() {
        }

        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _tabId;
        @JsonIgnore
        String _text;
        @JsonIgnore
        List<Element> _elements = Collections.emptyList();
        @JsonIgnore
        Boolean _isActive;
        @JsonIgnore
        boolean onTabSelectedIsSet;
        @JsonIgnore
        List<Method> _onTabSelected = Collections.emptyList();

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tabId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String text() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Element> elements() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean isActive() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onTabSelected() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "tabId")
        public void setTabId(String tabId) {
            this._tabId = tabId;
        }

        @JsonProperty(required = true, value = "text")
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty("elements")
        public void setElements(List<Element> elements) {
            this._elements = elements;
        }

        @JsonProperty("isActive")
        public void setIsActive(Boolean isActive) {
            this._isActive = isActive;
        }

        @JsonProperty("onTabSelected")
        public void setOnTabSelected(List<Method> onTabSelected) {
            this._onTabSelected = onTabSelected;
            this.onTabSelectedIsSet = onTabSelected != null;
        }
    }

    @Generated(from = "TabElement", generator = "Immutables")
    public final class InitShim {
        private byte isActiveBuildStage = STAGE_UNINITIALIZED;
        private Boolean isActive;
        private byte onTabSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onTabSelected;

        private InitShim() {
        }

        public Boolean isActive() {
            if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isActiveBuildStage == STAGE_UNINITIALIZED) {
                isActiveBuildStage = STAGE_INITIALIZING;
                this.isActive = Objects.requireNonNull(ImmutableTabElement.super.isActive(), "isActive");
                isActiveBuildStage = STAGE_INITIALIZED;
            }
            return this.isActive;
        }

        public void isActive(Boolean isActive) {
            this.isActive = isActive;
            isActiveBuildStage = STAGE_INITIALIZED;
        }

        public List<Method> onTabSelected() {
            if (onTabSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onTabSelectedBuildStage == STAGE_UNINITIALIZED) {
                onTabSelectedBuildStage = STAGE_INITIALIZING;
                this.onTabSelected = createUnmodifiableList(false, createSafeList(ImmutableTabElement.super.onTabSelected(), true, false));
                onTabSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onTabSelected;
        }

        public void onTabSelected(List<Method> onTabSelected) {
            this.onTabSelected = onTabSelected;
            onTabSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
            if (onTabSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onTabSelected");
            return "Cannot build TabElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Builds instances of type {@link ImmutableTabElement ImmutableTabElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "TabElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TAB_ID = 0x1L;
        private static final long INIT_BIT_TEXT = 0x2L;
        private static final long OPT_BIT_ON_TAB_SELECTED = 0x1L;
        private long initBits = 0x3L;
        private long optBits;
        private String accessibilityLabel;
        private String tabId;
        private String text;
        private List<Element> elements = new ArrayList<Element>();
        private Boolean isActive;
        private List<Method> onTabSelected = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TabElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TabElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            String accessibilityLabelValue;
            if (object instanceof Element) {
                Element instance = (Element) object;
                accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof TabElement) {
                TabElement instance = (TabElement) object;
                tabId(instance.tabId());
                text(instance.text());
                isActive(instance.isActive());
                if ((bits & 0x1L) == 0) {
                    accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                addAllOnTabSelected(instance.onTabSelected());
                addAllElements(instance.elements());
            }
        }

        /**
         * Initializes the value for the {@link TabElement#accessibilityLabel() accessibilityLabel} attribute.
         *
         * @param accessibilityLabel The value for accessibilityLabel
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link TabElement#tabId() tabId} attribute.
         *
         * @param tabId The value for tabId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "tabId")
        public final Builder tabId(String tabId) {
            this.tabId = Objects.requireNonNull(tabId, "tabId");
            initBits &= ~INIT_BIT_TAB_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TabElement#text() text} attribute.
         *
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
         * Adds one element to {@link TabElement#elements() elements} list.
         *
         * @param element A elements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(Element element) {
            this.elements.add(Objects.requireNonNull(element, "elements element"));
            return this;
        }

        /**
         * Adds elements to {@link TabElement#elements() elements} list.
         *
         * @param elements An array of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(Element... elements) {
            for (Element element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link TabElement#elements() elements} list.
         *
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("elements")
        public final Builder elements(Iterable<? extends Element> elements) {
            this.elements.clear();
            return addAllElements(elements);
        }

        /**
         * Adds elements to {@link TabElement#elements() elements} list.
         *
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllElements(Iterable<? extends Element> elements) {
            for (Element element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link TabElement#isActive() isActive} attribute.
         *
         * @param isActive The value for isActive
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isActive")
        public final Builder isActive(Boolean isActive) {
            this.isActive = Objects.requireNonNull(isActive, "isActive");
            return this;
        }

        /**
         * Adds one element to {@link TabElement#onTabSelected() onTabSelected} list.
         *
         * @param element A onTabSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnTabSelected(Method element) {
            this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
            optBits |= OPT_BIT_ON_TAB_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link TabElement#onTabSelected() onTabSelected} list.
         *
         * @param elements An array of onTabSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnTabSelected(Method... elements) {
            for (Method element : elements) {
                this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
            }
            optBits |= OPT_BIT_ON_TAB_SELECTED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link TabElement#onTabSelected() onTabSelected} list.
         *
         * @param elements An iterable of onTabSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onTabSelected")
        public final Builder onTabSelected(Iterable<? extends Method> elements) {
            this.onTabSelected.clear();
            return addAllOnTabSelected(elements);
        }

        /**
         * Adds elements to {@link TabElement#onTabSelected() onTabSelected} list.
         *
         * @param elements An iterable of onTabSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnTabSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
            }
            optBits |= OPT_BIT_ON_TAB_SELECTED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTabElement ImmutableTabElement}.
         *
         * @return An immutable instance of TabElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTabElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTabElement(this);
        }

        private boolean onTabSelectedIsSet() {
            return (optBits & OPT_BIT_ON_TAB_SELECTED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_TAB_ID) != 0) attributes.add("tabId");
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build TabElement, some of required attributes are not set " + attributes;
        }
    }
}
