/*
 * Declares the immutable payload of a command that sets an overlay template, carrying two Template
 * values named create and createAndBind. Immutables generates the concrete class Jackson uses, and
 * CoreResolver maps the "interface" type property.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetOverlayTemplateMethod.class)
@JsonSerialize(as = ImmutableSetOverlayTemplateMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetOverlayTemplateMethod extends Method {
    /**
     * Neither template has a default, so both must be present and non-null.
     */
    public abstract Template create();

    public abstract Template createAndBind();
}
