package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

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

/**
 * Immutable implementation of {@link MenuDropdownItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMenuDropdownItemElement.builder()}.
 */
@Generated(from = "MenuDropdownItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMenuDropdownItemElement extends MenuDropdownItemElement {
  private final String accessibilityLabel;
  private final boolean isSelected;
  private final List<String> activePaths;
  private final LinkElement primaryLink;
  private final String text;

  private ImmutableMenuDropdownItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.isSelected = builder.isSelected;
    this.primaryLink = builder.primaryLink;
    this.text = builder.text;
    this.activePaths = builder.activePathsIsSet()
        ? createUnmodifiableList(true, builder.activePaths)
        : createUnmodifiableList(false, createSafeList(super.activePaths(), true, false));
  }

  private ImmutableMenuDropdownItemElement(
      String accessibilityLabel,
      boolean isSelected,
      List<String> activePaths,
      LinkElement primaryLink,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.isSelected = isSelected;
    this.activePaths = activePaths;
    this.primaryLink = primaryLink;
    this.text = text;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isSelected")
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code activePaths} attribute
   */
  @Override
  @JsonProperty("activePaths")
  public List<String> activePaths() {
    return activePaths;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMenuDropdownItemElement(value, this.isSelected, this.activePaths, this.primaryLink, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownItemElement#isSelected() isSelected} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableMenuDropdownItemElement(this.accessibilityLabel, value, this.activePaths, this.primaryLink, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MenuDropdownItemElement#activePaths() activePaths}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withActivePaths(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMenuDropdownItemElement(this.accessibilityLabel, this.isSelected, newValue, this.primaryLink, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MenuDropdownItemElement#activePaths() activePaths}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of activePaths elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withActivePaths(Iterable<String> elements) {
    if (this.activePaths == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMenuDropdownItemElement(this.accessibilityLabel, this.isSelected, newValue, this.primaryLink, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableMenuDropdownItemElement(this.accessibilityLabel, this.isSelected, this.activePaths, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableMenuDropdownItemElement(this.accessibilityLabel, this.isSelected, this.activePaths, this.primaryLink, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuDropdownItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuDropdownItemElement
        && equalsByValue((ImmutableMenuDropdownItemElement) another);
  }

  private boolean equalsByValue(ImmutableMenuDropdownItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && isSelected == another.isSelected
        && activePaths.equals(another.activePaths)
        && primaryLink.equals(another.primaryLink)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code isSelected}, {@code activePaths}, {@code primaryLink}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Boolean.hashCode(isSelected);
    h += (h << 5) + activePaths.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MenuDropdownItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MenuDropdownItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", isSelected=" + isSelected
        + ", activePaths=" + activePaths
        + ", primaryLink=" + primaryLink
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code MenuDropdownItemElement} instance.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMenuDropdownItemElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json.activePathsIsSet) {
      builder.addAllActivePaths(json._activePaths);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MenuDropdownItemElement} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MenuDropdownItemElement instance
   */
  public static ImmutableMenuDropdownItemElement copyOf(MenuDropdownItemElement instance) {
    if (instance instanceof ImmutableMenuDropdownItemElement) {
      return (ImmutableMenuDropdownItemElement) instance;
    }
    return ImmutableMenuDropdownItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMenuDropdownItemElement ImmutableMenuDropdownItemElement}.
   * <pre>
   * ImmutableMenuDropdownItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link MenuDropdownItemElement#accessibilityLabel() accessibilityLabel}
   *    .isSelected(boolean) // required {@link MenuDropdownItemElement#isSelected() isSelected}
   *    .addActivePaths|addAllActivePaths(String) // {@link MenuDropdownItemElement#activePaths() activePaths} elements
   *    .primaryLink(LinkElement) // required {@link MenuDropdownItemElement#primaryLink() primaryLink}
   *    .text(String) // required {@link MenuDropdownItemElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableMenuDropdownItemElement builder
   */
  public static ImmutableMenuDropdownItemElement.Builder builder() {
    return new ImmutableMenuDropdownItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMenuDropdownItemElement ImmutableMenuDropdownItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MenuDropdownItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_SELECTED = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_TEXT = 0x4L;
    private static final long OPT_BIT_ACTIVE_PATHS = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private boolean isSelected;
    private List<String> activePaths = new ArrayList<String>();
    private LinkElement primaryLink;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MenuDropdownItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuDropdownItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MenuDropdownItemElement) {
        MenuDropdownItemElement instance = (MenuDropdownItemElement) object;
        isSelected(instance.isSelected());
        addAllActivePaths(instance.activePaths());
        primaryLink(instance.primaryLink());
        text(instance.text());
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
     * Initializes the value for the {@link MenuDropdownItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownItemElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isSelected")
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      initBits &= ~INIT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link MenuDropdownItemElement#activePaths() activePaths} list.
     * @param element A activePaths element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActivePaths(String element) {
      this.activePaths.add(Objects.requireNonNull(element, "activePaths element"));
      optBits |= OPT_BIT_ACTIVE_PATHS;
      return this;
    }

    /**
     * Adds elements to {@link MenuDropdownItemElement#activePaths() activePaths} list.
     * @param elements An array of activePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActivePaths(String... elements) {
      for (String element : elements) {
        this.activePaths.add(Objects.requireNonNull(element, "activePaths element"));
      }
      optBits |= OPT_BIT_ACTIVE_PATHS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MenuDropdownItemElement#activePaths() activePaths} list.
     * @param elements An iterable of activePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activePaths")
    public final Builder activePaths(Iterable<String> elements) {
      this.activePaths.clear();
      return addAllActivePaths(elements);
    }

    /**
     * Adds elements to {@link MenuDropdownItemElement#activePaths() activePaths} list.
     * @param elements An iterable of activePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActivePaths(Iterable<String> elements) {
      for (String element : elements) {
        this.activePaths.add(Objects.requireNonNull(element, "activePaths element"));
      }
      optBits |= OPT_BIT_ACTIVE_PATHS;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownItemElement#text() text} attribute.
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
     * Builds a new {@link ImmutableMenuDropdownItemElement ImmutableMenuDropdownItemElement}.
     * @return An immutable instance of MenuDropdownItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMenuDropdownItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMenuDropdownItemElement(this);
    }

    private boolean activePathsIsSet() {
      return (optBits & OPT_BIT_ACTIVE_PATHS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IS_SELECTED) != 0) attributes.add("isSelected");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build MenuDropdownItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is not meant to be used directly.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("unused")
  @Generated(from = "MenuDropdownItemElement", generator = "Immutables")
  public static final class Json extends MenuDropdownItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean _isSelected;
    @JsonIgnore
    boolean isSelectedIsSet;
    @JsonIgnore
    List<String> _activePaths = Collections.emptyList();
    @JsonIgnore
    boolean activePathsIsSet;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _text;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "isSelected")
    public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }

    @JsonProperty("activePaths")
    public void setActivePaths(List<String> activePaths) {
      this._activePaths = activePaths;
      this.activePathsIsSet = activePaths != null;
    
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> activePaths() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

  }
}
