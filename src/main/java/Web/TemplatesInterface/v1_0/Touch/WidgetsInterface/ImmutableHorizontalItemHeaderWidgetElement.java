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

@Generated(from = "HorizontalItemHeaderWidgetElement", generator = "Immutables")
public final class ImmutableHorizontalItemHeaderWidgetElement
    extends HorizontalItemHeaderWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final HorizontalItemElement item;
  private final ButtonElement shareButton;
  private final ButtonElement playButton;

  private ImmutableHorizontalItemHeaderWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      HorizontalItemElement item,
      ButtonElement shareButton,
      ButtonElement playButton) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.item = item;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.initShim = null;
  }

  private ImmutableHorizontalItemHeaderWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.item = builder.item;
    this.shareButton = builder.shareButton;
    this.playButton = builder.playButton;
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
        : onViewed;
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
   * @return The value of the {@code item} attribute
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public HorizontalItemElement item() {
    return item;
  }

  /**
   * @return The value of the {@code shareButton} attribute
   */
  @JsonProperty(required = true, value = "shareButton")
  @Override
  public ButtonElement shareButton() {
    return shareButton;
  }

  /**
   * @return The value of the {@code playButton} attribute
   */
  @JsonProperty("playButton")
  @Override
  public ButtonElement playButton() {
    return playButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHorizontalItemHeaderWidgetElement(value, this.uuid, this.onViewed, this.theme, this.item, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.item, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.item, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.item, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.item, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withItem(HorizontalItemElement value) {
    if (this.item == value) return this;
    HorizontalItemElement newValue = Objects.requireNonNull(value, "item");
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.shareButton, this.playButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#shareButton() shareButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shareButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withShareButton(ButtonElement value) {
    if (this.shareButton == value) return this;
    ButtonElement newValue = Objects.requireNonNull(value, "shareButton");
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.item, newValue, this.playButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemHeaderWidgetElement#playButton() playButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalItemHeaderWidgetElement withPlayButton(ButtonElement value) {
    if (this.playButton == value) return this;
    return new ImmutableHorizontalItemHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.item, this.shareButton, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHorizontalItemHeaderWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHorizontalItemHeaderWidgetElement
        && equalsByValue((ImmutableHorizontalItemHeaderWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableHorizontalItemHeaderWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && item.equals(another.item)
        && shareButton.equals(another.shareButton)
        && Objects.equals(playButton, another.playButton);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code item}, {@code shareButton}, {@code playButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + item.hashCode();
    h += (h << 5) + shareButton.hashCode();
    h += (h << 5) + Objects.hashCode(playButton);
    return h;
  }

  /**
   * Prints the immutable value {@code HorizontalItemHeaderWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HorizontalItemHeaderWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", item=" + item
        + ", shareButton=" + shareButton
        + ", playButton=" + playButton
        + "}";
  }

  /**
   * Creates an immutable instance from the values collected by Jackson in a {@link Json} delegate.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHorizontalItemHeaderWidgetElement fromJson(Json json) {
    ImmutableHorizontalItemHeaderWidgetElement.Builder builder = ImmutableHorizontalItemHeaderWidgetElement.builder();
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
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json._shareButton != null) {
      builder.shareButton(json._shareButton);
    }
    if (json._playButton != null) {
      builder.playButton(json._playButton);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HorizontalItemHeaderWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HorizontalItemHeaderWidgetElement instance
   */
  public static ImmutableHorizontalItemHeaderWidgetElement copyOf(HorizontalItemHeaderWidgetElement instance) {
    if (instance instanceof ImmutableHorizontalItemHeaderWidgetElement) {
      return (ImmutableHorizontalItemHeaderWidgetElement) instance;
    }
    return ImmutableHorizontalItemHeaderWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHorizontalItemHeaderWidgetElement ImmutableHorizontalItemHeaderWidgetElement}.
   * <pre>
   * ImmutableHorizontalItemHeaderWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HorizontalItemHeaderWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link HorizontalItemHeaderWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link HorizontalItemHeaderWidgetElement#theme() theme}
   *    .item(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement) // required {@link HorizontalItemHeaderWidgetElement#item() item}
   *    .shareButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement) // required {@link HorizontalItemHeaderWidgetElement#shareButton() shareButton}
   *    .playButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement | null) // nullable {@link HorizontalItemHeaderWidgetElement#playButton() playButton}
   *    .build();
   * </pre>
   * @return A new ImmutableHorizontalItemHeaderWidgetElement builder
   */
  public static ImmutableHorizontalItemHeaderWidgetElement.Builder builder() {
    return new ImmutableHorizontalItemHeaderWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHorizontalItemHeaderWidgetElement ImmutableHorizontalItemHeaderWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HorizontalItemHeaderWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ITEM = 0x1L;
    private static final long INIT_BIT_SHARE_BUTTON = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private HorizontalItemElement item;
    private ButtonElement shareButton;
    private ButtonElement playButton;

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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalItemHeaderWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HorizontalItemHeaderWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof HorizontalItemHeaderWidgetElement) {
        HorizontalItemHeaderWidgetElement instance = (HorizontalItemHeaderWidgetElement) object;
        item(instance.item());
        shareButton(instance.shareButton());
        {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        {
          ButtonElement playButtonValue = instance.playButton();
          if (playButtonValue != null) {
            playButton(playButtonValue);
          }
        }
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
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemHeaderWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#item() item} attribute.
     * @param item The value for item
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "item")
    public final Builder item(HorizontalItemElement item) {
      this.item = Objects.requireNonNull(item, "item");
      initBits &= ~INIT_BIT_ITEM;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#shareButton() shareButton} attribute.
     * @param shareButton The value for shareButton
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shareButton")
    public final Builder shareButton(ButtonElement shareButton) {
      this.shareButton = Objects.requireNonNull(shareButton, "shareButton");
      initBits &= ~INIT_BIT_SHARE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemHeaderWidgetElement#playButton() playButton} attribute.
     * @param playButton The value for playButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playButton")
    public final Builder playButton(ButtonElement playButton) {
      this.playButton = playButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHorizontalItemHeaderWidgetElement ImmutableHorizontalItemHeaderWidgetElement}.
     * @return An immutable instance of HorizontalItemHeaderWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHorizontalItemHeaderWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHorizontalItemHeaderWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ITEM) != 0) attributes.add("item");
      if ((initBits & INIT_BIT_SHARE_BUTTON) != 0) attributes.add("shareButton");
      return "Cannot build HorizontalItemHeaderWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills during deserialization; its values are passed to {@link #fromJson(Json)}.
   * @deprecated Used only for interop with Jackson deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HorizontalItemHeaderWidgetElement", generator = "Immutables")
  public static final class Json extends HorizontalItemHeaderWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore HorizontalItemElement _item;
    @JsonIgnore ButtonElement _shareButton;
    @JsonIgnore ButtonElement _playButton;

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

    @JsonProperty(required = true, value = "item")
    public void setItem(HorizontalItemElement item) {
      this._item = item;
    }

    @JsonProperty(required = true, value = "shareButton")
    public void setShareButton(ButtonElement shareButton) {
      this._shareButton = shareButton;
    }

    @JsonProperty("playButton")
    public void setPlayButton(ButtonElement playButton) {
      this._playButton = playButton;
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
    public HorizontalItemElement item() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement shareButton() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement playButton() { throw new UnsupportedOperationException(); }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "HorizontalItemHeaderWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableHorizontalItemHeaderWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableHorizontalItemHeaderWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build HorizontalItemHeaderWidgetElement, attribute initializers form cycle " + attributes;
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
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
        // Copy so later changes to the source list are not visible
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
