package Remote.GalleryTemplateInterface.v2_0;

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

/** A message for use in a template */
@Generated(from = "MessageElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMessageElement extends MessageElement {
  private final String accessibilityLabel;
  private final String message;
  private final String subMessage;
  private final ActionItemElement actionItem;

  /**
   * Overload with an unused trailing {@code int} parameter; delegates to the private constructor.
   */
  public ImmutableMessageElement(String accessibilityLabel, String message, String subMessage, ActionItemElement actionItem, int i) {
    this(accessibilityLabel, message, subMessage, actionItem);
  }

  /**
   * @return The accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The message
   */
  @JsonProperty(value = "message", required = true)
  @Override
  public String message() {
    return message;
  }

  /**
   * @return The subMessage
   */
  @JsonProperty("subMessage")
  @Override
  public String subMessage() {
    return subMessage;
  }

  /**
   * @return The actionItem
   */
  @JsonProperty("actionItem")
  @Override
  public ActionItemElement actionItem() {
    return actionItem;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMessageElement(value, this.message, this.subMessage, this.actionItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#message() message} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, newValue, this.subMessage, this.actionItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#subMessage() subMessage} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withSubMessage(String value) {
    if (Objects.equals(this.subMessage, value)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, this.message, value, this.actionItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#actionItem() actionItem} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withActionItem(ActionItemElement value) {
    if (this.actionItem == value) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, this.message, this.subMessage, value);
  }

  /** This instance is equal to all instances of {@code ImmutableMessageElement} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageElement
        && equalsByValue((ImmutableMessageElement) another);
  }

  private boolean equalsByValue(ImmutableMessageElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && message.equals(another.message)
        && Objects.equals(subMessage, another.subMessage)
        && Objects.equals(actionItem, another.actionItem);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code message}, {@code subMessage}, {@code actionItem}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(subMessage);
    h += (h << 5) + Objects.hashCode(actionItem);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", message=" + message
        + ", subMessage=" + subMessage
        + ", actionItem=" + actionItem
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MessageElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageElement instance
   */
  public static ImmutableMessageElement copyOf(MessageElement instance) {
    if (instance instanceof ImmutableMessageElement) {
      return (ImmutableMessageElement) instance;
    }
    return ImmutableMessageElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageElement ImmutableMessageElement}.
   * <pre>
   * ImmutableMessageElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MessageElement#accessibilityLabel() accessibilityLabel}
   *    .message(String) // required {@link MessageElement#message() message}
   *    .subMessage(String | null) // nullable {@link MessageElement#subMessage() subMessage}
   *    .actionItem(ActionItemElement | null) // nullable {@link MessageElement#actionItem() actionItem}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageElement builder
   */
  public static ImmutableMessageElement.Builder builder() {
    return new ImmutableMessageElement.Builder();
  }

  private ImmutableMessageElement(String accessibilityLabel, String message, String subMessage, ActionItemElement actionItem) {
    this.accessibilityLabel = accessibilityLabel;
    this.message = message;
    this.subMessage = subMessage;
    this.actionItem = actionItem;
  }

  /**
   * Builds instances of type {@link ImmutableMessageElement ImmutableMessageElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String message;
    private String subMessage;
    private ActionItemElement actionItem;

    /** Overload with an unused {@code int} parameter; same as the no-argument constructor. */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") 
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageElement} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") 
    public final Builder from(MessageElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MessageElement) {
        MessageElement instance = (MessageElement) object;
        message(instance.message());
        String subMessageValue = instance.subMessage();
        if (subMessageValue != null) {
          subMessage(subMessageValue);
        }
        ActionItemElement actionItemValue = instance.actionItem();
        if (actionItemValue != null) {
          actionItem(actionItemValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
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
     * Initializes the value for the {@link MessageElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageElement#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "message", required = true)
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageElement#subMessage() subMessage} attribute.
     * @param subMessage The value for subMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessage")
    public final Builder subMessage(String subMessage) {
      this.subMessage = subMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageElement#actionItem() actionItem} attribute.
     * @param actionItem The value for actionItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionItem")
    public final Builder actionItem(ActionItemElement actionItem) {
      this.actionItem = actionItem;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageElement ImmutableMessageElement}.
     * @return An immutable instance of MessageElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageElement(accessibilityLabel, message, subMessage, actionItem, 0);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A model for create {@link ImmutableMessageElement} instances using Jackson.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MessageElement", generator = "Immutables")
  public static final class Json extends MessageElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _message;
    @JsonIgnore String _subMessage;
    @JsonIgnore ActionItemElement _actionItem;

    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    public String message() { throw new UnsupportedOperationException(); }

    public String subMessage() { throw new UnsupportedOperationException(); }

    public ActionItemElement actionItem() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "message", required = true)
    public void setMessage(String message) {
      this._message = message;
    }

    @JsonProperty("subMessage")
    public void setSubMessage(String subMessage) {
      this._subMessage = subMessage;
    }

    @JsonProperty("actionItem")
    public void setActionItem(ActionItemElement actionItem) {
      this._actionItem = actionItem;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it is used by JSON framework
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMessageElement fromJson(Json json) {
    ImmutableMessageElement.Builder builder = ImmutableMessageElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._subMessage != null) {
      builder.subMessage(json._subMessage);
    }
    if (json._actionItem != null) {
      builder.actionItem(json._actionItem);
    }
    return builder.build();
  }
}
