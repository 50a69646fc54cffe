package Web.TemplatesInterface.v1_0.Touch.DescriptiveRowDialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogCloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.StarRatingElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;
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

@SuppressWarnings({"all"})
@Generated(from = "DescriptiveRowDialogTemplate", generator = "Immutables")
public final class ImmutableDescriptiveRowDialogTemplate extends DescriptiveRowDialogTemplate {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final String headerText;
  private final String headerButtonText;
  private final String headerPrimaryText;
  private final String headerMetaText;
  private final String headerMetaText2;
  private final String headerSecondaryText;
  private final String headerTertiaryText;
  private final String widgetsHeaderText;
  private final List<TextWithLinkElement> textWithLinks;
  private final List<WidgetElement> widgets;
  private final DialogCloseButtonElement closeButton;
  private final StarRatingElement starRating;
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
  private final List<Method> onItemSelected;
  private final boolean disabled;

  private ImmutableDescriptiveRowDialogTemplate(Builder builder) {
    this.id = builder.id;
    this.headerText = builder.headerText;
    this.headerButtonText = builder.headerButtonText;
    this.headerPrimaryText = builder.headerPrimaryText;
    this.headerMetaText = builder.headerMetaText;
    this.headerMetaText2 = builder.headerMetaText2;
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerTertiaryText = builder.headerTertiaryText;
    this.widgetsHeaderText = builder.widgetsHeaderText;
    this.textWithLinks = createUnmodifiableList(true, builder.textWithLinks);
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.closeButton = builder.closeButton;
    this.starRating = builder.starRating;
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
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.disabledIsSet()) {
      initShim.disabled(builder.disabled);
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
    this.onItemSelected = initShim.onItemSelected();
    this.disabled = initShim.disabled();
    this.initShim = null;
  }

  private ImmutableDescriptiveRowDialogTemplate(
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
      String headerText,
      String headerButtonText,
      String headerPrimaryText,
      String headerMetaText,
      String headerMetaText2,
      String headerSecondaryText,
      String headerTertiaryText,
      String widgetsHeaderText,
      List<TextWithLinkElement> textWithLinks,
      List<WidgetElement> widgets,
      List<Method> onItemSelected,
      DialogCloseButtonElement closeButton,
      boolean disabled,
      StarRatingElement starRating) {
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
    this.headerText = headerText;
    this.headerButtonText = headerButtonText;
    this.headerPrimaryText = headerPrimaryText;
    this.headerMetaText = headerMetaText;
    this.headerMetaText2 = headerMetaText2;
    this.headerSecondaryText = headerSecondaryText;
    this.headerTertiaryText = headerTertiaryText;
    this.widgetsHeaderText = widgetsHeaderText;
    this.textWithLinks = textWithLinks;
    this.widgets = widgets;
    this.onItemSelected = onItemSelected;
    this.closeButton = closeButton;
    this.disabled = disabled;
    this.starRating = starRating;
    this.initShim = null;
  }

