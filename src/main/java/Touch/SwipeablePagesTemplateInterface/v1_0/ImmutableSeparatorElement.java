package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SeparatorElement", generator = "Immutables")
public final class ImmutableSeparatorElement extends SeparatorElement {
  private final String accessibilityLabel;

  private ImmutableSeparatorElement(String accessibilityLabel) {
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * An optional accessibility label for the element.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSeparatorElement} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSeparatorElement
        && equalsByValue((ImmutableSeparatorElement) another);
  }

  private boolean equalsByValue(ImmutableSeparatorElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    return h;
  }

  /**
   * Prints the immutable value {@code SeparatorElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SeparatorElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeparatorElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSeparatorElement(value);
  }

  /**
   * Creates an immutable copy of a {@link SeparatorElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SeparatorElement instance
   */
  public static ImmutableSeparatorElement copyOf(SeparatorElement instance) {
    if (instance instanceof ImmutableSeparatorElement) {
      return (ImmutableSeparatorElement) instance;
    }
    return ImmutableSeparatorElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSeparatorElement ImmutableSeparatorElement}.
   * <pre>
   * ImmutableSeparatorElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SeparatorElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableSeparatorElement builder
   */
  public static ImmutableSeparatorElement.Builder builder() {
    return new ImmutableSeparatorElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSeparatorElement ImmutableSeparatorElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SeparatorElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * Fill a builder with attribute values from the provided {@code SeparatorElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SeparatorElement instance) {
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
        bits |= 0x1L;
      }
      if (object instanceof SeparatorElement) {
        SeparatorElement instance = (SeparatorElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * An optional accessibility label for the element.
     * @param accessibilityLabel The value for {@link SeparatorElement#accessibilityLabel() accessibilityLabel}, can be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSeparatorElement ImmutableSeparatorElement}.
     * @return An immutable instance of SeparatorElement
     */
    public ImmutableSeparatorElement build() {
      return new ImmutableSeparatorElement(accessibilityLabel);
    }
  }

  /**
   * JSON-bindable data structure used to deserialize {@code SeparatorElement}.
   * @see SeparatorElement
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SeparatorElement", generator = "Immutables")
  public static final class Json extends SeparatorElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSeparatorElement fromJson(Json json) {
    ImmutableSeparatorElement.Builder builder = ImmutableSeparatorElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    return builder.build();
  }
}
