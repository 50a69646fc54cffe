package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ErrorRibbonElement", generator = "Immutables")
public final class ImmutableErrorRibbonElement extends ErrorRibbonElement {
    private final String id;
    private final String message;
    private final String icon;
    private final RibbonSecondaryButtonElement leftButton;
    private final RibbonPrimaryButtonElement rightButton;
    private final RibbonCloseButtonElement closeButton;
    private final String accessibilityLabel;
    private final Integer timeoutSeconds;

    private ImmutableErrorRibbonElement(Builder builder) {
        this.id = builder.id;
        this.message = builder.message;
        this.icon = builder.icon;
        this.leftButton = builder.leftButton;
        this.rightButton = builder.rightButton;
        this.closeButton = builder.closeButton;
        this.accessibilityLabel = builder.accessibilityLabel;
        // An unset timeout falls back to the default declared by ErrorRibbonElement
        this.timeoutSeconds = builder.timeoutSeconds != null
            ? builder.timeoutSeconds
            : Objects.requireNonNull(super.timeoutSeconds(), "timeoutSeconds");
    }

    private ImmutableErrorRibbonElement(String id, String message, Integer timeoutSeconds, String icon, RibbonSecondaryButtonElement leftButton, RibbonPrimaryButtonElement rightButton, RibbonCloseButtonElement closeButton, String accessibilityLabel) {
        this.id = id;
        this.message = message;
        this.icon = icon;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.accessibilityLabel = accessibilityLabel;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty(required = true, value = "id")
    @Override
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code message} attribute
     */
    @JsonProperty(required = true, value = "message")
    @Override
    public String message() {
        return message;
    }

    /**
     * @return The value of the {@code timeoutSeconds} attribute
     */
    @JsonProperty("timeoutSeconds")
    @Override
    public Integer timeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * @return The value of the {@code icon} attribute
     */
    @JsonProperty("icon")
    @Override
    public String icon() {
        return icon;
    }

    /**
     * @return The value of the {@code leftButton} attribute
     */
    @JsonProperty("leftButton")
    @Override
    public RibbonSecondaryButtonElement leftButton() {
        return leftButton;
    }

    /**
     * @return The value of the {@code rightButton} attribute
     */
    @JsonProperty("rightButton")
    @Override
    public RibbonPrimaryButtonElement rightButton() {
        return rightButton;
    }

