package Watch.ListTemplateInterface.v1_0;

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
 * Immutable implementation of {@link ListTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableListTemplate.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableListTemplate.copyOf()}.
 */
@Generated(from = "ListTemplate", generator = "Immutables")
public final class ImmutableListTemplate
    extends ListTemplate
{

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ListTemplate", generator = "Immutables")
  public final class InitShim
  {
    private InitShim()
    {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated()
    {
      if (onCreatedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED)
      {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated)
    {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound()
    {
      if (onBoundBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED)
      {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound)
    {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed()
    {
      if (onViewedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED)
      {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed)
    {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed()
    {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED)
      {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed)
    {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction()
    {
      if (onInteractionBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED)
      {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction)
    {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave()
    {
      if (onLeaveBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED)
      {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave)
    {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed()
    {
      if (onBackPressedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED)
      {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed)
    {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh()
    {
      if (onRefreshBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED)
      {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh)
    {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode()
    {
      if (launchModeBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED)
      {
        launchModeBuildStage = STAGE_INITIALIZING;
        TemplateLaunchMode launchModeInstance = Objects.requireNonNull(ImmutableListTemplate.super.launchMode(), "launchMode");
        this.launchMode = launchModeInstance;
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds()
    {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED)
      {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        Long cacheSecondsInstance = Objects.requireNonNull(ImmutableListTemplate.super.cacheSeconds(), "cacheSeconds");
        this.cacheSeconds = cacheSecondsInstance;
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte overflowItemsBuildStage = STAGE_UNINITIALIZED;
    private List<ListItemElement> overflowItems;

    public List<ListItemElement> overflowItems()
    {
      if (overflowItemsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == STAGE_UNINITIALIZED)
      {
        overflowItemsBuildStage = STAGE_INITIALIZING;
        this.overflowItems = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.overflowItems(), true, false));
        overflowItemsBuildStage = STAGE_INITIALIZED;
      }
      return this.overflowItems;
    }

    public void overflowItems(List<ListItemElement> overflowItems)
    {
      this.overflowItems = overflowItems;
      overflowItemsBuildStage = STAGE_INITIALIZED;
    }

    private byte widgetsBuildStage = STAGE_UNINITIALIZED;
    private List<WidgetElement> widgets;

    public List<WidgetElement> widgets()
    {
      if (widgetsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (widgetsBuildStage == STAGE_UNINITIALIZED)
      {
        widgetsBuildStage = STAGE_INITIALIZING;
        this.widgets = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.widgets(), true, false));
        widgetsBuildStage = STAGE_INITIALIZED;
      }
      return this.widgets;
    }

    public void widgets(List<WidgetElement> widgets)
    {
      this.widgets = widgets;
      widgetsBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetsReachedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidgetsReached;

    public List<Method> onEndOfWidgetsReached()
    {
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetsReachedBuildStage == STAGE_UNINITIALIZED)
      {
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidgetsReached = createUnmodifiableList(false, createSafeList(ImmutableListTemplate.super.onEndOfWidgetsReached(), true, false));
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidgetsReached;
    }

    public void onEndOfWidgetsReached(List<Method> onEndOfWidgetsReached)
    {
      this.onEndOfWidgetsReached = onEndOfWidgetsReached;
      onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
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
      if (overflowItemsBuildStage == STAGE_INITIALIZING) attributes.add("overflowItems");
      if (widgetsBuildStage == STAGE_INITIALIZING) attributes.add("widgets");
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidgetsReached");
      return "Cannot build ListTemplate, attribute initializers form cycle " + attributes;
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
  private final String title;
  private final List<ListItemElement> overflowItems;
  private final List<WidgetElement> widgets;
  private final List<Method> onEndOfWidgetsReached;

  private ImmutableListTemplate(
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
      List<ListItemElement> overflowItems,
      List<WidgetElement> widgets,
      List<Method> onEndOfWidgetsReached)
  {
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
    this.overflowItems = overflowItems;
    this.widgets = widgets;
    this.onEndOfWidgetsReached = onEndOfWidgetsReached;
    this.initShim = null;
  }

  @Generated(from = "ListTemplate", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_OVERFLOW_ITEMS = 0x100L;
    private static final long OPT_BIT_WIDGETS = 0x200L;
    private static final long OPT_BIT_ON_END_OF_WIDGETS_REACHED = 0x400L;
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
    private List<ListItemElement> overflowItems = new ArrayList<ListItemElement>();
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private List<Method> onEndOfWidgetsReached = new ArrayList<Method>();

    private Builder()
    {
    }

    public final Builder from(Template instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ListTemplate instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof Template) {
        Template instance = (Template) object;
        addAllOnBound(instance.onBound());
        addAllOnRefresh(instance.onRefresh());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        {
          String id = instance.id();
          if (id != null) {
            id(id);
          }
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x1L | 0x2L | 0x8L | OPT_BIT_ON_INTERACTION | OPT_BIT_ON_VIEWED | 0x20L | 0x40L | OPT_BIT_ON_REFRESH | (OPT_BIT_WIDGETS) | (OPT_BIT_OVERFLOW_ITEMS) | (OPT_BIT_ON_END_OF_WIDGETS_REACHED);
      }
      if (object instanceof ListTemplate) {
        ListTemplate instance = (ListTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        {
          String title = instance.title();
          if (title != null) {
            title(title);
          }
        }
        addAllWidgets(instance.widgets());
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          String id = instance.id();
          if (id != null) {
            id(id);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x100L;
        }
        addAllOverflowItems(instance.overflowItems());
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
        }
        addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
      }
    }

    @JsonProperty("id")
    public final Builder id(String id)
    {
      this.id = id;
      return this;
    }

    public final Builder addOnCreated(Method element)
    {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnCreated(Method... elements)
    {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements)
    {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    public final Builder addAllOnCreated(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnBound(Method element)
    {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnBound(Method... elements)
    {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements)
    {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    public final Builder addAllOnBound(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnViewed(Method element)
    {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements)
    {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements)
    {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method element)
    {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method... elements)
    {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements)
    {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnInteraction(Method element)
    {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnInteraction(Method... elements)
    {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements)
    {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    public final Builder addAllOnInteraction(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnLeave(Method element)
    {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnLeave(Method... elements)
    {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements)
    {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    public final Builder addAllOnLeave(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnBackPressed(Method element)
    {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnBackPressed(Method... elements)
    {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements)
    {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnRefresh(Method element)
    {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    public final Builder addOnRefresh(Method... elements)
    {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements)
    {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    public final Builder addAllOnRefresh(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    @JsonProperty("title")
    public final Builder title(String title)
    {
      this.title = title;
      return this;
    }

    public final Builder addOverflowItems(ListItemElement element)
    {
      this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    public final Builder addOverflowItems(ListItemElement... elements)
    {
      for (ListItemElement element : elements) {
        this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      }
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }


    @JsonProperty("overflowItems")
    public final Builder overflowItems(Iterable<? extends ListItemElement> elements)
    {
      this.overflowItems.clear();
      return addAllOverflowItems(elements);
    }

    public final Builder addAllOverflowItems(Iterable<? extends ListItemElement> elements)
    {
      for (ListItemElement element : elements) {
        this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      }
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    public final Builder addWidgets(WidgetElement element)
    {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }

    public final Builder addWidgets(WidgetElement... elements)
    {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }


    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements)
    {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements)
    {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }

    public final Builder addOnEndOfWidgetsReached(Method element)
    {
      this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    public final Builder addOnEndOfWidgetsReached(Method... elements)
    {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }


    @JsonProperty("onEndOfWidgetsReached")
    public final Builder onEndOfWidgetsReached(Iterable<? extends Method> elements)
    {
      this.onEndOfWidgetsReached.clear();
      return addAllOnEndOfWidgetsReached(elements);
    }

    public final Builder addAllOnEndOfWidgetsReached(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    public ImmutableListTemplate build()
    {
      return new ImmutableListTemplate(this);
    }

    private boolean onCreatedIsSet()
    {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    private boolean onBoundIsSet()
    {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    private boolean onViewedIsSet()
    {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onFirstViewedIsSet()
    {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    private boolean onInteractionIsSet()
    {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    private boolean onLeaveIsSet()
    {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    private boolean onBackPressedIsSet()
    {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    private boolean onRefreshIsSet()
    {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    private boolean overflowItemsIsSet()
    {
      return (optBits & OPT_BIT_OVERFLOW_ITEMS) != 0;
    }

    private boolean widgetsIsSet()
    {
      return (optBits & OPT_BIT_WIDGETS) != 0;
    }

    private boolean onEndOfWidgetsReachedIsSet()
    {
      return (optBits & OPT_BIT_ON_END_OF_WIDGETS_REACHED) != 0;
    }
  }

  private ImmutableListTemplate(Builder builder)
  {
    this.id = builder.id;
    this.title = builder.title;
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
    if (builder.overflowItemsIsSet()) {
      initShim.overflowItems(createUnmodifiableList(true, builder.overflowItems));
    }
    if (builder.widgetsIsSet()) {
      initShim.widgets(createUnmodifiableList(true, builder.widgets));
    }
    if (builder.onEndOfWidgetsReachedIsSet()) {
      initShim.onEndOfWidgetsReached(createUnmodifiableList(true, builder.onEndOfWidgetsReached));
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
    this.overflowItems = initShim.overflowItems();
    this.widgets = initShim.widgets();
    this.onEndOfWidgetsReached = initShim.onEndOfWidgetsReached();
    this.initShim = null;
  }

  /**
   * Creates an immutable copy of a {@link ListTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListTemplate instance
   */
  public static ImmutableListTemplate copyOf(ListTemplate instance)
  {
    if (instance instanceof ImmutableListTemplate) {
      return (ImmutableListTemplate) instance;
    }
    return ImmutableListTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableListTemplate ListTemplate}.
   * <pre>
   * ImmutableListTemplate.builder()
   *    .id(String or null) // nullable {@link Template#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link ListTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link ListTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ListTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link ListTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link ListTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link ListTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link ListTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link ListTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link ListTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link ListTemplate#cacheSeconds() cacheSeconds}
   *    .title(String or null) // nullable {@link ListTemplate#title() title}
   *    .addOverflowItems|addAllOverflowItems(Watch.ListTemplateInterface.v1_0.ListItemElement) // {@link ListTemplate#overflowItems() overflowItems} elements
   *    .addWidgets|addAllWidgets(Watch.ListTemplateInterface.v1_0.WidgetElement) // {@link ListTemplate#widgets() widgets} elements
   *    .addOnEndOfWidgetsReached|addAllOnEndOfWidgetsReached(CoreInterface.v1_0.Method) // {@link ListTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} elements
   *    .build();
   * </pre>
   * @return A new ListTemplate builder
   */
  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Builds an immutable instance from its JSON-bound form.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableListTemplate fromJson(Json json)
  {
    Builder builder = ImmutableListTemplate.builder();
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
    if (json.overflowItemsIsSet) {
      builder.addAllOverflowItems(json._overflowItems);
    }
    if (json.widgetsIsSet) {
      builder.addAllWidgets(json._widgets);
    }
    if (json.onEndOfWidgetsReachedIsSet) {
      builder.addAllOnEndOfWidgetsReached(json._onEndOfWidgetsReached);
    }
    return builder.build();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id()
  {
    return id;
  }

  /**
   * @return The value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated()
  {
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
  public List<Method> onBound()
  {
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
  public List<Method> onViewed()
  {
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
  public List<Method> onFirstViewed()
  {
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
  public List<Method> onInteraction()
  {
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
  public List<Method> onLeave()
  {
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
  public List<Method> onBackPressed()
  {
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
  public List<Method> onRefresh()
  {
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
  public TemplateLaunchMode launchMode()
  {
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
  public Long cacheSeconds()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title()
  {
    return title;
  }

  /**
   * @return The value of the {@code overflowItems} attribute
   */
  @JsonProperty("overflowItems")
  @Override
  public List<ListItemElement> overflowItems()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.overflowItems()
        : this.overflowItems;
  }

  /**
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgets()
        : this.widgets;
  }

  /**
   * @return The value of the {@code onEndOfWidgetsReached} attribute
   */
  @JsonProperty("onEndOfWidgetsReached")
  @Override
  public List<Method> onEndOfWidgetsReached()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidgetsReached()
        : this.onEndOfWidgetsReached;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListTemplate withId(String value)
  {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onCreated() onCreated} elements.
   * @param elements The elements to set to onCreated
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnCreated(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onCreated() onCreated} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnCreated(Iterable<? extends Method> elements)
  {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onBound() onBound} elements.
   * @param elements The elements to set to onBound
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnBound(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onBound() onBound} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnBound(Iterable<? extends Method> elements)
  {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onViewed() onViewed} elements.
   * @param elements The elements to set to onViewed
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onViewed() onViewed} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnViewed(Iterable<? extends Method> elements)
  {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onFirstViewed() onFirstViewed} elements.
   * @param elements The elements to set to onFirstViewed
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnFirstViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onFirstViewed() onFirstViewed} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnFirstViewed(Iterable<? extends Method> elements)
  {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onInteraction() onInteraction} elements.
   * @param elements The elements to set to onInteraction
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnInteraction(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onInteraction() onInteraction} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnInteraction(Iterable<? extends Method> elements)
  {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onLeave() onLeave} elements.
   * @param elements The elements to set to onLeave
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnLeave(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onLeave() onLeave} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnLeave(Iterable<? extends Method> elements)
  {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onBackPressed() onBackPressed} elements.
   * @param elements The elements to set to onBackPressed
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnBackPressed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onBackPressed() onBackPressed} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnBackPressed(Iterable<? extends Method> elements)
  {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onRefresh() onRefresh} elements.
   * @param elements The elements to set to onRefresh
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnRefresh(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onRefresh() onRefresh} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnRefresh(Iterable<? extends Method> elements)
  {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListTemplate withLaunchMode(TemplateLaunchMode value)
  {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListTemplate withCacheSeconds(Long value)
  {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListTemplate#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListTemplate withTitle(String value)
  {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#overflowItems() overflowItems} elements.
   * @param elements The elements to set to overflowItems
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOverflowItems(ListItemElement... elements)
  {
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#overflowItems() overflowItems} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of overflowItems elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOverflowItems(Iterable<? extends ListItemElement> elements)
  {
    if (this.overflowItems == elements) return this;
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.widgets,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#widgets() widgets} elements.
   * @param elements The elements to set to widgets
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withWidgets(WidgetElement... elements)
  {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        newValue,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#widgets() widgets} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withWidgets(Iterable<? extends WidgetElement> elements)
  {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        newValue,
        this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} elements.
   * @param elements The elements to set to onEndOfWidgetsReached
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any of the elements are {@code null}
   */
  public final ImmutableListTemplate withOnEndOfWidgetsReached(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ListTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} elements.
   * This instance is returned unmodified when called with the same arguments.
   * @param elements An iterable of onEndOfWidgetsReached elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableListTemplate withOnEndOfWidgetsReached(Iterable<? extends Method> elements)
  {
    if (this.onEndOfWidgetsReached == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListTemplate(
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
        this.overflowItems,
        this.widgets,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableListTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableListTemplate
        && equalsByValue((ImmutableListTemplate) another);
  }

  private boolean equalsByValue(ImmutableListTemplate another)
  {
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
        && overflowItems.equals(another.overflowItems)
        && widgets.equals(another.widgets)
        && onEndOfWidgetsReached.equals(another.onEndOfWidgetsReached);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code overflowItems}, {@code widgets}, {@code onEndOfWidgetsReached}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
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
    h += (h << 5) + overflowItems.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + onEndOfWidgetsReached.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ListTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "ListTemplate{"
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
        + ", overflowItems=" + overflowItems
        + ", widgets=" + widgets
        + ", onEndOfWidgetsReached=" + onEndOfWidgetsReached
        + "}";
  }

  /**
   * Construct a modifiable JSON object of {@link ImmutableListTemplate} instance. Please, use with caution,
   * this object is mutable and not thread safe.
   * @deprecated Use direct field access and {@link #fromJson} to make a copy.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ListTemplate", generator = "Immutables")
  public static final class Json extends ListTemplate
  {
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
    @JsonIgnore List<ListItemElement> _overflowItems = Collections.emptyList();
    @JsonIgnore boolean overflowItemsIsSet;
    @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore boolean widgetsIsSet;
    @JsonIgnore List<Method> _onEndOfWidgetsReached = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetsReachedIsSet;
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) { this._id = id; }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) { this._onCreated = onCreated; this.onCreatedIsSet = onCreated != null; }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) { this._onBound = onBound; this.onBoundIsSet = onBound != null; }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) { this._onViewed = onViewed; this.onViewedIsSet = onViewed != null; }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) { this._onFirstViewed = onFirstViewed; this.onFirstViewedIsSet = onFirstViewed != null; }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) { this._onInteraction = onInteraction; this.onInteractionIsSet = onInteraction != null; }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) { this._onLeave = onLeave; this.onLeaveIsSet = onLeave != null; }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) { this._onBackPressed = onBackPressed; this.onBackPressedIsSet = onBackPressed != null; }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) { this._onRefresh = onRefresh; this.onRefreshIsSet = onRefresh != null; }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) { this._launchMode = launchMode; }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) { this._cacheSeconds = cacheSeconds; }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @JsonProperty("title")
    public void setTitle(String title) { this._title = title; }
    @Override
    public List<ListItemElement> overflowItems() { throw new UnsupportedOperationException(); }
    @JsonProperty("overflowItems")
    public void setOverflowItems(List<ListItemElement> overflowItems) { this._overflowItems = overflowItems; this.overflowItemsIsSet = overflowItems != null; }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) { this._widgets = widgets; this.widgetsIsSet = widgets != null; }
    @Override
    public List<Method> onEndOfWidgetsReached() { throw new UnsupportedOperationException(); }
    @JsonProperty("onEndOfWidgetsReached")
    public void setOnEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) { this._onEndOfWidgetsReached = onEndOfWidgetsReached; this.onEndOfWidgetsReachedIsSet = onEndOfWidgetsReached != null; }
  }

  // Copies the elements into a new list; an empty collection gives the shared empty list.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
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

  // Wraps the list read-only; with clone set, a copy is wrapped so later changes to the source do not show.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    int size = list.size();
    if (size == 0) return Collections.emptyList();
    if (size == 1) return Collections.singletonList(list.get(0));
    if (clone) return Collections.unmodifiableList(new ArrayList<>(list));
    if (list instanceof ArrayList<?>) {
      ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
}
