package com.amazon.avod.ads;

/**
 * Describes error ocurring during interactive video ad tracking.
 */
public interface IvaTrackingErrorCodes {

    /**
     * @return the corresponding TNF error code.
     */
    String getErrorCode();

    /**
     * @return the error message.
     */
    String getErrorMessage();

}