    /**
     * @return The value of the {@code closeButton} attribute
     */
    @JsonProperty("closeButton")
    @Override
    public RibbonCloseButtonElement closeButton() {
        return closeButton;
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
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) return this;
        return new ImmutableErrorRibbonElement(newValue, this.message, this.timeoutSeconds, this.icon, this.leftButton, this.rightButton, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#message() message} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for message
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withMessage(String value) {
        String newValue = Objects.requireNonNull(value, "message");
        if (this.message.equals(newValue)) return this;
        return new ImmutableErrorRibbonElement(this.id, newValue, this.timeoutSeconds, this.icon, this.leftButton, this.rightButton, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#timeoutSeconds() timeoutSeconds} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for timeoutSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withTimeoutSeconds(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "timeoutSeconds");
        if (this.timeoutSeconds.equals(newValue)) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, newValue, this.icon, this.leftButton, this.rightButton, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#icon() icon} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for icon (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withIcon(String value) {
        if (Objects.equals(this.icon, value)) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, this.timeoutSeconds, value, this.leftButton, this.rightButton, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#leftButton() leftButton} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for leftButton (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withLeftButton(RibbonSecondaryButtonElement value) {
        if (this.leftButton == value) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, this.timeoutSeconds, this.icon, value, this.rightButton, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#rightButton() rightButton} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for rightButton (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withRightButton(RibbonPrimaryButtonElement value) {
        if (this.rightButton == value) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, this.timeoutSeconds, this.icon, this.leftButton, value, this.closeButton, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#closeButton() closeButton} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for closeButton (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withCloseButton(RibbonCloseButtonElement value) {
        if (this.closeButton == value) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, this.timeoutSeconds, this.icon, this.leftButton, this.rightButton, value, this.accessibilityLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorRibbonElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorRibbonElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableErrorRibbonElement(this.id, this.message, this.timeoutSeconds, this.icon, this.leftButton, this.rightButton, this.closeButton, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableErrorRibbonElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableErrorRibbonElement
            && equalTo((ImmutableErrorRibbonElement) another);
    }

    private boolean equalTo(ImmutableErrorRibbonElement another) {
        return id.equals(another.id)
            && message.equals(another.message)
            && timeoutSeconds.equals(another.timeoutSeconds)
            && Objects.equals(icon, another.icon)
            && Objects.equals(leftButton, another.leftButton)
            && Objects.equals(rightButton, another.rightButton)
            && Objects.equals(closeButton, another.closeButton)
            && Objects.equals(accessibilityLabel, another.accessibilityLabel);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code message}, {@code timeoutSeconds}, {@code icon}, {@code leftButton}, {@code rightButton}, {@code closeButton}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + id.hashCode();
        h += (h << 5) + message.hashCode();
        h += (h << 5) + timeoutSeconds.hashCode();
        h += (h << 5) + Objects.hashCode(icon);
        h += (h << 5) + Objects.hashCode(leftButton);
        h += (h << 5) + Objects.hashCode(rightButton);
        h += (h << 5) + Objects.hashCode(closeButton);
        return h;
    }

    /**
     * Prints the immutable value {@code ErrorRibbonElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ErrorRibbonElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", id=" + id
            + ", message=" + message
            + ", timeoutSeconds=" + timeoutSeconds
            + ", icon=" + icon
            + ", leftButton=" + leftButton
            + ", rightButton=" + rightButton
            + ", closeButton=" + closeButton
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link ErrorRibbonElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ErrorRibbonElement instance
     */
    public static ImmutableErrorRibbonElement copyOf(ErrorRibbonElement instance) {
        if (instance instanceof ImmutableErrorRibbonElement) {
            return (ImmutableErrorRibbonElement) instance;
        }
        return ImmutableErrorRibbonElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableErrorRibbonElement ImmutableErrorRibbonElement}.
     * <pre>
     * ImmutableErrorRibbonElement.builder()
     *    .id(String) // required {@link ErrorRibbonElement#id() id}
     *    .message(String) // required {@link ErrorRibbonElement#message() message}
     *    .timeoutSeconds(Integer) // optional {@link ErrorRibbonElement#timeoutSeconds() timeoutSeconds}
     *    .icon(String | null) // nullable {@link ErrorRibbonElement#icon() icon}
     *    .leftButton(RibbonSecondaryButtonElement | null) // nullable {@link ErrorRibbonElement#leftButton() leftButton}
     *    .rightButton(RibbonPrimaryButtonElement | null) // nullable {@link ErrorRibbonElement#rightButton() rightButton}
     *    .closeButton(RibbonCloseButtonElement | null) // nullable {@link ErrorRibbonElement#closeButton() closeButton}
     *    .accessibilityLabel(String | null) // nullable {@link ErrorRibbonElement#accessibilityLabel() accessibilityLabel}
     *    .build();
     * </pre>
     * @return A new ImmutableErrorRibbonElement builder
     */
    public static ImmutableErrorRibbonElement.Builder builder() {
        return new ImmutableErrorRibbonElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableErrorRibbonElement ImmutableErrorRibbonElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ErrorRibbonElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_MESSAGE = 0x2L;
        private long initBits = 0x3L;

        private String id;
        private String message;
        private Integer timeoutSeconds;
        private String icon;
        private RibbonSecondaryButtonElement leftButton;
        private RibbonPrimaryButtonElement rightButton;
        private RibbonCloseButtonElement closeButton;
        private String accessibilityLabel;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RibbonElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RibbonElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ErrorRibbonElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ErrorRibbonElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof RibbonElement) {
                RibbonElement instance = (RibbonElement) object;
                String accessibilityLabeValue = instance.accessibilityLabel();
                if (accessibilityLabeValue != null) {
                    accessibilityLabel(accessibilityLabeValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabeValue = instance.accessibilityLabel();
                    if (accessibilityLabeValue != null) {
                        accessibilityLabel(accessibilityLabeValue);
                    }
                    bits |= 0x1L;
                }
            }
            if (object instanceof ErrorRibbonElement) {
                ErrorRibbonElement instance = (ErrorRibbonElement) object;
                RibbonSecondaryButtonElement leftButtonValue = instance.leftButton();
                if (leftButtonValue != null) {
                    leftButton(leftButtonValue);
                }
                RibbonCloseButtonElement closeButtonValue = instance.closeButton();
                if (closeButtonValue != null) {
                    closeButton(closeButtonValue);
                }
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                timeoutSeconds(instance.timeoutSeconds());
                id(instance.id());
                message(instance.message());
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabeValue = instance.accessibilityLabel();
                    if (accessibilityLabeValue != null) {
                        accessibilityLabel(accessibilityLabeValue);
                    }
                    bits |= 0x1L;
                }
                RibbonPrimaryButtonElement rightButtonValue = instance.rightButton();
                if (rightButtonValue != null) {
                    rightButton(rightButtonValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#id() id} attribute.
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
         * Initializes the value for the {@link ErrorRibbonElement#message() message} attribute.
         * @param message The value for message 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "message")
        public final Builder message(String message) {
            this.message = Objects.requireNonNull(message, "message");
            initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#timeoutSeconds() timeoutSeconds} attribute.
         * @param timeoutSeconds The value for timeoutSeconds 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("timeoutSeconds")
        public final Builder timeoutSeconds(Integer timeoutSeconds) {
            this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#icon() icon} attribute.
         * @param icon The value for icon (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#leftButton() leftButton} attribute.
         * @param leftButton The value for leftButton (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("leftButton")
        public final Builder leftButton(RibbonSecondaryButtonElement leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#rightButton() rightButton} attribute.
         * @param rightButton The value for rightButton (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("rightButton")
        public final Builder rightButton(RibbonPrimaryButtonElement rightButton) {
            this.rightButton = rightButton;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#closeButton() closeButton} attribute.
         * @param closeButton The value for closeButton (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("closeButton")
        public final Builder closeButton(RibbonCloseButtonElement closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorRibbonElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Builds a new {@link ImmutableErrorRibbonElement ImmutableErrorRibbonElement}.
         * @return An immutable instance of ErrorRibbonElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableErrorRibbonElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableErrorRibbonElement(this);
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
            return "Cannot build ErrorRibbonElement, some of required attributes are not set " + attributes;
        }
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "ErrorRibbonElement", generator = "Immutables")
    @JsonDeserialize
    public static final class Json extends ErrorRibbonElement {
        @JsonIgnore
        String id;
        @JsonIgnore
        String message;
        @JsonIgnore
        Integer timeoutSeconds;
        @JsonIgnore
        String icon;
        @JsonIgnore
        RibbonSecondaryButtonElement leftButton;
        @JsonIgnore
        RibbonPrimaryButtonElement rightButton;
        @JsonIgnore
        RibbonCloseButtonElement closeButton;
        @JsonIgnore
        String accessibilityLabel;

        @JsonProperty(required = true, value = "id")
        public void setId(String id) {
            this.id = id;
        }

        @JsonProperty(required = true, value = "message")
        public void setMessage(String message) {
            this.message = message;
        }

        @JsonProperty("timeoutSeconds")
        public void setTimeoutSeconds(Integer timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this.icon = icon;
        }

        @JsonProperty("leftButton")
        public void setLeftButton(RibbonSecondaryButtonElement leftButton) {
            this.leftButton = leftButton;
        }

        @JsonProperty("rightButton")
        public void setRightButton(RibbonPrimaryButtonElement rightButton) {
            this.rightButton = rightButton;
        }

        @JsonProperty("closeButton")
        public void setCloseButton(RibbonCloseButtonElement closeButton) {
            this.closeButton = closeButton;
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }

        @Override
        public String id() { throw new UnsupportedOperationException(); }

        @Override
        public String message() { throw new UnsupportedOperationException(); }

        @Override
        public Integer timeoutSeconds() { throw new UnsupportedOperationException(); }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }

        @Override
        public RibbonSecondaryButtonElement leftButton() { throw new UnsupportedOperationException(); }

        @Override
        public RibbonPrimaryButtonElement rightButton() { throw new UnsupportedOperationException(); }

        @Override
        public RibbonCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableErrorRibbonElement fromJson(Json json) {
        ImmutableErrorRibbonElement.Builder builder = ImmutableErrorRibbonElement.builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.message != null) {
            builder.message(json.message);
        }
        if (json.timeoutSeconds != null) {
            builder.timeoutSeconds(json.timeoutSeconds);
        }
        if (json.icon != null) {
            builder.icon(json.icon);
        }
        if (json.leftButton != null) {
            builder.leftButton(json.leftButton);
        }
        if (json.rightButton != null) {
            builder.rightButton(json.rightButton);
        }
        if (json.closeButton != null) {
            builder.closeButton(json.closeButton);
        }
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        return builder.build();
    }
}
