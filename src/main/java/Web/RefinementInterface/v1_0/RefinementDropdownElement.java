/*
 * Declares the dropdown refinement value: required text, an ordered list of option items and an
 * active flag. In the generated ImmutableRefinementDropdownElement, build throws
 * IllegalStateException naming "text" when text is unset, and null options are rejected.
 */
package Web.RefinementInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Refinement dropdown element
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.CUSTOM, property="interface")
@JsonDeserialize(as = ImmutableRefinementDropdownElement.class)
@JsonSerialize(as = ImmutableRefinementDropdownElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class  RefinementDropdownElement extends RefinementElement {

    /**
     * @return text
     */
    public abstract String text();

    /**
     * The generated builder calls this super method only when its isActive bit was never set.
     * fromJson sets that bit only if the JSON has "isActive", so a missing property yields false.
     */
    @Value.Default
    public boolean isActive() {
        return false;
    }

    /**
     * @return refinement dropdown option item elements
     */
    public abstract List<DropdownItemElement> options();
}
