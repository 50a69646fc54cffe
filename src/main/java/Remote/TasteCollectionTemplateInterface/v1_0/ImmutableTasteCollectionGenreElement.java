package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "TasteCollectionGenreElement", generator = "Immutables")
public final class ImmutableTasteCollectionGenreElement
    extends TasteCollectionGenreElement {
  private final String accessibilityLabel;
  private final String label;
  private final List<TasteCollectionArtistElement> artists;

  private ImmutableTasteCollectionGenreElement(
      String accessibilityLabel,
      String label,
      List<TasteCollectionArtistElement> artists) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.artists = artists;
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty(required = true, value = "label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code artists} attribute
   */
  @JsonProperty("artists")
  @Override
  public List<TasteCollectionArtistElement> artists() {
    return artists;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionGenreElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionGenreElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTasteCollectionGenreElement(value, this.label, this.artists);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionGenreElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionGenreElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableTasteCollectionGenreElement(this.accessibilityLabel, newValue, this.artists);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TasteCollectionGenreElement#artists() artists}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTasteCollectionGenreElement withArtists(TasteCollectionArtistElement... elements) {
    List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTasteCollectionGenreElement(this.accessibilityLabel, this.label, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TasteCollectionGenreElement#artists() artists}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of artists elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTasteCollectionGenreElement withArtists(Iterable<? extends TasteCollectionArtistElement> elements) {
    if (this.artists == elements) return this;
    List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTasteCollectionGenreElement(this.accessibilityLabel, this.label, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTasteCollectionGenreElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTasteCollectionGenreElement
        && equalsByValue((ImmutableTasteCollectionGenreElement) another);
  }

  private boolean equalsByValue(ImmutableTasteCollectionGenreElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && artists.equals(another.artists);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code artists}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + artists.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TasteCollectionGenreElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TasteCollectionGenreElement{" + "accessibilityLabel=" + accessibilityLabel + ", label=" + label + ", artists=" + artists + "}";
  }

  /**
   * Creates an immutable copy of a {@link TasteCollectionGenreElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TasteCollectionGenreElement instance
   */
  public static ImmutableTasteCollectionGenreElement copyOf(TasteCollectionGenreElement instance) {
    if (instance instanceof ImmutableTasteCollectionGenreElement) {
      return (ImmutableTasteCollectionGenreElement) instance;
    }
    return ImmutableTasteCollectionGenreElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTasteCollectionGenreElement ImmutableTasteCollectionGenreElement}.
   * <pre>
   * ImmutableTasteCollectionGenreElement.builder()
   *    .accessibilityLabel(String | null) // {@link TasteCollectionGenreElement#accessibilityLabel() accessibilityLabel}
   *    .label(String) // required {@link TasteCollectionGenreElement#label() label}
   *    .addArtists|addAllArtists(TasteCollectionArtistElement) // {@link TasteCollectionGenreElement#artists() artists} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTasteCollectionGenreElement builder
   */
  public static ImmutableTasteCollectionGenreElement.Builder builder() {
    return new ImmutableTasteCollectionGenreElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTasteCollectionGenreElement ImmutableTasteCollectionGenreElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TasteCollectionGenreElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String label;
    private List<TasteCollectionArtistElement> artists = new ArrayList<TasteCollectionArtistElement>();

    private Builder() {
    }

    /**
     * Creates a builder for {@link ImmutableTasteCollectionGenreElement ImmutableTasteCollectionGenreElement} initialized with the given object.
     * @param instance The instance to initialize the builder with
     * @return A builder based on values copied from {@code instance}
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Creates a builder for {@link ImmutableTasteCollectionGenreElement ImmutableTasteCollectionGenreElement} initialized with the given object.
     * @param instance The instance to initialize the builder with
     * @return A builder based on values copied from {@code instance}
     */
    public final Builder from(TasteCollectionGenreElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TasteCollectionGenreElement) {
        TasteCollectionGenreElement instance = (TasteCollectionGenreElement) object;
        addAllArtists(instance.artists());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        label(instance.label());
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
     * Initializes the value for the {@link TasteCollectionGenreElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionGenreElement#label() label} attribute.
     * @param label The value for label
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Adds one element to {@link TasteCollectionGenreElement#artists() artists} list.
     * @param element A artists element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addArtists(TasteCollectionArtistElement element) {
      this.artists.add(Objects.requireNonNull(element, "artists element"));
      return this;
    }

    /**
     * Adds elements to {@link TasteCollectionGenreElement#artists() artists} list.
     * @param elements An array of artists elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addArtists(TasteCollectionArtistElement... elements) {
      for (TasteCollectionArtistElement element : elements) {
        this.artists.add(Objects.requireNonNull(element, "artists element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TasteCollectionGenreElement#artists() artists} list.
     * @param elements An iterable of artists elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artists")
    public final Builder artists(Iterable<? extends TasteCollectionArtistElement> elements) {
      this.artists.clear();
      return addAllArtists(elements);
    }

    /**
     * Adds elements to {@link TasteCollectionGenreElement#artists() artists} list.
     * @param elements An iterable of artists elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllArtists(Iterable<? extends TasteCollectionArtistElement> elements) {
      for (TasteCollectionArtistElement element : elements) {
        this.artists.add(Objects.requireNonNull(element, "artists element"));
      }
      return this;
    }



    /**
     * Builds a new {@link ImmutableTasteCollectionGenreElement ImmutableTasteCollectionGenreElement}.
     * @return An immutable instance of TasteCollectionGenreElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTasteCollectionGenreElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTasteCollectionGenreElement(accessibilityLabel, label, createUnmodifiableList(true, artists));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build TasteCollectionGenreElement, some of required attributes are not set " + attributes;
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
   * JSON property stub type for attribute deserialization.
   * Used internally, not meant to be used by user code.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TasteCollectionGenreElement", generator = "Immutables")
  public static final class Json extends TasteCollectionGenreElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _label;
    @JsonIgnore
    List<TasteCollectionArtistElement> _artists = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("artists")
    public void setArtists(List<TasteCollectionArtistElement> artists) {
      this._artists = artists;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<TasteCollectionArtistElement> artists() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTasteCollectionGenreElement fromJson(Json json) {
    ImmutableTasteCollectionGenreElement.Builder builder = ImmutableTasteCollectionGenreElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._artists != null) {
      builder.addAllArtists(json._artists);
    }
    return builder.build();
  }
}
