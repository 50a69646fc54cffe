package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MediaResourcesElement", generator = "Immutables")
public final class ImmutableMediaResourcesElement extends MediaResourcesElement {
  private final String accessibilityLabel;
  private final String miniPlayerDescription;
  private final String miniPlayerSubTitle;
  private final String miniPlayerTitle;
  private final String miniPlayerToastMessage;
  private final String nowPlayingLabel;
  private final Long miniPlayerToastMessageTimeout;

  private ImmutableMediaResourcesElement(
      String accessibilityLabel, 
      String miniPlayerDescription, 
      String miniPlayerSubTitle, 
      String miniPlayerTitle, 
      String miniPlayerToastMessage, 
      String nowPlayingLabel, 
      Long miniPlayerToastMessageTimeout) {
    this.accessibilityLabel = accessibilityLabel;
    this.miniPlayerDescription = miniPlayerDescription;
    this.miniPlayerSubTitle = miniPlayerSubTitle;
    this.miniPlayerTitle = miniPlayerTitle;
    this.miniPlayerToastMessage = miniPlayerToastMessage;
    this.nowPlayingLabel = nowPlayingLabel;
    this.miniPlayerToastMessageTimeout = miniPlayerToastMessageTimeout;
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
   * @return The value of the {@code miniPlayerDescription} attribute
   */
  @JsonProperty("miniPlayerDescription")
  @Override
  public String miniPlayerDescription() {
    return miniPlayerDescription;
  }

  /**
   * @return The value of the {@code miniPlayerSubTitle} attribute
   */
  @JsonProperty("miniPlayerSubTitle")
  @Override
  public String miniPlayerSubTitle() {
    return miniPlayerSubTitle;
  }

  /**
   * @return The value of the {@code miniPlayerTitle} attribute
   */
  @JsonProperty("miniPlayerTitle")
  @Override
  public String miniPlayerTitle() {
    return miniPlayerTitle;
  }

  /**
   * @return The value of the {@code miniPlayerToastMessage} attribute
   */
  @JsonProperty("miniPlayerToastMessage")
  @Override
  public String miniPlayerToastMessage() {
    return miniPlayerToastMessage;
  }

  /**
   * @return The value of the {@code nowPlayingLabel} attribute
   */
  @JsonProperty("nowPlayingLabel")
  @Override
  public String nowPlayingLabel() {
    return nowPlayingLabel;
  }

  /**
   * @return The value of the {@code miniPlayerToastMessageTimeout} attribute
   */
  @JsonProperty("miniPlayerToastMessageTimeout")
  @Override
  public Long miniPlayerToastMessageTimeout() {
    return miniPlayerToastMessageTimeout;
  }

  /**
   * Copy the current immutable object with a new value for {@code accessibilityLabel}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaResourcesElement(value, this.miniPlayerDescription, this.miniPlayerSubTitle, this.miniPlayerTitle, this.miniPlayerToastMessage, this.nowPlayingLabel, this.miniPlayerToastMessageTimeout);
  }

  /**
   * Copy the current immutable object with a new value for {@code miniPlayerDescription}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withMiniPlayerDescription(String value) {
    if (Objects.equals(this.miniPlayerDescription, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, value, this.miniPlayerSubTitle, this.miniPlayerTitle, this.miniPlayerToastMessage, this.nowPlayingLabel, this.miniPlayerToastMessageTimeout);
  }

  /**
   * Copy the current immutable object with a new value for {@code miniPlayerSubTitle}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withMiniPlayerSubTitle(String value) {
    if (Objects.equals(this.miniPlayerSubTitle, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.miniPlayerDescription, value, this.miniPlayerTitle, this.miniPlayerToastMessage, this.nowPlayingLabel, this.miniPlayerToastMessageTimeout);
  }

  /**
   * Copy the current immutable object with a new value for {@code miniPlayerTitle}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withMiniPlayerTitle(String value) {
    if (Objects.equals(this.miniPlayerTitle, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.miniPlayerDescription, this.miniPlayerSubTitle, value, this.miniPlayerToastMessage, this.nowPlayingLabel, this.miniPlayerToastMessageTimeout);
  }

  /**
   * Copy the current immutable object with a new value for {@code miniPlayerToastMessage}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withMiniPlayerToastMessage(String value) {
    if (Objects.equals(this.miniPlayerToastMessage, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.miniPlayerDescription, this.miniPlayerSubTitle, this.miniPlayerTitle, value, this.nowPlayingLabel, this.miniPlayerToastMessageTimeout);
  }

  /**
   * Copy the current immutable object with a new value for {@code miniPlayerToastMessageTimeout}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withMiniPlayerToastMessageTimeout(Long value) {
    if (Objects.equals(this.miniPlayerToastMessageTimeout, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.miniPlayerDescription, this.miniPlayerSubTitle, this.miniPlayerTitle, this.miniPlayerToastMessage, this.nowPlayingLabel, value);
  }

  /**
   * Copy the current immutable object with a new value for {@code nowPlayingLabel}.
   * An equal value returns {@code this}.
   */
  public final ImmutableMediaResourcesElement withNowPlayingLabel(String value) {
    if (Objects.equals(this.nowPlayingLabel, value)) return this;
    return new ImmutableMediaResourcesElement(this.accessibilityLabel, this.miniPlayerDescription, this.miniPlayerSubTitle, this.miniPlayerTitle, this.miniPlayerToastMessage, value, this.miniPlayerToastMessageTimeout);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaResourcesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaResourcesElement
        && equalTo((ImmutableMediaResourcesElement) another);
  }

  private boolean equalTo(ImmutableMediaResourcesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(miniPlayerDescription, another.miniPlayerDescription)
        && Objects.equals(miniPlayerSubTitle, another.miniPlayerSubTitle)
        && Objects.equals(miniPlayerTitle, another.miniPlayerTitle)
        && Objects.equals(miniPlayerToastMessage, another.miniPlayerToastMessage)
        && Objects.equals(nowPlayingLabel, another.nowPlayingLabel)
        && Objects.equals(miniPlayerToastMessageTimeout, another.miniPlayerToastMessageTimeout);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code nowPlayingLabel}, {@code miniPlayerDescription}, {@code miniPlayerTitle}, {@code miniPlayerSubTitle}, {@code miniPlayerToastMessage}, {@code miniPlayerToastMessageTimeout}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(nowPlayingLabel);
    h += (h << 5) + Objects.hashCode(miniPlayerDescription);
    h += (h << 5) + Objects.hashCode(miniPlayerTitle);
    h += (h << 5) + Objects.hashCode(miniPlayerSubTitle);
    h += (h << 5) + Objects.hashCode(miniPlayerToastMessage);
    h += (h << 5) + Objects.hashCode(miniPlayerToastMessageTimeout);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaResourcesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaResourcesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", nowPlayingLabel=" + nowPlayingLabel
        + ", miniPlayerDescription=" + miniPlayerDescription
        + ", miniPlayerTitle=" + miniPlayerTitle
        + ", miniPlayerSubTitle=" + miniPlayerSubTitle
        + ", miniPlayerToastMessage=" + miniPlayerToastMessage
        + ", miniPlayerToastMessageTimeout=" + miniPlayerToastMessageTimeout
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaResourcesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaResourcesElement instance
   */
  public static ImmutableMediaResourcesElement copyOf(MediaResourcesElement instance) {
    if (instance instanceof ImmutableMediaResourcesElement) {
      return (ImmutableMediaResourcesElement) instance;
    }
    return ImmutableMediaResourcesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
   * @return A new ImmutableMediaResourcesElement builder
   */
  public static ImmutableMediaResourcesElement.Builder builder() {
    return new ImmutableMediaResourcesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaResourcesElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private String miniPlayerDescription;
    private String miniPlayerSubTitle;
    private String miniPlayerTitle;
    private String miniPlayerToastMessage;
    private String nowPlayingLabel;
    private Long miniPlayerToastMessageTimeout;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaResourcesElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(MediaResourcesElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copies the non-null attribute values; once {@code accessibilityLabel} was taken as an
     * {@code Element}, it is not read again.
     */
    private void mergeInternal(Object object) {
      long _idx = 0;
      if (object instanceof Element) {
        long bits = _idx;
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        _idx = bits;
      }
      if (object instanceof MediaResourcesElement) {
        long bits = _idx;
        MediaResourcesElement instance = (MediaResourcesElement) object;
        Long miniPlayerToastMessageTimeoutValue = instance.miniPlayerToastMessageTimeout();
        if (miniPlayerToastMessageTimeoutValue != null) {
          miniPlayerToastMessageTimeout(miniPlayerToastMessageTimeoutValue);
        }
        String nowPlayingLabelValue = instance.nowPlayingLabel();
        if (nowPlayingLabelValue != null) {
          nowPlayingLabel(nowPlayingLabelValue);
        }
        String miniPlayerDescriptionValue = instance.miniPlayerDescription();
        if (miniPlayerDescriptionValue != null) {
          miniPlayerDescription(miniPlayerDescriptionValue);
        }
        String miniPlayerToastMessageValue = instance.miniPlayerToastMessage();
        if (miniPlayerToastMessageValue != null) {
          miniPlayerToastMessage(miniPlayerToastMessageValue);
        }
        String miniPlayerTitleValue = instance.miniPlayerTitle();
        if (miniPlayerTitleValue != null) {
          miniPlayerTitle(miniPlayerTitleValue);
        }
        String miniPlayerSubTitleValue = instance.miniPlayerSubTitle();
        if (miniPlayerSubTitleValue != null) {
          miniPlayerSubTitle(miniPlayerSubTitleValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        _idx = bits;
      }
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerDescription() miniPlayerDescription} attribute.
     * @param miniPlayerDescription The value for miniPlayerDescription 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerDescription")
    public final Builder miniPlayerDescription(String miniPlayerDescription) {
      this.miniPlayerDescription = miniPlayerDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerSubTitle() miniPlayerSubTitle} attribute.
     * @param miniPlayerSubTitle The value for miniPlayerSubTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerSubTitle")
    public final Builder miniPlayerSubTitle(String miniPlayerSubTitle) {
      this.miniPlayerSubTitle = miniPlayerSubTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerTitle() miniPlayerTitle} attribute.
     * @param miniPlayerTitle The value for miniPlayerTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerTitle")
    public final Builder miniPlayerTitle(String miniPlayerTitle) {
      this.miniPlayerTitle = miniPlayerTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerToastMessage() miniPlayerToastMessage} attribute.
     * @param miniPlayerToastMessage The value for miniPlayerToastMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerToastMessage")
    public final Builder miniPlayerToastMessage(String miniPlayerToastMessage) {
      this.miniPlayerToastMessage = miniPlayerToastMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#nowPlayingLabel() nowPlayingLabel} attribute.
     * @param nowPlayingLabel The value for nowPlayingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nowPlayingLabel")
    public final Builder nowPlayingLabel(String nowPlayingLabel) {
      this.nowPlayingLabel = nowPlayingLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaResourcesElement#miniPlayerToastMessageTimeout() miniPlayerToastMessageTimeout} attribute.
     * @param miniPlayerToastMessageTimeout The value for miniPlayerToastMessageTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("miniPlayerToastMessageTimeout")
    public final Builder miniPlayerToastMessageTimeout(Long miniPlayerToastMessageTimeout) {
      this.miniPlayerToastMessageTimeout = miniPlayerToastMessageTimeout;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
     * @return An immutable instance of MediaResourcesElement
     */
    public ImmutableMediaResourcesElement build() {
      return new ImmutableMediaResourcesElement(accessibilityLabel, miniPlayerDescription, miniPlayerSubTitle, miniPlayerTitle, miniPlayerToastMessage, nowPlayingLabel, miniPlayerToastMessageTimeout);
    }
  }

  /**
   * JSON representation of the value type {@code MediaResourcesElement}.
   * Used for building instances of type {@link ImmutableMediaResourcesElement ImmutableMediaResourcesElement}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaResourcesElement", generator = "Immutables")
  public static final class Json extends MediaResourcesElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _miniPlayerDescription;
    @JsonIgnore String _miniPlayerSubTitle;
    @JsonIgnore String _miniPlayerTitle;
    @JsonIgnore String _miniPlayerToastMessage;
    @JsonIgnore String _nowPlayingLabel;
    @JsonIgnore Long _miniPlayerToastMessageTimeout;

    /** {@inheritDoc} */
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public String miniPlayerDescription() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public String miniPlayerSubTitle() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public String miniPlayerTitle() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public String miniPlayerToastMessage() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public String nowPlayingLabel() { throw new UnsupportedOperationException(); }

    /** {@inheritDoc} */
    @Override
    public Long miniPlayerToastMessageTimeout() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("miniPlayerDescription")
    public void setMiniPlayerDescription(String miniPlayerDescription) {
      this._miniPlayerDescription = miniPlayerDescription;
    }

    @JsonProperty("miniPlayerSubTitle")
    public void setMiniPlayerSubTitle(String miniPlayerSubTitle) {
      this._miniPlayerSubTitle = miniPlayerSubTitle;
    }

    @JsonProperty("miniPlayerTitle")
    public void setMiniPlayerTitle(String miniPlayerTitle) {
      this._miniPlayerTitle = miniPlayerTitle;
    }

    @JsonProperty("miniPlayerToastMessage")
    public void setMiniPlayerToastMessage(String miniPlayerToastMessage) {
      this._miniPlayerToastMessage = miniPlayerToastMessage;
    }

    @JsonProperty("nowPlayingLabel")
    public void setNowPlayingLabel(String nowPlayingLabel) {
      this._nowPlayingLabel = nowPlayingLabel;
    }

    @JsonProperty("miniPlayerToastMessageTimeout")
    public void setMiniPlayerToastMessageTimeout(Long miniPlayerToastMessageTimeout) {
      this._miniPlayerToastMessageTimeout = miniPlayerToastMessageTimeout;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaResourcesElement fromJson(Json json) {
    ImmutableMediaResourcesElement.Builder builder = ImmutableMediaResourcesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._miniPlayerDescription != null) {
      builder.miniPlayerDescription(json._miniPlayerDescription);
    }
    if (json._miniPlayerSubTitle != null) {
      builder.miniPlayerSubTitle(json._miniPlayerSubTitle);
    }
    if (json._miniPlayerTitle != null) {
      builder.miniPlayerTitle(json._miniPlayerTitle);
    }
    if (json._miniPlayerToastMessage != null) {
      builder.miniPlayerToastMessage(json._miniPlayerToastMessage);
    }
    if (json._nowPlayingLabel != null) {
      builder.nowPlayingLabel(json._nowPlayingLabel);
    }
    if (json._miniPlayerToastMessageTimeout != null) {
      builder.miniPlayerToastMessageTimeout(json._miniPlayerToastMessageTimeout);
    }
    return builder.build();
  }
}
