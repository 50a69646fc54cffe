package Podcast.Web.FollowPromptInterface;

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
 * Immutable implementation of {@link HidePromptPreferenceElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHidePromptPreferenceElement.builder()}.
 */
@Generated(from = "HidePromptPreferenceElement", generator = "Immutables")
public final class ImmutableHidePromptPreferenceElement
    extends HidePromptPreferenceElement {
  private final String accessibilityLabel;
  private final Long updatedTime;

  private ImmutableHidePromptPreferenceElement(
      String accessibilityLabel,
      Long updatedTime) {
    this.accessibilityLabel = accessibilityLabel;
    this.updatedTime = updatedTime;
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
   * @return The value of the {@code updatedTime} attribute
   */
  @JsonProperty(value = "updatedTime", required = true)
  @Override
  public Long updatedTime() {
    return updatedTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HidePromptPreferenceElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHidePromptPreferenceElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHidePromptPreferenceElement(value, this.updatedTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HidePromptPreferenceElement#updatedTime() updatedTime} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHidePromptPreferenceElement withUpdatedTime(Long value) {
    Long newValue = Objects.requireNonNull(value, "updatedTime");
    if (this.updatedTime.equals(newValue)) return this;
    return new ImmutableHidePromptPreferenceElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHidePromptPreferenceElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHidePromptPreferenceElement
        && equalsByValue((ImmutableHidePromptPreferenceElement) another);
  }

  private boolean equalsByValue(ImmutableHidePromptPreferenceElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!updatedTime.equals(another.updatedTime)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code updatedTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + updatedTime.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HidePromptPreferenceElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HidePromptPreferenceElement{accessibilityLabel=" + accessibilityLabel
        + ", updatedTime=" + updatedTime
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HidePromptPreferenceElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HidePromptPreferenceElement instance
   */
  public static ImmutableHidePromptPreferenceElement copyOf(HidePromptPreferenceElement instance) {
    if (instance instanceof ImmutableHidePromptPreferenceElement) {
      return (ImmutableHidePromptPreferenceElement) instance;
    }
    return ImmutableHidePromptPreferenceElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHidePromptPreferenceElement ImmutableHidePromptPreferenceElement}.
   * @return A new ImmutableHidePromptPreferenceElement builder
   */
  public static ImmutableHidePromptPreferenceElement.Builder builder() {
    return new ImmutableHidePromptPreferenceElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHidePromptPreferenceElement ImmutableHidePromptPreferenceElement}.
   * Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.
   */
  @Generated(from = "HidePromptPreferenceElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_UPDATED_TIME = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Long updatedTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HidePromptPreferenceElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HidePromptPreferenceElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Copies the attributes of every supertype the object implements; the label is only taken once.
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
      if (object instanceof HidePromptPreferenceElement) {
        HidePromptPreferenceElement instance = (HidePromptPreferenceElement) object;
        updatedTime(instance.updatedTime());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link HidePromptPreferenceElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HidePromptPreferenceElement#updatedTime() updatedTime} attribute.
     * @param updatedTime The value for updatedTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "updatedTime", required = true)
    public final Builder updatedTime(Long updatedTime) {
      this.updatedTime = Objects.requireNonNull(updatedTime, "updatedTime");
      initBits &= ~INIT_BIT_UPDATED_TIME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHidePromptPreferenceElement ImmutableHidePromptPreferenceElement}.
     * @return An immutable instance of HidePromptPreferenceElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHidePromptPreferenceElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHidePromptPreferenceElement(accessibilityLabel, updatedTime);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UPDATED_TIME) != 0) attributes.add("updatedTime");
      return "Cannot build HidePromptPreferenceElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable deserialization instance of
   * {@link ImmutableHidePromptPreferenceElement ImmutableHidePromptPreferenceElement}.
   * This instance is hidden from the public API to avoid dependencies from underlying serialization library,
   * allowing the library or integration to be swapped without breaking binary compatibility of the client code.
   * The exact usage of this type is subject to the annotation processor and its configuration.
   * @deprecated Use only for serialization and deserialization frameworks or in generated code
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HidePromptPreferenceElement", generator = "Immutables")
  public static final class Json extends HidePromptPreferenceElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Long _updatedTime;

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "updatedTime", required = true)
    public void setUpdatedTime(Long updatedTime) {
      this._updatedTime = updatedTime;
    }

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Long updatedTime() {
      throw new UnsupportedOperationException();
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHidePromptPreferenceElement fromJson(Json json) {
    ImmutableHidePromptPreferenceElement.Builder builder = ImmutableHidePromptPreferenceElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._updatedTime != null) {
      builder.updatedTime(json._updatedTime);
    }
    return builder.build();
  }
}
