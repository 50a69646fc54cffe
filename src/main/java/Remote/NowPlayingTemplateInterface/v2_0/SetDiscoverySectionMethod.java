/*
 * Declares the immutable payload of a command that sets a discovery section, with Immutables
 * generating the concrete class that Jackson reads and writes. The type id travels in an
 * "interface" property that CoreResolver maps to this class. Every attribute without a default is
 * required, and the two callback method lists fall back to empty.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetDiscoverySectionMethod.class)
@JsonSerialize(as = ImmutableSetDiscoverySectionMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetDiscoverySectionMethod extends Method {
    public abstract AutoExpandDiscoverySectionElement autoExpandDiscoverySection();

    public abstract DelayedActionElement delayedAction();

    /**
     * When the JSON or the builder leaves this out, the value is an empty list, so callers can
     * iterate it without a null check; onExpanded behaves the same way.
     */
    @Value.Default
    public List<Method> onCollapsed() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onExpanded() {
        return Collections.emptyList();
    }

    public abstract NowPlayingDiscoverySectionElement discoverySection();

    public abstract String discoverySectionTitle();
}
