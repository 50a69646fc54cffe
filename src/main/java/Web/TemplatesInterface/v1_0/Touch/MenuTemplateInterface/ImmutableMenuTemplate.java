package Web.TemplatesInterface.v1_0.Touch.MenuTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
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

@Generated(
    from = "MenuTemplate",
    generator = "Immutables"
)
public final class ImmutableMenuTemplate extends MenuTemplate {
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
   private final boolean isMenuVisibleVertical;
   private final List<WidgetElement> widgets;
   private final TemplateDataElement templateData;
   private final List<MenuItemElement> menuItems;
   private final String headerLabel;
   private final String headerText;
   private final ButtonElement button;
   private final RefinementHeaderElement refinementHeader;
   private final String emptyTemplateTitle;
   private final String emptyTemplateText;
   private final String emptyTemplateImage;
   private final MultiSelectBarElement multiSelectBar;

   private ImmutableMenuTemplate(ImmutableMenuTemplate.Builder builder) {
      this.id = builder.id;
      this.isMenuVisibleVertical = builder.isMenuVisibleVertical;
      this.widgets = createUnmodifiableList(true, builder.widgets);
      this.templateData = builder.templateData;
      this.menuItems = createUnmodifiableList(true, builder.menuItems);
      this.headerLabel = builder.headerLabel;
      this.headerText = builder.headerText;
      this.button = builder.button;
      this.refinementHeader = builder.refinementHeader;
      this.emptyTemplateTitle = builder.emptyTemplateTitle;
      this.emptyTemplateText = builder.emptyTemplateText;
      this.emptyTemplateImage = builder.emptyTemplateImage;
      this.multiSelectBar = builder.multiSelectBar;
      if (builder.onCreatedIsSet()) {
         this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
      }

      if (builder.onBoundIsSet()) {
         this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
      }

      if (builder.onViewedIsSet()) {
         this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
      }

      if (builder.onFirstViewedIsSet()) {
         this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
      }

      if (builder.onInteractionIsSet()) {
         this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
      }

      if (builder.onLeaveIsSet()) {
         this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
      }

      if (builder.onBackPressedIsSet()) {
         this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
      }

      if (builder.onRefreshIsSet()) {
         this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
      }

      if (builder.launchMode != null) {
         this.initShim.launchMode(builder.launchMode);
      }

      if (builder.cacheSeconds != null) {
         this.initShim.cacheSeconds(builder.cacheSeconds);
      }

      this.onCreated = this.initShim.onCreated();
      this.onBound = this.initShim.onBound();
      this.onViewed = this.initShim.onViewed();
      this.onFirstViewed = this.initShim.onFirstViewed();
      this.onInteraction = this.initShim.onInteraction();
      this.onLeave = this.initShim.onLeave();
      this.onBackPressed = this.initShim.onBackPressed();
      this.onRefresh = this.initShim.onRefresh();
      this.launchMode = this.initShim.launchMode();
      this.cacheSeconds = this.initShim.cacheSeconds();
      this.initShim = null;
   }

   private ImmutableMenuTemplate(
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
      boolean isMenuVisibleVertical,
      List<WidgetElement> widgets,
      TemplateDataElement templateData,
      List<MenuItemElement> menuItems,
      String headerLabel,
      String headerText,
      ButtonElement button,
      RefinementHeaderElement refinementHeader,
      String emptyTemplateTitle,
      String emptyTemplateText,
      String emptyTemplateImage,
      MultiSelectBarElement multiSelectBar
   ) {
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
      this.isMenuVisibleVertical = isMenuVisibleVertical;
      this.widgets = widgets;
      this.templateData = templateData;
      this.menuItems = menuItems;
      this.headerLabel = headerLabel;
      this.headerText = headerText;
      this.button = button;
      this.refinementHeader = refinementHeader;
      this.emptyTemplateTitle = emptyTemplateTitle;
      this.emptyTemplateText = emptyTemplateText;
      this.emptyTemplateImage = emptyTemplateImage;
      this.multiSelectBar = multiSelectBar;
      this.initShim = null;
   }

   @Override
   @JsonProperty("id")
   public String id() {
      return this.id;
   }

