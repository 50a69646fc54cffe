/*
 * Immutable Template combining a SearchHeaderElement, a content header string and a list of
 * content widgets. Jackson maps it through ImmutableFindTemplate and marks it with an "interface"
 * property that CoreResolver resolves.
 */
package Remote.FindTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFindTemplate.class)
@JsonDeserialize(as = ImmutableFindTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FindTemplate extends Template {

    public abstract SearchHeaderElement searchHeaderElement();
    public abstract String contentHeader();
    /**
     * Entries are typed as the FindContentWidgetElement base, so each one, such as a
     * CategoryRowElement or GenreSpotlightElement, keeps its own "interface" property. If unset,
     * the list is empty.
     */
    @Value.Default
    public List<FindContentWidgetElement> contentWidgets() { return Collections.emptyList(); }
}
