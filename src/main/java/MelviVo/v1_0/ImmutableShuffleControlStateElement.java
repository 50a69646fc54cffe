package MelviVo.v1_0;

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
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ShuffleControlStateElement", generator = "Immutables")
public final class ImmutableShuffleControlStateElement extends ShuffleControlStateElement {
	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;
	@SuppressWarnings("Immutable")
	private transient volatile InitShim initShim = new InitShim();

	private final String accessibilityLabel;
	private final State state;
	private final Map<State, String> descriptions;
	private final Map<State, String> altTexts;
	private final Boolean isDisabled;
	private final List<Method> onEnabledShuffleControlSelected;
	private final List<Method> onDisabledShuffleControlSelected;
	
	private ImmutableShuffleControlStateElement(Builder builder) {
		this.accessibilityLabel = builder.accessibilityLabel;
		this.state = builder.state;
		this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
		this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
		if (builder.isDisabled != null) {
			initShim.isDisabled(builder.isDisabled);
		}
		if (builder.onEnabledShuffleControlSelectedIsSet()) {
			initShim.onEnabledShuffleControlSelected(createUnmodifiableList(true, builder.onEnabledShuffleControlSelected));
		}
		if (builder.onDisabledShuffleControlSelectedIsSet()) {
			initShim.onDisabledShuffleControlSelected(createUnmodifiableList(true, builder.onDisabledShuffleControlSelected));
		}
		this.isDisabled = initShim.isDisabled();
		this.onEnabledShuffleControlSelected = initShim.onEnabledShuffleControlSelected();
		this.onDisabledShuffleControlSelected = initShim.onDisabledShuffleControlSelected();
		this.initShim = null;
	}
	
	private ImmutableShuffleControlStateElement(
		String accessibilityLabel,
		State state,
		Map<State, String> descriptions,
		Map<State, String> altTexts,
		Boolean isDisabled,
		List<Method> onEnabledShuffleControlSelected,
		List<Method> onDisabledShuffleControlSelected) {
		this.accessibilityLabel = accessibilityLabel;
		this.state = state;
		this.descriptions = descriptions;
		this.altTexts = altTexts;
		this.isDisabled = isDisabled;
		this.onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
		this.onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
		this.initShim = null;
	}
	
	@Generated(from = "ShuffleControlStateElement", generator = "Immutables")
	public final class InitShim {
		private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
		private Boolean isDisabled;
	
		public Boolean isDisabled() {
			if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
				isDisabledBuildStage = STAGE_INITIALIZING;
				this.isDisabled = ImmutableShuffleControlStateElement.super.isDisabled();
				this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
				isDisabledBuildStage = STAGE_INITIALIZED;
			}
			return this.isDisabled;
		}
	
		public void isDisabled(Boolean isDisabled) {
			this.isDisabled = isDisabled;
			isDisabledBuildStage = STAGE_INITIALIZED;
		}
		private byte onEnabledShuffleControlSelectedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onEnabledShuffleControlSelected;
	
		public List<Method> onEnabledShuffleControlSelected() {
			if (onEnabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onEnabledShuffleControlSelectedBuildStage == STAGE_UNINITIALIZED) {
				onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZING;
				this.onEnabledShuffleControlSelected = createUnmodifiableList(false, createSafeList(ImmutableShuffleControlStateElement.super.onEnabledShuffleControlSelected(), true, false));
				onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
			}
			return this.onEnabledShuffleControlSelected;
		}
	
		public void onEnabledShuffleControlSelected(List<Method> onEnabledShuffleControlSelected) {
			this.onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
			onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
		}
		private byte onDisabledShuffleControlSelectedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onDisabledShuffleControlSelected;
	
		public List<Method> onDisabledShuffleControlSelected() {
			if (onDisabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onDisabledShuffleControlSelectedBuildStage == STAGE_UNINITIALIZED) {
				onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZING;
				this.onDisabledShuffleControlSelected = createUnmodifiableList(false, createSafeList(ImmutableShuffleControlStateElement.super.onDisabledShuffleControlSelected(), true, false));
				onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
			}
			return this.onDisabledShuffleControlSelected;
		}
	
		public void onDisabledShuffleControlSelected(List<Method> onDisabledShuffleControlSelected) {
			this.onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
			onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
		}
	
		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
			if (onEnabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledShuffleControlSelected");
			if (onDisabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledShuffleControlSelected");
			return "Cannot build ShuffleControlStateElement, attribute initializers form cycle " + attributes;
		}
	}
	
