/*
 * Method with no attributes of its own, so its JSON carries just the "interface" type id plus
 * whatever the Method base defines.
 */
package Podcast.Web.AppSyncInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson resolves the "interface" value through CoreResolver and builds an ImmutableStartMethod.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableStartMethod.class)
@JsonSerialize(as = ImmutableStartMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class StartMethod extends Method {}
