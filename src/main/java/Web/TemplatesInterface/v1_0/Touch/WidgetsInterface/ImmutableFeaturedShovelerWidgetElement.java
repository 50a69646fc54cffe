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

@Generated(from = "FeaturedShovelerWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedShovelerWidgetElement extends FeaturedShovelerWidgetElement {
  private final String accessibilityLabel;
  private final ThemeElement theme;
  private final List<Element> items;
  private final String header;
  private final SeeMoreItemElement seeMoreItem;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final boolean allowEmptyHeader;
  private final String uuid;
  private final List<Method> onViewed;
  private final List<Method> onEndOfWidget;
  private transient volatile InitShim initShim = new InitShim();
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;

  // Resolves defaulted attributes during construction and detects initializer cycles.
  @Generated(from = "FeaturedShovelerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {}

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String uuidInitialized = ImmutableFeaturedShovelerWidgetElement.super.uuid();
        this.uuid = Objects.requireNonNull(uuidInitialized, "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedShovelerWidgetElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableFeaturedShovelerWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private byte allowEmptyHeaderBuildStage = STAGE_UNINITIALIZED;
    private boolean allowEmptyHeader;

    public boolean allowEmptyHeader() {
      if (allowEmptyHeaderBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowEmptyHeaderBuildStage == STAGE_UNINITIALIZED) {
        allowEmptyHeaderBuildStage = STAGE_INITIALIZING;
        this.allowEmptyHeader = ImmutableFeaturedShovelerWidgetElement.super.allowEmptyHeader();
        allowEmptyHeaderBuildStage = STAGE_INITIALIZED;
      }
      return this.allowEmptyHeader;
    }

    public void allowEmptyHeader(boolean allowEmptyHeader) {
      this.allowEmptyHeader = allowEmptyHeader;
      allowEmptyHeaderBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      if (allowEmptyHeaderBuildStage == STAGE_INITIALIZING) attributes.add("allowEmptyHeader");
      return "Cannot build FeaturedShovelerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableFeaturedShovelerWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.seeMoreItem = builder.seeMoreItem;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.allowEmptyHeaderIsSet()) {
      initShim.allowEmptyHeader(builder.allowEmptyHeader);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.allowEmptyHeader = initShim.allowEmptyHeader();
    this.initShim = null;
  }

  private ImmutableFeaturedShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<Element> items,
      String header,
      SeeMoreItemElement seeMoreItem,
      String nextArrowAriaLabel,
      String previousArrowAriaLabel,
      List<Method> onEndOfWidget,
      boolean allowEmptyHeader) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.seeMoreItem = seeMoreItem;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.onEndOfWidget = onEndOfWidget;
    this.allowEmptyHeader = allowEmptyHeader;
    this.initShim = null;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  @JsonProperty("items")
  @Override
  public List<Element> items() {
    return items;
  }

  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  @JsonProperty("seeMoreItem")
  @Override
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  @JsonProperty("nextArrowAriaLabel")
  @Override
  public String nextArrowAriaLabel() {
    return nextArrowAriaLabel;
  }

  @JsonProperty("previousArrowAriaLabel")
  @Override
  public String previousArrowAriaLabel() {
    return previousArrowAriaLabel;
  }

  @JsonProperty("allowEmptyHeader")
  @Override
  public boolean allowEmptyHeader() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.allowEmptyHeader()
        : this.allowEmptyHeader;
  }

  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.uuid()
        : this.uuid;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  public final ImmutableFeaturedShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withItems(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withItems(Iterable<? extends Element> elements) {
    if (this.items == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        newValue,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        value,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        value,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withAllowEmptyHeader(boolean value) {
    if (this.allowEmptyHeader == value) return this;
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        value);
  }

  public final ImmutableFeaturedShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue,
        this.allowEmptyHeader);
  }

  public final ImmutableFeaturedShovelerWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue,
        this.allowEmptyHeader);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedShovelerWidgetElement
        && equalsByValue((ImmutableFeaturedShovelerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && header.equals(another.header)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && onEndOfWidget.equals(another.onEndOfWidget)
        && allowEmptyHeader == another.allowEmptyHeader;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + header.hashCode();
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + Boolean.hashCode(allowEmptyHeader);
    return h;
  }

  @Override
  public String toString() {
    return "FeaturedShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", seeMoreItem=" + seeMoreItem
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", onEndOfWidget=" + onEndOfWidget
        + ", allowEmptyHeader=" + allowEmptyHeader
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFeaturedShovelerWidgetElement fromJson(Json json) {
    Builder builder = ImmutableFeaturedShovelerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json.allowEmptyHeaderIsSet) {
      builder.allowEmptyHeader(json._allowEmptyHeader);
    }
    return builder.build();
  }

  public static ImmutableFeaturedShovelerWidgetElement copyOf(FeaturedShovelerWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedShovelerWidgetElement) {
      return (ImmutableFeaturedShovelerWidgetElement) instance;
    }
    return ImmutableFeaturedShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "FeaturedShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private static final long OPT_BIT_ALLOW_EMPTY_HEADER = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private ThemeElement theme;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Element> items = new ArrayList<Element>();
    private String header;
    private SeeMoreItemElement seeMoreItem;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private boolean allowEmptyHeader;
    private String uuid;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {}

    public final Builder from(FeaturedShovelerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // _bits marks attributes already copied: 0x1 onViewed, 0x2 uuid, 0x4 theme, 0x8 accessibilityLabel.
    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof FeaturedShovelerWidgetElement) {
        FeaturedShovelerWidgetElement instance = (FeaturedShovelerWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        allowEmptyHeader(instance.allowEmptyHeader());
        header(instance.header());
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
        if (previousArrowAriaLabelValue != null) {
          previousArrowAriaLabel(previousArrowAriaLabelValue);
        }
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
        if (nextArrowAriaLabelValue != null) {
          nextArrowAriaLabel(nextArrowAriaLabelValue);
        }
        _bits |= 0xfL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    @JsonProperty("items")
    public final Builder items(Iterable<? extends Element> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    public final Builder addItems(Element element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    public final Builder addItems(Element... elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    public final Builder addAllItems(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    @JsonProperty("nextArrowAriaLabel")
    public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return this;
    }

    @JsonProperty("previousArrowAriaLabel")
    public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return this;
    }

    @JsonProperty("allowEmptyHeader")
    public final Builder allowEmptyHeader(boolean allowEmptyHeader) {
      this.allowEmptyHeader = allowEmptyHeader;
      optBits |= OPT_BIT_ALLOW_EMPTY_HEADER;
      return this;
    }

    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    public final Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    public ImmutableFeaturedShovelerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedShovelerWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean allowEmptyHeaderIsSet() {
      return (optBits & OPT_BIT_ALLOW_EMPTY_HEADER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build FeaturedShovelerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedShovelerWidgetElement", generator = "Immutables")
  public static final class Json extends FeaturedShovelerWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<Element> _items = Collections.emptyList();
    @JsonIgnore String _header;
    @JsonIgnore SeeMoreItemElement _seeMoreItem;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore boolean allowEmptyHeaderIsSet;
    @JsonIgnore boolean _allowEmptyHeader;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty("items")
    public void setItems(List<Element> items) {
      this._items = items;
    }

    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
    }

    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }

    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
    }

    @JsonProperty("allowEmptyHeader")
    public void setAllowEmptyHeader(boolean allowEmptyHeader) {
      this._allowEmptyHeader = allowEmptyHeader;
      this.allowEmptyHeaderIsSet = true;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @Override
    public List<Element> items() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }

    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }

    @Override
    public boolean allowEmptyHeader() { throw new UnsupportedOperationException(); }

    @Override
    public String uuid() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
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
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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
}
