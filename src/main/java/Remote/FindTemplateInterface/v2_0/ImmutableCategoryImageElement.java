package Remote.FindTemplateInterface.v2_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CategoryImageElement", generator = "Immutables")
public final class ImmutableCategoryImageElement extends CategoryImageElement {
  private final String imgSrc;
  private final List<String> tags;

  private ImmutableCategoryImageElement(ImmutableCategoryImageElement.Builder builder) {
    this.imgSrc = builder.imgSrc;
    this.tags = builder.tagsIsSet()
        ? createUnmodifiableList(true, builder.tags)
        : createUnmodifiableList(false, createSafeList(super.tags(), true, false));
  }

  private ImmutableCategoryImageElement(
      String imgSrc,
      List<String> tags) {
    this.imgSrc = imgSrc;
    this.tags = tags;
  }

  /**
   * @return The value of the {@code imgSrc} attribute
   */
  @JsonProperty(required = true, value = "imgSrc")
  @Override
  public String imgSrc() {
    return imgSrc;
  }

  /**
   * @return The value of the {@code tags} attribute
   */
  @JsonProperty(value = "tags")
  @Override
  public List<String> tags() {
    return tags;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryImageElement#imgSrc() imgSrc} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imgSrc
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCategoryImageElement withImgSrc(String value) {
    String newValue = Objects.requireNonNull(value, "imgSrc");
    if (this.imgSrc.equals(newValue)) return this;
    return new ImmutableCategoryImageElement(newValue, this.tags);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryImageElement#tags() tags}.
   * @param elements The non-null elements for tags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryImageElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCategoryImageElement(this.imgSrc, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryImageElement#tags() tags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryImageElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCategoryImageElement(this.imgSrc, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCategoryImageElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCategoryImageElement
        && equalsByValue((ImmutableCategoryImageElement) another);
  }

  private boolean equalsByValue(ImmutableCategoryImageElement another) {
    return imgSrc.equals(another.imgSrc)
        && tags.equals(another.tags);
  }

  /**
   * Computes a hash code from attributes: {@code imgSrc}, {@code tags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + imgSrc.hashCode();
    h += (h << 5) + tags.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CategoryImageElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CategoryImageElement{"
        + "imgSrc=" + imgSrc
        + ", tags=" + tags
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCategoryImageElement fromJson(Json json) {
    ImmutableCategoryImageElement.Builder builder = ImmutableCategoryImageElement.builder();
    if (json.imgSrc != null) {
      builder.imgSrc(json.imgSrc);
    }
    if (json.tagsIsSet) {
      builder.addAllTags(json.tags);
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

  /**
   * Creates an immutable copy of a {@link CategoryImageElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CategoryImageElement instance
   */
  public static ImmutableCategoryImageElement copyOf(CategoryImageElement instance) {
    if (instance instanceof ImmutableCategoryImageElement) {
      return (ImmutableCategoryImageElement) instance;
    }
    return ImmutableCategoryImageElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCategoryImageElement ImmutableCategoryImageElement}.
   * <pre>
   * ImmutableCategoryImageElement.builder()
   *    .imgSrc(String) // required {@link CategoryImageElement#imgSrc() imgSrc}
   *    .addTags|addAllTags(String) // {@link CategoryImageElement#tags() tags} elements
   *    .build();
   * </pre>
   * @return A new ImmutableCategoryImageElement builder
   */
  public static ImmutableCategoryImageElement.Builder builder() {
    return new ImmutableCategoryImageElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCategoryImageElement ImmutableCategoryImageElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CategoryImageElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMG_SRC = 0x1L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String imgSrc;
    private List<String> tags = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CategoryImageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CategoryImageElement instance) {
      Objects.requireNonNull(instance, "instance");
      imgSrc(instance.imgSrc());
      addAllTags(instance.tags());
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryImageElement#imgSrc() imgSrc} attribute.
     * @param imgSrc The value for imgSrc 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imgSrc")
    public final Builder imgSrc(String imgSrc) {
      this.imgSrc = Objects.requireNonNull(imgSrc, "imgSrc");
      initBits &= ~INIT_BIT_IMG_SRC;
      return this;
    }

    /**
     * Adds one element to {@link CategoryImageElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link CategoryImageElement#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CategoryImageElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "tags")
    public final Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link CategoryImageElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCategoryImageElement ImmutableCategoryImageElement}.
     * @return An immutable instance of CategoryImageElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCategoryImageElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCategoryImageElement(this);
    }

    private boolean tagsIsSet() {
      return (optBits & OPT_BIT_TAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMG_SRC) != 0) attributes.add("imgSrc");
      return "Cannot build CategoryImageElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Builds instances of type {@link ImmutableCategoryImageElement ImmutableCategoryImageElement} from JSON.
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "CategoryImageElement", generator = "Immutables")
  public static final class Json extends CategoryImageElement {
    @JsonIgnore
    String imgSrc;
    @JsonIgnore
    List<String> tags = Collections.emptyList();
    @JsonIgnore
    boolean tagsIsSet;

    @JsonProperty(required = true, value = "imgSrc")
    public void setImgSrc(String imgSrc) {
      this.imgSrc = imgSrc;
    }

    @JsonProperty(value = "tags")
    public void setTags(List<String> tags) {
      this.tags = tags;
      this.tagsIsSet = tags != null;
    }

    @Override
    public String imgSrc() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> tags() { throw new UnsupportedOperationException(); }
  }
}
