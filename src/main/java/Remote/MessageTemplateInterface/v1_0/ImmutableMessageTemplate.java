package Remote.MessageTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

@Generated(from = "MessageTemplate", generator = "Immutables")
public final class ImmutableMessageTemplate extends MessageTemplate {
	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;
	private transient volatile InitShim initShim = new InitShim();
	private final String id;
	private final String message;
	private final String header;
	private final String headerIcon;
	private final String subMessage;
	private final String image;
	private final String backgroundImage;
	private final List<Method> onCreated;
	private final List<Method> onBound;
	private final List<Method> onViewed;
	private final List<Method> onFirstViewed;
	private final List<Method> onInteraction;
	private final List<Method> onLeave;
	private final List<Method> onBackPressed;
	private final List<Method> onRefresh;
	private final TemplateLaunchMode launchMode;
	private final Long cacheSeconds;
	private final List<MessageSubItemElement> subItems;

	private ImmutableMessageTemplate(
			String id,
			List<Method> onCreated,
			List<Method> onBound,
			List<Method> onViewed,
			List<Method> onFirstViewed,
			List<Method> onInteraction,
			List<Method> onLeave,
			List<Method> onBackPressed,
			List<Method> onRefresh,
			TemplateLaunchMode launchMode,
			Long cacheSeconds,
			String message,
			String header,
			String headerIcon,
			String subMessage,
			String image,
			String backgroundImage,
			List<MessageSubItemElement> subItems) {
		this.id = id;
		this.onCreated = onCreated;
		this.onBound = onBound;
		this.onViewed = onViewed;
		this.onFirstViewed = onFirstViewed;
		this.onInteraction = onInteraction;
		this.onLeave = onLeave;
		this.onBackPressed = onBackPressed;
		this.onRefresh = onRefresh;
		this.launchMode = launchMode;
		this.cacheSeconds = cacheSeconds;
		this.message = message;
		this.header = header;
		this.headerIcon = headerIcon;
		this.subMessage = subMessage;
		this.image = image;
		this.backgroundImage = backgroundImage;
		this.subItems = subItems;
		this.initShim = null;
	}

	private ImmutableMessageTemplate(ImmutableMessageTemplate.Builder builder) {
		this.id = builder.id;
		this.message = builder.message;
		this.header = builder.header;
		this.headerIcon = builder.headerIcon;
		this.subMessage = builder.subMessage;
		this.image = builder.image;
		this.backgroundImage = builder.backgroundImage;
		this.subItems = builder.subItems == null ? null : createUnmodifiableList(true, builder.subItems);
		if (builder.onCreatedIsSet()) {
			initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
		}
		if (builder.onBoundIsSet()) {
			initShim.onBound(createUnmodifiableList(true, builder.onBound));
		}
		if (builder.onViewedIsSet()) {
			initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
		}
		if (builder.onFirstViewedIsSet()) {
			initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
		}
		if (builder.onInteractionIsSet()) {
			initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
		}
		if (builder.onLeaveIsSet()) {
			initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
		}
		if (builder.onBackPressedIsSet()) {
			initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
		}
		if (builder.onRefreshIsSet()) {
			initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
		}
		if (builder.launchMode != null) {
			initShim.launchMode(builder.launchMode);
		}
		if (builder.cacheSeconds != null) {
			initShim.cacheSeconds(builder.cacheSeconds);
		}
		this.onCreated = initShim.onCreated();
		this.onBound = initShim.onBound();
		this.onViewed = initShim.onViewed();
		this.onFirstViewed = initShim.onFirstViewed();
		this.onInteraction = initShim.onInteraction();
		this.onLeave = initShim.onLeave();
		this.onBackPressed = initShim.onBackPressed();
		this.onRefresh = initShim.onRefresh();
		this.launchMode = initShim.launchMode();
		this.cacheSeconds = initShim.cacheSeconds();
		this.initShim = null;
	}

	@JsonProperty("id")
	@Override
	public String id() {
		return id;
	}

