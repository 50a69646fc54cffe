/*
 * Describes a method message whose one attribute is a list of feed item id strings. Jackson binds
 * it through ImmutableSetActivityFeedStateMethod and writes the type id into an "interface"
 * property, which CoreResolver maps back to this class.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Incoming JSON needs the "interface" property so that CoreResolver can choose this subtype.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableSetActivityFeedStateMethod.class)
@JsonSerialize(as = ImmutableSetActivityFeedStateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetActivityFeedStateMethod extends Method {
    public abstract List<String> feedItemIds();
}
