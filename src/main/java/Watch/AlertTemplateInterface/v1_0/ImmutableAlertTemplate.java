package Watch.AlertTemplateInterface.v1_0;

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

@Generated(from = "AlertTemplate", generator = "Immutables")
public final class ImmutableAlertTemplate extends AlertTemplate {
  
  
  private static final byte STAGE_INITIALIZING = -1;
  
  private static final byte STAGE_UNINITIALIZED = 0;
  
  private static final byte STAGE_INITIALIZED = 1;
  
  private transient volatile ImmutableAlertTemplate.InitShim initShim = new ImmutableAlertTemplate.InitShim();
  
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
  private final String title;
  private final String message;
  private final String description;
  private final AlertButtonElement positiveButton;
  private final AlertButtonElement negativeButton;

  
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableAlertTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableAlertTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }
    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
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
      return "Cannot build AlertTemplate, attribute initializers form cycle " + attributes;
    }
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
  
  private ImmutableAlertTemplate(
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
      String title, 
      String message, 
      String description, 
      AlertButtonElement positiveButton, 
      AlertButtonElement negativeButton) {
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
    this.title = title;
    this.message = message;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.initShim = null;
  }
  
  private ImmutableAlertTemplate(ImmutableAlertTemplate.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.message = builder.message;
    this.description = builder.description;
    this.positiveButton = builder.positiveButton;
    this.negativeButton = builder.negativeButton;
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
    this.initShim = null;
  }
  
  public static ImmutableAlertTemplate.Builder builder() {
    return new ImmutableAlertTemplate.Builder();
  }
  
  public static ImmutableAlertTemplate copyOf(AlertTemplate instance) {
    if (instance instanceof ImmutableAlertTemplate) {
      return (ImmutableAlertTemplate) instance;
    }
    return ImmutableAlertTemplate.builder()
        .from(instance)
        .build();
  }

  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }
  
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onCreated()
        : this.onCreated;
  }
  
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBound()
        : this.onBound;
  }
  
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }
  
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onFirstViewed()
        : this.onFirstViewed;
  }
  
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onInteraction()
        : this.onInteraction;
  }
  
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onLeave()
        : this.onLeave;
  }
  
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBackPressed()
        : this.onBackPressed;
  }
  
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onRefresh()
        : this.onRefresh;
  }
  
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.launchMode()
        : this.launchMode;
  }
  
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    ImmutableAlertTemplate.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.cacheSeconds()
        : this.cacheSeconds;
  }
  
  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }
  
  @Override
  @JsonProperty(required = true, value = "message")
  public String message() {
    return message;
  }

  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty("positiveButton")
  public AlertButtonElement positiveButton() {
    return positiveButton;
  }

  @Override
  @JsonProperty("negativeButton")
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }

  
  public final ImmutableAlertTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableAlertTemplate(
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
        this.message, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withMessage(String value) {
    if (this.message.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "message");
    return new ImmutableAlertTemplate(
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
        this.title, 
        newValue, 
        this.description, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        value, 
        this.positiveButton, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withPositiveButton(AlertButtonElement value) {
    if (this.positiveButton == value) return this;
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        value, 
        this.negativeButton);
  }
  
  
  public final ImmutableAlertTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableAlertTemplate(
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
        this.title, 
        this.message, 
        this.description, 
        this.positiveButton, 
        value);
  }
  
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertTemplate
        && equalsByValue((ImmutableAlertTemplate) another);
  }
  
  private boolean equalsByValue(ImmutableAlertTemplate another) {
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
        && Objects.equals(title, another.title)
        && message.equals(another.message)
        && Objects.equals(description, another.description)
        && Objects.equals(positiveButton, another.positiveButton)
        && Objects.equals(negativeButton, another.negativeButton);
  }
  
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
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(positiveButton);
    h += (h << 5) + Objects.hashCode(negativeButton);
    return h;
  }
  
  @Override
  public String toString() {
    return "AlertTemplate{"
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
        + ", title=" + title
        + ", message=" + message
        + ", description=" + description
        + ", positiveButton=" + positiveButton
        + ", negativeButton=" + negativeButton
        + "}";
  }

  
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public static final class Json extends AlertTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _title;
    @JsonIgnore String _message;
    @JsonIgnore String _description;
    @JsonIgnore AlertButtonElement _positiveButton;
    @JsonIgnore AlertButtonElement _negativeButton;
    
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
    
    @JsonProperty("title") 
    public void setTitle(String title) {
      this._title = title;
    }
    
    @JsonProperty(required = true, value = "message") 
    public void setMessage(String message) {
      this._message = message;
    }
    
    @JsonProperty("description") 
    public void setDescription(String description) {
      this._description = description;
    }
    
    @JsonProperty("positiveButton") 
    public void setPositiveButton(AlertButtonElement positiveButton) {
      this._positiveButton = positiveButton;
    }
    
    @JsonProperty("negativeButton") 
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this._negativeButton = negativeButton;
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
    public String title() { throw new UnsupportedOperationException(); }
    
    @Override
    public String message() { throw new UnsupportedOperationException(); }
    
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    
  }
  
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertTemplate fromJson(ImmutableAlertTemplate.Json json) {
    ImmutableAlertTemplate.Builder builder = ImmutableAlertTemplate.builder();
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
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._positiveButton != null) {
      builder.positiveButton(json._positiveButton);
    }
    if (json._negativeButton != null) {
      builder.negativeButton(json._negativeButton);
    }
    return builder.build();
  }
  
  
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x1;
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
    private String title;
    private String message;
    private String description;
    private AlertButtonElement positiveButton;
    private AlertButtonElement negativeButton;
    
    private Builder() {
    }
    
    public final ImmutableAlertTemplate.Builder from(AlertTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof AlertTemplate) {
        AlertTemplate instance = (AlertTemplate) object;
        addAllOnBound(instance.onBound());
        addAllOnRefresh(instance.onRefresh());
        {
          String value = instance.description();
          if (value != null) {
            description(value);
          }
        }
        bits |= 0x7ff;
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        {
          String value = instance.title();
          if (value != null) {
            title(value);
          }
        }
        message(instance.message());
        addAllOnFirstViewed(instance.onFirstViewed());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        {
          AlertButtonElement value = instance.negativeButton();
          if (value != null) {
            negativeButton(value);
          }
        }
        {
          AlertButtonElement value = instance.positiveButton();
          if (value != null) {
            positiveButton(value);
          }
        }
        {
          String value = instance.id();
          if (value != null) {
            id(value);
          }
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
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
          {
            String value = instance.id();
            if (value != null) {
              id(value);
            }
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
    
    @JsonProperty("id") 
    public final ImmutableAlertTemplate.Builder id(String id) {
      this.id = id;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnCreated(Method element) {
      Objects.requireNonNull(element, "onCreated element");
      this.onCreated.add(element);
      this.optBits |= OPT_BIT_ON_CREATED;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onCreated element");
        this.onCreated.add(element);
      }
      this.optBits |= OPT_BIT_ON_CREATED;
      return this;
    }
    
    
    @JsonProperty("onCreated") 
    public final ImmutableAlertTemplate.Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onCreated element");
        this.onCreated.add(element);
      }
      this.optBits |= OPT_BIT_ON_CREATED;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnBound(Method element) {
      Objects.requireNonNull(element, "onBound element");
      this.onBound.add(element);
      this.optBits |= OPT_BIT_ON_BOUND;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onBound element");
        this.onBound.add(element);
      }
      this.optBits |= OPT_BIT_ON_BOUND;
      return this;
    }
    
    
    @JsonProperty("onBound") 
    public final ImmutableAlertTemplate.Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onBound element");
        this.onBound.add(element);
      }
      this.optBits |= OPT_BIT_ON_BOUND;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnViewed(Method element) {
      Objects.requireNonNull(element, "onViewed element");
      this.onViewed.add(element);
      this.optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onViewed element");
        this.onViewed.add(element);
      }
      this.optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    
    @JsonProperty("onViewed") 
    public final ImmutableAlertTemplate.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onViewed element");
        this.onViewed.add(element);
      }
      this.optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnFirstViewed(Method element) {
      Objects.requireNonNull(element, "onFirstViewed element");
      this.onFirstViewed.add(element);
      this.optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onFirstViewed element");
        this.onFirstViewed.add(element);
      }
      this.optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }
    
    
    @JsonProperty("onFirstViewed") 
    public final ImmutableAlertTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onFirstViewed element");
        this.onFirstViewed.add(element);
      }
      this.optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnInteraction(Method element) {
      Objects.requireNonNull(element, "onInteraction element");
      this.onInteraction.add(element);
      this.optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onInteraction element");
        this.onInteraction.add(element);
      }
      this.optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }
    
    
    @JsonProperty("onInteraction") 
    public final ImmutableAlertTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onInteraction element");
        this.onInteraction.add(element);
      }
      this.optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnLeave(Method element) {
      Objects.requireNonNull(element, "onLeave element");
      this.onLeave.add(element);
      this.optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onLeave element");
        this.onLeave.add(element);
      }
      this.optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }
    
    
    @JsonProperty("onLeave") 
    public final ImmutableAlertTemplate.Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onLeave element");
        this.onLeave.add(element);
      }
      this.optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnBackPressed(Method element) {
      Objects.requireNonNull(element, "onBackPressed element");
      this.onBackPressed.add(element);
      this.optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onBackPressed element");
        this.onBackPressed.add(element);
      }
      this.optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }
    
    
    @JsonProperty("onBackPressed") 
    public final ImmutableAlertTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onBackPressed element");
        this.onBackPressed.add(element);
      }
      this.optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }
    
    
    public final ImmutableAlertTemplate.Builder addOnRefresh(Method element) {
      Objects.requireNonNull(element, "onRefresh element");
      this.onRefresh.add(element);
      this.optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }
    
    public final ImmutableAlertTemplate.Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onRefresh element");
        this.onRefresh.add(element);
      }
      this.optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }
    
    
    @JsonProperty("onRefresh") 
    public final ImmutableAlertTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }
    
    
    public final ImmutableAlertTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        Objects.requireNonNull(element, "onRefresh element");
        this.onRefresh.add(element);
      }
      this.optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }
    
    
    @JsonProperty("launchMode") 
    public final ImmutableAlertTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }
    
    @JsonProperty("cacheSeconds") 
    public final ImmutableAlertTemplate.Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }
    
    @JsonProperty("title") 
    public final ImmutableAlertTemplate.Builder title(String title) {
      this.title = title;
      return this;
    }
    
    @JsonProperty(required = true, value = "message") 
    public final ImmutableAlertTemplate.Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }
    
    @JsonProperty("description") 
    public final ImmutableAlertTemplate.Builder description(String description) {
      this.description = description;
      return this;
    }
    
    @JsonProperty("positiveButton") 
    public final ImmutableAlertTemplate.Builder positiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
      return this;
    }
    
    @JsonProperty("negativeButton") 
    public final ImmutableAlertTemplate.Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }
    
    public ImmutableAlertTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertTemplate(this);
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
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build AlertTemplate, some of required attributes are not set " + attributes;
    }
  }
}
