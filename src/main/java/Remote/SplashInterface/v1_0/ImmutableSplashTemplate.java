package Remote.SplashInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.TranslationString;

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
 * Immutable implementation of {@link SplashTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSplashTemplate.builder()}.
 */
@Generated(from = "SplashTemplate", generator = "Immutables")
public final class ImmutableSplashTemplate extends SplashTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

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
  private final String id;

  /**
   * @return the value of {@code logoUrl}
   */
  @JsonProperty(required = true, value = "logoUrl")
  @Override
  public String logoUrl() {
    return logoUrl;
  }

  /**
   * @return the value of {@code backgroundImageUrlLarge}
   */
  @JsonProperty(required = true, value = "backgroundImageUrlLarge")
  @Override
  public String backgroundImageUrlLarge() {
    return backgroundImageUrlLarge;
  }

  /**
   * @return the value of {@code backgroundImageUrlSmall}
   */
  @JsonProperty(required = true, value = "backgroundImageUrlSmall")
  @Override
  public String backgroundImageUrlSmall() {
    return backgroundImageUrlSmall;
  }

  /**
   * @return the value of {@code headline1}
   */
  @JsonProperty(required = true, value = "headline1")
  @Override
  public SplashHeadlineElement headline1() {
    return headline1;
  }

  /**
   * @return the value of {@code headline2}
   */
  @JsonProperty(required = false, value = "headline2")
  @Override
  public SplashHeadlineElement headline2() {
    return headline2;
  }

  /**
   * @return the value of {@code byline}
   */
  @JsonProperty(required = false, value = "byline")
  @Override
  public SplashSecondaryTextElement byline() {
    return byline;
  }

  /**
   * @return the value of {@code copy}
   */
  @JsonProperty(required = false, value = "copy")
  @Override
  public SplashSecondaryTextElement copy() {
    return copy;
  }

  /**
   * @return the value of {@code comfortText}
   */
  @JsonProperty(required = false, value = "comfortText")
  @Override
  public SplashSecondaryTextElement comfortText() {
    return comfortText;
  }

  /**
   * @return the value of {@code confirmationCheckbox}
   */
  @JsonProperty(required = false, value = "confirmationCheckbox")
  @Override
  public AlertConfirmationCheckboxElement confirmationCheckbox() {
    return confirmationCheckbox;
  }

  /**
   * @return the value of {@code paymentWidget}
   */
  @JsonProperty(required = false, value = "paymentWidget")
  @Override
  public AlertPaymentMethodElement paymentWidget() {
    return paymentWidget;
  }

  /**
   * @return the value of {@code positiveButton}
   */
  @JsonProperty(required = false, value = "positiveButton")
  @Override
  public AlertButtonElement positiveButton() {
    return positiveButton;
  }

  /**
   * @return the value of {@code negativeButton}
   */
  @JsonProperty(required = false, value = "negativeButton")
  @Override
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }

  /**
   * @return the value of {@code footer}
   */
  @JsonProperty(required = false, value = "footer")
  @Override
  public AlertFooterElement footer() {
    return footer;
  }

  /**
   * @return the value of {@code promoEndDate}
   */
  @JsonProperty(required = false, value = "promoEndDate")
  @Override
  public String promoEndDate() {
    return promoEndDate;
  }

  /**
   * @return the value of {@code artImageUrl}
   */
  @JsonProperty(required = false, value = "artImageUrl")
  @Override
  public String artImageUrl() {
    return artImageUrl;
  }

  /**
   * @return the value of {@code daysTranslation}
   */
  @JsonProperty(required = false, value = "daysTranslation")
  @Override
  public TranslationString daysTranslation() {
    return daysTranslation;
  }

  /**
   * @return the value of {@code onCreated}
   */
  @JsonProperty(required = false, value = "onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return the value of {@code onBound}
   */
  @JsonProperty(required = false, value = "onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return the value of {@code onViewed}
   */
  @JsonProperty(required = false, value = "onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return the value of {@code onFirstViewed}
   */
  @JsonProperty(required = false, value = "onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return the value of {@code onInteraction}
   */
  @JsonProperty(required = false, value = "onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return the value of {@code onLeave}
   */
  @JsonProperty(required = false, value = "onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return the value of {@code onBackPressed}
   */
  @JsonProperty(required = false, value = "onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return the value of {@code onRefresh}
   */
  @JsonProperty(required = false, value = "onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return the value of {@code launchMode}
   */
  @JsonProperty(required = false, value = "launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return the value of {@code cacheSeconds}
   */
  @JsonProperty(required = false, value = "cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return the value of {@code id}
   */
  @JsonProperty(required = false, value = "id")
  @Override
  public String id() {
    return id;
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

  private boolean equalsByValue(ImmutableSplashTemplate another) {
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
        && logoUrl.equals(another.logoUrl)
        && backgroundImageUrlLarge.equals(another.backgroundImageUrlLarge)
        && backgroundImageUrlSmall.equals(another.backgroundImageUrlSmall)
        && headline1.equals(another.headline1)
        && Objects.equals(headline2, another.headline2)
        && Objects.equals(byline, another.byline)
        && Objects.equals(copy, another.copy)
        && Objects.equals(comfortText, another.comfortText)
        && Objects.equals(confirmationCheckbox, another.confirmationCheckbox)
        && Objects.equals(paymentWidget, another.paymentWidget)
        && Objects.equals(positiveButton, another.positiveButton)
        && Objects.equals(negativeButton, another.negativeButton)
        && Objects.equals(footer, another.footer)
        && Objects.equals(promoEndDate, another.promoEndDate)
        && Objects.equals(artImageUrl, another.artImageUrl)
        && Objects.equals(daysTranslation, another.daysTranslation);
  }

  /**
   * Returns a constant hash code value computed from non-transient attributes.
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
   * Construct a new immutable {@code SplashTemplate} instance from the given attribute values.
   */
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

  private ImmutableSplashTemplate(ImmutableSplashTemplate.Builder builder) {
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

  // Resolves defaulted attributes during construction and detects initializer cycles.
  @Generated(from = "SplashTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onCreated(), true, false));
        this.onCreated = initialized;
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return onCreated;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBound(), true, false));
        this.onBound = initialized;
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return onBound;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onViewed(), true, false));
        this.onViewed = initialized;
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return onViewed;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onFirstViewed(), true, false));
        this.onFirstViewed = initialized;
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return onFirstViewed;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onInteraction(), true, false));
        this.onInteraction = initialized;
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return onInteraction;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onLeave(), true, false));
        this.onLeave = initialized;
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return onLeave;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBackPressed(), true, false));
        this.onBackPressed = initialized;
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return onBackPressed;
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
        List<Method> initialized = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onRefresh(), true, false));
        this.onRefresh = initialized;
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return onRefresh;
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
        TemplateLaunchMode initialized = Objects.requireNonNull(ImmutableSplashTemplate.super.launchMode(), "launchMode");
        this.launchMode = initialized;
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return launchMode;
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
        Long initialized = Objects.requireNonNull(ImmutableSplashTemplate.super.cacheSeconds(), "cacheSeconds");
        this.cacheSeconds = initialized;
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return cacheSeconds;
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
      return "Cannot build SplashTemplate, attribute initializers form cycle " + attributes;
    }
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
    private long optBits;

    private long initBits = 0xfL;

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
    private String id;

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
     * Fill a builder with attribute values from the provided {@code SplashTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(SplashTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Tracks which inherited attributes were already copied.
      long bits;
      if (object instanceof SplashTemplate) {
        SplashTemplate instance = (SplashTemplate) object;
        addAllOnBound(instance.onBound());
        AlertFooterElement footerValue = instance.footer();
        if (footerValue != null) {
          footer(footerValue);
        }
        backgroundImageUrlSmall(instance.backgroundImageUrlSmall());
        String promoEndDateValue = instance.promoEndDate();
        if (promoEndDateValue != null) {
          promoEndDate(promoEndDateValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        SplashSecondaryTextElement comfortTextValue = instance.comfortText();
        if (comfortTextValue != null) {
          comfortText(comfortTextValue);
        }
        cacheSeconds(instance.cacheSeconds());
        AlertButtonElement negativeButtonValue = instance.negativeButton();
        if (negativeButtonValue != null) {
          negativeButton(negativeButtonValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        SplashSecondaryTextElement copyValue = instance.copy();
        if (copyValue != null) {
          copy(copyValue);
        }
        SplashSecondaryTextElement bylineValue = instance.byline();
        if (bylineValue != null) {
          byline(bylineValue);
        }
        addAllOnBackPressed(instance.onBackPressed());
        backgroundImageUrlLarge(instance.backgroundImageUrlLarge());
        addAllOnRefresh(instance.onRefresh());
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
        launchMode(instance.launchMode());
        AlertButtonElement positiveButtonValue = instance.positiveButton();
        if (positiveButtonValue != null) {
          positiveButton(positiveButtonValue);
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        bits = 0x7ffL;
      } else {
        bits = 0L;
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
     * @param headline2 The value for headline2 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "headline2")
    public final Builder headline2(SplashHeadlineElement headline2) {
      this.headline2 = headline2;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#byline() byline} attribute.
     * @param byline The value for byline 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "byline")
    public final Builder byline(SplashSecondaryTextElement byline) {
      this.byline = byline;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#copy() copy} attribute.
     * @param copy The value for copy 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "copy")
    public final Builder copy(SplashSecondaryTextElement copy) {
      this.copy = copy;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#comfortText() comfortText} attribute.
     * @param comfortText The value for comfortText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "comfortText")
    public final Builder comfortText(SplashSecondaryTextElement comfortText) {
      this.comfortText = comfortText;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#confirmationCheckbox() confirmationCheckbox} attribute.
     * @param confirmationCheckbox The value for confirmationCheckbox 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "confirmationCheckbox")
    public final Builder confirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this.confirmationCheckbox = confirmationCheckbox;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#paymentWidget() paymentWidget} attribute.
     * @param paymentWidget The value for paymentWidget 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "paymentWidget")
    public final Builder paymentWidget(AlertPaymentMethodElement paymentWidget) {
      this.paymentWidget = paymentWidget;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#positiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "positiveButton")
    public final Builder positiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "negativeButton")
    public final Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#footer() footer} attribute.
     * @param footer The value for footer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "footer")
    public final Builder footer(AlertFooterElement footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#promoEndDate() promoEndDate} attribute.
     * @param promoEndDate The value for promoEndDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "promoEndDate")
    public final Builder promoEndDate(String promoEndDate) {
      this.promoEndDate = promoEndDate;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#artImageUrl() artImageUrl} attribute.
     * @param artImageUrl The value for artImageUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "artImageUrl")
    public final Builder artImageUrl(String artImageUrl) {
      this.artImageUrl = artImageUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#daysTranslation() daysTranslation} attribute.
     * @param daysTranslation The value for daysTranslation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "daysTranslation")
    public final Builder daysTranslation(TranslationString daysTranslation) {
      this.daysTranslation = daysTranslation;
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
    @JsonProperty(required = false, value = "onCreated")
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

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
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
    @JsonProperty(required = false, value = "onBound")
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

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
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
    @JsonProperty(required = false, value = "onViewed")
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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
    @JsonProperty(required = false, value = "onFirstViewed")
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

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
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
    @JsonProperty(required = false, value = "onInteraction")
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

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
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
    @JsonProperty(required = false, value = "onLeave")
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

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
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
    @JsonProperty(required = false, value = "onBackPressed")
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

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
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
    @JsonProperty(required = false, value = "onRefresh")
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

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link SplashTemplate#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
     * @return An immutable instance of SplashTemplate
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSplashTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSplashTemplate(this);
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

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  /**
   * Deserializes a {@code SplashTemplate} using a delegated constructor.
   * @param json A JSON-bindable data structure
   * @return An instance of SplashTemplate
   * @deprecated Not meant to be used directly
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSplashTemplate fromJson(Json json) {
    ImmutableSplashTemplate.Builder builder = ImmutableSplashTemplate.builder();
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
    if (json._logoUrl != null) {
      builder.logoUrl(json._logoUrl);
    }
    if (json._backgroundImageUrlLarge != null) {
      builder.backgroundImageUrlLarge(json._backgroundImageUrlLarge);
    }
    if (json._backgroundImageUrlSmall != null) {
      builder.backgroundImageUrlSmall(json._backgroundImageUrlSmall);
    }
    if (json._headline1 != null) {
      builder.headline1(json._headline1);
    }
    if (json._headline2 != null) {
      builder.headline2(json._headline2);
    }
    if (json._byline != null) {
      builder.byline(json._byline);
    }
    if (json._copy != null) {
      builder.copy(json._copy);
    }
    if (json._comfortText != null) {
      builder.comfortText(json._comfortText);
    }
    if (json._confirmationCheckbox != null) {
      builder.confirmationCheckbox(json._confirmationCheckbox);
    }
    if (json._paymentWidget != null) {
      builder.paymentWidget(json._paymentWidget);
    }
    if (json._positiveButton != null) {
      builder.positiveButton(json._positiveButton);
    }
    if (json._negativeButton != null) {
      builder.negativeButton(json._negativeButton);
    }
    if (json._footer != null) {
      builder.footer(json._footer);
    }
    if (json._promoEndDate != null) {
      builder.promoEndDate(json._promoEndDate);
    }
    if (json._artImageUrl != null) {
      builder.artImageUrl(json._artImageUrl);
    }
    if (json._daysTranslation != null) {
      builder.daysTranslation(json._daysTranslation);
    }
    return builder.build();
  }

  /**
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable instance.
   * @deprecated Not meant to be used directly
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SplashTemplate", generator = "Immutables")
  public static final class Json extends SplashTemplate {
    @JsonIgnore String _artImageUrl;
    @JsonIgnore String _backgroundImageUrlLarge;
    @JsonIgnore String _backgroundImageUrlSmall;
    @JsonIgnore SplashSecondaryTextElement _byline;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore SplashSecondaryTextElement _comfortText;
    @JsonIgnore AlertConfirmationCheckboxElement _confirmationCheckbox;
    @JsonIgnore SplashSecondaryTextElement _copy;
    @JsonIgnore TranslationString _daysTranslation;
    @JsonIgnore AlertFooterElement _footer;
    @JsonIgnore SplashHeadlineElement _headline1;
    @JsonIgnore SplashHeadlineElement _headline2;
    @JsonIgnore String _id;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore String _logoUrl;
    @JsonIgnore AlertButtonElement _negativeButton;
    @JsonIgnore AlertPaymentMethodElement _paymentWidget;
    @JsonIgnore AlertButtonElement _positiveButton;
    @JsonIgnore String _promoEndDate;
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onCreated;
    @JsonIgnore List<Method> _onBound;
    @JsonIgnore List<Method> _onViewed;
    @JsonIgnore List<Method> _onFirstViewed;
    @JsonIgnore List<Method> _onInteraction;
    @JsonIgnore List<Method> _onLeave;
    @JsonIgnore List<Method> _onBackPressed;
    @JsonIgnore List<Method> _onRefresh;

    public Json() {
      List<Method> empty = Collections.emptyList();
      _onCreated = empty;
      _onBound = empty;
      _onViewed = empty;
      _onFirstViewed = empty;
      _onInteraction = empty;
      _onLeave = empty;
      _onBackPressed = empty;
      _onRefresh = empty;
    }

    @Override
    public String artImageUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImageUrlLarge() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImageUrlSmall() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement byline() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement comfortText() { throw new UnsupportedOperationException(); }
    @Override
    public AlertConfirmationCheckboxElement confirmationCheckbox() { throw new UnsupportedOperationException(); }
    @Override
    public SplashSecondaryTextElement copy() { throw new UnsupportedOperationException(); }
    @Override
    public TranslationString daysTranslation() { throw new UnsupportedOperationException(); }
    @Override
    public AlertFooterElement footer() { throw new UnsupportedOperationException(); }
    @Override
    public SplashHeadlineElement headline1() { throw new UnsupportedOperationException(); }
    @Override
    public SplashHeadlineElement headline2() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public String logoUrl() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public AlertPaymentMethodElement paymentWidget() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    @Override
    public String promoEndDate() { throw new UnsupportedOperationException(); }

    @JsonProperty("artImageUrl")
    public void setArtImageUrl(String artImageUrl) {
      this._artImageUrl = artImageUrl;
    }

    @JsonProperty(required = true, value = "backgroundImageUrlLarge")
    public void setBackgroundImageUrlLarge(String backgroundImageUrlLarge) {
      this._backgroundImageUrlLarge = backgroundImageUrlLarge;
    }

    @JsonProperty(required = true, value = "backgroundImageUrlSmall")
    public void setBackgroundImageUrlSmall(String backgroundImageUrlSmall) {
      this._backgroundImageUrlSmall = backgroundImageUrlSmall;
    }

    @JsonProperty("byline")
    public void setByline(SplashSecondaryTextElement byline) {
      this._byline = byline;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("comfortText")
    public void setComfortText(SplashSecondaryTextElement comfortText) {
      this._comfortText = comfortText;
    }

    @JsonProperty("confirmationCheckbox")
    public void setConfirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this._confirmationCheckbox = confirmationCheckbox;
    }

    @JsonProperty("copy")
    public void setCopy(SplashSecondaryTextElement copy) {
      this._copy = copy;
    }

    @JsonProperty("daysTranslation")
    public void setDaysTranslation(TranslationString daysTranslation) {
      this._daysTranslation = daysTranslation;
    }

    @JsonProperty("footer")
    public void setFooter(AlertFooterElement footer) {
      this._footer = footer;
    }

    @JsonProperty(required = true, value = "headline1")
    public void setHeadline1(SplashHeadlineElement headline1) {
      this._headline1 = headline1;
    }

    @JsonProperty("headline2")
    public void setHeadline2(SplashHeadlineElement headline2) {
      this._headline2 = headline2;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty(required = true, value = "logoUrl")
    public void setLogoUrl(String logoUrl) {
      this._logoUrl = logoUrl;
    }

    @JsonProperty("negativeButton")
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this._negativeButton = negativeButton;
    }

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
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

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("paymentWidget")
    public void setPaymentWidget(AlertPaymentMethodElement paymentWidget) {
      this._paymentWidget = paymentWidget;
    }

    @JsonProperty("positiveButton")
    public void setPositiveButton(AlertButtonElement positiveButton) {
      this._positiveButton = positiveButton;
    }

    @JsonProperty("promoEndDate")
    public void setPromoEndDate(String promoEndDate) {
      this._promoEndDate = promoEndDate;
    }
  }

  /**
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onCreated() onCreated} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onCreated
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
   * Returns a modified copy of this object with {@link SplashTemplate#onCreated() onCreated} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onBound() onBound} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onBound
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
   * Returns a modified copy of this object with {@link SplashTemplate#onBound() onBound} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onViewed() onViewed} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onViewed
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
   * Returns a modified copy of this object with {@link SplashTemplate#onViewed() onViewed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onFirstViewed() onFirstViewed} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onFirstViewed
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
   * Returns a modified copy of this object with {@link SplashTemplate#onFirstViewed() onFirstViewed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onInteraction() onInteraction} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onInteraction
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
   * Returns a modified copy of this object with {@link SplashTemplate#onInteraction() onInteraction} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onLeave() onLeave} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onLeave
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
   * Returns a modified copy of this object with {@link SplashTemplate#onLeave() onLeave} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onBackPressed() onBackPressed} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onBackPressed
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
   * Returns a modified copy of this object with {@link SplashTemplate#onBackPressed() onBackPressed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Produces a new {@code ImmutableSplashTemplate} modified copy by setting the {@link SplashTemplate#onRefresh() onRefresh} collection.
   * Returns {@code this} if the same list instance is passed.
   * @param elements New elements for onRefresh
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
   * Returns a modified copy of this object with {@link SplashTemplate#onRefresh() onRefresh} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if any element is {@code null}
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#launchMode() launchMode}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#cacheSeconds() cacheSeconds}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#logoUrl() logoUrl}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withLogoUrl(String value) {
    if (this.logoUrl.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "logoUrl");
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#backgroundImageUrlLarge() backgroundImageUrlLarge}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImageUrlLarge
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withBackgroundImageUrlLarge(String value) {
    if (this.backgroundImageUrlLarge.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "backgroundImageUrlLarge");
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#backgroundImageUrlSmall() backgroundImageUrlSmall}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImageUrlSmall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withBackgroundImageUrlSmall(String value) {
    if (this.backgroundImageUrlSmall.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "backgroundImageUrlSmall");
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#headline1() headline1}.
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#headline2() headline2}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headline2
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withHeadline2(SplashHeadlineElement value) {
    if (this.headline2 == value) return this;
    SplashHeadlineElement newValue = value;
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
        newValue,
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#byline() byline}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for byline
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withByline(SplashSecondaryTextElement value) {
    if (this.byline == value) return this;
    SplashSecondaryTextElement newValue = value;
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
        newValue,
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#copy() copy}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for copy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withCopy(SplashSecondaryTextElement value) {
    if (this.copy == value) return this;
    SplashSecondaryTextElement newValue = value;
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
        newValue,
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#comfortText() comfortText}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comfortText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withComfortText(SplashSecondaryTextElement value) {
    if (this.comfortText == value) return this;
    SplashSecondaryTextElement newValue = value;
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
        newValue,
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
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#confirmationCheckbox() confirmationCheckbox}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmationCheckbox
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withConfirmationCheckbox(AlertConfirmationCheckboxElement value) {
    if (this.confirmationCheckbox == value) return this;
    AlertConfirmationCheckboxElement newValue = value;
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
        newValue,
        this.paymentWidget,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#paymentWidget() paymentWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentWidget
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPaymentWidget(AlertPaymentMethodElement value) {
    if (this.paymentWidget == value) return this;
    AlertPaymentMethodElement newValue = value;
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
        newValue,
        this.positiveButton,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#positiveButton() positiveButton}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positiveButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPositiveButton(AlertButtonElement value) {
    if (this.positiveButton == value) return this;
    AlertButtonElement newValue = value;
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
        newValue,
        this.negativeButton,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#negativeButton() negativeButton}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for negativeButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    AlertButtonElement newValue = value;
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
        newValue,
        this.footer,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#footer() footer}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withFooter(AlertFooterElement value) {
    if (this.footer == value) return this;
    AlertFooterElement newValue = value;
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
        newValue,
        this.promoEndDate,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#promoEndDate() promoEndDate}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for promoEndDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withPromoEndDate(String value) {
    if (Objects.equals(this.promoEndDate, value)) return this;
    String newValue = value;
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
        newValue,
        this.artImageUrl,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#artImageUrl() artImageUrl}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artImageUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withArtImageUrl(String value) {
    if (Objects.equals(this.artImageUrl, value)) return this;
    String newValue = value;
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
        newValue,
        this.daysTranslation);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#daysTranslation() daysTranslation}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysTranslation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withDaysTranslation(TranslationString value) {
    if (this.daysTranslation == value) return this;
    TranslationString newValue = value;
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
        newValue);
  }

  /**
   * Creates a modified copy of the {@code ImmutableSplashTemplate} with a new value for {@link SplashTemplate#id() id}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    String newValue = value;
    return new ImmutableSplashTemplate(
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
}
