/*
 * Declares an immutable template that holds a list of shard elements, with Jackson reading and
 * writing it through the generated ImmutableChromeTemplate class.
 */
package Remote.ChromeTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson writes the concrete type into an "interface" property and uses CoreResolver to map that
 * id back to a class when reading.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableChromeTemplate.class)
@JsonDeserialize(as = ImmutableChromeTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplate extends Template {

    public abstract List<ChromeTemplateShardElement> shards();
}
