package com.amazon.avod.media.playback.pauseads

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Actions object of PauseAds API response
 */
data class PauseAdsAction (

    @SerializedName("__type")
    val type: String,

    @SerializedName("asin")
    val asin: String,

    @SerializedName("marketplaceId")
    val marketplaceId: String,

    @SerializedName("signed")
    val signed: String,
    
    @SerializedName("trackers")
    val trackers: PauseAdsTrackers,

    @SerializedName("sfxTemplateMajorVersion")
    val sfxTemplateMajorVersion: String? = null,

    @SerializedName("sfxTemplateMinorVersion")
    val sfxTemplateMinorVersion: String? = null,

    @SerializedName("emailSettingId")
    val emailSettingId: String? = null,

    @SerializedName("notificationSettingId")
    val notificationSettingId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("cta")
    val cta: String? = null
) : Any()
