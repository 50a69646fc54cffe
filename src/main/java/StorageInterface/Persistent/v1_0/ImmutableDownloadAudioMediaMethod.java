package StorageInterface.Persistent.v1_0;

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

@Generated(from = "DownloadAudioMediaMethod", generator = "Immutables")
public final class ImmutableDownloadAudioMediaMethod
    extends DownloadAudioMediaMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final String uri;
  private final String destinationPath;
  private final List<Method> onDownloadCompleted;
  private final List<Method> onDownloadFailed;
  private final String title;
  private final String subtitle;
  private final String mediaId;
  private final AudioExtension audioExtension;
  private final String containerId;

  private ImmutableDownloadAudioMediaMethod(
      Queue queue,
      Boolean forced,
      String uri,
      String destinationPath,
      List<Method> onDownloadCompleted,
      List<Method> onDownloadFailed,
      String title,
      String subtitle,
      String mediaId,
      AudioExtension audioExtension,
      String containerId) {
    this.queue = queue;
    this.forced = forced;
    this.uri = uri;
    this.destinationPath = destinationPath;
    this.onDownloadCompleted = onDownloadCompleted;
    this.onDownloadFailed = onDownloadFailed;
    this.title = title;
    this.subtitle = subtitle;
    this.mediaId = mediaId;
    this.audioExtension = audioExtension;
    this.containerId = containerId;
    this.initShim = null;
  }

  private ImmutableDownloadAudioMediaMethod(ImmutableDownloadAudioMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.uri = builder.uri;
    this.destinationPath = builder.destinationPath;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.mediaId = builder.mediaId;
    this.audioExtension = builder.audioExtension;
    this.containerId = builder.containerId;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onDownloadCompletedIsSet()) {
      initShim.onDownloadCompleted(createUnmodifiableList(true, builder.onDownloadCompleted));
    }
    if (builder.onDownloadFailedIsSet()) {
      initShim.onDownloadFailed(createUnmodifiableList(true, builder.onDownloadFailed));
    }
    this.forced = initShim.forced();
    this.onDownloadCompleted = initShim.onDownloadCompleted();
    this.onDownloadFailed = initShim.onDownloadFailed();
    this.initShim = null;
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
   * @return The value of the {@code onDownloadCompleted} attribute
   */
  @JsonProperty("onDownloadCompleted")
  @Override
  public List<Method> onDownloadCompleted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDownloadCompleted()
        : this.onDownloadCompleted;
  }

  /**
   * @return The value of the {@code onDownloadFailed} attribute
   */
  @JsonProperty("onDownloadFailed")
  @Override
  public List<Method> onDownloadFailed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDownloadFailed()
        : this.onDownloadFailed;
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
   * @return The value of the {@code uri} attribute
   */
  @JsonProperty(required = true, value = "uri")
  @Override
  public String uri() {
    return uri;
  }

  /**
   * @return The value of the {@code destinationPath} attribute
   */
  @JsonProperty(required = true, value = "destinationPath")
  @Override
  public String destinationPath() {
    return destinationPath;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @JsonProperty(required = true, value = "subtitle")
  @Override
  public String subtitle() {
    return subtitle;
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
   * @return The value of the {@code audioExtension} attribute
   */
  @JsonProperty(required = true, value = "audioExtension")
  @Override
  public AudioExtension audioExtension() {
    return audioExtension;
  }

  /**
   * @return The value of the {@code containerId} attribute
   */
  @JsonProperty("containerId")
  @Override
  public String containerId() {
    return containerId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#forced() forced} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withForced(Boolean value) {
    if (this.forced.equals(Objects.requireNonNull(value, "forced"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        value,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted}.
   * @param entries The entries to set for the onDownloadCompleted collection
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withOnDownloadCompleted(Method... entries) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        newValue,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning the {@code this} object.
   * @param elements An iterable of onDownloadCompleted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withOnDownloadCompleted(Iterable<? extends Method> elements) {
    if (this.onDownloadCompleted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        newValue,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed}.
   * @param entries The entries to set for the onDownloadFailed collection
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withOnDownloadFailed(Method... entries) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        newValue,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning the {@code this} object.
   * @param elements An iterable of onDownloadFailed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withOnDownloadFailed(Iterable<? extends Method> elements) {
    if (this.onDownloadFailed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        newValue,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning the {@code this} object.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDownloadAudioMediaMethod(
        newValue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#uri() uri} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withUri(String value) {
    if (this.uri.equals(Objects.requireNonNull(value, "uri"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        value,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#destinationPath() destinationPath} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for destinationPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withDestinationPath(String value) {
    if (this.destinationPath.equals(Objects.requireNonNull(value, "destinationPath"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        value,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#title() title} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withTitle(String value) {
    if (this.title.equals(Objects.requireNonNull(value, "title"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        value,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#subtitle() subtitle} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withSubtitle(String value) {
    if (this.subtitle.equals(Objects.requireNonNull(value, "subtitle"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        value,
        this.mediaId,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#mediaId() mediaId} attribute.
   * A value equals (using {@link Object#equals(Object) equals} method) to the passed value is reused as attribute value, since instances of this class are immutable
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(Objects.requireNonNull(value, "mediaId"))) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        value,
        this.audioExtension,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#audioExtension() audioExtension} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning the {@code this} object.
   * @param value A new value for audioExtension
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withAudioExtension(AudioExtension value) {
    if (this.audioExtension == value) return this;
    AudioExtension newValue = Objects.requireNonNull(value, "audioExtension");
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        newValue,
        this.containerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadAudioMediaMethod#containerId() containerId} attribute.
   * A value equal (using {@link Objects#equals(Object, Object) Objects.equals}) to the current one returns the {@code this} object.
   * @param value A new value for containerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadAudioMediaMethod withContainerId(String value) {
    if (java.util.Objects.equals(this.containerId, value)) return this;
    return new ImmutableDownloadAudioMediaMethod(
        this.queue,
        this.forced,
        this.uri,
        this.destinationPath,
        this.onDownloadCompleted,
        this.onDownloadFailed,
        this.title,
        this.subtitle,
        this.mediaId,
        this.audioExtension,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDownloadAudioMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDownloadAudioMediaMethod
        && equalsByValue((ImmutableDownloadAudioMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableDownloadAudioMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && uri.equals(another.uri)
        && destinationPath.equals(another.destinationPath)
        && onDownloadCompleted.equals(another.onDownloadCompleted)
        && onDownloadFailed.equals(another.onDownloadFailed)
        && title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && mediaId.equals(another.mediaId)
        && audioExtension.equals(another.audioExtension)
        && Objects.equals(containerId, another.containerId);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code uri}, {@code destinationPath}, {@code onDownloadCompleted}, {@code onDownloadFailed}, {@code title}, {@code subtitle}, {@code mediaId}, {@code audioExtension}, {@code containerId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + uri.hashCode();
    h += (h << 5) + destinationPath.hashCode();
    h += (h << 5) + onDownloadCompleted.hashCode();
    h += (h << 5) + onDownloadFailed.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + audioExtension.hashCode();
    h += (h << 5) + Objects.hashCode(containerId);
    return h;
  }

  /**
   * Prints the immutable value {@code DownloadAudioMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DownloadAudioMediaMethod");
    builder
        .append("{")
        .append("queue")
        .append("=")
        .append(queue)
        .append(", ")
        .append("forced")
        .append("=")
        .append(forced)
        .append(", ")
        .append("uri")
        .append("=")
        .append(uri)
        .append(", ")
        .append("destinationPath")
        .append("=")
        .append(destinationPath)
        .append(", ")
        .append("onDownloadCompleted")
        .append("=")
        .append(onDownloadCompleted)
        .append(", ")
        .append("onDownloadFailed")
        .append("=")
        .append(onDownloadFailed)
        .append(", ")
        .append("title")
        .append("=")
        .append(title)
        .append(", ")
        .append("subtitle")
        .append("=")
        .append(subtitle)
        .append(", ")
        .append("mediaId")
        .append("=")
        .append(mediaId)
        .append(", ")
        .append("audioExtension")
        .append("=")
        .append(audioExtension)
        .append(", ")
        .append("containerId")
        .append("=")
        .append(containerId)
        .append("}");
    return builder.toString();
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

  /**
   * Creates an immutable copy of a {@link DownloadAudioMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DownloadAudioMediaMethod instance
   */
  public static ImmutableDownloadAudioMediaMethod copyOf(DownloadAudioMediaMethod instance) {
    if (instance instanceof ImmutableDownloadAudioMediaMethod) {
      return (ImmutableDownloadAudioMediaMethod) instance;
    }
    return ImmutableDownloadAudioMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDownloadAudioMediaMethod ImmutableDownloadAudioMediaMethod}.
   * <pre>
   * ImmutableDownloadAudioMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DownloadAudioMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DownloadAudioMediaMethod#forced() forced}
   *    .uri(String) // required {@link DownloadAudioMediaMethod#uri() uri}
   *    .destinationPath(String) // required {@link DownloadAudioMediaMethod#destinationPath() destinationPath}
   *    .addOnDownloadCompleted|addAllOnDownloadCompleted(CoreInterface.v1_0.Method) // {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted} elements
   *    .addOnDownloadFailed|addAllOnDownloadFailed(CoreInterface.v1_0.Method) // {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed} elements
   *    .title(String) // required {@link DownloadAudioMediaMethod#title() title}
   *    .subtitle(String) // required {@link DownloadAudioMediaMethod#subtitle() subtitle}
   *    .mediaId(String) // required {@link DownloadAudioMediaMethod#mediaId() mediaId}
   *    .audioExtension(StorageInterface.Persistent.v1_0.DownloadAudioMediaMethod.AudioExtension) // required {@link DownloadAudioMediaMethod#audioExtension() audioExtension}
   *    .containerId(String) // optional {@link DownloadAudioMediaMethod#containerId() containerId}
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadAudioMediaMethod builder
   */
  public static ImmutableDownloadAudioMediaMethod.Builder builder() {
    return new ImmutableDownloadAudioMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDownloadAudioMediaMethod ImmutableDownloadAudioMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "DownloadAudioMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URI = 0x2L;
    private static final long INIT_BIT_DESTINATION_PATH = 0x4L;
    private static final long INIT_BIT_TITLE = 0x8L;
    private static final long INIT_BIT_SUBTITLE = 0x10L;
    private static final long INIT_BIT_MEDIA_ID = 0x20L;
    private static final long INIT_BIT_AUDIO_EXTENSION = 0x40L;
    private static final long OPT_BIT_ON_DOWNLOAD_COMPLETED = 0x1L;
    private static final long OPT_BIT_ON_DOWNLOAD_FAILED = 0x2L;
    private long initBits = 0x7fL;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String uri;
    private String destinationPath;
    private List<Method> onDownloadCompleted = new ArrayList<Method>();
    private List<Method> onDownloadFailed = new ArrayList<Method>();
    private String title;
    private String subtitle;
    private String mediaId;
    private AudioExtension audioExtension;
    private String containerId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DownloadMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * All elements from the Iterables will be added to the collection properties.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DownloadAudioMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * All elements from the Iterables will be added to the collection properties.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadAudioMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * All elements from the Iterables will be added to the collection properties.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DownloadMethod) {
        DownloadMethod instance = (DownloadMethod) object;
        addAllOnDownloadFailed(instance.onDownloadFailed());
        destinationPath(instance.destinationPath());
        uri(instance.uri());
        addAllOnDownloadCompleted(instance.onDownloadCompleted());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3fL;
      }
      if (object instanceof DownloadAudioMediaMethod) {
        DownloadAudioMediaMethod instance = (DownloadAudioMediaMethod) object;
        if ((bits & 0x4L) == 0) {
          addAllOnDownloadCompleted(instance.onDownloadCompleted());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        subtitle(instance.subtitle());
        if ((bits & 0x8L) == 0) {
          addAllOnDownloadFailed(instance.onDownloadFailed());
          bits |= 0x8L;
        }
        title(instance.title());
        mediaId(instance.mediaId());
        if ((bits & 0x10L) == 0) {
          destinationPath(instance.destinationPath());
          bits |= 0x10L;
        }
        {
          String containerIdValue = instance.containerId();
          if (containerIdValue != null) {
            containerId(containerIdValue);
          }
        }
        if ((bits & 0x2L) == 0) {
          uri(instance.uri());
          bits |= 0x2L;
        }
        audioExtension(instance.audioExtension());
        if ((bits & 0x20L) == 0) {
          queue(instance.queue());
          bits |= 0x20L;
        }
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x20L) == 0) {
          queue(instance.queue());
        }
      }
    }

    private boolean onDownloadCompletedIsSet() {
      return (optBits & OPT_BIT_ON_DOWNLOAD_COMPLETED) != 0;
    }

    private boolean onDownloadFailedIsSet() {
      return (optBits & OPT_BIT_ON_DOWNLOAD_FAILED) != 0;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#queue() queue} attribute.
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
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#uri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "uri")
    public final Builder uri(String uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      initBits &= ~INIT_BIT_URI;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#destinationPath() destinationPath} attribute.
     * @param destinationPath The value for destinationPath 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "destinationPath")
    public final Builder destinationPath(String destinationPath) {
      this.destinationPath = Objects.requireNonNull(destinationPath, "destinationPath");
      initBits &= ~INIT_BIT_DESTINATION_PATH;
      return this;
    }

    /**
     * Adds one element to {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted} list.
     * @param element A onDownloadCompleted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDownloadCompleted(Method element) {
      this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
      optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
      return this;
    }

    /**
     * Adds elements to {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted} list.
     * @param elements An array of onDownloadCompleted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDownloadCompleted(Method... elements) {
      for (Method element : elements) {
        this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
      }
      optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted} list.
     * @param elements An iterable of onDownloadCompleted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDownloadCompleted")
    public final Builder onDownloadCompleted(Iterable<? extends Method> elements) {
      this.onDownloadCompleted.clear();
      return addAllOnDownloadCompleted(elements);
    }

    /**
     * Adds elements to {@link DownloadAudioMediaMethod#onDownloadCompleted() onDownloadCompleted} list.
     * @param elements An iterable of onDownloadCompleted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDownloadCompleted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
      }
      optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
      return this;
    }

    /**
     * Adds one element to {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed} list.
     * @param element A onDownloadFailed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDownloadFailed(Method element) {
      this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
      optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
      return this;
    }

    /**
     * Adds elements to {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed} list.
     * @param elements An array of onDownloadFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDownloadFailed(Method... elements) {
      for (Method element : elements) {
        this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
      }
      optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed} list.
     * @param elements An iterable of onDownloadFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDownloadFailed")
    public final Builder onDownloadFailed(Iterable<? extends Method> elements) {
      this.onDownloadFailed.clear();
      return addAllOnDownloadFailed(elements);
    }

    /**
     * Adds elements to {@link DownloadAudioMediaMethod#onDownloadFailed() onDownloadFailed} list.
     * @param elements An iterable of onDownloadFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDownloadFailed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
      }
      optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#subtitle() subtitle} attribute.
     * @param subtitle The value for subtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "subtitle")
    public final Builder subtitle(String subtitle) {
      this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#mediaId() mediaId} attribute.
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
     * Sets or replaces the single value for the {@link DownloadAudioMediaMethod#audioExtension() audioExtension} attribute.
     * @param audioExtension The value for audioExtension 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "audioExtension")
    public final Builder audioExtension(AudioExtension audioExtension) {
      this.audioExtension = Objects.requireNonNull(audioExtension, "audioExtension");
      initBits &= ~INIT_BIT_AUDIO_EXTENSION;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadAudioMediaMethod#containerId() containerId} attribute.
     * @param containerId The value for containerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("containerId")
    public final Builder containerId(String containerId) {
      this.containerId = containerId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDownloadAudioMediaMethod ImmutableDownloadAudioMediaMethod}.
     * @return An immutable instance of DownloadAudioMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDownloadAudioMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDownloadAudioMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      if ((initBits & INIT_BIT_DESTINATION_PATH) != 0) attributes.add("destinationPath");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_AUDIO_EXTENSION) != 0) attributes.add("audioExtension");
      return "Cannot build DownloadAudioMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "DownloadAudioMediaMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;
    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableDownloadAudioMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDownloadCompletedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDownloadCompleted;
    public List<Method> onDownloadCompleted() {
      if (onDownloadCompletedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDownloadCompletedBuildStage == STAGE_UNINITIALIZED) {
        onDownloadCompletedBuildStage = STAGE_INITIALIZING;
        this.onDownloadCompleted = createUnmodifiableList(false, createSafeList(ImmutableDownloadAudioMediaMethod.super.onDownloadCompleted(), true, false));
        onDownloadCompletedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDownloadCompleted;
    }

    public void onDownloadCompleted(List<Method> onDownloadCompleted) {
      this.onDownloadCompleted = onDownloadCompleted;
      onDownloadCompletedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDownloadFailedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDownloadFailed;
    public List<Method> onDownloadFailed() {
      if (onDownloadFailedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDownloadFailedBuildStage == STAGE_UNINITIALIZED) {
        onDownloadFailedBuildStage = STAGE_INITIALIZING;
        this.onDownloadFailed = createUnmodifiableList(false, createSafeList(ImmutableDownloadAudioMediaMethod.super.onDownloadFailed(), true, false));
        onDownloadFailedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDownloadFailed;
    }

    public void onDownloadFailed(List<Method> onDownloadFailed) {
      this.onDownloadFailed = onDownloadFailed;
      onDownloadFailedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onDownloadCompletedBuildStage == STAGE_INITIALIZING) attributes.add("onDownloadCompleted");
      if (onDownloadFailedBuildStage == STAGE_INITIALIZING) attributes.add("onDownloadFailed");
      return "Cannot build DownloadAudioMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link DownloadAudioMediaMethod} value.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDownloadAudioMediaMethod fromJson(Json json) {
    ImmutableDownloadAudioMediaMethod.Builder builder = ImmutableDownloadAudioMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    if (json._destinationPath != null) {
      builder.destinationPath(json._destinationPath);
    }
    if (json.onDownloadCompletedIsSet) {
      builder.addAllOnDownloadCompleted(json._onDownloadCompleted);
    }
    if (json.onDownloadFailedIsSet) {
      builder.addAllOnDownloadFailed(json._onDownloadFailed);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._subtitle != null) {
      builder.subtitle(json._subtitle);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._audioExtension != null) {
      builder.audioExtension(json._audioExtension);
    }
    if (json._containerId != null) {
      builder.containerId(json._containerId);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DownloadAudioMediaMethod", generator = "Immutables")
  public static final class Json extends DownloadAudioMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _uri;
    @JsonIgnore String _destinationPath;
    @JsonIgnore List<Method> _onDownloadCompleted = Collections.emptyList();
    @JsonIgnore boolean onDownloadCompletedIsSet;
    @JsonIgnore List<Method> _onDownloadFailed = Collections.emptyList();
    @JsonIgnore boolean onDownloadFailedIsSet;
    @JsonIgnore String _title;
    @JsonIgnore String _subtitle;
    @JsonIgnore String _mediaId;
    @JsonIgnore AudioExtension _audioExtension;
    @JsonIgnore String _containerId;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "uri")
    public void setUri(String uri) {
      this._uri = uri;
    }
    @JsonProperty(required = true, value = "destinationPath")
    public void setDestinationPath(String destinationPath) {
      this._destinationPath = destinationPath;
    }
    @JsonProperty("onDownloadCompleted")
    public void setOnDownloadCompleted(List<Method> onDownloadCompleted) {
      this._onDownloadCompleted = onDownloadCompleted;
      this.onDownloadCompletedIsSet = onDownloadCompleted != null;
    }
    @JsonProperty("onDownloadFailed")
    public void setOnDownloadFailed(List<Method> onDownloadFailed) {
      this._onDownloadFailed = onDownloadFailed;
      this.onDownloadFailedIsSet = onDownloadFailed != null;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "subtitle")
    public void setSubtitle(String subtitle) {
      this._subtitle = subtitle;
    }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }
    @JsonProperty(required = true, value = "audioExtension")
    public void setAudioExtension(AudioExtension audioExtension) {
      this._audioExtension = audioExtension;
    }
    @JsonProperty("containerId")
    public void setContainerId(String containerId) {
      this._containerId = containerId;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
    @Override
    public String destinationPath() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDownloadCompleted() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDownloadFailed() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String subtitle() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
    @Override
    public AudioExtension audioExtension() { throw new UnsupportedOperationException(); }
    @Override
    public String containerId() { throw new UnsupportedOperationException(); }
  }
}
