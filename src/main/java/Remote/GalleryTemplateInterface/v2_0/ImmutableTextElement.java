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

/**
 * Immutable implementation of {@link TextElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTextElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "TextElement", generator = "Immutables")
public final class ImmutableTextElement
    extends TextElement {
  private final String accessibilityLabel;
  private final String text;

  private ImmutableTextElement(String accessibilityLabel, String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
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
   * Copy the current immutable object by setting a value for the {@link TextElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTextElement(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableTextElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextElement
        && equalsByValue((ImmutableTextElement) another);
  }

  private boolean equalsByValue(ImmutableTextElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TextElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextElement instance
   */
  public static ImmutableTextElement copyOf(TextElement instance) {
    if (instance instanceof ImmutableTextElement) {
      return (ImmutableTextElement) instance;
    }
    return ImmutableTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextElement ImmutableTextElement}.
   * <pre>
   * ImmutableTextElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TextElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link TextElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextElement builder
   */
  public static ImmutableTextElement.Builder builder() {
    return new ImmutableTextElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextElement ImmutableTextElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TextElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TextElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextElement instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TextElement) {
        TextElement instance = (TextElement) object;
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
     * Initializes the value for the {@link TextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TextElement#text() text} attribute.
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
     * Builds a new {@link ImmutableTextElement ImmutableTextElement}.
     * @return An immutable instance of TextElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextElement(
          accessibilityLabel,
          text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TextElement", generator = "Immutables")
  public static final class Json extends TextElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) { this._text = text; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTextElement fromJson(Json json) {
    ImmutableTextElement.Builder builder = ImmutableTextElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }
}
