/*
 * A message type with no attributes of its own, so its JSON holds only the fields Method declares
 * plus the type id.
 */
package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * CoreResolver maps the "interface" property to this type when reading, and the generated
 * ImmutableUnlockAudioMethod does the actual binding.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableUnlockAudioMethod.class)
@JsonSerialize(as = ImmutableUnlockAudioMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class UnlockAudioMethod extends Method {}
