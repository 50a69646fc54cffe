package Remote.ChromeTemplateInterface.v4_0;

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
 * Immutable implementation of {@link ChromeTemplateIconShardElementsCollection}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChromeTemplateIconShardElementsCollection.builder()}.
 */
@Generated(from = "ChromeTemplateIconShardElementsCollection", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableChromeTemplateIconShardElementsCollection
    extends ChromeTemplateIconShardElementsCollection {
  private final String collectionName;
  private final List<ChromeTemplateIconShardElement> horizontalTabs;

  private ImmutableChromeTemplateIconShardElementsCollection(
      String collectionName,
      List<ChromeTemplateIconShardElement> horizontalTabs) {
    this.collectionName = collectionName;
    this.horizontalTabs = horizontalTabs;
  }

  /**
   * @return The value of the {@code collectionName} attribute
   */
  @JsonProperty(required = true, value = "collectionName")
  @Override
  public String collectionName() {
    return collectionName;
  }

  /**
   * @return The value of the {@code horizontalTabs} attribute
   */
  @JsonProperty("horizontalTabs")
  @Override
  public List<ChromeTemplateIconShardElement> horizontalTabs() {
    return horizontalTabs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateIconShardElementsCollection#collectionName() collectionName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for collectionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElementsCollection withCollectionName(String value) {
    String newValue = Objects.requireNonNull(value, "collectionName");
    if (this.collectionName.equals(newValue)) return this;
    return new ImmutableChromeTemplateIconShardElementsCollection(newValue, this.horizontalTabs);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElementsCollection withHorizontalTabs(ChromeTemplateIconShardElement... elements) {
    List<ChromeTemplateIconShardElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateIconShardElementsCollection(this.collectionName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of horizontalTabs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElementsCollection withHorizontalTabs(Iterable<? extends ChromeTemplateIconShardElement> elements) {
    if (this.horizontalTabs == elements) return this;
    List<ChromeTemplateIconShardElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateIconShardElementsCollection(this.collectionName, newValue);
  }

  /**
   * Create a constant instance from JSON data object.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChromeTemplateIconShardElementsCollection fromJson(Json json) {
    Builder builder = ImmutableChromeTemplateIconShardElementsCollection.builder();
    if (json._collectionName != null) {
      builder.collectionName(json._collectionName);
    }
    if (json._horizontalTabs != null) {
      builder.addAllHorizontalTabs(json._horizontalTabs);
    }
    return builder.build();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplateIconShardElementsCollection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateIconShardElementsCollection
        && equalsByValue((ImmutableChromeTemplateIconShardElementsCollection) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateIconShardElementsCollection another) {
    return collectionName.equals(another.collectionName)
        && horizontalTabs.equals(another.horizontalTabs);
  }

  /**
   * Computes a hash code from attributes: {@code collectionName}, {@code horizontalTabs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + collectionName.hashCode();
    h += (h << 5) + horizontalTabs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplateIconShardElementsCollection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplateIconShardElementsCollection{"
        + "collectionName=" + collectionName
        + ", horizontalTabs=" + horizontalTabs
        + "}";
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
   * Creates an immutable copy of a {@link ChromeTemplateIconShardElementsCollection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplateIconShardElementsCollection instance
   */
  public static ImmutableChromeTemplateIconShardElementsCollection copyOf(ChromeTemplateIconShardElementsCollection instance) {
    if (instance instanceof ImmutableChromeTemplateIconShardElementsCollection) {
      return (ImmutableChromeTemplateIconShardElementsCollection) instance;
    }
    return ImmutableChromeTemplateIconShardElementsCollection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplateIconShardElementsCollection ImmutableChromeTemplateIconShardElementsCollection}.
   * <pre>
   * ImmutableChromeTemplateIconShardElementsCollection.builder()
   *    .collectionName(String) // required {@link ChromeTemplateIconShardElementsCollection#collectionName() collectionName}
   *    .addHorizontalTabs|addAllHorizontalTabs(ChromeTemplateIconShardElement) // {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs} elements
   *    .build();
   * </pre>
   * @return A new ImmutableChromeTemplateIconShardElementsCollection builder
   */
  public static ImmutableChromeTemplateIconShardElementsCollection.Builder builder() {
    return new ImmutableChromeTemplateIconShardElementsCollection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChromeTemplateIconShardElementsCollection ImmutableChromeTemplateIconShardElementsCollection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChromeTemplateIconShardElementsCollection", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_COLLECTION_NAME = 0x1L;
    private long initBits = 0x1L;

    private String collectionName;
    private List<ChromeTemplateIconShardElement> horizontalTabs = new ArrayList<ChromeTemplateIconShardElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateIconShardElementsCollection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateIconShardElementsCollection instance) {
      Objects.requireNonNull(instance, "instance");
      collectionName(instance.collectionName());
      addAllHorizontalTabs(instance.horizontalTabs());
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateIconShardElementsCollection#collectionName() collectionName} attribute.
     * @param collectionName The value for collectionName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "collectionName")
    public final Builder collectionName(String collectionName) {
      this.collectionName = Objects.requireNonNull(collectionName, "collectionName");
      initBits &= ~INIT_BIT_COLLECTION_NAME;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs} list.
     * @param element A horizontalTabs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalTabs(ChromeTemplateIconShardElement element) {
      this.horizontalTabs.add(Objects.requireNonNull(element, "horizontalTabs element"));
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs} list.
     * @param elements An array of horizontalTabs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalTabs(ChromeTemplateIconShardElement... elements) {
      for (ChromeTemplateIconShardElement element : elements) {
        this.horizontalTabs.add(Objects.requireNonNull(element, "horizontalTabs element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs} list.
     * @param elements An iterable of horizontalTabs elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("horizontalTabs")
    public final Builder horizontalTabs(Iterable<? extends ChromeTemplateIconShardElement> elements) {
      this.horizontalTabs.clear();
      return addAllHorizontalTabs(elements);
    }

    /**
     * Adds elements to {@link ChromeTemplateIconShardElementsCollection#horizontalTabs() horizontalTabs} list.
     * @param elements An iterable of horizontalTabs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHorizontalTabs(Iterable<? extends ChromeTemplateIconShardElement> elements) {
      for (ChromeTemplateIconShardElement element : elements) {
        this.horizontalTabs.add(Objects.requireNonNull(element, "horizontalTabs element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableChromeTemplateIconShardElementsCollection ImmutableChromeTemplateIconShardElementsCollection}.
     * @return An immutable instance of ChromeTemplateIconShardElementsCollection
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChromeTemplateIconShardElementsCollection build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateIconShardElementsCollection(
          collectionName, createUnmodifiableList(true, horizontalTabs));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLLECTION_NAME) != 0) attributes.add("collectionName");
      return "Cannot build ChromeTemplateIconShardElementsCollection, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON representation type of a {@link ChromeTemplateIconShardElementsCollection}
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ChromeTemplateIconShardElementsCollection", generator = "Immutables")
  @Deprecated
  public static final class Json extends ChromeTemplateIconShardElementsCollection {
    @JsonIgnore
    String _collectionName;
    @JsonIgnore
    List<ChromeTemplateIconShardElement> _horizontalTabs = Collections.emptyList();

    @Override
    public String collectionName() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "collectionName")
    public void setCollectionName(String collectionName) {
      this._collectionName = collectionName;
    }

    @Override
    public List<ChromeTemplateIconShardElement> horizontalTabs() { throw new UnsupportedOperationException(); }

    @JsonProperty("horizontalTabs")
    public void setHorizontalTabs(List<ChromeTemplateIconShardElement> elements) {
      this._horizontalTabs = elements;
    }
  }
}
