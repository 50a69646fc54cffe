package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import CoreInterface.v1_0.Element;

import PriraLix.v1_0.ToStringFinisher;

import Podcast.Web.CompactDetailTemplateInterface.LinkHashCombiner;

import StorageInterface.v1_0.StorageObserver;

import Web.ContextInterface.v1_0.HashMixer;
import Web.PageInterface.v1_0.LinkElement;

import com.amazon.music.activity.views.artistdetail.HashCombiner;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

@Generated(
  from = "ChainNodeElement",
  generator = "Immutables"
)
public final class ImmutableChainNodeElement extends ChainNodeElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String icon;
  private final LinkElement link;
  private final StorageObserver<String, ChainNodeElement> observer;

  private ImmutableChainNodeElement(
      String accessibilityLabel,
      String primaryText,
      String secondaryText,
      String icon,
      LinkElement link,
      StorageObserver<String, ChainNodeElement> observer) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
    this.link = link;
    this.observer = observer;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("link")
  @Override
  public LinkElement link() {
    return link;
  }

  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ChainNodeElement> observer() {
    return observer;
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChainNodeElement(value, this.primaryText, this.secondaryText, this.icon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withPrimaryText(String value) {
    if (Objects.equals(this.primaryText, value)) return this;
    return new ImmutableChainNodeElement(this.accessibilityLabel, value, this.secondaryText, this.icon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableChainNodeElement(this.accessibilityLabel, this.primaryText, value, this.icon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableChainNodeElement(this.accessibilityLabel, this.primaryText, this.secondaryText, value, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#link() link} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withLink(LinkElement value) {
    if (this.link == value) return this;
    return new ImmutableChainNodeElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.icon, value, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainNodeElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainNodeElement withObserver(StorageObserver<String, ChainNodeElement> value) {
    if (this.observer == value) return this;
    return new ImmutableChainNodeElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.icon, this.link, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChainNodeElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChainNodeElement
        && equalsByValue((ImmutableChainNodeElement) another);
  }

  private boolean equalsByValue(ImmutableChainNodeElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(primaryText, another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(link, another.link)
        && Objects.equals(observer, another.observer);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code icon}, {@code link}, {@code observer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, primaryText);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, secondaryText);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, icon);
    h = LinkHashCombiner.combineHash(link, h << 5, h);
    h = HashMixer.mixHashObserver(observer, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code ChainNodeElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String linkText = String.valueOf(link);
    String observerText = String.valueOf(observer);
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("ChainNodeElement{accessibilityLabel=",
        accessibilityLabel, ", primaryText=", primaryText, ", secondaryText=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, secondaryText, ", icon=", icon, ", link=");
    return ToStringFinisher.finish(builder, linkText, ", observer=", observerText, "}");
  }

  /**
   * Creates an immutable copy of a {@link ChainNodeElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChainNodeElement instance
   */
  public static ImmutableChainNodeElement copyOf(ChainNodeElement instance) {
    if (instance instanceof ImmutableChainNodeElement) {
      return (ImmutableChainNodeElement) instance;
    }
    return ImmutableChainNodeElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChainNodeElement ImmutableChainNodeElement}.
   * <pre>
   * ImmutableChainNodeElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ChainNodeElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String | null) // nullable {@link ChainNodeElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link ChainNodeElement#secondaryText() secondaryText}
   *    .icon(String | null) // nullable {@link ChainNodeElement#icon() icon}
   *    .link(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link ChainNodeElement#link() link}
   *    .observer(StorageInterface.v1_0.StorageObserver&lt;java.lang.String, Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ChainNodeElement&gt; | null) // nullable {@link ChainNodeElement#observer() observer}
   *    .build();
   * </pre>
   * @return A new ImmutableChainNodeElement builder
   */
  public static ImmutableChainNodeElement.Builder builder() {
    return new ImmutableChainNodeElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChainNodeElement ImmutableChainNodeElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ChainNodeElement",
    generator = "Immutables"
  )
  public static final class Builder {

    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String icon;
    private LinkElement link;
    private StorageObserver<String, ChainNodeElement> observer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChainNodeElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChainNodeElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ChainNodeElement) {
        ChainNodeElement instance = (ChainNodeElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        LinkElement linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        StorageObserver<String, ChainNodeElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String primaryTextValue = instance.primaryText();
        if (primaryTextValue != null) {
          primaryText(primaryTextValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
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
     * Initializes the value for the {@link ChainNodeElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainNodeElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = primaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainNodeElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainNodeElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainNodeElement#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("link")
    public final Builder link(LinkElement link) {
      this.link = link;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainNodeElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ChainNodeElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChainNodeElement ImmutableChainNodeElement}.
     * @return An immutable instance of ChainNodeElement
     */
    public ImmutableChainNodeElement build() {
      return new ImmutableChainNodeElement(accessibilityLabel, primaryText, secondaryText, icon, link, observer);
    }
  }

  /**
   * Creates an immutable instance of {@link ChainNodeElement} from JSON representation.
   * @param json JSON representation
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChainNodeElement fromJson(Json json) {
    ImmutableChainNodeElement.Builder builder = ImmutableChainNodeElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._link != null) {
      builder.link(json._link);
    }
    if (json._observer != null) {
      builder.observer(json._observer);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
    from = "ChainNodeElement",
    generator = "Immutables"
  )
  public static final class Json extends ChainNodeElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _icon;
    @JsonIgnore LinkElement _link;
    @JsonIgnore StorageObserver<String, ChainNodeElement> _observer;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("link")
    public void setLink(LinkElement link) {
      this._link = link;
    }
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, ChainNodeElement> observer) {
      this._observer = observer;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement link() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, ChainNodeElement> observer() { throw new UnsupportedOperationException(); }
  }
}
