/*
 * Wraps a list of Method messages under the onLaunchedFromNotification attribute, letting one
 * message nest others. Jackson reads and writes it as
 * ImmutableSetOnLaunchedFromNotificationMethod, and CoreResolver resolves the "interface" property
 * to pick the type.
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

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetOnLaunchedFromNotificationMethod.class)
@JsonSerialize(as = ImmutableSetOnLaunchedFromNotificationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetOnLaunchedFromNotificationMethod extends Method {
    /**
     * The elements are declared as the base Method type, so the list may mix different Method
     * subtypes.
     */
    public abstract List<Method> onLaunchedFromNotification();
}
