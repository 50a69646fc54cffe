package Remote.DetailTemplateInterface.v2_0;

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

@Generated(from = "MessageElement", generator = "Immutables")
public final class ImmutableMessageElement extends MessageElement {
  private final String accessibilityLabel;
  private final String message;
  private final ActionItemElement actionItem;

  private ImmutableMessageElement(
      String accessibilityLabel,
      String message,
      ActionItemElement actionItem) {
    this.accessibilityLabel = accessibilityLabel;
    this.message = message;
    this.actionItem = actionItem;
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
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required = true, value = "message")
  @Override
  public String message() {
    return message;
  }

  /**
   * @return The value of the {@code actionItem} attribute
   */
  @JsonProperty("actionItem")
  @Override
  public ActionItemElement actionItem() {
    return actionItem;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMessageElement(value, this.message, this.actionItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#message() message} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, newValue, this.actionItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#actionItem() actionItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionItem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withActionItem(ActionItemElement value) {
    if (this.actionItem == value) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, this.message, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageElement
        && equalsByValue((ImmutableMessageElement) another);
  }

  private boolean equalsByValue(ImmutableMessageElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && message.equals(another.message)
        && Objects.equals(actionItem, another.actionItem);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code message}, {@code actionItem}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + message.hashCode();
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
        + ", actionItem=" + actionItem
        + "}";
  }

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
    if (json._actionItem != null) {
      builder.actionItem(json._actionItem);
    }
    return builder.build();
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
   *    .actionItem(ActionItemElement | null) // nullable {@link MessageElement#actionItem() actionItem}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageElement builder
   */
  public static ImmutableMessageElement.Builder builder() {
    return new ImmutableMessageElement.Builder();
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
    private ActionItemElement actionItem;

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
     * Fill a builder with attribute values from the provided {@code MessageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageElement instance) {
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
        bits |= 0x1;
      }
      if (object instanceof MessageElement) {
        MessageElement instance = (MessageElement) object;
        message(instance.message());
        ActionItemElement actionItemValue = instance.actionItem();
        if (actionItemValue != null) {
          actionItem(actionItemValue);
        }
        if ((bits & 0x1) == 0) {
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
    @JsonProperty(required = true, value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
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
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageElement(accessibilityLabel, message, actionItem);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility JSON transfer object to read instances of {@code ImmutableMessageElement} from JSON text.
   * This bean should only be used with Jackson library.
   * The {@link ImmutableMessageElement ImmutableMessageElement} itself supported
   * by the {@code Jackson} databinding through using special factory method annotated with \@JsonCreator.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MessageElement", generator = "Immutables")
  public static final class Json extends MessageElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _message;
    @JsonIgnore ActionItemElement _actionItem;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }
    @JsonProperty("actionItem")
    public void setActionItem(ActionItemElement actionItem) {
      this._actionItem = actionItem;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String message() { throw new UnsupportedOperationException(); }
    @Override
    public ActionItemElement actionItem() { throw new UnsupportedOperationException(); }
  }
}
