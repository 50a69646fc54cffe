package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link LiveVideoAndChatWebElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLiveVideoAndChatWebElement.builder()}.
 */
@Generated(from = "LiveVideoAndChatWebElement", generator = "Immutables")
public final class ImmutableLiveVideoAndChatWebElement extends LiveVideoAndChatWebElement {
  private final String accessibilityLabel;
  private final String url;

  private ImmutableLiveVideoAndChatWebElement(String accessibilityLabel, String url) {
    this.accessibilityLabel = accessibilityLabel;
    this.url = url;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoAndChatWebElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoAndChatWebElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLiveVideoAndChatWebElement(value, this.url);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link LiveVideoAndChatWebElement#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoAndChatWebElement withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableLiveVideoAndChatWebElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLiveVideoAndChatWebElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLiveVideoAndChatWebElement
        && equalsByValue((ImmutableLiveVideoAndChatWebElement) another);
  }

  private boolean equalsByValue(ImmutableLiveVideoAndChatWebElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LiveVideoAndChatWebElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LiveVideoAndChatWebElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LiveVideoAndChatWebElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveVideoAndChatWebElement instance
   */
  public static ImmutableLiveVideoAndChatWebElement copyOf(LiveVideoAndChatWebElement instance) {
    if (instance instanceof ImmutableLiveVideoAndChatWebElement) {
      return (ImmutableLiveVideoAndChatWebElement) instance;
    }
    return ImmutableLiveVideoAndChatWebElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLiveVideoAndChatWebElement ImmutableLiveVideoAndChatWebElement}.
   * <pre>
   * ImmutableLiveVideoAndChatWebElement.builder()
   *    .accessibilityLabel(String) // optional {@link LiveVideoAndChatWebElement#accessibilityLabel() accessibilityLabel}
   *    .url(String) // required {@link LiveVideoAndChatWebElement#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableLiveVideoAndChatWebElement builder
   */
  public static ImmutableLiveVideoAndChatWebElement.Builder builder() {
    return new ImmutableLiveVideoAndChatWebElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLiveVideoAndChatWebElement ImmutableLiveVideoAndChatWebElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LiveVideoAndChatWebElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be copied, which may lead to the overwriting of value attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LiveVideoAndChatWebElement} instance.
     * Regular attribute values will be copied, which may lead to the overwriting of value attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LiveVideoAndChatWebElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (object instanceof LiveVideoAndChatWebElement) {
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = ((LiveVideoAndChatWebElement) object).accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        url(((LiveVideoAndChatWebElement) object).url());
      }
    }

    /**
     * Initializes the value for the {@link LiveVideoAndChatWebElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoAndChatWebElement#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "url")
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLiveVideoAndChatWebElement ImmutableLiveVideoAndChatWebElement}.
     * @return An immutable instance of LiveVideoAndChatWebElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableLiveVideoAndChatWebElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLiveVideoAndChatWebElement(accessibilityLabel, url);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build LiveVideoAndChatWebElement, some of required attributes are not set " + attributes;
    }
  }
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "LiveVideoAndChatWebElement", generator = "Immutables")
  public static final class Json extends LiveVideoAndChatWebElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _url;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String url() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) { this._url = url; }
  }

  /**
   * @param json JSON-binding instance to process
   * @return A new ImmutableLiveVideoAndChatWebElement
   * @deprecated This static factory method exists for JSON-binding purpose only. 
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLiveVideoAndChatWebElement fromJson(Json json) {
    ImmutableLiveVideoAndChatWebElement.Builder builder = ImmutableLiveVideoAndChatWebElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    return builder.build();
  }
}
