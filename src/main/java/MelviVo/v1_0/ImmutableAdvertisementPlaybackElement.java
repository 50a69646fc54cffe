package MelviVo.v1_0;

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

@Generated(from = "AdvertisementPlaybackElement", generator = "Immutables")
public final class ImmutableAdvertisementPlaybackElement extends AdvertisementPlaybackElement {
  private final String accessibilityLabel;
  private final MediaType mediaType;

  private ImmutableAdvertisementPlaybackElement(
      String accessibilityLabel,
      MediaType mediaType) {
    this.accessibilityLabel = accessibilityLabel;
    this.mediaType = mediaType;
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
   * @return The value of the {@code mediaType} attribute
   */
  @JsonProperty(required = true, value = "mediaType")
  @Override
  public MediaType mediaType() {
    return mediaType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvertisementPlaybackElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvertisementPlaybackElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAdvertisementPlaybackElement(value, this.mediaType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvertisementPlaybackElement#mediaType() mediaType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvertisementPlaybackElement withMediaType(MediaType value) {
    if (this.mediaType == value) return this;
    MediaType newValue = Objects.requireNonNull(value, "mediaType");
    return new ImmutableAdvertisementPlaybackElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdvertisementPlaybackElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdvertisementPlaybackElement
        && equalsByValue((ImmutableAdvertisementPlaybackElement) another);
  }

  private boolean equalsByValue(ImmutableAdvertisementPlaybackElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mediaType.equals(another.mediaType);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mediaType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mediaType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AdvertisementPlaybackElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AdvertisementPlaybackElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mediaType=" + mediaType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AdvertisementPlaybackElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdvertisementPlaybackElement instance
   */
  public static ImmutableAdvertisementPlaybackElement copyOf(AdvertisementPlaybackElement instance) {
    if (instance instanceof ImmutableAdvertisementPlaybackElement) {
      return (ImmutableAdvertisementPlaybackElement) instance;
    }
    return ImmutableAdvertisementPlaybackElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdvertisementPlaybackElement ImmutableAdvertisementPlaybackElement}.
   * <pre>
   * ImmutableAdvertisementPlaybackElement.builder()
   *    .accessibilityLabel(String | null) // {@link AdvertisementPlaybackElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .mediaType(MelviVo.v1_0.AdvertisementPlaybackElement.MediaType) // required {@link AdvertisementPlaybackElement#mediaType() mediaType}
   *    .build();
   * </pre>
   * @return A new ImmutableAdvertisementPlaybackElement builder
   */
  public static ImmutableAdvertisementPlaybackElement.Builder builder() {
    return new ImmutableAdvertisementPlaybackElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdvertisementPlaybackElement ImmutableAdvertisementPlaybackElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdvertisementPlaybackElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_TYPE = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private MediaType mediaType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdvertisementPlaybackElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AdvertisementPlaybackElement instance) {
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
      // bit 0 set: the Element attributes were already copied
      long bits;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits = 0x1L;
      } else {
        bits = 0;
      }
      if (object instanceof AdvertisementPlaybackElement) {
        AdvertisementPlaybackElement instance = (AdvertisementPlaybackElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        mediaType(instance.mediaType());
      }
    }

    /**
     * Initializes the value for the {@link AdvertisementPlaybackElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AdvertisementPlaybackElement#mediaType() mediaType} attribute.
     * @param mediaType The value for mediaType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaType")
    public final Builder mediaType(MediaType mediaType) {
      this.mediaType = Objects.requireNonNull(mediaType, "mediaType");
      initBits &= ~INIT_BIT_MEDIA_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdvertisementPlaybackElement ImmutableAdvertisementPlaybackElement}.
     * @return An immutable instance of AdvertisementPlaybackElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAdvertisementPlaybackElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAdvertisementPlaybackElement(accessibilityLabel, mediaType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_MEDIA_TYPE) != 0) attributes.add("mediaType");
      return "Cannot build AdvertisementPlaybackElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "AdvertisementPlaybackElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AdvertisementPlaybackElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    MediaType _mediaType;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mediaType")
    public void setMediaType(MediaType mediaType) {
      this._mediaType = mediaType;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public MediaType mediaType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAdvertisementPlaybackElement fromJson(Json json) {
    ImmutableAdvertisementPlaybackElement.Builder builder = ImmutableAdvertisementPlaybackElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mediaType != null) {
      builder.mediaType(json._mediaType);
    }
    return builder.build();
  }
}
