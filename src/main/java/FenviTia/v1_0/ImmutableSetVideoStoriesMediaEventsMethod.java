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

@Generated(from = "SetVideoStoriesMediaEventsMethod", generator = "Immutables")
public final class ImmutableSetVideoStoriesMediaEventsMethod
    extends SetVideoStoriesMediaEventsMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SetVideoStoriesMediaEventsMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetVideoStoriesMediaEventsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesMediaEventsMethod.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onNavigateToNextBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNavigateToNext;

    public List<Method> onNavigateToNext() {
      if (onNavigateToNextBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNavigateToNextBuildStage == STAGE_UNINITIALIZED) {
        onNavigateToNextBuildStage = STAGE_INITIALIZING;
        this.onNavigateToNext = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesMediaEventsMethod.super.onNavigateToNext(), true, false));
        onNavigateToNextBuildStage = STAGE_INITIALIZED;
      }
      return this.onNavigateToNext;
    }

    public void onNavigateToNext(List<Method> onNavigateToNext) {
      this.onNavigateToNext = onNavigateToNext;
      onNavigateToNextBuildStage = STAGE_INITIALIZED;
    }

    private byte onNavigateToPreviousBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNavigateToPrevious;

    public List<Method> onNavigateToPrevious() {
      if (onNavigateToPreviousBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNavigateToPreviousBuildStage == STAGE_UNINITIALIZED) {
        onNavigateToPreviousBuildStage = STAGE_INITIALIZING;
        this.onNavigateToPrevious = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesMediaEventsMethod.super.onNavigateToPrevious(), true, false));
        onNavigateToPreviousBuildStage = STAGE_INITIALIZED;
      }
      return this.onNavigateToPrevious;
    }

    public void onNavigateToPrevious(List<Method> onNavigateToPrevious) {
      this.onNavigateToPrevious = onNavigateToPrevious;
      onNavigateToPreviousBuildStage = STAGE_INITIALIZED;
    }

    private byte onCloseBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onClose;

    public List<Method> onClose() {
      if (onCloseBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCloseBuildStage == STAGE_UNINITIALIZED) {
        onCloseBuildStage = STAGE_INITIALIZING;
        this.onClose = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesMediaEventsMethod.super.onClose(), true, false));
        onCloseBuildStage = STAGE_INITIALIZED;
      }
      return this.onClose;
    }

    public void onClose(List<Method> onClose) {
      this.onClose = onClose;
      onCloseBuildStage = STAGE_INITIALIZED;
    }

    private byte onVideoStoryTemplateQueueRequiredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onVideoStoryTemplateQueueRequired;

    public List<Method> onVideoStoryTemplateQueueRequired() {
      if (onVideoStoryTemplateQueueRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onVideoStoryTemplateQueueRequiredBuildStage == STAGE_UNINITIALIZED) {
        onVideoStoryTemplateQueueRequiredBuildStage = STAGE_INITIALIZING;
        this.onVideoStoryTemplateQueueRequired = createUnmodifiableList(false, createSafeList(ImmutableSetVideoStoriesMediaEventsMethod.super.onVideoStoryTemplateQueueRequired(), true, false));
        onVideoStoryTemplateQueueRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onVideoStoryTemplateQueueRequired;
    }

    public void onVideoStoryTemplateQueueRequired(List<Method> onVideoStoryTemplateQueueRequired) {
      this.onVideoStoryTemplateQueueRequired = onVideoStoryTemplateQueueRequired;
      onVideoStoryTemplateQueueRequiredBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onNavigateToNextBuildStage == STAGE_INITIALIZING) attributes.add("onNavigateToNext");
      if (onNavigateToPreviousBuildStage == STAGE_INITIALIZING) attributes.add("onNavigateToPrevious");
      if (onCloseBuildStage == STAGE_INITIALIZING) attributes.add("onClose");
      if (onVideoStoryTemplateQueueRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onVideoStoryTemplateQueueRequired");
      return "Cannot build SetVideoStoriesMediaEventsMethod, attribute initializers form cycle " + attributes;
    }
  }

  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onCreated;
  private final List<Method> onNavigateToNext;
  private final List<Method> onNavigateToPrevious;
  private final List<Method> onClose;
  private final List<Method> onVideoStoryTemplateQueueRequired;

  private ImmutableSetVideoStoriesMediaEventsMethod(
      Queue queue,
      Boolean forced,
      List<Method> onCreated,
      List<Method> onNavigateToNext,
      List<Method> onNavigateToPrevious,
      List<Method> onClose,
      List<Method> onVideoStoryTemplateQueueRequired) {
    this.queue = queue;
    this.forced = forced;
    this.onCreated = onCreated;
    this.onNavigateToNext = onNavigateToNext;
    this.onNavigateToPrevious = onNavigateToPrevious;
    this.onClose = onClose;
    this.onVideoStoryTemplateQueueRequired = onVideoStoryTemplateQueueRequired;
    this.initShim = null;
  }

  private ImmutableSetVideoStoriesMediaEventsMethod(ImmutableSetVideoStoriesMediaEventsMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onNavigateToNextIsSet()) {
      initShim.onNavigateToNext(createUnmodifiableList(true, builder.onNavigateToNext));
    }
    if (builder.onNavigateToPreviousIsSet()) {
      initShim.onNavigateToPrevious(createUnmodifiableList(true, builder.onNavigateToPrevious));
    }
    if (builder.onCloseIsSet()) {
      initShim.onClose(createUnmodifiableList(true, builder.onClose));
    }
    if (builder.onVideoStoryTemplateQueueRequiredIsSet()) {
      initShim.onVideoStoryTemplateQueueRequired(createUnmodifiableList(true, builder.onVideoStoryTemplateQueueRequired));
    }
    this.forced = initShim.forced();
    this.onCreated = initShim.onCreated();
    this.onNavigateToNext = initShim.onNavigateToNext();
    this.onNavigateToPrevious = initShim.onNavigateToPrevious();
    this.onClose = initShim.onClose();
    this.onVideoStoryTemplateQueueRequired = initShim.onVideoStoryTemplateQueueRequired();
    this.initShim = null;
  }

  /**
   * @return the value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of the {@code forced} attribute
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
   * @return the value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return the value of the {@code onNavigateToNext} attribute
   */
  @JsonProperty("onNavigateToNext")
  @Override
  public List<Method> onNavigateToNext() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onNavigateToNext()
        : this.onNavigateToNext;
  }

  /**
   * @return the value of the {@code onNavigateToPrevious} attribute
   */
  @JsonProperty("onNavigateToPrevious")
  @Override
  public List<Method> onNavigateToPrevious() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onNavigateToPrevious()
        : this.onNavigateToPrevious;
  }

  /**
   * @return the value of the {@code onClose} attribute
   */
  @JsonProperty("onClose")
  @Override
  public List<Method> onClose() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onClose()
        : this.onClose;
  }

  /**
   * @return the value of the {@code onVideoStoryTemplateQueueRequired} attribute
   */
  @JsonProperty("onVideoStoryTemplateQueueRequired")
  @Override
  public List<Method> onVideoStoryTemplateQueueRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onVideoStoryTemplateQueueRequired()
        : this.onVideoStoryTemplateQueueRequired;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesMediaEventsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoStoriesMediaEventsMethod(newValue, this.forced, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesMediaEventsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, newValue, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, newValue, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, newValue, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnNavigateToNext(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, newValue, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A iterable of onNavigateToNext elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnNavigateToNext(Iterable<? extends Method> elements) {
    if (this.onNavigateToNext == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, newValue, this.onNavigateToPrevious, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnNavigateToPrevious(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, newValue, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A iterable of onNavigateToPrevious elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnNavigateToPrevious(Iterable<? extends Method> elements) {
    if (this.onNavigateToPrevious == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, newValue, this.onClose, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onClose() onClose}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnClose(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, newValue, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onClose() onClose}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A iterable of onClose elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnClose(Iterable<? extends Method> elements) {
    if (this.onClose == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, newValue, this.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnVideoStoryTemplateQueueRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A iterable of onVideoStoryTemplateQueueRequired elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetVideoStoriesMediaEventsMethod withOnVideoStoryTemplateQueueRequired(Iterable<? extends Method> elements) {
    if (this.onVideoStoryTemplateQueueRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetVideoStoriesMediaEventsMethod(this.queue, this.forced, this.onCreated, this.onNavigateToNext, this.onNavigateToPrevious, this.onClose, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoStoriesMediaEventsMethod
        && equalsByValue((ImmutableSetVideoStoriesMediaEventsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoStoriesMediaEventsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onCreated.equals(another.onCreated)
        && onNavigateToNext.equals(another.onNavigateToNext)
        && onNavigateToPrevious.equals(another.onNavigateToPrevious)
        && onClose.equals(another.onClose)
        && onVideoStoryTemplateQueueRequired.equals(another.onVideoStoryTemplateQueueRequired);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onCreated}, {@code onNavigateToNext}, {@code onNavigateToPrevious}, {@code onClose}, {@code onVideoStoryTemplateQueueRequired}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onCreated.hashCode();
    h += (h << 5) + onNavigateToNext.hashCode();
    h += (h << 5) + onNavigateToPrevious.hashCode();
    h += (h << 5) + onClose.hashCode();
    h += (h << 5) + onVideoStoryTemplateQueueRequired.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoStoriesMediaEventsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetVideoStoriesMediaEventsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onCreated=" + onCreated
        + ", onNavigateToNext=" + onNavigateToNext
        + ", onNavigateToPrevious=" + onNavigateToPrevious
        + ", onClose=" + onClose
        + ", onVideoStoryTemplateQueueRequired=" + onVideoStoryTemplateQueueRequired
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetVideoStoriesMediaEventsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoStoriesMediaEventsMethod instance
   */
  public static ImmutableSetVideoStoriesMediaEventsMethod copyOf(SetVideoStoriesMediaEventsMethod instance) {
    if (instance instanceof ImmutableSetVideoStoriesMediaEventsMethod) {
      return (ImmutableSetVideoStoriesMediaEventsMethod) instance;
    }
    return ImmutableSetVideoStoriesMediaEventsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetVideoStoriesMediaEventsMethod ImmutableSetVideoStoriesMediaEventsMethod}.
   * <pre>
   * ImmutableSetVideoStoriesMediaEventsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetVideoStoriesMediaEventsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetVideoStoriesMediaEventsMethod#forced() forced}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated} elements
   *    .addOnNavigateToNext|addAllOnNavigateToNext(CoreInterface.v1_0.Method) // {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext} elements
   *    .addOnNavigateToPrevious|addAllOnNavigateToPrevious(CoreInterface.v1_0.Method) // {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious} elements
   *    .addOnClose|addAllOnClose(CoreInterface.v1_0.Method) // {@link SetVideoStoriesMediaEventsMethod#onClose() onClose} elements
   *    .addOnVideoStoryTemplateQueueRequired|addAllOnVideoStoryTemplateQueueRequired(CoreInterface.v1_0.Method) // {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetVideoStoriesMediaEventsMethod builder
   */
  public static ImmutableSetVideoStoriesMediaEventsMethod.Builder builder() {
    return new ImmutableSetVideoStoriesMediaEventsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetVideoStoriesMediaEventsMethod ImmutableSetVideoStoriesMediaEventsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoStoriesMediaEventsMethod", generator = "Immutables")
  public static final class Builder {

    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_NAVIGATE_TO_NEXT = 0x2L;
    private static final long OPT_BIT_ON_NAVIGATE_TO_PREVIOUS = 0x4L;
    private static final long OPT_BIT_ON_CLOSE = 0x8L;
    private static final long OPT_BIT_ON_VIDEO_STORY_TEMPLATE_QUEUE_REQUIRED = 0x10L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onNavigateToNext = new ArrayList<Method>();
    private List<Method> onNavigateToPrevious = new ArrayList<Method>();
    private List<Method> onClose = new ArrayList<Method>();
    private List<Method> onVideoStoryTemplateQueueRequired = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code SetVideoStoriesMediaEventsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoStoriesMediaEventsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetVideoStoriesMediaEventsMethod) {
        SetVideoStoriesMediaEventsMethod instance = (SetVideoStoriesMediaEventsMethod) object;
        addAllOnNavigateToNext(instance.onNavigateToNext());
        addAllOnClose(instance.onClose());
        forced(instance.forced());
        addAllOnNavigateToPrevious(instance.onNavigateToPrevious());
        addAllOnVideoStoryTemplateQueueRequired(instance.onVideoStoryTemplateQueueRequired());
        addAllOnCreated(instance.onCreated());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link SetVideoStoriesMediaEventsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetVideoStoriesMediaEventsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext} list.
     * @param element A onNavigateToNext element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNavigateToNext(Method element) {
      this.onNavigateToNext.add(Objects.requireNonNull(element, "onNavigateToNext element"));
      optBits |= OPT_BIT_ON_NAVIGATE_TO_NEXT;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext} list.
     * @param elements An array of onNavigateToNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNavigateToNext(Method... elements) {
      for (Method element : elements) {
        this.onNavigateToNext.add(Objects.requireNonNull(element, "onNavigateToNext element"));
      }
      optBits |= OPT_BIT_ON_NAVIGATE_TO_NEXT;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext} list.
     * @param elements An iterable of onNavigateToNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNavigateToNext")
    public final Builder onNavigateToNext(Iterable<? extends Method> elements) {
      this.onNavigateToNext.clear();
      return addAllOnNavigateToNext(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onNavigateToNext() onNavigateToNext} list.
     * @param elements An iterable of onNavigateToNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNavigateToNext(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNavigateToNext.add(Objects.requireNonNull(element, "onNavigateToNext element"));
      }
      optBits |= OPT_BIT_ON_NAVIGATE_TO_NEXT;
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious} list.
     * @param element A onNavigateToPrevious element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNavigateToPrevious(Method element) {
      this.onNavigateToPrevious.add(Objects.requireNonNull(element, "onNavigateToPrevious element"));
      optBits |= OPT_BIT_ON_NAVIGATE_TO_PREVIOUS;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious} list.
     * @param elements An array of onNavigateToPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNavigateToPrevious(Method... elements) {
      for (Method element : elements) {
        this.onNavigateToPrevious.add(Objects.requireNonNull(element, "onNavigateToPrevious element"));
      }
      optBits |= OPT_BIT_ON_NAVIGATE_TO_PREVIOUS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious} list.
     * @param elements An iterable of onNavigateToPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNavigateToPrevious")
    public final Builder onNavigateToPrevious(Iterable<? extends Method> elements) {
      this.onNavigateToPrevious.clear();
      return addAllOnNavigateToPrevious(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onNavigateToPrevious() onNavigateToPrevious} list.
     * @param elements An iterable of onNavigateToPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNavigateToPrevious(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNavigateToPrevious.add(Objects.requireNonNull(element, "onNavigateToPrevious element"));
      }
      optBits |= OPT_BIT_ON_NAVIGATE_TO_PREVIOUS;
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesMediaEventsMethod#onClose() onClose} list.
     * @param element A onClose element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClose(Method element) {
      this.onClose.add(Objects.requireNonNull(element, "onClose element"));
      optBits |= OPT_BIT_ON_CLOSE;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onClose() onClose} list.
     * @param elements An array of onClose elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClose(Method... elements) {
      for (Method element : elements) {
        this.onClose.add(Objects.requireNonNull(element, "onClose element"));
      }
      optBits |= OPT_BIT_ON_CLOSE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetVideoStoriesMediaEventsMethod#onClose() onClose} list.
     * @param elements An iterable of onClose elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onClose")
    public final Builder onClose(Iterable<? extends Method> elements) {
      this.onClose.clear();
      return addAllOnClose(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onClose() onClose} list.
     * @param elements An iterable of onClose elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnClose(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onClose.add(Objects.requireNonNull(element, "onClose element"));
      }
      optBits |= OPT_BIT_ON_CLOSE;
      return this;
    }

    /**
     * Adds one element to {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired} list.
     * @param element A onVideoStoryTemplateQueueRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnVideoStoryTemplateQueueRequired(Method element) {
      this.onVideoStoryTemplateQueueRequired.add(Objects.requireNonNull(element, "onVideoStoryTemplateQueueRequired element"));
      optBits |= OPT_BIT_ON_VIDEO_STORY_TEMPLATE_QUEUE_REQUIRED;
      return this;
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired} list.
     * @param elements An array of onVideoStoryTemplateQueueRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnVideoStoryTemplateQueueRequired(Method... elements) {
      for (Method element : elements) {
        this.onVideoStoryTemplateQueueRequired.add(Objects.requireNonNull(element, "onVideoStoryTemplateQueueRequired element"));
      }
      optBits |= OPT_BIT_ON_VIDEO_STORY_TEMPLATE_QUEUE_REQUIRED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired} list.
     * @param elements An iterable of onVideoStoryTemplateQueueRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onVideoStoryTemplateQueueRequired")
    public final Builder onVideoStoryTemplateQueueRequired(Iterable<? extends Method> elements) {
      this.onVideoStoryTemplateQueueRequired.clear();
      return addAllOnVideoStoryTemplateQueueRequired(elements);
    }

    /**
     * Adds elements to {@link SetVideoStoriesMediaEventsMethod#onVideoStoryTemplateQueueRequired() onVideoStoryTemplateQueueRequired} list.
     * @param elements An iterable of onVideoStoryTemplateQueueRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnVideoStoryTemplateQueueRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onVideoStoryTemplateQueueRequired.add(Objects.requireNonNull(element, "onVideoStoryTemplateQueueRequired element"));
      }
      optBits |= OPT_BIT_ON_VIDEO_STORY_TEMPLATE_QUEUE_REQUIRED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetVideoStoriesMediaEventsMethod ImmutableSetVideoStoriesMediaEventsMethod}.
     * @return An immutable instance of SetVideoStoriesMediaEventsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoStoriesMediaEventsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoStoriesMediaEventsMethod(this);
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    private boolean onNavigateToNextIsSet() {
      return (optBits & OPT_BIT_ON_NAVIGATE_TO_NEXT) != 0;
    }

    private boolean onNavigateToPreviousIsSet() {
      return (optBits & OPT_BIT_ON_NAVIGATE_TO_PREVIOUS) != 0;
    }

    private boolean onCloseIsSet() {
      return (optBits & OPT_BIT_ON_CLOSE) != 0;
    }

    private boolean onVideoStoryTemplateQueueRequiredIsSet() {
      return (optBits & OPT_BIT_ON_VIDEO_STORY_TEMPLATE_QUEUE_REQUIRED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetVideoStoriesMediaEventsMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json routing constructor for jackson.
   * @deprecated This constructor is not for use by the user, and is
   *             only for Jackson to use.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetVideoStoriesMediaEventsMethod fromJson(Json json) {
    ImmutableSetVideoStoriesMediaEventsMethod.Builder builder = ImmutableSetVideoStoriesMediaEventsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onNavigateToNextIsSet) {
      builder.addAllOnNavigateToNext(json._onNavigateToNext);
    }
    if (json.onNavigateToPreviousIsSet) {
      builder.addAllOnNavigateToPrevious(json._onNavigateToPrevious);
    }
    if (json.onCloseIsSet) {
      builder.addAllOnClose(json._onClose);
    }
    if (json.onVideoStoryTemplateQueueRequiredIsSet) {
      builder.addAllOnVideoStoryTemplateQueueRequired(json._onVideoStoryTemplateQueueRequired);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetVideoStoriesMediaEventsMethod", generator = "Immutables")
  public static final class Json extends SetVideoStoriesMediaEventsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onNavigateToNext = Collections.emptyList();
    @JsonIgnore
    boolean onNavigateToNextIsSet;
    @JsonIgnore
    List<Method> _onNavigateToPrevious = Collections.emptyList();
    @JsonIgnore
    boolean onNavigateToPreviousIsSet;
    @JsonIgnore
    List<Method> _onClose = Collections.emptyList();
    @JsonIgnore
    boolean onCloseIsSet;
    @JsonIgnore
    List<Method> _onVideoStoryTemplateQueueRequired = Collections.emptyList();
    @JsonIgnore
    boolean onVideoStoryTemplateQueueRequiredIsSet;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onNavigateToNext")
    public void setOnNavigateToNext(List<Method> onNavigateToNext) {
      this._onNavigateToNext = onNavigateToNext;
      this.onNavigateToNextIsSet = onNavigateToNext != null;
    }
    @JsonProperty("onNavigateToPrevious")
    public void setOnNavigateToPrevious(List<Method> onNavigateToPrevious) {
      this._onNavigateToPrevious = onNavigateToPrevious;
      this.onNavigateToPreviousIsSet = onNavigateToPrevious != null;
    }
    @JsonProperty("onClose")
    public void setOnClose(List<Method> onClose) {
      this._onClose = onClose;
      this.onCloseIsSet = onClose != null;
    }
    @JsonProperty("onVideoStoryTemplateQueueRequired")
    public void setOnVideoStoryTemplateQueueRequired(List<Method> onVideoStoryTemplateQueueRequired) {
      this._onVideoStoryTemplateQueueRequired = onVideoStoryTemplateQueueRequired;
      this.onVideoStoryTemplateQueueRequiredIsSet = onVideoStoryTemplateQueueRequired != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onNavigateToNext() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onNavigateToPrevious() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onClose() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onVideoStoryTemplateQueueRequired() { throw new UnsupportedOperationException(); }
  }

  @SuppressWarnings("unchecked")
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
}
