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
 * Immutable implementation of {@link LinkNavigatorWidgetElement}.
 */
@Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLinkNavigatorWidgetElement
    extends LinkNavigatorWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String header;
  private final List<LinkNavigatorItemElement> items;

  private ImmutableLinkNavigatorWidgetElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, String header, List<LinkNavigatorItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.items = items;
    this.initShim = null;
  }

  private ImmutableLinkNavigatorWidgetElement(ImmutableLinkNavigatorWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.header = builder.header;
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
  @SuppressWarnings("Immutable")
  private transient volatile ImmutableLinkNavigatorWidgetElement.InitShim initShim = new ImmutableLinkNavigatorWidgetElement.InitShim();

  @Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableLinkNavigatorWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLinkNavigatorWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build LinkNavigatorWidgetElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<LinkNavigatorItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLinkNavigatorWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.items);
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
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

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.items);
  }

  /**
   * Copy the current immutable object with a new unique identifier.
   * @param value The value for the {@link #uuid() uuid} attribute
   * @return A modified copy of the {@code this} object
   * @throws NullPointerException if the parameter is null
   */
  public final ImmutableLinkNavigatorWidgetElement withUuid(String value) {
    Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(value)) return this;
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, value, this.onViewed, this.theme, this.header, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#theme() theme} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code theme} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorWidgetElement#header() header} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorWidgetElement#items() items}.
   * A reference equality check on the list is used to prevent copying of the same values by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withItems(Iterable<? extends LinkNavigatorItemElement> elements) {
    if (this.items == elements) return this;
    List<LinkNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetElement withItems(LinkNavigatorItemElement... elements) {
    List<LinkNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkNavigatorWidgetElement
        && equalsByValue((ImmutableLinkNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableLinkNavigatorWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && Objects.equals(header, another.header)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code header}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LinkNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", header=" + header
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LinkNavigatorWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinkNavigatorWidgetElement instance
   */
  public static ImmutableLinkNavigatorWidgetElement copyOf(LinkNavigatorWidgetElement instance) {
    if (instance instanceof ImmutableLinkNavigatorWidgetElement) {
      return (ImmutableLinkNavigatorWidgetElement) instance;
    }
    return ImmutableLinkNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
   * <pre>
   * ImmutableLinkNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link WidgetElement#onViewed() onViewed} elements
   *    .uuid(String) // {@link WidgetElement#uuid() uuid}
   *    .theme(ThemeElement | null) // nullable {@link WidgetElement#theme() theme}
   *    .header(String | null) // nullable {@link LinkNavigatorWidgetElement#header() header}
   *    .addItems|addAllItems(LinkNavigatorItemElement) // {@link LinkNavigatorWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLinkNavigatorWidgetElement builder
   */
  public static ImmutableLinkNavigatorWidgetElement.Builder builder() {
    return new ImmutableLinkNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String uuid;
    private ThemeElement theme;
    private String header;
    private List<LinkNavigatorItemElement> items = new ArrayList<LinkNavigatorItemElement>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof Element) {
        _bits |= 0x8L;
        String accessibilityLabel = ((Element) instance).accessibilityLabel(); // nullable attribute has nullable getter
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
      }
      if (instance instanceof LinkNavigatorWidgetElement) {
        LinkNavigatorWidgetElement typedInstance = (LinkNavigatorWidgetElement) instance;
        String header = typedInstance.header(); // nullable attribute has nullable getter
        if (header != null) {
          header(header);
        }
        if ((_bits & 0x4L) == 0) {
          ThemeElement theme = typedInstance.theme(); // nullable attribute has nullable getter
          if (theme != null) {
            theme(theme);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(typedInstance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(typedInstance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabel = typedInstance.accessibilityLabel(); // nullable attribute has nullable getter
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          _bits |= 0x8L;
        }
        addAllItems(typedInstance.items());
      }
      if (instance instanceof WidgetElement) {
        WidgetElement typedInstance = (WidgetElement) instance;
        if ((_bits & 0x4L) == 0) {
          ThemeElement theme = typedInstance.theme(); // nullable attribute has nullable getter
          if (theme != null) {
            theme(theme);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(typedInstance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(typedInstance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabel = typedInstance.accessibilityLabel(); // nullable attribute has nullable getter
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          _bits |= 0x8L;
        }
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * <br>If instance is attributes-compatible with {@code LinkNavigatorWidgetElement}, its attribute values will be copied.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * <br>If instance is attributes-compatible with {@code LinkNavigatorWidgetElement}, its attribute values will be copied.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LinkNavigatorWidgetElement} instance.
     * <br>If instance is attributes-compatible with {@code LinkNavigatorWidgetElement}, its attribute values will be copied.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder from(LinkNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the nullable value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The nullable value for {@link Element#accessibilityLabel() accessibilityLabel}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableLinkNavigatorWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableLinkNavigatorWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutableLinkNavigatorWidgetElement.Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the nullable value for the {@link WidgetElement#theme() theme} attribute.
     * @param theme The nullable value for {@link WidgetElement#theme() theme}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final ImmutableLinkNavigatorWidgetElement.Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link LinkNavigatorWidgetElement#header() header} attribute.
     * @param header The nullable value for {@link LinkNavigatorWidgetElement#header() header}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final ImmutableLinkNavigatorWidgetElement.Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link LinkNavigatorWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addItems(LinkNavigatorItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link LinkNavigatorWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addItems(LinkNavigatorItemElement... elements) {
      for (LinkNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LinkNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableLinkNavigatorWidgetElement.Builder items(Iterable<? extends LinkNavigatorItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link LinkNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableLinkNavigatorWidgetElement.Builder addAllItems(Iterable<? extends LinkNavigatorItemElement> elements) {
      for (LinkNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableLinkNavigatorWidgetElement ImmutableLinkNavigatorWidgetElement}.
     * @return An immutable instance of LinkNavigatorWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableLinkNavigatorWidgetElement build() {
      return new ImmutableLinkNavigatorWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  /**
   * A json wrapper used for deserializing this object.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LinkNavigatorWidgetElement", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  public static final class Json extends LinkNavigatorWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _header;
    @JsonIgnore List<LinkNavigatorItemElement> _items = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("items")
    public void setItems(List<LinkNavigatorItemElement> items) {
      this._items = items;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public String uuid() { throw new UnsupportedOperationException(); }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public List<LinkNavigatorItemElement> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable wrapper for LinkNavigatorWidgetElement
   * @return A immutable LinkNavigatorWidgetElement value
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLinkNavigatorWidgetElement fromJson(Json json) {
    ImmutableLinkNavigatorWidgetElement.Builder builder = ImmutableLinkNavigatorWidgetElement.builder();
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
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
