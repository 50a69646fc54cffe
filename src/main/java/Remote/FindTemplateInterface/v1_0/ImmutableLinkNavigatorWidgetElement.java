package Remote.FindTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link LinkNavigatorWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLinkNavigatorWidgetElement.builder()}.
 */
@Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableLinkNavigatorWidgetElement
        extends LinkNavigatorWidgetElement {
    private final String accessibilityLabel;
    private final List<LinkNavigatorWidgetItemElement> items;

    private ImmutableLinkNavigatorWidgetElement(
            String accessibilityLabel,
            List<LinkNavigatorWidgetItemElement> items) {
        this.accessibilityLabel = accessibilityLabel;
        this.items = items;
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
     * @return The value of the {@code items} attribute
     */
    @JsonProperty("items")
    @Override
    public List<LinkNavigatorWidgetItemElement> items() {
        return items;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinkNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinkNavigatorWidgetElement withAccessibilityLabel(
            String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableLinkNavigatorWidgetElement(value, this.items);
    }

    /**
     * Copy the current immutable object by replacing the {@link LinkNavigatorWidgetElement#items() items} attribute with the specified elements.
     *
     * @param elements Collection elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLinkNavigatorWidgetElement withItems(
            LinkNavigatorWidgetItemElement... elements) {
        List<LinkNavigatorWidgetItemElement> newValue =
                createUnmodifiableList(
                        false,
                        createSafeList(
                                Arrays.asList(elements),
                                true,
                                false));
        return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link LinkNavigatorWidgetElement#items() items} attribute with the specified collection elements.
     * A shallow reference equality check is used to prevent copying if the same collection is passed.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLinkNavigatorWidgetElement withItems(
            Iterable<? extends LinkNavigatorWidgetItemElement> elements) {
        if (this.items == elements) return this;
        List<LinkNavigatorWidgetItemElement> newValue =
                createUnmodifiableList(
                        false,
                        createSafeList(elements, true, false));
        return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLinkNavigatorWidgetElement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLinkNavigatorWidgetElement
                && equalsByValue((ImmutableLinkNavigatorWidgetElement) another);
    }

    private boolean equalsByValue(ImmutableLinkNavigatorWidgetElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && items.equals(another.items);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code items}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + items.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LinkNavigatorWidgetElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LinkNavigatorWidgetElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", items=" + items
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link LinkNavigatorWidgetElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable LinkNavigatorWidgetElement instance
     */
    public static ImmutableLinkNavigatorWidgetElement copyOf(LinkNavigatorWidgetElement instance) {
        if (instance instanceof ImmutableLinkNavigatorWidgetElement) {
            return (ImmutableLinkNavigatorWidgetElement) instance;
        }
        return ImmutableLinkNavigatorWidgetElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
     * <pre>
     * ImmutableLinkNavigatorWidgetElement.builder()
     *    .accessibilityLabel(String) // {@link LinkNavigatorWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .addItems|addAllItems(Remote.FindTemplateInterface.v1_0.LinkNavigatorWidgetItemElement) // {@link LinkNavigatorWidgetElement#items() items} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableLinkNavigatorWidgetElement builder
     */
    public static ImmutableLinkNavigatorWidgetElement.Builder builder() {
        return new ImmutableLinkNavigatorWidgetElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
    public static final class Builder {

        private String accessibilityLabel;
        private List<LinkNavigatorWidgetItemElement> items = new ArrayList<LinkNavigatorWidgetItemElement>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LinkNavigatorWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LinkNavigatorWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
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
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code NavigatorWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(NavigatorWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof LinkNavigatorWidgetElement) {
                LinkNavigatorWidgetElement instance = (LinkNavigatorWidgetElement) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                addAllItems(instance.items());
                bits |= 0x1L;
            }
            if (object instanceof NavigatorWidgetElement) {
                NavigatorWidgetElement instance = (NavigatorWidgetElement) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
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
                }
            }
        }

        /**
         * Initializes the value for the {@link LinkNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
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
         * Adds one element to {@link LinkNavigatorWidgetElement#items() items} list.
         *
         * @param element A items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(LinkNavigatorWidgetItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        /**
         * Adds elements to {@link LinkNavigatorWidgetElement#items() items} list.
         *
         * @param elements An array of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(LinkNavigatorWidgetItemElement... elements) {
            for (LinkNavigatorWidgetItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LinkNavigatorWidgetElement#items() items} list.
         *
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends LinkNavigatorWidgetItemElement> elements) {
            this.items.clear();
            return addAllItems(elements);
        }

        /**
         * Adds elements to {@link LinkNavigatorWidgetElement#items() items} list.
         *
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllItems(Iterable<? extends LinkNavigatorWidgetItemElement> elements) {
            for (LinkNavigatorWidgetItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
         *
         * @return An immutable instance of LinkNavigatorWidgetElement
         */
        public ImmutableLinkNavigatorWidgetElement build() {
            return new ImmutableLinkNavigatorWidgetElement(accessibilityLabel, createUnmodifiableList(false, createSafeList(items, false, false)));
        }
    }

    /**
     * @param values List of items
     * @param avoidCopy If we should avoid possible collection copy
     * @return Unmodifiable list
     */
    private static <T> List<T> createUnmodifiableList(boolean avoidCopy, List<? extends T> values) {
        switch(values.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.<T>singletonList(values.get(0));
            default:
                if (avoidCopy) {
                    return Collections.unmodifiableList(values);
                } else {
                    if (values instanceof ArrayList<?>) {
                        ((ArrayList<?>) values).trimToSize();
                    }
                    return Collections.unmodifiableList(values);
                }
        }
    }

    /**
     * @param iterable Iterable to create list from
     * @param checkNulls If elements should be checked for null values
     * @param skipNulls Skip null values rather than throwing exception. Used with
     *        {@code checkNulls==true}
     * @return list of elements
     */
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

    @Deprecated
    @Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends LinkNavigatorWidgetElement {
        @JsonIgnore String accessibilityLabel;
        @JsonIgnore List<LinkNavigatorWidgetItemElement> items = Collections.emptyList();
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("items")
        public void setItems(List<LinkNavigatorWidgetItemElement> items) {
            this.items = items;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public List<LinkNavigatorWidgetItemElement> items() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableLinkNavigatorWidgetElement fromJson(Json json) {
        ImmutableLinkNavigatorWidgetElement.Builder builder = ImmutableLinkNavigatorWidgetElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.items != null) {
            builder.addAllItems(json.items);
        }
        return builder.build();
    }
}
