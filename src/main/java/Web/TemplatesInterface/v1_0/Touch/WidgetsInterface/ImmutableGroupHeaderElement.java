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

@Generated(from = "GroupHeaderElement", generator = "Immutables")
public final class ImmutableGroupHeaderElement extends GroupHeaderElement {
  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String headerTitle;
  private final String headerType;
  private final String uuid;

  private ImmutableGroupHeaderElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String headerTitle,
      String headerType) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.headerTitle = headerTitle;
    this.headerType = headerType;
    this.initShim = null;
  }

  private ImmutableGroupHeaderElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.headerTitle = builder.headerTitle;
    this.headerType = builder.headerType;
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

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GroupHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableGroupHeaderElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableGroupHeaderElement.super.onViewed(), true, false));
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
      return "Cannot build GroupHeaderElement, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  @JsonProperty(required = true, value = "headerTitle")
  @Override
  public String headerTitle() {
    return headerTitle;
  }

  @JsonProperty(required = true, value = "headerType")
  @Override
  public String headerType() {
    return headerType;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  public final ImmutableGroupHeaderElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.headerTitle, this.headerType);
  }

  public final ImmutableGroupHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.headerTitle, this.headerType);
  }

  public final ImmutableGroupHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.headerTitle, this.headerType);
  }

  public final ImmutableGroupHeaderElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.headerTitle, this.headerType);
  }

  public final ImmutableGroupHeaderElement withHeaderTitle(String value) {
    if (this.headerTitle.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "headerTitle");
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.headerType);
  }

  public final ImmutableGroupHeaderElement withHeaderType(String value) {
    if (this.headerType.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "headerType");
    return new ImmutableGroupHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.headerTitle, newValue);
  }

  public final ImmutableGroupHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableGroupHeaderElement(value, this.uuid, this.onViewed, this.theme, this.headerTitle, this.headerType);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupHeaderElement
        && equalsByValue((ImmutableGroupHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableGroupHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && headerTitle.equals(another.headerTitle)
        && headerType.equals(another.headerType);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + headerTitle.hashCode();
    h += (h << 5) + headerType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GroupHeaderElement{accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", headerTitle=" + headerTitle
        + ", headerType=" + headerType
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "GroupHeaderElement", generator = "Immutables")
  public static final class Json extends GroupHeaderElement {
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ThemeElement theme;
    @JsonIgnore
    String headerTitle;
    @JsonIgnore
    String headerType;
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String uuid;
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this.uuid = uuid;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this.theme = theme;
    }
    @JsonProperty(required = true, value = "headerTitle")
    public void setHeaderTitle(String headerTitle) {
      this.headerTitle = headerTitle;
    }
    @JsonProperty(required = true, value = "headerType")
    public void setHeaderType(String headerType) {
      this.headerType = headerType;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String headerTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String headerType() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableGroupHeaderElement fromJson(Json json) {
    Builder builder = ImmutableGroupHeaderElement.builder();
    if (json.uuid != null) {
      builder.uuid(json.uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.theme != null) {
      builder.theme(json.theme);
    }
    if (json.headerTitle != null) {
      builder.headerTitle(json.headerTitle);
    }
    if (json.headerType != null) {
      builder.headerType(json.headerType);
    }
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    return builder.build();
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

  /**
   * Creates an immutable copy of a {@link GroupHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GroupHeaderElement instance
   */
  public static ImmutableGroupHeaderElement copyOf(GroupHeaderElement instance) {
    if (instance instanceof ImmutableGroupHeaderElement) {
      return (ImmutableGroupHeaderElement) instance;
    }
    return ImmutableGroupHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGroupHeaderElement ImmutableGroupHeaderElement}.
   * <pre>
   * ImmutableGroupHeaderElement.builder()
   *    .uuid(String) // optional {@link GroupHeaderElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link GroupHeaderElement#onViewed() onViewed} elements
   *    .theme(ThemeElement) // optional {@link GroupHeaderElement#theme() theme}
   *    .headerTitle(String) // required {@link GroupHeaderElement#headerTitle() headerTitle}
   *    .headerType(String) // required {@link GroupHeaderElement#headerType() headerType}
   *    .accessibilityLabel(String) // optional {@link GroupHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableGroupHeaderElement builder
   */
  public static ImmutableGroupHeaderElement.Builder builder() {
    return new ImmutableGroupHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGroupHeaderElement ImmutableGroupHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GroupHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TITLE = 0x1L;
    private static final long INIT_BIT_HEADER_TYPE = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String headerTitle;
    private String headerType;
    private String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GroupHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GroupHeaderElement instance) {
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof GroupHeaderElement) {
        GroupHeaderElement instance = (GroupHeaderElement) object;
        headerType(instance.headerType());
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        headerTitle(instance.headerTitle());
        bits |= 0xFL;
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

    /**
     * Initializes the value for the {@link GroupHeaderElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link GroupHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link GroupHeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link GroupHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link GroupHeaderElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link GroupHeaderElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupHeaderElement#headerTitle() headerTitle} attribute.
     * @param headerTitle The value for headerTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerTitle")
    public final Builder headerTitle(String headerTitle) {
      this.headerTitle = Objects.requireNonNull(headerTitle, "headerTitle");
      initBits &= ~INIT_BIT_HEADER_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupHeaderElement#headerType() headerType} attribute.
     * @param headerType The value for headerType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerType")
    public final Builder headerType(String headerType) {
      this.headerType = Objects.requireNonNull(headerType, "headerType");
      initBits &= ~INIT_BIT_HEADER_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableGroupHeaderElement ImmutableGroupHeaderElement}.
     * @return An immutable instance of GroupHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGroupHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupHeaderElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_TITLE) != 0) attributes.add("headerTitle");
      if ((initBits & INIT_BIT_HEADER_TYPE) != 0) attributes.add("headerType");
      return "Cannot build GroupHeaderElement, some of required attributes are not set " + attributes;
    }
  }
}
