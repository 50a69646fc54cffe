package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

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
 * Immutable implementation of {@link Biography}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBiography.builder()}.
 */
@Generated(from = "Biography", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBiography extends Biography {
  private final String text;
  private final List<String> authors;
  private final String textClampCta;
  private final String textUnclampCta;

  private ImmutableBiography(
      String text,
      List<String> authors,
      String textClampCta,
      String textUnclampCta) {
    this.text = text;
    this.authors = authors;
    this.textClampCta = textClampCta;
    this.textUnclampCta = textUnclampCta;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code authors} attribute
   */
  @JsonProperty("authors")
  @Override
  public List<String> authors() {
    return authors;
  }

  /**
   * @return The value of the {@code textClampCta} attribute
   */
  @JsonProperty("textClampCta")
  @Override
  public String textClampCta() {
    return textClampCta;
  }

  /**
   * @return The value of the {@code textUnclampCta} attribute
   */
  @JsonProperty("textUnclampCta")
  @Override
  public String textUnclampCta() {
    return textUnclampCta;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Biography#text() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBiography withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableBiography(value, this.authors, this.textClampCta, this.textUnclampCta);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Biography#authors() authors}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBiography withAuthors(String... elements) {
    if (elements == null) {
      if (this.authors == null) return this;
      return new ImmutableBiography(this.text, null, this.textClampCta, this.textUnclampCta);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBiography(this.text, newValue, this.textClampCta, this.textUnclampCta);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Biography#authors() authors}.
   * A reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of authors elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBiography withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBiography(this.text, newValue, this.textClampCta, this.textUnclampCta);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Biography#textClampCta() textClampCta} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textClampCta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBiography withTextClampCta(String value) {
    if (Objects.equals(this.textClampCta, value)) return this;
    return new ImmutableBiography(this.text, this.authors, value, this.textUnclampCta);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Biography#textUnclampCta() textUnclampCta} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textUnclampCta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBiography withTextUnclampCta(String value) {
    if (Objects.equals(this.textUnclampCta, value)) return this;
    return new ImmutableBiography(this.text, this.authors, this.textClampCta, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBiography} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBiography
        && equalsByValue((ImmutableBiography) another);
  }

  private boolean equalsByValue(ImmutableBiography another) {
    return Objects.equals(text, another.text)
        && Objects.equals(authors, another.authors)
        && Objects.equals(textClampCta, another.textClampCta)
        && Objects.equals(textUnclampCta, another.textUnclampCta);
  }

  /**
   * Computes a hash code from attributes: {@code text}, {@code authors}, {@code textClampCta}, {@code textUnclampCta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(authors);
    h += (h << 5) + Objects.hashCode(textClampCta);
    h += (h << 5) + Objects.hashCode(textUnclampCta);
    return h;
  }

  /**
   * Prints the immutable value {@code Biography} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Biography{text=" + text
        + ", authors=" + String.valueOf(authors)
        + ", textClampCta=" + textClampCta
        + ", textUnclampCta=" + textUnclampCta
        + "}";
  }

  /**
   * Creates an immutable instance from the deserialization holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBiography fromJson(Json json) {
    ImmutableBiography.Builder builder = ImmutableBiography.builder();
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._authors != null) {
      builder.addAllAuthors(json._authors);
    }
    if (json._textClampCta != null) {
      builder.textClampCta(json._textClampCta);
    }
    if (json._textUnclampCta != null) {
      builder.textUnclampCta(json._textUnclampCta);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Biography} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Biography instance
   */
  public static ImmutableBiography copyOf(Biography instance) {
    if (instance instanceof ImmutableBiography) {
      return (ImmutableBiography) instance;
    }
    return ImmutableBiography.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBiography ImmutableBiography}.
   * <pre>
   * ImmutableBiography.builder()
   *    .text(String) // {@link Biography#text() text}
   *    .addAuthors|addAllAuthors(String) // {@link Biography#authors() authors} elements
   *    .textClampCta(String) // {@link Biography#textClampCta() textClampCta}
   *    .textUnclampCta(String) // {@link Biography#textUnclampCta() textUnclampCta}
   *    .build();
   * </pre>
   * @return A new ImmutableBiography builder
   */
  public static ImmutableBiography.Builder builder() {
    return new ImmutableBiography.Builder();
  }

  // Copies the elements, optionally rejecting or skipping nulls.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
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
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableBiography ImmutableBiography}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Biography", generator = "Immutables")
  public static final class Builder {
    private String text;
    private List<String> authors = null;
    private String textClampCta;
    private String textUnclampCta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Biography} instance.
     * Null values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Biography instance) {
      Objects.requireNonNull(instance, "instance");
      String textValue = instance.text();
      if (textValue != null) {
        text(textValue);
      }
      List<String> authorsValue = instance.authors();
      if (authorsValue != null) {
        addAllAuthors(authorsValue);
      }
      String textClampCtaValue = instance.textClampCta();
      if (textClampCtaValue != null) {
        textClampCta(textClampCtaValue);
      }
      String textUnclampCtaValue = instance.textUnclampCta();
      if (textUnclampCtaValue != null) {
        textUnclampCta(textUnclampCtaValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Biography#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Adds one element to {@link Biography#authors() authors} list.
     * @param element A authors element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String element) {
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      this.authors.add(Objects.requireNonNull(element, "authors element"));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Biography#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("authors")
    public final Builder authors(Iterable<String> elements) {
      if (elements == null) {
      this.authors = null;
        return this;
      }
      this.authors = new ArrayList<String>();
      return addAllAuthors(elements);
    }

    /**
     * Adds elements to {@link Biography#authors() authors} list.
     * @param elements An array of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String... elements) {
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      for (String element : elements) {
        this.authors.add(Objects.requireNonNull(element, "authors element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link Biography#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAuthors(Iterable<String> elements) {
      Objects.requireNonNull(elements, "authors element");
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      for (String element : elements) {
        this.authors.add(Objects.requireNonNull(element, "authors element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Biography#textClampCta() textClampCta} attribute.
     * @param textClampCta The value for textClampCta 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textClampCta")
    public final Builder textClampCta(String textClampCta) {
      this.textClampCta = textClampCta;
      return this;
    }

    /**
     * Initializes the value for the {@link Biography#textUnclampCta() textUnclampCta} attribute.
     * @param textUnclampCta The value for textUnclampCta 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textUnclampCta")
    public final Builder textUnclampCta(String textUnclampCta) {
      this.textUnclampCta = textUnclampCta;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBiography ImmutableBiography}.
     * @return An immutable instance of Biography
     */
    public ImmutableBiography build() {
      return new ImmutableBiography(
        text,
        authors == null ? null : createUnmodifiableList(true, authors),
        textClampCta,
        textUnclampCta);
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "Biography", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends Biography {
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<String> _authors = null;
    @JsonIgnore
    String _textClampCta;
    @JsonIgnore
    String _textUnclampCta;

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("authors")
    public void setAuthors(List<String> authors) {
      this._authors = authors;
    }

    @JsonProperty("textClampCta")
    public void setTextClampCta(String textClampCta) {
      this._textClampCta = textClampCta;
    }

    @JsonProperty("textUnclampCta")
    public void setTextUnclampCta(String textUnclampCta) {
      this._textUnclampCta = textUnclampCta;
    }

    @Override
    public String text() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<String> authors() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String textClampCta() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String textUnclampCta() {
      throw new UnsupportedOperationException();
    }
  }
}
