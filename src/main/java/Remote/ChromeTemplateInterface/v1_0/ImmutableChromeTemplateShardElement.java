package Remote.ChromeTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ChromeTemplateShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateShardElement
		extends ChromeTemplateShardElement {
	private final String accessibilityLabel;
	private final String text;
	private final Template create;
	private final Template createAndBind;

	private ImmutableChromeTemplateShardElement(
			String accessibilityLabel, 
			String text, 
			Template create, 
			Template createAndBind) {
		this.accessibilityLabel = accessibilityLabel;
		this.text = text;
		this.create = create;
		this.createAndBind = createAndBind;
	}

	/** @return The value of the {@code accessibilityLabel} attribute. */
	@Override
	@JsonProperty("accessibilityLabel")
	public String accessibilityLabel() {
		return accessibilityLabel;
	}

	/** create The template to create
	 * @return The value of the {@code create} attribute. */
	@Override
	@JsonProperty("create")
	public Template create() {
		return create;
	}

	/** createAndBind The template to create and bind
	 * @return The value of the {@code createAndBind} attribute. */
	@Override
	@JsonProperty("createAndBind")
	public Template createAndBind() {
		return createAndBind;
	}

	/** text The string representation of the Element.
	 * @return The value of the {@code text} attribute. */
	@Override
	@JsonProperty(value = "text", required = true)
	public String text() {
		return text;
	}

	/** Copy the current immutable object by setting a value for the {@link ChromeTemplateShardElement#accessibilityLabel() accessibilityLabel} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for accessibilityLabel (can be {@code null})
	 * @return A modified copy of the {@code this} object */

	public final ImmutableChromeTemplateShardElement withAccessibilityLabel(String value) {
		if (Objects.equals(this.accessibilityLabel, value)) {
			return this;
		}
		return new ImmutableChromeTemplateShardElement(value, this.text, this.create, this.createAndBind);
	}

	/** Copy the current immutable object by setting a value for the {@link ChromeTemplateShardElement#create() create} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for create (can be {@code null})
	 * @return A modified copy of the {@code this} object */

	public final ImmutableChromeTemplateShardElement withCreate(Template value) {
		if (this.create == value) {
			return this;
		}
		return new ImmutableChromeTemplateShardElement(this.accessibilityLabel, this.text, value, this.createAndBind);
	}

	/** Copy the current immutable object by setting a value for the {@link ChromeTemplateShardElement#createAndBind() createAndBind} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for createAndBind (can be {@code null})
	 * @return A modified copy of the {@code this} object */

	public final ImmutableChromeTemplateShardElement withCreateAndBind(Template value) {
		if (this.createAndBind == value) {
			return this;
		}
		return new ImmutableChromeTemplateShardElement(this.accessibilityLabel, this.text, this.create, value);
	}

	/** Copy the current immutable object by setting a value for the {@link ChromeTemplateShardElement#text() text} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for text
	 * @return A modified copy of the {@code this} object */

	public final ImmutableChromeTemplateShardElement withText(String value) {
		String newValue = Objects.requireNonNull(value, "text");
		if (this.text.equals(newValue)) {
			return this;
		}
		return new ImmutableChromeTemplateShardElement(this.accessibilityLabel, newValue, this.create, this.createAndBind);
	}

	/** This instance is equal to all instances of {@code ImmutableChromeTemplateShardElement} that have equal attribute values. */

	@Override
	public boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		return another instanceof ImmutableChromeTemplateShardElement
				&& equalsByValue((ImmutableChromeTemplateShardElement) another);
	}

	private boolean equalsByValue(ImmutableChromeTemplateShardElement another) {
		return Objects.equals(accessibilityLabel, another.accessibilityLabel)
				&& text.equals(another.text) && Objects.equals(create, another.create)
				&& Objects.equals(createAndBind, another.createAndBind);
	}

	/** Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code create}, {@code createAndBind}.
	 * @return hashCode int hash code */

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Objects.hashCode(accessibilityLabel);
		h += (h << 5) + text.hashCode();
		h += (h << 5) + Objects.hashCode(create);
		h += (h << 5) + Objects.hashCode(createAndBind);
		return h;
	}

	/** Prints the immutable value {@code ChromeTemplateShardElement} with attribute values.
	 * @return A string representation of the value */

	@Override
	public String toString() {
		return "ChromeTemplateShardElement{"
				+ "accessibilityLabel=" + accessibilityLabel
				+ ", text=" + text
				+ ", create=" + create
				+ ", createAndBind=" + createAndBind
				+ "}";
	}

	/** Deserializes a {@code Json} instances into value instance.
	 * To be used only by Jackson runtime.
	 * @deprecated for Jackson only
	 * @param json Instance of json DTO with same attributes
	 * @return Immutable value instance */
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)

	@Deprecated
	public static ImmutableChromeTemplateShardElement fromJson(Json json) {
		ImmutableChromeTemplateShardElement.Builder builder = ImmutableChromeTemplateShardElement.builder();
		if (json._accessibilityLabel != null) {
			builder.accessibilityLabel(json._accessibilityLabel);
		}
		if (json._text != null) {
			builder.text(json._text);
		}
		if (json._create != null) {
			builder.create(json._create);
		}
		if (json._createAndBind != null) {
			builder.createAndBind(json._createAndBind);
		}
		return builder.build();
	}

	/** Creates an immutable copy of a {@link ChromeTemplateShardElement} value.
	 * Returns the given instance itself if it is already immutable.
	 * @param instance The instance to copy
	 * @return A copied immutable ChromeTemplateShardElement instance */

	public static ImmutableChromeTemplateShardElement copyOf(ChromeTemplateShardElement instance) {
		if (instance instanceof ImmutableChromeTemplateShardElement) {
			return (ImmutableChromeTemplateShardElement) instance;
		}
		return ImmutableChromeTemplateShardElement.builder()
				.from(instance)
				.build();
	}

	/** Creates a builder for {@link ImmutableChromeTemplateShardElement ImmutableChromeTemplateShardElement}.
	 * <pre>
	 * ImmutableChromeTemplateShardElement.builder()
	 *    .accessibilityLabel(String | null) // nullable {@link ChromeTemplateShardElement#accessibilityLabel() accessibilityLabel}
	 *    .text(String) // required {@link ChromeTemplateShardElement#text() text}
	 *    .create(CoreInterface.v1_0.Template | null) // nullable {@link ChromeTemplateShardElement#create() create}
	 *    .createAndBind(CoreInterface.v1_0.Template | null) // nullable {@link ChromeTemplateShardElement#createAndBind() createAndBind}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableChromeTemplateShardElement builder */

	public static ImmutableChromeTemplateShardElement.Builder builder() {
		return new ImmutableChromeTemplateShardElement.Builder();
	}

	/** Data DTO used by the immutable object as its deserialization proxy.
	 */

	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	@JsonDeserialize
	@Deprecated
	@Generated(from = "ChromeTemplateShardElement", generator = "Immutables")
	public static final class Json
			extends ChromeTemplateShardElement {
		@JsonIgnore String _accessibilityLabel;
		@JsonIgnore String _text;
		@JsonIgnore Template _create;
		@JsonIgnore Template _createAndBind;
		@JsonProperty("accessibilityLabel")
		public void setAccessibilityLabel(String accessibilityLabel) {
			this._accessibilityLabel = accessibilityLabel;
		}
		@JsonProperty(value = "text", required = true)
		public void setText(String text) {
			this._text = text;
		}
		@JsonProperty("create")
		public void setCreate(Template create) {
			this._create = create;
		}
		@JsonProperty("createAndBind")
		public void setCreateAndBind(Template createAndBind) {
			this._createAndBind = createAndBind;
		}
		@Override
		public String accessibilityLabel() { throw new UnsupportedOperationException(); }
		@Override
		public String text() { throw new UnsupportedOperationException(); }
		@Override
		public Template create() { throw new UnsupportedOperationException(); }
		@Override
		public Template createAndBind() { throw new UnsupportedOperationException(); }
	}

	/** Builds instances of type {@link ImmutableChromeTemplateShardElement ImmutableChromeTemplateShardElement}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "ChromeTemplateShardElement", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_TEXT = 0x1L;
		private long initBits = 0x1L;

		private String accessibilityLabel;
		private String text;
		private Template create;
		private Template createAndBind;

		private Builder() {
		}

		/** Fill a builder with attribute values from the provided {@code Element} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation */
		public final Builder from(Element instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/** Fill a builder with attribute values from the provided {@code ChromeTemplateShardElement} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation */
		public final Builder from(ChromeTemplateShardElement instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			long bits = 0;
			if (object instanceof Element) {
				Element instance = (Element) object;
				String accessibilityLabel = instance.accessibilityLabel();
				if (accessibilityLabel != null) {
					accessibilityLabel(accessibilityLabel);
				}
				bits |= 0x1L;
			}
			if (object instanceof ChromeTemplateShardElement) {
				ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
				Template createAndBind = instance.createAndBind();
				if (createAndBind != null) {
					createAndBind(createAndBind);
				}
				if ((bits & 0x1L) == 0) {
					String accessibilityLabel = instance.accessibilityLabel();
					if (accessibilityLabel != null) {
						accessibilityLabel(accessibilityLabel);
					}
				}
				Template create = instance.create();
				if (create != null) {
					create(create);
				}
				text(instance.text());
			}
		}

		/** @param accessibilityLabel The value for {@link ChromeTemplateShardElement#accessibilityLabel() accessibilityLabel}
		 * @return {@code this} builder for use in a chained invocation */
		@JsonProperty("accessibilityLabel")
		public final Builder accessibilityLabel(String accessibilityLabel) {
			this.accessibilityLabel = accessibilityLabel;
			return this;
		}

		/** text The string representation of the Element.
		 * @param text The value for {@link ChromeTemplateShardElement#text() text} 
		 * @return {@code this} builder for use in a chained invocation */
		@JsonProperty(value = "text", required = true)
		public final Builder text(String text) {
			this.text = Objects.requireNonNull(text, "text");
			initBits &= ~INIT_BIT_TEXT;
			return this;
		}

		/** create The template to create 
		 * @param create The value for {@link ChromeTemplateShardElement#create() create} (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation */
		@JsonProperty("create")
		public final Builder create(Template create) {
			this.create = create;
			return this;
		}

		/** createAndBind The template to create and bind
		 * @param createAndBind The value for {@link ChromeTemplateShardElement#createAndBind() createAndBind} (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation */
		@JsonProperty("createAndBind")
		public final Builder createAndBind(Template createAndBind) {
			this.createAndBind = createAndBind;
			return this;
		}

		/** Builds a new {@link ImmutableChromeTemplateShardElement ImmutableChromeTemplateShardElement}.
		 * @throws IllegalStateException if any required attributes are missing
		 * @return An immutable instance of ChromeTemplateShardElement */
		public ImmutableChromeTemplateShardElement build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableChromeTemplateShardElement(accessibilityLabel, text, create, createAndBind);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
			return "Cannot build ChromeTemplateShardElement, some of required attributes are not set " + attributes;
		}
	}
}
