package Touch.WidgetsInterface.v1_0;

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

@Generated(from = "AlexaButtonElement", generator = "Immutables")
public final class ImmutableAlexaButtonElement extends AlexaButtonElement {
    private final String accessibilityLabel;
    private final Boolean disabled;
    private final ResourceId resourceId;
    private final List<Method> onItemSelected;
    private final List<Method> onViewed;
    private final String widgetId;
    private transient volatile InitShim initShim = new InitShim();

    private ImmutableAlexaButtonElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.resourceId = builder.resourceId;
        if (builder.widgetId != null) {
            this.initShim.widgetId(builder.widgetId);
        }
        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.disabled != null) {
            this.initShim.disabled(builder.disabled);
        }
        if (builder.onItemSelectedIsSet()) {
            this.initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
        }
        this.widgetId = this.initShim.widgetId();
        this.onViewed = this.initShim.onViewed();
        this.disabled = this.initShim.disabled();
        this.onItemSelected = this.initShim.onItemSelected();
        this.initShim = null;
    }

    private ImmutableAlexaButtonElement(
            String accessibilityLabel,
            String widgetId,
            List<Method> onViewed,
            Boolean disabled,
            List<Method> onItemSelected,
            ResourceId resourceId) {
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.disabled = disabled;
        this.onItemSelected = onItemSelected;
        this.resourceId = resourceId;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    @Generated(from = "AlexaButtonElement", generator = "Immutables")
    public final class InitShim {
        private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
        private String widgetId;

        private InitShim() {
        }

        public String widgetId() {
            if (widgetIdBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
                widgetIdBuildStage = STAGE_INITIALIZING;
                this.widgetId = Objects.requireNonNull(ImmutableAlexaButtonElement.super.widgetId(), "widgetId");
                widgetIdBuildStage = STAGE_INITIALIZED;
            }
            return this.widgetId;
        }

        public void widgetId(String widgetId) {
            this.widgetId = widgetId;
            widgetIdBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlexaButtonElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte disabledBuildStage = STAGE_UNINITIALIZED;
        private Boolean disabled;

        public Boolean disabled() {
            if (disabledBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (disabledBuildStage == STAGE_UNINITIALIZED) {
                disabledBuildStage = STAGE_INITIALIZING;
                this.disabled = Objects.requireNonNull(ImmutableAlexaButtonElement.super.disabled(), "disabled");
                disabledBuildStage = STAGE_INITIALIZED;
            }
            return this.disabled;
        }

        public void disabled(Boolean disabled) {
            this.disabled = disabled;
            disabledBuildStage = STAGE_INITIALIZED;
        }

        private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemSelected;

        public List<Method> onItemSelected() {
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
                onItemSelectedBuildStage = STAGE_INITIALIZING;
                this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableAlexaButtonElement.super.onItemSelected(), true, false));
                onItemSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemSelected;
        }

        public void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            onItemSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (widgetIdBuildStage == STAGE_INITIALIZING) {
                attributes.add("widgetId");
            }
            if (onViewedBuildStage == STAGE_INITIALIZING) {
                attributes.add("onViewed");
            }
            if (disabledBuildStage == STAGE_INITIALIZING) {
                attributes.add("disabled");
            }
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) {
                attributes.add("onItemSelected");
            }
            return "Cannot build AlexaButtonElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code widgetId} attribute
     */
    @Override
    @JsonProperty("widgetId")
    public String widgetId() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.widgetId()
            : this.widgetId;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    /**
     * @return The value of the {@code disabled} attribute
     */
    @Override
    @JsonProperty("disabled")
    public Boolean disabled() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.disabled()
            : this.disabled;
    }

    /**
     * @return The value of the {@code onItemSelected} attribute
     */
    @Override
    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onItemSelected()
            : this.onItemSelected;
    }

    /**
     * @return The value of the {@code resourceId} attribute
     */
    @Override
    @JsonProperty("resourceId")
    public ResourceId resourceId() {
        return resourceId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlexaButtonElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableAlexaButtonElement(value, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, this.resourceId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetElement#widgetId() widgetId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for widgetId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlexaButtonElement withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        if (this.widgetId.equals(newValue)) return this;
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, newValue, this.onViewed, this.disabled, this.onItemSelected, this.resourceId);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
     * @param elements The elements to set to this property
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlexaButtonElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, newValue, this.disabled, this.onItemSelected, this.resourceId);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlexaButtonElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, newValue, this.disabled, this.onItemSelected, this.resourceId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ButtonElement#disabled() disabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for disabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlexaButtonElement withDisabled(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "disabled");
        if (this.disabled.equals(newValue)) return this;
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.onItemSelected, this.resourceId);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ButtonElement#onItemSelected() onItemSelected}.
     * @param elements The elements to set to this property
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlexaButtonElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, newValue, this.resourceId);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ButtonElement#onItemSelected() onItemSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlexaButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, newValue, this.resourceId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ButtonElement#resourceId() resourceId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resourceId (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlexaButtonElement withResourceId(ResourceId value) {
        if (this.resourceId == value) return this;
        return new ImmutableAlexaButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAlexaButtonElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAlexaButtonElement
            && equalsByValue((ImmutableAlexaButtonElement) another);
    }

    private boolean equalsByValue(ImmutableAlexaButtonElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && widgetId.equals(another.widgetId)
            && onViewed.equals(another.onViewed)
            && disabled.equals(another.disabled)
            && onItemSelected.equals(another.onItemSelected)
            && Objects.equals(resourceId, another.resourceId);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code disabled}, {@code onItemSelected}, {@code resourceId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + this.widgetId.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.disabled.hashCode();
        h += (h << 5) + this.onItemSelected.hashCode();
        h += (h << 5) + Objects.hashCode(resourceId);
        return h;
    }

    /**
     * Prints the immutable value {@code AlexaButtonElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AlexaButtonElement{");
        builder.append("accessibilityLabel=").append(accessibilityLabel);
        builder.append(", ");
        builder.append("widgetId=").append(widgetId);
        builder.append(", ");
        builder.append("onViewed=").append(onViewed);
        builder.append(", ");
        builder.append("disabled=").append(disabled);
        builder.append(", ");
        builder.append("onItemSelected=").append(onItemSelected);
        builder.append(", ");
        builder.append("resourceId=").append(resourceId);
        return builder.append("}").toString();
    }

    /**
     * Returns the given value if it is already immutable, otherwise an immutable copy of it.
     * @param builder The instance to copy
     * @return An immutable instance of AlexaButtonElement
     */
    public static ImmutableAlexaButtonElement copyOf(AlexaButtonElement builder) {
        if (builder instanceof ImmutableAlexaButtonElement) {
            return (ImmutableAlexaButtonElement) builder;
        } else {
            return ImmutableAlexaButtonElement.builder()
                .from(builder)
                .build();
        }
    }

    /**
     * Creates a builder for {@link ImmutableAlexaButtonElement ImmutableAlexaButtonElement}.
     * <pre>
     * ImmutableAlexaButtonElement.builder()
     *    .accessibilityLabel(String | null) // {@link Touch.WidgetsInterface.v1_0.AlexaButtonElement#accessibilityLabel() accessibilityLabel} (can be {@code null})
     *    .widgetId(String) // {@link Touch.WidgetsInterface.v1_0.AlexaButtonElement#widgetId() widgetId}
     *    .addOnViewed|addAllOnViewed(Method) // {@link Touch.WidgetsInterface.v1_0.AlexaButtonElement#onViewed() onViewed} elements
     *    .disabled(Boolean) // {@link Touch.WidgetsInterface.v1_0.ButtonElement#disabled() disabled}
     *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link Touch.WidgetsInterface.v1_0.ButtonElement#onItemSelected() onItemSelected} elements
     *    .resourceId(ResourceId | null) // {@link Touch.WidgetsInterface.v1_0.ButtonElement#resourceId() resourceId} (can be {@code null})
     *    .build();
     * </pre>
     * @return A new ImmutableAlexaButtonElement builder
     */
    public static ImmutableAlexaButtonElement.Builder builder() {
        return new ImmutableAlexaButtonElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAlexaButtonElement ImmutableAlexaButtonElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AlexaButtonElement", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
        private long optBits;

        private String accessibilityLabel;
        private String widgetId;
        private List<Method> onViewed = new ArrayList<Method>();
        private Boolean disabled;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private ResourceId resourceId;

        private Builder() {
        }

        private void mergeInternal(Object object) {
            long _bits = 0L;
            if (object instanceof ButtonElement) {
                ButtonElement instance = (ButtonElement) object;
                this.addAllOnItemSelected(instance.onItemSelected());
                {
                    ResourceId resourceIdValue = instance.resourceId();
                    if (resourceIdValue != null) {
                        resourceId(resourceIdValue);
                    }
                }
                this.disabled(instance.disabled());
                this.addAllOnViewed(instance.onViewed());
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                this.widgetId(instance.widgetId());
                _bits |= 0x3fL;
            }
            if (object instanceof AlexaButtonElement) {
                AlexaButtonElement instance = (AlexaButtonElement) object;
                String accessibilityLabelValue;
                if ((_bits & 0x8L) == 0) {
                    this.addAllOnItemSelected(instance.onItemSelected());
                    _bits |= 0x8L;
                }
                if ((_bits & 0x1L) == 0) {
                    ResourceId resourceIdValue = instance.resourceId();
                    if (resourceIdValue != null) {
                        resourceId(resourceIdValue);
                    }
                    _bits |= 0x1L;
                }
                if ((_bits & 0x10L) == 0) {
                    this.disabled(instance.disabled());
                    _bits |= 0x10L;
                }
                if ((_bits & 0x4L) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                    _bits |= 0x4L;
                }
                if ((_bits & 0x20L) == 0) {
                    accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x20L;
                }
                if ((_bits & 0x2L) == 0) {
                    this.widgetId(instance.widgetId());
                    _bits |= 0x2L;
                }
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((_bits & 0x20L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x20L;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                String accessibilityLabelValue;
                if ((_bits & 0x20L) == 0) {
                    accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _bits |= 0x20L;
                }
                if ((_bits & 0x2L) == 0) {
                    this.widgetId(instance.widgetId());
                    _bits |= 0x2L;
                }
                if ((_bits & 0x4L) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                }
            }
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.WidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.ButtonElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ButtonElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.AlexaButtonElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AlexaButtonElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Touch.WidgetsInterface.v1_0.AlexaButtonElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Touch.WidgetsInterface.v1_0.AlexaButtonElement#widgetId() widgetId} attribute.
         * @param widgetId The value for widgetId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            return (Builder) this;
        }

        /**
         * Adds one element to {@link Touch.WidgetsInterface.v1_0.WidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link Touch.WidgetsInterface.v1_0.WidgetElement#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link Touch.WidgetsInterface.v1_0.WidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link Touch.WidgetsInterface.v1_0.WidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Touch.WidgetsInterface.v1_0.ButtonElement#disabled() disabled} attribute.
         * @param disabled The value for disabled 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("disabled")
        public final Builder disabled(Boolean disabled) {
            this.disabled = Objects.requireNonNull(disabled, "disabled");
            return (Builder) this;
        }

        /**
         * Adds one element to {@link Touch.WidgetsInterface.v1_0.ButtonElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link Touch.WidgetsInterface.v1_0.ButtonElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return (Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link Touch.WidgetsInterface.v1_0.ButtonElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link Touch.WidgetsInterface.v1_0.ButtonElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Touch.WidgetsInterface.v1_0.ButtonElement#resourceId() resourceId} attribute.
         * @param resourceId The value for resourceId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("resourceId")
        public final Builder resourceId(ResourceId resourceId) {
            this.resourceId = resourceId;
            return (Builder) this;
        }

        /**
         * Builds a new {@link ImmutableAlexaButtonElement ImmutableAlexaButtonElement}.
         * @return An immutable instance of AlexaButtonElement
         */
        public ImmutableAlexaButtonElement build() {
            return new ImmutableAlexaButtonElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onItemSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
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
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(from = "AlexaButtonElement", generator = "Immutables")
    public static final class Json extends AlexaButtonElement {
        @JsonIgnore
        String accessibilityLabel;
        @JsonIgnore
        String widgetId;
        @JsonIgnore
        List<Method> onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        Boolean disabled;
        @JsonIgnore
        List<Method> onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @JsonIgnore
        ResourceId resourceId;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this.widgetId = widgetId;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("disabled")
        public void setDisabled(Boolean disabled) {
            this.disabled = disabled;
        }
        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }
        @JsonProperty("resourceId")
        public void setResourceId(ResourceId resourceId) {
            this.resourceId = resourceId;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String widgetId() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean disabled() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
        @Override
        public ResourceId resourceId() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableAlexaButtonElement fromJson(Json json) {
        ImmutableAlexaButtonElement.Builder builder = ImmutableAlexaButtonElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.widgetId != null) {
            builder.widgetId(json.widgetId);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json.onViewed);
        }
        if (json.disabled != null) {
            builder.disabled(json.disabled);
        }
        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json.onItemSelected);
        }
        if (json.resourceId != null) {
            builder.resourceId(json.resourceId);
        }
        return builder.build();
    }
}
