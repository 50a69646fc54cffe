package Podcast.Web.MelviVo;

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
 * Immutable implementation of {@link MediaOptionsElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMediaOptionsElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "MediaOptionsElement", generator = "Immutables")
public final class ImmutableMediaOptionsElement extends MediaOptionsElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final MediaOptionElement artist;
  private final MediaOptionElement album;
  private final MediaOptionElement station;

  private ImmutableMediaOptionsElement(
      String accessibilityLabel,
      String description,
      String altText,
      MediaOptionElement artist,
      MediaOptionElement album,
      MediaOptionElement station) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.artist = artist;
    this.album = album;
    this.station = station;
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code artist} attribute
   */
  @JsonProperty("artist")
  @Override
  public MediaOptionElement artist() {
    return artist;
  }

  /**
   * @return The value of the {@code album} attribute
   */
  @JsonProperty("album")
  @Override
  public MediaOptionElement album() {
    return album;
  }

  /**
   * @return The value of the {@code station} attribute
   */
  @JsonProperty("station")
  @Override
  public MediaOptionElement station() {
    return station;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaOptionsElement(value, this.description, this.altText, this.artist, this.album, this.station);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMediaOptionsElement(this.accessibilityLabel, newValue, this.altText, this.artist, this.album, this.station);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#altText() altText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableMediaOptionsElement(this.accessibilityLabel, this.description, newValue, this.artist, this.album, this.station);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#artist() artist} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artist
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withArtist(MediaOptionElement value) {
    if (this.artist == value) return this;
    return new ImmutableMediaOptionsElement(this.accessibilityLabel, this.description, this.altText, value, this.album, this.station);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#album() album} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for album
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAlbum(MediaOptionElement value) {
    if (this.album == value) return this;
    return new ImmutableMediaOptionsElement(this.accessibilityLabel, this.description, this.altText, this.artist, value, this.station);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#station() station} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for station
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withStation(MediaOptionElement value) {
    if (this.station == value) return this;
    return new ImmutableMediaOptionsElement(this.accessibilityLabel, this.description, this.altText, this.artist, this.album, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaOptionsElement
        && equalsByValue((ImmutableMediaOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableMediaOptionsElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && description.equals(other.description)
        && altText.equals(other.altText)
        && Objects.equals(artist, other.artist)
        && Objects.equals(album, other.album)
        && Objects.equals(station, other.station);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code artist}, {@code album}, {@code station}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + Objects.hashCode(artist);
    h += (h << 5) + Objects.hashCode(album);
    h += (h << 5) + Objects.hashCode(station);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaOptionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", artist=" + artist
        + ", album=" + album
        + ", station=" + station
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaOptionsElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>Note that missing optional value attributes will not be copied.
   * @param instance The instance to copy
   * @return A copied immutable MediaOptionsElement instance
   */
  public static ImmutableMediaOptionsElement copyOf(MediaOptionsElement instance) {
    if (instance instanceof ImmutableMediaOptionsElement) {
      return (ImmutableMediaOptionsElement) instance;
    }
    return ImmutableMediaOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
   * <pre>
   * ImmutableMediaOptionsElement.builder()
   *    .accessibilityLabel(String) // optional {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link MediaOptionsElement#description() description}
   *    .altText(String) // required {@link MediaOptionsElement#altText() altText}
   *    .artist(MediaOptionElement | null) // optional {@link MediaOptionsElement#artist() artist}
   *    .album(MediaOptionElement | null) // optional {@link MediaOptionsElement#album() album}
   *    .station(MediaOptionElement | null) // optional {@link MediaOptionsElement#station() station}
   *    .build();
   * </pre>
   * @return A new ImmutableMediaOptionsElement builder
   */
  public static ImmutableMediaOptionsElement.Builder builder() {
    return new ImmutableMediaOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaOptionsElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private MediaOptionElement artist;
    private MediaOptionElement album;
    private MediaOptionElement station;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks that accessibilityLabel was already taken from the MediaOptionsElement
      long bits = 0;
      if (object instanceof MediaOptionsElement) {
        MediaOptionsElement instance = (MediaOptionsElement) object;
        MediaOptionElement stationValue = instance.station();
        if (stationValue != null) {
          station(stationValue);
        }
        description(instance.description());
        altText(instance.altText());
        MediaOptionElement artistValue = instance.artist();
        if (artistValue != null) {
          artist(artistValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        MediaOptionElement albumValue = instance.album();
        if (albumValue != null) {
          album(albumValue);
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
     * Fill a builder with attribute values from the provided {@code MediaOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#artist() artist} attribute.
     * @param artist The value for artist (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artist")
    public final Builder artist(MediaOptionElement artist) {
      this.artist = artist;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#album() album} attribute.
     * @param album The value for album (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("album")
    public final Builder album(MediaOptionElement album) {
      this.album = album;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#station() station} attribute.
     * @param station The value for station (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("station")
    public final Builder station(MediaOptionElement station) {
      this.station = station;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
     * @return An immutable instance of MediaOptionsElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaOptionsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaOptionsElement(
          accessibilityLabel,
          description,
          altText,
          artist,
          album,
          station);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build MediaOptionsElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Used to deserialize instances as a fallback when deserialization
   * delegation is not working. Prefer using creator delegation instead.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaOptionsElement", generator = "Immutables")
  public static final class Json extends MediaOptionsElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String description;
    @JsonIgnore String altText;
    @JsonIgnore MediaOptionElement artist;
    @JsonIgnore MediaOptionElement album;
    @JsonIgnore MediaOptionElement station;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this.accessibilityLabel = value;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String value) {
      this.description = value;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String value) {
      this.altText = value;
    }

    @JsonProperty("artist")
    public void setArtist(MediaOptionElement value) {
      this.artist = value;
    }

    @JsonProperty("album")
    public void setAlbum(MediaOptionElement value) {
      this.album = value;
    }

    @JsonProperty("station")
    public void setStation(MediaOptionElement value) {
      this.station = value;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public String altText() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement artist() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement album() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement station() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of the {@code Json} JSON value type.
   * Attributes that are not set in the JSON value are not passed to the builder.
   * @param json A JSON-bindable value to copy from
   * @return A copied immutable MediaOptionsElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaOptionsElement fromJson(Json json) {
    ImmutableMediaOptionsElement.Builder builder = ImmutableMediaOptionsElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.altText != null) {
      builder.altText(json.altText);
    }
    if (json.artist != null) {
      builder.artist(json.artist);
    }
    if (json.album != null) {
      builder.album(json.album);
    }
    if (json.station != null) {
      builder.station(json.station);
    }
    return builder.build();
  }
}
