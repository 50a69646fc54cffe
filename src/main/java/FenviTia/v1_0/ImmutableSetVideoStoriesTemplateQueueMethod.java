package FenviTia.v1_0;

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

@Generated(from = "SetVideoStoriesTemplateQueueMethod", generator = "Immutables")
public final class ImmutableSetVideoStoriesTemplateQueueMethod extends SetVideoStoriesTemplateQueueMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private final Queue queue;
  private final Boolean forced;
  private final List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue;

  private transient volatile InitShim initShim = new InitShim();

  private ImmutableSetVideoStoriesTemplateQueueMethod(ImmutableSetVideoStoriesTemplateQueueMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.videoStoryTemplateQueueIsSet()) {
      initShim.videoStoryTemplateQueue(createUnmodifiableList(true, builder.videoStoryTemplateQueue));
    }
    this.forced = initShim.forced();
    this.videoStoryTemplateQueue = initShim.videoStoryTemplateQueue();
    this.initShim = null;
  }

  private ImmutableSetVideoStoriesTemplateQueueMethod(Queue queue, Boolean forced,
      List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue) {
    this.queue = queue;
    this.forced = forced;
    this.videoStoryTemplateQueue = videoStoryTemplateQueue;
    this.initShim = null;
  }

  private final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetVideoStoriesTemplateQueueMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte videoStoryTemplateQueueBuildStage = STAGE_UNINITIALIZED;
    private List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue;

    List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue() {
      if (videoStoryTemplateQueueBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoStoryTemplateQueueBuildStage == STAGE_UNINITIALIZED) {
        videoStoryTemplateQueueBuildStage = STAGE_INITIALIZING;
        this.videoStoryTemplateQueue = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesTemplateQueueMethod.super.videoStoryTemplateQueue(), true, false));
        videoStoryTemplateQueueBuildStage = STAGE_INITIALIZED;
      }
      return this.videoStoryTemplateQueue;
    }

    void videoStoryTemplateQueue(List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue) {
      this.videoStoryTemplateQueue = videoStoryTemplateQueue;
      videoStoryTemplateQueueBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (videoStoryTemplateQueueBuildStage == STAGE_INITIALIZING) attributes.add("videoStoryTemplateQueue");
      return "Cannot build SetVideoStoriesTemplateQueueMethod, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  // While the instance is being built, the value is resolved through the init shim.
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  // While the instance is being built, the value is resolved through the init shim.
  @JsonProperty("videoStoryTemplateQueue")
  @Override
  public List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.videoStoryTemplateQueue()
        : this.videoStoryTemplateQueue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesTemplateQueueMethod#queue() queue} attribute.
   * A reference equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesTemplateQueueMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoStoriesTemplateQueueMethod(newValue, this.forced, this.videoStoryTemplateQueue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesTemplateQueueMethod#forced() forced} attribute.
   * A value equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesTemplateQueueMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetVideoStoriesTemplateQueueMethod(this.queue, newValue, this.videoStoryTemplateQueue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesTemplateQueueMethod withVideoStoryTemplateQueue(VideoStoryPlaybackTemplate... elements) {
    List<VideoStoryPlaybackTemplate> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesTemplateQueueMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue}.
   * A shallow reference equality check is used to
   * prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of videoStoryTemplateQueue elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesTemplateQueueMethod withVideoStoryTemplateQueue(Iterable<? extends VideoStoryPlaybackTemplate> elements) {
    if (this.videoStoryTemplateQueue == elements) return this;
    List<VideoStoryPlaybackTemplate> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesTemplateQueueMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetVideoStoriesTemplateQueueMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoStoriesTemplateQueueMethod
        && equalsByValue((ImmutableSetVideoStoriesTemplateQueueMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoStoriesTemplateQueueMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && videoStoryTemplateQueue.equals(another.videoStoryTemplateQueue);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code videoStoryTemplateQueue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + videoStoryTemplateQueue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoStoriesTemplateQueueMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetVideoStoriesTemplateQueueMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", videoStoryTemplateQueue=" + videoStoryTemplateQueue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetVideoStoriesTemplateQueueMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoStoriesTemplateQueueMethod instance
   */
  public static ImmutableSetVideoStoriesTemplateQueueMethod copyOf(SetVideoStoriesTemplateQueueMethod instance) {
    if (instance instanceof ImmutableSetVideoStoriesTemplateQueueMethod) {
      return (ImmutableSetVideoStoriesTemplateQueueMethod) instance;
    }
    return ImmutableSetVideoStoriesTemplateQueueMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct a new immutable {@code SetVideoStoriesTemplateQueueMethod} builder.
   * @return A new SetVideoStoriesTemplateQueueMethod builder
   */
  public static ImmutableSetVideoStoriesTemplateQueueMethod.Builder builder() {
    return new ImmutableSetVideoStoriesTemplateQueueMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetVideoStoriesTemplateQueueMethod ImmutableSetVideoStoriesTemplateQueueMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoStoriesTemplateQueueMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_VIDEO_STORY_TEMPLATE_QUEUE = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue = new ArrayList<VideoStoryPlaybackTemplate>();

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetVideoStoriesTemplateQueueMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoStoriesTemplateQueueMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetVideoStoriesTemplateQueueMethod) {
        SetVideoStoriesTemplateQueueMethod instance = (SetVideoStoriesTemplateQueueMethod) object;
        addAllVideoStoryTemplateQueue(instance.videoStoryTemplateQueue());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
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
     * Initializes the value for the {@link SetVideoStoriesTemplateQueueMethod#queue() queue} attribute.
     * <p><em>If not set, this attribute must be present in the input data model object at the time of deserialization (required =  `true `).</em>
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
     * Initializes the value for the {@link SetVideoStoriesTemplateQueueMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue} list.
     * @param element A videoStoryTemplateQueue element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVideoStoryTemplateQueue(VideoStoryPlaybackTemplate element) {
      this.videoStoryTemplateQueue.add(Objects.requireNonNull(element, "videoStoryTemplateQueue element"));
      optBits |= OPT_BIT_VIDEO_STORY_TEMPLATE_QUEUE;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue} list.
     * @param elements An array of videoStoryTemplateQueue elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVideoStoryTemplateQueue(VideoStoryPlaybackTemplate... elements) {
      for (VideoStoryPlaybackTemplate element : elements) {
        this.videoStoryTemplateQueue.add(Objects.requireNonNull(element, "videoStoryTemplateQueue element"));
      }
      optBits |= OPT_BIT_VIDEO_STORY_TEMPLATE_QUEUE;
      return this;
    }


    /**
     * Initializes elements to {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue} list.
     * @param elements An iterable of videoStoryTemplateQueue elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoStoryTemplateQueue")
    public final Builder videoStoryTemplateQueue(Iterable<? extends VideoStoryPlaybackTemplate> elements) {
      this.videoStoryTemplateQueue.clear();
      return addAllVideoStoryTemplateQueue(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesTemplateQueueMethod#videoStoryTemplateQueue() videoStoryTemplateQueue} list.
     * @param elements An iterable of videoStoryTemplateQueue elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllVideoStoryTemplateQueue(Iterable<? extends VideoStoryPlaybackTemplate> elements) {
      for (VideoStoryPlaybackTemplate element : elements) {
        this.videoStoryTemplateQueue.add(Objects.requireNonNull(element, "videoStoryTemplateQueue element"));
      }
      optBits |= OPT_BIT_VIDEO_STORY_TEMPLATE_QUEUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetVideoStoriesTemplateQueueMethod ImmutableSetVideoStoriesTemplateQueueMethod}.
     * @return An immutable instance of SetVideoStoriesTemplateQueueMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoStoriesTemplateQueueMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoStoriesTemplateQueueMethod(this);
    }

    private boolean videoStoryTemplateQueueIsSet() {
      return (optBits & OPT_BIT_VIDEO_STORY_TEMPLATE_QUEUE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetVideoStoriesTemplateQueueMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the elements into a new list. Nulls are skipped if {@code skipNulls} is true;
   * otherwise, if {@code checkNulls} is true and a null element is found, a
   * {@code NullPointerException} is thrown.
   * @param iterable Iterable to copy
   * @param checkNulls Checks elements for nulls
   * @param skipNulls Skips nulls
   * @return New list of elements
   */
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

  /**
   * Creates an instance from the deserialized JSON model.
   * @param json The JSON model
   * @return An immutable SetVideoStoriesTemplateQueueMethod instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetVideoStoriesTemplateQueueMethod fromJson(Json json) {
    ImmutableSetVideoStoriesTemplateQueueMethod.Builder builder = ImmutableSetVideoStoriesTemplateQueueMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.videoStoryTemplateQueueIsSet) {
      builder.addAllVideoStoryTemplateQueue(json._videoStoryTemplateQueue);
    }
    return builder.build();
  }

  /**
   * Creates an unmodifiable list from the given list.
   * @param checkNulls Copies the list before wrapping it instead of wrapping it directly
   * @param list list to wrap
   * @return Unmodifiable list
   */
  private static <T> List<T> createUnmodifiableList(boolean checkNulls, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (checkNulls) return Collections.unmodifiableList(new ArrayList<T>(list));
      if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * JSON model
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "SetVideoStoriesTemplateQueueMethod", generator = "Immutables")
  public static final class Json extends SetVideoStoriesTemplateQueueMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore boolean videoStoryTemplateQueueIsSet;
    @JsonIgnore List<VideoStoryPlaybackTemplate> _videoStoryTemplateQueue = Collections.emptyList();

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }

    @Override
    public List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue() { throw new UnsupportedOperationException(); }
    @JsonProperty("videoStoryTemplateQueue")
    public void setVideoStoryTemplateQueue(List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue) {
      this._videoStoryTemplateQueue = videoStoryTemplateQueue;
      this.videoStoryTemplateQueueIsSet = videoStoryTemplateQueue != null;
    }
  }
}
