package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;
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

@Generated(from = "MessageWidgetElement", generator = "Immutables")
public final class ImmutableMessageWidgetElement extends MessageWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String message;
  private final String header;
  private final String subMessage;
  private final LinkElement subMessageLink;
  private final String subMessageLinkText;
  private final String subMessageSuffix;
  private final String buttonText;
  private final LinkElement buttonPrimaryLink;
  private final String image;
  private final String backgroundImage;

  private ImmutableMessageWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String message,
      String header,
      String subMessage,
      LinkElement subMessageLink,
      String subMessageLinkText,
      String subMessageSuffix,
      String buttonText,
      LinkElement buttonPrimaryLink,
      String image,
      String backgroundImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.message = message;
    this.header = header;
    this.subMessage = subMessage;
    this.subMessageLink = subMessageLink;
    this.subMessageLinkText = subMessageLinkText;
    this.subMessageSuffix = subMessageSuffix;
    this.buttonText = buttonText;
    this.buttonPrimaryLink = buttonPrimaryLink;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.initShim = null;
  }

  private ImmutableMessageWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.message = builder.message;
    this.header = builder.header;
    this.subMessage = builder.subMessage;
    this.subMessageLink = builder.subMessageLink;
    this.subMessageLinkText = builder.subMessageLinkText;
    this.subMessageSuffix = builder.subMessageSuffix;
    this.buttonText = builder.buttonText;
    this.buttonPrimaryLink = builder.buttonPrimaryLink;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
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

  private final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableMessageWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build MessageWidgetElement, attribute initializers form cycle " + attributes;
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

  // Wraps the list as unmodifiable; copies it first when asked to, otherwise trims an ArrayList in place.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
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
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required = true, value = "message")
  @Override
  public String message() {
    return message;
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
   * @return The value of the {@code subMessage} attribute
   */
  @JsonProperty("subMessage")
  @Override
  public String subMessage() {
    return subMessage;
  }

  /**
   * @return The value of the {@code subMessageLink} attribute
   */
  @JsonProperty("subMessageLink")
  @Override
  public LinkElement subMessageLink() {
    return subMessageLink;
  }

  /**
   * @return The value of the {@code subMessageLinkText} attribute
   */
  @JsonProperty("subMessageLinkText")
  @Override
  public String subMessageLinkText() {
    return subMessageLinkText;
  }

  /**
   * @return The value of the {@code subMessageSuffix} attribute
   */
  @JsonProperty("subMessageSuffix")
  @Override
  public String subMessageSuffix() {
    return subMessageSuffix;
  }

  /**
   * @return The value of the {@code buttonText} attribute
   */
  @JsonProperty("buttonText")
  @Override
  public String buttonText() {
    return buttonText;
  }

  /**
   * @return The value of the {@code buttonPrimaryLink} attribute
   */
  @JsonProperty("buttonPrimaryLink")
  @Override
  public LinkElement buttonPrimaryLink() {
    return buttonPrimaryLink;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMessageWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with a value for {@link MessageWidgetElement#uuid() uuid} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageWidgetElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MessageWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MessageWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with a value for {@link MessageWidgetElement#message() message} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withMessage(String value) {
    if (this.message.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "message");
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#header() header} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        value,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#subMessage() subMessage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withSubMessage(String value) {
    if (Objects.equals(this.subMessage, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        value,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#subMessageLink() subMessageLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessageLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withSubMessageLink(LinkElement value) {
    if (this.subMessageLink == value) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        value,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#subMessageLinkText() subMessageLinkText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessageLinkText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withSubMessageLinkText(String value) {
    if (Objects.equals(this.subMessageLinkText, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        value,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#subMessageSuffix() subMessageSuffix} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessageSuffix (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withSubMessageSuffix(String value) {
    if (Objects.equals(this.subMessageSuffix, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        value,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#buttonText() buttonText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withButtonText(String value) {
    if (Objects.equals(this.buttonText, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        value,
        this.buttonPrimaryLink,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#buttonPrimaryLink() buttonPrimaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonPrimaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withButtonPrimaryLink(LinkElement value) {
    if (this.buttonPrimaryLink == value) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        value,
        this.image,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#image() image} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        value,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageWidgetElement#backgroundImage() backgroundImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageWidgetElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableMessageWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.message,
        this.header,
        this.subMessage,
        this.subMessageLink,
        this.subMessageLinkText,
        this.subMessageSuffix,
        this.buttonText,
        this.buttonPrimaryLink,
        this.image,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageWidgetElement
        && equalsByValue((ImmutableMessageWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableMessageWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && message.equals(another.message)
        && Objects.equals(header, another.header)
        && Objects.equals(subMessage, another.subMessage)
        && Objects.equals(subMessageLink, another.subMessageLink)
        && Objects.equals(subMessageLinkText, another.subMessageLinkText)
        && Objects.equals(subMessageSuffix, another.subMessageSuffix)
        && Objects.equals(buttonText, another.buttonText)
        && Objects.equals(buttonPrimaryLink, another.buttonPrimaryLink)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code message}, {@code header}, {@code subMessage}, {@code subMessageLink}, {@code subMessageLinkText}, {@code subMessageSuffix}, {@code buttonText}, {@code buttonPrimaryLink}, {@code image}, {@code backgroundImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(subMessage);
    h += (h << 5) + Objects.hashCode(subMessageLink);
    h += (h << 5) + Objects.hashCode(subMessageLinkText);
    h += (h << 5) + Objects.hashCode(subMessageSuffix);
    h += (h << 5) + Objects.hashCode(buttonText);
    h += (h << 5) + Objects.hashCode(buttonPrimaryLink);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", message=" + message
        + ", header=" + header
        + ", subMessage=" + subMessage
        + ", subMessageLink=" + subMessageLink
        + ", subMessageLinkText=" + subMessageLinkText
        + ", subMessageSuffix=" + subMessageSuffix
        + ", buttonText=" + buttonText
        + ", buttonPrimaryLink=" + buttonPrimaryLink
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MessageWidgetElement", generator = "Immutables")
  public static final class Json extends MessageWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _message;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _subMessage;
    @JsonIgnore
    LinkElement _subMessageLink;
    @JsonIgnore
    String _subMessageLinkText;
    @JsonIgnore
    String _subMessageSuffix;
    @JsonIgnore
    String _buttonText;
    @JsonIgnore
    LinkElement _buttonPrimaryLink;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _backgroundImage;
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
    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("subMessage")
    public void setSubMessage(String subMessage) {
      this._subMessage = subMessage;
    }
    @JsonProperty("subMessageLink")
    public void setSubMessageLink(LinkElement subMessageLink) {
      this._subMessageLink = subMessageLink;
    }
    @JsonProperty("subMessageLinkText")
    public void setSubMessageLinkText(String subMessageLinkText) {
      this._subMessageLinkText = subMessageLinkText;
    }
    @JsonProperty("subMessageSuffix")
    public void setSubMessageSuffix(String subMessageSuffix) {
      this._subMessageSuffix = subMessageSuffix;
    }
    @JsonProperty("buttonText")
    public void setButtonText(String buttonText) {
      this._buttonText = buttonText;
    }
    @JsonProperty("buttonPrimaryLink")
    public void setButtonPrimaryLink(LinkElement buttonPrimaryLink) {
      this._buttonPrimaryLink = buttonPrimaryLink;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @Override
    public String message() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subMessage() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement subMessageLink() { throw new UnsupportedOperationException(); }
    @Override
    public String subMessageLinkText() { throw new UnsupportedOperationException(); }
    @Override
    public String subMessageSuffix() { throw new UnsupportedOperationException(); }
    @Override
    public String buttonText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement buttonPrimaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMessageWidgetElement fromJson(Json json) {
    ImmutableMessageWidgetElement.Builder builder = ImmutableMessageWidgetElement.builder();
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
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subMessage != null) {
      builder.subMessage(json._subMessage);
    }
    if (json._subMessageLink != null) {
      builder.subMessageLink(json._subMessageLink);
    }
    if (json._subMessageLinkText != null) {
      builder.subMessageLinkText(json._subMessageLinkText);
    }
    if (json._subMessageSuffix != null) {
      builder.subMessageSuffix(json._subMessageSuffix);
    }
    if (json._buttonText != null) {
      builder.buttonText(json._buttonText);
    }
    if (json._buttonPrimaryLink != null) {
      builder.buttonPrimaryLink(json._buttonPrimaryLink);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    return builder.build();
  }

  /**
   * Returns the given value itself if it already is an {@code ImmutableMessageWidgetElement},
   * otherwise builds an immutable copy from its attribute values.
   * @param instance The instance to copy
   * @return An immutable MessageWidgetElement instance
   */
  public static ImmutableMessageWidgetElement copyOf(MessageWidgetElement instance) {
    if (instance instanceof ImmutableMessageWidgetElement) {
      return (ImmutableMessageWidgetElement) instance;
    }
    return ImmutableMessageWidgetElement.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageWidgetElement ImmutableMessageWidgetElement}.
   * <pre>
   * ImmutableMessageWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MessageWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link MessageWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link MessageWidgetElement#theme() theme}
   *    .message(String) // required {@link MessageWidgetElement#message() message}
   *    .header(String | null) // nullable {@link MessageWidgetElement#header() header}
   *    .subMessage(String | null) // nullable {@link MessageWidgetElement#subMessage() subMessage}
   *    .subMessageLink(LinkElement | null) // nullable {@link MessageWidgetElement#subMessageLink() subMessageLink}
   *    .subMessageLinkText(String | null) // nullable {@link MessageWidgetElement#subMessageLinkText() subMessageLinkText}
   *    .subMessageSuffix(String | null) // nullable {@link MessageWidgetElement#subMessageSuffix() subMessageSuffix}
   *    .buttonText(String | null) // nullable {@link MessageWidgetElement#buttonText() buttonText}
   *    .buttonPrimaryLink(LinkElement | null) // nullable {@link MessageWidgetElement#buttonPrimaryLink() buttonPrimaryLink}
   *    .image(String | null) // nullable {@link MessageWidgetElement#image() image}
   *    .backgroundImage(String | null) // nullable {@link MessageWidgetElement#backgroundImage() backgroundImage}
   *    .uuid(String) // {@link MessageWidgetElement#uuid() uuid}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageWidgetElement builder
   */
  public static ImmutableMessageWidgetElement.Builder builder() {
    return new ImmutableMessageWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageWidgetElement ImmutableMessageWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String message;
    private String header;
    private String subMessage;
    private LinkElement subMessageLink;
    private String subMessageLinkText;
    private String subMessageSuffix;
    private String buttonText;
    private LinkElement buttonPrimaryLink;
    private String image;
    private String backgroundImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageWidgetElement instance) {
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
      if (object instanceof MessageWidgetElement) {
        MessageWidgetElement instance = (MessageWidgetElement) object;
        LinkElement subMessageLinkValue = instance.subMessageLink();
        if (subMessageLinkValue != null) {
          subMessageLink(subMessageLinkValue);
        }
        String buttonTextValue = instance.buttonText();
        if (buttonTextValue != null) {
          buttonText(buttonTextValue);
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String subMessageLinkTextValue = instance.subMessageLinkText();
        if (subMessageLinkTextValue != null) {
          subMessageLinkText(subMessageLinkTextValue);
        }
        addAllOnViewed(instance.onViewed());
        message(instance.message());
        uuid(instance.uuid());
        String subMessageSuffixValue = instance.subMessageSuffix();
        if (subMessageSuffixValue != null) {
          subMessageSuffix(subMessageSuffixValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        LinkElement buttonPrimaryLinkValue = instance.buttonPrimaryLink();
        if (buttonPrimaryLinkValue != null) {
          buttonPrimaryLink(buttonPrimaryLinkValue);
        }
        String subMessageValue = instance.subMessage();
        if (subMessageValue != null) {
          subMessage(subMessageValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0xf;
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link MessageWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link MessageWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link MessageWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link MessageWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link MessageWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#subMessage() subMessage} attribute.
     * @param subMessage The value for subMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessage")
    public final Builder subMessage(String subMessage) {
      this.subMessage = subMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#subMessageLink() subMessageLink} attribute.
     * @param subMessageLink The value for subMessageLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessageLink")
    public final Builder subMessageLink(LinkElement subMessageLink) {
      this.subMessageLink = subMessageLink;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#subMessageLinkText() subMessageLinkText} attribute.
     * @param subMessageLinkText The value for subMessageLinkText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessageLinkText")
    public final Builder subMessageLinkText(String subMessageLinkText) {
      this.subMessageLinkText = subMessageLinkText;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#subMessageSuffix() subMessageSuffix} attribute.
     * @param subMessageSuffix The value for subMessageSuffix (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessageSuffix")
    public final Builder subMessageSuffix(String subMessageSuffix) {
      this.subMessageSuffix = subMessageSuffix;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#buttonText() buttonText} attribute.
     * @param buttonText The value for buttonText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttonText")
    public final Builder buttonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#buttonPrimaryLink() buttonPrimaryLink} attribute.
     * @param buttonPrimaryLink The value for buttonPrimaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttonPrimaryLink")
    public final Builder buttonPrimaryLink(LinkElement buttonPrimaryLink) {
      this.buttonPrimaryLink = buttonPrimaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageWidgetElement ImmutableMessageWidgetElement}.
     * @return An immutable instance of MessageWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageWidgetElement, some of required attributes are not set " + attributes;
    }
  }
}
