/*
 * Describes a chrome template as an immutable value: six navigation shards (icon, text and search
 * elements), a mini player, a podcasts icon and two flags. Jackson reads and writes it through the
 * generated ImmutableChromeTemplate, and a construction-time check rejects a template with no
 * shard set.
 */
package Remote.ChromeTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id is written to an "interface" JSON property and CoreResolver maps it to a class; each
 * shard type carries the same header, so nested elements resolve the same way.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplate.class)
@JsonSerialize(as = ImmutableChromeTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplate extends Template {

    public abstract ChromeTemplateIconShardElement home();

    public abstract ChromeTemplateIconShardElement myMusic();

    public abstract ChromeTemplateIconShardElement recents();

    public abstract ChromeTemplateIconShardElement settings();

    public abstract ChromeTemplateTextShardElement upsell();

    public abstract ChromeTemplateSearchShardElement search();

    /**
     * Defaults to false when the builder or JSON leaves it unset; isBadgeEligible below works the
     * same way.
     */
    @Value.Default
    public boolean isCacheSupported() {
        return false;
    }

    @Value.Default
    public boolean isBadgeEligible() {
        return false;
    }

    public abstract MiniPlayerElement miniPlayer();

    public abstract ChromeTemplateIconShardElement podcasts();

    /**
     * Immutables runs this on each built instance, so a template whose six shard getters all
     * return null throws IllegalStateException; miniPlayer and podcasts are not counted, so a
     * template holding only those is still rejected.
     */
    @Value.Check
    public void check() {
        if (home() == null &&
                myMusic() == null &&
                recents() == null &&
                settings() == null &&
                upsell() == null &&
                search() == null) {
            throw new IllegalStateException("ChromeTemplate must have at least one non-null shard");
        }
    }
}
