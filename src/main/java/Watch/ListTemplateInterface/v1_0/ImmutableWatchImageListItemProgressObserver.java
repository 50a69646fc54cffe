package Watch.ListTemplateInterface.v1_0;

import StorageInterface.Persistent.v1_0.CreateProgressIndicatorInstanceMethod.ProgressIndicatorType;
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

@Generated(from = "WatchImageListItemProgressObserver", generator = "Immutables")
public final class ImmutableWatchImageListItemProgressObserver
    extends WatchImageListItemProgressObserver {
  private final ProgressIndicatorType progressType;
  private final String id;
  private final ProgressStateEnum defaultState;
  private final List<WatchListProgressSwipeIcon> iconData;

  private ImmutableWatchImageListItemProgressObserver(
      ProgressIndicatorType progressType,
      String id,
      ProgressStateEnum defaultState,
      List<WatchListProgressSwipeIcon> iconData) {
    this.progressType = progressType;
    this.id = id;
    this.defaultState = defaultState;
    this.iconData = iconData;
  }

  /**
   * @return The value of the {@code progressType} attribute
   */
  @Override
  @JsonProperty(required = true, value = "progressType")
  public ProgressIndicatorType progressType() {
    return progressType;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty(required = true, value = "id")
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code defaultState} attribute
   */
  @Override
  @JsonProperty(required = true, value = "defaultState")
  public ProgressStateEnum defaultState() {
    return defaultState;
  }

  /**
   * @return The value of the {@code iconData} attribute
   */
  @Override
  @JsonProperty(value = "iconData")
  public List<WatchListProgressSwipeIcon> iconData() {
    return iconData;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchImageListItemProgressObserver#progressType() progressType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchImageListItemProgressObserver withProgressType(ProgressIndicatorType value) {
    if (this.progressType == value) return this;
    ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    return new ImmutableWatchImageListItemProgressObserver(newValue, this.id, this.defaultState, this.iconData);
  }

   /**
   * Copy the current immutable object by setting a value for the {@link WatchImageListItemProgressObserver#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchImageListItemProgressObserver withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableWatchImageListItemProgressObserver(this.progressType, newValue, this.defaultState, this.iconData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WatchImageListItemProgressObserver#defaultState() defaultState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWatchImageListItemProgressObserver withDefaultState(ProgressStateEnum value) {
    if (this.defaultState == value) return this;
    ProgressStateEnum newValue = Objects.requireNonNull(value, "defaultState");
    return new ImmutableWatchImageListItemProgressObserver(this.progressType, this.id, newValue, this.iconData);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WatchImageListItemProgressObserver#iconData() iconData}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWatchImageListItemProgressObserver withIconData(WatchListProgressSwipeIcon... elements) {
    List<WatchListProgressSwipeIcon> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWatchImageListItemProgressObserver(this.progressType, this.id, this.defaultState, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WatchImageListItemProgressObserver#iconData() iconData}.
   * A shallow reference equality check is used on the provided collection to prevent copying of the same values.
   * @param elements An iterable of iconData elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWatchImageListItemProgressObserver withIconData(Iterable<? extends WatchListProgressSwipeIcon> elements) {
    if (this.iconData == elements) return this;
    List<WatchListProgressSwipeIcon> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWatchImageListItemProgressObserver(this.progressType, this.id, this.defaultState, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWatchImageListItemProgressObserver} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWatchImageListItemProgressObserver
        && equalsByValue((ImmutableWatchImageListItemProgressObserver) another);
  }

  private boolean equalsByValue(ImmutableWatchImageListItemProgressObserver another) {
    return progressType.equals(another.progressType)
        && id.equals(another.id)
        && defaultState.equals(another.defaultState)
        && iconData.equals(another.iconData);
  }

  /**
   * Computes a hash code from attributes: {@code progressType}, {@code id}, {@code defaultState}, {@code iconData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + progressType.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + defaultState.hashCode();
    h += (h << 5) + iconData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WatchImageListItemProgressObserver} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WatchImageListItemProgressObserver{progressType=" + progressType
        + ", id=" + id
        + ", defaultState=" + defaultState
        + ", iconData=" + iconData
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableWatchImageListItemProgressObserver fromJson(Json json) {
    Builder builder = ImmutableWatchImageListItemProgressObserver.builder();
    if (json._progressType != null) {
      builder.progressType(json._progressType);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._defaultState != null) {
      builder.defaultState(json._defaultState);
    }
    if (json._iconData != null) {
      builder.addAllIconData(json._iconData);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link WatchImageListItemProgressObserver} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WatchImageListItemProgressObserver instance
   */
  public static ImmutableWatchImageListItemProgressObserver copyOf(WatchImageListItemProgressObserver instance) {
    if (instance instanceof ImmutableWatchImageListItemProgressObserver) {
      return (ImmutableWatchImageListItemProgressObserver) instance;
    }
    return ImmutableWatchImageListItemProgressObserver.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWatchImageListItemProgressObserver ImmutableWatchImageListItemProgressObserver}.
   * <pre>
   * ImmutableWatchImageListItemProgressObserver.builder()
   *    .progressType(StorageInterface.Persistent.v1_0.CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link WatchImageListItemProgressObserver#progressType() progressType}
   *    .id(String) // required {@link WatchImageListItemProgressObserver#id() id}
   *    .defaultState(StorageInterface.v1_0.ProgressStateEnum) // required {@link WatchImageListItemProgressObserver#defaultState() defaultState}
   *    .addIconData|addAllIconData(Watch.ListTemplateInterface.v1_0.WatchListProgressSwipeIcon) // {@link WatchImageListItemProgressObserver#iconData() iconData} elements
   *    .build();
   * </pre>
   * @return A new ImmutableWatchImageListItemProgressObserver builder
   */
  public static ImmutableWatchImageListItemProgressObserver.Builder builder() {
    return new ImmutableWatchImageListItemProgressObserver.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWatchImageListItemProgressObserver ImmutableWatchImageListItemProgressObserver}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WatchImageListItemProgressObserver", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PROGRESS_TYPE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_DEFAULT_STATE = 0x4L;
    private long initBits = 0x7L;

    private ProgressIndicatorType progressType;
    private String id;
    private ProgressStateEnum defaultState;
    private List<WatchListProgressSwipeIcon> iconData = new ArrayList<WatchListProgressSwipeIcon>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WatchImageListItemProgressObserver} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WatchImageListItemProgressObserver instance) {
      Objects.requireNonNull(instance, "instance");
      progressType(instance.progressType());
      id(instance.id());
      defaultState(instance.defaultState());
      addAllIconData(instance.iconData());
      return this;
    }

    /**
     * Initializes the value for the {@link WatchImageListItemProgressObserver#progressType() progressType} attribute.
     * @param progressType The value for progressType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressType")
    public final Builder progressType(ProgressIndicatorType progressType) {
      this.progressType = Objects.requireNonNull(progressType, "progressType");
      initBits &= ~INIT_BIT_PROGRESS_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link WatchImageListItemProgressObserver#id() id} attribute.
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
     * Initializes the value for the {@link WatchImageListItemProgressObserver#defaultState() defaultState} attribute.
     * @param defaultState The value for defaultState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "defaultState")
    public final Builder defaultState(ProgressStateEnum defaultState) {
      this.defaultState = Objects.requireNonNull(defaultState, "defaultState");
      initBits &= ~INIT_BIT_DEFAULT_STATE;
      return this;
    }

    /**
     * Adds one element to {@link WatchImageListItemProgressObserver#iconData() iconData} list.
     * @param element A iconData element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconData(WatchListProgressSwipeIcon element) {
      this.iconData.add(Objects.requireNonNull(element, "iconData element"));
      return this;
    }

    /**
     * Adds elements to {@link WatchImageListItemProgressObserver#iconData() iconData} list.
     * @param elements An array of iconData elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconData(WatchListProgressSwipeIcon... elements) {
      for (WatchListProgressSwipeIcon element : elements) {
        this.iconData.add(Objects.requireNonNull(element, "iconData element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WatchImageListItemProgressObserver#iconData() iconData} list.
     * @param elements An iterable of iconData elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "iconData")
    public final Builder iconData(Iterable<? extends WatchListProgressSwipeIcon> elements) {
      this.iconData.clear();
      return addAllIconData(elements);
    }

    /**
     * Adds elements to {@link WatchImageListItemProgressObserver#iconData() iconData} list.
     * @param elements An iterable of iconData elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIconData(Iterable<? extends WatchListProgressSwipeIcon> elements) {
      for (WatchListProgressSwipeIcon element : elements) {
        this.iconData.add(Objects.requireNonNull(element, "iconData element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableWatchImageListItemProgressObserver ImmutableWatchImageListItemProgressObserver}.
     * @return An immutable instance of WatchImageListItemProgressObserver
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWatchImageListItemProgressObserver build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWatchImageListItemProgressObserver(
          progressType,
          id,
          defaultState,
          createUnmodifiableList(true, iconData));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_DEFAULT_STATE) != 0) attributes.add("defaultState");
      return "Cannot build WatchImageListItemProgressObserver, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "WatchImageListItemProgressObserver", generator = "Immutables")
  public static final class Json extends WatchImageListItemProgressObserver {
    @JsonIgnore
    ProgressIndicatorType _progressType;
    @JsonIgnore
    String _id;
    @JsonIgnore
    ProgressStateEnum _defaultState;
    @JsonIgnore
    List<WatchListProgressSwipeIcon> _iconData = Collections.emptyList();
    @JsonProperty(required = true, value = "progressType")
    public void setProgressType(ProgressIndicatorType progressType) {
      this._progressType = progressType;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "defaultState")
    public void setDefaultState(ProgressStateEnum defaultState) {
      this._defaultState = defaultState;
    }
    @JsonProperty(value = "iconData")
    public void setIconData(List<WatchListProgressSwipeIcon> iconData) {
      this._iconData = iconData;
    }
     @Override
     public ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }
     @Override
     public String id() { throw new UnsupportedOperationException(); }
     @Override
     public ProgressStateEnum defaultState() { throw new UnsupportedOperationException(); }
     @Override
     public List<WatchListProgressSwipeIcon> iconData() { throw new UnsupportedOperationException(); }
  }
}
