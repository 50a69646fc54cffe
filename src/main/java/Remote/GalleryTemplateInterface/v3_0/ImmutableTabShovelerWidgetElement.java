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

@Generated(
        from = "TabShovelerWidgetElement",
        generator = "Immutables"
)
public final class ImmutableTabShovelerWidgetElement extends TabShovelerWidgetElement {
    private final String accessibilityLabel;
    private final String primaryHeader;
    private final List<TabElement> tabs;
    private final List<Method> onViewed;

    private ImmutableTabShovelerWidgetElement(ImmutableTabShovelerWidgetElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryHeader = builder.primaryHeader;
        this.tabs = createUnmodifiableList(true, builder.tabs);
        // Falls back to the default value of the abstract type when onViewed was never set on the builder
        this.onViewed = builder.onViewedIsSet()
                ? createUnmodifiableList(true, builder.onViewed)
                : createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
    }

    private ImmutableTabShovelerWidgetElement(String accessibilityLabel, String primaryHeader, List<TabElement> tabs, List<Method> onViewed) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryHeader = primaryHeader;
        this.tabs = tabs;
        this.onViewed = onViewed;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    @Override
    @JsonProperty(required = true, value = "primaryHeader")
    public String primaryHeader() {
        return primaryHeader;
    }

    @Override
    @JsonProperty("tabs")
    public List<TabElement> tabs() {
        return tabs;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        return onViewed;
    }

    public final ImmutableTabShovelerWidgetElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableTabShovelerWidgetElement(value, this.primaryHeader, this.tabs, this.onViewed);
    }

    public final ImmutableTabShovelerWidgetElement withPrimaryHeader(String value) {
        Objects.requireNonNull(value, "primaryHeader");
        if (this.primaryHeader.equals(value)) return this;
        return new ImmutableTabShovelerWidgetElement(this.accessibilityLabel, value, this.tabs, this.onViewed);
    }

    public final ImmutableTabShovelerWidgetElement withTabs(TabElement... elements) {
        List<TabElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTabShovelerWidgetElement(this.accessibilityLabel, this.primaryHeader, newValue, this.onViewed);
    }

    public final ImmutableTabShovelerWidgetElement withTabs(Iterable<? extends TabElement> elements) {
        if (this.tabs == elements) return this;
        List<TabElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTabShovelerWidgetElement(this.accessibilityLabel, this.primaryHeader, newValue, this.onViewed);
    }

    public final ImmutableTabShovelerWidgetElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTabShovelerWidgetElement(this.accessibilityLabel, this.primaryHeader, this.tabs, newValue);
    }

    public final ImmutableTabShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTabShovelerWidgetElement(this.accessibilityLabel, this.primaryHeader, this.tabs, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTabShovelerWidgetElement
                && equalsByValue((ImmutableTabShovelerWidgetElement) another);
    }

    private boolean equalsByValue(ImmutableTabShovelerWidgetElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && primaryHeader.equals(another.primaryHeader)
                && tabs.equals(another.tabs)
                && onViewed.equals(another.onViewed);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryHeader.hashCode();
        h += (h << 5) + tabs.hashCode();
        h += (h << 5) + onViewed.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TabShovelerWidgetElement{accessibilityLabel=" + accessibilityLabel
                + ", primaryHeader=" + primaryHeader
                + ", tabs=" + tabs
                + ", onViewed=" + onViewed
                + "}";
    }

    /**
     * Returns an immutable copy of the given instance, or the instance itself if it is already immutable.
     * @param instance the instance
     * @return the immutable instance
     */
    public static ImmutableTabShovelerWidgetElement copyOf(TabShovelerWidgetElement instance) {
        if (instance instanceof ImmutableTabShovelerWidgetElement) {
            return (ImmutableTabShovelerWidgetElement) instance;
        }
        return ImmutableTabShovelerWidgetElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTabShovelerWidgetElement ImmutableTabShovelerWidgetElement}.
     * <pre>
     * ImmutableTabShovelerWidgetElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link TabShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .primaryHeader(String) // required {@link TabShovelerWidgetElement#primaryHeader() primaryHeader}
     *    .addTabs|addAllTabs(Remote.GalleryTemplateInterface.v3_0.TabElement) // {@link TabShovelerWidgetElement#tabs() tabs} elements
     *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link TabShovelerWidgetElement#onViewed() onViewed} elements
     *    .build();
     * </pre>
     * @return A new ImmutableTabShovelerWidgetElement builder
     */
    public static ImmutableTabShovelerWidgetElement.Builder builder() {
        return new ImmutableTabShovelerWidgetElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTabShovelerWidgetElement ImmutableTabShovelerWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "TabShovelerWidgetElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryHeader;
        private List<TabElement> tabs = new ArrayList<TabElement>();
        private List<Method> onViewed = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Collects attribute values from the given instance into this builder, used by the {@code from} methods.
         */
        private void mergeInternal(Object object) {
            long _bits = 0L;
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                _bits |= 0x1L;
            }
            if (object instanceof TabShovelerWidgetElement) {
                TabShovelerWidgetElement instance = (TabShovelerWidgetElement) object;
                addAllTabs(instance.tabs());
                addAllOnViewed(instance.onViewed());
                if ((_bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x1L;
                }
                primaryHeader(instance.primaryHeader());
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
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TabShovelerWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder from(TabShovelerWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link TabShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final ImmutableTabShovelerWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link TabShovelerWidgetElement#primaryHeader() primaryHeader} attribute.
         * @param primaryHeader The value for primaryHeader 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryHeader")
        public final ImmutableTabShovelerWidgetElement.Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
            initBits &= ~INIT_BIT_PRIMARY_HEADER;
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Adds one element to {@link TabShovelerWidgetElement#tabs() tabs} list.
         * @param element A tabs element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addTabs(TabElement element) {
            this.tabs.add(Objects.requireNonNull(element, "tabs element"));
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Adds elements to {@link TabShovelerWidgetElement#tabs() tabs} list.
         * @param elements An array of tabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addTabs(TabElement... elements) {
            for (TabElement element : elements) {
                this.tabs.add(Objects.requireNonNull(element, "tabs element"));
            }
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link TabShovelerWidgetElement#tabs() tabs} list.
         * @param elements An iterable of tabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tabs")
        public final ImmutableTabShovelerWidgetElement.Builder tabs(Iterable<? extends TabElement> elements) {
            this.tabs.clear();
            return addAllTabs(elements);
        }

        /**
         * Adds elements to {@link TabShovelerWidgetElement#tabs() tabs} list.
         * @param elements An iterable of tabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addAllTabs(Iterable<? extends TabElement> elements) {
            for (TabElement element : elements) {
                this.tabs.add(Objects.requireNonNull(element, "tabs element"));
            }
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Adds one element to {@link TabShovelerWidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Adds elements to {@link TabShovelerWidgetElement#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link TabShovelerWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutableTabShovelerWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link TabShovelerWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTabShovelerWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTabShovelerWidgetElement.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableTabShovelerWidgetElement ImmutableTabShovelerWidgetElement}.
         * @return An immutable instance of TabShovelerWidgetElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTabShovelerWidgetElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTabShovelerWidgetElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
            return "Cannot build TabShovelerWidgetElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated Do not use this type directly. It exists only for Jackson.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(
            from = "TabShovelerWidgetElement",
            generator = "Immutables"
    )
    public static final class Json extends TabShovelerWidgetElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        List<TabElement> _tabs = Collections.emptyList();
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @Override
        public String primaryHeader() { throw new UnsupportedOperationException(); }
        @JsonProperty(required = true, value = "primaryHeader")
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }
        @Override
        public List<TabElement> tabs() { throw new UnsupportedOperationException(); }
        @JsonProperty("tabs")
        public void setTabs(List<TabElement> tabs) {
            this._tabs = tabs;
        }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
    }

    /**
     * @deprecated Do not use this type directly. It exists only for Jackson.
     */
    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableTabShovelerWidgetElement fromJson(Json json) {
        ImmutableTabShovelerWidgetElement.Builder builder = ImmutableTabShovelerWidgetElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }
        if (json._tabs != null) {
            builder.addAllTabs(json._tabs);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        return builder.build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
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
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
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
}
