package Watch.TetheredInterface.v1_0;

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

@Generated(from = "DispatchToTetheredDeviceMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDispatchToTetheredDeviceMethod extends DispatchToTetheredDeviceMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String methodsString;
  private final List<String> clientInformation;

  private ImmutableDispatchToTetheredDeviceMethod(Builder builder) {
    this.queue = builder.queue;
    this.methodsString = builder.methodsString;
    this.clientInformation = createUnmodifiableList(true, builder.clientInformation);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableDispatchToTetheredDeviceMethod(
      Queue queue,
      Boolean forced,
      String methodsString,
      List<String> clientInformation) {
    this.queue = queue;
    this.forced = forced;
    this.methodsString = methodsString;
    this.clientInformation = clientInformation;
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
    return forced;
  }

  @JsonProperty(required = true, value = "methodsString")
  @Override
  public String methodsString() {
    return methodsString;
  }

  /**
   * @return The value of the {@code clientInformation} attribute
   */
  @JsonProperty("clientInformation")
  @Override
  public List<String> clientInformation() {
    return clientInformation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DispatchToTetheredDeviceMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDispatchToTetheredDeviceMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDispatchToTetheredDeviceMethod(
        newValue,
        this.forced,
        this.methodsString,
        this.clientInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DispatchToTetheredDeviceMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDispatchToTetheredDeviceMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableDispatchToTetheredDeviceMethod(
        this.queue,
        newValue,
        this.methodsString,
        this.clientInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DispatchToTetheredDeviceMethod#methodsString() methodsString} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for methodsString
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDispatchToTetheredDeviceMethod withMethodsString(String value) {
    String newValue = Objects.requireNonNull(value, "methodsString");
    if (this.methodsString.equals(newValue)) return this;
    return new ImmutableDispatchToTetheredDeviceMethod(
        this.queue,
        this.forced,
        newValue,
        this.clientInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDispatchToTetheredDeviceMethod withClientInformation(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDispatchToTetheredDeviceMethod(this.queue, this.forced, this.methodsString, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation}.
   * A shallow reference equality check on the list is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of clientInformation elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDispatchToTetheredDeviceMethod withClientInformation(Iterable<String> elements) {
    if (this.clientInformation == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDispatchToTetheredDeviceMethod(this.queue, this.forced, this.methodsString, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDispatchToTetheredDeviceMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDispatchToTetheredDeviceMethod
        && equalsByValue((ImmutableDispatchToTetheredDeviceMethod) another);
  }

  private boolean equalsByValue(ImmutableDispatchToTetheredDeviceMethod another) {
    if (!queue.equals(another.queue)) return false;
    if (!forced.equals(another.forced)) return false;
    if (!methodsString.equals(another.methodsString)) return false;
    if (!clientInformation.equals(another.clientInformation)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code methodsString}, {@code clientInformation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + methodsString.hashCode();
    h += (h << 5) + clientInformation.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DispatchToTetheredDeviceMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DispatchToTetheredDeviceMethod{queue=" + String.valueOf(queue) + ", forced=" + forced
        + ", methodsString=" + methodsString + ", clientInformation=" + String.valueOf(clientInformation) + "}";
  }

  /**
   * Creates an immutable copy of a {@link DispatchToTetheredDeviceMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DispatchToTetheredDeviceMethod instance
   */
  public static ImmutableDispatchToTetheredDeviceMethod copyOf(DispatchToTetheredDeviceMethod instance) {
    if (instance instanceof ImmutableDispatchToTetheredDeviceMethod) {
      return (ImmutableDispatchToTetheredDeviceMethod) instance;
    }
    return ImmutableDispatchToTetheredDeviceMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDispatchToTetheredDeviceMethod ImmutableDispatchToTetheredDeviceMethod}.
   * @return A new ImmutableDispatchToTetheredDeviceMethod builder
   */
  public static ImmutableDispatchToTetheredDeviceMethod.Builder builder() {
    return new ImmutableDispatchToTetheredDeviceMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDispatchToTetheredDeviceMethod ImmutableDispatchToTetheredDeviceMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DispatchToTetheredDeviceMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METHODS_STRING = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String methodsString;
    private List<String> clientInformation = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DispatchToTetheredDeviceMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DispatchToTetheredDeviceMethod instance) {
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
      if (object instanceof DispatchToTetheredDeviceMethod) {
        DispatchToTetheredDeviceMethod instance = (DispatchToTetheredDeviceMethod) object;
        addAllClientInformation(instance.clientInformation());
        methodsString(instance.methodsString());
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
     * Initializes the value for the {@link DispatchToTetheredDeviceMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DispatchToTetheredDeviceMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link DispatchToTetheredDeviceMethod#methodsString() methodsString} attribute.
     * @param methodsString The value for methodsString 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "methodsString")
    public final Builder methodsString(String methodsString) {
      this.methodsString = Objects.requireNonNull(methodsString, "methodsString");
      initBits &= ~INIT_BIT_METHODS_STRING;
      return this;
    }

    /**
     * Adds one element to {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation} list.
     * @param element A clientInformation element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String element) {
      this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      return this;
    }

    /**
     * Adds elements to {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation} list.
     * @param elements An array of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String... elements) {
      for (String element : elements) {
        this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("clientInformation")
    public final Builder clientInformation(Iterable<String> elements) {
      this.clientInformation.clear();
      return addAllClientInformation(elements);
    }

    /**
     * Adds elements to {@link DispatchToTetheredDeviceMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllClientInformation(Iterable<String> elements) {
      for (String element : elements) {
        this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDispatchToTetheredDeviceMethod ImmutableDispatchToTetheredDeviceMethod}.
     * @return An immutable instance of DispatchToTetheredDeviceMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDispatchToTetheredDeviceMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDispatchToTetheredDeviceMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) {
        attributes.add("queue");
      }
      if ((initBits & INIT_BIT_METHODS_STRING) != 0) {
        attributes.add("methodsString");
      }
      return "Cannot build DispatchToTetheredDeviceMethod, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * Copies the elements into a new list, optionally skipping or rejecting null elements.
   */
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

  /**
   * Wraps the list as unmodifiable; with {@code freezeSafeList} the elements are copied first.
   */
  private static <T> List<T> createUnmodifiableList(boolean freezeSafeList, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (freezeSafeList) return Collections.unmodifiableList(new ArrayList<T>(list));
      if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * @deprecated Do not use this method! Intended for use by generated code only in deserialization
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DispatchToTetheredDeviceMethod", generator = "Immutables")
  public static final class Json extends DispatchToTetheredDeviceMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _methodsString;
    @JsonIgnore List<String> _clientInformation = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "methodsString")
    public void setMethodsString(String methodsString) {
      this._methodsString = methodsString;
    }

    @JsonProperty("clientInformation")
    public void setClientInformation(List<String> clientInformation) {
      this._clientInformation = clientInformation;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String methodsString() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> clientInformation() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method! Intended for use by generated code only in deserialization
   */
  @Deprecated
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  public static ImmutableDispatchToTetheredDeviceMethod fromJson(Json json) {
    Builder builder = ImmutableDispatchToTetheredDeviceMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._methodsString != null) {
      builder.methodsString(json._methodsString);
    }
    if (json._clientInformation != null) {
      builder.addAllClientInformation(json._clientInformation);
    }
    return builder.build();
  }
}
