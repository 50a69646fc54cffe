/*
 * Groups the option entries a detail page offers, each one a DetailTemplateOptionElement, together
 * with two Boolean flags for favorite and follow state. DetailTemplate holds one instance in its
 * options attribute, and Jackson handles it through ImmutableDetailTemplateOptionsElement.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableDetailTemplateOptionsElement.class)
@JsonDeserialize(as = ImmutableDetailTemplateOptionsElement.class)
public abstract class DetailTemplateOptionsElement extends Element {

	public abstract DetailTemplateOptionElement addToQueue();

	public abstract DetailTemplateOptionElement augmentedShuffle();

	public abstract DetailTemplateOptionElement favorite();

	public abstract DetailTemplateOptionElement follow();

	/**
	 * Both flags are boxed and have no default, so each must be set explicitly when building;
	 * neither falls back to false.
	 */
	public abstract Boolean isFavorited();

	public abstract Boolean isFollowing();

	public abstract DetailTemplateOptionElement play();

	public abstract DetailTemplateOptionElement shuffle();

	public abstract DetailTemplateOptionElement station();

	public abstract DetailTemplateOptionElement unfavorite();

	public abstract DetailTemplateOptionElement unfollow();
}
