package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingButtonElement;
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

/**
 * Immutable implementation of {@link LibraryShowsWidgetElement}.
 */

@Generated(
    from = "LibraryShowsWidgetElement",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableLibraryShowsWidgetElement extends LibraryShowsWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String header;
  private final String fallbackMessage;
  private final VisualListingButtonElement button;

  private ImmutableLibraryShowsWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.header = builder.header;
    this.fallbackMessage = builder.fallbackMessage;
    this.button = builder.button;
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

  private ImmutableLibraryShowsWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String header,
      String fallbackMessage,
      VisualListingButtonElement button) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.fallbackMessage = fallbackMessage;
    this.button = button;
    this.initShim = null;
  }

  @Generated(
      from = "LibraryShowsWidgetElement",
      generator = "Immutables"
  )
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableLibraryShowsWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLibraryShowsWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build LibraryShowsWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The accessibility label associated with this widget.

   * @return The accessibilityLabel
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * The unique ID associated with this widget.

   * @return The uuid
   */
  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * A list of methods to execute once the element has been viewed.

   * @return The onViewed
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * Represents a widget's theme.

   * @return The theme
   */
  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  /**
   * The header associated with this widget.

   * @return The header
   */
  @Override
  @JsonProperty("header")
  public String header() {
    return header;
  }

  /**
   * The fallback message associated with this widget.

   * @return The fallbackMessage
   */
  @Override
  @JsonProperty("fallbackMessage")
  public String fallbackMessage() {
    return fallbackMessage;
  }

  /**
   * The button associated with this widget.

   * @return The button
   */
  @Override
  @JsonProperty("button")
  public VisualListingButtonElement button() {
    return button;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLibraryShowsWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#uuid() uuid} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.header, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link LibraryShowsWidgetElement#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link LibraryShowsWidgetElement#onViewed() onViewed} attribute with an iterable of the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#header() header} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.fallbackMessage, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#fallbackMessage() fallbackMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fallbackMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withFallbackMessage(String value) {
    if (Objects.equals(this.fallbackMessage, value)) return this;
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, value, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LibraryShowsWidgetElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLibraryShowsWidgetElement withButton(VisualListingButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableLibraryShowsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, this.fallbackMessage, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLibraryShowsWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLibraryShowsWidgetElement
        && equalsByValue((ImmutableLibraryShowsWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableLibraryShowsWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && Objects.equals(header, another.header)
        && Objects.equals(fallbackMessage, another.fallbackMessage)
        && Objects.equals(button, another.button);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code header}, {@code fallbackMessage}, {@code button}.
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
    h += (h << 5) + Objects.hashCode(button);
    return h;
  }

  /**
   * Prints the immutable value {@code LibraryShowsWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LibraryShowsWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", header=" + header
        + ", fallbackMessage=" + fallbackMessage
        + ", button=" + button
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableLibraryShowsWidgetElement ImmutableLibraryShowsWidgetElement}.
   * @return A new ImmutableLibraryShowsWidgetElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link LibraryShowsWidgetElement LibraryShowsWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "LibraryShowsWidgetElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<>();
    private String uuid;
    private ThemeElement theme;
    private String header;
    private String fallbackMessage;
    private VisualListingButtonElement button;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LibraryShowsWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LibraryShowsWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof LibraryShowsWidgetElement) {
        LibraryShowsWidgetElement instance = (LibraryShowsWidgetElement) object;
        VisualListingButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        String fallbackMessageValue = instance.fallbackMessage();
        if (fallbackMessageValue != null) {
          fallbackMessage(fallbackMessageValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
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
        bits |= 0xf;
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
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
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
        }
      }
    }

    /**
     * Initializes the value for the {@link LibraryShowsWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link LibraryShowsWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link LibraryShowsWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link LibraryShowsWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link LibraryShowsWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link LibraryShowsWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryShowsWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryShowsWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryShowsWidgetElement#fallbackMessage() fallbackMessage} attribute.
     * @param fallbackMessage The value for fallbackMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fallbackMessage")
    public final Builder fallbackMessage(String fallbackMessage) {
      this.fallbackMessage = fallbackMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link LibraryShowsWidgetElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(VisualListingButtonElement button) {
      this.button = button;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableLibraryShowsWidgetElement ImmutableLibraryShowsWidgetElement}.
     * @return An immutable instance of LibraryShowsWidgetElement
     */
    public ImmutableLibraryShowsWidgetElement build() {
      return new ImmutableLibraryShowsWidgetElement(this);
    }
  }

  /**
   * JSON-bindable data structure for {@link LibraryShowsWidgetElement}.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
    from = "LibraryShowsWidgetElement",
    generator = "Immutables")
  public static final class Json extends LibraryShowsWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _header;
    @JsonIgnore String _fallbackMessage;
    @JsonIgnore VisualListingButtonElement _button;

    /**
     * The accessibility label associated with this widget.
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * The unique ID associated with this widget.
     */
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    /**
     * A list of methods to execute once the element has been viewed.
     */
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    /**
     * Represents a widget's theme.
     */
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    /**
     * The header associated with this widget.
     */
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    /**
     * The fallback message associated with this widget.
     */
    @JsonProperty("fallbackMessage")
    public void setFallbackMessage(String fallbackMessage) {
      this._fallbackMessage = fallbackMessage;
    }

    /**
     * The button associated with this widget.
     */
    @JsonProperty("button")
    public void setButton(VisualListingButtonElement button) {
      this._button = button;
    }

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
    @Override
    public VisualListingButtonElement button() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param  json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLibraryShowsWidgetElement fromJson(Json json) {
    Builder builder = ImmutableLibraryShowsWidgetElement.builder();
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
    if (json._button != null) {
      builder.button(json._button);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LibraryShowsWidgetElement} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LibraryShowsWidgetElement instance
   */
  public static ImmutableLibraryShowsWidgetElement copyOf(LibraryShowsWidgetElement instance) {
    if (instance instanceof ImmutableLibraryShowsWidgetElement) {
      return (ImmutableLibraryShowsWidgetElement) instance;
    }
    return ImmutableLibraryShowsWidgetElement.builder()
        .from(instance)
        .build();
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
