package Web.TemplatesInterface.v1_0.Touch.SettingsTemplateInterface;

import GarnoTec.v1_0.ImmutableCSRFHeaderElement$$ExternalSyntheticOutline1;

import VelveVia.v1_0.ImmutableClientTokenElement$$ExternalSyntheticOutline0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "SendSmsOrEmailClientInformation", generator = "Immutables")
@Immutable
public final class ImmutableSendSmsOrEmailClientInformation
    extends SendSmsOrEmailClientInformation {
  private final String smsOrEmail;

  private ImmutableSendSmsOrEmailClientInformation(String smsOrEmail) {
    this.smsOrEmail = smsOrEmail;
  }

  public ImmutableSendSmsOrEmailClientInformation(String smsOrEmail, int unused) {
    this(smsOrEmail);
  }
  
  /**
   * @return The value of the {@code smsOrEmail} attribute
   */
  @JsonProperty(required = true, value = "smsOrEmail")
  @Override
  public String smsOrEmail() {
    return smsOrEmail;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SendSmsOrEmailClientInformation#smsOrEmail() smsOrEmail} attribute.
   * @param value A new value for smsOrEmail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendSmsOrEmailClientInformation withSmsOrEmail(String value) {
    String newValue = Objects.requireNonNull(value, "smsOrEmail");
    if (this.smsOrEmail.equals(newValue)) return this;
    return new ImmutableSendSmsOrEmailClientInformation(newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableSendSmsOrEmailClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendSmsOrEmailClientInformation
        && equalsByValue((ImmutableSendSmsOrEmailClientInformation) another);
  }
  
  private boolean equalsByValue(ImmutableSendSmsOrEmailClientInformation another) {
    return smsOrEmail.equals(another.smsOrEmail);
  }
  
  /**
   * Computes a hash code from attributes: {@code smsOrEmail}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return ImmutableCSRFHeaderElement$$ExternalSyntheticOutline1.hashWithValue(smsOrEmail, 172192, 5381);
  }
  
  /**
   * Prints the immutable value {@code SendSmsOrEmailClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ImmutableClientTokenElement$$ExternalSyntheticOutline0.concat("SendSmsOrEmailClientInformation{smsOrEmail=", smsOrEmail, "}");
  }
  
  public static ImmutableSendSmsOrEmailClientInformation copyOf(SendSmsOrEmailClientInformation instance) {
    if (instance instanceof ImmutableSendSmsOrEmailClientInformation) {
      return (ImmutableSendSmsOrEmailClientInformation) instance;
    }
    return ImmutableSendSmsOrEmailClientInformation.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableSendSmsOrEmailClientInformation ImmutableSendSmsOrEmailClientInformation}.
   * <pre>
   * ImmutableSendSmsOrEmailClientInformation.builder()
   *    .smsOrEmail(String) // required smsOrEmail
   *    .build();
   * </pre>
   * @return A new ImmutableSendSmsOrEmailClientInformation builder
   */
  public static ImmutableSendSmsOrEmailClientInformation.Builder builder() {
    return new ImmutableSendSmsOrEmailClientInformation.Builder(0);
  }
  
  /**
   * Builds instances of type {@link ImmutableSendSmsOrEmailClientInformation ImmutableSendSmsOrEmailClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  @Generated(from = "SendSmsOrEmailClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SMS_OR_EMAIL = 0x1L;
    private long initBits = 0x1L;
    
    private @Nullable String smsOrEmail;
    
    private Builder() {
    }

    public Builder(int unused) {
      this();
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code SendSmsOrEmailClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendSmsOrEmailClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      smsOrEmail(instance.smsOrEmail());
      return this;
    }
    
    /**
     * Initializes the value for the {@link SendSmsOrEmailClientInformation#smsOrEmail() smsOrEmail} attribute.
     * @param smsOrEmail The value for smsOrEmail 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "smsOrEmail")
    public final Builder smsOrEmail(String smsOrEmail) {
      this.smsOrEmail = Objects.requireNonNull(smsOrEmail, "smsOrEmail");
      initBits &= ~INIT_BIT_SMS_OR_EMAIL;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableSendSmsOrEmailClientInformation ImmutableSendSmsOrEmailClientInformation}.
     * @return An immutable instance of SendSmsOrEmailClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendSmsOrEmailClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendSmsOrEmailClientInformation(smsOrEmail, 0);
    }
    
    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SMS_OR_EMAIL) != 0) attributes.add("smsOrEmail");
      return "Cannot build SendSmsOrEmailClientInformation, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * Fixed Jackson-binding creator for constructing instances of {@link ImmutableSendSmsOrEmailClientInformation ImmutableSendSmsOrEmailClientInformation}.
   * Use of this method is discouraged, please consider using more safe and convenient {@link ImmutableSendSmsOrEmailClientInformation#builder() builder} API.
   * @param json JSON transport representation
   * @return A new immutable instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSendSmsOrEmailClientInformation fromJson(Json json) {
    ImmutableSendSmsOrEmailClientInformation.Builder builder = ImmutableSendSmsOrEmailClientInformation.builder();
    if (json.smsOrEmail != null) {
      builder.smsOrEmail(json.smsOrEmail);
    }
    return builder.build();
  }
  
  /**
   * @deprecated This class is for Jackson serialization purposes only
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SendSmsOrEmailClientInformation", generator = "Immutables")
  public static final class Json extends SendSmsOrEmailClientInformation {
    @JsonIgnore @Nullable String smsOrEmail;
    
    @JsonProperty(required = true, value = "smsOrEmail")
    public void setSmsOrEmail(String smsOrEmail) {
      this.smsOrEmail = smsOrEmail;
    }
    
    @Override
    public String smsOrEmail() { throw new UnsupportedOperationException(); }
  }
}
