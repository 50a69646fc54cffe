package Remote.SearchTemplateInterface.v2_0;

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

@Generated(from = "VoiceSearchHintElement", generator = "Immutables")
public final class ImmutableVoiceSearchHintElement extends VoiceSearchHintElement {
  private final String accessibilityLabel;
  private final String header;
  private final String subHeader;

  private ImmutableVoiceSearchHintElement(
      String accessibilityLabel,
      String header,
      String subHeader) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.subHeader = subHeader;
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(value = "header", required = true)
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code subHeader} attribute
   */
  @JsonProperty(value = "subHeader", required = true)
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VoiceSearchHintElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceSearchHintElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVoiceSearchHintElement(value, this.header, this.subHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VoiceSearchHintElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceSearchHintElement withHeader(String value) {
    if (this.header.equals(value)) return this;
    String newValue = java.util.Objects.requireNonNull(value, "header");
    return new ImmutableVoiceSearchHintElement(this.accessibilityLabel, newValue, this.subHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VoiceSearchHintElement#subHeader() subHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceSearchHintElement withSubHeader(String value) {
    if (this.subHeader.equals(value)) return this;
    String newValue = java.util.Objects.requireNonNull(value, "subHeader");
    return new ImmutableVoiceSearchHintElement(this.accessibilityLabel, this.header, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVoiceSearchHintElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVoiceSearchHintElement
        && equalsByValue((ImmutableVoiceSearchHintElement) another);
  }

  private boolean equalsByValue(ImmutableVoiceSearchHintElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && header.equals(another.header)
        && subHeader.equals(another.subHeader);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code subHeader}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + header.hashCode();
    h += (h << 5) + subHeader.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VoiceSearchHintElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VoiceSearchHintElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", subHeader=" + subHeader
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "VoiceSearchHintElement", generator = "Immutables")
  public static final class Json extends VoiceSearchHintElement {
    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String header() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String subHeader() {
      throw new UnsupportedOperationException();
    }

    @JsonIgnore
    String _accessibilityLabel;

    @JsonIgnore
    String _header;

    @JsonIgnore
    String _subHeader;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "header", required = true)
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty(value = "subHeader", required = true)
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVoiceSearchHintElement fromJson(Json json) {
    ImmutableVoiceSearchHintElement.Builder builder = ImmutableVoiceSearchHintElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VoiceSearchHintElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VoiceSearchHintElement instance
   */
  public static ImmutableVoiceSearchHintElement copyOf(VoiceSearchHintElement instance) {
    if (instance instanceof ImmutableVoiceSearchHintElement) {
      return (ImmutableVoiceSearchHintElement) instance;
    }
    return ImmutableVoiceSearchHintElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVoiceSearchHintElement ImmutableVoiceSearchHintElement}.
   * <pre>
   * ImmutableVoiceSearchHintElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VoiceSearchHintElement#accessibilityLabel() accessibilityLabel}
   *    .header(String) // required {@link VoiceSearchHintElement#header() header}
   *    .subHeader(String) // required {@link VoiceSearchHintElement#subHeader() subHeader}
   *    .build();
   * </pre>
   * @return A new ImmutableVoiceSearchHintElement builder
   */
  public static ImmutableVoiceSearchHintElement.Builder builder() {
    return new ImmutableVoiceSearchHintElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVoiceSearchHintElement ImmutableVoiceSearchHintElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VoiceSearchHintElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_SUB_HEADER = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String header;
    private String subHeader;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VoiceSearchHintElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VoiceSearchHintElement instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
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
      java.util.Objects.requireNonNull(instance, "instance");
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
        bits |= 0x1L;
      }
      if (object instanceof VoiceSearchHintElement) {
        VoiceSearchHintElement instance = (VoiceSearchHintElement) object;
        header(instance.header());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        subHeader(instance.subHeader());
      }
    }

    /**
     * Initializes the value for the {@link VoiceSearchHintElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceSearchHintElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "header", required = true)
    public final Builder header(String header) {
      this.header = java.util.Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceSearchHintElement#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "subHeader", required = true)
    public final Builder subHeader(String subHeader) {
      this.subHeader = java.util.Objects.requireNonNull(subHeader, "subHeader");
      initBits &= ~INIT_BIT_SUB_HEADER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVoiceSearchHintElement ImmutableVoiceSearchHintElement}.
     * @return An immutable instance of VoiceSearchHintElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVoiceSearchHintElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVoiceSearchHintElement(accessibilityLabel, header, subHeader);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_SUB_HEADER) != 0) attributes.add("subHeader");
      return "Cannot build VoiceSearchHintElement, some of required attributes are not set " + attributes;
    }
  }
}
