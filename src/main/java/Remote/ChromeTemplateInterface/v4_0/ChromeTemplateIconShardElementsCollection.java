package Remote.ChromeTemplateInterface.v4_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The type id goes in the "interface" property. collectionName and horizontalTabs are abstract
 * without defaults, so both must be supplied when building.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateIconShardElementsCollection.class)
@JsonSerialize(as = ImmutableChromeTemplateIconShardElementsCollection.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateIconShardElementsCollection {

    public abstract String collectionName();

    public abstract List<ChromeTemplateIconShardElement> horizontalTabs();

    /**
     * Used by ChromeTemplate.check; a collection with no horizontal tabs counts the same as a
     * missing one. Not a JSON property: written out it would not read back.
     */
    @JsonIgnore
    public boolean isEmpty() { return horizontalTabs().isEmpty(); }
}
