package Web.RefinementInterface.v1_0;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.AbstractButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Header element for the Refinement interface
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.CUSTOM, property="interface")
@JsonDeserialize(as = ImmutableRefinementHeaderElement.class)
@JsonSerialize(as = ImmutableRefinementHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RefinementHeaderElement extends WidgetElement {
    /**
     * @return text string for the header
     */
    public abstract String text();


    /**
     * @return button of the header
     */
    public abstract AbstractButtonElement button();

    /**
     * @return refinement header is active or not
     */
    public abstract boolean isActive();


    /**
     * @return disabled refinement header
     */
    public abstract boolean isDisabled();


    /**
     * @return whether the filter is used
     */
    @Value.Default
    public boolean useFilter(){return true;}


    /**
     * @return refinement elements of the header
     */
    @Value.Default
    public List<RefinementElement> refinementOptions(){return Collections.emptyList();}

    /**
     * @return whether the header is opened
     */
    @Value.Default
    public boolean isOpened(){return false;}
}
