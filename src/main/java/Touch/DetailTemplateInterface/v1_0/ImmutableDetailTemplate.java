package Touch.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Touch.WidgetsInterface.v1_0.VerticalItemElement;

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

@Generated(from = "DetailTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDetailTemplate extends DetailTemplate {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DetailTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableDetailTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableDetailTemplate.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte isItemIndexingEnabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isItemIndexingEnabled;

    public Boolean isItemIndexingEnabled() {
      if (isItemIndexingEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isItemIndexingEnabledBuildStage == STAGE_UNINITIALIZED) {
        isItemIndexingEnabledBuildStage = STAGE_INITIALIZING;
        this.isItemIndexingEnabled = Objects.requireNonNull(ImmutableDetailTemplate.super.isItemIndexingEnabled(), "isItemIndexingEnabled");
        isItemIndexingEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isItemIndexingEnabled;
    }

    public void isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
      this.isItemIndexingEnabled = isItemIndexingEnabled;
      isItemIndexingEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<VerticalItemElement> items;

    public List<VerticalItemElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(List<VerticalItemElement> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfListBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfList;

    public List<Method> onEndOfList() {
      if (onEndOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfListBuildStage == STAGE_UNINITIALIZED) {
        onEndOfListBuildStage = STAGE_INITIALIZING;
        this.onEndOfList = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onEndOfList(), true, false));
        onEndOfListBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfList;
    }

    public void onEndOfList(List<Method> onEndOfList) {
      this.onEndOfList = onEndOfList;
      onEndOfListBuildStage = STAGE_INITIALIZED;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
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
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isItemIndexingEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isItemIndexingEnabled");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      if (onEndOfListBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfList");
      return "Cannot build DetailTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @SuppressWarnings({"ConstantConditions", "CastCanBeRemovedNarrowingVariableType"})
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

  @SuppressWarnings("unchecked")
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
  private final String label;
  private final String header;
  private final List<String> headerBadgeImages;
  private final String subHeader;
  private final String tertiaryHeader;
  private final String backgroundImage;
  private final Boolean isItemIndexingEnabled;
  private final List<VerticalItemElement> items;
  private final List<Method> onEndOfList;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableDetailTemplate(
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
      String label,
      String header,
      List<String> headerBadgeImages,
      String subHeader,
      String tertiaryHeader,
      String backgroundImage,
      boolean shouldBlurBackgroundImage,
      Boolean isItemIndexingEnabled,
      List<VerticalItemElement> items,
      List<Method> onEndOfList) {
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
    this.label = label;
    this.header = header;
    this.headerBadgeImages = headerBadgeImages;
    this.subHeader = subHeader;
    this.tertiaryHeader = tertiaryHeader;
    this.backgroundImage = backgroundImage;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.isItemIndexingEnabled = isItemIndexingEnabled;
    this.items = items;
    this.onEndOfList = onEndOfList;
    this.initShim = null;
  }

  private ImmutableDetailTemplate(ImmutableDetailTemplate.Builder builder) {
    this.id = builder.id;
    this.label = builder.label;
    this.header = builder.header;
    this.headerBadgeImages = builder.headerBadgeImages == null ? null : createUnmodifiableList(true, builder.headerBadgeImages);
    this.subHeader = builder.subHeader;
    this.tertiaryHeader = builder.tertiaryHeader;
    this.backgroundImage = builder.backgroundImage;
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
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.isItemIndexingEnabled != null) {
      initShim.isItemIndexingEnabled(builder.isItemIndexingEnabled);
    }
    if (builder.itemsIsSet()) {
      initShim.items(createUnmodifiableList(true, builder.items));
    }
    if (builder.onEndOfListIsSet()) {
      initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));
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
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.isItemIndexingEnabled = initShim.isItemIndexingEnabled();
    this.items = initShim.items();
    this.onEndOfList = initShim.onEndOfList();
    this.initShim = null;
  }

  /**
   * Id of the template
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * All onCreated of the Template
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
   * All onBound of the Template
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
   * All onViewed of the Template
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
   * All onFirstViewed of the Template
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
   * All onInteraction of the Template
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
   * All onLeave of the Template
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
   * All onBackPressed of the Template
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
   * All onRefresh of the Template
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
   * Launch mode of the template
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
   * Time in seconds to cache the template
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
   * Label of the template
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * Header of the template
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  @JsonProperty("headerBadgeImages")
  @Override
  public List<String> headerBadgeImages() {
    return headerBadgeImages;
  }

  /**
   * Sub-header of the template
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * Tertiary header of the template
   */
  @JsonProperty("tertiaryHeader")
  @Override
  public String tertiaryHeader() {
    return tertiaryHeader;
  }

  /**
   * Background image of the template
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  @JsonProperty("isItemIndexingEnabled")
  @Override
  public Boolean isItemIndexingEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isItemIndexingEnabled()
        : this.isItemIndexingEnabled;
  }

  /**
   * List of items
   */
  @JsonProperty("items")
  @Override
  public List<VerticalItemElement> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
  }

  /**
   * All onEndOfList of the Template
   */
  @JsonProperty("onEndOfList")
  @Override
  public List<Method> onEndOfList() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfList()
        : this.onEndOfList;
  }

  /**
   * This method creates a copy with an updated id. Can be nullable.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} has the same value as the {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplate
        && equalsByValue((ImmutableDetailTemplate) another);
  }

  private boolean equalsByValue(ImmutableDetailTemplate another) {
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
        && Objects.equals(label, another.label)
        && Objects.equals(header, another.header)
        && Objects.equals(headerBadgeImages, another.headerBadgeImages)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(tertiaryHeader, another.tertiaryHeader)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && isItemIndexingEnabled.equals(another.isItemIndexingEnabled)
        && items.equals(another.items)
        && onEndOfList.equals(another.onEndOfList);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code label}, {@code header}, {@code headerBadgeImages}, {@code subHeader}, {@code tertiaryHeader}, {@code backgroundImage}, {@code shouldBlurBackgroundImage}, {@code isItemIndexingEnabled}, {@code items}, {@code onEndOfList}.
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
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(headerBadgeImages);
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(tertiaryHeader);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + isItemIndexingEnabled.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onEndOfList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DetailTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DetailTemplate{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("onCreated=").append(onCreated);
    builder.append(", ");
    builder.append("onBound=").append(onBound);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("onFirstViewed=").append(onFirstViewed);
    builder.append(", ");
    builder.append("onInteraction=").append(onInteraction);
    builder.append(", ");
    builder.append("onLeave=").append(onLeave);
    builder.append(", ");
    builder.append("onBackPressed=").append(onBackPressed);
    builder.append(", ");
    builder.append("onRefresh=").append(onRefresh);
    builder.append(", ");
    builder.append("launchMode=").append(launchMode);
    builder.append(", ");
    builder.append("cacheSeconds=").append(cacheSeconds);
    builder.append(", ");
    builder.append("label=").append(label);
    builder.append(", ");
    builder.append("header=").append(header);
    builder.append(", ");
    builder.append("headerBadgeImages=").append(headerBadgeImages);
    builder.append(", ");
    builder.append("subHeader=").append(subHeader);
    builder.append(", ");
    builder.append("tertiaryHeader=").append(tertiaryHeader);
    builder.append(", ");
    builder.append("backgroundImage=").append(backgroundImage);
    builder.append(", ");
    builder.append("shouldBlurBackgroundImage=").append(shouldBlurBackgroundImage);
    builder.append(", ");
    builder.append("isItemIndexingEnabled=").append(isItemIndexingEnabled);
    builder.append(", ");
    builder.append("items=").append(items);
    builder.append(", ");
    builder.append("onEndOfList=").append(onEndOfList);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplate} value.
   * Returns the instance itself if it already is an {@code ImmutableDetailTemplate}.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplate instance
   */
  public static ImmutableDetailTemplate copyOf(DetailTemplate instance) {
    if (instance instanceof ImmutableDetailTemplate) {
      return (ImmutableDetailTemplate) instance;
    }
    return ImmutableDetailTemplate.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
   * <pre>
   * ImmutableDetailTemplate.builder()
   *    .id(String | null) // nullable {@link DetailTemplate#id() id}
   *    .addAllOnCreated(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onCreated() onCreated} elements
   *    .addOnCreated|addAllOnCreated(Method) // {@link DetailTemplate#onCreated() onCreated} element
   *    .addAllOnBound(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onBound() onBound} elements
   *    .addOnBound|addAllOnBound(Method) // {@link DetailTemplate#onBound() onBound} element
   *    .addAllOnViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onViewed() onViewed} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link DetailTemplate#onViewed() onViewed} element
   *    .addAllOnFirstViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link DetailTemplate#onFirstViewed() onFirstViewed} element
   *    .addAllOnInteraction(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onInteraction() onInteraction} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link DetailTemplate#onInteraction() onInteraction} element
   *    .addAllOnLeave(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onLeave() onLeave} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link DetailTemplate#onLeave() onLeave} element
   *    .addAllOnBackPressed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onBackPressed() onBackPressed} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link DetailTemplate#onBackPressed() onBackPressed} element
   *    .addAllOnRefresh(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onRefresh() onRefresh} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link DetailTemplate#onRefresh() onRefresh} element
   *    .launchMode(TemplateLaunchMode) // {@link DetailTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // {@link DetailTemplate#cacheSeconds() cacheSeconds}
   *    .label(String | null) // nullable {@link DetailTemplate#label() label}
   *    .header(String | null) // nullable {@link DetailTemplate#header() header}
   *    .addAllHeaderBadgeImages(Iterable&amp;lt;String&amp;gt;) // {@link DetailTemplate#headerBadgeImages() headerBadgeImages} elements
   *    .addHeaderBadgeImages|addAllHeaderBadgeImages(String) // {@link DetailTemplate#headerBadgeImages() headerBadgeImages} element
   *    .subHeader(String | null) // nullable {@link DetailTemplate#subHeader() subHeader}
   *    .tertiaryHeader(String | null) // nullable {@link DetailTemplate#tertiaryHeader() tertiaryHeader}
   *    .backgroundImage(String | null) // nullable {@link DetailTemplate#backgroundImage() backgroundImage}
   *    .shouldBlurBackgroundImage(boolean) // {@link DetailTemplate#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .isItemIndexingEnabled(Boolean) // {@link DetailTemplate#isItemIndexingEnabled() isItemIndexingEnabled}
   *    .addAllItems(Iterable&amp;lt;? extends VerticalItemElement&amp;gt;) // {@link DetailTemplate#items() items} elements
   *    .addItems|addAllItems(VerticalItemElement) // {@link DetailTemplate#items() items} element
   *    .addAllOnEndOfList(Iterable&amp;lt;? extends Method&amp;gt;) // {@link DetailTemplate#onEndOfList() onEndOfList} elements
   *    .addOnEndOfList|addAllOnEndOfList(Method) // {@link DetailTemplate#onEndOfList() onEndOfList} element
   *    .build();
   * </pre>
   * @return A new ImmutableDetailTemplate builder
   */
  public static ImmutableDetailTemplate.Builder builder() {
    return new ImmutableDetailTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x100L;
    private static final long OPT_BIT_ITEMS = 0x200L;
    private static final long OPT_BIT_ON_END_OF_LIST = 0x400L;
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
    private String label;
    private String header;
    private List<String> headerBadgeImages = null;
    private String subHeader;
    private String tertiaryHeader;
    private String backgroundImage;
    private boolean shouldBlurBackgroundImage;
    private Boolean isItemIndexingEnabled;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private List<Method> onEndOfList = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DetailTemplate} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional attributes will be ignored.
     * <em>If instance is of type DetailTemplate all not-absent attributes will be copied.</em><br>
     * <em>If instance is of type Template then only the following not-absent attributes will be copied:</em><br>
     * - {@link DetailTemplate#onBound() onBound}
     * - {@link DetailTemplate#onRefresh() onRefresh}
     * - {@link DetailTemplate#cacheSeconds() cacheSeconds}
     * - {@link DetailTemplate#launchMode() launchMode}
     * - {@link DetailTemplate#onInteraction() onInteraction}
     * - {@link DetailTemplate#onViewed() onViewed}
     * - {@link DetailTemplate#id() id}
     * - {@link DetailTemplate#onFirstViewed() onFirstViewed}
     * - {@link DetailTemplate#onCreated() onCreated}
     * - {@link DetailTemplate#onLeave() onLeave}
     * - {@link DetailTemplate#onBackPressed() onBackPressed}
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder from(DetailTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      ImmutableDetailTemplate.Builder builder = mergeInternal(instance);
      return builder;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional attributes will be ignored.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      ImmutableDetailTemplate.Builder builder = mergeInternal(instance);
      return builder;
    }

    private ImmutableDetailTemplate.Builder mergeInternal(Object object) {
      // bits of the Template attributes already copied
      long optBits = 0;
      if (object instanceof DetailTemplate) {
        DetailTemplate instance = (DetailTemplate) object;
        addAllOnBound(instance.onBound());
        addAllOnRefresh(instance.onRefresh());
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        isItemIndexingEnabled(instance.isItemIndexingEnabled());
        addAllOnFirstViewed(instance.onFirstViewed());
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        String tertiaryHeaderValue = instance.tertiaryHeader();
        if (tertiaryHeaderValue != null) {
          tertiaryHeader(tertiaryHeaderValue);
        }
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String id = instance.id();
        if (id != null) {
          id(id);
        }
        List<String> headerBadgeImagesValue = instance.headerBadgeImages();
        if (headerBadgeImagesValue != null) {
          addAllHeaderBadgeImages(headerBadgeImagesValue);
        }
        addAllOnEndOfList(instance.onEndOfList());
        addAllOnCreated(instance.onCreated());
        addAllItems(instance.items());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        // every Template attribute has been copied above
        optBits = 0x7FFL;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((optBits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          optBits |= 0x1L;
        }
        if ((optBits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          optBits |= 0x2L;
        }
        if ((optBits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          optBits |= 0x20L;
        }
        if ((optBits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          optBits |= 0x40L;
        }
        if ((optBits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          optBits |= 0x4L;
        }
        if ((optBits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          optBits |= 0x8L;
        }
        if ((optBits & 0x80L) == 0) {
          String id = instance.id();
          if (id != null) {
            id(id);
          }
          optBits |= 0x80L;
        }
        if ((optBits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          optBits |= 0x10L;
        }
        if ((optBits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          optBits |= 0x100L;
        }
        if ((optBits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          optBits |= 0x200L;
        }
        if ((optBits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
        }
      }
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final ImmutableDetailTemplate.Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final ImmutableDetailTemplate.Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableDetailTemplate.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final ImmutableDetailTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final ImmutableDetailTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final ImmutableDetailTemplate.Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final ImmutableDetailTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final ImmutableDetailTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final ImmutableDetailTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final ImmutableDetailTemplate.Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final ImmutableDetailTemplate.Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final ImmutableDetailTemplate.Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param element A headerBadgeImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addHeaderBadgeImages(String element) {
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<String>();
      }
      this.headerBadgeImages.add(Objects.requireNonNull(element, "headerBadgeImages element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param elements An array of headerBadgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addHeaderBadgeImages(String... elements) {
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<String>();
      }
      for (String element : elements) {
        this.headerBadgeImages.add(Objects.requireNonNull(element, "headerBadgeImages element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param elements An iterable of headerBadgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerBadgeImages")
    public final ImmutableDetailTemplate.Builder headerBadgeImages(Iterable<String> elements) {
      if (elements == null) {
        this.headerBadgeImages = null;
        return this;
      }
      this.headerBadgeImages = new ArrayList<String>();
      return addAllHeaderBadgeImages(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param elements An iterable of headerBadgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllHeaderBadgeImages(Iterable<String> elements) {
      Objects.requireNonNull(elements, "headerBadgeImages element");
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<String>();
      }
      for (String element : elements) {
        this.headerBadgeImages.add(Objects.requireNonNull(element, "headerBadgeImages element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final ImmutableDetailTemplate.Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#tertiaryHeader() tertiaryHeader} attribute.
     * @param tertiaryHeader The value for tertiaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryHeader")
    public final ImmutableDetailTemplate.Builder tertiaryHeader(String tertiaryHeader) {
      this.tertiaryHeader = tertiaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final ImmutableDetailTemplate.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final ImmutableDetailTemplate.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#isItemIndexingEnabled() isItemIndexingEnabled} attribute.
     * @param isItemIndexingEnabled The value for isItemIndexingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isItemIndexingEnabled")
    public final ImmutableDetailTemplate.Builder isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
      this.isItemIndexingEnabled = Objects.requireNonNull(isItemIndexingEnabled, "isItemIndexingEnabled");
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addItems(VerticalItemElement... elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableDetailTemplate.Builder items(Iterable<? extends VerticalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param element A onEndOfList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnEndOfList(Method element) {
      this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An array of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addOnEndOfList(Method... elements) {
      for (Method element : elements) {
        this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      }
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An iterable of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfList")
    public final ImmutableDetailTemplate.Builder onEndOfList(Iterable<? extends Method> elements) {
      this.onEndOfList.clear();
      return addAllOnEndOfList(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An iterable of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDetailTemplate.Builder addAllOnEndOfList(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      }
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableDetailTemplate.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
     * @return An immutable instance of DetailTemplate
     */
    public ImmutableDetailTemplate build() {
      return new ImmutableDetailTemplate(this);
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

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    private boolean onEndOfListIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
    }
  }

  /**
   * Builds an instance from the holder that Jackson filled while reading JSON.
   * @param json The filled holder
   * @return An immutable instance of DetailTemplate
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDetailTemplate fromJson(Json json) {
    ImmutableDetailTemplate.Builder builder = ImmutableDetailTemplate.builder();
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
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._headerBadgeImages != null) {
      builder.addAllHeaderBadgeImages(json._headerBadgeImages);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json._tertiaryHeader != null) {
      builder.tertiaryHeader(json._tertiaryHeader);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json._isItemIndexingEnabled != null) {
      builder.isItemIndexingEnabled(json._isItemIndexingEnabled);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    if (json.onEndOfListIsSet) {
      builder.addAllOnEndOfList(json._onEndOfList);
    }
    return builder.build();
  }

  /**
   * Mutable holder that Jackson fills while reading JSON; see {@link #fromJson(Json)}.
   * @deprecated This class is for Jackson deserialization.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Json extends DetailTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<String> _headerBadgeImages = null;
    @JsonIgnore
    String _subHeader;
    @JsonIgnore
    String _tertiaryHeader;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    Boolean _isItemIndexingEnabled;
    @JsonIgnore
    boolean itemsIsSet;
    @JsonIgnore
    List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfListIsSet;
    @JsonIgnore
    List<Method> _onEndOfList = Collections.emptyList();
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    /**
     * All onCreated of the Template
     */
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    /**
     * All onBound of the Template
     */
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    /**
     * All onViewed of the Template
     */
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    /**
     * All onFirstViewed of the Template
     */
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    /**
     * All onInteraction of the Template
     */
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    /**
     * All onLeave of the Template
     */
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this._onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    /**
     * All onBackPressed of the Template
     */
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    /**
     * All onRefresh of the Template
     */
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    /**
     * Launch mode of the template
     */
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    /**
     * Time in seconds to cache the template
     */
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    /**
     * Label of the template
     */
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    /**
     * Header of the template
     */
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    /**
     * headerBadgeImages of the template
     */
    @JsonProperty("headerBadgeImages")
    public void setHeaderBadgeImages(List<String> headerBadgeImages) {
      this._headerBadgeImages = headerBadgeImages;
    }
    @Override
    public List<String> headerBadgeImages() { throw new UnsupportedOperationException(); }
    /**
     * Sub-header of the template
     */
    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    /**
     * Tertiary header of the template
     */
    @JsonProperty("tertiaryHeader")
    public void setTertiaryHeader(String tertiaryHeader) {
      this._tertiaryHeader = tertiaryHeader;
    }
    @Override
    public String tertiaryHeader() { throw new UnsupportedOperationException(); }
    /**
     * Background image of the template
     */
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("isItemIndexingEnabled")
    public void setIsItemIndexingEnabled(Boolean isItemIndexingEnabled) {
      this._isItemIndexingEnabled = isItemIndexingEnabled;
    }
    @Override
    public Boolean isItemIndexingEnabled() { throw new UnsupportedOperationException(); }
    /**
     * List of items
     */
    @JsonProperty("items")
    public void setItems(List<VerticalItemElement> items) {
      this._items = items;
      this.itemsIsSet = items != null;
    }
    @Override
    public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
    /**
     * All onEndOfList of the Template
     */
    @JsonProperty("onEndOfList")
    public void setOnEndOfList(List<Method> onEndOfList) {
      this._onEndOfList = onEndOfList;
      this.onEndOfListIsSet = onEndOfList != null;
    }
    @Override
    public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }
  }

  public final ImmutableDetailTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, newValue, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, newValue, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, newValue, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, newValue, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, newValue, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, newValue, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, newValue, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, newValue, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, newValue, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, newValue, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, newValue, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, newValue, onBackPressed, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, newValue, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, newValue, onRefresh, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, newValue, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, newValue, launchMode, cacheSeconds, label, header, headerBadgeImages, subHeader, tertiaryHeader, backgroundImage, shouldBlurBackgroundImage, isItemIndexingEnabled, items, onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        value,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerBadgeImages() headerBadgeImages}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderBadgeImages(Iterable<String> elements) {
    if (this.headerBadgeImages == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        newValue,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerBadgeImages() headerBadgeImages}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderBadgeImages(String... elements) {
    if (elements == null) {
      if (this.headerBadgeImages == null) return this;
      List<String> newValue = null;
      return new ImmutableDetailTemplate(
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
          this.label,
          this.header,
          newValue,
          this.subHeader,
          this.tertiaryHeader,
          this.backgroundImage,
          this.shouldBlurBackgroundImage,
          this.isItemIndexingEnabled,
          this.items,
          this.onEndOfList);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        newValue,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#subHeader() subHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        value,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#tertiaryHeader() tertiaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTertiaryHeader(String value) {
    if (Objects.equals(this.tertiaryHeader, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        value,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        value,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        value,
        this.isItemIndexingEnabled,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#isItemIndexingEnabled() isItemIndexingEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isItemIndexingEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsItemIndexingEnabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isItemIndexingEnabled");
    if (this.isItemIndexingEnabled.equals(newValue)) return this;
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        newValue,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        newValue,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        newValue,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onEndOfList() onEndOfList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnEndOfList(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onEndOfList() onEndOfList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnEndOfList(Iterable<? extends Method> elements) {
    if (this.onEndOfList == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.subHeader,
        this.tertiaryHeader,
        this.backgroundImage,
        this.shouldBlurBackgroundImage,
        this.isItemIndexingEnabled,
        this.items,
        newValue);
  }
}
