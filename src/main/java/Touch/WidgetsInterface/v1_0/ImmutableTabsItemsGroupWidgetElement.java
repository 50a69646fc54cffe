package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
public final class ImmutableTabsItemsGroupWidgetElement
    extends TabsItemsGroupWidgetElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<TabDescriptiveListingWidgetElement> items;
  private transient volatile InitShim initShim = new InitShim();

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty("items")
  public List<TabDescriptiveListingWidgetElement> items() {
    return items;
  }

  public final ImmutableTabsItemsGroupWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabsItemsGroupWidgetElement(value, this.widgetId, this.onViewed, this.items);
  }

  public final ImmutableTabsItemsGroupWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.items);
  }

  @SuppressWarnings("unchecked") 
  public final ImmutableTabsItemsGroupWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items);
  }

  public final ImmutableTabsItemsGroupWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items);
  }

  @SuppressWarnings("unchecked") 
  public final ImmutableTabsItemsGroupWidgetElement withItems(TabDescriptiveListingWidgetElement... elements) {
    List<TabDescriptiveListingWidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue);
  }

  public final ImmutableTabsItemsGroupWidgetElement withItems(Iterable<? extends TabDescriptiveListingWidgetElement> elements) {
    if (this.items == elements) return this;
    List<TabDescriptiveListingWidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue);
  }

  private ImmutableTabsItemsGroupWidgetElement(String accessibilityLabel, String widgetId, List<Method> onViewed, List<TabDescriptiveListingWidgetElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.initShim = null;
  }

  private ImmutableTabsItemsGroupWidgetElement(ImmutableTabsItemsGroupWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Resolves defaulted attributes during construction and detects initializer cycles.
  @SuppressWarnings("Immutable")
  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableTabsItemsGroupWidgetElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabsItemsGroupWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build TabsItemsGroupWidgetElement, attribute initializers form cycle " + attributes;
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

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabsItemsGroupWidgetElement
        && equalTo((ImmutableTabsItemsGroupWidgetElement) another);
  }

  private boolean equalTo(ImmutableTabsItemsGroupWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TabsItemsGroupWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTabsItemsGroupWidgetElement fromJson(Json json) {
    Builder builder = new Builder();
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
    return builder.build();
  }

  public static ImmutableTabsItemsGroupWidgetElement copyOf(TabsItemsGroupWidgetElement instance) {
    if (instance instanceof ImmutableTabsItemsGroupWidgetElement) {
      return (ImmutableTabsItemsGroupWidgetElement) instance;
    }
    return ImmutableTabsItemsGroupWidgetElement.builder()
        .from(instance)
        .build();
  }

  public static ImmutableTabsItemsGroupWidgetElement.Builder builder() {
    return new ImmutableTabsItemsGroupWidgetElement.Builder();
  }

  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<TabDescriptiveListingWidgetElement> items = new ArrayList<TabDescriptiveListingWidgetElement>();

    private Builder() {
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(TabsItemsGroupWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _idx = 0L;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _idx |= 0x4L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((0x4L & _idx) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _idx |= 0x4L;
        }
        if ((0x1L & _idx) == 0) {
          widgetId(instance.widgetId());
          _idx |= 0x1L;
        }
        if ((0x2L & _idx) == 0) {
          addAllOnViewed(instance.onViewed());
          _idx |= 0x2L;
        }
      }
      if (object instanceof TabsItemsGroupWidgetElement) {
        TabsItemsGroupWidgetElement instance = (TabsItemsGroupWidgetElement) object;
        if ((0x2L & _idx) == 0) {
          addAllOnViewed(instance.onViewed());
          _idx |= 0x2L;
        }
        if ((0x4L & _idx) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _idx |= 0x4L;
        }
        addAllItems(instance.items());
        if ((0x1L & _idx) == 0) {
          widgetId(instance.widgetId());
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

    public final Builder addItems(TabDescriptiveListingWidgetElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    public final Builder addItems(TabDescriptiveListingWidgetElement... elements) {
      for (TabDescriptiveListingWidgetElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    @JsonProperty("items")
    public final Builder items(Iterable<? extends TabDescriptiveListingWidgetElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    public final Builder addAllItems(Iterable<? extends TabDescriptiveListingWidgetElement> elements) {
      for (TabDescriptiveListingWidgetElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    public ImmutableTabsItemsGroupWidgetElement build() {
      return new ImmutableTabsItemsGroupWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public static final class Json extends TabsItemsGroupWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<TabDescriptiveListingWidgetElement> _items = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<TabDescriptiveListingWidgetElement> items() { throw new UnsupportedOperationException(); }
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
      this.onViewedIsSet = onViewed != null;
      this._onViewed = onViewed;
    }
    @JsonProperty("items")
    public void setItems(List<TabDescriptiveListingWidgetElement> items) {
      this._items = items;
    }
  }
}
