package CoreInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link HeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHeaderElement.builder()}.
 */
@Generated(from = "HeaderElement", generator = "Immutables")
public final class ImmutableHeaderElement
	  extends HeaderElement {
  private final String accessibilityLabel;
  private final String name;
  private final String value;

  private ImmutableHeaderElement(
	  String accessibilityLabel,
	  String name,
	  String value) {
	this.accessibilityLabel = accessibilityLabel;
	this.name = name;
	this.value = value;
  }

  /**
   * User-friendly text description of the Element used for accessibility services.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
	return accessibilityLabel;
  }

  /**
   * The name for the value
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(required = true, value = "name")
  @Override
  public String name() {
	return name;
  }

  /**
   * Value to place in header
   * @return The value of the {@code value} attribute
   */
  @JsonProperty(required = true, value = "value")
  @Override
  public String value() {
	return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHeaderElement withAccessibilityLabel(String value) {
	if (Objects.equals(this.accessibilityLabel, value)) return this;
	return new ImmutableHeaderElement(value, this.name, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHeaderElement withName(String value) {
	String newValue = Objects.requireNonNull(value, "name");
	if (this.name.equals(newValue)) return this;
	return new ImmutableHeaderElement(this.accessibilityLabel, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HeaderElement#value() value} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHeaderElement withValue(String value) {
	String newValue = Objects.requireNonNull(value, "value");
	if (this.value.equals(newValue)) return this;
	return new ImmutableHeaderElement(this.accessibilityLabel, this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
	if (this == another) return true;
	return another instanceof ImmutableHeaderElement
		&& equalsByValue((ImmutableHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableHeaderElement another) {
	return Objects.equals(accessibilityLabel, another.accessibilityLabel)
		&& name.equals(another.name)
		&& value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code name}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
	int h = 5381;
	h += (h << 5) + Objects.hashCode(accessibilityLabel);
	h += (h << 5) + name.hashCode();
	h += (h << 5) + value.hashCode();
	return h;
  }

  /**
   * Prints the immutable value {@code HeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
	return "HeaderElement{"
		+ "accessibilityLabel=" + accessibilityLabel
		+ ", name=" + name
		+ ", value=" + value
		+ "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HeaderElement", generator = "Immutables")
  public static final class Json
	  extends HeaderElement {
	@JsonIgnore String _accessibilityLabel;
	@JsonIgnore String _name;
	@JsonIgnore String _value;

	@JsonProperty("accessibilityLabel")
	public void setAccessibilityLabel(String accessibilityLabel) {
	  this._accessibilityLabel = accessibilityLabel;
	}

	@JsonProperty(required = true, value = "name")
	public void setName(String name) {
	  this._name = name;
	}

	@JsonProperty(required = true, value = "value")
	public void setValue(String value) {
	  this._value = value;
	}

	@Override
	public String accessibilityLabel() { throw new UnsupportedOperationException(); }

	@Override
	public String name() { throw new UnsupportedOperationException(); }

	@Override
	public String value() { throw new UnsupportedOperationException(); }
  }

  /**
   * Construct a new immutable {@code HeaderElement} instance.
   * @param json A JSON-bind-able data structure
   * @return An immutable HeaderElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableHeaderElement fromJson(Json json) {
	Builder builder = builder();
	if (json._accessibilityLabel != null) {
	  builder.accessibilityLabel(json._accessibilityLabel);
	}
	if (json._name != null) {
	  builder.name(json._name);
	}
	if (json._value != null) {
	  builder.value(json._value);
	}
	return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HeaderElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>Use of this method is discouraged, prefer {@link #builder() builder} to create mutable instance,
   * since intermediate values are ofter incoherent and may lead to unexpected results.
   * @param instance The instance to copy
   * @return A copied immutable HeaderElement instance
   */
  public static ImmutableHeaderElement copyOf(HeaderElement instance) {
	if (instance instanceof ImmutableHeaderElement) {
	  return (ImmutableHeaderElement) instance;
	}
	return ImmutableHeaderElement.builder()
		.from(instance)
		.build();
  }

  /**
   * Creates a builder for {@link HeaderElement HeaderElement}.
   * <pre>
   * ImmutableHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HeaderElement#accessibilityLabel() accessibilityLabel}
   *    .name(String) // required {@link HeaderElement#name() name}
   *    .value(String) // required {@link HeaderElement#value() value}
   *    .build();
   * </pre>
   * @return A new HeaderElement builder
   */
  public static ImmutableHeaderElement.Builder builder() {
	return new ImmutableHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link HeaderElement HeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HeaderElement", generator = "Immutables")
  public static final class Builder {
	private static final long INIT_BIT_NAME = 0x1L;
	private static final long INIT_BIT_VALUE = 0x2L;
	private long initBits = 0x3L;

	private String accessibilityLabel;
	private String name;
	private String value;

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
	 * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
	 * Regular attribute values will be replaced with those from the given instance.
	 * Absent optional values will not replace present values.
	 * @param instance The instance from which to copy values
	 * @return {@code this} builder for use in a chained invocation
	 */
	public final Builder from(HeaderElement instance) {
	  Objects.requireNonNull(instance, "instance");
	  mergeInternal(instance);
	  return this;
	}

	private void mergeInternal(Object object) {
	  long bits = 0;
	  if (object instanceof Element) {
		Element instance = (Element) object;
		String accessibilityLabelValue = instance.accessibilityLabel();
		if (accessibilityLabelValue != null) {
		  accessibilityLabel(accessibilityLabelValue);
		}
		bits |= 0x1L;
	  }
	  if (object instanceof HeaderElement) {
		HeaderElement instance = (HeaderElement) object;
		name(instance.name());
		if ((bits & 0x1L) == 0) {
		  String accessibilityLabelValue = instance.accessibilityLabel();
		  if (accessibilityLabelValue != null) {
			accessibilityLabel(accessibilityLabelValue);
		  }
		}
		value(instance.value());
	  }
	}

	/**
	 * Initializes the value for the {@link HeaderElement#accessibilityLabel() accessibilityLabel} attribute.
	 * @param accessibilityLabel The value for accessibilityLabel (nullable)
	 * @return {@code this} builder for use in a chained invocation
	 */
	@JsonProperty("accessibilityLabel")
	public final Builder accessibilityLabel(String accessibilityLabel) {
	  this.accessibilityLabel = accessibilityLabel;
	  return this;
	}

	/**
	 * Initializes the value for the {@link HeaderElement#name() name} attribute.
	 * <p><em>This is a mandatory attribute.</em>
	 * @param name The value to be used (not null)
	 * @return {@code this} builder for use in a chained invocation
	 */
	@JsonProperty(required = true, value = "name")
	public final Builder name(String name) {
	  this.name = Objects.requireNonNull(name, "name");
	  initBits &= ~INIT_BIT_NAME;
	  return this;
	}

	/**
	 * Initializes the value for the {@link HeaderElement#value() value} attribute.
	 * <p><em>This is a mandatory attribute.</em>
	 * @param value The value to be used (not null)
	 * @return {@code this} builder for use in a chained invocation
	 */
	@JsonProperty(required = true, value = "value")
	public final Builder value(String value) {
	  this.value = Objects.requireNonNull(value, "value");
	  initBits &= ~INIT_BIT_VALUE;
	  return this;
	}

	/**
	 * Builds a new {@link HeaderElement HeaderElement}.
	 * @return An immutable instance of HeaderElement
	 * @throws IllegalStateException if any required attributes are missing
	 */
	public ImmutableHeaderElement build() {
	  if (initBits != 0) {
		throw new IllegalStateException(formatRequiredAttributesMessage());
	  }
	  return new ImmutableHeaderElement(accessibilityLabel, name, value);
	}

	private String formatRequiredAttributesMessage() {
	  List<String> attributes = new ArrayList<>();
	  if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
	  if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
	  return "Cannot build HeaderElement, some of required attributes are not set " + attributes;
	}
  }
}
