package Remote.WebViewTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "JavascriptBridgeMessageBusEvent", generator = "Immutables")
public final class ImmutableJavascriptBridgeMessageBusEvent extends JavascriptBridgeMessageBusEvent {
  private final String accessibilityLabel;
  private final String name;
  private final HashMap<String, String> options;
  private final Boolean isOauthTokenNeededForOptions;

  private ImmutableJavascriptBridgeMessageBusEvent(
      String accessibilityLabel,
      String name,
      HashMap<String, String> options,
      Boolean isOauthTokenNeededForOptions) {
    this.accessibilityLabel = accessibilityLabel;
    this.name = name;
    this.options = options;
    this.isOauthTokenNeededForOptions = isOauthTokenNeededForOptions;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(required = true, value = "name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @JsonProperty("options")
  @Override
  public HashMap<String, String> options() {
    return options;
  }

  /**
   * @return The value of the {@code isOauthTokenNeededForOptions} attribute
   */
  @JsonProperty("isOauthTokenNeededForOptions")
  @Override
  public Boolean isOauthTokenNeededForOptions() {
    return isOauthTokenNeededForOptions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JavascriptBridgeMessageBusEvent#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJavascriptBridgeMessageBusEvent withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableJavascriptBridgeMessageBusEvent(value, this.name, this.options, this.isOauthTokenNeededForOptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JavascriptBridgeMessageBusEvent#isOauthTokenNeededForOptions() isOauthTokenNeededForOptions} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOauthTokenNeededForOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJavascriptBridgeMessageBusEvent withIsOauthTokenNeededForOptions(Boolean value) {
    if (Objects.equals(this.isOauthTokenNeededForOptions, value)) return this;
    return new ImmutableJavascriptBridgeMessageBusEvent(this.accessibilityLabel, this.name, this.options, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JavascriptBridgeMessageBusEvent#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJavascriptBridgeMessageBusEvent withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableJavascriptBridgeMessageBusEvent(this.accessibilityLabel, newValue, this.options, this.isOauthTokenNeededForOptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JavascriptBridgeMessageBusEvent#options() options} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJavascriptBridgeMessageBusEvent withOptions(HashMap<String, String> value) {
    if (this.options == value) return this;
    return new ImmutableJavascriptBridgeMessageBusEvent(this.accessibilityLabel, this.name, value, this.isOauthTokenNeededForOptions);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJavascriptBridgeMessageBusEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJavascriptBridgeMessageBusEvent
        && equalsByValue((ImmutableJavascriptBridgeMessageBusEvent) another);
  }

  private boolean equalsByValue(ImmutableJavascriptBridgeMessageBusEvent another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && name.equals(another.name)
        && Objects.equals(options, another.options)
        && Objects.equals(isOauthTokenNeededForOptions, another.isOauthTokenNeededForOptions);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code name}, {@code options}, {@code isOauthTokenNeededForOptions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(options);
    h += (h << 5) + Objects.hashCode(isOauthTokenNeededForOptions);
    return h;
  }

  /**
   * Prints the immutable value {@code JavascriptBridgeMessageBusEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "JavascriptBridgeMessageBusEvent{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", name=" + name
        + ", options=" + options
        + ", isOauthTokenNeededForOptions=" + isOauthTokenNeededForOptions
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link JavascriptBridgeMessageBusEvent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JavascriptBridgeMessageBusEvent instance
   */
  public static ImmutableJavascriptBridgeMessageBusEvent copyOf(JavascriptBridgeMessageBusEvent instance) {
    if (instance instanceof ImmutableJavascriptBridgeMessageBusEvent) {
      return (ImmutableJavascriptBridgeMessageBusEvent) instance;
    }
    return ImmutableJavascriptBridgeMessageBusEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJavascriptBridgeMessageBusEvent ImmutableJavascriptBridgeMessageBusEvent}.
   * <pre>
   * ImmutableJavascriptBridgeMessageBusEvent.builder()
   *    .accessibilityLabel(String | null) // nullable {@link JavascriptBridgeMessageBusEvent#accessibilityLabel() accessibilityLabel}
   *    .name(String) // required {@link JavascriptBridgeMessageBusEvent#name() name}
   *    .options(HashMap&amp;lt;String, String&amp;gt; | null) // nullable {@link JavascriptBridgeMessageBusEvent#options() options}
   *    .isOauthTokenNeededForOptions(Boolean | null) // nullable {@link JavascriptBridgeMessageBusEvent#isOauthTokenNeededForOptions() isOauthTokenNeededForOptions}
   *    .build();
   * </pre>
   * @return A new ImmutableJavascriptBridgeMessageBusEvent builder
   */
  public static ImmutableJavascriptBridgeMessageBusEvent.Builder builder() {
    return new ImmutableJavascriptBridgeMessageBusEvent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJavascriptBridgeMessageBusEvent ImmutableJavascriptBridgeMessageBusEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "JavascriptBridgeMessageBusEvent", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String name;
    private HashMap<String, String> options;
    private Boolean isOauthTokenNeededForOptions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code JavascriptBridgeMessageBusEvent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JavascriptBridgeMessageBusEvent instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof JavascriptBridgeMessageBusEvent) {
        JavascriptBridgeMessageBusEvent instance = (JavascriptBridgeMessageBusEvent) object;
        name(instance.name());
        HashMap<String, String> optionsValue = instance.options();
        if (optionsValue != null) {
          options(optionsValue);
        }
        Boolean isOauthTokenNeededForOptionsValue = instance.isOauthTokenNeededForOptions();
        if (isOauthTokenNeededForOptionsValue != null) {
          isOauthTokenNeededForOptions(isOauthTokenNeededForOptionsValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link JavascriptBridgeMessageBusEvent#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link JavascriptBridgeMessageBusEvent#name() name} attribute.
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
     * Initializes the value for the {@link JavascriptBridgeMessageBusEvent#options() options} attribute.
     * @param options The value for options (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(HashMap<String, String> options) {
      this.options = options;
      return this;
    }

    /**
     * Initializes the value for the {@link JavascriptBridgeMessageBusEvent#isOauthTokenNeededForOptions() isOauthTokenNeededForOptions} attribute.
     * @param isOauthTokenNeededForOptions The value for isOauthTokenNeededForOptions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isOauthTokenNeededForOptions")
    public final Builder isOauthTokenNeededForOptions(Boolean isOauthTokenNeededForOptions) {
      this.isOauthTokenNeededForOptions = isOauthTokenNeededForOptions;
      return this;
    }

    /**
     * Builds a new {@link ImmutableJavascriptBridgeMessageBusEvent ImmutableJavascriptBridgeMessageBusEvent}.
     * @return An immutable instance of JavascriptBridgeMessageBusEvent
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableJavascriptBridgeMessageBusEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJavascriptBridgeMessageBusEvent(
          accessibilityLabel,
          name,
          options,
          isOauthTokenNeededForOptions);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build JavascriptBridgeMessageBusEvent, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This type is used internally as a temporary container for creating instances while deserializing. It should not be used directly.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "JavascriptBridgeMessageBusEvent", generator = "Immutables")
  public static final class Json extends JavascriptBridgeMessageBusEvent {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _name;
    @JsonIgnore HashMap<String, String> _options;
    @JsonIgnore Boolean _isOauthTokenNeededForOptions;

    /**
     * @param accessibilityLabel
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * @param name
     */
    @JsonProperty(required = true, value = "name")
    public void setName(String name) {
      this._name = name;
    }

    /**
     * @param options
     */
    @JsonProperty("options")
    public void setOptions(HashMap<String, String> options) {
      this._options = options;
    }

    /**
     * @param isOauthTokenNeededForOptions
     */
    @JsonProperty("isOauthTokenNeededForOptions")
    public void setIsOauthTokenNeededForOptions(Boolean isOauthTokenNeededForOptions) {
      this._isOauthTokenNeededForOptions = isOauthTokenNeededForOptions;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String name() { throw new UnsupportedOperationException(); }

    @Override
    public HashMap<String, String> options() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isOauthTokenNeededForOptions() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableJavascriptBridgeMessageBusEvent fromJson(Json json) {
    ImmutableJavascriptBridgeMessageBusEvent.Builder builder = ImmutableJavascriptBridgeMessageBusEvent.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._options != null) {
      builder.options(json._options);
    }
    if (json._isOauthTokenNeededForOptions != null) {
      builder.isOauthTokenNeededForOptions(json._isOauthTokenNeededForOptions);
    }
    return builder.build();
  }
}
