package FenneLor.v1_0;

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
 * Immutable implementation of {@link InformationBlockElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInformationBlockElement.builder()}.
 */
@Generated(from = "InformationBlockElement", generator = "Immutables")
public final class ImmutableInformationBlockElement extends InformationBlockElement {
  private final String accessibilityLabel;
  private final String icon;
  private final String header;
  private final String text;
  private ImmutableInformationBlockElement(
      String accessibilityLabel,
      String icon,
      String header,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.icon = icon;
    this.header = header;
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
  }
  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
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
   * Copy the current immutable object by setting a value for the {@link InformationBlockElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInformationBlockElement withAccessibilityLabel(String value) {
    if (java.util.Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableInformationBlockElement(value, this.icon, this.header, this.text);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link InformationBlockElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInformationBlockElement withHeader(String value) {
    if (this.header.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "header");
    return new ImmutableInformationBlockElement(this.accessibilityLabel, this.icon, newValue, this.text);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link InformationBlockElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInformationBlockElement withIcon(String value) {
    if (this.icon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "icon");
    return new ImmutableInformationBlockElement(this.accessibilityLabel, newValue, this.header, this.text);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link InformationBlockElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInformationBlockElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableInformationBlockElement(this.accessibilityLabel, this.icon, this.header, newValue);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableInformationBlockElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInformationBlockElement
        && equalsByValue((ImmutableInformationBlockElement) another);
  }
  private boolean equalsByValue(ImmutableInformationBlockElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && icon.equals(another.icon)
        && header.equals(another.header)
        && text.equals(another.text);
  }
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code icon}, {@code header}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + header.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }
  /**
   * Prints the immutable value {@code InformationBlockElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InformationBlockElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", icon=" + icon
        + ", header=" + header
        + ", text=" + text
        + "}";
  }
  /**
   * Creates an immutable copy of a {@link InformationBlockElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InformationBlockElement instance
   */
  public static ImmutableInformationBlockElement copyOf(InformationBlockElement instance) {
    if (instance instanceof ImmutableInformationBlockElement) {
      return (ImmutableInformationBlockElement) instance;
    }
    return ImmutableInformationBlockElement.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link ImmutableInformationBlockElement ImmutableInformationBlockElement}.
   * <pre>
   * ImmutableInformationBlockElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link InformationBlockElement#accessibilityLabel() accessibilityLabel}
   *    .icon(String) // required {@link InformationBlockElement#icon() icon}
   *    .header(String) // required {@link InformationBlockElement#header() header}
   *    .text(String) // required {@link InformationBlockElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableInformationBlockElement builder
   */
  public static ImmutableInformationBlockElement.Builder builder() {
    return new ImmutableInformationBlockElement.Builder();
  }
  /**
   * Builds instances of type {@link ImmutableInformationBlockElement ImmutableInformationBlockElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InformationBlockElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ICON = 0x1L;
    private static final long INIT_BIT_HEADER = 0x2L;
    private static final long INIT_BIT_TEXT = 0x4L;
    private long initBits = 0x7L;

    private String accessibilityLabel;
    private String icon;
    private String header;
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
     * Fill a builder with attribute values from the provided {@code InformationBlockElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InformationBlockElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof InformationBlockElement) {
        InformationBlockElement instance = (InformationBlockElement) object;
        icon(instance.icon());
        header(instance.header());
        text(instance.text());
        bits |= 0x1;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }
    /**
     * Initializes the value for the {@link InformationBlockElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    /**
     * Initializes the value for the {@link InformationBlockElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }
    /**
     * Initializes the value for the {@link InformationBlockElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }
    /**
     * Initializes the value for the {@link InformationBlockElement#text() text} attribute.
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
     * Builds a new {@link ImmutableInformationBlockElement ImmutableInformationBlockElement}.
     * @return An immutable instance of InformationBlockElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInformationBlockElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInformationBlockElement(accessibilityLabel, icon, header, text);
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build InformationBlockElement, some of required attributes are not set " + attributes;
    }
  }
  
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "InformationBlockElement", generator = "Immutables")
  public static final class Json extends InformationBlockElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _text;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }
  
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableInformationBlockElement fromJson(Json json) {
    ImmutableInformationBlockElement.Builder builder = ImmutableInformationBlockElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }
}