	@JsonProperty("onCreated")
	@Override
	public List<Method> onCreated() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onCreated()
				: this.onCreated;
	}

	@JsonProperty("onBound")
	@Override
	public List<Method> onBound() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onBound()
				: this.onBound;
	}

	@JsonProperty("onViewed")
	@Override
	public List<Method> onViewed() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onViewed()
				: this.onViewed;
	}

	@JsonProperty("onFirstViewed")
	@Override
	public List<Method> onFirstViewed() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onFirstViewed()
				: this.onFirstViewed;
	}

	@JsonProperty("onInteraction")
	@Override
	public List<Method> onInteraction() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onInteraction()
				: this.onInteraction;
	}

	@JsonProperty("onLeave")
	@Override
	public List<Method> onLeave() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onLeave()
				: this.onLeave;
	}

	@JsonProperty("onBackPressed")
	@Override
	public List<Method> onBackPressed() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onBackPressed()
				: this.onBackPressed;
	}

	@JsonProperty("onRefresh")
	@Override
	public List<Method> onRefresh() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.onRefresh()
				: this.onRefresh;
	}

	@JsonProperty("launchMode")
	@Override
	public TemplateLaunchMode launchMode() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.launchMode()
				: this.launchMode;
	}

	@JsonProperty("cacheSeconds")
	@Override
	public Long cacheSeconds() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.cacheSeconds()
				: this.cacheSeconds;
	}

	@JsonProperty(required = true, value = "message")
	@Override
	public String message() {
		return message;
	}

	@JsonProperty("header")
	@Override
	public String header() {
		return header;
	}

	@JsonProperty("headerIcon")
	@Override
	public String headerIcon() {
		return headerIcon;
	}

	@JsonProperty("subMessage")
	@Override
	public String subMessage() {
		return subMessage;
	}

	@JsonProperty("image")
	@Override
	public String image() {
		return image;
	}

	@JsonProperty("backgroundImage")
	@Override
	public String backgroundImage() {
		return backgroundImage;
	}

	@JsonProperty("subItems")
	@Override
	public List<MessageSubItemElement> subItems() {
		return subItems;
	}

	public final ImmutableMessageTemplate withId(String value) {
		if (Objects.equals(this.id, value)) return this;
		return new ImmutableMessageTemplate(
				value,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnCreated(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				newValue,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnCreated(Iterable<? extends Method> elements) {
		if (this.onCreated == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				newValue,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnBound(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				newValue,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnBound(Iterable<? extends Method> elements) {
		if (this.onBound == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				newValue,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnViewed(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				newValue,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnViewed(Iterable<? extends Method> elements) {
		if (this.onViewed == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				newValue,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnFirstViewed(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				newValue,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
		if (this.onFirstViewed == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				newValue,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnInteraction(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				newValue,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnInteraction(Iterable<? extends Method> elements) {
		if (this.onInteraction == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				newValue,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnLeave(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				newValue,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnLeave(Iterable<? extends Method> elements) {
		if (this.onLeave == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				newValue,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnBackPressed(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				newValue,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnBackPressed(Iterable<? extends Method> elements) {
		if (this.onBackPressed == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				newValue,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnRefresh(Method... elements) {
		List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				newValue,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withOnRefresh(Iterable<? extends Method> elements) {
		if (this.onRefresh == elements) return this;
		List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				newValue,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withLaunchMode(TemplateLaunchMode value) {
		TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
		if (this.launchMode == newValue) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				newValue,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withCacheSeconds(Long value) {
		Long newValue = Objects.requireNonNull(value, "cacheSeconds");
		if (this.cacheSeconds.equals(newValue)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				newValue,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withMessage(String value) {
		String newValue = Objects.requireNonNull(value, "message");
		if (this.message.equals(newValue)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				newValue,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withHeader(String value) {
		if (Objects.equals(this.header, value)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				value,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withHeaderIcon(String value) {
		if (Objects.equals(this.headerIcon, value)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				value,
				this.subMessage,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withSubMessage(String value) {
		if (Objects.equals(this.subMessage, value)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				value,
				this.image,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withImage(String value) {
		if (Objects.equals(this.image, value)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				value,
				this.backgroundImage,
				this.subItems);
	}

	public final ImmutableMessageTemplate withBackgroundImage(String value) {
		if (Objects.equals(this.backgroundImage, value)) return this;
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				value,
				this.subItems);
	}

	public final ImmutableMessageTemplate withSubItems(MessageSubItemElement... elements) {
		if (elements == null) {
			if (this.subItems == null) return this;
			return new ImmutableMessageTemplate(
					this.id,
					this.onCreated,
					this.onBound,
					this.onViewed,
					this.onFirstViewed,
					this.onInteraction,
					this.onLeave,
					this.onBackPressed,
					this.onRefresh,
					this.launchMode,
					this.cacheSeconds,
					this.message,
					this.header,
					this.headerIcon,
					this.subMessage,
					this.image,
					this.backgroundImage,
					null);
		}
		List<MessageSubItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				newValue);
	}

	public final ImmutableMessageTemplate withSubItems(Iterable<? extends MessageSubItemElement> elements) {
		if (this.subItems == elements) return this;
		List<MessageSubItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
		return new ImmutableMessageTemplate(
				this.id,
				this.onCreated,
				this.onBound,
				this.onViewed,
				this.onFirstViewed,
				this.onInteraction,
				this.onLeave,
				this.onBackPressed,
				this.onRefresh,
				this.launchMode,
				this.cacheSeconds,
				this.message,
				this.header,
				this.headerIcon,
				this.subMessage,
				this.image,
				this.backgroundImage,
				newValue);
	}

	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableMessageTemplate
				&& equalsByValue((ImmutableMessageTemplate) another);
	}

	private boolean equalsByValue(ImmutableMessageTemplate another) {
		return Objects.equals(id, another.id)
				&& onCreated.equals(another.onCreated)
				&& onBound.equals(another.onBound)
				&& onViewed.equals(another.onViewed)
				&& onFirstViewed.equals(another.onFirstViewed)
				&& onInteraction.equals(another.onInteraction)
				&& onLeave.equals(another.onLeave)
				&& onBackPressed.equals(another.onBackPressed)
				&& onRefresh.equals(another.onRefresh)
				&& launchMode.equals(another.launchMode)
				&& cacheSeconds.equals(another.cacheSeconds)
				&& message.equals(another.message)
				&& Objects.equals(header, another.header)
				&& Objects.equals(headerIcon, another.headerIcon)
				&& Objects.equals(subMessage, another.subMessage)
				&& Objects.equals(image, another.image)
				&& Objects.equals(backgroundImage, another.backgroundImage)
				&& Objects.equals(subItems, another.subItems);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Objects.hashCode(id);
		h += (h << 5) + onCreated.hashCode();
		h += (h << 5) + onBound.hashCode();
		h += (h << 5) + onViewed.hashCode();
		h += (h << 5) + onFirstViewed.hashCode();
		h += (h << 5) + onInteraction.hashCode();
		h += (h << 5) + onLeave.hashCode();
		h += (h << 5) + onBackPressed.hashCode();
		h += (h << 5) + onRefresh.hashCode();
		h += (h << 5) + launchMode.hashCode();
		h += (h << 5) + cacheSeconds.hashCode();
		h += (h << 5) + message.hashCode();
		h += (h << 5) + Objects.hashCode(header);
		h += (h << 5) + Objects.hashCode(headerIcon);
		h += (h << 5) + Objects.hashCode(subMessage);
		h += (h << 5) + Objects.hashCode(image);
		h += (h << 5) + Objects.hashCode(backgroundImage);
		h += (h << 5) + Objects.hashCode(subItems);
		return h;
	}

	@Override
	public String toString() {
		return "MessageTemplate{"
				+ "id=" + id
				+ ", onCreated=" + onCreated
				+ ", onBound=" + onBound
				+ ", onViewed=" + onViewed
				+ ", onFirstViewed=" + onFirstViewed
				+ ", onInteraction=" + onInteraction
				+ ", onLeave=" + onLeave
				+ ", onBackPressed=" + onBackPressed
				+ ", onRefresh=" + onRefresh
				+ ", launchMode=" + launchMode
				+ ", cacheSeconds=" + cacheSeconds
				+ ", message=" + message
				+ ", header=" + header
				+ ", headerIcon=" + headerIcon
				+ ", subMessage=" + subMessage
				+ ", image=" + image
				+ ", backgroundImage=" + backgroundImage
				+ ", subItems=" + subItems
				+ "}";
	}

	@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
	@JsonDeserialize
	@Deprecated
	@Generated(from = "MessageTemplate", generator = "Immutables")
	public static final class Json extends MessageTemplate {
		@JsonIgnore String _id;
		@JsonIgnore List<Method> _onCreated = Collections.emptyList();
		@JsonIgnore boolean onCreatedIsSet;
		@JsonIgnore List<Method> _onBound = Collections.emptyList();
		@JsonIgnore boolean onBoundIsSet;
		@JsonIgnore List<Method> _onViewed = Collections.emptyList();
		@JsonIgnore boolean onViewedIsSet;
		@JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
		@JsonIgnore boolean onFirstViewedIsSet;
		@JsonIgnore List<Method> _onInteraction = Collections.emptyList();
		@JsonIgnore boolean onInteractionIsSet;
		@JsonIgnore List<Method> _onLeave = Collections.emptyList();
		@JsonIgnore boolean onLeaveIsSet;
		@JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
		@JsonIgnore boolean onBackPressedIsSet;
		@JsonIgnore List<Method> _onRefresh = Collections.emptyList();
		@JsonIgnore boolean onRefreshIsSet;
		@JsonIgnore TemplateLaunchMode _launchMode;
		@JsonIgnore Long _cacheSeconds;
		@JsonIgnore String _message;
		@JsonIgnore String _header;
		@JsonIgnore String _headerIcon;
		@JsonIgnore String _subMessage;
		@JsonIgnore String _image;
		@JsonIgnore String _backgroundImage;
		@JsonIgnore List<MessageSubItemElement> _subItems = null;

		@JsonProperty("id")
		public void setId(String id) {
			this._id = id;
		}
		@JsonProperty("onCreated")
		public void setOnCreated(List<Method> onCreated) {
			this._onCreated = onCreated;
			this.onCreatedIsSet = onCreated != null;
		}
		@JsonProperty("onBound")
		public void setOnBound(List<Method> onBound) {
			this._onBound = onBound;
			this.onBoundIsSet = onBound != null;
		}
		@JsonProperty("onViewed")
		public void setOnViewed(List<Method> onViewed) {
			this._onViewed = onViewed;
			this.onViewedIsSet = onViewed != null;
		}
		@JsonProperty("onFirstViewed")
		public void setOnFirstViewed(List<Method> onFirstViewed) {
			this._onFirstViewed = onFirstViewed;
			this.onFirstViewedIsSet = onFirstViewed != null;
		}
		@JsonProperty("onInteraction")
		public void setOnInteraction(List<Method> onInteraction) {
			this._onInteraction = onInteraction;
			this.onInteractionIsSet = onInteraction != null;
		}
		@JsonProperty("onLeave")
		public void setOnLeave(List<Method> onLeave) {
			this._onLeave = onLeave;
			this.onLeaveIsSet = onLeave != null;
		}
		@JsonProperty("onBackPressed")
		public void setOnBackPressed(List<Method> onBackPressed) {
			this._onBackPressed = onBackPressed;
			this.onBackPressedIsSet = onBackPressed != null;
		}
		@JsonProperty("onRefresh")
		public void setOnRefresh(List<Method> onRefresh) {
			this._onRefresh = onRefresh;
			this.onRefreshIsSet = onRefresh != null;
		}
		@JsonProperty("launchMode")
		public void setLaunchMode(TemplateLaunchMode launchMode) {
			this._launchMode = launchMode;
		}
		@JsonProperty("cacheSeconds")
		public void setCacheSeconds(Long cacheSeconds) {
			this._cacheSeconds = cacheSeconds;
		}
		@JsonProperty(required = true, value = "message")
		public void setMessage(String message) {
			this._message = message;
		}
		@JsonProperty("header")
		public void setHeader(String header) {
			this._header = header;
		}
		@JsonProperty("headerIcon")
		public void setHeaderIcon(String headerIcon) {
			this._headerIcon = headerIcon;
		}
		@JsonProperty("subMessage")
		public void setSubMessage(String subMessage) {
			this._subMessage = subMessage;
		}
		@JsonProperty("image")
		public void setImage(String image) {
			this._image = image;
		}
		@JsonProperty("backgroundImage")
		public void setBackgroundImage(String backgroundImage) {
			this._backgroundImage = backgroundImage;
		}
		@JsonProperty("subItems")
		public void setSubItems(List<MessageSubItemElement> subItems) {
			this._subItems = subItems;
		}
		@Override
		public String id() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onCreated() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onBound() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onViewed() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onLeave() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
		@Override
		public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
		@Override
		public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
		@Override
		public Long cacheSeconds() { throw new UnsupportedOperationException(); }
		@Override
		public String message() { throw new UnsupportedOperationException(); }
		@Override
		public String header() { throw new UnsupportedOperationException(); }
		@Override
		public String headerIcon() { throw new UnsupportedOperationException(); }
		@Override
		public String subMessage() { throw new UnsupportedOperationException(); }
		@Override
		public String image() { throw new UnsupportedOperationException(); }
		@Override
		public String backgroundImage() { throw new UnsupportedOperationException(); }
		@Override
		public List<MessageSubItemElement> subItems() { throw new UnsupportedOperationException(); }
	}

	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	@Deprecated
	public static ImmutableMessageTemplate fromJson(Json json) {
		ImmutableMessageTemplate.Builder builder = ImmutableMessageTemplate.builder();
		if (json._id != null) {
			builder.id(json._id);
		}
		if (json.onCreatedIsSet) {
			builder.addAllOnCreated(json._onCreated);
		}
		if (json.onBoundIsSet) {
			builder.addAllOnBound(json._onBound);
		}
		if (json.onViewedIsSet) {
			builder.addAllOnViewed(json._onViewed);
		}
		if (json.onFirstViewedIsSet) {
			builder.addAllOnFirstViewed(json._onFirstViewed);
		}
		if (json.onInteractionIsSet) {
			builder.addAllOnInteraction(json._onInteraction);
		}
		if (json.onLeaveIsSet) {
			builder.addAllOnLeave(json._onLeave);
		}
		if (json.onBackPressedIsSet) {
			builder.addAllOnBackPressed(json._onBackPressed);
		}
		if (json.onRefreshIsSet) {
			builder.addAllOnRefresh(json._onRefresh);
		}
		if (json._launchMode != null) {
			builder.launchMode(json._launchMode);
		}
		if (json._cacheSeconds != null) {
			builder.cacheSeconds(json._cacheSeconds);
		}
		if (json._message != null) {
			builder.message(json._message);
		}
		if (json._header != null) {
			builder.header(json._header);
		}
		if (json._headerIcon != null) {
			builder.headerIcon(json._headerIcon);
		}
		if (json._subMessage != null) {
			builder.subMessage(json._subMessage);
		}
		if (json._image != null) {
			builder.image(json._image);
		}
		if (json._backgroundImage != null) {
			builder.backgroundImage(json._backgroundImage);
		}
		if (json._subItems != null) {
			builder.addAllSubItems(json._subItems);
		}
		return builder.build();
	}

	public static ImmutableMessageTemplate copyOf(MessageTemplate instance) {
		if (instance instanceof ImmutableMessageTemplate) {
			return (ImmutableMessageTemplate) instance;
		}
		return ImmutableMessageTemplate.builder()
				.from(instance)
				.build();
	}

	public static ImmutableMessageTemplate.Builder builder() {
		return new ImmutableMessageTemplate.Builder();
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

	@Generated(from = "MessageTemplate", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_MESSAGE = 0x1L;
		private static final long OPT_BIT_ON_CREATED = 0x1L;
		private static final long OPT_BIT_ON_BOUND = 0x2L;
		private static final long OPT_BIT_ON_VIEWED = 0x4L;
		private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
		private static final long OPT_BIT_ON_INTERACTION = 0x10L;
		private static final long OPT_BIT_ON_LEAVE = 0x20L;
		private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
		private static final long OPT_BIT_ON_REFRESH = 0x80L;
		private long initBits = 0x1L;
		private long optBits;

		private String id;
		private List<Method> onCreated = new ArrayList<Method>();
		private List<Method> onBound = new ArrayList<Method>();
		private List<Method> onViewed = new ArrayList<Method>();
		private List<Method> onFirstViewed = new ArrayList<Method>();
		private List<Method> onInteraction = new ArrayList<Method>();
		private List<Method> onLeave = new ArrayList<Method>();
		private List<Method> onBackPressed = new ArrayList<Method>();
		private List<Method> onRefresh = new ArrayList<Method>();
		private TemplateLaunchMode launchMode;
		private Long cacheSeconds;
		private String message;
		private String header;
		private String headerIcon;
		private String subMessage;
		private String image;
		private String backgroundImage;
		private List<MessageSubItemElement> subItems = null;

		private Builder() {
		}

		public final ImmutableMessageTemplate.Builder from(Template instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder from(MessageTemplate instance) {
			Objects.requireNonNull(instance, "instance");
			mergeInternal(instance);
			return (ImmutableMessageTemplate.Builder) this;
		}

		private void mergeInternal(Object object) {
			// bits mark attributes already copied through the Template supertype
			long bits = 0;
			if (object instanceof Template) {
				Template instance = (Template) object;
				addAllOnBound(instance.onBound());
				addAllOnRefresh(instance.onRefresh());
				cacheSeconds(instance.cacheSeconds());
				launchMode(instance.launchMode());
				addAllOnInteraction(instance.onInteraction());
				addAllOnViewed(instance.onViewed());
				String idValue = instance.id();
				if (idValue != null) {
					id(idValue);
				}
				addAllOnFirstViewed(instance.onFirstViewed());
				addAllOnCreated(instance.onCreated());
				addAllOnLeave(instance.onLeave());
				addAllOnBackPressed(instance.onBackPressed());
				bits |= 0x7ffL;
			}
			if (object instanceof MessageTemplate) {
				MessageTemplate instance = (MessageTemplate) object;
				if ((bits & 0x1L) == 0) {
					addAllOnBound(instance.onBound());
					bits |= 0x1L;
				}
				String imageValue = instance.image();
				if (imageValue != null) {
					image(imageValue);
				}
				if ((bits & 0x2L) == 0) {
					addAllOnRefresh(instance.onRefresh());
					bits |= 0x2L;
				}
				String backgroundImageValue = instance.backgroundImage();
				if (backgroundImageValue != null) {
					backgroundImage(backgroundImageValue);
				}
				if ((bits & 0x4L) == 0) {
					addAllOnInteraction(instance.onInteraction());
					bits |= 0x4L;
				}
				if ((bits & 0x8L) == 0) {
					addAllOnViewed(instance.onViewed());
					bits |= 0x8L;
				}
				message(instance.message());
				if ((bits & 0x10L) == 0) {
					addAllOnFirstViewed(instance.onFirstViewed());
					bits |= 0x10L;
				}
				if ((bits & 0x20L) == 0) {
					cacheSeconds(instance.cacheSeconds());
					bits |= 0x20L;
				}
				List<MessageSubItemElement> subItemsValue = instance.subItems();
				if (subItemsValue != null) {
					addAllSubItems(subItemsValue);
				}
				if ((bits & 0x40L) == 0) {
					launchMode(instance.launchMode());
					bits |= 0x40L;
				}
				String headerValue = instance.header();
				if (headerValue != null) {
					header(headerValue);
				}
				if ((bits & 0x80L) == 0) {
					String idValue = instance.id();
					if (idValue != null) {
						id(idValue);
					}
					bits |= 0x80L;
				}
				String subMessageValue = instance.subMessage();
				if (subMessageValue != null) {
					subMessage(subMessageValue);
				}
				if ((bits & 0x100L) == 0) {
					addAllOnCreated(instance.onCreated());
					bits |= 0x100L;
				}
				if ((bits & 0x200L) == 0) {
					addAllOnLeave(instance.onLeave());
					bits |= 0x200L;
				}
				if ((bits & 0x400L) == 0) {
					addAllOnBackPressed(instance.onBackPressed());
				}
				String headerIconValue = instance.headerIcon();
				if (headerIconValue != null) {
					headerIcon(headerIconValue);
				}
			}
		}

		@JsonProperty("id")
		public final ImmutableMessageTemplate.Builder id(String id) {
			this.id = id;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnCreated(Method element) {
			this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
			optBits |= OPT_BIT_ON_CREATED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnCreated(Method... elements) {
			for (Method element : elements) {
				this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
			}
			optBits |= OPT_BIT_ON_CREATED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onCreated")
		public final ImmutableMessageTemplate.Builder onCreated(Iterable<? extends Method> elements) {
			this.onCreated.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnCreated(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
			}
			optBits |= OPT_BIT_ON_CREATED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnBound(Method element) {
			this.onBound.add(Objects.requireNonNull(element, "onBound element"));
			optBits |= OPT_BIT_ON_BOUND;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnBound(Method... elements) {
			for (Method element : elements) {
				this.onBound.add(Objects.requireNonNull(element, "onBound element"));
			}
			optBits |= OPT_BIT_ON_BOUND;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onBound")
		public final ImmutableMessageTemplate.Builder onBound(Iterable<? extends Method> elements) {
			this.onBound.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnBound(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onBound.add(Objects.requireNonNull(element, "onBound element"));
			}
			optBits |= OPT_BIT_ON_BOUND;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnViewed(Method element) {
			this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
			optBits |= OPT_BIT_ON_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnViewed(Method... elements) {
			for (Method element : elements) {
				this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
			}
			optBits |= OPT_BIT_ON_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onViewed")
		public final ImmutableMessageTemplate.Builder onViewed(Iterable<? extends Method> elements) {
			this.onViewed.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnViewed(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
			}
			optBits |= OPT_BIT_ON_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnFirstViewed(Method element) {
			this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
			optBits |= OPT_BIT_ON_FIRST_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnFirstViewed(Method... elements) {
			for (Method element : elements) {
				this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
			}
			optBits |= OPT_BIT_ON_FIRST_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onFirstViewed")
		public final ImmutableMessageTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
			this.onFirstViewed.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnFirstViewed(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
			}
			optBits |= OPT_BIT_ON_FIRST_VIEWED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnInteraction(Method element) {
			this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
			optBits |= OPT_BIT_ON_INTERACTION;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnInteraction(Method... elements) {
			for (Method element : elements) {
				this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
			}
			optBits |= OPT_BIT_ON_INTERACTION;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onInteraction")
		public final ImmutableMessageTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
			this.onInteraction.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnInteraction(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
			}
			optBits |= OPT_BIT_ON_INTERACTION;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnLeave(Method element) {
			this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
			optBits |= OPT_BIT_ON_LEAVE;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnLeave(Method... elements) {
			for (Method element : elements) {
				this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
			}
			optBits |= OPT_BIT_ON_LEAVE;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onLeave")
		public final ImmutableMessageTemplate.Builder onLeave(Iterable<? extends Method> elements) {
			this.onLeave.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnLeave(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
			}
			optBits |= OPT_BIT_ON_LEAVE;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnBackPressed(Method element) {
			this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
			optBits |= OPT_BIT_ON_BACK_PRESSED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnBackPressed(Method... elements) {
			for (Method element : elements) {
				this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
			}
			optBits |= OPT_BIT_ON_BACK_PRESSED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onBackPressed")
		public final ImmutableMessageTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
			this.onBackPressed.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnBackPressed(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
			}
			optBits |= OPT_BIT_ON_BACK_PRESSED;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnRefresh(Method element) {
			this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
			optBits |= OPT_BIT_ON_REFRESH;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addOnRefresh(Method... elements) {
			for (Method element : elements) {
				this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
			}
			optBits |= OPT_BIT_ON_REFRESH;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("onRefresh")
		public final ImmutableMessageTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
			this.onRefresh.clear();
			return (ImmutableMessageTemplate.Builder) addAllOnRefresh(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
			for (Method element : elements) {
				this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
			}
			optBits |= OPT_BIT_ON_REFRESH;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("launchMode")
		public final ImmutableMessageTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
			this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("cacheSeconds")
		public final ImmutableMessageTemplate.Builder cacheSeconds(Long cacheSeconds) {
			this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty(required = true, value = "message")
		public final ImmutableMessageTemplate.Builder message(String message) {
			this.message = Objects.requireNonNull(message, "message");
			initBits &= ~INIT_BIT_MESSAGE;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("header")
		public final ImmutableMessageTemplate.Builder header(String header) {
			this.header = header;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("headerIcon")
		public final ImmutableMessageTemplate.Builder headerIcon(String headerIcon) {
			this.headerIcon = headerIcon;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("subMessage")
		public final ImmutableMessageTemplate.Builder subMessage(String subMessage) {
			this.subMessage = subMessage;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("image")
		public final ImmutableMessageTemplate.Builder image(String image) {
			this.image = image;
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("backgroundImage")
		public final ImmutableMessageTemplate.Builder backgroundImage(String backgroundImage) {
			this.backgroundImage = backgroundImage;
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addSubItems(MessageSubItemElement element) {
			if (this.subItems == null) this.subItems = new ArrayList<MessageSubItemElement>();
			this.subItems.add(Objects.requireNonNull(element, "subItems element"));
			return (ImmutableMessageTemplate.Builder) this;
		}

		public final ImmutableMessageTemplate.Builder addSubItems(MessageSubItemElement... elements) {
			if (this.subItems == null) this.subItems = new ArrayList<MessageSubItemElement>();
			for (MessageSubItemElement element : elements) {
				this.subItems.add(Objects.requireNonNull(element, "subItems element"));
			}
			return (ImmutableMessageTemplate.Builder) this;
		}

		@JsonProperty("subItems")
		public final ImmutableMessageTemplate.Builder subItems(Iterable<? extends MessageSubItemElement> elements) {
			if (elements == null) {
				this.subItems = null;
				return (ImmutableMessageTemplate.Builder) this;
			}
			this.subItems = new ArrayList<MessageSubItemElement>();
			return (ImmutableMessageTemplate.Builder) addAllSubItems(elements);
		}

		public final ImmutableMessageTemplate.Builder addAllSubItems(Iterable<? extends MessageSubItemElement> elements) {
			Objects.requireNonNull(elements, "subItems element");
			if (this.subItems == null) this.subItems = new ArrayList<MessageSubItemElement>();
			for (MessageSubItemElement element : elements) {
				this.subItems.add(Objects.requireNonNull(element, "subItems element"));
			}
			return (ImmutableMessageTemplate.Builder) this;
		}

		public ImmutableMessageTemplate build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableMessageTemplate(this);
		}

		private boolean onCreatedIsSet() {
			return (optBits & OPT_BIT_ON_CREATED) != 0;
		}

		private boolean onBoundIsSet() {
			return (optBits & OPT_BIT_ON_BOUND) != 0;
		}

		private boolean onViewedIsSet() {
			return (optBits & OPT_BIT_ON_VIEWED) != 0;
		}

		private boolean onFirstViewedIsSet() {
			return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
		}

		private boolean onInteractionIsSet() {
			return (optBits & OPT_BIT_ON_INTERACTION) != 0;
		}

		private boolean onLeaveIsSet() {
			return (optBits & OPT_BIT_ON_LEAVE) != 0;
		}

		private boolean onBackPressedIsSet() {
			return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
		}

		private boolean onRefreshIsSet() {
			return (optBits & OPT_BIT_ON_REFRESH) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
			return "Cannot build MessageTemplate, some of required attributes are not set " + attributes;
		}
	}

	@Generated(from = "MessageTemplate", generator = "Immutables")
	public final class InitShim {
		private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onCreated;

		public List<Method> onCreated() {
			if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
				onCreatedBuildStage = STAGE_INITIALIZING;
				this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onCreated(), true, false));
				onCreatedBuildStage = STAGE_INITIALIZED;
			}
			return this.onCreated;
		}

		public void onCreated(List<Method> onCreated) {
			this.onCreated = onCreated;
			onCreatedBuildStage = STAGE_INITIALIZED;
		}

		private byte onBoundBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onBound;

		public List<Method> onBound() {
			if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onBoundBuildStage == STAGE_UNINITIALIZED) {
				onBoundBuildStage = STAGE_INITIALIZING;
				this.onBound = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onBound(), true, false));
				onBoundBuildStage = STAGE_INITIALIZED;
			}
			return this.onBound;
		}

		public void onBound(List<Method> onBound) {
			this.onBound = onBound;
			onBoundBuildStage = STAGE_INITIALIZED;
		}

		private byte onViewedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onViewed;

		public List<Method> onViewed() {
			if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onViewedBuildStage == STAGE_UNINITIALIZED) {
				onViewedBuildStage = STAGE_INITIALIZING;
				this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onViewed(), true, false));
				onViewedBuildStage = STAGE_INITIALIZED;
			}
			return this.onViewed;
		}

		public void onViewed(List<Method> onViewed) {
			this.onViewed = onViewed;
			onViewedBuildStage = STAGE_INITIALIZED;
		}

		private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onFirstViewed;

		public List<Method> onFirstViewed() {
			if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
				onFirstViewedBuildStage = STAGE_INITIALIZING;
				this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onFirstViewed(), true, false));
				onFirstViewedBuildStage = STAGE_INITIALIZED;
			}
			return this.onFirstViewed;
		}

		public void onFirstViewed(List<Method> onFirstViewed) {
			this.onFirstViewed = onFirstViewed;
			onFirstViewedBuildStage = STAGE_INITIALIZED;
		}

		private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onInteraction;

		public List<Method> onInteraction() {
			if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
				onInteractionBuildStage = STAGE_INITIALIZING;
				this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onInteraction(), true, false));
				onInteractionBuildStage = STAGE_INITIALIZED;
			}
			return this.onInteraction;
		}

		public void onInteraction(List<Method> onInteraction) {
			this.onInteraction = onInteraction;
			onInteractionBuildStage = STAGE_INITIALIZED;
		}

		private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onLeave;

		public List<Method> onLeave() {
			if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
				onLeaveBuildStage = STAGE_INITIALIZING;
				this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onLeave(), true, false));
				onLeaveBuildStage = STAGE_INITIALIZED;
			}
			return this.onLeave;
		}

		public void onLeave(List<Method> onLeave) {
			this.onLeave = onLeave;
			onLeaveBuildStage = STAGE_INITIALIZED;
		}

		private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onBackPressed;

		public List<Method> onBackPressed() {
			if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
				onBackPressedBuildStage = STAGE_INITIALIZING;
				this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onBackPressed(), true, false));
				onBackPressedBuildStage = STAGE_INITIALIZED;
			}
			return this.onBackPressed;
		}

		public void onBackPressed(List<Method> onBackPressed) {
			this.onBackPressed = onBackPressed;
			onBackPressedBuildStage = STAGE_INITIALIZED;
		}

		private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
		private List<Method> onRefresh;

		public List<Method> onRefresh() {
			if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
				onRefreshBuildStage = STAGE_INITIALIZING;
				this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onRefresh(), true, false));
				onRefreshBuildStage = STAGE_INITIALIZED;
			}
			return this.onRefresh;
		}

		public void onRefresh(List<Method> onRefresh) {
			this.onRefresh = onRefresh;
			onRefreshBuildStage = STAGE_INITIALIZED;
		}

		private byte launchModeBuildStage = STAGE_UNINITIALIZED;
		private TemplateLaunchMode launchMode;

		public TemplateLaunchMode launchMode() {
			if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (launchModeBuildStage == STAGE_UNINITIALIZED) {
				launchModeBuildStage = STAGE_INITIALIZING;
				this.launchMode = Objects.requireNonNull(ImmutableMessageTemplate.super.launchMode(), "launchMode");
				launchModeBuildStage = STAGE_INITIALIZED;
			}
			return this.launchMode;
		}

		public void launchMode(TemplateLaunchMode launchMode) {
			this.launchMode = launchMode;
			launchModeBuildStage = STAGE_INITIALIZED;
		}

		private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
		private Long cacheSeconds;

		public Long cacheSeconds() {
			if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
				cacheSecondsBuildStage = STAGE_INITIALIZING;
				this.cacheSeconds = Objects.requireNonNull(ImmutableMessageTemplate.super.cacheSeconds(), "cacheSeconds");
				cacheSecondsBuildStage = STAGE_INITIALIZED;
			}
			return this.cacheSeconds;
		}

		public void cacheSeconds(Long cacheSeconds) {
			this.cacheSeconds = cacheSeconds;
			cacheSecondsBuildStage = STAGE_INITIALIZED;
		}

		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
			if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
			if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
			if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
			if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
			if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
			if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
			if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
			if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
			if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
			return "Cannot build MessageTemplate, attribute initializers form cycle " + attributes;
		}
	}
}
