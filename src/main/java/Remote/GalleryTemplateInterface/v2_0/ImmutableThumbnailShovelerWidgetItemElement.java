package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "ThumbnailShovelerWidgetItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableThumbnailShovelerWidgetItemElement extends ThumbnailShovelerWidgetItemElement {
  private final String mainText;
  private final String accessibilityLabel;
  private final String backgroundImage;
  private final List<Method> onItemSelected;

  private ImmutableThumbnailShovelerWidgetItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.backgroundImage = builder.backgroundImage;
    if (builder.onItemSelectedIsSet()) {
      this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    } else {
      this.onItemSelected = createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
    }

  }

  private ImmutableThumbnailShovelerWidgetItemElement(
      String accessibilityLabel,
      String mainText,
      String backgroundImage,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.backgroundImage = backgroundImage;
    this.onItemSelected = onItemSelected;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or {@code this} if the value is unchanged
   */
  public final ImmutableThumbnailShovelerWidgetItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailShovelerWidgetItemElement(value, this.mainText, this.backgroundImage, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code backgroundImage} attribute.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy or {@code this} if the value is unchanged
   */
  public final ImmutableThumbnailShovelerWidgetItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableThumbnailShovelerWidgetItemElement(this.accessibilityLabel, this.mainText, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code mainText} attribute.
   * @param value A new value for mainText
   * @return A modified copy or {@code this} if the value is unchanged
   */
  public final ImmutableThumbnailShovelerWidgetItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableThumbnailShovelerWidgetItemElement(this.accessibilityLabel, newValue, this.backgroundImage, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableThumbnailShovelerWidgetItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailShovelerWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final ImmutableThumbnailShovelerWidgetItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailShovelerWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailShovelerWidgetItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailShovelerWidgetItemElement
        && equalsByValue((ImmutableThumbnailShovelerWidgetItemElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailShovelerWidgetItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code backgroundImage}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailShovelerWidgetItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailShovelerWidgetItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mainText=" + mainText
        + ", backgroundImage=" + backgroundImage
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableThumbnailShovelerWidgetItemElement fromJson(Json json) {
    Builder builder = ImmutableThumbnailShovelerWidgetItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailShovelerWidgetItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailShovelerWidgetItemElement instance
   */
  public static ImmutableThumbnailShovelerWidgetItemElement copyOf(ThumbnailShovelerWidgetItemElement instance) {
    if (instance instanceof ImmutableThumbnailShovelerWidgetItemElement) {
      return (ImmutableThumbnailShovelerWidgetItemElement) instance;
    }
    return ImmutableThumbnailShovelerWidgetItemElement.builder()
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
      if (!(skipNulls && element == null)) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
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
   * Creates a builder for {@link ImmutableThumbnailShovelerWidgetItemElement ImmutableThumbnailShovelerWidgetItemElement}.
   * <pre>
   * ImmutableThumbnailShovelerWidgetItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link ThumbnailShovelerWidgetItemElement#accessibilityLabel() accessibilityLabel}
   *    .backgroundImage(String) // optional {@link ThumbnailShovelerWidgetItemElement#backgroundImage() backgroundImage}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link ThumbnailShovelerWidgetItemElement#onItemSelected() onItemSelected} elements
   *    .mainText(String) // required {@link ThumbnailShovelerWidgetItemElement#mainText() mainText}
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailShovelerWidgetItemElement builder
   */
  public static ImmutableThumbnailShovelerWidgetItemElement.Builder builder() {
    return new ImmutableThumbnailShovelerWidgetItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailShovelerWidgetItemElement ImmutableThumbnailShovelerWidgetItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailShovelerWidgetItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String mainText;
    private String backgroundImage;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbnailShovelerWidgetItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailShovelerWidgetItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ThumbnailShovelerWidgetItemElement) {
        ThumbnailShovelerWidgetItemElement instance = (ThumbnailShovelerWidgetItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        mainText(instance.mainText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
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
     * Initializes the value for the {@link ThumbnailShovelerWidgetItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailShovelerWidgetItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailShovelerWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ThumbnailShovelerWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link ThumbnailShovelerWidgetItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableThumbnailShovelerWidgetItemElement ImmutableThumbnailShovelerWidgetItemElement}.
     * @return An immutable instance of ThumbnailShovelerWidgetItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbnailShovelerWidgetItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbnailShovelerWidgetItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build ThumbnailShovelerWidgetItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder used only to read a {@code ThumbnailShovelerWidgetItemElement} from JSON; its accessors are not supported.
   */
  @Generated(from = "ThumbnailShovelerWidgetItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated @SuppressWarnings("Immutable")
  public static final class Json extends ThumbnailShovelerWidgetItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }
}
