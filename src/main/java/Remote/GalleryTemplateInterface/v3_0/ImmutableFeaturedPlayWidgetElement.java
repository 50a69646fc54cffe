package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(
        from = "FeaturedPlayWidgetElement",
        generator = "Immutables"
)
public final class ImmutableFeaturedPlayWidgetElement extends FeaturedPlayWidgetElement {
    private final String accessibilityLabel;
    private final List<FeaturedPlayElement> items;

    private ImmutableFeaturedPlayWidgetElement(final String accessibilityLabel, final List<FeaturedPlayElement> items) {
        this.accessibilityLabel = accessibilityLabel;
        this.items = items;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("items")
    public List<FeaturedPlayElement> items() {
        return this.items;
    }

    public final ImmutableFeaturedPlayWidgetElement withAccessibilityLabel(final String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableFeaturedPlayWidgetElement(value, this.items);
    }

    public final ImmutableFeaturedPlayWidgetElement withItems(final FeaturedPlayElement... elements) {
        final List<FeaturedPlayElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFeaturedPlayWidgetElement(this.accessibilityLabel, newValue);
    }

    public final ImmutableFeaturedPlayWidgetElement withItems(final Iterable<? extends FeaturedPlayElement> elements) {
        if (this.items == elements) return this;
        final List<FeaturedPlayElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFeaturedPlayWidgetElement(this.accessibilityLabel, newValue);
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedPlayWidgetElement && this.equalsByValue((ImmutableFeaturedPlayWidgetElement)another);
    }

    private boolean equalsByValue(final ImmutableFeaturedPlayWidgetElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.items.equals(another.items);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.items.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FeaturedPlayWidgetElement{accessibilityLabel=" + this.accessibilityLabel + ", items=" + this.items + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableFeaturedPlayWidgetElement fromJson(final Json json) {
        final Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._items != null) {
            builder.addAllItems(json._items);
        }

        return builder.build();
    }

    public static ImmutableFeaturedPlayWidgetElement copyOf(final FeaturedPlayWidgetElement instance) {
        return instance instanceof ImmutableFeaturedPlayWidgetElement ? (ImmutableFeaturedPlayWidgetElement)instance : builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private static <T> List<T> createSafeList(final Iterable<? extends T> iterable, final boolean checkNulls, final boolean skipNulls) {
        List<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList(size);
        } else {
            list = new ArrayList();
        }

        for (final T element : iterable) {
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }
                list.add(element);
            }
        }

        return list;
    }

    private static <T> List<T> createUnmodifiableList(final boolean clone, final List<? extends T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                }
                if (list instanceof ArrayList) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    @Generated(
            from = "FeaturedPlayWidgetElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private List<FeaturedPlayElement> items;
        private String accessibilityLabel;

        private Builder() {
            this.items = new ArrayList();
        }

        public final Builder from(final WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(final FeaturedPlayWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(final Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(final Object object) {
            // bit 0 is set once accessibilityLabel has been taken from a more specific type
            long bits = 0L;
            if (object instanceof WidgetElement) {
                final WidgetElement instance = (WidgetElement)object;
                final String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 1L;
            }

            if (object instanceof FeaturedPlayWidgetElement) {
                final FeaturedPlayWidgetElement instance2 = (FeaturedPlayWidgetElement)object;
                if ((bits & 1L) == 0L) {
                    final String accessibilityLabelValue = instance2.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 1L;
                }

                this.addAllItems(instance2.items());
            }

            if (object instanceof Element) {
                final Element instance3 = (Element)object;
                if ((bits & 1L) == 0L) {
                    final String accessibilityLabelValue = instance3.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(final String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        public final Builder addItems(final FeaturedPlayElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        public final Builder addItems(final FeaturedPlayElement... elements) {
            for (final FeaturedPlayElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }

            return this;
        }

        @JsonProperty("items")
        public final Builder items(final Iterable<? extends FeaturedPlayElement> elements) {
            this.items.clear();
            return this.addAllItems(elements);
        }

        public final Builder addAllItems(final Iterable<? extends FeaturedPlayElement> elements) {
            for (final FeaturedPlayElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }

            return this;
        }

        public ImmutableFeaturedPlayWidgetElement build() {
            return new ImmutableFeaturedPlayWidgetElement(this.accessibilityLabel, createUnmodifiableList(true, this.items));
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "FeaturedPlayWidgetElement",
            generator = "Immutables"
    )
    public static final class Json extends FeaturedPlayWidgetElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        List<FeaturedPlayElement> _items = Collections.emptyList();

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(final String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("items")
        public void setItems(final List<FeaturedPlayElement> items) {
            this._items = items;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<FeaturedPlayElement> items() {
            throw new UnsupportedOperationException();
        }
    }
}
