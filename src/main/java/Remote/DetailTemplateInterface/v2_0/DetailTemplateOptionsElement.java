package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Groups the four header buttons. None of them has a default, so play, shuffle, augmentedShuffle
 * and station must all be present for the generated builder to build this.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableDetailTemplateOptionsElement.class)
@JsonSerialize(as = ImmutableDetailTemplateOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DetailTemplateOptionsElement extends Element {
	/**
	 * Play button of the detail template
	 */
	public abstract DetailTemplateOptionElement play();

	/**
	 * Shuffle button of the detail template
	 */
	public abstract DetailTemplateOptionElement shuffle();

	/**
	 * Augmented Shuffle button of the detail template
	 */
	public abstract DetailTemplateOptionElement augmentedShuffle();

	/**
	 * Radio station button of the detail template
	 */
	public abstract DetailTemplateOptionElement station();
}
