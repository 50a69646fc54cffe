package Remote.ChromeTemplateInterface.v4_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.FtvExperiment;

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

@Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateIconShardElement
    extends ChromeTemplateIconShardElement
{
    private final String accessibilityLabel;
    private final String altText;
    private final List<FtvExperiment> experimentalFeatures;
    private final Template create;
    private final Template createAndBind;
    private final List<Method> onSelected;

    private ImmutableChromeTemplateIconShardElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.create = builder.create;
        this.createAndBind = builder.createAndBind;
        this.experimentalFeatures = builder.experimentalFeatures == null
            ? null : createUnmodifiableList(true, builder.experimentalFeatures);
        this.altText = builder.altText;
        this.onSelected = builder.onSelectedIsSet()
            ? createUnmodifiableList(true, builder.onSelected)
            : createUnmodifiableList(false, createSafeList(super.onSelected(), true, false));
    }

    private ImmutableChromeTemplateIconShardElement(
        String accessibilityLabel,
        Template create,
        Template createAndBind,
        List<FtvExperiment> experimentalFeatures,
        String altText,
        List<Method> onSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.create = create;
        this.createAndBind = createAndBind;
        this.experimentalFeatures = experimentalFeatures;
        this.altText = altText;
        this.onSelected = onSelected;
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
     * @return The value of the {@code altText} attribute
     */
    @JsonProperty(required = true, value = "altText")
    @Override
    public String altText() {
        return altText;
    }

    /**
     * @return The value of the {@code experimentalFeatures} attribute
     */
    @JsonProperty("experimentalFeatures")
    @Override
    public List<FtvExperiment> experimentalFeatures() {
        return experimentalFeatures;
    }

    /**
     * @return The value of the {@code create} attribute
     */
    @JsonProperty("create")
    @Override
    public Template create() {
        return create;
    }

    /**
     * @return The value of the {@code createAndBind} attribute
     */
    @JsonProperty("createAndBind")
    @Override
    public Template createAndBind() {
        return createAndBind;
    }

    /**
     * @return The value of the {@code onSelected} attribute
     */
    @JsonProperty("onSelected")
    @Override
    public List<Method> onSelected() {
        return onSelected;
    }

    /**
     * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableChromeTemplateIconShardElement(value, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.onSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code altText} attribute.
     * @param value A new value for altText
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withAltText(String value) {
        Objects.requireNonNull(value, "altText");
        if (this.altText.equals(value)) return this;
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, value, this.onSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code create} attribute.
     * @param value A new value for create (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withCreate(Template value) {
        if (this.create == value) return this;
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.altText, this.onSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code createAndBind} attribute.
     * @param value A new value for createAndBind (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withCreateAndBind(Template value) {
        if (this.createAndBind == value) return this;
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.altText, this.onSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code experimentalFeatures}.
     * @param elements The elements to set (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(FtvExperiment... elements) {
        if (elements == null) {
            if (this.experimentalFeatures == null) return this;
            return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, null, this.altText, this.onSelected);
        }
        List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText, this.onSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code experimentalFeatures}.
     * @param elements An iterable of experimentalFeatures elements to set (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
        if (this.experimentalFeatures == elements) return this;
        List<FtvExperiment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText, this.onSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code onSelected}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChromeTemplateIconShardElement withOnSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code onSelected}.
     * @param elements An iterable of onSelected elements to set
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableChromeTemplateIconShardElement withOnSelected(Iterable<? extends Method> elements) {
        if (this.onSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChromeTemplateIconShardElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChromeTemplateIconShardElement
            && equalsByValue((ImmutableChromeTemplateIconShardElement) another);
    }

    private boolean equalsByValue(ImmutableChromeTemplateIconShardElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && Objects.equals(create, another.create)
            && Objects.equals(createAndBind, another.createAndBind)
            && Objects.equals(experimentalFeatures, another.experimentalFeatures)
            && altText.equals(another.altText)
            && onSelected.equals(another.onSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code create}, {@code createAndBind}, {@code experimentalFeatures}, {@code altText}, {@code onSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + Objects.hashCode(create);
        h += (h << 5) + Objects.hashCode(createAndBind);
        h += (h << 5) + Objects.hashCode(experimentalFeatures);
        h += (h << 5) + altText.hashCode();
        h += (h << 5) + onSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChromeTemplateIconShardElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChromeTemplateIconShardElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", create=" + create
            + ", createAndBind=" + createAndBind
            + ", experimentalFeatures=" + experimentalFeatures
            + ", altText=" + altText
            + ", onSelected=" + onSelected
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link ChromeTemplateIconShardElement} value.
     * @param instance The instance to copy
     * @return A copied immutable ChromeTemplateIconShardElement instance
     */
    public static ImmutableChromeTemplateIconShardElement copyOf(ChromeTemplateIconShardElement instance) {
        if (instance instanceof ImmutableChromeTemplateIconShardElement) {
            return (ImmutableChromeTemplateIconShardElement) instance;
        }
        return ImmutableChromeTemplateIconShardElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
     * <pre>
     * ImmutableChromeTemplateIconShardElement.builder()
     *    .accessibilityLabel(String) // {@link ChromeTemplateIconShardElement#accessibilityLabel() accessibilityLabel} (optional)
     *    .altText(String) // required {@link ChromeTemplateIconShardElement#altText() altText}
     *    .create(Template) // {@link ChromeTemplateIconShardElement#create() create} (optional)
     *    .createAndBind(Template) // {@link ChromeTemplateIconShardElement#createAndBind() createAndBind} (optional)
     *    .addExperimentalFeatures|addAllExperimentalFeatures(Remote.ChromeTemplateInterface.FtvExperiment) // {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} elements
     *    .addOnSelected|addAllOnSelected(CoreInterface.v1_0.Method) // {@link ChromeTemplateIconShardElement#onSelected() onSelected} elements
     *    .build();
     * </pre>
     * @return A new ImmutableChromeTemplateIconShardElement builder
     */
    public static ImmutableChromeTemplateIconShardElement.Builder builder() {
        return new ImmutableChromeTemplateIconShardElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ALT_TEXT = 0x1L;
        private static final long OPT_BIT_ON_SELECTED = 0x1L;
        private String accessibilityLabel;
        private String altText;
        private Template create;
        private Template createAndBind;
        private List<FtvExperiment> experimentalFeatures = null;
        private List<Method> onSelected = new ArrayList<Method>();
        private long initBits = 0x1L;
        private long optBits;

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
         * Fill a builder with attribute values from the provided {@code ChromeTemplateShardElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChromeTemplateShardElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChromeTemplateIconShardElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChromeTemplateIconShardElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof ChromeTemplateIconShardElement) {
                ChromeTemplateIconShardElement instance = (ChromeTemplateIconShardElement) object;
                Template createAndBindValue = instance.createAndBind();
                if (createAndBindValue != null) {
                    createAndBind(createAndBindValue);
                }
                Template createValue = instance.create();
                if (createValue != null) {
                    create(createValue);
                }
                addAllOnSelected(instance.onSelected());
                altText(instance.altText());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
                if (experimentalFeaturesValue != null) {
                    addAllExperimentalFeatures(experimentalFeaturesValue);
                }
                bits |= 0x1 | 0x2 | 0x4 | 0x8;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x8) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8;
                }
            }
            if (object instanceof ChromeTemplateShardElement) {
                ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
                if ((bits & 0x1) == 0) {
                    Template createAndBindValue = instance.createAndBind();
                    if (createAndBindValue != null) {
                        createAndBind(createAndBindValue);
                    }
                    bits |= 0x1;
                }
                if ((bits & 0x4) == 0) {
                    Template createValue = instance.create();
                    if (createValue != null) {
                        create(createValue);
                    }
                    bits |= 0x4;
                }
                if ((bits & 0x8) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8;
                }
                if ((bits & 0x2) == 0) {
                    List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
                    if (experimentalFeaturesValue != null) {
                        addAllExperimentalFeatures(experimentalFeaturesValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link ChromeTemplateIconShardElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link ChromeTemplateIconShardElement#altText() altText} attribute.
         * @param altText The value for altText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "altText")
        public final Builder altText(String altText) {
            this.altText = Objects.requireNonNull(altText, "altText");
            initBits &= ~INIT_BIT_ALT_TEXT;
            return this;
        }

        /**
         * Sets or replaces all experimentalFeatures for {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures}.
         * @param experimentalFeatures The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("experimentalFeatures")
        public final Builder experimentalFeatures(Iterable<? extends FtvExperiment> experimentalFeatures) {
            if (experimentalFeatures == null) {
                this.experimentalFeatures = null;
                return this;
            }
            this.experimentalFeatures = new ArrayList<FtvExperiment>();
            return addAllExperimentalFeatures(experimentalFeatures);
        }

        /**
         * Initializes the value for the {@link ChromeTemplateIconShardElement#create() create} attribute.
         * @param create The value for create (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("create")
        public final Builder create(Template create) {
            this.create = create;
            return this;
        }

        /**
         * Initializes the value for the {@link ChromeTemplateIconShardElement#createAndBind() createAndBind} attribute.
         * @param createAndBind The value for createAndBind (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createAndBind")
        public final Builder createAndBind(Template createAndBind) {
            this.createAndBind = createAndBind;
            return this;
        }

        /**
         * Sets or replaces all onSelected for {@link ChromeTemplateIconShardElement#onSelected() onSelected}.
         * @param onSelected The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSelected")
        public final Builder onSelected(Iterable<? extends Method> onSelected) {
            this.onSelected.clear();
            return addAllOnSelected(onSelected);
        }

        /**
         * Adds one element to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
         * @param element A experimentalFeatures element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addExperimentalFeatures(FtvExperiment element) {
            if (this.experimentalFeatures == null) {
                this.experimentalFeatures = new ArrayList<FtvExperiment>();
            }
            this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
            return this;
        }

        /**
         * Adds elements to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
         * @param elements An array of experimentalFeatures elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addExperimentalFeatures(FtvExperiment... elements) {
            if (this.experimentalFeatures == null) {
                this.experimentalFeatures = new ArrayList<FtvExperiment>();
            }
            for (FtvExperiment element : elements) {
                this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
            }
            return this;
        }

        /**
         * Adds all elements to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
         * @param elements An iterable of experimentalFeatures elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
            Objects.requireNonNull(elements, "experimentalFeatures element");
            if (this.experimentalFeatures == null) {
                this.experimentalFeatures = new ArrayList<FtvExperiment>();
            }
            for (FtvExperiment element : elements) {
                this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link ChromeTemplateIconShardElement#onSelected() onSelected} list.
         * @param element A onSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnSelected(Method element) {
            this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            optBits |= OPT_BIT_ON_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link ChromeTemplateIconShardElement#onSelected() onSelected} list.
         * @param elements An array of onSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnSelected(Method... elements) {
            for (Method element : elements) {
                this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            }
            optBits |= OPT_BIT_ON_SELECTED;
            return this;
        }

        /**
         * Adds all elements to {@link ChromeTemplateIconShardElement#onSelected() onSelected} list.
         * @param elements An iterable of onSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            }
            optBits |= OPT_BIT_ON_SELECTED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
         * @return An immutable instance of ChromeTemplateIconShardElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChromeTemplateIconShardElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChromeTemplateIconShardElement(this);
        }

        private boolean onSelectedIsSet() {
            return (optBits & OPT_BIT_ON_SELECTED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
            return "Cannot build ChromeTemplateIconShardElement, some of required attributes are not set " + attributes;
        }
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
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    /**
     * A non-strict subtype of {@code ChromeTemplateIconShardElement} defined to allow 
     * unchecked deserialization in deprecated {@code fromJson} method,
     * assigning to the supported fields of {@code ChromeTemplateIconShardElement}.
     * @see ImmutableChromeTemplateIconShardElement#fromJson(ImmutableChromeTemplateIconShardElement.Json)
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
    public static final class Json extends ChromeTemplateIconShardElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _altText;
        @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;
        @JsonIgnore Template _create;
        @JsonIgnore Template _createAndBind;
        @JsonIgnore List<Method> _onSelected = Collections.emptyList();
        @JsonIgnore boolean onSelectedIsSet;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "altText")
        public void setAltText(String altText) {
            this._altText = altText;
        }

        @JsonProperty("experimentalFeatures")
        public void setExperimentalFeatures(List<FtvExperiment> experimentalFeatures) {
            this._experimentalFeatures = experimentalFeatures;
        }

        @JsonProperty("create")
        public void setCreate(Template create) {
            this._create = create;
        }

        @JsonProperty("createAndBind")
        public void setCreateAndBind(Template createAndBind) {
            this._createAndBind = createAndBind;
        }

        @JsonProperty("onSelected")
        public void setOnSelected(List<Method> onSelected) {
            this._onSelected = onSelected;
            this.onSelectedIsSet = onSelected != null;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String altText() { throw new UnsupportedOperationException(); }

        @Override
        public List<FtvExperiment> experimentalFeatures() { throw new UnsupportedOperationException(); }

        @Override
        public Template create() { throw new UnsupportedOperationException(); }

        @Override
        public Template createAndBind() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onSelected() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableChromeTemplateIconShardElement fromJson(Json json) {
        ImmutableChromeTemplateIconShardElement.Builder builder = ImmutableChromeTemplateIconShardElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._altText != null) {
            builder.altText(json._altText);
        }
        if (json._experimentalFeatures != null) {
            builder.addAllExperimentalFeatures(json._experimentalFeatures);
        }
        if (json._create != null) {
            builder.create(json._create);
        }
        if (json._createAndBind != null) {
            builder.createAndBind(json._createAndBind);
        }
        if (json.onSelectedIsSet) {
            builder.addAllOnSelected(json._onSelected);
        }
        return builder.build();
    }
}
