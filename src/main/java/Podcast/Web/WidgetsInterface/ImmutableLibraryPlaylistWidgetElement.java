package Podcast.Web.WidgetsInterface;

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

@Generated(from = "LibraryPlaylistWidgetElement", generator = "Immutables")
public final class ImmutableLibraryPlaylistWidgetElement extends LibraryPlaylistWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String header;
  private final String fallbackMessage;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableLibraryPlaylistWidgetElement(ImmutableLibraryPlaylistWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.header = builder.header;
    this.fallbackMessage = builder.fallbackMessage;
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

  private ImmutableLibraryPlaylistWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String header,
      String fallbackMessage) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.fallbackMessage = fallbackMessage;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Lazily resolves default attribute values while an instance is being built and detects initializer cycles.
   */
  @Generated(from = "LibraryPlaylistWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;

    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableLibraryPlaylistWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLibraryPlaylistWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build LibraryPlaylistWidgetElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code fallbackMessage} attribute
   */
  @JsonProperty("fallbackMessage")
  @Override
  public String fallbackMessage() {
    return fallbackMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryPlaylistWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLibraryPlaylistWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryPlaylistWidgetElement#uuid() uuid} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.header, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LibraryPlaylistWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LibraryPlaylistWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryPlaylistWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryPlaylistWidgetElement#header() header} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.fallbackMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryPlaylistWidgetElement#fallbackMessage() fallbackMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fallbackMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryPlaylistWidgetElement withFallbackMessage(String value) {
    if (Objects.equals(this.fallbackMessage, value)) return this;
    return new ImmutableLibraryPlaylistWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLibraryPlaylistWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLibraryPlaylistWidgetElement
        && equalsByValue((ImmutableLibraryPlaylistWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableLibraryPlaylistWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && Objects.equals(header, another.header)
        && Objects.equals(fallbackMessage, another.fallbackMessage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code header}, {@code fallbackMessage}.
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
    h += (h << 5) + Objects.hashCode(fallbackMessage);
    return h;
  }

  /**
   * Prints the immutable value {@code LibraryPlaylistWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LibraryPlaylistWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", header=" + header
        + ", fallbackMessage=" + fallbackMessage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LibraryPlaylistWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LibraryPlaylistWidgetElement instance
   */
  public static ImmutableLibraryPlaylistWidgetElement copyOf(LibraryPlaylistWidgetElement instance) {
    if (instance instanceof ImmutableLibraryPlaylistWidgetElement) {
      return (ImmutableLibraryPlaylistWidgetElement) instance;
    }
    return ImmutableLibraryPlaylistWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLibraryPlaylistWidgetElement ImmutableLibraryPlaylistWidgetElement}.
   * @return A new ImmutableLibraryPlaylistWidgetElement builder
   */
  public static ImmutableLibraryPlaylistWidgetElement.Builder builder() {
    return new ImmutableLibraryPlaylistWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLibraryPlaylistWidgetElement ImmutableLibraryPlaylistWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LibraryPlaylistWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String header;
    private String fallbackMessage;
    private long optBits;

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
     * Fill a builder with attribute values from the provided {@code LibraryPlaylistWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LibraryPlaylistWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Bits mark attributes already copied: 0x1 onViewed, 0x2 uuid, 0x4 theme, 0x8 accessibilityLabel
      long bits = 0;
      if (object instanceof LibraryPlaylistWidgetElement) {
        LibraryPlaylistWidgetElement instance = (LibraryPlaylistWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        bits |= 0x4L;
        String fallbackMessageValue = instance.fallbackMessage();
        if (fallbackMessageValue != null) {
          fallbackMessage(fallbackMessageValue);
        }
        addAllOnViewed(instance.onViewed());
        bits |= 0x1L;
        uuid(instance.uuid());
        bits |= 0x2L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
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
     * Initializes the value for the {@link LibraryPlaylistWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryPlaylistWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link LibraryPlaylistWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link LibraryPlaylistWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link LibraryPlaylistWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link LibraryPlaylistWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link LibraryPlaylistWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryPlaylistWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryPlaylistWidgetElement#fallbackMessage() fallbackMessage} attribute.
     * @param fallbackMessage The value for fallbackMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fallbackMessage")
    public final Builder fallbackMessage(String fallbackMessage) {
      this.fallbackMessage = fallbackMessage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLibraryPlaylistWidgetElement ImmutableLibraryPlaylistWidgetElement}.
     * @return An immutable instance of LibraryPlaylistWidgetElement
     */
    public ImmutableLibraryPlaylistWidgetElement build() {
      return new ImmutableLibraryPlaylistWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  /**
   * @deprecated Do not use this class, for use by JSON deserialization only.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "LibraryPlaylistWidgetElement", generator = "Immutables")
  public static final class Json extends LibraryPlaylistWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _fallbackMessage;
    @JsonIgnore
    boolean onViewedIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String fallbackMessage() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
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
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("fallbackMessage")
    public void setFallbackMessage(String fallbackMessage) {
      this._fallbackMessage = fallbackMessage;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLibraryPlaylistWidgetElement fromJson(Json json) {
    ImmutableLibraryPlaylistWidgetElement.Builder builder = ImmutableLibraryPlaylistWidgetElement.builder();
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
    if (json._fallbackMessage != null) {
      builder.fallbackMessage(json._fallbackMessage);
    }
    return builder.build();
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
}
