package com.amazon.avod.profile.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * This class models information related to an avatar.
 */
public class Avatar implements Serializable {

    private final String mAvatarId;

    private final AvatarUrls mAvatarUrls;

    /**
     * @param avatarId
     *            a unique string representation for the avatar
     * @param avatarUrls
     *            the {@link AvatarUrls} of the avatar
     */
    @JsonCreator
    public Avatar(@JsonProperty("avatarId") final String avatarId,
                  @JsonProperty("avatarUrls") final AvatarUrls avatarUrls) {
        // Both fields are required; missing JSON properties make deserialization fail with a
        // NullPointerException.
        mAvatarId = Preconditions.checkNotNull(avatarId, "avatarId");
        mAvatarUrls = Preconditions.checkNotNull(avatarUrls, "avatarUrls");
    }
}
