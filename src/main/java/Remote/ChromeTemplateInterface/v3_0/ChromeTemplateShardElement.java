/*
 * Abstract base for every shard kind, holding the create and createAndBind templates and the
 * experiment list. It carries no @Value.Immutable, so only its subclasses get generated builders,
 * and the "interface" property picks the subclass when Jackson reads one.
 */
package Remote.ChromeTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.FtvExperiment;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

/**
 * ChromeTemplate Interface v3.0
 * Purpose: Defines an element to be used in the ChromeTemplate
 */
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplateShardElement extends Element {

  public abstract Template create();

  public abstract Template createAndBind();

  public abstract List<FtvExperiment> experimentalFeatures();

}
