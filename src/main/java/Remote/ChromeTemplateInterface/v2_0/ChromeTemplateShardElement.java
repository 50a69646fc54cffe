/*
 * Abstract base for the icon, text and search shards, adding two Template getters and a list of
 * FtvExperiment entries to Element. It names no deserialization target of its own, so JSON for it
 * is read as whichever subtype CoreResolver picks from the "interface" property.
 */
package Remote.ChromeTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.FtvExperiment;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplateShardElement extends Element {
    public abstract Template createAndBind();

    public abstract Template create();

    public abstract List<FtvExperiment> experimentalFeatures();
}
