package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import MelviVo.v1_0.ThumbsUpControlStateElement;

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement;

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

@Generated(from = "SetLikeActionMethod", generator = "Immutables")
public final class ImmutableSetLikeActionMethod extends SetLikeActionMethod {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final String contextToken;
  private final String contextMediaId;
  private final String audioCatalogId;
  private final ThumbsUpControlStateElement thumbsUp;
  private final List<Method> onThumbsUp;
  private final List<Method> onUndoThumbsUp;
  private final OverflowMenuItemElement favoriteItem;

  private ImmutableSetLikeActionMethod(
      Queue queue,
      Boolean forced,
      String contextToken,
      String contextMediaId,
      String audioCatalogId,
      ThumbsUpControlStateElement thumbsUp,
      List<Method> onThumbsUp,
      List<Method> onUndoThumbsUp,
      OverflowMenuItemElement favoriteItem) {
    this.queue = queue;
    this.forced = forced;
    this.contextToken = contextToken;
    this.contextMediaId = contextMediaId;
    this.audioCatalogId = audioCatalogId;
    this.thumbsUp = thumbsUp;
    this.onThumbsUp = onThumbsUp;
    this.onUndoThumbsUp = onUndoThumbsUp;
    this.favoriteItem = favoriteItem;
    this.initShim = null;
  }

