/*
 * Declares a Method request with no attributes beyond those it inherits, so its JSON holds only
 * Method's fields and the "interface" type id. Jackson reads and writes it as
 * ImmutableClearMediaMethod.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * CoreResolver resolves the "interface" property to pick the class when reading.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableClearMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableClearMediaMethod.class)
@Value.Immutable
public abstract class ClearMediaMethod extends Method {}