	/**
	 * @return The value of the {@code state} attribute
	 */
	@JsonProperty(required = true, value = "state")
	@Override
	public State state() {
		return state;
	}
	
	/**
	 * @return The value of the {@code descriptions} attribute
	 */
	@JsonProperty("descriptions")
	@Override
	public Map<State, String> descriptions() {
		return descriptions;
	}
	
	/**
	 * @return The value of the {@code altTexts} attribute
	 */
	@JsonProperty("altTexts")
	@Override
	public Map<State, String> altTexts() {
		return altTexts;
	}
	
	/**
	 * @return The value of the {@code isDisabled} attribute
	 */
	@JsonProperty("isDisabled")
	@Override
	public Boolean isDisabled() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.isDisabled()
			: this.isDisabled;
	}
	
	/**
	 * @return The value of the {@code onEnabledShuffleControlSelected} attribute
	 */
	@JsonProperty("onEnabledShuffleControlSelected")
	@Override
	public List<Method> onEnabledShuffleControlSelected() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.onEnabledShuffleControlSelected()
			: this.onEnabledShuffleControlSelected;
	}
	
	/**
	 * @return The value of the {@code onDisabledShuffleControlSelected} attribute
	 */
	@JsonProperty("onDisabledShuffleControlSelected")
	@Override
	public List<Method> onDisabledShuffleControlSelected() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.onDisabledShuffleControlSelected()
			: this.onDisabledShuffleControlSelected;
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
	 * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#state() state} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for state
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withState(State value) {
		if (this.state == value) return this;
		State newValue = Objects.requireNonNull(value, "state");
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			newValue,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#descriptions() descriptions} map.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param entries The entries to be added to the descriptions map
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withDescriptions(Map<State, ? extends String> entries) {
		if (this.descriptions == entries) return this;
		Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			newValue,
			this.altTexts,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#altTexts() altTexts} map.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param entries The entries to be added to the altTexts map
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withAltTexts(Map<State, ? extends String> entries) {
		if (this.altTexts == entries) return this;
		Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			newValue,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#isDisabled() isDisabled} attribute.
	 * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for isDisabled
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withIsDisabled(Boolean value) {
		Boolean newValue = Objects.requireNonNull(value, "isDisabled");
		if (this.isDisabled.equals(newValue)) return this;
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			this.altTexts,
			newValue,
			this.onEnabledShuffleControlSelected,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
	 * @param elements An array of onEnabledShuffleControlSelected elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withOnEnabledShuffleControlSelected(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			newValue,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements An iterable of onEnabledShuffleControlSelected elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withOnEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
		if (this.onEnabledShuffleControlSelected == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			newValue,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
	 * @param elements An array of onDisabledShuffleControlSelected elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withOnDisabledShuffleControlSelected(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			newValue);
	}
	
	/**
	 * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param elements An iterable of onDisabledShuffleControlSelected elements to set
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withOnDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
		if (this.onDisabledShuffleControlSelected == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableShuffleControlStateElement(
			this.accessibilityLabel,
			this.state,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			newValue);
	}
	
	/**
	 * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for accessibilityLabel (can be {@code null})
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableShuffleControlStateElement withAccessibilityLabel(String value) {
		if (Objects.equals(this.accessibilityLabel, value)) return this;
		return new ImmutableShuffleControlStateElement(
			value,
			this.state,
			this.descriptions,
			this.altTexts,
			this.isDisabled,
			this.onEnabledShuffleControlSelected,
			this.onDisabledShuffleControlSelected);
	}
	
	/**
	 * This instance is equal to all instances of {@code ImmutableShuffleControlStateElement} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableShuffleControlStateElement
			&& equalsByValue((ImmutableShuffleControlStateElement) another);
	}
	
	private boolean equalsByValue(ImmutableShuffleControlStateElement another) {
		return Objects.equals(accessibilityLabel, another.accessibilityLabel)
			&& state.equals(another.state)
			&& descriptions.equals(another.descriptions)
			&& altTexts.equals(another.altTexts)
			&& isDisabled.equals(another.isDisabled)
			&& onEnabledShuffleControlSelected.equals(another.onEnabledShuffleControlSelected)
			&& onDisabledShuffleControlSelected.equals(another.onDisabledShuffleControlSelected);
	}
	
	/**
	 * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledShuffleControlSelected}, {@code onDisabledShuffleControlSelected}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Objects.hashCode(accessibilityLabel);
		h += (h << 5) + state.hashCode();
		h += (h << 5) + descriptions.hashCode();
		h += (h << 5) + altTexts.hashCode();
		h += (h << 5) + isDisabled.hashCode();
		h += (h << 5) + onEnabledShuffleControlSelected.hashCode();
		h += (h << 5) + onDisabledShuffleControlSelected.hashCode();
		return h;
	}
	
	/**
	 * Prints the immutable value {@code ShuffleControlStateElement} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ShuffleControlStateElement{"
			+ "accessibilityLabel=" + accessibilityLabel
			+ ", state=" + state
			+ ", descriptions=" + descriptions
			+ ", altTexts=" + altTexts
			+ ", isDisabled=" + isDisabled
			+ ", onEnabledShuffleControlSelected=" + onEnabledShuffleControlSelected
			+ ", onDisabledShuffleControlSelected=" + onDisabledShuffleControlSelected
			+ "}";
	}
	
	/**
	 * Utility type used to correctly read immutable object from JSON representation.
	 * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Generated(from = "ShuffleControlStateElement", generator = "Immutables")
	@Deprecated
	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	@JsonDeserialize
	public static final class Json extends ShuffleControlStateElement {
		@JsonIgnore
		String _accessibilityLabel;
		@JsonIgnore
		State _state;
		@JsonIgnore
		Map<State, String> _descriptions = Collections.emptyMap();
		@JsonIgnore
		Map<State, String> _altTexts = Collections.emptyMap();
		@JsonIgnore
		Boolean _isDisabled;
		@JsonIgnore
		List<Method> _onEnabledShuffleControlSelected = Collections.emptyList();
		@JsonIgnore
		List<Method> _onDisabledShuffleControlSelected = Collections.emptyList();
		@JsonIgnore
		boolean onEnabledShuffleControlSelectedIsSet;
		@JsonIgnore
		boolean onDisabledShuffleControlSelectedIsSet;
		@JsonProperty(required = true, value = "state")
		public void setState(State state) {
			this._state = state;
		}
		@JsonProperty("descriptions")
		public void setDescriptions(Map<State, String> descriptions) {
			this._descriptions = descriptions;
		}
		@JsonProperty("altTexts")
		public void setAltTexts(Map<State, String> altTexts) {
			this._altTexts = altTexts;
		}
		@JsonProperty("isDisabled")
		public void setIsDisabled(Boolean isDisabled) {
			this._isDisabled = isDisabled;
		}
		@JsonProperty("onEnabledShuffleControlSelected")
		public void setOnEnabledShuffleControlSelected(List<Method> onEnabledShuffleControlSelected) {
			this._onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
			this.onEnabledShuffleControlSelectedIsSet = onEnabledShuffleControlSelected != null;
		}
		@JsonProperty("onDisabledShuffleControlSelected")
		public void setOnDisabledShuffleControlSelected(List<Method> onDisabledShuffleControlSelected) {
			this._onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
			this.onDisabledShuffleControlSelectedIsSet = onDisabledShuffleControlSelected != null;
		}
		@JsonProperty("accessibilityLabel")
		public void setAccessibilityLabel(String accessibilityLabel) {
			this._accessibilityLabel = accessibilityLabel;
		}
		@Override
		public State state() { throw new UnsupportedOperationException(); }
		@Override
		public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
		@Override
		public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
		@Override
		public Boolean isDisabled() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onEnabledShuffleControlSelected() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onDisabledShuffleControlSelected() { throw new UnsupportedOperationException(); }
		@Override
		public String accessibilityLabel() { throw new UnsupportedOperationException(); }
	}
	
	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable value type
	 * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	public static ImmutableShuffleControlStateElement fromJson(Json json) {
		Builder builder = builder();
		if (json._state != null) {
			builder.state(json._state);
		}
		if (json._descriptions != null) {
			builder.putAllDescriptions(json._descriptions);
		}
		if (json._altTexts != null) {
			builder.putAllAltTexts(json._altTexts);
		}
		if (json._isDisabled != null) {
			builder.isDisabled(json._isDisabled);
		}
		if (json.onEnabledShuffleControlSelectedIsSet) {
			builder.addAllOnEnabledShuffleControlSelected(json._onEnabledShuffleControlSelected);
		}
		if (json.onDisabledShuffleControlSelectedIsSet) {
			builder.addAllOnDisabledShuffleControlSelected(json._onDisabledShuffleControlSelected);
		}
		if (json._accessibilityLabel != null) {
			builder.accessibilityLabel(json._accessibilityLabel);
		}
		return builder.build();
	}
	
	/**
	 * Creates an immutable copy of a {@link ShuffleControlStateElement} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ShuffleControlStateElement instance
	 */
	public static ImmutableShuffleControlStateElement copyOf(ShuffleControlStateElement instance) {
		if (instance instanceof ImmutableShuffleControlStateElement) {
			return (ImmutableShuffleControlStateElement) instance;
		}
		return ImmutableShuffleControlStateElement.builder()
			.from(instance)
			.build();
	}
	
	/**
	 * Creates a builder for {@link ImmutableShuffleControlStateElement ImmutableShuffleControlStateElement}.
	 * @return A new ImmutableShuffleControlStateElement builder
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Builds instances of type {@link ImmutableShuffleControlStateElement ImmutableShuffleControlStateElement}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "ShuffleControlStateElement", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_STATE = 0x1L;
		private static final long OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED = 0x1L;
		private static final long OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED = 0x2L;
		private long initBits = 0x1L;
		private long optBits;
		
		private State state;
		private EnumMap<State, String> descriptions = new EnumMap<>(State.class);
		private EnumMap<State, String> altTexts = new EnumMap<>(State.class);
		private Boolean isDisabled;
		private List<Method> onEnabledShuffleControlSelected = new ArrayList<Method>();
		private List<Method> onDisabledShuffleControlSelected = new ArrayList<Method>();
		private String accessibilityLabel;
		
		private Builder() {
		}
		
		/**
		 * Fill a builder with attribute values from the provided {@code Element} instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(Element instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
		}
		
		/**
		 * Fill a builder with attribute values from the provided {@code ShuffleControlStateElement} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * Collection elements and entries will be added, not replaced.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ShuffleControlStateElement instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return this;
		}
		
		private void mergeInternal(Object object) {
			long bits = 0;
			if (object instanceof ShuffleControlStateElement) {
				ShuffleControlStateElement instance = (ShuffleControlStateElement) object;
				addAllOnEnabledShuffleControlSelected(instance.onEnabledShuffleControlSelected());
				addAllOnDisabledShuffleControlSelected(instance.onDisabledShuffleControlSelected());
				putAllAltTexts(instance.altTexts());
				state(instance.state());
				isDisabled(instance.isDisabled());
				putAllDescriptions(instance.descriptions());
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
		 * Initializes the value for the {@link ShuffleControlStateElement#state() state} attribute.
		 * @param state The value for state 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(required = true, value = "state")
		public final Builder state(State state) {
			this.state = Objects.requireNonNull(state, "state");
			initBits &= ~INIT_BIT_STATE;
			return this;
		}
		
		/**
		 * Put one entry to the {@link ShuffleControlStateElement#descriptions() descriptions} map.
		 * @param key The key in the descriptions map
		 * @param value The associated value in the descriptions map
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putDescriptions(State key, String value) {
			this.descriptions.put(
				Objects.requireNonNull(key, "descriptions key"),
				Objects.requireNonNull(value, "descriptions value for key: " + key));
			return this;
		}
		
		/**
		 * Put one entry to the {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
		 * @param entry The key and value entry
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
			State k = entry.getKey();
			String v = entry.getValue();
			this.descriptions.put(
				Objects.requireNonNull(k, "descriptions key"),
				Objects.requireNonNull(v, "descriptions value for key: " + k));
			return this;
		}
		
		/**
		 * Sets or replaces all mappings from the specified map as entries for the {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
		 * @param entries The entries that will be added to the descriptions map
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("descriptions")
		public final Builder descriptions(Map<State, ? extends String> entries) {
			this.descriptions.clear();
			return putAllDescriptions(entries);
		}
		
		/**
		 * Put all mappings from the specified map as entries to {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
		 * @param entries The entries that will be added to the descriptions map
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
			for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
				State k = e.getKey();
				String v = e.getValue();
				this.descriptions.put(
					Objects.requireNonNull(k, "descriptions key"),
					Objects.requireNonNull(v, "descriptions value for key: " + k));
			}
			return this;
		}
		
		/**
		 * Put one entry to the {@link ShuffleControlStateElement#altTexts() altTexts} map.
		 * @param key The key in the altTexts map
		 * @param value The associated value in the altTexts map
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putAltTexts(State key, String value) {
			this.altTexts.put(
				Objects.requireNonNull(key, "altTexts key"),
				Objects.requireNonNull(value, "altTexts value for key: " + key));
			return this;
		}
		
		/**
		 * Put one entry to the {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
		 * @param entry The key and value entry
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
			State k = entry.getKey();
			String v = entry.getValue();
			this.altTexts.put(
				Objects.requireNonNull(k, "altTexts key"),
				Objects.requireNonNull(v, "altTexts value for key: " + k));
			return this;
		}
		
		/**
		 * Sets or replaces all mappings from the specified map as entries for the {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
		 * @param entries The entries that will be added to the altTexts map
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("altTexts")
		public final Builder altTexts(Map<State, ? extends String> entries) {
			this.altTexts.clear();
			return putAllAltTexts(entries);
		}
		
		/**
		 * Put all mappings from the specified map as entries to {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
		 * @param entries The entries that will be added to the altTexts map
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
			for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
				State k = e.getKey();
				String v = e.getValue();
				this.altTexts.put(
					Objects.requireNonNull(k, "altTexts key"),
					Objects.requireNonNull(v, "altTexts value for key: " + k));
			}
			return this;
		}
		
		/**
		 * Initializes the value for the {@link ShuffleControlStateElement#isDisabled() isDisabled} attribute.
		 * @param isDisabled The value for isDisabled 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("isDisabled")
		public final Builder isDisabled(Boolean isDisabled) {
			this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
			return this;
		}
		
		/**
		 * Adds one element to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
		 * @param element A onEnabledShuffleControlSelected element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnEnabledShuffleControlSelected(Method element) {
			this.onEnabledShuffleControlSelected.add(Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
			optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Adds elements to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
		 * @param elements An array of onEnabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnEnabledShuffleControlSelected(Method... elements) {
			for (Method element : elements) {
				this.onEnabledShuffleControlSelected.add(Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
			}
			optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Sets or replaces all elements for {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
		 * @param elements An iterable of onEnabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("onEnabledShuffleControlSelected")
		public final Builder onEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
			this.onEnabledShuffleControlSelected.clear();
			return addAllOnEnabledShuffleControlSelected(elements);
		}
		
		/**
		 * Adds elements to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
		 * @param elements An iterable of onEnabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addAllOnEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onEnabledShuffleControlSelected.add(Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
			}
			optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Adds one element to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
		 * @param element A onDisabledShuffleControlSelected element
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnDisabledShuffleControlSelected(Method element) {
			this.onDisabledShuffleControlSelected.add(Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
			optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Adds elements to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
		 * @param elements An array of onDisabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addOnDisabledShuffleControlSelected(Method... elements) {
			for (Method element : elements) {
				this.onDisabledShuffleControlSelected.add(Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
			}
			optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Sets or replaces all elements for {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
		 * @param elements An iterable of onDisabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("onDisabledShuffleControlSelected")
		public final Builder onDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
			this.onDisabledShuffleControlSelected.clear();
			return addAllOnDisabledShuffleControlSelected(elements);
		}
		
		/**
		 * Adds elements to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
		 * @param elements An iterable of onDisabledShuffleControlSelected elements
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder addAllOnDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onDisabledShuffleControlSelected.add(Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
			}
			optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
			return this;
		}
		
		/**
		 * Initializes the value for the {@link ShuffleControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
		 * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("accessibilityLabel")
		public final Builder accessibilityLabel(String accessibilityLabel) {
			this.accessibilityLabel = accessibilityLabel;
			return this;
		}
		
		/**
		 * Builds a new {@link ImmutableShuffleControlStateElement ImmutableShuffleControlStateElement}.
		 * @return An immutable instance of ShuffleControlStateElement
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableShuffleControlStateElement build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableShuffleControlStateElement(this);
		}
		
		private boolean onEnabledShuffleControlSelectedIsSet() {
			return (optBits & OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED) != 0;
		}
		
		private boolean onDisabledShuffleControlSelectedIsSet() {
			return (optBits & OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED) != 0;
		}
		
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
			return "Cannot build ShuffleControlStateElement, some of required attributes are not set " + attributes;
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
	
	private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
		switch (map.size()) {
			case 0: return Collections.emptyMap();
			default: {
				EnumMap<K, V> newMap = new EnumMap<>(map);
				if (checkNulls || skipNulls) {
					for (Iterator<? extends V> i = map.values().iterator(); i.hasNext(); ) {
						V v = i.next();
						if (checkNulls) {
							Objects.requireNonNull(v, "value");
						} else if (skipNulls && v == null) {
							i.remove();
						}
					}
				}
				return Collections.unmodifiableMap(newMap);
			}
		}
	}
	
	private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
		switch (list.size()) {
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
}
