/*
 * Holds the round and square avatar URL strings bound from JSON.
 */
package com.amazon.avod.profile.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * This class models information related to the avatar urls.
 */
public class AvatarUrls implements Serializable {

    private final String mRound;
    private final String mSquare;

    /**
     * Jackson calls this with the "round" and "square" properties. A null for either throws
     * NullPointerException, which fails the bind.
     */
    @JsonCreator
    public AvatarUrls(@JsonProperty("round") final String round,
            @JsonProperty("square") final String square) {
        mRound = Preconditions.checkNotNull(round, "round");
        mSquare = Preconditions.checkNotNull(square, "square");
    }
}
