package Web.PageInterface.v1_0;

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

@Generated(from = "SEOHeadElement", generator = "Immutables")
public final class ImmutableSEOHeadElement extends SEOHeadElement {

  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("unused")
  private static final byte STAGE_UNINITIALIZED = 0;
  @SuppressWarnings("unused")
  private static final byte STAGE_INITIALIZING = -1;
  @SuppressWarnings("unused")
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("unused")
  @Generated(from = "SEOHeadElement", generator = "Immutables")
  public final class InitShim {
    private List<SEOHeadMetaElement> meta;
    private byte metaBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    public List<SEOHeadMetaElement> meta() {
      if (metaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (metaBuildStage == STAGE_UNINITIALIZED) {
        metaBuildStage = STAGE_INITIALIZING;
        this.meta = createUnmodifiableList(false, createSafeList(ImmutableSEOHeadElement.super.meta(), true, false));
        metaBuildStage = STAGE_INITIALIZED;
      }
      return this.meta;
    }

    public void meta(List<SEOHeadMetaElement> meta) {
      this.meta = meta;
      metaBuildStage = STAGE_INITIALIZED;
    }

    private List<SEOHeadLinkElement> link;
    private byte linkBuildStage = STAGE_UNINITIALIZED;
    public List<SEOHeadLinkElement> link() {
      if (linkBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (linkBuildStage == STAGE_UNINITIALIZED) {
        linkBuildStage = STAGE_INITIALIZING;
        this.link = createUnmodifiableList(false, createSafeList(ImmutableSEOHeadElement.super.link(), true, false));
        linkBuildStage = STAGE_INITIALIZED;
      }
      return this.link;
    }

    public void link(List<SEOHeadLinkElement> link) {
      this.link = link;
      linkBuildStage = STAGE_INITIALIZED;
    }

    private List<SEOHeadLDJSONScriptElement> script;
    private byte scriptBuildStage = STAGE_UNINITIALIZED;
    public List<SEOHeadLDJSONScriptElement> script() {
      if (scriptBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (scriptBuildStage == STAGE_UNINITIALIZED) {
        scriptBuildStage = STAGE_INITIALIZING;
        this.script = createUnmodifiableList(false, createSafeList(ImmutableSEOHeadElement.super.script(), true, false));
        scriptBuildStage = STAGE_INITIALIZED;
      }
      return this.script;
    }

    public void script(List<SEOHeadLDJSONScriptElement> script) {
      this.script = script;
      scriptBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (metaBuildStage == STAGE_INITIALIZING) attributes.add("meta");
      if (linkBuildStage == STAGE_INITIALIZING) attributes.add("link");
      if (scriptBuildStage == STAGE_INITIALIZING) attributes.add("script");
      return "Cannot build SEOHeadElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String title;
  private final List<SEOHeadMetaElement> meta;
  private final List<SEOHeadLinkElement> link;
  private final List<SEOHeadLDJSONScriptElement> script;

  private ImmutableSEOHeadElement(
      String accessibilityLabel,
      String title,
      List<SEOHeadMetaElement> meta,
      List<SEOHeadLinkElement> link,
      List<SEOHeadLDJSONScriptElement> script) {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.meta = meta;
    this.link = link;
    this.script = script;
    this.initShim = null;
  }

  private ImmutableSEOHeadElement(ImmutableSEOHeadElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.title = builder.title;
    if (builder.metaIsSet()) {
      initShim.meta(createUnmodifiableList(true, builder.meta));
    }
    if (builder.linkIsSet()) {
      initShim.link(createUnmodifiableList(true, builder.link));
    }
    if (builder.scriptIsSet()) {
      initShim.script(createUnmodifiableList(true, builder.script));
    }
    this.meta = initShim.meta();
    this.link = initShim.link();
    this.script = initShim.script();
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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code meta} attribute
   */
  @JsonProperty("meta")
  @Override
  public List<SEOHeadMetaElement> meta() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.meta()
        : this.meta;
  }

  /**
   * @return The value of the {@code link} attribute
   */
  @JsonProperty("link")
  @Override
  public List<SEOHeadLinkElement> link() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.link()
        : this.link;
  }

  /**
   * @return The value of the {@code script} attribute
   */
  @JsonProperty("script")
  @Override
  public List<SEOHeadLDJSONScriptElement> script() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.script()
        : this.script;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SEOHeadElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSEOHeadElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSEOHeadElement(value, this.title, this.meta, this.link, this.script);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SEOHeadElement#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSEOHeadElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableSEOHeadElement(this.accessibilityLabel, newValue, this.meta, this.link, this.script);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#meta() meta}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withMeta(SEOHeadMetaElement... elements) {
    List<SEOHeadMetaElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, newValue, this.link, this.script);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#meta() meta}.
   * A shallow reference equality check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of meta elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withMeta(Iterable<? extends SEOHeadMetaElement> elements) {
    if (this.meta == elements) return this;
    List<SEOHeadMetaElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, newValue, this.link, this.script);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#link() link}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withLink(SEOHeadLinkElement... elements) {
    List<SEOHeadLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, this.meta, newValue, this.script);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#link() link}.
   * A shallow reference equality check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of link elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withLink(Iterable<? extends SEOHeadLinkElement> elements) {
    if (this.link == elements) return this;
    List<SEOHeadLinkElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, this.meta, newValue, this.script);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#script() script}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withScript(SEOHeadLDJSONScriptElement... elements) {
    List<SEOHeadLDJSONScriptElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, this.meta, this.link, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SEOHeadElement#script() script}.
   * A shallow reference equality check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of script elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadElement withScript(Iterable<? extends SEOHeadLDJSONScriptElement> elements) {
    if (this.script == elements) return this;
    List<SEOHeadLDJSONScriptElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSEOHeadElement(this.accessibilityLabel, this.title, this.meta, this.link, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSEOHeadElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSEOHeadElement
        && equalsByValue((ImmutableSEOHeadElement) another);
  }

  private boolean equalsByValue(ImmutableSEOHeadElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && title.equals(another.title)
        && meta.equals(another.meta)
        && link.equals(another.link)
        && script.equals(another.script);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code meta}, {@code link}, {@code script}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + meta.hashCode();
    h += (h << 5) + link.hashCode();
    h += (h << 5) + script.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SEOHeadElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibility_Label = this.accessibilityLabel;
    String title_ = this.title;
    String meta_ = String.valueOf(this.meta);
    String link_ = String.valueOf(this.link);
    String script_ = String.valueOf(this.script);
    return "SEOHeadElement{accessibilityLabel=" + accessibility_Label
        + ", title=" + title_
        + ", meta=" + meta_
        + ", link=" + link_
        + ", script=" + script_ + "}";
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link SEOHeadElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SEOHeadElement instance
   */
  public static ImmutableSEOHeadElement copyOf(SEOHeadElement instance) {
    if (instance instanceof ImmutableSEOHeadElement) {
      return (ImmutableSEOHeadElement) instance;
    }
    return ImmutableSEOHeadElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSEOHeadElement ImmutableSEOHeadElement}.
   * <pre>
   * ImmutableSEOHeadElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SEOHeadElement#accessibilityLabel() accessibilityLabel}
   *    .title(String) // required {@link SEOHeadElement#title() title}
   *    .addMeta|addAllMeta(SEOHeadMetaElement) // {@link SEOHeadElement#meta() meta} elements
   *    .addLink|addAllLink(SEOHeadLinkElement) // {@link SEOHeadElement#link() link} elements
   *    .addScript|addAllScript(SEOHeadLDJSONScriptElement) // {@link SEOHeadElement#script() script} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSEOHeadElement builder
   */
  public static ImmutableSEOHeadElement.Builder builder() {
    return new ImmutableSEOHeadElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSEOHeadElement ImmutableSEOHeadElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SEOHeadElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long OPT_BIT_META = 0x1L;
    private static final long OPT_BIT_LINK = 0x2L;
    private static final long OPT_BIT_SCRIPT = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String title;
    private List<SEOHeadMetaElement> meta = new ArrayList<SEOHeadMetaElement>();
    private List<SEOHeadLinkElement> link = new ArrayList<SEOHeadLinkElement>();
    private List<SEOHeadLDJSONScriptElement> script = new ArrayList<SEOHeadLDJSONScriptElement>();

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
     * Fill a builder with attribute values from the provided {@code SEOHeadElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SEOHeadElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof SEOHeadElement) {
        SEOHeadElement object = (SEOHeadElement) instance;
        bits |= 0x1L;
        addAllLink(object.link());
        title(object.title());
        String accessibilityLabeleValue = object.accessibilityLabel();
        if (accessibilityLabeleValue != null) {
          accessibilityLabel(accessibilityLabeleValue);
        }
        addAllScript(object.script());
        addAllMeta(object.meta());
      }
      if (instance instanceof Element) {
        Element object = (Element) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabeleValue = object.accessibilityLabel();
          if (accessibilityLabeleValue != null) {
            accessibilityLabel(accessibilityLabeleValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SEOHeadElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadElement#title() title} attribute.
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
     * Adds one element to {@link SEOHeadElement#meta() meta} list.
     * @param element A meta element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMeta(SEOHeadMetaElement element) {
      this.meta.add(Objects.requireNonNull(element, "meta element"));
      optBits |= OPT_BIT_META;
      return this;
    }

    /**
     * Adds elements to {@link SEOHeadElement#meta() meta} list.
     * @param elements An array of meta elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMeta(SEOHeadMetaElement... elements) {
      for (SEOHeadMetaElement element : elements) {
        this.meta.add(Objects.requireNonNull(element, "meta element"));
      }
      optBits |= OPT_BIT_META;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SEOHeadElement#meta() meta} list.
     * @param elements An iterable of meta elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("meta")
    public final Builder meta(Iterable<? extends SEOHeadMetaElement> elements) {
      this.meta.clear();
      return addAllMeta(elements);
    }

    /**
     * Adds elements to {@link SEOHeadElement#meta() meta} list.
     * @param elements An iterable of meta elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMeta(Iterable<? extends SEOHeadMetaElement> elements) {
      for (SEOHeadMetaElement element : elements) {
        this.meta.add(Objects.requireNonNull(element, "meta element"));
      }
      optBits |= OPT_BIT_META;
      return this;
    }

    /**
     * Adds one element to {@link SEOHeadElement#link() link} list.
     * @param element A link element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLink(SEOHeadLinkElement element) {
      this.link.add(Objects.requireNonNull(element, "link element"));
      optBits |= OPT_BIT_LINK;
      return this;
    }

    /**
     * Adds elements to {@link SEOHeadElement#link() link} list.
     * @param elements An array of link elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLink(SEOHeadLinkElement... elements) {
      for (SEOHeadLinkElement element : elements) {
        this.link.add(Objects.requireNonNull(element, "link element"));
      }
      optBits |= OPT_BIT_LINK;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SEOHeadElement#link() link} list.
     * @param elements An iterable of link elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("link")
    public final Builder link(Iterable<? extends SEOHeadLinkElement> elements) {
      this.link.clear();
      return addAllLink(elements);
    }

    /**
     * Adds elements to {@link SEOHeadElement#link() link} list.
     * @param elements An iterable of link elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllLink(Iterable<? extends SEOHeadLinkElement> elements) {
      for (SEOHeadLinkElement element : elements) {
        this.link.add(Objects.requireNonNull(element, "link element"));
      }
      optBits |= OPT_BIT_LINK;
      return this;
    }

    /**
     * Adds one element to {@link SEOHeadElement#script() script} list.
     * @param element A script element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addScript(SEOHeadLDJSONScriptElement element) {
      this.script.add(Objects.requireNonNull(element, "script element"));
      optBits |= OPT_BIT_SCRIPT;
      return this;
    }

    /**
     * Adds elements to {@link SEOHeadElement#script() script} list.
     * @param elements An array of script elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addScript(SEOHeadLDJSONScriptElement... elements) {
      for (SEOHeadLDJSONScriptElement element : elements) {
        this.script.add(Objects.requireNonNull(element, "script element"));
      }
      optBits |= OPT_BIT_SCRIPT;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SEOHeadElement#script() script} list.
     * @param elements An iterable of script elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("script")
    public final Builder script(Iterable<? extends SEOHeadLDJSONScriptElement> elements) {
      this.script.clear();
      return addAllScript(elements);
    }

    /**
     * Adds elements to {@link SEOHeadElement#script() script} list.
     * @param elements An iterable of script elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllScript(Iterable<? extends SEOHeadLDJSONScriptElement> elements) {
      for (SEOHeadLDJSONScriptElement element : elements) {
        this.script.add(Objects.requireNonNull(element, "script element"));
      }
      optBits |= OPT_BIT_SCRIPT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSEOHeadElement ImmutableSEOHeadElement}.
     * @return An immutable instance of SEOHeadElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSEOHeadElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSEOHeadElement(this);
    }

    private boolean metaIsSet() {
      return (optBits & OPT_BIT_META) != 0;
    }

    private boolean linkIsSet() {
      return (optBits & OPT_BIT_LINK) != 0;
    }

    private boolean scriptIsSet() {
      return (optBits & OPT_BIT_SCRIPT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build SEOHeadElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holds attribute values read by Jackson during deserialization; {@link #fromJson(Json)} turns it into an immutable instance.
   * This class is used internally by Jackson for deserialization and in general should not be used outside generated code.
   * @deprecated Internal class used only for Jackson deserialization
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SEOHeadElement", generator = "Immutables")
  public static final class Json extends SEOHeadElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _title;
    @JsonIgnore List<SEOHeadMetaElement> _meta = Collections.emptyList();
    @JsonIgnore boolean metaIsSet;
    @JsonIgnore List<SEOHeadLinkElement> _link = Collections.emptyList();
    @JsonIgnore boolean linkIsSet;
    @JsonIgnore List<SEOHeadLDJSONScriptElement> _script = Collections.emptyList();
    @JsonIgnore boolean scriptIsSet;
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "title") public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("meta") public void setMeta(List<SEOHeadMetaElement> meta) {
      this._meta = meta;
      this.metaIsSet = meta != null;
    }
    @JsonProperty("link") public void setLink(List<SEOHeadLinkElement> link) {
      this._link = link;
      this.linkIsSet = link != null;
    }
    @JsonProperty("script") public void setScript(List<SEOHeadLDJSONScriptElement> script) {
      this._script = script;
      this.scriptIsSet = script != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public List<SEOHeadMetaElement> meta() { throw new UnsupportedOperationException(); }
    @Override
    public List<SEOHeadLinkElement> link() { throw new UnsupportedOperationException(); }
    @Override
    public List<SEOHeadLDJSONScriptElement> script() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind-compatible data transfer object
   * @deprecated Internal method used only for Jackson deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSEOHeadElement fromJson(Json json) {
    ImmutableSEOHeadElement.Builder builder = ImmutableSEOHeadElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json.metaIsSet) {
      builder.addAllMeta(json._meta);
    }
    if (json.linkIsSet) {
      builder.addAllLink(json._link);
    }
    if (json.scriptIsSet) {
      builder.addAllScript(json._script);
    }
    return builder.build();
  }
}