  @Generated(from = "DescriptiveRowDialogTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableDescriptiveRowDialogTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableDescriptiveRowDialogTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowDialogTemplate.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private boolean disabled;

    public boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = ImmutableDescriptiveRowDialogTemplate.super.disabled();
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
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
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      return "Cannot build DescriptiveRowDialogTemplate, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code headerText} attribute
   */
  @JsonProperty(required = true, value = "headerText")
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * @return The value of the {@code headerButtonText} attribute
   */
  @JsonProperty(required = true, value = "headerButtonText")
  @Override
  public String headerButtonText() {
    return headerButtonText;
  }

  /**
   * @return The value of the {@code headerPrimaryText} attribute
   */
  @JsonProperty(required = true, value = "headerPrimaryText")
  @Override
  public String headerPrimaryText() {
    return headerPrimaryText;
  }

  /**
   * @return The value of the {@code headerMetaText} attribute
   */
  @JsonProperty(required = true, value = "headerMetaText")
  @Override
  public String headerMetaText() {
    return headerMetaText;
  }

  /**
   * @return The value of the {@code headerMetaText2} attribute
   */
  @JsonProperty("headerMetaText2")
  @Override
  public String headerMetaText2() {
    return headerMetaText2;
  }

  /**
   * @return The value of the {@code headerSecondaryText} attribute
   */
  @JsonProperty(required = true, value = "headerSecondaryText")
  @Override
  public String headerSecondaryText() {
    return headerSecondaryText;
  }

  /**
   * @return The value of the {@code headerTertiaryText} attribute
   */
  @JsonProperty("headerTertiaryText")
  @Override
  public String headerTertiaryText() {
    return headerTertiaryText;
  }

  /**
   * @return The value of the {@code widgetsHeaderText} attribute
   */
  @JsonProperty(required = true, value = "widgetsHeaderText")
  @Override
  public String widgetsHeaderText() {
    return widgetsHeaderText;
  }

  /**
   * @return The value of the {@code textWithLinks} attribute
   */
  @JsonProperty("textWithLinks")
  @Override
  public List<TextWithLinkElement> textWithLinks() {
    return textWithLinks;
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
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code closeButton} attribute
   */
  @JsonProperty(required = true, value = "closeButton")
  @Override
  public DialogCloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * @return The value of the {@code starRating} attribute
   */
  @JsonProperty("starRating")
  @Override
  public StarRatingElement starRating() {
    return starRating;
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link DescriptiveRowDialogTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onCreated() onCreated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onCreated
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnCreated(Iterable<? extends Method> value) {
    if (this.onCreated == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onBound() onBound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onBound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnBound(Iterable<? extends Method> value) {
    if (this.onBound == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnViewed(Iterable<? extends Method> value) {
    if (this.onViewed == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onFirstViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnFirstViewed(Iterable<? extends Method> value) {
    if (this.onFirstViewed == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onInteraction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnInteraction(Iterable<? extends Method> value) {
    if (this.onInteraction == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onLeave() onLeave} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onLeave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnLeave(Iterable<? extends Method> value) {
    if (this.onLeave == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onBackPressed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnBackPressed(Iterable<? extends Method> value) {
    if (this.onBackPressed == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onRefresh
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnRefresh(Iterable<? extends Method> value) {
    if (this.onRefresh == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#headerText() headerText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderText(String value) {
    String newValue = Objects.requireNonNull(value, "headerText");
    if (this.headerText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#headerButtonText() headerButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerButtonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "headerButtonText");
    if (this.headerButtonText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        newValue,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#headerPrimaryText() headerPrimaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerPrimaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "headerPrimaryText");
    if (this.headerPrimaryText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        newValue,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#headerMetaText() headerMetaText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerMetaText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderMetaText(String value) {
    String newValue = Objects.requireNonNull(value, "headerMetaText");
    if (this.headerMetaText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        newValue,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link DescriptiveRowDialogTemplate#headerMetaText2() headerMetaText2} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerMetaText2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderMetaText2(String value) {
    if (Objects.equals(this.headerMetaText2, value)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        value,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#headerSecondaryText() headerSecondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderSecondaryText(String value) {
    String newValue = Objects.requireNonNull(value, "headerSecondaryText");
    if (this.headerSecondaryText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        newValue,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link DescriptiveRowDialogTemplate#headerTertiaryText() headerTertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerTertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withHeaderTertiaryText(String value) {
    if (Objects.equals(this.headerTertiaryText, value)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        value,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#widgetsHeaderText() widgetsHeaderText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetsHeaderText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withWidgetsHeaderText(String value) {
    String newValue = Objects.requireNonNull(value, "widgetsHeaderText");
    if (this.widgetsHeaderText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        newValue,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withTextWithLinks(TextWithLinkElement... elements) {
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        newValue,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textWithLinks
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withTextWithLinks(Iterable<? extends TextWithLinkElement> value) {
    if (this.textWithLinks == value) return this;
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        newValue,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        newValue,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#widgets() widgets} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withWidgets(Iterable<? extends WidgetElement> value) {
    if (this.widgets == value) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        newValue,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        newValue,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onItemSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withOnItemSelected(Iterable<? extends Method> value) {
    if (this.onItemSelected == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        newValue,
        this.closeButton,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#closeButton() closeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closeButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withCloseButton(DialogCloseButtonElement value) {
    if (this.closeButton == value) return this;
    DialogCloseButtonElement newValue = Objects.requireNonNull(value, "closeButton");
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        newValue,
        this.disabled,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withDisabled(boolean value) {
    if (this.disabled == value) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        value,
        this.starRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowDialogTemplate#starRating() starRating} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for starRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowDialogTemplate withStarRating(StarRatingElement value) {
    if (this.starRating == value) return this;
    return new ImmutableDescriptiveRowDialogTemplate(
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
        this.headerText,
        this.headerButtonText,
        this.headerPrimaryText,
        this.headerMetaText,
        this.headerMetaText2,
        this.headerSecondaryText,
        this.headerTertiaryText,
        this.widgetsHeaderText,
        this.textWithLinks,
        this.widgets,
        this.onItemSelected,
        this.closeButton,
        this.disabled,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveRowDialogTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveRowDialogTemplate
        && equalsByValue((ImmutableDescriptiveRowDialogTemplate) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveRowDialogTemplate another) {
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
        && headerText.equals(another.headerText)
        && headerButtonText.equals(another.headerButtonText)
        && headerPrimaryText.equals(another.headerPrimaryText)
        && headerMetaText.equals(another.headerMetaText)
        && Objects.equals(headerMetaText2, another.headerMetaText2)
        && headerSecondaryText.equals(another.headerSecondaryText)
        && Objects.equals(headerTertiaryText, another.headerTertiaryText)
        && widgetsHeaderText.equals(another.widgetsHeaderText)
        && textWithLinks.equals(another.textWithLinks)
        && widgets.equals(another.widgets)
        && onItemSelected.equals(another.onItemSelected)
        && closeButton.equals(another.closeButton)
        && disabled == another.disabled
        && Objects.equals(starRating, another.starRating);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code headerText}, {@code headerButtonText}, {@code headerPrimaryText}, {@code headerMetaText}, {@code headerMetaText2}, {@code headerSecondaryText}, {@code headerTertiaryText}, {@code widgetsHeaderText}, {@code textWithLinks}, {@code widgets}, {@code onItemSelected}, {@code closeButton}, {@code disabled}, {@code starRating}.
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
    h += (h << 5) + headerText.hashCode();
    h += (h << 5) + headerButtonText.hashCode();
    h += (h << 5) + headerPrimaryText.hashCode();
    h += (h << 5) + headerMetaText.hashCode();
    h += (h << 5) + Objects.hashCode(headerMetaText2);
    h += (h << 5) + headerSecondaryText.hashCode();
    h += (h << 5) + Objects.hashCode(headerTertiaryText);
    h += (h << 5) + widgetsHeaderText.hashCode();
    h += (h << 5) + textWithLinks.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + closeButton.hashCode();
    h += (h << 5) + Boolean.hashCode(disabled);
    h += (h << 5) + Objects.hashCode(starRating);
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveRowDialogTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveRowDialogTemplate{"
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
        + ", headerText=" + headerText
        + ", headerButtonText=" + headerButtonText
        + ", headerPrimaryText=" + headerPrimaryText
        + ", headerMetaText=" + headerMetaText
        + ", headerMetaText2=" + headerMetaText2
        + ", headerSecondaryText=" + headerSecondaryText
        + ", headerTertiaryText=" + headerTertiaryText
        + ", widgetsHeaderText=" + widgetsHeaderText
        + ", textWithLinks=" + textWithLinks
        + ", widgets=" + widgets
        + ", onItemSelected=" + onItemSelected
        + ", closeButton=" + closeButton
        + ", disabled=" + disabled
        + ", starRating=" + starRating
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "DescriptiveRowDialogTemplate", generator = "Immutables")
  public static final class Json extends DescriptiveRowDialogTemplate {
    @JsonIgnore String _id;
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
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _headerText;
    @JsonIgnore String _headerButtonText;
    @JsonIgnore String _headerPrimaryText;
    @JsonIgnore String _headerMetaText;
    @JsonIgnore String _headerMetaText2;
    @JsonIgnore String _headerSecondaryText;
    @JsonIgnore String _headerTertiaryText;
    @JsonIgnore String _widgetsHeaderText;
    @JsonIgnore List<TextWithLinkElement> _textWithLinks = Collections.emptyList();
    @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore DialogCloseButtonElement _closeButton;
    @JsonIgnore boolean disabledIsSet;
    @JsonIgnore boolean _disabled;
    @JsonIgnore StarRatingElement _starRating;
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
    @JsonProperty(required = true, value = "headerText")
    public void setHeaderText(String headerText) {
      this._headerText = headerText;
    }
    @JsonProperty(required = true, value = "headerButtonText")
    public void setHeaderButtonText(String headerButtonText) {
      this._headerButtonText = headerButtonText;
    }
    @JsonProperty(required = true, value = "headerPrimaryText")
    public void setHeaderPrimaryText(String headerPrimaryText) {
      this._headerPrimaryText = headerPrimaryText;
    }
    @JsonProperty(required = true, value = "headerMetaText")
    public void setHeaderMetaText(String headerMetaText) {
      this._headerMetaText = headerMetaText;
    }
    @JsonProperty("headerMetaText2")
    public void setHeaderMetaText2(String headerMetaText2) {
      this._headerMetaText2 = headerMetaText2;
    }
    @JsonProperty(required = true, value = "headerSecondaryText")
    public void setHeaderSecondaryText(String headerSecondaryText) {
      this._headerSecondaryText = headerSecondaryText;
    }
    @JsonProperty("headerTertiaryText")
    public void setHeaderTertiaryText(String headerTertiaryText) {
      this._headerTertiaryText = headerTertiaryText;
    }
    @JsonProperty(required = true, value = "widgetsHeaderText")
    public void setWidgetsHeaderText(String widgetsHeaderText) {
      this._widgetsHeaderText = widgetsHeaderText;
    }
    @JsonProperty("textWithLinks")
    public void setTextWithLinks(List<TextWithLinkElement> textWithLinks) {
      this._textWithLinks = textWithLinks;
    }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty(required = true, value = "closeButton")
    public void setCloseButton(DialogCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("disabled")
    public void setDisabled(boolean disabled) {
      this._disabled = disabled;
      this.disabledIsSet = true;
    }
    @JsonProperty("starRating")
    public void setStarRating(StarRatingElement starRating) {
      this._starRating = starRating;
    }
    @Override public String id() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override public String headerText() { throw new UnsupportedOperationException(); }
    @Override public String headerButtonText() { throw new UnsupportedOperationException(); }
    @Override public String headerPrimaryText() { throw new UnsupportedOperationException(); }
    @Override public String headerMetaText() { throw new UnsupportedOperationException(); }
    @Override public String headerMetaText2() { throw new UnsupportedOperationException(); }
    @Override public String headerSecondaryText() { throw new UnsupportedOperationException(); }
    @Override public String headerTertiaryText() { throw new UnsupportedOperationException(); }
    @Override public String widgetsHeaderText() { throw new UnsupportedOperationException(); }
    @Override public List<TextWithLinkElement> textWithLinks() { throw new UnsupportedOperationException(); }
    @Override public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override public DialogCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override public boolean disabled() { throw new UnsupportedOperationException(); }
    @Override public StarRatingElement starRating() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveRowDialogTemplate fromJson(Json json) {
    ImmutableDescriptiveRowDialogTemplate.Builder builder = ImmutableDescriptiveRowDialogTemplate.builder();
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
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._headerButtonText != null) {
      builder.headerButtonText(json._headerButtonText);
    }
    if (json._headerPrimaryText != null) {
      builder.headerPrimaryText(json._headerPrimaryText);
    }
    if (json._headerMetaText != null) {
      builder.headerMetaText(json._headerMetaText);
    }
    if (json._headerMetaText2 != null) {
      builder.headerMetaText2(json._headerMetaText2);
    }
    if (json._headerSecondaryText != null) {
      builder.headerSecondaryText(json._headerSecondaryText);
    }
    if (json._headerTertiaryText != null) {
      builder.headerTertiaryText(json._headerTertiaryText);
    }
    if (json._widgetsHeaderText != null) {
      builder.widgetsHeaderText(json._widgetsHeaderText);
    }
    if (json._textWithLinks != null) {
      builder.addAllTextWithLinks(json._textWithLinks);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json.disabledIsSet) {
      builder.disabled(json._disabled);
    }
    if (json._starRating != null) {
      builder.starRating(json._starRating);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveRowDialogTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveRowDialogTemplate instance
   */
  public static ImmutableDescriptiveRowDialogTemplate copyOf(DescriptiveRowDialogTemplate instance) {
    if (instance instanceof ImmutableDescriptiveRowDialogTemplate) {
      return (ImmutableDescriptiveRowDialogTemplate) instance;
    }
    return ImmutableDescriptiveRowDialogTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveRowDialogTemplate ImmutableDescriptiveRowDialogTemplate}.
   * <pre>
   * ImmutableDescriptiveRowDialogTemplate.builder()
   *    .id(String | null) // nullable {@link DescriptiveRowDialogTemplate#id() id}
   *    .addAllOnCreated(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onCreated() onCreated} elements
   *    .addAllOnBound(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onBound() onBound} elements
   *    .addAllOnViewed(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link DescriptiveRowDialogTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link DescriptiveRowDialogTemplate#cacheSeconds() cacheSeconds}
   *    .headerText(String) // required {@link DescriptiveRowDialogTemplate#headerText() headerText}
   *    .headerButtonText(String) // required {@link DescriptiveRowDialogTemplate#headerButtonText() headerButtonText}
   *    .headerPrimaryText(String) // required {@link DescriptiveRowDialogTemplate#headerPrimaryText() headerPrimaryText}
   *    .headerMetaText(String) // required {@link DescriptiveRowDialogTemplate#headerMetaText() headerMetaText}
   *    .headerMetaText2(String | null) // nullable {@link DescriptiveRowDialogTemplate#headerMetaText2() headerMetaText2}
   *    .headerSecondaryText(String) // required {@link DescriptiveRowDialogTemplate#headerSecondaryText() headerSecondaryText}
   *    .headerTertiaryText(String | null) // nullable {@link DescriptiveRowDialogTemplate#headerTertiaryText() headerTertiaryText}
   *    .widgetsHeaderText(String) // required {@link DescriptiveRowDialogTemplate#widgetsHeaderText() widgetsHeaderText}
   *    .addAllTextWithLinks(Iterable&lt;? extends TextWithLinkElement&gt;) // {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} elements
   *    .addAllWidgets(Iterable&lt;? extends WidgetElement&gt;) // {@link DescriptiveRowDialogTemplate#widgets() widgets} elements
   *    .addAllOnItemSelected(Iterable&lt;? extends Method&gt; | Method) // {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} elements
   *    .closeButton(DialogCloseButtonElement) // required {@link DescriptiveRowDialogTemplate#closeButton() closeButton}
   *    .disabled(boolean) // optional {@link DescriptiveRowDialogTemplate#disabled() disabled}
   *    .starRating(StarRatingElement) // optional {@link DescriptiveRowDialogTemplate#starRating() starRating}
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveRowDialogTemplate builder
   */
  public static ImmutableDescriptiveRowDialogTemplate.Builder builder() {
    return new ImmutableDescriptiveRowDialogTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveRowDialogTemplate ImmutableDescriptiveRowDialogTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveRowDialogTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 0x1L;
    private static final long INIT_BIT_HEADER_BUTTON_TEXT = 0x2L;
    private static final long INIT_BIT_HEADER_PRIMARY_TEXT = 0x4L;
    private static final long INIT_BIT_HEADER_META_TEXT = 0x8L;
    private static final long INIT_BIT_HEADER_SECONDARY_TEXT = 0x10L;
    private static final long INIT_BIT_WIDGETS_HEADER_TEXT = 0x20L;
    private static final long INIT_BIT_CLOSE_BUTTON = 0x40L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x100L;
    private static final long OPT_BIT_DISABLED = 0x200L;
    private long initBits = 0x7fL;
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
    private String headerText;
    private String headerButtonText;
    private String headerPrimaryText;
    private String headerMetaText;
    private String headerMetaText2;
    private String headerSecondaryText;
    private String headerTertiaryText;
    private String widgetsHeaderText;
    private List<TextWithLinkElement> textWithLinks = new ArrayList<TextWithLinkElement>();
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private List<Method> onItemSelected = new ArrayList<Method>();
    private DialogCloseButtonElement closeButton;
    private boolean disabled;
    private StarRatingElement starRating;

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
     * Fill a builder with attribute values from the provided {@code DescriptiveRowDialogTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveRowDialogTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DescriptiveRowDialogTemplate) {
        DescriptiveRowDialogTemplate instance = (DescriptiveRowDialogTemplate) object;
        addAllOnBound(instance.onBound());
        headerText(instance.headerText());
        headerButtonText(instance.headerButtonText());
        String headerTertiaryTextValue = instance.headerTertiaryText();
        if (headerTertiaryTextValue != null) {
          headerTertiaryText(headerTertiaryTextValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        headerSecondaryText(instance.headerSecondaryText());
        addAllWidgets(instance.widgets());
        addAllOnFirstViewed(instance.onFirstViewed());
        cacheSeconds(instance.cacheSeconds());
        closeButton(instance.closeButton());
        headerPrimaryText(instance.headerPrimaryText());
        disabled(instance.disabled());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        headerMetaText(instance.headerMetaText());
        StarRatingElement starRatingValue = instance.starRating();
        if (starRatingValue != null) {
          starRating(starRatingValue);
        }
        addAllTextWithLinks(instance.textWithLinks());
        addAllOnBackPressed(instance.onBackPressed());
        String headerMetaText2Value = instance.headerMetaText2();
        if (headerMetaText2Value != null) {
          headerMetaText2(headerMetaText2Value);
        }
        addAllOnRefresh(instance.onRefresh());
        widgetsHeaderText(instance.widgetsHeaderText());
        addAllOnItemSelected(instance.onItemSelected());
        launchMode(instance.launchMode());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        // All Template attributes are already copied above
        bits = 0x7ffL;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x80L;
        }
        if ((bits & 0x10L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x10L;
        }
        if ((bits & 0x100L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x100L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x200L;
        }
        if ((bits & 0x40L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x40L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowDialogTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onBound() onBound} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowDialogTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#cacheSeconds() cacheSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowDialogTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerText() headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerText")
    public final Builder headerText(String headerText) {
      this.headerText = Objects.requireNonNull(headerText, "headerText");
      initBits &= ~INIT_BIT_HEADER_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerButtonText() headerButtonText} attribute.
     * @param headerButtonText The value for headerButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerButtonText")
    public final Builder headerButtonText(String headerButtonText) {
      this.headerButtonText = Objects.requireNonNull(headerButtonText, "headerButtonText");
      initBits &= ~INIT_BIT_HEADER_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerPrimaryText() headerPrimaryText} attribute.
     * @param headerPrimaryText The value for headerPrimaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerPrimaryText")
    public final Builder headerPrimaryText(String headerPrimaryText) {
      this.headerPrimaryText = Objects.requireNonNull(headerPrimaryText, "headerPrimaryText");
      initBits &= ~INIT_BIT_HEADER_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerMetaText() headerMetaText} attribute.
     * @param headerMetaText The value for headerMetaText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerMetaText")
    public final Builder headerMetaText(String headerMetaText) {
      this.headerMetaText = Objects.requireNonNull(headerMetaText, "headerMetaText");
      initBits &= ~INIT_BIT_HEADER_META_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerMetaText2() headerMetaText2} attribute.
     * @param headerMetaText2 The value for headerMetaText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerMetaText2")
    public final Builder headerMetaText2(String headerMetaText2) {
      this.headerMetaText2 = headerMetaText2;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerSecondaryText() headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerSecondaryText")
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = Objects.requireNonNull(headerSecondaryText, "headerSecondaryText");
      initBits &= ~INIT_BIT_HEADER_SECONDARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#headerTertiaryText() headerTertiaryText} attribute.
     * @param headerTertiaryText The value for headerTertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryText")
    public final Builder headerTertiaryText(String headerTertiaryText) {
      this.headerTertiaryText = headerTertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#widgetsHeaderText() widgetsHeaderText} attribute.
     * @param widgetsHeaderText The value for widgetsHeaderText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "widgetsHeaderText")
    public final Builder widgetsHeaderText(String widgetsHeaderText) {
      this.widgetsHeaderText = Objects.requireNonNull(widgetsHeaderText, "widgetsHeaderText");
      initBits &= ~INIT_BIT_WIDGETS_HEADER_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} list.
     * @param element A textWithLinks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement element) {
      this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} list.
     * @param elements An array of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement... elements) {
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLinks")
    public final Builder textWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      this.textWithLinks.clear();
      return addAllTextWithLinks(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowDialogTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#widgets() widgets} list.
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
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#widgets() widgets} list.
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
     * Adds one element to {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowDialogTemplate#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "closeButton")
    public final Builder closeButton(DialogCloseButtonElement closeButton) {
      this.closeButton = Objects.requireNonNull(closeButton, "closeButton");
      initBits &= ~INIT_BIT_CLOSE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#disabled() disabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowDialogTemplate#disabled() disabled}.</em>
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(boolean disabled) {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowDialogTemplate#starRating() starRating} attribute.
     * @param starRating The value for starRating (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("starRating")
    public final Builder starRating(StarRatingElement starRating) {
      this.starRating = starRating;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveRowDialogTemplate ImmutableDescriptiveRowDialogTemplate}.
     * @return An immutable instance of DescriptiveRowDialogTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveRowDialogTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveRowDialogTemplate(this);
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

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean disabledIsSet() {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_HEADER_BUTTON_TEXT) != 0) attributes.add("headerButtonText");
      if ((initBits & INIT_BIT_HEADER_PRIMARY_TEXT) != 0) attributes.add("headerPrimaryText");
      if ((initBits & INIT_BIT_HEADER_META_TEXT) != 0) attributes.add("headerMetaText");
      if ((initBits & INIT_BIT_HEADER_SECONDARY_TEXT) != 0) attributes.add("headerSecondaryText");
      if ((initBits & INIT_BIT_WIDGETS_HEADER_TEXT) != 0) attributes.add("widgetsHeaderText");
      if ((initBits & INIT_BIT_CLOSE_BUTTON) != 0) attributes.add("closeButton");
      return "Cannot build DescriptiveRowDialogTemplate, some of required attributes are not set " + attributes;
    }
  }
}
