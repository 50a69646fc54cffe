package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

@Generated(from = "ToastNotificationElement", generator = "Immutables")
public final class ImmutableToastNotificationElement
  extends ToastNotificationElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final String id;
  private final String message;
  private final Integer timeoutMilliseconds;
  private final List<Method> onClosed;
  private final String statusIcon;
  private final String navigationIcon;
  private final List<Method> onItemSelected;

  @Generated(from="ToastNotificationElement", generator="Immutables")
  public final class InitShim
  {
    private byte onViewedBuildStage = 0;
    private List<Method> onViewed;
    private byte timeoutMillisecondsBuildStage = 0;
    private Integer timeoutMilliseconds;
    private byte onClosedBuildStage = 0;
    private List<Method> onClosed;
    private byte onItemSelectedBuildStage = 0;
    private List<Method> onItemSelected;

    private InitShim() {
    }
    
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableToastNotificationElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return onViewed;
    }
    
    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public Integer timeoutMilliseconds() {
      if (timeoutMillisecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeoutMillisecondsBuildStage == STAGE_UNINITIALIZED) {
        timeoutMillisecondsBuildStage = STAGE_INITIALIZING;
        this.timeoutMilliseconds = Objects.requireNonNull(ImmutableToastNotificationElement.super.timeoutMilliseconds(), "timeoutMilliseconds");
        timeoutMillisecondsBuildStage = STAGE_INITIALIZED;
      }
      return timeoutMilliseconds;
    }
    
    public void timeoutMilliseconds(Integer timeoutMilliseconds) {
      this.timeoutMilliseconds = timeoutMilliseconds;
      timeoutMillisecondsBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onClosed() {
      if (onClosedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onClosedBuildStage == STAGE_UNINITIALIZED) {
        onClosedBuildStage = STAGE_INITIALIZING;
        this.onClosed = createUnmodifiableList(false, createSafeList(ImmutableToastNotificationElement.super.onClosed(), true, false));
        onClosedBuildStage = STAGE_INITIALIZED;
      }
      return onClosed;
    }
    
    public void onClosed(List<Method> onClosed) {
      this.onClosed = onClosed;
      onClosedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableToastNotificationElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return onItemSelected;
    }
    
    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> names = new ArrayList<>();
      if (onViewedBuildStage == STAGE_INITIALIZING) names.add("onViewed");
      if (timeoutMillisecondsBuildStage == STAGE_INITIALIZING) names.add("timeoutMilliseconds");
      if (onClosedBuildStage == STAGE_INITIALIZING) names.add("onClosed");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) names.add("onItemSelected");
      return "Cannot build ToastNotificationElement, attribute initializers form cycle " + names;
    }
  }
  
  public static Builder builder() {
    return new Builder();
  }

  
  @Generated(from="ToastNotificationElement", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_CLOSED = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String id;
    private String message;
    private Integer timeoutMilliseconds;
    private List<Method> onClosed = new ArrayList<Method>();
    private String statusIcon;
    private String navigationIcon;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    public final Builder from(NotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ToastNotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof NotificationElement) {
        NotificationElement instance = (NotificationElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnViewed(instance.onViewed());
        _bits |= 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x2L;
        }
      }
      if (object instanceof ToastNotificationElement) {
        ToastNotificationElement instance = (ToastNotificationElement) object;
        String navigationIconValue = instance.navigationIcon();
        if (navigationIconValue != null) {
          navigationIcon(navigationIconValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        addAllOnClosed(instance.onClosed());
        String statusIconValue = instance.statusIcon();
        if (statusIconValue != null) {
          statusIcon(statusIconValue);
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        id(instance.id());
        timeoutMilliseconds(instance.timeoutMilliseconds());
        message(instance.message());
        if ((_bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    @JsonProperty(required = true,value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    @JsonProperty(required = true,value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    @JsonProperty("timeoutMilliseconds")
    public final Builder timeoutMilliseconds(Integer timeoutMilliseconds) {
      this.timeoutMilliseconds = Objects.requireNonNull(timeoutMilliseconds, "timeoutMilliseconds");
      return this;
    }

    public final Builder addOnClosed(Method element) {
      this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
      optBits |= OPT_BIT_ON_CLOSED;
      return this;
    }

    public final Builder addOnClosed(Method... elements) {
      for (Method element : elements) {
        this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
      }
      optBits |= OPT_BIT_ON_CLOSED;
      return this;
    }
    
    @JsonProperty("onClosed")
    public final Builder onClosed(Iterable<? extends Method> elements) {
      this.onClosed.clear();
      return addAllOnClosed(elements);
    }

    public final Builder addAllOnClosed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
      }
      optBits |= OPT_BIT_ON_CLOSED;
      return this;
    }

    @JsonProperty("statusIcon")
    public final Builder statusIcon(String statusIcon) {
      this.statusIcon = statusIcon;
      return this;
    }

    @JsonProperty("navigationIcon")
    public final Builder navigationIcon(String navigationIcon) {
      this.navigationIcon = navigationIcon;
      return this;
    }

    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }
    
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    public ImmutableToastNotificationElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToastNotificationElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onClosedIsSet() {
      return (optBits & OPT_BIT_ON_CLOSED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build ToastNotificationElement, some of required attributes are not set " + attributes;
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

  private boolean equalsByValue(ImmutableToastNotificationElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && onViewed.equals(other.onViewed)
        && id.equals(other.id)
        && message.equals(other.message)
        && timeoutMilliseconds.equals(other.timeoutMilliseconds)
        && onClosed.equals(other.onClosed)
        && Objects.equals(statusIcon, other.statusIcon)
        && Objects.equals(navigationIcon, other.navigationIcon)
        && onItemSelected.equals(other.onItemSelected);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + timeoutMilliseconds.hashCode();
    h += (h << 5) + onClosed.hashCode();
    h += (h << 5) + Objects.hashCode(statusIcon);
    h += (h << 5) + Objects.hashCode(navigationIcon);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ToastNotificationElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onViewed=" + onViewed
        + ", id=" + id
        + ", message=" + message
        + ", timeoutMilliseconds=" + timeoutMilliseconds
        + ", onClosed=" + onClosed
        + ", statusIcon=" + statusIcon
        + ", navigationIcon=" + navigationIcon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="ToastNotificationElement", generator="Immutables")
  public static final class Json extends ToastNotificationElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _id;
    @JsonIgnore String _message;
    @JsonIgnore Integer _timeoutMilliseconds;
    @JsonIgnore List<Method> _onClosed = Collections.emptyList();
    @JsonIgnore boolean onClosedIsSet;
    @JsonIgnore String _statusIcon;
    @JsonIgnore String _navigationIcon;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty(required=true,value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty(required=true,value = "message")
    public void setMessage(String message) {
      this._message = message;
    }

    @JsonProperty("timeoutMilliseconds")
    public void setTimeoutMilliseconds(Integer timeoutMilliseconds) {
      this._timeoutMilliseconds = timeoutMilliseconds;
    }

    @JsonProperty("onClosed")
    public void setOnClosed(List<Method> onClosed) {
      this._onClosed = onClosed;
      this.onClosedIsSet = onClosed != null;
    }

    @JsonProperty("statusIcon")
    public void setStatusIcon(String statusIcon) {
      this._statusIcon = statusIcon;
    }

    @JsonProperty("navigationIcon")
    public void setNavigationIcon(String navigationIcon) {
      this._navigationIcon = navigationIcon;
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
    public String message() { throw new UnsupportedOperationException(); }

    @Override
    public Integer timeoutMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onClosed() { throw new UnsupportedOperationException(); }

    @Override
    public String statusIcon() { throw new UnsupportedOperationException(); }

    @Override
    public String navigationIcon() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableToastNotificationElement fromJson(Json json) {
    Builder builder = ImmutableToastNotificationElement.builder();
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
    if (json._timeoutMilliseconds != null) {
      builder.timeoutMilliseconds(json._timeoutMilliseconds);
    }
    if (json.onClosedIsSet) {
      builder.addAllOnClosed(json._onClosed);
    }
    if (json._statusIcon != null) {
      builder.statusIcon(json._statusIcon);
    }
    if (json._navigationIcon != null) {
      builder.navigationIcon(json._navigationIcon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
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
  @JsonProperty(required=true,value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required=true,value = "message")
  @Override
  public String message() {
    return message;
  }

  /**
   * @return The value of the {@code timeoutMilliseconds} attribute
   */
  @JsonProperty("timeoutMilliseconds")
  @Override
  public Integer timeoutMilliseconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.timeoutMilliseconds()
        : this.timeoutMilliseconds;
  }

  /**
   * @return The value of the {@code onClosed} attribute
   */
  @JsonProperty("onClosed")
  @Override
  public List<Method> onClosed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onClosed()
        : this.onClosed;
  }

  /**
   * @return The value of the {@code statusIcon} attribute
   */
  @JsonProperty("statusIcon")
  @Override
  public String statusIcon() {
    return statusIcon;
  }

  /**
   * @return The value of the {@code navigationIcon} attribute
   */
  @JsonProperty("navigationIcon")
  @Override
  public String navigationIcon() {
    return navigationIcon;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableToastNotificationElement(
        value,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToastNotificationElement#id() id} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        newValue,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToastNotificationElement#message() message} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        newValue,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToastNotificationElement#timeoutMilliseconds() timeoutMilliseconds} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeoutMilliseconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withTimeoutMilliseconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "timeoutMilliseconds");
    if (this.timeoutMilliseconds.equals(newValue)) return this;
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        newValue,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onClosed() onClosed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnClosed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        newValue,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onClosed() onClosed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onClosed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnClosed(Iterable<? extends Method> elements) {
    if (this.onClosed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        newValue,
        this.statusIcon,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToastNotificationElement#statusIcon() statusIcon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withStatusIcon(String value) {
    if (Objects.equals(this.statusIcon, value)) return this;
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        value,
        this.navigationIcon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToastNotificationElement#navigationIcon() navigationIcon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for navigationIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToastNotificationElement withNavigationIcon(String value) {
    if (Objects.equals(this.navigationIcon, value)) return this;
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        value,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToastNotificationElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToastNotificationElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToastNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutMilliseconds,
        this.onClosed,
        this.statusIcon,
        this.navigationIcon,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToastNotificationElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToastNotificationElement
        && equalsByValue((ImmutableToastNotificationElement) another);
  }

  private ImmutableToastNotificationElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.message = builder.message;
    this.statusIcon = builder.statusIcon;
    this.navigationIcon = builder.navigationIcon;
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.timeoutMilliseconds != null) {
      initShim.timeoutMilliseconds(builder.timeoutMilliseconds);
    }
    if (builder.onClosedIsSet()) {
      initShim.onClosed(createUnmodifiableList(true, builder.onClosed));
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.onViewed = initShim.onViewed();
    this.timeoutMilliseconds = initShim.timeoutMilliseconds();
    this.onClosed = initShim.onClosed();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableToastNotificationElement(
      String accessibilityLabel,
      List<Method> onViewed,
      String id,
      String message,
      Integer timeoutMilliseconds,
      List<Method> onClosed,
      String statusIcon,
      String navigationIcon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.onViewed = onViewed;
    this.id = id;
    this.message = message;
    this.timeoutMilliseconds = timeoutMilliseconds;
    this.onClosed = onClosed;
    this.statusIcon = statusIcon;
    this.navigationIcon = navigationIcon;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  /**
   * Creates an immutable copy of a {@link ToastNotificationElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToastNotificationElement instance
   */
  public static ImmutableToastNotificationElement copyOf(ToastNotificationElement instance) {
    if (instance instanceof ImmutableToastNotificationElement) {
      return (ImmutableToastNotificationElement) instance;
    }
    return ImmutableToastNotificationElement.builder()
        .from(instance)
        .build();
  }
}
