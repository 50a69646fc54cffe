package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;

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
 * A write element used to communicate followed podcast metadata
 */
@Generated(from = "FollowMetadataWriteElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFollowMetadataWriteElement
    extends FollowMetadataWriteElement {
  private final String accessibilityLabel;
  private final String id;
  private final String description;
  private final String image;
  private final String podcastShowVariantId;
  private final String publisher;
  private final String title;

  private ImmutableFollowMetadataWriteElement(
      String accessibilityLabel,
      String id,
      String title,
      String description,
      String publisher,
      String image,
      String podcastShowVariantId) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.title = title;
    this.description = description;
    this.publisher = publisher;
    this.image = image;
    this.podcastShowVariantId = podcastShowVariantId;
  }

  /**
   * Accessibility label of the element
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Description of the podcast
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Id of the element
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Artwork image of the podcast.
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * The podcast show variant for the show the customer is following.
   */
  @JsonProperty("podcastShowVariantId")
  @Override
  public String podcastShowVariantId() {
    return podcastShowVariantId;
  }

  /**
   * The publisher of the podcast
   */
  @JsonProperty("publisher")
  @Override
  public String publisher() {
    return publisher;
  }

  /**
   * Title of the podcast
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFollowMetadataWriteElement(value, this.id, this.title, this.description, this.publisher, this.image, this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#description() description} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, this.id, this.title, value, this.publisher, this.image, this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#id() id} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, newValue, this.title, this.description, this.publisher, this.image, this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#image() image} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, this.id, this.title, this.description, this.publisher, value, this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for podcastShowVariantId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, this.id, this.title, this.description, this.publisher, this.image, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#publisher() publisher} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for publisher (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withPublisher(String value) {
    if (Objects.equals(this.publisher, value)) return this;
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, this.id, this.title, this.description, value, this.image, this.podcastShowVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowMetadataWriteElement#title() title} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid
   * copy otherwise equal value.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableFollowMetadataWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableFollowMetadataWriteElement(this.accessibilityLabel, this.id, value, this.description, this.publisher, this.image, this.podcastShowVariantId);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFollowMetadataWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFollowMetadataWriteElement
        && equalsByValue((ImmutableFollowMetadataWriteElement) another);
  }

  private boolean equalsByValue(ImmutableFollowMetadataWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(publisher, another.publisher)
        && Objects.equals(image, another.image)
        && Objects.equals(podcastShowVariantId, another.podcastShowVariantId);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code title}, {@code description}, {@code publisher}, {@code image}, {@code podcastShowVariantId}.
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
    h += (h << 5) + Objects.hashCode(podcastShowVariantId);
    return h;
  }

  /**
   * Prints the immutable value {@code FollowMetadataWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FollowMetadataWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", title=" + title
        + ", description=" + description
        + ", publisher=" + publisher
        + ", image=" + image
        + ", podcastShowVariantId=" + podcastShowVariantId
        + "}";
  }

  /**
   * Construct a new immutable {@code FollowMetadataWriteElement} instance from its JSON representation.
   * @param json The JSON representation
   * @return An immutable FollowMetadataWriteElement instance
   * @deprecated Use {@link #builder()} to create immutable instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFollowMetadataWriteElement fromJson(Json json) {
    ImmutableFollowMetadataWriteElement.Builder builder = ImmutableFollowMetadataWriteElement.builder();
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
    if (json._podcastShowVariantId != null) {
      builder.podcastShowVariantId(json._podcastShowVariantId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FollowMetadataWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FollowMetadataWriteElement instance
   */
  public static ImmutableFollowMetadataWriteElement copyOf(FollowMetadataWriteElement instance) {
    if (instance instanceof ImmutableFollowMetadataWriteElement) {
      return (ImmutableFollowMetadataWriteElement) instance;
    }
    return ImmutableFollowMetadataWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFollowMetadataWriteElement ImmutableFollowMetadataWriteElement}.
   * <pre>
   * ImmutableFollowMetadataWriteElement.builder()
   *    .accessibilityLabel(String | null) // {@link FollowMetadataWriteElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .id(String) // required {@link FollowMetadataWriteElement#id() id}
   *    .title(String | null) // {@link FollowMetadataWriteElement#title() title} (nullable)
   *    .description(String | null) // {@link FollowMetadataWriteElement#description() description} (nullable)
   *    .publisher(String | null) // {@link FollowMetadataWriteElement#publisher() publisher} (nullable)
   *    .image(String | null) // {@link FollowMetadataWriteElement#image() image} (nullable)
   *    .podcastShowVariantId(String | null) // {@link FollowMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableFollowMetadataWriteElement builder
   */
  public static ImmutableFollowMetadataWriteElement.Builder builder() {
    return new ImmutableFollowMetadataWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFollowMetadataWriteElement ImmutableFollowMetadataWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "FollowMetadataWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String id;
    private String title;
    private String description;
    private String publisher;
    private String image;
    private String podcastShowVariantId;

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
     * Fill a builder with attribute values from the provided {@code WriteElement} instance.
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
     * Fill a builder with attribute values from the provided {@code FollowMetadataWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FollowMetadataWriteElement instance) {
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
        bits |= 0x2L;
      }
      if (object instanceof FollowMetadataWriteElement) {
        FollowMetadataWriteElement instance = (FollowMetadataWriteElement) object;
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
        if ((bits & 0x1L) == 0) {
          id(instance.id());
          bits |= 0x1L;
        }
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        String podcastShowVariantIdValue = instance.podcastShowVariantId();
        if (podcastShowVariantIdValue != null) {
          podcastShowVariantId(podcastShowVariantIdValue);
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
     * Initializes the value for the {@link FollowMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowMetadataWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link FollowMetadataWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowMetadataWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowMetadataWriteElement#publisher() publisher} attribute.
     * @param publisher The value for publisher (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publisher")
    public final Builder publisher(String publisher) {
      this.publisher = publisher;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowMetadataWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFollowMetadataWriteElement ImmutableFollowMetadataWriteElement}.
     * @return An immutable instance of FollowMetadataWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFollowMetadataWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFollowMetadataWriteElement(accessibilityLabel, id, title, description, publisher, image, podcastShowVariantId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build FollowMetadataWriteElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON representation of this immutable value. This
   * type can be used with its companion {@link #fromJson(Json)} factory
   * to construct its instance. No need to depend
   * on this type and it's not a part of an immutable object state, but
   * provided solely as a matter of convenience.
   * @see #fromJson(Json)
   * @deprecated Use {@link #builder()} or {@link #fromJson(Json)} instead.
   */
  @Deprecated
  @Generated(from = "FollowMetadataWriteElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends FollowMetadataWriteElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _publisher;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _podcastShowVariantId;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }

    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }

    @Override
    public String publisher() { throw new UnsupportedOperationException(); }
    @JsonProperty("publisher")
    public void setPublisher(String publisher) {
      this._publisher = publisher;
    }

    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @Override
    public String podcastShowVariantId() { throw new UnsupportedOperationException(); }
    @JsonProperty("podcastShowVariantId")
    public void setPodcastShowVariantId(String podcastShowVariantId) {
      this._podcastShowVariantId = podcastShowVariantId;
    }
  }
}
