package com.amazon.avod.purchase;

import com.google.common.base.Optional;

/**
 * Fallback provider for when no associate tag should ever be returned; it ignores the requester.
 */
public class NoOpAssociateTagProvider implements AssociateTagProvider {
    /**
     * Does nothing.
     * @param tagRequester
     * @return
     *            Always an absent Optional.
     */
    @Override
    public Optional<String> getAssociateTag(final AssociateTagRequester tagRequester) {
        return Optional.absent();
    }
}
