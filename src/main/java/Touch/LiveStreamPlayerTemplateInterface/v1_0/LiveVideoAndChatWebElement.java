package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A web element that shows live video along with a live chat component
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonDeserialize(as = ImmutableLiveVideoAndChatWebElement.class)
@JsonSerialize(as = ImmutableLiveVideoAndChatWebElement.class)
public abstract class LiveVideoAndChatWebElement extends Element {

    /**
     * A URL to load live video along with a chat message feed
     */
    public abstract String url();

}
