/*
 * Declares a method that adds no attributes to those inherited from Method; Jackson maps it
 * through ImmutableShowVideoStoriesOverlayMethod, and its type id is written to an "interface"
 * property resolved by CoreResolver.
 */
package FenviTia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableShowVideoStoriesOverlayMethod.class)
@JsonDeserialize(as = ImmutableShowVideoStoriesOverlayMethod.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class ShowVideoStoriesOverlayMethod extends Method {}
