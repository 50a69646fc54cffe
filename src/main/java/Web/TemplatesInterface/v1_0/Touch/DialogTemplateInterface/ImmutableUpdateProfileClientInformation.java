package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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
 * Immutable implementation of {@link UpdateProfileClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateProfileClientInformation.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableUpdateProfileClientInformation.copyOf()}.
 */
@Generated(from = "UpdateProfileClientInformation", generator = "Immutables")
public final class ImmutableUpdateProfileClientInformation extends UpdateProfileClientInformation {
  private final String profileName;
  private final String profileStatus;

  private ImmutableUpdateProfileClientInformation(String profileName, String profileStatus) {
    this.profileName = profileName;
    this.profileStatus = profileStatus;
  }

  private boolean equalsByValue(ImmutableUpdateProfileClientInformation none) {
    return profileName.equals(none.profileName)
        && profileStatus.equals(none.profileStatus);
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "profileName")
  @Override
  public String profileName() {
    return profileName;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "profileStatus")
  @Override
  public String profileStatus() {
    return profileStatus;
  }

  /**
   * Copy the current immutable object with a new value for the profileName attribute.
   * @param value A new value for profileName
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableUpdateProfileClientInformation withProfileName(String value) {
    Objects.requireNonNull(value, "profileName");
    if (this.profileName.equals(value)) return this;
    return new ImmutableUpdateProfileClientInformation(value, this.profileStatus);
  }

  /**
   * Copy the current immutable object with a new value for the profileStatus attribute.
   * @param value A new value for profileStatus
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableUpdateProfileClientInformation withProfileStatus(String value) {
    Objects.requireNonNull(value, "profileStatus");
    if (this.profileStatus.equals(value)) return this;
    return new ImmutableUpdateProfileClientInformation(this.profileName, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateProfileClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateProfileClientInformation
        && equalsByValue((ImmutableUpdateProfileClientInformation) another);
  }

  /**
   * Computes a hash code from attributes: {@code profileName}, {@code profileStatus}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + profileName.hashCode();
    h += (h << 5) + profileStatus.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateProfileClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateProfileClientInformation{"
        + "profileName=" + profileName
        + ", profileStatus=" + profileStatus
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableUpdateProfileClientInformation ImmutableUpdateProfileClientInformation}.
   * <pre>
   * ImmutableUpdateProfileClientInformation.builder()
   *    .profileName(String) // required {@link UpdateProfileClientInformation#profileName() profileName}
   *    .profileStatus(String) // required {@link UpdateProfileClientInformation#profileStatus() profileStatus}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateProfileClientInformation builder
   */
  public static ImmutableUpdateProfileClientInformation.Builder builder() {
    return new ImmutableUpdateProfileClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateProfileClientInformation ImmutableUpdateProfileClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateProfileClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PROFILE_NAME = 0x1L;
    private static final long INIT_BIT_PROFILE_STATUS = 0x2L;
    private long initBits = 0x3L;

    private String profileName;
    private String profileStatus;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateProfileClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateProfileClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      profileName(instance.profileName());
      profileStatus(instance.profileStatus());
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfileClientInformation#profileName() profileName} attribute.
     * @param profileName The value for profileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "profileName")
    public final Builder profileName(String profileName) {
      this.profileName = Objects.requireNonNull(profileName, "profileName");
      initBits &= ~INIT_BIT_PROFILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfileClientInformation#profileStatus() profileStatus} attribute.
     * @param profileStatus The value for profileStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "profileStatus")
    public final Builder profileStatus(String profileStatus) {
      this.profileStatus = Objects.requireNonNull(profileStatus, "profileStatus");
      initBits &= ~INIT_BIT_PROFILE_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateProfileClientInformation ImmutableUpdateProfileClientInformation}.
     * @return An immutable instance of UpdateProfileClientInformation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateProfileClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateProfileClientInformation(profileName, profileStatus);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROFILE_NAME) != 0) attributes.add("profileName");
      if ((initBits & INIT_BIT_PROFILE_STATUS) != 0) attributes.add("profileStatus");
      return "Cannot build UpdateProfileClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link UpdateProfileClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateProfileClientInformation instance
   */
  public static ImmutableUpdateProfileClientInformation copyOf(UpdateProfileClientInformation instance) {
    if (instance instanceof ImmutableUpdateProfileClientInformation) {
      return (ImmutableUpdateProfileClientInformation) instance;
    }
    return ImmutableUpdateProfileClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * JSON creator (for Jackson).
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateProfileClientInformation fromJson(Json json) {
    ImmutableUpdateProfileClientInformation.Builder builder = ImmutableUpdateProfileClientInformation.builder();
    if (json._profileName != null) {
      builder.profileName(json._profileName);
    }
    if (json._profileStatus != null) {
      builder.profileStatus(json._profileStatus);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "UpdateProfileClientInformation", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends UpdateProfileClientInformation {
    @JsonIgnore String _profileName;
    @JsonIgnore String _profileStatus;
    @JsonProperty(required = true, value = "profileName")
    public void setProfileName(String profileName) {
      this._profileName = profileName;
    }
    @JsonProperty(required = true, value = "profileStatus")
    public void setProfileStatus(String profileStatus) {
      this._profileStatus = profileStatus;
    }
    @Override
    public String profileName() { throw new UnsupportedOperationException(); }
    @Override
    public String profileStatus() { throw new UnsupportedOperationException(); }
  }
}
