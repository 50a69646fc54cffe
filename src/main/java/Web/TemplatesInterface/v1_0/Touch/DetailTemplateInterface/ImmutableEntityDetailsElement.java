package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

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

@Generated(from = "EntityDetailsElement", generator = "Immutables")
public final class ImmutableEntityDetailsElement extends EntityDetailsElement {
    private final String languageOfPerformanceHeading;
    private final List<String> languageOfPerformances;
    private final String awardsHeading;
    private final List<Award> awards;
    private final String biographyHeading;
    private final List<Biography> biographies;

    private ImmutableEntityDetailsElement(String languageOfPerformanceHeading,
                                  List<String> languageOfPerformances,
                                  String awardsHeading,
                                  List<Award> awards,
                                  String biographyHeading,
                                  List<Biography> biographies) {
        this.languageOfPerformanceHeading = languageOfPerformanceHeading;
        this.languageOfPerformances = languageOfPerformances;
        this.awardsHeading = awardsHeading;
        this.awards = awards;
        this.biographyHeading = biographyHeading;
        this.biographies = biographies;
    }

    /**
     * @return The value of the {@code languageOfPerformanceHeading} attribute
     */
    @JsonProperty("languageOfPerformanceHeading")
    @Override
    public String languageOfPerformanceHeading() {
        return languageOfPerformanceHeading;
    }

    /**
     * @return The value of the {@code languageOfPerformances} attribute
     */
    @JsonProperty("languageOfPerformances")
    @Override
    public List<String> languageOfPerformances() {
        return languageOfPerformances;
    }

    /**
     * @return The value of the {@code awardsHeading} attribute
     */
    @JsonProperty("awardsHeading")
    @Override
    public String awardsHeading() {
        return awardsHeading;
    }

    /**
     * @return The value of the {@code awards} attribute
     */
    @JsonProperty("awards")
    @Override
    public List<Award> awards() {
        return awards;
    }

    /**
     * @return The value of the {@code biographyHeading} attribute
     */
    @JsonProperty("biographyHeading")
    @Override
    public String biographyHeading() {
        return biographyHeading;
    }

    /**
     * @return The value of the {@code biographies} attribute
     */
    @JsonProperty("biographies")
    @Override
    public List<Biography> biographies() {
        return biographies;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EntityDetailsElement#languageOfPerformanceHeading() languageOfPerformanceHeading} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for languageOfPerformanceHeading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEntityDetailsElement withLanguageOfPerformanceHeading(String value) {
        if (Objects.equals(this.languageOfPerformanceHeading, value)) return this;
        return new ImmutableEntityDetailsElement(value, this.languageOfPerformances, this.awardsHeading, this.awards, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withLanguageOfPerformances(String... elements) {
        if (elements == null) {
          if (languageOfPerformances == null) return this;
          return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, null, this.awardsHeading, this.awards, this.biographyHeading, this.biographies);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, newValue, this.awardsHeading, this.awards, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of languageOfPerformances elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withLanguageOfPerformances(Iterable<String> elements) {
        if (this.languageOfPerformances == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, newValue, this.awardsHeading, this.awards, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EntityDetailsElement#awardsHeading() awardsHeading} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for awardsHeading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEntityDetailsElement withAwardsHeading(String value) {
        if (Objects.equals(this.awardsHeading, value)) return this;
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, value, this.awards, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#awards() awards}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withAwards(Award... elements) {
        if (elements == null) {
          if (awards == null) return this;
          return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, null, this.biographyHeading, this.biographies);
        }
        List<Award> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, newValue, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#awards() awards}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of awards elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withAwards(Iterable<? extends Award> elements) {
        if (this.awards == elements) return this;
        List<Award> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, newValue, this.biographyHeading, this.biographies);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EntityDetailsElement#biographyHeading() biographyHeading} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for biographyHeading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEntityDetailsElement withBiographyHeading(String value) {
        if (Objects.equals(this.biographyHeading, value)) return this;
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, this.awards, value, this.biographies);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#biographies() biographies}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withBiographies(Biography... elements) {
        if (elements == null) {
          if (biographies == null) return this;
          return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, this.awards, this.biographyHeading, null);
        }
        List<Biography> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, this.awards, this.biographyHeading, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EntityDetailsElement#biographies() biographies}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of biographies elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEntityDetailsElement withBiographies(Iterable<? extends Biography> elements) {
        if (this.biographies == elements) return this;
        List<Biography> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEntityDetailsElement(this.languageOfPerformanceHeading, this.languageOfPerformances, this.awardsHeading, this.awards, this.biographyHeading, newValue);
    }

