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

@Generated(from = "BookmarkElement", generator = "Immutables")
public final class ImmutableBookmarkElement extends BookmarkElement {
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "BookmarkElement", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    private InitShim() {
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableBookmarkElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableBookmarkElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build BookmarkElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final String id;
  private final String uuid;
  private final ThemeElement theme;
  private final Long totalDurationMilliseconds;

  private ImmutableBookmarkElement(String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String id,
      Long totalDurationMilliseconds) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.id = id;
    this.totalDurationMilliseconds = totalDurationMilliseconds;
    this.initShim = null;
  }

  private ImmutableBookmarkElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.id = builder.id;
    this.totalDurationMilliseconds = builder.totalDurationMilliseconds;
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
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
   * @return The value of the {@code totalDurationMilliseconds} attribute
   */
  @JsonProperty(required = true, value = "totalDurationMilliseconds")
  @Override
  public Long totalDurationMilliseconds() {
    return totalDurationMilliseconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBookmarkElement(value, this.uuid, this.onViewed, this.theme, this.id, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarkElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBookmarkElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarkElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBookmarkElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableBookmarkElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.id, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.id, this.totalDurationMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalDurationMilliseconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkElement withTotalDurationMilliseconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "totalDurationMilliseconds");
    if (this.totalDurationMilliseconds.equals(newValue)) return this;
    return new ImmutableBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookmarkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarkElement
        && equalsByValue((ImmutableBookmarkElement) another);
  }

  private boolean equalsByValue(ImmutableBookmarkElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && uuid.equals(other.uuid)
        && onViewed.equals(other.onViewed)
        && Objects.equals(theme, other.theme)
        && id.equals(other.id)
        && totalDurationMilliseconds.equals(other.totalDurationMilliseconds);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code id}, {@code totalDurationMilliseconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + totalDurationMilliseconds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookmarkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override

  public String toString() {
    return "BookmarkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", id=" + id
        + ", totalDurationMilliseconds=" + totalDurationMilliseconds
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BookmarkElement", generator = "Immutables")
  public static final class Json extends BookmarkElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    Long _totalDurationMilliseconds;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty(required = true, value = "totalDurationMilliseconds")
    public void setTotalDurationMilliseconds(Long totalDurationMilliseconds) {
      this._totalDurationMilliseconds = totalDurationMilliseconds;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public Long totalDurationMilliseconds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBookmarkElement fromJson(Json json) {
    Builder builder = ImmutableBookmarkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._totalDurationMilliseconds != null) {
      builder.totalDurationMilliseconds(json._totalDurationMilliseconds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BookmarkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarkElement instance
   */
  public static ImmutableBookmarkElement copyOf(BookmarkElement instance) {
    if (instance instanceof ImmutableBookmarkElement) {
      return (ImmutableBookmarkElement) instance;
    }
    return ImmutableBookmarkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarkElement ImmutableBookmarkElement}.
   * <pre>
   * ImmutableBookmarkElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link BookmarkElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link BookmarkElement#onViewed() onViewed} elements
   *    .id(String) // required {@link BookmarkElement#id() id}
   *    .uuid(String) // optional {@link BookmarkElement#uuid() uuid}
   *    .theme(ThemeElement | null) // nullable {@link BookmarkElement#theme() theme}
   *    .totalDurationMilliseconds(Long) // required {@link BookmarkElement#totalDurationMilliseconds() totalDurationMilliseconds}
   *    .build();
   * </pre>
   * @return A new ImmutableBookmarkElement builder
   */
  public static ImmutableBookmarkElement.Builder builder() {
    return new ImmutableBookmarkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarkElement ImmutableBookmarkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarkElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TOTAL_DURATION_MILLISECONDS = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String id;
    private String uuid;
    private ThemeElement theme;
    private Long totalDurationMilliseconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookmarkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof BookmarkElement) {
        BookmarkElement instance = (BookmarkElement) object;
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        totalDurationMilliseconds(instance.totalDurationMilliseconds());
        id(instance.id());
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1 | 0x2 | 0x8 | 0x4;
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
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8;
        }
      }
    }

    /**
     * Initializes the value for the {@link BookmarkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link BookmarkElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link BookmarkElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link BookmarkElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link BookmarkElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link BookmarkElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
     * @param totalDurationMilliseconds The value for totalDurationMilliseconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "totalDurationMilliseconds")
    public final Builder totalDurationMilliseconds(Long totalDurationMilliseconds) {
      this.totalDurationMilliseconds = Objects.requireNonNull(totalDurationMilliseconds, "totalDurationMilliseconds");
      initBits &= ~INIT_BIT_TOTAL_DURATION_MILLISECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookmarkElement ImmutableBookmarkElement}.
     * @return An immutable instance of BookmarkElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookmarkElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookmarkElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TOTAL_DURATION_MILLISECONDS) != 0) attributes.add("totalDurationMilliseconds");
      return "Cannot build BookmarkElement, some of required attributes are not set " + attributes;
    }
  }
}
