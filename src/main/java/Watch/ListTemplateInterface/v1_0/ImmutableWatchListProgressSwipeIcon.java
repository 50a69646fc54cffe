package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ProgressStateEnum;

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

@Generated(from = "WatchListProgressSwipeIcon", generator = "Immutables")
public final class ImmutableWatchListProgressSwipeIcon
    extends WatchListProgressSwipeIcon {
  private final String icon;
  private final Boolean isAlert;
  private final Boolean shouldPeak;
  private final Boolean shouldHighlightEdge;
  private final Boolean shouldShowProgress;
  private final Boolean isEnabled;
  private final List<Method> swipeMethods;
  private final ProgressStateEnum state;

  private ImmutableWatchListProgressSwipeIcon(
      String icon,
      Boolean isAlert,
      Boolean shouldPeak,
      Boolean shouldHighlightEdge,
      Boolean shouldShowProgress,
      Boolean isEnabled,
      List<Method> swipeMethods,
      ProgressStateEnum state) {
    this.icon = icon;
    this.isAlert = isAlert;
    this.shouldPeak = shouldPeak;
    this.shouldHighlightEdge = shouldHighlightEdge;
    this.shouldShowProgress = shouldShowProgress;
    this.isEnabled = isEnabled;
    this.swipeMethods = swipeMethods;
    this.state = state;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code isAlert} attribute
   */
  @JsonProperty(required = true, value = "isAlert")
  @Override
  public Boolean isAlert() {
    return isAlert;
  }

  /**
   * @return The value of the {@code isEnabled} attribute
   */
  @JsonProperty(required = true, value = "isEnabled")
  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  /**
   * @return The value of the {@code shouldHighlightEdge} attribute
   */
  @JsonProperty(required = true, value = "shouldHighlightEdge")
  @Override
  public Boolean shouldHighlightEdge() {
    return shouldHighlightEdge;
  }

  /**
   * @return The value of the {@code shouldPeak} attribute
   */
  @JsonProperty(required = true, value = "shouldPeak")
  @Override
  public Boolean shouldPeak() {
    return shouldPeak;
  }

  /**
   * @return The value of the {@code shouldShowProgress} attribute
   */
  @JsonProperty(required = true, value = "shouldShowProgress")
  @Override
  public Boolean shouldShowProgress() {
    return shouldShowProgress;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public ProgressStateEnum state() {
    return state;
  }

  /**
   * @return The value of the {@code swipeMethods} attribute
   */
  @JsonProperty("swipeMethods")
  @Override
  public List<Method> swipeMethods() {
    return swipeMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withIcon(String value) {
    String newValue = Objects.requireNonNull(value, "icon");
    if (this.icon.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        newValue,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#isAlert() isAlert} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAlert
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withIsAlert(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isAlert");
    if (this.isAlert.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        newValue,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#shouldPeak() shouldPeak} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldPeak
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withShouldPeak(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "shouldPeak");
    if (this.shouldPeak.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        newValue,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#shouldHighlightEdge() shouldHighlightEdge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldHighlightEdge
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withShouldHighlightEdge(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "shouldHighlightEdge");
    if (this.shouldHighlightEdge.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        newValue,
        this.shouldShowProgress,
        this.isEnabled,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#shouldShowProgress() shouldShowProgress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldShowProgress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withShouldShowProgress(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "shouldShowProgress");
    if (this.shouldShowProgress.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        newValue,
        this.isEnabled,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withIsEnabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isEnabled");
    if (this.isEnabled.equals(newValue)) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        newValue,
        this.swipeMethods,
        this.state);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withSwipeMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        newValue,
        this.state);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods}.
   * A reference equality check (identity) is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of swipeMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withSwipeMethods(Iterable<? extends Method> elements) {
    if (this.swipeMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        newValue,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchListProgressSwipeIcon#state() state} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchListProgressSwipeIcon withState(ProgressStateEnum value) {
    ProgressStateEnum newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) return this;
    return new ImmutableWatchListProgressSwipeIcon(
        this.icon,
        this.isAlert,
        this.shouldPeak,
        this.shouldHighlightEdge,
        this.shouldShowProgress,
        this.isEnabled,
        this.swipeMethods,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWatchListProgressSwipeIcon} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWatchListProgressSwipeIcon
        && equalsByValue((ImmutableWatchListProgressSwipeIcon) another);
  }

  private boolean equalsByValue(ImmutableWatchListProgressSwipeIcon another) {
    return icon.equals(another.icon)
        && isAlert.equals(another.isAlert)
        && shouldPeak.equals(another.shouldPeak)
        && shouldHighlightEdge.equals(another.shouldHighlightEdge)
        && shouldShowProgress.equals(another.shouldShowProgress)
        && isEnabled.equals(another.isEnabled)
        && swipeMethods.equals(another.swipeMethods)
        && state.equals(another.state);
  }

  /**
   * Computes a hash code from attributes: {@code icon}, {@code isAlert}, {@code shouldPeak}, {@code shouldHighlightEdge}, {@code shouldShowProgress}, {@code isEnabled}, {@code swipeMethods}, {@code state}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + isAlert.hashCode();
    h += (h << 5) + shouldPeak.hashCode();
    h += (h << 5) + shouldHighlightEdge.hashCode();
    h += (h << 5) + shouldShowProgress.hashCode();
    h += (h << 5) + isEnabled.hashCode();
    h += (h << 5) + swipeMethods.hashCode();
    h += (h << 5) + state.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WatchListProgressSwipeIcon} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WatchListProgressSwipeIcon{"
        + "icon=" + icon
        + ", isAlert=" + isAlert
        + ", shouldPeak=" + shouldPeak
        + ", shouldHighlightEdge=" + shouldHighlightEdge
        + ", shouldShowProgress=" + shouldShowProgress
        + ", isEnabled=" + isEnabled
        + ", swipeMethods=" + swipeMethods
        + ", state=" + state
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WatchListProgressSwipeIcon} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WatchListProgressSwipeIcon instance
   */
  public static ImmutableWatchListProgressSwipeIcon copyOf(WatchListProgressSwipeIcon instance) {
    if (instance instanceof ImmutableWatchListProgressSwipeIcon) {
      return (ImmutableWatchListProgressSwipeIcon) instance;
    }
    return ImmutableWatchListProgressSwipeIcon.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWatchListProgressSwipeIcon ImmutableWatchListProgressSwipeIcon}.
   * <pre>
   * ImmutableWatchListProgressSwipeIcon.builder()
   *    .icon(String) // required {@link WatchListProgressSwipeIcon#icon() icon}
   *    .isAlert(Boolean) // required {@link WatchListProgressSwipeIcon#isAlert() isAlert}
   *    .shouldPeak(Boolean) // required {@link WatchListProgressSwipeIcon#shouldPeak() shouldPeak}
   *    .shouldHighlightEdge(Boolean) // required {@link WatchListProgressSwipeIcon#shouldHighlightEdge() shouldHighlightEdge}
   *    .shouldShowProgress(Boolean) // required {@link WatchListProgressSwipeIcon#shouldShowProgress() shouldShowProgress}
   *    .isEnabled(Boolean) // required {@link WatchListProgressSwipeIcon#isEnabled() isEnabled}
   *    .addSwipeMethods|addAllSwipeMethods(CoreInterface.v1_0.Method) // {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods} elements
   *    .state(ProgressStateEnum) // required {@link WatchListProgressSwipeIcon#state() state}
   *    .build();
   * </pre>
   * @return A new ImmutableWatchListProgressSwipeIcon builder
   */
  public static ImmutableWatchListProgressSwipeIcon.Builder builder() {
    return new ImmutableWatchListProgressSwipeIcon.Builder();
  }

  @Generated(from = "WatchListProgressSwipeIcon", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ICON = 0x1L;
    private static final long INIT_BIT_IS_ALERT = 0x2L;
    private static final long INIT_BIT_SHOULD_PEAK = 0x4L;
    private static final long INIT_BIT_SHOULD_HIGHLIGHT_EDGE = 0x8L;
    private static final long INIT_BIT_SHOULD_SHOW_PROGRESS = 0x10L;
    private static final long INIT_BIT_IS_ENABLED = 0x20L;
    private static final long INIT_BIT_STATE = 0x40L;
    private long initBits = 0x7fL;

    private String icon;
    private Boolean isAlert;
    private Boolean shouldPeak;
    private Boolean shouldHighlightEdge;
    private Boolean shouldShowProgress;
    private Boolean isEnabled;
    private List<Method> swipeMethods = new ArrayList<Method>();
    private ProgressStateEnum state;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WatchListProgressSwipeIcon} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WatchListProgressSwipeIcon instance) {
      Objects.requireNonNull(instance, "instance");
      icon(instance.icon());
      isAlert(instance.isAlert());
      shouldPeak(instance.shouldPeak());
      shouldHighlightEdge(instance.shouldHighlightEdge());
      shouldShowProgress(instance.shouldShowProgress());
      isEnabled(instance.isEnabled());
      addAllSwipeMethods(instance.swipeMethods());
      state(instance.state());
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#isAlert() isAlert} attribute.
     * @param isAlert The value for isAlert 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isAlert")
    public final Builder isAlert(Boolean isAlert) {
      this.isAlert = Objects.requireNonNull(isAlert, "isAlert");
      initBits &= ~INIT_BIT_IS_ALERT;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#shouldPeak() shouldPeak} attribute.
     * @param shouldPeak The value for shouldPeak 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shouldPeak")
    public final Builder shouldPeak(Boolean shouldPeak) {
      this.shouldPeak = Objects.requireNonNull(shouldPeak, "shouldPeak");
      initBits &= ~INIT_BIT_SHOULD_PEAK;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#shouldHighlightEdge() shouldHighlightEdge} attribute.
     * @param shouldHighlightEdge The value for shouldHighlightEdge 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shouldHighlightEdge")
    public final Builder shouldHighlightEdge(Boolean shouldHighlightEdge) {
      this.shouldHighlightEdge = Objects.requireNonNull(shouldHighlightEdge, "shouldHighlightEdge");
      initBits &= ~INIT_BIT_SHOULD_HIGHLIGHT_EDGE;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#shouldShowProgress() shouldShowProgress} attribute.
     * @param shouldShowProgress The value for shouldShowProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shouldShowProgress")
    public final Builder shouldShowProgress(Boolean shouldShowProgress) {
      this.shouldShowProgress = Objects.requireNonNull(shouldShowProgress, "shouldShowProgress");
      initBits &= ~INIT_BIT_SHOULD_SHOW_PROGRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isEnabled")
    public final Builder isEnabled(Boolean isEnabled) {
      this.isEnabled = Objects.requireNonNull(isEnabled, "isEnabled");
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Adds one element to {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods} list.
     * @param element A swipeMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSwipeMethods(Method element) {
      this.swipeMethods.add(Objects.requireNonNull(element, "swipeMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods} list.
     * @param elements An array of swipeMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSwipeMethods(Method... elements) {
      for (Method element : elements) {
        this.swipeMethods.add(Objects.requireNonNull(element, "swipeMethods element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods} list.
     * @param elements An iterable of swipeMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("swipeMethods")
    public final Builder swipeMethods(Iterable<? extends Method> elements) {
      this.swipeMethods.clear();
      return addAllSwipeMethods(elements);
    }

    /**
     * Adds elements to {@link WatchListProgressSwipeIcon#swipeMethods() swipeMethods} list.
     * @param elements An iterable of swipeMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSwipeMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.swipeMethods.add(Objects.requireNonNull(element, "swipeMethods element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WatchListProgressSwipeIcon#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(ProgressStateEnum state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWatchListProgressSwipeIcon ImmutableWatchListProgressSwipeIcon}.
     * @return An immutable instance of WatchListProgressSwipeIcon
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWatchListProgressSwipeIcon build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWatchListProgressSwipeIcon(
          icon,
          isAlert,
          shouldPeak,
          shouldHighlightEdge,
          shouldShowProgress,
          isEnabled,
          createUnmodifiableList(true, swipeMethods),
          state);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      if ((initBits & INIT_BIT_IS_ALERT) != 0) attributes.add("isAlert");
      if ((initBits & INIT_BIT_SHOULD_PEAK) != 0) attributes.add("shouldPeak");
      if ((initBits & INIT_BIT_SHOULD_HIGHLIGHT_EDGE) != 0) attributes.add("shouldHighlightEdge");
      if ((initBits & INIT_BIT_SHOULD_SHOW_PROGRESS) != 0) attributes.add("shouldShowProgress");
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build WatchListProgressSwipeIcon, some of required attributes are not set " + attributes;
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
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Mutable holder that Jackson fills during deserialization of {@link WatchListProgressSwipeIcon}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="WatchListProgressSwipeIcon", generator="Immutables")
  public static final class Json extends WatchListProgressSwipeIcon {
      @JsonIgnore
      String _icon;

      @JsonIgnore
      Boolean _isAlert;

      @JsonIgnore
      Boolean _shouldPeak;

      @JsonIgnore
      Boolean _shouldHighlightEdge;

      @JsonIgnore
      Boolean _shouldShowProgress;

      @JsonIgnore
      Boolean _isEnabled;

      @JsonIgnore
      List<Method> _swipeMethods = Collections.emptyList();

      @JsonIgnore
      ProgressStateEnum _state;

    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    
    @JsonProperty(required = true, value = "isAlert")
    public void setIsAlert(Boolean isAlert) {
      this._isAlert = isAlert;
    }
    
    @JsonProperty(required = true, value = "shouldPeak")
    public void setShouldPeak(Boolean shouldPeak) {
      this._shouldPeak = shouldPeak;
    }
    
    @JsonProperty(required = true, value = "shouldHighlightEdge")
    public void setShouldHighlightEdge(Boolean shouldHighlightEdge) {
      this._shouldHighlightEdge = shouldHighlightEdge;
    }
    
    @JsonProperty(required = true, value = "shouldShowProgress")
    public void setShouldShowProgress(Boolean shouldShowProgress) {
      this._shouldShowProgress = shouldShowProgress;
    }
    
    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(Boolean isEnabled) {
      this._isEnabled = isEnabled;
    }
    
    @JsonProperty("swipeMethods")
    public void setSwipeMethods(List<Method> swipeMethods) {
      this._swipeMethods = swipeMethods;
    }
    
    @JsonProperty(required = true, value = "state")
    public void setState(ProgressStateEnum state) {
      this._state = state;
    }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isAlert() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean shouldPeak() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean shouldHighlightEdge() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean shouldShowProgress() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isEnabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> swipeMethods() { throw new UnsupportedOperationException(); }

    @Override
    public ProgressStateEnum state() { throw new UnsupportedOperationException(); }

  }

  /**
   * Builds an immutable value from the attributes set on a {@link Json} holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization subsystem.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableWatchListProgressSwipeIcon fromJson(Json json) {
    ImmutableWatchListProgressSwipeIcon.Builder builder = ImmutableWatchListProgressSwipeIcon.builder();
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._isAlert != null) {
      builder.isAlert(json._isAlert);
    }
    if (json._shouldPeak != null) {
      builder.shouldPeak(json._shouldPeak);
    }
    if (json._shouldHighlightEdge != null) {
      builder.shouldHighlightEdge(json._shouldHighlightEdge);
    }
    if (json._shouldShowProgress != null) {
      builder.shouldShowProgress(json._shouldShowProgress);
    }
    if (json._isEnabled != null) {
      builder.isEnabled(json._isEnabled);
    }
    if (json._swipeMethods != null) {
      builder.addAllSwipeMethods(json._swipeMethods);
    }
    if (json._state != null) {
      builder.state(json._state);
    }
    return builder.build();
  }
}
