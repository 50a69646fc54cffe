package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.QRRedirectPage.v2_0.QRRedirectTemplate;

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
  private final String title;
  private final String description;
  private final String styledDescription;
  private final AlertButtonElement positiveButton;
  private final AlertButtonElement negativeButton;
  private final String secondaryDescription;
  private final AlertFooterElement footer;
  private final String backgroundImage;
  private final AlertConfirmationCheckboxElement confirmationCheckbox;
  private final AlertPaymentMethodElement paymentWidget;
  private final String promoEndDate;
  private final QRRedirectTemplate qrCode;
  private final TranslationString daysTranslation;
  private final String logoImageUrl;
  
  private ImmutableAlertTemplate(Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.description = builder.description;
    this.styledDescription = builder.styledDescription;
    this.positiveButton = builder.positiveButton;
    this.negativeButton = builder.negativeButton;
    this.secondaryDescription = builder.secondaryDescription;
    this.footer = builder.footer;
    this.backgroundImage = builder.backgroundImage;
    this.confirmationCheckbox = builder.confirmationCheckbox;
    this.paymentWidget = builder.paymentWidget;
    this.promoEndDate = builder.promoEndDate;
    this.qrCode = builder.qrCode;
    this.daysTranslation = builder.daysTranslation;
    this.logoImageUrl = builder.logoImageUrl;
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
      String styledDescription,
      AlertButtonElement positiveButton,
      AlertButtonElement negativeButton,
      String secondaryDescription,
      AlertFooterElement footer,
      String backgroundImage,
      AlertConfirmationCheckboxElement confirmationCheckbox,
      AlertPaymentMethodElement paymentWidget,
      String promoEndDate,
      QRRedirectTemplate qrCode,
      TranslationString daysTranslation,
      String logoImageUrl) {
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
    this.styledDescription = styledDescription;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.secondaryDescription = secondaryDescription;
    this.footer = footer;
    this.backgroundImage = backgroundImage;
    this.confirmationCheckbox = confirmationCheckbox;
    this.paymentWidget = paymentWidget;
    this.promoEndDate = promoEndDate;
    this.qrCode = qrCode;
    this.daysTranslation = daysTranslation;
    this.logoImageUrl = logoImageUrl;
    this.initShim = null;
  }
  
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;
    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;
    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;
    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;
    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;
    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;
    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;
    
    private InitShim() {}
    
    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return onCreated;
    }
    
    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return onBound;
    }
    
    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return onViewed;
    }
    
    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return onFirstViewed;
    }
    
    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return onInteraction;
    }
    
    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return onLeave;
    }
    
    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return onBackPressed;
    }
    
    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAlertTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return onRefresh;
    }
    
    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }
    
    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        TemplateLaunchMode launchModeInstance = Objects.requireNonNull(ImmutableAlertTemplate.super.launchMode(), "launchMode");
        this.launchMode = launchModeInstance;
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }
    
    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }
    
    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        Long cacheSecondsInstance = Objects.requireNonNull(ImmutableAlertTemplate.super.cacheSeconds(), "cacheSeconds");
        this.cacheSeconds = cacheSecondsInstance;
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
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
  
  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }
  
  /**
   * @return The value of the {@code onCreated} attribute
   */
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }
  
  /**
   * @return The value of the {@code onBound} attribute
   */
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }
  
  /**
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }
  
  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }
  
  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }
  
  /**
   * @return The value of the {@code onLeave} attribute
   */
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }
  
  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }
  
  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }
  
  /**
   * @return The value of the {@code launchMode} attribute
   */
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }
  
  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }
  
  /**
   * Returns the value of the {@code title} attribute
   */
  @Override
  @JsonProperty(required = true, value = "title")
  public String title() {
    return title;
  }
  
  /**
   * Returns the value of the {@code description} attribute
   */
  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }
  
  /**
   * Returns the value of the {@code styledDescription} attribute
   */
  @Override
  @JsonProperty("styledDescription")
  public String styledDescription() {
    return styledDescription;
  }
  
  /**
   * Returns the value of the {@code positiveButton} attribute
   */
  @Override
  @JsonProperty("positiveButton")
  public AlertButtonElement positiveButton() {
    return positiveButton;
  }
  
  /**
   * Returns the value of the {@code negativeButton} attribute
   */
  @Override
  @JsonProperty("negativeButton")
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }
  
  /**
   * Returns the value of the {@code secondaryDescription} attribute
   */
  @Override
  @JsonProperty("secondaryDescription")
  public String secondaryDescription() {
    return secondaryDescription;
  }
  
  /**
   * Returns the value of the {@code footer} attribute
   */
  @Override
  @JsonProperty("footer")
  public AlertFooterElement footer() {
    return footer;
  }
  
  /**
   * Returns the value of the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }
  
  /**
   * Returns the value of the {@code confirmationCheckbox} attribute
   */
  @Override
  @JsonProperty("confirmationCheckbox")
  public AlertConfirmationCheckboxElement confirmationCheckbox() {
    return confirmationCheckbox;
  }
  
  /**
   * Returns the value of the {@code paymentWidget} attribute
   */
  @Override
  @JsonProperty("paymentWidget")
  public AlertPaymentMethodElement paymentWidget() {
    return paymentWidget;
  }
  
  /**
   * Returns the value of the {@code promoEndDate} attribute
   */
  @Override
  @JsonProperty("promoEndDate")
  public String promoEndDate() {
    return promoEndDate;
  }
  
  /**
   * Returns the value of the {@code qrCode} attribute
   */
  @Override
  @JsonProperty("qrCode")
  public QRRedirectTemplate qrCode() {
    return qrCode;
  }
  
  /**
   * Returns the value of the {@code daysTranslation} attribute
   */
  @Override
  @JsonProperty("daysTranslation")
  public TranslationString daysTranslation() {
    return daysTranslation;
  }
  
  /**
   * Returns the value of the {@code logoImageUrl} attribute
   */
  @Override
  @JsonProperty("logoImageUrl")
  public String logoImageUrl() {
    return logoImageUrl;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onCreated() onCreated}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onBound() onBound}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onViewed() onViewed}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onFirstViewed() onFirstViewed}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onInteraction() onInteraction}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onLeave() onLeave}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onBackPressed() onBackPressed}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertTemplate#onRefresh() onRefresh}.
   * The {@code this} instance is returned unmodified when called with the same argument(s).
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy or the {@code this} object
   */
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "title");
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
        newValue,
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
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
        value,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#styledDescription() styledDescription} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styledDescription (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withStyledDescription(String value) {
    if (Objects.equals(this.styledDescription, value)) return this;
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
        this.description,
        value,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#positiveButton() positiveButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positiveButton (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withPositiveButton(AlertButtonElement value) {
    AlertButtonElement newValue = value;
    if (this.positiveButton == newValue) return this;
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
        this.description,
        this.styledDescription,
        newValue,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#negativeButton() negativeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for negativeButton (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withNegativeButton(AlertButtonElement value) {
    AlertButtonElement newValue = value;
    if (this.negativeButton == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        newValue,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#secondaryDescription() secondaryDescription} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryDescription (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withSecondaryDescription(String value) {
    if (Objects.equals(this.secondaryDescription, value)) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        value,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#footer() footer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withFooter(AlertFooterElement value) {
    AlertFooterElement newValue = value;
    if (this.footer == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        newValue,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        value,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#confirmationCheckbox() confirmationCheckbox} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmationCheckbox (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withConfirmationCheckbox(AlertConfirmationCheckboxElement value) {
    AlertConfirmationCheckboxElement newValue = value;
    if (this.confirmationCheckbox == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        newValue,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#paymentWidget() paymentWidget} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentWidget (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withPaymentWidget(AlertPaymentMethodElement value) {
    AlertPaymentMethodElement newValue = value;
    if (this.paymentWidget == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        newValue,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#promoEndDate() promoEndDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for promoEndDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withPromoEndDate(String value) {
    if (Objects.equals(this.promoEndDate, value)) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        value,
        this.qrCode,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#qrCode() qrCode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qrCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withQrCode(QRRedirectTemplate value) {
    QRRedirectTemplate newValue = value;
    if (this.qrCode == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        newValue,
        this.daysTranslation,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#daysTranslation() daysTranslation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysTranslation (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withDaysTranslation(TranslationString value) {
    TranslationString newValue = value;
    if (this.daysTranslation == newValue) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        newValue,
        this.logoImageUrl);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AlertTemplate#logoImageUrl() logoImageUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoImageUrl (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertTemplate withLogoImageUrl(String value) {
    if (Objects.equals(this.logoImageUrl, value)) return this;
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
        this.description,
        this.styledDescription,
        this.positiveButton,
        this.negativeButton,
        this.secondaryDescription,
        this.footer,
        this.backgroundImage,
        this.confirmationCheckbox,
        this.paymentWidget,
        this.promoEndDate,
        this.qrCode,
        this.daysTranslation,
        value);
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
        && Objects.equals(description, another.description)
        && Objects.equals(styledDescription, another.styledDescription)
        && Objects.equals(positiveButton, another.positiveButton)
        && Objects.equals(negativeButton, another.negativeButton)
        && Objects.equals(secondaryDescription, another.secondaryDescription)
        && Objects.equals(footer, another.footer)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(confirmationCheckbox, another.confirmationCheckbox)
        && Objects.equals(paymentWidget, another.paymentWidget)
        && Objects.equals(promoEndDate, another.promoEndDate)
        && Objects.equals(qrCode, another.qrCode)
        && Objects.equals(daysTranslation, another.daysTranslation)
        && Objects.equals(logoImageUrl, another.logoImageUrl);
  }
  
  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code description}, {@code styledDescription}, {@code positiveButton}, {@code negativeButton}, {@code secondaryDescription}, {@code footer}, {@code backgroundImage}, {@code confirmationCheckbox}, {@code paymentWidget}, {@code promoEndDate}, {@code qrCode}, {@code daysTranslation}, {@code logoImageUrl}.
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
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(styledDescription);
    h += (h << 5) + Objects.hashCode(positiveButton);
    h += (h << 5) + Objects.hashCode(negativeButton);
    h += (h << 5) + Objects.hashCode(secondaryDescription);
    h += (h << 5) + Objects.hashCode(footer);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(confirmationCheckbox);
    h += (h << 5) + Objects.hashCode(paymentWidget);
    h += (h << 5) + Objects.hashCode(promoEndDate);
    h += (h << 5) + Objects.hashCode(qrCode);
    h += (h << 5) + Objects.hashCode(daysTranslation);
    h += (h << 5) + Objects.hashCode(logoImageUrl);
    return h;
  }
  
  /**
   * Prints the immutable value {@code AlertTemplate} with attribute values.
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
    String title = this.title;
    String description = this.description;
    String styledDescription = this.styledDescription;
    String positiveButton = String.valueOf(this.positiveButton);
    String negativeButton = String.valueOf(this.negativeButton);
    String secondaryDescription = this.secondaryDescription;
    String footer = String.valueOf(this.footer);
    String backgroundImage = this.backgroundImage;
    String confirmationCheckbox = String.valueOf(this.confirmationCheckbox);
    String paymentWidget = String.valueOf(this.paymentWidget);
    String promoEndDate = this.promoEndDate;
    String qrCode = String.valueOf(this.qrCode);
    String daysTranslation = String.valueOf(this.daysTranslation);
    String logoImageUrl = this.logoImageUrl;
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
        + ", description=" + description
        + ", styledDescription=" + styledDescription
        + ", positiveButton=" + positiveButton
        + ", negativeButton=" + negativeButton
        + ", secondaryDescription=" + secondaryDescription
        + ", footer=" + footer
        + ", backgroundImage=" + backgroundImage
        + ", confirmationCheckbox=" + confirmationCheckbox
        + ", paymentWidget=" + paymentWidget
        + ", promoEndDate=" + promoEndDate
        + ", qrCode=" + qrCode
        + ", daysTranslation=" + daysTranslation
        + ", logoImageUrl=" + logoImageUrl
        + "}";
  }
  
  /**
   * Construct a new immutable {@code AlertTemplate} instance.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertTemplate fromJson(Json json) {
    Builder builder = ImmutableAlertTemplate.builder();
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
    if (json.title != null) {
      builder.title(json.title);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.styledDescription != null) {
      builder.styledDescription(json.styledDescription);
    }
    if (json.positiveButton != null) {
      builder.positiveButton(json.positiveButton);
    }
    if (json.negativeButton != null) {
      builder.negativeButton(json.negativeButton);
    }
    if (json.secondaryDescription != null) {
      builder.secondaryDescription(json.secondaryDescription);
    }
    if (json.footer != null) {
      builder.footer(json.footer);
    }
    if (json.backgroundImage != null) {
      builder.backgroundImage(json.backgroundImage);
    }
    if (json.confirmationCheckbox != null) {
      builder.confirmationCheckbox(json.confirmationCheckbox);
    }
    if (json.paymentWidget != null) {
      builder.paymentWidget(json.paymentWidget);
    }
    if (json.promoEndDate != null) {
      builder.promoEndDate(json.promoEndDate);
    }
    if (json.qrCode != null) {
      builder.qrCode(json.qrCode);
    }
    if (json.daysTranslation != null) {
      builder.daysTranslation(json.daysTranslation);
    }
    if (json.logoImageUrl != null) {
      builder.logoImageUrl(json.logoImageUrl);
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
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
   *    .description(String | null) // nullable {@link AlertTemplate#description() description}
   *    .styledDescription(String | null) // nullable {@link AlertTemplate#styledDescription() styledDescription}
   *    .positiveButton(AlertButtonElement | null) // nullable {@link AlertTemplate#positiveButton() positiveButton}
   *    .negativeButton(AlertButtonElement | null) // nullable {@link AlertTemplate#negativeButton() negativeButton}
   *    .secondaryDescription(String | null) // nullable {@link AlertTemplate#secondaryDescription() secondaryDescription}
   *    .footer(AlertFooterElement | null) // nullable {@link AlertTemplate#footer() footer}
   *    .backgroundImage(String | null) // nullable {@link AlertTemplate#backgroundImage() backgroundImage}
   *    .confirmationCheckbox(AlertConfirmationCheckboxElement | null) // nullable {@link AlertTemplate#confirmationCheckbox() confirmationCheckbox}
   *    .paymentWidget(AlertPaymentMethodElement | null) // nullable {@link AlertTemplate#paymentWidget() paymentWidget}
   *    .promoEndDate(String | null) // nullable {@link AlertTemplate#promoEndDate() promoEndDate}
   *    .qrCode(QRRedirectTemplate | null) // nullable {@link AlertTemplate#qrCode() qrCode}
   *    .daysTranslation(TranslationString | null) // nullable {@link AlertTemplate#daysTranslation() daysTranslation}
   *    .logoImageUrl(String | null) // nullable {@link AlertTemplate#logoImageUrl() logoImageUrl}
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
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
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
    private String title;
    private String description;
    private String styledDescription;
    private AlertButtonElement positiveButton;
    private AlertButtonElement negativeButton;
    private String secondaryDescription;
    private AlertFooterElement footer;
    private String backgroundImage;
    private AlertConfirmationCheckboxElement confirmationCheckbox;
    private AlertPaymentMethodElement paymentWidget;
    private String promoEndDate;
    private QRRedirectTemplate qrCode;
    private TranslationString daysTranslation;
    private String logoImageUrl;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Template} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values will not replace present 
     * values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code AlertTemplate} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values will not replace present 
     * values. Collection elements and entries will be added, not replaced.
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
      if (object instanceof AlertTemplate) {
        AlertTemplate instance = (AlertTemplate) object;
        addAllOnBound(instance.onBound());
        AlertFooterElement footerValue = instance.footer();
        if (footerValue != null) {
          footer(footerValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String promoEndDateValue = instance.promoEndDate();
        if (promoEndDateValue != null) {
          promoEndDate(promoEndDateValue);
        }
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String styledDescriptionValue = instance.styledDescription();
        if (styledDescriptionValue != null) {
          styledDescription(styledDescriptionValue);
        }
        title(instance.title());
        addAllOnFirstViewed(instance.onFirstViewed());
        QRRedirectTemplate qrCodeValue = instance.qrCode();
        if (qrCodeValue != null) {
          qrCode(qrCodeValue);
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
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnRefresh(instance.onRefresh());
        AlertPaymentMethodElement paymentWidgetValue = instance.paymentWidget();
        if (paymentWidgetValue != null) {
          paymentWidget(paymentWidgetValue);
        }
        AlertConfirmationCheckboxElement confirmationCheckboxValue = instance.confirmationCheckbox();
        if (confirmationCheckboxValue != null) {
          confirmationCheckbox(confirmationCheckboxValue);
        }
        String logoImageUrlValue = instance.logoImageUrl();
        if (logoImageUrlValue != null) {
          logoImageUrl(logoImageUrlValue);
        }
        String secondaryDescriptionValue = instance.secondaryDescription();
        if (secondaryDescriptionValue != null) {
          secondaryDescription(secondaryDescriptionValue);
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
        // every Template attribute has been merged already
        bits = 0x7FFL;
      } else {
        bits = 0;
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
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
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
    
    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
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
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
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
    
    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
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
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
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
    
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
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
    
    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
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
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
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
    
    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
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
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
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
    
    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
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
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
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
    
    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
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
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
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
    
    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AlertTemplate#cacheSeconds() cacheSeconds}.</em>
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
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#styledDescription() styledDescription} attribute.
     * @param styledDescription The value for styledDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("styledDescription")
    public final Builder styledDescription(String styledDescription) {
      this.styledDescription = styledDescription;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#positiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positiveButton")
    public final Builder positiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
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
     * Initializes the value for the {@link AlertTemplate#secondaryDescription() secondaryDescription} attribute.
     * @param secondaryDescription The value for secondaryDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryDescription")
    public final Builder secondaryDescription(String secondaryDescription) {
      this.secondaryDescription = secondaryDescription;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#footer() footer} attribute.
     * @param footer The value for footer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footer")
    public final Builder footer(AlertFooterElement footer) {
      this.footer = footer;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#confirmationCheckbox() confirmationCheckbox} attribute.
     * @param confirmationCheckbox The value for confirmationCheckbox (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("confirmationCheckbox")
    public final Builder confirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this.confirmationCheckbox = confirmationCheckbox;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#paymentWidget() paymentWidget} attribute.
     * @param paymentWidget The value for paymentWidget (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("paymentWidget")
    public final Builder paymentWidget(AlertPaymentMethodElement paymentWidget) {
      this.paymentWidget = paymentWidget;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#promoEndDate() promoEndDate} attribute.
     * @param promoEndDate The value for promoEndDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("promoEndDate")
    public final Builder promoEndDate(String promoEndDate) {
      this.promoEndDate = promoEndDate;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#qrCode() qrCode} attribute.
     * @param qrCode The value for qrCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("qrCode")
    public final Builder qrCode(QRRedirectTemplate qrCode) {
      this.qrCode = qrCode;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#daysTranslation() daysTranslation} attribute.
     * @param daysTranslation The value for daysTranslation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("daysTranslation")
    public final Builder daysTranslation(TranslationString daysTranslation) {
      this.daysTranslation = daysTranslation;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AlertTemplate#logoImageUrl() logoImageUrl} attribute.
     * @param logoImageUrl The value for logoImageUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logoImageUrl")
    public final Builder logoImageUrl(String logoImageUrl) {
      this.logoImageUrl = logoImageUrl;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableAlertTemplate ImmutableAlertTemplate}.
     * @return An immutable instance of AlertTemplate
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAlertTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertTemplate(this);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build AlertTemplate, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * Holds the values read from JSON; used only by the Jackson binding through {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AlertTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json extends AlertTemplate {
    @JsonIgnore
    String id;
    @JsonIgnore
    List<Method> onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode launchMode;
    @JsonIgnore
    Long cacheSeconds;
    @JsonIgnore
    String title;
    @JsonIgnore
    String description;
    @JsonIgnore
    String styledDescription;
    @JsonIgnore
    AlertButtonElement positiveButton;
    @JsonIgnore
    AlertButtonElement negativeButton;
    @JsonIgnore
    String secondaryDescription;
    @JsonIgnore
    AlertFooterElement footer;
    @JsonIgnore
    String backgroundImage;
    @JsonIgnore
    AlertConfirmationCheckboxElement confirmationCheckbox;
    @JsonIgnore
    AlertPaymentMethodElement paymentWidget;
    @JsonIgnore
    String promoEndDate;
    @JsonIgnore
    QRRedirectTemplate qrCode;
    @JsonIgnore
    TranslationString daysTranslation;
    @JsonIgnore
    String logoImageUrl;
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
    
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this.title = title;
    }
    
    @JsonProperty("description")
    public void setDescription(String description) {
      this.description = description;
    }
    
    @JsonProperty("styledDescription")
    public void setStyledDescription(String styledDescription) {
      this.styledDescription = styledDescription;
    }
    
    @JsonProperty("positiveButton")
    public void setPositiveButton(AlertButtonElement positiveButton) {
      this.positiveButton = positiveButton;
    }
    
    @JsonProperty("negativeButton")
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
    }
    
    @JsonProperty("secondaryDescription")
    public void setSecondaryDescription(String secondaryDescription) {
      this.secondaryDescription = secondaryDescription;
    }
    
    @JsonProperty("footer")
    public void setFooter(AlertFooterElement footer) {
      this.footer = footer;
    }
    
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
    }
    
    @JsonProperty("confirmationCheckbox")
    public void setConfirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
      this.confirmationCheckbox = confirmationCheckbox;
    }
    
    @JsonProperty("paymentWidget")
    public void setPaymentWidget(AlertPaymentMethodElement paymentWidget) {
      this.paymentWidget = paymentWidget;
    }
    
    @JsonProperty("promoEndDate")
    public void setPromoEndDate(String promoEndDate) {
      this.promoEndDate = promoEndDate;
    }
    
    @JsonProperty("qrCode")
    public void setQrCode(QRRedirectTemplate qrCode) {
      this.qrCode = qrCode;
    }
    
    @JsonProperty("daysTranslation")
    public void setDaysTranslation(TranslationString daysTranslation) {
      this.daysTranslation = daysTranslation;
    }
    
    @JsonProperty("logoImageUrl")
    public void setLogoImageUrl(String logoImageUrl) {
      this.logoImageUrl = logoImageUrl;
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
    public String styledDescription() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    
    @Override
    public String secondaryDescription() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertFooterElement footer() { throw new UnsupportedOperationException(); }
    
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertConfirmationCheckboxElement confirmationCheckbox() { throw new UnsupportedOperationException(); }
    
    @Override
    public AlertPaymentMethodElement paymentWidget() { throw new UnsupportedOperationException(); }
    
    @Override
    public String promoEndDate() { throw new UnsupportedOperationException(); }
    
    @Override
    public QRRedirectTemplate qrCode() { throw new UnsupportedOperationException(); }
    
    @Override
    public TranslationString daysTranslation() { throw new UnsupportedOperationException(); }
    
    @Override
    public String logoImageUrl() { throw new UnsupportedOperationException(); }
  }
}
