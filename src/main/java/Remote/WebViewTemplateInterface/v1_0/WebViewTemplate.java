/*
 * Describes a web-page template as an immutable value: Immutables generates
 * ImmutableWebViewTemplate from these abstract accessors, and Jackson reads and writes that
 * generated class, with CoreResolver mapping the "interface" property to the concrete type.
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
 * Class representing web view template that renders webpage.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableWebViewTemplate.class)
@JsonSerialize(as = ImmutableWebViewTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WebViewTemplate extends Template {
    /**
     * The strings carry no nullable marker, so the generated builder rejects a build that leaves
     * any of them unset.
     */
    public abstract String url();

    public abstract String successPath();

    public abstract String cancelPath();

    public abstract List<Method> onCancel();

    public abstract List<Method> onSuccess();

    public abstract List<Method> onError();

}
