package Touch.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Touch.WidgetsInterface.v1_0.MessageElement;
import Touch.WidgetsInterface.v1_0.NavigationBarElement;
import Touch.WidgetsInterface.v1_0.TextButtonElement;
import Touch.WidgetsInterface.v1_0.WidgetElement;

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

@Generated(
        from = "GalleryTemplate",
        generator = "Immutables"
)
public final class ImmutableGalleryTemplate extends GalleryTemplate {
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
  private final String mainText;
  private final String backgroundColor;
  private final String backgroundImage;
  private final NavigationBarElement navigationBarElement;
  private final List<WidgetElement> widgetElements;
  private final boolean canSwipeToRefresh;
  private final TextButtonElement button;
  private final MessageElement messageElement;

  private ImmutableGalleryTemplate(ImmutableGalleryTemplate.Builder builder) {
    this.id = builder.id;
    this.mainText = builder.mainText;
    this.backgroundColor = builder.backgroundColor;
    this.backgroundImage = builder.backgroundImage;
    this.navigationBarElement = builder.navigationBarElement;
    this.button = builder.button;
    this.messageElement = builder.messageElement;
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
    if (builder.widgetElementsIsSet()) {
      initShim.widgetElements(createUnmodifiableList(true, builder.widgetElements));
    }
    if (builder.canSwipeToRefreshIsSet()) {
      initShim.canSwipeToRefresh(builder.canSwipeToRefresh);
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
    this.widgetElements = initShim.widgetElements();
    this.canSwipeToRefresh = initShim.canSwipeToRefresh();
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
      String mainText,
      String backgroundColor,
      String backgroundImage,
      NavigationBarElement navigationBarElement,
      List<WidgetElement> widgetElements,
      boolean canSwipeToRefresh,
      TextButtonElement button,
      MessageElement messageElement) {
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
    this.mainText = mainText;
    this.backgroundColor = backgroundColor;
    this.backgroundImage = backgroundImage;
    this.navigationBarElement = navigationBarElement;
    this.widgetElements = widgetElements;
    this.canSwipeToRefresh = canSwipeToRefresh;
    this.button = button;
    this.messageElement = messageElement;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves default attribute values lazily during construction and reports initializer cycles.
   */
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
      this.onCreatedBuildStage = STAGE_INITIALIZED;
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
      this.onBoundBuildStage = STAGE_INITIALIZED;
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
      this.onViewedBuildStage = STAGE_INITIALIZED;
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
      this.onFirstViewedBuildStage = STAGE_INITIALIZED;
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
      this.onInteractionBuildStage = STAGE_INITIALIZED;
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
      this.onLeaveBuildStage = STAGE_INITIALIZED;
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
      this.onBackPressedBuildStage = STAGE_INITIALIZED;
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
      this.onRefreshBuildStage = STAGE_INITIALIZED;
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
      this.launchModeBuildStage = STAGE_INITIALIZED;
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
      this.cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte widgetElementsBuildStage = STAGE_UNINITIALIZED;
    private List<WidgetElement> widgetElements;

    public List<WidgetElement> widgetElements() {
      if (widgetElementsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetElementsBuildStage == STAGE_UNINITIALIZED) {
        widgetElementsBuildStage = STAGE_INITIALIZING;
        this.widgetElements = createUnmodifiableList(false, createSafeList(ImmutableGalleryTemplate.super.widgetElements(), true, false));
        widgetElementsBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetElements;
    }

    public void widgetElements(List<WidgetElement> widgetElements) {
      this.widgetElements = widgetElements;
      this.widgetElementsBuildStage = STAGE_INITIALIZED;
    }

    private byte canSwipeToRefreshBuildStage = STAGE_UNINITIALIZED;
    private boolean canSwipeToRefresh;

    public boolean canSwipeToRefresh() {
      if (canSwipeToRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (canSwipeToRefreshBuildStage == STAGE_UNINITIALIZED) {
        canSwipeToRefreshBuildStage = STAGE_INITIALIZING;
        this.canSwipeToRefresh = ImmutableGalleryTemplate.super.canSwipeToRefresh();
        canSwipeToRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.canSwipeToRefresh;
    }

    public void canSwipeToRefresh(boolean canSwipeToRefresh) {
      this.canSwipeToRefresh = canSwipeToRefresh;
      this.canSwipeToRefreshBuildStage = STAGE_INITIALIZED;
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
      if (widgetElementsBuildStage == STAGE_INITIALIZING) attributes.add("widgetElements");
      if (canSwipeToRefreshBuildStage == STAGE_INITIALIZING) attributes.add("canSwipeToRefresh");
      return "Cannot build GalleryTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  @JsonProperty("mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  @JsonProperty("backgroundColor")
  @Override
  public String backgroundColor() {
    return backgroundColor;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("navigationBarElement")
  @Override
  public NavigationBarElement navigationBarElement() {
    return navigationBarElement;
  }

  @JsonProperty("widgetElements")
  @Override
  public List<WidgetElement> widgetElements() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetElements()
        : this.widgetElements;
  }

  @JsonProperty("canSwipeToRefresh")
  @Override
  public boolean canSwipeToRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.canSwipeToRefresh()
        : this.canSwipeToRefresh;
  }

  @JsonProperty("button")
  @Override
  public TextButtonElement button() {
    return button;
  }

  @JsonProperty("messageElement")
  @Override
  public MessageElement messageElement() {
    return messageElement;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#id() id} attribute.
   * An equality check is used on assiging the value.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy or {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#launchMode() launchMode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy or the {@code this} object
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#mainText() mainText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withMainText(String value) {
    if (Objects.equals(this.mainText, value)) return this;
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
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#backgroundColor() backgroundColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withBackgroundColor(String value) {
    if (Objects.equals(this.backgroundColor, value)) return this;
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
        this.mainText,
        value,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#backgroundImage() backgroundImage} attribute.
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
        this.mainText,
        this.backgroundColor,
        value,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#navigationBarElement() navigationBarElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for navigationBarElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withNavigationBarElement(NavigationBarElement value) {
    if (this.navigationBarElement == value) return this;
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        value,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#widgetElements() widgetElements}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGalleryTemplate withWidgetElements(WidgetElement... elements) {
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        newValue,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GalleryTemplate#widgetElements() widgetElements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgetElements elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableGalleryTemplate withWidgetElements(Iterable<? extends WidgetElement> elements) {
    if (this.widgetElements == elements) return this;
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        newValue,
        this.canSwipeToRefresh,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#canSwipeToRefresh() canSwipeToRefresh} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canSwipeToRefresh
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withCanSwipeToRefresh(boolean value) {
    if (this.canSwipeToRefresh == value) return this;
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        value,
        this.button,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withButton(TextButtonElement value) {
    if (this.button == value) return this;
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        value,
        this.messageElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GalleryTemplate#messageElement() messageElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplate withMessageElement(MessageElement value) {
    if (this.messageElement == value) return this;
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
        this.mainText,
        this.backgroundColor,
        this.backgroundImage,
        this.navigationBarElement,
        this.widgetElements,
        this.canSwipeToRefresh,
        this.button,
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

  private boolean equalsByValue(ImmutableGalleryTemplate other) {
    return Objects.equals(id, other.id)
        && onCreated.equals(other.onCreated)
        && onBound.equals(other.onBound)
        && onViewed.equals(other.onViewed)
        && onFirstViewed.equals(other.onFirstViewed)
        && onInteraction.equals(other.onInteraction)
        && onLeave.equals(other.onLeave)
        && onBackPressed.equals(other.onBackPressed)
        && onRefresh.equals(other.onRefresh)
        && launchMode.equals(other.launchMode)
        && cacheSeconds.equals(other.cacheSeconds)
        && Objects.equals(mainText, other.mainText)
        && Objects.equals(backgroundColor, other.backgroundColor)
        && Objects.equals(backgroundImage, other.backgroundImage)
        && Objects.equals(navigationBarElement, other.navigationBarElement)
        && widgetElements.equals(other.widgetElements)
        && canSwipeToRefresh == other.canSwipeToRefresh
        && Objects.equals(button, other.button)
        && Objects.equals(messageElement, other.messageElement);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code mainText}, {@code backgroundColor}, {@code backgroundImage}, {@code navigationBarElement}, {@code widgetElements}, {@code canSwipeToRefresh}, {@code button}, {@code messageElement}.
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
    h += (h << 5) + Objects.hashCode(mainText);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(navigationBarElement);
    h += (h << 5) + widgetElements.hashCode();
    h += (h << 5) + Boolean.hashCode(canSwipeToRefresh);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(messageElement);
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
        + ", mainText=" + mainText
        + ", backgroundColor=" + backgroundColor
        + ", backgroundImage=" + backgroundImage
        + ", navigationBarElement=" + navigationBarElement
        + ", widgetElements=" + widgetElements
        + ", canSwipeToRefresh=" + canSwipeToRefresh
        + ", button=" + button
        + ", messageElement=" + messageElement
        + "}";
  }

  /**
   * Construct a new immutable {@code GalleryTemplate} instance.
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
   * Creates a builder for {@link ImmutableGalleryTemplate GalleryTemplate}.
   * <pre>
   * ImmutableGalleryTemplate.builder()
   *    .id(String | null) // nullable {@link GalleryTemplate#id() id}
   *    .addAllOnCreated(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onCreated() onCreated} elements
   *    .addAllOnBound(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onBound() onBound} elements
   *    .addAllOnViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh(Iterable&amp;lt;? extends Method&amp;gt;) // {@link GalleryTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // default {@link GalleryTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // default {@link GalleryTemplate#cacheSeconds() cacheSeconds}
   *    .mainText(String | null) // nullable {@link GalleryTemplate#mainText() mainText}
   *    .backgroundColor(String | null) // nullable {@link GalleryTemplate#backgroundColor() backgroundColor}
   *    .backgroundImage(String | null) // nullable {@link GalleryTemplate#backgroundImage() backgroundImage}
   *    .navigationBarElement(Touch.WidgetsInterface.v1_0.NavigationBarElement | null) // nullable {@link GalleryTemplate#navigationBarElement() navigationBarElement}
   *    .addAllWidgetElements(Iterable&amp;lt;? extends Touch.WidgetsInterface.v1_0.WidgetElement&amp;gt;) // {@link GalleryTemplate#widgetElements() widgetElements} elements
   *    .canSwipeToRefresh(boolean) // default {@link GalleryTemplate#canSwipeToRefresh() canSwipeToRefresh}
   *    .button(Touch.WidgetsInterface.v1_0.TextButtonElement | null) // nullable {@link GalleryTemplate#button() button}
   *    .messageElement(Touch.WidgetsInterface.v1_0.MessageElement | null) // nullable {@link GalleryTemplate#messageElement() messageElement}
   *    .build();
   * </pre>
   * @return A new ImmutableGalleryTemplate builder
   */
  public static ImmutableGalleryTemplate.Builder builder() {
    return new ImmutableGalleryTemplate.Builder();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE) @JsonDeserialize @Deprecated @Generated(from = "GalleryTemplate", generator = "Immutables") public static final class Json extends GalleryTemplate {
    @JsonIgnore
    String id;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> onBound = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    List<Method> onRefresh = Collections.emptyList();
    @JsonIgnore
    TemplateLaunchMode launchMode;
    @JsonIgnore
    Long cacheSeconds;
    @JsonIgnore
    String mainText;
    @JsonIgnore
    String backgroundColor;
    @JsonIgnore
    String backgroundImage;
    @JsonIgnore
    NavigationBarElement navigationBarElement;
    @JsonIgnore
    boolean widgetElementsIsSet;
    @JsonIgnore
    List<WidgetElement> widgetElements = Collections.emptyList();
    @JsonIgnore
    boolean canSwipeToRefresh;
    @JsonIgnore
    boolean canSwipeToRefreshIsSet;
    @JsonIgnore
    TextButtonElement button;
    @JsonIgnore
    MessageElement messageElement;
    @JsonProperty("id") public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("onCreated") public void setOnCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onBound") public void setOnBound(List<Method> onBound) {
      this.onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }
    @JsonProperty("onViewed") public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onFirstViewed") public void setOnFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }
    @JsonProperty("onInteraction") public void setOnInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("onLeave") public void setOnLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }
    @JsonProperty("onBackPressed") public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }
    @JsonProperty("onRefresh") public void setOnRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }
    @JsonProperty("launchMode") public void setLaunchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
    }
    @JsonProperty("cacheSeconds") public void setCacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
    }
    @JsonProperty("mainText") public void setMainText(String mainText) {
      this.mainText = mainText;
    }
    @JsonProperty("backgroundColor") public void setBackgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
    }
    @JsonProperty("backgroundImage") public void setBackgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
    }
    @JsonProperty("navigationBarElement") public void setNavigationBarElement(NavigationBarElement navigationBarElement) {
      this.navigationBarElement = navigationBarElement;
    }
    @JsonProperty("widgetElements") public void setWidgetElements(List<WidgetElement> widgetElements) {
      this.widgetElements = widgetElements;
      this.widgetElementsIsSet = widgetElements != null;
    }
    @JsonProperty("canSwipeToRefresh") public void setCanSwipeToRefresh(boolean canSwipeToRefresh) {
      this.canSwipeToRefresh = canSwipeToRefresh;
      this.canSwipeToRefreshIsSet = true;
    }
    @JsonProperty("button") public void setButton(TextButtonElement button) {
      this.button = button;
    }
    @JsonProperty("messageElement") public void setMessageElement(MessageElement messageElement) {
      this.messageElement = messageElement;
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
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundColor() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public NavigationBarElement navigationBarElement() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgetElements() { throw new UnsupportedOperationException(); }
    @Override
    public boolean canSwipeToRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public TextButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public MessageElement messageElement() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  /**
   * Utility method used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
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
    if (json.mainText != null) {
      builder.mainText(json.mainText);
    }
    if (json.backgroundColor != null) {
      builder.backgroundColor(json.backgroundColor);
    }
    if (json.backgroundImage != null) {
      builder.backgroundImage(json.backgroundImage);
    }
    if (json.navigationBarElement != null) {
      builder.navigationBarElement(json.navigationBarElement);
    }
    if (json.widgetElementsIsSet) {
      builder.addAllWidgetElements(json.widgetElements);
    }
    if (json.canSwipeToRefreshIsSet) {
      builder.canSwipeToRefresh(json.canSwipeToRefresh);
    }
    if (json.button != null) {
      builder.button(json.button);
    }
    if (json.messageElement != null) {
      builder.messageElement(json.messageElement);
    }
    return builder.build();
  }

  // Copies the elements into a new list, optionally skipping or rejecting null elements.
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

  // Wraps the list as unmodifiable; with clone set, the elements are copied first.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableGalleryTemplate GalleryTemplate}.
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
    private static final long OPT_BIT_WIDGET_ELEMENTS = 0x100L;
    private static final long OPT_BIT_CAN_SWIPE_TO_REFRESH = 0x200L;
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
    private String mainText;
    private String backgroundColor;
    private String backgroundImage;
    private NavigationBarElement navigationBarElement;
    private List<WidgetElement> widgetElements = new ArrayList<WidgetElement>();
    private boolean canSwipeToRefresh;
    private TextButtonElement button;
    private MessageElement messageElement;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GalleryTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GalleryTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof GalleryTemplate) {
        GalleryTemplate instance = (GalleryTemplate) object;
        addAllOnBound(instance.onBound());
        String backgroundColorValue = instance.backgroundColor();
        if (backgroundColorValue != null) {
          backgroundColor(backgroundColorValue);
        }
        canSwipeToRefresh(instance.canSwipeToRefresh());
        NavigationBarElement navigationBarElementValue = instance.navigationBarElement();
        if (navigationBarElementValue != null) {
          navigationBarElement(navigationBarElementValue);
        }
        addAllOnRefresh(instance.onRefresh());
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        MessageElement messageElementValue = instance.messageElement();
        if (messageElementValue != null) {
          messageElement(messageElementValue);
        }
        addAllWidgetElements(instance.widgetElements());
        TextButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        String mainTextValue = instance.mainText();
        if (mainTextValue != null) {
          mainText(mainTextValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x7ffL;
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
        }
      }
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#id() id} attribute.
     * @param id The value for id 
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
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= 0x1L;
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
      optBits |= 0x1L;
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
      optBits |= 0x1L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= 0x2L;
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
      optBits |= 0x2L;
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
      optBits |= 0x2L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= 0x4L;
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
      optBits |= 0x4L;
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
      optBits |= 0x4L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= 0x8L;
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
      optBits |= 0x8L;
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
      optBits |= 0x8L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= 0x10L;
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
      optBits |= 0x10L;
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
      optBits |= 0x10L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= 0x20L;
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
      optBits |= 0x20L;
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
      optBits |= 0x20L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= 0x40L;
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
      optBits |= 0x40L;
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
      optBits |= 0x40L;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= 0x80L;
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
      optBits |= 0x80L;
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
      optBits |= 0x80L;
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
     * Initializes the value for the {@link GalleryTemplate#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mainText")
    public final Builder mainText(String mainText) {
      this.mainText = mainText;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundColor")
    public final Builder backgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#navigationBarElement() navigationBarElement} attribute.
     * @param navigationBarElement The value for navigationBarElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("navigationBarElement")
    public final Builder navigationBarElement(NavigationBarElement navigationBarElement) {
      this.navigationBarElement = navigationBarElement;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplate#widgetElements() widgetElements} list.
     * @param element A widgetElements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgetElements(WidgetElement element) {
      this.widgetElements.add(Objects.requireNonNull(element, "widgetElements element"));
      optBits |= 0x100L;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplate#widgetElements() widgetElements} list.
     * @param elements An array of widgetElements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgetElements(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgetElements.add(Objects.requireNonNull(element, "widgetElements element"));
      }
      optBits |= 0x100L;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GalleryTemplate#widgetElements() widgetElements} list.
     * @param elements An iterable of widgetElements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetElements")
    public final Builder widgetElements(Iterable<? extends WidgetElement> elements) {
      this.widgetElements.clear();
      return addAllWidgetElements(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplate#widgetElements() widgetElements} list.
     * @param elements An iterable of widgetElements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgetElements(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgetElements.add(Objects.requireNonNull(element, "widgetElements element"));
      }
      optBits |= 0x100L;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#canSwipeToRefresh() canSwipeToRefresh} attribute.
     * @param canSwipeToRefresh The value for canSwipeToRefresh 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("canSwipeToRefresh")
    public final Builder canSwipeToRefresh(boolean canSwipeToRefresh) {
      this.canSwipeToRefresh = canSwipeToRefresh;
      optBits |= OPT_BIT_CAN_SWIPE_TO_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#button() button} attribute.
     * @param button The value for button 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(TextButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplate#messageElement() messageElement} attribute.
     * @param messageElement The value for messageElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("messageElement")
    public final Builder messageElement(MessageElement messageElement) {
      this.messageElement = messageElement;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGalleryTemplate GalleryTemplate}.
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

    private boolean widgetElementsIsSet() {
      return (optBits & OPT_BIT_WIDGET_ELEMENTS) != 0;
    }

    private boolean canSwipeToRefreshIsSet() {
      return (optBits & OPT_BIT_CAN_SWIPE_TO_REFRESH) != 0;
    }
  }
}
