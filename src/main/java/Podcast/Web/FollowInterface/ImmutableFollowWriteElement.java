package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FollowWriteElement", generator = "Immutables")
public final class ImmutableFollowWriteElement extends FollowWriteElement {
  private final String accessibilityLabel;
  private final String id;
  private final String title;
  private final String description;
  private final String publisher;
  private final String image;
  private final Boolean followed;
  private final String podcastShowVariantId;

  private ImmutableFollowWriteElement(
      String accessibilityLabel,
      String id,
      String title,
      String description,
      String publisher,
      String image,
      Boolean followed,
      String podcastShowVariantId) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.title = title;
    this.description = description;
    this.publisher = publisher;
    this.image = image;
    this.followed = followed;
    this.podcastShowVariantId = podcastShowVariantId;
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
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code followed} attribute
   */
  @JsonProperty("followed")
  @Override
  public Boolean followed() {
    return followed;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code podcastShowVariantId} attribute
   */
  @JsonProperty("podcastShowVariantId")
  @Override
  public String podcastShowVariantId() {
    return podcastShowVariantId;
  }

  /**
   * @return The value of the {@code publisher} attribute
   */
  @JsonProperty("publisher")
  @Override
  public String publisher() {
    return publisher;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFollowWriteElement(
        value,
        this.id,
        this.title,
        this.description,
        this.publisher,
        this.image,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        this.title,
        value,
        this.publisher,
        this.image,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#followed() followed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for followed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withFollowed(Boolean value) {
    if (Objects.equals(this.followed, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        this.title,
        this.description,
        this.publisher,
        this.image,
        value,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.description,
        this.publisher,
        this.image,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        this.title,
        this.description,
        this.publisher,
        value,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastShowVariantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        this.title,
        this.description,
        this.publisher,
        this.image,
        this.followed,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#publisher() publisher} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publisher
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withPublisher(String value) {
    if (Objects.equals(this.publisher, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        this.title,
        this.description,
        value,
        this.image,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowWriteElement#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableFollowWriteElement(
        this.accessibilityLabel,
        this.id,
        value,
        this.description,
        this.publisher,
        this.image,
        this.followed,
        this.podcastShowVariantId);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFollowWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFollowWriteElement
        && equalsByValue((ImmutableFollowWriteElement) another);
  }

  private boolean equalsByValue(ImmutableFollowWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(publisher, another.publisher)
        && Objects.equals(image, another.image)
        && Objects.equals(followed, another.followed)
        && Objects.equals(podcastShowVariantId, another.podcastShowVariantId);
  }

  /**
   * Computes a hash code from all attribute values.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(publisher);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(followed);
    h += (h << 5) + Objects.hashCode(podcastShowVariantId);
    return h;
  }

  /**
   * Prints the immutable value {@code FollowWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FollowWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", title=" + title
        + ", description=" + description
        + ", publisher=" + publisher
        + ", image=" + image
        + ", followed=" + followed
        + ", podcastShowVariantId=" + podcastShowVariantId
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FollowWriteElement", generator = "Immutables")
  public static final class Json extends Podcast.Web.FollowInterface.FollowWriteElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _id;
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @JsonIgnore String _publisher;
    @JsonIgnore String _image;
    @JsonIgnore Boolean _followed;
    @JsonIgnore String _podcastShowVariantId;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public String publisher() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean followed() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastShowVariantId() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String _v) { this._accessibilityLabel = _v; }

    @JsonProperty(required = true, value = "id") public void setId(String _v) { this._id = _v; }

    @JsonProperty("title") public void setTitle(String _v) { this._title = _v; }

    @JsonProperty("description") public void setDescription(String _v) { this._description = _v; }

    @JsonProperty("publisher") public void setPublisher(String _v) { this._publisher = _v; }

    @JsonProperty("image") public void setImage(String _v) { this._image = _v; }

    @JsonProperty("followed") public void setFollowed(Boolean _v) { this._followed = _v; }

    @JsonProperty("podcastShowVariantId") public void setPodcastShowVariantId(String _v) { this._podcastShowVariantId = _v; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFollowWriteElement fromJson(Json json) {
    Builder builder = ImmutableFollowWriteElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._publisher != null) {
      builder.publisher(json._publisher);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._followed != null) {
      builder.followed(json._followed);
    }
    if (json._podcastShowVariantId != null) {
      builder.podcastShowVariantId(json._podcastShowVariantId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FollowWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FollowWriteElement instance
   */
  public static ImmutableFollowWriteElement copyOf(FollowWriteElement instance) {
    if (instance instanceof ImmutableFollowWriteElement) {
      return (ImmutableFollowWriteElement) instance;
    }
    return ImmutableFollowWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFollowWriteElement ImmutableFollowWriteElement}.
   * <pre>
   * ImmutableFollowWriteElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FollowWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link FollowWriteElement#id() id}
   *    .title(String | null) // nullable {@link FollowWriteElement#title() title}
   *    .description(String | null) // nullable {@link FollowWriteElement#description() description}
   *    .publisher(String | null) // nullable {@link FollowWriteElement#publisher() publisher}
   *    .image(String | null) // nullable {@link FollowWriteElement#image() image}
   *    .followed(Boolean | null) // nullable {@link FollowWriteElement#followed() followed}
   *    .podcastShowVariantId(String | null) // nullable {@link FollowWriteElement#podcastShowVariantId() podcastShowVariantId}
   *    .build();
   * </pre>
   * @return A new ImmutableFollowWriteElement builder
   */
  public static ImmutableFollowWriteElement.Builder builder() {
    return new ImmutableFollowWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFollowWriteElement ImmutableFollowWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FollowWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String id;
    private String title;
    private String description;
    private String publisher;
    private String image;
    private Boolean followed;
    private String podcastShowVariantId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link CoreInterface.v1_0.Element Element} instance.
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
     * Fill a builder with attribute values from the provided {@link Podcast.Web.AppSyncInterface.WriteElement WriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.FollowInterface.FollowWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FollowWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // bits 0x1 (id) and 0x2 (accessibilityLabel) mark attributes already copied by an earlier branch
    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof FollowWriteElement) {
        FollowWriteElement instance = (FollowWriteElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        String publisherValue = instance.publisher();
        if (publisherValue != null) {
          publisher(publisherValue);
        }
        id(instance.id());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        Boolean followedValue = instance.followed();
        if (followedValue != null) {
          followed(followedValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String podcastShowVariantIdValue = instance.podcastShowVariantId();
        if (podcastShowVariantIdValue != null) {
          podcastShowVariantId(podcastShowVariantIdValue);
        }
        bits = 0x3L;
      } else {
        bits = 0;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#publisher() publisher} attribute.
     * @param publisher The value for publisher (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publisher")
    public final Builder publisher(String publisher) {
      this.publisher = publisher;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#followed() followed} attribute.
     * @param followed The value for followed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("followed")
    public final Builder followed(Boolean followed) {
      this.followed = followed;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFollowWriteElement ImmutableFollowWriteElement}.
     * @return An immutable instance of FollowWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFollowWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFollowWriteElement(accessibilityLabel, id, title, description, publisher, image,
          followed, podcastShowVariantId);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build FollowWriteElement, some of required attributes are not set " + attributes;
    }
  }
}