  private ImmutableSetLikeActionMethod(Builder builder) {
    this.queue = builder.queue;
    this.contextToken = builder.contextToken;
    this.contextMediaId = builder.contextMediaId;
    this.audioCatalogId = builder.audioCatalogId;
    this.thumbsUp = builder.thumbsUp;
    this.favoriteItem = builder.favoriteItem;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onThumbsUpIsSet()) {
      initShim.onThumbsUp(createUnmodifiableList(true, builder.onThumbsUp));
    }
    if (builder.onUndoThumbsUpIsSet()) {
      initShim.onUndoThumbsUp(createUnmodifiableList(true, builder.onUndoThumbsUp));
    }
    this.forced = initShim.forced();
    this.onThumbsUp = initShim.onThumbsUp();
    this.onUndoThumbsUp = initShim.onUndoThumbsUp();
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }

      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableSetLikeActionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && contextToken.equals(another.contextToken)
        && contextMediaId.equals(another.contextMediaId)
        && audioCatalogId.equals(another.audioCatalogId)
        && Objects.equals(thumbsUp, another.thumbsUp)
        && onThumbsUp.equals(another.onThumbsUp)
        && onUndoThumbsUp.equals(another.onUndoThumbsUp)
        && Objects.equals(favoriteItem, another.favoriteItem);
  }

  /**
   * Returns a new builder to create a direct value object.
   * @return builder to create a direct value object
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates an immutable copy of a {@link SetLikeActionMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetLikeActionMethod instance
   */
  public static ImmutableSetLikeActionMethod copyOf(SetLikeActionMethod instance) {
    if (instance instanceof ImmutableSetLikeActionMethod) {
      return (ImmutableSetLikeActionMethod) instance;
    }
    return ImmutableSetLikeActionMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct an immutable instance from JSON.
   * @deprecated For internal use only
   * @return An immutable instance of the value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetLikeActionMethod fromJson(Json json) {
    Builder builder = ImmutableSetLikeActionMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._contextToken != null) {
      builder.contextToken(json._contextToken);
    }
    if (json._contextMediaId != null) {
      builder.contextMediaId(json._contextMediaId);
    }
    if (json._audioCatalogId != null) {
      builder.audioCatalogId(json._audioCatalogId);
    }
    if (json._thumbsUp != null) {
      builder.thumbsUp(json._thumbsUp);
    }
    if (json.onThumbsUpIsSet) {
      builder.addAllOnThumbsUp(json._onThumbsUp);
    }
    if (json.onUndoThumbsUpIsSet) {
      builder.addAllOnUndoThumbsUp(json._onUndoThumbsUp);
    }
    if (json._favoriteItem != null) {
      builder.favoriteItem(json._favoriteItem);
    }
    return builder.build();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetLikeActionMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetLikeActionMethod
        && equalsByValue((ImmutableSetLikeActionMethod) another);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code contextToken}, {@code contextMediaId}, {@code audioCatalogId}, {@code thumbsUp}, {@code onThumbsUp}, {@code onUndoThumbsUp}, {@code favoriteItem}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + contextToken.hashCode();
    h += (h << 5) + contextMediaId.hashCode();
    h += (h << 5) + audioCatalogId.hashCode();
    h += (h << 5) + Objects.hashCode(thumbsUp);
    h += (h << 5) + onThumbsUp.hashCode();
    h += (h << 5) + onUndoThumbsUp.hashCode();
    h += (h << 5) + Objects.hashCode(favoriteItem);
    return h;
  }

  /**
   * Prints the immutable value {@code SetLikeActionMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetLikeActionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", contextToken=" + contextToken
        + ", contextMediaId=" + contextMediaId
        + ", audioCatalogId=" + audioCatalogId
        + ", thumbsUp=" + thumbsUp
        + ", onThumbsUp=" + onThumbsUp
        + ", onUndoThumbsUp=" + onUndoThumbsUp
        + ", favoriteItem=" + favoriteItem
        + "}";
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code contextToken} attribute
   */
  @Override
  @JsonProperty(required = true, value = "contextToken")
  public String contextToken() {
    return contextToken;
  }

  /**
   * @return The value of the {@code contextMediaId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "contextMediaId")
  public String contextMediaId() {
    return contextMediaId;
  }

  /**
   * @return The value of the {@code audioCatalogId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "audioCatalogId")
  public String audioCatalogId() {
    return audioCatalogId;
  }

  /**
   * @return The value of the {@code thumbsUp} attribute
   */
  @Override
  @JsonProperty("thumbsUp")
  public ThumbsUpControlStateElement thumbsUp() {
    return thumbsUp;
  }

  /**
   * @return The value of the {@code onThumbsUp} attribute
   */
  @Override
  @JsonProperty("onThumbsUp")
  public List<Method> onThumbsUp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onThumbsUp()
        : this.onThumbsUp;
  }

  /**
   * @return The value of the {@code onUndoThumbsUp} attribute
   */
  @Override
  @JsonProperty("onUndoThumbsUp")
  public List<Method> onUndoThumbsUp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onUndoThumbsUp()
        : this.onUndoThumbsUp;
  }

  /**
   * @return The value of the {@code favoriteItem} attribute
   */
  @Override
  @JsonProperty("favoriteItem")
  public OverflowMenuItemElement favoriteItem() {
    return favoriteItem;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLikeActionMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetLikeActionMethod(
        this.queue,
        newValue,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetLikeActionMethod#onThumbsUp() onThumbsUp}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withOnThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        newValue,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetLikeActionMethod#onThumbsUp() onThumbsUp}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onThumbsUp elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withOnThumbsUp(Iterable<? extends Method> elements) {
    if (this.onThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        newValue,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withOnUndoThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        newValue,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUndoThumbsUp elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withOnUndoThumbsUp(Iterable<? extends Method> elements) {
    if (this.onUndoThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        newValue,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link SetLikeActionMethod#thumbsUp() thumbsUp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for thumbsUp
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withThumbsUp(ThumbsUpControlStateElement value) {
    if (this.thumbsUp == value) return this;
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        value,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLikeActionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetLikeActionMethod(
        newValue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLikeActionMethod#contextToken() contextToken} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLikeActionMethod withContextToken(String value) {
    if (this.contextToken.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "contextToken");
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        newValue,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLikeActionMethod#contextMediaId() contextMediaId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLikeActionMethod withContextMediaId(String value) {
    if (this.contextMediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "contextMediaId");
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        newValue,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLikeActionMethod#audioCatalogId() audioCatalogId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioCatalogId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLikeActionMethod withAudioCatalogId(String value) {
    if (this.audioCatalogId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "audioCatalogId");
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        newValue,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.favoriteItem);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link SetLikeActionMethod#favoriteItem() favoriteItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for favoriteItem
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetLikeActionMethod withFavoriteItem(OverflowMenuItemElement value) {
    if (this.favoriteItem == value) return this;
    return new ImmutableSetLikeActionMethod(
        this.queue,
        this.forced,
        this.contextToken,
        this.contextMediaId,
        this.audioCatalogId,
        this.thumbsUp,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        value);
  }

  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetLikeActionMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onThumbsUpBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onThumbsUp;

    public List<Method> onThumbsUp() {
      if (onThumbsUpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onThumbsUpBuildStage == STAGE_UNINITIALIZED) {
        onThumbsUpBuildStage = STAGE_INITIALIZING;
        this.onThumbsUp = createUnmodifiableList(false, createSafeList(ImmutableSetLikeActionMethod.super.onThumbsUp(), true, false));
        onThumbsUpBuildStage = STAGE_INITIALIZED;
      }
      return this.onThumbsUp;
    }

    public void onThumbsUp(List<Method> onThumbsUp) {
      this.onThumbsUp = onThumbsUp;
      onThumbsUpBuildStage = STAGE_INITIALIZED;
    }

    private byte onUndoThumbsUpBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onUndoThumbsUp;

    public List<Method> onUndoThumbsUp() {
      if (onUndoThumbsUpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onUndoThumbsUpBuildStage == STAGE_UNINITIALIZED) {
        onUndoThumbsUpBuildStage = STAGE_INITIALIZING;
        this.onUndoThumbsUp = createUnmodifiableList(false, createSafeList(ImmutableSetLikeActionMethod.super.onUndoThumbsUp(), true, false));
        onUndoThumbsUpBuildStage = STAGE_INITIALIZED;
      }
      return this.onUndoThumbsUp;
    }

    public void onUndoThumbsUp(List<Method> onUndoThumbsUp) {
      this.onUndoThumbsUp = onUndoThumbsUp;
      onUndoThumbsUpBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onThumbsUpBuildStage == STAGE_INITIALIZING) attributes.add("onThumbsUp");
      if (onUndoThumbsUpBuildStage == STAGE_INITIALIZING) attributes.add("onUndoThumbsUp");
      return "Cannot build SetLikeActionMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This JSON-binding annotated class is intended for use only by Jackson.
   * Pre-init stage representation of immutable value {@code SetLikeActionMethod} type.
   * @see SetLikeActionMethod
   * @see ImmutableSetLikeActionMethod
   * @deprecated For internal use only
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetLikeActionMethod", generator = "Immutables")
  public static final class Json extends SetLikeActionMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _contextToken;
    @JsonIgnore
    String _contextMediaId;
    @JsonIgnore
    String _audioCatalogId;
    @JsonIgnore
    ThumbsUpControlStateElement _thumbsUp;
    @JsonIgnore
    List<Method> _onThumbsUp = Collections.emptyList();
    @JsonIgnore
    boolean onThumbsUpIsSet;
    @JsonIgnore
    List<Method> _onUndoThumbsUp = Collections.emptyList();
    @JsonIgnore
    boolean onUndoThumbsUpIsSet;
    @JsonIgnore
    OverflowMenuItemElement _favoriteItem;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "contextToken")
    public void setContextToken(String contextToken) {
      this._contextToken = contextToken;
    }

    @JsonProperty(required = true, value = "contextMediaId")
    public void setContextMediaId(String contextMediaId) {
      this._contextMediaId = contextMediaId;
    }

    @JsonProperty(required = true, value = "audioCatalogId")
    public void setAudioCatalogId(String audioCatalogId) {
      this._audioCatalogId = audioCatalogId;
    }

    @JsonProperty("thumbsUp")
    public void setThumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this._thumbsUp = thumbsUp;
    }

    @JsonProperty("onThumbsUp")
    public void setOnThumbsUp(List<Method> onThumbsUp) {
      this._onThumbsUp = onThumbsUp;
      this.onThumbsUpIsSet = onThumbsUp != null;
    }

    @JsonProperty("onUndoThumbsUp")
    public void setOnUndoThumbsUp(List<Method> onUndoThumbsUp) {
      this._onUndoThumbsUp = onUndoThumbsUp;
      this.onUndoThumbsUpIsSet = onUndoThumbsUp != null;
    }

    @JsonProperty("favoriteItem")
    public void setFavoriteItem(OverflowMenuItemElement favoriteItem) {
      this._favoriteItem = favoriteItem;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String contextToken() { throw new UnsupportedOperationException(); }

    @Override
    public String contextMediaId() { throw new UnsupportedOperationException(); }

    @Override
    public String audioCatalogId() { throw new UnsupportedOperationException(); }

    @Override
    public ThumbsUpControlStateElement thumbsUp() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onThumbsUp() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onUndoThumbsUp() { throw new UnsupportedOperationException(); }

    @Override
    public OverflowMenuItemElement favoriteItem() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds instances of type {@link ImmutableSetLikeActionMethod ImmutableSetLikeActionMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetLikeActionMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_CONTEXT_TOKEN = 0x2L;
    private static final long INIT_BIT_CONTEXT_MEDIA_ID = 0x4L;
    private static final long INIT_BIT_AUDIO_CATALOG_ID = 0x8L;
    private static final long OPT_BIT_ON_THUMBS_UP = 0x1L;
    private static final long OPT_BIT_ON_UNDO_THUMBS_UP = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String contextToken;
    private String contextMediaId;
    private String audioCatalogId;
    private ThumbsUpControlStateElement thumbsUp;
    private List<Method> onThumbsUp = new ArrayList<Method>();
    private List<Method> onUndoThumbsUp = new ArrayList<Method>();
    private OverflowMenuItemElement favoriteItem;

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
     * Fill a builder with attribute values from the provided {@code SetLikeActionMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetLikeActionMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetLikeActionMethod) {
        SetLikeActionMethod instance = (SetLikeActionMethod) object;
        OverflowMenuItemElement favoriteItemValue = instance.favoriteItem();
        if (favoriteItemValue != null) {
          favoriteItem(favoriteItemValue);
        }
        audioCatalogId(instance.audioCatalogId());
        forced(instance.forced());
        addAllOnThumbsUp(instance.onThumbsUp());
        contextMediaId(instance.contextMediaId());
        ThumbsUpControlStateElement thumbsUpValue = instance.thumbsUp();
        if (thumbsUpValue != null) {
          thumbsUp(thumbsUpValue);
        }
        queue(instance.queue());
        addAllOnUndoThumbsUp(instance.onUndoThumbsUp());
        contextToken(instance.contextToken());
        // forced and queue are already copied, so the Method branch skips them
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
     * Initializes the value for the {@link Method#queue() queue} attribute.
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
     * Initializes the value for the {@link Method#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetLikeActionMethod#contextToken() contextToken} attribute.
     * @param contextToken The value for contextToken 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "contextToken")
    public final Builder contextToken(String contextToken) {
      this.contextToken = Objects.requireNonNull(contextToken, "contextToken");
      initBits &= ~INIT_BIT_CONTEXT_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLikeActionMethod#contextMediaId() contextMediaId} attribute.
     * @param contextMediaId The value for contextMediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "contextMediaId")
    public final Builder contextMediaId(String contextMediaId) {
      this.contextMediaId = Objects.requireNonNull(contextMediaId, "contextMediaId");
      initBits &= ~INIT_BIT_CONTEXT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLikeActionMethod#audioCatalogId() audioCatalogId} attribute.
     * @param audioCatalogId The value for audioCatalogId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "audioCatalogId")
    public final Builder audioCatalogId(String audioCatalogId) {
      this.audioCatalogId = Objects.requireNonNull(audioCatalogId, "audioCatalogId");
      initBits &= ~INIT_BIT_AUDIO_CATALOG_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link SetLikeActionMethod#thumbsUp() thumbsUp} to thumbsUp.
     * @param thumbsUp The value for thumbsUp
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbsUp")
    public final Builder thumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this.thumbsUp = thumbsUp;
      return this;
    }

    /**
     * Adds one element to {@link SetLikeActionMethod#onThumbsUp() onThumbsUp} list.
     * @param element A onThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsUp(Method element) {
      this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      optBits |= OPT_BIT_ON_THUMBS_UP;
      return this;
    }

    /**
     * Adds elements to {@link SetLikeActionMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An array of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsUp(Method... elements) {
      for (Method element : elements) {
        this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      }
      optBits |= OPT_BIT_ON_THUMBS_UP;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetLikeActionMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An iterable of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onThumbsUp")
    public final Builder onThumbsUp(Iterable<? extends Method> elements) {
      this.onThumbsUp.clear();
      return addAllOnThumbsUp(elements);
    }

    /**
     * Adds elements to {@link SetLikeActionMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An iterable of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnThumbsUp(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      }
      optBits |= OPT_BIT_ON_THUMBS_UP;
      return this;
    }

    /**
     * Adds one element to {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param element A onUndoThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsUp(Method element) {
      this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      optBits |= OPT_BIT_ON_UNDO_THUMBS_UP;
      return this;
    }

    /**
     * Adds elements to {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An array of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsUp(Method... elements) {
      for (Method element : elements) {
        this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      }
      optBits |= OPT_BIT_ON_UNDO_THUMBS_UP;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An iterable of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUndoThumbsUp")
    public final Builder onUndoThumbsUp(Iterable<? extends Method> elements) {
      this.onUndoThumbsUp.clear();
      return addAllOnUndoThumbsUp(elements);
    }

    /**
     * Adds elements to {@link SetLikeActionMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An iterable of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUndoThumbsUp(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      }
      optBits |= OPT_BIT_ON_UNDO_THUMBS_UP;
      return this;
    }

    /**
     * Initializes the optional value {@link SetLikeActionMethod#favoriteItem() favoriteItem} to favoriteItem.
     * @param favoriteItem The value for favoriteItem
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("favoriteItem")
    public final Builder favoriteItem(OverflowMenuItemElement favoriteItem) {
      this.favoriteItem = favoriteItem;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetLikeActionMethod ImmutableSetLikeActionMethod}.
     * @return An immutable instance of SetLikeActionMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetLikeActionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetLikeActionMethod(this);
    }

    private boolean onThumbsUpIsSet() {
      return (optBits & OPT_BIT_ON_THUMBS_UP) != 0;
    }

    private boolean onUndoThumbsUpIsSet() {
      return (optBits & OPT_BIT_ON_UNDO_THUMBS_UP) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_CONTEXT_TOKEN) != 0) attributes.add("contextToken");
      if ((initBits & INIT_BIT_CONTEXT_MEDIA_ID) != 0) attributes.add("contextMediaId");
      if ((initBits & INIT_BIT_AUDIO_CATALOG_ID) != 0) attributes.add("audioCatalogId");
      return "Cannot build SetLikeActionMethod, some of required attributes are not set " + attributes;
    }
  }
}
