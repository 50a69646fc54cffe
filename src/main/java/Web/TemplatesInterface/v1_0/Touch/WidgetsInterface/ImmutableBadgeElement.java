package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "BadgeElement", generator = "Immutables")
public final class ImmutableBadgeElement extends BadgeElement
{

	private final String text;
	private final List<Method> onItemSelected;
	private final String accessibilityLabel;

	private ImmutableBadgeElement(final String accessibilityLabel,
								  final String text,
								  final List<Method> onItemSelected)
	{
		this.accessibilityLabel = accessibilityLabel;
		this.text = text;
		this.onItemSelected = onItemSelected;
	}

	private ImmutableBadgeElement(final Builder builder)
	{
		this.accessibilityLabel = builder.accessibilityLabel;
		this.text = builder.text;
		if (builder.onItemSelectedIsSet())
		{
			this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
		}
		else
		{
			this.onItemSelected = createUnmodifiableList(false,
														 createSafeList(super.onItemSelected(), true, false));
		}
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public static ImmutableBadgeElement copyOf(final BadgeElement instance)
	{
		if (instance instanceof ImmutableBadgeElement)
		{
			return (ImmutableBadgeElement) instance;
		}
		return ImmutableBadgeElement.builder()
									.from(instance)
									.build();
	}

	private static <T> List<T> createSafeList(final Iterable<? extends T> iterable,
											  final boolean checkNulls,
											  final boolean skipNulls)
	{
		ArrayList<T> list;
		if (iterable instanceof Collection<?>)
		{
			int size = ((Collection<?>) iterable).size();
			if (size == 0)
			{
				return Collections.emptyList();
			}
			list = new ArrayList<T>(size);
		}
		else
		{
			list = new ArrayList<T>();
		}
		for (T element : iterable)
		{
			if (skipNulls && (element == null))
			{
				continue;
			}
			if (checkNulls)
			{
				Objects.requireNonNull(element, "element");
			}
			list.add(element);
		}
		return list;
	}

	private static <T> List<T> createUnmodifiableList(final boolean clone,
													  final List<? extends T> list)
	{
		switch (list.size())
		{
			case 0:
			{
				return Collections.emptyList();
			}
			case 1:
			{
				return Collections.<T>singletonList(list.get(0));
			}
			default:
			{
				if (clone)
				{
					return Collections.unmodifiableList(new ArrayList<T>(list));
				}
				else
				{
					if (list instanceof ArrayList<?>)
					{
						((ArrayList<?>) list).trimToSize();
					}
					return Collections.unmodifiableList(list);
				}
			}
		}
	}

	private boolean equalsByValue(final ImmutableBadgeElement another)
	{
		return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) &&
			   this.text.equals(another.text) &&
			   this.onItemSelected.equals(another.onItemSelected);
	}

	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	@Deprecated
	public static ImmutableBadgeElement fromJson(final Json json)
	{
		Builder builder = ImmutableBadgeElement.builder();
		if (json._accessibilityLabel != null)
		{
			builder.accessibilityLabel(json._accessibilityLabel);
		}
		if (json._text != null)
		{
			builder.text(json._text);
		}
		if (json.onItemSelectedIsSet)
		{
			builder.addAllOnItemSelected(json._onItemSelected);
		}
		return builder.build();
	}

	@JsonProperty("accessibilityLabel")
	@Override
	public String accessibilityLabel()
	{
		return this.accessibilityLabel;
	}

	@Override
	public boolean equals(final Object another)
	{
		if (this == another)
		{
			return true;
		}
		return another instanceof ImmutableBadgeElement && this.equalsByValue((ImmutableBadgeElement) another);
	}

	@Override
	public int hashCode()
	{
		int h = 5381;
		h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
		h += (h << 5) + this.text.hashCode();
		h += (h << 5) + this.onItemSelected.hashCode();
		return h;
	}

	@JsonProperty("onItemSelected")
	@Override
	public List<Method> onItemSelected()
	{
		return this.onItemSelected;
	}

	@JsonProperty(value = "text", required = true)
	@Override
	public String text()
	{
		return this.text;
	}

	@Override
	public String toString()
	{
		return "BadgeElement{" +
			   "accessibilityLabel=" + this.accessibilityLabel +
			   ", text=" + this.text +
			   ", onItemSelected=" + this.onItemSelected +
			   "}";
	}

	public final ImmutableBadgeElement withAccessibilityLabel(final String value)
	{
		if (Objects.equals(this.accessibilityLabel, value))
		{
			return this;
		}
		return new ImmutableBadgeElement(value, this.text, this.onItemSelected);
	}

