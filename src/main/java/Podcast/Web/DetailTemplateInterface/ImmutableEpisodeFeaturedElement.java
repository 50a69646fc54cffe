package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.EpisodeRowItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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

@org.immutables.value.Generated(from = "EpisodeFeaturedElement", generator = "Immutables")
public final class ImmutableEpisodeFeaturedElement extends EpisodeFeaturedElement {

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final EpisodeRowItemElement alternate;
  private final String alternateLabel;
  private final PodcastDetailsBookmarkElement podcastBookmark;

  private ImmutableEpisodeFeaturedElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      EpisodeRowItemElement alternate,
      String alternateLabel,
      PodcastDetailsBookmarkElement podcastBookmark) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.alternate = alternate;
    this.alternateLabel = alternateLabel;
    this.podcastBookmark = podcastBookmark;
    this.initShim = null;
  }

  private ImmutableEpisodeFeaturedElement(ImmutableEpisodeFeaturedElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.alternate = builder.alternate;
    this.alternateLabel = builder.alternateLabel;
    this.podcastBookmark = builder.podcastBookmark;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "EpisodeFeaturedElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = ImmutableEpisodeFeaturedElement.super.uuid();
        Objects.requireNonNull(this.uuid, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        List<Method> onViewedValue = ImmutableEpisodeFeaturedElement.super.onViewed();
        this.onViewed = createUnmodifiableList(false, createSafeList(onViewedValue, true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build EpisodeFeaturedElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code alternate} attribute
   */
  @JsonProperty("alternate")
  @Override
  public EpisodeRowItemElement alternate() {
    return alternate;
  }

  /**
   * @return The value of the {@code alternateLabel} attribute
   */
  @JsonProperty("alternateLabel")
  @Override
  public String alternateLabel() {
    return alternateLabel;
  }

  /**
   * @return The value of the {@code podcastBookmark} attribute
   */
  @JsonProperty("podcastBookmark")
  @Override
  public PodcastDetailsBookmarkElement podcastBookmark() {
    return podcastBookmark;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableEpisodeFeaturedElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.alternate,
        this.alternateLabel,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.alternate,
        this.alternateLabel,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeFeaturedElement#onViewed() onViewed}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withOnViewed(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.alternate,
        this.alternateLabel,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeFeaturedElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeFeaturedElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.alternate, this.alternateLabel, this.podcastBookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.alternate,
        this.alternateLabel,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#alternate() alternate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alternate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withAlternate(EpisodeRowItemElement value) {
    if (this.alternate == value) return this;
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        value,
        this.alternateLabel,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#alternateLabel() alternateLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alternateLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withAlternateLabel(String value) {
    if (Objects.equals(this.alternateLabel, value)) return this;
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.alternate,
        value,
        this.podcastBookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeFeaturedElement#podcastBookmark() podcastBookmark} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastBookmark
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEpisodeFeaturedElement withPodcastBookmark(PodcastDetailsBookmarkElement value) {
    if (this.podcastBookmark == value) return this;
    return new ImmutableEpisodeFeaturedElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.alternate,
        this.alternateLabel,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEpisodeFeaturedElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEpisodeFeaturedElement
        && equalsByValue((ImmutableEpisodeFeaturedElement) another);
  }

  private boolean equalsByValue(ImmutableEpisodeFeaturedElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && Objects.equals(alternate, another.alternate)
        && Objects.equals(alternateLabel, another.alternateLabel)
        && Objects.equals(podcastBookmark, another.podcastBookmark);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code alternate}, {@code alternateLabel}, {@code podcastBookmark}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + Objects.hashCode(alternate);
    h += (h << 5) + Objects.hashCode(alternateLabel);
    h += (h << 5) + Objects.hashCode(podcastBookmark);
    return h;
  }

  /**
   * Prints the immutable value {@code EpisodeFeaturedElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EpisodeFeaturedElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", alternate=" + alternate
        + ", alternateLabel=" + alternateLabel
        + ", podcastBookmark=" + podcastBookmark
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EpisodeFeaturedElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EpisodeFeaturedElement instance
   */
  public static ImmutableEpisodeFeaturedElement copyOf(EpisodeFeaturedElement instance) {
    if (instance instanceof ImmutableEpisodeFeaturedElement) {
      return (ImmutableEpisodeFeaturedElement) instance;
    }
    return ImmutableEpisodeFeaturedElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEpisodeFeaturedElement ImmutableEpisodeFeaturedElement}.
   * <pre>
   * ImmutableEpisodeFeaturedElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link EpisodeFeaturedElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link EpisodeFeaturedElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link EpisodeFeaturedElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link EpisodeFeaturedElement#theme() theme}
   *    .alternate(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.EpisodeRowItemElement | null) // nullable {@link EpisodeFeaturedElement#alternate() alternate}
   *    .alternateLabel(String | null) // nullable {@link EpisodeFeaturedElement#alternateLabel() alternateLabel}
   *    .podcastBookmark(Podcast.Web.DetailTemplateInterface.PodcastDetailsBookmarkElement | null) // nullable {@link EpisodeFeaturedElement#podcastBookmark() podcastBookmark}
   *    .build();
   * </pre>
   * @return A new ImmutableEpisodeFeaturedElement builder
   */
  public static ImmutableEpisodeFeaturedElement.Builder builder() {
    return new ImmutableEpisodeFeaturedElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEpisodeFeaturedElement ImmutableEpisodeFeaturedElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EpisodeFeaturedElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private EpisodeRowItemElement alternate;
    private String alternateLabel;
    private PodcastDetailsBookmarkElement podcastBookmark;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EpisodeFeaturedElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EpisodeFeaturedElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof EpisodeFeaturedElement) {
        EpisodeFeaturedElement instance = (EpisodeFeaturedElement) object;
        EpisodeRowItemElement alternateValue = instance.alternate();
        if (alternateValue != null) {
          alternate(alternateValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        String alternateLabelValue = instance.alternateLabel();
        if (alternateLabelValue != null) {
          alternateLabel(alternateLabelValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        PodcastDetailsBookmarkElement podcastBookmarkValue = instance.podcastBookmark();
        if (podcastBookmarkValue != null) {
          podcastBookmark(podcastBookmarkValue);
        }
        bits |= 0xfL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#uuid() uuid} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link EpisodeFeaturedElement#uuid() uuid}.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link EpisodeFeaturedElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link EpisodeFeaturedElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EpisodeFeaturedElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link EpisodeFeaturedElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#alternate() alternate} attribute.
     * @param alternate The value for alternate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alternate")
    public final Builder alternate(EpisodeRowItemElement alternate) {
      this.alternate = alternate;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#alternateLabel() alternateLabel} attribute.
     * @param alternateLabel The value for alternateLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alternateLabel")
    public final Builder alternateLabel(String alternateLabel) {
      this.alternateLabel = alternateLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeFeaturedElement#podcastBookmark() podcastBookmark} attribute.
     * @param podcastBookmark The value for podcastBookmark (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastBookmark")
    public final Builder podcastBookmark(PodcastDetailsBookmarkElement podcastBookmark) {
      this.podcastBookmark = podcastBookmark;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableEpisodeFeaturedElement ImmutableEpisodeFeaturedElement}.
     * @return An immutable instance of EpisodeFeaturedElement
     */
    public ImmutableEpisodeFeaturedElement build() {
      return new ImmutableEpisodeFeaturedElement(this);
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @org.immutables.value.Generated(from = "EpisodeFeaturedElement", generator = "Immutables")
  public static final class Json extends EpisodeFeaturedElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore EpisodeRowItemElement _alternate;
    @JsonIgnore String _alternateLabel;
    @JsonIgnore PodcastDetailsBookmarkElement _podcastBookmark;
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("uuid") public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("onViewed") public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("theme") public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty("alternate") public void setAlternate(EpisodeRowItemElement alternate) {
      this._alternate = alternate;
    }
    @JsonProperty("alternateLabel") public void setAlternateLabel(String alternateLabel) {
      this._alternateLabel = alternateLabel;
    }
    @JsonProperty("podcastBookmark") public void setPodcastBookmark(PodcastDetailsBookmarkElement podcastBookmark) {
      this._podcastBookmark = podcastBookmark;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public EpisodeRowItemElement alternate() { throw new UnsupportedOperationException(); }
    @Override
    public String alternateLabel() { throw new UnsupportedOperationException(); }
    @Override
    public PodcastDetailsBookmarkElement podcastBookmark() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableEpisodeFeaturedElement fromJson(Json json) {
    ImmutableEpisodeFeaturedElement.Builder builder = ImmutableEpisodeFeaturedElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._alternate != null) {
      builder.alternate(json._alternate);
    }
    if (json._alternateLabel != null) {
      builder.alternateLabel(json._alternateLabel);
    }
    if (json._podcastBookmark != null) {
      builder.podcastBookmark(json._podcastBookmark);
    }
    return builder.build();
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

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
}
