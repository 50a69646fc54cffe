/*
 * Jackson-bound pairing of a runtime and an action, read from the JSON properties "runtime" and
 * "action". Unknown properties are ignored. Both parts are required at construction. equals,
 * hashCode and toString delegate to the two parts, so two extensions match only when both their
 * runtimes and their actions match.
 */
package com.amazon.avod.ads.parser.vast.iva.v3;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IvaLiveAdExtension {

    private final IvaLiveAdRuntime mRuntime;
    private final IvaLiveAdAction mAction;

    @JsonCreator
    public IvaLiveAdExtension(@JsonProperty("runtime") final IvaLiveAdRuntime runtime,
                              @JsonProperty("action") final IvaLiveAdAction action) {
        // Either property missing from the JSON arrives as null and fails with a
        // NullPointerException.
        mRuntime = Preconditions.checkNotNull(runtime, "runtime can't be null");
        mAction = Preconditions.checkNotNull(action, "action can't be null");
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final IvaLiveAdExtension that = (IvaLiveAdExtension) obj;
        // Action equality compares type, UI and payload. Runtime equality depends on
        // IvaLiveAdRuntime's own equals.
        return Objects.equal(getRuntime(), that.getRuntime())
                && Objects.equal(getAction(), that.getAction());
    }

    public IvaLiveAdAction getAction() {
        return mAction;
    }

    public IvaLiveAdRuntime getRuntime() {
        return mRuntime;
    }

    @Override
    public int hashCode() {
        // Hashes runtime and action in the same order as equals compares them.
        return Arrays.hashCode(new Object[]{getRuntime(), getAction() });
    }

    @Override
    public String toString() {
        // Nests the runtime's and action's own toString output under the field names as labels.
        return MoreObjects.toStringHelper(this)
                .add("mRuntime", mRuntime)
                .add("mAction", mAction)
                .toString();
    }

}
