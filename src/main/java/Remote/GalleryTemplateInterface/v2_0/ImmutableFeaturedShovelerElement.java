package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "FeaturedShovelerElement", generator = "Immutables")
public final class ImmutableFeaturedShovelerElement
    extends FeaturedShovelerElement
{
    private final String accessibilityLabel;
    private final String primaryHeader;
    private final List<FeaturedHorizontalItemElement> items;
    private final String secondaryHeader;

    private ImmutableFeaturedShovelerElement(
            String accessibilityLabel,
            String primaryHeader,
            List<FeaturedHorizontalItemElement> items,
            String secondaryHeader)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryHeader = primaryHeader;
        this.items = items;
        this.secondaryHeader = secondaryHeader;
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
    @JsonProperty("items")
    public List<FeaturedHorizontalItemElement> items() {
        return items;
    }

    @Override
    @JsonProperty("secondaryHeader")
    public String secondaryHeader() {
        return secondaryHeader;
    }

    public final ImmutableFeaturedShovelerElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableFeaturedShovelerElement(value, this.primaryHeader, this.items, this.secondaryHeader);
    }

    public final ImmutableFeaturedShovelerElement withPrimaryHeader(String value) {
        String newValue = Objects.requireNonNull(value, "primaryHeader");
        if (this.primaryHeader.equals(newValue)) {
            return this;
        }
        return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, newValue, this.items, this.secondaryHeader);
    }

    public final ImmutableFeaturedShovelerElement withItems(FeaturedHorizontalItemElement... elements) {
        List<FeaturedHorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader);
    }

    public final ImmutableFeaturedShovelerElement withItems(Iterable<? extends FeaturedHorizontalItemElement> elements) {
        if (this.items == elements) {
            return this;
        }
        List<FeaturedHorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader);
    }

    public final ImmutableFeaturedShovelerElement withSecondaryHeader(String value) {
        if (Objects.equals(this.secondaryHeader, value)) {
            return this;
        }
        return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedShovelerElement
            && equalsByValue((ImmutableFeaturedShovelerElement) another);
    }

    private boolean equalsByValue(ImmutableFeaturedShovelerElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && primaryHeader.equals(another.primaryHeader)
            && items.equals(another.items)
            && Objects.equals(secondaryHeader, another.secondaryHeader);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryHeader.hashCode();
        h += (h << 5) + items.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryHeader);
        return h;
    }

    @Override
    public String toString() {
        return new StringBuilder("FeaturedShovelerElement{")
                .append("accessibilityLabel=")
                .append(accessibilityLabel)
                .append(", ")
                .append("primaryHeader=")
                .append(primaryHeader)
                .append(", ")
                .append("items=")
                .append(items)
                .append(", ")
                .append("secondaryHeader=")
                .append(secondaryHeader)
                .append("}")
                .toString();
    }

    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "FeaturedShovelerElement", generator = "Immutables")
    public static final class Json extends FeaturedShovelerElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        List<FeaturedHorizontalItemElement> _items = Collections.emptyList();
        @JsonIgnore
        String _secondaryHeader;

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
        public List<FeaturedHorizontalItemElement> items() { throw new UnsupportedOperationException(); }

        @JsonProperty("items")
        public void setItems(List<FeaturedHorizontalItemElement> items) {
            this._items = items;
        }

        @Override
        public String secondaryHeader() { throw new UnsupportedOperationException(); }

        @JsonProperty("secondaryHeader")
        public void setSecondaryHeader(String secondaryHeader) {
            this._secondaryHeader = secondaryHeader;
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableFeaturedShovelerElement fromJson(Json json) {
        Builder builder = ImmutableFeaturedShovelerElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }
        if (json._items != null) {
            builder.addAllItems(json._items);
        }
        if (json._secondaryHeader != null) {
            builder.secondaryHeader(json._secondaryHeader);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link FeaturedShovelerElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FeaturedShovelerElement instance
     */
    public static ImmutableFeaturedShovelerElement copyOf(FeaturedShovelerElement instance) {
        if (instance instanceof ImmutableFeaturedShovelerElement) {
            return (ImmutableFeaturedShovelerElement) instance;
        }
        return ImmutableFeaturedShovelerElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
     * <pre>
     * ImmutableFeaturedShovelerElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link FeaturedShovelerElement#accessibilityLabel() accessibilityLabel}
     *    .primaryHeader(String) // required {@link FeaturedShovelerElement#primaryHeader() primaryHeader}
     *    .addItems|addAllItems(FeaturedHorizontalItemElement) // {@link FeaturedShovelerElement#items() items} elements
     *    .items(Iterable&lt;FeaturedHorizontalItemElement&gt;) // {@link FeaturedShovelerElement#items() items} replaces all elements
     *    .secondaryHeader(String | null) // nullable {@link FeaturedShovelerElement#secondaryHeader() secondaryHeader}
     *    .build();
     * </pre>
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "FeaturedShovelerElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
        private long initBits = 0x1L;

        private String accessibilityLabel;
        private String primaryHeader;
        private List<FeaturedHorizontalItemElement> items = new ArrayList<FeaturedHorizontalItemElement>();
        private String secondaryHeader;

        private Builder() {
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

        /**
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code FeaturedShovelerElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FeaturedShovelerElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof FeaturedShovelerElement) {
                FeaturedShovelerElement instance = (FeaturedShovelerElement) object;
                String secondaryHeaderValue = instance.secondaryHeader();
                if (secondaryHeaderValue != null) {
                    secondaryHeader(secondaryHeaderValue);
                }
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                addAllItems(instance.items());
                if ((bits & 0x1L) == 0) {
                    primaryHeader(instance.primaryHeader());
                    bits |= 0x1L;
                }
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x1L;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link FeaturedShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link FeaturedShovelerElement#primaryHeader() primaryHeader} attribute.
         * @param primaryHeader The value for primaryHeader 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryHeader")
        public final Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
            initBits &= ~INIT_BIT_PRIMARY_HEADER;
            return this;
        }

        /**
         * Adds one element to {@link FeaturedShovelerElement#items() items} list.
         * @param element A items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(FeaturedHorizontalItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        /**
         * Adds elements to {@link FeaturedShovelerElement#items() items} list.
         * @param elements An array of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(FeaturedHorizontalItemElement... elements) {
            for (FeaturedHorizontalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link FeaturedShovelerElement#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends FeaturedHorizontalItemElement> elements) {
            this.items.clear();
            return addAllItems(elements);
        }

        /**
         * Adds elements to {@link FeaturedShovelerElement#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllItems(Iterable<? extends FeaturedHorizontalItemElement> elements) {
            for (FeaturedHorizontalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link FeaturedShovelerElement#secondaryHeader() secondaryHeader} attribute.
         * @param secondaryHeader The value for secondaryHeader (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryHeader")
        public final Builder secondaryHeader(String secondaryHeader) {
            this.secondaryHeader = secondaryHeader;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
         * @return An immutable instance of FeaturedShovelerElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableFeaturedShovelerElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFeaturedShovelerElement(
                    accessibilityLabel,
                    primaryHeader,
                    createUnmodifiableList(true, items),
                    secondaryHeader);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
            return "Cannot build FeaturedShovelerElement, some of required attributes are not set " + attributes;
        }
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

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            } else {
                list = new ArrayList<>(size);
            }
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
}
