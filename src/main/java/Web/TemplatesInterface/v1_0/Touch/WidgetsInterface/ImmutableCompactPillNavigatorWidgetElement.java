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

/**
 * Immutable implementation of {@link CompactPillNavigatorWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCompactPillNavigatorWidgetElement.builder()}.
 * 
 * <p>
 * The class provides two implementations: one instantiable with <em>Json</em> annotations acting as a data transfer object, 
 * available as {@code ImmutableCompactPillNavigatorWidgetElement.Json} and intended to be used with 
 * frameworks like Jackson. And another implementation that intended to be used 
 * inside application for type safety and well-defined initialization policy.
 * </p>
 * @see ImmutableCompactPillNavigatorWidgetElement.Json
 */
@Generated(from = "CompactPillNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableCompactPillNavigatorWidgetElement
        extends CompactPillNavigatorWidgetElement {
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<CompactPillNavigatorItemElement> items;
  private final String uuid;

  private ImmutableCompactPillNavigatorWidgetElement(
      String accessibilityLabel,
      List<Method> onViewed,
      ThemeElement theme,
      List<CompactPillNavigatorItemElement> items,
      String uuid) {
    this.accessibilityLabel = accessibilityLabel;
    this.initShim = null;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.uuid = uuid;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = initShim;
    return shim == null
        ? this.onViewed
        : shim.onViewed();
  }

  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  @Override
  @JsonProperty("items")
  public List<CompactPillNavigatorItemElement> items() {
    return items;
  }

  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim shim = initShim;
    return shim == null
        ? this.uuid
        : shim.uuid();
  }

  @Override
  @SuppressWarnings("deprecation")
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompactPillNavigatorWidgetElement
        && equalsByValue((ImmutableCompactPillNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableCompactPillNavigatorWidgetElement another) {
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
        && this.onViewed.equals(another.onViewed)
        && Objects.equals(this.theme, another.theme)
        && this.items.equals(another.items)
        && this.uuid.equals(another.uuid);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}.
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
    return h;
  }

  /**
   * Prints the immutable value {@code CompactPillNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompactPillNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CompactPillNavigatorWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompactPillNavigatorWidgetElement instance
   */
  public static ImmutableCompactPillNavigatorWidgetElement copyOf(CompactPillNavigatorWidgetElement instance) {
    if (instance instanceof ImmutableCompactPillNavigatorWidgetElement) {
      return (ImmutableCompactPillNavigatorWidgetElement) instance;
    }
    return ImmutableCompactPillNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompactPillNavigatorWidgetElement ImmutableCompactPillNavigatorWidgetElement}.
   * <pre>
   * ImmutableCompactPillNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link CompactPillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link CompactPillNavigatorWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement) // optional {@link CompactPillNavigatorWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorItemElement) // {@link CompactPillNavigatorWidgetElement#items() items} elements
   *    .uuid(String) // {@link CompactPillNavigatorWidgetElement#uuid() uuid}
   *    .build();
   * </pre>
   * @return A new ImmutableCompactPillNavigatorWidgetElement builder
   */
  public static ImmutableCompactPillNavigatorWidgetElement.Builder builder() {
    return new ImmutableCompactPillNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompactPillNavigatorWidgetElement ImmutableCompactPillNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompactPillNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<CompactPillNavigatorItemElement> items = new ArrayList<CompactPillNavigatorItemElement>();
    private String uuid;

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
     * Fill a builder with attribute values from the provided {@code CompactPillNavigatorWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompactPillNavigatorWidgetElement instance) {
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

    // The bits mark attributes already copied, so each is taken from the first matching supertype only.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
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
          bits |= 0x8L;
        }
      }
      if (object instanceof CompactPillNavigatorWidgetElement) {
        CompactPillNavigatorWidgetElement instance = (CompactPillNavigatorWidgetElement) object;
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
          bits |= 0x8L;
        }
        addAllItems(instance.items());
      }
    }

    /**
     * Initializes the value for the {@link CompactPillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link CompactPillNavigatorWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CompactPillNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link CompactPillNavigatorWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CompactPillNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link CompactPillNavigatorWidgetElement#theme() theme} attribute.
     * @param theme The value for theme 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link CompactPillNavigatorWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(CompactPillNavigatorItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link CompactPillNavigatorWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(CompactPillNavigatorItemElement... elements) {
      for (CompactPillNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CompactPillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends CompactPillNavigatorItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link CompactPillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends CompactPillNavigatorItemElement> elements) {
      for (CompactPillNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CompactPillNavigatorWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableCompactPillNavigatorWidgetElement ImmutableCompactPillNavigatorWidgetElement}.
     * @return An immutable instance of CompactPillNavigatorWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableCompactPillNavigatorWidgetElement build() {
      return new ImmutableCompactPillNavigatorWidgetElement(this);
    }
  }

  private ImmutableCompactPillNavigatorWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "CompactPillNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableCompactPillNavigatorWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCompactPillNavigatorWidgetElement.super.onViewed(), true, false));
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
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build CompactPillNavigatorWidgetElement, attribute initializers form cycle " + attributes;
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

  /**
   * Copy the current immutable object by replacing the {@link CompactPillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCompactPillNavigatorWidgetElement(value, this.onViewed, this.theme, this.items, this.uuid);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, newValue, this.theme, this.items, this.uuid);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, newValue, this.theme, this.items, this.uuid);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactPillNavigatorWidgetElement#theme() theme} attribute.
   * A reference equality check is used to prevent copying of unchanged value.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, this.onViewed, value, this.items, this.uuid);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withItems(CompactPillNavigatorItemElement... elements) {
    List<CompactPillNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, this.onViewed, this.theme, newValue, this.uuid);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withItems(Iterable<? extends CompactPillNavigatorItemElement> elements) {
    if (this.items == elements) return this;
    List<CompactPillNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, this.onViewed, this.theme, newValue, this.uuid);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactPillNavigatorWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactPillNavigatorWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableCompactPillNavigatorWidgetElement(this.accessibilityLabel, this.onViewed, this.theme, this.items, newValue);
  }

  /**
   * JSON-bindable data structure used to create {@link ImmutableCompactPillNavigatorWidgetElement} instances.
   *
   * @deprecated Do not use this type, exists for JSON binding only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "CompactPillNavigatorWidgetElement", generator = "Immutables")
  public static final class Json extends CompactPillNavigatorWidgetElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement theme;
    @JsonIgnore
    List<CompactPillNavigatorItemElement> items = Collections.emptyList();
    @JsonIgnore
    String uuid;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this.theme = theme;
    }
    @Override
    public List<CompactPillNavigatorItemElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("items")
    public void setItems(List<CompactPillNavigatorItemElement> items) {
      this.items = items;
    }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this.uuid = uuid;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, exists only for JSON binding
   */
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompactPillNavigatorWidgetElement fromJson(Json json) {
    ImmutableCompactPillNavigatorWidgetElement.Builder builder = ImmutableCompactPillNavigatorWidgetElement.builder();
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
    return builder.build();
  }
}
