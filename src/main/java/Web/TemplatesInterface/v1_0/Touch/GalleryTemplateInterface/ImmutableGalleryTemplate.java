package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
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

/**
 * Immutable implementation of {@link GalleryTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGalleryTemplate.builder()}.
 */
@Generated(from = "GalleryTemplate", generator = "Immutables")
public final class ImmutableGalleryTemplate extends GalleryTemplate {
  private final String id;
  private final List<WidgetElement> widgets;
  private final TemplateDataElement templateData;
  private final String header;
  private final String subHeader;
  private final String image;
  private final RefinementHeaderElement refinementHeader;
  private final ThemeElement theme;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  private final List<Method> onEndOfWidgetsReached;
  private final boolean isEnumerated;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GalleryTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {}

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableGalleryTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableGalleryTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetsReachedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidgetsReached;

    public List<Method> onEndOfWidgetsReached() {
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetsReachedBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidgetsReached = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.onEndOfWidgetsReached(), true, false));
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidgetsReached;
    }

    public void onEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this.onEndOfWidgetsReached = onEndOfWidgetsReached;
      onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
    }

    private byte isEnumeratedBuildStage = STAGE_UNINITIALIZED;
    private boolean isEnumerated;

    public boolean isEnumerated() {
      if (isEnumeratedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEnumeratedBuildStage == STAGE_UNINITIALIZED) {
        isEnumeratedBuildStage = STAGE_INITIALIZING;
        this.isEnumerated = ImmutableGalleryTemplate.super.isEnumerated();
        isEnumeratedBuildStage = STAGE_INITIALIZED;
      }
      return this.isEnumerated;
    }

    public void isEnumerated(boolean isEnumerated) {
      this.isEnumerated = isEnumerated;
      isEnumeratedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
      if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
      if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
      if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
      if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidgetsReached");
      if (isEnumeratedBuildStage == STAGE_INITIALIZING) attributes.add("isEnumerated");
      return "Cannot build GalleryTemplate, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGalleryTemplate(Builder builder) {
    this.id = builder.id;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.templateData = builder.templateData;
    this.header = builder.header;
    this.subHeader = builder.subHeader;
    this.image = builder.image;
    this.refinementHeader = builder.refinementHeader;
    this.theme = builder.theme;
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.launchMode != null) {
      initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      initShim.cacheSeconds(builder.cacheSeconds);
    }
    if (builder.onEndOfWidgetsReachedIsSet()) {
      initShim.onEndOfWidgetsReached(createUnmodifiableList(true, builder.onEndOfWidgetsReached));
    }
    if (builder.isEnumeratedIsSet()) {
      initShim.isEnumerated(builder.isEnumerated);
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.launchMode = initShim.launchMode();
    this.cacheSeconds = initShim.cacheSeconds();
    this.onEndOfWidgetsReached = initShim.onEndOfWidgetsReached();
    this.isEnumerated = initShim.isEnumerated();
    this.initShim = null;
  }

  private ImmutableGalleryTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      TemplateLaunchMode launchMode,
      Long cacheSeconds,
      List<WidgetElement> widgets,
      TemplateDataElement templateData,
      String header,
      String subHeader,
      String image,
      RefinementHeaderElement refinementHeader,
      List<Method> onEndOfWidgetsReached,
      boolean isEnumerated,
      ThemeElement theme) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.widgets = widgets;
    this.templateData = templateData;
    this.header = header;
    this.subHeader = subHeader;
    this.image = image;
    this.refinementHeader = refinementHeader;
    this.onEndOfWidgetsReached = onEndOfWidgetsReached;
    this.isEnumerated = isEnumerated;
    this.theme = theme;
    this.initShim = null;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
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
   * @return The value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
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
   * @return The value of the {@code onFirstViewed} attribute
   */
  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return The value of the {@code templateData} attribute
   */
  @JsonProperty(required = true, value = "templateData")
  @Override
  public TemplateDataElement templateData() {
    return templateData;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code subHeader} attribute
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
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
   * @return The value of the {@code refinementHeader} attribute
   */
  @JsonProperty("refinementHeader")
  @Override
  public RefinementHeaderElement refinementHeader() {
    return refinementHeader;
  }

  /**
   * @return The value of the {@code onEndOfWidgetsReached} attribute
   */
  @JsonProperty("onEndOfWidgetsReached")
  @Override
  public List<Method> onEndOfWidgetsReached() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidgetsReached()
        : this.onEndOfWidgetsReached;
  }

  /**
   * @return The value of the {@code isEnumerated} attribute
   */
  @JsonProperty("isEnumerated")
  @Override
  public boolean isEnumerated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEnumerated()
        : this.isEnumerated;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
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
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onCreated() onCreated} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onCreated() onCreated} attribute.
   * A shallow reference equality check is used on {@code onCreated} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onBound() onBound} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onBound() onBound} attribute.
   * A shallow reference equality check is used on {@code onBound} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onViewed() onViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onViewed() onViewed} attribute.
   * A shallow reference equality check is used on {@code onViewed} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onFirstViewed() onFirstViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onFirstViewed() onFirstViewed} attribute.
   * A shallow reference equality check is used on {@code onFirstViewed} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onInteraction() onInteraction} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onInteraction() onInteraction} attribute.
   * A shallow reference equality check is used on {@code onInteraction} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onLeave() onLeave} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onLeave() onLeave} attribute.
   * A shallow reference equality check is used on {@code onLeave} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onBackPressed() onBackPressed} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onBackPressed() onBackPressed} attribute.
   * A shallow reference equality check is used on {@code onBackPressed} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onRefresh() onRefresh} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onRefresh() onRefresh} attribute.
   * A shallow reference equality check is used on {@code onRefresh} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#launchMode() launchMode} attribute.
   * A value equality check is used on to prevent copying of similar value.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newValue,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used on to prevent copying of similar value.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        newValue,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by replacing the {@link GalleryTemplate#widgets() widgets} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        newValue,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#widgets() widgets} attribute.
   * A shallow reference equality check is used on {@code widgets} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        newValue,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#templateData() templateData} attribute.
   * A value strict equality check is used on to prevent copying of similar value.
   * @param value A new value for templateData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        newValue,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#header() header} attribute.
   * An equality check is used on to prevent copying of similar value.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        value,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#subHeader() subHeader} attribute.
   * An equality check is used on to prevent copying of similar value.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        value,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#image() image} attribute.
   * An equality check is used on to prevent copying of similar value.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        value,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#refinementHeader() refinementHeader} attribute.
   * A shallow reference equality check is used on {@code refinementHeader} to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refinementHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        value,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} attribute.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOnEndOfWidgetsReached(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        newValue,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} attribute.
   * A shallow reference equality check is used on {@code onEndOfWidgetsReached} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidgetsReached elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
    if (this.onEndOfWidgetsReached == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        newValue,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#isEnumerated() isEnumerated} attribute.
   * A value equality check is used on to prevent copying of similar value.
   * @param value A new value for isEnumerated
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withIsEnumerated(boolean value) {
    if (this.isEnumerated == value) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        value,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#id() id} attribute.
   * An equality check is used on {@code id} to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableGalleryTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#theme() theme} attribute.
   * A shallow reference equality check is used on {@code theme} to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableGalleryTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.isEnumerated,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGalleryTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGalleryTemplate
        && equalsByValue((ImmutableGalleryTemplate) another);
  }

  private boolean equalsByValue(ImmutableGalleryTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && widgets.equals(another.widgets)
        && templateData.equals(another.templateData)
        && Objects.equals(header, another.header)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(image, another.image)
        && Objects.equals(refinementHeader, another.refinementHeader)
        && onEndOfWidgetsReached.equals(another.onEndOfWidgetsReached)
        && isEnumerated == another.isEnumerated
        && Objects.equals(theme, another.theme);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code widgets}, {@code templateData}, {@code header}, {@code subHeader}, {@code image}, {@code refinementHeader}, {@code onEndOfWidgetsReached}, {@code isEnumerated}, {@code theme}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + onCreated.hashCode();
    h += (h << 5) + onBound.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + onFirstViewed.hashCode();
    h += (h << 5) + onInteraction.hashCode();
    h += (h << 5) + onLeave.hashCode();
    h += (h << 5) + onBackPressed.hashCode();
    h += (h << 5) + onRefresh.hashCode();
    h += (h << 5) + launchMode.hashCode();
    h += (h << 5) + cacheSeconds.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + templateData.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(refinementHeader);
    h += (h << 5) + onEndOfWidgetsReached.hashCode();
    h += (h << 5) + Boolean.hashCode(isEnumerated);
    h += (h << 5) + Objects.hashCode(theme);
    return h;
  }

  /**
   * Prints the immutable value {@code GalleryTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GalleryTemplate{"
        + "id=" + id
        + ", onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onViewed=" + onViewed
        + ", onFirstViewed=" + onFirstViewed
        + ", onInteraction=" + onInteraction
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", launchMode=" + launchMode
        + ", cacheSeconds=" + cacheSeconds
        + ", widgets=" + widgets
        + ", templateData=" + templateData
        + ", header=" + header
        + ", subHeader=" + subHeader
        + ", image=" + image
        + ", refinementHeader=" + refinementHeader
        + ", onEndOfWidgetsReached=" + onEndOfWidgetsReached
        + ", isEnumerated=" + isEnumerated
        + ", theme=" + theme
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link GalleryTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GalleryTemplate instance
   */
  public static ImmutableGalleryTemplate copyOf(GalleryTemplate instance) {
    if (instance instanceof ImmutableGalleryTemplate) {
      return (ImmutableGalleryTemplate) instance;
    }
    return ImmutableGalleryTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGalleryTemplate ImmutableGalleryTemplate}.
   * <pre>
   * ImmutableGalleryTemplate.builder()
   *    .id(String | null) // nullable {@link GalleryTemplate#id() id}
   *    .addAllOnCreated|onCreated(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onCreated() onCreated} elements
   *    .addAllOnBound|onBound(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onBound() onBound} elements
   *    .addAllOnViewed|onViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed|onFirstViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction|onInteraction(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave|onLeave(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed|onBackPressed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh|onRefresh(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link GalleryTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link GalleryTemplate#cacheSeconds() cacheSeconds}
   *    .addAllWidgets|widgets(Iterable&amp;lt;? extends Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement&amp;gt;) // {@link GalleryTemplate#widgets() widgets} elements
   *    .templateData(TemplateDataElement) // required {@link GalleryTemplate#templateData() templateData}
   *    .header(String | null) // nullable {@link GalleryTemplate#header() header}
   *    .subHeader(String | null) // nullable {@link GalleryTemplate#subHeader() subHeader}
   *    .image(String | null) // nullable {@link GalleryTemplate#image() image}
   *    .refinementHeader(RefinementHeaderElement | null) // nullable {@link GalleryTemplate#refinementHeader() refinementHeader}
   *    .addAllOnEndOfWidgetsReached|onEndOfWidgetsReached(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} elements
   *    .isEnumerated(boolean) // optional {@link GalleryTemplate#isEnumerated() isEnumerated}
   *    .theme(ThemeElement | null) // nullable {@link GalleryTemplate#theme() theme}
   *    .build();
   * </pre>
   * @return A new ImmutableGalleryTemplate builder
   */
  public static ImmutableGalleryTemplate.Builder builder() {
    return new ImmutableGalleryTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGalleryTemplate ImmutableGalleryTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GalleryTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_DATA = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_END_OF_WIDGETS_REACHED = 0x100L;
    private static final long OPT_BIT_IS_ENUMERATED = 0x200L;
    private long initBits = 0x1L;
    private long optBits;

    private String id;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private TemplateDataElement templateData;
    private String header;
    private String subHeader;
    private String image;
    private RefinementHeaderElement refinementHeader;
    private List<Method> onEndOfWidgetsReached = new ArrayList<Method>();
    private boolean isEnumerated;
    private ThemeElement theme;

    private Builder() {}

    /**
     * Construct a modifiable Builder initialized with the state of the {@link Template} value and its super types. Does not affect builder
     * invocation result.
     * @param template The value object to copy properties from
     * @return A reusable GalleryTemplate builder
     */
    public final Builder from(Template template) {
      Objects.requireNonNull(template, "instance");
      mergeInternal(template);
      return this;
    }

    /**
     * Construct a modifiable Builder initialized with the state of the {@link GalleryTemplate} value and its super types. Does not affect builder
     * invocation result.
     * @param template The value object to copy properties from
     * @return A reusable GalleryTemplate builder
     */
    public final Builder from(GalleryTemplate template) {
      Objects.requireNonNull(template, "instance");
      mergeInternal(template);
      return this;
    }

    /**
     * Construct a modifiable Builder initialized with the state of the {@link BaseGalleryTemplate} value and its super types. Does not affect builder
     * invocation result.
     * @param template The value object to copy properties from
     * @return A reusable GalleryTemplate builder
     */
    public final Builder from(BaseGalleryTemplate template) {
      Objects.requireNonNull(template, "instance");
      mergeInternal(template);
      return this;
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof GalleryTemplate) {
        bits = mergeInternal(bits, (GalleryTemplate) instance);
      }
      if (instance instanceof Template) {
        bits = mergeInternal(bits, (Template) instance);
      }
      if (instance instanceof BaseGalleryTemplate) {
        bits = mergeInternal(bits, (BaseGalleryTemplate) instance);
      }
    }

    private long mergeInternal(long bits, GalleryTemplate instance) {
      if ((bits & 0x1L) == 0) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      isEnumerated(instance.isEnumerated());
      if ((bits & 0x2L) == 0) {
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        templateData(instance.templateData());
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        addAllWidgets(instance.widgets());
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        launchMode(instance.launchMode());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        bits |= 0x800L;
      }
      ThemeElement themeValue = instance.theme();
      if (themeValue != null) {
        theme(themeValue);
      }
      if ((bits & 0x1000L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
        if (refinementHeaderValue != null) {
          refinementHeader(refinementHeaderValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
        bits |= 0x20000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, Template instance) {
      if ((bits & 0x1L) == 0) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      if ((bits & 0x4L) == 0) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x4L;
      }
      if ((bits & 0x200L) == 0) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        launchMode(instance.launchMode());
        bits |= 0x400L;
      }
      if ((bits & 0x10L) == 0) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x20L;
      }
      if ((bits & 0x1000L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x80L) == 0) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x80L;
      }
      if ((bits & 0x4000L) == 0) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x10000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, BaseGalleryTemplate instance) {
      if ((bits & 0x1L) == 0) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        templateData(instance.templateData());
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        addAllWidgets(instance.widgets());
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        launchMode(instance.launchMode());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
        if (refinementHeaderValue != null) {
          refinementHeader(refinementHeaderValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
        bits |= 0x20000L;
      }
      return bits;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link GalleryTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onViewed() onViewed} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GalleryTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#cacheSeconds() cacheSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GalleryTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#templateData() templateData} attribute.
     * @param templateData The value for templateData 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "templateData")
    public final Builder templateData(TemplateDataElement templateData) {
      this.templateData = Objects.requireNonNull(templateData, "templateData");
      initBits &= ~INIT_BIT_TEMPLATE_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#refinementHeader() refinementHeader} attribute.
     * @param refinementHeader The value for refinementHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param element A onEndOfWidgetsReached element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method element) {
      this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An array of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidgetsReached")
    public final Builder onEndOfWidgetsReached(Iterable<? extends Method> elements) {
      this.onEndOfWidgetsReached.clear();
      return addAllOnEndOfWidgetsReached(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    private boolean onEndOfWidgetsReachedIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGETS_REACHED) != 0;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#isEnumerated() isEnumerated} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GalleryTemplate#isEnumerated() isEnumerated}.</em>
     * @param isEnumerated The value for isEnumerated 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isEnumerated")
    public final Builder isEnumerated(boolean isEnumerated) {
      this.isEnumerated = isEnumerated;
      optBits |= OPT_BIT_IS_ENUMERATED;
      return this;
    }

    private boolean isEnumeratedIsSet() {
      return (optBits & OPT_BIT_IS_ENUMERATED) != 0;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGalleryTemplate ImmutableGalleryTemplate}.
     * @return An immutable instance of GalleryTemplate
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGalleryTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGalleryTemplate(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build GalleryTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "GalleryTemplate", generator = "Immutables")
  public static final class Json extends GalleryTemplate {
    @JsonIgnore
    String id;
    @JsonIgnore
    List<Method> onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode launchMode;
    @JsonIgnore
    Long cacheSeconds;
    @JsonIgnore
    List<WidgetElement> widgets = Collections.emptyList();
    @JsonIgnore
    TemplateDataElement templateData;
    @JsonIgnore
    String header;
    @JsonIgnore
    String subHeader;
    @JsonIgnore
    String image;
    @JsonIgnore
    RefinementHeaderElement refinementHeader;
    @JsonIgnore
    List<Method> onEndOfWidgetsReached = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfWidgetsReachedIsSet;
    @JsonIgnore
    boolean isEnumerated;
    @JsonIgnore
    boolean isEnumeratedIsSet;
    @JsonIgnore
    ThemeElement theme;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this.onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
    }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
    }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this.widgets = widgets;
    }
    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this.templateData = templateData;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this.header = header;
    }
    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this.subHeader = subHeader;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this.image = image;
    }
    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
    }
    @JsonProperty("onEndOfWidgetsReached")
    public void setOnEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this.onEndOfWidgetsReached = onEndOfWidgetsReached;
      this.onEndOfWidgetsReachedIsSet = onEndOfWidgetsReached != null;
    }
    @JsonProperty("isEnumerated")
    public void setIsEnumerated(boolean isEnumerated) {
      this.isEnumerated = isEnumerated;
      this.isEnumeratedIsSet = true;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this.theme = theme;
    }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidgetsReached() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isEnumerated() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableGalleryTemplate fromJson(Json json) {
    ImmutableGalleryTemplate.Builder builder = ImmutableGalleryTemplate.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json.onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json.onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json.onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json.onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json.onLeave);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json.onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json.onRefresh);
    }
    if (json.launchMode != null) {
      builder.launchMode(json.launchMode);
    }
    if (json.cacheSeconds != null) {
      builder.cacheSeconds(json.cacheSeconds);
    }
    if (json.widgets != null) {
      builder.addAllWidgets(json.widgets);
    }
    if (json.templateData != null) {
      builder.templateData(json.templateData);
    }
    if (json.header != null) {
      builder.header(json.header);
    }
    if (json.subHeader != null) {
      builder.subHeader(json.subHeader);
    }
    if (json.image != null) {
      builder.image(json.image);
    }
    if (json.refinementHeader != null) {
      builder.refinementHeader(json.refinementHeader);
    }
    if (json.onEndOfWidgetsReachedIsSet) {
      builder.addAllOnEndOfWidgetsReached(json.onEndOfWidgetsReached);
    }
    if (json.isEnumeratedIsSet) {
      builder.isEnumerated(json.isEnumerated);
    }
    if (json.theme != null) {
      builder.theme(json.theme);
    }
    return builder.build();
  }
}
