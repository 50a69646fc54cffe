package Remote.ArtistDetailTemplateInterface.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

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

@Generated(from = "AddWidgetsToArtistDetailMethod", generator = "Immutables")
public final class ImmutableAddWidgetsToArtistDetailMethod extends AddWidgetsToArtistDetailMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final List<WidgetElement> widgets;
  private final int insertPosition;
  
  private ImmutableAddWidgetsToArtistDetailMethod(ImmutableAddWidgetsToArtistDetailMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.widgetsIsSet()) {
      initShim.widgets(createUnmodifiableList(true, builder.widgets));
    }
    if (builder.insertPositionIsSet()) {
      initShim.insertPosition(builder.insertPosition);
    }
    this.forced = initShim.forced();
    this.widgets = initShim.widgets();
    this.insertPosition = initShim.insertPosition();
    this.initShim = null;
  }
  
  private ImmutableAddWidgetsToArtistDetailMethod(
      Queue queue,
      Boolean forced,
      List<WidgetElement> widgets,
      int insertPosition) {
    this.queue = queue;
    this.forced = forced;
    this.widgets = widgets;
    this.insertPosition = insertPosition;
    this.initShim = null;
  }
  
  @Generated(from = "AddWidgetsToArtistDetailMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }
    
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;
    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddWidgetsToArtistDetailMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }
    
    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    
    private byte widgetsBuildStage = STAGE_UNINITIALIZED;
    private List<WidgetElement> widgets;
    public List<WidgetElement> widgets() {
      if (widgetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetsBuildStage == STAGE_UNINITIALIZED) {
        widgetsBuildStage = STAGE_INITIALIZING;
        this.widgets = createUnmodifiableList(false, createSafeList(ImmutableAddWidgetsToArtistDetailMethod.super.widgets(), true, false));
        widgetsBuildStage = STAGE_INITIALIZED;
      }
      return this.widgets;
    }
    
    public void widgets(List<WidgetElement> widgets) {
      this.widgets = widgets;
      widgetsBuildStage = STAGE_INITIALIZED;
    }
    
    private byte insertPositionBuildStage = STAGE_UNINITIALIZED;
    private int insertPosition;
    public int insertPosition() {
      if (insertPositionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (insertPositionBuildStage == STAGE_UNINITIALIZED) {
        insertPositionBuildStage = STAGE_INITIALIZING;
        this.insertPosition = ImmutableAddWidgetsToArtistDetailMethod.super.insertPosition();
        insertPositionBuildStage = STAGE_INITIALIZED;
      }
      return this.insertPosition;
    }
    
    public void insertPosition(int insertPosition) {
      this.insertPosition = insertPosition;
      insertPositionBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (widgetsBuildStage == STAGE_INITIALIZING) attributes.add("widgets");
      if (insertPositionBuildStage == STAGE_INITIALIZING) attributes.add("insertPosition");
      return "Cannot build AddWidgetsToArtistDetailMethod, attribute initializers form cycle " + attributes;
    }
  }
  
  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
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
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgets()
        : this.widgets;
  }
  
  /**
   * @return The value of the {@code insertPosition} attribute
   */
  @JsonProperty("insertPosition")
  @Override
  public int insertPosition() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.insertPosition()
        : this.insertPosition;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AddWidgetsToArtistDetailMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAddWidgetsToArtistDetailMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddWidgetsToArtistDetailMethod(newValue, this.forced, this.widgets, this.insertPosition);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AddWidgetsToArtistDetailMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAddWidgetsToArtistDetailMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddWidgetsToArtistDetailMethod(this.queue, newValue, this.widgets, this.insertPosition);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToArtistDetailMethod#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToArtistDetailMethod withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddWidgetsToArtistDetailMethod(this.queue, this.forced, newValue, this.insertPosition);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToArtistDetailMethod#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToArtistDetailMethod withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddWidgetsToArtistDetailMethod(this.queue, this.forced, newValue, this.insertPosition);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link AddWidgetsToArtistDetailMethod#insertPosition() insertPosition} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for insertPosition
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAddWidgetsToArtistDetailMethod withInsertPosition(int value) {
    if (this.insertPosition == value) return this;
    return new ImmutableAddWidgetsToArtistDetailMethod(this.queue, this.forced, this.widgets, value);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableAddWidgetsToArtistDetailMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddWidgetsToArtistDetailMethod
        && equalsByValue((ImmutableAddWidgetsToArtistDetailMethod) another);
  }
  
  private boolean equalsByValue(ImmutableAddWidgetsToArtistDetailMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && widgets.equals(another.widgets)
        && insertPosition == another.insertPosition;
  }
  
  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgets}, {@code insertPosition}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + insertPosition;
    return h;
  }
  
  /**
   * Prints the immutable value {@code AddWidgetsToArtistDetailMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddWidgetsToArtistDetailMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widgets=" + widgets
        + ", insertPosition=" + insertPosition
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
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AddWidgetsToArtistDetailMethod", generator = "Immutables")
  public static final class Json extends AddWidgetsToArtistDetailMethod {
    @JsonIgnore
    Queue queue;
    @JsonIgnore
    Boolean forced;
    @JsonIgnore
    List<WidgetElement> widgets = Collections.emptyList();
    @JsonIgnore
    boolean widgetsIsSet;
    @JsonIgnore
    int insertPosition;
    @JsonIgnore
    boolean insertPositionIsSet;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this.widgets = widgets;
      this.widgetsIsSet = widgets != null;
    }
    @JsonProperty("insertPosition")
    public void setInsertPosition(int insertPosition) {
      this.insertPosition = insertPosition;
      this.insertPositionIsSet = true;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public int insertPosition() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of AddWidgetsToArtistDetailMethod
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAddWidgetsToArtistDetailMethod fromJson(Json json) {
    ImmutableAddWidgetsToArtistDetailMethod.Builder builder = ImmutableAddWidgetsToArtistDetailMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.widgetsIsSet) {
      builder.addAllWidgets(json.widgets);
    }
    if (json.insertPositionIsSet) {
      builder.insertPosition(json.insertPosition);
    }
    return builder.build();
  }
  
  /**
   * Creates an immutable copy of a {@link AddWidgetsToArtistDetailMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddWidgetsToArtistDetailMethod instance
   */
  public static ImmutableAddWidgetsToArtistDetailMethod copyOf(AddWidgetsToArtistDetailMethod instance) {
    if (instance instanceof ImmutableAddWidgetsToArtistDetailMethod) {
      return (ImmutableAddWidgetsToArtistDetailMethod) instance;
    }
    return ImmutableAddWidgetsToArtistDetailMethod.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableAddWidgetsToArtistDetailMethod ImmutableAddWidgetsToArtistDetailMethod}.
   * <pre>
   * ImmutableAddWidgetsToArtistDetailMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddWidgetsToArtistDetailMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddWidgetsToArtistDetailMethod#forced() forced}
   *    .addAllWidgets(Iterable&lt;Remote.GalleryTemplateInterface.v3_0.WidgetElement&gt; | WidgetElement...) // {@link AddWidgetsToArtistDetailMethod#widgets() widgets} elements
   *    .insertPosition(int) // optional {@link AddWidgetsToArtistDetailMethod#insertPosition() insertPosition}
   *    .build();
   * </pre>
   * @return A new ImmutableAddWidgetsToArtistDetailMethod builder
   */
  public static ImmutableAddWidgetsToArtistDetailMethod.Builder builder() {
    return new ImmutableAddWidgetsToArtistDetailMethod.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableAddWidgetsToArtistDetailMethod ImmutableAddWidgetsToArtistDetailMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddWidgetsToArtistDetailMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_WIDGETS = 0x1L;
    private static final long OPT_BIT_INSERT_POSITION = 0x2L;
    private long initBits = 0x1L;
    private long optBits;
    
    private Queue queue;
    private Boolean forced;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private int insertPosition;
    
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
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code AddWidgetsToArtistDetailMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddWidgetsToArtistDetailMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof AddWidgetsToArtistDetailMethod) {
        AddWidgetsToArtistDetailMethod instance = (AddWidgetsToArtistDetailMethod) object;
        addAllWidgets(instance.widgets());
        insertPosition(instance.insertPosition());
        forced(instance.forced());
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
          bits |= 0x2L;
        }
      }
    }
    
    /**
     * Initializes the value for the {@link AddWidgetsToArtistDetailMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AddWidgetsToArtistDetailMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }
    
    /**
     * Adds one element to {@link AddWidgetsToArtistDetailMethod#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }
    
    /**
     * Adds elements to {@link AddWidgetsToArtistDetailMethod#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link AddWidgetsToArtistDetailMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }
    
    /**
     * Adds elements to {@link AddWidgetsToArtistDetailMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      optBits |= OPT_BIT_WIDGETS;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AddWidgetsToArtistDetailMethod#insertPosition() insertPosition} attribute.
     * @param insertPosition The value for insertPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("insertPosition")
    public final Builder insertPosition(int insertPosition) {
      this.insertPosition = insertPosition;
      optBits |= OPT_BIT_INSERT_POSITION;
      return this;
    }
    
    private boolean widgetsIsSet() {
      return (optBits & OPT_BIT_WIDGETS) != 0;
    }
    
    private boolean insertPositionIsSet() {
      return (optBits & OPT_BIT_INSERT_POSITION) != 0;
    }
    
    /**
     * Builds a new {@link ImmutableAddWidgetsToArtistDetailMethod ImmutableAddWidgetsToArtistDetailMethod}.
     * @return An immutable instance of AddWidgetsToArtistDetailMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAddWidgetsToArtistDetailMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddWidgetsToArtistDetailMethod(this);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build AddWidgetsToArtistDetailMethod, some of required attributes are not set " + attributes;
    }
  }
}
