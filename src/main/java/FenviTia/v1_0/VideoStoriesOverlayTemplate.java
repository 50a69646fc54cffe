/*
 * Declares a template type that adds no attributes to those inherited from Template; Jackson reads
 * and writes it as ImmutableVideoStoriesOverlayTemplate, storing the type id in an "interface"
 * property resolved by CoreResolver.
 */
package FenviTia.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoStoriesOverlayTemplate.class)
@JsonDeserialize(as = ImmutableVideoStoriesOverlayTemplate.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class VideoStoriesOverlayTemplate extends Template {

}
