/*
 * Carries four lists of nested Method messages, named before, after, onSuccess and onError.
 * Jackson binds it as ImmutableTurnOffOfflineModeMethod, with the subtype named by an "interface"
 * property that CoreResolver resolves.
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
@JsonDeserialize(as = ImmutableTurnOffOfflineModeMethod.class)
@JsonSerialize(as = ImmutableTurnOffOfflineModeMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TurnOffOfflineModeMethod extends Method {
    /**
     * All four lists use the base Method element type, so any Method subtype may be nested in each
     * of them.
     */
    public abstract List<Method> after();

    public abstract List<Method> before();

    public abstract List<Method> onError();

    public abstract List<Method> onSuccess();
}
