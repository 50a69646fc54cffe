package Remote.AlertTemplateInterface.v1_0;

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
public final class ImmutableAlertTemplate
    extends AlertTemplate
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AlertTemplate", generator = "Immutables")
  public final class InitShim
  {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated()
    {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onCreated(), true, false));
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
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBound(), true, false));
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
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onViewed(), true, false));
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
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onFirstViewed(), true, false));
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
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onInteraction(), true, false));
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
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onLeave(), true, false));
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
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBackPressed(), true, false));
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
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onRefresh(), true, false));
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
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableAlertTemplate.super.launchMode(), "launchMode");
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
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableAlertTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds)
    {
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

  @SuppressWarnings("Immutable")
  private final String id;
  @SuppressWarnings("Immutable")
  private final List<Method> onCreated;
  @SuppressWarnings("Immutable")
  private final List<Method> onBound;
  @SuppressWarnings("Immutable")
  private final List<Method> onViewed;
  @SuppressWarnings("Immutable")
  private final List<Method> onFirstViewed;
  @SuppressWarnings("Immutable")
  private final List<Method> onInteraction;
  @SuppressWarnings("Immutable")
  private final List<Method> onLeave;
  @SuppressWarnings("Immutable")
  private final List<Method> onBackPressed;
  @SuppressWarnings("Immutable")
  private final List<Method> onRefresh;
  @SuppressWarnings("Immutable")
  private final TemplateLaunchMode launchMode;
  @SuppressWarnings("Immutable")
  private final Long cacheSeconds;
  @SuppressWarnings("Immutable")
  private final String title;
  @SuppressWarnings("Immutable")
  private final String description;
  @SuppressWarnings("Immutable")
  private final AlertButtonElement positiveButton;
  @SuppressWarnings("Immutable")
  private final String image;
  @SuppressWarnings("Immutable")
  private final AlertButtonElement negativeButton;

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
      String description,
      AlertButtonElement positiveButton,
      String image,
      AlertButtonElement negativeButton)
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
    this.description = description;
    this.positiveButton = positiveButton;
    this.image = image;
    this.negativeButton = negativeButton;
    this.initShim = null;
  }

  private ImmutableAlertTemplate(ImmutableAlertTemplate.Builder builder)
  {
    this.id = builder.id;
    this.title = builder.title;
    this.description = builder.description;
    this.positiveButton = builder.positiveButton;
    this.image = builder.image;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
  {
    switch(list.size()) {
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
        && title.equals(another.title)
        && description.equals(another.description)
        && positiveButton.equals(another.positiveButton)
        && Objects.equals(image, another.image)
        && Objects.equals(negativeButton, another.negativeButton);
  }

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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(value = "title", required = true)
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description", required = true)
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code positiveButton} attribute
   */
  @JsonProperty(value = "positiveButton", required = true)
  @Override
  public AlertButtonElement positiveButton() {
    return positiveButton;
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
   * @return The value of the {@code negativeButton} attribute
   */
  @JsonProperty("negativeButton")
  @Override
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code id} attribute.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableAlertTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAlertTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onCreated}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onBound}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onViewed}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onFirstViewed}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onInteraction}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onLeave}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onBackPressed}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onRefresh}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code launchMode} attribute.
   * @param value A new value for launchMode
   * @return A modified copy or {@code this} if the value is the same
   */
  public final ImmutableAlertTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code cacheSeconds} attribute.
   * @param value A new value for cacheSeconds
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableAlertTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.title, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code title} attribute.
   * @param value A new value for title
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableAlertTemplate withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.description, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code description} attribute.
   * @param value A new value for description
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableAlertTemplate withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, newValue, this.positiveButton, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code positiveButton} attribute.
   * @param value A new value for positiveButton
   * @return A modified copy or {@code this} if the value is the same
   */
  public final ImmutableAlertTemplate withPositiveButton(AlertButtonElement value) {
    if (this.positiveButton == value) return this;
    AlertButtonElement newValue = Objects.requireNonNull(value, "positiveButton");
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, newValue, this.image, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code image} attribute.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableAlertTemplate withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, value, this.negativeButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code negativeButton} attribute.
   * @param value A new value for negativeButton (can be {@code null})
   * @return A modified copy or {@code this} if the value is the same
   */
  public final ImmutableAlertTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.positiveButton, this.image, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertTemplate
        && equalsByValue((ImmutableAlertTemplate) another);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code description}, {@code positiveButton}, {@code image}, {@code negativeButton}.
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
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + positiveButton.hashCode();
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(negativeButton);
    return h;
  }

  /**
   * Prints the immutable value {@code AlertTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String nowId = String.valueOf(id);
    String nowOnCreated = String.valueOf(onCreated);
    String nowOnBound = String.valueOf(onBound);
    String nowOnViewed = String.valueOf(onViewed);
    String nowOnFirstViewed = String.valueOf(onFirstViewed);
    String nowOnInteraction = String.valueOf(onInteraction);
    String nowOnLeave = String.valueOf(onLeave);
    String nowOnBackPressed = String.valueOf(onBackPressed);
    String nowOnRefresh = String.valueOf(onRefresh);
    String nowLaunchMode = String.valueOf(launchMode);
    String nowCacheSeconds = String.valueOf(cacheSeconds);
    String nowPositiveButton = String.valueOf(positiveButton);
    String nowNegativeButton = String.valueOf(negativeButton);

    return "AlertTemplate{id=" + nowId + ", onCreated=" + nowOnCreated + ", onBound=" + nowOnBound + ", onViewed=" + nowOnViewed + ", onFirstViewed=" + nowOnFirstViewed + ", onInteraction=" + nowOnInteraction + ", onLeave=" + nowOnLeave + ", onBackPressed=" + nowOnBackPressed + ", onRefresh=" + nowOnRefresh + ", launchMode=" + nowLaunchMode + ", cacheSeconds=" + nowCacheSeconds + ", title=" + title + ", description=" + description + ", positiveButton=" + nowPositiveButton + ", image=" + image + ", negativeButton=" + nowNegativeButton + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlertTemplate instance
   */
  public static ImmutableAlertTemplate copyOf(AlertTemplate instance) {
    if (instance instanceof ImmutableAlertTemplate) {
      return (ImmutableAlertTemplate) instance;
    }
    return ImmutableAlertTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertTemplate ImmutableAlertTemplate}.
   * <pre>
   * ImmutableAlertTemplate.builder()
   *    .id(String | null) // nullable {@link AlertTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link AlertTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link AlertTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link AlertTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link AlertTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link AlertTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link AlertTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link AlertTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link AlertTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link AlertTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link AlertTemplate#cacheSeconds() cacheSeconds}
   *    .title(String) // required {@link AlertTemplate#title() title}
   *    .description(String) // required {@link AlertTemplate#description() description}
   *    .positiveButton(AlertButtonElement) // required {@link AlertTemplate#positiveButton() positiveButton}
   *    .image(String | null) // nullable {@link AlertTemplate#image() image}
   *    .negativeButton(AlertButtonElement | null) // nullable {@link AlertTemplate#negativeButton() negativeButton}
   *    .build();
   * </pre>
   * @return A new ImmutableAlertTemplate builder
   */
  public static ImmutableAlertTemplate.Builder builder() {
    return new ImmutableAlertTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertTemplate ImmutableAlertTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_POSITIVE_BUTTON = 0x4L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x7L;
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
    private String description;
    private AlertButtonElement positiveButton;
    private String image;
    private AlertButtonElement negativeButton;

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
     * Fill a builder with attribute values from the provided {@code AlertTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof Template) {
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
        // Attributes shared with Template are copied already; skip them below
        bits = 0x7FFL;
      } else {
        bits = 0;
      }
      if (object instanceof AlertTemplate) {
        AlertTemplate instance = (AlertTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        description(instance.description());
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        title(instance.title());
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
        AlertButtonElement negativeButtonValue = instance.negativeButton();
        if (negativeButtonValue != null) {
          negativeButton(negativeButtonValue);
        }
        positiveButton(instance.positiveButton());
        if ((bits & 0x80L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x80L;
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
     * Initializes the value for the {@link AlertTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link AlertTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link AlertTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onBound() onBound} list.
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
     * Adds one element to {@link AlertTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link AlertTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link AlertTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link AlertTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link AlertTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link AlertTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link AlertTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link AlertTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link AlertTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link AlertTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link AlertTemplate#title() title} attribute.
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
     * Initializes the value for the {@link AlertTemplate#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "description", required = true)
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertTemplate#positiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "positiveButton", required = true)
    public final Builder positiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = Objects.requireNonNull(positiveButton, "positiveButton");
      initBits &= ~INIT_BIT_POSITIVE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertTemplate#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertTemplate#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("negativeButton")
    public final Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlertTemplate ImmutableAlertTemplate}.
     * @return An immutable instance of AlertTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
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
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_POSITIVE_BUTTON) != 0) attributes.add("positiveButton");
      return "Cannot build AlertTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public static final class Json
      extends AlertTemplate
  {
    @JsonIgnore
    String _id;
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
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _description;
    @JsonIgnore
    AlertButtonElement _positiveButton;
    @JsonIgnore
    String _image;
    @JsonIgnore
    AlertButtonElement _negativeButton;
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
    @JsonProperty(value = "title", required = true)
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(value = "description", required = true)
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty(value = "positiveButton", required = true)
    public void setPositiveButton(AlertButtonElement positiveButton) {
      this._positiveButton = positiveButton;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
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
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAlertTemplate fromJson(Json json) {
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
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._positiveButton != null) {
      builder.positiveButton(json._positiveButton);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._negativeButton != null) {
      builder.negativeButton(json._negativeButton);
    }
    return builder.build();
  }
}
