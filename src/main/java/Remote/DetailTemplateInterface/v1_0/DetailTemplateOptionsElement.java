/*
 * Groups four option slots, each a DetailTemplateOptionElement, into the single options value a
 * DetailTemplate requires; Jackson binds it through its generated immutable class with the type id
 * in the "interface" property.
 */
package Remote.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDetailTemplateOptionsElement.class)
@JsonDeserialize(as = ImmutableDetailTemplateOptionsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DetailTemplateOptionsElement extends Element {

    /**
     * No slot has a default, so all four must be supplied for a build to succeed.
     */
    public abstract DetailTemplateOptionElement shuffle();

    public abstract DetailTemplateOptionElement station();

    public abstract DetailTemplateOptionElement augmentedShuffle();

    public abstract DetailTemplateOptionElement play();
}
