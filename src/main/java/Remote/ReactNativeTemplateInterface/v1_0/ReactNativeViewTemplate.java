package Remote.ReactNativeTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A data object representing a react native template
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableReactNativeViewTemplate.class)
@JsonSerialize(as = ImmutableReactNativeViewTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ReactNativeViewTemplate extends Template {

    /**
     * String representing path to be used for routing to the RnDB.
     *
     * @return path RNDB path
     */
    public abstract String path();

    /**
     * The style in which the view should be presented, relative to current main view
     *
     * @return PresentationStyle of the View.
     */
    public abstract PresentationStyle presentationStyle();

}
