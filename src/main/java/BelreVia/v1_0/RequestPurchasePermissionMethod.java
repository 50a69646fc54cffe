package BelreVia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Requests purchase permission from the user, then executes the methods for the granted or denied outcome.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableRequestPurchasePermissionMethod.class)
@JsonDeserialize(as = ImmutableRequestPurchasePermissionMethod.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class RequestPurchasePermissionMethod extends Method {
    /**
     * Methods to execute if permission is granted.
     */
    public abstract List<Method> onPermissionGranted();

    /**
     * Methods to execute if permission is denied.
     */
    public abstract List<Method> onPermissionDenied();
}
