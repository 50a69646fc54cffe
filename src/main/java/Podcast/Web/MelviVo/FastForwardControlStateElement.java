/*
 * Describes the state of a fast-forward control: whether it is disabled, its description and alt
 * text, and the Method lists for selection while enabled or disabled. Jackson uses the generated
 * ImmutableFastForwardControlStateElement.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableFastForwardControlStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableFastForwardControlStateElement.class)
@Value.Immutable
public abstract class FastForwardControlStateElement extends Element {

    /**
     * Because this is a default, callers may leave it unset, and the control then counts as
     * enabled.
     */
    @Value.Default
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Both text attributes lack defaults, so the builder must be given each of them.
     */
    public abstract String description();

    public abstract String altText();

    /**
     * An unset handler list becomes an empty list, so selecting the control then triggers no
     * requests.
     */
    @Value.Default
    public List<Method> onEnabledFastForwardControlElementSelected() {
        return Collections.emptyList();
    }

    /**
     * Follows the same default as the enabled list, giving an empty list when unset.
     */
    @Value.Default
    public List<Method> onDisabledFastForwardControlElementSelected() {
        return Collections.emptyList();
    }

}
