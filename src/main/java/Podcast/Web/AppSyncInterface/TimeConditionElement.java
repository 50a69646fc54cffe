/*
 * Concrete condition holding a single Long, updatedTime, usable wherever WriteMethod or
 * OperationElement expect a ConditionElement once Jackson resolves its "interface" id.
 */
package Podcast.Web.AppSyncInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableTimeConditionElement.class)
@JsonSerialize(as = ImmutableTimeConditionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TimeConditionElement extends ConditionElement {

    /**
     * Boxed Long, yet Immutables still requires it, so building without a value fails.
     */
    public abstract Long updatedTime();
}
