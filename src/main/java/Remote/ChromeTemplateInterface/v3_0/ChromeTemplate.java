/*
 * Abstract Immutables value type for a chrome layout built from optional shards: home, my music,
 * podcasts, recents, settings, search and upsell, plus a mini player. Jackson reads and writes it
 * through the generated ImmutableChromeTemplate. CoreResolver maps the concrete type from an
 * "interface" property. Building an instance runs check(), so every instance that exists has
 * passed it.
 */
package Remote.ChromeTemplateInterface.v3_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableChromeTemplate.class)
@JsonSerialize(as = ImmutableChromeTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property="interface")
public abstract class ChromeTemplate extends Template {

  /**
   * Only these six shards count, so a template whose only set member is podcasts or miniPlayer
   * still throws.
   */
  @Value.Check
  public void check() {
    if(
        (this.home() == null) &&
        (this.myMusic() == null) &&
        (this.recents() == null) &&
        (this.settings() == null) &&
        (this.upsell() == null) &&
        (this.search() == null))
      {
      throw new IllegalStateException("ChromeTemplate must have at least one non-null shard");
    }
  }

  /**
   * Both flags fall back to false when the input omits them.
   */
  @Value.Default
  public boolean isBadgeEligible() {
    return false;
  }

  @Value.Default
  public boolean isCacheSupported() {
    return false;
  }

  public abstract ChromeTemplateIconShardElement home();

  public abstract MiniPlayerElement miniPlayer();

  public abstract ChromeTemplateIconShardElement myMusic();

  public abstract ChromeTemplateIconShardElement podcasts();

  public abstract ChromeTemplateIconShardElement recents();

  public abstract ChromeTemplateSearchShardElement search();

  public abstract ChromeTemplateIconShardElement settings();

  public abstract ChromeTemplateTextShardElement upsell();
}
