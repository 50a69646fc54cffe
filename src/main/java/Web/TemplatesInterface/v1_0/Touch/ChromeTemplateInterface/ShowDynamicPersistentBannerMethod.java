package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Defines UI and behavior of the check for display Persistent Banner.
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
    use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableShowDynamicPersistentBannerMethod.class)
@JsonSerialize(as = ImmutableShowDynamicPersistentBannerMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShowDynamicPersistentBannerMethod extends Method {
    /**
     * defines the PersistentBanner needed to be shown on page
     */
    public abstract DynamicPersistentBanner banner();
}
