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
  from = "ChainLinkElement",
  generator = "Immutables"
)
public final class ImmutableChainLinkElement extends ChainLinkElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final String secondaryIcon;
  private final LinkElement link;
  private final StorageObserver<String, ChainLinkElement> observer;

  private ImmutableChainLinkElement(
      String accessibilityLabel,
      String text,
      String icon,
      String secondaryIcon,
      LinkElement link,
      StorageObserver<String, ChainLinkElement> observer) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.link = link;
    this.observer = observer;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("secondaryIcon")
  @Override
  public String secondaryIcon() {
    return secondaryIcon;
  }

  @JsonProperty("link")
  @Override
  public LinkElement link() {
    return link;
  }

  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ChainLinkElement> observer() {
    return observer;
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChainLinkElement(value, this.text, this.icon, this.secondaryIcon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableChainLinkElement(this.accessibilityLabel, value, this.icon, this.secondaryIcon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableChainLinkElement(this.accessibilityLabel, this.text, value, this.secondaryIcon, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#secondaryIcon() secondaryIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withSecondaryIcon(String value) {
    if (Objects.equals(this.secondaryIcon, value)) return this;
    return new ImmutableChainLinkElement(this.accessibilityLabel, this.text, this.icon, value, this.link, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#link() link} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withLink(LinkElement value) {
    if (this.link == value) return this;
    return new ImmutableChainLinkElement(this.accessibilityLabel, this.text, this.icon, this.secondaryIcon, value, this.observer);
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChainLinkElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChainLinkElement withObserver(StorageObserver<String, ChainLinkElement> value) {
    if (this.observer == value) return this;
    return new ImmutableChainLinkElement(this.accessibilityLabel, this.text, this.icon, this.secondaryIcon, this.link, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChainLinkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChainLinkElement
        && equalsByValue((ImmutableChainLinkElement) another);
  }

  private boolean equalsByValue(ImmutableChainLinkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(icon, another.icon)
        && Objects.equals(secondaryIcon, another.secondaryIcon)
        && Objects.equals(link, another.link)
        && Objects.equals(observer, another.observer);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code secondaryIcon}, {@code link}, {@code observer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, text);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, icon);
    h = HashCombiner.combineHashWithOffsets(h << 5, h, secondaryIcon);
    h = LinkHashCombiner.combineHash(link, h << 5, h);
    h = HashMixer.mixHashObserver(observer, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code ChainLinkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String linkText = String.valueOf(link);
    String observerText = String.valueOf(observer);
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("ChainLinkElement{accessibilityLabel=",
        accessibilityLabel, ", text=", text, ", icon=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, icon, ", secondaryIcon=", secondaryIcon, ", link=");
    return ToStringFinisher.finish(builder, linkText, ", observer=", observerText, "}");
  }

  /**
   * Creates an immutable copy of a {@link ChainLinkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChainLinkElement instance
   */
  public static ImmutableChainLinkElement copyOf(ChainLinkElement instance) {
    if (instance instanceof ImmutableChainLinkElement) {
      return (ImmutableChainLinkElement) instance;
    }
    return ImmutableChainLinkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChainLinkElement ImmutableChainLinkElement}.
   * <pre>
   * ImmutableChainLinkElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ChainLinkElement#accessibilityLabel() accessibilityLabel}
   *    .text(String | null) // nullable {@link ChainLinkElement#text() text}
   *    .icon(String | null) // nullable {@link ChainLinkElement#icon() icon}
   *    .secondaryIcon(String | null) // nullable {@link ChainLinkElement#secondaryIcon() secondaryIcon}
   *    .link(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link ChainLinkElement#link() link}
   *    .observer(StorageInterface.v1_0.StorageObserver&lt;java.lang.String, Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ChainLinkElement&gt; | null) // nullable {@link ChainLinkElement#observer() observer}
   *    .build();
   * </pre>
   * @return A new ImmutableChainLinkElement builder
   */
  public static ImmutableChainLinkElement.Builder builder() {
    return new ImmutableChainLinkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChainLinkElement ImmutableChainLinkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ChainLinkElement",
    generator = "Immutables"
  )
  public static final class Builder {

    private String accessibilityLabel;
    private String text;
    private String icon;
    private String secondaryIcon;
    private LinkElement link;
    private StorageObserver<String, ChainLinkElement> observer;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code ChainLinkElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChainLinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        bits |= 0x1;
      }
      if (object instanceof ChainLinkElement) {
        ChainLinkElement instance = (ChainLinkElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        LinkElement linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        StorageObserver<String, ChainLinkElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        String secondaryIconValue = instance.secondaryIcon();
        if (secondaryIconValue != null) {
          secondaryIcon(secondaryIconValue);
        }
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#secondaryIcon() secondaryIcon} attribute.
     * @param secondaryIcon The value for secondaryIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryIcon")
    public final Builder secondaryIcon(String secondaryIcon) {
      this.secondaryIcon = secondaryIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("link")
    public final Builder link(LinkElement link) {
      this.link = link;
      return this;
    }

    /**
     * Initializes the value for the {@link ChainLinkElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ChainLinkElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChainLinkElement ImmutableChainLinkElement}.
     * @return An immutable instance of ChainLinkElement
     */
    public ImmutableChainLinkElement build() {
      return new ImmutableChainLinkElement(accessibilityLabel, text, icon, secondaryIcon, link, observer);
    }
  }

  /**
   * Creates an immutable instance of {@link ChainLinkElement} from JSON representation.
   * @param json JSON representation
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChainLinkElement fromJson(Json json) {
    ImmutableChainLinkElement.Builder builder = ImmutableChainLinkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._secondaryIcon != null) {
      builder.secondaryIcon(json._secondaryIcon);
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
    from = "ChainLinkElement",
    generator = "Immutables"
  )
  public static final class Json extends ChainLinkElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _icon;
    @JsonIgnore String _secondaryIcon;
    @JsonIgnore LinkElement _link;
    @JsonIgnore StorageObserver<String, ChainLinkElement> _observer;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("secondaryIcon")
    public void setSecondaryIcon(String secondaryIcon) {
      this._secondaryIcon = secondaryIcon;
    }
    @JsonProperty("link")
    public void setLink(LinkElement link) {
      this._link = link;
    }
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, ChainLinkElement> observer) {
      this._observer = observer;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryIcon() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement link() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, ChainLinkElement> observer() { throw new UnsupportedOperationException(); }
  }
}
