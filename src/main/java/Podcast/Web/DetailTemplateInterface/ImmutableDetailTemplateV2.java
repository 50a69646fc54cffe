package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Podcast.Web.WidgetsInterface.BadgeElement;

import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorWidgetElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImageDimension;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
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

@Generated(from = "DetailTemplateV2", generator = "Immutables")
public final class ImmutableDetailTemplateV2 extends DetailTemplateV2 {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves the defaulted attributes during construction and detects cycles between their initializers.
   */
  @Generated(from = "DetailTemplateV2", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplateV2.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableDetailTemplateV2.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplateV2.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build DetailTemplateV2, attribute initializers form cycle " + attributes;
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
  private final TextElement header;
  private final TemplateDataElement templateData;
  private final EpisodeFeaturedElement featuredItem;
  private final String backgroundImage;
  private final String description;
  private final List<WidgetElement> widgets;
  private final CuratedDescriptionElement curatedDescriptionItem;
  private final String headerLabel;
  private final List<ButtonElement> headerButtons;
  private final String headerSecondaryText;
  private final LinkElement headerSecondaryTextLink;
  private final String headerTertiaryText;
  private final String headerIcon;
  private final String headerIconAltText;
  private final String headerImage;
  private final String headerImageAltText;
  private final ImageDimension headerImageDimension;
  private final BadgeElement badge;
  private final ButtonElement button;
  private final String text;
  private final ButtonElement playButton;
  private final CompactPillNavigatorWidgetElement compactPillNavigator;

  private ImmutableDetailTemplateV2(Builder builder) {
    this.id = builder.id;
    this.header = builder.header;
    this.templateData = builder.templateData;
    this.featuredItem = builder.featuredItem;
    this.backgroundImage = builder.backgroundImage;
    this.description = builder.description;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.curatedDescriptionItem = builder.curatedDescriptionItem;
    this.headerLabel = builder.headerLabel;
    this.headerButtons = builder.headerButtons == null ? null : createUnmodifiableList(true, builder.headerButtons);
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerSecondaryTextLink = builder.headerSecondaryTextLink;
    this.headerTertiaryText = builder.headerTertiaryText;
    this.headerIcon = builder.headerIcon;
    this.headerIconAltText = builder.headerIconAltText;
    this.headerImage = builder.headerImage;
    this.headerImageAltText = builder.headerImageAltText;
    this.headerImageDimension = builder.headerImageDimension;
    this.badge = builder.badge;
    this.button = builder.button;
    this.text = builder.text;
    this.playButton = builder.playButton;
    this.compactPillNavigator = builder.compactPillNavigator;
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

  private ImmutableDetailTemplateV2(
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
      TextElement header,
      TemplateDataElement templateData,
      EpisodeFeaturedElement featuredItem,
      String backgroundImage,
      String description,
      List<WidgetElement> widgets,
      CuratedDescriptionElement curatedDescriptionItem,
      String headerLabel,
      List<ButtonElement> headerButtons,
      String headerSecondaryText,
      LinkElement headerSecondaryTextLink,
      String headerTertiaryText,
      String headerIcon,
      String headerIconAltText,
      String headerImage,
      String headerImageAltText,
      ImageDimension headerImageDimension,
      BadgeElement badge,
      ButtonElement button,
      String text,
      ButtonElement playButton,
      CompactPillNavigatorWidgetElement compactPillNavigator) {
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
    this.templateData = templateData;
    this.featuredItem = featuredItem;
    this.backgroundImage = backgroundImage;
    this.description = description;
    this.widgets = widgets;
    this.curatedDescriptionItem = curatedDescriptionItem;
    this.headerLabel = headerLabel;
    this.headerButtons = headerButtons;
    this.headerSecondaryText = headerSecondaryText;
    this.headerSecondaryTextLink = headerSecondaryTextLink;
    this.headerTertiaryText = headerTertiaryText;
    this.headerIcon = headerIcon;
    this.headerIconAltText = headerIconAltText;
    this.headerImage = headerImage;
    this.headerImageAltText = headerImageAltText;
    this.headerImageDimension = headerImageDimension;
    this.badge = badge;
    this.button = button;
    this.text = text;
    this.playButton = playButton;
    this.compactPillNavigator = compactPillNavigator;
    this.initShim = null;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  @JsonProperty(required = true, value = "header")
  @Override
  public TextElement header() {
    return header;
  }

  @JsonProperty(required = true, value = "templateData")
  @Override
  public TemplateDataElement templateData() {
    return templateData;
  }

  @JsonProperty("featuredItem")
  @Override
  public EpisodeFeaturedElement featuredItem() {
    return featuredItem;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  @JsonProperty("curatedDescriptionItem")
  @Override
  public CuratedDescriptionElement curatedDescriptionItem() {
    return curatedDescriptionItem;
  }

  @JsonProperty("headerLabel")
  @Override
  public String headerLabel() {
    return headerLabel;
  }

  @JsonProperty("headerButtons")
  @Override
  public List<ButtonElement> headerButtons() {
    return headerButtons;
  }

  @JsonProperty("headerSecondaryText")
  @Override
  public String headerSecondaryText() {
    return headerSecondaryText;
  }

  @JsonProperty("headerSecondaryTextLink")
  @Override
  public LinkElement headerSecondaryTextLink() {
    return headerSecondaryTextLink;
  }

  @JsonProperty("headerTertiaryText")
  @Override
  public String headerTertiaryText() {
    return headerTertiaryText;
  }

  @JsonProperty("headerIcon")
  @Override
  public String headerIcon() {
    return headerIcon;
  }

  @JsonProperty("headerIconAltText")
  @Override
  public String headerIconAltText() {
    return headerIconAltText;
  }

  @JsonProperty("headerImage")
  @Override
  public String headerImage() {
    return headerImage;
  }

  @JsonProperty("headerImageAltText")
  @Override
  public String headerImageAltText() {
    return headerImageAltText;
  }

  @JsonProperty("headerImageDimension")
  @Override
  public ImageDimension headerImageDimension() {
    return headerImageDimension;
  }

  @JsonProperty("badge")
  @Override
  public BadgeElement badge() {
    return badge;
  }

  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("playButton")
  @Override
  public ButtonElement playButton() {
    return playButton;
  }

  @JsonProperty("compactPillNavigator")
  @Override
  public CompactPillNavigatorWidgetElement compactPillNavigator() {
    return compactPillNavigator;
  }

  public final ImmutableDetailTemplateV2 withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeader(TextElement value) {
    if (this.header == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "header");
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableDetailTemplateV2(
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
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withFeaturedItem(EpisodeFeaturedElement value) {
    if (this.featuredItem == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        value,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        value,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        value,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        newValue,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        newValue,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withCuratedDescriptionItem(CuratedDescriptionElement value) {
    if (this.curatedDescriptionItem == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        value,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderLabel(String value) {
    if (Objects.equals(this.headerLabel, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        value,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderButtons(ButtonElement... elements) {
    if (elements == null) {
      if (this.headerButtons == null) return this;
      return new ImmutableDetailTemplateV2(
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
          this.templateData,
          this.featuredItem,
          this.backgroundImage,
          this.description,
          this.widgets,
          this.curatedDescriptionItem,
          this.headerLabel,
          null,
          this.headerSecondaryText,
          this.headerSecondaryTextLink,
          this.headerTertiaryText,
          this.headerIcon,
          this.headerIconAltText,
          this.headerImage,
          this.headerImageAltText,
          this.headerImageDimension,
          this.badge,
          this.button,
          this.text,
          this.playButton,
          this.compactPillNavigator);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        newValue,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderButtons(Iterable<? extends ButtonElement> elements) {
    if (this.headerButtons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        newValue,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderSecondaryText(String value) {
    if (Objects.equals(this.headerSecondaryText, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        value,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderSecondaryTextLink(LinkElement value) {
    if (this.headerSecondaryTextLink == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        value,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderTertiaryText(String value) {
    if (Objects.equals(this.headerTertiaryText, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        value,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderIcon(String value) {
    if (Objects.equals(this.headerIcon, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        value,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderIconAltText(String value) {
    if (Objects.equals(this.headerIconAltText, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        value,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderImage(String value) {
    if (Objects.equals(this.headerImage, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        value,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderImageAltText(String value) {
    if (Objects.equals(this.headerImageAltText, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        value,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withHeaderImageDimension(ImageDimension value) {
    if (this.headerImageDimension == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        value,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withBadge(BadgeElement value) {
    if (this.badge == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        value,
        this.button,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        value,
        this.text,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        value,
        this.playButton,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withPlayButton(ButtonElement value) {
    if (this.playButton == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        value,
        this.compactPillNavigator);
  }

  public final ImmutableDetailTemplateV2 withCompactPillNavigator(CompactPillNavigatorWidgetElement value) {
    if (this.compactPillNavigator == value) return this;
    return new ImmutableDetailTemplateV2(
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
        this.templateData,
        this.featuredItem,
        this.backgroundImage,
        this.description,
        this.widgets,
        this.curatedDescriptionItem,
        this.headerLabel,
        this.headerButtons,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.badge,
        this.button,
        this.text,
        this.playButton,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplateV2
        && equalsByValue((ImmutableDetailTemplateV2) another);
  }

  private boolean equalsByValue(ImmutableDetailTemplateV2 another) {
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
        && header.equals(another.header)
        && templateData.equals(another.templateData)
        && Objects.equals(featuredItem, another.featuredItem)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(description, another.description)
        && widgets.equals(another.widgets)
        && Objects.equals(curatedDescriptionItem, another.curatedDescriptionItem)
        && Objects.equals(headerLabel, another.headerLabel)
        && Objects.equals(headerButtons, another.headerButtons)
        && Objects.equals(headerSecondaryText, another.headerSecondaryText)
        && Objects.equals(headerSecondaryTextLink, another.headerSecondaryTextLink)
        && Objects.equals(headerTertiaryText, another.headerTertiaryText)
        && Objects.equals(headerIcon, another.headerIcon)
        && Objects.equals(headerIconAltText, another.headerIconAltText)
        && Objects.equals(headerImage, another.headerImage)
        && Objects.equals(headerImageAltText, another.headerImageAltText)
        && Objects.equals(headerImageDimension, another.headerImageDimension)
        && Objects.equals(badge, another.badge)
        && Objects.equals(button, another.button)
        && Objects.equals(text, another.text)
        && Objects.equals(playButton, another.playButton)
        && Objects.equals(compactPillNavigator, another.compactPillNavigator);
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
    h += (h << 5) + header.hashCode();
    h += (h << 5) + templateData.hashCode();
    h += (h << 5) + Objects.hashCode(featuredItem);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + Objects.hashCode(curatedDescriptionItem);
    h += (h << 5) + Objects.hashCode(headerLabel);
    h += (h << 5) + Objects.hashCode(headerButtons);
    h += (h << 5) + Objects.hashCode(headerSecondaryText);
    h += (h << 5) + Objects.hashCode(headerSecondaryTextLink);
    h += (h << 5) + Objects.hashCode(headerTertiaryText);
    h += (h << 5) + Objects.hashCode(headerIcon);
    h += (h << 5) + Objects.hashCode(headerIconAltText);
    h += (h << 5) + Objects.hashCode(headerImage);
    h += (h << 5) + Objects.hashCode(headerImageAltText);
    h += (h << 5) + Objects.hashCode(headerImageDimension);
    h += (h << 5) + Objects.hashCode(badge);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(playButton);
    h += (h << 5) + Objects.hashCode(compactPillNavigator);
    return h;
  }

  @Override
  public String toString() {
    return "DetailTemplateV2{id=" + id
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
        + ", templateData=" + templateData
        + ", featuredItem=" + featuredItem
        + ", backgroundImage=" + backgroundImage
        + ", description=" + description
        + ", widgets=" + widgets
        + ", curatedDescriptionItem=" + curatedDescriptionItem
        + ", headerLabel=" + headerLabel
        + ", headerButtons=" + headerButtons
        + ", headerSecondaryText=" + headerSecondaryText
        + ", headerSecondaryTextLink=" + headerSecondaryTextLink
        + ", headerTertiaryText=" + headerTertiaryText
        + ", headerIcon=" + headerIcon
        + ", headerIconAltText=" + headerIconAltText
        + ", headerImage=" + headerImage
        + ", headerImageAltText=" + headerImageAltText
        + ", headerImageDimension=" + headerImageDimension
        + ", badge=" + badge
        + ", button=" + button
        + ", text=" + text
        + ", playButton=" + playButton
        + ", compactPillNavigator=" + compactPillNavigator
        + "}";
  }

  /**
   * Jackson deserialization holder; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DetailTemplateV2", generator = "Immutables")
  public static final class Json extends DetailTemplateV2 {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed;
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction;
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave;
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed;
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh;
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore TextElement _header;
    @JsonIgnore TemplateDataElement _templateData;
    @JsonIgnore EpisodeFeaturedElement _featuredItem;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _description;
    @JsonIgnore List<WidgetElement> _widgets;
    @JsonIgnore CuratedDescriptionElement _curatedDescriptionItem;
    @JsonIgnore String _headerLabel;
    @JsonIgnore List<ButtonElement> _headerButtons;
    @JsonIgnore String _headerSecondaryText;
    @JsonIgnore LinkElement _headerSecondaryTextLink;
    @JsonIgnore String _headerTertiaryText;
    @JsonIgnore String _headerIcon;
    @JsonIgnore String _headerIconAltText;
    @JsonIgnore String _headerImage;
    @JsonIgnore String _headerImageAltText;
    @JsonIgnore ImageDimension _headerImageDimension;
    @JsonIgnore BadgeElement _badge;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore String _text;
    @JsonIgnore ButtonElement _playButton;
    @JsonIgnore CompactPillNavigatorWidgetElement _compactPillNavigator;

    public Json() {
      _onCreated = Collections.emptyList();
      _onBound = Collections.emptyList();
      _onViewed = Collections.emptyList();
      _onFirstViewed = Collections.emptyList();
      _onInteraction = Collections.emptyList();
      _onLeave = Collections.emptyList();
      _onBackPressed = Collections.emptyList();
      _onRefresh = Collections.emptyList();
      _widgets = Collections.emptyList();
      _headerButtons = null;
    }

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

    @JsonProperty(required = true, value = "header")
    public void setHeader(TextElement header) {
      this._header = header;
    }

    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this._templateData = templateData;
    }

    @JsonProperty("featuredItem")
    public void setFeaturedItem(EpisodeFeaturedElement featuredItem) {
      this._featuredItem = featuredItem;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }

    @JsonProperty("curatedDescriptionItem")
    public void setCuratedDescriptionItem(CuratedDescriptionElement curatedDescriptionItem) {
      this._curatedDescriptionItem = curatedDescriptionItem;
    }

    @JsonProperty("headerLabel")
    public void setHeaderLabel(String headerLabel) {
      this._headerLabel = headerLabel;
    }

    @JsonProperty("headerButtons")
    public void setHeaderButtons(List<ButtonElement> headerButtons) {
      this._headerButtons = headerButtons;
    }

    @JsonProperty("headerSecondaryText")
    public void setHeaderSecondaryText(String headerSecondaryText) {
      this._headerSecondaryText = headerSecondaryText;
    }

    @JsonProperty("headerSecondaryTextLink")
    public void setHeaderSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this._headerSecondaryTextLink = headerSecondaryTextLink;
    }

    @JsonProperty("headerTertiaryText")
    public void setHeaderTertiaryText(String headerTertiaryText) {
      this._headerTertiaryText = headerTertiaryText;
    }

    @JsonProperty("headerIcon")
    public void setHeaderIcon(String headerIcon) {
      this._headerIcon = headerIcon;
    }

    @JsonProperty("headerIconAltText")
    public void setHeaderIconAltText(String headerIconAltText) {
      this._headerIconAltText = headerIconAltText;
    }

    @JsonProperty("headerImage")
    public void setHeaderImage(String headerImage) {
      this._headerImage = headerImage;
    }

    @JsonProperty("headerImageAltText")
    public void setHeaderImageAltText(String headerImageAltText) {
      this._headerImageAltText = headerImageAltText;
    }

    @JsonProperty("headerImageDimension")
    public void setHeaderImageDimension(ImageDimension headerImageDimension) {
      this._headerImageDimension = headerImageDimension;
    }

    @JsonProperty("badge")
    public void setBadge(BadgeElement badge) {
      this._badge = badge;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("playButton")
    public void setPlayButton(ButtonElement playButton) {
      this._playButton = playButton;
    }

    @JsonProperty("compactPillNavigator")
    public void setCompactPillNavigator(CompactPillNavigatorWidgetElement compactPillNavigator) {
      this._compactPillNavigator = compactPillNavigator;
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
    public TextElement header() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }
    @Override
    public EpisodeFeaturedElement featuredItem() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public CuratedDescriptionElement curatedDescriptionItem() { throw new UnsupportedOperationException(); }
    @Override
    public String headerLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> headerButtons() { throw new UnsupportedOperationException(); }
    @Override
    public String headerSecondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement headerSecondaryTextLink() { throw new UnsupportedOperationException(); }
    @Override
    public String headerTertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String headerIconAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImage() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public ImageDimension headerImageDimension() { throw new UnsupportedOperationException(); }
    @Override
    public BadgeElement badge() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement playButton() { throw new UnsupportedOperationException(); }
    @Override
    public CompactPillNavigatorWidgetElement compactPillNavigator() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDetailTemplateV2 fromJson(Json json) {
    ImmutableDetailTemplateV2.Builder builder = ImmutableDetailTemplateV2.builder();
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
    if (json._templateData != null) {
      builder.templateData(json._templateData);
    }
    if (json._featuredItem != null) {
      builder.featuredItem(json._featuredItem);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._curatedDescriptionItem != null) {
      builder.curatedDescriptionItem(json._curatedDescriptionItem);
    }
    if (json._headerLabel != null) {
      builder.headerLabel(json._headerLabel);
    }
    if (json._headerButtons != null) {
      builder.addAllHeaderButtons(json._headerButtons);
    }
    if (json._headerSecondaryText != null) {
      builder.headerSecondaryText(json._headerSecondaryText);
    }
    if (json._headerSecondaryTextLink != null) {
      builder.headerSecondaryTextLink(json._headerSecondaryTextLink);
    }
    if (json._headerTertiaryText != null) {
      builder.headerTertiaryText(json._headerTertiaryText);
    }
    if (json._headerIcon != null) {
      builder.headerIcon(json._headerIcon);
    }
    if (json._headerIconAltText != null) {
      builder.headerIconAltText(json._headerIconAltText);
    }
    if (json._headerImage != null) {
      builder.headerImage(json._headerImage);
    }
    if (json._headerImageAltText != null) {
      builder.headerImageAltText(json._headerImageAltText);
    }
    if (json._headerImageDimension != null) {
      builder.headerImageDimension(json._headerImageDimension);
    }
    if (json._badge != null) {
      builder.badge(json._badge);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._playButton != null) {
      builder.playButton(json._playButton);
    }
    if (json._compactPillNavigator != null) {
      builder.compactPillNavigator(json._compactPillNavigator);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplateV2} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplateV2 instance
   */
  public static ImmutableDetailTemplateV2 copyOf(DetailTemplateV2 instance) {
    if (instance instanceof ImmutableDetailTemplateV2) {
      return (ImmutableDetailTemplateV2) instance;
    }
    return ImmutableDetailTemplateV2.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplateV2 ImmutableDetailTemplateV2}.
   * @return A new ImmutableDetailTemplateV2 builder
   */
  public static ImmutableDetailTemplateV2.Builder builder() {
    return new ImmutableDetailTemplateV2.Builder();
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
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableDetailTemplateV2 ImmutableDetailTemplateV2}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DetailTemplateV2", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_TEMPLATE_DATA = 0x2L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x3L;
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
    private TextElement header;
    private TemplateDataElement templateData;
    private EpisodeFeaturedElement featuredItem;
    private String backgroundImage;
    private String description;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private CuratedDescriptionElement curatedDescriptionItem;
    private String headerLabel;
    private List<ButtonElement> headerButtons = null;
    private String headerSecondaryText;
    private LinkElement headerSecondaryTextLink;
    private String headerTertiaryText;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageAltText;
    private ImageDimension headerImageDimension;
    private BadgeElement badge;
    private ButtonElement button;
    private String text;
    private ButtonElement playButton;
    private CompactPillNavigatorWidgetElement compactPillNavigator;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DetailTemplateV2} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DetailTemplateV2 instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      // Bits of the attributes already copied, so the Template part does not copy them again
      long typeBits;
      if (object instanceof DetailTemplateV2) {
        DetailTemplateV2 instance = (DetailTemplateV2) object;
        addAllOnBound(instance.onBound());
        String headerTertiaryTextValue = instance.headerTertiaryText();
        if (headerTertiaryTextValue != null) {
          headerTertiaryText(headerTertiaryTextValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String headerIconAltTextValue = instance.headerIconAltText();
        if (headerIconAltTextValue != null) {
          headerIconAltText(headerIconAltTextValue);
        }
        templateData(instance.templateData());
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String headerSecondaryTextValue = instance.headerSecondaryText();
        if (headerSecondaryTextValue != null) {
          headerSecondaryText(headerSecondaryTextValue);
        }
        addAllWidgets(instance.widgets());
        addAllOnFirstViewed(instance.onFirstViewed());
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        String headerImageValue = instance.headerImage();
        if (headerImageValue != null) {
          headerImage(headerImageValue);
        }
        cacheSeconds(instance.cacheSeconds());
        CuratedDescriptionElement curatedDescriptionItemValue = instance.curatedDescriptionItem();
        if (curatedDescriptionItemValue != null) {
          curatedDescriptionItem(curatedDescriptionItemValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        LinkElement headerSecondaryTextLinkValue = instance.headerSecondaryTextLink();
        if (headerSecondaryTextLinkValue != null) {
          headerSecondaryTextLink(headerSecondaryTextLinkValue);
        }
        addAllOnBackPressed(instance.onBackPressed());
        CompactPillNavigatorWidgetElement compactPillNavigatorValue = instance.compactPillNavigator();
        if (compactPillNavigatorValue != null) {
          compactPillNavigator(compactPillNavigatorValue);
        }
        addAllOnRefresh(instance.onRefresh());
        ImageDimension headerImageDimensionValue = instance.headerImageDimension();
        if (headerImageDimensionValue != null) {
          headerImageDimension(headerImageDimensionValue);
        }
        EpisodeFeaturedElement featuredItemValue = instance.featuredItem();
        if (featuredItemValue != null) {
          featuredItem(featuredItemValue);
        }
        String headerLabelValue = instance.headerLabel();
        if (headerLabelValue != null) {
          headerLabel(headerLabelValue);
        }
        String headerImageAltTextValue = instance.headerImageAltText();
        if (headerImageAltTextValue != null) {
          headerImageAltText(headerImageAltTextValue);
        }
        ButtonElement playButtonValue = instance.playButton();
        if (playButtonValue != null) {
          playButton(playButtonValue);
        }
        BadgeElement badgeValue = instance.badge();
        if (badgeValue != null) {
          badge(badgeValue);
        }
        launchMode(instance.launchMode());
        header(instance.header());
        addAllOnCreated(instance.onCreated());
        List<ButtonElement> headerButtonsValue = instance.headerButtons();
        if (headerButtonsValue != null) {
          addAllHeaderButtons(headerButtonsValue);
        }
        addAllOnLeave(instance.onLeave());
        String headerIconValue = instance.headerIcon();
        if (headerIconValue != null) {
          headerIcon(headerIconValue);
        }
        typeBits = 0x7FFL;
      } else {
        typeBits = 0L;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((typeBits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          typeBits |= 0x1L;
        }
        if ((typeBits & 0x80L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          typeBits |= 0x80L;
        }
        if ((typeBits & 0x10L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          typeBits |= 0x10L;
        }
        if ((typeBits & 0x100L) == 0) {
          launchMode(instance.launchMode());
          typeBits |= 0x100L;
        }
        if ((typeBits & 0x2L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          typeBits |= 0x2L;
        }
        if ((typeBits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          typeBits |= 0x4L;
        }
        if ((typeBits & 0x20L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          typeBits |= 0x20L;
        }
        if ((typeBits & 0x8L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          typeBits |= 0x8L;
        }
        if ((typeBits & 0x200L) == 0) {
          addAllOnCreated(instance.onCreated());
          typeBits |= 0x200L;
        }
        if ((typeBits & 0x40L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          typeBits |= 0x40L;
        }
        if ((typeBits & 0x400L) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onCreated() onCreated} list.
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
     * Adds elements to {@link DetailTemplateV2#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onBound() onBound} list.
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
     * Adds elements to {@link DetailTemplateV2#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onViewed() onViewed} list.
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
     * Adds elements to {@link DetailTemplateV2#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onFirstViewed() onFirstViewed} list.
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
     * Adds elements to {@link DetailTemplateV2#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onInteraction() onInteraction} list.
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
     * Adds elements to {@link DetailTemplateV2#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onLeave() onLeave} list.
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
     * Adds elements to {@link DetailTemplateV2#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onBackPressed() onBackPressed} list.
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
     * Adds elements to {@link DetailTemplateV2#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#onRefresh() onRefresh} list.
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
     * Adds elements to {@link DetailTemplateV2#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#id() id} attribute.
     * @param id The value for id (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(TextElement header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#templateData() templateData} attribute.
     * @param templateData The value for templateData 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "templateData")
    public final Builder templateData(TemplateDataElement templateData) {
      this.templateData = Objects.requireNonNull(templateData, "templateData");
      initBits &= ~INIT_BIT_TEMPLATE_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#featuredItem() featuredItem} attribute.
     * @param featuredItem The value for featuredItem (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("featuredItem")
    public final Builder featuredItem(EpisodeFeaturedElement featuredItem) {
      this.featuredItem = featuredItem;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplateV2#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link DetailTemplateV2#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#curatedDescriptionItem() curatedDescriptionItem} attribute.
     * @param curatedDescriptionItem The value for curatedDescriptionItem (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("curatedDescriptionItem")
    public final Builder curatedDescriptionItem(CuratedDescriptionElement curatedDescriptionItem) {
      this.curatedDescriptionItem = curatedDescriptionItem;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerLabel() headerLabel} attribute.
     * @param headerLabel The value for headerLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerLabel")
    public final Builder headerLabel(String headerLabel) {
      this.headerLabel = headerLabel;
      return this;
    }

    /**
     * Adds an element to {@link DetailTemplateV2#headerButtons() headerButtons} list.
     * @param element A headerButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderButtons(ButtonElement element) {
      if (headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplateV2#headerButtons() headerButtons} list.
     * @param elements An array of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderButtons(ButtonElement... elements) {
      if (headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DetailTemplateV2#headerButtons() headerButtons} list.
     * @param elements An iterable of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerButtons")
    public final Builder headerButtons(Iterable<? extends ButtonElement> elements) {
      if (elements == null) {
        this.headerButtons = null;
        return this;
      }
      this.headerButtons = new ArrayList<ButtonElement>();
      return addAllHeaderButtons(elements);
    }

    /**
     * Adds elements to {@link DetailTemplateV2#headerButtons() headerButtons} list.
     * @param elements An iterable of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHeaderButtons(Iterable<? extends ButtonElement> elements) {
      Objects.requireNonNull(elements, "headerButtons element");
      if (this.headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerSecondaryText() headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryText")
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = headerSecondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerSecondaryTextLink() headerSecondaryTextLink} attribute.
     * @param headerSecondaryTextLink The value for headerSecondaryTextLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryTextLink")
    public final Builder headerSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this.headerSecondaryTextLink = headerSecondaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerTertiaryText() headerTertiaryText} attribute.
     * @param headerTertiaryText The value for headerTertiaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryText")
    public final Builder headerTertiaryText(String headerTertiaryText) {
      this.headerTertiaryText = headerTertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerIcon() headerIcon} attribute.
     * @param headerIcon The value for headerIcon (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIcon")
    public final Builder headerIcon(String headerIcon) {
      this.headerIcon = headerIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerIconAltText() headerIconAltText} attribute.
     * @param headerIconAltText The value for headerIconAltText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIconAltText")
    public final Builder headerIconAltText(String headerIconAltText) {
      this.headerIconAltText = headerIconAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerImage() headerImage} attribute.
     * @param headerImage The value for headerImage (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImage")
    public final Builder headerImage(String headerImage) {
      this.headerImage = headerImage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerImageAltText() headerImageAltText} attribute.
     * @param headerImageAltText The value for headerImageAltText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageAltText")
    public final Builder headerImageAltText(String headerImageAltText) {
      this.headerImageAltText = headerImageAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#headerImageDimension() headerImageDimension} attribute.
     * @param headerImageDimension The value for headerImageDimension (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageDimension")
    public final Builder headerImageDimension(ImageDimension headerImageDimension) {
      this.headerImageDimension = headerImageDimension;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#badge() badge} attribute.
     * @param badge The value for badge (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badge")
    public final Builder badge(BadgeElement badge) {
      this.badge = badge;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#button() button} attribute.
     * @param button The value for button (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#text() text} attribute.
     * @param text The value for text (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#playButton() playButton} attribute.
     * @param playButton The value for playButton (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playButton")
    public final Builder playButton(ButtonElement playButton) {
      this.playButton = playButton;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateV2#compactPillNavigator() compactPillNavigator} attribute.
     * @param compactPillNavigator The value for compactPillNavigator (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("compactPillNavigator")
    public final Builder compactPillNavigator(CompactPillNavigatorWidgetElement compactPillNavigator) {
      this.compactPillNavigator = compactPillNavigator;
      return this;
    }

    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Builds a new {@link ImmutableDetailTemplateV2 ImmutableDetailTemplateV2}.
     * @return An immutable instance of DetailTemplateV2
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDetailTemplateV2 build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDetailTemplateV2(this);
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
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build DetailTemplateV2, some of required attributes are not set " + attributes;
    }
  }
}
