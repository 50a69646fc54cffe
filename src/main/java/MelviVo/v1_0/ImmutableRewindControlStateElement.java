package MelviVo.v1_0;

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

/**
 * Object for describing the state of the rewind control's enabled state. It allows clients to define what the control looks like and what actions to take in response to the rewind control being interacted with.
 */
@Generated(from = "RewindControlStateElement", generator = "Immutables")
public final class ImmutableRewindControlStateElement
    extends RewindControlStateElement
{

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;

    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final Boolean isDisabled;
    private final List<Method> onDisabledRewindControlStateElementSelected;
    private final List<Method> onEnabledRewindControlStateElementSelected;
    private final String description;
    private final String altText;

    /**
     * Creates an immutable copy of a {@link RewindControlStateElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RewindControlStateElement instance
     */
    public static ImmutableRewindControlStateElement copyOf(RewindControlStateElement instance) {
        if (instance instanceof ImmutableRewindControlStateElement) {
            return (ImmutableRewindControlStateElement) instance;
        }
        return ImmutableRewindControlStateElement.builder()
            .from(instance)
            .build();
    }

    private ImmutableRewindControlStateElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.description = builder.description;
        this.altText = builder.altText;
        if (builder.isDisabled != null) {
            initShim.isDisabled(builder.isDisabled);
        }
        if (builder.onEnabledRewindControlStateElementSelectedIsSet()) {
            initShim.onEnabledRewindControlStateElementSelected(createUnmodifiableList(true, builder.onEnabledRewindControlStateElementSelected));
        }
        if (builder.onDisabledRewindControlStateElementSelectedIsSet()) {
            initShim.onDisabledRewindControlStateElementSelected(createUnmodifiableList(true, builder.onDisabledRewindControlStateElementSelected));
        }
        this.isDisabled = initShim.isDisabled();
        this.onEnabledRewindControlStateElementSelected = initShim.onEnabledRewindControlStateElementSelected();
        this.onDisabledRewindControlStateElementSelected = initShim.onDisabledRewindControlStateElementSelected();
        this.initShim = null;
    }

    private ImmutableRewindControlStateElement(
            String accessibilityLabel,
            String description,
            String altText,
            Boolean isDisabled,
            List<Method> onEnabledRewindControlStateElementSelected,
            List<Method> onDisabledRewindControlStateElementSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.description = description;
        this.altText = altText;
        this.isDisabled = isDisabled;
        this.onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
        this.onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
        this.initShim = null;
    }

    @Generated(from = "RewindControlStateElement", generator = "Immutables")
    public final class InitShim {
        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private Boolean isDisabled;

        private InitShim() {
        }

        public Boolean isDisabled() {
            if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
                isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = Objects.requireNonNull(ImmutableRewindControlStateElement.super.isDisabled(), "isDisabled");
                isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public void isDisabled(Boolean isDisabled) {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = STAGE_INITIALIZED;
        }

        private byte onEnabledRewindControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEnabledRewindControlStateElementSelected;

        public List<Method> onEnabledRewindControlStateElementSelected() {
            if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED) {
                onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
                this.onEnabledRewindControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableRewindControlStateElement.super.onEnabledRewindControlStateElementSelected(), true, false));
                onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onEnabledRewindControlStateElementSelected;
        }

        public void onEnabledRewindControlStateElementSelected(List<Method> onEnabledRewindControlStateElementSelected) {
            this.onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
            onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private byte onDisabledRewindControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onDisabledRewindControlStateElementSelected;

        public List<Method> onDisabledRewindControlStateElementSelected() {
            if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED) {
                onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
                this.onDisabledRewindControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableRewindControlStateElement.super.onDisabledRewindControlStateElementSelected(), true, false));
                onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onDisabledRewindControlStateElementSelected;
        }

        public void onDisabledRewindControlStateElementSelected(List<Method> onDisabledRewindControlStateElementSelected) {
            this.onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
            onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledRewindControlStateElementSelected");
            if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledRewindControlStateElementSelected");
            return "Cannot build RewindControlStateElement, attribute initializers form cycle " + attributes;
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
     * The name of the control.
     * @return The accessibilityLabel value
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * A value informing clients if this control should be disabled or not.
     * @return The isDisabled value
     */
    @JsonProperty("isDisabled")
    @Override
    public Boolean isDisabled() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isDisabled()
            : this.isDisabled;
    }

    /**
     * A set of actions to be carried out when the control is selected and a disabled state is in effect.
     * @return A list of onDisabledRewindControlStateElementSelected
     */
    @JsonProperty("onDisabledRewindControlStateElementSelected")
    @Override
    public List<Method> onDisabledRewindControlStateElementSelected() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onDisabledRewindControlStateElementSelected()
            : this.onDisabledRewindControlStateElementSelected;
    }

    /**
     * A set of actions to be carried out when the control is selected and an enabled state is in effect.
     * @return A list of onEnabledRewindControlStateElementSelected
     */
    @JsonProperty("onEnabledRewindControlStateElementSelected")
    @Override
    public List<Method> onEnabledRewindControlStateElementSelected() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onEnabledRewindControlStateElementSelected()
            : this.onEnabledRewindControlStateElementSelected;
    }

    /**
     * A description of this control's behaviors, intent, and relationships. Required.
     * @return The description value
     */
    @JsonProperty(value = "description", required = true)
    @Override
    public String description() {
        return description;
    }

    /**
     * The alt text describing this control. Required.
     * @return The altText value
     */
    @JsonProperty(value = "altText", required = true)
    @Override
    public String altText() {
        return altText;
    }

    /**
     * This method copies the value of {@code accessibilityLabel} onto a new instance.
     * A value equality check is used to short-circuit the copy.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRewindControlStateElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableRewindControlStateElement(
            value,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledRewindControlStateElementSelected,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * This method copies the value of {@code isDisabled} onto a new instance.
     * A value equality check is used to short-circuit the copy.
     * @param value A new value for isDisabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRewindControlStateElement withIsDisabled(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "isDisabled");
        if (this.isDisabled.equals(newValue)) return this;
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            newValue,
            this.onEnabledRewindControlStateElementSelected,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected}.
     * @param elements The elements to be set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRewindControlStateElement withOnEnabledRewindControlStateElementSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            newValue,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onEnabledRewindControlStateElementSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRewindControlStateElement withOnEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
        if (this.onEnabledRewindControlStateElementSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            newValue,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected}.
     * @param elements The elements to be set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRewindControlStateElement withOnDisabledRewindControlStateElementSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledRewindControlStateElementSelected,
            newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onDisabledRewindControlStateElementSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRewindControlStateElement withOnDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
        if (this.onDisabledRewindControlStateElementSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledRewindControlStateElementSelected,
            newValue);
    }

    /**
     * This method copies the value of {@code description} onto a new instance.
     * A value equality check is used to short-circuit the copy.
     * @param value A new value for description
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRewindControlStateElement withDescription(String value) {
        String newValue = Objects.requireNonNull(value, "description");
        if (this.description.equals(newValue)) return this;
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            newValue,
            this.altText,
            this.isDisabled,
            this.onEnabledRewindControlStateElementSelected,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * This method copies the value of {@code altText} onto a new instance.
     * A value equality check is used to short-circuit the copy.
     * @param value A new value for altText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRewindControlStateElement withAltText(String value) {
        String newValue = Objects.requireNonNull(value, "altText");
        if (this.altText.equals(newValue)) return this;
        return new ImmutableRewindControlStateElement(
            this.accessibilityLabel,
            this.description,
            newValue,
            this.isDisabled,
            this.onEnabledRewindControlStateElementSelected,
            this.onDisabledRewindControlStateElementSelected);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRewindControlStateElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRewindControlStateElement
            && equalsByValue((ImmutableRewindControlStateElement) another);
    }

    private boolean equalsByValue(ImmutableRewindControlStateElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && description.equals(another.description)
            && altText.equals(another.altText)
            && isDisabled.equals(another.isDisabled)
            && onEnabledRewindControlStateElementSelected.equals(another.onEnabledRewindControlStateElementSelected)
            && onDisabledRewindControlStateElementSelected.equals(another.onDisabledRewindControlStateElementSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledRewindControlStateElementSelected}, {@code onDisabledRewindControlStateElementSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + description.hashCode();
        h += (h << 5) + altText.hashCode();
        h += (h << 5) + isDisabled.hashCode();
        h += (h << 5) + onEnabledRewindControlStateElementSelected.hashCode();
        h += (h << 5) + onDisabledRewindControlStateElementSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RewindControlStateElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        String accessibilityLabelValue = accessibilityLabel;
        String descriptionValue = description;
        String altTextValue = altText;
        Boolean isDisabledValue = isDisabled;
        String onEnabledRewindControlStateElementSelectedValue = String.valueOf(onEnabledRewindControlStateElementSelected);
        String onDisabledRewindControlStateElementSelectedValue = String.valueOf(onDisabledRewindControlStateElementSelected);
        StringBuilder builder = new StringBuilder("RewindControlStateElement");
        builder.append("{");
        builder.append("accessibilityLabel=").append(accessibilityLabelValue);
        builder.append(", ");
        builder.append("description=").append(descriptionValue);
        builder.append(", ");
        builder.append("altText=").append(altTextValue);
        builder.append(", ");
        builder.append("isDisabled=").append(isDisabledValue);
        builder.append(", ");
        builder.append("onEnabledRewindControlStateElementSelected=").append(onEnabledRewindControlStateElementSelectedValue);
        builder.append(", ");
        builder.append("onDisabledRewindControlStateElementSelected=").append(onDisabledRewindControlStateElementSelectedValue);
        return builder.append("}").toString();
    }

    /**
     * Creates a builder for {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
     * @return A new ImmutableRewindControlStateElement builder
     */
    public static ImmutableRewindControlStateElement.Builder builder() {
        return new ImmutableRewindControlStateElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RewindControlStateElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_DESCRIPTION = 0x1L;
        private static final long INIT_BIT_ALT_TEXT = 0x2L;
        private static final long OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED = 0x1L;
        private static final long OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED = 0x2L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private Boolean isDisabled;
        private List<Method> onEnabledRewindControlStateElementSelected = new ArrayList<Method>();
        private List<Method> onDisabledRewindControlStateElementSelected = new ArrayList<Method>();
        private String description;
        private String altText;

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
         * Fill a builder with attribute values from the provided {@code RewindControlStateElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RewindControlStateElement instance) {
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
            if (object instanceof RewindControlStateElement) {
                RewindControlStateElement instance = (RewindControlStateElement) object;
                description(instance.description());
                isDisabled(instance.isDisabled());
                altText(instance.altText());
                addAllOnEnabledRewindControlStateElementSelected(instance.onEnabledRewindControlStateElementSelected());
                addAllOnDisabledRewindControlStateElementSelected(instance.onDisabledRewindControlStateElementSelected());
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link RewindControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link RewindControlStateElement#isDisabled() isDisabled} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RewindControlStateElement#isDisabled() isDisabled}.</em>
         * @param isDisabled The value for isDisabled
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isDisabled")
        public final Builder isDisabled(Boolean isDisabled) {
            this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
            return this;
        }

        /**
         * Adds one element to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
         * @param element A onEnabledRewindControlStateElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledRewindControlStateElementSelected(Method element) {
            this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
            optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
         * @param elements An array of onEnabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledRewindControlStateElementSelected(Method... elements) {
            for (Method element : elements) {
                this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
         * @param elements An iterable of onEnabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEnabledRewindControlStateElementSelected")
        public final Builder onEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
            this.onEnabledRewindControlStateElementSelected.clear();
            return addAllOnEnabledRewindControlStateElementSelected(elements);
        }

        /**
         * Adds elements to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
         * @param elements An iterable of onEnabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }

        private boolean onEnabledRewindControlStateElementSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED) != 0;
        }

        /**
         * Adds one element to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
         * @param element A onDisabledRewindControlStateElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledRewindControlStateElementSelected(Method element) {
            this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
            optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
         * @param elements An array of onDisabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledRewindControlStateElementSelected(Method... elements) {
            for (Method element : elements) {
                this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
         * @param elements An iterable of onDisabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onDisabledRewindControlStateElementSelected")
        public final Builder onDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
            this.onDisabledRewindControlStateElementSelected.clear();
            return addAllOnDisabledRewindControlStateElementSelected(elements);
        }

        /**
         * Adds elements to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
         * @param elements An iterable of onDisabledRewindControlStateElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
            return this;
        }

        private boolean onDisabledRewindControlStateElementSelectedIsSet() {
            return (optBits & OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED) != 0;
        }

        /**
         * Initializes the value for the {@link RewindControlStateElement#description() description} attribute.
         * @param description The value for description
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "description", required = true)
        public final Builder description(String description) {
            this.description = Objects.requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link RewindControlStateElement#altText() altText} attribute.
         * @param altText The value for altText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "altText", required = true)
        public final Builder altText(String altText) {
            this.altText = Objects.requireNonNull(altText, "altText");
            initBits &= ~INIT_BIT_ALT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
         * @return An immutable instance of RewindControlStateElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRewindControlStateElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRewindControlStateElement(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
            return "Cannot build RewindControlStateElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * JSON-bindable data structure used only by the Jackson binding of {@link RewindControlStateElement}.
     */
    @Deprecated
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "RewindControlStateElement", generator = "Immutables")
    public static final class Json extends RewindControlStateElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        Boolean _isDisabled;
        @JsonIgnore
        List<Method> _onEnabledRewindControlStateElementSelected = Collections.emptyList();
        @JsonIgnore
        boolean onEnabledRewindControlStateElementSelectedIsSet;
        @JsonIgnore
        List<Method> _onDisabledRewindControlStateElementSelected = Collections.emptyList();
        @JsonIgnore
        boolean onDisabledRewindControlStateElementSelectedIsSet;
        @JsonIgnore
        String _description;
        @JsonIgnore
        String _altText;
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean isDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onEnabledRewindControlStateElementSelected() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onDisabledRewindControlStateElementSelected() { throw new UnsupportedOperationException(); }
        @Override
        public String description() { throw new UnsupportedOperationException(); }
        @Override
        public String altText() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("isDisabled")
        public void setIsDisabled(Boolean isDisabled) {
            this._isDisabled = isDisabled;
        }
        @JsonProperty("onEnabledRewindControlStateElementSelected")
        public void setOnEnabledRewindControlStateElementSelected(List<Method> onEnabledRewindControlStateElementSelected) {
            this._onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
            this.onEnabledRewindControlStateElementSelectedIsSet = onEnabledRewindControlStateElementSelected != null;
        }
        @JsonProperty("onDisabledRewindControlStateElementSelected")
        public void setOnDisabledRewindControlStateElementSelected(List<Method> onDisabledRewindControlStateElementSelected) {
            this._onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
            this.onDisabledRewindControlStateElementSelectedIsSet = onDisabledRewindControlStateElementSelected != null;
        }
        @JsonProperty(value = "description", required = true)
        public void setDescription(String description) {
            this._description = description;
        }
        @JsonProperty(value = "altText", required = true)
        public void setAltText(String altText) {
            this._altText = altText;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableRewindControlStateElement fromJson(Json json) {
        ImmutableRewindControlStateElement.Builder builder = ImmutableRewindControlStateElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._isDisabled != null) {
            builder.isDisabled(json._isDisabled);
        }
        if (json.onEnabledRewindControlStateElementSelectedIsSet) {
            builder.addAllOnEnabledRewindControlStateElementSelected(json._onEnabledRewindControlStateElementSelected);
        }
        if (json.onDisabledRewindControlStateElementSelectedIsSet) {
            builder.addAllOnDisabledRewindControlStateElementSelected(json._onDisabledRewindControlStateElementSelected);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        if (json._altText != null) {
            builder.altText(json._altText);
        }
        return builder.build();
    }
}
