/*
 * Declares a method value that adds an image to the queue and forced attributes from Method.
 * Jackson reads and writes it as ImmutableSetSplashScreenMethod, tagged by an "interface" property
 * that CoreResolver resolves.
 */
package FenneLor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(property = "interface", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSetSplashScreenMethod.class)
@JsonSerialize(as = ImmutableSetSplashScreenMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetSplashScreenMethod extends Method {

    /**
     * Required and non-null; when forced is not given, the generated class falls back to the
     * inherited forced() default.
     */
    public abstract String image();
}
