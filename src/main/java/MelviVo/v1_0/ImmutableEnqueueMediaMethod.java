package MelviVo.v1_0;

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

@Generated(from="EnqueueMediaMethod", generator="Immutables")
public final class ImmutableEnqueueMediaMethod
    extends EnqueueMediaMethod {
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String audioUri;
  private final String audioStreamFormat;
  private final List<Method> onEnqueuedStart;
  private final List<Method> onSkippedToNextTrack;

  private ImmutableEnqueueMediaMethod(Queue queue, Boolean forced, String mediaId, String audioUri, String audioStreamFormat, List<Method> onEnqueuedStart, List<Method> onSkippedToNextTrack) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.audioUri = audioUri;
    this.audioStreamFormat = audioStreamFormat;
    this.onEnqueuedStart = onEnqueuedStart;
    this.onSkippedToNextTrack = onSkippedToNextTrack;
    this.initShim = null;
  }

  private ImmutableEnqueueMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.audioUri = builder.audioUri;
    this.audioStreamFormat = builder.audioStreamFormat;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onEnqueuedStartIsSet()) {
      initShim.onEnqueuedStart(createUnmodifiableList(true, builder.onEnqueuedStart));
    }
    if (builder.onSkippedToNextTrackIsSet()) {
      initShim.onSkippedToNextTrack(createUnmodifiableList(true, builder.onSkippedToNextTrack));
    }
    this.forced = initShim.forced();
    this.onEnqueuedStart = initShim.onEnqueuedStart();
    this.onSkippedToNextTrack = initShim.onSkippedToNextTrack();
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
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code audioUri} attribute
   */
  @JsonProperty(required = true, value = "audioUri")
  @Override
  public String audioUri() {
    return audioUri;
  }

  /**
   * @return The value of the {@code audioStreamFormat} attribute
   */
  @JsonProperty("audioStreamFormat")
  @Override
  public String audioStreamFormat() {
    return audioStreamFormat;
  }

  /**
   * @return The value of the {@code onEnqueuedStart} attribute
   */
  @JsonProperty("onEnqueuedStart")
  @Override
  public List<Method> onEnqueuedStart() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnqueuedStart()
        : this.onEnqueuedStart;
  }

  /**
   * @return The value of the {@code onSkippedToNextTrack} attribute
   */
  @JsonProperty("onSkippedToNextTrack")
  @Override
  public List<Method> onSkippedToNextTrack() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSkippedToNextTrack()
        : this.onSkippedToNextTrack;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code queue}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnqueueMediaMethod(
        newValue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code forced}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        newValue,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueMediaMethod#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code mediaId}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        newValue,
        this.audioUri,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueMediaMethod#audioUri() audioUri} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code audioUri}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withAudioUri(String value) {
    String newValue = Objects.requireNonNull(value, "audioUri");
    if (this.audioUri.equals(newValue)) return this;
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        newValue,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code audioStreamFormat}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withAudioStreamFormat(String value) {
    String newValue = value;
    if (Objects.equals(this.audioStreamFormat, newValue)) return this;
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        newValue,
        this.onEnqueuedStart,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart}.
   * A shallow reference equality check on the given iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withOnEnqueuedStart(Iterable<? extends Method> elements) {
    if (this.onEnqueuedStart == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        newValue,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object with {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} elements.
   * Null elements are rejected immediately.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withOnEnqueuedStart(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        newValue,
        this.onSkippedToNextTrack);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack}.
   * A shallow reference equality check on the given iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withOnSkippedToNextTrack(Iterable<? extends Method> elements) {
    if (this.onSkippedToNextTrack == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        newValue);
  }

  /**
   * Copy the current immutable object with {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} elements.
   * Null elements are rejected immediately.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnqueueMediaMethod withOnSkippedToNextTrack(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEnqueueMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.onEnqueuedStart,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnqueueMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnqueueMediaMethod
        && equalsByValue((ImmutableEnqueueMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableEnqueueMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && audioUri.equals(another.audioUri)
        && Objects.equals(audioStreamFormat, another.audioStreamFormat)
        && onEnqueuedStart.equals(another.onEnqueuedStart)
        && onSkippedToNextTrack.equals(another.onSkippedToNextTrack);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code audioUri}, {@code audioStreamFormat}, {@code onEnqueuedStart}, {@code onSkippedToNextTrack}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + audioUri.hashCode();
    h += (h << 5) + Objects.hashCode(audioStreamFormat);
    h += (h << 5) + onEnqueuedStart.hashCode();
    h += (h << 5) + onSkippedToNextTrack.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EnqueueMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EnqueueMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", audioUri=" + audioUri
        + ", audioStreamFormat=" + audioStreamFormat
        + ", onEnqueuedStart=" + onEnqueuedStart
        + ", onSkippedToNextTrack=" + onSkippedToNextTrack
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EnqueueMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnqueueMediaMethod instance
   */
  public static ImmutableEnqueueMediaMethod copyOf(EnqueueMediaMethod instance) {
    if (instance instanceof ImmutableEnqueueMediaMethod) {
      return (ImmutableEnqueueMediaMethod) instance;
    }
    return ImmutableEnqueueMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnqueueMediaMethod ImmutableEnqueueMediaMethod}.
   * <pre>
   * ImmutableEnqueueMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link EnqueueMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnqueueMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link EnqueueMediaMethod#mediaId() mediaId}
   *    .audioUri(String) // required {@link EnqueueMediaMethod#audioUri() audioUri}
   *    .audioStreamFormat(String) // optional {@link EnqueueMediaMethod#audioStreamFormat() audioStreamFormat}
   *    .addOnEnqueuedStart|addAllOnEnqueuedStart(CoreInterface.v1_0.Method) // {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} elements
   *    .addOnSkippedToNextTrack|addAllOnSkippedToNextTrack(CoreInterface.v1_0.Method) // {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} elements
   *    .build();
   * </pre>
   * @return A new ImmutableEnqueueMediaMethod builder
   */
  public static ImmutableEnqueueMediaMethod.Builder builder() {
    return new ImmutableEnqueueMediaMethod.Builder();
  }

  /**
   * Builds instances of {@link ImmutableEnqueueMediaMethod ImmutableEnqueueMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="EnqueueMediaMethod", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long INIT_BIT_AUDIO_URI = 0x4L;
    private static final long OPT_BIT_ON_ENQUEUED_START = 0x1L;
    private static final long OPT_BIT_ON_SKIPPED_TO_NEXT_TRACK = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String audioUri;
    private String audioStreamFormat;
    private List<Method> onEnqueuedStart = new ArrayList<Method>();
    private List<Method> onSkippedToNextTrack = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnqueueMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnqueueMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof EnqueueMediaMethod) {
        EnqueueMediaMethod instance = (EnqueueMediaMethod) object;
        addAllOnEnqueuedStart(instance.onEnqueuedStart());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllOnSkippedToNextTrack(instance.onSkippedToNextTrack());
        mediaId(instance.mediaId());
        audioUri(instance.audioUri());
        String audioStreamFormatValue = instance.audioStreamFormat();
        if (audioStreamFormatValue != null) {
          audioStreamFormat(audioStreamFormatValue);
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link EnqueueMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link EnqueueMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueMediaMethod#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueMediaMethod#audioUri() audioUri} attribute.
     * @param audioUri The value for audioUri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "audioUri")
    public final Builder audioUri(String audioUri) {
      this.audioUri = Objects.requireNonNull(audioUri, "audioUri");
      initBits &= ~INIT_BIT_AUDIO_URI;
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
     * @param audioStreamFormat The value for audioStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioStreamFormat")
    public final Builder audioStreamFormat(String audioStreamFormat) {
      this.audioStreamFormat = audioStreamFormat;
      return this;
    }

    /**
     * Replaces the {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} elements with the given ones.
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnqueuedStart")
    public final Builder onEnqueuedStart(Iterable<? extends Method> elements) {
      this.onEnqueuedStart.clear();
      return addAllOnEnqueuedStart(elements);
    }

    /**
     * Adds one element to {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} list.
     * @param element A onEnqueuedStart element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnqueuedStart(Method element) {
      this.onEnqueuedStart.add(Objects.requireNonNull(element, "onEnqueuedStart element"));
      optBits |= OPT_BIT_ON_ENQUEUED_START;
      return this;
    }

    /**
     * Adds elements to {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} list.
     * @param elements An array of onEnqueuedStart elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnqueuedStart(Method... elements) {
      for (Method element : elements) {
        this.onEnqueuedStart.add(Objects.requireNonNull(element, "onEnqueuedStart element"));
      }
      optBits |= OPT_BIT_ON_ENQUEUED_START;
      return this;
    }


    /**
     * Adds elements to {@link EnqueueMediaMethod#onEnqueuedStart() onEnqueuedStart} list.
     * @param elements An iterable of onEnqueuedStart elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnqueuedStart(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnqueuedStart.add(Objects.requireNonNull(element, "onEnqueuedStart element"));
      }
      optBits |= OPT_BIT_ON_ENQUEUED_START;
      return this;
    }

    /**
     * Replaces the {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} elements with the given ones.
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSkippedToNextTrack")
    public final Builder onSkippedToNextTrack(Iterable<? extends Method> elements) {
      this.onSkippedToNextTrack.clear();
      return addAllOnSkippedToNextTrack(elements);
    }

    /**
     * Adds one element to {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} list.
     * @param element A onSkippedToNextTrack element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkippedToNextTrack(Method element) {
      this.onSkippedToNextTrack.add(Objects.requireNonNull(element, "onSkippedToNextTrack element"));
      optBits |= OPT_BIT_ON_SKIPPED_TO_NEXT_TRACK;
      return this;
    }

    /**
     * Adds elements to {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} list.
     * @param elements An array of onSkippedToNextTrack elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkippedToNextTrack(Method... elements) {
      for (Method element : elements) {
        this.onSkippedToNextTrack.add(Objects.requireNonNull(element, "onSkippedToNextTrack element"));
      }
      optBits |= OPT_BIT_ON_SKIPPED_TO_NEXT_TRACK;
      return this;
    }


    /**
     * Adds elements to {@link EnqueueMediaMethod#onSkippedToNextTrack() onSkippedToNextTrack} list.
     * @param elements An iterable of onSkippedToNextTrack elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSkippedToNextTrack(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSkippedToNextTrack.add(Objects.requireNonNull(element, "onSkippedToNextTrack element"));
      }
      optBits |= OPT_BIT_ON_SKIPPED_TO_NEXT_TRACK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnqueueMediaMethod ImmutableEnqueueMediaMethod}.
     * @return An immutable instance of EnqueueMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnqueueMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnqueueMediaMethod(this);
    }

    private boolean onEnqueuedStartIsSet() {
      return (optBits & OPT_BIT_ON_ENQUEUED_START) != 0;
    }

    private boolean onSkippedToNextTrackIsSet() {
      return (optBits & OPT_BIT_ON_SKIPPED_TO_NEXT_TRACK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_AUDIO_URI) != 0) attributes.add("audioUri");
      return "Cannot build EnqueueMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;

  @Generated(from="EnqueueMediaMethod", generator="Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableEnqueueMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnqueuedStartBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnqueuedStart;

    public List<Method> onEnqueuedStart() {
      if (onEnqueuedStartBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnqueuedStartBuildStage == STAGE_UNINITIALIZED) {
        onEnqueuedStartBuildStage = STAGE_INITIALIZING;
        this.onEnqueuedStart = createUnmodifiableList(false, createSafeList(ImmutableEnqueueMediaMethod.super.onEnqueuedStart(), true, false));
        onEnqueuedStartBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnqueuedStart;
    }

    public void onEnqueuedStart(List<Method> onEnqueuedStart) {
      this.onEnqueuedStart = onEnqueuedStart;
      onEnqueuedStartBuildStage = STAGE_INITIALIZED;
    }

    private byte onSkippedToNextTrackBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSkippedToNextTrack;

    public List<Method> onSkippedToNextTrack() {
      if (onSkippedToNextTrackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSkippedToNextTrackBuildStage == STAGE_UNINITIALIZED) {
        onSkippedToNextTrackBuildStage = STAGE_INITIALIZING;
        this.onSkippedToNextTrack = createUnmodifiableList(false, createSafeList(ImmutableEnqueueMediaMethod.super.onSkippedToNextTrack(), true, false));
        onSkippedToNextTrackBuildStage = STAGE_INITIALIZED;
      }
      return this.onSkippedToNextTrack;
    }

    public void onSkippedToNextTrack(List<Method> onSkippedToNextTrack) {
      this.onSkippedToNextTrack = onSkippedToNextTrack;
      onSkippedToNextTrackBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onEnqueuedStartBuildStage == STAGE_INITIALIZING) attributes.add("onEnqueuedStart");
      if (onSkippedToNextTrackBuildStage == STAGE_INITIALIZING) attributes.add("onSkippedToNextTrack");
      return "Cannot build EnqueueMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @deprecated This class is not intended to be used by clients. It is public for internal use by generated code.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from="EnqueueMediaMethod", generator="Immutables")
  public static final class Json extends EnqueueMediaMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore String mediaId;
    @JsonIgnore String audioUri;
    @JsonIgnore String audioStreamFormat;
    @JsonIgnore boolean onEnqueuedStartIsSet;
    @JsonIgnore List<Method> onEnqueuedStart = Collections.emptyList();
    @JsonIgnore boolean onSkippedToNextTrackIsSet;
    @JsonIgnore List<Method> onSkippedToNextTrack = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this.mediaId = mediaId;
    }
    @JsonProperty(required = true, value = "audioUri")
    public void setAudioUri(String audioUri) {
      this.audioUri = audioUri;
    }
    @JsonProperty("audioStreamFormat")
    public void setAudioStreamFormat(String audioStreamFormat) {
      this.audioStreamFormat = audioStreamFormat;
    }
    @JsonProperty("onEnqueuedStart")
    public void setOnEnqueuedStart(List<Method> onEnqueuedStart) {
      this.onEnqueuedStartIsSet = onEnqueuedStart != null;
      this.onEnqueuedStart = onEnqueuedStart;
    }
    @JsonProperty("onSkippedToNextTrack")
    public void setOnSkippedToNextTrack(List<Method> onSkippedToNextTrack) {
      this.onSkippedToNextTrackIsSet = onSkippedToNextTrack != null;
      this.onSkippedToNextTrack = onSkippedToNextTrack;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
    @Override
    public String audioUri() { throw new UnsupportedOperationException(); }
    @Override
    public String audioStreamFormat() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnqueuedStart() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSkippedToNextTrack() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is not intended to be used by clients. It is a framework entry point.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnqueueMediaMethod fromJson(Json json) {
    ImmutableEnqueueMediaMethod.Builder builder = ImmutableEnqueueMediaMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.mediaId != null) {
      builder.mediaId(json.mediaId);
    }
    if (json.audioUri != null) {
      builder.audioUri(json.audioUri);
    }
    if (json.audioStreamFormat != null) {
      builder.audioStreamFormat(json.audioStreamFormat);
    }
    if (json.onEnqueuedStartIsSet) {
      builder.addAllOnEnqueuedStart(json.onEnqueuedStart);
    }
    if (json.onSkippedToNextTrackIsSet) {
      builder.addAllOnSkippedToNextTrack(json.onSkippedToNextTrack);
    }
    return builder.build();
  }

  private static <K> List<K> createUnmodifiableList(boolean clone, List<? extends K> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<K>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
}
