package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AlertFooterElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAlertFooterElement extends AlertFooterElement {
  private final String accessibilityLabel;
  private final String styledMessage;
  private final AlertButtonElement actionButton;
  private final Boolean isPositionedAboveCTA;

  private ImmutableAlertFooterElement(
      String accessibilityLabel,
      String styledMessage,
      AlertButtonElement actionButton,
      Boolean isPositionedAboveCTA) {
    this.accessibilityLabel = accessibilityLabel;
    this.styledMessage = styledMessage;
    this.actionButton = actionButton;
    this.isPositionedAboveCTA = isPositionedAboveCTA;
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
   * @return The value of the {@code styledMessage} attribute
   */
  @JsonProperty("styledMessage")
  @Override
  public String styledMessage() {
    return styledMessage;
  }

  /**
   * @return The value of the {@code actionButton} attribute
   */
  @JsonProperty("actionButton")
  @Override
  public AlertButtonElement actionButton() {
    return actionButton;
  }

  /**
   * @return The value of the {@code isPositionedAboveCTA} attribute
   */
  @JsonProperty("isPositionedAboveCTA")
  @Override
  public Boolean isPositionedAboveCTA() {
    return isPositionedAboveCTA;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertFooterElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertFooterElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return validate(new ImmutableAlertFooterElement(value, this.styledMessage, this.actionButton, this.isPositionedAboveCTA));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertFooterElement#styledMessage() styledMessage} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for styledMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertFooterElement withStyledMessage(String value) {
    if (Objects.equals(this.styledMessage, value)) return this;
    return validate(new ImmutableAlertFooterElement(this.accessibilityLabel, value, this.actionButton, this.isPositionedAboveCTA));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertFooterElement#actionButton() actionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertFooterElement withActionButton(AlertButtonElement value) {
    if (this.actionButton == value) return this;
    return validate(new ImmutableAlertFooterElement(this.accessibilityLabel, this.styledMessage, value, this.isPositionedAboveCTA));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertFooterElement#isPositionedAboveCTA() isPositionedAboveCTA} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for isPositionedAboveCTA (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertFooterElement withIsPositionedAboveCTA(Boolean value) {
    if (Objects.equals(this.isPositionedAboveCTA, value)) return this;
    return validate(new ImmutableAlertFooterElement(this.accessibilityLabel, this.styledMessage, this.actionButton, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertFooterElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertFooterElement
        && equalsByValue((ImmutableAlertFooterElement) another);
  }

  private boolean equalsByValue(ImmutableAlertFooterElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(styledMessage, another.styledMessage)
        && Objects.equals(actionButton, another.actionButton)
        && Objects.equals(isPositionedAboveCTA, another.isPositionedAboveCTA);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code styledMessage}, {@code actionButton}, {@code isPositionedAboveCTA}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(styledMessage);
    h += (h << 5) + Objects.hashCode(actionButton);
    h += (h << 5) + Objects.hashCode(isPositionedAboveCTA);
    return h;
  }

  /**
   * Prints the immutable value {@code AlertFooterElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlertFooterElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", styledMessage=" + styledMessage
        + ", actionButton=" + actionButton
        + ", isPositionedAboveCTA=" + isPositionedAboveCTA
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertFooterElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlertFooterElement instance
   */
  public static ImmutableAlertFooterElement copyOf(AlertFooterElement instance) {
    if (instance instanceof ImmutableAlertFooterElement) {
      return (ImmutableAlertFooterElement) instance;
    }
    return ImmutableAlertFooterElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertFooterElement ImmutableAlertFooterElement}.
   * <pre>
   * ImmutableAlertFooterElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AlertFooterElement#accessibilityLabel() accessibilityLabel}
   *    .styledMessage(String | null) // nullable {@link AlertFooterElement#styledMessage() styledMessage}
   *    .actionButton(AlertButtonElement | null) // nullable {@link AlertFooterElement#actionButton() actionButton}
   *    .isPositionedAboveCTA(Boolean | null) // nullable {@link AlertFooterElement#isPositionedAboveCTA() isPositionedAboveCTA}
   *    .build();
   * </pre>
   * @return A new ImmutableAlertFooterElement builder
   */
  public static ImmutableAlertFooterElement.Builder builder() {
    return new ImmutableAlertFooterElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertFooterElement ImmutableAlertFooterElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertFooterElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private String styledMessage;
    private AlertButtonElement actionButton;
    private Boolean isPositionedAboveCTA;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code AlertFooterElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertFooterElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks that accessibilityLabel was already taken from Element
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String elementAccessibilityLabelValue = instance.accessibilityLabel();
        if (elementAccessibilityLabelValue != null) {
          accessibilityLabel(elementAccessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof AlertFooterElement) {
        AlertFooterElement instance = (AlertFooterElement) object;
        AlertButtonElement actionButtonValue = instance.actionButton();
        if (actionButtonValue != null) {
          actionButton(actionButtonValue);
        }
        String styledMessageValue = instance.styledMessage();
        if (styledMessageValue != null) {
          styledMessage(styledMessageValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        Boolean isPositionedAboveCTAValue = instance.isPositionedAboveCTA();
        if (isPositionedAboveCTAValue != null) {
          isPositionedAboveCTA(isPositionedAboveCTAValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link AlertFooterElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertFooterElement#styledMessage() styledMessage} attribute.
     * @param styledMessage The value for styledMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("styledMessage")
    public final Builder styledMessage(String styledMessage) {
      this.styledMessage = styledMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertFooterElement#actionButton() actionButton} attribute.
     * @param actionButton The value for actionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionButton")
    public final Builder actionButton(AlertButtonElement actionButton) {
      this.actionButton = actionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertFooterElement#isPositionedAboveCTA() isPositionedAboveCTA} attribute.
     * @param isPositionedAboveCTA The value for isPositionedAboveCTA (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPositionedAboveCTA")
    public final Builder isPositionedAboveCTA(Boolean isPositionedAboveCTA) {
      this.isPositionedAboveCTA = isPositionedAboveCTA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlertFooterElement ImmutableAlertFooterElement}.
     * @return An immutable instance of AlertFooterElement
     */
    public ImmutableAlertFooterElement build() {
      return ImmutableAlertFooterElement.validate(new ImmutableAlertFooterElement(accessibilityLabel, styledMessage, actionButton, isPositionedAboveCTA));
    }
  }

  private static ImmutableAlertFooterElement validate(ImmutableAlertFooterElement instance) {
    instance.check();
    return instance;
  }

  /**
   * Holder used by Jackson to collect attribute values during deserialization.
   */
  @Generated(from = "AlertFooterElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AlertFooterElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _styledMessage;
    @JsonIgnore
    AlertButtonElement _actionButton;
    @JsonIgnore
    Boolean _isPositionedAboveCTA;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String styledMessage() { throw new UnsupportedOperationException(); }

    @JsonProperty("styledMessage")
    public void setStyledMessage(String styledMessage) {
      this._styledMessage = styledMessage;
    }

    @Override
    public AlertButtonElement actionButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("actionButton")
    public void setActionButton(AlertButtonElement actionButton) {
      this._actionButton = actionButton;
    }

    @Override
    public Boolean isPositionedAboveCTA() { throw new UnsupportedOperationException(); }

    @JsonProperty("isPositionedAboveCTA")
    public void setIsPositionedAboveCTA(Boolean isPositionedAboveCTA) {
      this._isPositionedAboveCTA = isPositionedAboveCTA;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertFooterElement fromJson(Json json) {
    ImmutableAlertFooterElement.Builder builder = ImmutableAlertFooterElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._styledMessage != null) {
      builder.styledMessage(json._styledMessage);
    }
    if (json._actionButton != null) {
      builder.actionButton(json._actionButton);
    }
    if (json._isPositionedAboveCTA != null) {
      builder.isPositionedAboveCTA(json._isPositionedAboveCTA);
    }
    return builder.build();
  }
}
