package Watch.ListTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link SquareImageListItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSquareImageListItemElement.builder()}.
 */
@Generated(from = "SquareImageListItemElement", generator = "Immutables")
public final class ImmutableSquareImageListItemElement
    extends SquareImageListItemElement {
  private final String accessibilityLabel;
  private final String image;
  private final String primaryText;
  private final String secondaryText;
  private final List<Method> onItemSelected;
  private final WatchImageListItemProgressObserver progressObserver;

  private ImmutableSquareImageListItemElement(
      String accessibilityLabel,
      String image,
      String primaryText,
      String secondaryText,
      List<Method> onItemSelected,
      WatchImageListItemProgressObserver progressObserver) {
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.onItemSelected = onItemSelected;
    this.progressObserver = progressObserver;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code progressObserver} attribute
   */
  @JsonProperty("progressObserver")
  @Override
  public WatchImageListItemProgressObserver progressObserver() {
    return progressObserver;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareImageListItemElement(value, this.image, this.primaryText, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareImageListItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageListItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, value, this.primaryText, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareImageListItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageListItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, this.image, newValue, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareImageListItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageListItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, value, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareImageListItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareImageListItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, newValue, this.progressObserver);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareImageListItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareImageListItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, newValue, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareImageListItemElement#progressObserver() progressObserver} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressObserver (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageListItemElement withProgressObserver(WatchImageListItemProgressObserver value) {
    if (this.progressObserver == value) return this;
    return new ImmutableSquareImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, this.onItemSelected, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSquareImageListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareImageListItemElement
        && equalsByValue((ImmutableSquareImageListItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareImageListItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(image, another.image)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(progressObserver, another.progressObserver);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code primaryText}, {@code secondaryText}, {@code onItemSelected}, {@code progressObserver}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(progressObserver);
    return h;
  }

  /**
   * Prints the immutable value {@code SquareImageListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareImageListItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", onItemSelected=" + onItemSelected
        + ", progressObserver=" + progressObserver
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SquareImageListItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareImageListItemElement instance
   */
  public static ImmutableSquareImageListItemElement copyOf(SquareImageListItemElement instance) {
    if (instance instanceof ImmutableSquareImageListItemElement) {
      return (ImmutableSquareImageListItemElement) instance;
    }
    return ImmutableSquareImageListItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSquareImageListItemElement ImmutableSquareImageListItemElement}.
   * @return A new ImmutableSquareImageListItemElement builder
   */
  public static ImmutableSquareImageListItemElement.Builder builder() {
    return new ImmutableSquareImageListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSquareImageListItemElement ImmutableSquareImageListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareImageListItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String image;
    private String primaryText;
    private String secondaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private WatchImageListItemProgressObserver progressObserver;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SquareImageListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SquareImageListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ImageListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ImageListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ImageListItemElement) {
        ImageListItemElement instance = (ImageListItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        WatchImageListItemProgressObserver progressObserverValue = instance.progressObserver();
        if (progressObserverValue != null) {
          progressObserver(progressObserverValue);
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        primaryText(instance.primaryText());
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x3fL;
      }
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof SquareImageListItemElement) {
        SquareImageListItemElement instance = (SquareImageListItemElement) object;
        if ((bits & 0x8L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          WatchImageListItemProgressObserver progressObserverValue = instance.progressObserver();
          if (progressObserverValue != null) {
            progressObserver(progressObserverValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SquareImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageListItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageListItemElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link SquareImageListItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Adds one element to {@link SquareImageListItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SquareImageListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SquareImageListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SquareImageListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageListItemElement#progressObserver() progressObserver} attribute.
     * @param progressObserver The value for progressObserver (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressObserver")
    public final Builder progressObserver(WatchImageListItemProgressObserver progressObserver) {
      this.progressObserver = progressObserver;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSquareImageListItemElement ImmutableSquareImageListItemElement}.
     * @return An immutable instance of SquareImageListItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareImageListItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareImageListItemElement(accessibilityLabel, image, primaryText, secondaryText, createUnmodifiableList(true, onItemSelected), progressObserver);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build SquareImageListItemElement, some of required attributes are not set " + attributes;
    }
  }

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

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "SquareImageListItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SquareImageListItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    WatchImageListItemProgressObserver _progressObserver;
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("progressObserver")
    public void setProgressObserver(WatchImageListItemProgressObserver progressObserver) {
      this._progressObserver = progressObserver;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public WatchImageListItemProgressObserver progressObserver() { throw new UnsupportedOperationException(); }
  }
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSquareImageListItemElement fromJson(Json json) {
    ImmutableSquareImageListItemElement.Builder builder = ImmutableSquareImageListItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._progressObserver != null) {
      builder.progressObserver(json._progressObserver);
    }
    return builder.build();
  }
}
