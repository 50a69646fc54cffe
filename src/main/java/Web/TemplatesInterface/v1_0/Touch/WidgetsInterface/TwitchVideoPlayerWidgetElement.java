/*
 * Describes an embedded video player by source type, source and title, all of them required. It is
 * serialized through ImmutableTwitchVideoPlayerWidgetElement, with type info in "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTwitchVideoPlayerWidgetElement.class)
@JsonDeserialize(as = ImmutableTwitchVideoPlayerWidgetElement.class)
public abstract class TwitchVideoPlayerWidgetElement extends WidgetElement {

	public abstract String sourceType();

	public abstract String source();

	public abstract String title();

	/**
	 * autoPlay and muted below both default to true when unset, so a caller must set them false
	 * explicitly to change either.
	 */
	@Value.Default
	public Boolean autoPlay() {
		return Boolean.TRUE;
	}

	@Value.Default
	public Boolean muted() {
		return Boolean.TRUE;
	}
}
