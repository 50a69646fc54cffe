package com.amazon.avod.cache;

import com.amazon.avod.http.internal.TokenKey;

import java.io.Serializable;

/**
 * A request which contains priority information for how to make the request.
 */
public abstract class PrioritizedRequest implements Serializable {

    /**
     * An identifier specifying for whom the request would be made. For example,
     * a ProfileID.
     */
    public abstract TokenKey getTokenKeyOrNull();
}
