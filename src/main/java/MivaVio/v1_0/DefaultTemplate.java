/*
 * Declares an immutable Template subtype with no members of its own. Its data is exactly what
 * Template defines, and Immutables generates ImmutableDefaultTemplate as the concrete class.
 */
package MivaVio.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes only the generated class, with the type id stored in an "interface"
 * property and resolved by CoreResolver.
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
