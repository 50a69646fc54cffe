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

@Generated(from = "CompletedMetadataWriteElement", generator = "Immutables")
public final class ImmutableCompletedMetadataWriteElement extends CompletedMetadataWriteElement {
  private final String id;
  private final String podcastId;
  private final String podcastTitle;
  private final String title;
  private final String description;
  private final List<String> authors;
  private final String image;
  private final String publishTime;
  private final Integer seasonNumber;
  private final String accessibilityLabel;
  private final String podcastImage;

  private ImmutableCompletedMetadataWriteElement(
      String id,
      String podcastId,
      String podcastTitle,
      String title,
      String description,
      List<String> authors,
      String image,
      String publishTime,
      Integer seasonNumber,
      String accessibilityLabel,
      String podcastImage) {
    this.id = id;
    this.podcastId = podcastId;
    this.podcastTitle = podcastTitle;
    this.title = title;
    this.description = description;
    this.authors = authors;
    this.image = image;
    this.publishTime = publishTime;
    this.seasonNumber = seasonNumber;
    this.accessibilityLabel = accessibilityLabel;
    this.podcastImage = podcastImage;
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
   * @return The value of the {@code podcastId} attribute
   */
  @JsonProperty(required = true, value = "podcastId")
  @Override
  public String podcastId() {
    return podcastId;
  }

  /**
   * @return The value of the {@code podcastTitle} attribute
   */
  @JsonProperty("podcastTitle")
  @Override
  public String podcastTitle() {
    return podcastTitle;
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code authors} attribute
   */
  @JsonProperty("authors")
  @Override
  public List<String> authors() {
    return authors;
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
   * @return The value of the {@code publishTime} attribute
   */
  @JsonProperty("publishTime")
  @Override
  public String publishTime() {
    return publishTime;
  }

  /**
   * @return The value of the {@code seasonNumber} attribute
   */
  @JsonProperty("seasonNumber")
  @Override
  public Integer seasonNumber() {
    return seasonNumber;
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
   * @return The value of the {@code podcastImage} attribute
   */
  @JsonProperty("podcastImage")
  @Override
  public String podcastImage() {
    return podcastImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        newValue,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#podcastId() podcastId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        newValue,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#podcastTitle() podcastTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withPodcastTitle(String value) {
    if (Objects.equals(this.podcastTitle, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        value,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        value,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        value,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of 
   * {@link CompletedMetadataWriteElement#authors() authors}.
   * A {@code null} array clears the list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withAuthors(String... elements) {
    if (elements == null) {
      List<String> newValue = null;
      if (this.authors == newValue) return this;
      return new ImmutableCompletedMetadataWriteElement(
          this.id,
          this.podcastId,
          this.podcastTitle,
          this.title,
          this.description,
          newValue,
          this.image,
          this.publishTime,
          this.seasonNumber,
          this.accessibilityLabel,
          this.podcastImage);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of 
   * {@link CompletedMetadataWriteElement#authors() authors}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of authors elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        value,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#publishTime() publishTime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publishTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withPublishTime(String value) {
    if (Objects.equals(this.publishTime, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        value,
        this.seasonNumber,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#seasonNumber() seasonNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seasonNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withSeasonNumber(Integer value) {
    if (Objects.equals(this.seasonNumber, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        value,
        this.accessibilityLabel,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        value,
        this.podcastImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompletedMetadataWriteElement#podcastImage() podcastImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompletedMetadataWriteElement withPodcastImage(String value) {
    if (Objects.equals(this.podcastImage, value)) return this;
    return new ImmutableCompletedMetadataWriteElement(
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.publishTime,
        this.seasonNumber,
        this.accessibilityLabel,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompletedMetadataWriteElement
        && equalsByValue((ImmutableCompletedMetadataWriteElement) another);
  }

  private boolean equalsByValue(ImmutableCompletedMetadataWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && podcastId.equals(another.podcastId)
        && Objects.equals(podcastTitle, another.podcastTitle)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(authors, another.authors)
        && Objects.equals(image, another.image)
        && Objects.equals(podcastImage, another.podcastImage)
        && Objects.equals(publishTime, another.publishTime)
        && Objects.equals(seasonNumber, another.seasonNumber);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code podcastId}, {@code podcastTitle}, {@code title}, {@code description}, {@code authors}, {@code image}, {@code podcastImage}, {@code publishTime}, {@code seasonNumber}.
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
    h += (h << 5) + Objects.hashCode(publishTime);
    h += (h << 5) + Objects.hashCode(seasonNumber);
    return h;
  }

  /**
   * Prints the immutable value {@code CompletedMetadataWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompletedMetadataWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", podcastId=" + podcastId
        + ", podcastTitle=" + podcastTitle
        + ", title=" + title
        + ", description=" + description
        + ", authors=" + authors
        + ", image=" + image
        + ", podcastImage=" + podcastImage
        + ", publishTime=" + publishTime
        + ", seasonNumber=" + seasonNumber
        + "}";
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link CompletedMetadataWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompletedMetadataWriteElement instance
   */
  public static ImmutableCompletedMetadataWriteElement copyOf(CompletedMetadataWriteElement instance) {
    if (instance instanceof ImmutableCompletedMetadataWriteElement) {
      return (ImmutableCompletedMetadataWriteElement) instance;
    }
    return ImmutableCompletedMetadataWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompletedMetadataWriteElement ImmutableCompletedMetadataWriteElement}.
   * <pre>
   * ImmutableCompletedMetadataWriteElement.builder()
   *    .id(String) // required {@link CompletedMetadataWriteElement#id() id}
   *    .podcastId(String) // required {@link CompletedMetadataWriteElement#podcastId() podcastId}
   *    .podcastTitle(String | null) // nullable {@link CompletedMetadataWriteElement#podcastTitle() podcastTitle}
   *    .title(String | null) // nullable {@link CompletedMetadataWriteElement#title() title}
   *    .description(String | null) // nullable {@link CompletedMetadataWriteElement#description() description}
   *    .addAuthors|addAllAuthors(String) // {@link CompletedMetadataWriteElement#authors() authors} elements
   *    .image(String | null) // nullable {@link CompletedMetadataWriteElement#image() image}
   *    .publishTime(String | null) // nullable {@link CompletedMetadataWriteElement#publishTime() publishTime}
   *    .seasonNumber(Integer | null) // nullable {@link CompletedMetadataWriteElement#seasonNumber() seasonNumber}
   *    .accessibilityLabel(String | null) // nullable {@link CompletedMetadataWriteElement#accessibilityLabel() accessibilityLabel}
   *    .podcastImage(String | null) // nullable {@link CompletedMetadataWriteElement#podcastImage() podcastImage}
   *    .build();
   * </pre>
   * @return A new ImmutableCompletedMetadataWriteElement builder
   */
  public static ImmutableCompletedMetadataWriteElement.Builder builder() {
    return new ImmutableCompletedMetadataWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompletedMetadataWriteElement ImmutableCompletedMetadataWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompletedMetadataWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PODCAST_ID = 0x2L;
    private long initBits = 0x3L;

    private String id;
    private String podcastId;
    private String podcastTitle;
    private String title;
    private String description;
    private List<String> authors = null;
    private String image;
    private String publishTime;
    private Integer seasonNumber;
    private String accessibilityLabel;
    private String podcastImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CompletedMetadataWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompletedMetadataWriteElement instance) {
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
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String newValue = instance.accessibilityLabel();
          if (newValue != null) {
            accessibilityLabel(newValue);
          }
        }
        bits |= 0x2L;
      }
      if (object instanceof CompletedMetadataWriteElement) {
        CompletedMetadataWriteElement instance = (CompletedMetadataWriteElement) object;
        podcastId(instance.podcastId());
        {
          String newValue = instance.image();
          if (newValue != null) {
            image(newValue);
          }
        }
        {
          String newValue = instance.publishTime();
          if (newValue != null) {
            publishTime(newValue);
          }
        }
        {
          String newValue = instance.podcastImage();
          if (newValue != null) {
            podcastImage(newValue);
          }
        }
        {
          String newValue = instance.description();
          if (newValue != null) {
            description(newValue);
          }
        }
        {
          Integer newValue = instance.seasonNumber();
          if (newValue != null) {
            seasonNumber(newValue);
          }
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
          bits |= 0x1L;
        }
        {
          String newValue = instance.title();
          if (newValue != null) {
            title(newValue);
          }
        }
        if ((bits & 0x2L) == 0) {
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              accessibilityLabel(newValue);
            }
          }
          bits |= 0x2L;
        }
        {
          String newValue = instance.podcastTitle();
          if (newValue != null) {
            podcastTitle(newValue);
          }
        }
        {
          List<String> newValue = instance.authors();
          if (newValue != null) {
            addAllAuthors(newValue);
          }
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2L) == 0) {
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              accessibilityLabel(newValue);
            }
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link CompletedMetadataWriteElement#podcastId() podcastId} attribute.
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
     * Initializes the value for the {@link CompletedMetadataWriteElement#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link CompletedMetadataWriteElement#authors() authors} list.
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
     * Adds elements to {@link CompletedMetadataWriteElement#authors() authors} list.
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
     * Sets or replaces all elements for {@link CompletedMetadataWriteElement#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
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
     * Adds elements to {@link CompletedMetadataWriteElement#authors() authors} list.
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
     * Initializes the value for the {@link CompletedMetadataWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#publishTime() publishTime} attribute.
     * @param publishTime The value for publishTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publishTime")
    public final Builder publishTime(String publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#seasonNumber() seasonNumber} attribute.
     * @param seasonNumber The value for seasonNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seasonNumber")
    public final Builder seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CompletedMetadataWriteElement#podcastImage() podcastImage} attribute.
     * @param podcastImage The value for podcastImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastImage")
    public final Builder podcastImage(String podcastImage) {
      this.podcastImage = podcastImage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompletedMetadataWriteElement ImmutableCompletedMetadataWriteElement}.
     * @return An immutable instance of CompletedMetadataWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompletedMetadataWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompletedMetadataWriteElement(
          id,
          podcastId,
          podcastTitle,
          title,
          description,
          authors == null ? null : createUnmodifiableList(true, authors),
          image,
          publishTime,
          seasonNumber,
          accessibilityLabel,
          podcastImage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PODCAST_ID) != 0) attributes.add("podcastId");
      return "Cannot build CompletedMetadataWriteElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   * Its accessors are not supported.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CompletedMetadataWriteElement", generator = "Immutables")
  public static final class Json extends CompletedMetadataWriteElement {
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _podcastId;
    @JsonIgnore
    String _podcastTitle;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _description;
    @JsonIgnore
    List<String> _authors = null;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _publishTime;
    @JsonIgnore
    Integer _seasonNumber;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _podcastImage;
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
    @JsonProperty("publishTime")
    public void setPublishTime(String publishTime) {
      this._publishTime = publishTime;
    }
    @JsonProperty("seasonNumber")
    public void setSeasonNumber(Integer seasonNumber) {
      this._seasonNumber = seasonNumber;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("podcastImage")
    public void setPodcastImage(String podcastImage) {
      this._podcastImage = podcastImage;
    }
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
    public String publishTime() { throw new UnsupportedOperationException(); }
    @Override
    public Integer seasonNumber() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastImage() { throw new UnsupportedOperationException(); }
  }

  /**
   * Jackson delegating creator: copies the attributes that are set in {@code json} into a builder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompletedMetadataWriteElement fromJson(Json json) {
    ImmutableCompletedMetadataWriteElement.Builder builder = ImmutableCompletedMetadataWriteElement.builder();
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
    if (json._publishTime != null) {
      builder.publishTime(json._publishTime);
    }
    if (json._seasonNumber != null) {
      builder.seasonNumber(json._seasonNumber);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._podcastImage != null) {
      builder.podcastImage(json._podcastImage);
    }
    return builder.build();
  }
}
