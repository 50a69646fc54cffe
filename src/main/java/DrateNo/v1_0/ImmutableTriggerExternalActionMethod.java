package DrateNo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TriggerExternalActionMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTriggerExternalActionMethod.builder()}.
 */
@Generated(from = "TriggerExternalActionMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTriggerExternalActionMethod
    extends TriggerExternalActionMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String name;
  private final Map<String, String> context;

  private ImmutableTriggerExternalActionMethod(
      Queue queue,
      Boolean forced,
      String name,
      Map<String, String> context) {
    this.queue = queue;
    this.forced = forced;
    this.name = name;
    this.context = context;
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
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "name")
  @Override
  public String name() {
    return name;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("context")
  @Override
  public Map<String, String> context() {
    return context;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalActionMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalActionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTriggerExternalActionMethod(newValue, this.forced, this.name, this.context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalActionMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalActionMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableTriggerExternalActionMethod(this.queue, newValue, this.name, this.context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalActionMethod#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalActionMethod withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableTriggerExternalActionMethod(this.queue, this.forced, newValue, this.context);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TriggerExternalActionMethod#context() context} map.
   * A shallow reference equality check is used to prevent copying if the same map.
   * @param entries A context entries to be added to the map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalActionMethod withContext(Map<String, ? extends String> entries) {
    if (this.context == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableTriggerExternalActionMethod(this.queue, this.forced, this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTriggerExternalActionMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTriggerExternalActionMethod
        && equalsByValue((ImmutableTriggerExternalActionMethod) another);
  }

  private boolean equalsByValue(ImmutableTriggerExternalActionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && name.equals(another.name)
        && context.equals(another.context);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code name}, {@code context}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + context.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TriggerExternalActionMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TriggerExternalActionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", name=" + name
        + ", context=" + context
        + "}";
  }

  private ImmutableTriggerExternalActionMethod(Builder builder) {
    this.queue = builder.queue;
    this.name = builder.name;
    this.context = createUnmodifiableMap(false, false, builder.context);
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      // fall back to the default declared by the abstract type
      forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
    this.forced = forced;
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
      case 0: return Collections.emptyMap();
      case 1: {
        Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
        K k = e.getKey();
        V v = e.getValue();
        if (checkNulls) {
          Objects.requireNonNull(k, "key");
          Objects.requireNonNull(v, (v) == null ? ("value for key: " + k) : null);
        }

        if (skipNulls && (k == null || v == null)) {
          return Collections.emptyMap();
        }
        return Collections.singletonMap(k, v);
      }
      default: {
        Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
        if (skipNulls || checkNulls) {
          for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            K k = e.getKey();
            V v = e.getValue();
            if (skipNulls) {
              if (k == null || v == null) continue;
            } else if (checkNulls) {
              Objects.requireNonNull(k, "key");
              Objects.requireNonNull(v, (v) == null ? ("value for key: " + k) : null);
            }
            linkedMap.put(k, v);
          }
        } else {
          linkedMap.putAll(map);
        }
        return Collections.unmodifiableMap(linkedMap);
      }
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TriggerExternalActionMethod", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Json
      extends TriggerExternalActionMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _name;
    @JsonIgnore Map<String, String> _context = Collections.emptyMap();
    public @Override Queue queue() { throw new UnsupportedOperationException(); }
    public @Override Boolean forced() { throw new UnsupportedOperationException(); }
    public @Override String name() { throw new UnsupportedOperationException(); }
    public @Override Map<String, String> context() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty(required = true, value = "name")
    public void setName(String name) { this._name = name; }

    @JsonProperty("context")
    public void setContext(Map<String, String> context) { this._context = context; }
  }

  /**
   * Creates an immutable copy of a {@link TriggerExternalActionMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TriggerExternalActionMethod instance
   */
  public static ImmutableTriggerExternalActionMethod copyOf(TriggerExternalActionMethod instance) {
    if (instance instanceof ImmutableTriggerExternalActionMethod) {
      return (ImmutableTriggerExternalActionMethod) instance;
    }
    return ImmutableTriggerExternalActionMethod.builder()
        .from(instance)
        .build();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTriggerExternalActionMethod fromJson(Json json) {
    Builder builder = ImmutableTriggerExternalActionMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._context != null) {
      builder.putAllContext(json._context);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableTriggerExternalActionMethod ImmutableTriggerExternalActionMethod}.
   * <pre>
   * ImmutableTriggerExternalActionMethod.builder()
   *    .queue(Queue) // required {@link TriggerExternalActionMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TriggerExternalActionMethod#forced() forced}
   *    .name(String) // required {@link TriggerExternalActionMethod#name() name}
   *    .context(Map&amp;lt;String, String&amp;gt;) // optional {@link TriggerExternalActionMethod#context() context}
   *    .build();
   * </pre>
   * @return A new ImmutableTriggerExternalActionMethod builder
   */
  public static ImmutableTriggerExternalActionMethod.Builder builder() {
    return new ImmutableTriggerExternalActionMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTriggerExternalActionMethod ImmutableTriggerExternalActionMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TriggerExternalActionMethod", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String name;
    private Map<String, String> context = new LinkedHashMap<String, String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TriggerExternalActionMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TriggerExternalActionMethod instance) {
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
      if (object instanceof TriggerExternalActionMethod) {
        TriggerExternalActionMethod instance = (TriggerExternalActionMethod) object;
        name(instance.name());
        putAllContext(instance.context());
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
     * Initializes the value for the {@link TriggerExternalActionMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link TriggerExternalActionMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalActionMethod#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Put one entry to the {@link TriggerExternalActionMethod#context() context} map.
     * Nulls are not permitted
     * @param key The key in the context map
     * @param value The associated value in the context map
     * @return {@code this} builder for chained invocation
     */
    public final Builder putContext(String key, String value) {
      this.context.put(Objects.requireNonNull(key, "context key"), Objects.requireNonNull(value, (value) == null ? ("context value for key: " + key) : null));
      return this;
    }

    /**
     * Put one entry to the {@link TriggerExternalActionMethod#context() context} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for chained invocation
     */
    public final Builder putContext(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.context.put(Objects.requireNonNull(k, "context key"), Objects.requireNonNull(v, (v) == null ? ("context value for key: " + k) : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TriggerExternalActionMethod#context() context} map.
     * Nulls are not permitted
     * @param entries The entries that will be added to the context map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("context")
    public final Builder context(Map<String, ? extends String> entries) {
      this.context.clear();
      return putAllContext(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TriggerExternalActionMethod#context() context} map. Nulls are not permitted
     * @param entries The entries that will be added to the context map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllContext(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.context.put(Objects.requireNonNull(k, "context key"), Objects.requireNonNull(v, (v) == null ? ("context value for key: " + k) : null));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableTriggerExternalActionMethod ImmutableTriggerExternalActionMethod}.
     * @return An immutable instance of TriggerExternalActionMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTriggerExternalActionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTriggerExternalActionMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build TriggerExternalActionMethod, some of required attributes are not set " + attributes;
    }
  }
}
