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
 * This implements the concrete value type for {@code SleepTimerControlStateElement}.
 */
@Generated(
    from=      "SleepTimerControlStateElement",
    generator= "Immutables"
)
public final class ImmutableSleepTimerControlStateElement
    extends MelviVo.v1_0.SleepTimerControlStateElement
{
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final String description;
    private final String altText;
    private final Boolean isDisabled;
    private final List<Method> onEnabledSleepTimerControlElementSelected;
    private final List<Method> onDisabledSleepTimerControlElementSelected;

    private ImmutableSleepTimerControlStateElement(Builder builder)
    {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.description = builder.description;
        this.altText = builder.altText;
        if (builder.isDisabled != null)
        {
            initShim.isDisabled(builder.isDisabled);
        }

        if (builder.onEnabledSleepTimerControlElementSelectedIsSet())
        {
            initShim.onEnabledSleepTimerControlElementSelected(createUnmodifiableList(true, builder.onEnabledSleepTimerControlElementSelected));
        }

        if (builder.onDisabledSleepTimerControlElementSelectedIsSet())
        {
            initShim.onDisabledSleepTimerControlElementSelected(createUnmodifiableList(true, builder.onDisabledSleepTimerControlElementSelected));
        }

        this.isDisabled = initShim.isDisabled();
        this.onEnabledSleepTimerControlElementSelected = initShim.onEnabledSleepTimerControlElementSelected();
        this.onDisabledSleepTimerControlElementSelected = initShim.onDisabledSleepTimerControlElementSelected();

        this.initShim = null;
    }

    private ImmutableSleepTimerControlStateElement(
        String accessibilityLabel,
        String description,
        String altText,
        Boolean isDisabled,
        List<Method> onEnabledSleepTimerControlElementSelected,
        List<Method> onDisabledSleepTimerControlElementSelected)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.description = description;
        this.altText = altText;
        this.isDisabled = isDisabled;
        this.onEnabledSleepTimerControlElementSelected = onEnabledSleepTimerControlElementSelected;
        this.onDisabledSleepTimerControlElementSelected = onDisabledSleepTimerControlElementSelected;

        this.initShim = null;
    }

    @Generated(
        from=      "SleepTimerControlStateElement",
        generator= "Immutables"
    )
    public final class InitShim
    {
        private InitShim()
        {
        }

        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private Boolean isDisabled;

        public Boolean isDisabled()
        {
            if (isDisabledBuildStage == STAGE_INITIALIZING)
            {
                throw new IllegalStateException(formatInitCycleMessage());
            }

            if (isDisabledBuildStage == STAGE_UNINITIALIZED)
            {
                isDisabledBuildStage = STAGE_INITIALIZING;

                this.isDisabled = Objects.requireNonNull(ImmutableSleepTimerControlStateElement.super.isDisabled(), "isDisabled");
                isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public void isDisabled(Boolean isDisabled)
        {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = STAGE_INITIALIZED;
        }

        private byte onEnabledSleepTimerControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEnabledSleepTimerControlElementSelected;

        public List<Method> onEnabledSleepTimerControlElementSelected()
        {
            if (onEnabledSleepTimerControlElementSelectedBuildStage == STAGE_INITIALIZING)
            {
                throw new IllegalStateException(formatInitCycleMessage());
            }

            if (onEnabledSleepTimerControlElementSelectedBuildStage == STAGE_UNINITIALIZED)
            {
                onEnabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZING;

                this.onEnabledSleepTimerControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSleepTimerControlStateElement.super.onEnabledSleepTimerControlElementSelected(), true, false));
                onEnabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZED;
            }

            return this.onEnabledSleepTimerControlElementSelected;
        }

        public void onEnabledSleepTimerControlElementSelected(List<Method> onEnabledSleepTimerControlElementSelected)
        {
            this.onEnabledSleepTimerControlElementSelected = onEnabledSleepTimerControlElementSelected;
            onEnabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private byte onDisabledSleepTimerControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onDisabledSleepTimerControlElementSelected;

        public List<Method> onDisabledSleepTimerControlElementSelected()
        {
            if (onDisabledSleepTimerControlElementSelectedBuildStage == STAGE_INITIALIZING)
            {
                throw new IllegalStateException(formatInitCycleMessage());
            }

            if (onDisabledSleepTimerControlElementSelectedBuildStage == STAGE_UNINITIALIZED)
            {
                onDisabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZING;
                this.onDisabledSleepTimerControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSleepTimerControlStateElement.super.onDisabledSleepTimerControlElementSelected(), true, false));

                onDisabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZED;
            }

            return this.onDisabledSleepTimerControlElementSelected;
        }

        public void onDisabledSleepTimerControlElementSelected(List<Method> onDisabledSleepTimerControlElementSelected)
        {
            this.onDisabledSleepTimerControlElementSelected = onDisabledSleepTimerControlElementSelected;
            onDisabledSleepTimerControlElementSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            List<String> attributes = new ArrayList<>();
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (onEnabledSleepTimerControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledSleepTimerControlElementSelected");
            if (onDisabledSleepTimerControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledSleepTimerControlElementSelected");

            return "Cannot build SleepTimerControlStateElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code isDisabled} attribute
     */
    @JsonProperty("isDisabled")
    @Override
    public Boolean isDisabled()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isDisabled()
            : this.isDisabled;
    }

    /**
     * @return The value of the {@code onEnabledSleepTimerControlElementSelected} attribute
     */
    @JsonProperty("onEnabledSleepTimerControlElementSelected")
    @Override
    public List<Method> onEnabledSleepTimerControlElementSelected()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onEnabledSleepTimerControlElementSelected()
            : this.onEnabledSleepTimerControlElementSelected;
    }

    /**
     * @return The value of the {@code onDisabledSleepTimerControlElementSelected} attribute
     */
    @JsonProperty("onDisabledSleepTimerControlElementSelected")
    @Override
    public List<Method> onDisabledSleepTimerControlElementSelected()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onDisabledSleepTimerControlElementSelected()
            : this.onDisabledSleepTimerControlElementSelected;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @JsonProperty(required = true, value = "description")
    @Override
    public String description()
    {
        return description;
    }

    /**
     * @return The value of the {@code altText} attribute
     */
    @JsonProperty(required = true, value = "altText")
    @Override
    public String altText()
    {
        return altText;
    }

    /**
     * Copy the current immutable object with a value for {@link #accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel (can be {@code null})
     *
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSleepTimerControlStateElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableSleepTimerControlStateElement(
            value,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledSleepTimerControlElementSelected,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object with a value for {@link #description() description} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for description (can not be {@code null})
     *
     * @return A modified copy or the {@code this} object
     *
     * @throws java.lang.NullPointerException if {@code value} is {@code null}
     */
    public final ImmutableSleepTimerControlStateElement withDescription(String value)
    {
        Objects.requireNonNull(value, "description");
        if (this.description.equals(value)) return this;
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            value,
            this.altText,
            this.isDisabled,
            this.onEnabledSleepTimerControlElementSelected,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object with a value for {@link #altText() altText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for altText (can not be {@code null})
     *
     * @return A modified copy or the {@code this} object
     *
     * @throws java.lang.NullPointerException if {@code value} is {@code null}
     */
    public final ImmutableSleepTimerControlStateElement withAltText(String value)
    {
        Objects.requireNonNull(value, "altText");
        if (this.altText.equals(value)) return this;
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            value,
            this.isDisabled,
            this.onEnabledSleepTimerControlElementSelected,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object with a value for {@link #isDisabled() isDisabled} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for isDisabled (can not be {@code null})
     *
     * @return A modified copy or the {@code this} object
     *
     * @throws java.lang.NullPointerException if {@code value} is {@code null}
     */
    public final ImmutableSleepTimerControlStateElement withIsDisabled(Boolean value)
    {
        Objects.requireNonNull(value, "isDisabled");
        if (this.isDisabled.equals(value)) return this;
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            value,
            this.onEnabledSleepTimerControlElementSelected,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link #onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list with the specified list.
     * Nulls are not permitted as elements.
     *
     * @param entries The elements to set to the list
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSleepTimerControlStateElement withOnEnabledSleepTimerControlElementSelected(Method... entries)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            newValue,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link #onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list with the specified elements.
     * The previous elements of the collection, if any, are removed from this object.
     * A reference check used to prevent copying of the same list by returning {@code this}.
     * Nulls are not permitted as elements.
     *
     * @param elements An iterable of onEnabledSleepTimerControlElementSelected elements to set
     * @return A modified copy of the {@code this} object
     * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
     */
    public final ImmutableSleepTimerControlStateElement withOnEnabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
    {
        if (this.onEnabledSleepTimerControlElementSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            newValue,
            this.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link #onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list with the specified list.
     * Nulls are not permitted as elements.
     *
     * @param entries The elements to set to the list
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSleepTimerControlStateElement withOnDisabledSleepTimerControlElementSelected(Method... entries)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledSleepTimerControlElementSelected,
            newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link #onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list with the specified elements.
     * The previous elements of the collection, if any, are removed from this object.
     * A reference check used to prevent copying of the same list by returning {@code this}.
     * Nulls are not permitted as elements.
     *
     * @param elements An iterable of onDisabledSleepTimerControlElementSelected elements to set
     * @return A modified copy of the {@code this} object
     * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
     */
    public final ImmutableSleepTimerControlStateElement withOnDisabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
    {
        if (this.onDisabledSleepTimerControlElementSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSleepTimerControlStateElement(
            this.accessibilityLabel,
            this.description,
            this.altText,
            this.isDisabled,
            this.onEnabledSleepTimerControlElementSelected,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSleepTimerControlStateElement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableSleepTimerControlStateElement
            && equalsByValue((ImmutableSleepTimerControlStateElement) another);
    }

    private boolean equalsByValue(ImmutableSleepTimerControlStateElement another)
    {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && description.equals(another.description)
            && altText.equals(another.altText)
            && isDisabled.equals(another.isDisabled)
            && onEnabledSleepTimerControlElementSelected.equals(another.onEnabledSleepTimerControlElementSelected)
            && onDisabledSleepTimerControlElementSelected.equals(another.onDisabledSleepTimerControlElementSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledSleepTimerControlElementSelected}, {@code onDisabledSleepTimerControlElementSelected}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + description.hashCode();
        h += (h << 5) + altText.hashCode();
        h += (h << 5) + isDisabled.hashCode();
        h += (h << 5) + onEnabledSleepTimerControlElementSelected.hashCode();
        h += (h << 5) + onDisabledSleepTimerControlElementSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SleepTimerControlStateElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "SleepTimerControlStateElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", description=" + description
            + ", altText=" + altText
            + ", isDisabled=" + isDisabled
            + ", onEnabledSleepTimerControlElementSelected=" + onEnabledSleepTimerControlElementSelected
            + ", onDisabledSleepTimerControlElementSelected=" + onDisabledSleepTimerControlElementSelected
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SleepTimerControlStateElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SleepTimerControlStateElement instance
     */
    public static ImmutableSleepTimerControlStateElement copyOf(SleepTimerControlStateElement instance)
    {
        if (instance instanceof ImmutableSleepTimerControlStateElement)
        {
            return (ImmutableSleepTimerControlStateElement) instance;
        }
        return ImmutableSleepTimerControlStateElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSleepTimerControlStateElement ImmutableSleepTimerControlStateElement}.
     * <pre>
     * ImmutableSleepTimerControlStateElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link MelviVo.v1_0.SleepTimerControlStateElement#accessibilityLabel() accessibilityLabel}
     *    .description(String) // required {@link MelviVo.v1_0.SleepTimerControlStateElement#description() description}
     *    .altText(String) // required {@link MelviVo.v1_0.SleepTimerControlStateElement#altText() altText}
     *    .isDisabled(Boolean) // optional {@link MelviVo.v1_0.SleepTimerControlStateElement#isDisabled() isDisabled}
     *    .addOnEnabledSleepTimerControlElementSelected|addAllOnEnabledSleepTimerControlElementSelected(CoreInterface.v1_0.Method) // {@link MelviVo.v1_0.SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} elements
     *    .addOnDisabledSleepTimerControlElementSelected|addAllOnDisabledSleepTimerControlElementSelected(CoreInterface.v1_0.Method) // {@link MelviVo.v1_0.SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSleepTimerControlStateElement builder
     */
    public static ImmutableSleepTimerControlStateElement.Builder builder()
    {
        return new ImmutableSleepTimerControlStateElement.Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        }
        else
        {
            list = new ArrayList<>();
        }
        for (T element : iterable)
        {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) 
    {
        switch(list.size()) 
        {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) 
                {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else 
                {
                    if (list instanceof ArrayList<?>) 
                    {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }

    /**
     * Builds instances of type {@link ImmutableSleepTimerControlStateElement ImmutableSleepTimerControlStateElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
        from=      "SleepTimerControlStateElement",
        generator= "Immutables"
    )
    public static final class Builder
    {
        private static final long INIT_BIT_DESCRIPTION = 0x1L;
        private static final long INIT_BIT_ALT_TEXT = 0x2L;
        private static final long OPT_BIT_ON_ENABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED = 0x1L;
        private static final long OPT_BIT_ON_DISABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED = 0x2L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String description;
        private String altText;
        private Boolean isDisabled;
        private List<Method> onEnabledSleepTimerControlElementSelected = new ArrayList<Method>();
        private List<Method> onDisabledSleepTimerControlElementSelected = new ArrayList<Method>();

        private Builder()
        {
        }

        /**
         * Fill the builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill the builder with attribute values from the provided {@code SleepTimerControlStateElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SleepTimerControlStateElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @SuppressWarnings("unchecked")
        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Element)
            {
                String accessibilityLabelValue = ((Element) object).accessibilityLabel();
                if (accessibilityLabelValue != null)
                {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }

            if (object instanceof SleepTimerControlStateElement)
            {
                SleepTimerControlStateElement instance = (SleepTimerControlStateElement) object;
                addAllOnDisabledSleepTimerControlElementSelected(instance.onDisabledSleepTimerControlElementSelected());
                description(instance.description());
                addAllOnEnabledSleepTimerControlElementSelected(instance.onEnabledSleepTimerControlElementSelected());
                isDisabled(instance.isDisabled());
                altText(instance.altText());

                if ((bits & 0x1L) == 0)
                {
                   String accessibilityLabelValue = instance.accessibilityLabel();
                   if (accessibilityLabelValue != null)
                   {
                       accessibilityLabel(accessibilityLabelValue);
                   }
                }
            }
        }

        /**
         * Initializes the value for the {@link SleepTimerControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link SleepTimerControlStateElement#description() description} attribute.
         * @param description The value for description (can not be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "description")
        public final Builder description(String description)
        {
            this.description = Objects.requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link SleepTimerControlStateElement#altText() altText} attribute.
         * @param altText The value for altText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "altText")
        public final Builder altText(String altText)
        {
            this.altText = Objects.requireNonNull(altText, "altText");
            initBits &= ~INIT_BIT_ALT_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link SleepTimerControlStateElement#isDisabled() isDisabled} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SleepTimerControlStateElement#isDisabled() isDisabled}.</em>
         * @param isDisabled The value for isDisabled 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isDisabled")
        public final Builder isDisabled(Boolean isDisabled)
        {
            this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
            return this;
        }

        /**
         * Adds one element to {@link SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list.
         * @param element A onEnabledSleepTimerControlElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledSleepTimerControlElementSelected(Method element)
        {
            this.onEnabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSleepTimerControlElementSelected element"));
            optBits |= OPT_BIT_ON_ENABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list.
         * @param elements An array of onEnabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEnabledSleepTimerControlElementSelected(Method... elements)
        {
            for (Method element : elements)
            {
                this.onEnabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSleepTimerControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list.
         * @param elements An iterable of onEnabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEnabledSleepTimerControlElementSelected")
        public final Builder onEnabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
        {
            this.onEnabledSleepTimerControlElementSelected.clear();
            return addAllOnEnabledSleepTimerControlElementSelected(elements);
        }

        /**
         * Adds elements to {@link SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} list.
         * @param elements An iterable of onEnabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEnabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onEnabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSleepTimerControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_ENABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        /**
         * @return whether the {@link SleepTimerControlStateElement#onEnabledSleepTimerControlElementSelected() onEnabledSleepTimerControlElementSelected} elements were set on this builder
         */
        private boolean onEnabledSleepTimerControlElementSelectedIsSet()
        {
            return (optBits & OPT_BIT_ON_ENABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED) != 0;
        }

        /**
         * Adds one element to {@link SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list.
         * @param element A onDisabledSleepTimerControlElementSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledSleepTimerControlElementSelected(Method element)
        {
            this.onDisabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSleepTimerControlElementSelected element"));
            optBits |= OPT_BIT_ON_DISABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list.
         * @param elements An array of onDisabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDisabledSleepTimerControlElementSelected(Method... elements)
        {
            for (Method element : elements)
            {
                this.onDisabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSleepTimerControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list.
         * @param elements An iterable of onDisabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onDisabledSleepTimerControlElementSelected")
        public final Builder onDisabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
        {
            this.onDisabledSleepTimerControlElementSelected.clear();
            return addAllOnDisabledSleepTimerControlElementSelected(elements);
        }

        /**
         * Adds elements to {@link SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} list.
         * @param elements An iterable of onDisabledSleepTimerControlElementSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnDisabledSleepTimerControlElementSelected(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onDisabledSleepTimerControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSleepTimerControlElementSelected element"));
            }
            optBits |= OPT_BIT_ON_DISABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        /**
         * @return whether the {@link SleepTimerControlStateElement#onDisabledSleepTimerControlElementSelected() onDisabledSleepTimerControlElementSelected} elements were set on this builder
         */
        private boolean onDisabledSleepTimerControlElementSelectedIsSet()
        {
            return (optBits & OPT_BIT_ON_DISABLED_SLEEP_TIMER_CONTROL_ELEMENT_SELECTED) != 0;
        }

        /**
         * Builds a new {@link ImmutableSleepTimerControlStateElement ImmutableSleepTimerControlStateElement}.
         * 
         * @return An immutable instance of SleepTimerControlStateElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSleepTimerControlStateElement build()
        {
            if (initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
            return new ImmutableSleepTimerControlStateElement(this);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
            return "Cannot build SleepTimerControlStateElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(
        from=      "SleepTimerControlStateElement",
        generator= "Immutables"
    )
    public static final class Json extends MelviVo.v1_0.SleepTimerControlStateElement
    {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _description;
        @JsonIgnore String _altText;
        @JsonIgnore Boolean _isDisabled;
        @JsonIgnore boolean onEnabledSleepTimerControlElementSelectedIsSet;
        @JsonIgnore List<Method> _onEnabledSleepTimerControlElementSelected = Collections.emptyList();
        @JsonIgnore boolean onDisabledSleepTimerControlElementSelectedIsSet;
        @JsonIgnore List<Method> _onDisabledSleepTimerControlElementSelected = Collections.emptyList();
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String description() { throw new UnsupportedOperationException(); }
        @Override
        public String altText() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean isDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onEnabledSleepTimerControlElementSelected() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onDisabledSleepTimerControlElementSelected() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
        @JsonProperty(required = true, value = "description")
        public void setDescription(String description) { this._description = description; }
        @JsonProperty(required = true, value = "altText")
        public void setAltText(String altText) { this._altText = altText; }
        @JsonProperty("isDisabled")
        public void setIsDisabled(Boolean isDisabled) { this._isDisabled = isDisabled; }
        @JsonProperty("onEnabledSleepTimerControlElementSelected")
        public void setOnEnabledSleepTimerControlElementSelected(List<Method> onEnabledSleepTimerControlElementSelected) { this._onEnabledSleepTimerControlElementSelected = onEnabledSleepTimerControlElementSelected; this.onEnabledSleepTimerControlElementSelectedIsSet = onEnabledSleepTimerControlElementSelected != null; }
        @JsonProperty("onDisabledSleepTimerControlElementSelected")
        public void setOnDisabledSleepTimerControlElementSelected(List<Method> onDisabledSleepTimerControlElementSelected) { this._onDisabledSleepTimerControlElementSelected = onDisabledSleepTimerControlElementSelected; this.onDisabledSleepTimerControlElementSelectedIsSet = onDisabledSleepTimerControlElementSelected != null; }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSleepTimerControlStateElement fromJson(Json json)
    {
        ImmutableSleepTimerControlStateElement.Builder builder = ImmutableSleepTimerControlStateElement.builder();
        if (json._accessibilityLabel != null)
        {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._description != null)
        {
            builder.description(json._description);
        }
        if (json._altText != null)
        {
            builder.altText(json._altText);
        }
        if (json._isDisabled != null)
        {
            builder.isDisabled(json._isDisabled);
        }
        if (json.onEnabledSleepTimerControlElementSelectedIsSet)
        {
            builder.addAllOnEnabledSleepTimerControlElementSelected(json._onEnabledSleepTimerControlElementSelected);
        }
        if (json.onDisabledSleepTimerControlElementSelectedIsSet)
        {
            builder.addAllOnDisabledSleepTimerControlElementSelected(json._onDisabledSleepTimerControlElementSelected);
        }
        return builder.build();
    }
}
