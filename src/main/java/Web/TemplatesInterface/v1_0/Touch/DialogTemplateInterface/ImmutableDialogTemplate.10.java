package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.TemplateLaunchMode;

import StorageInterface.v1_0.StorageObserver;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.InformationCardElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PaymentMethodElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;
import Web.TemplatesInterface.v1_0.Touch.util.TranslationString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {
  private final StorageObserver<String, DialogBodyElement> bodyObserver;
  private final StorageObserver<String, TextElement> headerObserver;
  private final List<DialogColumnTemplate> columns;
  private final List<DialogRowElement> rows;
  private final List<DialogButtonElement> buttons;
  private final List<DialogSelectorItemElement> selectorItems;
  private final List<DialogMultiSelectorItemElement> multiSelectorItems;
  private final List<DialogRowItemListElement> rowItemElementList;
  private final List<DialogPrimaryButtonElement> secondaryActionButtons;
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

  // Lazily computes each defaulted attribute once and detects cycles between their initializers.
  @Generated(from = "DialogTemplate", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    public InitShim(int marker) {
      this();
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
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
      return "Cannot build DialogTemplate, attribute initializers form cycle " + attributes;
    }
    private List<Method> onCreated;
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onCreated()));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    private List<Method> onBound;
    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onBound()));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    private List<Method> onViewed;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onViewed()));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    private List<Method> onFirstViewed;
    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onFirstViewed()));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    private List<Method> onInteraction;
    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onInteraction()));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    private List<Method> onLeave;
    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onLeave()));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    private List<Method> onBackPressed;
    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onBackPressed()));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    private List<Method> onRefresh;
    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(createSafeList(ImmutableDialogTemplate.super.onRefresh()));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    private TemplateLaunchMode launchMode;
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        TemplateLaunchMode launchMode = ImmutableDialogTemplate.super.launchMode();
        this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    private Long cacheSeconds;
    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        Long cacheSeconds = ImmutableDialogTemplate.super.cacheSeconds();
        this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }
  }
  @Generated(from = "DialogTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long optBits;

    private String id;
    private DialogVariantEnum dialogVariant;
    private Integer dialogHeightPercent;
    private String header;
    private String selectorHeader;
    private String subHeader;
    private String selectorDefault;
    private String description;
    private DialogBodyElement subBody;
    private DialogBodyElement body;
    private DialogFooterElement footer;
    private StorageObserver<String, DialogBodyElement> bodyObserver;
    private StorageObserver<String, TextElement> headerObserver;
    private String image;
    private String headerImage;
    private Boolean headerImageCircular;
    private String background;
    private String comfortText;
    private List<DialogColumnTemplate> columns = null;
    private List<DialogRowElement> rows = null;
    private List<DialogButtonElement> buttons = null;
    private List<DialogSelectorItemElement> selectorItems = null;
    private List<DialogMultiSelectorItemElement> multiSelectorItems = null;
    private String textInputHeader;
    private TextElement textInputDefault;
    private String textInputPlaceholder;
    private Integer textInputMaxLength;
    private String textInputMaxLengthErrorMessage;
    private List<DialogRowItemListElement> rowItemElementList = null;
    private List<DialogPrimaryButtonElement> secondaryActionButtons = null;
    private DialogPrimaryButtonElement primaryActionButton;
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
    private DialogCloseButtonElement closeButton;
    private InformationCardElement informationCard;
    private HorizontalItemElement horizontalItem;
    private VerticalItemElement verticalItem;
    private DialogQRCardTemplate qrCard;
    private MultiSelectBarElement multiSelectBar;
    private DialogConfirmationCheckboxElement confirmationCheckbox;
    private PaymentMethodElement paymentWidget;
    private TranslationString daysTranslation;
    private String promoEndDate;
    private String imageAltText;
    private String headerImageAltText;
    private Boolean isButtonPositionedLast;
    private String role;

    public Builder(int marker) {
      this();
    }

  }
}
