package Podcast.Web.AppSyncInterface;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OperationElement",
        generator = "Immutables")
public final class ImmutableOperationElement extends OperationElement {
    private final String accessibilityLabel;
    private final String id;
    private final WriteElement element;
    private final ConditionElement condition;

    private ImmutableOperationElement(
            String accessibilityLabel,
            String id,
            WriteElement element,
            ConditionElement condition) {
        this.accessibilityLabel = accessibilityLabel;
        this.id = id;
        this.element = element;
        this.condition = condition;
    }

    /**
     * An accessibility label used to describe the operation element.
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * The unique identifier of the operation element.
     */
    @JsonProperty(required = true, value = "id")
    @Override
    public String id() {
        return id;
    }

    /**
     * The WriteElement of the operation.
     */
    @JsonProperty(required = true, value = "element")
    @Override
    public WriteElement element() {
        return element;
    }

    /**
     * The Condition for the operation.
     */
    @JsonProperty(required = true, value = "condition")
    @Override
    public ConditionElement condition() {
        return condition;
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link OperationElement#accessibilityLabel() accessibilityLabel} attribute.
     *
     * @param value The value for accessibilityLabel
     *
     * @return A modified copy of {@code this} object
     *
     */
    public final ImmutableOperationElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableOperationElement(value, this.id, this.element, this.condition);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationElement#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     *
     * @return A modified copy of the {@code this} object
     *
     */
    public final ImmutableOperationElement withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) {
            return this;
        }
        return new ImmutableOperationElement(this.accessibilityLabel, newValue, this.element, this.condition);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationElement#element() element} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for element
     *
     * @return A modified copy of the {@code this} object
     *
     */
    public final ImmutableOperationElement withElement(WriteElement value) {
        if (this.element == value) {
            return this;
        }
        WriteElement newValue = Objects.requireNonNull(value, "element");
        return new ImmutableOperationElement(this.accessibilityLabel, this.id, newValue, this.condition);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationElement#condition() condition} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for condition
     *
     * @return A modified copy of the {@code this} object
     *
     */
    public final ImmutableOperationElement withCondition(ConditionElement value) {
        if (this.condition == value) {
            return this;
        }
        ConditionElement newValue = Objects.requireNonNull(value, "condition");
        return new ImmutableOperationElement(this.accessibilityLabel, this.id, this.element, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableOperationElement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableOperationElement && equalsByValue((ImmutableOperationElement) another);
    }

    private boolean equalsByValue(ImmutableOperationElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && id.equals(another.id)
                && element.equals(another.element)
                && condition.equals(another.condition);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code element}, {@code condition}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + id.hashCode();
        h += (h << 5) + element.hashCode();
        h += (h << 5) + condition.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code OperationElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "OperationElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", id=" + id
                + ", element=" + element
                + ", condition=" + condition
                + "}";
    }

    /**
     * Construct a new immutable {@code OperationElement} instance.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableOperationElement fromJson(Json json) {
        Builder builder = ImmutableOperationElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._element != null) {
            builder.element(json._element);
        }
        if (json._condition != null) {
            builder.condition(json._condition);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link OperationElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable OperationElement instance
     */
    public static ImmutableOperationElement copyOf(OperationElement instance) {
        if (instance instanceof ImmutableOperationElement) {
            return (ImmutableOperationElement) instance;
        }
        return ImmutableOperationElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableOperationElement ImmutableOperationElement}.
     * <pre>
     * ImmutableOperationElement.builder()
     *    .accessibilityLabel(String) // optional {@link OperationElement#accessibilityLabel() accessibilityLabel}
     *    .id(String) // required {@link OperationElement#id() id}
     *    .element(Podcast.Web.AppSyncInterface.WriteElement) // required {@link OperationElement#element() element}
     *    .condition(Podcast.Web.AppSyncInterface.ConditionElement) // required {@link OperationElement#condition() condition}
     *    .build();
     * </pre>
     * @return A new ImmutableOperationElement builder
     */
    public static ImmutableOperationElement.Builder builder() {
        return new ImmutableOperationElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableOperationElement ImmutableOperationElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "OperationElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_ELEMENT = 0x2L;
        private static final long INIT_BIT_CONDITION = 0x4L;
        private long initBits = 0x7L;

        private String accessibilityLabel;
        private String id;
        private WriteElement element;
        private ConditionElement condition;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Podcast.Web.AppSyncInterface.OperationElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(OperationElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof OperationElement) {
                OperationElement instance = (OperationElement) object;
                condition(instance.condition());
                id(instance.id());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                element(instance.element());
                bits |= 0x1L;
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
         * Initializes the optional value {@link OperationElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
         * @param accessibilityLabel The value for accessibilityLabel
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationElement#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "id")
        public final Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationElement#element() element} attribute.
         * @param element The value for element 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "element")
        public final Builder element(WriteElement element) {
            this.element = Objects.requireNonNull(element, "element");
            initBits &= ~INIT_BIT_ELEMENT;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationElement#condition() condition} attribute.
         * @param condition The value for condition 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "condition")
        public final Builder condition(ConditionElement condition) {
            this.condition = Objects.requireNonNull(condition, "condition");
            initBits &= ~INIT_BIT_CONDITION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableOperationElement ImmutableOperationElement}.
         * @return An immutable instance of OperationElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableOperationElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableOperationElement(accessibilityLabel, id, element, condition);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_ELEMENT) != 0) attributes.add("element");
            if ((initBits & INIT_BIT_CONDITION) != 0) attributes.add("condition");
            return "Cannot build OperationElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "OperationElement", generator = "Immutables")
    public static final class Json extends OperationElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _id;
        @JsonIgnore WriteElement _element;
        @JsonIgnore ConditionElement _condition;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty(required = true, value = "id")
        public void setId(String id) {
            this._id = id;
        }
        @JsonProperty(required = true, value = "element")
        public void setElement(WriteElement element) {
            this._element = element;
        }
        @JsonProperty(required = true, value = "condition")
        public void setCondition(ConditionElement condition) {
            this._condition = condition;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String id() { throw new UnsupportedOperationException(); }
        @Override
        public WriteElement element() { throw new UnsupportedOperationException(); }
        @Override
        public ConditionElement condition() { throw new UnsupportedOperationException(); }
    }
}
