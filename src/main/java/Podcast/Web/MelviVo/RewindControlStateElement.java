/*
 * Describes a rewind control as one immutable Jackson-mapped value: a single alt text and
 * description, a disabled flag, and two method lists for selection while disabled or enabled.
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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonSerialize(as=ImmutableRewindControlStateElement.class)
@JsonDeserialize(as=ImmutableRewindControlStateElement.class)
public abstract class RewindControlStateElement extends Element {

    public abstract String altText();

    public abstract String description();

    /**
     * Defaults to false when the builder leaves it unset, and JSON input without the field also
     * gets false.
     */
    @Value.Default
    public Boolean isDisabled() {
        return Boolean.FALSE;
    };

    @Value.Default
    public List<Method> onDisabledRewindControlStateElementSelected() {
        // Defaults to the shared immutable empty list, so callers can iterate without a null check
        // but cannot add to it.
        return Collections.EMPTY_LIST;
    };

    @Value.Default
    public List<Method> onEnabledRewindControlStateElementSelected() {
        return Collections.EMPTY_LIST;
    };
}
