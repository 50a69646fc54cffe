/*
 * An immutable chrome template whose generated class, ImmutableChromeTemplate, Jackson reads and
 * writes, with the type id in the "interface" property. It groups search, mini player, home and
 * library tab collections, settings and upsell elements, and validates the mix once built.
 */
package Remote.ChromeTemplateInterface.v4_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplate.class)
@JsonSerialize(as = ImmutableChromeTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplate extends Template {

    /**
     * When left out of the builder or the JSON, both flags default to false.
     */
    @Value.Default
    public boolean isBadgeEligible() { return false; }

    @Value.Default
    public boolean isCacheSupported() { return false; }

    public abstract ChromeTemplateSearchShardElement search();

    public abstract MiniPlayerElement miniPlayer();

    public abstract ChromeTemplateIconShardElementsCollection home();

    public abstract ChromeTemplateIconShardElementsCollection library();

    public abstract ChromeTemplateIconShardElement settings();

    public abstract ChromeTemplateTextShardElement upsell();

    /**
     * Immutables runs this after each build. A home or library collection with no horizontal tabs
     * counts as absent, and miniPlayer is ignored, so a template holding only a mini player is
     * rejected.
     */
    @Value.Check
    public void check() {
        // Requires at least one shard to be non-null
        if ((home() == null || home().isEmpty()) &&
                (library() == null || library().isEmpty()) &&
            settings() == null && upsell() == null && search() == null) {
            throw new IllegalStateException(
                "ChromeTemplate must have at least one non-null shard");
        }
    }
}