	public final ImmutableBadgeElement withOnItemSelected(final Method... elements)
	{
		final List<Method> newValue = createUnmodifiableList(false,
															 createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableBadgeElement(this.accessibilityLabel, this.text, newValue);
	}

	public final ImmutableBadgeElement withOnItemSelected(
			final Iterable<? extends Method> elements)
	{
		if (this.onItemSelected == elements)
		{
			return this;
		}
		final List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableBadgeElement(this.accessibilityLabel, this.text, newValue);
	}

	public final ImmutableBadgeElement withText(final String value)
	{
		final String newValue = Objects.requireNonNull(value, "text");
		if (this.text.equals(newValue))
		{
			return this;
		}
		return new ImmutableBadgeElement(this.accessibilityLabel, newValue, this.onItemSelected);
	}

	@Generated(from = "BadgeElement", generator = "Immutables")
	public static final class Builder
	{

		private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
		private static final long INIT_BIT_TEXT = 0x1L;
		private long optBits;
		private long initBits = 0x1L;
		private String accessibilityLabel;
		private String text;
		private List<Method> onItemSelected = new ArrayList<Method>();

		private Builder()
		{
		}

		private String formatRequiredAttributesMessage()
		{
			List<String> attributes = new ArrayList<String>();
			if ((this.initBits & INIT_BIT_TEXT) != 0)
			{
				attributes.add("text");
			}
			return "Cannot build BadgeElement, some of required attributes are not set " + attributes;
		}

		private void mergeInternal(final Object object)
		{
			long bitsToSet = 0;
			if (object instanceof BadgeElement)
			{
				BadgeElement instance = (BadgeElement) object;
				this.addAllOnItemSelected(instance.onItemSelected());
				String accessibilityLabel = instance.accessibilityLabel();
				if (accessibilityLabel != null)
				{
					this.accessibilityLabel(accessibilityLabel);
				}
				this.text(instance.text());
				bitsToSet |= INIT_BIT_TEXT;
			}
			if (object instanceof Element)
			{
				Element instance = (Element) object;
				if ((bitsToSet & INIT_BIT_TEXT) == 0)
				{
					String accessibilityLabel = instance.accessibilityLabel();
					if (accessibilityLabel != null)
					{
						this.accessibilityLabel(accessibilityLabel);
					}
				}
			}
		}

		private boolean onItemSelectedIsSet()
		{
			return (this.optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
		}

		@JsonProperty("accessibilityLabel")
		public final Builder accessibilityLabel(final String accessibilityLabel)
		{
			this.accessibilityLabel = accessibilityLabel;
			return this;
		}

		public final Builder addAllOnItemSelected(final Iterable<? extends Method> elements)
		{
			for (Method element : elements)
			{
				this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			}
			this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		public final Builder addOnItemSelected(final Method element)
		{
			this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		public final Builder addOnItemSelected(final Method... elements)
		{
			for (Method element : elements)
			{
				this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
			}
			this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
			return this;
		}

		public ImmutableBadgeElement build()
		{
			if (this.initBits != 0)
			{
				throw new IllegalStateException(this.formatRequiredAttributesMessage());
			}
			return new ImmutableBadgeElement(this);
		}

		public final Builder from(final BadgeElement instance)
		{
			Objects.requireNonNull(instance, "instance");
			this.mergeInternal(instance);
			return this;
		}

		public final Builder from(final Element instance)
		{
			Objects.requireNonNull(instance, "instance");
			this.mergeInternal(instance);
			return this;
		}

		@JsonProperty("onItemSelected")
		public final Builder onItemSelected(final Iterable<? extends Method> elements)
		{
			this.onItemSelected.clear();
			return this.addAllOnItemSelected(elements);
		}

		@JsonProperty(value = "text", required = true)
		public final Builder text(final String text)
		{
			this.text = Objects.requireNonNull(text, "text");
			this.initBits &= ~INIT_BIT_TEXT;
			return this;
		}
	}

	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	@JsonDeserialize
	@Deprecated
	@Generated(from = "BadgeElement", generator = "Immutables")
	public static final class Json extends BadgeElement
	{

		@JsonIgnore
		String _text;
		@JsonIgnore
		List<Method> _onItemSelected = Collections.emptyList();
		@JsonIgnore
		boolean onItemSelectedIsSet;
		@JsonIgnore
		String _accessibilityLabel;

		@Override
		public String accessibilityLabel()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public List<Method> onItemSelected()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String text()
		{
			throw new UnsupportedOperationException();
		}

		@JsonProperty("accessibilityLabel")
		public void setAccessibilityLabel(final String accessibilityLabel)
		{
			this._accessibilityLabel = accessibilityLabel;
		}

		@JsonProperty("onItemSelected")
		public void setOnItemSelected(final List<Method> onItemSelected)
		{
			this._onItemSelected = onItemSelected;
			this.onItemSelectedIsSet = onItemSelected != null;
		}

		@JsonProperty(value = "text", required = true)
		public void setText(final String text)
		{
			this._text = text;
		}
	}
}
