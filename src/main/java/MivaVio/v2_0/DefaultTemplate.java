/*
 * Declares an immutable Template subtype with no added members. It still extends the v1_0
 * Template, and Immutables generates ImmutableDefaultTemplate in this package to build its
 * instances.
 */
package MivaVio.v2_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * JSON maps to the generated class, with the type id carried in the "interface" property and
 * handled by CoreResolver.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableDefaultTemplate.class)
@JsonSerialize(as = ImmutableDefaultTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DefaultTemplate extends Template {}
