package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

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

@Generated(from = "ReplaceHorizontalItemsInWidgetMethod", generator = "Immutables")
public final class ImmutableReplaceHorizontalItemsInWidgetMethod
	extends ReplaceHorizontalItemsInWidgetMethod
{
	private static final byte STAGE_INITIALIZED = 1;	
	private static final byte STAGE_INITIALIZING = -1;	
	private static final byte STAGE_UNINITIALIZED = 0;	
	private transient volatile InitShim initShim = new InitShim();
	
	@Generated(from = "ReplaceHorizontalItemsInWidgetMethod", generator = "Immutables")
	public final class InitShim
	{
		private InitShim() {
		}
		
		private byte forcedBuildStage = STAGE_UNINITIALIZED;
		private Boolean forced;
		
		public Boolean forced() {
			if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (forcedBuildStage == STAGE_UNINITIALIZED) {
				forcedBuildStage = STAGE_INITIALIZING;
				this.forced = Objects.requireNonNull(ImmutableReplaceHorizontalItemsInWidgetMethod.super.forced(), "forced");
				forcedBuildStage = STAGE_INITIALIZED;
			}
			return this.forced;
		}
		
		public void forced(Boolean forced) {
			this.forced = forced;
			forcedBuildStage = STAGE_INITIALIZED;
		}
		private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onEndOfWidget;
		
		public List<Method> onEndOfWidget() {
			if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
				onEndOfWidgetBuildStage = STAGE_INITIALIZING;
				this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableReplaceHorizontalItemsInWidgetMethod.super.onEndOfWidget(), true, false));
				onEndOfWidgetBuildStage = STAGE_INITIALIZED;
			}
			return this.onEndOfWidget;
		}
		
		public void onEndOfWidget(List<Method> onEndOfWidget) {
			this.onEndOfWidget = onEndOfWidget;
			onEndOfWidgetBuildStage = STAGE_INITIALIZED;
		}
		private byte onViewedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onViewed;
		
		public List<Method> onViewed() {
			if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onViewedBuildStage == STAGE_UNINITIALIZED) {
				onViewedBuildStage = STAGE_INITIALIZING;
				this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableReplaceHorizontalItemsInWidgetMethod.super.onViewed(), true, false));
				onViewedBuildStage = STAGE_INITIALIZED;
			}
			return this.onViewed;
		}
		
		public void onViewed(List<Method> onViewed) {
			this.onViewed = onViewed;
			onViewedBuildStage = STAGE_INITIALIZED;
		}
		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
			if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
			if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
			return "Cannot build ReplaceHorizontalItemsInWidgetMethod, attribute initializers form cycle " + attributes;
		}
	}
	
	private final Queue queue;
	private final Boolean forced;
	private final List<HorizontalItemElement> items;
	private final String widgetId;
	private final List<Method> onEndOfWidget;
	private final List<Method> onViewed;
	
	private ImmutableReplaceHorizontalItemsInWidgetMethod(Builder builder) {
		this.items = createUnmodifiableList(true, builder.items);
		this.queue = builder.queue;
		this.widgetId = builder.widgetId;
		if (builder.forced != null) {
			initShim.forced(builder.forced);
		}
		if (builder.onEndOfWidgetIsSet()) {
			initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
		}
		if (builder.onViewedIsSet()) {
			initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
		}
		this.forced = initShim.forced();
		this.onEndOfWidget = initShim.onEndOfWidget();
		this.onViewed = initShim.onViewed();
		this.initShim = null;
	}
	
	private ImmutableReplaceHorizontalItemsInWidgetMethod(Queue queue, Boolean forced, List<HorizontalItemElement> items, String widgetId, List<Method> onEndOfWidget, List<Method> onViewed) {
		this.queue = queue;
		this.forced = forced;
		this.items = items;
		this.widgetId = widgetId;
		this.onEndOfWidget = onEndOfWidget;
		this.onViewed = onViewed;
		this.initShim = null;
	}
	
	private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
		ArrayList<T> list;
		if (iterable instanceof Collection<?>) {
			int size = ((Collection<?>) iterable).size();
			if (size == 0) return Collections.emptyList();
			list = new ArrayList<>(size);
		}
		else {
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
			}
			else {
				if (list instanceof ArrayList<?>) {
					((ArrayList<?>) list).trimToSize();
				}
				return Collections.unmodifiableList(list);
			}
		}
	}
	
	/**
	 * @return The value of the {@code queue} attribute
	 */
	@Override
	@JsonProperty(required = true, value = "queue")
	public Queue queue() {
		return queue;
	}
	
	/**
	 * @return The value of the {@code forced} attribute
	 */
	@Override
	@JsonProperty("forced")
	public Boolean forced() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.forced()
			: this.forced;
	}
	
	/**
	 * @return The value of the {@code items} attribute
	 */
	@Override
	@JsonProperty("items")
	public List<HorizontalItemElement> items() {
		return items;
	}
	
	/**
	 * @return The value of the {@code widgetId} attribute
	 */
	@Override
	@JsonProperty(required = true, value = "widgetId")
	public String widgetId() {
		return widgetId;
	}
	
	/**
	 * @return The value of the {@code onEndOfWidget} attribute
	 */
	@Override
	@JsonProperty("onEndOfWidget")
	public List<Method> onEndOfWidget() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.onEndOfWidget()
			: this.onEndOfWidget;
	}
	
	/**
	 * @return The value of the {@code onViewed} attribute
	 */
	@Override
	@JsonProperty("onViewed")
	public List<Method> onViewed() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.onViewed()
			: this.onViewed;
	}
	
	/**
	 * Copy the current immutable object by setting a value for the {@link ReplaceHorizontalItemsInWidgetMethod#queue() queue} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for queue
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withQueue(Queue value) {
		if (this.queue == value) return this;
		Queue newValue = Objects.requireNonNull(value, "queue");
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(newValue, this.forced, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object by setting a value for the {@link ReplaceHorizontalItemsInWidgetMethod#forced() forced} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for forced
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withForced(Boolean value) {
		Boolean newValue = Objects.requireNonNull(value, "forced");
		if (this.forced.equals(newValue)) return this;
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, newValue, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#items() items}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withItems(Iterable<? extends HorizontalItemElement> elements) {
		if (this.items == elements) return this;
		List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#items() items}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withItems(HorizontalItemElement... elements) {
		List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object by setting a value for the {@link ReplaceHorizontalItemsInWidgetMethod#widgetId() widgetId} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for widgetId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withWidgetId(String value) {
		String newValue = Objects.requireNonNull(value, "widgetId");
		if (this.widgetId.equals(newValue)) return this;
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, this.items, newValue, this.onEndOfWidget, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
		if (this.onEndOfWidget == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withOnEndOfWidget(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withOnViewed(Iterable<? extends Method> elements) {
		if (this.onViewed == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableReplaceHorizontalItemsInWidgetMethod withOnViewed(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableReplaceHorizontalItemsInWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
	}
	
	/**
	 * This instance is equal to all instances of {@code ImmutableReplaceHorizontalItemsInWidgetMethod} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableReplaceHorizontalItemsInWidgetMethod
			&& equalsByValue((ImmutableReplaceHorizontalItemsInWidgetMethod) another);
	}
	
	private boolean equalsByValue(ImmutableReplaceHorizontalItemsInWidgetMethod another) {
		return queue.equals(another.queue)
			&& forced.equals(another.forced)
			&& items.equals(another.items)
			&& widgetId.equals(another.widgetId)
			&& onEndOfWidget.equals(another.onEndOfWidget)
			&& onViewed.equals(another.onViewed);
	}
	
	/**
	 * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code widgetId}, {@code onEndOfWidget}, {@code onViewed}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + queue.hashCode();
		h += (h << 5) + forced.hashCode();
		h += (h << 5) + items.hashCode();
		h += (h << 5) + widgetId.hashCode();
		h += (h << 5) + onEndOfWidget.hashCode();
		h += (h << 5) + onViewed.hashCode();
		return h;
	}
	
	/**
	 * Prints the immutable value {@code ReplaceHorizontalItemsInWidgetMethod} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ReplaceHorizontalItemsInWidgetMethod{queue=" + queue
			+ ", forced=" + forced
			+ ", items=" + items
			+ ", widgetId=" + widgetId
			+ ", onEndOfWidget=" + onEndOfWidget
			+ ", onViewed=" + onViewed
			+ "}";
	}
	
	/**
	 * Utility type used to read the immutable object from its JSON representation.
	 * @deprecated Exists only for the Jackson binding, do not use it directly
	 */
	@Generated(from = "ReplaceHorizontalItemsInWidgetMethod", generator = "Immutables")
	@Deprecated
	@JsonDeserialize
	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	public static final class Json extends ReplaceHorizontalItemsInWidgetMethod
	{
		@JsonIgnore
		Queue _queue;
		@JsonIgnore
		Boolean _forced;
		@JsonIgnore
		List<HorizontalItemElement> _items = Collections.emptyList();
		@JsonIgnore
		String _widgetId;
		@JsonIgnore
		List<Method> _onEndOfWidget = Collections.emptyList();
		@JsonIgnore
		boolean onEndOfWidgetIsSet;
		@JsonIgnore
		List<Method> _onViewed = Collections.emptyList();
		@JsonIgnore
		boolean onViewedIsSet;
		
		@JsonProperty(required = true, value = "queue")
		public void setQueue(Queue queue) {
			this._queue = queue;
		}
		
		@JsonProperty("forced")
		public void setForced(Boolean forced) {
			this._forced = forced;
		}
		
		@JsonProperty("items")
		public void setItems(List<HorizontalItemElement> items) {
			this._items = items;
		}
		
		@JsonProperty(required = true, value = "widgetId")
		public void setWidgetId(String widgetId) {
			this._widgetId = widgetId;
		}
		
		@JsonProperty("onEndOfWidget")
		public void setOnEndOfWidget(List<Method> onEndOfWidget) {
			this._onEndOfWidget = onEndOfWidget;
			this.onEndOfWidgetIsSet = onEndOfWidget != null;
		}
		
		@JsonProperty("onViewed")
		public void setOnViewed(List<Method> onViewed) {
			this._onViewed = onViewed;
			this.onViewedIsSet = onViewed != null;
		}
		
		@Override
		public Queue queue() { throw new UnsupportedOperationException(); }
		@Override
		public Boolean forced() { throw new UnsupportedOperationException(); }
		@Override
		public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
		@Override
		public String widgetId() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onViewed() { throw new UnsupportedOperationException(); }
	}
	
	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable value type
	 * @deprecated Used by the Jackson binding only
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	public static ImmutableReplaceHorizontalItemsInWidgetMethod fromJson(Json json) {
		ImmutableReplaceHorizontalItemsInWidgetMethod.Builder builder = ImmutableReplaceHorizontalItemsInWidgetMethod.builder();
		if (json._queue != null) {
			builder.queue(json._queue);
		}
		if (json._forced != null) {
			builder.forced(json._forced);
		}
		if (json._items != null) {
			builder.addAllItems(json._items);
		}
		if (json._widgetId != null) {
			builder.widgetId(json._widgetId);
		}
		if (json.onEndOfWidgetIsSet) {
			builder.addAllOnEndOfWidget(json._onEndOfWidget);
		}
		if (json.onViewedIsSet) {
			builder.addAllOnViewed(json._onViewed);
		}
		return builder.build();
	}
	
	/**
	 * Creates an immutable copy of a {@link ReplaceHorizontalItemsInWidgetMethod} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ReplaceHorizontalItemsInWidgetMethod instance
	 */
	public static ImmutableReplaceHorizontalItemsInWidgetMethod copyOf(ReplaceHorizontalItemsInWidgetMethod instance) {
		if (instance instanceof ImmutableReplaceHorizontalItemsInWidgetMethod) {
			return (ImmutableReplaceHorizontalItemsInWidgetMethod) instance;
		}
		return ImmutableReplaceHorizontalItemsInWidgetMethod.builder()
			.from(instance)
			.build();
	}
	
	/**
	 * Creates a builder for {@link ImmutableReplaceHorizontalItemsInWidgetMethod ImmutableReplaceHorizontalItemsInWidgetMethod}.
	 * <pre>
	 * ImmutableReplaceHorizontalItemsInWidgetMethod.builder()
	 *    .queue(CoreInterface.v1_0.Queue) // required {@link ReplaceHorizontalItemsInWidgetMethod#queue() queue}
	 *    .forced(Boolean) // optional {@link ReplaceHorizontalItemsInWidgetMethod#forced() forced}
	 *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement) // {@link ReplaceHorizontalItemsInWidgetMethod#items() items} elements
	 *    .widgetId(String) // required {@link ReplaceHorizontalItemsInWidgetMethod#widgetId() widgetId}
	 *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget} elements
	 *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed} elements
	 *    .build();
	 * </pre>
	 * @return A new ImmutableReplaceHorizontalItemsInWidgetMethod builder
	 */
	public static ImmutableReplaceHorizontalItemsInWidgetMethod.Builder builder() {
		return new ImmutableReplaceHorizontalItemsInWidgetMethod.Builder();
	}
	
	/**
	 * Builds instances of type {@link ImmutableReplaceHorizontalItemsInWidgetMethod ImmutableReplaceHorizontalItemsInWidgetMethod}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "ReplaceHorizontalItemsInWidgetMethod", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_QUEUE = 0x1L;
		private static final long INIT_BIT_WIDGET_ID = 0x2L;
		private static final long OPT_BIT_ON_END_OF_WIDGET = 0x1L;
		private static final long OPT_BIT_ON_VIEWED = 0x2L;
		private long initBits = 0x3L;
		private long optBits;
		
		private Queue queue;
		private Boolean forced;
		private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
		private String widgetId;
		private List<Method> onEndOfWidget = new ArrayList<Method>();
		private List<Method> onViewed = new ArrayList<Method>();
		
		private Builder() {
		}
		
		/**
		 * Fill a builder with attribute values from the provided {@code ReplaceHorizontalItemsInWidgetMethod} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * Collection elements and entries will be added, not replaced.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ReplaceHorizontalItemsInWidgetMethod instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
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
		
		private void mergeInternal(Object object) {
			long bits = 0;
			if (object instanceof ReplaceHorizontalItemsInWidgetMethod) {
				ReplaceHorizontalItemsInWidgetMethod instance = (ReplaceHorizontalItemsInWidgetMethod) object;
				addAllOnEndOfWidget(instance.onEndOfWidget());
				addAllOnViewed(instance.onViewed());
				addAllItems(instance.items());
				forced(instance.forced());
				widgetId(instance.widgetId());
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
		 * Initializes the value for the {@link ReplaceHorizontalItemsInWidgetMethod#queue() queue} attribute.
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
		 * Initializes the value for the {@link ReplaceHorizontalItemsInWidgetMethod#forced() forced} attribute.
		 * @param forced The value for forced 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("forced")
		public final Builder forced(Boolean forced) {
			this.forced = Objects.requireNonNull(forced, "forced");
			return this;
		}
		
		/**
		 * Adds one element to {@link ReplaceHorizontalItemsInWidgetMethod#items() items} list.
		 * @param element A items element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addItems(HorizontalItemElement element) {
			this.items.add(Objects.requireNonNull(element, "items element"));
			return this;
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#items() items} list.
		 * @param elements An array of items elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addItems(HorizontalItemElement... elements) {
			for (HorizontalItemElement element : elements) {
				this.items.add(Objects.requireNonNull(element, "items element"));
			}
			return this;
		}
		
		/**
		 * Sets or replaces all elements for {@link ReplaceHorizontalItemsInWidgetMethod#items() items} list.
		 * @param elements An iterable of items elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("items")
		public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
			this.items.clear();
			return addAllItems(elements);
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#items() items} list.
		 * @param elements An iterable of items elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
			for (HorizontalItemElement element : elements) {
				this.items.add(Objects.requireNonNull(element, "items element"));
			}
			return this;
		}
		
		/**
		 * Initializes the value for the {@link ReplaceHorizontalItemsInWidgetMethod#widgetId() widgetId} attribute.
		 * @param widgetId The value for widgetId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(required = true, value = "widgetId")
		public final Builder widgetId(String widgetId) {
			this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
			initBits &= ~INIT_BIT_WIDGET_ID;
			return this;
		}
		
		/**
		 * Adds one element to {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget} list.
		 * @param element A onEndOfWidget element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnEndOfWidget(Method element) {
			this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
			optBits |= OPT_BIT_ON_END_OF_WIDGET;
			return this;
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget} list.
		 * @param elements An array of onEndOfWidget elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnEndOfWidget(Method... elements) {
			for (Method element : elements) {
				this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
			}
			optBits |= OPT_BIT_ON_END_OF_WIDGET;
			return this;
		}
		
		/**
		 * Sets or replaces all elements for {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget} list.
		 * @param elements An iterable of onEndOfWidget elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("onEndOfWidget")
		public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
			this.onEndOfWidget.clear();
			return addAllOnEndOfWidget(elements);
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#onEndOfWidget() onEndOfWidget} list.
		 * @param elements An iterable of onEndOfWidget elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
			}
			optBits |= OPT_BIT_ON_END_OF_WIDGET;
			return this;
		}
		
		private boolean onEndOfWidgetIsSet() {
			return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
		}
		
		/**
		 * Adds one element to {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed} list.
		 * @param element A onViewed element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnViewed(Method element) {
			this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
			optBits |= OPT_BIT_ON_VIEWED;
			return this;
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed} list.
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
		 * Sets or replaces all elements for {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed} list.
		 * @param elements An iterable of onViewed elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("onViewed")
		public final Builder onViewed(Iterable<? extends Method> elements) {
			this.onViewed.clear();
			return addAllOnViewed(elements);
		}
		
		/**
		 * Adds elements to {@link ReplaceHorizontalItemsInWidgetMethod#onViewed() onViewed} list.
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
		
		private boolean onViewedIsSet() {
			return (optBits & OPT_BIT_ON_VIEWED) != 0;
		}
		
		/**
		 * Builds a new {@link ImmutableReplaceHorizontalItemsInWidgetMethod ImmutableReplaceHorizontalItemsInWidgetMethod}.
		 * @return An immutable instance of ReplaceHorizontalItemsInWidgetMethod
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableReplaceHorizontalItemsInWidgetMethod build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableReplaceHorizontalItemsInWidgetMethod(this);
		}
		
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
			if ((initBits & INIT_BIT_WIDGET_ID) != 0) attributes.add("widgetId");
			return "Cannot build ReplaceHorizontalItemsInWidgetMethod, some of required attributes are not set " + attributes;
		}
	}
}
