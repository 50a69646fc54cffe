package DralaVex.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BugsnagClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBugsnagClientInformation.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "BugsnagClientInformation", generator = "Immutables")
@Immutable
public final class ImmutableBugsnagClientInformation extends BugsnagClientInformation {
  private final boolean isEnabled;

  private ImmutableBugsnagClientInformation(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * Returns true if Bugsnag is enabled on the device
   * @return the value of the {@code isEnabled} attribute
   */
  @JsonProperty(value = "isEnabled", required = true)
  @Override
  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BugsnagClientInformation#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBugsnagClientInformation withIsEnabled(boolean value) {
    if (this.isEnabled == value) return this;
    return new ImmutableBugsnagClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBugsnagClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBugsnagClientInformation
        && equalsByValue((ImmutableBugsnagClientInformation) another);
  }

  private boolean equalsByValue(ImmutableBugsnagClientInformation another) {
    return isEnabled == another.isEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code isEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code BugsnagClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BugsnagClientInformation{"
        + "isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BugsnagClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BugsnagClientInformation instance
   */
  public static ImmutableBugsnagClientInformation copyOf(BugsnagClientInformation instance) {
    if (instance instanceof ImmutableBugsnagClientInformation) {
      return (ImmutableBugsnagClientInformation) instance;
    }
    return ImmutableBugsnagClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBugsnagClientInformation ImmutableBugsnagClientInformation}.
   * <pre>
   * ImmutableBugsnagClientInformation.builder()
   *    .isEnabled(boolean) // required {@link BugsnagClientInformation#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableBugsnagClientInformation builder
   */
  public static ImmutableBugsnagClientInformation.Builder builder() {
    return new ImmutableBugsnagClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBugsnagClientInformation ImmutableBugsnagClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BugsnagClientInformation", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_IS_ENABLED = 0x1L;
    private long initBits = 0x1L;

    private boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BugsnagClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BugsnagClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isEnabled(instance.isEnabled());
      return this;
    }

    /**
     * Initializes the value for the {@link BugsnagClientInformation#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "isEnabled", required = true)
    public final Builder isEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBugsnagClientInformation ImmutableBugsnagClientInformation}.
     * @return An immutable instance of BugsnagClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBugsnagClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBugsnagClientInformation(isEnabled);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build BugsnagClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "BugsnagClientInformation", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends BugsnagClientInformation {
    @JsonIgnore boolean isEnabled;
    @JsonIgnore boolean isEnabledIsSet;

    @JsonProperty(value = "isEnabled", required = true)
    public void setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      this.isEnabledIsSet = true;
    }

    @Override
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBugsnagClientInformation fromJson(Json json) {
    ImmutableBugsnagClientInformation.Builder builder = ImmutableBugsnagClientInformation.builder();
    if (json.isEnabledIsSet) {
      builder.isEnabled(json.isEnabled);
    }
    return builder.build();
  }
}
