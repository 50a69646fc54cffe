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

@Generated(from = "PillNavigatorItemElement", generator = "Immutables")
public final class ImmutablePillNavigatorItemElement extends PillNavigatorItemElement {
  private final String text;
  private final List<Method> onItemSelected;
  private final String accessibilityLabel;
  private final LinkElement primaryLink;
  private final String icon;
  private final Boolean iconOnly;

  private ImmutablePillNavigatorItemElement(
      String text,
      List<Method> onItemSelected,
      String accessibilityLabel,
      LinkElement primaryLink,
      String icon,
      Boolean iconOnly) {
    this.text = text;
    this.onItemSelected = onItemSelected;
    this.accessibilityLabel = accessibilityLabel;
    this.primaryLink = primaryLink;
    this.icon = icon;
    this.iconOnly = iconOnly;
    this.initShim = null;
  }

  private ImmutablePillNavigatorItemElement(ImmutablePillNavigatorItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.primaryLink = builder.primaryLink;
    this.icon = builder.icon;
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.iconOnly != null) {
      initShim.iconOnly(builder.iconOnly);
    }
    // Attributes not set on the builder fall back to the defaults of the abstract type
    this.onItemSelected = initShim.onItemSelected();
    this.iconOnly = initShim.iconOnly();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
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
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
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
   * @return The value of the {@code iconOnly} attribute
   */
  @JsonProperty("iconOnly")
  @Override
  public Boolean iconOnly() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.iconOnly()
        : this.iconOnly;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorItemElement#text() text} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePillNavigatorItemElement(
        newValue,
        this.onItemSelected,
        this.accessibilityLabel,
        this.primaryLink,
        this.icon,
        this.iconOnly);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorItemElement(this.text, newValue, this.accessibilityLabel, this.primaryLink, this.icon, this.iconOnly);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorItemElement(this.text, newValue, this.accessibilityLabel, this.primaryLink, this.icon, this.iconOnly);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePillNavigatorItemElement(this.text, this.onItemSelected, value, this.primaryLink, this.icon, this.iconOnly);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutablePillNavigatorItemElement(this.text, this.onItemSelected, this.accessibilityLabel, value, this.icon, this.iconOnly);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorItemElement#icon() icon} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutablePillNavigatorItemElement(this.text, this.onItemSelected, this.accessibilityLabel, this.primaryLink, value, this.iconOnly);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorItemElement#iconOnly() iconOnly} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorItemElement withIconOnly(Boolean value) {
    if (this.iconOnly.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "iconOnly");
    return new ImmutablePillNavigatorItemElement(this.text, this.onItemSelected, this.accessibilityLabel, this.primaryLink, this.icon, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePillNavigatorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePillNavigatorItemElement
        && equalsByValue((ImmutablePillNavigatorItemElement) another);
  }

  private boolean equalsByValue(ImmutablePillNavigatorItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(primaryLink, another.primaryLink)
        && Objects.equals(icon, another.icon)
        && iconOnly.equals(another.iconOnly);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}, {@code primaryLink}, {@code icon}, {@code iconOnly}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + iconOnly.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PillNavigatorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PillNavigatorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + ", iconOnly=" + iconOnly
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PillNavigatorItemElement", generator = "Immutables")
  public static final class Json extends PillNavigatorItemElement {
    @JsonIgnore
    String _text;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    Boolean _iconOnly;

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("iconOnly")
    public void setIconOnly(Boolean iconOnly) {
      this._iconOnly = iconOnly;
    }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean iconOnly() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePillNavigatorItemElement fromJson(Json json) {
    ImmutablePillNavigatorItemElement.Builder builder = ImmutablePillNavigatorItemElement.builder();
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconOnly != null) {
      builder.iconOnly(json._iconOnly);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PillNavigatorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PillNavigatorItemElement instance
   */
  public static ImmutablePillNavigatorItemElement copyOf(PillNavigatorItemElement instance) {
    if (instance instanceof ImmutablePillNavigatorItemElement) {
      return (ImmutablePillNavigatorItemElement) instance;
    }
    return ImmutablePillNavigatorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePillNavigatorItemElement ImmutablePillNavigatorItemElement}.
   * <pre>
   * ImmutablePillNavigatorItemElement.builder()
   *    .text(String) // required {@link PillNavigatorItemElement#text() text}
   *    .addAllOnItemSelected(Iterable&amp;lt;? extends Method&amp;gt;) // {@link PillNavigatorItemElement#onItemSelected() onItemSelected} elements
   *    .accessibilityLabel(String | null) // nullable {@link PillNavigatorItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link PillNavigatorItemElement#primaryLink() primaryLink}
   *    .icon(String | null) // nullable {@link PillNavigatorItemElement#icon() icon}
   *    .iconOnly(Boolean) // {@link PillNavigatorItemElement#iconOnly() iconOnly}
   *    .build();
   * </pre>
   * @return A new ImmutablePillNavigatorItemElement builder
   */
  public static ImmutablePillNavigatorItemElement.Builder builder() {
    return new ImmutablePillNavigatorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePillNavigatorItemElement ImmutablePillNavigatorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PillNavigatorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long optBits;
    private long initBits = 0x1L;

    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String accessibilityLabel;
    private LinkElement primaryLink;
    private String icon;
    private Boolean iconOnly;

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
     * Fill a builder with attribute values from the provided {@code PillNavigatorItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PillNavigatorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PillNavigatorItemElement) {
        PillNavigatorItemElement instance = (PillNavigatorItemElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        text(instance.text());
        iconOnly(instance.iconOnly());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PillNavigatorItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link PillNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link PillNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorItemElement#iconOnly() iconOnly} attribute.
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePillNavigatorItemElement ImmutablePillNavigatorItemElement}.
     * @return An immutable instance of PillNavigatorItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePillNavigatorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePillNavigatorItemElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PillNavigatorItemElement, some of required attributes are not set " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PillNavigatorItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;
    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;

    private InitShim() {
    }

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutablePillNavigatorItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutablePillNavigatorItemElement.super.iconOnly(), "iconOnly");
        iconOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.iconOnly;
    }

    public void iconOnly(Boolean iconOnly) {
      this.iconOnly = iconOnly;
      iconOnlyBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (iconOnlyBuildStage == STAGE_INITIALIZING) attributes.add("iconOnly");
      return "Cannot build PillNavigatorItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
}
