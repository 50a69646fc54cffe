/*
 * Polymorphic base for templates, resolved from the "interface" property through CoreResolver. A
 * template has an id, a cache time, a launch mode and a list of methods for each lifecycle event,
 * and every one but the id has a default that Immutables applies when left unset.
 */
package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class Template extends SkyFireObject {

    public abstract String id();

    @Value.Default
    public Long cacheSeconds() {
        // An unset cache time becomes Long.MAX_VALUE seconds, unlike Response, whose default is
        // zero.
        return Long.MAX_VALUE;
    }

    @Value.Default
    public TemplateLaunchMode launchMode() {
        // An unset launch mode falls back to standard.
        return TemplateLaunchMode.standard;
    }

    /**
     * This and every event list below default to an empty list.
     */
    @Value.Default
    public List<Method> onCreated() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onViewed() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onLeave() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onFirstViewed() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onInteraction() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onRefresh() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onBound() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onBackPressed() {
        return Collections.emptyList();
    }
}
