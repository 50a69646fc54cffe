package Remote.WebViewTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.HashMap;

import org.immutables.value.Value;

/**
 * Class representing an event targeted to a page rendered by Javascript bridge used to pass information using event messages.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
@JsonDeserialize(as = ImmutableJavascriptBridgeMessageBusEvent.class)
@JsonSerialize(as = ImmutableJavascriptBridgeMessageBusEvent.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class JavascriptBridgeMessageBusEvent extends Element {
    /**
     * name of the event.
     *
     * @return value representing the name of the event
     */
    abstract public String name();

    /**
     * set of options which will be sent with the event.
     *
     * @return value representing date important for the event
     */
    abstract public HashMap<String, String> options();

    /**
     * flag marking if options should have appended oauth token.
     *
     * @return flag marking if options should have appended oauth token
     */
    abstract public Boolean isOauthTokenNeededForOptions();
}
