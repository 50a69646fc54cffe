package Remote.FindTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
		from = "PillNavigatorWidgetSeeMoreItemElement",
		generator = "Immutables")
@SuppressWarnings({
		"all"
})
public final class ImmutablePillNavigatorWidgetSeeMoreItemElement
		extends PillNavigatorWidgetSeeMoreItemElement {
	private final String accessibilityLabel;
	private final String icon;
	private final java.util.List<Method> onItemSelected;
	private final String text;

	private ImmutablePillNavigatorWidgetSeeMoreItemElement(
			String accessibilityLabel,
			String text,
			String icon,
			java.util.List<Method> onItemSelected) {
		this.accessibilityLabel = accessibilityLabel;
		this.text = text;
		this.icon = icon;
		this.onItemSelected = onItemSelected;
	}

	// Falls back to the default onItemSelected value when the builder never set it.
	private ImmutablePillNavigatorWidgetSeeMoreItemElement(Builder builder) {
		this.accessibilityLabel = builder.accessibilityLabel;
		this.text = builder.text;
		this.icon = builder.icon;
		this.onItemSelected = builder.onItemSelectedIsSet()
				? createUnmodifiableList(true, builder.onItemSelected)
				: createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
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
	 * @return The value of the {@code icon} attribute
	 */
	@JsonProperty("icon")
	@Override
	public String icon() {
		return icon;
	}

	/**
	 * @return The value of the {@code onItemSelected} attribute
	 */
	@JsonProperty("onItemSelected")
	@Override
	public java.util.List<Method> onItemSelected() {
		return onItemSelected;
	}

	/**
	 * @return The value of the {@code text} attribute
	 */
	@JsonProperty(required = true, value = "text")
	@Override
	public String text() {
		return text;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for accessibilityLabel (can be {@code null})
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePillNavigatorWidgetSeeMoreItemElement withAccessibilityLabel(String value) {
		if (Objects.equals(this.accessibilityLabel, value)) return this;
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetSeeMoreItemElement#text() text} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for text
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePillNavigatorWidgetSeeMoreItemElement withText(String value) {
		String newValue = Objects.requireNonNull(value, "text");
		if (this.text.equals(newValue)) return this;
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetSeeMoreItemElement#icon() icon} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for icon (can be {@code null})
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePillNavigatorWidgetSeeMoreItemElement withIcon(String value) {
		if (Objects.equals(this.icon, value)) return this;
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, value, this.onItemSelected);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
	 * @param elements The elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutablePillNavigatorWidgetSeeMoreItemElement withOnItemSelected(Method... elements) {
		java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
	}

	/**
	 * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
	 * A shallow reference equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * @param elements An iterable of onItemSelected elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutablePillNavigatorWidgetSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
		if (this.onItemSelected == elements) return this;
		java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutablePillNavigatorWidgetSeeMoreItemElement} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutablePillNavigatorWidgetSeeMoreItemElement
				&& equalsByValue((ImmutablePillNavigatorWidgetSeeMoreItemElement) another);
	}

	private boolean equalsByValue(ImmutablePillNavigatorWidgetSeeMoreItemElement another) {
		return Objects.equals(accessibilityLabel, another.accessibilityLabel)
				&& text.equals(another.text)
				&& Objects.equals(icon, another.icon)
				&& onItemSelected.equals(another.onItemSelected);
	}

	/**
	 * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code onItemSelected}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Objects.hashCode(accessibilityLabel);
		h += (h << 5) + text.hashCode();
		h += (h << 5) + Objects.hashCode(icon);
		h += (h << 5) + onItemSelected.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code PillNavigatorWidgetSeeMoreItemElement} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		String accessibilityLabel_s = accessibilityLabel;
		String text_s = text;
		String icon_s = icon;
		String onItemSelected_s = String.valueOf(onItemSelected);

		return "PillNavigatorWidgetSeeMoreItemElement{"
				+"accessibilityLabel=" + accessibilityLabel_s
				+", text=" + text_s
				+", icon=" + icon_s
				+", onItemSelected=" + onItemSelected_s
				+"}";
	}

	/**
	 * Creates an immutable copy of a {@link PillNavigatorWidgetSeeMoreItemElement} value.
	 * Changes done to the returned instance will not be reflected in the original value.
	 * For simple value types new stateless immutable copy will be created.
	 * @param instance The instance to copy
	 * @return A copied immutable PillNavigatorWidgetSeeMoreItemElement instance
	 */
	public static ImmutablePillNavigatorWidgetSeeMoreItemElement copyOf(PillNavigatorWidgetSeeMoreItemElement instance) {
		if (instance instanceof ImmutablePillNavigatorWidgetSeeMoreItemElement) {
			return (ImmutablePillNavigatorWidgetSeeMoreItemElement) instance;
		}
		return ImmutablePillNavigatorWidgetSeeMoreItemElement.builder()
				.from(instance)
				.build();
	}

	/**
	 * Builds instances of type {@link ImmutablePillNavigatorWidgetSeeMoreItemElement PillNavigatorWidgetSeeMoreItemElement}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(
			from = "PillNavigatorWidgetSeeMoreItemElement",
			generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_TEXT = 0x1L;
		private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
		private long initBits = 0x1L;
		private long optBits;

		private String accessibilityLabel;
		private String text;
		private String icon;
		private java.util.ArrayList<Method> onItemSelected = new java.util.ArrayList<Method>();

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
		 * Fill a builder with attribute values from the provided {@code PillNavigatorWidgetSeeMoreItemElement} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * Collection elements and entries will be added, not replaced.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PillNavigatorWidgetSeeMoreItemElement instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
		}

		private void mergeInternal(Object object) {
			long bits = 0;
			if (object instanceof PillNavigatorWidgetSeeMoreItemElement) {
				PillNavigatorWidgetSeeMoreItemElement instance = (PillNavigatorWidgetSeeMoreItemElement) object;
				String iconValue = instance.icon();
				if (iconValue != null) {
					icon(iconValue);
				}
				addAllOnItemSelected(instance.onItemSelected());
				text(instance.text());
				String accessibilityLabelValue = instance.accessibilityLabel();
				if (accessibilityLabelValue != null) {
					accessibilityLabel(accessibilityLabelValue);
				}
				bits |= 0x1L;
			}
			if (object instanceof Element) {
				Element instance = (Element) object;
				if ((bits & 0x1L) == 0) {
					String accessibilityLabelValue = instance.accessibilityLabel();
					if (accessibilityLabelValue != null) {
						accessibilityLabel(accessibilityLabelValue);
					}
				}
			}
		}

		/**
		 * Initializes the value for the {@link PillNavigatorWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
		 * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("accessibilityLabel")
		public final Builder accessibilityLabel(String accessibilityLabel) {
			this.accessibilityLabel = accessibilityLabel;
			return this;
		}

		/**
		 * Initializes the value for the {@link PillNavigatorWidgetSeeMoreItemElement#text() text} attribute.
		 * @param text The value for text 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(required = true, value = "text")
		public final Builder text(String text) {
			this.text = Objects.requireNonNull(text, "text");
			initBits &= ~INIT_BIT_TEXT;
			return this;
		}

		/**
		 * Initializes the value for the {@link PillNavigatorWidgetSeeMoreItemElement#icon() icon} attribute.
		 * @param icon The value for icon (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("icon")
		public final Builder icon(String icon) {
			this.icon = icon;
			return this;
		}

		private boolean onItemSelectedIsSet() {
			return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
		}

		/**
		 * Sets or replaces all elements for {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
		 * @param elements The elements to set
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("onItemSelected")
		public final Builder onItemSelected(Iterable<? extends Method> elements) {
			this.onItemSelected.clear();
			return addAllOnItemSelected(elements);
		}

		/**
		 * Adds one element to {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
		 * @param element A onItemSelected element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnItemSelected(Method element) {
			this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		/**
		 * Adds elements to {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
		 * @param elements An array of onItemSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnItemSelected(Method... elements) {
			for (Method element : elements) {
				this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			}
			optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		/**
		 * Adds elements to {@link PillNavigatorWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
		 * @param elements An iterable of onItemSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			}
			optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		/**
		 * Builds a new {@link ImmutablePillNavigatorWidgetSeeMoreItemElement PillNavigatorWidgetSeeMoreItemElement}.
		 * @return An immutable instance of PillNavigatorWidgetSeeMoreItemElement
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutablePillNavigatorWidgetSeeMoreItemElement build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutablePillNavigatorWidgetSeeMoreItemElement(this);
		}

		private String formatRequiredAttributesMessage() {
			java.util.List<String> attributes = new java.util.ArrayList<String>();
			if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
			return "Cannot build PillNavigatorWidgetSeeMoreItemElement, some of required attributes are not set " + attributes;
		}
	}

	private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
		java.util.ArrayList<T> list;
		if (iterable instanceof java.util.Collection<?>) {
			int size = ((java.util.Collection<?>) iterable).size();
			if (size == 0) return java.util.Collections.emptyList();
			list = new java.util.ArrayList<T>(size);
		} else {
			list = new java.util.ArrayList<T>();
		}
		for (T element : iterable) {
			if (skipNulls && element == null) continue;
			if (checkNulls) Objects.requireNonNull(element, "element");
			list.add(element);
		}
		return list;
	}

	private static <T> java.util.List<T> createUnmodifiableList(boolean clone, java.util.List<T> list) {
		switch(list.size()) {
		case 0: return java.util.Collections.emptyList();
		case 1: return java.util.Collections.singletonList(list.get(0));
		default:
			if (clone) {
				return java.util.Collections.unmodifiableList(new java.util.ArrayList<T>(list));
			} else {
				if (list instanceof java.util.ArrayList<?>) {
					((java.util.ArrayList<?>) list).trimToSize();
				}
				return java.util.Collections.unmodifiableList(list);
			}
		}
	}

	/**
	 * A builder creation method for immutable instances of {@link PillNavigatorWidgetSeeMoreItemElement PillNavigatorWidgetSeeMoreItemElement}.
	 * Use a builder to create and initialize instances
	 * of {@code ImmutablePillNavigatorWidgetSeeMoreItemElement ImmutablePillNavigatorWidgetSeeMoreItemElement}.
	 * @return A new immutable PillNavigatorWidgetSeeMoreItemElement builder
	 */
	public static ImmutablePillNavigatorWidgetSeeMoreItemElement.Builder builder() {
		return new ImmutablePillNavigatorWidgetSeeMoreItemElement.Builder();
	}

	/**
	 * Mutable JSON-bindable data structure used by {@link #fromJson(Json)}.
	 */
	@JsonDeserialize
	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	@Deprecated
	@Generated(
			from = "PillNavigatorWidgetSeeMoreItemElement",
			generator = "Immutables")
	public static final class Json extends PillNavigatorWidgetSeeMoreItemElement {
		@JsonIgnore
		String _accessibilityLabel;
		@JsonIgnore
		String _text;
		@JsonIgnore
		String _icon;
		@JsonIgnore
		boolean onItemSelectedIsSet;
		@JsonIgnore
		List<Method> _onItemSelected = Collections.emptyList();

		/**
		 * @param accessibilityLabel accessibilityLabel
		 */
		@JsonProperty("accessibilityLabel")
		public void setAccessibilityLabel(String accessibilityLabel) {
			this._accessibilityLabel = accessibilityLabel;
		}

		/**
		 * @param text text 
		 */
		@JsonProperty(required = true, value = "text")
		public void setText(String text) {
			this._text = text;
		}

		/**
		 * @param icon icon
		 */
		@JsonProperty("icon")
		public void setIcon(String icon) {
			this._icon = icon;
		}

		/**
		 * @param onItemSelected onItemSelected elements
		 */
		@JsonProperty("onItemSelected")
		public void setOnItemSelected(List<Method> onItemSelected) {
			this._onItemSelected = onItemSelected;
			this.onItemSelectedIsSet = onItemSelected != null;
		}

		@Override
		public String accessibilityLabel() { throw new UnsupportedOperationException(); }
		@Override
		public String text() { throw new UnsupportedOperationException(); }
		@Override
		public String icon() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
	}

	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable value type
	 * @deprecated Do not use this method, for use by JSON framework only
	 */
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	@Deprecated
	public static ImmutablePillNavigatorWidgetSeeMoreItemElement fromJson(Json json) {
		ImmutablePillNavigatorWidgetSeeMoreItemElement.Builder builder = ImmutablePillNavigatorWidgetSeeMoreItemElement.builder();
		if (json._accessibilityLabel != null) {
			builder.accessibilityLabel(json._accessibilityLabel);
		}
		if (json._text != null) {
			builder.text(json._text);
		}
		if (json._icon != null) {
			builder.icon(json._icon);
		}
		if (json.onItemSelectedIsSet) {
			builder.addAllOnItemSelected(json._onItemSelected);
		}
		return builder.build();
	}
}
