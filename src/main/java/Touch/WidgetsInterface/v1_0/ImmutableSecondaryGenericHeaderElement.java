package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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
 * Immutable implementation of {@link SecondaryGenericHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSecondaryGenericHeaderElement.builder()}.
 */
@Generated(from = "SecondaryGenericHeaderElement", generator = "Immutables")
public final class ImmutableSecondaryGenericHeaderElement extends SecondaryGenericHeaderElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Utility nested class to manage state of lazy initialized attributes and avoid
   * possible initialization cycles between them.
   */
  @Generated(from = "SecondaryGenericHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableSecondaryGenericHeaderElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSecondaryGenericHeaderElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte buttonsBuildStage = STAGE_UNINITIALIZED;
    private List<ButtonElement> buttons;

    public List<ButtonElement> buttons() {
      if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buttonsBuildStage == STAGE_UNINITIALIZED) {
        buttonsBuildStage = STAGE_INITIALIZING;
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableSecondaryGenericHeaderElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }

    public void buttons(List<ButtonElement> buttons) {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      return "Cannot build SecondaryGenericHeaderElement, attribute initializers form cycle " + attributes;
    }
  }
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String label;
  private final String image;
  private final ButtonElement callToActionButton;
  private final FlexibleTextContainerElement expandableText;
  private final List<ButtonElement> buttons;

  private ImmutableSecondaryGenericHeaderElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String label,
      String image,
      ButtonElement callToActionButton,
      FlexibleTextContainerElement expandableText,
      List<ButtonElement> buttons) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.label = label;
    this.image = image;
    this.callToActionButton = callToActionButton;
    this.expandableText = expandableText;
    this.buttons = buttons;
    this.initShim = null;
  }

  private ImmutableSecondaryGenericHeaderElement(ImmutableSecondaryGenericHeaderElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.label = builder.label;
    this.image = builder.image;
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.buttons = initShim.buttons();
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(value = "primaryText", required = true)
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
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
   * @return The value of the {@code callToActionButton} attribute
   */
  @JsonProperty("callToActionButton")
  @Override
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  /**
   * @return The value of the {@code expandableText} attribute
   */
  @JsonProperty("expandableText")
  @Override
  public FlexibleTextContainerElement expandableText() {
    return expandableText;
  }

  /**
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<ButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withWidgetId(String value) {
    if (this.widgetId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "widgetId");
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HeaderElement#onViewed() onViewed}.
   * @param elements The elements to be added
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withPrimaryText(String value) {
    if (this.primaryText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        value,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        value,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        value,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#callToActionButton() callToActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        value,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#expandableText() expandableText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandableText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        value,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HeaderElement#buttons() buttons}.
   * @param elements The elements to be added
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HeaderElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSecondaryGenericHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSecondaryGenericHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecondaryGenericHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecondaryGenericHeaderElement
        && equalsByValue((ImmutableSecondaryGenericHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableSecondaryGenericHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(label, another.label)
        && Objects.equals(image, another.image)
        && Objects.equals(callToActionButton, another.callToActionButton)
        && Objects.equals(expandableText, another.expandableText)
        && buttons.equals(another.buttons);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code callToActionButton}, {@code expandableText}, {@code buttons}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(callToActionButton);
    h += (h << 5) + Objects.hashCode(expandableText);
    h += (h << 5) + buttons.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecondaryGenericHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SecondaryGenericHeaderElement{accessibilityLabel=");
    builder.append(accessibilityLabel);
    builder.append(", widgetId=");
    builder.append(widgetId);
    builder.append(", onViewed=");
    builder.append(onViewed);
    builder.append(", primaryText=");
    builder.append(primaryText);
    builder.append(", secondaryText=");
    builder.append(secondaryText);
    builder.append(", tertiaryText=");
    builder.append(tertiaryText);
    builder.append(", label=");
    builder.append(label);
    builder.append(", image=");
    builder.append(image);
    builder.append(", callToActionButton=");
    builder.append(callToActionButton);
    builder.append(", expandableText=");
    builder.append(expandableText);
    builder.append(", buttons=");
    builder.append(buttons);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "SecondaryGenericHeaderElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SecondaryGenericHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _label;
    @JsonIgnore String _image;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonIgnore FlexibleTextContainerElement _expandableText;
    @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore boolean buttonsIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this._callToActionButton = callToActionButton;
    }

    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement expandableText) {
      this._expandableText = expandableText;
    }

    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this._buttons = buttons;
      this.buttonsIsSet = buttons != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }
    @Override
    public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSecondaryGenericHeaderElement fromJson(Json json) {
    ImmutableSecondaryGenericHeaderElement.Builder builder = ImmutableSecondaryGenericHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._callToActionButton != null) {
      builder.callToActionButton(json._callToActionButton);
    }
    if (json._expandableText != null) {
      builder.expandableText(json._expandableText);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json._buttons);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SecondaryGenericHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecondaryGenericHeaderElement instance
   */
  public static ImmutableSecondaryGenericHeaderElement copyOf(SecondaryGenericHeaderElement instance) {
    if (instance instanceof ImmutableSecondaryGenericHeaderElement) {
      return (ImmutableSecondaryGenericHeaderElement) instance;
    }
    return ImmutableSecondaryGenericHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecondaryGenericHeaderElement ImmutableSecondaryGenericHeaderElement}.
   * <pre>
   * ImmutableSecondaryGenericHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SecondaryGenericHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link SecondaryGenericHeaderElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link SecondaryGenericHeaderElement#onViewed() onViewed} elements
   *    .primaryText(String) // required {@link SecondaryGenericHeaderElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link SecondaryGenericHeaderElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link SecondaryGenericHeaderElement#tertiaryText() tertiaryText}
   *    .label(String | null) // nullable {@link SecondaryGenericHeaderElement#label() label}
   *    .image(String | null) // nullable {@link SecondaryGenericHeaderElement#image() image}
   *    .callToActionButton(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link SecondaryGenericHeaderElement#callToActionButton() callToActionButton}
   *    .expandableText(Touch.WidgetsInterface.v1_0.FlexibleTextContainerElement | null) // nullable {@link SecondaryGenericHeaderElement#expandableText() expandableText}
   *    .addButtons|addAllButtons(Touch.WidgetsInterface.v1_0.ButtonElement) // {@link SecondaryGenericHeaderElement#buttons() buttons} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSecondaryGenericHeaderElement builder
   */
  public static ImmutableSecondaryGenericHeaderElement.Builder builder() {
    return new ImmutableSecondaryGenericHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecondaryGenericHeaderElement ImmutableSecondaryGenericHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SecondaryGenericHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_BUTTONS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String image;
    private ButtonElement callToActionButton;
    private FlexibleTextContainerElement expandableText;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<ButtonElement> buttons = new ArrayList<ButtonElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecondaryGenericHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecondaryGenericHeaderElement instance) {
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
     * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HeaderElement instance) {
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

    // bits marks attributes already copied, so each is taken from the first matching supertype only
    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof SecondaryGenericHeaderElement) {
        SecondaryGenericHeaderElement instance = (SecondaryGenericHeaderElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        ButtonElement callToActionButtonValue = instance.callToActionButton();
        if (callToActionButtonValue != null) {
          callToActionButton(callToActionButtonValue);
        }
        addAllButtons(instance.buttons());
        widgetId(instance.widgetId());
        primaryText(instance.primaryText());
        addAllOnViewed(instance.onViewed());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        FlexibleTextContainerElement expandableTextValue = instance.expandableText();
        if (expandableTextValue != null) {
          expandableText(expandableTextValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits = 0x7ffL;
      } else {
        bits = 0;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
      }
      if (object instanceof HeaderElement) {
        HeaderElement instance = (HeaderElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x100L) == 0) {
          ButtonElement callToActionButtonValue = instance.callToActionButton();
          if (callToActionButtonValue != null) {
            callToActionButton(callToActionButtonValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x2L) == 0) {
          addAllButtons(instance.buttons());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          FlexibleTextContainerElement expandableTextValue = instance.expandableText();
          if (expandableTextValue != null) {
            expandableText(expandableTextValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x80L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x80L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    /**
     * Initializes the value for the {@link HeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link HeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link HeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link HeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link HeaderElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link HeaderElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link HeaderElement#expandableText() expandableText} attribute.
     * @param expandableText The value for expandableText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expandableText")
    public final Builder expandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
      return this;
    }

    /**
     * Adds one element to {@link HeaderElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link HeaderElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement... elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link HeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecondaryGenericHeaderElement ImmutableSecondaryGenericHeaderElement}.
     * @return An immutable instance of SecondaryGenericHeaderElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSecondaryGenericHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecondaryGenericHeaderElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build SecondaryGenericHeaderElement, some of required attributes are not set " + attributes;
    }
  }
}
