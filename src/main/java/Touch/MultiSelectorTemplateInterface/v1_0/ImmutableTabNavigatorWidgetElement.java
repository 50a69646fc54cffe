package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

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

@Generated(from = "TabNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableTabNavigatorWidgetElement extends TabNavigatorWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<TabNavigatorWidgetItemElement> items;
  private final Integer selectedItem;

  private ImmutableTabNavigatorWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.selectedItem != null) {
      initShim.selectedItem(builder.selectedItem);
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.selectedItem = initShim.selectedItem();
    this.initShim = null;
  }

  private ImmutableTabNavigatorWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<TabNavigatorWidgetItemElement> items,
      Integer selectedItem) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.selectedItem = selectedItem;
    this.initShim = null;
  }

  @Generated(from = "TabNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableTabNavigatorWidgetElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabNavigatorWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte selectedItemBuildStage = STAGE_UNINITIALIZED;
    private Integer selectedItem;

    public Integer selectedItem() {
      if (selectedItemBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedItemBuildStage == STAGE_UNINITIALIZED) {
        selectedItemBuildStage = STAGE_INITIALIZING;
        this.selectedItem = Objects.requireNonNull(ImmutableTabNavigatorWidgetElement.super.selectedItem(), "selectedItem");
        selectedItemBuildStage = STAGE_INITIALIZED;
      }
      return this.selectedItem;
    }

    public void selectedItem(Integer selectedItem) {
      this.selectedItem = selectedItem;
      selectedItemBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (selectedItemBuildStage == STAGE_INITIALIZING) attributes.add("selectedItem");
      return "Cannot build TabNavigatorWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null ? shim.widgetId() : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null ? shim.onViewed() : this.onViewed;
  }

  @Override
  @JsonProperty("selectedItem")
  public Integer selectedItem() {
    InitShim shim = this.initShim;
    return shim != null ? shim.selectedItem() : this.selectedItem;
  }

  @Override
  @JsonProperty("items")
  public List<TabNavigatorWidgetItemElement> items() {
    return items;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  public final ImmutableTabNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabNavigatorWidgetElement(value, this.widgetId, this.onViewed, this.items, this.selectedItem);
  }

  public final ImmutableTabNavigatorWidgetElement withItems(TabNavigatorWidgetItemElement... elements) {
    List<TabNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.selectedItem);
  }

  public final ImmutableTabNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items, this.selectedItem);
  }

  public final ImmutableTabNavigatorWidgetElement withSelectedItem(Integer value) {
    if (this.selectedItem.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "selectedItem");
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.items, newValue);
  }

  public final ImmutableTabNavigatorWidgetElement withWidgetId(String value) {
    if (this.widgetId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "widgetId");
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.items, this.selectedItem);
  }

  public final ImmutableTabNavigatorWidgetElement withItems(Iterable<? extends TabNavigatorWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<TabNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.selectedItem);
  }

  public final ImmutableTabNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabNavigatorWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items, this.selectedItem);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabNavigatorWidgetElement
        && equalsByValue((ImmutableTabNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTabNavigatorWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items)
        && selectedItem.equals(another.selectedItem);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + selectedItem.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TabNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + ", selectedItem=" + selectedItem
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TabNavigatorWidgetElement", generator = "Immutables")
  public static final class Json extends TabNavigatorWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore Integer _selectedItem;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<TabNavigatorWidgetItemElement> _items = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public Integer selectedItem() { throw new UnsupportedOperationException(); }
    @Override
    public List<TabNavigatorWidgetItemElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("selectedItem")
    public void setSelectedItem(Integer selectedItem) {
      this._selectedItem = selectedItem;
    }
    @JsonProperty("items")
    public void setItems(List<TabNavigatorWidgetItemElement> items) {
      this._items = items;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTabNavigatorWidgetElement fromJson(Json json) {
    ImmutableTabNavigatorWidgetElement.Builder builder = ImmutableTabNavigatorWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._selectedItem != null) {
      builder.selectedItem(json._selectedItem);
    }
    return builder.build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableTabNavigatorWidgetElement copyOf(TabNavigatorWidgetElement instance) {
    if (instance instanceof ImmutableTabNavigatorWidgetElement) {
      return (ImmutableTabNavigatorWidgetElement) instance;
    }
    return ImmutableTabNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "TabNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private Integer selectedItem;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<TabNavigatorWidgetItemElement> items = new ArrayList<TabNavigatorWidgetItemElement>();

    private Builder() {
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TabNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x4L;
      }
      if (object instanceof TabNavigatorWidgetElement) {
        TabNavigatorWidgetElement instance = (TabNavigatorWidgetElement) object;
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        addAllItems(instance.items());
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        selectedItem(instance.selectedItem());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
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

    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    @JsonProperty("selectedItem")
    public final Builder selectedItem(Integer selectedItem) {
      this.selectedItem = Objects.requireNonNull(selectedItem, "selectedItem");
      return this;
    }

    public final Builder addItems(TabNavigatorWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    public final Builder addItems(TabNavigatorWidgetItemElement... elements) {
      for (TabNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    @JsonProperty("items")
    public final Builder items(Iterable<? extends TabNavigatorWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    public final Builder addAllItems(Iterable<? extends TabNavigatorWidgetItemElement> elements) {
      for (TabNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    public ImmutableTabNavigatorWidgetElement build() {
      return new ImmutableTabNavigatorWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
