package Touch.WidgetsInterface.v1_0;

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

@Generated(from = "SpotlightCarouselSlideElement", generator = "Immutables")
public final class ImmutableSpotlightCarouselSlideElement extends SpotlightCarouselSlideElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String image;
  private final PillNavigatorWidgetItemElement callToAction;
  private final PillNavigatorWidgetItemElement secondaryCallToAction;

  private ImmutableSpotlightCarouselSlideElement(
      String accessibilityLabel,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String image,
      PillNavigatorWidgetItemElement callToAction,
      PillNavigatorWidgetItemElement secondaryCallToAction) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.image = image;
    this.callToAction = callToAction;
    this.secondaryCallToAction = secondaryCallToAction;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty(required = true, value = "secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("callToAction")
  @Override
  public PillNavigatorWidgetItemElement callToAction() {
    return callToAction;
  }

  @JsonProperty("secondaryCallToAction")
  @Override
  public PillNavigatorWidgetItemElement secondaryCallToAction() {
    return secondaryCallToAction;
  }

  public final ImmutableSpotlightCarouselSlideElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        value,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.image,
        this.callToAction,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        newValue,
        this.secondaryText,
        this.tertiaryText,
        this.image,
        this.callToAction,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withSecondaryText(String value) {
    String newValue = Objects.requireNonNull(value, "secondaryText");
    if (this.secondaryText.equals(newValue)) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.tertiaryText,
        this.image,
        this.callToAction,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        value,
        this.image,
        this.callToAction,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.callToAction,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withCallToAction(PillNavigatorWidgetItemElement value) {
    if (this.callToAction == value) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.image,
        value,
        this.secondaryCallToAction);
  }

  public final ImmutableSpotlightCarouselSlideElement withSecondaryCallToAction(PillNavigatorWidgetItemElement value) {
    if (this.secondaryCallToAction == value) return this;
    return new ImmutableSpotlightCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.image,
        this.callToAction,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpotlightCarouselSlideElement
        && equalTo((ImmutableSpotlightCarouselSlideElement) another);
  }

  private boolean equalTo(ImmutableSpotlightCarouselSlideElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && secondaryText.equals(another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(image, another.image)
        && Objects.equals(callToAction, another.callToAction)
        && Objects.equals(secondaryCallToAction, another.secondaryCallToAction);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + secondaryText.hashCode();
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(callToAction);
    h += (h << 5) + Objects.hashCode(secondaryCallToAction);
    return h;
  }

  @Override
  public String toString() {
    return "SpotlightCarouselSlideElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", image=" + image
        + ", callToAction=" + callToAction
        + ", secondaryCallToAction=" + secondaryCallToAction
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SpotlightCarouselSlideElement", generator = "Immutables")
  public static final class Json extends SpotlightCarouselSlideElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    PillNavigatorWidgetItemElement _callToAction;
    @JsonIgnore
    PillNavigatorWidgetItemElement _secondaryCallToAction;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("callToAction")
    public void setCallToAction(PillNavigatorWidgetItemElement callToAction) {
      this._callToAction = callToAction;
    }
    @JsonProperty("secondaryCallToAction")
    public void setSecondaryCallToAction(PillNavigatorWidgetItemElement secondaryCallToAction) {
      this._secondaryCallToAction = secondaryCallToAction;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public PillNavigatorWidgetItemElement callToAction() { throw new UnsupportedOperationException(); }
    @Override
    public PillNavigatorWidgetItemElement secondaryCallToAction() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSpotlightCarouselSlideElement fromJson(Json json) {
    ImmutableSpotlightCarouselSlideElement.Builder builder = ImmutableSpotlightCarouselSlideElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._callToAction != null) {
      builder.callToAction(json._callToAction);
    }
    if (json._secondaryCallToAction != null) {
      builder.secondaryCallToAction(json._secondaryCallToAction);
    }
    return builder.build();
  }

  public static ImmutableSpotlightCarouselSlideElement copyOf(SpotlightCarouselSlideElement instance) {
    if (instance instanceof ImmutableSpotlightCarouselSlideElement) {
      return (ImmutableSpotlightCarouselSlideElement) instance;
    }
    return ImmutableSpotlightCarouselSlideElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "SpotlightCarouselSlideElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_SECONDARY_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String image;
    private PillNavigatorWidgetItemElement callToAction;
    private PillNavigatorWidgetItemElement secondaryCallToAction;

    private Builder() {
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    @JsonProperty(required = true, value = "secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = Objects.requireNonNull(secondaryText, "secondaryText");
      initBits &= ~INIT_BIT_SECONDARY_TEXT;
      return this;
    }

    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    @JsonProperty("callToAction")
    public final Builder callToAction(PillNavigatorWidgetItemElement callToAction) {
      this.callToAction = callToAction;
      return this;
    }

    @JsonProperty("secondaryCallToAction")
    public final Builder secondaryCallToAction(PillNavigatorWidgetItemElement secondaryCallToAction) {
      this.secondaryCallToAction = secondaryCallToAction;
      return this;
    }

    public final Builder from(SpotlightCarouselSlideElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bit 0 marks that accessibilityLabel was already taken from a SpotlightCarouselSlideElement
      long bits = 0;
      if (object instanceof SpotlightCarouselSlideElement) {
        SpotlightCarouselSlideElement instance = (SpotlightCarouselSlideElement) object;
        {
          String image = instance.image();
          if (image != null) {
            image(image);
          }
        }
        primaryText(instance.primaryText());
        {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
        {
          PillNavigatorWidgetItemElement secondaryCallToAction = instance.secondaryCallToAction();
          if (secondaryCallToAction != null) {
            secondaryCallToAction(secondaryCallToAction);
          }
        }
        {
          String tertiaryText = instance.tertiaryText();
          if (tertiaryText != null) {
            tertiaryText(tertiaryText);
          }
        }
        secondaryText(instance.secondaryText());
        {
          PillNavigatorWidgetItemElement callToAction = instance.callToAction();
          if (callToAction != null) {
            callToAction(callToAction);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    public ImmutableSpotlightCarouselSlideElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSpotlightCarouselSlideElement(
          accessibilityLabel,
          primaryText,
          secondaryText,
          tertiaryText,
          image,
          callToAction,
          secondaryCallToAction);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_SECONDARY_TEXT) != 0) attributes.add("secondaryText");
      return "Cannot build SpotlightCarouselSlideElement, some of required attributes are not set " + attributes;
    }
  }
}
