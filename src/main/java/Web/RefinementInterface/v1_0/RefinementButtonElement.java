/*
 * Declares a refinement button value with required text, an href link, a list of methods run on
 * item selection and an active flag. Immutables generates ImmutableRefinementButtonElement, which
 * Jackson uses for both reading and writing, and the "interface" property carries the type id
 * through CoreResolver.
 */
package Web.RefinementInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Refinement button element
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.CUSTOM, property="interface")
@JsonDeserialize(as = ImmutableRefinementButtonElement.class)
@JsonSerialize(as = ImmutableRefinementButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class  RefinementButtonElement extends RefinementElement {

    /**
     * @return text
     */
    public abstract String text();

    /**
     * As a Value.Default, this body supplies the value only when the builder never set isActive.
     * It is a boxed Boolean, unlike the dropdown's primitive flag.
     */
    @Value.Default
    public Boolean isActive() {
        return Boolean.FALSE;
    }

    /**
     * @return href link
     */
    public abstract String href();

    /**
     * @return methods performing on item selection
     */
    public abstract List<Method> onItemSelected();
}
