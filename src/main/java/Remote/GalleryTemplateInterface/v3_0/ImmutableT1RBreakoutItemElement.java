package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "T1RBreakoutItemElement", generator = "Immutables")
public final class ImmutableT1RBreakoutItemElement
    extends T1RBreakoutItemElement
{
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;
    private final String image;
    private final List<Method> onItemSelected;
    private final List<Method> onItemFocused;
    private final String leadColor;
    private final String colorImage;

    private ImmutableT1RBreakoutItemElement(
        String accessibilityLabel,
        String primaryText,
        String secondaryText,
        String image,
        List<Method> onItemSelected,
        List<Method> onItemFocused,
        String leadColor,
        String colorImage)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.onItemSelected = onItemSelected;
        this.onItemFocused = onItemFocused;
        this.leadColor = leadColor;
        this.colorImage = colorImage;
        this.initShim = null;
    }

    private ImmutableT1RBreakoutItemElement(Builder builder)
    {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.image = builder.image;
        this.leadColor = builder.leadColor;
        this.colorImage = builder.colorImage;
        if (builder.onItemSelectedIsSet()) {
            initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
        }
        if (builder.onItemFocusedIsSet()) {
            initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
        }
        this.onItemSelected = initShim.onItemSelected();
        this.onItemFocused = initShim.onItemFocused();
        this.initShim = null;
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
     * @return The value of the {@code image} attribute
     */
    @JsonProperty(value = "image", required = true)
    @Override
    public String image() {
        return image;
    }

    /**
     * @return The value of the {@code onItemSelected} attribute
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.onItemSelected()
            : this.onItemSelected;
    }

    /**
     * @return The value of the {@code onItemFocused} attribute
     */
    @JsonProperty("onItemFocused")
    @Override
    public List<Method> onItemFocused() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.onItemFocused()
            : this.onItemFocused;
    }

    /**
     * @return The value of the {@code leadColor} attribute
     */
    @JsonProperty("leadColor")
    @Override
    public String leadColor() {
        return leadColor;
    }

    /**
     * @return The value of the {@code colorImage} attribute
     */
    @JsonProperty("colorImage")
    @Override
    public String colorImage() {
        return colorImage;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RBreakoutItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to compare attribute values.
     * <p><em>If the value is absent, the attribute is removed from the returned instance.</em>
     * @param value The value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withAccessibilityLabel(String value) {
      if (Objects.equals(this.accessibilityLabel, value)) return this;
      return new ImmutableT1RBreakoutItemElement(
          value,
          this.primaryText,
          this.secondaryText,
          this.image,
          this.onItemSelected,
          this.onItemFocused,
          this.leadColor,
          this.colorImage);
    }

    /**
     * Copy the current immutable object with a new value for the {@link T1RBreakoutItemElement#primaryText() primaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withPrimaryText(String value) {
      String newValue = Objects.requireNonNull(value, "primaryText");
      if (this.primaryText.equals(newValue)) return this;
      return new ImmutableT1RBreakoutItemElement(
          this.accessibilityLabel,
          newValue,
          this.secondaryText,
          this.image,
          this.onItemSelected,
          this.onItemFocused,
          this.leadColor,
          this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RBreakoutItemElement#secondaryText() secondaryText} attribute.
     * An equals check used to compare attribute values.
     * <p><em>If the value is absent, the attribute is removed from the returned instance.</em>
     * @param value The value for secondaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withSecondaryText(String value) {
      if (Objects.equals(this.secondaryText, value)) return this;
      return new ImmutableT1RBreakoutItemElement(
          this.accessibilityLabel,
          this.primaryText,
          value,
          this.image,
          this.onItemSelected,
          this.onItemFocused,
          this.leadColor,
          this.colorImage);
    }

    /**
     * Copy the current immutable object with a new value for the {@link T1RBreakoutItemElement#image() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withImage(String value) {
      String newValue = Objects.requireNonNull(value, "image");
      if (this.image.equals(newValue)) return this;
      return new ImmutableT1RBreakoutItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.secondaryText,
          newValue,
          this.onItemSelected,
          this.onItemFocused,
          this.leadColor,
          this.colorImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link T1RBreakoutItemElement#onItemSelected() onItemSelected}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withOnItemSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableT1RBreakoutItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, newValue, this.onItemFocused, this.leadColor, this.colorImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link T1RBreakoutItemElement#onItemSelected() onItemSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withOnItemSelected(Iterable<? extends Method> elements) {
      if (this.onItemSelected == elements) return this;
      List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableT1RBreakoutItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, newValue, this.onItemFocused, this.leadColor, this.colorImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link T1RBreakoutItemElement#onItemFocused() onItemFocused}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withOnItemFocused(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableT1RBreakoutItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.onItemSelected, newValue, this.leadColor, this.colorImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link T1RBreakoutItemElement#onItemFocused() onItemFocused}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemFocused elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withOnItemFocused(Iterable<? extends Method> elements) {
      if (this.onItemFocused == elements) return this;
      List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableT1RBreakoutItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.onItemSelected, newValue, this.leadColor, this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RBreakoutItemElement#leadColor() leadColor} attribute.
     * An equals check used to compare attribute values.
     * <p><em>If the value is absent, the attribute is removed from the returned instance.</em>
     * @param value The value for leadColor (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withLeadColor(String value) {
      if (Objects.equals(this.leadColor, value)) return this;
      return new ImmutableT1RBreakoutItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.secondaryText,
          this.image,
          this.onItemSelected,
          this.onItemFocused,
          value,
          this.colorImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link T1RBreakoutItemElement#colorImage() colorImage} attribute.
     * An equals check used to compare attribute values.
     * <p><em>If the value is absent, the attribute is removed from the returned instance.</em>
     * @param value The value for colorImage (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableT1RBreakoutItemElement withColorImage(String value) {
      if (Objects.equals(this.colorImage, value)) return this;
      return new ImmutableT1RBreakoutItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.secondaryText,
          this.image,
          this.onItemSelected,
          this.onItemFocused,
          this.leadColor,
          value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableT1RBreakoutItemElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableT1RBreakoutItemElement
          && equalsByValue((ImmutableT1RBreakoutItemElement) another);
    }

    private boolean equalsByValue(ImmutableT1RBreakoutItemElement another) {
      if (!Objects.equals(this.accessibilityLabel, another.accessibilityLabel)) return false;
      if (!primaryText.equals(another.primaryText)) return false;
      if (!Objects.equals(this.secondaryText, another.secondaryText)) return false;
      if (!image.equals(another.image)) return false;
      if (!onItemSelected.equals(another.onItemSelected)) return false;
      if (!onItemFocused.equals(another.onItemFocused)) return false;
      if (!Objects.equals(this.leadColor, another.leadColor)) return false;
      if (!Objects.equals(this.colorImage, another.colorImage)) return false;
      return true;
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code image}, {@code onItemSelected}, {@code onItemFocused}, {@code leadColor}, {@code colorImage}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(accessibilityLabel);
      h += (h << 5) + primaryText.hashCode();
      h += (h << 5) + Objects.hashCode(secondaryText);
      h += (h << 5) + image.hashCode();
      h += (h << 5) + onItemSelected.hashCode();
      h += (h << 5) + onItemFocused.hashCode();
      h += (h << 5) + Objects.hashCode(leadColor);
      h += (h << 5) + Objects.hashCode(colorImage);
      return h;
    }

    /**
     * Prints the immutable value {@code T1RBreakoutItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "T1RBreakoutItemElement{"
          + "accessibilityLabel=" + accessibilityLabel
          + ", primaryText=" + primaryText
          + ", secondaryText=" + secondaryText
          + ", image=" + image
          + ", onItemSelected=" + onItemSelected
          + ", onItemFocused=" + onItemFocused
          + ", leadColor=" + leadColor
          + ", colorImage=" + colorImage
          + "}";
    }

    /**
     * Creates an immutable instance from the values bound by Jackson into a {@link Json} holder.
     * @param json The holder filled by Jackson
     * @return An immutable T1RBreakoutItemElement instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableT1RBreakoutItemElement fromJson(Json json) {
      ImmutableT1RBreakoutItemElement.Builder builder = ImmutableT1RBreakoutItemElement.builder();
      if (json._accessibilityLabel != null) {
        builder.accessibilityLabel(json._accessibilityLabel);
      }
      if (json._primaryText != null) {
        builder.primaryText(json._primaryText);
      }
      if (json._secondaryText != null) {
        builder.secondaryText(json._secondaryText);
      }
      if (json._image != null) {
        builder.image(json._image);
      }
      if (json.onItemSelectedIsSet) {
        builder.addAllOnItemSelected(json._onItemSelected);
      }
      if (json.onItemFocusedIsSet) {
        builder.addAllOnItemFocused(json._onItemFocused);
      }
      if (json._leadColor != null) {
        builder.leadColor(json._leadColor);
      }
      if (json._colorImage != null) {
        builder.colorImage(json._colorImage);
      }
      return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link T1RBreakoutItemElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable T1RBreakoutItemElement instance
     */
    public static ImmutableT1RBreakoutItemElement copyOf(T1RBreakoutItemElement instance) {
      if (instance instanceof ImmutableT1RBreakoutItemElement) {
        return (ImmutableT1RBreakoutItemElement) instance;
      }
      return ImmutableT1RBreakoutItemElement.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link ImmutableT1RBreakoutItemElement ImmutableT1RBreakoutItemElement}.
     * <pre>
     * ImmutableT1RBreakoutItemElement.builder()
     *    .accessibilityLabel(String) // optional {@link T1RBreakoutItemElement#accessibilityLabel() accessibilityLabel}
     *    .primaryText(String) // required {@link T1RBreakoutItemElement#primaryText() primaryText}
     *    .secondaryText(String) // optional {@link T1RBreakoutItemElement#secondaryText() secondaryText}
     *    .image(String) // required {@link T1RBreakoutItemElement#image() image}
     *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link T1RBreakoutItemElement#onItemSelected() onItemSelected} elements
     *    .addOnItemFocused|addAllOnItemFocused(Method) // {@link T1RBreakoutItemElement#onItemFocused() onItemFocused} elements
     *    .leadColor(String) // optional {@link T1RBreakoutItemElement#leadColor() leadColor}
     *    .colorImage(String) // optional {@link T1RBreakoutItemElement#colorImage() colorImage}
     *    .build();
     * </pre>
     * @return A new ImmutableT1RBreakoutItemElement builder
     */
    public static ImmutableT1RBreakoutItemElement.Builder builder() {
      return new ImmutableT1RBreakoutItemElement.Builder();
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

    private static <T>List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

    @SuppressWarnings("deprecation")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "T1RBreakoutItemElement", generator = "Immutables")
    public static final class Json
        extends T1RBreakoutItemElement {
      @JsonIgnore String _accessibilityLabel;
      @JsonIgnore String _primaryText;
      @JsonIgnore String _secondaryText;
      @JsonIgnore String _image;
      @JsonIgnore String _leadColor;
      @JsonIgnore String _colorImage;
      @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
      @JsonIgnore List<Method> _onItemFocused = Collections.emptyList();
      @JsonIgnore boolean onItemSelectedIsSet;
      @JsonIgnore boolean onItemFocusedIsSet;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
        this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(value = "primaryText", required = true)
      public void setPrimaryText(String primaryText) {
        this._primaryText = primaryText;
      }

      @JsonProperty("secondaryText")
      public void setSecondaryText(String secondaryText) {
        this._secondaryText = secondaryText;
      }

      @JsonProperty(value = "image", required = true)
      public void setImage(String image) {
        this._image = image;
      }

      @JsonProperty("onItemSelected")
      public void setOnItemSelected(List<Method> onItemSelected) {
        this._onItemSelected = onItemSelected;
        this.onItemSelectedIsSet = onItemSelected != null;
      }

      @JsonProperty("onItemFocused")
      public void setOnItemFocused(List<Method> onItemFocused) {
        this._onItemFocused = onItemFocused;
        this.onItemFocusedIsSet = onItemFocused != null;
      }

      @JsonProperty("leadColor")
      public void setLeadColor(String leadColor) {
        this._leadColor = leadColor;
      }

      @JsonProperty("colorImage")
      public void setColorImage(String colorImage) {
        this._colorImage = colorImage;
      }

      @Override
      public String accessibilityLabel() { throw new UnsupportedOperationException(); }

      @Override
      public String primaryText() { throw new UnsupportedOperationException(); }

      @Override
      public String secondaryText() { throw new UnsupportedOperationException(); }

      @Override
      public String image() { throw new UnsupportedOperationException(); }

      @Override
      public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

      @Override
      public List<Method> onItemFocused() { throw new UnsupportedOperationException(); }

      @Override
      public String leadColor() { throw new UnsupportedOperationException(); }

      @Override
      public String colorImage() { throw new UnsupportedOperationException(); }
    }

    /**
     * Builds instances of type {@link ImmutableT1RBreakoutItemElement ImmutableT1RBreakoutItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "T1RBreakoutItemElement", generator = "Immutables")
    public static final class Builder {
      private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
      private static final long INIT_BIT_IMAGE = 0x2L;
      private long initBits = 0x3L;

      private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
      private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x2L;
      private long optBits;

      private String accessibilityLabel;
      private String primaryText;
      private String secondaryText;
      private String image;
      private List<Method> onItemSelected = new ArrayList<Method>();
      private List<Method> onItemFocused = new ArrayList<Method>();
      private String leadColor;
      private String colorImage;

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
       * Fill a builder with attribute values from the provided {@code T1RItemElement} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * Absent optional values will not replace present values.
       * Collection elements and entries will be added, not replaced.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(T1RItemElement instance) {
        Objects.requireNonNull(instance, "instance");
        mergeInternal(instance);
        return this;
      }

      /**
       * Fill a builder with attribute values from the provided {@code T1RBreakoutItemElement} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * Absent optional values will not replace present values.
       * Collection elements and entries will be added, not replaced.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(T1RBreakoutItemElement instance) {
        Objects.requireNonNull(instance, "instance");
        mergeInternal(instance);
        return this;
      }

      // Each bit marks an attribute already copied, so supertypes do not copy it again.
      private void mergeInternal(Object object) {
        long bits = 0;
        if (object instanceof T1RBreakoutItemElement) {
          T1RBreakoutItemElement instance = (T1RBreakoutItemElement) object;
          addAllOnItemSelected(instance.onItemSelected());
          image(instance.image());
          primaryText(instance.primaryText());
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          String colorImageValue = instance.colorImage();
          if (colorImageValue != null) {
            colorImage(colorImageValue);
          }
          addAllOnItemFocused(instance.onItemFocused());
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0xffL;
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
        if (object instanceof T1RItemElement) {
          T1RItemElement instance = (T1RItemElement) object;
          if ((bits & 0x10L) == 0) {
            addAllOnItemSelected(instance.onItemSelected());
            bits |= 0x10L;
          }
          if ((bits & 0x1L) == 0) {
            image(instance.image());
            bits |= 0x1L;
          }
          if ((bits & 0x2L) == 0) {
            primaryText(instance.primaryText());
            bits |= 0x2L;
          }
          if ((bits & 0x20L) == 0) {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
            bits |= 0x20L;
          }
          if ((bits & 0x40L) == 0) {
            String leadColorValue = instance.leadColor();
            if (leadColorValue != null) {
              leadColor(leadColorValue);
            }
            bits |= 0x40L;
          }
          if ((bits & 0x80L) == 0) {
            String colorImageValue = instance.colorImage();
            if (colorImageValue != null) {
              colorImage(colorImageValue);
            }
            bits |= 0x80L;
          }
          if ((bits & 0x4L) == 0) {
            addAllOnItemFocused(instance.onItemFocused());
            bits |= 0x4L;
          }
          if ((bits & 0x8L) == 0) {
            String secondaryTextValue = instance.secondaryText();
            if (secondaryTextValue != null) {
              secondaryText(secondaryTextValue);
            }
            bits |= 0x8L;
          }
        }
      }

      /**
       * Initializes the value for the {@link T1RBreakoutItemElement#accessibilityLabel() accessibilityLabel} attribute.
       * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("accessibilityLabel")
      public final Builder accessibilityLabel(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
        return this;
      }

      /**
       * Initializes the value for the {@link T1RBreakoutItemElement#primaryText() primaryText} attribute.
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
       * Initializes the value for the {@link T1RBreakoutItemElement#secondaryText() secondaryText} attribute.
       * @param secondaryText The value for secondaryText (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("secondaryText")
      public final Builder secondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
      }

      /**
       * Initializes the value for the {@link T1RBreakoutItemElement#image() image} attribute.
       * @param image The value for image 
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty(value = "image", required = true)
      public final Builder image(String image) {
        this.image = Objects.requireNonNull(image, "image");
        initBits &= ~INIT_BIT_IMAGE;
        return this;
      }

      /**
       * Adds one element to {@link T1RBreakoutItemElement#onItemSelected() onItemSelected} list.
       * @param element A onItemSelected element
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder addOnItemSelected(Method element) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
        optBits |= OPT_BIT_ON_ITEM_SELECTED;
        return this;
      }

      /**
       * Adds elements to {@link T1RBreakoutItemElement#onItemSelected() onItemSelected} list.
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
       * Sets or replaces all elements for {@link T1RBreakoutItemElement#onItemSelected() onItemSelected} list.
       * @param elements An iterable of onItemSelected elements
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("onItemSelected")
      public final Builder onItemSelected(Iterable<? extends Method> elements) {
        this.onItemSelected.clear();
        return addAllOnItemSelected(elements);
      }

      /**
       * Adds elements to {@link T1RBreakoutItemElement#onItemSelected() onItemSelected} list.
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
       * Adds one element to {@link T1RBreakoutItemElement#onItemFocused() onItemFocused} list.
       * @param element A onItemFocused element
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder addOnItemFocused(Method element) {
        this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
        optBits |= OPT_BIT_ON_ITEM_FOCUSED;
        return this;
      }

      /**
       * Adds elements to {@link T1RBreakoutItemElement#onItemFocused() onItemFocused} list.
       * @param elements An array of onItemFocused elements
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder addOnItemFocused(Method... elements) {
        for (Method element : elements) {
          this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
        }
        optBits |= OPT_BIT_ON_ITEM_FOCUSED;
        return this;
      }


      /**
       * Sets or replaces all elements for {@link T1RBreakoutItemElement#onItemFocused() onItemFocused} list.
       * @param elements An iterable of onItemFocused elements
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("onItemFocused")
      public final Builder onItemFocused(Iterable<? extends Method> elements) {
        this.onItemFocused.clear();
        return addAllOnItemFocused(elements);
      }

      /**
       * Adds elements to {@link T1RBreakoutItemElement#onItemFocused() onItemFocused} list.
       * @param elements An iterable of onItemFocused elements
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
        for (Method element : elements) {
          this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
        }
        optBits |= OPT_BIT_ON_ITEM_FOCUSED;
        return this;
      }

      /**
       * Initializes the value for the {@link T1RBreakoutItemElement#leadColor() leadColor} attribute.
       * @param leadColor The value for leadColor (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("leadColor")
      public final Builder leadColor(String leadColor) {
        this.leadColor = leadColor;
        return this;
      }

      /**
       * Initializes the value for the {@link T1RBreakoutItemElement#colorImage() colorImage} attribute.
       * @param colorImage The value for colorImage (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("colorImage")
      public final Builder colorImage(String colorImage) {
        this.colorImage = colorImage;
        return this;
      }

      /**
       * Builds a new {@link ImmutableT1RBreakoutItemElement ImmutableT1RBreakoutItemElement}.
       * @return An immutable instance of T1RBreakoutItemElement
       * @throws IllegalStateException if any required attributes are missing
       */
      public ImmutableT1RBreakoutItemElement build() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
        return new ImmutableT1RBreakoutItemElement(this);
      }

      private boolean onItemSelectedIsSet() {
        return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
      }

      private boolean onItemFocusedIsSet() {
        return (optBits & OPT_BIT_ON_ITEM_FOCUSED) != 0;
      }

      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
        if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
        return "Cannot build T1RBreakoutItemElement, some of required attributes are not set " + attributes;
      }
    }

    /**
     * Lazily computes the list attributes during construction and detects initializer cycles.
     */
    @Generated(from = "T1RBreakoutItemElement", generator = "Immutables")
    public final class InitShim {
      private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
      private List<Method> onItemSelected;

      private InitShim() {
      }

      public List<Method> onItemSelected() {
        if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
          onItemSelectedBuildStage = STAGE_INITIALIZING;
          onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableT1RBreakoutItemElement.super.onItemSelected(), true, false));
          onItemSelectedBuildStage = STAGE_INITIALIZED;
        }
        return this.onItemSelected;
      }

      public void onItemSelected(List<Method> onItemSelected) {
        this.onItemSelected = onItemSelected;
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }

      private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
      private List<Method> onItemFocused;

      public List<Method> onItemFocused() {
        if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
          onItemFocusedBuildStage = STAGE_INITIALIZING;
          onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableT1RBreakoutItemElement.super.onItemFocused(), true, false));
          onItemFocusedBuildStage = STAGE_INITIALIZED;
        }
        return this.onItemFocused;
      }

      public void onItemFocused(List<Method> onItemFocused) {
        this.onItemFocused = onItemFocused;
        onItemFocusedBuildStage = STAGE_INITIALIZED;
      }

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<>();
        if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
        if (onItemFocusedBuildStage == STAGE_INITIALIZING) attributes.add("onItemFocused");
        return "Cannot build T1RBreakoutItemElement, attribute initializers form cycle " + attributes;
      }
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
}
