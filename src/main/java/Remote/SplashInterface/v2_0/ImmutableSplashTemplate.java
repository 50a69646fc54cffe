package Remote.SplashInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v3_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v3_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v3_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v3_0.TranslationString;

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

@Generated(from = "SplashTemplate", generator = "Immutables")
public final class ImmutableSplashTemplate extends SplashTemplate {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String id;
  private final String logoUrl;
  private final String backgroundImageUrlLarge;
  private final String backgroundImageUrlSmall;
  private final SplashHeadlineElement headline1;
  private final SplashHeadlineElement headline2;
  private final SplashSecondaryTextElement byline;
  private final SplashSecondaryTextElement copy;
  private final SplashSecondaryTextElement comfortText;
  private final AlertConfirmationCheckboxElement confirmationCheckbox;
  private final AlertPaymentMethodElement paymentWidget;
  private final AlertButtonElement positiveButton;
  private final AlertButtonElement negativeButton;
  private final AlertFooterElement footer;
  private final String promoEndDate;
  private final String artImageUrl;
  private final TranslationString daysTranslation;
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

  private ImmutableSplashTemplate(Builder builder) {
    this.id = builder.id;
    this.logoUrl = builder.logoUrl;
    this.backgroundImageUrlLarge = builder.backgroundImageUrlLarge;
    this.backgroundImageUrlSmall = builder.backgroundImageUrlSmall;
    this.headline1 = builder.headline1;
    this.headline2 = builder.headline2;
    this.byline = builder.byline;
    this.copy = builder.copy;
    this.comfortText = builder.comfortText;
    this.confirmationCheckbox = builder.confirmationCheckbox;
    this.paymentWidget = builder.paymentWidget;
    this.positiveButton = builder.positiveButton;
    this.negativeButton = builder.negativeButton;
    this.footer = builder.footer;
    this.promoEndDate = builder.promoEndDate;
    this.artImageUrl = builder.artImageUrl;
    this.daysTranslation = builder.daysTranslation;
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

  private ImmutableSplashTemplate(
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
      String logoUrl,
      String backgroundImageUrlLarge,
      String backgroundImageUrlSmall,
      SplashHeadlineElement headline1,
      SplashHeadlineElement headline2,
      SplashSecondaryTextElement byline,
      SplashSecondaryTextElement copy,
      SplashSecondaryTextElement comfortText,
      AlertConfirmationCheckboxElement confirmationCheckbox,
      AlertPaymentMethodElement paymentWidget,
      AlertButtonElement positiveButton,
      AlertButtonElement negativeButton,
      AlertFooterElement footer,
      String promoEndDate,
      String artImageUrl,
      TranslationString daysTranslation) {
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
    this.logoUrl = logoUrl;
    this.backgroundImageUrlLarge = backgroundImageUrlLarge;
    this.backgroundImageUrlSmall = backgroundImageUrlSmall;
    this.headline1 = headline1;
    this.headline2 = headline2;
    this.byline = byline;
    this.copy = copy;
    this.comfortText = comfortText;
    this.confirmationCheckbox = confirmationCheckbox;
    this.paymentWidget = paymentWidget;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.footer = footer;
    this.promoEndDate = promoEndDate;
    this.artImageUrl = artImageUrl;
    this.daysTranslation = daysTranslation;
    this.initShim = null;
  }

  @Generated(from = "SplashTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableSplashTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableSplashTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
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
      return "Cannot build SplashTemplate, attribute initializers form cycle " + attributes;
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
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
   * @return The value of the {@code logoUrl} attribute
   */
  @JsonProperty(required = true, value = "logoUrl")
  @Override
  public String logoUrl() {
    return logoUrl;
  }

  /**
   * @return The value of the {@code backgroundImageUrlLarge} attribute
   */
  @JsonProperty(required = true, value = "backgroundImageUrlLarge")
  @Override
  public String backgroundImageUrlLarge() {
    return backgroundImageUrlLarge;
  }

  /**
   * @return The value of the {@code backgroundImageUrlSmall} attribute
   */
  @JsonProperty(required = true, value = "backgroundImageUrlSmall")
  @Override
  public String backgroundImageUrlSmall() {
    return backgroundImageUrlSmall;
  }

  /**
   * @return The value of the {@code headline1} attribute
   */
  @JsonProperty(required = true, value = "headline1")
  @Override
  public SplashHeadlineElement headline1() {
    return headline1;
  }

  /**
   * @return The value of the {@code headline2} attribute
   */
  @JsonProperty("headline2")
  @Override
  public SplashHeadlineElement headline2() {
    return headline2;
  }

  /**
   * @return The value of the {@code byline} attribute
   */
  @JsonProperty("byline")
  @Override
  public SplashSecondaryTextElement byline() {
    return byline;
  }

  /**
   * @return The value of the {@code copy} attribute
   */
  @JsonProperty("copy")
  @Override
  public SplashSecondaryTextElement copy() {
    return copy;
  }

  /**
   * @return The value of the {@code comfortText} attribute
   */
  @JsonProperty("comfortText")
  @Override
  public SplashSecondaryTextElement comfortText() {
    return comfortText;
  }

  /**
   * @return The value of the {@code confirmationCheckbox} attribute
   */
  @JsonProperty("confirmationCheckbox")
  @Override
  public AlertConfirmationCheckboxElement confirmationCheckbox() {
    return confirmationCheckbox;
  }

  /**
   * @return The value of the {@code paymentWidget} attribute
   */
  @JsonProperty("paymentWidget")
  @Override
  public AlertPaymentMethodElement paymentWidget() {
    return paymentWidget;
  }

  /**
   * @return The value of the {@code positiveButton} attribute
   */
  @JsonProperty("positiveButton")
  @Override
  public AlertButtonElement positiveButton() {
    return positiveButton;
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
   * @return The value of the {@code footer} attribute
   */
  @JsonProperty("footer")
  @Override
  public AlertFooterElement footer() {
    return footer;
  }

  /**
   * @return The value of the {@code promoEndDate} attribute
   */
  @JsonProperty("promoEndDate")
  @Override
  public String promoEndDate() {
    return promoEndDate;
  }

  /**
   * @return The value of the {@code artImageUrl} attribute
   */
  @JsonProperty("artImageUrl")
  @Override
  public String artImageUrl() {
    return artImageUrl;
  }

  /**
   * @return The value of the {@code daysTranslation} attribute
   */
  @JsonProperty("daysTranslation")
  @Override
  public TranslationString daysTranslation() {
    return daysTranslation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSplashTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#logoUrl() logoUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withLogoUrl(String value) {
    String newValue = Objects.requireNonNull(value, "logoUrl");
    if (this.logoUrl.equals(newValue)) return this;
    return new ImmutableSplashTemplate(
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
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#backgroundImageUrlLarge() backgroundImageUrlLarge} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImageUrlLarge
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withBackgroundImageUrlLarge(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImageUrlLarge");
    if (this.backgroundImageUrlLarge.equals(newValue)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        newValue,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#backgroundImageUrlSmall() backgroundImageUrlSmall} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImageUrlSmall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withBackgroundImageUrlSmall(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImageUrlSmall");
    if (this.backgroundImageUrlSmall.equals(newValue)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        newValue,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#headline1() headline1} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headline1
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withHeadline1(SplashHeadlineElement value) {
    if (this.headline1 == value) return this;
    SplashHeadlineElement newValue = Objects.requireNonNull(value, "headline1");
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        newValue,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#headline2() headline2} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headline2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withHeadline2(SplashHeadlineElement value) {
    if (this.headline2 == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        value,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#byline() byline} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for byline (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withByline(SplashSecondaryTextElement value) {
    if (this.byline == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        value,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#copy() copy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for copy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withCopy(SplashSecondaryTextElement value) {
    if (this.copy == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        value,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#comfortText() comfortText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comfortText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withComfortText(SplashSecondaryTextElement value) {
    if (this.comfortText == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        value,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#confirmationCheckbox() confirmationCheckbox} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmationCheckbox (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withConfirmationCheckbox(AlertConfirmationCheckboxElement value) {
    if (this.confirmationCheckbox == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        value,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#paymentWidget() paymentWidget} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentWidget (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPaymentWidget(AlertPaymentMethodElement value) {
    if (this.paymentWidget == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        value,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#positiveButton() positiveButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positiveButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPositiveButton(AlertButtonElement value) {
    if (this.positiveButton == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        value,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#negativeButton() negativeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for negativeButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        value,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#footer() footer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withFooter(AlertFooterElement value) {
    if (this.footer == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        value,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#promoEndDate() promoEndDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for promoEndDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPromoEndDate(String value) {
    if (Objects.equals(this.promoEndDate, value)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        value,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#artImageUrl() artImageUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artImageUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withArtImageUrl(String value) {
    if (Objects.equals(this.artImageUrl, value)) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        value,
        this.daysTranslation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashTemplate#daysTranslation() daysTranslation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysTranslation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withDaysTranslation(TranslationString value) {
    if (this.daysTranslation == value) return this;
    return new ImmutableSplashTemplate(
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
        this.logoUrl,
        this.backgroundImageUrlLarge,
        this.backgroundImageUrlSmall,
        this.headline1,
        this.headline2,
        this.byline,
        this.copy,
        this.comfortText,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSplashTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSplashTemplate
        && equalsByValue((ImmutableSplashTemplate) another);
  }

  private boolean equalsByValue(ImmutableSplashTemplate other) {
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
        && logoUrl.equals(other.logoUrl)
        && backgroundImageUrlLarge.equals(other.backgroundImageUrlLarge)
        && backgroundImageUrlSmall.equals(other.backgroundImageUrlSmall)
        && headline1.equals(other.headline1)
        && Objects.equals(headline2, other.headline2)
        && Objects.equals(byline, other.byline)
        && Objects.equals(copy, other.copy)
        && Objects.equals(comfortText, other.comfortText)
        && Objects.equals(confirmationCheckbox, other.confirmationCheckbox)
        && Objects.equals(paymentWidget, other.paymentWidget)
        && Objects.equals(positiveButton, other.positiveButton)
        && Objects.equals(negativeButton, other.negativeButton)
        && Objects.equals(footer, other.footer)
        && Objects.equals(promoEndDate, other.promoEndDate)
        && Objects.equals(artImageUrl, other.artImageUrl)
        && Objects.equals(daysTranslation, other.daysTranslation);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code logoUrl}, {@code backgroundImageUrlLarge}, {@code backgroundImageUrlSmall}, {@code headline1}, {@code headline2}, {@code byline}, {@code copy}, {@code comfortText}, {@code confirmationCheckbox}, {@code paymentWidget}, {@code positiveButton}, {@code negativeButton}, {@code footer}, {@code promoEndDate}, {@code artImageUrl}, {@code daysTranslation}.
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
    h += (h << 5) + logoUrl.hashCode();
    h += (h << 5) + backgroundImageUrlLarge.hashCode();
    h += (h << 5) + backgroundImageUrlSmall.hashCode();
    h += (h << 5) + headline1.hashCode();
    h += (h << 5) + Objects.hashCode(headline2);
    h += (h << 5) + Objects.hashCode(byline);
    h += (h << 5) + Objects.hashCode(copy);
    h += (h << 5) + Objects.hashCode(comfortText);
    h += (h << 5) + Objects.hashCode(confirmationCheckbox);
    h += (h << 5) + Objects.hashCode(paymentWidget);
    h += (h << 5) + Objects.hashCode(positiveButton);
    h += (h << 5) + Objects.hashCode(negativeButton);
    h += (h << 5) + Objects.hashCode(footer);
    h += (h << 5) + Objects.hashCode(promoEndDate);
    h += (h << 5) + Objects.hashCode(artImageUrl);
    h += (h << 5) + Objects.hashCode(daysTranslation);
    return h;
  }

  /**
   * Prints the immutable value {@code SplashTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SplashTemplate{"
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
        + ", logoUrl=" + logoUrl
        + ", backgroundImageUrlLarge=" + backgroundImageUrlLarge
        + ", backgroundImageUrlSmall=" + backgroundImageUrlSmall
        + ", headline1=" + headline1
        + ", headline2=" + headline2
        + ", byline=" + byline
        + ", copy=" + copy
        + ", comfortText=" + comfortText
        + ", confirmationCheckbox=" + confirmationCheckbox
        + ", paymentWidget=" + paymentWidget
        + ", positiveButton=" + positiveButton
        + ", negativeButton=" + negativeButton
        + ", footer=" + footer
        + ", promoEndDate=" + promoEndDate
        + ", artImageUrl=" + artImageUrl
        + ", daysTranslation=" + daysTranslation
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SplashTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SplashTemplate instance
   */
  public static ImmutableSplashTemplate copyOf(SplashTemplate instance) {
    if (instance instanceof ImmutableSplashTemplate) {
      return (ImmutableSplashTemplate) instance;
    }
    return ImmutableSplashTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
   * <pre>
   * ImmutableSplashTemplate.builder()
   *    .id(String) // optional {@link SplashTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link SplashTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link SplashTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link SplashTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link SplashTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link SplashTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link SplashTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link SplashTemplate#cacheSeconds() cacheSeconds}
   *    .logoUrl(String) // required {@link SplashTemplate#logoUrl() logoUrl}
   *    .backgroundImageUrlLarge(String) // required {@link SplashTemplate#backgroundImageUrlLarge() backgroundImageUrlLarge}
   *    .backgroundImageUrlSmall(String) // required {@link SplashTemplate#backgroundImageUrlSmall() backgroundImageUrlSmall}
   *    .headline1(Remote.SplashInterface.v2_0.SplashHeadlineElement) // required {@link SplashTemplate#headline1() headline1}
   *    .headline2(Remote.SplashInterface.v2_0.SplashHeadlineElement | null) // nullable {@link SplashTemplate#headline2() headline2}
   *    .byline(Remote.SplashInterface.v2_0.SplashSecondaryTextElement | null) // nullable {@link SplashTemplate#byline() byline}
   *    .copy(Remote.SplashInterface.v2_0.SplashSecondaryTextElement | null) // nullable {@link SplashTemplate#copy() copy}
   *    .comfortText(Remote.SplashInterface.v2_0.SplashSecondaryTextElement | null) // nullable {@link SplashTemplate#comfortText() comfortText}
   *    .confirmationCheckbox(Remote.AlertTemplateInterface.v3_0.AlertConfirmationCheckboxElement | null) // nullable {@link SplashTemplate#confirmationCheckbox() confirmationCheckbox}
   *    .paymentWidget(Remote.AlertTemplateInterface.v3_0.AlertPaymentMethodElement | null) // nullable {@link SplashTemplate#paymentWidget() paymentWidget}
   *    .positiveButton(Remote.AlertTemplateInterface.v3_0.AlertButtonElement | null) // nullable {@link SplashTemplate#positiveButton() positiveButton}
   *    .negativeButton(Remote.AlertTemplateInterface.v3_0.AlertButtonElement | null) // nullable {@link SplashTemplate#negativeButton() negativeButton}
   *    .footer(Remote.AlertTemplateInterface.v3_0.AlertFooterElement | null) // nullable {@link SplashTemplate#footer() footer}
   *    .promoEndDate(String | null) // nullable {@link SplashTemplate#promoEndDate() promoEndDate}
   *    .artImageUrl(String | null) // nullable {@link SplashTemplate#artImageUrl() artImageUrl}
   *    .daysTranslation(Remote.AlertTemplateInterface.v3_0.TranslationString | null) // nullable {@link SplashTemplate#daysTranslation() daysTranslation}
   *    .build();
   * </pre>
   * @return A new ImmutableSplashTemplate builder
   */
  public static ImmutableSplashTemplate.Builder builder() {
    return new ImmutableSplashTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SplashTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOGO_URL = 0x1L;
    private static final long INIT_BIT_BACKGROUND_IMAGE_URL_LARGE = 0x2L;
    private static final long INIT_BIT_BACKGROUND_IMAGE_URL_SMALL = 0x4L;
    private static final long INIT_BIT_HEADLINE1 = 0x8L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0xfL;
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
    private String logoUrl;
    private String backgroundImageUrlLarge;
    private String backgroundImageUrlSmall;
    private SplashHeadlineElement headline1;
    private SplashHeadlineElement headline2;
    private SplashSecondaryTextElement byline;
    private SplashSecondaryTextElement copy;
    private SplashSecondaryTextElement comfortText;
    private AlertConfirmationCheckboxElement confirmationCheckbox;
    private AlertPaymentMethodElement paymentWidget;
    private AlertButtonElement positiveButton;
    private AlertButtonElement negativeButton;
    private AlertFooterElement footer;
    private String promoEndDate;
    private String artImageUrl;
    private TranslationString daysTranslation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SplashTemplate} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SplashTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @SuppressWarnings("unchecked")
    private void mergeInternal(Object object) {
      long optionalBitsStart = 0L;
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
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnLeave(instance.onLeave());
        optionalBitsStart = 2047;
      }
      if (object instanceof SplashTemplate) {
        SplashTemplate instance = (SplashTemplate) object;
        if ((optionalBitsStart & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          optionalBitsStart |= 0x1L;
        }
        AlertFooterElement footerValue = instance.footer();
        if (footerValue != null) {
          footer(footerValue);
        }
        backgroundImageUrlSmall(instance.backgroundImageUrlSmall());
        String promoEndDateValue = instance.promoEndDate();
        if (promoEndDateValue != null) {
          promoEndDate(promoEndDateValue);
        }
        if ((optionalBitsStart & 0x2L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          optionalBitsStart |= 0x2L;
        }
        if ((optionalBitsStart & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          optionalBitsStart |= 0x4L;
        }
        if ((optionalBitsStart & 0x8L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          optionalBitsStart |= 0x8L;
        }
        SplashSecondaryTextElement comfortTextValue = instance.comfortText();
        if (comfortTextValue != null) {
          comfortText(comfortTextValue);
        }
        if ((optionalBitsStart & 0x10L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          optionalBitsStart |= 0x10L;
        }
        AlertButtonElement negativeButtonValue = instance.negativeButton();
        if (negativeButtonValue != null) {
          negativeButton(negativeButtonValue);
        }
        if ((optionalBitsStart & 0x20L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          optionalBitsStart |= 0x20L;
        }
        SplashSecondaryTextElement copyValue = instance.copy();
        if (copyValue != null) {
          copy(copyValue);
        }
        SplashSecondaryTextElement bylineValue = instance.byline();
        if (bylineValue != null) {
          byline(bylineValue);
        }
        if ((optionalBitsStart & 0x40L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          optionalBitsStart |= 0x40L;
        }
        backgroundImageUrlLarge(instance.backgroundImageUrlLarge());
        if ((optionalBitsStart & 0x80L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          optionalBitsStart |= 0x80L;
        }
        AlertPaymentMethodElement paymentWidgetValue = instance.paymentWidget();
        if (paymentWidgetValue != null) {
          paymentWidget(paymentWidgetValue);
        }
        AlertConfirmationCheckboxElement confirmationCheckboxValue = instance.confirmationCheckbox();
        if (confirmationCheckboxValue != null) {
          confirmationCheckbox(confirmationCheckboxValue);
        }
        String artImageUrlValue = instance.artImageUrl();
        if (artImageUrlValue != null) {
          artImageUrl(artImageUrlValue);
        }
        logoUrl(instance.logoUrl());
        headline1(instance.headline1());
        SplashHeadlineElement headline2Value = instance.headline2();
        if (headline2Value != null) {
          headline2(headline2Value);
        }
        TranslationString daysTranslationValue = instance.daysTranslation();
        if (daysTranslationValue != null) {
          daysTranslation(daysTranslationValue);
        }
        if ((optionalBitsStart & 0x100L) == 0) {
          launchMode(instance.launchMode());
          optionalBitsStart |= 0x100L;
        }
        AlertButtonElement positiveButtonValue = instance.positiveButton();
        if (positiveButtonValue != null) {
          positiveButton(positiveButtonValue);
        }
        if ((optionalBitsStart & 0x200L) == 0) {
          addAllOnCreated(instance.onCreated());
          optionalBitsStart |= 0x200L;
        }
        if ((optionalBitsStart & 0x400L) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    /**
     * Initializes the value for the {@link SplashTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link SplashTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link SplashTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onBound() onBound} list.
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
     * Adds one element to {@link SplashTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link SplashTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link SplashTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link SplashTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link SplashTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link SplashTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link SplashTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link SplashTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link SplashTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#logoUrl() logoUrl} attribute.
     * @param logoUrl The value for logoUrl 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty(required = true, value = "logoUrl")
    public final Builder logoUrl(String logoUrl) {
      this.logoUrl = Objects.requireNonNull(logoUrl, "logoUrl");
      initBits &= ~INIT_BIT_LOGO_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#backgroundImageUrlLarge() backgroundImageUrlLarge} attribute.
     * @param backgroundImageUrlLarge The value for backgroundImageUrlLarge 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty(required = true, value = "backgroundImageUrlLarge")
    public final Builder backgroundImageUrlLarge(String backgroundImageUrlLarge) {
      this.backgroundImageUrlLarge = Objects.requireNonNull(backgroundImageUrlLarge, "backgroundImageUrlLarge");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE_URL_LARGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#backgroundImageUrlSmall() backgroundImageUrlSmall} attribute.
     * @param backgroundImageUrlSmall The value for backgroundImageUrlSmall 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty(required = true, value = "backgroundImageUrlSmall")
    public final Builder backgroundImageUrlSmall(String backgroundImageUrlSmall) {
      this.backgroundImageUrlSmall = Objects.requireNonNull(backgroundImageUrlSmall, "backgroundImageUrlSmall");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE_URL_SMALL;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#headline1() headline1} attribute.
     * @param headline1 The value for headline1 
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty(required = true, value = "headline1")
    public final Builder headline1(SplashHeadlineElement headline1) {
      this.headline1 = Objects.requireNonNull(headline1, "headline1");
      initBits &= ~INIT_BIT_HEADLINE1;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#headline2() headline2} attribute.
     * @param headline2 The value for headline2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("headline2")
    public final Builder headline2(SplashHeadlineElement headline2) {
      this.headline2 = headline2;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#byline() byline} attribute.
     * @param byline The value for byline (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("byline")
    public final Builder byline(SplashSecondaryTextElement byline) {
      this.byline = byline;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#copy() copy} attribute.
     * @param copy The value for copy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("copy")
    public final Builder copy(SplashSecondaryTextElement copy) {
      this.copy = copy;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#comfortText() comfortText} attribute.
     * @param comfortText The value for comfortText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("comfortText")
    public final Builder comfortText(SplashSecondaryTextElement comfortText) {
      this.comfortText = comfortText;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#confirmationCheckbox() confirmationCheckbox} attribute.
     * @param confirmationCheckbox The value for confirmationCheckbox (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("confirmationCheckbox")
    public final Builder confirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this.confirmationCheckbox = confirmationCheckbox;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#paymentWidget() paymentWidget} attribute.
     * @param paymentWidget The value for paymentWidget (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("paymentWidget")
    public final Builder paymentWidget(AlertPaymentMethodElement paymentWidget) {
      this.paymentWidget = paymentWidget;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#positiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("positiveButton")
    public final Builder positiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("negativeButton")
    public final Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#footer() footer} attribute.
     * @param footer The value for footer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("footer")
    public final Builder footer(AlertFooterElement footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#promoEndDate() promoEndDate} attribute.
     * @param promoEndDate The value for promoEndDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("promoEndDate")
    public final Builder promoEndDate(String promoEndDate) {
      this.promoEndDate = promoEndDate;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#artImageUrl() artImageUrl} attribute.
     * @param artImageUrl The value for artImageUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("artImageUrl")
    public final Builder artImageUrl(String artImageUrl) {
      this.artImageUrl = artImageUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#daysTranslation() daysTranslation} attribute.
     * @param daysTranslation The value for daysTranslation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
   @JsonProperty("daysTranslation")
    public final Builder daysTranslation(TranslationString daysTranslation) {
      this.daysTranslation = daysTranslation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
     * @return An immutable instance of SplashTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSplashTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSplashTemplate(this);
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
      if ((initBits & INIT_BIT_LOGO_URL) != 0) attributes.add("logoUrl");
      if ((initBits & INIT_BIT_BACKGROUND_IMAGE_URL_LARGE) != 0) attributes.add("backgroundImageUrlLarge");
      if ((initBits & INIT_BIT_BACKGROUND_IMAGE_URL_SMALL) != 0) attributes.add("backgroundImageUrlSmall");
      if ((initBits & INIT_BIT_HEADLINE1) != 0) attributes.add("headline1");
      return "Cannot build SplashTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SplashTemplate", generator = "Immutables")
  public static final class Json extends SplashTemplate {
    @JsonIgnore String id;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> onCreated = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> onBound = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> onInteraction = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> onLeave = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> onRefresh = Collections.emptyList();
    @JsonIgnore TemplateLaunchMode launchMode;
    @JsonIgnore Long cacheSeconds;
    @JsonIgnore String logoUrl;
    @JsonIgnore String backgroundImageUrlLarge;
    @JsonIgnore String backgroundImageUrlSmall;
    @JsonIgnore SplashHeadlineElement headline1;
    @JsonIgnore SplashHeadlineElement headline2;
    @JsonIgnore SplashSecondaryTextElement byline;
    @JsonIgnore SplashSecondaryTextElement copy;
    @JsonIgnore SplashSecondaryTextElement comfortText;
    @JsonIgnore AlertConfirmationCheckboxElement confirmationCheckbox;
    @JsonIgnore AlertPaymentMethodElement paymentWidget;
    @JsonIgnore AlertButtonElement positiveButton;
    @JsonIgnore AlertButtonElement negativeButton;
    @JsonIgnore AlertFooterElement footer;
    @JsonIgnore String promoEndDate;
    @JsonIgnore String artImageUrl;
    @JsonIgnore TranslationString daysTranslation;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this.onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
    }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
    }
    @JsonProperty(required = true, value = "logoUrl")
    public void setLogoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
    }
    @JsonProperty(required = true, value = "backgroundImageUrlLarge")
    public void setBackgroundImageUrlLarge(String backgroundImageUrlLarge) {
      this.backgroundImageUrlLarge = backgroundImageUrlLarge;
    }
    @JsonProperty(required = true, value = "backgroundImageUrlSmall")
    public void setBackgroundImageUrlSmall(String backgroundImageUrlSmall) {
      this.backgroundImageUrlSmall = backgroundImageUrlSmall;
    }
    @JsonProperty(required = true, value = "headline1")
    public void setHeadline1(SplashHeadlineElement headline1) {
      this.headline1 = headline1;
    }
    @JsonProperty("headline2")
    public void setHeadline2(SplashHeadlineElement headline2) {
      this.headline2 = headline2;
    }
    @JsonProperty("byline")
    public void setByline(SplashSecondaryTextElement byline) {
      this.byline = byline;
    }
    @JsonProperty("copy")
    public void setCopy(SplashSecondaryTextElement copy) {
      this.copy = copy;
    }
    @JsonProperty("comfortText")
    public void setComfortText(SplashSecondaryTextElement comfortText) {
      this.comfortText = comfortText;
    }
    @JsonProperty("confirmationCheckbox")
    public void setConfirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this.confirmationCheckbox = confirmationCheckbox;
    }
    @JsonProperty("paymentWidget")
    public void setPaymentWidget(AlertPaymentMethodElement paymentWidget) {
      this.paymentWidget = paymentWidget;
    }
    @JsonProperty("positiveButton")
    public void setPositiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
    }
    @JsonProperty("negativeButton")
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
    }
    @JsonProperty("footer")
    public void setFooter(AlertFooterElement footer) {
      this.footer = footer;
    }
    @JsonProperty("promoEndDate")
    public void setPromoEndDate(String promoEndDate) {
      this.promoEndDate = promoEndDate;
    }
    @JsonProperty("artImageUrl")
    public void setArtImageUrl(String artImageUrl) {
      this.artImageUrl = artImageUrl;
    }
    @JsonProperty("daysTranslation")
    public void setDaysTranslation(TranslationString daysTranslation) {
      this.daysTranslation = daysTranslation;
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
    public String logoUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImageUrlLarge() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImageUrlSmall() { throw new UnsupportedOperationException(); }
    @Override
    public SplashHeadlineElement headline1() { throw new UnsupportedOperationException(); }
    @Override
    public SplashHeadlineElement headline2() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement byline() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement copy() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement comfortText() { throw new UnsupportedOperationException(); }
    @Override
    public AlertConfirmationCheckboxElement confirmationCheckbox() { throw new UnsupportedOperationException(); }
    @Override
    public AlertPaymentMethodElement paymentWidget() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    @Override
    public AlertFooterElement footer() { throw new UnsupportedOperationException(); }
    @Override
    public String promoEndDate() { throw new UnsupportedOperationException(); }
    @Override
    public String artImageUrl() { throw new UnsupportedOperationException(); }
    @Override
    public TranslationString daysTranslation() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSplashTemplate fromJson(Json json) {
    Builder builder = ImmutableSplashTemplate.builder();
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
    if (json.logoUrl != null) {
      builder.logoUrl(json.logoUrl);
    }
    if (json.backgroundImageUrlLarge != null) {
      builder.backgroundImageUrlLarge(json.backgroundImageUrlLarge);
    }
    if (json.backgroundImageUrlSmall != null) {
      builder.backgroundImageUrlSmall(json.backgroundImageUrlSmall);
    }
    if (json.headline1 != null) {
      builder.headline1(json.headline1);
    }
    if (json.headline2 != null) {
      builder.headline2(json.headline2);
    }
    if (json.byline != null) {
      builder.byline(json.byline);
    }
    if (json.copy != null) {
      builder.copy(json.copy);
    }
    if (json.comfortText != null) {
      builder.comfortText(json.comfortText);
    }
    if (json.confirmationCheckbox != null) {
      builder.confirmationCheckbox(json.confirmationCheckbox);
    }
    if (json.paymentWidget != null) {
      builder.paymentWidget(json.paymentWidget);
    }
    if (json.positiveButton != null) {
      builder.positiveButton(json.positiveButton);
    }
    if (json.negativeButton != null) {
      builder.negativeButton(json.negativeButton);
    }
    if (json.footer != null) {
      builder.footer(json.footer);
    }
    if (json.promoEndDate != null) {
      builder.promoEndDate(json.promoEndDate);
    }
    if (json.artImageUrl != null) {
      builder.artImageUrl(json.artImageUrl);
    }
    if (json.daysTranslation != null) {
      builder.daysTranslation(json.daysTranslation);
    }
    return builder.build();
  }
}
