package Podcast.Web.CompletedInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CompletedWriteElement", generator = "Immutables")
public final class ImmutableCompletedWriteElement extends CompletedWriteElement {
  private final String accessibilityLabel;
  private final String id;
  private final String podcastId;
  private final String podcastTitle;
  private final String title;
  private final String description;
  private final List<String> authors;
  private final String image;
  private final String podcastImage;
  private final Boolean completed;
  private final String publishTime;
  private final Integer seasonNumber;

  private ImmutableCompletedWriteElement(
      String accessibilityLabel,
      String id,
      String podcastId,
      String podcastTitle,
      String title,
      String description,
      List<String> authors,
      String image,
      String podcastImage,
      Boolean completed,
      String publishTime,
      Integer seasonNumber) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.podcastId = podcastId;
    this.podcastTitle = podcastTitle;
    this.title = title;
    this.description = description;
    this.authors = authors;
    this.image = image;
    this.podcastImage = podcastImage;
    this.completed = completed;
    this.publishTime = publishTime;
    this.seasonNumber = seasonNumber;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty(required = true, value = "id")
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code podcastId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "podcastId")
  public String podcastId() {
    return podcastId;
  }

  /**
   * @return The value of the {@code podcastTitle} attribute
   */
  @Override
  @JsonProperty("podcastTitle")
  public String podcastTitle() {
    return podcastTitle;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code authors} attribute
   */
  @Override
  @JsonProperty("authors")
  public List<String> authors() {
    return authors;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code podcastImage} attribute
   */
  @Override
  @JsonProperty("podcastImage")
  public String podcastImage() {
    return podcastImage;
  }

  /**
   * @return The value of the {@code completed} attribute
   */
  @Override
  @JsonProperty("completed")
  public Boolean completed() {
    return completed;
  }

  /**
   * @return The value of the {@code publishTime} attribute
   */
  @Override
  @JsonProperty("publishTime")
  public String publishTime() {
    return publishTime;
  }

  /**
   * @return The value of the {@code seasonNumber} attribute
   */
  @Override
  @JsonProperty("seasonNumber")
  public Integer seasonNumber() {
    return seasonNumber;
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#accessibilityLabel() accessibilityLabel}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for accessibilityLabel (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withAccessibilityLabel(String newValue) {
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        newValue,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#id() id}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for id
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withId(String newValue) {
    String newValueChecked = Objects.requireNonNull(newValue, "id");
    if (this.id.equals(newValueChecked)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        newValueChecked,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#podcastId() podcastId}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for podcastId
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withPodcastId(String newValue) {
    String newValueChecked = Objects.requireNonNull(newValue, "podcastId");
    if (this.podcastId.equals(newValueChecked)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        newValueChecked,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#podcastTitle() podcastTitle}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for podcastTitle (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withPodcastTitle(String newValue) {
    if (Objects.equals(this.podcastTitle, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        newValue,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#title() title}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for title (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withTitle(String newValue) {
    if (Objects.equals(this.title, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        newValue,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#description() description}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for description (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withDescription(String newValue) {
    if (Objects.equals(this.description, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        newValue,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompletedWriteElement#authors() authors} attribute.
   * @param elements The elements to set
   * @return either the same instance or new instance with updated {@code authors} attribute
   */
  public final ImmutableCompletedWriteElement withAuthors(String... elements) {
    if (elements == null) {
      if (this.authors == null) return this;
      return new ImmutableCompletedWriteElement(
          this.accessibilityLabel,
          this.id,
          this.podcastId,
          this.podcastTitle,
          this.title,
          this.description,
          null,
          this.image,
          this.podcastImage,
          this.completed,
          this.publishTime,
          this.seasonNumber);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompletedWriteElement#authors() authors} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of authors elements to set
   * @return either the same instance or new instance with updated {@code authors} attribute
   */
  public final ImmutableCompletedWriteElement withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#image() image}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for image (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withImage(String newValue) {
    if (Objects.equals(this.image, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        newValue,
        this.podcastImage,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#podcastImage() podcastImage}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for podcastImage (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withPodcastImage(String newValue) {
    if (Objects.equals(this.podcastImage, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        newValue,
        this.completed,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#completed() completed}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for completed (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withCompleted(Boolean newValue) {
    if (Objects.equals(this.completed, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        newValue,
        this.publishTime,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#publishTime() publishTime}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for publishTime (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withPublishTime(String newValue) {
    if (Objects.equals(this.publishTime, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        newValue,
        this.seasonNumber);
  }

  /**
   * Copy the current immutable object with a different value for {@link CompletedWriteElement#seasonNumber() seasonNumber}.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param newValue A new value for seasonNumber (can be {@code null})
   * @return either the same instance or new instance with updated attribute value
   */
  public final ImmutableCompletedWriteElement withSeasonNumber(Integer newValue) {
    if (Objects.equals(this.seasonNumber, newValue)) return this;
    return new ImmutableCompletedWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.completed,
        this.publishTime,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompletedWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompletedWriteElement
        && equalsByValue((ImmutableCompletedWriteElement) another);
  }

  private boolean equalsByValue(ImmutableCompletedWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && podcastId.equals(another.podcastId)
        && Objects.equals(podcastTitle, another.podcastTitle)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(authors, another.authors)
        && Objects.equals(image, another.image)
        && Objects.equals(podcastImage, another.podcastImage)
        && Objects.equals(completed, another.completed)
        && Objects.equals(publishTime, another.publishTime)
        && Objects.equals(seasonNumber, another.seasonNumber);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code podcastId}, {@code podcastTitle}, {@code title}, {@code description}, {@code authors}, {@code image}, {@code podcastImage}, {@code completed}, {@code publishTime}, {@code seasonNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + podcastId.hashCode();
    h += (h << 5) + Objects.hashCode(podcastTitle);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(authors);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(podcastImage);
    h += (h << 5) + Objects.hashCode(completed);
    h += (h << 5) + Objects.hashCode(publishTime);
    h += (h << 5) + Objects.hashCode(seasonNumber);
    return h;
  }

  /**
   * Prints the immutable value {@code CompletedWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompletedWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", podcastId=" + podcastId
        + ", podcastTitle=" + podcastTitle
        + ", title=" + title
        + ", description=" + description
        + ", authors=" + authors
        + ", image=" + image
        + ", podcastImage=" + podcastImage
        + ", completed=" + completed
        + ", publishTime=" + publishTime
        + ", seasonNumber=" + seasonNumber
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CompletedWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompletedWriteElement instance
   */
  public static ImmutableCompletedWriteElement copyOf(CompletedWriteElement instance) {
    if (instance instanceof ImmutableCompletedWriteElement) {
      return (ImmutableCompletedWriteElement) instance;
    }
    return ImmutableCompletedWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompletedWriteElement ImmutableCompletedWriteElement}.
   * <pre>
   * ImmutableCompletedWriteElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CompletedWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link CompletedWriteElement#id() id}
   *    .podcastId(String) // required {@link CompletedWriteElement#podcastId() podcastId}
   *    .podcastTitle(String | null) // nullable {@link CompletedWriteElement#podcastTitle() podcastTitle}
   *    .title(String | null) // nullable {@link CompletedWriteElement#title() title}
   *    .description(String | null) // nullable {@link CompletedWriteElement#description() description}
   *    .addAllAuthors(Iterable&lt;String&gt;) // nullable {@link CompletedWriteElement#authors() authors}
   *    .image(String | null) // nullable {@link CompletedWriteElement#image() image}
   *    .podcastImage(String | null) // nullable {@link CompletedWriteElement#podcastImage() podcastImage}
   *    .completed(Boolean | null) // nullable {@link CompletedWriteElement#completed() completed}
   *    .publishTime(String | null) // nullable {@link CompletedWriteElement#publishTime() publishTime}
   *    .seasonNumber(Integer | null) // nullable {@link CompletedWriteElement#seasonNumber() seasonNumber}
   *    .build();
   * </pre>
   * @return A new ImmutableCompletedWriteElement builder
   */
  public static ImmutableCompletedWriteElement.Builder builder() {
    return new ImmutableCompletedWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompletedWriteElement ImmutableCompletedWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompletedWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PODCAST_ID = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String id;
    private String podcastId;
    private String podcastTitle;
    private String title;
    private String description;
    private List<String> authors = null;
    private String image;
    private String podcastImage;
    private Boolean completed;
    private String publishTime;
    private Integer seasonNumber;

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
     * Fill a builder with attribute values from the provided {@code CompletedWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompletedWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CompletedWriteElement) {
        CompletedWriteElement instance = (CompletedWriteElement) object;
        podcastId(instance.podcastId());
        String image = instance.image();
        if (image != null) {
          image(image);
        }
        String publishTime = instance.publishTime();
        if (publishTime != null) {
          publishTime(publishTime);
        }
        String podcastImage = instance.podcastImage();
        if (podcastImage != null) {
          podcastImage(podcastImage);
        }
        String description = instance.description();
        if (description != null) {
          description(description);
        }
        Boolean completed = instance.completed();
        if (completed != null) {
          completed(completed);
        }
        Integer seasonNumber = instance.seasonNumber();
        if (seasonNumber != null) {
          seasonNumber(seasonNumber);
        }
        id(instance.id());
        String title = instance.title();
        if (title != null) {
          title(title);
        }
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        String podcastTitle = instance.podcastTitle();
        if (podcastTitle != null) {
          podcastTitle(podcastTitle);
        }
        List<String> authors = instance.authors();
        if (authors != null) {
          addAllAuthors(authors);
        }
        bits |= 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link CompletedWriteElement#podcastId() podcastId} attribute.
     * @param podcastId The value for podcastId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "podcastId")
    public final Builder podcastId(String podcastId) {
      this.podcastId = Objects.requireNonNull(podcastId, "podcastId");
      initBits &= ~INIT_BIT_PODCAST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link CompletedWriteElement#authors() authors} list.
     * @param element A authors element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String element) {
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      this.authors.add(Objects.requireNonNull(element, "authors element"));
      return this;
    }

    /**
     * Adds elements to {@link CompletedWriteElement#authors() authors} list.
     * @param elements An array of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String... elements) {
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      for (String element : elements) {
        this.authors.add(Objects.requireNonNull(element, "authors element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CompletedWriteElement#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     * Use {@link #addAllAuthors(Iterable)} to append.
     */
    @JsonProperty("authors")
    public final Builder authors(Iterable<String> elements) {
      if (elements == null) {
        this.authors = null;
        return this;
      }
      this.authors = new ArrayList<String>();
      return addAllAuthors(elements);
    }

    /**
     * Adds elements to {@link CompletedWriteElement#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAuthors(Iterable<String> elements) {
      Objects.requireNonNull(elements, "authors element");
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      for (String element : elements) {
        this.authors.add(Objects.requireNonNull(element, "authors element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#podcastImage() podcastImage} attribute.
     * @param podcastImage The value for podcastImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastImage")
    public final Builder podcastImage(String podcastImage) {
      this.podcastImage = podcastImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#completed() completed} attribute.
     * @param completed The value for completed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("completed")
    public final Builder completed(Boolean completed) {
      this.completed = completed;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#publishTime() publishTime} attribute.
     * @param publishTime The value for publishTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publishTime")
    public final Builder publishTime(String publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedWriteElement#seasonNumber() seasonNumber} attribute.
     * @param seasonNumber The value for seasonNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seasonNumber")
    public final Builder seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompletedWriteElement ImmutableCompletedWriteElement}.
     * @return An immutable instance of CompletedWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompletedWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompletedWriteElement(accessibilityLabel, id, podcastId, podcastTitle, title, description, authors == null ? null : createUnmodifiableList(true, authors), image, podcastImage, completed, publishTime, seasonNumber);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PODCAST_ID) != 0) attributes.add("podcastId");
      return "Cannot build CompletedWriteElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Mutable holder used only to read a {@link CompletedWriteElement} from its JSON representation.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CompletedWriteElement", generator = "Immutables")
  public static final class Json extends CompletedWriteElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _id;
    @JsonIgnore String _podcastId;
    @JsonIgnore String _podcastTitle;
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @JsonIgnore List<String> _authors = null;
    @JsonIgnore String _image;
    @JsonIgnore String _podcastImage;
    @JsonIgnore Boolean _completed;
    @JsonIgnore String _publishTime;
    @JsonIgnore Integer _seasonNumber;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastId() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> authors() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastImage() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean completed() { throw new UnsupportedOperationException(); }
    @Override
    public String publishTime() { throw new UnsupportedOperationException(); }
    @Override
    public Integer seasonNumber() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "podcastId")
    public void setPodcastId(String podcastId) {
      this._podcastId = podcastId;
    }
    @JsonProperty("podcastTitle")
    public void setPodcastTitle(String podcastTitle) {
      this._podcastTitle = podcastTitle;
    }
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("authors")
    public void setAuthors(List<String> authors) {
      this._authors = authors;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("podcastImage")
    public void setPodcastImage(String podcastImage) {
      this._podcastImage = podcastImage;
    }
    @JsonProperty("completed")
    public void setCompleted(Boolean completed) {
      this._completed = completed;
    }
    @JsonProperty("publishTime")
    public void setPublishTime(String publishTime) {
      this._publishTime = publishTime;
    }
    @JsonProperty("seasonNumber")
    public void setSeasonNumber(Integer seasonNumber) {
      this._seasonNumber = seasonNumber;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompletedWriteElement fromJson(Json json) {
    ImmutableCompletedWriteElement.Builder builder = ImmutableCompletedWriteElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._podcastId != null) {
      builder.podcastId(json._podcastId);
    }
    if (json._podcastTitle != null) {
      builder.podcastTitle(json._podcastTitle);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._authors != null) {
      builder.addAllAuthors(json._authors);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._podcastImage != null) {
      builder.podcastImage(json._podcastImage);
    }
    if (json._completed != null) {
      builder.completed(json._completed);
    }
    if (json._publishTime != null) {
      builder.publishTime(json._publishTime);
    }
    if (json._seasonNumber != null) {
      builder.seasonNumber(json._seasonNumber);
    }
    return builder.build();
  }
}
