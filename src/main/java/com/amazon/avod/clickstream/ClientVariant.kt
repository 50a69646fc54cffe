package com.amazon.avod.clickstream

/**
 * Enum to define the client variant param value.
 */
enum class ClientVariant(private val mClientVariant: String) : ClickstreamParam {

    /**
     * Value for Android client variant.
     */
    ANDROID_CLIENT("androidClient");

    /**
     * The reported value is the lowercase string passed to the constant, never the enum name.
     */
    override fun getReportableString(): String {
        return mClientVariant
    }
}
