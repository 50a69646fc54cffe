package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Method class to set app wide event actions.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSetAppEventsMethod.class)
@JsonSerialize(as = ImmutableSetAppEventsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetAppEventsMethod extends Method {

    /**
     * App Events when user is inactive.
     */
    @Value.Default
    public List<Method> onUserInactive() {
        // Empty by default, so inactivity triggers nothing unless methods are configured.
        return Collections.emptyList();
    }

    /**
     * App Events when network connectivity is lost.
     */
    @Value.Default
    public List<Method> onNetworkConnectivityLost() {
        // Empty by default; losing connectivity runs no methods unless given.
        return Collections.emptyList();
    }

    /**
     * App Events when network connectivity is recovered.
     */
    @Value.Default
    public List<Method> onNetworkConnectivityRecovered() {
        // Empty by default; recovery runs nothing, so no state set on loss is undone
        // automatically.
        return Collections.emptyList();
    }
}
