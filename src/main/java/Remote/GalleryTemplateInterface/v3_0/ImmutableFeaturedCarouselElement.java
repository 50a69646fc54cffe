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
        from = "FeaturedCarouselElement",
        generator = "Immutables"
)
public final class ImmutableFeaturedCarouselElement extends FeaturedCarouselElement {
    private final List<BarkerItemElement> barkers;
    private final String accessibilityLabel;

    private ImmutableFeaturedCarouselElement(final String accessibilityLabel, final List<BarkerItemElement> barkers) {
        this.accessibilityLabel = accessibilityLabel;
        this.barkers = barkers;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("barkers")
    public List<BarkerItemElement> barkers() {
        return this.barkers;
    }

    public final ImmutableFeaturedCarouselElement withAccessibilityLabel(final String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableFeaturedCarouselElement(value, this.barkers);
    }

    public final ImmutableFeaturedCarouselElement withBarkers(final BarkerItemElement... elements) {
        final List<BarkerItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFeaturedCarouselElement(this.accessibilityLabel, newValue);
    }

    public final ImmutableFeaturedCarouselElement withBarkers(final Iterable<? extends BarkerItemElement> elements) {
        if (this.barkers == elements) return this;
        final List<BarkerItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFeaturedCarouselElement(this.accessibilityLabel, newValue);
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedCarouselElement && this.equalsByValue((ImmutableFeaturedCarouselElement)another);
    }

    private boolean equalsByValue(final ImmutableFeaturedCarouselElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.barkers.equals(another.barkers);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.barkers.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FeaturedCarouselElement{accessibilityLabel=" + this.accessibilityLabel + ", barkers=" + this.barkers + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableFeaturedCarouselElement fromJson(final Json json) {
        final Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._barkers != null) {
            builder.addAllBarkers(json._barkers);
        }

        return builder.build();
    }

    public static ImmutableFeaturedCarouselElement copyOf(final FeaturedCarouselElement instance) {
        return instance instanceof ImmutableFeaturedCarouselElement ? (ImmutableFeaturedCarouselElement)instance : builder().from(instance).build();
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
            from = "FeaturedCarouselElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private List<BarkerItemElement> barkers;
        private String accessibilityLabel;

        private Builder() {
            this.barkers = new ArrayList();
        }

        public final Builder from(final FeaturedCarouselElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(final WidgetElement instance) {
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
            if (object instanceof FeaturedCarouselElement) {
                final FeaturedCarouselElement instance = (FeaturedCarouselElement)object;
                final String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
                this.addAllBarkers(instance.barkers());
                bits |= 1L;
            }

            if (object instanceof WidgetElement) {
                final WidgetElement instance2 = (WidgetElement)object;
                if ((bits & 1L) == 0L) {
                    final String accessibilityLabelValue = instance2.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 1L;
                }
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

        public final Builder addBarkers(final BarkerItemElement element) {
            this.barkers.add(Objects.requireNonNull(element, "barkers element"));
            return this;
        }

        public final Builder addBarkers(final BarkerItemElement... elements) {
            for (final BarkerItemElement element : elements) {
                this.barkers.add(Objects.requireNonNull(element, "barkers element"));
            }

            return this;
        }

        @JsonProperty("barkers")
        public final Builder barkers(final Iterable<? extends BarkerItemElement> elements) {
            this.barkers.clear();
            return this.addAllBarkers(elements);
        }

        public final Builder addAllBarkers(final Iterable<? extends BarkerItemElement> elements) {
            for (final BarkerItemElement element : elements) {
                this.barkers.add(Objects.requireNonNull(element, "barkers element"));
            }

            return this;
        }

        public ImmutableFeaturedCarouselElement build() {
            return new ImmutableFeaturedCarouselElement(this.accessibilityLabel, createUnmodifiableList(true, this.barkers));
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "FeaturedCarouselElement",
            generator = "Immutables"
    )
    public static final class Json extends FeaturedCarouselElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        List<BarkerItemElement> _barkers = Collections.emptyList();

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(final String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("barkers")
        public void setBarkers(final List<BarkerItemElement> barkers) {
            this._barkers = barkers;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<BarkerItemElement> barkers() {
            throw new UnsupportedOperationException();
        }
    }
}