    private boolean equalsByValue(ImmutableEntityDetailsElement other) {
        return Objects.equals(languageOfPerformanceHeading, other.languageOfPerformanceHeading)
            && Objects.equals(languageOfPerformances, other.languageOfPerformances)
            && Objects.equals(awardsHeading, other.awardsHeading)
            && Objects.equals(awards, other.awards)
            && Objects.equals(biographyHeading, other.biographyHeading)
            && Objects.equals(biographies, other.biographies);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEntityDetailsElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableEntityDetailsElement
            && equalsByValue((ImmutableEntityDetailsElement) another);
    }

    /**
     * Computes a hash code from attributes: {@code languageOfPerformanceHeading}, {@code languageOfPerformances}, {@code awardsHeading}, {@code awards}, {@code biographyHeading}, {@code biographies}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(languageOfPerformanceHeading);
        h += (h << 5) + Objects.hashCode(languageOfPerformances);
        h += (h << 5) + Objects.hashCode(awardsHeading);
        h += (h << 5) + Objects.hashCode(awards);
        h += (h << 5) + Objects.hashCode(biographyHeading);
        h += (h << 5) + Objects.hashCode(biographies);
        return h;
    }

    /**
     * Prints the immutable value {@code EntityDetailsElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EntityDetailsElement{"
            + "languageOfPerformanceHeading=" + languageOfPerformanceHeading
            + ", languageOfPerformances=" + languageOfPerformances
            + ", awardsHeading=" + awardsHeading
            + ", awards=" + awards
            + ", biographyHeading=" + biographyHeading
            + ", biographies=" + biographies
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link EntityDetailsElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable EntityDetailsElement instance
     */
    public static ImmutableEntityDetailsElement copyOf(EntityDetailsElement instance) {
        if (instance instanceof ImmutableEntityDetailsElement) {
            return (ImmutableEntityDetailsElement) instance;
        }
        return ImmutableEntityDetailsElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableEntityDetailsElement ImmutableEntityDetailsElement}.
     * <pre>
     * ImmutableEntityDetailsElement.builder()
     *    .languageOfPerformanceHeading(String | null) // nullable {@link EntityDetailsElement#languageOfPerformanceHeading() languageOfPerformanceHeading}
     *    .addLanguageOfPerformances|addAllLanguageOfPerformances(String) // {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances} elements
     *    .awardsHeading(String | null) // nullable {@link EntityDetailsElement#awardsHeading() awardsHeading}
     *    .addAwards|addAllAwards(Award) // {@link EntityDetailsElement#awards() awards} elements
     *    .biographyHeading(String | null) // nullable {@link EntityDetailsElement#biographyHeading() biographyHeading}
     *    .addBiographies|addAllBiographies(Biography) // {@link EntityDetailsElement#biographies() biographies} elements
     *    .build();
     * </pre>
     * @return A new ImmutableEntityDetailsElement builder
     */
    public static ImmutableEntityDetailsElement.Builder builder() {
        return new ImmutableEntityDetailsElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEntityDetailsElement ImmutableEntityDetailsElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "EntityDetailsElement", generator = "Immutables")
    public static final class Builder {
        private String languageOfPerformanceHeading;
        private List<String> languageOfPerformances = null;
        private String awardsHeading;
        private List<Award> awards = null;
        private String biographyHeading;
        private List<Biography> biographies = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code EntityDetailsElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(EntityDetailsElement instance) {
            Objects.requireNonNull(instance, "instance");
            String languageOfPerformanceHeadingValue = instance.languageOfPerformanceHeading();
            if (languageOfPerformanceHeadingValue != null) {
                languageOfPerformanceHeading(languageOfPerformanceHeadingValue);
            }
            List<String> languageOfPerformancesValue = instance.languageOfPerformances();
            if (languageOfPerformancesValue != null) {
                addAllLanguageOfPerformances(languageOfPerformancesValue);
            }
            String awardsHeadingValue = instance.awardsHeading();
            if (awardsHeadingValue != null) {
                awardsHeading(awardsHeadingValue);
            }
            List<Award> awardsValue = instance.awards();
            if (awardsValue != null) {
                addAllAwards(awardsValue);
            }
            String biographyHeadingValue = instance.biographyHeading();
            if (biographyHeadingValue != null) {
                biographyHeading(biographyHeadingValue);
            }
            List<Biography> biographiesValue = instance.biographies();
            if (biographiesValue != null) {
                addAllBiographies(biographiesValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link EntityDetailsElement#languageOfPerformanceHeading() languageOfPerformanceHeading} attribute.
         * @param languageOfPerformanceHeading The value for languageOfPerformanceHeading (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("languageOfPerformanceHeading")
        public final Builder languageOfPerformanceHeading(String languageOfPerformanceHeading) {
            this.languageOfPerformanceHeading = languageOfPerformanceHeading;
            return this;
        }

        /**
         * Adds one element to {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances} list.
         * @param element A languageOfPerformances element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLanguageOfPerformances(String element) {
            if (this.languageOfPerformances == null) {
                this.languageOfPerformances = new ArrayList<String>();
            }
            this.languageOfPerformances.add(Objects.requireNonNull(element, "languageOfPerformances element"));
            return this;
        }

        /**
         * Adds elements to {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances} list.
         * @param elements An array of languageOfPerformances elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLanguageOfPerformances(String... elements) {
            if (this.languageOfPerformances == null) {
                this.languageOfPerformances = new ArrayList<String>();
            }
            for (String element : elements) {
                this.languageOfPerformances.add(Objects.requireNonNull(element, "languageOfPerformances element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances} list.
         * @param elements An iterable of languageOfPerformances elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("languageOfPerformances")
        public final Builder languageOfPerformances(Iterable<String> elements) {
            if (elements == null) {
                this.languageOfPerformances = null;
                return this;
            }
            this.languageOfPerformances = new ArrayList<String>();
            return addAllLanguageOfPerformances(elements);
        }

        /**
         * Adds elements to {@link EntityDetailsElement#languageOfPerformances() languageOfPerformances} list.
         * @param elements An iterable of languageOfPerformances elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllLanguageOfPerformances(Iterable<String> elements) {
            Objects.requireNonNull(elements, "languageOfPerformances element");
            if (this.languageOfPerformances == null) {
                this.languageOfPerformances = new ArrayList<String>();
            }
            for (String element : elements) {
                this.languageOfPerformances.add(Objects.requireNonNull(element, "languageOfPerformances element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link EntityDetailsElement#awardsHeading() awardsHeading} attribute.
         * @param awardsHeading The value for awardsHeading (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("awardsHeading")
        public final Builder awardsHeading(String awardsHeading) {
            this.awardsHeading = awardsHeading;
            return this;
        }

        /**
         * Adds one element to {@link EntityDetailsElement#awards() awards} list.
         * @param element A awards element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAwards(Award element) {
            if (this.awards == null) {
                this.awards = new ArrayList<Award>();
            }
            this.awards.add(Objects.requireNonNull(element, "awards element"));
            return this;
        }

        /**
         * Adds elements to {@link EntityDetailsElement#awards() awards} list.
         * @param elements An array of awards elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAwards(Award... elements) {
            if (this.awards == null) {
                this.awards = new ArrayList<Award>();
            }
            for (Award element : elements) {
                this.awards.add(Objects.requireNonNull(element, "awards element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link EntityDetailsElement#awards() awards} list.
         * @param elements An iterable of awards elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("awards")
        public final Builder awards(Iterable<? extends Award> elements) {
            if (elements == null) {
                this.awards = null;
                return this;
            }
            this.awards = new ArrayList<Award>();
            return addAllAwards(elements);
        }

        /**
         * Adds elements to {@link EntityDetailsElement#awards() awards} list.
         * @param elements An iterable of awards elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAwards(Iterable<? extends Award> elements) {
            Objects.requireNonNull(elements, "awards element");
            if (this.awards == null) {
                this.awards = new ArrayList<Award>();
            }
            for (Award element : elements) {
                this.awards.add(Objects.requireNonNull(element, "awards element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link EntityDetailsElement#biographyHeading() biographyHeading} attribute.
         * @param biographyHeading The value for biographyHeading (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("biographyHeading")
        public final Builder biographyHeading(String biographyHeading) {
            this.biographyHeading = biographyHeading;
            return this;
        }

        /**
         * Adds one element to {@link EntityDetailsElement#biographies() biographies} list.
         * @param element A biographies element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBiographies(Biography element) {
            if (this.biographies == null) {
                this.biographies = new ArrayList<Biography>();
            }
            this.biographies.add(Objects.requireNonNull(element, "biographies element"));
            return this;
        }

        /**
         * Adds elements to {@link EntityDetailsElement#biographies() biographies} list.
         * @param elements An array of biographies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBiographies(Biography... elements) {
            if (this.biographies == null) {
                this.biographies = new ArrayList<Biography>();
            }
            for (Biography element : elements) {
                this.biographies.add(Objects.requireNonNull(element, "biographies element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link EntityDetailsElement#biographies() biographies} list.
         * @param elements An iterable of biographies elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("biographies")
        public final Builder biographies(Iterable<? extends Biography> elements) {
            if (elements == null) {
                this.biographies = null;
                return this;
            }
            this.biographies = new ArrayList<Biography>();
            return addAllBiographies(elements);
        }

        /**
         * Adds elements to {@link EntityDetailsElement#biographies() biographies} list.
         * @param elements An iterable of biographies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBiographies(Iterable<? extends Biography> elements) {
            Objects.requireNonNull(elements, "biographies element");
            if (this.biographies == null) {
                this.biographies = new ArrayList<Biography>();
            }
            for (Biography element : elements) {
                this.biographies.add(Objects.requireNonNull(element, "biographies element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableEntityDetailsElement ImmutableEntityDetailsElement}.
         * @return An immutable instance of EntityDetailsElement
         */
        public ImmutableEntityDetailsElement build() {
            List<String> languageOfPerformances = this.languageOfPerformances == null ? null : createUnmodifiableList(true, this.languageOfPerformances);
            List<Award> awards = this.awards == null ? null : createUnmodifiableList(true, this.awards);
            List<Biography> biographies = this.biographies == null ? null : createUnmodifiableList(true, this.biographies);
            return new ImmutableEntityDetailsElement(languageOfPerformanceHeading, languageOfPerformances, awardsHeading, awards, biographyHeading, biographies);
        }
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

    /**
     * JSON library-friendly representation of {@link ImmutableEntityDetailsElement}. Not
     * intended to be used other than from JSON library.
     */
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "EntityDetailsElement", generator = "Immutables")
    public static final class Json extends EntityDetailsElement {
        @JsonIgnore String _languageOfPerformanceHeading;
        @JsonIgnore List<String> _languageOfPerformances = null;
        @JsonIgnore String _awardsHeading;
        @JsonIgnore List<Award> _awards = null;
        @JsonIgnore String _biographyHeading;
        @JsonIgnore List<Biography> _biographies = null;

        @JsonProperty("languageOfPerformanceHeading")
        public void setLanguageOfPerformanceHeading(String languageOfPerformanceHeading) {
            this._languageOfPerformanceHeading = languageOfPerformanceHeading;
        }

        @JsonProperty("languageOfPerformances")
        public void setLanguageOfPerformances(List<String> languageOfPerformances) {
            this._languageOfPerformances = languageOfPerformances;
        }

        @JsonProperty("awardsHeading")
        public void setAwardsHeading(String awardsHeading) {
            this._awardsHeading = awardsHeading;
        }

        @JsonProperty("awards")
        public void setAwards(List<Award> awards) {
            this._awards = awards;
        }

        @JsonProperty("biographyHeading")
        public void setBiographyHeading(String biographyHeading) {
            this._biographyHeading = biographyHeading;
        }

        @JsonProperty("biographies")
        public void setBiographies(List<Biography> biographies) {
            this._biographies = biographies;
        }

        @Override
        public String languageOfPerformanceHeading() { throw new UnsupportedOperationException(); }

        @Override
        public List<String> languageOfPerformances() { throw new UnsupportedOperationException(); }

        @Override
        public String awardsHeading() { throw new UnsupportedOperationException(); }

        @Override
        public List<Award> awards() { throw new UnsupportedOperationException(); }

        @Override
        public String biographyHeading() { throw new UnsupportedOperationException(); }

        @Override
        public List<Biography> biographies() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableEntityDetailsElement fromJson(Json json) {
        ImmutableEntityDetailsElement.Builder builder = ImmutableEntityDetailsElement.builder();
        if (json._languageOfPerformanceHeading != null) {
            builder.languageOfPerformanceHeading(json._languageOfPerformanceHeading);
        }
        if (json._languageOfPerformances != null) {
            builder.addAllLanguageOfPerformances(json._languageOfPerformances);
        }
        if (json._awardsHeading != null) {
            builder.awardsHeading(json._awardsHeading);
        }
        if (json._awards != null) {
            builder.addAllAwards(json._awards);
        }
        if (json._biographyHeading != null) {
            builder.biographyHeading(json._biographyHeading);
        }
        if (json._biographies != null) {
            builder.addAllBiographies(json._biographies);
        }
        return builder.build();
    }
}
