package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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
 * Immutable implementation of {@link DialogConfirmationCheckboxElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDialogConfirmationCheckboxElement.builder()}.
 */
@Generated(from = "DialogConfirmationCheckboxElement", generator = "Immutables")
public final class ImmutableDialogConfirmationCheckboxElement extends DialogConfirmationCheckboxElement {
  private final String accessibilityLabel;
  private final String text;
  private final String errorText;

  private ImmutableDialogConfirmationCheckboxElement(
      String accessibilityLabel,
      String text,
      String errorText) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.errorText = errorText;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(value = "errorText", required = true)
  public String errorText() {
    return errorText;
  }

  @Override
  @JsonProperty(value = "text", required = true)
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogConfirmationCheckboxElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogConfirmationCheckboxElement(value, this.text, this.errorText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogConfirmationCheckboxElement#errorText() errorText} attribute.
   * @param value A new value for errorText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogConfirmationCheckboxElement withErrorText(String value) {
    Objects.requireNonNull(value, "errorText");
    if (this.errorText.equals(value)) return this;
    return new ImmutableDialogConfirmationCheckboxElement(this.accessibilityLabel, this.text, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogConfirmationCheckboxElement#text() text} attribute.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogConfirmationCheckboxElement withText(String value) {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value)) return this;
    return new ImmutableDialogConfirmationCheckboxElement(this.accessibilityLabel, value, this.errorText);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogConfirmationCheckboxElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogConfirmationCheckboxElement
        && equalsByValue((ImmutableDialogConfirmationCheckboxElement) another);
  }

  private boolean equalsByValue(ImmutableDialogConfirmationCheckboxElement another) {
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
   * Prints the immutable value {@code DialogConfirmationCheckboxElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogConfirmationCheckboxElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", errorText=" + errorText
        + "}";
  }

  /**
   * Jackson binding proxy, used only to collect values for {@link #fromJson(Json)}.
   */
  @Generated(from = "DialogConfirmationCheckboxElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends DialogConfirmationCheckboxElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _errorText;
    @JsonIgnore String _text;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "errorText", required = true)
    public void setErrorText(String errorText) {
      this._errorText = errorText;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String errorText() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogConfirmationCheckboxElement fromJson(Json json) {
    ImmutableDialogConfirmationCheckboxElement.Builder builder = ImmutableDialogConfirmationCheckboxElement.builder();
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

  /**
   * Construct a new immutable {@code DialogConfirmationCheckboxElement} instance.
   * @param instance The instance to copy
   * @return A copied immutable DialogConfirmationCheckboxElement instance
   */
  public static ImmutableDialogConfirmationCheckboxElement copyOf(DialogConfirmationCheckboxElement instance) {
    if (instance instanceof ImmutableDialogConfirmationCheckboxElement) {
      return (ImmutableDialogConfirmationCheckboxElement) instance;
    }
    return ImmutableDialogConfirmationCheckboxElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogConfirmationCheckboxElement ImmutableDialogConfirmationCheckboxElement}.
   * <pre>
   * ImmutableDialogConfirmationCheckboxElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel}
   *    .errorText(String) // required {@link DialogConfirmationCheckboxElement#errorText() errorText}
   *    .text(String) // required {@link DialogConfirmationCheckboxElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogConfirmationCheckboxElement builder
   */
  public static ImmutableDialogConfirmationCheckboxElement.Builder builder() {
    return new ImmutableDialogConfirmationCheckboxElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogConfirmationCheckboxElement ImmutableDialogConfirmationCheckboxElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogConfirmationCheckboxElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ERROR_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String errorText;

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof Element) {
        Element v = (Element) instance;
        {
          String _v = v.accessibilityLabel();
          if (_v != null) {
            accessibilityLabel(_v);
          }
        }
        bits |= 0x1L;
      }
      if (instance instanceof DialogConfirmationCheckboxElement) {
        DialogConfirmationCheckboxElement v = (DialogConfirmationCheckboxElement) instance;
        errorText(v.errorText());
        if ((bits & 0x1L) == 0) {
          {
            String _v = v.accessibilityLabel();
            if (_v != null) {
              accessibilityLabel(_v);
            }
          }
        }
        text(v.text());
      }
    }

    private String formatRequiredAttributesMessage() {
      final List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ERROR_TEXT) != 0) attributes.add("errorText");
      return "Cannot build DialogConfirmationCheckboxElement, some of required attributes are not set " + attributes;
    }

    /**
     * Initializes the builder with values from the specified instance.
     * Regular attribute values will be replaced with those from the supplied instance,
     * collections and maps will be added to.
     *
     * @param instance the instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogConfirmationCheckboxElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy accessibilityLabel from the specified instance.
     * @param instance The instance to copy
     * @return The builder itself
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link DialogConfirmationCheckboxElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogConfirmationCheckboxElement#errorText() errorText} attribute.
     * @param errorText The value for errorText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "errorText", required = true)
    public final Builder errorText(String errorText) {
      this.errorText = Objects.requireNonNull(errorText, "errorText");
      initBits &= ~INIT_BIT_ERROR_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogConfirmationCheckboxElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogConfirmationCheckboxElement ImmutableDialogConfirmationCheckboxElement}.
     * @return An immutable instance of DialogConfirmationCheckboxElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogConfirmationCheckboxElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogConfirmationCheckboxElement(
          accessibilityLabel,
          text,
          errorText);
    }
  }

}
