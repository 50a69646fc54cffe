package Touch.StreamControlInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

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
 * Immutable implementation of {@link StreamControlWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStreamControlWidgetElement.builder()}.
 */
@Generated(from = "StreamControlWidgetElement", generator = "Immutables")
public final class ImmutableStreamControlWidgetElement
    extends StreamControlWidgetElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String heading;
  private final String subHeading;
  private final String text;
  private final StreamControlItemElement item;
  private final String listHeading;
  private final List<StreamControlItemElement> listItems;

  private ImmutableStreamControlWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String heading,
      String subHeading,
      String text,
      StreamControlItemElement item,
      String listHeading,
      List<StreamControlItemElement> listItems) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.heading = heading;
    this.subHeading = subHeading;
    this.text = text;
    this.item = item;
    this.listHeading = listHeading;
    this.listItems = listItems;
    this.initShim = null;
  }

  private ImmutableStreamControlWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.heading = builder.heading;
    this.subHeading = builder.subHeading;
    this.text = builder.text;
    this.item = builder.item;
    this.listHeading = builder.listHeading;
    this.listItems = builder.listItems == null ? null : createUnmodifiableList(true, builder.listItems);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private boolean equalsByValue(ImmutableStreamControlWidgetElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && widgetId.equals(other.widgetId)
        && onViewed.equals(other.onViewed)
        && heading.equals(other.heading)
        && Objects.equals(subHeading, other.subHeading)
        && Objects.equals(text, other.text)
        && Objects.equals(item, other.item)
        && Objects.equals(listHeading, other.listHeading)
        && Objects.equals(listItems, other.listItems);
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code heading} attribute
   */
  @JsonProperty(required = true, value = "heading")
  @Override
  public String heading() {
    return heading;
  }

  /**
   * @return The value of the {@code subHeading} attribute
   */
  @JsonProperty("subHeading")
  @Override
  public String subHeading() {
    return subHeading;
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
   * @return The value of the {@code item} attribute
   */
  @JsonProperty("item")
  @Override
  public StreamControlItemElement item() {
    return item;
  }

  /**
   * @return The value of the {@code listHeading} attribute
   */
  @JsonProperty("listHeading")
  @Override
  public String listHeading() {
    return listHeading;
  }

  /**
   * @return The value of the {@code listItems} attribute
   */
  @JsonProperty("listItems")
  @Override
  public List<StreamControlItemElement> listItems() {
    return listItems;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableStreamControlWidgetElement(
        value,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StreamControlWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StreamControlWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#heading() heading} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for heading
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withHeading(String value) {
    String newValue = Objects.requireNonNull(value, "heading");
    if (this.heading.equals(newValue)) return this;
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#subHeading() subHeading} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for subHeading (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withSubHeading(String value) {
    if (Objects.equals(this.subHeading, value)) return this;
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        value,
        this.text,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#text() text} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        value,
        this.item,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withItem(StreamControlItemElement value) {
    if (this.item == value) return this;
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        value,
        this.listHeading,
        this.listItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StreamControlWidgetElement#listHeading() listHeading} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for listHeading (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withListHeading(String value) {
    if (Objects.equals(this.listHeading, value)) return this;
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        value,
        this.listItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StreamControlWidgetElement#listItems() listItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withListItems(StreamControlItemElement... elements) {
    if (elements == null) {
      if (this.listItems == null) return this;
      return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        null);
    }
    List<StreamControlItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StreamControlWidgetElement#listItems() listItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of listItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStreamControlWidgetElement withListItems(Iterable<? extends StreamControlItemElement> elements) {
    if (this.listItems == elements) return this;
    List<StreamControlItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStreamControlWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.heading,
        this.subHeading,
        this.text,
        this.item,
        this.listHeading,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStreamControlWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStreamControlWidgetElement
        && equalsByValue((ImmutableStreamControlWidgetElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code heading}, {@code subHeading}, {@code text}, {@code item}, {@code listHeading}, {@code listItems}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + heading.hashCode();
    h += (h << 5) + Objects.hashCode(subHeading);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(item);
    h += (h << 5) + Objects.hashCode(listHeading);
    h += (h << 5) + Objects.hashCode(listItems);
    return h;
  }

  /**
   * Prints the immutable value {@code StreamControlWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StreamControlWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", heading=" + heading
        + ", subHeading=" + subHeading
        + ", text=" + text
        + ", item=" + item
        + ", listHeading=" + listHeading
        + ", listItems=" + listItems
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StreamControlWidgetElement", generator = "Immutables")
  public static final class Json
      extends StreamControlWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    String _heading;
    @JsonIgnore
    String _subHeading;
    @JsonIgnore
    String _text;
    @JsonIgnore
    StreamControlItemElement _item;
    @JsonIgnore
    String _listHeading;
    @JsonIgnore
    List<StreamControlItemElement> _listItems = null;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "heading")
    public void setHeading(String heading) {
      this._heading = heading;
    }
    @JsonProperty("subHeading")
    public void setSubHeading(String subHeading) {
      this._subHeading = subHeading;
    }
    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("item")
    public void setItem(StreamControlItemElement item) {
      this._item = item;
    }
    @JsonProperty("listHeading")
    public void setListHeading(String listHeading) {
      this._listHeading = listHeading;
    }
    @JsonProperty("listItems")
    public void setListItems(List<StreamControlItemElement> listItems) {
      this._listItems = listItems;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String heading() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public StreamControlItemElement item() { throw new UnsupportedOperationException(); }
    @Override
    public String listHeading() { throw new UnsupportedOperationException(); }
    @Override
    public List<StreamControlItemElement> listItems() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStreamControlWidgetElement fromJson(Json json) {
    Builder builder = ImmutableStreamControlWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._heading != null) {
      builder.heading(json._heading);
    }
    if (json._subHeading != null) {
      builder.subHeading(json._subHeading);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json._listHeading != null) {
      builder.listHeading(json._listHeading);
    }
    if (json._listItems != null) {
      builder.addAllListItems(json._listItems);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link StreamControlWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StreamControlWidgetElement instance
   */
  public static ImmutableStreamControlWidgetElement copyOf(StreamControlWidgetElement instance) {
    if (instance instanceof ImmutableStreamControlWidgetElement) {
      return (ImmutableStreamControlWidgetElement) instance;
    }
    return ImmutableStreamControlWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStreamControlWidgetElement ImmutableStreamControlWidgetElement}.
   * <pre>
   * ImmutableStreamControlWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link StreamControlWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // required {@link StreamControlWidgetElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link StreamControlWidgetElement#onViewed() onViewed} elements
   *    .heading(String) // required {@link StreamControlWidgetElement#heading() heading}
   *    .subHeading(String | null) // nullable {@link StreamControlWidgetElement#subHeading() subHeading}
   *    .text(String | null) // nullable {@link StreamControlWidgetElement#text() text}
   *    .item(StreamControlItemElement | null) // nullable {@link StreamControlWidgetElement#item() item}
   *    .listHeading(String | null) // nullable {@link StreamControlWidgetElement#listHeading() listHeading}
   *    .addListItems|addAllListItems(StreamControlItemElement) // {@link StreamControlWidgetElement#listItems() listItems} elements
   *    .build();
   * </pre>
   * @return A new ImmutableStreamControlWidgetElement builder
   */
  public static ImmutableStreamControlWidgetElement.Builder builder() {
    return new ImmutableStreamControlWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStreamControlWidgetElement ImmutableStreamControlWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StreamControlWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADING = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String heading;
    private String subHeading;
    private String text;
    private StreamControlItemElement item;
    private String listHeading;
    private List<StreamControlItemElement> listItems = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.StreamControlInterface.v1_0.StreamControlWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StreamControlWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof StreamControlWidgetElement) {
        StreamControlWidgetElement instance = (StreamControlWidgetElement) object;
        {
          List<StreamControlItemElement> listItemsValue = instance.listItems();
          if (listItemsValue != null) {
            addAllListItems(listItemsValue);
          }
        }
        {
          StreamControlItemElement itemValue = instance.item();
          if (itemValue != null) {
            item(itemValue);
          }
        }
        heading(instance.heading());
        {
          String listHeadingValue = instance.listHeading();
          if (listHeadingValue != null) {
            listHeading(listHeadingValue);
          }
        }
        {
          String subHeadingValue = instance.subHeading();
          if (subHeadingValue != null) {
            subHeading(subHeadingValue);
          }
        }
        widgetId(instance.widgetId());
        addAllOnViewed(instance.onViewed());
        {
          String textValue = instance.text();
          if (textValue != null) {
            text(textValue);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        bits |= 0x7L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link StreamControlWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link StreamControlWidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link StreamControlWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link StreamControlWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#heading() heading} attribute.
     * @param heading The value for heading 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "heading")
    public final Builder heading(String heading) {
      this.heading = Objects.requireNonNull(heading, "heading");
      initBits &= ~INIT_BIT_HEADING;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#subHeading() subHeading} attribute.
     * @param subHeading The value for subHeading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeading")
    public final Builder subHeading(String subHeading) {
      this.subHeading = subHeading;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#item() item} attribute.
     * @param item The value for item (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("item")
    public final Builder item(StreamControlItemElement item) {
      this.item = item;
      return this;
    }

    /**
     * Initializes the value for the {@link StreamControlWidgetElement#listHeading() listHeading} attribute.
     * @param listHeading The value for listHeading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("listHeading")
    public final Builder listHeading(String listHeading) {
      this.listHeading = listHeading;
      return this;
    }

    /**
     * Adds one element to {@link StreamControlWidgetElement#listItems() listItems} list.
     * @param element A listItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addListItems(StreamControlItemElement element) {
      if (this.listItems == null) {
        this.listItems = new ArrayList<StreamControlItemElement>();
      }
      this.listItems.add(Objects.requireNonNull(element, "listItems element"));
      return this;
    }

    /**
     * Adds elements to {@link StreamControlWidgetElement#listItems() listItems} list.
     * @param elements An array of listItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addListItems(StreamControlItemElement... elements) {
      if (this.listItems == null) {
        this.listItems = new ArrayList<StreamControlItemElement>();
      }
      for (StreamControlItemElement element : elements) {
        this.listItems.add(Objects.requireNonNull(element, "listItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link StreamControlWidgetElement#listItems() listItems} list.
     * @param elements An iterable of listItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("listItems")
    public final Builder listItems(Iterable<? extends StreamControlItemElement> elements) {
      if (elements == null) {
        this.listItems = null;
        return this;
      }
      this.listItems = new ArrayList<StreamControlItemElement>();
      return addAllListItems(elements);
    }

    /**
     * Adds elements to {@link StreamControlWidgetElement#listItems() listItems} list.
     * @param elements An iterable of listItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllListItems(Iterable<? extends StreamControlItemElement> elements) {
      Objects.requireNonNull(elements, "listItems element");
      if (this.listItems == null) {
        this.listItems = new ArrayList<StreamControlItemElement>();
      }
      for (StreamControlItemElement element : elements) {
        this.listItems.add(Objects.requireNonNull(element, "listItems element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableStreamControlWidgetElement ImmutableStreamControlWidgetElement}.
     * @return An immutable instance of StreamControlWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStreamControlWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStreamControlWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADING) != 0) attributes.add("heading");
      return "Cannot build StreamControlWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holds attribute values that are computed lazily from the supertype's accessors while an instance is being built.
   */
  @Generated(from = "StreamControlWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableStreamControlWidgetElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableStreamControlWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build StreamControlWidgetElement, attribute initializers form cycle " + attributes;
    }
  }
}
