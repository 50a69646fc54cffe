package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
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

import org.immutables.value.Generated;

@Generated(from = "DescriptiveDialogRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveDialogRowItemElement extends DescriptiveDialogRowItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final LinkElement primaryLink;
  private final String metaText2;
  private final String metaText1;
  private final String metaText3;
  private final String metaText4;
  private final List<TextWithLinkElement> textWithLinks;
  private final String id;
  private final String rowIndex;
  private final String icon;
  private final String ariaLabel;
  private final IconButtonElement iconButton;
  private final ButtonElement button;
  private final List<Method> onHover;
  private final boolean isDisabled;

  private ImmutableDescriptiveDialogRowItemElement(
      String accessibilityLabel,
      String primaryText,
      LinkElement primaryLink,
      String metaText2,
      String metaText1,
      String metaText3,
      String metaText4,
      List<TextWithLinkElement> textWithLinks,
      String id,
      String rowIndex,
      String icon,
      String ariaLabel,
      IconButtonElement iconButton,
      ButtonElement button,
      List<Method> onHover,
      boolean isDisabled) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryLink = primaryLink;
    this.metaText2 = metaText2;
    this.metaText1 = metaText1;
    this.metaText3 = metaText3;
    this.metaText4 = metaText4;
    this.textWithLinks = textWithLinks;
    this.id = id;
    this.rowIndex = rowIndex;
    this.icon = icon;
    this.ariaLabel = ariaLabel;
    this.iconButton = iconButton;
    this.button = button;
    this.onHover = onHover;
    this.isDisabled = isDisabled;
  }

  private ImmutableDescriptiveDialogRowItemElement(ImmutableDescriptiveDialogRowItemElement.Builder builder) {
    this.primaryText = builder.primaryText;
    this.primaryLink = builder.primaryLink;
    this.metaText2 = builder.metaText2;
    this.metaText1 = builder.metaText1;
    this.metaText3 = builder.metaText3;
    this.metaText4 = builder.metaText4;
    this.textWithLinks = builder.textWithLinks == null ? null : createUnmodifiableList(true, builder.textWithLinks);
    this.id = builder.id;
    this.rowIndex = builder.rowIndex;
    this.icon = builder.icon;
    this.ariaLabel = builder.ariaLabel;
    this.iconButton = builder.iconButton;
    this.button = builder.button;
    this.onHover = builder.onHover != null ? createUnmodifiableList(true, builder.onHover) : null;
    this.isDisabled = builder.isDisabledIsSet() ? builder.isDisabled : super.isDisabled();
    this.accessibilityLabel = builder.accessibilityLabel;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code metaText2} attribute
   */
  @JsonProperty(required = true, value = "metaText2")
  @Override
  public String metaText2() {
    return metaText2;
  }

  /**
   * @return The value of the {@code metaText1} attribute
   */
  @JsonProperty("metaText1")
  @Override
  public String metaText1() {
    return metaText1;
  }

  /**
   * @return The value of the {@code metaText3} attribute
   */
  @JsonProperty("metaText3")
  @Override
  public String metaText3() {
    return metaText3;
  }

  /**
   * @return The value of the {@code metaText4} attribute
   */
  @JsonProperty("metaText4")
  @Override
  public String metaText4() {
    return metaText4;
  }

  /**
   * @return The value of the {@code textWithLinks} attribute
   */
  @JsonProperty("textWithLinks")
  @Override
  public List<TextWithLinkElement> textWithLinks() {
    return textWithLinks;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code rowIndex} attribute
   */
  @JsonProperty("rowIndex")
  @Override
  public String rowIndex() {
    return rowIndex;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code ariaLabel} attribute
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    return ariaLabel;
  }

  /**
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code onHover} attribute
   */
  @JsonProperty("onHover")
  @Override
  public List<Method> onHover() {
    return onHover;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    return isDisabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        value,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#metaText2() metaText2} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metaText2
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withMetaText2(String value) {
    String newValue = Objects.requireNonNull(value, "metaText2");
    if (this.metaText2.equals(newValue)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        newValue,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#metaText1() metaText1} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metaText1
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withMetaText1(String value) {
    if (Objects.equals(this.metaText1, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        value,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#metaText3() metaText3} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metaText3
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withMetaText3(String value) {
    if (Objects.equals(this.metaText3, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        value,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#metaText4() metaText4} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metaText4
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withMetaText4(String value) {
    if (Objects.equals(this.metaText4, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        value,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withTextWithLinks(TextWithLinkElement... elements) {
    if (elements == null) {
      if (this.textWithLinks == null) return this;
      return new ImmutableDescriptiveDialogRowItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.primaryLink,
          this.metaText2,
          this.metaText1,
          this.metaText3,
          this.metaText4,
          null,
          this.id,
          this.rowIndex,
          this.icon,
          this.ariaLabel,
          this.iconButton,
          this.button,
          this.onHover,
          this.isDisabled);
    }
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        newValue,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of textWithLinks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
    if (this.textWithLinks == elements) return this;
    List<TextWithLinkElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        newValue,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        value,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#rowIndex() rowIndex} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rowIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withRowIndex(String value) {
    if (Objects.equals(this.rowIndex, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        value,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        value,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#ariaLabel() ariaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withAriaLabel(String value) {
    if (Objects.equals(this.ariaLabel, value)) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        value,
        this.iconButton,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        value,
        this.button,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        value,
        this.onHover,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveDialogRowItemElement#onHover() onHover}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withOnHover(Method... elements) {
    if (elements == null) {
      if (this.onHover == null) return this;
      return new ImmutableDescriptiveDialogRowItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.primaryLink,
          this.metaText2,
          this.metaText1,
          this.metaText3,
          this.metaText4,
          this.textWithLinks,
          this.id,
          this.rowIndex,
          this.icon,
          this.ariaLabel,
          this.iconButton,
          this.button,
          null,
          this.isDisabled);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        newValue,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveDialogRowItemElement#onHover() onHover}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHover elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withOnHover(Iterable<? extends Method> elements) {
    if (this.onHover == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        newValue,
        this.isDisabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveDialogRowItemElement#isDisabled() isDisabled} attribute.
   * A value strict bits equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveDialogRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableDescriptiveDialogRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.metaText2,
        this.metaText1,
        this.metaText3,
        this.metaText4,
        this.textWithLinks,
        this.id,
        this.rowIndex,
        this.icon,
        this.ariaLabel,
        this.iconButton,
        this.button,
        this.onHover,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveDialogRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveDialogRowItemElement
        && equalsByValue((ImmutableDescriptiveDialogRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveDialogRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && primaryLink.equals(another.primaryLink)
        && metaText2.equals(another.metaText2)
        && Objects.equals(metaText1, another.metaText1)
        && Objects.equals(metaText3, another.metaText3)
        && Objects.equals(metaText4, another.metaText4)
        && Objects.equals(textWithLinks, another.textWithLinks)
        && Objects.equals(id, another.id)
        && Objects.equals(rowIndex, another.rowIndex)
        && Objects.equals(icon, another.icon)
        && Objects.equals(ariaLabel, another.ariaLabel)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(button, another.button)
        && Objects.equals(onHover, another.onHover)
        && isDisabled == another.isDisabled;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryLink}, {@code metaText2}, {@code metaText1}, {@code metaText3}, {@code metaText4}, {@code textWithLinks}, {@code id}, {@code rowIndex}, {@code icon}, {@code ariaLabel}, {@code iconButton}, {@code button}, {@code onHover}, {@code isDisabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + metaText2.hashCode();
    h += (h << 5) + Objects.hashCode(metaText1);
    h += (h << 5) + Objects.hashCode(metaText3);
    h += (h << 5) + Objects.hashCode(metaText4);
    h += (h << 5) + Objects.hashCode(textWithLinks);
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(rowIndex);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(ariaLabel);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(onHover);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveDialogRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveDialogRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", primaryLink=" + primaryLink
        + ", metaText2=" + metaText2
        + ", metaText1=" + metaText1
        + ", metaText3=" + metaText3
        + ", metaText4=" + metaText4
        + ", textWithLinks=" + textWithLinks
        + ", id=" + id
        + ", rowIndex=" + rowIndex
        + ", icon=" + icon
        + ", ariaLabel=" + ariaLabel
        + ", iconButton=" + iconButton
        + ", button=" + button
        + ", onHover=" + onHover
        + ", isDisabled=" + isDisabled
        + "}";
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveDialogRowItemElement ImmutableDescriptiveDialogRowItemElement}.
   * @return A new builder
   */
  public static ImmutableDescriptiveDialogRowItemElement.Builder builder() {
    return new ImmutableDescriptiveDialogRowItemElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveDialogRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveDialogRowItemElement instance
   */
  public static ImmutableDescriptiveDialogRowItemElement copyOf(DescriptiveDialogRowItemElement instance) {
    if (instance instanceof ImmutableDescriptiveDialogRowItemElement) {
      return (ImmutableDescriptiveDialogRowItemElement) instance;
    }
    return ImmutableDescriptiveDialogRowItemElement.builder()
        .from(instance)
        .build();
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

  /**
   * Builds an instance from the Jackson binding structure; only set values are copied.
   * @param json The deserialized structure
   * @return An immutable DescriptiveDialogRowItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDescriptiveDialogRowItemElement fromJson(Json json) {
    ImmutableDescriptiveDialogRowItemElement.Builder builder = ImmutableDescriptiveDialogRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._metaText2 != null) {
      builder.metaText2(json._metaText2);
    }
    if (json._metaText1 != null) {
      builder.metaText1(json._metaText1);
    }
    if (json._metaText3 != null) {
      builder.metaText3(json._metaText3);
    }
    if (json._metaText4 != null) {
      builder.metaText4(json._metaText4);
    }
    if (json._textWithLinks != null) {
      builder.addAllTextWithLinks(json._textWithLinks);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._rowIndex != null) {
      builder.rowIndex(json._rowIndex);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._onHover != null) {
      builder.addAllOnHover(json._onHover);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveDialogRowItemElement ImmutableDescriptiveDialogRowItemElement}.
   * Required attributes: {@code primaryText}, {@code primaryLink}, {@code metaText2}.
   */
  @Generated(from = "DescriptiveDialogRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_META_TEXT2 = 0x4L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private LinkElement primaryLink;
    private String metaText2;
    private String metaText1;
    private String metaText3;
    private String metaText4;
    private List<TextWithLinkElement> textWithLinks = null;
    private String id;
    private String rowIndex;
    private String icon;
    private String ariaLabel;
    private IconButtonElement iconButton;
    private ButtonElement button;
    private List<Method> onHover = null;
    private boolean isDisabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A modified builder instance
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveDialogRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A modified builder instance
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder from(DescriptiveDialogRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof DescriptiveDialogRowItemElement) {
        DescriptiveDialogRowItemElement instance = (DescriptiveDialogRowItemElement) object;
        String metaText4Value = instance.metaText4();
        if (metaText4Value != null) {
          metaText4(metaText4Value);
        }
        metaText2(instance.metaText2());
        String metaText3Value = instance.metaText3();
        if (metaText3Value != null) {
          metaText3(metaText3Value);
        }
        primaryText(instance.primaryText());
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        List<Method> onHoverValue = instance.onHover();
        if (onHoverValue != null) {
          addAllOnHover(onHoverValue);
        }
        String ariaLabelValue = instance.ariaLabel();
        if (ariaLabelValue != null) {
          ariaLabel(ariaLabelValue);
        }
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        primaryLink(instance.primaryLink());
        String rowIndexValue = instance.rowIndex();
        if (rowIndexValue != null) {
          rowIndex(rowIndexValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        isDisabled(instance.isDisabled());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String metaText1Value = instance.metaText1();
        if (metaText1Value != null) {
          metaText1(metaText1Value);
        }
        List<TextWithLinkElement> textWithLinksValue = instance.textWithLinks();
        if (textWithLinksValue != null) {
          addAllTextWithLinks(textWithLinksValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableDescriptiveDialogRowItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final ImmutableDescriptiveDialogRowItemElement.Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final ImmutableDescriptiveDialogRowItemElement.Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#metaText2() metaText2} attribute.
     * @param metaText2 The value for metaText2 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "metaText2")
    public final ImmutableDescriptiveDialogRowItemElement.Builder metaText2(String metaText2) {
      this.metaText2 = Objects.requireNonNull(metaText2, "metaText2");
      initBits &= ~INIT_BIT_META_TEXT2;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#metaText1() metaText1} attribute.
     * @param metaText1 The value for metaText1 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metaText1")
    public final ImmutableDescriptiveDialogRowItemElement.Builder metaText1(String metaText1) {
      this.metaText1 = metaText1;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#metaText3() metaText3} attribute.
     * @param metaText3 The value for metaText3 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metaText3")
    public final ImmutableDescriptiveDialogRowItemElement.Builder metaText3(String metaText3) {
      this.metaText3 = metaText3;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#metaText4() metaText4} attribute.
     * @param metaText4 The value for metaText4 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metaText4")
    public final ImmutableDescriptiveDialogRowItemElement.Builder metaText4(String metaText4) {
      this.metaText4 = metaText4;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks} list.
     * @param element A textWithLinks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addTextWithLinks(TextWithLinkElement element) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks} list.
     * @param elements An array of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addTextWithLinks(TextWithLinkElement... elements) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLinks")
    public final ImmutableDescriptiveDialogRowItemElement.Builder textWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      if (elements == null) {
        this.textWithLinks = null;
        return this;
      }
      this.textWithLinks = new ArrayList<TextWithLinkElement>();
      return addAllTextWithLinks(elements);
    }

    /**
     * Adds elements to {@link DescriptiveDialogRowItemElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addAllTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      Objects.requireNonNull(elements, "textWithLinks element");
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableDescriptiveDialogRowItemElement.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#rowIndex() rowIndex} attribute.
     * @param rowIndex The value for rowIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rowIndex")
    public final ImmutableDescriptiveDialogRowItemElement.Builder rowIndex(String rowIndex) {
      this.rowIndex = rowIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final ImmutableDescriptiveDialogRowItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final ImmutableDescriptiveDialogRowItemElement.Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final ImmutableDescriptiveDialogRowItemElement.Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final ImmutableDescriptiveDialogRowItemElement.Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveDialogRowItemElement#onHover() onHover} list.
     * @param element A onHover element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addOnHover(Method element) {
      if (this.onHover == null) {
        this.onHover = new ArrayList<Method>();
      }
      this.onHover.add(Objects.requireNonNull(element, "onHover element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveDialogRowItemElement#onHover() onHover} list.
     * @param elements An array of onHover elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addOnHover(Method... elements) {
      if (this.onHover == null) {
        this.onHover = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onHover.add(Objects.requireNonNull(element, "onHover element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DescriptiveDialogRowItemElement#onHover() onHover} list.
     * @param elements An iterable of onHover elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHover")
    public final ImmutableDescriptiveDialogRowItemElement.Builder onHover(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onHover = null;
        return this;
      }
      this.onHover = new ArrayList<Method>();
      return addAllOnHover(elements);
    }

    /**
     * Adds elements to {@link DescriptiveDialogRowItemElement#onHover() onHover} list.
     * @param elements An iterable of onHover elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveDialogRowItemElement.Builder addAllOnHover(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onHover element");
      if (this.onHover == null) {
        this.onHover = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onHover.add(Objects.requireNonNull(element, "onHover element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveDialogRowItemElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutableDescriptiveDialogRowItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveDialogRowItemElement ImmutableDescriptiveDialogRowItemElement}.
     * @return An immutable instance of DescriptiveDialogRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveDialogRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveDialogRowItemElement(this);
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_META_TEXT2) != 0) attributes.add("metaText2");
      return "Cannot build DescriptiveDialogRowItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Jackson binding structure; its accessors are not meant to be called.
   */
  @Generated(from = "DescriptiveDialogRowItemElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends DescriptiveDialogRowItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _metaText2;
    @JsonIgnore
    String _metaText1;
    @JsonIgnore
    String _metaText3;
    @JsonIgnore
    String _metaText4;
    @JsonIgnore
    List<TextWithLinkElement> _textWithLinks = null;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _rowIndex;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _ariaLabel;
    @JsonIgnore
    IconButtonElement _iconButton;
    @JsonIgnore
    ButtonElement _button;
    @JsonIgnore
    List<Method> _onHover = null;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    public String primaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "metaText2")
    public void setMetaText2(String metaText2) {
      this._metaText2 = metaText2;
    }
    public String metaText2() { throw new UnsupportedOperationException(); }
    @JsonProperty("metaText1")
    public void setMetaText1(String metaText1) {
      this._metaText1 = metaText1;
    }
    public String metaText1() { throw new UnsupportedOperationException(); }
    @JsonProperty("metaText3")
    public void setMetaText3(String metaText3) {
      this._metaText3 = metaText3;
    }
    public String metaText3() { throw new UnsupportedOperationException(); }
    @JsonProperty("metaText4")
    public void setMetaText4(String metaText4) {
      this._metaText4 = metaText4;
    }
    public String metaText4() { throw new UnsupportedOperationException(); }
    @JsonProperty("textWithLinks")
    public void setTextWithLinks(List<TextWithLinkElement> textWithLinks) {
      this._textWithLinks = textWithLinks;
    }
    public List<TextWithLinkElement> textWithLinks() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty("rowIndex")
    public void setRowIndex(String rowIndex) {
      this._rowIndex = rowIndex;
    }
    public String rowIndex() { throw new UnsupportedOperationException(); }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    public String icon() { throw new UnsupportedOperationException(); }
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @JsonProperty("onHover")
    public void setOnHover(List<Method> onHover) {
      this._onHover = onHover;
    }
    public List<Method> onHover() { throw new UnsupportedOperationException(); }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
  }
}
