package Remote.AZDetailTemplateInterface.v1_0;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@Generated(from = "AZDetailTemplate", generator = "Immutables")
public final class ImmutableAZDetailTemplate extends AZDetailTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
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
  private final List<Method> onBeginningOfList;
  private final List<Method> onEndOfList;
  private final Map<Integer, String> itemsPosition;
  private final Map<String, List<Method>> onListItemsEmpty;
  private final Map<String, List<ListItemElement>> items;

  private ImmutableAZDetailTemplate(Builder builder) {
    this.id = builder.id;
    this.header = builder.header;
    if (builder.onCreatedIsSet()) {
      this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.launchMode != null) {
      this.initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      this.initShim.cacheSeconds(builder.cacheSeconds);
    }
    if (builder.onBeginningOfListIsSet()) {
      this.initShim.onBeginningOfList(createUnmodifiableList(true, builder.onBeginningOfList));
    }
    if (builder.onEndOfListIsSet()) {
      this.initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));
    }
    if (builder.itemsPositionIsSet()) {
      this.initShim.itemsPosition(createUnmodifiableMap(false, false, builder.itemsPosition));
    }
    if (builder.onListItemsEmptyIsSet()) {
      this.initShim.onListItemsEmpty(createUnmodifiableMap(false, false, builder.onListItemsEmpty));
    }
    if (builder.itemsIsSet()) {
      this.initShim.items(createUnmodifiableMap(false, false, builder.items));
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
    this.onBeginningOfList = initShim.onBeginningOfList();
    this.onEndOfList = initShim.onEndOfList();
    this.itemsPosition = initShim.itemsPosition();
    this.onListItemsEmpty = initShim.onListItemsEmpty();
    this.items = initShim.items();
    this.initShim = null;
  }

  private ImmutableAZDetailTemplate(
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
      List<Method> onBeginningOfList,
      List<Method> onEndOfList,
      Map<Integer, String> itemsPosition,
      Map<String, List<Method>> onListItemsEmpty,
      Map<String, List<ListItemElement>> items) {
    this.initShim = null;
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
    this.onBeginningOfList = onBeginningOfList;
    this.onEndOfList = onEndOfList;
    this.itemsPosition = itemsPosition;
    this.onListItemsEmpty = onListItemsEmpty;
    this.items = items;
  }

  @SuppressWarnings({"all", "ConstantConditions", "JavaReflectionMemberAccess"})
  @Generated(from = "AZDetailTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableAZDetailTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableAZDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onBeginningOfListBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBeginningOfList;

    public List<Method> onBeginningOfList() {
      if (onBeginningOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBeginningOfListBuildStage == STAGE_UNINITIALIZED) {
        onBeginningOfListBuildStage = STAGE_INITIALIZING;
        this.onBeginningOfList = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onBeginningOfList(), true, false));
        onBeginningOfListBuildStage = STAGE_INITIALIZED;
      }
      return this.onBeginningOfList;
    }

    public void onBeginningOfList(List<Method> onBeginningOfList) {
      this.onBeginningOfList = onBeginningOfList;
      onBeginningOfListBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfListBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfList;

    public List<Method> onEndOfList() {
      if (onEndOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfListBuildStage == STAGE_UNINITIALIZED) {
        onEndOfListBuildStage = STAGE_INITIALIZING;
        this.onEndOfList = createUnmodifiableList(false, createSafeList(ImmutableAZDetailTemplate.super.onEndOfList(), true, false));
        onEndOfListBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfList;
    }

    public void onEndOfList(List<Method> onEndOfList) {
      this.onEndOfList = onEndOfList;
      onEndOfListBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsPositionBuildStage = STAGE_UNINITIALIZED;
    private Map<Integer, String> itemsPosition;

    public Map<Integer, String> itemsPosition() {
      if (itemsPositionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsPositionBuildStage == STAGE_UNINITIALIZED) {
        itemsPositionBuildStage = STAGE_INITIALIZING;
        this.itemsPosition = createUnmodifiableMap(true, false, ImmutableAZDetailTemplate.super.itemsPosition());
        itemsPositionBuildStage = STAGE_INITIALIZED;
      }
      return this.itemsPosition;
    }

    public void itemsPosition(Map<Integer, String> itemsPosition) {
      this.itemsPosition = itemsPosition;
      itemsPositionBuildStage = STAGE_INITIALIZED;
    }

    private byte onListItemsEmptyBuildStage = STAGE_UNINITIALIZED;
    private Map<String, List<Method>> onListItemsEmpty;

    public Map<String, List<Method>> onListItemsEmpty() {
      if (onListItemsEmptyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onListItemsEmptyBuildStage == STAGE_UNINITIALIZED) {
        onListItemsEmptyBuildStage = STAGE_INITIALIZING;
        this.onListItemsEmpty = createUnmodifiableMap(true, false, ImmutableAZDetailTemplate.super.onListItemsEmpty());
        onListItemsEmptyBuildStage = STAGE_INITIALIZED;
      }
      return this.onListItemsEmpty;
    }

    public void onListItemsEmpty(Map<String, List<Method>> onListItemsEmpty) {
      this.onListItemsEmpty = onListItemsEmpty;
      onListItemsEmptyBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private Map<String, List<ListItemElement>> items;

    public Map<String, List<ListItemElement>> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableMap(true, false, ImmutableAZDetailTemplate.super.items());
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(Map<String, List<ListItemElement>> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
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
      if (onBeginningOfListBuildStage == STAGE_INITIALIZING) attributes.add("onBeginningOfList");
      if (onEndOfListBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfList");
      if (itemsPositionBuildStage == STAGE_INITIALIZING) attributes.add("itemsPosition");
      if (onListItemsEmptyBuildStage == STAGE_INITIALIZING) attributes.add("onListItemsEmpty");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      return "Cannot build AZDetailTemplate, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code onBeginningOfList} attribute
   */
  @JsonProperty("onBeginningOfList")
  @Override
  public List<Method> onBeginningOfList() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBeginningOfList()
        : this.onBeginningOfList;
  }

  /**
   * @return The value of the {@code onEndOfList} attribute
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
   * @return The value of the {@code itemsPosition} attribute
   */
  @JsonProperty("itemsPosition")
  @Override
  public Map<Integer, String> itemsPosition() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.itemsPosition()
        : this.itemsPosition;
  }

  /**
   * @return The value of the {@code onListItemsEmpty} attribute
   */
  @JsonProperty("onListItemsEmpty")
  @Override
  public Map<String, List<Method>> onListItemsEmpty() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onListItemsEmpty()
        : this.onListItemsEmpty;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public Map<String, List<ListItemElement>> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AZDetailTemplate#id() id} attribute.
   * An equality check is used on attribute value to determine whether to return the same object or create a new one.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A new ImmutableAZDetailTemplate instance
   */
  public final ImmutableAZDetailTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AZDetailTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A new ImmutableAZDetailTemplate instance
   */
  public final ImmutableAZDetailTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AZDetailTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equality check is used on attribute value to determine whether to return the same object or create a new one.
   * @param value A new value for cacheSeconds
   * @return A new ImmutableAZDetailTemplate instance
   */
  public final ImmutableAZDetailTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AZDetailTemplate#header() header} attribute.
   * An equality check is used on attribute value to determine whether to return the same object or create a new one.
   * @param value A new value for header (can be {@code null})
   * @return A new ImmutableAZDetailTemplate instance
   */
  public final ImmutableAZDetailTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBeginningOfList(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        newValue,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBeginningOfList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnBeginningOfList(Iterable<? extends Method> elements) {
    if (this.onBeginningOfList == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        newValue,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onEndOfList() onEndOfList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnEndOfList(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        newValue,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AZDetailTemplate#onEndOfList() onEndOfList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnEndOfList(Iterable<? extends Method> elements) {
    if (this.onEndOfList == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        newValue,
        this.itemsPosition,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link AZDetailTemplate#itemsPosition() itemsPosition} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the itemsPosition map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withItemsPosition(Map<Integer, ? extends String> entries) {
    if (this.itemsPosition == entries) return this;
    Map<Integer, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        newValue,
        this.onListItemsEmpty,
        this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the onListItemsEmpty map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withOnListItemsEmpty(Map<String, ? extends List<Method>> entries) {
    if (this.onListItemsEmpty == entries) return this;
    Map<String, List<Method>> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        newValue,
        this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link AZDetailTemplate#items() items} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the items map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAZDetailTemplate withItems(Map<String, ? extends List<ListItemElement>> entries) {
    if (this.items == entries) return this;
    Map<String, List<ListItemElement>> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableAZDetailTemplate(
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
        this.onBeginningOfList,
        this.onEndOfList,
        this.itemsPosition,
        this.onListItemsEmpty,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAZDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAZDetailTemplate
        && equalsByValue((ImmutableAZDetailTemplate) another);
  }

  private boolean equalsByValue(ImmutableAZDetailTemplate another) {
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
        && onBeginningOfList.equals(another.onBeginningOfList)
        && onEndOfList.equals(another.onEndOfList)
        && itemsPosition.equals(another.itemsPosition)
        && onListItemsEmpty.equals(another.onListItemsEmpty)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code header}, {@code onBeginningOfList}, {@code onEndOfList}, {@code itemsPosition}, {@code onListItemsEmpty}, {@code items}.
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
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + onBeginningOfList.hashCode();
    h += (h << 5) + onEndOfList.hashCode();
    h += (h << 5) + itemsPosition.hashCode();
    h += (h << 5) + onListItemsEmpty.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AZDetailTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AZDetailTemplate{"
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
        + ", onBeginningOfList=" + onBeginningOfList
        + ", onEndOfList=" + onEndOfList
        + ", itemsPosition=" + itemsPosition
        + ", onListItemsEmpty=" + onListItemsEmpty
        + ", items=" + items
        + "}";
  }

  /**
   * @deprecated Do not use this constructor explicitly. Used for Jackson deserialization only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAZDetailTemplate fromJson(Json json) {
    ImmutableAZDetailTemplate.Builder builder = ImmutableAZDetailTemplate.builder();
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
    if (json.onBeginningOfListIsSet) {
      builder.addAllOnBeginningOfList(json._onBeginningOfList);
    }
    if (json.onEndOfListIsSet) {
      builder.addAllOnEndOfList(json._onEndOfList);
    }
    if (json.itemsPositionIsSet) {
      builder.putAllItemsPosition(json._itemsPosition);
    }
    if (json.onListItemsEmptyIsSet) {
      builder.putAllOnListItemsEmpty(json._onListItemsEmpty);
    }
    if (json.itemsIsSet) {
      builder.putAllItems(json._items);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, (v == null ? "value for key: " + k : null));
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      LinkedHashMap<K, V> linkedMap = new LinkedHashMap<>(4 * map.size() / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, (v == null ? "value for key: " + k : null));
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }

  /**
   * Creates a builder for {@link ImmutableAZDetailTemplate ImmutableAZDetailTemplate}.
   * <pre>
   * ImmutableAZDetailTemplate.builder()
   *    .id(String) // optional {@link AZDetailTemplate#id() id}
   *    .addAllOnCreated(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onCreated() onCreated} elements
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onCreated() onCreated} elements
   *    .addAllOnBound(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onBound() onBound} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onBound() onBound} elements
   *    .addAllOnViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onViewed() onViewed} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onInteraction() onInteraction} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onLeave() onLeave} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onBackPressed() onBackPressed} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onRefresh() onRefresh} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link AZDetailTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link AZDetailTemplate#cacheSeconds() cacheSeconds}
   *    .header(String) // optional {@link AZDetailTemplate#header() header}
   *    .addAllOnBeginningOfList(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} elements
   *    .addOnBeginningOfList|addAllOnBeginningOfList(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} elements
   *    .addAllOnEndOfList(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onEndOfList() onEndOfList} elements
   *    .addOnEndOfList|addAllOnEndOfList(CoreInterface.v1_0.Method) // {@link AZDetailTemplate#onEndOfList() onEndOfList} elements
   *    .putAllItemsPosition|putItemsPosition(int =&gt; String) // {@link AZDetailTemplate#itemsPosition() itemsPosition} mappings
   *    .putAllOnListItemsEmpty|putOnListItemsEmpty(String =&gt; List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} mappings
   *    .putAllItems|putItems(String =&gt; List&amp;lt;ListItemElement&amp;gt;) // {@link AZDetailTemplate#items() items} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableAZDetailTemplate builder
   */
  public static ImmutableAZDetailTemplate.Builder builder() {
    return new ImmutableAZDetailTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAZDetailTemplate ImmutableAZDetailTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AZDetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_BEGINNING_OF_LIST = 0x100L;
    private static final long OPT_BIT_ON_END_OF_LIST = 0x200L;
    private static final long OPT_BIT_ITEMS_POSITION = 0x400L;
    private static final long OPT_BIT_ON_LIST_ITEMS_EMPTY = 0x800L;
    private static final long OPT_BIT_ITEMS = 0x1000L;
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
    private List<Method> onBeginningOfList = new ArrayList<Method>();
    private List<Method> onEndOfList = new ArrayList<Method>();
    private Map<Integer, String> itemsPosition = new LinkedHashMap<Integer, String>();
    private Map<String, List<Method>> onListItemsEmpty = new LinkedHashMap<String, List<Method>>();
    private Map<String, List<ListItemElement>> items = new LinkedHashMap<String, List<ListItemElement>>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided
     * {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection entries from attributes of the given instance will be added to the corresponding
     * collection within this builder.
     * Map entries from attributes of the given instance will be added to the corresponding
     * map within this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided
     * {@code AZDetailTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection entries from attributes of the given instance will be added to the corresponding
     * collection within this builder.
     * Map entries from attributes of the given instance will be added to the corresponding
     * map within this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AZDetailTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Bits mark attributes already copied through the Template view
      long _bits = 0L;
      if (object instanceof Template) {
        Template instance = (Template) object;
        this.addAllOnBound(instance.onBound());
        this.addAllOnRefresh(instance.onRefresh());
        this.cacheSeconds(instance.cacheSeconds());
        this.launchMode(instance.launchMode());
        this.addAllOnInteraction(instance.onInteraction());
        this.addAllOnViewed(instance.onViewed());
        String idValue = instance.id();
        if (idValue != null) {
          this.id(idValue);
        }
        this.addAllOnFirstViewed(instance.onFirstViewed());
        this.addAllOnCreated(instance.onCreated());
        this.addAllOnLeave(instance.onLeave());
        this.addAllOnBackPressed(instance.onBackPressed());
        _bits = 2047L;
      }
      if (object instanceof AZDetailTemplate) {
        AZDetailTemplate instance = (AZDetailTemplate) object;
        if ((_bits & 1L) == 0L) {
          this.addAllOnBound(instance.onBound());
          _bits |= 0x1L;
        }
        this.addAllOnBeginningOfList(instance.onBeginningOfList());
        if ((_bits & 2L) == 0L) {
          this.addAllOnRefresh(instance.onRefresh());
          _bits |= 0x2L;
        }
        if ((_bits & 4L) == 0L) {
          this.addAllOnInteraction(instance.onInteraction());
          _bits |= 0x4L;
        }
        if ((_bits & 8L) == 0L) {
          this.addAllOnViewed(instance.onViewed());
          _bits |= 0x8L;
        }
        if ((_bits & 16L) == 0L) {
          this.addAllOnFirstViewed(instance.onFirstViewed());
          _bits |= 0x10L;
        }
        this.putAllItemsPosition(instance.itemsPosition());
        this.putAllOnListItemsEmpty(instance.onListItemsEmpty());
        if ((_bits & 32L) == 0L) {
          this.cacheSeconds(instance.cacheSeconds());
          _bits |= 0x20L;
        }
        if ((_bits & 64L) == 0L) {
          this.launchMode(instance.launchMode());
          _bits |= 0x40L;
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          this.header(headerValue);
        }
        if ((_bits & 128L) == 0L) {
          String idValue = instance.id();
          if (idValue != null) {
            this.id(idValue);
          }
          _bits |= 0x80L;
        }
        this.addAllOnEndOfList(instance.onEndOfList());
        if ((_bits & 256L) == 0L) {
          this.addAllOnCreated(instance.onCreated());
          _bits |= 0x100L;
        }
        this.putAllItems(instance.items());
        if ((_bits & 512L) == 0L) {
          this.addAllOnLeave(instance.onLeave());
          _bits |= 0x200L;
        }
        if ((_bits & 1024L) == 0L) {
          this.addAllOnBackPressed(instance.onBackPressed());
        }
      }
    }

    /**
     * Initializes the value for the {@link AZDetailTemplate#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link AZDetailTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link AZDetailTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onBound() onBound} list.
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
     * Adds one element to {@link AZDetailTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link AZDetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link AZDetailTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link AZDetailTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link AZDetailTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link AZDetailTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link AZDetailTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link AZDetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link AZDetailTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} list.
     * @param element A onBeginningOfList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBeginningOfList(Method element) {
      this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} list.
     * @param elements An array of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBeginningOfList(Method... elements) {
      for (Method element : elements) {
        this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      }
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} list.
     * @param elements An iterable of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBeginningOfList")
    public final Builder onBeginningOfList(Iterable<? extends Method> elements) {
      this.onBeginningOfList.clear();
      return addAllOnBeginningOfList(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onBeginningOfList() onBeginningOfList} list.
     * @param elements An iterable of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBeginningOfList(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      }
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }

    /**
     * Adds one element to {@link AZDetailTemplate#onEndOfList() onEndOfList} list.
     * @param element A onEndOfList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfList(Method element) {
      this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
      optBits |= OPT_BIT_ON_END_OF_LIST;
      return this;
    }

    /**
     * Adds elements to {@link AZDetailTemplate#onEndOfList() onEndOfList} list.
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
     * Sets or replaces all elements for {@link AZDetailTemplate#onEndOfList() onEndOfList} list.
     * @param elements An iterable of onEndOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfList")
    public final Builder onEndOfList(Iterable<? extends Method> elements) {
      this.onEndOfList.clear();
      return addAllOnEndOfList(elements);
    }


    /**
     * Adds elements to {@link AZDetailTemplate#onEndOfList() onEndOfList} list.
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
     * Put one entry to the {@link AZDetailTemplate#itemsPosition() itemsPosition} map.
     * @param key The key in the itemsPosition map
     * @param value The associated value in the itemsPosition map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItemsPosition(int key, String value) {
      this.itemsPosition.put(key, Objects.requireNonNull(value, value == null ? "itemsPosition value for key: " + key : null));
      optBits |= OPT_BIT_ITEMS_POSITION;
      return this;
    }

    /**
     * Put one entry to the {@link AZDetailTemplate#itemsPosition() itemsPosition} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItemsPosition(Map.Entry<Integer, ? extends String> entry) {
      Integer k = Objects.requireNonNull(entry.getKey(), "itemsPosition key");
      String v = Objects.requireNonNull(entry.getValue(), entry.getValue() == null ? "itemsPosition value for key: " + k : null);
      this.itemsPosition.put(k, v);
      optBits |= OPT_BIT_ITEMS_POSITION;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AZDetailTemplate#itemsPosition() itemsPosition} map. Nulls are not permitted
     * @param entries The entries that will be added to the itemsPosition map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemsPosition")
    public final Builder itemsPosition(Map<Integer, ? extends String> entries) {
      this.itemsPosition.clear();
      optBits |= OPT_BIT_ITEMS_POSITION;
      return putAllItemsPosition(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AZDetailTemplate#itemsPosition() itemsPosition} map. Nulls are not permitted
     * @param entries The entries that will be added to the itemsPosition map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllItemsPosition(Map<Integer, ? extends String> entries) {
      for (Map.Entry<Integer, ? extends String> e : entries.entrySet()) {
        Integer k = Objects.requireNonNull(e.getKey(), "itemsPosition key");
        String v = Objects.requireNonNull(e.getValue(), e.getValue() == null ? "itemsPosition value for key: " + k : null);
        this.itemsPosition.put(k, v);
      }
      optBits |= OPT_BIT_ITEMS_POSITION;
      return this;
    }

    /**
     * Put one entry to the {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} map.
     * @param key The key in the onListItemsEmpty map
     * @param value The associated value in the onListItemsEmpty map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOnListItemsEmpty(String key, List<Method> value) {
      this.onListItemsEmpty.put(Objects.requireNonNull(key, "onListItemsEmpty key"), Objects.requireNonNull(value, value == null ? "onListItemsEmpty value for key: " + key : null));
      optBits |= OPT_BIT_ON_LIST_ITEMS_EMPTY;
      return this;
    }

    /**
     * Put one entry to the {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOnListItemsEmpty(Map.Entry<String, ? extends List<Method>> entry) {
      String k = Objects.requireNonNull(entry.getKey(), "onListItemsEmpty key");
      List<Method> v = Objects.requireNonNull(entry.getValue(), entry.getValue() == null ? "onListItemsEmpty value for key: " + k : null);
      this.onListItemsEmpty.put(k, v);
      optBits |= OPT_BIT_ON_LIST_ITEMS_EMPTY;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} map. Nulls are not permitted
     * @param entries The entries that will be added to the onListItemsEmpty map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onListItemsEmpty")
    public final Builder onListItemsEmpty(Map<String, ? extends List<Method>> entries) {
      this.onListItemsEmpty.clear();
      optBits |= OPT_BIT_ON_LIST_ITEMS_EMPTY;
      return putAllOnListItemsEmpty(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AZDetailTemplate#onListItemsEmpty() onListItemsEmpty} map. Nulls are not permitted
     * @param entries The entries that will be added to the onListItemsEmpty map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllOnListItemsEmpty(Map<String, ? extends List<Method>> entries) {
      for (Map.Entry<String, ? extends List<Method>> e : entries.entrySet()) {
        String k = Objects.requireNonNull(e.getKey(), "onListItemsEmpty key");
        List<Method> v = Objects.requireNonNull(e.getValue(), e.getValue() == null ? "onListItemsEmpty value for key: " + k : null);
        this.onListItemsEmpty.put(k, v);
      }
      optBits |= OPT_BIT_ON_LIST_ITEMS_EMPTY;
      return this;
    }

    /**
     * Put one entry to the {@link AZDetailTemplate#items() items} map.
     * @param key The key in the items map
     * @param value The associated value in the items map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItems(String key, List<ListItemElement> value) {
      this.items.put(Objects.requireNonNull(key, "items key"), Objects.requireNonNull(value, value == null ? "items value for key: " + key : null));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Put one entry to the {@link AZDetailTemplate#items() items} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItems(Map.Entry<String, ? extends List<ListItemElement>> entry) {
      String k = Objects.requireNonNull(entry.getKey(), "items key");
      List<ListItemElement> v = Objects.requireNonNull(entry.getValue(), entry.getValue() == null ? "items value for key: " + k : null);
      this.items.put(k, v);
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AZDetailTemplate#items() items} map. Nulls are not permitted
     * @param entries The entries that will be added to the items map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Map<String, ? extends List<ListItemElement>> entries) {
      this.items.clear();
      optBits |= OPT_BIT_ITEMS;
      return putAllItems(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AZDetailTemplate#items() items} map. Nulls are not permitted
     * @param entries The entries that will be added to the items map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllItems(Map<String, ? extends List<ListItemElement>> entries) {
      for (Map.Entry<String, ? extends List<ListItemElement>> e : entries.entrySet()) {
        String k = Objects.requireNonNull(e.getKey(), "items key");
        List<ListItemElement> v = Objects.requireNonNull(e.getValue(), e.getValue() == null ? "items value for key: " + k : null);
        this.items.put(k, v);
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAZDetailTemplate ImmutableAZDetailTemplate}.
     * @return An immutable instance of AZDetailTemplate
     */
    public ImmutableAZDetailTemplate build() {
      return new ImmutableAZDetailTemplate(this);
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

    private boolean onBeginningOfListIsSet() {
      return (optBits & OPT_BIT_ON_BEGINNING_OF_LIST) != 0;
    }

    private boolean onEndOfListIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
    }

    private boolean itemsPositionIsSet() {
      return (optBits & OPT_BIT_ITEMS_POSITION) != 0;
    }

    private boolean onListItemsEmptyIsSet() {
      return (optBits & OPT_BIT_ON_LIST_ITEMS_EMPTY) != 0;
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }
  }

  /**
   * Creates an immutable copy of a {@link AZDetailTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AZDetailTemplate instance
   */
  public static ImmutableAZDetailTemplate copyOf(AZDetailTemplate instance) {
    if (instance instanceof ImmutableAZDetailTemplate) {
      return (ImmutableAZDetailTemplate) instance;
    }
    return ImmutableAZDetailTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AZDetailTemplate", generator = "Immutables")
  public static final class Json extends AZDetailTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<Method> _onBeginningOfList = Collections.emptyList();
    @JsonIgnore
    boolean onBeginningOfListIsSet;
    @JsonIgnore
    List<Method> _onEndOfList = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfListIsSet;
    @JsonIgnore
    Map<Integer, String> _itemsPosition = Collections.emptyMap();
    @JsonIgnore
    boolean itemsPositionIsSet;
    @JsonIgnore
    Map<String, List<Method>> _onListItemsEmpty = Collections.emptyMap();
    @JsonIgnore
    boolean onListItemsEmptyIsSet;
    @JsonIgnore
    Map<String, List<ListItemElement>> _items = Collections.emptyMap();
    @JsonIgnore
    boolean itemsIsSet;
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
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
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("onBeginningOfList")
    public void setOnBeginningOfList(List<Method> onBeginningOfList) {
      this._onBeginningOfList = onBeginningOfList;
      this.onBeginningOfListIsSet = onBeginningOfList != null;
    }
    @JsonProperty("onEndOfList")
    public void setOnEndOfList(List<Method> onEndOfList) {
      this._onEndOfList = onEndOfList;
      this.onEndOfListIsSet = onEndOfList != null;
    }
    @JsonProperty("itemsPosition")
    public void setItemsPosition(Map<Integer, String> itemsPosition) {
      this._itemsPosition = itemsPosition;
      this.itemsPositionIsSet = itemsPosition != null;
    }
    @JsonProperty("onListItemsEmpty")
    public void setOnListItemsEmpty(Map<String, List<Method>> onListItemsEmpty) {
      this._onListItemsEmpty = onListItemsEmpty;
      this.onListItemsEmptyIsSet = onListItemsEmpty != null;
    }
    @JsonProperty("items")
    public void setItems(Map<String, List<ListItemElement>> items) {
      this._items = items;
      this.itemsIsSet = items != null;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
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
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBeginningOfList() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }
    @Override
    public Map<Integer, String> itemsPosition() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, List<Method>> onListItemsEmpty() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, List<ListItemElement>> items() { throw new UnsupportedOperationException(); }
  }
}
