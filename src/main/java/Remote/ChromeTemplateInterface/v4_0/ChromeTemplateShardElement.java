/*
 * Abstract base shared by the search, icon and text shard elements. It carries no concrete-class
 * annotations of its own, so each subclass's generated immutable class holds these three
 * attributes alongside its own.
 */
package Remote.ChromeTemplateInterface.v4_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.FtvExperiment;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

// Base element for ChromeTemplate shard elements
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplateShardElement extends Element {

    public abstract Template create();

    public abstract Template createAndBind();

    public abstract List<FtvExperiment> experimentalFeatures();
}
