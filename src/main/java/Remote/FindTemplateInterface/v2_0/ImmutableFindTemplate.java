package Remote.FindTemplateInterface.v2_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement;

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

@org.immutables.value.Generated(from = "FindTemplate", generator = "Immutables")
public final class ImmutableFindTemplate extends FindTemplate {
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final SearchHeaderElement searchHeaderElement;
  private final String contentHeader;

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
  private final List<FindContentWidgetElement> contentWidgets;

  private static final byte STAGE_INITIALIZING = -1;

  private static final byte STAGE_UNINITIALIZED = 0;

  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableFindTemplate(ImmutableFindTemplate.Builder builder) {
    this.id = builder.id;
    this.searchHeaderElement = builder.searchHeaderElement;
    this.contentHeader = builder.contentHeader;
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
    if (builder.contentWidgetsIsSet()) {
      initShim.contentWidgets(createUnmodifiableList(true, builder.contentWidgets));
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
    this.contentWidgets = initShim.contentWidgets();
    this.initShim = null;
  }

  private ImmutableFindTemplate(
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
      SearchHeaderElement searchHeaderElement,
      List<FindContentWidgetElement> contentWidgets,
      String contentHeader) {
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
    this.searchHeaderElement = searchHeaderElement;
    this.contentWidgets = contentWidgets;
    this.contentHeader = contentHeader;
    this.initShim = null;
  }

  @org.immutables.value.Generated(from = "FindTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onCreated(), true, false));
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
        this.onBound = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onBound(), true, false));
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
        this.onViewed = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onInteraction(), true, false));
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
        this.onLeave = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.onRefresh(), true, false));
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
        this.launchMode = ImmutableFindTemplate.super.launchMode();
        Objects.requireNonNull(this.launchMode, "launchMode");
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
        this.cacheSeconds = ImmutableFindTemplate.super.cacheSeconds();
        Objects.requireNonNull(this.cacheSeconds, "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte contentWidgetsBuildStage = STAGE_UNINITIALIZED;

    private List<FindContentWidgetElement> contentWidgets;

    public List<FindContentWidgetElement> contentWidgets() {
      if (contentWidgetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (contentWidgetsBuildStage == STAGE_UNINITIALIZED) {
        contentWidgetsBuildStage = STAGE_INITIALIZING;
        this.contentWidgets = ImmutableFindTemplate.createUnmodifiableList(false, createSafeList(ImmutableFindTemplate.super.contentWidgets(), true, false));
        contentWidgetsBuildStage = STAGE_INITIALIZED;
      }
      return this.contentWidgets;
    }

    public void contentWidgets(List<FindContentWidgetElement> contentWidgets) {
      this.contentWidgets = contentWidgets;
      contentWidgetsBuildStage = STAGE_INITIALIZED;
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
      if (contentWidgetsBuildStage == STAGE_INITIALIZING) attributes.add("contentWidgets");
      return "Cannot build FindTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @SuppressWarnings("unchecked")
  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return (List<EventListenerK>) Collections.EMPTY_LIST;
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<EventListenerK> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return ImmutableCodeTemplate$$ExternalSyntheticOutline3.<EventListenerK>copyToUnmodifiableList(list);
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }

  private boolean equalsByValue(ImmutableFindTemplate another) {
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
        && searchHeaderElement.equals(another.searchHeaderElement)
        && contentWidgets.equals(another.contentWidgets)
        && Objects.equals(contentHeader, another.contentHeader);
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
   * @return The value of the {@code searchHeaderElement} attribute
   */
  @JsonProperty(required = true, value = "searchHeaderElement")
  @Override
  public SearchHeaderElement searchHeaderElement() {
    return searchHeaderElement;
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
   * @return The value of the {@code contentWidgets} attribute
   */
  @JsonProperty("contentWidgets")
  @Override
  public List<FindContentWidgetElement> contentWidgets() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.contentWidgets()
        : this.contentWidgets;
  }

  /**
   * @return The value of the {@code contentHeader} attribute
   */
  @JsonProperty("contentHeader")
  @Override
  public String contentHeader() {
    return contentHeader;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFindTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFindTemplate
        && equalsByValue((ImmutableFindTemplate) another);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code searchHeaderElement}, {@code contentWidgets}, {@code contentHeader}.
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
    h += (h << 5) + searchHeaderElement.hashCode();
    h += (h << 5) + contentWidgets.hashCode();
    h += (h << 5) + Objects.hashCode(contentHeader);
    return h;
  }

  /**
   * Prints the immutable value {@code FindTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String id = this.id;
    String onCreated = String.valueOf(this.onCreated);
    String onBound = String.valueOf(this.onBound);
    String onViewed = String.valueOf(this.onViewed);
    String onFirstViewed = String.valueOf(this.onFirstViewed);
    String onInteraction = String.valueOf(this.onInteraction);
    String onLeave = String.valueOf(this.onLeave);
    String onBackPressed = String.valueOf(this.onBackPressed);
    String onRefresh = String.valueOf(this.onRefresh);
    String launchMode = String.valueOf(this.launchMode);
    Long cacheSeconds = this.cacheSeconds;
    String searchHeaderElement = String.valueOf(this.searchHeaderElement);
    String contentWidgets = String.valueOf(this.contentWidgets);
    String contentHeader = this.contentHeader;
    return new StringBuilder("FindTemplate{")
        .append("id=")
            .append(id)
        .append(", onCreated=")
            .append(onCreated)
        .append(", onBound=")
            .append(onBound)
        .append(", onViewed=")
            .append(onViewed)
        .append(", onFirstViewed=")
            .append(onFirstViewed)
        .append(", onInteraction=")
            .append(onInteraction)
        .append(", onLeave=")
            .append(onLeave)
        .append(", onBackPressed=")
            .append(onBackPressed)
        .append(", onRefresh=")
            .append(onRefresh)
        .append(", launchMode=")
            .append(launchMode)
        .append(", cacheSeconds=")
            .append(cacheSeconds)
        .append(", searchHeaderElement=")
            .append(searchHeaderElement)
        .append(", contentWidgets=")
            .append(contentWidgets)
        .append(", contentHeader=")
            .append(contentHeader)
        .append("}")
        .toString();
  }

  /**
   * Builds an immutable instance from the JSON binding form, using only the attributes that were set.
   * @param json The JSON-bound instance
   * @return An immutable FindTemplate instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFindTemplate fromJson(Json json) {
    ImmutableFindTemplate.Builder builder = ImmutableFindTemplate.builder();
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
    if (json._searchHeaderElement != null) {
      builder.searchHeaderElement(json._searchHeaderElement);
    }
    if (json.contentWidgetsIsSet) {
      builder.addAllContentWidgets(json._contentWidgets);
    }
    if (json._contentHeader != null) {
      builder.contentHeader(json._contentHeader);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FindTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FindTemplate instance
   */
  public static ImmutableFindTemplate copyOf(FindTemplate instance) {
    if (instance instanceof ImmutableFindTemplate) {
      return (ImmutableFindTemplate) instance;
    }
    return ImmutableFindTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFindTemplate ImmutableFindTemplate}.
   * <pre>
   * ImmutableFindTemplate.builder()
   *    .id(String) // optional {@link FindTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link FindTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link FindTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link FindTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link FindTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link FindTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link FindTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link FindTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link FindTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link FindTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link FindTemplate#cacheSeconds() cacheSeconds}
   *    .searchHeaderElement(Remote.SearchTemplateInterface.v2_0.SearchHeaderElement) // required {@link FindTemplate#searchHeaderElement() searchHeaderElement}
   *    .addContentWidgets|addAllContentWidgets(Remote.FindTemplateInterface.v2_0.FindContentWidgetElement) // {@link FindTemplate#contentWidgets() contentWidgets} elements
   *    .contentHeader(String) // optional {@link FindTemplate#contentHeader() contentHeader}
   *    .build();
   * </pre>
   * @return A new ImmutableFindTemplate builder
   */
  public static ImmutableFindTemplate.Builder builder() {
    return new ImmutableFindTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFindTemplate ImmutableFindTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FindTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SEARCH_HEADER_ELEMENT = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_CONTENT_WIDGETS = 0x100L;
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
    private SearchHeaderElement searchHeaderElement;
    private List<FindContentWidgetElement> contentWidgets = new ArrayList<FindContentWidgetElement>();
    private String contentHeader;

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FindTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FindTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Template) {
        // all attributes shared with Template are marked as already copied
        bits |= 0x7FFL;
        Template instance = (Template) object;
        addAllOnBound(instance.onBound());
        addAllOnRefresh(instance.onRefresh());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
      }
      if (object instanceof FindTemplate) {
        if ((bits & OPT_BIT_ON_CREATED) == 0) {
          addAllOnBound(((FindTemplate) object).onBound());
          bits |= OPT_BIT_ON_CREATED;
        }
        searchHeaderElement(((FindTemplate) object).searchHeaderElement());
        if ((bits & OPT_BIT_ON_BOUND) == 0) {
          addAllOnRefresh(((FindTemplate) object).onRefresh());
          bits |= OPT_BIT_ON_BOUND;
        }
        addAllContentWidgets(((FindTemplate) object).contentWidgets());
        if ((bits & OPT_BIT_ON_VIEWED) == 0) {
          addAllOnInteraction(((FindTemplate) object).onInteraction());
          bits |= OPT_BIT_ON_VIEWED;
        }
        String contentHeaderValue = ((FindTemplate) object).contentHeader();
        if (contentHeaderValue != null) {
          contentHeader(contentHeaderValue);
        }
        if ((bits & OPT_BIT_ON_FIRST_VIEWED) == 0) {
          addAllOnViewed(((FindTemplate) object).onViewed());
          bits |= OPT_BIT_ON_FIRST_VIEWED;
        }
        if ((bits & OPT_BIT_ON_INTERACTION) == 0) {
          addAllOnFirstViewed(((FindTemplate) object).onFirstViewed());
          bits |= OPT_BIT_ON_INTERACTION;
        }
        if ((bits & OPT_BIT_ON_LEAVE) == 0) {
          cacheSeconds(((FindTemplate) object).cacheSeconds());
          bits |= OPT_BIT_ON_LEAVE;
        }
        if ((bits & OPT_BIT_ON_BACK_PRESSED) == 0) {
          launchMode(((FindTemplate) object).launchMode());
          bits |= OPT_BIT_ON_BACK_PRESSED;
        }
        if ((bits & OPT_BIT_ON_REFRESH) == 0) {
          String idValue = ((FindTemplate) object).id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= OPT_BIT_ON_REFRESH;
        }
        if ((bits & OPT_BIT_CONTENT_WIDGETS) == 0) {
          addAllOnCreated(((FindTemplate) object).onCreated());
          bits |= OPT_BIT_CONTENT_WIDGETS;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(((FindTemplate) object).onLeave());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(((FindTemplate) object).onBackPressed());
        }
      }
    }

    /**
     * Initializes the value for the {@link FindTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link FindTemplate#searchHeaderElement() searchHeaderElement} attribute.
     * @param searchHeaderElement The value for searchHeaderElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "searchHeaderElement")
    public final Builder searchHeaderElement(SearchHeaderElement searchHeaderElement) {
      this.searchHeaderElement = Objects.requireNonNull(searchHeaderElement, "searchHeaderElement");
      initBits &= ~INIT_BIT_SEARCH_HEADER_ELEMENT;
      return this;
    }

    /**
     * Adds one element to {@link FindTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link FindTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onBound() onBound} list.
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
     * Adds one element to {@link FindTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link FindTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link FindTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link FindTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link FindTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link FindTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link FindTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link FindTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link FindTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Adds one element to {@link FindTemplate#contentWidgets() contentWidgets} list.
     * @param element A contentWidgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentWidgets(FindContentWidgetElement element) {
      this.contentWidgets.add(Objects.requireNonNull(element, "contentWidgets element"));
      optBits |= OPT_BIT_CONTENT_WIDGETS;
      return this;
    }

    /**
     * Adds elements to {@link FindTemplate#contentWidgets() contentWidgets} list.
     * @param elements An array of contentWidgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentWidgets(FindContentWidgetElement... elements) {
      for (FindContentWidgetElement element : elements) {
        this.contentWidgets.add(Objects.requireNonNull(element, "contentWidgets element"));
      }
      optBits |= OPT_BIT_CONTENT_WIDGETS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FindTemplate#contentWidgets() contentWidgets} list.
     * @param elements An iterable of contentWidgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentWidgets")
    public final Builder contentWidgets(Iterable<? extends FindContentWidgetElement> elements) {
      this.contentWidgets.clear();
      return addAllContentWidgets(elements);
    }

    /**
     * Adds elements to {@link FindTemplate#contentWidgets() contentWidgets} list.
     * @param elements An iterable of contentWidgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllContentWidgets(Iterable<? extends FindContentWidgetElement> elements) {
      for (FindContentWidgetElement element : elements) {
        this.contentWidgets.add(Objects.requireNonNull(element, "contentWidgets element"));
      }
      optBits |= OPT_BIT_CONTENT_WIDGETS;
      return this;
    }

    /**
     * Initializes the value for the {@link FindTemplate#contentHeader() contentHeader} attribute.
     * @param contentHeader The value for contentHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentHeader")
    public final Builder contentHeader(String contentHeader) {
      this.contentHeader = contentHeader;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFindTemplate ImmutableFindTemplate}.
     * @return An immutable instance of FindTemplate
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFindTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFindTemplate(this);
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

    private boolean contentWidgetsIsSet() {
      return (optBits & OPT_BIT_CONTENT_WIDGETS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SEARCH_HEADER_ELEMENT) != 0) attributes.add("searchHeaderElement");
      return "Cannot build FindTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @org.immutables.value.Generated(from = "FindTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json extends FindTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    SearchHeaderElement _searchHeaderElement;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    List<FindContentWidgetElement> _contentWidgets = Collections.emptyList();
    @JsonIgnore
    String _contentHeader;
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
    boolean contentWidgetsIsSet;
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "searchHeaderElement")
    public void setSearchHeaderElement(SearchHeaderElement searchHeaderElement) {
      this._searchHeaderElement = searchHeaderElement;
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
    @JsonProperty("contentWidgets")
    public void setContentWidgets(List<FindContentWidgetElement> contentWidgets) {
      this._contentWidgets = contentWidgets;
      this.contentWidgetsIsSet = contentWidgets != null;
    }
    @JsonProperty("contentHeader")
    public void setContentHeader(String contentHeader) {
      this._contentHeader = contentHeader;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public SearchHeaderElement searchHeaderElement() { throw new UnsupportedOperationException(); }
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
    public List<FindContentWidgetElement> contentWidgets() { throw new UnsupportedOperationException(); }
    @Override
    public String contentHeader() { throw new UnsupportedOperationException(); }
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindTemplate#searchHeaderElement() searchHeaderElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param searchHeaderElement A new value for searchHeaderElement
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withSearchHeaderElement(SearchHeaderElement searchHeaderElement) {
    if (this.searchHeaderElement == searchHeaderElement) return this;
    SearchHeaderElement newValue = Objects.requireNonNull(searchHeaderElement, "searchHeaderElement");
    return new ImmutableFindTemplate(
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
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onCreated() onCreated}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onBound() onBound}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onViewed() onViewed}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onFirstViewed() onFirstViewed}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onInteraction() onInteraction}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onLeave() onLeave}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onBackPressed() onBackPressed}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onRefresh() onRefresh}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#contentWidgets() contentWidgets}.
   * <p><em>This method is safe to use for modifying collections with {@code add}, {@code remove}, {@code clear} methods.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withContentWidgets(FindContentWidgetElement... elements) {
    List<FindContentWidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        newValue,
        this.contentHeader);
  }

  /**
   * Constructs a new {@code ImmutableFindTemplate} based on this object but substituting a value for {@link FindTemplate#contentWidgets() contentWidgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of contentWidgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindTemplate withContentWidgets(Iterable<? extends FindContentWidgetElement> elements) {
    if (this.contentWidgets == elements) return this;
    List<FindContentWidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        newValue,
        this.contentHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindTemplate withId(String value) {
    String newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableFindTemplate(
        newValue,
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindTemplate#launchMode() launchMode} attribute.
   * A value strict-equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        this.contentHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindTemplate#contentHeader() contentHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentHeader 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindTemplate withContentHeader(String value) {
    String newValue = value;
    if (Objects.equals(this.contentHeader, newValue)) return this;
    return new ImmutableFindTemplate(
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
        this.searchHeaderElement,
        this.contentWidgets,
        newValue);
  }
}
