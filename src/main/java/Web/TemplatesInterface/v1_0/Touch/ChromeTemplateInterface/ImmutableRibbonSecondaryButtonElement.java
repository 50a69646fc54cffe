package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RibbonSecondaryButtonElement", generator = "Immutables")
public final class ImmutableRibbonSecondaryButtonElement extends RibbonSecondaryButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;

  private ImmutableRibbonSecondaryButtonElement(
      String accessibilityLabel, String text,
      LinkElement primaryLink,
      String icon) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.primaryLink = primaryLink;
    this.icon = icon;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  public final ImmutableRibbonSecondaryButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRibbonSecondaryButtonElement(value, this.text, this.primaryLink, this.icon);
  }

  public final ImmutableRibbonSecondaryButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRibbonSecondaryButtonElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon);
  }

  public final ImmutableRibbonSecondaryButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableRibbonSecondaryButtonElement(this.accessibilityLabel, this.text, newValue, this.icon);
  }

  public final ImmutableRibbonSecondaryButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRibbonSecondaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRibbonSecondaryButtonElement
        && equalsByValue((ImmutableRibbonSecondaryButtonElement) another);
  }

  private boolean equalsByValue(ImmutableRibbonSecondaryButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(icon, another.icon);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    return h;
  }

  @Override
  public String toString() {
    return "RibbonSecondaryButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RibbonSecondaryButtonElement", generator = "Immutables")
  public static final class Json extends RibbonSecondaryButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _icon;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRibbonSecondaryButtonElement fromJson(Json json) {
    ImmutableRibbonSecondaryButtonElement.Builder builder = ImmutableRibbonSecondaryButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    return builder.build();
  }

  public static ImmutableRibbonSecondaryButtonElement copyOf(RibbonSecondaryButtonElement instance) {
    if (instance instanceof ImmutableRibbonSecondaryButtonElement) {
      return (ImmutableRibbonSecondaryButtonElement) instance;
    }
    return ImmutableRibbonSecondaryButtonElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "RibbonSecondaryButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private LinkElement primaryLink;
    private String icon;

    private Builder() {
    }

    public final Builder from(RibbonSecondaryButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof RibbonSecondaryButtonElement) {
        RibbonSecondaryButtonElement instance = (RibbonSecondaryButtonElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public ImmutableRibbonSecondaryButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRibbonSecondaryButtonElement(
          accessibilityLabel,
          text,
          primaryLink,
          icon);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build RibbonSecondaryButtonElement, some of required attributes are not set " + attributes;
    }
  }
}
