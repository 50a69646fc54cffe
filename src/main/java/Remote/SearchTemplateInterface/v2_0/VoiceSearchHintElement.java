/*
 * Element holding the header and sub-header text of a voice search hint, serialized through its
 * generated immutable class with the "interface" type id.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableVoiceSearchHintElement.class)
@JsonSerialize(as = ImmutableVoiceSearchHintElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VoiceSearchHintElement extends Element {

    /**
     * Both texts are plain abstract attributes without defaults, so a builder needs each one set.
     */
    public abstract String header();

    public abstract String subHeader();
}
