package CoreInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Response}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableResponse.builder()}.
 */
@Generated(from = "Response", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableResponse extends Response {
  private final List<Method> methods;
  private final long cacheTtlInSeconds;

  private ImmutableResponse(Builder builder) {
    this.methods = createUnmodifiableList(true, builder.methods);
    this.cacheTtlInSeconds = builder.cacheTtlInSecondsIsSet()
        ? builder.cacheTtlInSeconds
        : super.cacheTtlInSeconds();
  }

  private ImmutableResponse(List<Method> methods, long cacheTtlInSeconds) {
    this.methods = methods;
    this.cacheTtlInSeconds = cacheTtlInSeconds;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @JsonProperty("methods")
  @Override
  public List<Method> methods() {
    return methods;
  }

  /**
   * @return The value of the {@code cacheTtlInSeconds} attribute
   */
  @JsonIgnore
  @JsonProperty("cacheTtlInSeconds")
  @Override
  public long cacheTtlInSeconds() {
    return cacheTtlInSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Response#methods() methods} attribute.
   * @param value A new value for methods
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResponse withMethods(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableResponse(newValue, this.cacheTtlInSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Response#methods() methods} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of methods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResponse withMethods(Iterable<? extends Method> elements) {
    if (this.methods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableResponse(newValue, this.cacheTtlInSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Response#cacheTtlInSeconds() cacheTtlInSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheTtlInSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResponse withCacheTtlInSeconds(long value) {
    if (this.cacheTtlInSeconds == value) return this;
    return new ImmutableResponse(this.methods, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResponse
        && equalsByValue((ImmutableResponse) another);
  }

  private boolean equalsByValue(ImmutableResponse another) {
    return methods.equals(another.methods)
        && cacheTtlInSeconds == another.cacheTtlInSeconds;
  }

  /**
   * Computes a hash code from attributes: {@code methods}, {@code cacheTtlInSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + methods.hashCode();
    h += (h << 5) + Long.hashCode(cacheTtlInSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code Response} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ResponseToString.concat("Response{methods=", String.valueOf(methods), ", cacheTtlInSeconds=", cacheTtlInSeconds)
        .append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link Response} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Response instance
   */
  public static ImmutableResponse copyOf(Response instance) {
    if (instance instanceof ImmutableResponse) {
      return (ImmutableResponse) instance;
    }
    return ImmutableResponse.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableResponse ImmutableResponse}.
   * <pre>
   * ImmutableResponse.builder()
   *    .addMethods|addAllMethods(List&lt;Method&gt;) // {@link Response#methods() methods} elements
   *    .cacheTtlInSeconds(long) // {@link Response#cacheTtlInSeconds() cacheTtlInSeconds} 
   *    .build();
   * </pre>
   * @return A new ImmutableResponse builder
   */
  public static ImmutableResponse.Builder builder() {
    return new ImmutableResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResponse ImmutableResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Response", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_CACHE_TTL_IN_SECONDS = 0x1L;
    private long optBits;

    private List<Method> methods = new ArrayList<Method>();
    private long cacheTtlInSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Response} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Response instance) {
      Objects.requireNonNull(instance, "instance");
      addAllMethods(instance.methods());
      cacheTtlInSeconds(instance.cacheTtlInSeconds());
      return this;
    }

    /**
     * Initializes the value for the {@link Response#methods() methods} attribute.
     * @param elements Elements for methods
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methods")
    public final Builder methods(Iterable<? extends Method> elements) {
      this.methods.clear();
      return addAllMethods(elements);
    }

    /**
     * Adds one element to {@link Response#methods() methods} list.
     * @param element A methods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method element) {
      this.methods.add(Objects.requireNonNull(element, "methods element"));
      return this;
    }

    /**
     * Adds elements to {@link Response#methods() methods} list.
     * @param elements One or more methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method... elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link Response#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Response#cacheTtlInSeconds() cacheTtlInSeconds} attribute.
     * @param cacheTtlInSeconds The value for cacheTtlInSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonIgnore
    @JsonProperty("cacheTtlInSeconds")
    public final Builder cacheTtlInSeconds(long cacheTtlInSeconds) {
      this.cacheTtlInSeconds = cacheTtlInSeconds;
      optBits |= OPT_BIT_CACHE_TTL_IN_SECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResponse ImmutableResponse}.
     * @return An immutable instance of Response
     */
    public ImmutableResponse build() {
      return new ImmutableResponse(this);
    }

    private boolean cacheTtlInSecondsIsSet() {
      return (optBits & OPT_BIT_CACHE_TTL_IN_SECONDS) != 0;
    }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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
   * JSON binding data transfer object for {@link Response}.
   * Used by Jackson in deserialization of {@link ImmutableResponse ImmutableResponse}.
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "Response", generator = "Immutables")
  public static final class Json extends Response {
    @JsonIgnore
    List<Method> _methods = Collections.emptyList();
    @JsonIgnore
    long _cacheTtlInSeconds;
    @JsonIgnore
    boolean cacheTtlInSecondsIsSet;

    @JsonProperty("methods")
    public void setMethods(List<Method> methods) {
      this._methods = methods;
    }

    @JsonIgnore
    @JsonProperty("cacheTtlInSeconds")
    public void setCacheTtlInSeconds(long cacheTtlInSeconds) {
      this._cacheTtlInSeconds = cacheTtlInSeconds;
      this.cacheTtlInSecondsIsSet = true;
    }

    @Override
    public List<Method> methods() { throw new UnsupportedOperationException(); }

    @Override
    public long cacheTtlInSeconds() { throw new UnsupportedOperationException(); }

  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableResponse fromJson(Json json) {
    ImmutableResponse.Builder builder = ImmutableResponse.builder();
    if (json._methods != null) {
      builder.addAllMethods(json._methods);
    }
    if (json.cacheTtlInSecondsIsSet) {
      builder.cacheTtlInSeconds(json._cacheTtlInSeconds);
    }
    return builder.build();
  }
}
