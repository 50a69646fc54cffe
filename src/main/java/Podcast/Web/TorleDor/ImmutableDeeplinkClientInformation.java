package Podcast.Web.TorleDor;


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
 * Immutable implementation of {@link DeeplinkClientInformation}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableDeeplinkClientInformation.builder()}.
 */
@Generated(from = "DeeplinkClientInformation", generator = "Immutables")
public final class ImmutableDeeplinkClientInformation
    extends DeeplinkClientInformation {
  private final String deeplink;

  private ImmutableDeeplinkClientInformation(String deeplink) {
    this.deeplink = deeplink;
  }

  /**
   * @return The value of the {@code deeplink} attribute
   */
  @JsonProperty(value = "deeplink", required = true)
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * Copy the current immutable object with {@code deeplink} attribute changed.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for {@code deeplink}
   * @return A {@code this} with the value set
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableDeeplinkClientInformation withDeeplink(String value) {
    String newValue = Objects.requireNonNull(value, "deeplink");
    if (this.deeplink.equals(newValue)) return this;
    return new ImmutableDeeplinkClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeeplinkClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeeplinkClientInformation
        && equalsByValue((ImmutableDeeplinkClientInformation) another);
  }

  private boolean equalsByValue(ImmutableDeeplinkClientInformation another) {
    return deeplink.equals(another.deeplink);
  }

  /**
   * Computes a hash code from attributes: {@code deeplink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deeplink.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeeplinkClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeeplinkClientInformation{"
        + "deeplink=" + deeplink
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DeeplinkClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeeplinkClientInformation instance
   */
  public static ImmutableDeeplinkClientInformation copyOf(DeeplinkClientInformation instance) {
    if (instance instanceof ImmutableDeeplinkClientInformation) {
      return (ImmutableDeeplinkClientInformation) instance;
    }
    return ImmutableDeeplinkClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeeplinkClientInformation ImmutableDeeplinkClientInformation}.
   * <pre>
   * ImmutableDeeplinkClientInformation.builder()
   *    .deeplink(String) // required {@link DeeplinkClientInformation#deeplink() deeplink}
   *    .build();
   * </pre>
   * @return A new ImmutableDeeplinkClientInformation builder
   */
  public static ImmutableDeeplinkClientInformation.Builder builder() {
    return new ImmutableDeeplinkClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeeplinkClientInformation ImmutableDeeplinkClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DeeplinkClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEEPLINK = 0x1L;
    private long initBits = 0x1L;

    private String deeplink;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeeplinkClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeeplinkClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      deeplink(instance.deeplink());
      return this;
    }

    /**
     * Initializes the value for the {@link DeeplinkClientInformation#deeplink() deeplink} attribute.
     * @param deeplink The value for deeplink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "deeplink", required = true)
    public final Builder deeplink(String deeplink) {
      this.deeplink = Objects.requireNonNull(deeplink, "deeplink");
      initBits &= ~INIT_BIT_DEEPLINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeeplinkClientInformation ImmutableDeeplinkClientInformation}.
     * @return An immutable instance of DeeplinkClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeeplinkClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeeplinkClientInformation(deeplink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEEPLINK) != 0) attributes.add("deeplink");
      return "Cannot build DeeplinkClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is not meant to be used directly, for internal use only!
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "DeeplinkClientInformation", generator = "Immutables")
  public static final class Json extends DeeplinkClientInformation {
    @JsonIgnore String _deeplink;
    @JsonProperty(value = "deeplink", required = true)
    public void setDeeplink(String deeplink) {
      this._deeplink = deeplink;
    }
    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable instance from the Jackson-bound {@link Json} holder.
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDeeplinkClientInformation fromJson(Json json) {
    Builder builder = ImmutableDeeplinkClientInformation.builder();
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    return builder.build();
  }
}
