/*
 * Holds the settings for a web page linked through a Javascript bridge message bus as an immutable
 * value generated by Immutables; Jackson serializes and deserializes the generated class, chosen
 * by the "interface" property through CoreResolver.
 */
package Remote.WebViewTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Class representing javascript bridge webview template that renders webpage and allows bridging using event messages from remote webpage to an Alexa and vice versa.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.class)
@JsonSerialize(as = ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WebViewWithJavascriptBridgeWithMessageBusTemplate extends Template {
    public abstract String url();

    public abstract List<Method> onCancel();

    public abstract List<Method> onSuccess();

    public abstract List<Method> onError();

    public abstract String successMessage();

    public abstract String cancelMessage();

    public abstract String interfaceName();

    /**
     * Both broadcast values are JavascriptBridgeMessageBusEvent objects, each needing a non-null
     * name, and they nest in JSON with their own "interface" property.
     */
    public abstract JavascriptBridgeMessageBusEvent broadcastOnBackPressed();

    public abstract JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo();

    /**
     * Value.Default makes the generated builder use false when includeCookies is never set, so
     * input without the field still builds.
     */
    @Value.Default
    public boolean includeCookies() {
        return false;
    }
}
