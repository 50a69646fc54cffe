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

@Generated(
    from = "CircleImageListItemElement",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableCircleImageListItemElement extends CircleImageListItemElement {
  private final String accessibilityLabel;
  private final String image;
  private final String primaryText;
  private final String secondaryText;
  private final List<Method> onItemSelected;
  private final WatchImageListItemProgressObserver progressObserver;

  private ImmutableCircleImageListItemElement(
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
  @JsonProperty(value = "primaryText", required = true)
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
   * Returns the given instance if it already is an {@code ImmutableCircleImageListItemElement},
   * otherwise builds an equivalent immutable instance from it.
   * @param instance The instance to copy
   * @return The given instance or an immutable copy of it
   */
  public static ImmutableCircleImageListItemElement copyOf(CircleImageListItemElement instance) {
    if (instance instanceof ImmutableCircleImageListItemElement) {
      return (ImmutableCircleImageListItemElement) instance;
    }
    return ImmutableCircleImageListItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleImageListItemElement ImmutableCircleImageListItemElement}.
   * <pre>
   * ImmutableCircleImageListItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link CircleImageListItemElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .image(String | null) // {@link CircleImageListItemElement#image() image} (nullable)
   *    .primaryText(String) // {@link CircleImageListItemElement#primaryText() primaryText}
   *    .secondaryText(String | null) // {@link CircleImageListItemElement#secondaryText() secondaryText} (nullable)
   *    .addAllOnItemSelected(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link CircleImageListItemElement#onItemSelected() onItemSelected} elements
   *    .progressObserver(WatchImageListItemProgressObserver | null) // {@link CircleImageListItemElement#progressObserver() progressObserver} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableCircleImageListItemElement builder
   */
  public static ImmutableCircleImageListItemElement.Builder builder() {
    return new ImmutableCircleImageListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircleImageListItemElement ImmutableCircleImageListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "CircleImageListItemElement",
      generator = "Immutables"
  )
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
     * Fill a builder with attribute values from the provided {@code ImageListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ImageListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleImageListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleImageListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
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
        bits |= 0x3Fl;
      }
      if (object instanceof CircleImageListItemElement) {
        CircleImageListItemElement instance = (CircleImageListItemElement) object;
        if ((bits & 0x8l) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8l;
        }
        if ((bits & 0x10l) == 0) {
          WatchImageListItemProgressObserver progressObserverValue = instance.progressObserver();
          if (progressObserverValue != null) {
            progressObserver(progressObserverValue);
          }
          bits |= 0x10l;
        }
        if ((bits & 0x1l) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1l;
        }
        if ((bits & 0x20l) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20l;
        }
        if ((bits & 0x2l) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2l;
        }
        if ((bits & 0x4l) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4l;
        }
      }
      if (object instanceof ListItemElement) {
        Element instance = (ListItemElement) object;
        if ((bits & 0x20l) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20l;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20l) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20l;
        }
      }
    }

    /**
     * Initializes the value for the {@link CircleImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleImageListItemElement#image() image} attribute.
     * @param image The value for image (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleImageListItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleImageListItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Adds one element to {@link CircleImageListItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleImageListItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CircleImageListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CircleImageListItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link CircleImageListItemElement#progressObserver() progressObserver} attribute.
     * @param progressObserver The value for progressObserver (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressObserver")
    public final Builder progressObserver(WatchImageListItemProgressObserver progressObserver) {
      this.progressObserver = progressObserver;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleImageListItemElement ImmutableCircleImageListItemElement}.
     * @return An immutable instance of CircleImageListItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleImageListItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleImageListItemElement(
          accessibilityLabel,
          image,
          primaryText,
          secondaryText,
          createUnmodifiableList(true, onItemSelected),
          progressObserver);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build CircleImageListItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable delegate that Jackson fills during deserialization; see {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "CircleImageListItemElement",
      generator = "Immutables"
  )
  @SuppressWarnings({"all"})
  public static final class Json extends CircleImageListItemElement {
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
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(value = "primaryText", required = true)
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
   * Constructs an immutable instance from deserialized immutable delegate.
   * @param json Immutable delegate constructed by Jackson
   * @return Constructed immutable object
   * @deprecated This method is made public to make possible to use it from the generated code only.
   * Not intended to to be used by client code directly. May be removed without notice.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCircleImageListItemElement fromJson(Json json) {
    ImmutableCircleImageListItemElement.Builder builder = ImmutableCircleImageListItemElement.builder();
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
        return createUnmodifiableList(false, createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private boolean equalsByValue(ImmutableCircleImageListItemElement anotherCircleImageListItem) {
    if (!Objects.equals(this.accessibilityLabel, anotherCircleImageListItem.accessibilityLabel)) return false;
    if (!Objects.equals(this.image, anotherCircleImageListItem.image)) return false;
    if (!this.primaryText.equals(anotherCircleImageListItem.primaryText)) return false;
    if (!Objects.equals(this.secondaryText, anotherCircleImageListItem.secondaryText)) return false;
    if (!this.onItemSelected.equals(anotherCircleImageListItem.onItemSelected)) return false;
    if (!Objects.equals(this.progressObserver, anotherCircleImageListItem.progressObserver)) return false;
    return true;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCircleImageListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleImageListItemElement
        && equalsByValue((ImmutableCircleImageListItemElement) another);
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
   * Prints the immutable value {@code CircleImageListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CircleImageListItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", onItemSelected=" + onItemSelected
        + ", progressObserver=" + progressObserver
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleImageListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircleImageListItemElement(value, this.image, this.primaryText, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleImageListItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleImageListItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, value, this.primaryText, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by replacing the {@link CircleImageListItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleImageListItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, this.image, newValue, this.secondaryText, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleImageListItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleImageListItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, value, this.onItemSelected, this.progressObserver);
  }

  /**
   * Copy the current immutable object by replacing the {@link CircleImageListItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * Elements for this list are checked for nulls, and an {@code java.lang.NullPointerException} will be thrown if any are found.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleImageListItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, newValue, this.progressObserver);
  }

  /**
   * Copy the current immutable object by replacing the {@link CircleImageListItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * A shallow reference equality check is used to prevent copying if the same list is passed.
   * Elements for this list are checked for nulls, and an {@code java.lang.NullPointerException} will be thrown if any are found.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleImageListItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, newValue, this.progressObserver);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleImageListItemElement#progressObserver() progressObserver} attribute.
   * A value strict equality used to compare attribute values.
   * @param value A new value for progressObserver (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleImageListItemElement withProgressObserver(WatchImageListItemProgressObserver value) {
    if (this.progressObserver == value) return this;
    return new ImmutableCircleImageListItemElement(this.accessibilityLabel, this.image, this.primaryText, this.secondaryText, this.onItemSelected, value);
  }
}
