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

@Generated(from = "DownloadContainerAudioMediaMethod", generator = "Immutables")
public final class ImmutableDownloadContainerAudioMediaMethod
    extends DownloadContainerAudioMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String title;
  private final List<DownloadAudioMediaMethod> downloadAudioMediaMethods;
  private final String containerId;
  private final List<Method> onAllComplete;
  private final List<Method> onFailed;

  private ImmutableDownloadContainerAudioMediaMethod(
      Queue queue,
      Boolean forced,
      String title,
      List<DownloadAudioMediaMethod> downloadAudioMediaMethods,
      String containerId,
      List<Method> onAllComplete,
      List<Method> onFailed) {
    this.queue = queue;
    this.forced = forced;
    this.title = title;
    this.downloadAudioMediaMethods = downloadAudioMediaMethods;
    this.containerId = containerId;
    this.onAllComplete = onAllComplete;
    this.onFailed = onFailed;
  }

  private ImmutableDownloadContainerAudioMediaMethod(ImmutableDownloadContainerAudioMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.title = builder.title;
    this.downloadAudioMediaMethods = createUnmodifiableList(true, builder.downloadAudioMediaMethods);
    this.containerId = builder.containerId;
    this.onAllComplete = createUnmodifiableList(true, builder.onAllComplete);
    this.onFailed = createUnmodifiableList(true, builder.onFailed);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * Copy current immutable object with a new value for field
   * {@link DownloadContainerAudioMediaMethod#queue() queue}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDownloadContainerAudioMediaMethod(
        newValue,
        this.forced,
        this.title,
        this.downloadAudioMediaMethods,
        this.containerId,
        this.onAllComplete,
        this.onFailed);
  }

  /**
   * Copy current immutable object with a new value for field
   * {@link DownloadContainerAudioMediaMethod#forced() forced}.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableDownloadContainerAudioMediaMethod(
        this.queue,
        newValue,
        this.title,
        this.downloadAudioMediaMethods,
        this.containerId,
        this.onAllComplete,
        this.onFailed);
  }

  /**
   * Copy current immutable object with a new value for field
   * {@link DownloadContainerAudioMediaMethod#title() title}.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableDownloadContainerAudioMediaMethod(
        this.queue,
        this.forced,
        value,
        this.downloadAudioMediaMethods,
        this.containerId,
        this.onAllComplete,
        this.onFailed);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list with the specified list elements.
   * @param elements The non-null elements for downloadAudioMediaMethods
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withDownloadAudioMediaMethods(DownloadAudioMediaMethod... elements) {
    List<DownloadAudioMediaMethod> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, newValue, this.containerId, this.onAllComplete, this.onFailed);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list with the specified list elements.
   * If the given iterable is the current list itself, no copy is made and the current instance is returned.
   * @param elements An iterable of downloadAudioMediaMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withDownloadAudioMediaMethods(Iterable<? extends DownloadAudioMediaMethod> elements) {
    if (this.downloadAudioMediaMethods == elements) return this;
    List<DownloadAudioMediaMethod> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, newValue, this.containerId, this.onAllComplete, this.onFailed);
  }

  /**
   * Copy current immutable object with a new value for field
   * {@link DownloadContainerAudioMediaMethod#containerId() containerId}.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for containerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withContainerId(String value) {
    String newValue = Objects.requireNonNull(value, "containerId");
    if (this.containerId.equals(newValue)) return this;
    return new ImmutableDownloadContainerAudioMediaMethod(
        this.queue,
        this.forced,
        this.title,
        this.downloadAudioMediaMethods,
        newValue,
        this.onAllComplete,
        this.onFailed);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list with the specified list elements.
   * @param elements The non-null elements for onAllComplete
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withOnAllComplete(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, this.downloadAudioMediaMethods, this.containerId, newValue, this.onFailed);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list with the specified list elements.
   * If the given iterable is the current list itself, no copy is made and the current instance is returned.
   * @param elements An iterable of onAllComplete elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withOnAllComplete(Iterable<? extends Method> elements) {
    if (this.onAllComplete == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, this.downloadAudioMediaMethods, this.containerId, newValue, this.onFailed);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list with the specified list elements.
   * @param elements The non-null elements for onFailed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withOnFailed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, this.downloadAudioMediaMethods, this.containerId, this.onAllComplete, newValue);
  }

  /**
   * Copy current immutable object by replacing the {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list with the specified list elements.
   * If the given iterable is the current list itself, no copy is made and the current instance is returned.
   * @param elements An iterable of onFailed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadContainerAudioMediaMethod withOnFailed(Iterable<? extends Method> elements) {
    if (this.onFailed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadContainerAudioMediaMethod(this.queue, this.forced, this.title, this.downloadAudioMediaMethods, this.containerId, this.onAllComplete, newValue);
  }

  /**
   * Method {@code queue} returns the value of attribute {@link DownloadContainerAudioMediaMethod#queue() queue}.
   * @return The value of queue
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * Method {@code forced} returns the value of attribute {@link DownloadContainerAudioMediaMethod#forced() forced}.
   * @return The value of forced
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Method {@code title} returns the value of attribute {@link DownloadContainerAudioMediaMethod#title() title}.
   * @return The value, or {@code null} if not set
   */
  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  /**
   * Method {@code downloadAudioMediaMethods} returns the value of attribute {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods}.
   * @return The value of downloadAudioMediaMethods
   */
  @Override
  @JsonProperty("downloadAudioMediaMethods")
  public List<DownloadAudioMediaMethod> downloadAudioMediaMethods() {
    return downloadAudioMediaMethods;
  }

  /**
   * Method {@code containerId} returns the value of attribute {@link DownloadContainerAudioMediaMethod#containerId() containerId}.
   * @return The value of containerId
   */
  @Override
  @JsonProperty(required = true, value = "containerId")
  public String containerId() {
    return containerId;
  }

  /**
   * Method {@code onAllComplete} returns the value of attribute {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete}.
   * @return The value of onAllComplete
   */
  @Override
  @JsonProperty("onAllComplete")
  public List<Method> onAllComplete() {
    return onAllComplete;
  }

  /**
   * Method {@code onFailed} returns the value of attribute {@link DownloadContainerAudioMediaMethod#onFailed() onFailed}.
   * @return The value of onFailed
   */
  @Override
  @JsonProperty("onFailed")
  public List<Method> onFailed() {
    return onFailed;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDownloadContainerAudioMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDownloadContainerAudioMediaMethod
        && equalsByValue((ImmutableDownloadContainerAudioMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableDownloadContainerAudioMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(title, another.title)
        && downloadAudioMediaMethods.equals(another.downloadAudioMediaMethods)
        && containerId.equals(another.containerId)
        && onAllComplete.equals(another.onAllComplete)
        && onFailed.equals(another.onFailed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code title}, {@code downloadAudioMediaMethods}, {@code containerId}, {@code onAllComplete}, {@code onFailed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + downloadAudioMediaMethods.hashCode();
    h += (h << 5) + containerId.hashCode();
    h += (h << 5) + onAllComplete.hashCode();
    h += (h << 5) + onFailed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DownloadContainerAudioMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DownloadContainerAudioMediaMethod{queue=" + queue + ", forced=" + forced + ", title=" + title + ", downloadAudioMediaMethods=" + downloadAudioMediaMethods + ", containerId=" + containerId + ", onAllComplete=" + onAllComplete + ", onFailed=" + onFailed + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DownloadContainerAudioMediaMethod", generator = "Immutables")
  public static final class Json extends DownloadContainerAudioMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _title;
    @JsonIgnore List<DownloadAudioMediaMethod> _downloadAudioMediaMethods = Collections.emptyList();
    @JsonIgnore String _containerId;
    @JsonIgnore List<Method> _onAllComplete = Collections.emptyList();
    @JsonIgnore List<Method> _onFailed = Collections.emptyList();
    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("title") public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("downloadAudioMediaMethods") public void setDownloadAudioMediaMethods(List<DownloadAudioMediaMethod> downloadAudioMediaMethods) {
      this._downloadAudioMediaMethods = downloadAudioMediaMethods;
    }
    @JsonProperty(required = true, value = "containerId") public void setContainerId(String containerId) {
      this._containerId = containerId;
    }
    @JsonProperty("onAllComplete") public void setOnAllComplete(List<Method> onAllComplete) {
      this._onAllComplete = onAllComplete;
    }
    @JsonProperty("onFailed") public void setOnFailed(List<Method> onFailed) {
      this._onFailed = onFailed;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public List<DownloadAudioMediaMethod> downloadAudioMediaMethods() { throw new UnsupportedOperationException(); }
    @Override
    public String containerId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAllComplete() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFailed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDownloadContainerAudioMediaMethod fromJson(Json json) {
    ImmutableDownloadContainerAudioMediaMethod.Builder builder = ImmutableDownloadContainerAudioMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._downloadAudioMediaMethods != null) {
      builder.addAllDownloadAudioMediaMethods(json._downloadAudioMediaMethods);
    }
    if (json._containerId != null) {
      builder.containerId(json._containerId);
    }
    if (json._onAllComplete != null) {
      builder.addAllOnAllComplete(json._onAllComplete);
    }
    if (json._onFailed != null) {
      builder.addAllOnFailed(json._onFailed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DownloadContainerAudioMediaMethod} value.
   * Returns the given instance itself if it is already an {@code ImmutableDownloadContainerAudioMediaMethod}.
   * @param instance The instance to copy
   * @return A copied immutable DownloadContainerAudioMediaMethod instance
   */
  public static ImmutableDownloadContainerAudioMediaMethod copyOf(DownloadContainerAudioMediaMethod instance) {
    if (instance instanceof ImmutableDownloadContainerAudioMediaMethod) {
      return (ImmutableDownloadContainerAudioMediaMethod) instance;
    }
    return ImmutableDownloadContainerAudioMediaMethod.builder()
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
   * Creates a builder for {@link ImmutableDownloadContainerAudioMediaMethod ImmutableDownloadContainerAudioMediaMethod}.
   * <pre>
   * ImmutableDownloadContainerAudioMediaMethod.builder()
   *    .queue(Queue) // required {@link DownloadContainerAudioMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DownloadContainerAudioMediaMethod#forced() forced}
   *    .title(String | null) // nullable {@link DownloadContainerAudioMediaMethod#title() title}
   *    .addDownloadAudioMediaMethods|addAllDownloadAudioMediaMethods(DownloadAudioMediaMethod) // {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} elements
   *    .containerId(String) // required {@link DownloadContainerAudioMediaMethod#containerId() containerId}
   *    .addOnAllComplete|addAllOnAllComplete(Method) // {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} elements
   *    .addOnFailed|addAllOnFailed(Method) // {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadContainerAudioMediaMethod builder
   */
  public static ImmutableDownloadContainerAudioMediaMethod.Builder builder() {
    return new ImmutableDownloadContainerAudioMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDownloadContainerAudioMediaMethod ImmutableDownloadContainerAudioMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "DownloadContainerAudioMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_CONTAINER_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String title;
    private List<DownloadAudioMediaMethod> downloadAudioMediaMethods = new ArrayList<DownloadAudioMediaMethod>();
    private String containerId;
    private List<Method> onAllComplete = new ArrayList<Method>();
    private List<Method> onFailed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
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
     * Fill a builder with attribute values from the provided {@code StorageInterface.Persistent.v1_0.DownloadContainerAudioMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadContainerAudioMediaMethod instance) {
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
        bits = 0x3L;
      }
      if (object instanceof DownloadContainerAudioMediaMethod) {
        DownloadContainerAudioMediaMethod instance = (DownloadContainerAudioMediaMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllOnFailed(instance.onFailed());
        addAllOnAllComplete(instance.onAllComplete());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        containerId(instance.containerId());
        addAllDownloadAudioMediaMethods(instance.downloadAudioMediaMethods());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link DownloadContainerAudioMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DownloadContainerAudioMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadContainerAudioMediaMethod#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Adds one element to {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list.
     * @param element A downloadAudioMediaMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDownloadAudioMediaMethods(DownloadAudioMediaMethod element) {
      this.downloadAudioMediaMethods.add(Objects.requireNonNull(element, "downloadAudioMediaMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list.
     * @param elements An array of downloadAudioMediaMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDownloadAudioMediaMethods(DownloadAudioMediaMethod... elements) {
      for (DownloadAudioMediaMethod element : elements) {
        this.downloadAudioMediaMethods.add(Objects.requireNonNull(element, "downloadAudioMediaMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list.
     * @param elements An iterable of downloadAudioMediaMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("downloadAudioMediaMethods")
    public final Builder downloadAudioMediaMethods(Iterable<? extends DownloadAudioMediaMethod> elements) {
      this.downloadAudioMediaMethods.clear();
      return addAllDownloadAudioMediaMethods(elements);
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#downloadAudioMediaMethods() downloadAudioMediaMethods} list.
     * @param elements An iterable of downloadAudioMediaMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDownloadAudioMediaMethods(Iterable<? extends DownloadAudioMediaMethod> elements) {
      for (DownloadAudioMediaMethod element : elements) {
        this.downloadAudioMediaMethods.add(Objects.requireNonNull(element, "downloadAudioMediaMethods element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadContainerAudioMediaMethod#containerId() containerId} attribute.
     * @param containerId The value for containerId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "containerId")
    public final Builder containerId(String containerId) {
      this.containerId = Objects.requireNonNull(containerId, "containerId");
      initBits &= ~INIT_BIT_CONTAINER_ID;
      return this;
    }

    /**
     * Adds one element to {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list.
     * @param element A onAllComplete element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAllComplete(Method element) {
      this.onAllComplete.add(Objects.requireNonNull(element, "onAllComplete element"));
      return this;
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list.
     * @param elements An array of onAllComplete elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAllComplete(Method... elements) {
      for (Method element : elements) {
        this.onAllComplete.add(Objects.requireNonNull(element, "onAllComplete element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list.
     * @param elements An iterable of onAllComplete elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAllComplete")
    public final Builder onAllComplete(Iterable<? extends Method> elements) {
      this.onAllComplete.clear();
      return addAllOnAllComplete(elements);
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#onAllComplete() onAllComplete} list.
     * @param elements An iterable of onAllComplete elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAllComplete(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAllComplete.add(Objects.requireNonNull(element, "onAllComplete element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list.
     * @param element A onFailed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFailed(Method element) {
      this.onFailed.add(Objects.requireNonNull(element, "onFailed element"));
      return this;
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list.
     * @param elements An array of onFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFailed(Method... elements) {
      for (Method element : elements) {
        this.onFailed.add(Objects.requireNonNull(element, "onFailed element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list.
     * @param elements An iterable of onFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFailed")
    public final Builder onFailed(Iterable<? extends Method> elements) {
      this.onFailed.clear();
      return addAllOnFailed(elements);
    }

    /**
     * Adds elements to {@link DownloadContainerAudioMediaMethod#onFailed() onFailed} list.
     * @param elements An iterable of onFailed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFailed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFailed.add(Objects.requireNonNull(element, "onFailed element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDownloadContainerAudioMediaMethod ImmutableDownloadContainerAudioMediaMethod}.
     * @return An immutable instance of DownloadContainerAudioMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDownloadContainerAudioMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDownloadContainerAudioMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_CONTAINER_ID) != 0) attributes.add("containerId");
      return "Cannot build DownloadContainerAudioMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
