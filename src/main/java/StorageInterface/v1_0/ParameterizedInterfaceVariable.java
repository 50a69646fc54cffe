/*
 * Marker annotation for fields, kept at runtime so reflection can find marked fields.
 */
package StorageInterface.v1_0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterizedInterfaceVariable {}
