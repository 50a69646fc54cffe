/*
 * Immutable value holding one write, the condition attached to it and a string id, read and
 * written by Jackson through the generated ImmutableOperationElement.
 */
package Podcast.Web.AppSyncInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableOperationElement.class)
@JsonSerialize(as = ImmutableOperationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class OperationElement extends Element {

    public abstract ConditionElement condition();

    /**
     * Typed as the abstract WriteElement, so the nested object's "interface" property picks the
     * concrete writer.
     */
    public abstract WriteElement element();

    public abstract String id();
}
