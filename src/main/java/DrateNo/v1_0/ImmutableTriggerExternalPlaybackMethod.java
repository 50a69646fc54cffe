package DrateNo.v1_0;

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
 * An immutable implementation of {@link TriggerExternalPlaybackMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTriggerExternalPlaybackMethod.builder()}.
 */
@Generated(from = "TriggerExternalPlaybackMethod", generator = "Immutables")
public final class ImmutableTriggerExternalPlaybackMethod extends TriggerExternalPlaybackMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Track> tracks;

  private ImmutableTriggerExternalPlaybackMethod(Queue queue, Boolean forced, List<Track> tracks) {
    this.queue = queue;
    this.forced = forced;
    this.tracks = tracks;
  }

  private ImmutableTriggerExternalPlaybackMethod(Builder builder) {
    this.queue = builder.queue;
    this.tracks = builder.tracks == null ? null : createUnmodifiableList(true, builder.tracks);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  /**
   * @return the value of {@code queue} attribute
   */
  @JsonProperty(required=true, value="queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return the value of {@code tracks} attribute
   */
  @JsonProperty("tracks")
  @Override
  public List<Track> tracks() {
    return tracks;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalPlaybackMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalPlaybackMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTriggerExternalPlaybackMethod(newValue, this.forced, this.tracks);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalPlaybackMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalPlaybackMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableTriggerExternalPlaybackMethod(this.queue, newValue, this.tracks);
  }

  /**
   * Copy the current immutable object by replacing the {@link TriggerExternalPlaybackMethod#tracks() tracks} attribute with the specified elements.
   * Elements may not be null, but can be empty.
   * @param elements The non-null elements for tracks
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalPlaybackMethod withTracks(Track... elements) {
    if (elements == null) {
      if (this.tracks == null) return this;
      return new ImmutableTriggerExternalPlaybackMethod(this.queue, this.forced, null);
    }
    List<Track> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTriggerExternalPlaybackMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link TriggerExternalPlaybackMethod#tracks() tracks} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tracks to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalPlaybackMethod withTracks(Iterable<? extends Track> elements) {
    if (this.tracks == elements) return this;
    List<Track> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTriggerExternalPlaybackMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTriggerExternalPlaybackMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTriggerExternalPlaybackMethod
        && equalsByValue((ImmutableTriggerExternalPlaybackMethod) another);
  }

  private boolean equalsByValue(ImmutableTriggerExternalPlaybackMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(tracks, another.tracks);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code tracks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(tracks);
    return h;
  }

  /**
   * Prints the immutable value {@code TriggerExternalPlaybackMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TriggerExternalPlaybackMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("tracks=").append(tracks);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link TriggerExternalPlaybackMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TriggerExternalPlaybackMethod instance
   */
  public static ImmutableTriggerExternalPlaybackMethod copyOf(TriggerExternalPlaybackMethod instance) {
    if (instance instanceof ImmutableTriggerExternalPlaybackMethod) {
      return (ImmutableTriggerExternalPlaybackMethod) instance;
    }
    return ImmutableTriggerExternalPlaybackMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTriggerExternalPlaybackMethod ImmutableTriggerExternalPlaybackMethod}.
   * <pre>
   * ImmutableTriggerExternalPlaybackMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link TriggerExternalPlaybackMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TriggerExternalPlaybackMethod#forced() forced}
   *    .addTracks|addAllTracks(Track) // {@link TriggerExternalPlaybackMethod#tracks() tracks} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTriggerExternalPlaybackMethod builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTriggerExternalPlaybackMethod ImmutableTriggerExternalPlaybackMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TriggerExternalPlaybackMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Track> tracks;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TriggerExternalPlaybackMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TriggerExternalPlaybackMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3;
      }
      if (object instanceof TriggerExternalPlaybackMethod) {
        TriggerExternalPlaybackMethod instance = (TriggerExternalPlaybackMethod) object;
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        List<Track> tracksValue = instance.tracks();
        if (tracksValue != null) {
          addAllTracks(tracksValue);
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link TriggerExternalPlaybackMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalPlaybackMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link TriggerExternalPlaybackMethod#tracks() tracks} list.
     * @param element A tracks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTracks(Track element) {
      if (tracks == null) {
        tracks = new ArrayList<Track>();
      }
      this.tracks.add(Objects.requireNonNull(element, "tracks element"));
      return this;
    }

    /**
     * Adds elements to {@link TriggerExternalPlaybackMethod#tracks() tracks} list.
     * @param elements An array of tracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTracks(Track... elements) {
      if (tracks == null) {
        tracks = new ArrayList<Track>();
      }
      for (Track element : elements) {
        this.tracks.add(Objects.requireNonNull(element, "tracks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TriggerExternalPlaybackMethod#tracks() tracks} list.
     * @param elements An iterable of tracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tracks")
    public final Builder tracks(Iterable<? extends Track> elements) {
      if (elements == null) {
        tracks = null;
        return this;
      }
      this.tracks = new ArrayList<Track>();
      return addAllTracks(elements);
    }

    /**
     * Adds elements to {@link TriggerExternalPlaybackMethod#tracks() tracks} list.
     * @param elements An iterable of tracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTracks(Iterable<? extends Track> elements) {
      Objects.requireNonNull(elements, "tracks element");
      if (tracks == null) {
        tracks = new ArrayList<Track>();
      }
      for (Track element : elements) {
        this.tracks.add(Objects.requireNonNull(element, "tracks element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableTriggerExternalPlaybackMethod ImmutableTriggerExternalPlaybackMethod}.
     * @return An immutable instance of TriggerExternalPlaybackMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTriggerExternalPlaybackMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTriggerExternalPlaybackMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build TriggerExternalPlaybackMethod, some of required attributes are not set " + attributes;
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
   * Holder used only for JSON deserialization of {@link ImmutableTriggerExternalPlaybackMethod}.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TriggerExternalPlaybackMethod", generator = "Immutables")
  public static final class Json extends TriggerExternalPlaybackMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Track> _tracks = null;

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(required=true, value="queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public List<Track> tracks() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("tracks")
    public void setTracks(List<Track> tracks) {
      this._tracks = tracks;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTriggerExternalPlaybackMethod fromJson(Json json) {
    Builder builder = new Builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._tracks != null) {
      builder.addAllTracks(json._tracks);
    }
    return builder.build();
  }
}
