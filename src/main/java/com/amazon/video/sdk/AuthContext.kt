package com.amazon.video.sdk

/**
 * Supplies the authentication headers of the signed-in user for the SDK's service requests.
 * It is asked on every request, so a refreshed token is picked up.
 */
fun interface AuthContext {
    /**
     * @param headers the headers the request already has.
     * @return the headers to add, for example "Authorization".
     * @throws InvalidSessionContextException when no valid session is held.
     */
    @Throws(InvalidSessionContextException::class)
    fun getHeaders(headers: Map<String, String>): Map<String, String>

    /**
     * Thrown when the user's session can't give authentication headers.
     */
    class InvalidSessionContextException @JvmOverloads constructor(
        message: String? = null
    ) : Exception(message)
}
