package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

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

@Generated(from = "DialogBodyElement", generator = "Immutables")
public final class ImmutableDialogBodyElement extends DialogBodyElement {
  private final String accessibilityLabel;
  private final String text;
  private final String styledText;
  private final List<String> paragraphs;
  private final List<TextWithLinkElement> textWithLinks;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableDialogBodyElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.styledText = builder.styledText;
    this.paragraphs = builder.paragraphs == null ? null : createUnmodifiableList(true, builder.paragraphs);
    this.textWithLinks = builder.textWithLinks != null ? createUnmodifiableList(true, builder.textWithLinks) : null;
    this.icon = builder.icon;
    // Falls back to the default value of the abstract type when nothing was set on the builder
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableDialogBodyElement(
      String accessibilityLabel,
      String text,
      String styledText,
      List<String> paragraphs,
      List<TextWithLinkElement> textWithLinks,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.styledText = styledText;
    this.paragraphs = paragraphs;
    this.textWithLinks = textWithLinks;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code styledText} attribute
   */
  @JsonProperty("styledText")
  @Override
  public String styledText() {
    return styledText;
  }

  /**
   * @return The value of the {@code paragraphs} attribute
   */
  @JsonProperty("paragraphs")
  @Override
  public List<String> paragraphs() {
    return paragraphs;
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogBodyElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogBodyElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogBodyElement(
        value,
        this.text,
        this.styledText,
        this.paragraphs,
        this.textWithLinks,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogBodyElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogBodyElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        value,
        this.styledText,
        this.paragraphs,
        this.textWithLinks,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogBodyElement#styledText() styledText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styledText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogBodyElement withStyledText(String value) {
    if (Objects.equals(this.styledText, value)) return this;
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        value,
        this.paragraphs,
        this.textWithLinks,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#paragraphs() paragraphs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withParagraphs(String... elements) {
    if (elements == null) {
      if (this.paragraphs == null) return this;
      return new ImmutableDialogBodyElement(
          this.accessibilityLabel,
          this.text,
          this.styledText,
          null,
          this.textWithLinks,
          this.icon,
          this.onItemSelected);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        newValue,
        this.textWithLinks,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#paragraphs() paragraphs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of paragraphs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withParagraphs(Iterable<String> elements) {
    if (this.paragraphs == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        newValue,
        this.textWithLinks,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#textWithLinks() textWithLinks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withTextWithLinks(TextWithLinkElement... elements) {
    if (elements == null) {
      if (this.textWithLinks == null) return this;
      return new ImmutableDialogBodyElement(
          this.accessibilityLabel,
          this.text,
          this.styledText,
          this.paragraphs,
          null,
          this.icon,
          this.onItemSelected);
    }
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        this.paragraphs,
        newValue,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#textWithLinks() textWithLinks}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of textWithLinks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
    if (this.textWithLinks == elements) return this;
    List<TextWithLinkElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        this.paragraphs,
        newValue,
        this.icon,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogBodyElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogBodyElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        this.paragraphs,
        this.textWithLinks,
        value,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        this.paragraphs,
        this.textWithLinks,
        this.icon,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogBodyElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogBodyElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogBodyElement(
        this.accessibilityLabel,
        this.text,
        this.styledText,
        this.paragraphs,
        this.textWithLinks,
        this.icon,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogBodyElement
        && equalsByValue((ImmutableDialogBodyElement) another);
  }

  private boolean equalsByValue(ImmutableDialogBodyElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(styledText, another.styledText)
        && Objects.equals(paragraphs, another.paragraphs)
        && Objects.equals(textWithLinks, another.textWithLinks)
        && Objects.equals(icon, another.icon)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code styledText}, {@code paragraphs}, {@code textWithLinks}, {@code icon}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(styledText);
    h += (h << 5) + Objects.hashCode(paragraphs);
    h += (h << 5) + Objects.hashCode(textWithLinks);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogBodyElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogBodyElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", styledText=" + styledText
        + ", paragraphs=" + paragraphs
        + ", textWithLinks=" + textWithLinks
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogBodyElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogBodyElement instance
   */
  public static ImmutableDialogBodyElement copyOf(DialogBodyElement instance) {
    if (instance instanceof ImmutableDialogBodyElement) {
      return (ImmutableDialogBodyElement) instance;
    }
    return ImmutableDialogBodyElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogBodyElement ImmutableDialogBodyElement}.
   * <pre>
   * ImmutableDialogBodyElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogBodyElement#accessibilityLabel() accessibilityLabel}
   *    .text(String | null) // nullable {@link DialogBodyElement#text() text}
   *    .styledText(String | null) // nullable {@link DialogBodyElement#styledText() styledText}
   *    .paragraphs(List&amp;lt;String&amp;gt; | null) // nullable {@link DialogBodyElement#paragraphs() paragraphs}
   *    .addParagraphs|addAllParagraphs(String) // {@link DialogBodyElement#paragraphs() paragraphs} elements
   *    .textWithLinks(List&amp;lt;TextWithLinkElement&amp;gt; | null) // nullable {@link DialogBodyElement#textWithLinks() textWithLinks}
   *    .addTextWithLinks|addAllTextWithLinks(TextWithLinkElement) // {@link DialogBodyElement#textWithLinks() textWithLinks} elements
   *    .icon(String | null) // nullable {@link DialogBodyElement#icon() icon}
   *    .onItemSelected(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link DialogBodyElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link DialogBodyElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDialogBodyElement builder
   */
  public static ImmutableDialogBodyElement.Builder builder() {
    return new ImmutableDialogBodyElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogBodyElement ImmutableDialogBodyElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogBodyElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String styledText;
    private List<String> paragraphs = null;
    private List<TextWithLinkElement> textWithLinks = null;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code DialogBodyElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogBodyElement instance) {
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
      if (object instanceof DialogBodyElement) {
        DialogBodyElement instance = (DialogBodyElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String styledTextValue = instance.styledText();
        if (styledTextValue != null) {
          styledText(styledTextValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        List<String> paragraphsValue = instance.paragraphs();
        if (paragraphsValue != null) {
          addAllParagraphs(paragraphsValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        List<TextWithLinkElement> textWithLinksValue = instance.textWithLinks();
        if (textWithLinksValue != null) {
          addAllTextWithLinks(textWithLinksValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DialogBodyElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogBodyElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogBodyElement#styledText() styledText} attribute.
     * @param styledText The value for styledText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("styledText")
    public final Builder styledText(String styledText) {
      this.styledText = styledText;
      return this;
    }

    /**
     * Adds one element to {@link DialogBodyElement#paragraphs() paragraphs} list.
     * @param element A paragraphs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addParagraphs(String element) {
      if (this.paragraphs == null) {
        this.paragraphs = new ArrayList<String>();
      }
      this.paragraphs.add(Objects.requireNonNull(element, "paragraphs element"));
      return this;
    }

    /**
     * Adds elements to {@link DialogBodyElement#paragraphs() paragraphs} list.
     * @param elements An array of paragraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addParagraphs(String... elements) {
      if (this.paragraphs == null) {
        this.paragraphs = new ArrayList<String>();
      }
      for (String element : elements) {
        this.paragraphs.add(Objects.requireNonNull(element, "paragraphs element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogBodyElement#paragraphs() paragraphs} list.
     * @param elements An iterable of paragraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("paragraphs")
    public final Builder paragraphs(Iterable<String> elements) {
      if (elements == null) {
        this.paragraphs = null;
        return this;
      }
      this.paragraphs = new ArrayList<String>();
      return addAllParagraphs(elements);
    }

    /**
     * Adds elements to {@link DialogBodyElement#paragraphs() paragraphs} list.
     * @param elements An iterable of paragraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllParagraphs(Iterable<String> elements) {
      Objects.requireNonNull(elements, "paragraphs element");
      if (this.paragraphs == null) {
        this.paragraphs = new ArrayList<String>();
      }
      for (String element : elements) {
        this.paragraphs.add(Objects.requireNonNull(element, "paragraphs element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link DialogBodyElement#textWithLinks() textWithLinks} list.
     * @param element A textWithLinks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement element) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      return this;
    }

    /**
     * Adds elements to {@link DialogBodyElement#textWithLinks() textWithLinks} list.
     * @param elements An array of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement... elements) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogBodyElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLinks")
    public final Builder textWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      if (elements == null) {
        this.textWithLinks = null;
        return this;
      }
      this.textWithLinks = new ArrayList<TextWithLinkElement>();
      return addAllTextWithLinks(elements);
    }

    /**
     * Adds elements to {@link DialogBodyElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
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
     * Initializes the value for the {@link DialogBodyElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Adds one element to {@link DialogBodyElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link DialogBodyElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogBodyElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link DialogBodyElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogBodyElement ImmutableDialogBodyElement}.
     * @return An immutable instance of DialogBodyElement
     */
    public ImmutableDialogBodyElement build() {
      return new ImmutableDialogBodyElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }
  }

  /**
   * A template json creator, follows copy-constructor delegation style.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DialogBodyElement", generator = "Immutables")
  public static final class Json extends DialogBodyElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<String> _paragraphs = null;
    @JsonIgnore List<TextWithLinkElement> _textWithLinks = null;
    @JsonIgnore String _icon;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;

    @JsonIgnore String _text;

    @JsonIgnore String _styledText;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("styledText")
    public void setStyledText(String styledText) {
      this._styledText = styledText;
    }

    @JsonProperty("paragraphs")
    public void setParagraphs(List<String> paragraphs) {
      this._paragraphs = paragraphs;
    }

    @JsonProperty("textWithLinks")
    public void setTextWithLinks(List<TextWithLinkElement> textWithLinks) {
      this._textWithLinks = textWithLinks;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public String styledText() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> paragraphs() { throw new UnsupportedOperationException(); }

    @Override
    public List<TextWithLinkElement> textWithLinks() { throw new UnsupportedOperationException(); }
  }


  /**
   * Construct a new immutable {@code DialogBodyElement} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable DialogBodyElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogBodyElement fromJson(Json json) {
    ImmutableDialogBodyElement.Builder builder = ImmutableDialogBodyElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._styledText != null) {
      builder.styledText(json._styledText);
    }
    if (json._paragraphs != null) {
      builder.addAllParagraphs(json._paragraphs);
    }
    if (json._textWithLinks != null) {
      builder.addAllTextWithLinks(json._textWithLinks);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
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
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