   @Override
   @JsonProperty("onCreated")
   public List<Method> onCreated() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onCreated() : this.onCreated;
   }

   @Override
   @JsonProperty("onBound")
   public List<Method> onBound() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onBound() : this.onBound;
   }

   @Override
   @JsonProperty("onViewed")
   public List<Method> onViewed() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onViewed() : this.onViewed;
   }

   @Override
   @JsonProperty("onFirstViewed")
   public List<Method> onFirstViewed() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
   }

   @Override
   @JsonProperty("onInteraction")
   public List<Method> onInteraction() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onInteraction() : this.onInteraction;
   }

   @Override
   @JsonProperty("onLeave")
   public List<Method> onLeave() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onLeave() : this.onLeave;
   }

   @Override
   @JsonProperty("onBackPressed")
   public List<Method> onBackPressed() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onBackPressed() : this.onBackPressed;
   }

   @Override
   @JsonProperty("onRefresh")
   public List<Method> onRefresh() {
      InitShim shim = this.initShim;
      return shim != null ? shim.onRefresh() : this.onRefresh;
   }

   @Override
   @JsonProperty("launchMode")
   public TemplateLaunchMode launchMode() {
      InitShim shim = this.initShim;
      return shim != null ? shim.launchMode() : this.launchMode;
   }

   @Override
   @JsonProperty("cacheSeconds")
   public Long cacheSeconds() {
      InitShim shim = this.initShim;
      return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
   }

   @Override
   @JsonProperty(
      required = true,
      value = "isMenuVisibleVertical"
   )
   public boolean isMenuVisibleVertical() {
      return this.isMenuVisibleVertical;
   }

   @Override
   @JsonProperty("widgets")
   public List<WidgetElement> widgets() {
      return this.widgets;
   }

   @Override
   @JsonProperty(
      required = true,
      value = "templateData"
   )
   public TemplateDataElement templateData() {
      return this.templateData;
   }

   @Override
   @JsonProperty("menuItems")
   public List<MenuItemElement> menuItems() {
      return this.menuItems;
   }

   @Override
   @JsonProperty("headerLabel")
   public String headerLabel() {
      return this.headerLabel;
   }

   @Override
   @JsonProperty("headerText")
   public String headerText() {
      return this.headerText;
   }

   @Override
   @JsonProperty("button")
   public ButtonElement button() {
      return this.button;
   }

   @Override
   @JsonProperty("refinementHeader")
   public RefinementHeaderElement refinementHeader() {
      return this.refinementHeader;
   }

   @Override
   @JsonProperty("emptyTemplateTitle")
   public String emptyTemplateTitle() {
      return this.emptyTemplateTitle;
   }

   @Override
   @JsonProperty("emptyTemplateText")
   public String emptyTemplateText() {
      return this.emptyTemplateText;
   }

   @Override
   @JsonProperty("emptyTemplateImage")
   public String emptyTemplateImage() {
      return this.emptyTemplateImage;
   }

   @Override
   @JsonProperty("multiSelectBar")
   public MultiSelectBarElement multiSelectBar() {
      return this.multiSelectBar;
   }

   public final ImmutableMenuTemplate withId(String value) {
      return Objects.equals(this.id, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnCreated(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnCreated(Iterable<? extends Method> elements) {
      if (this.onCreated == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnBound(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnBound(Iterable<? extends Method> elements) {
      if (this.onBound == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnFirstViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
      if (this.onFirstViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnInteraction(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnInteraction(Iterable<? extends Method> elements) {
      if (this.onInteraction == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnLeave(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnLeave(Iterable<? extends Method> elements) {
      if (this.onLeave == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnBackPressed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnBackPressed(Iterable<? extends Method> elements) {
      if (this.onBackPressed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withOnRefresh(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withOnRefresh(Iterable<? extends Method> elements) {
      if (this.onRefresh == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withLaunchMode(TemplateLaunchMode value) {
      TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
      if (this.launchMode == newValue) {
         return this;
      } else {
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withCacheSeconds(Long value) {
      Long newValue = Objects.requireNonNull(value, "cacheSeconds");
      if (this.cacheSeconds.equals(newValue)) {
         return this;
      } else {
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withIsMenuVisibleVertical(boolean value) {
      return this.isMenuVisibleVertical == value ? this : new ImmutableMenuTemplate(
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
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withWidgets(WidgetElement... elements) {
      List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         newValue,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
      if (this.widgets == elements) {
         return this;
      } else {
         List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            newValue,
            this.templateData,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withTemplateData(TemplateDataElement value) {
      if (this.templateData == value) {
         return this;
      } else {
         TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            newValue,
            this.menuItems,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withMenuItems(MenuItemElement... elements) {
      List<MenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         newValue,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withMenuItems(Iterable<? extends MenuItemElement> elements) {
      if (this.menuItems == elements) {
         return this;
      } else {
         List<MenuItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMenuTemplate(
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
            this.isMenuVisibleVertical,
            this.widgets,
            this.templateData,
            newValue,
            this.headerLabel,
            this.headerText,
            this.button,
            this.refinementHeader,
            this.emptyTemplateTitle,
            this.emptyTemplateText,
            this.emptyTemplateImage,
            this.multiSelectBar
         );
      }
   }

   public final ImmutableMenuTemplate withHeaderLabel(String value) {
      return Objects.equals(this.headerLabel, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         value,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withHeaderText(String value) {
      return Objects.equals(this.headerText, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         value,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withButton(ButtonElement value) {
      return this.button == value ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         value,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withRefinementHeader(RefinementHeaderElement value) {
      return this.refinementHeader == value ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         value,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withEmptyTemplateTitle(String value) {
      return Objects.equals(this.emptyTemplateTitle, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         value,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withEmptyTemplateText(String value) {
      return Objects.equals(this.emptyTemplateText, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         value,
         this.emptyTemplateImage,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withEmptyTemplateImage(String value) {
      return Objects.equals(this.emptyTemplateImage, value) ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         value,
         this.multiSelectBar
      );
   }

   public final ImmutableMenuTemplate withMultiSelectBar(MultiSelectBarElement value) {
      return this.multiSelectBar == value ? this : new ImmutableMenuTemplate(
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
         this.isMenuVisibleVertical,
         this.widgets,
         this.templateData,
         this.menuItems,
         this.headerLabel,
         this.headerText,
         this.button,
         this.refinementHeader,
         this.emptyTemplateTitle,
         this.emptyTemplateText,
         this.emptyTemplateImage,
         value
      );
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableMenuTemplate && this.equalsByValue((ImmutableMenuTemplate)another);
      }
   }

   private boolean equalsByValue(ImmutableMenuTemplate another) {
      if (!Objects.equals(this.id, another.id)) {
         return false;
      } else if (!this.onCreated.equals(another.onCreated)) {
         return false;
      } else if (!this.onBound.equals(another.onBound)) {
         return false;
      } else if (!this.onViewed.equals(another.onViewed)) {
         return false;
      } else if (!this.onFirstViewed.equals(another.onFirstViewed)) {
         return false;
      } else if (!this.onInteraction.equals(another.onInteraction)) {
         return false;
      } else if (!this.onLeave.equals(another.onLeave)) {
         return false;
      } else if (!this.onBackPressed.equals(another.onBackPressed)) {
         return false;
      } else if (!this.onRefresh.equals(another.onRefresh)) {
         return false;
      } else if (!this.launchMode.equals(another.launchMode)) {
         return false;
      } else if (!this.cacheSeconds.equals(another.cacheSeconds)) {
         return false;
      } else if (this.isMenuVisibleVertical != another.isMenuVisibleVertical) {
         return false;
      } else if (!this.widgets.equals(another.widgets)) {
         return false;
      } else if (!this.templateData.equals(another.templateData)) {
         return false;
      } else if (!this.menuItems.equals(another.menuItems)) {
         return false;
      } else if (!Objects.equals(this.headerLabel, another.headerLabel)) {
         return false;
      } else if (!Objects.equals(this.headerText, another.headerText)) {
         return false;
      } else if (!Objects.equals(this.button, another.button)) {
         return false;
      } else if (!Objects.equals(this.refinementHeader, another.refinementHeader)) {
         return false;
      } else if (!Objects.equals(this.emptyTemplateTitle, another.emptyTemplateTitle)) {
         return false;
      } else if (!Objects.equals(this.emptyTemplateText, another.emptyTemplateText)) {
         return false;
      } else if (!Objects.equals(this.emptyTemplateImage, another.emptyTemplateImage)) {
         return false;
      } else {
         return !Objects.equals(this.multiSelectBar, another.multiSelectBar) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Each step computes h = h * 33 + attribute hash
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.id);
      h += (h << 5) + this.onCreated.hashCode();
      h += (h << 5) + this.onBound.hashCode();
      h += (h << 5) + this.onViewed.hashCode();
      h += (h << 5) + this.onFirstViewed.hashCode();
      h += (h << 5) + this.onInteraction.hashCode();
      h += (h << 5) + this.onLeave.hashCode();
      h += (h << 5) + this.onBackPressed.hashCode();
      h += (h << 5) + this.onRefresh.hashCode();
      h += (h << 5) + this.launchMode.hashCode();
      h += (h << 5) + this.cacheSeconds.hashCode();
      h += (h << 5) + Boolean.hashCode(this.isMenuVisibleVertical);
      h += (h << 5) + this.widgets.hashCode();
      h += (h << 5) + this.templateData.hashCode();
      h += (h << 5) + this.menuItems.hashCode();
      h += (h << 5) + Objects.hashCode(this.headerLabel);
      h += (h << 5) + Objects.hashCode(this.headerText);
      h += (h << 5) + Objects.hashCode(this.button);
      h += (h << 5) + Objects.hashCode(this.refinementHeader);
      h += (h << 5) + Objects.hashCode(this.emptyTemplateTitle);
      h += (h << 5) + Objects.hashCode(this.emptyTemplateText);
      h += (h << 5) + Objects.hashCode(this.emptyTemplateImage);
      return h + (h << 5) + Objects.hashCode(this.multiSelectBar);
   }

   @Override
   public String toString() {
      return "MenuTemplate{id=" + this.id
         + ", onCreated=" + this.onCreated
         + ", onBound=" + this.onBound
         + ", onViewed=" + this.onViewed
         + ", onFirstViewed=" + this.onFirstViewed
         + ", onInteraction=" + this.onInteraction
         + ", onLeave=" + this.onLeave
         + ", onBackPressed=" + this.onBackPressed
         + ", onRefresh=" + this.onRefresh
         + ", launchMode=" + this.launchMode
         + ", cacheSeconds=" + this.cacheSeconds
         + ", isMenuVisibleVertical=" + this.isMenuVisibleVertical
         + ", widgets=" + this.widgets
         + ", templateData=" + this.templateData
         + ", menuItems=" + this.menuItems
         + ", headerLabel=" + this.headerLabel
         + ", headerText=" + this.headerText
         + ", button=" + this.button
         + ", refinementHeader=" + this.refinementHeader
         + ", emptyTemplateTitle=" + this.emptyTemplateTitle
         + ", emptyTemplateText=" + this.emptyTemplateText
         + ", emptyTemplateImage=" + this.emptyTemplateImage
         + ", multiSelectBar=" + this.multiSelectBar
         + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableMenuTemplate fromJson(ImmutableMenuTemplate.Json json) {
      ImmutableMenuTemplate.Builder builder = builder();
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

      if (json.isMenuVisibleVerticalIsSet) {
         builder.isMenuVisibleVertical(json._isMenuVisibleVertical);
      }

      if (json._widgets != null) {
         builder.addAllWidgets(json._widgets);
      }

      if (json._templateData != null) {
         builder.templateData(json._templateData);
      }

      if (json._menuItems != null) {
         builder.addAllMenuItems(json._menuItems);
      }

      if (json._headerLabel != null) {
         builder.headerLabel(json._headerLabel);
      }

      if (json._headerText != null) {
         builder.headerText(json._headerText);
      }

      if (json._button != null) {
         builder.button(json._button);
      }

      if (json._refinementHeader != null) {
         builder.refinementHeader(json._refinementHeader);
      }

      if (json._emptyTemplateTitle != null) {
         builder.emptyTemplateTitle(json._emptyTemplateTitle);
      }

      if (json._emptyTemplateText != null) {
         builder.emptyTemplateText(json._emptyTemplateText);
      }

      if (json._emptyTemplateImage != null) {
         builder.emptyTemplateImage(json._emptyTemplateImage);
      }

      if (json._multiSelectBar != null) {
         builder.multiSelectBar(json._multiSelectBar);
      }

      return builder.build();
   }

   public static ImmutableMenuTemplate copyOf(MenuTemplate instance) {
      return instance instanceof ImmutableMenuTemplate ? (ImmutableMenuTemplate)instance : builder().from(instance).build();
   }

   public static ImmutableMenuTemplate.Builder builder() {
      return new ImmutableMenuTemplate.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList<T> list;
      if (iterable instanceof Collection) {
         int size = ((Collection)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      for (T element : iterable) {
         if (skipNulls && element == null) {
            continue;
         }

         if (checkNulls) {
            Objects.requireNonNull(element, "element");
         }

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

            if (list instanceof ArrayList) {
               ((ArrayList<?>)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
      }
   }

   @Generated(
      from = "MenuTemplate",
      generator = "Immutables"
   )
   @Deprecated
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   public static final class Json extends MenuTemplate {
      @JsonIgnore
      String _id;
      @JsonIgnore
      boolean onCreatedIsSet;
      @JsonIgnore
      List<Method> _onCreated;
      @JsonIgnore
      boolean onBoundIsSet;
      @JsonIgnore
      List<Method> _onBound;
      @JsonIgnore
      boolean onViewedIsSet;
      @JsonIgnore
      List<Method> _onViewed;
      @JsonIgnore
      boolean onFirstViewedIsSet;
      @JsonIgnore
      List<Method> _onFirstViewed;
      @JsonIgnore
      boolean onInteractionIsSet;
      @JsonIgnore
      List<Method> _onInteraction;
      @JsonIgnore
      boolean onLeaveIsSet;
      @JsonIgnore
      List<Method> _onLeave;
      @JsonIgnore
      boolean onBackPressedIsSet;
      @JsonIgnore
      List<Method> _onBackPressed;
      @JsonIgnore
      boolean onRefreshIsSet;
      @JsonIgnore
      List<Method> _onRefresh;
      @JsonIgnore
      TemplateLaunchMode _launchMode;
      @JsonIgnore
      Long _cacheSeconds;
      @JsonIgnore
      boolean _isMenuVisibleVertical;
      @JsonIgnore
      boolean isMenuVisibleVerticalIsSet;
      @JsonIgnore
      List<WidgetElement> _widgets;
      @JsonIgnore
      TemplateDataElement _templateData;
      @JsonIgnore
      List<MenuItemElement> _menuItems;
      @JsonIgnore
      String _headerLabel;
      @JsonIgnore
      String _headerText;
      @JsonIgnore
      ButtonElement _button;
      @JsonIgnore
      RefinementHeaderElement _refinementHeader;
      @JsonIgnore
      String _emptyTemplateTitle;
      @JsonIgnore
      String _emptyTemplateText;
      @JsonIgnore
      String _emptyTemplateImage;
      @JsonIgnore
      MultiSelectBarElement _multiSelectBar;

      public Json() {
         this._onCreated = Collections.emptyList();
         this._onBound = Collections.emptyList();
         this._onViewed = Collections.emptyList();
         this._onFirstViewed = Collections.emptyList();
         this._onInteraction = Collections.emptyList();
         this._onLeave = Collections.emptyList();
         this._onBackPressed = Collections.emptyList();
         this._onRefresh = Collections.emptyList();
         this._widgets = Collections.emptyList();
         this._menuItems = Collections.emptyList();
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

      @JsonProperty(
         required = true,
         value = "isMenuVisibleVertical"
      )
      public void setIsMenuVisibleVertical(boolean isMenuVisibleVertical) {
         this._isMenuVisibleVertical = isMenuVisibleVertical;
         this.isMenuVisibleVerticalIsSet = true;
      }

      @JsonProperty("widgets")
      public void setWidgets(List<WidgetElement> widgets) {
         this._widgets = widgets;
      }

      @JsonProperty(
         required = true,
         value = "templateData"
      )
      public void setTemplateData(TemplateDataElement templateData) {
         this._templateData = templateData;
      }

      @JsonProperty("menuItems")
      public void setMenuItems(List<MenuItemElement> menuItems) {
         this._menuItems = menuItems;
      }

      @JsonProperty("headerLabel")
      public void setHeaderLabel(String headerLabel) {
         this._headerLabel = headerLabel;
      }

      @JsonProperty("headerText")
      public void setHeaderText(String headerText) {
         this._headerText = headerText;
      }

      @JsonProperty("button")
      public void setButton(ButtonElement button) {
         this._button = button;
      }

      @JsonProperty("refinementHeader")
      public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
         this._refinementHeader = refinementHeader;
      }

      @JsonProperty("emptyTemplateTitle")
      public void setEmptyTemplateTitle(String emptyTemplateTitle) {
         this._emptyTemplateTitle = emptyTemplateTitle;
      }

      @JsonProperty("emptyTemplateText")
      public void setEmptyTemplateText(String emptyTemplateText) {
         this._emptyTemplateText = emptyTemplateText;
      }

      @JsonProperty("emptyTemplateImage")
      public void setEmptyTemplateImage(String emptyTemplateImage) {
         this._emptyTemplateImage = emptyTemplateImage;
      }

      @JsonProperty("multiSelectBar")
      public void setMultiSelectBar(MultiSelectBarElement multiSelectBar) {
         this._multiSelectBar = multiSelectBar;
      }

      @Override
      public String id() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onCreated() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onBound() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onViewed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onFirstViewed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onInteraction() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onLeave() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onBackPressed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onRefresh() {
         throw new UnsupportedOperationException();
      }

      @Override
      public TemplateLaunchMode launchMode() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Long cacheSeconds() {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean isMenuVisibleVertical() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<WidgetElement> widgets() {
         throw new UnsupportedOperationException();
      }

      @Override
      public TemplateDataElement templateData() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<MenuItemElement> menuItems() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String headerLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String headerText() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ButtonElement button() {
         throw new UnsupportedOperationException();
      }

      @Override
      public RefinementHeaderElement refinementHeader() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String emptyTemplateTitle() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String emptyTemplateText() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String emptyTemplateImage() {
         throw new UnsupportedOperationException();
      }

      @Override
      public MultiSelectBarElement multiSelectBar() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "MenuTemplate",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte onCreatedBuildStage = 0;
      private List<Method> onCreated;
      private byte onBoundBuildStage = 0;
      private List<Method> onBound;
      private byte onViewedBuildStage = 0;
      private List<Method> onViewed;
      private byte onFirstViewedBuildStage = 0;
      private List<Method> onFirstViewed;
      private byte onInteractionBuildStage = 0;
      private List<Method> onInteraction;
      private byte onLeaveBuildStage = 0;
      private List<Method> onLeave;
      private byte onBackPressedBuildStage = 0;
      private List<Method> onBackPressed;
      private byte onRefreshBuildStage = 0;
      private List<Method> onRefresh;
      private byte launchModeBuildStage = 0;
      private TemplateLaunchMode launchMode;
      private byte cacheSecondsBuildStage = 0;
      private Long cacheSeconds;

      private InitShim() {
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList<>();
         if (this.onCreatedBuildStage == -1) {
            attributes.add("onCreated");
         }

         if (this.onBoundBuildStage == -1) {
            attributes.add("onBound");
         }

         if (this.onViewedBuildStage == -1) {
            attributes.add("onViewed");
         }

         if (this.onFirstViewedBuildStage == -1) {
            attributes.add("onFirstViewed");
         }

         if (this.onInteractionBuildStage == -1) {
            attributes.add("onInteraction");
         }

         if (this.onLeaveBuildStage == -1) {
            attributes.add("onLeave");
         }

         if (this.onBackPressedBuildStage == -1) {
            attributes.add("onBackPressed");
         }

         if (this.onRefreshBuildStage == -1) {
            attributes.add("onRefresh");
         }

         if (this.launchModeBuildStage == -1) {
            attributes.add("launchMode");
         }

         if (this.cacheSecondsBuildStage == -1) {
            attributes.add("cacheSeconds");
         }

         return "Cannot build MenuTemplate, attribute initializers form cycle " + attributes;
      }

      public List<Method> onCreated() {
         if (this.onCreatedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onCreatedBuildStage == 0) {
               this.onCreatedBuildStage = -1;
               this.onCreated = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onCreated(), true, false)
               );
               this.onCreatedBuildStage = 1;
            }

            return this.onCreated;
         }
      }

      public void onCreated(List<Method> onCreated) {
         this.onCreated = onCreated;
         this.onCreatedBuildStage = 1;
      }

      public List<Method> onBound() {
         if (this.onBoundBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBoundBuildStage == 0) {
               this.onBoundBuildStage = -1;
               this.onBound = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onBound(), true, false)
               );
               this.onBoundBuildStage = 1;
            }

            return this.onBound;
         }
      }

      public void onBound(List<Method> onBound) {
         this.onBound = onBound;
         this.onBoundBuildStage = 1;
      }

      public List<Method> onViewed() {
         if (this.onViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onViewedBuildStage == 0) {
               this.onViewedBuildStage = -1;
               this.onViewed = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onViewed(), true, false)
               );
               this.onViewedBuildStage = 1;
            }

            return this.onViewed;
         }
      }

      public void onViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedBuildStage = 1;
      }

      public List<Method> onFirstViewed() {
         if (this.onFirstViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onFirstViewedBuildStage == 0) {
               this.onFirstViewedBuildStage = -1;
               this.onFirstViewed = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onFirstViewed(), true, false)
               );
               this.onFirstViewedBuildStage = 1;
            }

            return this.onFirstViewed;
         }
      }

      public void onFirstViewed(List<Method> onFirstViewed) {
         this.onFirstViewed = onFirstViewed;
         this.onFirstViewedBuildStage = 1;
      }

      public List<Method> onInteraction() {
         if (this.onInteractionBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onInteractionBuildStage == 0) {
               this.onInteractionBuildStage = -1;
               this.onInteraction = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onInteraction(), true, false)
               );
               this.onInteractionBuildStage = 1;
            }

            return this.onInteraction;
         }
      }

      public void onInteraction(List<Method> onInteraction) {
         this.onInteraction = onInteraction;
         this.onInteractionBuildStage = 1;
      }

      public List<Method> onLeave() {
         if (this.onLeaveBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onLeaveBuildStage == 0) {
               this.onLeaveBuildStage = -1;
               this.onLeave = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onLeave(), true, false)
               );
               this.onLeaveBuildStage = 1;
            }

            return this.onLeave;
         }
      }

      public void onLeave(List<Method> onLeave) {
         this.onLeave = onLeave;
         this.onLeaveBuildStage = 1;
      }

      public List<Method> onBackPressed() {
         if (this.onBackPressedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBackPressedBuildStage == 0) {
               this.onBackPressedBuildStage = -1;
               this.onBackPressed = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onBackPressed(), true, false)
               );
               this.onBackPressedBuildStage = 1;
            }

            return this.onBackPressed;
         }
      }

      public void onBackPressed(List<Method> onBackPressed) {
         this.onBackPressed = onBackPressed;
         this.onBackPressedBuildStage = 1;
      }

      public List<Method> onRefresh() {
         if (this.onRefreshBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onRefreshBuildStage == 0) {
               this.onRefreshBuildStage = -1;
               this.onRefresh = ImmutableMenuTemplate.createUnmodifiableList(
                  false, ImmutableMenuTemplate.createSafeList(ImmutableMenuTemplate.super.onRefresh(), true, false)
               );
               this.onRefreshBuildStage = 1;
            }

            return this.onRefresh;
         }
      }

      public void onRefresh(List<Method> onRefresh) {
         this.onRefresh = onRefresh;
         this.onRefreshBuildStage = 1;
      }

      public TemplateLaunchMode launchMode() {
         if (this.launchModeBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.launchModeBuildStage == 0) {
               this.launchModeBuildStage = -1;
               this.launchMode = Objects.requireNonNull(ImmutableMenuTemplate.super.launchMode(), "launchMode");
               this.launchModeBuildStage = 1;
            }

            return this.launchMode;
         }
      }

      public void launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = launchMode;
         this.launchModeBuildStage = 1;
      }

      public Long cacheSeconds() {
         if (this.cacheSecondsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.cacheSecondsBuildStage == 0) {
               this.cacheSecondsBuildStage = -1;
               this.cacheSeconds = Objects.requireNonNull(ImmutableMenuTemplate.super.cacheSeconds(), "cacheSeconds");
               this.cacheSecondsBuildStage = 1;
            }

            return this.cacheSeconds;
         }
      }

      public void cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = cacheSeconds;
         this.cacheSecondsBuildStage = 1;
      }
   }

   @Generated(
      from = "MenuTemplate",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_IS_MENU_VISIBLE_VERTICAL = 1L;
      private static final long INIT_BIT_TEMPLATE_DATA = 2L;
      private static final long OPT_BIT_ON_CREATED = 1L;
      private static final long OPT_BIT_ON_BOUND = 2L;
      private static final long OPT_BIT_ON_VIEWED = 4L;
      private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
      private static final long OPT_BIT_ON_INTERACTION = 16L;
      private static final long OPT_BIT_ON_LEAVE = 32L;
      private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
      private static final long OPT_BIT_ON_REFRESH = 128L;
      private long initBits = 3L;
      private long optBits;
      private String id;
      private List<Method> onCreated = new ArrayList<>();
      private List<Method> onBound = new ArrayList<>();
      private List<Method> onViewed = new ArrayList<>();
      private List<Method> onFirstViewed = new ArrayList<>();
      private List<Method> onInteraction = new ArrayList<>();
      private List<Method> onLeave = new ArrayList<>();
      private List<Method> onBackPressed = new ArrayList<>();
      private List<Method> onRefresh = new ArrayList<>();
      private TemplateLaunchMode launchMode;
      private Long cacheSeconds;
      private boolean isMenuVisibleVertical;
      private List<WidgetElement> widgets = new ArrayList<>();
      private TemplateDataElement templateData;
      private List<MenuItemElement> menuItems = new ArrayList<>();
      private String headerLabel;
      private String headerText;
      private ButtonElement button;
      private RefinementHeaderElement refinementHeader;
      private String emptyTemplateTitle;
      private String emptyTemplateText;
      private String emptyTemplateImage;
      private MultiSelectBarElement multiSelectBar;

      private Builder() {
      }

      public final ImmutableMenuTemplate.Builder from(MenuTemplate instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableMenuTemplate.Builder from(Template instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof MenuTemplate) {
            MenuTemplate instance = (MenuTemplate)object;
            this.addAllOnBound(instance.onBound());
            this.addAllOnRefresh(instance.onRefresh());
            String headerTextValue = instance.headerText();
            if (headerTextValue != null) {
               this.headerText(headerTextValue);
            }

            String emptyTemplateTitleValue = instance.emptyTemplateTitle();
            if (emptyTemplateTitleValue != null) {
               this.emptyTemplateTitle(emptyTemplateTitleValue);
            }

            String headerLabelValue = instance.headerLabel();
            if (headerLabelValue != null) {
               this.headerLabel(headerLabelValue);
            }

            this.templateData(instance.templateData());
            this.addAllMenuItems(instance.menuItems());
            this.addAllOnInteraction(instance.onInteraction());
            String emptyTemplateImageValue = instance.emptyTemplateImage();
            if (emptyTemplateImageValue != null) {
               this.emptyTemplateImage(emptyTemplateImageValue);
            }

            this.addAllOnViewed(instance.onViewed());
            this.addAllWidgets(instance.widgets());
            this.addAllOnFirstViewed(instance.onFirstViewed());
            ButtonElement buttonValue = instance.button();
            if (buttonValue != null) {
               this.button(buttonValue);
            }

            MultiSelectBarElement multiSelectBarValue = instance.multiSelectBar();
            if (multiSelectBarValue != null) {
               this.multiSelectBar(multiSelectBarValue);
            }

            this.isMenuVisibleVertical(instance.isMenuVisibleVertical());
            this.cacheSeconds(instance.cacheSeconds());
            this.launchMode(instance.launchMode());
            String idValue = instance.id();
            if (idValue != null) {
               this.id(idValue);
            }

            RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
            if (refinementHeaderValue != null) {
               this.refinementHeader(refinementHeaderValue);
            }

            this.addAllOnCreated(instance.onCreated());
            this.addAllOnLeave(instance.onLeave());
            this.addAllOnBackPressed(instance.onBackPressed());
            String emptyTemplateTextValue = instance.emptyTemplateText();
            if (emptyTemplateTextValue != null) {
               this.emptyTemplateText(emptyTemplateTextValue);
            }

            bits |= 2047L;
         }

         if (object instanceof Template) {
            Template instance = (Template)object;
            if ((bits & 1L) == 0L) {
               this.addAllOnBound(instance.onBound());
               bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
               this.addAllOnRefresh(instance.onRefresh());
               bits |= 2L;
            }

            if ((bits & 32L) == 0L) {
               this.cacheSeconds(instance.cacheSeconds());
               bits |= 32L;
            }

            if ((bits & 64L) == 0L) {
               this.launchMode(instance.launchMode());
               bits |= 64L;
            }

            if ((bits & 4L) == 0L) {
               this.addAllOnInteraction(instance.onInteraction());
               bits |= 4L;
            }

            if ((bits & 8L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               bits |= 8L;
            }

            if ((bits & 128L) == 0L) {
               String idValue = instance.id();
               if (idValue != null) {
                  this.id(idValue);
               }

               bits |= 128L;
            }

            if ((bits & 16L) == 0L) {
               this.addAllOnFirstViewed(instance.onFirstViewed());
               bits |= 16L;
            }

            if ((bits & 256L) == 0L) {
               this.addAllOnCreated(instance.onCreated());
               bits |= 256L;
            }

            if ((bits & 512L) == 0L) {
               this.addAllOnLeave(instance.onLeave());
               bits |= 512L;
            }

            if ((bits & 1024L) == 0L) {
               this.addAllOnBackPressed(instance.onBackPressed());
            }
         }
      }

      @JsonProperty("id")
      public final ImmutableMenuTemplate.Builder id(String id) {
         this.id = id;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnCreated(Method element) {
         this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnCreated(Method... elements) {
         for (Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onCreated")
      public final ImmutableMenuTemplate.Builder onCreated(Iterable<? extends Method> onCreated) {
         this.onCreated.clear();
         return this.addAllOnCreated(onCreated);
      }

      public final ImmutableMenuTemplate.Builder addAllOnCreated(Iterable<? extends Method> onCreated) {
         for (Method element : onCreated) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnBound(Method element) {
         this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnBound(Method... elements) {
         for (Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("onBound")
      public final ImmutableMenuTemplate.Builder onBound(Iterable<? extends Method> onBound) {
         this.onBound.clear();
         return this.addAllOnBound(onBound);
      }

      public final ImmutableMenuTemplate.Builder addAllOnBound(Iterable<? extends Method> onBound) {
         for (Method element : onBound) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 4L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnViewed(Method... elements) {
         for (Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      @JsonProperty("onViewed")
      public final ImmutableMenuTemplate.Builder onViewed(Iterable<? extends Method> onViewed) {
         this.onViewed.clear();
         return this.addAllOnViewed(onViewed);
      }

      public final ImmutableMenuTemplate.Builder addAllOnViewed(Iterable<? extends Method> onViewed) {
         for (Method element : onViewed) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnFirstViewed(Method element) {
         this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         this.optBits |= 8L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnFirstViewed(Method... elements) {
         for (Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      @JsonProperty("onFirstViewed")
      public final ImmutableMenuTemplate.Builder onFirstViewed(Iterable<? extends Method> onFirstViewed) {
         this.onFirstViewed.clear();
         return this.addAllOnFirstViewed(onFirstViewed);
      }

      public final ImmutableMenuTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> onFirstViewed) {
         for (Method element : onFirstViewed) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnInteraction(Method element) {
         this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         this.optBits |= 16L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnInteraction(Method... elements) {
         for (Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      @JsonProperty("onInteraction")
      public final ImmutableMenuTemplate.Builder onInteraction(Iterable<? extends Method> onInteraction) {
         this.onInteraction.clear();
         return this.addAllOnInteraction(onInteraction);
      }

      public final ImmutableMenuTemplate.Builder addAllOnInteraction(Iterable<? extends Method> onInteraction) {
         for (Method element : onInteraction) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnLeave(Method element) {
         this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         this.optBits |= 32L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnLeave(Method... elements) {
         for (Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      @JsonProperty("onLeave")
      public final ImmutableMenuTemplate.Builder onLeave(Iterable<? extends Method> onLeave) {
         this.onLeave.clear();
         return this.addAllOnLeave(onLeave);
      }

      public final ImmutableMenuTemplate.Builder addAllOnLeave(Iterable<? extends Method> onLeave) {
         for (Method element : onLeave) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnBackPressed(Method element) {
         this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         this.optBits |= 64L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnBackPressed(Method... elements) {
         for (Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      @JsonProperty("onBackPressed")
      public final ImmutableMenuTemplate.Builder onBackPressed(Iterable<? extends Method> onBackPressed) {
         this.onBackPressed.clear();
         return this.addAllOnBackPressed(onBackPressed);
      }

      public final ImmutableMenuTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> onBackPressed) {
         for (Method element : onBackPressed) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnRefresh(Method element) {
         this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         this.optBits |= 128L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addOnRefresh(Method... elements) {
         for (Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      @JsonProperty("onRefresh")
      public final ImmutableMenuTemplate.Builder onRefresh(Iterable<? extends Method> onRefresh) {
         this.onRefresh.clear();
         return this.addAllOnRefresh(onRefresh);
      }

      public final ImmutableMenuTemplate.Builder addAllOnRefresh(Iterable<? extends Method> onRefresh) {
         for (Method element : onRefresh) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      @JsonProperty("launchMode")
      public final ImmutableMenuTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
         return this;
      }

      @JsonProperty("cacheSeconds")
      public final ImmutableMenuTemplate.Builder cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
         return this;
      }

      @JsonProperty(
         required = true,
         value = "isMenuVisibleVertical"
      )
      public final ImmutableMenuTemplate.Builder isMenuVisibleVertical(boolean isMenuVisibleVertical) {
         this.isMenuVisibleVertical = isMenuVisibleVertical;
         this.initBits &= -2L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addWidgets(WidgetElement element) {
         this.widgets.add(Objects.requireNonNull(element, "widgets element"));
         return this;
      }

      public final ImmutableMenuTemplate.Builder addWidgets(WidgetElement... elements) {
         for (WidgetElement element : elements) {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
         }

         return this;
      }

      @JsonProperty("widgets")
      public final ImmutableMenuTemplate.Builder widgets(Iterable<? extends WidgetElement> widgets) {
         this.widgets.clear();
         return this.addAllWidgets(widgets);
      }

      public final ImmutableMenuTemplate.Builder addAllWidgets(Iterable<? extends WidgetElement> widgets) {
         for (WidgetElement element : widgets) {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
         }

         return this;
      }

      @JsonProperty(
         required = true,
         value = "templateData"
      )
      public final ImmutableMenuTemplate.Builder templateData(TemplateDataElement templateData) {
         this.templateData = Objects.requireNonNull(templateData, "templateData");
         this.initBits &= -3L;
         return this;
      }

      public final ImmutableMenuTemplate.Builder addMenuItems(MenuItemElement element) {
         this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
         return this;
      }

      public final ImmutableMenuTemplate.Builder addMenuItems(MenuItemElement... elements) {
         for (MenuItemElement element : elements) {
            this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
         }

         return this;
      }

      @JsonProperty("menuItems")
      public final ImmutableMenuTemplate.Builder menuItems(Iterable<? extends MenuItemElement> menuItems) {
         this.menuItems.clear();
         return this.addAllMenuItems(menuItems);
      }

      public final ImmutableMenuTemplate.Builder addAllMenuItems(Iterable<? extends MenuItemElement> menuItems) {
         for (MenuItemElement element : menuItems) {
            this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
         }

         return this;
      }

      @JsonProperty("headerLabel")
      public final ImmutableMenuTemplate.Builder headerLabel(String headerLabel) {
         this.headerLabel = headerLabel;
         return this;
      }

      @JsonProperty("headerText")
      public final ImmutableMenuTemplate.Builder headerText(String headerText) {
         this.headerText = headerText;
         return this;
      }

      @JsonProperty("button")
      public final ImmutableMenuTemplate.Builder button(ButtonElement button) {
         this.button = button;
         return this;
      }

      @JsonProperty("refinementHeader")
      public final ImmutableMenuTemplate.Builder refinementHeader(RefinementHeaderElement refinementHeader) {
         this.refinementHeader = refinementHeader;
         return this;
      }

      @JsonProperty("emptyTemplateTitle")
      public final ImmutableMenuTemplate.Builder emptyTemplateTitle(String emptyTemplateTitle) {
         this.emptyTemplateTitle = emptyTemplateTitle;
         return this;
      }

      @JsonProperty("emptyTemplateText")
      public final ImmutableMenuTemplate.Builder emptyTemplateText(String emptyTemplateText) {
         this.emptyTemplateText = emptyTemplateText;
         return this;
      }

      @JsonProperty("emptyTemplateImage")
      public final ImmutableMenuTemplate.Builder emptyTemplateImage(String emptyTemplateImage) {
         this.emptyTemplateImage = emptyTemplateImage;
         return this;
      }

      @JsonProperty("multiSelectBar")
      public final ImmutableMenuTemplate.Builder multiSelectBar(MultiSelectBarElement multiSelectBar) {
         this.multiSelectBar = multiSelectBar;
         return this;
      }

      public ImmutableMenuTemplate build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableMenuTemplate(this);
         }
      }

      private boolean onCreatedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private boolean onBoundIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      private boolean onViewedIsSet() {
         return (this.optBits & 4L) != 0L;
      }

      private boolean onFirstViewedIsSet() {
         return (this.optBits & 8L) != 0L;
      }

      private boolean onInteractionIsSet() {
         return (this.optBits & 16L) != 0L;
      }

      private boolean onLeaveIsSet() {
         return (this.optBits & 32L) != 0L;
      }

      private boolean onBackPressedIsSet() {
         return (this.optBits & 64L) != 0L;
      }

      private boolean onRefreshIsSet() {
         return (this.optBits & 128L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("isMenuVisibleVertical");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("templateData");
         }

         return "Cannot build MenuTemplate, some of required attributes are not set " + attributes;
      }
   }
}
