package StorageInterface.v1_0;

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

/**
 * Immutable implementation of {@link BatchSetValueInGroupMethod}.
 */
@Generated(from = "BatchSetValueInGroupMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBatchSetValueInGroupMethod<T>
		extends StorageInterface.v1_0.BatchSetValueInGroupMethod<T> {
	private final Queue queue;
	private final Boolean forced;
	private final String group;
	private final List<String> keys;
	private final List<T> values;

	private ImmutableBatchSetValueInGroupMethod(ImmutableBatchSetValueInGroupMethod.Builder<T> builder) {
		this.queue = builder.queue;
		this.group = builder.group;
		this.keys = createUnmodifiableList(true, builder.keys);
		this.values = createUnmodifiableList(true, builder.values);
		if (builder.forced != null) {
			this.forced = builder.forced;
		}
		else {
			this.forced = super.forced();
				Objects.requireNonNull(this.forced, "forced");
		}
	}

	private ImmutableBatchSetValueInGroupMethod(
			Queue queue,
			Boolean forced,
			String group,
			List<String> keys,
			List<T> values) {
		this.queue = queue;
		this.forced = forced;
		this.group = group;
		this.keys = keys;
		this.values = values;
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
		return forced;
	}

	/**
	 * The group name.
	 * @return The value of the {@code group} attribute
	 */
	@JsonProperty(required = true, value = "group")
	@Override
	public String group() {
		return group;
	}

	/**
	 * Keys to set the values for.
	 * @return The value of the {@code keys} attribute
	 */
	@JsonProperty("keys")
	@Override
	public List<String> keys() {
		return keys;
	}

	/**
	 * @return The value of the {@code values} attribute
	 */
	@JsonProperty("values")
	@Override
	public List<T> values() {
		return values;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BatchSetValueInGroupMethod#queue() queue} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for queue
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withQueue(Queue value) {
		if (this.queue == value) return this;
		Queue newValue = Objects.requireNonNull(value, "queue");
		return new ImmutableBatchSetValueInGroupMethod<>(newValue, this.forced, this.group, this.keys, this.values);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BatchSetValueInGroupMethod#forced() forced} attribute.
	 * A value strict check is applied to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for forced
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withForced(Boolean value) {
		Boolean newValue = Objects.requireNonNull(value, "forced");
		if (this.forced.equals(newValue)) return this;
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, newValue, this.group, this.keys, this.values);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BatchSetValueInGroupMethod#group() group} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for group
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withGroup(String value) {
		String newValue = Objects.requireNonNull(value, "group");
		if (this.group.equals(newValue)) return this;
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, this.forced, newValue, this.keys, this.values);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link BatchSetValueInGroupMethod#keys() keys}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withKeys(String... elements) {
		List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, this.forced, this.group, newValue, this.values);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link BatchSetValueInGroupMethod#keys() keys}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements An iterable of keys elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withKeys(Iterable<String> elements) {
		if (this.keys == elements) return this;
		List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, this.forced, this.group, newValue, this.values);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link BatchSetValueInGroupMethod#values() values}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	@SafeVarargs @SuppressWarnings("varargs")
	public final ImmutableBatchSetValueInGroupMethod<T> withValues(T... elements) {
		List<T> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, this.forced, this.group, this.keys, newValue);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link BatchSetValueInGroupMethod#values() values}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements An iterable of values elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBatchSetValueInGroupMethod<T> withValues(Iterable<? extends T> elements) {
		if (this.values == elements) return this;
		List<T> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableBatchSetValueInGroupMethod<>(this.queue, this.forced, this.group, this.keys, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBatchSetValueInGroupMethod} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableBatchSetValueInGroupMethod<?>
			&& equalsByValue((ImmutableBatchSetValueInGroupMethod<?>) another);
	}

	private boolean equalsByValue(ImmutableBatchSetValueInGroupMethod<?> another) {
		return queue.equals(another.queue)
			&& forced.equals(another.forced)
			&& group.equals(another.group)
			&& keys.equals(another.keys)
			&& values.equals(another.values);
	}

	/**
	 * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}, {@code keys}, {@code values}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + queue.hashCode();
		h += (h << 5) + forced.hashCode();
		h += (h << 5) + group.hashCode();
		h += (h << 5) + keys.hashCode();
		h += (h << 5) + values.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code BatchSetValueInGroupMethod} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "BatchSetValueInGroupMethod{"
			+ "queue=" + queue
			+ ", forced=" + forced
			+ ", group=" + group
			+ ", keys=" + keys
			+ ", values=" + values
			+ "}";
	}

	@Deprecated
	@JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
	@JsonDeserialize
	@Generated(from = "BatchSetValueInGroupMethod", generator = "Immutables")
	public static final class Json<T> extends StorageInterface.v1_0.BatchSetValueInGroupMethod<T> {
		@JsonIgnore
		Queue _queue;
		@JsonIgnore
		Boolean _forced;
		@JsonIgnore
		String _group;
		@JsonIgnore
		List<String> _keys = Collections.emptyList();
		@JsonIgnore
		List<T> _values = Collections.emptyList();
		@JsonProperty(required = true, value = "queue")
		public void setQueue(Queue queue) {
			this._queue = queue;
		}
		@JsonProperty("forced")
		public void setForced(Boolean forced) {
			this._forced = forced;
		}
		@JsonProperty(required = true, value = "group")
		public void setGroup(String group) {
			this._group = group;
		}
		@JsonProperty("keys")
		public void setKeys(List<String> keys) {
			this._keys = keys;
		}
		@JsonProperty("values")
		public void setValues(List<T> values) {
			this._values = values;
		}
		@Override
		public Queue queue() { throw new UnsupportedOperationException(); }
		@Override
		public Boolean forced() { throw new UnsupportedOperationException(); }
		@Override
		public String group() { throw new UnsupportedOperationException(); }
		@Override
		public List<String> keys() { throw new UnsupportedOperationException(); }
		@Override
		public List<T> values() { throw new UnsupportedOperationException(); }
	}

	/**
	 * Builds an instance from the JSON-bound data; only the attributes present in it are set.
	 * @param json The JSON-bound data
	 * @return An immutable instance of BatchSetValueInGroupMethod
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	public static <T> ImmutableBatchSetValueInGroupMethod<T> fromJson(Json<T> json) {
		ImmutableBatchSetValueInGroupMethod.Builder<T> builder = ImmutableBatchSetValueInGroupMethod.<T>builder();
		if (json._queue != null) {
			builder.queue(json._queue);
		}
		if (json._forced != null) {
			builder.forced(json._forced);
		}
		if (json._group != null) {
			builder.group(json._group);
		}
		if (json._keys != null) {
			builder.addAllKeys(json._keys);
		}
		if (json._values != null) {
			builder.addAllValues(json._values);
		}
		return builder.build();
	}

	/**
	 * Construct a modifiable Builder instance.
	 * @return A new Builder instance
	 */
	public static <T> ImmutableBatchSetValueInGroupMethod.Builder<T> builder() {
		return new ImmutableBatchSetValueInGroupMethod.Builder<>();
	}

	@Generated(from = "BatchSetValueInGroupMethod", generator = "Immutables")
	public static final class Builder<T> {
		private static final long INIT_BIT_QUEUE = 0x1L;
		private static final long INIT_BIT_GROUP = 0x2L;
		private long initBits = 0x3L;

		private Queue queue;
		private Boolean forced;
		private String group;
		private List<String> keys = new ArrayList<String>();
		private List<T> values = new ArrayList<T>();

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
		public final Builder<T> from(Method instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BatchSetValueInGroupMethod} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * Collection elements and entries will be added, not replaced.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> from(BatchSetValueInGroupMethod<T> instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
		}

		private void mergeInternal(Object object) {
			long bits = 0;
			if (object instanceof BatchSetValueInGroupMethod<?>) {
				@SuppressWarnings("unchecked")
				BatchSetValueInGroupMethod<T> instance = (BatchSetValueInGroupMethod<T>) object;
				forced(instance.forced());
				addAllKeys(instance.keys());
				queue(instance.queue());
				addAllValues(instance.values());
				group(instance.group());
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
		 * @param queue The value for the {@code queue} attribute
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(required = true, value = "queue")
		public final Builder<T> queue(Queue queue) {
			this.queue = Objects.requireNonNull(queue, "queue");
			initBits &= ~INIT_BIT_QUEUE;
			return this;
		}

		/**
		 * The group name.
		 * @param group The value for the {@code group} attribute
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(required = true, value = "group")
		public final Builder<T> group(String group) {
			this.group = Objects.requireNonNull(group, "group");
			initBits &= ~INIT_BIT_GROUP;
			return this;
		}

		/**
		 * @param forced The value for the {@code forced} attribute
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("forced")
		public final Builder<T> forced(Boolean forced) {
			this.forced = Objects.requireNonNull(forced, "forced");
			return this;
		}

		/**
		 * Adds one element to {@link BatchSetValueInGroupMethod#keys() keys} list.
		 * @param element A keys element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> addKeys(String element) {
			this.keys.add(Objects.requireNonNull(element, "keys element"));
			return this;
		}

		/**
		 * Adds elements to {@link BatchSetValueInGroupMethod#keys() keys} list.
		 * @param elements An array of keys elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> addKeys(String... elements) {
			for (String element : elements) {
				this.keys.add(Objects.requireNonNull(element, "keys element"));
			}
			return this;
		}


		/**
		 * Sets or replaces all elements for {@link BatchSetValueInGroupMethod#keys() keys} list.
		 * @param elements An iterable of keys elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("keys")
		public final Builder<T> keys(Iterable<String> elements) {
			this.keys.clear();
			return addAllKeys(elements);
		}

		/**
		 * Adds elements to {@link BatchSetValueInGroupMethod#keys() keys} list.
		 * @param elements An iterable of keys elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> addAllKeys(Iterable<String> elements) {
			for (String element : elements) {
				this.keys.add(Objects.requireNonNull(element, "keys element"));
			}
			return this;
		}

		/**
		 * Adds one element to {@link BatchSetValueInGroupMethod#values() values} list.
		 * @param element A values element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> addValues(T element) {
			this.values.add(Objects.requireNonNull(element, "values element"));
			return this;
		}

		/**
		 * Adds elements to {@link BatchSetValueInGroupMethod#values() values} list.
		 * @param elements An array of values elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@SafeVarargs @SuppressWarnings("varargs")
		public final Builder<T> addValues(T... elements) {
			for (T element : elements) {
				this.values.add(Objects.requireNonNull(element, "values element"));
			}
			return this;
		}


		/**
		 * Sets or replaces all elements for {@link BatchSetValueInGroupMethod#values() values} list.
		 * @param elements An iterable of values elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("values")
		public final Builder<T> values(Iterable<? extends T> elements) {
			this.values.clear();
			return addAllValues(elements);
		}

		/**
		 * Adds elements to {@link BatchSetValueInGroupMethod#values() values} list.
		 * @param elements An iterable of values elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder<T> addAllValues(Iterable<? extends T> elements) {
			for (T element : elements) {
				this.values.add(Objects.requireNonNull(element, "values element"));
			}
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBatchSetValueInGroupMethod ImmutableBatchSetValueInGroupMethod}.
		 * <p>
		 * This builder is left unchanged.
		 * @return An immutable instance of BatchSetValueInGroupMethod
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutableBatchSetValueInGroupMethod<T> build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBatchSetValueInGroupMethod<>(this);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
			if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
			return "Cannot build BatchSetValueInGroupMethod, some of required attributes are not set "
				+ attributes;
		}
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
	 * Creates an immutable copy of a {@link BatchSetValueInGroupMethod} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable BatchSetValueInGroupMethod instance
	 */
	public static <T> ImmutableBatchSetValueInGroupMethod<T> copyOf(BatchSetValueInGroupMethod<T> instance) {
		if (instance instanceof ImmutableBatchSetValueInGroupMethod<?>) {
			return (ImmutableBatchSetValueInGroupMethod<T>) instance;
		}
		return ImmutableBatchSetValueInGroupMethod.<T>builder()
			.from(instance)
			.build();
	}
}
