package MileVik.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StartTilePreviewMethod", generator = "Immutables")
public final class ImmutableStartTilePreviewMethod extends StartTilePreviewMethod {
  private final Queue queue;
  private final Boolean forced;
  private final TilePreviewElement preview;

  private ImmutableStartTilePreviewMethod(Builder builder) {
    this.queue = builder.queue;
    this.preview = builder.preview;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableStartTilePreviewMethod(
      Queue queue,
      Boolean forced,
      TilePreviewElement preview) {
    this.queue = queue;
    this.forced = forced;
    this.preview = preview;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * The preview interface definition. Provide details about the preview.
   */
  @JsonProperty(required = true, value = "preview")
  @Override
  public TilePreviewElement preview() {
    return preview;
  }

  /**
   * The queue of this method.
   * @return The queue entity
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Returns a copy with the given {@code forced} value, or this instance if the value is equal.
   */
  public final ImmutableStartTilePreviewMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStartTilePreviewMethod(this.queue, newValue, this.preview);
  }

  /**
   * Returns a copy with the given {@code preview} value, or this instance if it is the same reference.
   */
  public final ImmutableStartTilePreviewMethod withPreview(TilePreviewElement value) {
    if (this.preview == value) return this;
    TilePreviewElement newValue = Objects.requireNonNull(value, "preview");
    return new ImmutableStartTilePreviewMethod(this.queue, this.forced, newValue);
  }

  /**
   * Returns a copy with the given {@code queue} value, or this instance if it is the same reference.
   */
  public final ImmutableStartTilePreviewMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStartTilePreviewMethod(newValue, this.forced, this.preview);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartTilePreviewMethod} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStartTilePreviewMethod
        && equalsByValue((ImmutableStartTilePreviewMethod) another);
  }

  private boolean equalsByValue(ImmutableStartTilePreviewMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && preview.equals(another.preview);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code preview}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + preview.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StartTilePreviewMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("StartTilePreviewMethod{")
        .append("queue=").append(queue)
        .append(", ")
        .append("forced=").append(forced)
        .append(", ")
        .append("preview=").append(preview)
        .append("}")
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StartTilePreviewMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartTilePreviewMethod instance
   */
  public static ImmutableStartTilePreviewMethod copyOf(StartTilePreviewMethod instance) {
    if (instance instanceof ImmutableStartTilePreviewMethod) {
      return (ImmutableStartTilePreviewMethod) instance;
    }
    return ImmutableStartTilePreviewMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStartTilePreviewMethod ImmutableStartTilePreviewMethod}.
   * <pre>
   * ImmutableStartTilePreviewMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StartTilePreviewMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StartTilePreviewMethod#forced() forced}
   *    .preview(MileVik.v1_0.TilePreviewElement) // required {@link StartTilePreviewMethod#preview() preview}
   *    .build();
   * </pre>
   * @return A new ImmutableStartTilePreviewMethod builder
   */
  public static ImmutableStartTilePreviewMethod.Builder builder() {
    return new ImmutableStartTilePreviewMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStartTilePreviewMethod ImmutableStartTilePreviewMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StartTilePreviewMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PREVIEW = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private TilePreviewElement preview;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StartTilePreviewMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StartTilePreviewMethod instance) {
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
        bits |= 0x3L;
      }
      if (object instanceof StartTilePreviewMethod) {
        StartTilePreviewMethod instance = (StartTilePreviewMethod) object;
        preview(instance.preview());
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
     * Initializes the value for the {@link StartTilePreviewMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link StartTilePreviewMethod#preview() preview} attribute.
     * @param preview The value for preview 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "preview")
    public final Builder preview(TilePreviewElement preview) {
      this.preview = Objects.requireNonNull(preview, "preview");
      initBits &= ~INIT_BIT_PREVIEW;
      return this;
    }

    /**
     * Initializes the value for the {@link StartTilePreviewMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableStartTilePreviewMethod ImmutableStartTilePreviewMethod}.
     * @return An immutable instance of StartTilePreviewMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStartTilePreviewMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStartTilePreviewMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PREVIEW) != 0) attributes.add("preview");
      return "Cannot build StartTilePreviewMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intermediate, transport-type serialization-assisting object.
   * Do not use it in your code.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "StartTilePreviewMethod", generator = "Immutables")
  public static final class Json extends StartTilePreviewMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore TilePreviewElement _preview;
    @JsonIgnore Queue _queue;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "preview")
    public void setPreview(TilePreviewElement preview) {
      this._preview = preview;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public TilePreviewElement preview() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json The deserialized transport object
   * @return A new ImmutableStartTilePreviewMethod
   * @deprecated This class is an intermediate, transport-type serialization-assisting object.
   * Do not use it in your code.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStartTilePreviewMethod fromJson(Json json) {
    ImmutableStartTilePreviewMethod.Builder builder = ImmutableStartTilePreviewMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._preview != null) {
      builder.preview(json._preview);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }
}
