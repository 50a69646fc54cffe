package Remote.AlertTemplateInterface.v3_0;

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

@Generated(from = "AlertConfirmationCheckboxElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAlertConfirmationCheckboxElement
    extends AlertConfirmationCheckboxElement {
  private final String accessibilityLabel;
  private final String text;
  private final String errorText;

  private ImmutableAlertConfirmationCheckboxElement(
      String accessibilityLabel, 
      String text, 
      String errorText) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.errorText = errorText;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code errorText} attribute
   */
  @JsonProperty(required = true, value = "errorText")
  @Override
  public String errorText() {
    return errorText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertConfirmationCheckboxElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAlertConfirmationCheckboxElement(value, this.text, this.errorText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertConfirmationCheckboxElement#text() text} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertConfirmationCheckboxElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableAlertConfirmationCheckboxElement(this.accessibilityLabel, newValue, this.errorText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertConfirmationCheckboxElement#errorText() errorText} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for errorText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertConfirmationCheckboxElement withErrorText(String value) {
    String newValue = Objects.requireNonNull(value, "errorText");
    if (this.errorText.equals(newValue)) return this;
    return new ImmutableAlertConfirmationCheckboxElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertConfirmationCheckboxElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertConfirmationCheckboxElement
        && equalsByValue((ImmutableAlertConfirmationCheckboxElement) another);
  }

  private boolean equalsByValue(ImmutableAlertConfirmationCheckboxElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && errorText.equals(another.errorText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code errorText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + errorText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlertConfirmationCheckboxElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlertConfirmationCheckboxElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", errorText=" + errorText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertConfirmationCheckboxElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlertConfirmationCheckboxElement instance
   */
  public static ImmutableAlertConfirmationCheckboxElement copyOf(AlertConfirmationCheckboxElement instance) {
    if (instance instanceof ImmutableAlertConfirmationCheckboxElement) {
      return (ImmutableAlertConfirmationCheckboxElement) instance;
    }
    return ImmutableAlertConfirmationCheckboxElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertConfirmationCheckboxElement ImmutableAlertConfirmationCheckboxElement}.
   * <pre>
   * ImmutableAlertConfirmationCheckboxElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AlertConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link AlertConfirmationCheckboxElement#text() text}
   *    .errorText(String) // required {@link AlertConfirmationCheckboxElement#errorText() errorText}
   *    .build();
   * </pre>
   * @return A new ImmutableAlertConfirmationCheckboxElement builder
   */
  public static ImmutableAlertConfirmationCheckboxElement.Builder builder() {
    return new ImmutableAlertConfirmationCheckboxElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertConfirmationCheckboxElement ImmutableAlertConfirmationCheckboxElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertConfirmationCheckboxElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ERROR_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String errorText;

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
     * Fill a builder with attribute values from the provided {@code AlertConfirmationCheckboxElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertConfirmationCheckboxElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks that accessibilityLabel was already taken from the more specific type
      long bits = 0;
      if (object instanceof AlertConfirmationCheckboxElement) {
        AlertConfirmationCheckboxElement instance = (AlertConfirmationCheckboxElement) object;
        errorText(instance.errorText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        text(instance.text());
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
     * Initializes the value for the {@link AlertConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertConfirmationCheckboxElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertConfirmationCheckboxElement#errorText() errorText} attribute.
     * @param errorText The value for errorText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "errorText")
    public final Builder errorText(String errorText) {
      this.errorText = Objects.requireNonNull(errorText, "errorText");
      initBits &= ~INIT_BIT_ERROR_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlertConfirmationCheckboxElement ImmutableAlertConfirmationCheckboxElement}.
     * @return An immutable instance of AlertConfirmationCheckboxElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAlertConfirmationCheckboxElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertConfirmationCheckboxElement(accessibilityLabel, text, errorText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ERROR_TEXT) != 0) attributes.add("errorText");
      return "Cannot build AlertConfirmationCheckboxElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder used by Jackson to collect attribute values during deserialization.
   */
  @Generated(from = "AlertConfirmationCheckboxElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AlertConfirmationCheckboxElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _errorText;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String errorText() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "errorText")
    public void setErrorText(String errorText) {
      this._errorText = errorText;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertConfirmationCheckboxElement fromJson(Json json) {
    ImmutableAlertConfirmationCheckboxElement.Builder builder = ImmutableAlertConfirmationCheckboxElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._errorText != null) {
      builder.errorText(json._errorText);
    }
    return builder.build();
  }
}
