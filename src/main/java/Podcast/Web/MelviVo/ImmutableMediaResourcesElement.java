package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MediaResourcesElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMediaResourcesElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "MediaResourcesElement", generator = "Immutables")
public final class ImmutableMediaResourcesElement extends MediaResourcesElement {
  private final String accessibilityLabel;
  private final String nowPlayingLabel;
  private final String miniPlayerDescription;

  private ImmutableMediaResourcesElement(
      String accessibilityLabel,
      String nowPlayingLabel,
      String miniPlayerDescription) {
    this.accessibilityLabel = accessibilityLabel;
    this.nowPlayingLabel = nowPlayingLabel;
    this.miniPlayerDescription = miniPlayerDescription;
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
   * @return The value of the {@code nowPlayingLabel} attribute
   */
  @JsonProperty("nowPlayingLabel")
  @Override
  public String nowPlayingLabel() {
    return nowPlayingLabel;
  }

  /**
   * @return The value of the {@code miniPlayerDescription} attribute
   */
  @JsonProperty("miniPlayerDescription")
  @Override
  public String miniPlayerDescription() {
    return miniPlayerDescription;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaResourcesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaResourcesElement(value, this.nowPlayingLabel, this.miniPlayerDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaResourcesElement#nowPlayingLabel() nowPlayingLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nowPlayingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaResourcesElement withNowPlayingLabel(String value) {
    if (Objects.equals(this.nowPlayingLabel, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, value, this.miniPlayerDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaResourcesElement#miniPlayerDescription() miniPlayerDescription} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for miniPlayerDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaResourcesElement withMiniPlayerDescription(String value) {
    if (Objects.equals(this.miniPlayerDescription, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.nowPlayingLabel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaResourcesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaResourcesElement
        && equalsByValue((ImmutableMediaResourcesElement) another);
  }

  private boolean equalsByValue(ImmutableMediaResourcesElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && Objects.equals(nowPlayingLabel, other.nowPlayingLabel)
        && Objects.equals(miniPlayerDescription, other.miniPlayerDescription);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code nowPlayingLabel}, {@code miniPlayerDescription}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(nowPlayingLabel);
    h += (h << 5) + Objects.hashCode(miniPlayerDescription);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaResourcesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaResourcesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", nowPlayingLabel=" + nowPlayingLabel
        + ", miniPlayerDescription=" + miniPlayerDescription
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaResourcesElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>Note that missing optional value attributes will not be copied.
   * @param instance The instance to copy
   * @return A copied immutable MediaResourcesElement instance
   */
  public static ImmutableMediaResourcesElement copyOf(MediaResourcesElement instance) {
    if (instance instanceof ImmutableMediaResourcesElement) {
      return (ImmutableMediaResourcesElement) instance;
    }
    return ImmutableMediaResourcesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
   * <pre>
   * ImmutableMediaResourcesElement.builder()
   *    .accessibilityLabel(String) // optional {@link MediaResourcesElement#accessibilityLabel() accessibilityLabel}
   *    .nowPlayingLabel(String) // optional {@link MediaResourcesElement#nowPlayingLabel() nowPlayingLabel}
   *    .miniPlayerDescription(String) // optional {@link MediaResourcesElement#miniPlayerDescription() miniPlayerDescription}
   *    .build();
   * </pre>
   * @return A new ImmutableMediaResourcesElement builder
   */
  public static ImmutableMediaResourcesElement.Builder builder() {
    return new ImmutableMediaResourcesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaResourcesElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private String nowPlayingLabel;
    private String miniPlayerDescription;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks that accessibilityLabel was already taken from the MediaResourcesElement
      long bits = 0;
      if (object instanceof MediaResourcesElement) {
        MediaResourcesElement instance = (MediaResourcesElement) object;
        String miniPlayerDescriptionValue = instance.miniPlayerDescription();
        if (miniPlayerDescriptionValue != null) {
          miniPlayerDescription(miniPlayerDescriptionValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String nowPlayingLabelValue = instance.nowPlayingLabel();
        if (nowPlayingLabelValue != null) {
          nowPlayingLabel(nowPlayingLabelValue);
        }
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
     * Fill a builder with attribute values from the provided {@code MediaResourcesElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaResourcesElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#nowPlayingLabel() nowPlayingLabel} attribute.
     * @param nowPlayingLabel The value for nowPlayingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nowPlayingLabel")
    public final Builder nowPlayingLabel(String nowPlayingLabel) {
      this.nowPlayingLabel = nowPlayingLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerDescription() miniPlayerDescription} attribute.
     * @param miniPlayerDescription The value for miniPlayerDescription 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerDescription")
    public final Builder miniPlayerDescription(String miniPlayerDescription) {
      this.miniPlayerDescription = miniPlayerDescription;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
     * @return An immutable instance of MediaResourcesElement
     */
    public ImmutableMediaResourcesElement build() {
      return new ImmutableMediaResourcesElement(
          accessibilityLabel,
          nowPlayingLabel,
          miniPlayerDescription);
    }
  }

  /**
   * @deprecated Used to deserialize instances as a fallback when deserialization
   * delegation is not working. Prefer using creator delegation instead.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaResourcesElement", generator = "Immutables")
  public static final class Json extends MediaResourcesElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String nowPlayingLabel;
    @JsonIgnore String miniPlayerDescription;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this.accessibilityLabel = value;
    }

    @JsonProperty("nowPlayingLabel")
    public void setNowPlayingLabel(String value) {
      this.nowPlayingLabel = value;
    }

    @JsonProperty("miniPlayerDescription")
    public void setMiniPlayerDescription(String value) {
      this.miniPlayerDescription = value;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String nowPlayingLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String miniPlayerDescription() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of the {@code Json} JSON value type.
   * Attributes that are not set in the JSON value are not passed to the builder.
   * @param json A JSON-bindable value to copy from
   * @return A copied immutable MediaResourcesElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaResourcesElement fromJson(Json json) {
    ImmutableMediaResourcesElement.Builder builder = ImmutableMediaResourcesElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.nowPlayingLabel != null) {
      builder.nowPlayingLabel(json.nowPlayingLabel);
    }
    if (json.miniPlayerDescription != null) {
      builder.miniPlayerDescription(json.miniPlayerDescription);
    }
    return builder.build();
  }
}
