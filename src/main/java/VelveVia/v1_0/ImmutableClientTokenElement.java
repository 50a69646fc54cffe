package VelveVia.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="ClientTokenElement", generator="Immutables")
public final class ImmutableClientTokenElement
    extends ClientTokenElement {
  private final String accessToken;
  private final String accessibilityLabel;

  private ImmutableClientTokenElement(
      String accessToken,
      String accessibilityLabel) {
    this.accessToken = accessToken;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * The access token to provide authenticated access to services
   * @return The value of the {@code accessToken} attribute
   */
  @JsonProperty(required = true, value = "accessToken")
  @Override
  public String accessToken() {
    return accessToken;
  }

  /**
   * User-friendly text description of the Element used for accessibility services.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientTokenElement#accessToken() accessToken} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClientTokenElement withAccessToken(String value) {
    String newValue = Objects.requireNonNull(value, "accessToken");
    if (this.accessToken.equals(newValue)) return this;
    return new ImmutableClientTokenElement(newValue, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientTokenElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClientTokenElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableClientTokenElement(this.accessToken, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClientTokenElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClientTokenElement
        && equalsByValue((ImmutableClientTokenElement) another);
  }

  private boolean equalsByValue(ImmutableClientTokenElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && accessToken.equals(another.accessToken);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code accessToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + accessToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClientTokenElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClientTokenElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", accessToken=" + accessToken
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="ClientTokenElement", generator="Immutables")
  public static final class Json
      extends ClientTokenElement {
    @JsonIgnore String _accessToken;
    @JsonIgnore String _accessibilityLabel;

    @JsonProperty(required = true, value = "accessToken")
    public void setAccessToken(String accessToken) {
      this._accessToken = accessToken;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String accessToken() { throw new UnsupportedOperationException(); }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * Construct a new immutable {@code ClientTokenElement} instance.
   * @param json A JSON-bind-able data structure
   * @return An immutable ClientTokenElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableClientTokenElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessToken != null) {
      builder.accessToken(json._accessToken);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClientTokenElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>Use of this method is discouraged, prefer {@link #builder() builder} to create mutable instance,
   * since intermediate values are ofter incoherent and may lead to unexpected results.
   * @param instance The instance to copy
   * @return A copied immutable ClientTokenElement instance
   */
  public static ImmutableClientTokenElement copyOf(ClientTokenElement instance) {
    if (instance instanceof ImmutableClientTokenElement) {
      return (ImmutableClientTokenElement) instance;
    }
    return ImmutableClientTokenElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ClientTokenElement ClientTokenElement}.
   * <pre>
   * ImmutableClientTokenElement.builder()
   *    .accessToken(String) // required {@link ClientTokenElement#accessToken() accessToken}
   *    .accessibilityLabel(String | null) // nullable {@link ClientTokenElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ClientTokenElement builder
   */
  public static ImmutableClientTokenElement.Builder builder() {
    return new ImmutableClientTokenElement.Builder();
  }

  /**
   * Builds instances of type {@link ClientTokenElement ClientTokenElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="ClientTokenElement", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ACCESS_TOKEN = 0x1L;
    private long initBits = 0x1L;

    private String accessToken;
    private String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClientTokenElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClientTokenElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClientTokenElement) {
        ClientTokenElement instance = (ClientTokenElement) object;
        accessToken(instance.accessToken());
        bits |= 0x1L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ClientTokenElement#accessToken() accessToken} attribute.
     * <p><em>This is a mandatory attribute.</em>
     * @param accessToken The value to be used (not null)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "accessToken")
    public final Builder accessToken(String accessToken) {
      this.accessToken = Objects.requireNonNull(accessToken, "accessToken");
      initBits &= ~INIT_BIT_ACCESS_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link ClientTokenElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ClientTokenElement ClientTokenElement}.
     * @return An immutable instance of ClientTokenElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableClientTokenElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClientTokenElement(
          accessToken,
          accessibilityLabel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACCESS_TOKEN) != 0) attributes.add("accessToken");
      return "Cannot build ClientTokenElement, some of required attributes are not set " + attributes;
    }
  }
}
