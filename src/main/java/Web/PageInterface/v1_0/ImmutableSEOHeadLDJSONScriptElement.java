package Web.PageInterface.v1_0;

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

@Generated(from = "SEOHeadLDJSONScriptElement", generator = "Immutables")
public final class ImmutableSEOHeadLDJSONScriptElement extends SEOHeadLDJSONScriptElement {
  private final String accessibilityLabel;
  private final String innerHTML;

  private ImmutableSEOHeadLDJSONScriptElement(
      String accessibilityLabel,
      String innerHTML) {
    this.accessibilityLabel = accessibilityLabel;
    this.innerHTML = innerHTML;
  }

  /**
   * Accessibility label of the element
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * innerHTML attribute of LD JSON Element
   * @return The value of the {@code innerHTML} attribute
   */
  @JsonProperty(required = true, value = "innerHTML")
  @Override
  public String innerHTML() {
    return innerHTML;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SEOHeadLDJSONScriptElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadLDJSONScriptElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSEOHeadLDJSONScriptElement(value, this.innerHTML);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SEOHeadLDJSONScriptElement#innerHTML() innerHTML} attribute.
   * @param value A new value for innerHTML
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSEOHeadLDJSONScriptElement withInnerHTML(String value) {
    String newValue = Objects.requireNonNull(value, "innerHTML");
    if (this.innerHTML.equals(newValue)) return this;
    return new ImmutableSEOHeadLDJSONScriptElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSEOHeadLDJSONScriptElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSEOHeadLDJSONScriptElement
        && equalsByValue((ImmutableSEOHeadLDJSONScriptElement) another);
  }

  private boolean equalsByValue(ImmutableSEOHeadLDJSONScriptElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && innerHTML.equals(another.innerHTML);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code innerHTML}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + innerHTML.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SEOHeadLDJSONScriptElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SEOHeadLDJSONScriptElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", innerHTML=" + innerHTML
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SEOHeadLDJSONScriptElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SEOHeadLDJSONScriptElement instance
   */
  public static ImmutableSEOHeadLDJSONScriptElement copyOf(SEOHeadLDJSONScriptElement instance) {
    if (instance instanceof ImmutableSEOHeadLDJSONScriptElement) {
      return (ImmutableSEOHeadLDJSONScriptElement) instance;
    }
    return ImmutableSEOHeadLDJSONScriptElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSEOHeadLDJSONScriptElement ImmutableSEOHeadLDJSONScriptElement}.
   * <pre>
   * ImmutableSEOHeadLDJSONScriptElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SEOHeadLDJSONScriptElement#accessibilityLabel() accessibilityLabel}
   *    .innerHTML(String) // required {@link SEOHeadLDJSONScriptElement#innerHTML() innerHTML}
   *    .build();
   * </pre>
   * @return A new ImmutableSEOHeadLDJSONScriptElement builder
   */
  public static ImmutableSEOHeadLDJSONScriptElement.Builder builder() {
    return new ImmutableSEOHeadLDJSONScriptElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSEOHeadLDJSONScriptElement ImmutableSEOHeadLDJSONScriptElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SEOHeadLDJSONScriptElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_INNER_H_T_M_L = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String innerHTML;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SEOHeadLDJSONScriptElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SEOHeadLDJSONScriptElement instance) {
      Objects.requireNonNull(instance, "instance");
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
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof Element) {
        Element _instance = (Element) instance;
        String accessibilityLabelValue = _instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (instance instanceof SEOHeadLDJSONScriptElement) {
        SEOHeadLDJSONScriptElement _instance =  (SEOHeadLDJSONScriptElement) instance;
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = _instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        innerHTML(_instance.innerHTML());
      }
    }

    /**
     * Initializes the value for the {@link SEOHeadLDJSONScriptElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadLDJSONScriptElement#innerHTML() innerHTML} attribute.
     * @param innerHTML The value for innerHTML 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "innerHTML")
    public final Builder innerHTML(String innerHTML) {
      this.innerHTML = Objects.requireNonNull(innerHTML, "innerHTML");
      initBits &= ~INIT_BIT_INNER_H_T_M_L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSEOHeadLDJSONScriptElement ImmutableSEOHeadLDJSONScriptElement}.
     * @return An immutable instance of SEOHeadLDJSONScriptElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSEOHeadLDJSONScriptElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSEOHeadLDJSONScriptElement(accessibilityLabel, innerHTML);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INNER_H_T_M_L) != 0) attributes.add("innerHTML");
      return "Cannot build SEOHeadLDJSONScriptElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure from which Jackson builds instances via {@code fromJson}.
   */
  @Generated(from = "SEOHeadLDJSONScriptElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends SEOHeadLDJSONScriptElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _innerHTML;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "innerHTML")
    public void setInnerHTML(String innerHTML) {
      this._innerHTML = innerHTML;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String innerHTML() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSEOHeadLDJSONScriptElement fromJson(Json json) {
    ImmutableSEOHeadLDJSONScriptElement.Builder builder = ImmutableSEOHeadLDJSONScriptElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._innerHTML != null) {
      builder.innerHTML(json._innerHTML);
    }
    return builder.build();
  }
}
