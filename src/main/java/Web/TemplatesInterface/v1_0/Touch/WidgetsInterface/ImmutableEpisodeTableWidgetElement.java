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

@Generated(from = "EpisodeTableWidgetElement", generator = "Immutables")
public final class ImmutableEpisodeTableWidgetElement extends EpisodeTableWidgetElement {
  private final String accessibilityLabel;
  private final List<EpisodeRowItemElement> items;
  private final List<Method> onEndOfWidget;
  private final List<Method> onViewed;
  private final String uuid;
  private final ThemeElement theme;
  private transient volatile InitShim initShim = new InitShim();
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableEpisodeTableWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    items = createUnmodifiableList(true, builder.items);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }

  private ImmutableEpisodeTableWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<EpisodeRowItemElement> items,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    List<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("items")
  public List<EpisodeRowItemElement> items() {
    return items;
  }

  @Override
  @JsonProperty("onEndOfWidget")
  public List<Method> onEndOfWidget() {
    InitShim initShim = this.initShim;
    return initShim != null
        ?  initShim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ?  initShim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim initShim = this.initShim;
    return initShim != null
        ?  initShim.uuid()
        : this.uuid;
  }

  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeTableWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableEpisodeTableWidgetElement(value, this.uuid, this.onViewed, this.theme, this.items, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#items() items}.
   * <p><em>A {@code null} element makes this method fail fast.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withItems(EpisodeRowItemElement... elements) {
    List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget}.
   * <p><em>A {@code null} element makes this method fail fast.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#onViewed() onViewed}.
   * <p><em>A {@code null} element makes this method fail fast.</em>
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeTableWidgetElement#theme() theme} attribute.
   * <p>A shallow reference equality check is used to establish if the attribute value has changed.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    ThemeElement newValue = value;
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, newValue, this.items, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeTableWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid (not null)
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeTableWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#items() items}.
   * A reference check is used to return {@code this} if the same list is passed.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object or {@code this} if nothing changed
   */
  public final ImmutableEpisodeTableWidgetElement withItems(Iterable<? extends EpisodeRowItemElement> elements) {
    if (this.items == elements) return this;
    List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A reference check is used to return {@code this} if the same list is passed.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object or {@code this} if nothing changed
   */
  public final ImmutableEpisodeTableWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeTableWidgetElement#onViewed() onViewed}.
   * A reference check is used to return {@code this} if the same list is passed.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object or {@code this} if nothing changed
   */
  public final ImmutableEpisodeTableWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeTableWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.onEndOfWidget);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEpisodeTableWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEpisodeTableWidgetElement
        && equalsByValue((ImmutableEpisodeTableWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableEpisodeTableWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code onEndOfWidget}.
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
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EpisodeTableWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EpisodeTableWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EpisodeTableWidgetElement} value.
   * Uses accessor methods to find out attribute values from the instance.
   * @param instance The instance to copy
   * @return A copied immutable EpisodeTableWidgetElement instance
   */
  public static ImmutableEpisodeTableWidgetElement copyOf(EpisodeTableWidgetElement instance) {
    if (instance instanceof ImmutableEpisodeTableWidgetElement) {
      return (ImmutableEpisodeTableWidgetElement) instance;
    }
    return ImmutableEpisodeTableWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEpisodeTableWidgetElement ImmutableEpisodeTableWidgetElement}.
   * @return A new ImmutableEpisodeTableWidgetElement builder
   */
  public static ImmutableEpisodeTableWidgetElement.Builder builder() {
    return new ImmutableEpisodeTableWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEpisodeTableWidgetElement ImmutableEpisodeTableWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EpisodeTableWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private ThemeElement theme;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<EpisodeRowItemElement> items = new ArrayList<EpisodeRowItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EpisodeTableWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EpisodeTableWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof EpisodeTableWidgetElement) {
        EpisodeTableWidgetElement instance = (EpisodeTableWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        ThemeElement theme = instance.theme();
        if (theme != null) {
          theme(theme);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        addAllItems(instance.items());
        bits |= 0x1;
        bits |= 0x2;
        bits |= 0x4;
        bits |= 0x8;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x8;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4) == 0) {
          ThemeElement theme = instance.theme();
          if (theme != null) {
            theme(theme);
          }
          bits |= 0x4;
        }
        if ((bits & 0x1) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          uuid(instance.uuid());
          bits |= 0x2;
        }
        if ((bits & 0x8) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link EpisodeTableWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link EpisodeTableWidgetElement#items() items} list.
     * @param element The element to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeRowItemElement... elements) {
      for (EpisodeRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EpisodeTableWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends EpisodeRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends EpisodeRowItemElement> elements) {
      for (EpisodeRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element The element to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Adds one element to {@link EpisodeTableWidgetElement#onViewed() onViewed} list.
     * @param element The element to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link EpisodeTableWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link EpisodeTableWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link EpisodeTableWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeTableWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid (not null)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Builds a new {@link ImmutableEpisodeTableWidgetElement ImmutableEpisodeTableWidgetElement}.
     * @return An immutable instance of EpisodeTableWidgetElement
     */
    public ImmutableEpisodeTableWidgetElement build() {
      return new ImmutableEpisodeTableWidgetElement(this);
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  /**
   * Initialization shim to manage circular initialization cycle
   */
  @Generated(from = "EpisodeTableWidgetElement", generator = "Immutables")
  public final class InitShim {
    private String uuid;
    private List<Method> onViewed;
    private List<Method> onEndOfWidget;
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableEpisodeTableWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableEpisodeTableWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableEpisodeTableWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build EpisodeTableWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link EpisodeTableWidgetElement} value from its JSON form.
   * @return An immutable value type
   * @deprecated Do not use for types outside this package
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEpisodeTableWidgetElement fromJson(Json json) {
    ImmutableEpisodeTableWidgetElement.Builder builder = ImmutableEpisodeTableWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EpisodeTableWidgetElement", generator = "Immutables")
  public static final class Json extends EpisodeTableWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<EpisodeRowItemElement> _items = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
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

    @JsonProperty("items")
    public void setItems(List<EpisodeRowItemElement> items) {
      this._items = items;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<EpisodeRowItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
  }
}
