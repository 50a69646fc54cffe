package SelvaLin.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link LoadTimeClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLoadTimeClientInformation.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "LoadTimeClientInformation", generator = "Immutables")
public final class ImmutableLoadTimeClientInformation
    extends LoadTimeClientInformation {
  private final String loadTimeMilliseconds;

  private ImmutableLoadTimeClientInformation(String loadTimeMilliseconds) {
    this.loadTimeMilliseconds = loadTimeMilliseconds;
  }

  /**
   * @return The value of the {@code loadTimeMilliseconds} attribute
   */
  @JsonProperty(required = true, value = "loadTimeMilliseconds")
  @Override
  public String loadTimeMilliseconds() {
    return loadTimeMilliseconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoadTimeClientInformation#loadTimeMilliseconds() loadTimeMilliseconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loadTimeMilliseconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLoadTimeClientInformation withLoadTimeMilliseconds(String value) {
    String newValue = Objects.requireNonNull(value, "loadTimeMilliseconds");
    if (this.loadTimeMilliseconds.equals(newValue)) return this;
    return new ImmutableLoadTimeClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLoadTimeClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLoadTimeClientInformation
        && equalsByValue((ImmutableLoadTimeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableLoadTimeClientInformation another) {
    return loadTimeMilliseconds.equals(another.loadTimeMilliseconds);
  }

  /**
   * Computes a hash code from attributes: {@code loadTimeMilliseconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + loadTimeMilliseconds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LoadTimeClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LoadTimeClientInformation{"
        + "loadTimeMilliseconds=" + loadTimeMilliseconds
        + "}";
  }

  /**
   * The JSON creator for {@link ImmutableLoadTimeClientInformation}, which copies the values set on the Json object.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLoadTimeClientInformation fromJson(Json json) {
    ImmutableLoadTimeClientInformation.Builder builder = ImmutableLoadTimeClientInformation.builder();
    if (json._loadTimeMilliseconds != null) {
      builder.loadTimeMilliseconds(json._loadTimeMilliseconds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LoadTimeClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LoadTimeClientInformation instance
   */
  public static ImmutableLoadTimeClientInformation copyOf(LoadTimeClientInformation instance) {
    if (instance instanceof ImmutableLoadTimeClientInformation) {
      return (ImmutableLoadTimeClientInformation) instance;
    }
    return ImmutableLoadTimeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLoadTimeClientInformation ImmutableLoadTimeClientInformation}.
   * <pre>
   * ImmutableLoadTimeClientInformation.builder()
   *    .loadTimeMilliseconds(String) // required {@link LoadTimeClientInformation#loadTimeMilliseconds() loadTimeMilliseconds}
   *    .build();
   * </pre>
   * @return A new ImmutableLoadTimeClientInformation builder
   */
  public static ImmutableLoadTimeClientInformation.Builder builder() {
    return new ImmutableLoadTimeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLoadTimeClientInformation ImmutableLoadTimeClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LoadTimeClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOAD_TIME_MILLISECONDS = 0x1L;
    private long initBits = 0x1L;

    private String loadTimeMilliseconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LoadTimeClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LoadTimeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      loadTimeMilliseconds(instance.loadTimeMilliseconds());
      return this;
    }

    /**
     * Initializes the value for the {@link LoadTimeClientInformation#loadTimeMilliseconds() loadTimeMilliseconds} attribute.
     * @param loadTimeMilliseconds The value for loadTimeMilliseconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "loadTimeMilliseconds")
    public final Builder loadTimeMilliseconds(String loadTimeMilliseconds) {
      this.loadTimeMilliseconds = Objects.requireNonNull(loadTimeMilliseconds, "loadTimeMilliseconds");
      initBits &= ~INIT_BIT_LOAD_TIME_MILLISECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLoadTimeClientInformation ImmutableLoadTimeClientInformation}.
     * @return An immutable instance of LoadTimeClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLoadTimeClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLoadTimeClientInformation(loadTimeMilliseconds);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOAD_TIME_MILLISECONDS) != 0) attributes.add("loadTimeMilliseconds");
      return "Cannot build LoadTimeClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json morphing object for "LoadTimeClientInformation".
   */

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LoadTimeClientInformation", generator = "Immutables")
  public static final class Json extends LoadTimeClientInformation {
    @JsonIgnore
    String _loadTimeMilliseconds;

    @Override
    public String loadTimeMilliseconds() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "loadTimeMilliseconds")
    public void setLoadTimeMilliseconds(String loadTimeMilliseconds) {
      this._loadTimeMilliseconds = loadTimeMilliseconds;
    }

  }
}
