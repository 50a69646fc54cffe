package QuariVio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AmbientMusicEligibilityAndStationMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAmbientMusicEligibilityAndStationMethod.builder()}.
 */
@Generated(from = "AmbientMusicEligibilityAndStationMethod", generator = "Immutables")
public final class ImmutableAmbientMusicEligibilityAndStationMethod extends AmbientMusicEligibilityAndStationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final boolean eligible;
  private final String reason;
  private final String stationAsin;
  private final String stationName;
  private final String artworkUrl;

  private ImmutableAmbientMusicEligibilityAndStationMethod(
      Queue queue,
      Boolean forced,
      boolean eligible,
      String reason,
      String stationAsin,
      String stationName,
      String artworkUrl) {
    this.queue = queue;
    this.forced = forced;
    this.eligible = eligible;
    this.reason = reason;
    this.stationAsin = stationAsin;
    this.stationName = stationName;
    this.artworkUrl = artworkUrl;
  }

  private ImmutableAmbientMusicEligibilityAndStationMethod(ImmutableAmbientMusicEligibilityAndStationMethod.Builder builder) {
    this.queue = builder.queue;
    this.eligible = builder.eligible;
    this.reason = builder.reason;
    this.stationAsin = builder.stationAsin;
    this.stationName = builder.stationName;
    this.artworkUrl = builder.artworkUrl;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  public final ImmutableAmbientMusicEligibilityAndStationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAmbientMusicEligibilityAndStationMethod(newValue, this.forced, this.eligible, this.reason, this.stationAsin, this.stationName, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, newValue, this.eligible, this.reason, this.stationAsin, this.stationName, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#eligible() eligible} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eligible
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withEligible(boolean value) {
    if (this.eligible == value) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, this.forced, value, this.reason, this.stationAsin, this.stationName, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#reason() reason} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withReason(String value) {
    String newValue = Objects.requireNonNull(value, "reason");
    if (this.reason.equals(newValue)) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, this.forced, this.eligible, newValue, this.stationAsin, this.stationName, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#stationAsin() stationAsin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stationAsin (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withStationAsin(String value) {
    if (Objects.equals(this.stationAsin, value)) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, this.forced, this.eligible, this.reason, value, this.stationName, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#stationName() stationName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stationName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withStationName(String value) {
    if (Objects.equals(this.stationName, value)) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, this.forced, this.eligible, this.reason, this.stationAsin, value, this.artworkUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AmbientMusicEligibilityAndStationMethod#artworkUrl() artworkUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artworkUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAmbientMusicEligibilityAndStationMethod withArtworkUrl(String value) {
    if (Objects.equals(this.artworkUrl, value)) return this;
    return new ImmutableAmbientMusicEligibilityAndStationMethod(this.queue, this.forced, this.eligible, this.reason, this.stationAsin, this.stationName, value);
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code eligible} attribute
   */
  @JsonProperty(value = "eligible", required = true)
  @Override
  public boolean eligible() {
    return eligible;
  }

  /**
   * @return The value of the {@code reason} attribute
   */
  @JsonProperty(value = "reason", required = true)
  @Override
  public String reason() {
    return reason;
  }

  /**
   * @return The value of the {@code stationAsin} attribute
   */
  @JsonProperty(value = "stationAsin")
  @Override
  public String stationAsin() {
    return stationAsin;
  }

  /**
   * @return The value of the {@code stationName} attribute
   */
  @JsonProperty(value = "stationName")
  @Override
  public String stationName() {
    return stationName;
  }

  /**
   * @return The value of the {@code artworkUrl} attribute
   */
  @JsonProperty(value = "artworkUrl")
  @Override
  public String artworkUrl() {
    return artworkUrl;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAmbientMusicEligibilityAndStationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAmbientMusicEligibilityAndStationMethod
        && equalTo((ImmutableAmbientMusicEligibilityAndStationMethod) another);
  }

private boolean equalTo(ImmutableAmbientMusicEligibilityAndStationMethod another) {
  return queue.equals(another.queue)
      && forced.equals(another.forced)
      && eligible == another.eligible
      && reason.equals(another.reason)
      && Objects.equals(stationAsin, another.stationAsin)
      && Objects.equals(stationName, another.stationName)
      && Objects.equals(artworkUrl, another.artworkUrl);
}

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code eligible}, {@code reason}, {@code stationAsin}, {@code stationName}, {@code artworkUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Boolean.hashCode(eligible);
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + Objects.hashCode(stationAsin);
    h += (h << 5) + Objects.hashCode(stationName);
    h += (h << 5) + Objects.hashCode(artworkUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code AmbientMusicEligibilityAndStationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("AmbientMusicEligibilityAndStationMethod{queue=").append(String.valueOf(queue))
        .append(", forced=").append(this.forced)
        .append(", eligible=").append(this.eligible)
        .append(", reason=").append(this.reason)
        .append(", stationAsin=").append(this.stationAsin)
        .append(", stationName=").append(this.stationName)
        .append(", artworkUrl=").append(this.artworkUrl)
        .append("}")
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableAmbientMusicEligibilityAndStationMethod} instances.
   * @return A new builder
   */
  public static ImmutableAmbientMusicEligibilityAndStationMethod.Builder builder() {
    return new ImmutableAmbientMusicEligibilityAndStationMethod.Builder();
  }

  /**
   * Creates an immutable copy of a {@link AmbientMusicEligibilityAndStationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AmbientMusicEligibilityAndStationMethod instance
   */
  public static ImmutableAmbientMusicEligibilityAndStationMethod copyOf(AmbientMusicEligibilityAndStationMethod instance) {
    if (instance instanceof ImmutableAmbientMusicEligibilityAndStationMethod) {
      return (ImmutableAmbientMusicEligibilityAndStationMethod) instance;
    }
    return ImmutableAmbientMusicEligibilityAndStationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableAmbientMusicEligibilityAndStationMethod ImmutableAmbientMusicEligibilityAndStationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AmbientMusicEligibilityAndStationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ELIGIBLE = 0x2L;
    private static final long INIT_BIT_REASON = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private boolean eligible;
    private String reason;
    private String stationAsin;
    private String stationName;
    private String artworkUrl;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AmbientMusicEligibilityAndStationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AmbientMusicEligibilityAndStationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AmbientMusicEligibilityAndStationMethod) {
        AmbientMusicEligibilityAndStationMethod instance = (AmbientMusicEligibilityAndStationMethod) object;
        reason(instance.reason());
        String stationAsinValue = instance.stationAsin();
        if (stationAsinValue != null) {
          stationAsin(stationAsinValue);
        }
        forced(instance.forced());
        String artworkUrlValue = instance.artworkUrl();
        if (artworkUrlValue != null) {
          artworkUrl(artworkUrlValue);
        }
        eligible(instance.eligible());
        String stationNameValue = instance.stationName();
        if (stationNameValue != null) {
          stationName(stationNameValue);
        }
        queue(instance.queue());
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
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#queue() queue} attribute.
     * <p><em>Required</em> field.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#eligible() eligible} attribute.
     * <p><em>Required</em> field.
     * @param eligible The value for eligible 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "eligible", required = true)
    public final Builder eligible(boolean eligible) {
      this.eligible = eligible;
      initBits &= ~INIT_BIT_ELIGIBLE;
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#reason() reason} attribute.
     * <p><em>Required</em> field.
     * @param reason The value for reason 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "reason", required = true)
    public final Builder reason(String reason) {
      this.reason = Objects.requireNonNull(reason, "reason");
      initBits &= ~INIT_BIT_REASON;
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#stationAsin() stationAsin} attribute.
     * @param stationAsin The value for stationAsin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "stationAsin")
    public final Builder stationAsin(String stationAsin) {
      this.stationAsin = stationAsin;
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#stationName() stationName} attribute.
     * @param stationName The value for stationName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "stationName")
    public final Builder stationName(String stationName) {
      this.stationName = stationName;
      return this;
    }

    /**
     * Initializes the value for the {@link AmbientMusicEligibilityAndStationMethod#artworkUrl() artworkUrl} attribute.
     * @param artworkUrl The value for artworkUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "artworkUrl")
    public final Builder artworkUrl(String artworkUrl) {
      this.artworkUrl = artworkUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAmbientMusicEligibilityAndStationMethod ImmutableAmbientMusicEligibilityAndStationMethod}.
    * @return An immutable instance of AmbientMusicEligibilityAndStationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAmbientMusicEligibilityAndStationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAmbientMusicEligibilityAndStationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ELIGIBLE) != 0) attributes.add("eligible");
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      return "Cannot build AmbientMusicEligibilityAndStationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder for the values read from JSON; used only by Jackson deserialization.
   */
  @Deprecated
  @Generated(from = "AmbientMusicEligibilityAndStationMethod", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends AmbientMusicEligibilityAndStationMethod {
    Queue queue;
    Boolean forced;
    boolean eligible;
    boolean eligibleIsSet;
    String reason;
    String stationAsin;
    String stationName;
    String artworkUrl;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(value = "eligible", required = true)
    public void setEligible(boolean eligible) {
      this.eligible = eligible;
      this.eligibleIsSet = true;
    }
    @JsonProperty(value = "reason", required = true)
    public void setReason(String reason) {
      this.reason = reason;
    }
    @JsonProperty(value = "stationAsin")
    public void setStationAsin(String stationAsin) {
      this.stationAsin = stationAsin;
    }
    @JsonProperty(value = "stationName")
    public void setStationName(String stationName) {
      this.stationName = stationName;
    }
    @JsonProperty(value = "artworkUrl")
    public void setArtworkUrl(String artworkUrl) {
      this.artworkUrl = artworkUrl;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public boolean eligible() { throw new UnsupportedOperationException(); }
    @Override
    public String reason() { throw new UnsupportedOperationException(); }
    @Override
    public String stationAsin() { throw new UnsupportedOperationException(); }
    @Override
    public String stationName() { throw new UnsupportedOperationException(); }
    @Override
    public String artworkUrl() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAmbientMusicEligibilityAndStationMethod fromJson(Json json) {
    ImmutableAmbientMusicEligibilityAndStationMethod.Builder builder = ImmutableAmbientMusicEligibilityAndStationMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.eligibleIsSet) {
      builder.eligible(json.eligible);
    }
    if (json.reason != null) {
      builder.reason(json.reason);
    }
    if (json.stationAsin != null) {
      builder.stationAsin(json.stationAsin);
    }
    if (json.stationName != null) {
      builder.stationName(json.stationName);
    }
    if (json.artworkUrl != null) {
      builder.artworkUrl(json.artworkUrl);
    }
    return builder.build();
  }
}
