package Podcast.Web.AppSyncInterface;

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
 * Immutable implementation of {@link TimeConditionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTimeConditionElement.builder()}.
 */
@Generated(from = "TimeConditionElement", generator = "Immutables")
public final class ImmutableTimeConditionElement extends TimeConditionElement {
  private final String accessibilityLabel;
  private final Long updatedTime;

  private ImmutableTimeConditionElement(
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
   * Copy the current immutable object by setting a value for the optional {@link TimeConditionElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTimeConditionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTimeConditionElement(value, this.updatedTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeConditionElement#updatedTime() updatedTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedTime
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTimeConditionElement withUpdatedTime(Long value) {
    if (this.updatedTime.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "updatedTime");
    return new ImmutableTimeConditionElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimeConditionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeConditionElement
        && equalsByValue((ImmutableTimeConditionElement) another);
  }

  private boolean equalsByValue(ImmutableTimeConditionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && updatedTime.equals(another.updatedTime);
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
   * Prints the immutable value {@code TimeConditionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TimeConditionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", updatedTime=" + updatedTime
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TimeConditionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimeConditionElement instance
   */
  public static ImmutableTimeConditionElement copyOf(TimeConditionElement instance) {
    if (instance instanceof ImmutableTimeConditionElement) {
      return (ImmutableTimeConditionElement) instance;
    }
    return ImmutableTimeConditionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimeConditionElement ImmutableTimeConditionElement}.
   * <pre>
   * ImmutableTimeConditionElement.builder()
   *    .accessibilityLabel(String) // optional {@link TimeConditionElement#accessibilityLabel() accessibilityLabel}
   *    .updatedTime(Long) // required {@link TimeConditionElement#updatedTime() updatedTime}
   *    .build();
   * </pre>
   * @return A new ImmutableTimeConditionElement builder
   */
  public static ImmutableTimeConditionElement.Builder builder() {
    return new ImmutableTimeConditionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimeConditionElement ImmutableTimeConditionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TimeConditionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_UPDATED_TIME = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Long updatedTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConditionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConditionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TimeConditionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimeConditionElement instance) {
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TimeConditionElement) {
        TimeConditionElement instance = (TimeConditionElement) object;
        updatedTime(instance.updatedTime());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof ConditionElement) {
        ConditionElement instance = (ConditionElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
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
     * Initializes the optional value {@link TimeConditionElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeConditionElement#updatedTime() updatedTime} attribute.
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
     * Builds a new {@link ImmutableTimeConditionElement ImmutableTimeConditionElement}.
     * @return An immutable instance of TimeConditionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimeConditionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimeConditionElement(
          accessibilityLabel,
          updatedTime);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UPDATED_TIME) != 0) attributes.add("updatedTime");
      return "Cannot build TimeConditionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This is intended to be used only from Jackson
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TimeConditionElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends TimeConditionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Long _updatedTime;

    public Json() {
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty(value = "updatedTime", required = true)
    public void setUpdatedTime(Long updatedTime) {
      this._updatedTime = updatedTime;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Long updatedTime() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable instance
   * @return An immutable value type
   * @deprecated This is left to be used only from Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTimeConditionElement fromJson(Json json) {
    Builder builder = ImmutableTimeConditionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._updatedTime != null) {
      builder.updatedTime(json._updatedTime);
    }
    return builder.build();
  }
}
