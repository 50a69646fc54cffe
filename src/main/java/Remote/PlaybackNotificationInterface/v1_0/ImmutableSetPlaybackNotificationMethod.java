package Remote.PlaybackNotificationInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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
 * Immutable implementation of {@link SetPlaybackNotificationMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetPlaybackNotificationMethod.builder()}.
 */
@Generated(from = "SetPlaybackNotificationMethod", generator = "Immutables")
public final class ImmutableSetPlaybackNotificationMethod
    extends SetPlaybackNotificationMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final String description;
  private final String title;
  private final PlaybackNotificationButtonElement positiveButton;
  private final PlaybackNotificationButtonElement negativeButton;
  private final Integer timeoutSeconds;
  private final List<Method> onViewed;

  private ImmutableSetPlaybackNotificationMethod(
      Queue queue,
      Boolean forced,
      String description,
      String title,
      PlaybackNotificationButtonElement positiveButton,
      PlaybackNotificationButtonElement negativeButton,
      Integer timeoutSeconds,
      List<Method> onViewed) {
    this.queue = queue;
    this.forced = forced;
    this.description = description;
    this.title = title;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.timeoutSeconds = timeoutSeconds;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  private ImmutableSetPlaybackNotificationMethod(Builder builder) {
    this.queue = builder.queue;
    this.description = builder.description;
    this.title = builder.title;
    this.positiveButton = builder.positiveButton;
    this.negativeButton = builder.negativeButton;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.timeoutSeconds != null) {
      initShim.timeoutSeconds(builder.timeoutSeconds);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.forced = initShim.forced();
    this.timeoutSeconds = initShim.timeoutSeconds();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code positiveButton} attribute
   */
  @JsonProperty("positiveButton")
  @Override
  public PlaybackNotificationButtonElement positiveButton() {
    return positiveButton;
  }

  /**
   * @return The value of the {@code negativeButton} attribute
   */
  @JsonProperty("negativeButton")
  @Override
  public PlaybackNotificationButtonElement negativeButton() {
    return negativeButton;
  }

  /**
   * @return The value of the {@code timeoutSeconds} attribute
   */
  @JsonProperty("timeoutSeconds")
  @Override
  public Integer timeoutSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.timeoutSeconds()
        : this.timeoutSeconds;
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
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPlaybackNotificationMethod(newValue, this.forced, this.description, this.title, this.positiveButton, this.negativeButton, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, newValue, this.description, this.title, this.positiveButton, this.negativeButton, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#description() description} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, newValue, this.title, this.positiveButton, this.negativeButton, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#title() title} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, value, this.positiveButton, this.negativeButton, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#positiveButton() positiveButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positiveButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withPositiveButton(PlaybackNotificationButtonElement value) {
    if (this.positiveButton == value) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, this.title, value, this.negativeButton, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#negativeButton() negativeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for negativeButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withNegativeButton(PlaybackNotificationButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, this.title, this.positiveButton, value, this.timeoutSeconds, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackNotificationMethod#timeoutSeconds() timeoutSeconds} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeoutSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withTimeoutSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "timeoutSeconds");
    if (this.timeoutSeconds.equals(newValue)) return this;
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, this.title, this.positiveButton, this.negativeButton, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetPlaybackNotificationMethod#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, this.title, this.positiveButton, this.negativeButton, this.timeoutSeconds, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetPlaybackNotificationMethod#onViewed() onViewed}.
   * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetPlaybackNotificationMethod withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetPlaybackNotificationMethod(this.queue, this.forced, this.description, this.title, this.positiveButton, this.negativeButton, this.timeoutSeconds, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPlaybackNotificationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPlaybackNotificationMethod
        && equalsByValue((ImmutableSetPlaybackNotificationMethod) another);
  }

  private boolean equalsByValue(ImmutableSetPlaybackNotificationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && description.equals(another.description)
        && Objects.equals(title, another.title)
        && Objects.equals(positiveButton, another.positiveButton)
        && Objects.equals(negativeButton, another.negativeButton)
        && timeoutSeconds.equals(another.timeoutSeconds)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code description}, {@code title}, {@code positiveButton}, {@code negativeButton}, {@code timeoutSeconds}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(positiveButton);
    h += (h << 5) + Objects.hashCode(negativeButton);
    h += (h << 5) + timeoutSeconds.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetPlaybackNotificationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetPlaybackNotificationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", description=" + description
        + ", title=" + title
        + ", positiveButton=" + positiveButton
        + ", negativeButton=" + negativeButton
        + ", timeoutSeconds=" + timeoutSeconds
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Creates an immutable instance from the deserialized {@link Json} holder.
   * @param json The JSON holder
   * @return An immutable SetPlaybackNotificationMethod instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetPlaybackNotificationMethod fromJson(Json json) {
    ImmutableSetPlaybackNotificationMethod.Builder builder = ImmutableSetPlaybackNotificationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._positiveButton != null) {
      builder.positiveButton(json._positiveButton);
    }
    if (json._negativeButton != null) {
      builder.negativeButton(json._negativeButton);
    }
    if (json._timeoutSeconds != null) {
      builder.timeoutSeconds(json._timeoutSeconds);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetPlaybackNotificationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetPlaybackNotificationMethod instance
   */
  public static ImmutableSetPlaybackNotificationMethod copyOf(SetPlaybackNotificationMethod instance) {
    if (instance instanceof ImmutableSetPlaybackNotificationMethod) {
      return (ImmutableSetPlaybackNotificationMethod) instance;
    }
    return ImmutableSetPlaybackNotificationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetPlaybackNotificationMethod ImmutableSetPlaybackNotificationMethod}.
   * <pre>
   * ImmutableSetPlaybackNotificationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetPlaybackNotificationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetPlaybackNotificationMethod#forced() forced}
   *    .description(String) // required {@link SetPlaybackNotificationMethod#description() description}
   *    .title(String | null) // nullable {@link SetPlaybackNotificationMethod#title() title}
   *    .positiveButton(Remote.PlaybackNotificationInterface.v1_0.PlaybackNotificationButtonElement | null) // nullable {@link SetPlaybackNotificationMethod#positiveButton() positiveButton}
   *    .negativeButton(Remote.PlaybackNotificationInterface.v1_0.PlaybackNotificationButtonElement | null) // nullable {@link SetPlaybackNotificationMethod#negativeButton() negativeButton}
   *    .timeoutSeconds(Integer) // optional {@link SetPlaybackNotificationMethod#timeoutSeconds() timeoutSeconds}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SetPlaybackNotificationMethod#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetPlaybackNotificationMethod builder
   */
  public static ImmutableSetPlaybackNotificationMethod.Builder builder() {
    return new ImmutableSetPlaybackNotificationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetPlaybackNotificationMethod ImmutableSetPlaybackNotificationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetPlaybackNotificationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String description;
    private String title;
    private PlaybackNotificationButtonElement positiveButton;
    private PlaybackNotificationButtonElement negativeButton;
    private Integer timeoutSeconds;
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPlaybackNotificationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetPlaybackNotificationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetPlaybackNotificationMethod) {
        SetPlaybackNotificationMethod instance = (SetPlaybackNotificationMethod) object;
        forced(instance.forced());
        PlaybackNotificationButtonElement negativeButtonValue = instance.negativeButton();
        if (negativeButtonValue != null) {
          negativeButton(negativeButtonValue);
        }
        description(instance.description());
        PlaybackNotificationButtonElement positiveButtonValue = instance.positiveButton();
        if (positiveButtonValue != null) {
          positiveButton(positiveButtonValue);
        }
        timeoutSeconds(instance.timeoutSeconds());
        addAllOnViewed(instance.onViewed());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        queue(instance.queue());
        bits |= 0x1L;
        bits |= 0x2L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#positiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positiveButton")
    public final Builder positiveButton(PlaybackNotificationButtonElement positiveButton) {
      this.positiveButton = positiveButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("negativeButton")
    public final Builder negativeButton(PlaybackNotificationButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackNotificationMethod#timeoutSeconds() timeoutSeconds} attribute.
     * @param timeoutSeconds The value for timeoutSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timeoutSeconds")
    public final Builder timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
      return this;
    }

    /**
     * Adds one element to {@link SetPlaybackNotificationMethod#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SetPlaybackNotificationMethod#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link SetPlaybackNotificationMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SetPlaybackNotificationMethod#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutableSetPlaybackNotificationMethod ImmutableSetPlaybackNotificationMethod}.
     * @return An immutable instance of SetPlaybackNotificationMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSetPlaybackNotificationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetPlaybackNotificationMethod(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build SetPlaybackNotificationMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetPlaybackNotificationMethod", generator = "Immutables")
  public static final class Json extends SetPlaybackNotificationMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _title;
    @JsonIgnore
    PlaybackNotificationButtonElement _positiveButton;
    @JsonIgnore
    PlaybackNotificationButtonElement _negativeButton;
    @JsonIgnore
    Integer _timeoutSeconds;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("positiveButton")
    public void setPositiveButton(PlaybackNotificationButtonElement positiveButton) {
      this._positiveButton = positiveButton;
    }
    @JsonProperty("negativeButton")
    public void setNegativeButton(PlaybackNotificationButtonElement negativeButton) {
      this._negativeButton = negativeButton;
    }
    @JsonProperty("timeoutSeconds")
    public void setTimeoutSeconds(Integer timeoutSeconds) {
      this._timeoutSeconds = timeoutSeconds;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackNotificationButtonElement positiveButton() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackNotificationButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    @Override
    public Integer timeoutSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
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

  @Generated(from = "SetPlaybackNotificationMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forced = ImmutableSetPlaybackNotificationMethod.super.forced();
        this.forced = Objects.requireNonNull(forced, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte timeoutSecondsBuildStage = STAGE_UNINITIALIZED;
    private Integer timeoutSeconds;

    public Integer timeoutSeconds() {
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeoutSecondsBuildStage == STAGE_UNINITIALIZED) {
        timeoutSecondsBuildStage = STAGE_INITIALIZING;
        Integer timeoutSeconds = ImmutableSetPlaybackNotificationMethod.super.timeoutSeconds();
        this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
        timeoutSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.timeoutSeconds;
    }

    public void timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
      timeoutSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        List<Method> onViewed = ImmutableSetPlaybackNotificationMethod.super.onViewed();
        this.onViewed = createUnmodifiableList(false, createSafeList(onViewed, true, false));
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
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) attributes.add("timeoutSeconds");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build SetPlaybackNotificationMethod, attribute initializers form cycle " + attributes;
    }
  }
}
