/*
 * Contract for download objects that can report an optional string identifier.
 */
package com.amazon.video.sdk.download

interface DownloadIdentifiable {
    fun getIdentifier(): String?
}
