package EvveVan.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DownloadFromExternalUriMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDownloadFromExternalUriMethod.builder()}.
 */
@Generated(from = "DownloadFromExternalUriMethod", generator = "Immutables")
public final class ImmutableDownloadFromExternalUriMethod
    extends DownloadFromExternalUriMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String uri;

  private ImmutableDownloadFromExternalUriMethod(ImmutableDownloadFromExternalUriMethod.Builder builder) {
    this.queue = builder.queue;
    this.uri = builder.uri;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableDownloadFromExternalUriMethod(Queue queue, Boolean forced, String uri) {
    this.queue = queue;
    this.forced = forced;
    this.uri = uri;
  }

  /**
   * {@inheritDoc}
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
    return forced;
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
   * Copy the current immutable object by setting a value for the {@link DownloadFromExternalUriMethod#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFromExternalUriMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDownloadFromExternalUriMethod(newValue, this.forced, this.uri);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFromExternalUriMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFromExternalUriMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableDownloadFromExternalUriMethod(this.queue, newValue, this.uri);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFromExternalUriMethod#uri() uri} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFromExternalUriMethod withUri(String value) {
    String newValue = Objects.requireNonNull(value, "uri");
    if (this.uri.equals(newValue)) return this;
    return new ImmutableDownloadFromExternalUriMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDownloadFromExternalUriMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDownloadFromExternalUriMethod
        && equalTo((ImmutableDownloadFromExternalUriMethod) another);
  }

  private boolean equalTo(ImmutableDownloadFromExternalUriMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && uri.equals(another.uri);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code uri}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + uri.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DownloadFromExternalUriMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DownloadFromExternalUriMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", uri=" + uri
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DownloadFromExternalUriMethod} value.
   * Returns the given instance if it is already immutable.
   * @param instance The instance to copy
   * @return an immutable instance of DownloadFromExternalUriMethod
   */
  public static ImmutableDownloadFromExternalUriMethod copyOf(DownloadFromExternalUriMethod instance) {
    if (instance instanceof ImmutableDownloadFromExternalUriMethod) {
      return (ImmutableDownloadFromExternalUriMethod) instance;
    }
    return ImmutableDownloadFromExternalUriMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDownloadFromExternalUriMethod ImmutableDownloadFromExternalUriMethod}.
   * <pre>
   * ImmutableDownloadFromExternalUriMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DownloadFromExternalUriMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DownloadFromExternalUriMethod#forced() forced}
   *    .uri(String) // required {@link DownloadFromExternalUriMethod#uri() uri}
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadFromExternalUriMethod builder
   */
  public static ImmutableDownloadFromExternalUriMethod.Builder builder() {
    return new ImmutableDownloadFromExternalUriMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDownloadFromExternalUriMethod ImmutableDownloadFromExternalUriMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DownloadFromExternalUriMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URI = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String uri;

    private Builder() {
    }

    /**
     * This method copies attributes from the specified abstract value type given {@code instance}.
     * Any nulls in optional attributes will have no effects on the builder, since
     * null not allowed by builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (Builder) this;
    }

    /**
     * This method copies attributes from the specified abstract value type given {@code instance}.
     * Any nulls in optional attributes will have no effects on the builder, since
     * null not allowed by builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadFromExternalUriMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (Builder) this;
    }

    // Copies each attribute once, preferring the most specific supertype.
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DownloadFromExternalUriMethod) {
        DownloadFromExternalUriMethod instance = (DownloadFromExternalUriMethod) object;
        String uriValue = instance.uri();
        uri(uriValue);
        Boolean forcedValue = instance.forced();
        forced(forcedValue);
        Queue queueValue = instance.queue();
        queue(queueValue);
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          Boolean forcedValue = instance.forced();
          forced(forcedValue);
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          Queue queueValue = instance.queue();
          queue(queueValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DownloadFromExternalUriMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DownloadFromExternalUriMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFromExternalUriMethod#uri() uri} attribute.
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
     * Builds a new {@link ImmutableDownloadFromExternalUriMethod ImmutableDownloadFromExternalUriMethod}.
     * @return An immutable instance of DownloadFromExternalUriMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDownloadFromExternalUriMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDownloadFromExternalUriMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      return "Cannot build DownloadFromExternalUriMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure used to deserialize {@code DownloadFromExternalUriMethod}.
   * @deprecated Use {@link ImmutableDownloadFromExternalUriMethod.Builder} instead.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DownloadFromExternalUriMethod", generator = "Immutables")
  public static final class Json extends DownloadFromExternalUriMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _uri;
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
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this factory, use {@link ImmutableDownloadFromExternalUriMethod.Builder builder}
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDownloadFromExternalUriMethod fromJson(Json json) {
    ImmutableDownloadFromExternalUriMethod.Builder builder = ImmutableDownloadFromExternalUriMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    return builder.build();
  }
}
