/*
 * Describes one shard, made of required text plus two templates, create and createAndBind, which
 * the generated ImmutableChromeTemplateShardElement allows to be null. Jackson builds that class
 * through its builder, and build throws IllegalStateException when text was never set.
 */
package Remote.ChromeTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The "interface" property carries a type id that CoreResolver resolves, so an embedded shard is
 * read back as its concrete class.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableChromeTemplateShardElement.class)
@JsonDeserialize(as = ImmutableChromeTemplateShardElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplateShardElement extends Element {

    /**
     * The string representation of the Element.
     */
    public abstract String text();

    /**
     * The template to create and bind
     */
    public abstract Template createAndBind();

    /**
     * The template to create
     */
    public abstract Template create();

}
