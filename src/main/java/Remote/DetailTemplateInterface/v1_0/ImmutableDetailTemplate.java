package Remote.DetailTemplateInterface.v1_0;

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
 * Immutable implementation of {@link DetailTemplate}.
 * <p>
 * Use the builder to create immutable instances: {@code ImmutableDetailTemplate.builder()}.
 */
@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate extends DetailTemplate {

  private transient volatile InitShim initShim = new InitShim();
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
  private final MessageElement headerMessage;
  private final String subHeader;
  private final String tertiaryHeader;
  private final DetailTemplateOptionsElement options;
  private final Boolean isItemIndexingEnabled;
  private final Integer defaultFocusedItem;
  private final String id;
  private final List<ListItemElement> items;
  private final List<Method> onEndOfList;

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
      MessageElement headerMessage,
      String subHeader,
      String tertiaryHeader,
      DetailTemplateOptionsElement options,
      Boolean isItemIndexingEnabled,
      Integer defaultFocusedItem,
      List<ListItemElement> items,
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
    this.label  = label;
    this.header = header;
    this.headerBadgeImages = headerBadgeImages;
    this.headerMessage  = headerMessage;
    this.subHeader = subHeader;
    this.tertiaryHeader = tertiaryHeader;
    this.options = options;
    this.isItemIndexingEnabled = isItemIndexingEnabled;
    this.defaultFocusedItem = defaultFocusedItem;
    this.items = items;
    this.onEndOfList = onEndOfList;
    initShim = null;
  }

  private ImmutableDetailTemplate(Builder builder) {
    this.id  = builder.id;
    this.label = builder.label;
    this.header  = builder.header;
    this.headerBadgeImages  = builder.headerBadgeImages == null ? null : createUnmodifiableList(true, builder.headerBadgeImages);
    this.headerMessage  = builder.headerMessage;
    this.subHeader  = builder.subHeader;
    this.tertiaryHeader = builder.tertiaryHeader;
    this.options  = builder.options;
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
    if (builder.isItemIndexingEnabled != null) {
      initShim.isItemIndexingEnabled(builder.isItemIndexingEnabled);
    }
    if (builder.defaultFocusedItem != null) {
      initShim.defaultFocusedItem(builder.defaultFocusedItem);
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
    this.isItemIndexingEnabled = initShim.isItemIndexingEnabled();
    this.defaultFocusedItem = initShim.defaultFocusedItem();
    this.items = initShim.items();
    this.onEndOfList = initShim.onEndOfList();
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Resolves attribute defaults from {@link DetailTemplate} while an instance is being built
   * and reports attributes whose initializers depend on each other in a cycle.
   */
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onRefresh(), true, false));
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

    private byte defaultFocusedItemBuildStage = STAGE_UNINITIALIZED;
    private Integer defaultFocusedItem;

    public Integer defaultFocusedItem() {
      if (defaultFocusedItemBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (defaultFocusedItemBuildStage == STAGE_UNINITIALIZED) {
        defaultFocusedItemBuildStage = STAGE_INITIALIZING;
        this.defaultFocusedItem = Objects.requireNonNull(ImmutableDetailTemplate.super.defaultFocusedItem(), "defaultFocusedItem");
        defaultFocusedItemBuildStage = STAGE_INITIALIZED;
      }
      return this.defaultFocusedItem;
    }

    public void defaultFocusedItem(Integer defaultFocusedItem) {
      this.defaultFocusedItem = defaultFocusedItem;
      defaultFocusedItemBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<ListItemElement> items;

    public List<ListItemElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(List<ListItemElement> items) {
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
      if (isItemIndexingEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isItemIndexingEnabled");
      if (defaultFocusedItemBuildStage == STAGE_INITIALIZING) attributes.add("defaultFocusedItem");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      if (onEndOfListBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfList");
      return "Cannot build DetailTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The onCreated value
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onCreated() : this.onCreated;
  }

  /**
   * @return The onBound value
   */
  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onBound() : this.onBound;
  }

  /**
   * @return The onViewed value
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onViewed() : this.onViewed;
  }

  /**
   * @return The onFirstViewed value
   */
  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onFirstViewed() : this.onFirstViewed;
  }

  /**
   * @return The onInteraction value
   */
  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onInteraction() : this.onInteraction;
  }

  /**
   * @return The onLeave value
   */
  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onLeave() : this.onLeave;
  }

  /**
   * @return The onBackPressed value
   */
  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onBackPressed() : this.onBackPressed;
  }

  /**
   * @return The onRefresh value
   */
  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onRefresh() : this.onRefresh;
  }

  /**
   * @return The launchMode value
   */
  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.launchMode() : this.launchMode;
  }

  /**
   * @return The cacheSeconds value
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.cacheSeconds() : this.cacheSeconds;
  }

  /**
   * @return The label value
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The header value
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The headerBadgeImages value
   */
  @JsonProperty("headerBadgeImages")
  @Override
  public List<String> headerBadgeImages() {
    return headerBadgeImages;
  }

  /**
   * @return The headerMessage value
   */
  @JsonProperty("headerMessage")
  @Override
  public MessageElement headerMessage() {
    return headerMessage;
  }

  /**
   * @return The subHeader value
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * @return The tertiaryHeader value
   */
  @JsonProperty("tertiaryHeader")
  @Override
  public String tertiaryHeader() {
    return tertiaryHeader;
  }

  /**
   * @return The options value
   */
  @JsonProperty("options")
  @Override
  public DetailTemplateOptionsElement options() {
    return options;
  }

  /**
   * @return The defaultFocusedItem value
   */
  @JsonProperty("defaultFocusedItem")
  @Override
  public Integer defaultFocusedItem() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.defaultFocusedItem() : this.defaultFocusedItem;
  }

  /**
   * @return The items value
   */
  @JsonProperty("items")
  @Override
  public List<ListItemElement> items() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.items() : this.items;
  }

  /**
   * @return The id value
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The isItemIndexingEnabled value
   */
  @JsonProperty("isItemIndexingEnabled")
  @Override
  public Boolean isItemIndexingEnabled() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isItemIndexingEnabled() : this.isItemIndexingEnabled;
  }

  /**
   * @return The onEndOfList value
   */
  @JsonProperty("onEndOfList")
  @Override
  public List<Method> onEndOfList() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onEndOfList() : this.onEndOfList;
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#defaultFocusedItem() defaultFocusedItem} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultFocusedItem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withDefaultFocusedItem(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "defaultFocusedItem");
    if (this.defaultFocusedItem.equals(newValue)) return this;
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        newValue,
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerBadgeImages() headerBadgeImages}.
   * A {@code null} array sets the attribute to {@code null}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderBadgeImages(String... values) {
    if (values == null) {
      return (this.headerBadgeImages == null) ? this :
          new ImmutableDetailTemplate(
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
              null,
              this.headerMessage,
              this.subHeader,
              this.tertiaryHeader,
              this.options,
              this.isItemIndexingEnabled,
              this.defaultFocusedItem,
              this.items,
              this.onEndOfList);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerBadgeImages() headerBadgeImages}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of headerBadgeImages elements to set (can be {@code null})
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerMessage() headerMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderMessage(MessageElement value) {
    if (this.headerMessage == value) return this;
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
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        newValue,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#items() items}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withItems(ListItemElement... values) {
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        newValue,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withItems(Iterable<? extends ListItemElement> elements) {
    if (this.items == elements) return this;
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        newValue,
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#launchMode() launchMode} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBackPressed() onBackPressed}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBound() onBound}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onCreated() onCreated}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onEndOfList() onEndOfList}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnEndOfList(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onEndOfList() onEndOfList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfList elements to set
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onFirstViewed() onFirstViewed}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onInteraction() onInteraction}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onLeave() onLeave}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnLeave(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onRefresh() onRefresh}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnRefresh(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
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
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onViewed() onViewed}.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnViewed(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.label,
        this.header,
        this.headerBadgeImages,
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#options() options} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOptions(DetailTemplateOptionsElement value) {
    if (this.options == value) return this;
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
        this.headerMessage,
        this.subHeader,
        this.tertiaryHeader,
        value,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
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
        this.headerMessage,
        value,
        this.tertiaryHeader,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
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
        this.headerMessage,
        this.subHeader,
        value,
        this.options,
        this.isItemIndexingEnabled,
        this.defaultFocusedItem,
        this.items,
        this.onEndOfList);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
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
        && Objects.equals(headerMessage, another.headerMessage)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(tertiaryHeader, another.tertiaryHeader)
        && Objects.equals(options, another.options)
        && isItemIndexingEnabled.equals(another.isItemIndexingEnabled)
        && defaultFocusedItem.equals(another.defaultFocusedItem)
        && items.equals(another.items)
        && onEndOfList.equals(another.onEndOfList);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code label}, {@code header}, {@code headerBadgeImages}, {@code headerMessage}, {@code subHeader}, {@code tertiaryHeader}, {@code options}, {@code isItemIndexingEnabled}, {@code defaultFocusedItem}, {@code items}, {@code onEndOfList}.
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
    h += (h << 5) + Objects.hashCode(headerMessage);
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(tertiaryHeader);
    h += (h << 5) + Objects.hashCode(options);
    h += (h << 5) + isItemIndexingEnabled.hashCode();
    h += (h << 5) + defaultFocusedItem.hashCode();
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
    return "DetailTemplate{"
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
        + ", label=" + label
        + ", header=" + header
        + ", headerBadgeImages=" + headerBadgeImages
        + ", headerMessage=" + headerMessage
        + ", subHeader=" + subHeader
        + ", tertiaryHeader=" + tertiaryHeader
        + ", options=" + options
        + ", isItemIndexingEnabled=" + isItemIndexingEnabled
        + ", defaultFocusedItem=" + defaultFocusedItem
        + ", items=" + items
        + ", onEndOfList=" + onEndOfList
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplate instance
   */
  public static ImmutableDetailTemplate copyOf(DetailTemplate instance) {
    if (instance instanceof ImmutableDetailTemplate) {
      return (ImmutableDetailTemplate) instance;
    }
    return ImmutableDetailTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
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
    private static final long OPT_BIT_ITEMS = 0x100L;
    private static final long OPT_BIT_ON_END_OF_LIST = 0x200L;
    private long optBits;

    private List<Method> onCreated  = new ArrayList<>();
    private List<Method> onBound  = new ArrayList<>();
    private List<Method> onViewed  = new ArrayList<>();
    private List<Method> onFirstViewed  = new ArrayList<>();
    private List<Method> onInteraction  = new ArrayList<>();
    private List<Method> onLeave  = new ArrayList<>();
    private List<Method> onBackPressed  = new ArrayList<>();
    private List<Method> onRefresh  = new ArrayList<>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private String label;
    private String header;
    private List<String> headerBadgeImages = null;
    private MessageElement headerMessage;
    private String subHeader;
    private String tertiaryHeader;
    private DetailTemplateOptionsElement options;
    private Boolean isItemIndexingEnabled;
    private Integer defaultFocusedItem;
    private String id;
    private List<ListItemElement> items  = new ArrayList<>();
    private List<Method> onEndOfList  = new ArrayList<>();

    private Builder() {
    }

    /**
     * Adds one element to {@link DetailTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link DetailTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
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
     * Adds one element to {@link DetailTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link DetailTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link DetailTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param element A headerBadgeImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderBadgeImages(String element) {
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<>();
      }
      this.headerBadgeImages.add(Objects.requireNonNull(element, "headerBadgeImages element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param elements An array of headerBadgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderBadgeImages(String... elements) {
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<>();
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
    public final Builder headerBadgeImages(Iterable<String> elements) {
      if (elements == null) {
        this.headerBadgeImages = null;
        return this;
      }
      this.headerBadgeImages = new ArrayList<>();
      return addAllHeaderBadgeImages(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#headerBadgeImages() headerBadgeImages} list.
     * @param elements An iterable of headerBadgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHeaderBadgeImages(Iterable<String> elements) {
      Objects.requireNonNull(elements, "headerBadgeImages element");
      if (this.headerBadgeImages == null) {
        this.headerBadgeImages = new ArrayList<>();
      }
      for (String element : elements) {
        this.headerBadgeImages.add(Objects.requireNonNull(element, "headerBadgeImages element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerMessage() headerMessage} attribute.
     * @param headerMessage The value for headerMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerMessage")
    public final Builder headerMessage(MessageElement headerMessage) {
      this.headerMessage = headerMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#tertiaryHeader() tertiaryHeader} attribute.
     * @param tertiaryHeader The value for tertiaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryHeader")
    public final Builder tertiaryHeader(String tertiaryHeader) {
      this.tertiaryHeader = tertiaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#options() options} attribute.
     * @param options The value for options (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(DetailTemplateOptionsElement options) {
      this.options = options;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#isItemIndexingEnabled() isItemIndexingEnabled} attribute.
     * @param isItemIndexingEnabled The value for isItemIndexingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isItemIndexingEnabled")
    public final Builder isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
      this.isItemIndexingEnabled = Objects.requireNonNull(isItemIndexingEnabled, "isItemIndexingEnabled");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#defaultFocusedItem() defaultFocusedItem} attribute.
     * @param defaultFocusedItem The value for defaultFocusedItem 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("defaultFocusedItem")
    public final Builder defaultFocusedItem(Integer defaultFocusedItem) {
      this.defaultFocusedItem = Objects.requireNonNull(defaultFocusedItem, "defaultFocusedItem");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ListItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ListItemElement... elements) {
      for (ListItemElement element : elements) {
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
    public final Builder items(Iterable<? extends ListItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ListItemElement> elements) {
      for (ListItemElement element : elements) {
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
    public final Builder addOnEndOfList(Method element) {
      this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An array of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfList(Method... elements) {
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
    public final Builder onEndOfList(Iterable<? extends Method> elements) {
      this.onEndOfList.clear();
      return addAllOnEndOfList(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An iterable of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfList(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      }
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Copy the original instance including all attributes into this builder.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy the original instance including all attributes into this builder.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DetailTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long localOptBits = 0;
      if (instance instanceof DetailTemplate) {
        DetailTemplate detailTemplate = (DetailTemplate) instance;
        addAllOnBound(detailTemplate.onBound());
        addAllOnRefresh(detailTemplate.onRefresh());
        MessageElement headerMessageValue = detailTemplate.headerMessage();
        if (headerMessageValue != null) {
          headerMessage(headerMessageValue);
        }
        addAllOnInteraction(detailTemplate.onInteraction());
        addAllOnViewed(detailTemplate.onViewed());
        String labelValue = detailTemplate.label();
        if (labelValue != null) {
          label(labelValue);
        }
        isItemIndexingEnabled(detailTemplate.isItemIndexingEnabled());
        addAllOnFirstViewed(detailTemplate.onFirstViewed());
        String subHeaderValue = detailTemplate.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        String tertiaryHeaderValue = detailTemplate.tertiaryHeader();
        if (tertiaryHeaderValue != null) {
          tertiaryHeader(tertiaryHeaderValue);
        }
        cacheSeconds(detailTemplate.cacheSeconds());
        launchMode(detailTemplate.launchMode());
        DetailTemplateOptionsElement optionsValue = detailTemplate.options();
        if (optionsValue != null) {
          options(optionsValue);
        }
        String headerValue = detailTemplate.header();
        if (headerValue != null) {
          header(headerValue);
        }
        defaultFocusedItem(detailTemplate.defaultFocusedItem());
        String idValue = detailTemplate.id();
        if (idValue != null) {
          id(idValue);
        }
        List<String> headerBadgeImagesList = detailTemplate.headerBadgeImages();
        if (headerBadgeImagesList != null) {
          addAllHeaderBadgeImages(headerBadgeImagesList);
        }
        addAllOnEndOfList(detailTemplate.onEndOfList());
        addAllOnCreated(detailTemplate.onCreated());
        addAllItems(detailTemplate.items());
        addAllOnLeave(detailTemplate.onLeave());
        addAllOnBackPressed(detailTemplate.onBackPressed());
        // every Template attribute was copied above, so the Template block below is skipped
        localOptBits = 0x7FFL;
      }
      if (instance instanceof Template) {
        Template template = (Template) instance;
        if ((localOptBits & 0x1L) == 0) {
          addAllOnBound(template.onBound());
          localOptBits |= 0x1L;
        }
        if ((localOptBits & 0x2L) == 0) {
          addAllOnRefresh(template.onRefresh());
          localOptBits |= 0x2L;
        }
        if ((localOptBits & 0x20L) == 0) {
          cacheSeconds(template.cacheSeconds());
          localOptBits |= 0x20L;
        }
        if ((localOptBits & 0x40L) == 0) {
          launchMode(template.launchMode());
          localOptBits |= 0x40L;
        }
        if ((localOptBits & 0x4L) == 0) {
          addAllOnInteraction(template.onInteraction());
          localOptBits |= 0x4L;
        }
        if ((localOptBits & 0x8L) == 0) {
          addAllOnViewed(template.onViewed());
          localOptBits |= 0x8L;
        }
        if ((localOptBits & 0x80L) == 0) {
          String idValue = template.id();
          if (idValue != null) {
            id(idValue);
          }
          localOptBits |= 0x80L;
        }
        if ((localOptBits & 0x10L) == 0) {
          addAllOnFirstViewed(template.onFirstViewed());
          localOptBits |= 0x10L;
        }
        if ((localOptBits & 0x100L) == 0) {
          addAllOnCreated(template.onCreated());
          localOptBits |= 0x100L;
        }
        if ((localOptBits & 0x200L) == 0) {
          addAllOnLeave(template.onLeave());
          localOptBits |= 0x200L;
        }
        if ((localOptBits & 0x400L) == 0) {
          addAllOnBackPressed(template.onBackPressed());
        }
      }
    }

    /**
     * Builds a new {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
     * @return An immutable instance of DetailTemplate
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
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

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    private boolean onEndOfListIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DetailTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json extends DetailTemplate {

    @JsonIgnore
    List<Method> _onCreated= Collections.emptyList();
    @JsonIgnore
    List<Method> _onBound= Collections.emptyList();
    @JsonIgnore
    List<Method> _onViewed= Collections.emptyList();
    @JsonIgnore
    List<Method> _onFirstViewed= Collections.emptyList();
    @JsonIgnore
    List<Method> _onInteraction= Collections.emptyList();
    @JsonIgnore
    List<Method> _onLeave= Collections.emptyList();
    @JsonIgnore
    List<Method> _onBackPressed= Collections.emptyList();
    @JsonIgnore
    List<Method> _onRefresh= Collections.emptyList();
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<String> _headerBadgeImages= null;
    @JsonIgnore
    MessageElement _headerMessage;
    @JsonIgnore
    String _subHeader;
    @JsonIgnore
    String _tertiaryHeader;
    @JsonIgnore
    DetailTemplateOptionsElement _options;
    @JsonIgnore
    Boolean _isItemIndexingEnabled;
    @JsonIgnore
    Integer _defaultFocusedItem;
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<ListItemElement> _items= Collections.emptyList();
    @JsonIgnore
    List<Method> _onEndOfList= Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    boolean itemsIsSet;
    @JsonIgnore
    boolean onEndOfListIsSet;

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
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> headerBadgeImages() { throw new UnsupportedOperationException(); }
    @Override
    public MessageElement headerMessage() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public DetailTemplateOptionsElement options() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isItemIndexingEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public Integer defaultFocusedItem() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<ListItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }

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

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("headerBadgeImages")
    public void setHeaderBadgeImages(List<String> headerBadgeImages) {
      this._headerBadgeImages = headerBadgeImages;
    }

    @JsonProperty("headerMessage")
    public void setHeaderMessage(MessageElement headerMessage) {
      this._headerMessage = headerMessage;
    }

    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }

    @JsonProperty("tertiaryHeader")
    public void setTertiaryHeader(String tertiaryHeader) {
      this._tertiaryHeader = tertiaryHeader;
    }

    @JsonProperty("options")
    public void setOptions(DetailTemplateOptionsElement options) {
      this._options = options;
    }

    @JsonProperty("isItemIndexingEnabled")
    public void setIsItemIndexingEnabled(Boolean isItemIndexingEnabled) {
      this._isItemIndexingEnabled = isItemIndexingEnabled;
    }

    @JsonProperty("defaultFocusedItem")
    public void setDefaultFocusedItem(Integer defaultFocusedItem) {
      this._defaultFocusedItem = defaultFocusedItem;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("items")
    public void setItems(List<ListItemElement> items) {
      this._items = items;
      this.itemsIsSet = items != null;
    }

    @JsonProperty("onEndOfList")
    public void setOnEndOfList(List<Method> onEndOfList) {
      this._onEndOfList = onEndOfList;
      this.onEndOfListIsSet = onEndOfList != null;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDetailTemplate fromJson(Json json) {
    ImmutableDetailTemplate.Builder builder = ImmutableDetailTemplate.builder();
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
    if (json._headerMessage != null) {
      builder.headerMessage(json._headerMessage);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json._tertiaryHeader != null) {
      builder.tertiaryHeader(json._tertiaryHeader);
    }
    if (json._options != null) {
      builder.options(json._options);
    }
    if (json._isItemIndexingEnabled != null) {
      builder.isItemIndexingEnabled(json._isItemIndexingEnabled);
    }
    if (json._defaultFocusedItem != null) {
      builder.defaultFocusedItem(json._defaultFocusedItem);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    if (json.onEndOfListIsSet) {
      builder.addAllOnEndOfList(json._onEndOfList);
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
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
}
