package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Immutable
@Generated(from = "PersistentBannerNotificationElement", generator = "Immutables")
public final class ImmutablePersistentBannerNotificationElement
    extends PersistentBannerNotificationElement {
  private final @Nullable String id;
  private final @Nullable String title;
  private final @Nullable String body;
  private final @Nullable String primaryButtonText;
  private final @Nullable LinkElement primaryButtonLink;
  private final @Nullable String primaryButtonBackgroundColor;
  private final @Nullable String primaryButtonTextColor;
  private final @Nullable LinkElement closeButtonLink;
  private final @Nullable String imageUrl;
  private final @Nullable String backgroundColor;
  private final @Nullable String borderColor;
  private final @Nullable String textColor;
  private final @Nullable Boolean isTransient;
  private final List<Method> onViewed;

  private ImmutablePersistentBannerNotificationElement(
      List<Method> onViewed,
      @Nullable String id,
      @Nullable String title,
      @Nullable String body,
      @Nullable String primaryButtonText,
      @Nullable LinkElement primaryButtonLink,
      @Nullable String primaryButtonBackgroundColor,
      @Nullable String primaryButtonTextColor,
      @Nullable LinkElement closeButtonLink,
      @Nullable String imageUrl,
      @Nullable String backgroundColor,
      @Nullable String borderColor,
      @Nullable String textColor,
      @Nullable Boolean isTransient) {
    this.onViewed = onViewed;
    this.id = id;
    this.title = title;
    this.body = body;
    this.primaryButtonText = primaryButtonText;
    this.primaryButtonLink = primaryButtonLink;
    this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
    this.primaryButtonTextColor = primaryButtonTextColor;
    this.closeButtonLink = closeButtonLink;
    this.imageUrl = imageUrl;
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.textColor = textColor;
    this.isTransient = isTransient;
  }

  /**
   * The methods to execute when the element is viewed.
   * @return The methods to execute when the element is viewed
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    return onViewed;
  }

  /**
   * The ID which will be used for the notification.
   * @return The ID which will be used for the notification
   */
  @JsonProperty("id")
  @Override
  public @Nullable String id() {
    return id;
  }

  /**
   * The notification title.
   * @return The notification title
   */
  @JsonProperty("title")
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * The notification body.
   * @return The notification body
   */
  @JsonProperty("body")
  @Override
  public @Nullable String body() {
    return body;
  }

  /**
   * The text of the button.
   * @return The text of the button
   */
  @JsonProperty("primaryButtonText")
  @Override
  public @Nullable String primaryButtonText() {
    return primaryButtonText;
  }

  /**
   * The link for the button.
   * @return The link for the button
   */
  @JsonProperty("primaryButtonLink")
  @Override
  public @Nullable LinkElement primaryButtonLink() {
    return primaryButtonLink;
  }

  /**
   * The background color of the button.
   * @return The background color of the button
   */
  @JsonProperty("primaryButtonBackgroundColor")
  @Override
  public @Nullable String primaryButtonBackgroundColor() {
    return primaryButtonBackgroundColor;
  }

  /**
   * The color of the text in the button.
   * @return The color of the text in the button
   */
  @JsonProperty("primaryButtonTextColor")
  @Override
  public @Nullable String primaryButtonTextColor() {
    return primaryButtonTextColor;
  }

  /**
   * The link for the close button.
   * @return The link for the close button
   */
  @JsonProperty("closeButtonLink")
  @Override
  public @Nullable LinkElement closeButtonLink() {
    return closeButtonLink;
  }

  @JsonProperty("imageUrl")
  @Override
  public @Nullable String imageUrl() {
    return imageUrl;
  }

  /**
   * The background color of the banner.
   * @return The background color of the banner
   */
  @JsonProperty("backgroundColor")
  @Override
  public @Nullable String backgroundColor() {
    return backgroundColor;
  }

  /**
   * The border color of the banner.
   * @return The border color of the banner
   */
  @JsonProperty("borderColor")
  @Override
  public @Nullable String borderColor() {
    return borderColor;
  }

  /**
   * The color of the text in the banner.
   * @return The color of the text in the banner
   */
  @JsonProperty("textColor")
  @Override
  public @Nullable String textColor() {
    return textColor;
  }

  /**
   * If the notification is transient.
   * @return If the notification is transient
   */
  @JsonProperty("isTransient")
  @Override
  public @Nullable Boolean isTransient() {
    return isTransient;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBannerNotificationElement#onViewed() onViewed} attribute.
   * @param elements The onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBannerNotificationElement(newValue, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBannerNotificationElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBannerNotificationElement(newValue, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withId(@Nullable String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, value, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, value, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#body() body} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for body
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withBody(@Nullable String value) {
    if (Objects.equals(this.body, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, value, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#primaryButtonText() primaryButtonText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for primaryButtonText
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withPrimaryButtonText(@Nullable String value) {
    if (Objects.equals(this.primaryButtonText, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, value, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBannerNotificationElement#primaryButtonLink() primaryButtonLink} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryButtonLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withPrimaryButtonLink(@Nullable LinkElement value) {
    if (this.primaryButtonLink == value) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, value, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#primaryButtonBackgroundColor() primaryButtonBackgroundColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for primaryButtonBackgroundColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withPrimaryButtonBackgroundColor(@Nullable String value) {
    if (Objects.equals(this.primaryButtonBackgroundColor, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, value, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#primaryButtonTextColor() primaryButtonTextColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for primaryButtonTextColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withPrimaryButtonTextColor(@Nullable String value) {
    if (Objects.equals(this.primaryButtonTextColor, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, value, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBannerNotificationElement#closeButtonLink() closeButtonLink} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closeButtonLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withCloseButtonLink(@Nullable LinkElement value) {
    if (this.closeButtonLink == value) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, value, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#imageUrl() imageUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for imageUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withImageUrl(@Nullable String value) {
    if (Objects.equals(this.imageUrl, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, value, this.backgroundColor, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#backgroundColor() backgroundColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for backgroundColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withBackgroundColor(@Nullable String value) {
    if (Objects.equals(this.backgroundColor, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, value, this.borderColor, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#borderColor() borderColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for borderColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withBorderColor(@Nullable String value) {
    if (Objects.equals(this.borderColor, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, value, this.textColor, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#textColor() textColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for textColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withTextColor(@Nullable String value) {
    if (Objects.equals(this.textColor, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, value, this.isTransient);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBannerNotificationElement#isTransient() isTransient} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isTransient
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBannerNotificationElement withIsTransient(@Nullable Boolean value) {
    if (Objects.equals(this.isTransient, value)) return this;
    return new ImmutablePersistentBannerNotificationElement(this.onViewed, this.id, this.title, this.body, this.primaryButtonText, this.primaryButtonLink, this.primaryButtonBackgroundColor, this.primaryButtonTextColor, this.closeButtonLink, this.imageUrl, this.backgroundColor, this.borderColor, this.textColor, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePersistentBannerNotificationElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePersistentBannerNotificationElement
        && equalsByValue((ImmutablePersistentBannerNotificationElement) another);
  }

  private boolean equalsByValue(ImmutablePersistentBannerNotificationElement another) {
    if (!onViewed.equals(another.onViewed)) return false;
    if (!Objects.equals(id, another.id)) return false;
    if (!Objects.equals(title, another.title)) return false;
    if (!Objects.equals(body, another.body)) return false;
    if (!Objects.equals(primaryButtonText, another.primaryButtonText)) return false;
    if (!Objects.equals(primaryButtonLink, another.primaryButtonLink)) return false;
    if (!Objects.equals(primaryButtonBackgroundColor, another.primaryButtonBackgroundColor)) return false;
    if (!Objects.equals(primaryButtonTextColor, another.primaryButtonTextColor)) return false;
    if (!Objects.equals(closeButtonLink, another.closeButtonLink)) return false;
    if (!Objects.equals(imageUrl, another.imageUrl)) return false;
    if (!Objects.equals(backgroundColor, another.backgroundColor)) return false;
    if (!Objects.equals(borderColor, another.borderColor)) return false;
    if (!Objects.equals(textColor, another.textColor)) return false;
    if (!Objects.equals(isTransient, another.isTransient)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code onViewed}, {@code id}, {@code title}, {@code body}, {@code primaryButtonText}, {@code primaryButtonLink}, {@code primaryButtonBackgroundColor}, {@code primaryButtonTextColor}, {@code closeButtonLink}, {@code imageUrl}, {@code backgroundColor}, {@code borderColor}, {@code textColor}, {@code isTransient}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(body);
    h += (h << 5) + Objects.hashCode(primaryButtonText);
    h += (h << 5) + Objects.hashCode(primaryButtonLink);
    h += (h << 5) + Objects.hashCode(primaryButtonBackgroundColor);
    h += (h << 5) + Objects.hashCode(primaryButtonTextColor);
    h += (h << 5) + Objects.hashCode(closeButtonLink);
    h += (h << 5) + Objects.hashCode(imageUrl);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + Objects.hashCode(borderColor);
    h += (h << 5) + Objects.hashCode(textColor);
    h += (h << 5) + Objects.hashCode(isTransient);
    return h;
  }

  /**
   * Prints the immutable value {@code PersistentBannerNotificationElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PersistentBannerNotificationElement{"
        + "onViewed=" + onViewed
        + ", id=" + id
        + ", title=" + title
        + ", body=" + body
        + ", primaryButtonText=" + primaryButtonText
        + ", primaryButtonLink=" + primaryButtonLink
        + ", primaryButtonBackgroundColor=" + primaryButtonBackgroundColor
        + ", primaryButtonTextColor=" + primaryButtonTextColor
        + ", closeButtonLink=" + closeButtonLink
        + ", imageUrl=" + imageUrl
        + ", backgroundColor=" + backgroundColor
        + ", borderColor=" + borderColor
        + ", textColor=" + textColor
        + ", isTransient=" + isTransient
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PersistentBannerNotificationElement", generator = "Immutables")
  public static final class Json extends PersistentBannerNotificationElement {
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore @Nullable List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore @Nullable String _id;
    @JsonIgnore @Nullable String _title;
    @JsonIgnore @Nullable String _body;
    @JsonIgnore @Nullable String _primaryButtonText;
    @JsonIgnore @Nullable LinkElement _primaryButtonLink;
    @JsonIgnore @Nullable String _primaryButtonBackgroundColor;
    @JsonIgnore @Nullable String _primaryButtonTextColor;
    @JsonIgnore @Nullable LinkElement _closeButtonLink;
    @JsonIgnore @Nullable String _imageUrl;
    @JsonIgnore @Nullable String _backgroundColor;
    @JsonIgnore @Nullable String _borderColor;
    @JsonIgnore @Nullable String _textColor;
    @JsonIgnore @Nullable Boolean _isTransient;
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(@Nullable String id) {
      this._id = id;
    }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @JsonProperty("title")
    public void setTitle(@Nullable String title) {
      this._title = title;
    }
    @Override
    public String body() { throw new UnsupportedOperationException(); }
    @JsonProperty("body")
    public void setBody(@Nullable String body) {
      this._body = body;
    }
    @Override
    public String primaryButtonText() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryButtonText")
    public void setPrimaryButtonText(@Nullable String primaryButtonText) {
      this._primaryButtonText = primaryButtonText;
    }
    @Override
    public LinkElement primaryButtonLink() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryButtonLink")
    public void setPrimaryButtonLink(@Nullable LinkElement primaryButtonLink) {
      this._primaryButtonLink = primaryButtonLink;
    }
    @Override
    public String primaryButtonBackgroundColor() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryButtonBackgroundColor")
    public void setPrimaryButtonBackgroundColor(@Nullable String primaryButtonBackgroundColor) {
      this._primaryButtonBackgroundColor = primaryButtonBackgroundColor;
    }
    @Override
    public String primaryButtonTextColor() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryButtonTextColor")
    public void setPrimaryButtonTextColor(@Nullable String primaryButtonTextColor) {
      this._primaryButtonTextColor = primaryButtonTextColor;
    }
    @Override
    public LinkElement closeButtonLink() { throw new UnsupportedOperationException(); }
    @JsonProperty("closeButtonLink")
    public void setCloseButtonLink(@Nullable LinkElement closeButtonLink) {
      this._closeButtonLink = closeButtonLink;
    }
    @Override
    public String imageUrl() { throw new UnsupportedOperationException(); }
    @JsonProperty("imageUrl")
    public void setImageUrl(@Nullable String imageUrl) {
      this._imageUrl = imageUrl;
    }
    @Override
    public String backgroundColor() { throw new UnsupportedOperationException(); }
    @JsonProperty("backgroundColor")
    public void setBackgroundColor(@Nullable String backgroundColor) {
      this._backgroundColor = backgroundColor;
    }
    @Override
    public String borderColor() { throw new UnsupportedOperationException(); }
    @JsonProperty("borderColor")
    public void setBorderColor(@Nullable String borderColor) {
      this._borderColor = borderColor;
    }
    @Override
    public String textColor() { throw new UnsupportedOperationException(); }
    @JsonProperty("textColor")
    public void setTextColor(@Nullable String textColor) {
      this._textColor = textColor;
    }
    @Override
    public Boolean isTransient() { throw new UnsupportedOperationException(); }
    @JsonProperty("isTransient")
    public void setIsTransient(@Nullable Boolean isTransient) {
      this._isTransient = isTransient;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of PersistentBannerNotificationElement
   * @deprecated This method is needed only for a boilerplate JSON deserialization.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePersistentBannerNotificationElement fromJson(Json json) {
    Builder builder = ImmutablePersistentBannerNotificationElement.builder();
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._body != null) {
      builder.body(json._body);
    }
    if (json._primaryButtonText != null) {
      builder.primaryButtonText(json._primaryButtonText);
    }
    if (json._primaryButtonLink != null) {
      builder.primaryButtonLink(json._primaryButtonLink);
    }
    if (json._primaryButtonBackgroundColor != null) {
      builder.primaryButtonBackgroundColor(json._primaryButtonBackgroundColor);
    }
    if (json._primaryButtonTextColor != null) {
      builder.primaryButtonTextColor(json._primaryButtonTextColor);
    }
    if (json._closeButtonLink != null) {
      builder.closeButtonLink(json._closeButtonLink);
    }
    if (json._imageUrl != null) {
      builder.imageUrl(json._imageUrl);
    }
    if (json._backgroundColor != null) {
      builder.backgroundColor(json._backgroundColor);
    }
    if (json._borderColor != null) {
      builder.borderColor(json._borderColor);
    }
    if (json._textColor != null) {
      builder.textColor(json._textColor);
    }
    if (json._isTransient != null) {
      builder.isTransient(json._isTransient);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PersistentBannerNotificationElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PersistentBannerNotificationElement instance
   */
  public static ImmutablePersistentBannerNotificationElement copyOf(PersistentBannerNotificationElement instance) {
    if (instance instanceof ImmutablePersistentBannerNotificationElement) {
      return (ImmutablePersistentBannerNotificationElement) instance;
    }
    return ImmutablePersistentBannerNotificationElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePersistentBannerNotificationElement ImmutablePersistentBannerNotificationElement}.
   * <pre>
   * ImmutablePersistentBannerNotificationElement.builder()
   *    .addOnViewed|addAllOnViewed(Method) // {@link PersistentBannerNotificationElement#onViewed() onViewed} elements
   *    .id(String | null) // nullable {@link PersistentBannerNotificationElement#id() id}
   *    .title(String | null) // nullable {@link PersistentBannerNotificationElement#title() title}
   *    .body(String | null) // nullable {@link PersistentBannerNotificationElement#body() body}
   *    .primaryButtonText(String | null) // nullable {@link PersistentBannerNotificationElement#primaryButtonText() primaryButtonText}
   *    .primaryButtonLink(LinkElement | null) // nullable {@link PersistentBannerNotificationElement#primaryButtonLink() primaryButtonLink}
   *    .primaryButtonBackgroundColor(String | null) // nullable {@link PersistentBannerNotificationElement#primaryButtonBackgroundColor() primaryButtonBackgroundColor}
   *    .primaryButtonTextColor(String | null) // nullable {@link PersistentBannerNotificationElement#primaryButtonTextColor() primaryButtonTextColor}
   *    .closeButtonLink(LinkElement | null) // nullable {@link PersistentBannerNotificationElement#closeButtonLink() closeButtonLink}
   *    .imageUrl(String | null) // nullable {@link PersistentBannerNotificationElement#imageUrl() imageUrl}
   *    .backgroundColor(String | null) // nullable {@link PersistentBannerNotificationElement#backgroundColor() backgroundColor}
   *    .borderColor(String | null) // nullable {@link PersistentBannerNotificationElement#borderColor() borderColor}
   *    .textColor(String | null) // nullable {@link PersistentBannerNotificationElement#textColor() textColor}
   *    .isTransient(Boolean | null) // nullable {@link PersistentBannerNotificationElement#isTransient() isTransient}
   *    .build();
   * </pre>
   * @return A new ImmutablePersistentBannerNotificationElement builder
   */
  public static ImmutablePersistentBannerNotificationElement.Builder builder() {
    return new ImmutablePersistentBannerNotificationElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePersistentBannerNotificationElement ImmutablePersistentBannerNotificationElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PersistentBannerNotificationElement", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private List<Method> onViewed = new ArrayList<Method>();
    private @Nullable String id;
    private @Nullable String title;
    private @Nullable String body;
    private @Nullable String primaryButtonText;
    private @Nullable LinkElement primaryButtonLink;
    private @Nullable String primaryButtonBackgroundColor;
    private @Nullable String primaryButtonTextColor;
    private @Nullable LinkElement closeButtonLink;
    private @Nullable String imageUrl;
    private @Nullable String backgroundColor;
    private @Nullable String borderColor;
    private @Nullable String textColor;
    private @Nullable Boolean isTransient;

    private Builder() {
    }

    public Builder(int ignored) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PersistentBannerNotificationElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PersistentBannerNotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof NotificationElement) {
        NotificationElement instance = (NotificationElement) object;
        addAllOnViewed(instance.onViewed());
        bits |= OPT_BIT_ON_VIEWED;
      }
      if (object instanceof PersistentBannerNotificationElement) {
        PersistentBannerNotificationElement instance = (PersistentBannerNotificationElement) object;
        @Nullable String backgroundColorValue = instance.backgroundColor();
        if (backgroundColorValue != null) {
          backgroundColor(backgroundColorValue);
        }
        @Nullable String borderColorValue = instance.borderColor();
        if (borderColorValue != null) {
          borderColor(borderColorValue);
        }
        if ((bits & OPT_BIT_ON_VIEWED) == 0) {
          addAllOnViewed(instance.onViewed());
        }
        @Nullable String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        @Nullable String bodyValue = instance.body();
        if (bodyValue != null) {
          body(bodyValue);
        }
        @Nullable String textColorValue = instance.textColor();
        if (textColorValue != null) {
          textColor(textColorValue);
        }
        @Nullable LinkElement primaryButtonLinkValue = instance.primaryButtonLink();
        if (primaryButtonLinkValue != null) {
          primaryButtonLink(primaryButtonLinkValue);
        }
        @Nullable LinkElement closeButtonLinkValue = instance.closeButtonLink();
        if (closeButtonLinkValue != null) {
          closeButtonLink(closeButtonLinkValue);
        }
        @Nullable String primaryButtonBackgroundColorValue = instance.primaryButtonBackgroundColor();
        if (primaryButtonBackgroundColorValue != null) {
          primaryButtonBackgroundColor(primaryButtonBackgroundColorValue);
        }
        @Nullable String imageUrlValue = instance.imageUrl();
        if (imageUrlValue != null) {
          imageUrl(imageUrlValue);
        }
        @Nullable String primaryButtonTextColorValue = instance.primaryButtonTextColor();
        if (primaryButtonTextColorValue != null) {
          primaryButtonTextColor(primaryButtonTextColorValue);
        }
        @Nullable String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        @Nullable String primaryButtonTextValue = instance.primaryButtonText();
        if (primaryButtonTextValue != null) {
          primaryButtonText(primaryButtonTextValue);
        }
        @Nullable Boolean isTransientValue = instance.isTransient();
        if (isTransientValue != null) {
          isTransient(isTransientValue);
        }
      }
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link PersistentBannerNotificationElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBannerNotificationElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBannerNotificationElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PersistentBannerNotificationElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#body() body} attribute.
     * @param body The value for body (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("body")
    public final Builder body(@Nullable String body) {
      this.body = body;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#primaryButtonText() primaryButtonText} attribute.
     * @param primaryButtonText The value for primaryButtonText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryButtonText")
    public final Builder primaryButtonText(@Nullable String primaryButtonText) {
      this.primaryButtonText = primaryButtonText;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#primaryButtonLink() primaryButtonLink} attribute.
     * @param primaryButtonLink The value for primaryButtonLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryButtonLink")
    public final Builder primaryButtonLink(@Nullable LinkElement primaryButtonLink) {
      this.primaryButtonLink = primaryButtonLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#primaryButtonBackgroundColor() primaryButtonBackgroundColor} attribute.
     * @param primaryButtonBackgroundColor The value for primaryButtonBackgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryButtonBackgroundColor")
    public final Builder primaryButtonBackgroundColor(@Nullable String primaryButtonBackgroundColor) {
      this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#primaryButtonTextColor() primaryButtonTextColor} attribute.
     * @param primaryButtonTextColor The value for primaryButtonTextColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryButtonTextColor")
    public final Builder primaryButtonTextColor(@Nullable String primaryButtonTextColor) {
      this.primaryButtonTextColor = primaryButtonTextColor;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#closeButtonLink() closeButtonLink} attribute.
     * @param closeButtonLink The value for closeButtonLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closeButtonLink")
    public final Builder closeButtonLink(@Nullable LinkElement closeButtonLink) {
      this.closeButtonLink = closeButtonLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#imageUrl() imageUrl} attribute.
     * @param imageUrl The value for imageUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageUrl")
    public final Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundColor")
    public final Builder backgroundColor(@Nullable String backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#borderColor() borderColor} attribute.
     * @param borderColor The value for borderColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("borderColor")
    public final Builder borderColor(@Nullable String borderColor) {
      this.borderColor = borderColor;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#textColor() textColor} attribute.
     * @param textColor The value for textColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textColor")
    public final Builder textColor(@Nullable String textColor) {
      this.textColor = textColor;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBannerNotificationElement#isTransient() isTransient} attribute.
     * @param isTransient The value for isTransient (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isTransient")
    public final Builder isTransient(@Nullable Boolean isTransient) {
      this.isTransient = isTransient;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePersistentBannerNotificationElement ImmutablePersistentBannerNotificationElement}.
     * @return An immutable instance of PersistentBannerNotificationElement
     */
    public ImmutablePersistentBannerNotificationElement build() {
      return new ImmutablePersistentBannerNotificationElement(this, 0);
    }
  }

  public ImmutablePersistentBannerNotificationElement(Builder builder, int ignored) {
    this.id = builder.id;
    this.title = builder.title;
    this.body = builder.body;
    this.primaryButtonText = builder.primaryButtonText;
    this.primaryButtonLink = builder.primaryButtonLink;
    this.primaryButtonBackgroundColor = builder.primaryButtonBackgroundColor;
    this.primaryButtonTextColor = builder.primaryButtonTextColor;
    this.closeButtonLink = builder.closeButtonLink;
    this.imageUrl = builder.imageUrl;
    this.backgroundColor = builder.backgroundColor;
    this.borderColor = builder.borderColor;
    this.textColor = builder.textColor;
    this.isTransient = builder.isTransient;
    this.onViewed = builder.onViewedIsSet()
        ? createUnmodifiableList(true, builder.onViewed)
        : createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    int size = list.size();
    if (size == 0) return Collections.emptyList();
    if (size == 1) return Collections.singletonList(list.get(0));
    if (clone) {
      return FlowKt__MigrationKt$$ExternalSyntheticOutline0.copyToUnmodifiableList(list);
    }
    if (list instanceof ArrayList<?>) {
      ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
}
