package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "TwitchVideoPlayerWidgetElement", generator = "Immutables")
public final class ImmutableTwitchVideoPlayerWidgetElement extends TwitchVideoPlayerWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String uuid;
  private final String title;
  private final String source;
  private final String sourceType;
  private final Boolean autoPlay;
  private final Boolean muted;

  @Generated(from = "TwitchVideoPlayerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(uuidInitialize(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(onViewedInitialize(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte autoPlayBuildStage = STAGE_UNINITIALIZED;
    private Boolean autoPlay;

    public Boolean autoPlay() {
      if (autoPlayBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoPlayBuildStage == STAGE_UNINITIALIZED) {
        autoPlayBuildStage = STAGE_INITIALIZING;
        this.autoPlay = Objects.requireNonNull(autoPlayInitialize(), "autoPlay");
        autoPlayBuildStage = STAGE_INITIALIZED;
      }
      return this.autoPlay;
    }

    public void autoPlay(Boolean autoPlay) {
      this.autoPlay = autoPlay;
      autoPlayBuildStage = STAGE_INITIALIZED;
    }

    private byte mutedBuildStage = STAGE_UNINITIALIZED;
    private Boolean muted;

    public Boolean muted() {
      if (mutedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mutedBuildStage == STAGE_UNINITIALIZED) {
        mutedBuildStage = STAGE_INITIALIZING;
        this.muted = Objects.requireNonNull(mutedInitialize(), "muted");
        mutedBuildStage = STAGE_INITIALIZED;
      }
      return this.muted;
    }

    public void muted(Boolean muted) {
      this.muted = muted;
      mutedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (autoPlayBuildStage == STAGE_INITIALIZING) attributes.add("autoPlay");
      if (mutedBuildStage == STAGE_INITIALIZING) attributes.add("muted");
      return "Cannot build TwitchVideoPlayerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initialize and return the default value for attribute 'uuid' during build()
   */
  private String uuidInitialize() {
    return super.uuid();
  }

  /**
   * Initialize and return the default value for attribute 'onViewed' during build()
   */
  private List<Method> onViewedInitialize() {
    return super.onViewed();
  }

  /**
   * Initialize and return the default value for attribute 'autoPlay' during build()
   */
  private Boolean autoPlayInitialize() {
    return super.autoPlay();
  }

  /**
   * Initialize and return the default value for attribute 'muted' during build()
   */
  private Boolean mutedInitialize() {
    return super.muted();
  }

  private ImmutableTwitchVideoPlayerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String title,
      String source,
      String sourceType,
      Boolean autoPlay,
      Boolean muted) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.title = title;
    this.source = source;
    this.sourceType = sourceType;
    this.autoPlay = autoPlay;
    this.muted = muted;
    this.initShim = null;
  }

  private ImmutableTwitchVideoPlayerWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.title = builder.title;
    this.source = builder.source;
    this.sourceType = builder.sourceType;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.autoPlay != null) {
      initShim.autoPlay(builder.autoPlay);
    }
    if (builder.muted != null) {
      initShim.muted(builder.muted);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.autoPlay = initShim.autoPlay();
    this.muted = initShim.muted();
    this.initShim = null;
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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(value = "title", required = true)
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @JsonProperty(value = "source", required = true)
  @Override
  public String source() {
    return source;
  }

  /**
   * @return The value of the {@code sourceType} attribute
   */
  @JsonProperty(value = "sourceType", required = true)
  @Override
  public String sourceType() {
    return sourceType;
  }

  /**
   * @return The value of the {@code autoPlay} attribute
   */
  @JsonProperty("autoPlay")
  @Override
  public Boolean autoPlay() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autoPlay()
        : this.autoPlay;
  }

  /**
   * @return The value of the {@code muted} attribute
   */
  @JsonProperty("muted")
  @Override
  public Boolean muted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.muted()
        : this.muted;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#uuid() uuid} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#title() title} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.source,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#source() source} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withSource(String value) {
    String newValue = Objects.requireNonNull(value, "source");
    if (this.source.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.title,
        newValue,
        this.sourceType,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#sourceType() sourceType} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for sourceType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withSourceType(String value) {
    String newValue = Objects.requireNonNull(value, "sourceType");
    if (this.sourceType.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.title,
        this.source,
        newValue,
        this.autoPlay,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#autoPlay() autoPlay} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for autoPlay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withAutoPlay(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "autoPlay");
    if (this.autoPlay.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        newValue,
        this.muted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TwitchVideoPlayerWidgetElement#muted() muted} attribute.
   * An equality check is used on attribute value to prevent copying of similar value.
   * @param value A new value for muted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwitchVideoPlayerWidgetElement withMuted(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "muted");
    if (this.muted.equals(newValue)) return this;
    return new ImmutableTwitchVideoPlayerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.title,
        this.source,
        this.sourceType,
        this.autoPlay,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTwitchVideoPlayerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTwitchVideoPlayerWidgetElement
        && equalsByValue((ImmutableTwitchVideoPlayerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTwitchVideoPlayerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && title.equals(another.title)
        && source.equals(another.source)
        && sourceType.equals(another.sourceType)
        && autoPlay.equals(another.autoPlay)
        && muted.equals(another.muted);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code title}, {@code source}, {@code sourceType}, {@code autoPlay}, {@code muted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + source.hashCode();
    h += (h << 5) + sourceType.hashCode();
    h += (h << 5) + autoPlay.hashCode();
    h += (h << 5) + muted.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TwitchVideoPlayerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TwitchVideoPlayerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", title=" + title
        + ", source=" + source
        + ", sourceType=" + sourceType
        + ", autoPlay=" + autoPlay
        + ", muted=" + muted
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TwitchVideoPlayerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TwitchVideoPlayerWidgetElement instance
   */
  public static ImmutableTwitchVideoPlayerWidgetElement copyOf(TwitchVideoPlayerWidgetElement instance) {
    if (instance instanceof ImmutableTwitchVideoPlayerWidgetElement) {
      return (ImmutableTwitchVideoPlayerWidgetElement) instance;
    }
    return ImmutableTwitchVideoPlayerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTwitchVideoPlayerWidgetElement ImmutableTwitchVideoPlayerWidgetElement}.
   * <pre>
   * ImmutableTwitchVideoPlayerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TwitchVideoPlayerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link TwitchVideoPlayerWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link TwitchVideoPlayerWidgetElement#theme() theme}
   *    .title(String) // required {@link TwitchVideoPlayerWidgetElement#title() title}
   *    .source(String) // required {@link TwitchVideoPlayerWidgetElement#source() source}
   *    .sourceType(String) // required {@link TwitchVideoPlayerWidgetElement#sourceType() sourceType}
   *    .autoPlay(Boolean) // optional {@link TwitchVideoPlayerWidgetElement#autoPlay() autoPlay}
   *    .muted(Boolean) // optional {@link TwitchVideoPlayerWidgetElement#muted() muted}
   *    .build();
   * </pre>
   * @return A new ImmutableTwitchVideoPlayerWidgetElement builder
   */
  public static ImmutableTwitchVideoPlayerWidgetElement.Builder builder() {
    return new ImmutableTwitchVideoPlayerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTwitchVideoPlayerWidgetElement ImmutableTwitchVideoPlayerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TwitchVideoPlayerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_SOURCE = 0x2L;
    private static final long INIT_BIT_SOURCE_TYPE = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String title;
    private String source;
    private String sourceType;
    private Boolean autoPlay;
    private Boolean muted;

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
     * Fill a builder with attribute values from the provided {@code TwitchVideoPlayerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TwitchVideoPlayerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TwitchVideoPlayerWidgetElement) {
        TwitchVideoPlayerWidgetElement instance = (TwitchVideoPlayerWidgetElement) object;
        this.sourceType(instance.sourceType());
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        this.source(instance.source());
        this.title(instance.title());
        this.autoPlay(instance.autoPlay());
        this.uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        this.muted(instance.muted());
        bits |= 0xFL;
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
          this.uuid(instance.uuid());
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
     * Sets or replaces the nullable value for the {@link TwitchVideoPlayerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#uuid() uuid} attribute.
     * <p><em>If not set, this attribute will have a default value built by the initializer.
     * @param uuid The value for uuid (if not set, initialized to default automatically)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Sets or replaces all elements for the {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds the specified element to {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed} list.
     * <p><em>The Builder will be initialized as containing an empty list on first additive operation with onViewed.</em>
     * The {@code addOnViewed(Method)} method can be called multiple times, different elements will
     * be added to the end of the list.
     * @param element A Method element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds the specified elements to {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed} list.
     * <p><em>The Builder will be initialized as containing an empty list on first additive operation with onViewed.</em>
     * The {@code addOnViewed(Method...)} method can be called multiple times, different elements will
     * be added to the end of the list.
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
     * Adds all elements to {@link TwitchVideoPlayerWidgetElement#onViewed() onViewed} list.
     * <p><em>The Builder will be initialized as containing an empty list on first additive operation with onViewed.</em>
     * The {@code addAllOnViewed(Iterable<? extends Method> elements)} method can be called multiple times,
     * all elements will be added to the end of the list.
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
     * Sets or replaces the nullable value for the {@link TwitchVideoPlayerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "title", required = true)
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "source", required = true)
    public final Builder source(String source) {
      this.source = Objects.requireNonNull(source, "source");
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#sourceType() sourceType} attribute.
     * @param sourceType The value for sourceType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "sourceType", required = true)
    public final Builder sourceType(String sourceType) {
      this.sourceType = Objects.requireNonNull(sourceType, "sourceType");
      initBits &= ~INIT_BIT_SOURCE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#autoPlay() autoPlay} attribute.
     * <p><em>If not set, this attribute will have a default value built by the initializer.
     * @param autoPlay The value for autoPlay (if not set, initialized to default automatically)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("autoPlay")
    public final Builder autoPlay(Boolean autoPlay) {
      this.autoPlay = Objects.requireNonNull(autoPlay, "autoPlay");
      return this;
    }

    /**
     * Initializes the value for the {@link TwitchVideoPlayerWidgetElement#muted() muted} attribute.
     * <p><em>If not set, this attribute will have a default value built by the initializer.
     * @param muted The value for muted (if not set, initialized to default automatically)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("muted")
    public final Builder muted(Boolean muted) {
      this.muted = Objects.requireNonNull(muted, "muted");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTwitchVideoPlayerWidgetElement ImmutableTwitchVideoPlayerWidgetElement}.
     * @return An immutable instance of TwitchVideoPlayerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTwitchVideoPlayerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTwitchVideoPlayerWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      if ((initBits & INIT_BIT_SOURCE_TYPE) != 0) attributes.add("sourceType");
      return "Cannot build TwitchVideoPlayerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The JSON-bindable representation used for deserialization
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TwitchVideoPlayerWidgetElement", generator = "Immutables")
  public static final class Json extends TwitchVideoPlayerWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _source;
    @JsonIgnore
    String _sourceType;
    @JsonIgnore
    Boolean _autoPlay;
    @JsonIgnore
    Boolean _muted;
    @JsonIgnore
    String _uuid;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public String source() { throw new UnsupportedOperationException(); }

    @Override
    public String sourceType() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean autoPlay() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean muted() { throw new UnsupportedOperationException(); }

    @Override
    public String uuid() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty(value = "title", required = true)
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(value = "source", required = true)
    public void setSource(String source) {
      this._source = source;
    }

    @JsonProperty(value = "sourceType", required = true)
    public void setSourceType(String sourceType) {
      this._sourceType = sourceType;
    }

    @JsonProperty("autoPlay")
    public void setAutoPlay(Boolean autoPlay) {
      this._autoPlay = autoPlay;
    }

    @JsonProperty("muted")
    public void setMuted(Boolean muted) {
      this._muted = muted;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTwitchVideoPlayerWidgetElement fromJson(Json json) {
    ImmutableTwitchVideoPlayerWidgetElement.Builder builder = ImmutableTwitchVideoPlayerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._source != null) {
      builder.source(json._source);
    }
    if (json._sourceType != null) {
      builder.sourceType(json._sourceType);
    }
    if (json._autoPlay != null) {
      builder.autoPlay(json._autoPlay);
    }
    if (json._muted != null) {
      builder.muted(json._muted);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    return builder.build();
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
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    int size = list.size();
    if (size == 0) return Collections.emptyList();
    if (size == 1) return Collections.singletonList(list.get(0));
    // a cloned copy keeps the builder's list from leaking into the instance
    if (clone) return Collections.unmodifiableList(new ArrayList<>(list));
    if (list instanceof ArrayList<?>) {
      ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
}
