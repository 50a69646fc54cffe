package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ContextMenuWidgetHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContextMenuWidgetHeaderElement.builder()}.
 */
@Generated(from = "ContextMenuWidgetHeaderElement", generator = "Immutables")
public final class ImmutableContextMenuWidgetHeaderElement extends ContextMenuWidgetHeaderElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final ButtonElement leftButton;
  private final ButtonElement rightButton;

  private ImmutableContextMenuWidgetHeaderElement(
      String accessibilityLabel,
      String primaryText,
      ButtonElement leftButton,
      ButtonElement rightButton) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code leftButton} attribute
   */
  @JsonProperty("leftButton")
  @Override
  public ButtonElement leftButton() {
    return leftButton;
  }

  /**
   * @return The value of the {@code rightButton} attribute
   */
  @JsonProperty("rightButton")
  @Override
  public ButtonElement rightButton() {
    return rightButton;
  }

  /**
   * Copy the current immutable object with a value for {@link ContextMenuWidgetHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidgetHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuWidgetHeaderElement(value, this.primaryText, this.leftButton, this.rightButton);
  }

  /**
   * Copy the current immutable object with a value for {@link ContextMenuWidgetHeaderElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidgetHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableContextMenuWidgetHeaderElement(this.accessibilityLabel, newValue, this.leftButton, this.rightButton);
  }

  /**
   * Copy the current immutable object with a value for {@link ContextMenuWidgetHeaderElement#leftButton() leftButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidgetHeaderElement withLeftButton(ButtonElement value) {
    if (this.leftButton == value) return this;
    return new ImmutableContextMenuWidgetHeaderElement(this.accessibilityLabel, this.primaryText, value, this.rightButton);
  }

  /**
   * Copy the current immutable object with a value for {@link ContextMenuWidgetHeaderElement#rightButton() rightButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidgetHeaderElement withRightButton(ButtonElement value) {
    if (this.rightButton == value) return this;
    return new ImmutableContextMenuWidgetHeaderElement(this.accessibilityLabel, this.primaryText, this.leftButton, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuWidgetHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuWidgetHeaderElement
        && equalsByValue((ImmutableContextMenuWidgetHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableContextMenuWidgetHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(leftButton, another.leftButton)
        && Objects.equals(rightButton, another.rightButton);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code leftButton}, {@code rightButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(leftButton);
    h += (h << 5) + Objects.hashCode(rightButton);
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuWidgetHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ContextMenuWidgetHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", leftButton=" + leftButton
        + ", rightButton=" + rightButton
        + "}";
  }

  /**
   * Creates an immutable instance from the {@link Json} delegate filled during deserialization.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableContextMenuWidgetHeaderElement fromJson(Json json) {
    Builder builder = ImmutableContextMenuWidgetHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._leftButton != null) {
      builder.leftButton(json._leftButton);
    }
    if (json._rightButton != null) {
      builder.rightButton(json._rightButton);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ContextMenuWidgetHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContextMenuWidgetHeaderElement instance
   */
  public static ImmutableContextMenuWidgetHeaderElement copyOf(ContextMenuWidgetHeaderElement instance) {
    if (instance instanceof ImmutableContextMenuWidgetHeaderElement) {
      return (ImmutableContextMenuWidgetHeaderElement) instance;
    }
    return ImmutableContextMenuWidgetHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContextMenuWidgetHeaderElement ImmutableContextMenuWidgetHeaderElement}.
   * <pre>
   * ImmutableContextMenuWidgetHeaderElement.builder()
   *    .accessibilityLabel(String) // optional {@link ContextMenuWidgetHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link ContextMenuWidgetHeaderElement#primaryText() primaryText}
   *    .leftButton(ButtonElement | null) // nullable {@link ContextMenuWidgetHeaderElement#leftButton() leftButton}
   *    .rightButton(ButtonElement | null) // nullable {@link ContextMenuWidgetHeaderElement#rightButton() rightButton}
   *    .build();
   * </pre>
   * @return A new ImmutableContextMenuWidgetHeaderElement builder
   */
  public static ImmutableContextMenuWidgetHeaderElement.Builder builder() {
    return new ImmutableContextMenuWidgetHeaderElement.Builder();
  }

  /**
   * Mutable data holder bound by Jackson; its values are turned into an immutable instance by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ContextMenuWidgetHeaderElement", generator = "Immutables")
  public static final class Json extends ContextMenuWidgetHeaderElement {
    @JsonIgnore
    String _accessibilityLabel;

    @JsonIgnore
    String _primaryText;

    @JsonIgnore
    ButtonElement _leftButton;

    @JsonIgnore
    ButtonElement _rightButton;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement leftButton() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement rightButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) { this._primaryText = primaryText; }

    @JsonProperty("leftButton")
    public void setLeftButton(ButtonElement leftButton) { this._leftButton = leftButton; }

    @JsonProperty("rightButton")
    public void setRightButton(ButtonElement rightButton) { this._rightButton = rightButton; }
  }

  /**
   * Builds instances of type {@link ImmutableContextMenuWidgetHeaderElement ImmutableContextMenuWidgetHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuWidgetHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String primaryText;
    private ButtonElement leftButton;
    private ButtonElement rightButton;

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
     * Fill a builder with attribute values from the provided {@code ContextMenuWidgetHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContextMenuWidgetHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * @param instance The instance to copy values from
     */
    private void mergeInternal(Object instance) {
      // Marks attributes already copied from the more specific type
      long bits = 0;
      if (instance instanceof ContextMenuWidgetHeaderElement) {
        ContextMenuWidgetHeaderElement obj = (ContextMenuWidgetHeaderElement) instance;
        ButtonElement leftButtonValue = obj.leftButton();
        if (leftButtonValue != null) {
          leftButton(leftButtonValue);
        }
        String accessibilityLabelValue = obj.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        ButtonElement rightButtonValue = obj.rightButton();
        if (rightButtonValue != null) {
          rightButton(rightButtonValue);
        }
        primaryText(obj.primaryText());
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element obj = (Element) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = obj.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ContextMenuWidgetHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuWidgetHeaderElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuWidgetHeaderElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(ButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuWidgetHeaderElement#rightButton() rightButton} attribute.
     * @param rightButton The value for rightButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightButton")
    public final Builder rightButton(ButtonElement rightButton) {
      this.rightButton = rightButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContextMenuWidgetHeaderElement ImmutableContextMenuWidgetHeaderElement}.
     * @return An immutable instance of ContextMenuWidgetHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContextMenuWidgetHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContextMenuWidgetHeaderElement(accessibilityLabel, primaryText, leftButton, rightButton);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build ContextMenuWidgetHeaderElement, some of required attributes are not set " + attributes;
    }
  }
}
