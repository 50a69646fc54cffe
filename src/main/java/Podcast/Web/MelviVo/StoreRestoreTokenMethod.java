/*
 * Carries a single required restore token string as one immutable method value, which Jackson maps
 * through ImmutableStoreRestoreTokenMethod with the type id in an "interface" property.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableStoreRestoreTokenMethod.class)
@JsonSerialize(as=ImmutableStoreRestoreTokenMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class StoreRestoreTokenMethod extends Method {

    /**
     * Has no default, so a missing token fails the build.
     */
    public abstract String restoreToken();
}
