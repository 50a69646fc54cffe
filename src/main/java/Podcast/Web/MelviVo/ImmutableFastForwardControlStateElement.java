package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FastForwardControlStateElement", generator = "Immutables")
public final class ImmutableFastForwardControlStateElement
        extends FastForwardControlStateElement {
    private final String accessibilityLabel;
    private final String description;
    private final String altText;
    private transient volatile InitShim initShim = new InitShim();
    private final Boolean isDisabled;
    private final java.util.List<Method> onEnabledFastForwardControlElementSelected;
    private final java.util.List<Method> onDisabledFastForwardControlElementSelected;

    private ImmutableFastForwardControlStateElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.description = builder.description;
        this.altText = builder.altText;
        if (builder.isDisabled != null) {
            initShim.isDisabled(builder.isDisabled);
        }
        if (builder.onEnabledFastForwardControlElementSelectedIsSet()) {
            initShim.onEnabledFastForwardControlElementSelected(createUnmodifiableList(true, builder.onEnabledFastForwardControlElementSelected));
        }
        if (builder.onDisabledFastForwardControlElementSelectedIsSet()) {
            initShim.onDisabledFastForwardControlElementSelected(createUnmodifiableList(true, builder.onDisabledFastForwardControlElementSelected));
        }
        this.isDisabled = initShim.isDisabled();
        this.onEnabledFastForwardControlElementSelected = initShim.onEnabledFastForwardControlElementSelected();
        this.onDisabledFastForwardControlElementSelected = initShim.onDisabledFastForwardControlElementSelected();
        this.initShim = null;
    }

    private ImmutableFastForwardControlStateElement(
            String accessibilityLabel,
            String description,
            String altText,
            Boolean isDisabled,
            java.util.List<Method> onEnabledFastForwardControlElementSelected,
            java.util.List<Method> onDisabledFastForwardControlElementSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.description = description;
        this.altText = altText;
        this.isDisabled = isDisabled;
        this.onEnabledFastForwardControlElementSelected = onEnabledFastForwardControlElementSelected;
        this.onDisabledFastForwardControlElementSelected = onDisabledFastForwardControlElementSelected;
        this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;

    @Generated(from = "FastForwardControlStateElement", generator = "Immutables")
    public final class InitShim {
        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private Boolean isDisabled;

        private InitShim() {
        }

        public Boolean isDisabled() {
            if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
                isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = Objects.requireNonNull(ImmutableFastForwardControlStateElement.super.isDisabled(), "isDisabled");
                isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public void isDisabled(Boolean isDisabled) {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = STAGE_INITIALIZED;
        }

        private byte onEnabledFastForwardControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private java.util.List<Method> onEnabledFastForwardControlElementSelected;

        public java.util.List<Method> onEnabledFastForwardControlElementSelected() {
            if (onEnabledFastForwardControlElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEnabledFastForwardControlElementSelectedBuildStage == STAGE_UNINITIALIZED) {
                onEnabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZING;
                this.onEnabledFastForwardControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableFastForwardControlStateElement.super.onEnabledFastForwardControlElementSelected(), true, false));
                onEnabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onEnabledFastForwardControlElementSelected;
        }

        public void onEnabledFastForwardControlElementSelected(java.util.List<Method> onEnabledFastForwardControlElementSelected) {
            this.onEnabledFastForwardControlElementSelected = onEnabledFastForwardControlElementSelected;
            onEnabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private byte onDisabledFastForwardControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private java.util.List<Method> onDisabledFastForwardControlElementSelected;

        public java.util.List<Method> onDisabledFastForwardControlElementSelected() {
            if (onDisabledFastForwardControlElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onDisabledFastForwardControlElementSelectedBuildStage == STAGE_UNINITIALIZED) {
                onDisabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZING;
                this.onDisabledFastForwardControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableFastForwardControlStateElement.super.onDisabledFastForwardControlElementSelected(), true, false));
                onDisabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onDisabledFastForwardControlElementSelected;
        }

        public void onDisabledFastForwardControlElementSelected(java.util.List<Method> onDisabledFastForwardControlElementSelected) {
            this.onDisabledFastForwardControlElementSelected = onDisabledFastForwardControlElementSelected;
            onDisabledFastForwardControlElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (onEnabledFastForwardControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledFastForwardControlElementSelected");
            if (onDisabledFastForwardControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledFastForwardControlElementSelected");
            return "Cannot build FastForwardControlStateElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The accessibility label of this element (can be {@code null})
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The alternative text of this element
     */
    @JsonProperty(value = "altText", required = true)
    @Override
    public String altText() {
        return altText;
    }

    /**
     * @return The description of this element
     */
    @JsonProperty(value = "description", required = true)
    @Override
    public String description() {
        return description;
    }

    /**
     * @return Whether this element is disabled
     */
    @JsonProperty("isDisabled")
    @Override
    public Boolean isDisabled() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.isDisabled()
                : this.isDisabled;
    }

    /**
     * @return The methods for a selection of the disabled fast-forward control
     */
    @JsonProperty("onDisabledFastForwardControlElementSelected")
    @Override
    public java.util.List<Method> onDisabledFastForwardControlElementSelected() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.onDisabledFastForwardControlElementSelected()
                : this.onDisabledFastForwardControlElementSelected;
    }

    /**
     * @return The methods for a selection of the enabled fast-forward control
     */
    @JsonProperty("onEnabledFastForwardControlElementSelected")
    @Override
    public java.util.List<Method> onEnabledFastForwardControlElementSelected() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.onEnabledFastForwardControlElementSelected()
                : this.onEnabledFastForwardControlElementSelected;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel,value)) return this;
        return new ImmutableFastForwardControlStateElement(
                value,
                this.description,
                this.altText,
                this.isDisabled,
                this.onEnabledFastForwardControlElementSelected,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#description() description} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for description
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withDescription(String value) {
        String newValue = Objects.requireNonNull(value, "description");
        if (this.description.equals(newValue)) return this;
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                newValue,
                this.altText,
                this.isDisabled,
                this.onEnabledFastForwardControlElementSelected,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#altText() altText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for altText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withAltText(String value) {
        String newValue = Objects.requireNonNull(value, "altText");
        if (this.altText.equals(newValue)) return this;
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                newValue,
                this.isDisabled,
                this.onEnabledFastForwardControlElementSelected,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#isDisabled() isDisabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isDisabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withIsDisabled(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "isDisabled");
        if (this.isDisabled.equals(newValue)) return this;
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                newValue,
                this.onEnabledFastForwardControlElementSelected,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} attribute with the specified elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withOnEnabledFastForwardControlElementSelected(Method... elements) {
        java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.isDisabled,
                newValue,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onEnabledFastForwardControlElementSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withOnEnabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
        if (this.onEnabledFastForwardControlElementSelected == elements) return this;
        java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.isDisabled,
                newValue,
                this.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} attribute with the specified elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withOnDisabledFastForwardControlElementSelected(Method... elements) {
        java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.isDisabled,
                this.onEnabledFastForwardControlElementSelected,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onDisabledFastForwardControlElementSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFastForwardControlStateElement withOnDisabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
        if (this.onDisabledFastForwardControlElementSelected == elements) return this;
        java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFastForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.isDisabled,
                this.onEnabledFastForwardControlElementSelected,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFastForwardControlStateElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFastForwardControlStateElement
                && equalsByValue((ImmutableFastForwardControlStateElement) another);
    }

    private boolean equalsByValue(ImmutableFastForwardControlStateElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && description.equals(another.description)
                && altText.equals(another.altText)
                && isDisabled.equals(another.isDisabled)
                && onEnabledFastForwardControlElementSelected.equals(another.onEnabledFastForwardControlElementSelected)
                && onDisabledFastForwardControlElementSelected.equals(another.onDisabledFastForwardControlElementSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledFastForwardControlElementSelected}, {@code onDisabledFastForwardControlElementSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + description.hashCode();
        h += (h << 5) + altText.hashCode();
        h += (h << 5) + isDisabled.hashCode();
        h += (h << 5) + onEnabledFastForwardControlElementSelected.hashCode();
        h += (h << 5) + onDisabledFastForwardControlElementSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code FastForwardControlStateElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FastForwardControlStateElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", description=" + description
                + ", altText=" + altText
                + ", isDisabled=" + isDisabled
                + ", onEnabledFastForwardControlElementSelected=" + onEnabledFastForwardControlElementSelected
                + ", onDisabledFastForwardControlElementSelected=" + onDisabledFastForwardControlElementSelected
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link FastForwardControlStateElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FastForwardControlStateElement instance
     */
    public static ImmutableFastForwardControlStateElement copyOf(FastForwardControlStateElement instance) {
        if (instance instanceof ImmutableFastForwardControlStateElement) {
            return (ImmutableFastForwardControlStateElement) instance;
        }
        return ImmutableFastForwardControlStateElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableFastForwardControlStateElement ImmutableFastForwardControlStateElement}.
     * <pre>
     * ImmutableFastForwardControlStateElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link FastForwardControlStateElement#accessibilityLabel() accessibilityLabel}
     *    .description(String) // required {@link FastForwardControlStateElement#description() description}
     *    .altText(String) // required {@link FastForwardControlStateElement#altText() altText}
     *    .isDisabled(Boolean) // optional {@link FastForwardControlStateElement#isDisabled() isDisabled}
     *    .onEnabledFastForwardControlElementSelected(Iterable&lt;CoreInterface.v1_0.Method&gt;) // optional {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected}
     *    .onDisabledFastForwardControlElementSelected(Iterable&lt;CoreInterface.v1_0.Method&gt;) // optional {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected}
     *    .build();
     * </pre>
     * @return A new ImmutableFastForwardControlStateElement builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFastForwardControlStateElement ImmutableFastForwardControlStateElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "FastForwardControlStateElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_DESCRIPTION = 0x1L;
        private static final long INIT_BIT_ALT_TEXT = 0x2L;
        private long initBits = 0x3L;

        private static final long OPT_BIT_ON_ENABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED = 0x1L;
        private static final long OPT_BIT_ON_DISABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED = 0x2L;
        private long optBits;

        private String accessibilityLabel;
        private String description;
        private String altText;
        private Boolean isDisabled;
        private java.util.List<Method> onEnabledFastForwardControlElementSelected = new ArrayList<Method>();
        private java.util.List<Method> onDisabledFastForwardControlElementSelected = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code FastForwardControlStateElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FastForwardControlStateElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof FastForwardControlStateElement) {
                FastForwardControlStateElement instance = (FastForwardControlStateElement) object;
                description(instance.description());
                addAllOnEnabledFastForwardControlElementSelected(instance.onEnabledFastForwardControlElementSelected());
                isDisabled(instance.isDisabled());
                altText(instance.altText());
                addAllOnDisabledFastForwardControlElementSelected(instance.onDisabledFastForwardControlElementSelected());
                // accessibilityLabel was already taken over if the instance is an Element
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link FastForwardControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} list.
         * @param element A onEnabledFastForwardControlElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledFastForwardControlElementSelected(Method element) {
            this.onEnabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledFastForwardControlElementSelected element"));
            optBits |= OPT_BIT_ON_ENABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} list.
         * @param elements An array of onEnabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledFastForwardControlElementSelected(Method... elements) {
            for (Method element : elements) {
                this.onEnabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledFastForwardControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} list.
         * @param elements An iterable of onEnabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEnabledFastForwardControlElementSelected")
        public final Builder onEnabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
            this.onEnabledFastForwardControlElementSelected.clear();
            return (Builder) addAllOnEnabledFastForwardControlElementSelected(elements);
        }

        /**
         * Adds elements to {@link FastForwardControlStateElement#onEnabledFastForwardControlElementSelected() onEnabledFastForwardControlElementSelected} list.
         * @param elements An iterable of onEnabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEnabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onEnabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledFastForwardControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} list.
         * @param element A onDisabledFastForwardControlElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledFastForwardControlElementSelected(Method element) {
            this.onDisabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledFastForwardControlElementSelected element"));
            optBits |= OPT_BIT_ON_DISABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} list.
         * @param elements An array of onDisabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledFastForwardControlElementSelected(Method... elements) {
            for (Method element : elements) {
                this.onDisabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledFastForwardControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} list.
         * @param elements An iterable of onDisabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onDisabledFastForwardControlElementSelected")
        public final Builder onDisabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
            this.onDisabledFastForwardControlElementSelected.clear();
            return (Builder) addAllOnDisabledFastForwardControlElementSelected(elements);
        }

        /**
         * Adds elements to {@link FastForwardControlStateElement#onDisabledFastForwardControlElementSelected() onDisabledFastForwardControlElementSelected} list.
         * @param elements An iterable of onDisabledFastForwardControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnDisabledFastForwardControlElementSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onDisabledFastForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledFastForwardControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link FastForwardControlStateElement#description() description} attribute.
         * @param description The value for description
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "description", required = true)
        public final Builder description(String description) {
            this.description = Objects.requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link FastForwardControlStateElement#altText() altText} attribute.
         * @param altText The value for altText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "altText", required = true)
        public final Builder altText(String altText) {
            this.altText = Objects.requireNonNull(altText, "altText");
            initBits &= ~INIT_BIT_ALT_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link FastForwardControlStateElement#isDisabled() isDisabled} attribute.
         * @param isDisabled The value for isDisabled
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isDisabled")
        public final Builder isDisabled(Boolean isDisabled) {
            this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
            return (Builder) this;
        }

        private boolean onEnabledFastForwardControlElementSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ENABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED) != 0;
        }

        private boolean onDisabledFastForwardControlElementSelectedIsSet() {
            return (optBits & OPT_BIT_ON_DISABLED_FAST_FORWARD_CONTROL_ELEMENT_SELECTED) != 0;
        }

        /**
         * Builds a new {@link ImmutableFastForwardControlStateElement ImmutableFastForwardControlStateElement}.
         * @return An immutable instance of FastForwardControlStateElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableFastForwardControlStateElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFastForwardControlStateElement(this);
        }

        private String formatRequiredAttributesMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
            return "Cannot build FastForwardControlStateElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Data structure bound by JSON deserialization and converted by {@link #fromJson(Json)}.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @JsonDeserialize
    @Generated(from = "FastForwardControlStateElement", generator = "Immutables")
    public static final class Json extends FastForwardControlStateElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _description;
        @JsonIgnore
        String _altText;
        @JsonIgnore
        Boolean _isDisabled;
        @JsonIgnore
        boolean onEnabledFastForwardControlElementSelectedIsSet;
        @JsonIgnore
        java.util.List<Method> _onEnabledFastForwardControlElementSelected = java.util.Collections.emptyList();
        @JsonIgnore
        boolean onDisabledFastForwardControlElementSelectedIsSet;
        @JsonIgnore
        java.util.List<Method> _onDisabledFastForwardControlElementSelected = java.util.Collections.emptyList();

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(value = "description", required = true)
        public void setDescription(String description) {
            this._description = description;
        }

        @JsonProperty(value = "altText", required = true)
        public void setAltText(String altText) {
            this._altText = altText;
        }

        @JsonProperty("isDisabled")
        public void setIsDisabled(Boolean isDisabled) {
            this._isDisabled = isDisabled;
        }

        @JsonProperty("onEnabledFastForwardControlElementSelected")
        public void setOnEnabledFastForwardControlElementSelected(java.util.List<Method> onEnabledFastForwardControlElementSelected) {
            this._onEnabledFastForwardControlElementSelected = onEnabledFastForwardControlElementSelected;
            onEnabledFastForwardControlElementSelectedIsSet = onEnabledFastForwardControlElementSelected != null;
        }

        @JsonProperty("onDisabledFastForwardControlElementSelected")
        public void setOnDisabledFastForwardControlElementSelected(java.util.List<Method> onDisabledFastForwardControlElementSelected) {
            this._onDisabledFastForwardControlElementSelected = onDisabledFastForwardControlElementSelected;
            onDisabledFastForwardControlElementSelectedIsSet = onDisabledFastForwardControlElementSelected != null;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String description() { throw new UnsupportedOperationException(); }
        @Override
        public String altText() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean isDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public java.util.List<Method> onEnabledFastForwardControlElementSelected() { throw new UnsupportedOperationException(); }
        @Override
        public java.util.List<Method> onDisabledFastForwardControlElementSelected() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method, for use by JSON-binding only.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableFastForwardControlStateElement fromJson(Json json) {
        Builder builder = ImmutableFastForwardControlStateElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        if (json._altText != null) {
            builder.altText(json._altText);
        }
        if (json._isDisabled != null) {
            builder.isDisabled(json._isDisabled);
        }
        if (json.onEnabledFastForwardControlElementSelectedIsSet) {
            builder.addAllOnEnabledFastForwardControlElementSelected(json._onEnabledFastForwardControlElementSelected);
        }
        if (json.onDisabledFastForwardControlElementSelectedIsSet) {
            builder.addAllOnDisabledFastForwardControlElementSelected(json._onDisabledFastForwardControlElementSelected);
        }
        return builder.build();
    }

    private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        java.util.ArrayList<T> list;
        if (iterable instanceof java.util.Collection<?>) {
            int size = ((java.util.Collection<?>) iterable).size();
            if (size == 0) return java.util.Collections.emptyList();
            list = new java.util.ArrayList<T>(size);
        } else {
            list = new java.util.ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> java.util.List<T> createUnmodifiableList(boolean clone, java.util.List<? extends T> list) {
        switch(list.size()) {
        case 0: return java.util.Collections.emptyList();
        case 1: return java.util.Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return java.util.Collections.unmodifiableList(new ArrayList<T>(list));
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return java.util.Collections.unmodifiableList(list);
            }
        }
    }
}
