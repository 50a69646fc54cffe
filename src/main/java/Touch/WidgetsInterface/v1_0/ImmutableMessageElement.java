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

@Generated(from = "MessageElement", generator = "Immutables")
public final class ImmutableMessageElement extends MessageElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String message;
  private final String subMessage;
  private final List<TextButtonElement> buttons;
  private transient volatile InitShim initShim;

  private ImmutableMessageElement(Builder builder) {
    this.initShim = new InitShim();
    this.accessibilityLabel = builder.accessibilityLabel;
    this.message = builder.message;
    this.subMessage = builder.subMessage;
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

  private ImmutableMessageElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String message,
      String subMessage,
      List<TextButtonElement> buttons) {
    this.initShim = null;
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.message = message;
    this.subMessage = subMessage;
    this.buttons = buttons;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "MessageElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableMessageElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte buttonsBuildStage = STAGE_UNINITIALIZED;
    private List<TextButtonElement> buttons;

    public List<TextButtonElement> buttons() {
      if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buttonsBuildStage == STAGE_UNINITIALIZED) {
        buttonsBuildStage = STAGE_INITIALIZING;
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableMessageElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }

    public void buttons(List<TextButtonElement> buttons) {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      return "Cannot build MessageElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty(required = true, value = "message")
  public String message() {
    return message;
  }

  @Override
  @JsonProperty("subMessage")
  public String subMessage() {
    return subMessage;
  }

  @Override
  @JsonProperty("buttons")
  public List<TextButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMessageElement(value, this.widgetId, this.onViewed, this.message, this.subMessage, this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, newValue, this.onViewed, this.message, this.subMessage, this.buttons);
  }

  /**
   * Copy the current immutable object by replacing the {@link MessageElement#onViewed() onViewed} attribute with the specified elements.
   * Existing elements of the attribute will be removed.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, newValue, this.message, this.subMessage, this.buttons);
  }

  /**
   * Copy the current immutable object by replacing the {@link MessageElement#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, newValue, this.message, this.subMessage, this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#message() message} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.subMessage, this.buttons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageElement#subMessage() subMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageElement withSubMessage(String value) {
    if (Objects.equals(this.subMessage, value)) return this;
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.message, value, this.buttons);
  }

  /**
   * Copy the current immutable object by replacing the {@link MessageElement#buttons() buttons} attribute with the specified elements.
   * Existing elements of the attribute will be removed.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageElement withButtons(TextButtonElement... elements) {
    List<TextButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.message, this.subMessage, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link MessageElement#buttons() buttons} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageElement withButtons(Iterable<? extends TextButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<TextButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.message, this.subMessage, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageElement
        && equalsByValue((ImmutableMessageElement) another);
  }

  private boolean equalsByValue(ImmutableMessageElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && message.equals(another.message)
        && Objects.equals(subMessage, another.subMessage)
        && buttons.equals(another.buttons);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code message}, {@code subMessage}, {@code buttons}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(subMessage);
    h += (h << 5) + buttons.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", message=" + message
        + ", subMessage=" + subMessage
        + ", buttons=" + buttons
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MessageElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageElement instance
   */
  public static ImmutableMessageElement copyOf(MessageElement instance) {
    if (instance instanceof ImmutableMessageElement) {
      return (ImmutableMessageElement) instance;
    }
    return ImmutableMessageElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageElement ImmutableMessageElement}.
   * <pre>
   * ImmutableMessageElement.builder()
   *    .accessibilityLabel(String | null) // [optional]
   *    .widgetId(String) // optional {@link MessageElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link MessageElement#onViewed() onViewed} elements
   *    .message(String) // required {@link MessageElement#message() message}
   *    .subMessage(String | null) // [optional]
   *    .addButtons|addAllButtons(TextButtonElement) // {@link MessageElement#buttons() buttons} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMessageElement builder
   */
  public static ImmutableMessageElement.Builder builder() {
    return new ImmutableMessageElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageElement ImmutableMessageElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;

    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String message;
    private String subMessage;
    private List<TextButtonElement> buttons = new ArrayList<TextButtonElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageElement instance) {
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
      if (object instanceof MessageElement) {
        MessageElement instance = (MessageElement) object;
        addAllButtons(instance.buttons());
        addAllOnViewed(instance.onViewed());
        message(instance.message());
        String subMessageValue = instance.subMessage();
        if (subMessageValue != null) {
          subMessage(subMessageValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(instance.widgetId());
        bits |= 0x1 | 0x2 | 0x4;
      }
      if ((bits & 0x4) == 0) { // inits accessibilityLabel
        if (object instanceof Element) {
          Element instance = (Element) object;
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4) == 0) { // inits accessibilityLabel
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4;
        }
        if ((bits & 0x1) == 0) { // inits widgetId
          widgetId(instance.widgetId());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) { // inits onViewed
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link MessageElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= 0x1L;
      return this;
    }

    /**
     * Adds elements to {@link MessageElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= 0x1L;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MessageElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link MessageElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= 0x1L;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageElement#message() message} attribute.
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
     * Initializes the value for the {@link MessageElement#subMessage() subMessage} attribute.
     * @param subMessage The value for subMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subMessage")
    public final Builder subMessage(String subMessage) {
      this.subMessage = subMessage;
      return this;
    }

    /**
     * Adds one element to {@link MessageElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(TextButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= 0x2L;
      return this;
    }

    /**
     * Adds elements to {@link MessageElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(TextButtonElement... elements) {
      for (TextButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= 0x2L;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MessageElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends TextButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link MessageElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends TextButtonElement> elements) {
      for (TextButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= 0x2L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageElement ImmutableMessageElement}.
     * @return An immutable instance of MessageElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageElement build() {
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageElement(this);
    }

  	private long optBits;

    private boolean onViewedIsSet() {
      return (optBits & 0x01L) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & 0x02L) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
   * Construct an immutable instance from JSON deserialization only.
   * @deprecated Do not use this constructor directly, use {@link ImmutableMessageElement#builder builder} instead.
   * @param json JSON representation
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING) // allow using for json deserialiser
  public static ImmutableMessageElement fromJson(Json json) {
    ImmutableMessageElement.Builder builder = ImmutableMessageElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._subMessage != null) {
      builder.subMessage(json._subMessage);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json._buttons);
    }
    return builder.build();
  }

  /**
   * JSON representation for MessageElement.
   * See {@link ImmutableMessageElement}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MessageElement", generator = "Immutables")
  public static final class Json extends MessageElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    String _message;
    @JsonIgnore
    String _subMessage;
    @JsonIgnore
    boolean buttonsIsSet;
    @JsonIgnore
    List<TextButtonElement> _buttons = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null; // even empty;
    }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }

    @Override
    public String message() { throw new UnsupportedOperationException(); }

    @JsonProperty("subMessage")
    public void setSubMessage(String subMessage) {
      this._subMessage = subMessage;
    }

    @Override
    public String subMessage() { throw new UnsupportedOperationException(); }

    @JsonProperty("buttons")
    public void setButtons(List<TextButtonElement> buttons) {
      this._buttons = buttons;
      this.buttonsIsSet = buttons != null; // even empty;
    }

    @Override
    public List<TextButtonElement> buttons() { throw new UnsupportedOperationException(); }
  }
}
