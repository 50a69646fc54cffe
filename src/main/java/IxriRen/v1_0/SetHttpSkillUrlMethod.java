/*
 * A method message carrying a single url string; JSON binding goes through
 * ImmutableSetHttpSkillUrlMethod, tagged by an "interface" type property that CoreResolver
 * resolves.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetHttpSkillUrlMethod.class)
@JsonSerialize(as = ImmutableSetHttpSkillUrlMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetHttpSkillUrlMethod extends Method {
    /**
     * The string is stored as given, and nothing here checks its format.
     */
    public abstract String url();
}
