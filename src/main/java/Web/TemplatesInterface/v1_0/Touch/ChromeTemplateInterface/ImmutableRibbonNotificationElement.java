package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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

/** Immutable implementation of {@link RibbonNotificationElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRibbonNotificationElement.builder()}.
 */
@Generated(from = "RibbonNotificationElement", generator = "Immutables")
public final class ImmutableRibbonNotificationElement
    extends RibbonNotificationElement {
  private transient volatile InitShim initShim =
      new InitShim();
  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final String id;
  private final RibbonNotificationMessageElement message;
  private final Integer timeoutSeconds;
  private final String icon;
  private final RibbonSecondaryButtonElement leftButton;
  private final RibbonPrimaryButtonElement rightButton;
  private final RibbonCloseButtonElement closeButton;
  private final RibbonCloseButtonElement leftCloseButton;
  private final List<Method> onItemSelected;

  private ImmutableRibbonNotificationElement(ImmutableRibbonNotificationElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.message = builder.message;
    this.icon = builder.icon;
    this.leftButton = builder.leftButton;
    this.rightButton = builder.rightButton;
    this.closeButton = builder.closeButton;
    this.leftCloseButton = builder.leftCloseButton;
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.timeoutSeconds != null) {
      initShim.timeoutSeconds(builder.timeoutSeconds);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.onViewed = initShim.onViewed();
    this.timeoutSeconds = initShim.timeoutSeconds();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableRibbonNotificationElement(
      String accessibilityLabel,
      List<Method> onViewed,
      String id,
      RibbonNotificationMessageElement message,
      Integer timeoutSeconds,
      String icon,
      RibbonSecondaryButtonElement leftButton,
      RibbonPrimaryButtonElement rightButton,
      RibbonCloseButtonElement closeButton,
      RibbonCloseButtonElement leftCloseButton,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.onViewed = onViewed;
    this.id = id;
    this.message = message;
    this.timeoutSeconds = timeoutSeconds;
    this.icon = icon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeButton = closeButton;
    this.leftCloseButton = leftCloseButton;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  @Generated(from = "RibbonNotificationElement", generator = "Immutables")
  public final class InitShim {
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableRibbonNotificationElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte timeoutSecondsBuildStage = STAGE_UNINITIALIZED;
    private Integer timeoutSeconds;

    public Integer timeoutSeconds() {
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeoutSecondsBuildStage == STAGE_UNINITIALIZED) {
        timeoutSecondsBuildStage = STAGE_INITIALIZING;
        Integer timeoutSecondsInitialized = ImmutableRibbonNotificationElement.super.timeoutSeconds();
        this.timeoutSeconds = Objects.requireNonNull(timeoutSecondsInitialized, "timeoutSeconds");
        timeoutSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.timeoutSeconds;
    }

    public void timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
      timeoutSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableRibbonNotificationElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) attributes.add("timeoutSeconds");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build RibbonNotificationElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code timeoutSeconds} attribute
   */
  @JsonProperty("timeoutSeconds")
  @Override
  public Integer timeoutSeconds() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.timeoutSeconds()
        : this.timeoutSeconds;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onItemSelected()
        : this.onItemSelected;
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required = true, value = "message")
  @Override
  public RibbonNotificationMessageElement message() {
    return message;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code leftButton} attribute
   */
  @JsonProperty("leftButton")
  @Override
  public RibbonSecondaryButtonElement leftButton() {
    return leftButton;
  }

  /**
   * @return The value of the {@code rightButton} attribute
   */
  @JsonProperty("rightButton")
  @Override
  public RibbonPrimaryButtonElement rightButton() {
    return rightButton;
  }

  /**
   * @return The value of the {@code closeButton} attribute
   */
  @JsonProperty("closeButton")
  @Override
  public RibbonCloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return The value of the {@code leftCloseButton} attribute
   */
  @JsonProperty("leftCloseButton")
  @Override
  public RibbonCloseButtonElement leftCloseButton() {
    return leftCloseButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RibbonNotificationElement#onViewed() onViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRibbonNotificationElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RibbonNotificationElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRibbonNotificationElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        newValue,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#message() message} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withMessage(RibbonNotificationMessageElement value) {
    if (this.message == value) return this;
    RibbonNotificationMessageElement newValue = Objects.requireNonNull(value, "message");
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        newValue,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#timeoutSeconds() timeoutSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeoutSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withTimeoutSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "timeoutSeconds");
    if (this.timeoutSeconds.equals(newValue)) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        newValue,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        value,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#leftButton() leftButton} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withLeftButton(RibbonSecondaryButtonElement value) {
    if (this.leftButton == value) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        value,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#rightButton() rightButton} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withRightButton(RibbonPrimaryButtonElement value) {
    if (this.rightButton == value) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        value,
        this.closeButton,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#closeButton() closeButton} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closeButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withCloseButton(RibbonCloseButtonElement value) {
    if (this.closeButton == value) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        value,
        this.leftCloseButton,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for the {@link RibbonNotificationElement#leftCloseButton() leftCloseButton} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftCloseButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRibbonNotificationElement withLeftCloseButton(RibbonCloseButtonElement value) {
    if (this.leftCloseButton == value) return this;
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        value,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RibbonNotificationElement#onItemSelected() onItemSelected} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRibbonNotificationElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RibbonNotificationElement#onItemSelected() onItemSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRibbonNotificationElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRibbonNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.icon,
        this.leftButton,
        this.rightButton,
        this.closeButton,
        this.leftCloseButton,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRibbonNotificationElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRibbonNotificationElement
        && equalsByValue((ImmutableRibbonNotificationElement) another);
  }

  private boolean equalsByValue(ImmutableRibbonNotificationElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onViewed.equals(another.onViewed)
        && id.equals(another.id)
        && message.equals(another.message)
        && timeoutSeconds.equals(another.timeoutSeconds)
        && Objects.equals(icon, another.icon)
        && Objects.equals(leftButton, another.leftButton)
        && Objects.equals(rightButton, another.rightButton)
        && Objects.equals(closeButton, another.closeButton)
        && Objects.equals(leftCloseButton, another.leftCloseButton)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onViewed}, {@code id}, {@code message}, {@code timeoutSeconds}, {@code icon}, {@code leftButton}, {@code rightButton}, {@code closeButton}, {@code leftCloseButton}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + timeoutSeconds.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(leftButton);
    h += (h << 5) + Objects.hashCode(rightButton);
    h += (h << 5) + Objects.hashCode(closeButton);
    h += (h << 5) + Objects.hashCode(leftCloseButton);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RibbonNotificationElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RibbonNotificationElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onViewed=" + onViewed
        + ", id=" + id
        + ", message=" + message
        + ", timeoutSeconds=" + timeoutSeconds
        + ", icon=" + icon
        + ", leftButton=" + leftButton
        + ", rightButton=" + rightButton
        + ", closeButton=" + closeButton
        + ", leftCloseButton=" + leftCloseButton
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RibbonNotificationElement", generator = "Immutables")
  public static final class Json extends RibbonNotificationElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    RibbonNotificationMessageElement _message;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _id;
    @JsonIgnore
    Integer _timeoutSeconds;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    RibbonSecondaryButtonElement _leftButton;
    @JsonIgnore
    RibbonPrimaryButtonElement _rightButton;
    @JsonIgnore
    RibbonCloseButtonElement _closeButton;
    @JsonIgnore
    RibbonCloseButtonElement _leftCloseButton;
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
    @JsonProperty(required = true, value = "message")
    public void setMessage(RibbonNotificationMessageElement message) {
      this._message = message;
    }
    @JsonProperty("timeoutSeconds")
    public void setTimeoutSeconds(Integer timeoutSeconds) {
      this._timeoutSeconds = timeoutSeconds;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("leftButton")
    public void setLeftButton(RibbonSecondaryButtonElement leftButton) {
      this._leftButton = leftButton;
    }
    @JsonProperty("rightButton")
    public void setRightButton(RibbonPrimaryButtonElement rightButton) {
      this._rightButton = rightButton;
    }
    @JsonProperty("closeButton")
    public void setCloseButton(RibbonCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("leftCloseButton")
    public void setLeftCloseButton(RibbonCloseButtonElement leftCloseButton) {
      this._leftCloseButton = leftCloseButton;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public RibbonNotificationMessageElement message() { throw new UnsupportedOperationException(); }
    @Override
    public Integer timeoutSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public RibbonSecondaryButtonElement leftButton() { throw new UnsupportedOperationException(); }
    @Override
    public RibbonPrimaryButtonElement rightButton() { throw new UnsupportedOperationException(); }
    @Override
    public RibbonCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override
    public RibbonCloseButtonElement leftCloseButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRibbonNotificationElement fromJson(Json json) {
    ImmutableRibbonNotificationElement.Builder builder = ImmutableRibbonNotificationElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._timeoutSeconds != null) {
      builder.timeoutSeconds(json._timeoutSeconds);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._leftButton != null) {
      builder.leftButton(json._leftButton);
    }
    if (json._rightButton != null) {
      builder.rightButton(json._rightButton);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json._leftCloseButton != null) {
      builder.leftCloseButton(json._leftCloseButton);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Creates an immutable copy of a {@link RibbonNotificationElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RibbonNotificationElement instance
   */
  public static ImmutableRibbonNotificationElement copyOf(RibbonNotificationElement instance) {
    if (instance instanceof ImmutableRibbonNotificationElement) {
      return (ImmutableRibbonNotificationElement) instance;
    }
    return ImmutableRibbonNotificationElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRibbonNotificationElement ImmutableRibbonNotificationElement}.
   * <pre>
   * ImmutableRibbonNotificationElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link RibbonNotificationElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link RibbonNotificationElement#onViewed() onViewed} elements
   *    .id(String) // required {@link RibbonNotificationElement#id() id}
   *    .message(RibbonNotificationMessageElement) // required {@link RibbonNotificationElement#message() message}
   *    .timeoutSeconds(Integer) // optional {@link RibbonNotificationElement#timeoutSeconds() timeoutSeconds}
   *    .icon(String) // nullable {@link RibbonNotificationElement#icon() icon}
   *    .leftButton(RibbonSecondaryButtonElement) // nullable {@link RibbonNotificationElement#leftButton() leftButton}
   *    .rightButton(RibbonPrimaryButtonElement) // nullable {@link RibbonNotificationElement#rightButton() rightButton}
   *    .closeButton(RibbonCloseButtonElement) // nullable {@link RibbonNotificationElement#closeButton() closeButton}
   *    .leftCloseButton(RibbonCloseButtonElement) // nullable {@link RibbonNotificationElement#leftCloseButton() leftCloseButton}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link RibbonNotificationElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRibbonNotificationElement builder
   */
  public static ImmutableRibbonNotificationElement.Builder builder() {
    return new ImmutableRibbonNotificationElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRibbonNotificationElement ImmutableRibbonNotificationElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RibbonNotificationElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String id;
    private RibbonNotificationMessageElement message;
    private Integer timeoutSeconds;
    private String icon;
    private RibbonSecondaryButtonElement leftButton;
    private RibbonPrimaryButtonElement rightButton;
    private RibbonCloseButtonElement closeButton;
    private RibbonCloseButtonElement leftCloseButton;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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
     * Fill a builder with attribute values from the provided {@code RibbonNotificationElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RibbonNotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof NotificationElement) {
        NotificationElement instance = (NotificationElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnViewed(instance.onViewed());
        bits |= 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof RibbonNotificationElement) {
        RibbonNotificationElement instance = (RibbonNotificationElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        RibbonSecondaryButtonElement leftButtonValue = instance.leftButton();
        if (leftButtonValue != null) {
          leftButton(leftButtonValue);
        }
        RibbonCloseButtonElement closeButtonValue = instance.closeButton();
        if (closeButtonValue != null) {
          closeButton(closeButtonValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        RibbonCloseButtonElement leftCloseButtonValue = instance.leftCloseButton();
        if (leftCloseButtonValue != null) {
          leftCloseButton(leftCloseButtonValue);
        }
        timeoutSeconds(instance.timeoutSeconds());
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        id(instance.id());
        message(instance.message());
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        RibbonPrimaryButtonElement rightButtonValue = instance.rightButton();
        if (rightButtonValue != null) {
          rightButton(rightButtonValue);
        }
      }
    }

    /**
     * Merge {@link RibbonNotificationElement#onViewed() onViewed} elements into the collection.
     * <p>The collection is not reset first; to replace all of its contents, use
     * {@link #onViewed(Iterable)} instead.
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
     * Appends elements to {@link RibbonNotificationElement#onViewed() onViewed} list.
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
     * Adds one element to {@link RibbonNotificationElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RibbonNotificationElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#id() id} attribute.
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
     * Initializes the value for the {@link RibbonNotificationElement#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "message")
    public final Builder message(RibbonNotificationMessageElement message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#timeoutSeconds() timeoutSeconds} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link RibbonNotificationElement#timeoutSeconds() timeoutSeconds}.
     * @param timeoutSeconds The value for timeoutSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timeoutSeconds")
    public final Builder timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(RibbonSecondaryButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#rightButton() rightButton} attribute.
     * @param rightButton The value for rightButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightButton")
    public final Builder rightButton(RibbonPrimaryButtonElement rightButton) {
      this.rightButton = rightButton;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closeButton")
    public final Builder closeButton(RibbonCloseButtonElement closeButton) {
      this.closeButton = closeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonNotificationElement#leftCloseButton() leftCloseButton} attribute.
     * @param leftCloseButton The value for leftCloseButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftCloseButton")
    public final Builder leftCloseButton(RibbonCloseButtonElement leftCloseButton) {
      this.leftCloseButton = leftCloseButton;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Merge {@link RibbonNotificationElement#onItemSelected() onItemSelected} elements into the collection.
     * <p>The collection is not reset first; to replace all of its contents, use
     * {@link #onItemSelected(Iterable)} instead.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Appends elements to {@link RibbonNotificationElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link RibbonNotificationElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RibbonNotificationElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Builds a new {@link ImmutableRibbonNotificationElement ImmutableRibbonNotificationElement}.
     * @return An immutable instance of RibbonNotificationElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRibbonNotificationElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRibbonNotificationElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build RibbonNotificationElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

}
