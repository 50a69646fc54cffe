/*
 * Declares a client-information value holding two Integer indexes. Jackson reads and writes it
 * through ImmutableContentViewedIndexClientInformation, with the type id carried in an "interface"
 * property resolved by CoreResolver.
 */
package SelvaLin.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableContentViewedIndexClientInformation.class)
@JsonSerialize(as = ImmutableContentViewedIndexClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ContentViewedIndexClientInformation extends ClientInformation {

    /**
     * Both indexes may be null: the builder and the JSON creator leave an index unset when it is
     * absent, and build never rejects a missing index.
     */
    public abstract Integer firstViewableIndex();

    public abstract Integer lastViewableIndex();

}
