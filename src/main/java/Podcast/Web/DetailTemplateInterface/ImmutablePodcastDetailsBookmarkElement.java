package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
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

@Generated(from = "PodcastDetailsBookmarkElement", generator = "Immutables")
public final class ImmutablePodcastDetailsBookmarkElement extends PodcastDetailsBookmarkElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  /**
   * Resolves the defaults of {@code uuid} and {@code onViewed} during construction and detects initializer cycles.
   */
  @Generated(from = "PodcastDetailsBookmarkElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;
    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutablePodcastDetailsBookmarkElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePodcastDetailsBookmarkElement.super.onViewed(), true, false));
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
      return "Cannot build PodcastDetailsBookmarkElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String id;
  private final String label;

  /**
   * The accessibility label of this element, may be {@code null}.
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * The uuid of this element; when not set, the inherited default is used.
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
   * The methods of the onViewed attribute; when not set, the inherited default is used.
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
   * The theme of this element, may be {@code null}.
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * The identifier of this element.
   */
  @JsonProperty(value="id", required=true)
  @Override
  public String id() {
    return id;
  }

  /**
   * The display name for the bookmark.
   */
  @JsonProperty(value="label", required=true)
  @Override
  public String label() {
    return label;
  }

  /**
   * Copy the current immutable object with a new value for the accessibilityLabel attribute.
   * @param accessibilityLabel A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withAccessibilityLabel(String accessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
    return new ImmutablePodcastDetailsBookmarkElement(accessibilityLabel, this.uuid, this.onViewed, this.theme, this.id, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastDetailsBookmarkElement#onViewed() onViewed} attribute.
   * Any null element results in an exception.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id, this.label);
  }

  /**
   * A copy of the {@code this} object with elements for the {@link PodcastDetailsBookmarkElement#onViewed() onViewed} attribute set.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id, this.label);
  }

  /**
   * Copy the current immutable object with a new value for the theme attribute.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.id, this.label);
  }

  /**
   * Copy the current immutable object with a new value for the id attribute.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.label);
  }

  /**
   * Copy the current immutable object with a new value for the label attribute.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.id, newValue);
  }

  /**
   * Copy the current immutable object with a new value for the uuid attribute.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastDetailsBookmarkElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutablePodcastDetailsBookmarkElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.id, this.label);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePodcastDetailsBookmarkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePodcastDetailsBookmarkElement
        && equalsByValue((ImmutablePodcastDetailsBookmarkElement) another);
  }

  private boolean equalsByValue(ImmutablePodcastDetailsBookmarkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && id.equals(another.id)
        && label.equals(another.label);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code id}, {@code label}.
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
    h += (h << 5) + label.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PodcastDetailsBookmarkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PodcastDetailsBookmarkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", id=" + id
        + ", label=" + label
        + "}";
  }

  private ImmutablePodcastDetailsBookmarkElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String id,
      String label) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.id = id;
    this.label = label;
    this.initShim = null;
  }

  private ImmutablePodcastDetailsBookmarkElement(ImmutablePodcastDetailsBookmarkElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.id = builder.id;
    this.label = builder.label;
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

  /**
   * Creates an immutable copy of a {@link PodcastDetailsBookmarkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutablePodcastDetailsBookmarkElement instance
   */
  public static ImmutablePodcastDetailsBookmarkElement copyOf(PodcastDetailsBookmarkElement instance) {
    if (instance instanceof ImmutablePodcastDetailsBookmarkElement) {
      return (ImmutablePodcastDetailsBookmarkElement) instance;
    }
    return ImmutablePodcastDetailsBookmarkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePodcastDetailsBookmarkElement ImmutablePodcastDetailsBookmarkElement}.
   * <pre>
   * ImmutablePodcastDetailsBookmarkElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PodcastDetailsBookmarkElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link PodcastDetailsBookmarkElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link PodcastDetailsBookmarkElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link PodcastDetailsBookmarkElement#theme() theme}
   *    .id(String) // {@link PodcastDetailsBookmarkElement#id() id} attribute
   *    .label(String) // {@link PodcastDetailsBookmarkElement#label() label} attribute
   *    .build();
   * </pre>
   * @return A new ImmutablePodcastDetailsBookmarkElement builder
   */
  public static ImmutablePodcastDetailsBookmarkElement.Builder builder() {
    return new ImmutablePodcastDetailsBookmarkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePodcastDetailsBookmarkElement ImmutablePodcastDetailsBookmarkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PodcastDetailsBookmarkElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_LABEL = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String id;
    private String label;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code PodcastDetailsBookmarkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PodcastDetailsBookmarkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PodcastDetailsBookmarkElement) {
        PodcastDetailsBookmarkElement instance = (PodcastDetailsBookmarkElement) object;
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        label(instance.label());
        id(instance.id());
        uuid(instance.uuid());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        bits |= 0xfL;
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
     * Initializes the value for the {@link PodcastDetailsBookmarkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link PodcastDetailsBookmarkElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Adds elements to {@link PodcastDetailsBookmarkElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link PodcastDetailsBookmarkElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PodcastDetailsBookmarkElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link PodcastDetailsBookmarkElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastDetailsBookmarkElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="id", required=true)
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastDetailsBookmarkElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="label", required=true)
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastDetailsBookmarkElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePodcastDetailsBookmarkElement ImmutablePodcastDetailsBookmarkElement}.
     * @return An immutable instance of PodcastDetailsBookmarkElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePodcastDetailsBookmarkElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePodcastDetailsBookmarkElement(this);
    }


    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build PodcastDetailsBookmarkElement, some of required attributes are not set " + attributes;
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
    int size = list.size();
    if (size == 0) {
      return Collections.emptyList();
    }
    if (size == 1) {
      return Collections.singletonList(list.get(0));
    }
    if (clone) {
      return Collections.unmodifiableList(new ArrayList<T>(list));
    }
    if (list instanceof ArrayList<?>) {
      ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }

  /**
   * Creates an instance from the values bound by Jackson into a {@link Json} holder.
   * @param json The bound values
   * @return An immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePodcastDetailsBookmarkElement fromJson(Json json) {
    ImmutablePodcastDetailsBookmarkElement.Builder builder = ImmutablePodcastDetailsBookmarkElement.builder();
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
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    return builder.build();
  }

  @JsonTypeInfo(
      use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "PodcastDetailsBookmarkElement", generator = "Immutables")
  public static final class Json extends PodcastDetailsBookmarkElement {
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String uuid() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonIgnore String _accessibilityLabel;

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonIgnore String _uuid;

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonIgnore ThemeElement _theme;

    @JsonProperty(value="id", required=true)
    public void setId(String id) {
      this._id = id;
    }
    @JsonIgnore String _id;

    @JsonProperty(value="label", required=true)
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonIgnore String _label;

  }
}
