package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

/**
 * Immutable implementation of {@link NotificationRibbonElement}.
 */
@Generated(from = "NotificationRibbonElement", generator = "Immutables")
public final class ImmutableNotificationRibbonElement extends NotificationRibbonElement {
  private final String accessibilityLabel;
  private final String id;
  private final String message;
  private final String icon;
  private final RibbonPrimaryButtonElement leftButton;
  private final RibbonPrimaryButtonElement rightButton;
  private final RibbonCloseButtonElement closeButton;
  private final Integer timeoutSeconds;

  private ImmutableNotificationRibbonElement(
      String accessibilityLabel,
      String id,
      String message,
      Integer timeoutSeconds,
      String icon,
      RibbonPrimaryButtonElement leftButton,
      RibbonPrimaryButtonElement rightButton,
      RibbonCloseButtonElement closeButton) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.message = message;
    this.timeoutSeconds = timeoutSeconds;
    this.icon = icon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeButton = closeButton;
  }

  private ImmutableNotificationRibbonElement(ImmutableNotificationRibbonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.message = builder.message;
    this.icon = builder.icon;
    this.leftButton = builder.leftButton;
    this.rightButton = builder.rightButton;
    this.closeButton = builder.closeButton;
    if (builder.timeoutSeconds != null) {
      this.timeoutSeconds = builder.timeoutSeconds;
    } else {
      this.timeoutSeconds = super.timeoutSeconds();
      Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
    }
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "message")
  @Override
  public String message() {
    return message;
  }

  @JsonProperty("timeoutSeconds")
  @Override
  public Integer timeoutSeconds() {
    return timeoutSeconds;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("leftButton")
  @Override
  public RibbonPrimaryButtonElement leftButton() {
    return leftButton;
  }

  @JsonProperty("rightButton")
  @Override
  public RibbonPrimaryButtonElement rightButton() {
    return rightButton;
  }

  @JsonProperty("closeButton")
  @Override
  public RibbonCloseButtonElement closeButton() {
    return closeButton;
  }

  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by replacing the {@link #accessibilityLabel() accessibilityLabel} attribute value.
   *
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableNotificationRibbonElement(
        value,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #icon() icon} attribute value.
   *
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        this.message,
        this.timeoutSeconds,
        value,
        this.leftButton,
        this.rightButton,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #leftButton() leftButton} attribute value.
   *
   * @param value A new value for leftButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withLeftButton(RibbonPrimaryButtonElement value) {
    if (this.leftButton == value) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        value,
        this.rightButton,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #rightButton() rightButton} attribute value.
   *
   * @param value A new value for rightButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withRightButton(RibbonPrimaryButtonElement value) {
    if (this.rightButton == value) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        value,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #closeButton() closeButton} attribute value.
   *
   * @param value A new value for closeButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withCloseButton(RibbonCloseButtonElement value) {
    if (this.closeButton == value) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        value);
  }

  /**
   * Copy the current immutable object by replacing the {@link #id() id} attribute value.
   *
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        newValue,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #message() message} attribute value.
   *
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        newValue,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton);
  }

  /**
   * Copy the current immutable object by replacing the {@link #timeoutSeconds() timeoutSeconds} attribute value.
   *
   * @param value A new value for timeoutSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationRibbonElement withTimeoutSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "timeoutSeconds");
    if (this.timeoutSeconds.equals(newValue)) return this;
    return new ImmutableNotificationRibbonElement(
        this.accessibilityLabel,
        this.id,
        this.message,
        newValue,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationRibbonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationRibbonElement
        && equalsByValue((ImmutableNotificationRibbonElement) another);
  }

  private boolean equalsByValue(ImmutableNotificationRibbonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && message.equals(another.message)
        && timeoutSeconds.equals(another.timeoutSeconds)
        && Objects.equals(icon, another.icon)
        && Objects.equals(leftButton, another.leftButton)
        && Objects.equals(rightButton, another.rightButton)
        && Objects.equals(closeButton, another.closeButton);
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
   * Prints the immutable value {@code NotificationRibbonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationRibbonElement{"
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
   * Construct a new immutable {@code NotificationRibbonElement} instance.
   * @param json The JSON-bindable data object
   * @return An immutable instance of NotificationRibbonElement
   * @deprecated This instance is intended for serialization tooling only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableNotificationRibbonElement fromJson(Json json) {
    Builder builder = ImmutableNotificationRibbonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._timeoutSeconds != null) {
      builder.timeoutSeconds(json._timeoutSeconds);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._leftButton != null) {
      builder.leftButton(json._leftButton);
    }
    if (json._rightButton != null) {
      builder.rightButton(json._rightButton);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link NotificationRibbonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationRibbonElement instance
   */
  public static ImmutableNotificationRibbonElement copyOf(NotificationRibbonElement instance) {
    if (instance instanceof ImmutableNotificationRibbonElement) {
      return (ImmutableNotificationRibbonElement) instance;
    }
    return ImmutableNotificationRibbonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotificationRibbonElement ImmutableNotificationRibbonElement}.
   * <pre>
   * ImmutableNotificationRibbonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link NotificationRibbonElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link NotificationRibbonElement#id() id}
   *    .message(String) // required {@link NotificationRibbonElement#message() message}
   *    .timeoutSeconds(Integer) // optional {@link NotificationRibbonElement#timeoutSeconds() timeoutSeconds}
   *    .icon(String | null) // nullable {@link NotificationRibbonElement#icon() icon}
   *    .leftButton(RibbonPrimaryButtonElement | null) // nullable {@link NotificationRibbonElement#leftButton() leftButton}
   *    .rightButton(RibbonPrimaryButtonElement | null) // nullable {@link NotificationRibbonElement#rightButton() rightButton}
   *    .closeButton(RibbonCloseButtonElement | null) // nullable {@link NotificationRibbonElement#closeButton() closeButton}
   *    .build();
   * </pre>
   * @return A new ImmutableNotificationRibbonElement builder
   */
  public static ImmutableNotificationRibbonElement.Builder builder() {
    return new ImmutableNotificationRibbonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationRibbonElement ImmutableNotificationRibbonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NotificationRibbonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String id;
    private String message;
    private Integer timeoutSeconds;
    private String icon;
    private RibbonPrimaryButtonElement leftButton;
    private RibbonPrimaryButtonElement rightButton;
    private RibbonCloseButtonElement closeButton;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationRibbonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationRibbonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RibbonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RibbonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks accessibilityLabel as already merged
      long bits = 0;
      if (object instanceof NotificationRibbonElement) {
        NotificationRibbonElement instance = (NotificationRibbonElement) object;
        RibbonPrimaryButtonElement leftButtonValue = instance.leftButton();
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
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        RibbonPrimaryButtonElement rightButtonValue = instance.rightButton();
        if (rightButtonValue != null) {
          rightButton(rightButtonValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof RibbonElement) {
        RibbonElement instance = (RibbonElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link NotificationRibbonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationRibbonElement#id() id} attribute.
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
     * Initializes the value for the {@link NotificationRibbonElement#message() message} attribute.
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
     * Initializes the value for the {@link NotificationRibbonElement#timeoutSeconds() timeoutSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotificationRibbonElement#timeoutSeconds() timeoutSeconds}.</em>
     * @param timeoutSeconds The value for timeoutSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timeoutSeconds")
    public final Builder timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationRibbonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationRibbonElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(RibbonPrimaryButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationRibbonElement#rightButton() rightButton} attribute.
     * @param rightButton The value for rightButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightButton")
    public final Builder rightButton(RibbonPrimaryButtonElement rightButton) {
      this.rightButton = rightButton;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationRibbonElement#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closeButton")
    public final Builder closeButton(RibbonCloseButtonElement closeButton) {
      this.closeButton = closeButton;
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build NotificationRibbonElement, some of required attributes are not set "
          + attributes;
    }

    /**
     * Builds a new {@link ImmutableNotificationRibbonElement ImmutableNotificationRibbonElement}.
     * @return An immutable instance of NotificationRibbonElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableNotificationRibbonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNotificationRibbonElement(this);
    }
  }

  /**
   * Simple JSON serialization-binding data object with accessors: {@code Json}.
   * This should only be used by JSON-binding or transport layers; do not use or reference this.
   * @deprecated Do not use. This type is an implementation detail.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("all")
  @Generated(from = "NotificationRibbonElement", generator = "Immutables")
  public static final class Json extends NotificationRibbonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _message;
    @JsonIgnore
    Integer _timeoutSeconds;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    RibbonPrimaryButtonElement _leftButton;
    @JsonIgnore
    RibbonPrimaryButtonElement _rightButton;
    @JsonIgnore
    RibbonCloseButtonElement _closeButton;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }

    @JsonProperty("timeoutSeconds")
    public void setTimeoutSeconds(Integer timeoutSeconds) {
      this._timeoutSeconds = timeoutSeconds;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("leftButton")
    public void setLeftButton(RibbonPrimaryButtonElement leftButton) {
      this._leftButton = leftButton;
    }

    @JsonProperty("rightButton")
    public void setRightButton(RibbonPrimaryButtonElement rightButton) {
      this._rightButton = rightButton;
    }

    @JsonProperty("closeButton")
    public void setCloseButton(RibbonCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String message() { throw new UnsupportedOperationException(); }

    @Override
    public Integer timeoutSeconds() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public RibbonPrimaryButtonElement leftButton() { throw new UnsupportedOperationException(); }

    @Override
    public RibbonPrimaryButtonElement rightButton() { throw new UnsupportedOperationException(); }

    @Override
    public RibbonCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }
}
