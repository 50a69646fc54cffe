package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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
 */
@Generated(from = "GalleryTemplate", generator = "Immutables")
public final class ImmutableGalleryTemplate extends GalleryTemplate {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GalleryTemplate", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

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

    private byte shovelersBuildStage = STAGE_UNINITIALIZED;
    private List<ShovelerElement> shovelers;

    public List<ShovelerElement> shovelers() {
      if (shovelersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shovelersBuildStage == STAGE_UNINITIALIZED) {
        shovelersBuildStage = STAGE_INITIALIZING;
        this.shovelers = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.shovelers(), true, false));
        shovelersBuildStage = STAGE_INITIALIZED;
      }
      return this.shovelers;
    }

    public void shovelers(List<ShovelerElement> shovelers) {
      this.shovelers = shovelers;
      shovelersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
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
      if (shovelersBuildStage == STAGE_INITIALIZING) attributes.add("shovelers");
      return "Cannot build GalleryTemplate, attribute initializers form cycle " + attributes;
    }
  }

  private final String id;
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
  private final String header;
  private final String headerIcon;
  private final String backgroundImage;
  private final GalleryTemplateOptionsElement options;
  private final List<ShovelerElement> shovelers;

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
      String header,
      String headerIcon,
      String backgroundImage,
      GalleryTemplateOptionsElement options,
      List<ShovelerElement> shovelers) {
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
    this.header = header;
    this.headerIcon = headerIcon;
    this.backgroundImage = backgroundImage;
    this.options = options;
    this.shovelers = shovelers;
    this.initShim = null;
  }

  private ImmutableGalleryTemplate(ImmutableGalleryTemplate.Builder builder) {
    this.id = builder.id;
    this.header = builder.header;
    this.headerIcon = builder.headerIcon;
    this.backgroundImage = builder.backgroundImage;
    this.options = builder.options;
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
    if (builder.shovelersIsSet()) {
      initShim.shovelers(createUnmodifiableList(true, builder.shovelers));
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
    this.shovelers = initShim.shovelers();
    this.initShim = null;
  }

  /**
   * Id of this template.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Collection of {@link Method}s to be executed when the {@code Template} is
   * created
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
   * Collection of {@link Method}s to be executed when the {@code Template} is
   * bound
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
   * Collection of {@link Method}s to be executed when the {@code Template} is
   * viewed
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
   * Collection of {@link Method}s to be executed when the {@code Template} is
   * viewed for the first time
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
   * Collection of {@link Method}s to be executed on an interaction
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
   * Collection of {@link Method}s to be executed when the {@code Template} is
   * left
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
   * Collection of {@link Method}s to be executed when the back button is
   * pressed.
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
   * Collection of {@link Method}s to be executed when a refresh is
   * triggered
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
   * {@link TemplateLaunchMode Launch mode} for the {@code Template}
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
   * Number of seconds this {@code Template} can be cached for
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
   * Header text for the {@code Gallery}.
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * Icon for the {@link #header()}
   */
  @JsonProperty("headerIcon")
  @Override
  public String headerIcon() {
    return headerIcon;
  }

  /**
   * A background image.
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * A {@link GalleryTemplateOptionsElement}
   */
  @JsonProperty("options")
  @Override
  public GalleryTemplateOptionsElement options() {
    return options;
  }

  /**
   * List of {@link ShovelerElement ShovelerElements} that comprise this
   * {@code Gallery}.
   */
  @JsonProperty("shovelers")
  @Override
  public List<ShovelerElement> shovelers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shovelers()
        : this.shovelers;
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#id() id} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} for data-value)
   * is used to determine whether to return {@code this} value or a newly created immutable instance.
   * @param value A new value for id (can be {@code null})
   * @return either {@code this} or a modified copy of the immutable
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onCreated() onCreated}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBound() onBound}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onViewed() onViewed}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onFirstViewed() onFirstViewed}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onInteraction() onInteraction}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onLeave() onLeave}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBackPressed() onBackPressed}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onRefresh() onRefresh}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#launchMode() launchMode} attribute.
   * A value strict equality check (using {@code ==}) is used to determine whether to return {@code this} value or a newly created immutable instance.
   * @param value the non-null value for launchMode attribute to set
   * @return either {@code this} or a modified copy of the immutable
   */
  public final ImmutableGalleryTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check (using {@link Object#equals(Object) equals()}) is used to determine whether to return {@code this} value or a newly created immutable instance.
   * @param value the non-null value for cacheSeconds attribute to set
   * @return either {@code this} or a modified copy of the immutable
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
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
        value,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#headerIcon() headerIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withHeaderIcon(String value) {
    if (Objects.equals(this.headerIcon, value)) return this;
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
        this.header,
        value,
        this.backgroundImage,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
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
        this.header,
        this.headerIcon,
        value,
        this.options,
        this.shovelers);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link GalleryTemplate#options() options} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withOptions(GalleryTemplateOptionsElement value) {
    if (this.options == value) return this;
    GalleryTemplateOptionsElement newValue = value;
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        newValue,
        this.shovelers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#shovelers() shovelers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withShovelers(ShovelerElement... elements) {
    List<ShovelerElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#shovelers() shovelers}.
   * A reference equality check (using {@code ==}) is used to first prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of shovelers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withShovelers(Iterable<? extends ShovelerElement> elements) {
    if (this.shovelers == elements) return this;
    List<ShovelerElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.header,
        this.headerIcon,
        this.backgroundImage,
        this.options,
        newValue);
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
        && Objects.equals(header, another.header)
        && Objects.equals(headerIcon, another.headerIcon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(options, another.options)
        && shovelers.equals(another.shovelers);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code header}, {@code headerIcon}, {@code backgroundImage}, {@code options}, {@code shovelers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + java.util.Objects.hashCode(id);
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
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(headerIcon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + java.util.Objects.hashCode(options);
    h += (h << 5) + shovelers.hashCode();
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
        + ", header=" + header
        + ", headerIcon=" + headerIcon
        + ", backgroundImage=" + backgroundImage
        + ", options=" + options
        + ", shovelers=" + shovelers + "}";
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
   *    .id(String | null) // optional {@link GalleryTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link GalleryTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link GalleryTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link GalleryTemplate#cacheSeconds() cacheSeconds}
   *    .header(String | null) // optional {@link GalleryTemplate#header() header}
   *    .headerIcon(String | null) // optional {@link GalleryTemplate#headerIcon() headerIcon}
   *    .backgroundImage(String | null) // optional {@link GalleryTemplate#backgroundImage() backgroundImage}
   *    .options(Remote.GalleryTemplateInterface.v1_0.GalleryTemplateOptionsElement | null) // optional {@link GalleryTemplate#options() options}
   *    .addShovelers|addAllShovelers(Remote.GalleryTemplateInterface.v1_0.ShovelerElement) // {@link GalleryTemplate#shovelers() shovelers} elements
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
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_SHOVELERS = 0x100L;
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
    private String header;
    private String headerIcon;
    private String backgroundImage;
    private GalleryTemplateOptionsElement options;
    private List<ShovelerElement> shovelers = new ArrayList<ShovelerElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GalleryTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param template The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(
        GalleryTemplate template) {
      Objects.requireNonNull(template, "instance");
      from((Object) template);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param template The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(
        Template template) {
      Objects.requireNonNull(template, "instance");
      from((Object) template);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof GalleryTemplate) {
        GalleryTemplate instance = (GalleryTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllShovelers(instance.shovelers());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x80L;
        }
        {
          GalleryTemplateOptionsElement optionsValue = instance.options();
          if (optionsValue != null) {
            options(optionsValue);
          }
        }
        {
          String headerValue = instance.header();
          if (headerValue != null) {
            header(headerValue);
          }
        }
        {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
        }
        if ((bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x400L;
        }
        {
          String headerIconValue = instance.headerIcon();
          if (headerIconValue != null) {
            headerIcon(headerIconValue);
          }
        }
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x80L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x400L;
        }
      }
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
     * Adds one element to {@link GalleryTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      Objects.requireNonNull(element, "onCreated element");
      this.onCreated.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      Objects.requireNonNull(element, "onBound element");
      this.onBound.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      Objects.requireNonNull(element, "onViewed element");
      this.onViewed.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      Objects.requireNonNull(element, "onFirstViewed element");
      this.onFirstViewed.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      Objects.requireNonNull(element, "onInteraction element");
      this.onInteraction.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      Objects.requireNonNull(element, "onLeave element");
      this.onLeave.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      Objects.requireNonNull(element, "onBackPressed element");
      this.onBackPressed.add(element);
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

    /**
     * Adds one element to {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      Objects.requireNonNull(element, "onRefresh element");
      this.onRefresh.add(element);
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

    /**
     * Initializes the value for the {@link GalleryTemplate#launchMode() launchMode} attribute.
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
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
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
     * Initializes the value for the {@link GalleryTemplate#headerIcon() headerIcon} attribute.
     * @param headerIcon The value for headerIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIcon")
    public final Builder headerIcon(String headerIcon) {
      this.headerIcon = headerIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#options() options} attribute.
     * @param options The value for options (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(GalleryTemplateOptionsElement options) {
      this.options = options;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#shovelers() shovelers} list.
     * @param element A shovelers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addShovelers(ShovelerElement element) {
      Objects.requireNonNull(element, "shovelers element");
      this.shovelers.add(element);
      optBits |= OPT_BIT_SHOVELERS;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#shovelers() shovelers} list.
     * @param elements An array of shovelers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addShovelers(ShovelerElement... elements) {
      for (ShovelerElement element : elements) {
        this.shovelers.add(Objects.requireNonNull(element, "shovelers element"));
      }
      optBits |= OPT_BIT_SHOVELERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GalleryTemplate#shovelers() shovelers} list.
     * @param elements An iterable of shovelers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shovelers")
    public final Builder shovelers(Iterable<? extends ShovelerElement> elements) {
      this.shovelers.clear();
      return addAllShovelers(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#shovelers() shovelers} list.
     * @param elements An iterable of shovelers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllShovelers(Iterable<? extends ShovelerElement> elements) {
      for (ShovelerElement element : elements) {
        this.shovelers.add(Objects.requireNonNull(element, "shovelers element"));
      }
      optBits |= OPT_BIT_SHOVELERS;
      return this;
    }


    /**
     * Builds a new {@link ImmutableGalleryTemplate ImmutableGalleryTemplate}.
     * @return An immutable instance of GalleryTemplate
     */
    public ImmutableGalleryTemplate build() {
      return new ImmutableGalleryTemplate(this);
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    private boolean shovelersIsSet() {
      return (optBits & OPT_BIT_SHOVELERS) != 0;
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
   * Creates an immutable GalleryTemplate from JSON in deserialization only scenarios.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is only for the {@code Jackson} deserialization assistance.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableGalleryTemplate fromJson(Json json) {
    ImmutableGalleryTemplate.Builder builder = ImmutableGalleryTemplate.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json._onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json._onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json._onLeave);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json._onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json._onRefresh);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._headerIcon != null) {
      builder.headerIcon(json._headerIcon);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._options != null) {
      builder.options(json._options);
    }
    if (json.shovelersIsSet) {
      builder.addAllShovelers(json._shovelers);
    }
    return builder.build();
  }

  /**
   * @deprecated This class is for the {@code Jackson} deserialization assistance only. Use builder instead.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "GalleryTemplate", generator = "Immutables")
  public static final class Json extends GalleryTemplate {
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore String _id;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _header;
    @JsonIgnore String _headerIcon;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore GalleryTemplateOptionsElement _options;
    @JsonIgnore boolean shovelersIsSet;
    @JsonIgnore List<ShovelerElement> _shovelers = Collections.emptyList();

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }

    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }

    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this._onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("headerIcon")
    public void setHeaderIcon(String headerIcon) {
      this._headerIcon = headerIcon;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("options")
    public void setOptions(GalleryTemplateOptionsElement options) {
      this._options = options;
    }

    @JsonProperty("shovelers")
    public void setShovelers(List<ShovelerElement> shovelers) {
      this._shovelers = shovelers;
      this.shovelersIsSet = shovelers != null;
    }

    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<ShovelerElement> shovelers() { throw new UnsupportedOperationException(); }
    @Override
    public String headerIcon() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public GalleryTemplateOptionsElement options() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
  }
}
