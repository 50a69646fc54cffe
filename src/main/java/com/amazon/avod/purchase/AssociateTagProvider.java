package com.amazon.avod.purchase;

import com.google.common.base.Optional;

/**
 * Implementations supply the tag that AssociateTagProviderProxy forwards once it has been
 * initialized.
 */
public interface AssociateTagProvider {
    /**
     * Returns an Associate Tag if one is available for the given requester,
     * or absent if no tag is found.
     *
     * Note that there is no restriction here as to whether the function will block
     * or return immediately. Implementations may choose to implement a synchronous
     * or asynchronous function.
     **/
    Optional<String> getAssociateTag(AssociateTagRequester tagRequester);
}
