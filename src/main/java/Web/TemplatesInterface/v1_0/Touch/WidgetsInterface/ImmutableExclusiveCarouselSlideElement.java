package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "ExclusiveCarouselSlideElement", generator = "Immutables")
public final class ImmutableExclusiveCarouselSlideElement
    extends ExclusiveCarouselSlideElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String label;
  private final ButtonElement callToActionButton;
  private final String image;
  private final String imageDescription;
  private final ThemeElement theme;
  private final List<Method> onViewed;

  private ImmutableExclusiveCarouselSlideElement(
      String accessibilityLabel,
      String primaryText,
      String secondaryText,
      String label,
      ButtonElement callToActionButton,
      String image,
      String imageDescription,
      ThemeElement theme,
      List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.label = label;
    this.callToActionButton = callToActionButton;
    this.image = image;
    this.imageDescription = imageDescription;
    this.theme = theme;
    this.onViewed = onViewed;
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
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code callToActionButton} attribute
   */
  @JsonProperty("callToActionButton")
  @Override
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageDescription} attribute
   */
  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    return onViewed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        value,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#primaryText() primaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        newValue,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#secondaryText() secondaryText} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        value,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#label() label} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        value,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#callToActionButton() callToActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        value,
        this.image,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#image() image} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        value,
        this.imageDescription,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#imageDescription() imageDescription} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for imageDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withImageDescription(String value) {
    if (Objects.equals(this.imageDescription, value)) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        value,
        this.theme,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselSlideElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        value,
        this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselSlideElement#onViewed() onViewed}.
   * @param elements The non-null elements for onViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withOnViewed(Method... elements) {
    if (elements == null) {
      if (this.onViewed == null) return this;
      return new ImmutableExclusiveCarouselSlideElement(
          this.accessibilityLabel,
          this.primaryText,
          this.secondaryText,
          this.label,
          this.callToActionButton,
          this.image,
          this.imageDescription,
          this.theme,
          null);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselSlideElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same object.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselSlideElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselSlideElement(
        this.accessibilityLabel,
        this.primaryText,
        this.secondaryText,
        this.label,
        this.callToActionButton,
        this.image,
        this.imageDescription,
        this.theme,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExclusiveCarouselSlideElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExclusiveCarouselSlideElement
        && equalsByValue((ImmutableExclusiveCarouselSlideElement) another);
  }

  private boolean equalsByValue(ImmutableExclusiveCarouselSlideElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(label, another.label)
        && Objects.equals(callToActionButton, another.callToActionButton)
        && Objects.equals(image, another.image)
        && Objects.equals(imageDescription, another.imageDescription)
        && Objects.equals(theme, another.theme)
        && Objects.equals(onViewed, another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code label}, {@code callToActionButton}, {@code image}, {@code imageDescription}, {@code theme}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(callToActionButton);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(imageDescription);
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + Objects.hashCode(onViewed);
    return h;
  }

  /**
   * Prints the immutable value {@code ExclusiveCarouselSlideElement} with attribute values.
   * @return A string representation of the value
   */  
  @Override
  public String toString() {
    return "ExclusiveCarouselSlideElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", label=" + label
        + ", callToActionButton=" + callToActionButton
        + ", image=" + image
        + ", imageDescription=" + imageDescription
        + ", theme=" + theme
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExclusiveCarouselSlideElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExclusiveCarouselSlideElement instance
   */
  public static ImmutableExclusiveCarouselSlideElement copyOf(ExclusiveCarouselSlideElement instance) {
    if (instance instanceof ImmutableExclusiveCarouselSlideElement) {
      return (ImmutableExclusiveCarouselSlideElement) instance;
    }
    return ImmutableExclusiveCarouselSlideElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExclusiveCarouselSlideElement ImmutableExclusiveCarouselSlideElement}.
   * <pre>
   * ImmutableExclusiveCarouselSlideElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ExclusiveCarouselSlideElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link ExclusiveCarouselSlideElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link ExclusiveCarouselSlideElement#secondaryText() secondaryText}
   *    .label(String | null) // nullable {@link ExclusiveCarouselSlideElement#label() label}
   *    .callToActionButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement | null) // nullable {@link ExclusiveCarouselSlideElement#callToActionButton() callToActionButton}
   *    .image(String | null) // nullable {@link ExclusiveCarouselSlideElement#image() image}
   *    .imageDescription(String | null) // nullable {@link ExclusiveCarouselSlideElement#imageDescription() imageDescription}
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link ExclusiveCarouselSlideElement#theme() theme}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ExclusiveCarouselSlideElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableExclusiveCarouselSlideElement builder
   */
  public static ImmutableExclusiveCarouselSlideElement.Builder builder() {
    return new ImmutableExclusiveCarouselSlideElement.Builder();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  /**
   * Builds instances of type {@link ImmutableExclusiveCarouselSlideElement ImmutableExclusiveCarouselSlideElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "ExclusiveCarouselSlideElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String label;
    private ButtonElement callToActionButton;
    private String image;
    private String imageDescription;
    private ThemeElement theme;
    private List<Method> onViewed = null;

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
     * Fill a builder with attribute values from the provided {@code GenericCarouselSlideElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GenericCarouselSlideElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExclusiveCarouselSlideElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExclusiveCarouselSlideElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof GenericCarouselSlideElement) {
        GenericCarouselSlideElement instance = (GenericCarouselSlideElement) object;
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
          bits |= 0x1L;
        }
      }
      if (object instanceof ExclusiveCarouselSlideElement) {
        ExclusiveCarouselSlideElement instance = (ExclusiveCarouselSlideElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        ButtonElement callToActionButtonValue = instance.callToActionButton();
        if (callToActionButtonValue != null) {
          callToActionButton(callToActionButtonValue);
        }
        primaryText(instance.primaryText());
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        List<Method> onViewedValue = instance.onViewed();
        if (onViewedValue != null) {
          addAllOnViewed(onViewedValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#imageDescription() imageDescription} attribute.
     * @param imageDescription The value for imageDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselSlideElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link ExclusiveCarouselSlideElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      if (this.onViewed == null) {
        this.onViewed = new ArrayList<Method>();
      }
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      return this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselSlideElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      if (this.onViewed == null) {
        this.onViewed = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ExclusiveCarouselSlideElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onViewed = null;
        return this;
      }
      this.onViewed = new ArrayList<Method>();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ExclusiveCarouselSlideElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onViewed element");
      if (this.onViewed == null) {
        this.onViewed = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableExclusiveCarouselSlideElement ImmutableExclusiveCarouselSlideElement}.
     * @return An immutable instance of ExclusiveCarouselSlideElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExclusiveCarouselSlideElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExclusiveCarouselSlideElement(accessibilityLabel, primaryText, secondaryText, label,
          callToActionButton, image, imageDescription, theme,
          onViewed == null ? null : createUnmodifiableList(true, onViewed));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build ExclusiveCarouselSlideElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON data-bind type
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ExclusiveCarouselSlideElement", generator = "Immutables")
  public static final class Json extends ExclusiveCarouselSlideElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _label;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonIgnore String _image;
    @JsonIgnore String _imageDescription;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<Method> _onViewed = null;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this._callToActionButton = callToActionButton;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("imageDescription")
    public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableExclusiveCarouselSlideElement fromJson(Json json) {
    ImmutableExclusiveCarouselSlideElement.Builder builder = ImmutableExclusiveCarouselSlideElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._callToActionButton != null) {
      builder.callToActionButton(json._callToActionButton);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageDescription != null) {
      builder.imageDescription(json._imageDescription);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._onViewed != null) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }
}
