package Touch.WidgetsInterface.v1_0;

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

@Generated(from = "HTMLTextElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableHTMLTextElement extends HTMLTextElement {
  private final String accessibilityLabel;
  private final String text;

  private ImmutableHTMLTextElement(String accessibilityLabel, String text) {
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
   * Copy the current immutable object by setting a value for the {@link HTMLTextElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHTMLTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHTMLTextElement(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link HTMLTextElement#text() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHTMLTextElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableHTMLTextElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHTMLTextElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHTMLTextElement
        && equalsByValue((ImmutableHTMLTextElement) another);
  }

  private boolean equalsByValue(ImmutableHTMLTextElement another) {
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
   * Prints the immutable value {@code HTMLTextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("HTMLTextElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("text=").append(text);
    return builder.append("}").toString();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HTMLTextElement", generator = "Immutables")
  public static final class Json extends HTMLTextElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableHTMLTextElement fromJson(Json json) {
    ImmutableHTMLTextElement.Builder builder = ImmutableHTMLTextElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HTMLTextElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HTMLTextElement instance
   */
  public static ImmutableHTMLTextElement copyOf(HTMLTextElement instance) {
    if (instance instanceof ImmutableHTMLTextElement) {
      return (ImmutableHTMLTextElement) instance;
    }
    return ImmutableHTMLTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableHTMLTextElement ImmutableHTMLTextElement}.
   * @return A new ImmutableHTMLTextElement builder
   */
  public static ImmutableHTMLTextElement.Builder builder() {
    return new ImmutableHTMLTextElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHTMLTextElement ImmutableHTMLTextElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HTMLTextElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;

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
     * Fill a builder with attribute values from the provided {@code HTMLTextElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HTMLTextElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
      mergeInternal(instance);
      return this;
    }

    // Each bit marks an attribute already copied from a more specific type.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TextElement) {
        TextElement instance = (TextElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        text(instance.text());
        bits = 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof HTMLTextElement) {
        HTMLTextElement instance = (HTMLTextElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          text(instance.text());
        }
      }
    }

    /**
     * Initializes the value for the {@link HTMLTextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HTMLTextElement#text() text} attribute.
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
     * Builds a new {@link ImmutableHTMLTextElement ImmutableHTMLTextElement}.
     * @return An immutable instance of HTMLTextElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHTMLTextElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHTMLTextElement(accessibilityLabel, text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build HTMLTextElement, some of required attributes are not set " + attributes;
    }
  }
}
