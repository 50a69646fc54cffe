package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FeaturedWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedWidgetElement extends FeaturedWidgetElement {

  private final String accessibilityLabel;
  private final String header;
  private final RowItemElement content;




  private ImmutableFeaturedWidgetElement(
      String accessibilityLabel,
      String header,
      RowItemElement content) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.content = content;
  }

  /**
   * Provides an accessor for the {@code accessibilityLabel} attribute.
   * @return A String for the {@code accessibilityLabel}
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Provides an accessor for the {@code header} attribute.
   * @return A String for the {@code header}
   */
  @Override
  @JsonProperty("header")
  public String header() {
    return header;
  }

  /**
   * Provides an accessor for the {@code content} attribute.
   * @return A RowItemElement for the {@code content}
   */
  @Override
  @JsonProperty("content")
  public RowItemElement content() {
    return content;
  }

  /**
   * Copy the current immutable object with a new value for the {@code accessibilityLabel} attribute.
   * <p>A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedWidgetElement(value, this.header, this.content);
  }

  /**
   * Copy the current immutable object with a new value for the {@code header} attribute.
   * <p>A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableFeaturedWidgetElement(this.accessibilityLabel, value, this.content);
  }

  /**
   * Copy the current immutable object with a new value for the {@code content} attribute.
   * <p>A value strict equality used to prevent copying if the value is not actually changed.
   * @param value A new value for content
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedWidgetElement withContent(RowItemElement value) {
    if (this.content == value) return this;
    return new ImmutableFeaturedWidgetElement(this.accessibilityLabel, this.header, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedWidgetElement
        && equalsByValue((ImmutableFeaturedWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && Objects.equals(content, another.content);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code content}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(content);
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", content=" + content
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FeaturedWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedWidgetElement instance
   */
  public static ImmutableFeaturedWidgetElement copyOf(FeaturedWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedWidgetElement) {
      return (ImmutableFeaturedWidgetElement) instance;
    }
    return ImmutableFeaturedWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedWidgetElement ImmutableFeaturedWidgetElement}.
   * <pre>
   * ImmutableFeaturedWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .header(String | null) // nullable {@link FeaturedWidgetElement#header() header}
   *    .content(Remote.DetailTemplateInterface.v3_0.RowItemElement | null) // nullable {@link FeaturedWidgetElement#content() content}
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedWidgetElement builder
   */
  public static ImmutableFeaturedWidgetElement.Builder builder() {
    return new ImmutableFeaturedWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedWidgetElement ImmutableFeaturedWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedWidgetElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private String header;
    private RowItemElement content;




    /**
     * Creates a builder for {@link ImmutableFeaturedWidgetElement ImmutableFeaturedWidgetElement}.
     * <pre>
     * ImmutableFeaturedWidgetElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link FeaturedWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .header(String | null) // nullable {@link FeaturedWidgetElement#header() header}
     *    .content(Remote.DetailTemplateInterface.v3_0.RowItemElement | null) // nullable {@link FeaturedWidgetElement#content() content}
     *    .build();
     * </pre>
     */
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
     * Fill a builder with attribute values from the provided {@code FeaturedWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof FeaturedWidgetElement) {
        FeaturedWidgetElement instance = (FeaturedWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        RowItemElement contentValue = instance.content();
        if (contentValue != null) {
          content(contentValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // accessibilityLabel is only taken here when it was not already copied above
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link FeaturedWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link FeaturedWidgetElement#content() content} attribute.
     * @param content The value for content (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("content")
    public final Builder content(RowItemElement content) {
      this.content = content;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedWidgetElement ImmutableFeaturedWidgetElement}.
     * @return An immutable instance of FeaturedWidgetElement
     */
    public ImmutableFeaturedWidgetElement build() {
      return new ImmutableFeaturedWidgetElement(
          accessibilityLabel,
          header,
          content);
    }
  }

  /**
   * This is accessor class for reading from JSON data
   * and should not be used explicitly.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedWidgetElement", generator = "Immutables")
  public static final class Json extends FeaturedWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore RowItemElement _content;

    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("header") public void setHeader(String header) {
      this._header = header;
    }
    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @JsonProperty("content") public void setContent(RowItemElement content) {
      this._content = content;
    }
    @Override
    public RowItemElement content() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedWidgetElement fromJson(Json json) {
    ImmutableFeaturedWidgetElement.Builder builder = ImmutableFeaturedWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._content != null) {
      builder.content(json._content);
    }
    return builder.build();
  }
}
