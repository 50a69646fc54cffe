package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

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
 * Immutable implementation of {@link Remote.GalleryTemplateInterface.v3_0.TabElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTabElement.builder()}.
 */
@Generated(from = "TabElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTabElement
    extends TabElement
{

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "TabElement", generator = "Immutables")
  public final class InitShim
  {
    private byte isActiveBuildStage;
    private Boolean isActive;

    public Boolean isActive()
    {
      if (isActiveBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED)
      {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = Objects.requireNonNull(ImmutableTabElement.super.isActive(), "isActive");
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(Boolean isActive)
    {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private byte onTabSelectedBuildStage;
    private List<Method> onTabSelected;

    public List<Method> onTabSelected()
    {
      if (onTabSelectedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onTabSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onTabSelectedBuildStage = STAGE_INITIALIZING;
        this.onTabSelected = createUnmodifiableList(false, createSafeList(ImmutableTabElement.super.onTabSelected(), true, false));
        onTabSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onTabSelected;
    }

    public void onTabSelected(List<Method> onTabSelected)
    {
      this.onTabSelected = onTabSelected;
      onTabSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      if (onTabSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onTabSelected");
      return "Cannot build TabElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String tabId;
  private final String text;
  private final List<Element> elements;
  private final Template content;
  private final Boolean isActive;
  private final List<Method> onTabSelected;

  private ImmutableTabElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.tabId = builder.tabId;
    this.text = builder.text;
    this.elements = createUnmodifiableList(true, builder.elements);
    this.content = builder.content;
    // Values not set on the builder fall back to the defaults of TabElement via the init shim
    if (builder.isActive != null) {
      initShim.isActive(builder.isActive);
    }
    if (builder.onTabSelectedIsSet()) {
      initShim.onTabSelected(createUnmodifiableList(true, builder.onTabSelected));
    }
    this.isActive = initShim.isActive();
    this.onTabSelected = initShim.onTabSelected();
    this.initShim = null;
  }

  private ImmutableTabElement(String accessibilityLabel, String tabId, String text, List<Element> elements, Template content, Boolean isActive, List<Method> onTabSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.tabId = tabId;
    this.text = text;
    this.elements = elements;
    this.content = content;
    this.isActive = isActive;
    this.onTabSelected = onTabSelected;
    this.initShim = null;
  }

  /**
   * The content description of the tab for accessibility
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() { return accessibilityLabel; }

  /**
   * The unique identifier of the tab.
   */
  @Override
  @JsonProperty(value = "tabId", required = true)
  public String tabId() { return tabId; }

  /**
   * The label for the tab
   */
  @Override
  @JsonProperty(value = "text", required = true)
  public String text() { return text; }

  /**
   * The elements of the tab.
   */
  @Override
  @JsonProperty("elements")
  public List<Element> elements() { return elements; }

  /**
   * The content template of the tab.
   */
  @Override
  @JsonProperty("content")
  public Template content() { return content; }

  /**
   * Whether the tab is selected.
   */
  @Override
  @JsonProperty("isActive")
  public Boolean isActive()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  /**
   * The callbacks run when the tab is selected.
   */
  @Override
  @JsonProperty("onTabSelected")
  public List<Method> onTabSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTabSelected()
        : this.onTabSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value))
      return this;
    return new ImmutableTabElement(
        value,
        this.tabId,
        this.text,
        this.elements,
        this.content,
        this.isActive,
        this.onTabSelected);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#tabId() tabId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tabId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabElement withTabId(String value)
  {
    String newValue = Objects.requireNonNull(value, "tabId");
    if (this.tabId.equals(newValue)) return this;
    return new ImmutableTabElement(
        this.accessibilityLabel,
        newValue,
        this.text,
        this.elements,
        this.content,
        this.isActive,
        this.onTabSelected);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#text() text} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabElement withText(String value)
  {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableTabElement(
        this.accessibilityLabel,
        this.tabId,
        newValue,
        this.elements,
        this.content,
        this.isActive,
        this.onTabSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} attribute.
   * @param elements The elements elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabElement withElements(Element... elements)
  {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, newValue, this.content, this.isActive, this.onTabSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabElement withElements(Iterable<? extends Element> elements)
  {
    if (this.elements == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, newValue, this.content, this.isActive, this.onTabSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#content() content} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for content (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabElement withContent(Template value)
  {
    if (this.content == value) return this;
    return new ImmutableTabElement(
        this.accessibilityLabel,
        this.tabId,
        this.text,
        this.elements,
        value,
        this.isActive,
        this.onTabSelected);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabElement withIsActive(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "isActive");
    if (this.isActive.equals(newValue)) return this;
    return new ImmutableTabElement(
        this.accessibilityLabel,
        this.tabId,
        this.text,
        this.elements,
        this.content,
        newValue,
        this.onTabSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} attribute.
   * @param elements The onTabSelected elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabElement withOnTabSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, this.elements, this.content, this.isActive, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTabSelected elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabElement withOnTabSelected(Iterable<? extends Method> elements)
  {
    if (this.onTabSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabElement(this.accessibilityLabel, this.tabId, this.text, this.elements, this.content, this.isActive, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTabElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableTabElement
        && equalsByValue((ImmutableTabElement) another);
  }

  private boolean equalsByValue(ImmutableTabElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && tabId.equals(another.tabId)
        && text.equals(another.text)
        && elements.equals(another.elements)
        && Objects.equals(content, another.content)
        && isActive.equals(another.isActive)
        && onTabSelected.equals(another.onTabSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code tabId}, {@code text}, {@code elements}, {@code content}, {@code isActive}, {@code onTabSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + tabId.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + Objects.hashCode(content);
    h += (h << 5) + isActive.hashCode();
    h += (h << 5) + onTabSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TabElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "TabElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", tabId=" + tabId
        + ", text=" + text
        + ", elements=" + elements
        + ", content=" + content
        + ", isActive=" + isActive
        + ", onTabSelected=" + onTabSelected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TabElement", generator = "Immutables")
  public static final class Json
      extends TabElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _tabId;
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<Element> _elements = Collections.emptyList();
    @JsonIgnore
    Template _content;
    @JsonIgnore
    Boolean _isActive;
    @JsonIgnore
    List<Method> _onTabSelected = Collections.emptyList();
    @JsonIgnore
    boolean onTabSelectedIsSet;

    Json() {
    }
    /**
     * The content description of the tab for accessibility
     * @param value The value for accessibilityLabel
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this._accessibilityLabel = value;
    }

    /**
     * The unique identifier of the tab.
     * @param value The value for tabId
     */
    @JsonProperty(value = "tabId", required = true)
    public void setTabId(String value) {
      this._tabId = value;
    }

    /**
     * The label for the tab
     * @param value The value for text
     */
    @JsonProperty(value = "text", required = true)
    public void setText(String value) {
      this._text = value;
    }

    /**
     * The elements of the tab.
     * @param elements The value for elements elements
     */
    @JsonProperty("elements")
    public void setElements(List<Element> elements) {
      this._elements = elements;
    }

    /**
     * The content template of the tab.
     * @param value The value for content
     */
    @JsonProperty("content")
    public void setContent(Template value) {
      this._content = value;
    }

    /**
     * Whether the tab is selected.
     * @param value The value for isActive
     */
    @JsonProperty("isActive")
    public void setIsActive(Boolean value) {
      this._isActive = value;
    }

    /**
     * The callbacks run when the tab is selected.
     * @param value The value for onTabSelected
     */
    @JsonProperty("onTabSelected")
    public void setOnTabSelected(List<Method> value) {
      this._onTabSelected = value;
      this.onTabSelectedIsSet = value != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String tabId() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public List<Element> elements() { throw new UnsupportedOperationException(); }

    @Override
    public Template content() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isActive() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onTabSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTabElement fromJson(Json json)
  {
    Builder builder = ImmutableTabElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._tabId != null) {
      builder.tabId(json._tabId);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    if (json._content != null) {
      builder.content(json._content);
    }
    if (json._isActive != null) {
      builder.isActive(json._isActive);
    }
    if (json.onTabSelectedIsSet) {
      builder.addAllOnTabSelected(json._onTabSelected);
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
   * Creates an immutable copy of a {@link Remote.GalleryTemplateInterface.v3_0.TabElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TabElement instance
   */
  public static ImmutableTabElement copyOf(TabElement instance)
  {
    if (instance instanceof ImmutableTabElement)
    {
      return (ImmutableTabElement) instance;
    }
    return ImmutableTabElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabElement ImmutableTabElement}.
   * <pre>
   * ImmutableTabElement.builder()
   *    .accessibilityLabel(String | null) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .tabId(String) // required {@link Remote.GalleryTemplateInterface.v3_0.TabElement#tabId() tabId}
   *    .text(String) // required {@link Remote.GalleryTemplateInterface.v3_0.TabElement#text() text}
   *    .addElements|addAllElements(CoreInterface.v1_0.Element) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} elements
   *    .content(CoreInterface.v1_0.Template | null) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#content() content} (nullable)
   *    .isActive(Boolean) // optional {@link Remote.GalleryTemplateInterface.v3_0.TabElement#isActive() isActive}
   *    .addOnTabSelected|addAllOnTabSelected(CoreInterface.v1_0.Method) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTabElement builder
   */
  public static ImmutableTabElement.Builder builder()
  {
    return new ImmutableTabElement.Builder();
  }

  /**
   * Builds instances of type {@link Remote.GalleryTemplateInterface.v3_0.TabElement TabElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TabElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_TAB_ID = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;

    private static final long OPT_BIT_ON_TAB_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String tabId;
    private String text;
    private List<Element> elements = new ArrayList<Element>();
    private Template content;
    private Boolean isActive;
    private List<Method> onTabSelected = new ArrayList<Method>();

    /**
     * Creates a builder for {@link ImmutableTabElement ImmutableTabElement} instances.
     * <pre>
     * ImmutableTabElement.builder()
     *    .accessibilityLabel(String | null) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#accessibilityLabel() accessibilityLabel} (nullable)
     *    .tabId(String) // required {@link Remote.GalleryTemplateInterface.v3_0.TabElement#tabId() tabId}
     *    .text(String) // required {@link Remote.GalleryTemplateInterface.v3_0.TabElement#text() text}
     *    .addElements|addAllElements(CoreInterface.v1_0.Element) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} elements
     *    .content(CoreInterface.v1_0.Template | null) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#content() content} (nullable)
     *    .isActive(Boolean) // optional {@link Remote.GalleryTemplateInterface.v3_0.TabElement#isActive() isActive}
     *    .addOnTabSelected|addAllOnTabSelected(CoreInterface.v1_0.Method) // {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} elements
     *    .build();
     * </pre>
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TabElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof TabElement)
      {
        TabElement instance = (TabElement) object;
        tabId(instance.tabId());
        addAllOnTabSelected(instance.onTabSelected());
        addAllElements(instance.elements());
        text(instance.text());
        isActive(instance.isActive());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null)
        {
          accessibilityLabel(accessibilityLabelValue);
        }
        Template contentValue = instance.content();
        if (contentValue != null)
        {
          content(contentValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element)
      {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#tabId() tabId} attribute.
     * @param tabId The value for tabId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "tabId", required = true)
    public final Builder tabId(String tabId)
    {
      this.tabId = Objects.requireNonNull(tabId, "tabId");
      initBits &= ~INIT_BIT_TAB_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#text() text} attribute.
     * @param text The value for text
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text)
    {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(Element element)
    {
      this.elements.add(Objects.requireNonNull(element, "elements element"));
      return this;
    }

    /**
     * Adds elements to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(Element... elements)
    {
      for (Element element : elements)
      {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("elements")
    public final Builder elements(Iterable<? extends Element> elements)
    {
      this.elements.clear();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends Element> elements)
    {
      for (Element element : elements)
      {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#content() content} attribute.
     * @param content The value for content (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("content")
    public final Builder content(Template content)
    {
      this.content = content;
      return this;
    }

    /**
     * Initializes the value for the {@link Remote.GalleryTemplateInterface.v3_0.TabElement#isActive() isActive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Remote.GalleryTemplateInterface.v3_0.TabElement#isActive() isActive}.</em>
     * @param isActive The value for isActive
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(Boolean isActive)
    {
      this.isActive = Objects.requireNonNull(isActive, "isActive");
      return this;
    }

    /**
     * Adds one element to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} list.
     * @param element A onTabSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTabSelected(Method element)
    {
      this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
      optBits |= OPT_BIT_ON_TAB_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} list.
     * @param elements An array of onTabSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTabSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
      }
      optBits |= OPT_BIT_ON_TAB_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} list.
     * @param elements An iterable of onTabSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTabSelected")
    public final Builder onTabSelected(Iterable<? extends Method> elements)
    {
      this.onTabSelected.clear();
      return addAllOnTabSelected(elements);
    }

    /**
     * Adds elements to {@link Remote.GalleryTemplateInterface.v3_0.TabElement#onTabSelected() onTabSelected} list.
     * @param elements An iterable of onTabSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTabSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onTabSelected.add(Objects.requireNonNull(element, "onTabSelected element"));
      }
      optBits |= OPT_BIT_ON_TAB_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTabElement ImmutableTabElement}.
     * @return An immutable instance of TabElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTabElement build()
    {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTabElement(this);
    }

    private boolean onTabSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_TAB_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TAB_ID) != 0) attributes.add("tabId");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TabElement, some of required attributes are not set " + attributes;
    }
  }
}
