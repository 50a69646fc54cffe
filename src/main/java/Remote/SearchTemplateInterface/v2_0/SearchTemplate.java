/*
 * Search screen template holding the search header, a nested template to create and bind, and
 * optional filter tabs that reuse the gallery interface's TabElement. Jackson maps it through the
 * generated immutable class, and CoreResolver resolves the "interface" property to this type.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;

import Remote.GalleryTemplateInterface.v3_0.TabElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Template to show search and search history.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableSearchTemplate.class)
@JsonSerialize(as = ImmutableSearchTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SearchTemplate extends Template {

    public abstract SearchHeaderElement searchHeaderElement();

    public abstract Template createAndBindTemplate();

    @Value.Default
    public List<TabElement> filterTabs() {
        return Collections.emptyList();
    }
}
