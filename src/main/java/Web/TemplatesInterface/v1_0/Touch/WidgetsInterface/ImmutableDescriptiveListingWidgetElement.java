package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "DescriptiveListingWidgetElement", generator = "Immutables")
public final class ImmutableDescriptiveListingWidgetElement extends DescriptiveListingWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final String accessibilityLabel;
  private final String header;
  private final List<HorizontalItemElement> items;
  private final ButtonElement actionButton;
  private final boolean addAllToPlaylistEnabled;
  private final int addAllToPlaylistMaxTrackCount;
  private final List<TabButtonElement> buttonsHeader;
  private final SeeMoreItemElement seeMoreItem;
  private final ThemeElement theme;
  private final WidgetType widgetType;
  private final List<Method> onEndOfWidget;
  private final String uuid;
  private final List<Method> onViewed;

  @Generated(from = "DescriptiveListingWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte addAllToPlaylistEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean addAllToPlaylistEnabled;

    private InitShim() {}

    public boolean addAllToPlaylistEnabled() {
      if (addAllToPlaylistEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (addAllToPlaylistEnabledBuildStage == STAGE_UNINITIALIZED) {
        addAllToPlaylistEnabledBuildStage = STAGE_INITIALIZING;
        this.addAllToPlaylistEnabled = ImmutableDescriptiveListingWidgetElement.super.addAllToPlaylistEnabled();
        addAllToPlaylistEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.addAllToPlaylistEnabled;
    }

    public void addAllToPlaylistEnabled(boolean addAllToPlaylistEnabled) {
      this.addAllToPlaylistEnabled = addAllToPlaylistEnabled;
      addAllToPlaylistEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte addAllToPlaylistMaxTrackCountBuildStage = STAGE_UNINITIALIZED;
    private int addAllToPlaylistMaxTrackCount;

    public int addAllToPlaylistMaxTrackCount() {
      if (addAllToPlaylistMaxTrackCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (addAllToPlaylistMaxTrackCountBuildStage == STAGE_UNINITIALIZED) {
        addAllToPlaylistMaxTrackCountBuildStage = STAGE_INITIALIZING;
        this.addAllToPlaylistMaxTrackCount = ImmutableDescriptiveListingWidgetElement.super.addAllToPlaylistMaxTrackCount();
        addAllToPlaylistMaxTrackCountBuildStage = STAGE_INITIALIZED;
      }
      return this.addAllToPlaylistMaxTrackCount;
    }

    public void addAllToPlaylistMaxTrackCount(int addAllToPlaylistMaxTrackCount) {
      this.addAllToPlaylistMaxTrackCount = addAllToPlaylistMaxTrackCount;
      addAllToPlaylistMaxTrackCountBuildStage = STAGE_INITIALIZED;
    }

    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String interimValue = ImmutableDescriptiveListingWidgetElement.super.uuid();
        this.uuid = Objects.requireNonNull(interimValue, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveListingWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveListingWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (addAllToPlaylistMaxTrackCountBuildStage == STAGE_INITIALIZING) attributes.add("addAllToPlaylistMaxTrackCount");
      if (addAllToPlaylistEnabledBuildStage == STAGE_INITIALIZING) attributes.add("addAllToPlaylistEnabled");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build DescriptiveListingWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DescriptiveListingWidgetElement", generator = "Immutables")
  public static final class Json extends DescriptiveListingWidgetElement {
    @JsonIgnore ThemeElement theme;
    @JsonIgnore List<HorizontalItemElement> items = Collections.emptyList();
    @JsonIgnore String header;
    @JsonIgnore ButtonElement actionButton;
    @JsonIgnore List<TabButtonElement> buttonsHeader = null;
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore SeeMoreItemElement seeMoreItem;
    @JsonIgnore WidgetType widgetType;
    @JsonIgnore List<Method> onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean addAllToPlaylistEnabledIsSet;
    @JsonIgnore boolean addAllToPlaylistEnabled;
    @JsonIgnore boolean addAllToPlaylistMaxTrackCountIsSet;
    @JsonIgnore int addAllToPlaylistMaxTrackCount;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore String uuid;
    @JsonIgnore boolean onEndOfWidgetIsSet;

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this.theme = theme;
    }
    
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this.items = items;
    }
    
    @JsonProperty("header")
    public void setHeader(String header) {
      this.header = header;
    }
    
    @JsonProperty("actionButton")
    public void setActionButton(ButtonElement actionButton) {
      this.actionButton = actionButton;
    }
    
    @JsonProperty("buttonsHeader")
    public void setButtonsHeader(List<TabButtonElement> buttonsHeader) {
      this.buttonsHeader = buttonsHeader;
    }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
    }
    
    @JsonProperty("widgetType")
    public void setWidgetType(WidgetType widgetType) {
      this.widgetType = widgetType;
    }
    
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
    
    @JsonProperty("addAllToPlaylistEnabled")
    public void setAddAllToPlaylistEnabled(boolean addAllToPlaylistEnabled) {
      this.addAllToPlaylistEnabled = addAllToPlaylistEnabled;
      this.addAllToPlaylistEnabledIsSet = true;
    }
    
    @JsonProperty("addAllToPlaylistMaxTrackCount")
    public void setAddAllToPlaylistMaxTrackCount(int addAllToPlaylistMaxTrackCount) {
      this.addAllToPlaylistMaxTrackCount = addAllToPlaylistMaxTrackCount;
      this.addAllToPlaylistMaxTrackCountIsSet = true;
    }
    
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this.uuid = uuid;
    }
    
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    
    @Override
    public ButtonElement actionButton() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<TabButtonElement> buttonsHeader() { throw new UnsupportedOperationException(); }
    
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    
    @Override
    public WidgetType widgetType() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    
    @Override
    public boolean addAllToPlaylistEnabled() { throw new UnsupportedOperationException(); }
    
    @Override
    public int addAllToPlaylistMaxTrackCount() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the Jackson-deserialized {@link Json} holder; only attributes that were set are copied.
   * @param json The deserialized holder
   * @return An immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDescriptiveListingWidgetElement fromJson(Json json) {
    ImmutableDescriptiveListingWidgetElement.Builder builder = ImmutableDescriptiveListingWidgetElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.uuid != null) {
      builder.uuid(json.uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.theme != null) {
      builder.theme(json.theme);
    }
    if (json.items != null) {
      builder.addAllItems(json.items);
    }
    if (json.header != null) {
      builder.header(json.header);
    }
    if (json.actionButton != null) {
      builder.actionButton(json.actionButton);
    }
    if (json.addAllToPlaylistMaxTrackCountIsSet) {
      builder.addAllToPlaylistMaxTrackCount(json.addAllToPlaylistMaxTrackCount);
    }
    if (json.addAllToPlaylistEnabledIsSet) {
      builder.addAllToPlaylistEnabled(json.addAllToPlaylistEnabled);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json.onEndOfWidget);
    }
    if (json.buttonsHeader != null) {
      builder.addAllButtonsHeader(json.buttonsHeader);
    }
    if (json.seeMoreItem != null) {
      builder.seeMoreItem(json.seeMoreItem);
    }
    if (json.widgetType != null) {
      builder.widgetType(json.widgetType);
    }
    return builder.build();
  }

  private ImmutableDescriptiveListingWidgetElement(ImmutableDescriptiveListingWidgetElement.Builder builder) {
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.actionButton = builder.actionButton;
    this.buttonsHeader = builder.buttonsHeader == null ? null : createUnmodifiableList(true, builder.buttonsHeader);
    this.accessibilityLabel = builder.accessibilityLabel;
    this.seeMoreItem = builder.seeMoreItem;
    this.widgetType = builder.widgetType;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.addAllToPlaylistMaxTrackCountIsSet()) {
      initShim.addAllToPlaylistMaxTrackCount(builder.addAllToPlaylistMaxTrackCount);
    }
    if (builder.addAllToPlaylistEnabledIsSet()) {
      initShim.addAllToPlaylistEnabled(builder.addAllToPlaylistEnabled);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.addAllToPlaylistMaxTrackCount = initShim.addAllToPlaylistMaxTrackCount();
    this.addAllToPlaylistEnabled = initShim.addAllToPlaylistEnabled();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }
  
  private ImmutableDescriptiveListingWidgetElement(
      ThemeElement theme,
      List<HorizontalItemElement> items,
      String header,
      ButtonElement actionButton,
      List<TabButtonElement> buttonsHeader,
      String accessibilityLabel,
      SeeMoreItemElement seeMoreItem,
      WidgetType widgetType,
      String uuid,
      List<Method> onEndOfWidget,
      boolean addAllToPlaylistEnabled,
      int addAllToPlaylistMaxTrackCount,
      List<Method> onViewed) {
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.actionButton = actionButton;
    this.buttonsHeader = buttonsHeader;
    this.accessibilityLabel = accessibilityLabel;
    this.seeMoreItem = seeMoreItem;
    this.widgetType = widgetType;
    this.uuid = uuid;
    this.onEndOfWidget = onEndOfWidget;
    this.addAllToPlaylistEnabled = addAllToPlaylistEnabled;
    this.addAllToPlaylistMaxTrackCount = addAllToPlaylistMaxTrackCount;
    this.onViewed = onViewed;
    this.initShim = null;
  }
  
  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }
  
  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<HorizontalItemElement> items() {
    return items;
  }
  
  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }
  
  /**
   * @return The value of the {@code actionButton} attribute
   */
  @JsonProperty("actionButton")
  @Override
  public ButtonElement actionButton() {
    return actionButton;
  }
  
  /**
   * @return The value of the {@code buttonsHeader} attribute
   */
  @JsonProperty("buttonsHeader")
  @Override
  public List<TabButtonElement> buttonsHeader() {
    return buttonsHeader;
  }
  
  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  
  /**
   * @return The value of the {@code seeMoreItem} attribute
   */
  @JsonProperty("seeMoreItem")
  @Override
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }
  
  /**
   * @return The value of the {@code widgetType} attribute
   */
  @JsonProperty("widgetType")
  @Override
  public WidgetType widgetType() {
    return widgetType;
  }
  
  /**
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }
  
  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
  }
  
  /**
   * @return The value of the {@code addAllToPlaylistEnabled} attribute
   */
  @JsonProperty("addAllToPlaylistEnabled")
  @Override
  public boolean addAllToPlaylistEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.addAllToPlaylistEnabled()
        : this.addAllToPlaylistEnabled;
  }
  
  /**
   * @return The value of the {@code addAllToPlaylistMaxTrackCount} attribute
   */
  @JsonProperty("addAllToPlaylistMaxTrackCount")
  @Override
  public int addAllToPlaylistMaxTrackCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.addAllToPlaylistMaxTrackCount()
        : this.addAllToPlaylistMaxTrackCount;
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
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        value,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        newValue,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        newValue,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        value,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#actionButton() actionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withActionButton(ButtonElement value) {
    if (this.actionButton == value) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        value,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader}.
   * A {@code null} array clears the attribute; {@code this} is returned if it is already {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withButtonsHeader(TabButtonElement... elements) {
    if (elements == null) return this.buttonsHeader == null ? this : new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        null,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
    List<TabButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        newValue,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttonsHeader elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withButtonsHeader(Iterable<? extends TabButtonElement> elements) {
    if (this.buttonsHeader == elements) return this;
    List<TabButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        newValue,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        value,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        value,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#widgetType() widgetType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withWidgetType(WidgetType value) {
    if (this.widgetType == value) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        value,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        newValue,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        newValue,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        newValue,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        this.onViewed);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingWidgetElement(
        this.theme,
        this.items,
        this.header,
        this.actionButton,
        this.buttonsHeader,
        this.accessibilityLabel,
        this.seeMoreItem,
        this.widgetType,
        this.uuid,
        this.onEndOfWidget,
        this.addAllToPlaylistEnabled,
        this.addAllToPlaylistMaxTrackCount,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveListingWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveListingWidgetElement
        && equalsByValue((ImmutableDescriptiveListingWidgetElement) another);
  }
  
  private boolean equalsByValue(ImmutableDescriptiveListingWidgetElement other) {
    return Objects.equals(theme, other.theme)
        && items.equals(other.items)
        && Objects.equals(header, other.header)
        && Objects.equals(actionButton, other.actionButton)
        && Objects.equals(buttonsHeader, other.buttonsHeader)
        && Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && Objects.equals(seeMoreItem, other.seeMoreItem)
        && Objects.equals(widgetType, other.widgetType)
        && uuid.equals(other.uuid)
        && onEndOfWidget.equals(other.onEndOfWidget)
        && addAllToPlaylistEnabled == other.addAllToPlaylistEnabled
        && addAllToPlaylistMaxTrackCount == other.addAllToPlaylistMaxTrackCount
        && onViewed.equals(other.onViewed);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code actionButton}, {@code addAllToPlaylistMaxTrackCount}, {@code addAllToPlaylistEnabled}, {@code onEndOfWidget}, {@code buttonsHeader}, {@code seeMoreItem}, {@code widgetType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(actionButton);
    h += (h << 5) + addAllToPlaylistMaxTrackCount;
    h += (h << 5) + Boolean.hashCode(addAllToPlaylistEnabled);
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + Objects.hashCode(buttonsHeader);
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(widgetType);
    return h;
  }
  
  /**
   * Prints the immutable value {@code DescriptiveListingWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveListingWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", actionButton=" + actionButton
        + ", addAllToPlaylistMaxTrackCount=" + addAllToPlaylistMaxTrackCount
        + ", addAllToPlaylistEnabled=" + addAllToPlaylistEnabled
        + ", onEndOfWidget=" + onEndOfWidget
        + ", buttonsHeader=" + buttonsHeader
        + ", seeMoreItem=" + seeMoreItem
        + ", widgetType=" + widgetType
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link DescriptiveListingWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveListingWidgetElement instance
   */
  public static ImmutableDescriptiveListingWidgetElement copyOf(DescriptiveListingWidgetElement instance) {
    if (instance instanceof ImmutableDescriptiveListingWidgetElement) {
      return (ImmutableDescriptiveListingWidgetElement) instance;
    }
    return ImmutableDescriptiveListingWidgetElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableDescriptiveListingWidgetElement ImmutableDescriptiveListingWidgetElement}.
   * <pre>
   * ImmutableDescriptiveListingWidgetElement.builder()
   *    .theme(ThemeElement) // optional {@link DescriptiveListingWidgetElement#theme() theme}
   *    .addItems|addAllItems(HorizontalItemElement) // {@link DescriptiveListingWidgetElement#items() items} elements
   *    .header(String) // optional {@link DescriptiveListingWidgetElement#header() header}
   *    .actionButton(ButtonElement) // optional {@link DescriptiveListingWidgetElement#actionButton() actionButton}
   *    .addButtonsHeader|addAllButtonsHeader(TabButtonElement) // {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader} elements
   *    .accessibilityLabel(String) // optional {@link DescriptiveListingWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .seeMoreItem(SeeMoreItemElement) // optional {@link DescriptiveListingWidgetElement#seeMoreItem() seeMoreItem}
   *    .widgetType(DescriptiveListingWidgetElement.WidgetType) // optional {@link DescriptiveListingWidgetElement#widgetType() widgetType}
   *    .uuid(String) // required {@link DescriptiveListingWidgetElement#uuid() uuid}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .addAllToPlaylistEnabled(boolean) // optional {@link DescriptiveListingWidgetElement#addAllToPlaylistEnabled() addAllToPlaylistEnabled}
   *    .addAllToPlaylistMaxTrackCount(int) // optional {@link DescriptiveListingWidgetElement#addAllToPlaylistMaxTrackCount() addAllToPlaylistMaxTrackCount}
   *    .addOnViewed|addAllOnViewed(Method) // {@link DescriptiveListingWidgetElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveListingWidgetElement builder
   */
  public static ImmutableDescriptiveListingWidgetElement.Builder builder() {
    return new ImmutableDescriptiveListingWidgetElement.Builder();
  }

  // Copies the elements into a new list; nulls are rejected when checkNulls, dropped when skipNulls.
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
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }
  
  /**
   * Builds instances of type {@link ImmutableDescriptiveListingWidgetElement ImmutableDescriptiveListingWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveListingWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ADD_ALL_TO_PLAYLIST_MAX_TRACK_COUNT = 0x2L;
    private static final long OPT_BIT_ADD_ALL_TO_PLAYLIST_ENABLED = 0x4L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x8L;
    private long optBits;
    
    private ThemeElement theme;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String header;
    private ButtonElement actionButton;
    private List<TabButtonElement> buttonsHeader = null;
    private String accessibilityLabel;
    private SeeMoreItemElement seeMoreItem;
    private WidgetType widgetType;
    private String uuid;
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private boolean addAllToPlaylistEnabled;
    private int addAllToPlaylistMaxTrackCount;
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {}
    
    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveListingWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveListingWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableDescriptiveListingWidgetElement ImmutableDescriptiveListingWidgetElement}.
     * @return An immutable instance of DescriptiveListingWidgetElement
     */
    public ImmutableDescriptiveListingWidgetElement build() {
      return new ImmutableDescriptiveListingWidgetElement(this);
    }
    
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
    
    private boolean addAllToPlaylistMaxTrackCountIsSet() {
      return (optBits & OPT_BIT_ADD_ALL_TO_PLAYLIST_MAX_TRACK_COUNT) != 0;
    }
    
    private boolean addAllToPlaylistEnabledIsSet() {
      return (optBits & OPT_BIT_ADD_ALL_TO_PLAYLIST_ENABLED) != 0;
    }
    
    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveListingWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link DescriptiveListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#actionButton() actionButton} attribute.
     * @param actionButton The value for actionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionButton")
    public final Builder actionButton(ButtonElement actionButton) {
      this.actionButton = actionButton;
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader} list.
     * @param element A buttonsHeader element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtonsHeader(TabButtonElement element) {
      if (this.buttonsHeader == null) {
        this.buttonsHeader = new ArrayList<TabButtonElement>();
      }
      this.buttonsHeader.add(Objects.requireNonNull(element, "buttonsHeader element"));
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader} list.
     * @param elements An array of buttonsHeader elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtonsHeader(TabButtonElement... elements) {
      if (this.buttonsHeader == null) {
        this.buttonsHeader = new ArrayList<TabButtonElement>();
      }
      for (TabButtonElement element : elements) {
        this.buttonsHeader.add(Objects.requireNonNull(element, "buttonsHeader element"));
      }
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader} list.
     * @param elements An iterable of buttonsHeader elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttonsHeader")
    public final Builder buttonsHeader(Iterable<? extends TabButtonElement> elements) {
      if (elements == null) {
        this.buttonsHeader = null;
        return this;
      }
      this.buttonsHeader = new ArrayList<TabButtonElement>();
      return addAllButtonsHeader(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#buttonsHeader() buttonsHeader} list.
     * @param elements An iterable of buttonsHeader elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtonsHeader(Iterable<? extends TabButtonElement> elements) {
      Objects.requireNonNull(elements, "buttonsHeader element");
      if (this.buttonsHeader == null) {
        this.buttonsHeader = new ArrayList<TabButtonElement>();
      }
      for (TabButtonElement element : elements) {
        this.buttonsHeader.add(Objects.requireNonNull(element, "buttonsHeader element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#widgetType() widgetType} attribute.
     * @param widgetType The value for widgetType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetType")
    public final Builder widgetType(WidgetType widgetType) {
      this.widgetType = widgetType;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#addAllToPlaylistEnabled() addAllToPlaylistEnabled} attribute.
     * @param addAllToPlaylistEnabled The value for addAllToPlaylistEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("addAllToPlaylistEnabled")
    public final Builder addAllToPlaylistEnabled(boolean addAllToPlaylistEnabled) {
      this.addAllToPlaylistEnabled = addAllToPlaylistEnabled;
      optBits |= OPT_BIT_ADD_ALL_TO_PLAYLIST_ENABLED;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveListingWidgetElement#addAllToPlaylistMaxTrackCount() addAllToPlaylistMaxTrackCount} attribute.
     * @param addAllToPlaylistMaxTrackCount The value for addAllToPlaylistMaxTrackCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("addAllToPlaylistMaxTrackCount")
    public final Builder addAllToPlaylistMaxTrackCount(int addAllToPlaylistMaxTrackCount) {
      this.addAllToPlaylistMaxTrackCount = addAllToPlaylistMaxTrackCount;
      optBits |= OPT_BIT_ADD_ALL_TO_PLAYLIST_MAX_TRACK_COUNT;
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveListingWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveListingWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveListingWidgetElement#onViewed() onViewed} list.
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
    
    // Copies attributes from the most specific supertype first; bits mark attributes already taken.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DescriptiveListingWidgetElement) {
        DescriptiveListingWidgetElement instance = (DescriptiveListingWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        addAllToPlaylistEnabled(instance.addAllToPlaylistEnabled());
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        WidgetType widgetTypeValue = instance.widgetType();
        if (widgetTypeValue != null) {
          widgetType(widgetTypeValue);
        }
        addAllToPlaylistMaxTrackCount(instance.addAllToPlaylistMaxTrackCount());
        ButtonElement actionButtonValue = instance.actionButton();
        if (actionButtonValue != null) {
          actionButton(actionButtonValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        List<TabButtonElement> buttonsHeaderValue = instance.buttonsHeader();
        if (buttonsHeaderValue != null) {
          addAllButtonsHeader(buttonsHeaderValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        bits = 0xFL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }
  }
}
