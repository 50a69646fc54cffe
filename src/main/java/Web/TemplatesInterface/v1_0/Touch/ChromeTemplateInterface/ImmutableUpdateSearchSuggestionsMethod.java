package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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

@Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
public final class ImmutableUpdateSearchSuggestionsMethod extends UpdateSearchSuggestionsMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final Queue queue;
  private final Boolean forced;
  private final String title;
  private final String keyword;
  private final String noSuggestionsString;
  private final List<Element> items;
  private final boolean showLineSeparator;

  private ImmutableUpdateSearchSuggestionsMethod(
      Queue queue,
      Boolean forced,
      String title,
      String keyword,
      String noSuggestionsString,
      List<Element> items,
      boolean showLineSeparator) {
    this.queue = queue;
    this.forced = forced;
    this.title = title;
    this.keyword = keyword;
    this.noSuggestionsString = noSuggestionsString;
    this.items = items;
    this.showLineSeparator = showLineSeparator;
    this.initShim = null;
  }
  
  private ImmutableUpdateSearchSuggestionsMethod(Builder builder) {
    this.queue = builder.queue;
    this.title = builder.title;
    this.keyword = builder.keyword;
    this.noSuggestionsString = builder.noSuggestionsString;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.showLineSeparatorIsSet()) {
      initShim.showLineSeparator(builder.showLineSeparator);
    }
    this.forced = initShim.forced();
    this.showLineSeparator = initShim.showLineSeparator();
    this.initShim = null;
  }
  
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableUpdateSearchSuggestionsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private byte showLineSeparatorBuildStage = STAGE_UNINITIALIZED;
    private boolean showLineSeparator;

    public boolean showLineSeparator() {
      if (showLineSeparatorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showLineSeparatorBuildStage == STAGE_UNINITIALIZED) {
        showLineSeparatorBuildStage = STAGE_INITIALIZING;
        this.showLineSeparator = ImmutableUpdateSearchSuggestionsMethod.super.showLineSeparator();
        showLineSeparatorBuildStage = STAGE_INITIALIZED;
      }
      return this.showLineSeparator;
    }

    public void showLineSeparator(boolean showLineSeparator) {
      this.showLineSeparator = showLineSeparator;
      showLineSeparatorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (showLineSeparatorBuildStage == STAGE_INITIALIZING) attributes.add("showLineSeparator");
      return "Cannot build UpdateSearchSuggestionsMethod, attribute initializers form cycle " + attributes;
    }
  }
  
  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }
  
  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }
  
  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }
  
  /**
   * @return The value of the {@code keyword} attribute
   */
  @JsonProperty(required = true, value = "keyword")
  @Override
  public String keyword() {
    return keyword;
  }
  
  /**
   * @return The value of the {@code noSuggestionsString} attribute
   */
  @JsonProperty("noSuggestionsString")
  @Override
  public String noSuggestionsString() {
    return noSuggestionsString;
  }
  
  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<Element> items() {
    return items;
  }
  
  /**
   * @return The value of the {@code showLineSeparator} attribute
   */
  @JsonProperty("showLineSeparator")
  @Override
  public boolean showLineSeparator() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showLineSeparator()
        : this.showLineSeparator;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateSearchSuggestionsMethod(
        newValue,
        this.forced,
        this.title,
        this.keyword,
        this.noSuggestionsString,
        this.items,
        this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, newValue, this.title, this.keyword, this.noSuggestionsString, this.items, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#title() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, newValue, this.keyword, this.noSuggestionsString, this.items, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#keyword() keyword} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyword
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withKeyword(String value) {
    String newValue = Objects.requireNonNull(value, "keyword");
    if (this.keyword.equals(newValue)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, this.title, newValue, this.noSuggestionsString, this.items, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#noSuggestionsString() noSuggestionsString} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for noSuggestionsString
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withNoSuggestionsString(String value) {
    if (Objects.equals(this.noSuggestionsString, value)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, this.title, this.keyword, value, this.items, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withItems(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, this.title, this.keyword, this.noSuggestionsString, newValue, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withItems(Iterable<? extends Element> elements) {
    if (this.items == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, this.title, this.keyword, this.noSuggestionsString, newValue, this.showLineSeparator);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#showLineSeparator() showLineSeparator} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showLineSeparator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withShowLineSeparator(boolean value) {
    if (this.showLineSeparator == value) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, this.title, this.keyword, this.noSuggestionsString, this.items, value);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableUpdateSearchSuggestionsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateSearchSuggestionsMethod
        && equalsByValue((ImmutableUpdateSearchSuggestionsMethod) another);
  }
  
  private boolean equalsByValue(ImmutableUpdateSearchSuggestionsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && title.equals(another.title)
        && keyword.equals(another.keyword)
        && Objects.equals(noSuggestionsString, another.noSuggestionsString)
        && items.equals(another.items)
        && showLineSeparator == another.showLineSeparator;
  }
  
  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code title}, {@code keyword}, {@code noSuggestionsString}, {@code items}, {@code showLineSeparator}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + keyword.hashCode();
    h += (h << 5) + Objects.hashCode(noSuggestionsString);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Boolean.hashCode(showLineSeparator);
    return h;
  }
  
  /**
   * Prints the immutable value {@code UpdateSearchSuggestionsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateSearchSuggestionsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", title=" + title
        + ", keyword=" + keyword
        + ", noSuggestionsString=" + noSuggestionsString
        + ", items=" + items
        + ", showLineSeparator=" + showLineSeparator
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link UpdateSearchSuggestionsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateSearchSuggestionsMethod instance
   */
  public static ImmutableUpdateSearchSuggestionsMethod copyOf(UpdateSearchSuggestionsMethod instance) {
    if (instance instanceof ImmutableUpdateSearchSuggestionsMethod) {
      return (ImmutableUpdateSearchSuggestionsMethod) instance;
    }
    return ImmutableUpdateSearchSuggestionsMethod.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
   * <pre>
   * ImmutableUpdateSearchSuggestionsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UpdateSearchSuggestionsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UpdateSearchSuggestionsMethod#forced() forced}
   *    .title(String) // required {@link UpdateSearchSuggestionsMethod#title() title}
   *    .keyword(String) // required {@link UpdateSearchSuggestionsMethod#keyword() keyword}
   *    .noSuggestionsString(String | null) // nullable {@link UpdateSearchSuggestionsMethod#noSuggestionsString() noSuggestionsString}
   *    .addItems|addAllItems(CoreInterface.v1_0.Element) // {@link UpdateSearchSuggestionsMethod#items() items} elements
   *    .showLineSeparator(boolean) // optional {@link UpdateSearchSuggestionsMethod#showLineSeparator() showLineSeparator}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateSearchSuggestionsMethod builder
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_KEYWORD = 0x4L;
    private static final long OPT_BIT_SHOW_LINE_SEPARATOR = 0x1L;
    private long initBits = 0x7L;
    private long optBits;
    
    private Queue queue;
    private Boolean forced;
    private String title;
    private String keyword;
    private String noSuggestionsString;
    private List<Element> items = new ArrayList<Element>();
    private boolean showLineSeparator;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code UpdateSearchSuggestionsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateSearchSuggestionsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateSearchSuggestionsMethod) {
        UpdateSearchSuggestionsMethod instance = (UpdateSearchSuggestionsMethod) object;
        { String noSuggestionsStringValue = instance.noSuggestionsString(); if (noSuggestionsStringValue != null) { noSuggestionsString(noSuggestionsStringValue); } }
        forced(instance.forced());
        title(instance.title());
        keyword(instance.keyword());
        showLineSeparator(instance.showLineSeparator());
        addAllItems(instance.items());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }
    
    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateSearchSuggestionsMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }
    
    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#keyword() keyword} attribute.
     * @param keyword The value for keyword 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "keyword")
    public final Builder keyword(String keyword) {
      this.keyword = Objects.requireNonNull(keyword, "keyword");
      initBits &= ~INIT_BIT_KEYWORD;
      return this;
    }
    
    /**
     * Initializes the nullable value for the {@link UpdateSearchSuggestionsMethod#noSuggestionsString() noSuggestionsString} attribute.
     * @param noSuggestionsString The value for noSuggestionsString (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("noSuggestionsString")
    public final Builder noSuggestionsString(String noSuggestionsString) {
      this.noSuggestionsString = noSuggestionsString;
      return this;
    }
    
    /**
     * Adds one element to {@link UpdateSearchSuggestionsMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(Element element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(Element... elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link UpdateSearchSuggestionsMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends Element> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#showLineSeparator() showLineSeparator} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateSearchSuggestionsMethod#showLineSeparator() showLineSeparator}.</em>
     * @param showLineSeparator The value for showLineSeparator 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showLineSeparator")
    public final Builder showLineSeparator(boolean showLineSeparator) {
      this.showLineSeparator = showLineSeparator;
      optBits |= OPT_BIT_SHOW_LINE_SEPARATOR;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
     * @return An immutable instance of UpdateSearchSuggestionsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateSearchSuggestionsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateSearchSuggestionsMethod(this);
    }
    
    private boolean showLineSeparatorIsSet() {
      return (optBits & OPT_BIT_SHOW_LINE_SEPARATOR) != 0;
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_KEYWORD) != 0) attributes.add("keyword");
      return "Cannot build UpdateSearchSuggestionsMethod, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * JSON representation with all attributes defined.
   * @deprecated This class is for Jackson serialization purposes.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Json extends UpdateSearchSuggestionsMethod {
    @JsonIgnore
    boolean showLineSeparatorIsSet;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _keyword;
    @JsonIgnore
    String _noSuggestionsString;
    @JsonIgnore
    List<Element> _items = Collections.emptyList();
    @JsonIgnore
    boolean _showLineSeparator;
    
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    
    @JsonProperty(required = true, value = "keyword")
    public void setKeyword(String keyword) {
      this._keyword = keyword;
    }
    
    @JsonProperty("noSuggestionsString")
    public void setNoSuggestionsString(String noSuggestionsString) {
      this._noSuggestionsString = noSuggestionsString;
    }
    
    @JsonProperty("items")
    public void setItems(List<Element> items) {
      this._items = items;
    }
    
    @JsonProperty("showLineSeparator")
    public void setShowLineSeparator(boolean showLineSeparator) {
      this._showLineSeparator = showLineSeparator;
      this.showLineSeparatorIsSet = true;
    }
    
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    
    @Override
    public String keyword() { throw new UnsupportedOperationException(); }
    
    @Override
    public String noSuggestionsString() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Element> items() { throw new UnsupportedOperationException(); }
    
    @Override
    public boolean showLineSeparator() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of UpdateSearchSuggestionsMethod
   * @deprecated This creator is only for Jackson serialization framework.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateSearchSuggestionsMethod fromJson(Json json) {
    Builder builder = ImmutableUpdateSearchSuggestionsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._keyword != null) {
      builder.keyword(json._keyword);
    }
    if (json._noSuggestionsString != null) {
      builder.noSuggestionsString(json._noSuggestionsString);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.showLineSeparatorIsSet) {
      builder.showLineSeparator(json._showLineSeparator);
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
