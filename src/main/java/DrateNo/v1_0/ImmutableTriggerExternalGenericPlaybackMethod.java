package DrateNo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import Podcast.Web.EligibilityInterface.UpsellType;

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
 * Immutable implementation of {@link TriggerExternalGenericPlaybackMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTriggerExternalGenericPlaybackMethod.builder()}.
 */
@Generated(from = "TriggerExternalGenericPlaybackMethod", generator = "Immutables")
public final class ImmutableTriggerExternalGenericPlaybackMethod
    extends TriggerExternalGenericPlaybackMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<PlayableContent> content;
  private final int startingIndex;
  private final Boolean shouldOpenNowPlayingScreen;
  private final String nextToken;
  private final UpsellType upsellType;

  private ImmutableTriggerExternalGenericPlaybackMethod(
      Queue queue,
      Boolean forced,
      List<PlayableContent> content,
      int startingIndex,
      Boolean shouldOpenNowPlayingScreen,
      String nextToken,
      UpsellType upsellType) {
    this.queue = queue;
    this.forced = forced;
    this.content = content;
    this.startingIndex = startingIndex;
    this.shouldOpenNowPlayingScreen = shouldOpenNowPlayingScreen;
    this.nextToken = nextToken;
    this.upsellType = upsellType;
    this.initShim = null;
  }

  private ImmutableTriggerExternalGenericPlaybackMethod(Builder builder) {
    this.queue = builder.queue;
    this.content = builder.content == null ? null : createUnmodifiableList(true, builder.content);
    this.shouldOpenNowPlayingScreen = builder.shouldOpenNowPlayingScreen;
    this.nextToken = builder.nextToken;
    this.upsellType = builder.upsellType;
    if (builder.forced != null) {
      this.initShim.forced(builder.forced);
    }
    if (builder.startingIndexIsSet()) {
      this.initShim.startingIndex(builder.startingIndex);
    }
    this.forced = this.initShim.forced();
    this.startingIndex = this.initShim.startingIndex();
    this.initShim = null;
  }

  // The int parameter is ignored.
  public ImmutableTriggerExternalGenericPlaybackMethod(
      ImmutableTriggerExternalGenericPlaybackMethod.Builder builder,
      int marker) {
    this(builder);
  }

  /**
   * Creates a builder for {@link ImmutableTriggerExternalGenericPlaybackMethod ImmutableTriggerExternalGenericPlaybackMethod}.
   * <pre>
   * ImmutableTriggerExternalGenericPlaybackMethod.builder()
   *    .queue(Queue) // required {@link TriggerExternalGenericPlaybackMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TriggerExternalGenericPlaybackMethod#forced() forced}
   *    .addContent|addAllContent(PlayableContent) // {@link TriggerExternalGenericPlaybackMethod#content() content} elements
   *    .startingIndex(int) // optional {@link TriggerExternalGenericPlaybackMethod#startingIndex() startingIndex}
   *    .shouldOpenNowPlayingScreen(Boolean | null) // nullable {@link TriggerExternalGenericPlaybackMethod#shouldOpenNowPlayingScreen() shouldOpenNowPlayingScreen}
   *    .nextToken(String | null) // nullable {@link TriggerExternalGenericPlaybackMethod#nextToken() nextToken}
   *    .upsellType(UpsellType | null) // nullable {@link TriggerExternalGenericPlaybackMethod#upsellType() upsellType}
   *    .build();
   * </pre>
   * @return A new ImmutableTriggerExternalGenericPlaybackMethod builder
   */
  public static ImmutableTriggerExternalGenericPlaybackMethod.Builder builder() {
    return new ImmutableTriggerExternalGenericPlaybackMethod.Builder();
  }

  /**
   * Creates an immutable copy of a {@link TriggerExternalGenericPlaybackMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TriggerExternalGenericPlaybackMethod instance
   */
  public static ImmutableTriggerExternalGenericPlaybackMethod copyOf(TriggerExternalGenericPlaybackMethod instance) {
    if (instance instanceof ImmutableTriggerExternalGenericPlaybackMethod) {
      return (ImmutableTriggerExternalGenericPlaybackMethod) instance;
    }
    return ImmutableTriggerExternalGenericPlaybackMethod.builder()
        .from(instance)
        .build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Returns the value of the {@link #queue() queue} attribute.
   * @return A queue instance
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "TriggerExternalGenericPlaybackMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    // The int parameter is ignored.
    public InitShim(int marker) {
      this();
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forcedInitialize = ImmutableTriggerExternalGenericPlaybackMethod.super.forced();
        this.forced = Objects.requireNonNull(forcedInitialize, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte startingIndexBuildStage = STAGE_UNINITIALIZED;
    private int startingIndex;

    public int startingIndex() {
      if (startingIndexBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (startingIndexBuildStage == STAGE_UNINITIALIZED) {
        startingIndexBuildStage = STAGE_INITIALIZING;
        int startingIndexInitialize = ImmutableTriggerExternalGenericPlaybackMethod.super.startingIndex();
        this.startingIndex = startingIndexInitialize;
        startingIndexBuildStage = STAGE_INITIALIZED;
      }
      return this.startingIndex;
    }

    public void startingIndex(int startingIndex) {
      this.startingIndex = startingIndex;
      startingIndexBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (startingIndexBuildStage == STAGE_INITIALIZING) attributes.add("startingIndex");
      return "Cannot build TriggerExternalGenericPlaybackMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Returns the value of the {@link #forced() forced} attribute.
   * @return The initialized value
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
   * Returns the value of the {@link #content() content} attribute.
   * @return A content value
   */
  @JsonProperty("content")
  @Override
  public List<PlayableContent> content() {
    return content;
  }

  /**
   * Returns the value of the {@link #startingIndex() startingIndex} attribute.
   * @return The initialized value
   */
  @JsonProperty("startingIndex")
  @Override
  public int startingIndex() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.startingIndex()
        : this.startingIndex;
  }

  /**
   * Returns the value of the {@link #shouldOpenNowPlayingScreen() shouldOpenNowPlayingScreen} attribute.
   * @return A shouldOpenNowPlayingScreen instance
   */
  @JsonProperty("shouldOpenNowPlayingScreen")
  @Override
  public Boolean shouldOpenNowPlayingScreen() {
    return shouldOpenNowPlayingScreen;
  }

  /**
   * Returns the value of the {@link #nextToken() nextToken} attribute.
   * @return A nextToken instance
   */
  @JsonProperty("nextToken")
  @Override
  public String nextToken() {
    return nextToken;
  }

  /**
   * Returns the value of the {@link #upsellType() upsellType} attribute.
   * @return A upsellType instance
   */
  @JsonProperty("upsellType")
  @Override
  public UpsellType upsellType() {
    return upsellType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        newValue,
        this.forced,
        this.content,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        newValue,
        this.content,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TriggerExternalGenericPlaybackMethod#content() content}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withContent(Iterable<? extends PlayableContent> elements) {
    if (this.content == elements) return this;
    List<PlayableContent> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        newValue,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TriggerExternalGenericPlaybackMethod#content() content}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withContent(PlayableContent... elements) {
    if (elements == null) {
      if (this.content == null) return this;
      List<PlayableContent> newValue = null;
      return new ImmutableTriggerExternalGenericPlaybackMethod(
          this.queue,
          this.forced,
          newValue,
          this.startingIndex,
          this.shouldOpenNowPlayingScreen,
          this.nextToken,
          this.upsellType);
    }
    List<PlayableContent> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        newValue,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#startingIndex() startingIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startingIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withStartingIndex(int value) {
    if (this.startingIndex == value) return this;
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        this.content,
        value,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#shouldOpenNowPlayingScreen() shouldOpenNowPlayingScreen} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldOpenNowPlayingScreen (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withShouldOpenNowPlayingScreen(Boolean value) {
    if (Objects.equals(this.shouldOpenNowPlayingScreen, value)) return this;
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        this.content,
        this.startingIndex,
        value,
        this.nextToken,
        this.upsellType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#nextToken() nextToken} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextToken (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withNextToken(String value) {
    if (Objects.equals(this.nextToken, value)) return this;
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        this.content,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        value,
        this.upsellType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalGenericPlaybackMethod#upsellType() upsellType} attribute.
   * An equality check is used on object references to prevent copying of the same value by returning {@code this}.
   * @param value A new value for upsellType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalGenericPlaybackMethod withUpsellType(UpsellType value) {
    if (this.upsellType == value) return this;
    return new ImmutableTriggerExternalGenericPlaybackMethod(
        this.queue,
        this.forced,
        this.content,
        this.startingIndex,
        this.shouldOpenNowPlayingScreen,
        this.nextToken,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTriggerExternalGenericPlaybackMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTriggerExternalGenericPlaybackMethod
        && equalsByValue((ImmutableTriggerExternalGenericPlaybackMethod) another);
  }

  private boolean equalsByValue(ImmutableTriggerExternalGenericPlaybackMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(content, another.content)
        && startingIndex == another.startingIndex
        && Objects.equals(shouldOpenNowPlayingScreen, another.shouldOpenNowPlayingScreen)
        && Objects.equals(nextToken, another.nextToken)
        && Objects.equals(upsellType, another.upsellType);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code content}, {@code startingIndex}, {@code shouldOpenNowPlayingScreen}, {@code nextToken}, {@code upsellType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(content);
    h += (h << 5) + startingIndex;
    h += (h << 5) + Objects.hashCode(shouldOpenNowPlayingScreen);
    h += (h << 5) + Objects.hashCode(nextToken);
    h += (h << 5) + Objects.hashCode(upsellType);
    return h;
  }

  /**
   * Prints the immutable value {@code TriggerExternalGenericPlaybackMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TriggerExternalGenericPlaybackMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", content=" + content
        + ", startingIndex=" + startingIndex
        + ", shouldOpenNowPlayingScreen=" + shouldOpenNowPlayingScreen
        + ", nextToken=" + nextToken
        + ", upsellType=" + upsellType
        + "}";
  }

  /**
   * Builds an immutable instance from the values collected by a {@link Json} instance.
   * @param json A JSON-bound instance
   * @return An immutable TriggerExternalGenericPlaybackMethod instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTriggerExternalGenericPlaybackMethod fromJson(Json json) {
    ImmutableTriggerExternalGenericPlaybackMethod.Builder builder = ImmutableTriggerExternalGenericPlaybackMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._content != null) {
      builder.addAllContent(json._content);
    }
    if (json.startingIndexIsSet) {
      builder.startingIndex(json._startingIndex);
    }
    if (json._shouldOpenNowPlayingScreen != null) {
      builder.shouldOpenNowPlayingScreen(json._shouldOpenNowPlayingScreen);
    }
    if (json._nextToken != null) {
      builder.nextToken(json._nextToken);
    }
    if (json._upsellType != null) {
      builder.upsellType(json._upsellType);
    }
    return builder.build();
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds instances of type {@link ImmutableTriggerExternalGenericPlaybackMethod ImmutableTriggerExternalGenericPlaybackMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TriggerExternalGenericPlaybackMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_STARTING_INDEX = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<PlayableContent> content = null;
    private int startingIndex;
    private Boolean shouldOpenNowPlayingScreen;
    private String nextToken;
    private UpsellType upsellType;

    private Builder() {
    }

    // The int parameter is ignored.
    public Builder(int marker) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TriggerExternalGenericPlaybackMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TriggerExternalGenericPlaybackMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TriggerExternalGenericPlaybackMethod) {
        TriggerExternalGenericPlaybackMethod instance = (TriggerExternalGenericPlaybackMethod) object;
        UpsellType upsellTypeValue = instance.upsellType();
        if (upsellTypeValue != null) {
          upsellType(upsellTypeValue);
        }
        forced(instance.forced());
        String nextTokenValue = instance.nextToken();
        if (nextTokenValue != null) {
          nextToken(nextTokenValue);
        }
        Boolean shouldOpenNowPlayingScreenValue = instance.shouldOpenNowPlayingScreen();
        if (shouldOpenNowPlayingScreenValue != null) {
          shouldOpenNowPlayingScreen(shouldOpenNowPlayingScreenValue);
        }
        List<PlayableContent> contentValue = instance.content();
        if (contentValue != null) {
          addAllContent(contentValue);
        }
        queue(instance.queue());
        startingIndex(instance.startingIndex());
        bits |= 0x1;
        bits |= 0x2;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link TriggerExternalGenericPlaybackMethod#content() content} list.
     * @param element A content element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContent(PlayableContent element) {
      if (this.content == null) {
        this.content = new ArrayList<PlayableContent>();
      }
      this.content.add(Objects.requireNonNull(element, "content element"));
      return this;
    }

    /**
     * Adds elements to {@link TriggerExternalGenericPlaybackMethod#content() content} list.
     * @param elements An array of content elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContent(PlayableContent... elements) {
      if (this.content == null) {
        this.content = new ArrayList<PlayableContent>();
      }
      for (PlayableContent element : elements) {
        this.content.add(Objects.requireNonNull(element, "content element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements of {@link TriggerExternalGenericPlaybackMethod#content() content} list.
     * @param elements An iterable of content elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("content")
    public final Builder content(Iterable<? extends PlayableContent> elements) {
      if (elements == null) {
        this.content = null;
        return this;
      }
      this.content = new ArrayList<PlayableContent>();
      return addAllContent(elements);
    }

    /**
     * Adds elements to {@link TriggerExternalGenericPlaybackMethod#content() content} list.
     * @param elements An iterable of content elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllContent(Iterable<? extends PlayableContent> elements) {
      Objects.requireNonNull(elements, "content element");
      if (this.content == null) {
        this.content = new ArrayList<PlayableContent>();
      }
      for (PlayableContent element : elements) {
        this.content.add(Objects.requireNonNull(element, "content element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#startingIndex() startingIndex} attribute.
     * @param startingIndex The value for startingIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("startingIndex")
    public final Builder startingIndex(int startingIndex) {
      this.startingIndex = startingIndex;
      optBits |= OPT_BIT_STARTING_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#shouldOpenNowPlayingScreen() shouldOpenNowPlayingScreen} attribute.
     * @param shouldOpenNowPlayingScreen The value for shouldOpenNowPlayingScreen (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldOpenNowPlayingScreen")
    public final Builder shouldOpenNowPlayingScreen(Boolean shouldOpenNowPlayingScreen) {
      this.shouldOpenNowPlayingScreen = shouldOpenNowPlayingScreen;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#nextToken() nextToken} attribute.
     * @param nextToken The value for nextToken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextToken")
    public final Builder nextToken(String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalGenericPlaybackMethod#upsellType() upsellType} attribute.
     * @param upsellType The value for upsellType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upsellType")
    public final Builder upsellType(UpsellType upsellType) {
      this.upsellType = upsellType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTriggerExternalGenericPlaybackMethod ImmutableTriggerExternalGenericPlaybackMethod}.
     * @return An immutable instance of TriggerExternalGenericPlaybackMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTriggerExternalGenericPlaybackMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTriggerExternalGenericPlaybackMethod(this, 0);
    }

    private boolean startingIndexIsSet() {
      return (optBits & OPT_BIT_STARTING_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build TriggerExternalGenericPlaybackMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A simple machinery to build object from JSON
   * Methods are far from thread-safe
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TriggerExternalGenericPlaybackMethod", generator = "Immutables")
  public static final class Json extends TriggerExternalGenericPlaybackMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<PlayableContent> _content = null;
    @JsonIgnore
    int _startingIndex;
    @JsonIgnore
    boolean startingIndexIsSet;
    @JsonIgnore
    Boolean _shouldOpenNowPlayingScreen;
    @JsonIgnore
    String _nextToken;
    @JsonIgnore
    UpsellType _upsellType;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("content")
    public void setContent(List<PlayableContent> content) {
      this._content = content;
    }
    @JsonProperty("startingIndex")
    public void setStartingIndex(int startingIndex) {
      this._startingIndex = startingIndex;
      this.startingIndexIsSet = true;
    }
    @JsonProperty("shouldOpenNowPlayingScreen")
    public void setShouldOpenNowPlayingScreen(Boolean shouldOpenNowPlayingScreen) {
      this._shouldOpenNowPlayingScreen = shouldOpenNowPlayingScreen;
    }
    @JsonProperty("nextToken")
    public void setNextToken(String nextToken) {
      this._nextToken = nextToken;
    }
    @JsonProperty("upsellType")
    public void setUpsellType(UpsellType upsellType) {
      this._upsellType = upsellType;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<PlayableContent> content() { throw new UnsupportedOperationException(); }
    @Override
    public int startingIndex() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean shouldOpenNowPlayingScreen() { throw new UnsupportedOperationException(); }
    @Override
    public String nextToken() { throw new UnsupportedOperationException(); }
    @Override
    public UpsellType upsellType() { throw new UnsupportedOperationException(); }
  }
}
