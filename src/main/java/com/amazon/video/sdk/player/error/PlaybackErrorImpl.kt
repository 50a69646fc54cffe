/*
 * Translates a player MediaErrorCode into a numeric error code, an ErrorDomain, an ErrorType and
 * two localized strings for display. Companion maps give each known code of each family an
 * ErrorType and a number, and those maps are merged into two combined maps keyed by
 * MediaErrorCode. The constructor replaces a null code with
 * StandardErrorCode.PLAYBACK_RENDERER_ERROR and rejects codes missing from the combined type map.
 * It then reads domain and string resource ids from a per-instance table keyed by the number, and
 * resolves both strings once through the Context. isErrorCodeFatal applies the same membership
 * test as the constructor, so callers can check before constructing.
 */
package com.amazon.video.sdk.player.error

import android.content.Context
import com.amazon.avod.media.download.error.DownloadErrorCode
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode
import com.amazon.avod.media.error.DrmErrorCode
import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.error.ServiceErrorCode
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.playback.sye.listeners.SyeMediaErrorCodeExtra
import com.amazon.avod.util.Preconditions2
import com.amazon.bueller.music.R
import com.amazon.video.sdk.player.playlist.PlaylistFeatureImpl
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableMap

/**
 * Every value is fixed during construction and nothing is recomputed later, so an instance is a
 * snapshot of one error. Construction can throw IllegalArgumentException at two points: when the
 * sanitized code is not a key of errorToErrorTypeMap, and when the number it maps to has no row in
 * the code table. The Context is used only inside init to load the two strings and is not kept in
 * a field.
 */
class PlaybackErrorImpl(mediaErrorCode: MediaErrorCode?, context: Context) : PlaybackError, RothkoPlaybackError {
    /**
     * Name of the code as passed in, not of the sanitized code. For a null input this reads
     * UNKNOWN_ERROR, while errorCode, domain and strings all come from PLAYBACK_RENDERER_ERROR,
     * which maps to 5027.
     */
    override val mediaErrorCode: String
    /**
     * Built anew for every instance inside init and keyed by the number that
     * mediaErrorCodeToErrorCodeMap yields. The thousands digit mostly decides the domain: 1xxx
     * Network, 3xxx ContentProtection, 4xxx System, 5xxx Generic, 6xxx Playlist. The exceptions
     * are 0 and 7015 (Generic), 5051 (Network) and 7001 (Sye). Many rows share resource ids; for
     * example, 3004 through 3049 all reuse the 3001 description and message.
     */
    private val errorCodeToErrorCodeInfoMap: HashMap<Int, Triple<ErrorDomain, Int, Int>>
    /**
     * Chosen from the per-family type map independently of errorDomain, so the two classifications
     * can differ. StandardErrorCode.CDN_ERROR is a ContentError, but its number 1002 sits in the
     * Network domain. Unlike the neighbouring fields, this one is declared without override.
     */
    val errorType: ErrorType
    /**
     * Number from mediaErrorCodeToErrorCodeMap. It is also the key for
     * errorCodeToErrorCodeInfoMap, so every number a source map can produce needs a row in that
     * table. Example: DrmErrorCode.LICENSE_EXPIRED gives 3010.
     */
    override val errorCode: Int
    /**
     * First element of the table row for errorCode; for 3010 that is ContentProtection.
     */
    override val errorDomain: ErrorDomain
    /**
     * Android string resource id, not text. The row for 3010 reuses the 3001 description id, and
     * the text resolved from this id is held in errorDescriptionText.
     */
    override val errorDescription: Int
    /**
     * String resource id taken from the third element of the row. Codes that share a row share
     * this id, so 4009 through 4014 all show the 4008 message.
     */
    override val errorMessage: Int

    /**
     * Resolved once through context.getString during init, so it reflects the resource
     * configuration of that moment and is not refreshed afterwards. In this class it is read only
     * by toString.
     */
    private val errorDescriptionText: String
    /**
     * Resolved eagerly in the same way as errorDescriptionText, from the errorMessage id.
     */
    private val errorMessageText: String

    /**
     * The steps run in source order, and the order matters. The table must be assigned before
     * getErrorCodeInfo reads it. errorCode must be set before it is used as the lookup key, and
     * both resource ids must be set before the strings are loaded. Moving the table assignment
     * below the getErrorCodeInfo call would make that method read a field that is not yet
     * assigned.
     */
    init {
        // Uses the caller's raw value, so a null input is recorded as UNKNOWN_ERROR rather than as
        // the name of the substitute code chosen a few lines below.
        this.mediaErrorCode = mediaErrorCode?.name ?: "UNKNOWN_ERROR"
        // Error code -> (domain, description string resource, message string resource)
        errorCodeToErrorCodeInfoMap = hashMapOf(
            0 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            1001 to Triple(ErrorDomain.Network, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_1001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_1001),
            1002 to Triple(ErrorDomain.Network, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_1002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_1002),
            1003 to Triple(ErrorDomain.Network, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_1002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_1002),
            1004 to Triple(ErrorDomain.Network, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_1002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_1002),
            3001 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3002 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3002),
            3003 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3003, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3003),
            3004 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3005 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3006 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3007 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3008 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3009 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3010 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3011 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3012 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3013 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3014 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3015 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3016 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3017 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3018 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3019 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3020 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3021 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3022 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3023 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3024 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3025 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3026 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3027 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3028 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3029 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3030 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3031 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3032 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3033 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3034 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3035 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3036 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3037 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3038 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3039 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3040 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3041 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3042 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3043 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3044 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3045 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3046 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3047 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3048 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3049 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3001),
            3050 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3002),
            3051 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3002),
            3052 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3002),
            3053 to Triple(ErrorDomain.ContentProtection, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_3002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_3002),
            4001 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4001),
            4002 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4002),
            4003 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4003, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4003),
            4006 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4006, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4006),
            4007 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4007, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4007),
            4008 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4009 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4010 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4011 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4012 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4013 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4014 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4008, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4008),
            4015 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4001),
            4016 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4001),
            4017 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4001),
            4018 to Triple(ErrorDomain.System, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_4001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_4001),
            5001 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5002 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5003 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5003, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5003),
            5004 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5004, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5004),
            5005 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5005, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5005),
            5006 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5006, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5006),
            5007 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5008 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5009 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5010 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5011 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5012 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5013 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5014 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5015 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5016 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5017 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5018 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5019 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5020 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5021 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5022 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5023 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5024 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5025 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5026 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5027 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5028 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5029 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5030 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5031 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5032 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5033 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5034 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5035 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5036 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5037 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5038 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5039 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5040 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5041 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5042 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5043 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5044 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5045 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5046 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5047 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5050 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5048 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5049 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5002),
            5051 to Triple(ErrorDomain.Network, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5052 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5053 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5054 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5055 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5056 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            5057 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_5001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_5001),
            6001 to Triple(ErrorDomain.Playlist, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_6001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_6001),
            6002 to Triple(ErrorDomain.Playlist, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_6002, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_6002),
            6003 to Triple(ErrorDomain.Playlist, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_6003, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_6003),
            6004 to Triple(ErrorDomain.Playlist, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_6004, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_6004),
            7001 to Triple(ErrorDomain.Sye, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_7001, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_7001),
            7015 to Triple(ErrorDomain.Generic, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_DESCRIPTION_7015, R.string.AV_MOBILE_ANDROID_PLAYER_ERROR_MESSAGE_7015)
        )
        // A null code becomes StandardErrorCode.PLAYBACK_RENDERER_ERROR. Every later lookup in
        // init uses this value, never the raw argument.
        val sanitizedMediaErrorCode = getSanitizedMediaErrorCode(mediaErrorCode)
        // Guava checkArgument throws IllegalArgumentException when the code has no ErrorType
        // mapping, for instance a MediaErrorCode from a family that is not merged into the
        // combined map. isErrorCodeFatal performs the same test, so when it returns false this
        // line throws. Null never fails here, because its substitute is a mapped standard code.
        Preconditions.checkArgument(errorToErrorTypeMap.containsKey(sanitizedMediaErrorCode))
        // Looks the sanitized code up in the combined number map. StandardErrorCode.NETWORK_ERROR
        // gives 1004. DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE gives 0, which the
        // table maps to Generic with the 5001 strings. The 5001 default applies only when the code
        // is a key of the type map but not of this map.
        errorCode = mediaErrorCodeToErrorCodeMap[sanitizedMediaErrorCode] ?: 5001
        // run makes the returned Triple the receiver, so first, second and third below are the
        // domain, description id and message id of the row. For 5051, which comes from
        // StandardErrorCode.LIVE_EVENT_ENDED, the row gives the Network domain together with the
        // 5001 description and message.
        getErrorCodeInfo(errorCode).run {
            // The domain comes from the numeric table, not from the enum family.
            // DrmErrorCode.SYSTEM_CLOCK_ERROR (4001) lands in System, and
            // DrmErrorCode.MISSING_OFFLINE_KEY_ID (5049) lands in Generic.
            errorDomain = first
            // Rows 3050 through 3053 carry the 3002 description id.
            // StandardErrorCode.DEVICE_REBOOT_REQUIRED (3052) therefore shows the same text as
            // DrmErrorCode.LICENSE_MISMATCH_IN_SERVER_RESPONSE (3002).
            errorDescription = second
            // Rows 5033 through 5050 reuse the 5002 message.
            // DownloadErrorCode.NO_SERVER_ENTITLEMENTS (5034) and StandardErrorCode.NOT_ENTITLED
            // (5002) therefore show the same message.
            errorMessage = third
        }
        // Read from the combined type map with the sanitized code, so a null input yields
        // PlayerError, the type mapped for PLAYBACK_RENDERER_ERROR.
        errorType = errorToErrorTypeMap[sanitizedMediaErrorCode] ?: ErrorType.PlayerError

        // Resolves against the given Context's current resources at construction time. Only the
        // resulting String is stored, not the Context.
        errorDescriptionText = context.getString(errorDescription)
        // Resolved the same way as the description. Codes that share a row produce identical text
        // pairs; for example, every code from 5007 to 5032 yields the same description and
        // message.
        errorMessageText = context.getString(errorMessage)
    }

    /**
     * Returns the (domain, description id, message id) row for a numeric code. It is called only
     * from init, after both the table and errorCode have been assigned.
     */
    private fun getErrorCodeInfo(errorCode: Int): Triple<ErrorDomain, Int, Int> {
        // Throws IllegalArgumentException when the number has no row. This covers numbers from
        // playlistErrorToErrorCodeMap, which takes PlaylistErrorCode.number as it is. A playlist
        // constant whose number lacks a row therefore fails here, during construction, and not
        // while the companion maps are built.
        Preconditions.checkArgument(errorCodeToErrorCodeInfoMap.containsKey(errorCode))
        // The non-null assertion holds because the check above passed and every value placed in
        // the table is a non-null Triple.
        return errorCodeToErrorCodeInfoMap[errorCode]!!
    }

    /**
     * Includes the number, domain and the two resolved texts, but not the mediaErrorCode name or
     * errorType. Two errors from different constants that map to the same number print
     * identically; DownloadErrorCode.DISK_FULL and StandardErrorCode.DISK_FULL both give 4008.
     */
    override fun toString(): String =
        "PlaybackError(errorCode=$errorCode, errorDomain=$errorDomain, " +
            "errorDescriptionText='$errorDescriptionText', errorMessageText='$errorMessageText')"

    /**
     * Holds the mappings shared by all instances. Kotlin initializes these properties once, in
     * declaration order, when the companion is first loaded, so the per-family maps exist before
     * the combined maps read them. Each family has a type map and a number map. A constant added
     * only to the type map passes the constructor check but gets errorCode 5001. A constant added
     * only to the number map still makes the constructor throw.
     */
    companion object {
        // Media error code mappings
        private val downloadExecutionErrorCodeToErrorTypeMap: HashMap<DownloadExecutionErrorCode, ErrorType> =
            Preconditions2.checkFullKeyMapping(DownloadExecutionErrorCode::class.java, hashMapOf(
                DownloadExecutionErrorCode.BAD_DRM_RECORD to ErrorType.ContentError,
                DownloadExecutionErrorCode.MISSING_ASSET_ID to ErrorType.ContentError,
                DownloadExecutionErrorCode.MISSING_DASH_METADATA to ErrorType.ContentError,
                DownloadExecutionErrorCode.MISSING_DRM_RECORD to ErrorType.ContentError,
                DownloadExecutionErrorCode.NOT_READY_TO_WATCH to ErrorType.ContentError,
                DownloadExecutionErrorCode.RESUME_POINT_UNAVAILABLE to ErrorType.ContentError,
                DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE to ErrorType.ContentError
            ))

        /**
         * Each map here is passed with its enum class to Preconditions2.checkFullKeyMapping, and
         * the HashMap it returns is stored. Five download-execution codes land in 5007 to 5011
         * (Generic, 5001 strings). RESUME_POINT_UNAVAILABLE lands in 7015, which has its own
         * strings, and ERRORED_DOWNLOAD_NOT_PLAYABLE lands in 0. The type map above marks all
         * seven as ContentError.
         */
        private val downloadExecutionErrorCodeToErrorCodeMap: HashMap<DownloadExecutionErrorCode, Int> =
            Preconditions2.checkFullKeyMapping(DownloadExecutionErrorCode::class.java, hashMapOf(
                DownloadExecutionErrorCode.BAD_DRM_RECORD to 5007,
                DownloadExecutionErrorCode.MISSING_ASSET_ID to 5008,
                DownloadExecutionErrorCode.MISSING_DASH_METADATA to 5009,
                DownloadExecutionErrorCode.MISSING_DRM_RECORD to 5010,
                DownloadExecutionErrorCode.NOT_READY_TO_WATCH to 5011,
                DownloadExecutionErrorCode.RESUME_POINT_UNAVAILABLE to 7015,
                DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE to 0
            ))

        /**
         * Every DownloadErrorCode listed here is a PlayerError. Unlike the download-execution
         * family, none of these constants is classed as a content error.
         */
        private val downloadErrorCodeToErrorTypeMap: HashMap<DownloadErrorCode, ErrorType> =
            Preconditions2.checkFullKeyMapping(DownloadErrorCode::class.java, hashMapOf(
                DownloadErrorCode.AV_MARKETPLACE_CHANGE to ErrorType.PlayerError,
                DownloadErrorCode.DISK_FULL to ErrorType.PlayerError,
                DownloadErrorCode.EXTERNAL_DISK_FULL to ErrorType.PlayerError,
                DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE to ErrorType.PlayerError,
                DownloadErrorCode.INTERNAL_DISK_FULL to ErrorType.PlayerError,
                DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE to ErrorType.PlayerError,
                DownloadErrorCode.NO_SERVER_ENTITLEMENTS to ErrorType.PlayerError,
                DownloadErrorCode.DOWNLOAD_STALLED to ErrorType.PlayerError
            ))

        /**
         * Disk and storage codes land in 4008 to 4012 (System, sharing the 4008 strings), and
         * DOWNLOAD_STALLED lands in 4018 (System, 4001 strings). AV_MARKETPLACE_CHANGE and
         * NO_SERVER_ENTITLEMENTS go to 5033 and 5034 (Generic, 5002 strings). DISK_FULL shares
         * 4008 with StandardErrorCode.DISK_FULL.
         */
        private val downloadErrorCodeToErrorCodeMap: HashMap<DownloadErrorCode, Int> =
            Preconditions2.checkFullKeyMapping(DownloadErrorCode::class.java, hashMapOf(
                DownloadErrorCode.AV_MARKETPLACE_CHANGE to 5033,
                DownloadErrorCode.DISK_FULL to 4008,
                DownloadErrorCode.EXTERNAL_DISK_FULL to 4009,
                DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE to 4010,
                DownloadErrorCode.INTERNAL_DISK_FULL to 4011,
                DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE to 4012,
                DownloadErrorCode.NO_SERVER_ENTITLEMENTS to 5034,
                DownloadErrorCode.DOWNLOAD_STALLED to 4018
            ))

        /**
         * Service codes are ContentError except INVALID_GEO_IP and the two LOWER_TIER constants,
         * which are PlayerError. The domain they end up in is decided separately, by the numbers
         * in the next map.
         */
        private val serviceErrorCodeToErrorTypeMap: HashMap<ServiceErrorCode, ErrorType> =
            Preconditions2.checkFullKeyMapping(ServiceErrorCode::class.java, hashMapOf(
                ServiceErrorCode.CONCURRENCY_OFFLINE_ERROR to ErrorType.ContentError,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED to ErrorType.ContentError,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_NON_TVOD to ErrorType.ContentError,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_PURCHASE to ErrorType.ContentError,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_RENTAL to ErrorType.ContentError,
                ServiceErrorCode.GAME_BLACKOUT to ErrorType.ContentError,
                ServiceErrorCode.HTTP_PROXY_ERROR to ErrorType.ContentError,
                ServiceErrorCode.INVALID_GEO_IP to ErrorType.PlayerError,
                ServiceErrorCode.LOWER_TIER_CONCURRENCY_LIMIT to ErrorType.PlayerError,
                ServiceErrorCode.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED to ErrorType.PlayerError,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS to ErrorType.ContentError,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PRIME to ErrorType.ContentError,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PURCHASE to ErrorType.ContentError,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_RENTAL to ErrorType.ContentError,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_SUBSCRIPTION to ErrorType.ContentError,
                ServiceErrorCode.NO_AVAILABLE_ONLINE_STREAMS to ErrorType.ContentError,
                ServiceErrorCode.SERVICE_ERROR to ErrorType.ContentError,
                ServiceErrorCode.TEMPORARILY_UNAVAILABLE to ErrorType.ContentError,
                ServiceErrorCode.URL_ERROR to ErrorType.ContentError,
                ServiceErrorCode.MISSING_PLAYBACK_ENVELOPE to ErrorType.ContentError,
                ServiceErrorCode.EXPIRED_PLAYBACK_ENVELOPE to ErrorType.ContentError,
                ServiceErrorCode.INVALID_PLAYBACK_ENVELOPE to ErrorType.ContentError,
                ServiceErrorCode.DEVICE_LIMIT_REACHED to ErrorType.ContentError,
                ServiceErrorCode.PRIVACY_CONSENT_EXPIRED to ErrorType.ContentError
            ))

        /**
         * Most service codes fall in the 5xxx Generic range, but HTTP_PROXY_ERROR goes to 4006 and
         * so to the System domain. INVALID_GEO_IP (5006) has dedicated strings, while
         * TEMPORARILY_UNAVAILABLE (5048) shows the 5002 text. The keys are listed in a different
         * order from the type map, which makes no difference in a HashMap; only the key set
         * matters.
         */
        private val serviceErrorCodeToErrorCodeMap: HashMap<ServiceErrorCode, Int> =
            Preconditions2.checkFullKeyMapping(ServiceErrorCode::class.java, hashMapOf(
                ServiceErrorCode.CONCURRENCY_OFFLINE_ERROR to 5012,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED to 5035,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_NON_TVOD to 5036,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_PURCHASE to 5037,
                ServiceErrorCode.DOWNLOAD_NOT_OWNED_RENTAL to 5038,
                ServiceErrorCode.GAME_BLACKOUT to 5039,
                ServiceErrorCode.HTTP_PROXY_ERROR to 4006,
                ServiceErrorCode.INVALID_GEO_IP to 5006,
                ServiceErrorCode.LOWER_TIER_CONCURRENCY_LIMIT to 5040,
                ServiceErrorCode.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED to 5041,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS to 5042,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PRIME to 5043,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PURCHASE to 5044,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_RENTAL to 5045,
                ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_SUBSCRIPTION to 5046,
                ServiceErrorCode.NO_AVAILABLE_ONLINE_STREAMS to 5047,
                ServiceErrorCode.DEVICE_LIMIT_REACHED to 5050,
                ServiceErrorCode.SERVICE_ERROR to 5014,
                ServiceErrorCode.TEMPORARILY_UNAVAILABLE to 5048,
                ServiceErrorCode.URL_ERROR to 5013,
                ServiceErrorCode.MISSING_PLAYBACK_ENVELOPE to 5015,
                ServiceErrorCode.EXPIRED_PLAYBACK_ENVELOPE to 5016,
                ServiceErrorCode.INVALID_PLAYBACK_ENVELOPE to 5017,
                ServiceErrorCode.PRIVACY_CONSENT_EXPIRED to 5056
            ))

        /**
         * The choice between ContentError and PlayerError is made constant by constant and does
         * not follow the domain. The whole LICENSE_SERVICE_CALL_ group is PlayerError, even though
         * its numbers 3030 to 3035 sit in the ContentProtection domain.
         */
        private val drmErrorCodeToErrorTypeMap: HashMap<DrmErrorCode, ErrorType> =
            Preconditions2.checkFullKeyMapping(DrmErrorCode::class.java, hashMapOf(
                DrmErrorCode.DRM_AUTO_RESET to ErrorType.PlayerError,
                DrmErrorCode.DRM_FIELD_PROVISIONING_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.DRM_FRAMEWORK_BUSY to ErrorType.PlayerError,
                DrmErrorCode.DRM_SCHEME_NOT_SUPPORTED to ErrorType.ContentError,
                DrmErrorCode.DRM_SYSTEM_NEEDS_RESET to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_DELETE_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_ERROR to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED_LICENSE_CLOCK to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL_LICENSE_CLOCK to ErrorType.ContentError,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL_PLAYBACK_CLOCK to ErrorType.ContentError,
                DrmErrorCode.LICENSE_GENERATE_CHALLENGE_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_GET_RIGHTS_NULL to ErrorType.ContentError,
                DrmErrorCode.LICENSE_INVALID_HEADER to ErrorType.ContentError,
                DrmErrorCode.LICENSE_INVALID_KEY_COUNT to ErrorType.ContentError,
                DrmErrorCode.LICENSE_INVALID_TYPE to ErrorType.ContentError,
                DrmErrorCode.LICENSE_MALFORMED_RIGHTS_MAP to ErrorType.ContentError,
                DrmErrorCode.LICENSE_MISMATCH_IN_SERVER_RESPONSE to ErrorType.ContentError,
                DrmErrorCode.LICENSE_MISSING_USER_ID to ErrorType.ContentError,
                DrmErrorCode.LICENSE_OFFER_UNAVAILABLE to ErrorType.ContentError,
                DrmErrorCode.LICENSE_OPEN_DRM_CRYPTO_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_CLOSE_SESSION_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SESSION_LIMIT_EXCEEDED to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_PARSING_FAILURE to ErrorType.ContentError,
                DrmErrorCode.LICENSE_PLAYBACK_NOT_ALLOWED to ErrorType.ContentError,
                DrmErrorCode.LICENSE_PROCESS_RESPONSE_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_PROCESS_RESPONSE_TIMEOUT to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_QUERY_RIGHTS_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_DEGRADED to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_DENIED to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_ERROR to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_MALFORMED_RESPONSE to ErrorType.PlayerError,
                DrmErrorCode.LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED to ErrorType.PlayerError,
                DrmErrorCode.MISSING_OFFLINE_KEY_ID to ErrorType.ContentError,
                DrmErrorCode.NO_LICENSE_AVAILABLE to ErrorType.ContentError,
                DrmErrorCode.OFFLINE_LICENSE_MISSING to ErrorType.ContentError,
                DrmErrorCode.ONLINE_LICENSE_MISSING to ErrorType.ContentError,
                DrmErrorCode.PLAYREADY_CIPHERNOTINITIALIZED to ErrorType.PlayerError,
                DrmErrorCode.PLAYREADY_DRMNOTINIT to ErrorType.ContentError,
                DrmErrorCode.PLAYREADY_HDCPFAIL to ErrorType.PlayerError,
                DrmErrorCode.PLAYREADY_INVALIDARG to ErrorType.PlayerError,
                DrmErrorCode.PLAYREADY_LICENSENOTFOUND to ErrorType.ContentError,
                DrmErrorCode.SOFTWARE_PLAYREADY_INIT_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW to ErrorType.PlayerError,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_LIB_TIMEOUT to ErrorType.PlayerError,
                DrmErrorCode.SOFTWARE_PLAYREADY_SESSION_CREATE_FAILURE to ErrorType.PlayerError,
                DrmErrorCode.SYSTEM_CLOCK_ERROR to ErrorType.PlayerError,
                DrmErrorCode.UNKNOWN_PLAYREADY_ERROR to ErrorType.PlayerError
            ))

        /**
         * Most DRM codes map into 3001 to 3053, all ContentProtection. A few map elsewhere:
         * MISSING_OFFLINE_KEY_ID goes to 5049 (Generic, 5002 strings), and SYSTEM_CLOCK_ERROR,
         * LICENSE_CLOSE_SESSION_FAILURE and LICENSE_SESSION_LIMIT_EXCEEDED go to 4001, 4002 and
         * 4003 (System). PLAYREADY_HDCPFAIL (3003) has its own text, while PLAYREADY_INVALIDARG
         * (3040) shows the 3001 text.
         */
        private val drmErrorCodeToErrorCodeMap: HashMap<DrmErrorCode, Int> =
            Preconditions2.checkFullKeyMapping(DrmErrorCode::class.java, hashMapOf(
                DrmErrorCode.DRM_AUTO_RESET to 3001,
                DrmErrorCode.DRM_FIELD_PROVISIONING_FAILURE to 3004,
                DrmErrorCode.DRM_FRAMEWORK_BUSY to 3005,
                DrmErrorCode.DRM_SCHEME_NOT_SUPPORTED to 3006,
                DrmErrorCode.DRM_SYSTEM_NEEDS_RESET to 3007,
                DrmErrorCode.LICENSE_DELETE_FAILURE to 3008,
                DrmErrorCode.LICENSE_ERROR to 3009,
                DrmErrorCode.LICENSE_EXPIRED to 3010,
                DrmErrorCode.LICENSE_EXPIRED_LICENSE_CLOCK to 3011,
                DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK to 3012,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL to 3013,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL_LICENSE_CLOCK to 3014,
                DrmErrorCode.LICENSE_EXPIRED_RENTAL_PLAYBACK_CLOCK to 3015,
                DrmErrorCode.LICENSE_GENERATE_CHALLENGE_FAILURE to 3016,
                DrmErrorCode.LICENSE_GET_RIGHTS_NULL to 3017,
                DrmErrorCode.LICENSE_INVALID_HEADER to 3018,
                DrmErrorCode.LICENSE_INVALID_KEY_COUNT to 3019,
                DrmErrorCode.LICENSE_INVALID_TYPE to 3020,
                DrmErrorCode.LICENSE_MALFORMED_RIGHTS_MAP to 3021,
                DrmErrorCode.LICENSE_MISMATCH_IN_SERVER_RESPONSE to 3002,
                DrmErrorCode.LICENSE_MISSING_USER_ID to 3022,
                DrmErrorCode.LICENSE_OFFER_UNAVAILABLE to 3023,
                DrmErrorCode.LICENSE_OPEN_DRM_CRYPTO_FAILURE to 3024,
                DrmErrorCode.LICENSE_PARSING_FAILURE to 3025,
                DrmErrorCode.LICENSE_PLAYBACK_NOT_ALLOWED to 3026,
                DrmErrorCode.LICENSE_PROCESS_RESPONSE_FAILURE to 3027,
                DrmErrorCode.LICENSE_PROCESS_RESPONSE_TIMEOUT to 3028,
                DrmErrorCode.LICENSE_QUERY_RIGHTS_FAILURE to 3029,
                DrmErrorCode.LICENSE_SERVICE_CALL_DEGRADED to 3030,
                DrmErrorCode.LICENSE_SERVICE_CALL_DENIED to 3031,
                DrmErrorCode.LICENSE_SERVICE_CALL_ERROR to 3032,
                DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE to 3033,
                DrmErrorCode.LICENSE_SERVICE_CALL_MALFORMED_RESPONSE to 3034,
                DrmErrorCode.LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED to 3035,
                DrmErrorCode.MISSING_OFFLINE_KEY_ID to 5049,
                DrmErrorCode.NO_LICENSE_AVAILABLE to 3036,
                DrmErrorCode.OFFLINE_LICENSE_MISSING to 3037,
                DrmErrorCode.ONLINE_LICENSE_MISSING to 3038,
                DrmErrorCode.PLAYREADY_CIPHERNOTINITIALIZED to 3039,
                DrmErrorCode.PLAYREADY_DRMNOTINIT to 3050,
                DrmErrorCode.PLAYREADY_HDCPFAIL to 3003,
                DrmErrorCode.PLAYREADY_INVALIDARG to 3040,
                DrmErrorCode.PLAYREADY_LICENSENOTFOUND to 3041,
                DrmErrorCode.SOFTWARE_PLAYREADY_INIT_FAILURE to 3051,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE to 3042,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW to 3043,
                DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_LIB_TIMEOUT to 3044,
                DrmErrorCode.SOFTWARE_PLAYREADY_SESSION_CREATE_FAILURE to 3045,
                DrmErrorCode.SYSTEM_CLOCK_ERROR to 4001,
                DrmErrorCode.UNKNOWN_PLAYREADY_ERROR to 3046,
                DrmErrorCode.LICENSE_CLOSE_SESSION_FAILURE to 4002,
                DrmErrorCode.LICENSE_SESSION_LIMIT_EXCEEDED to 4003
            ))

        /**
         * This map must keep PLAYBACK_RENDERER_ERROR as a key: it is the substitute for null, and
         * without it every null-code construction would fail the check in init. NETWORK_ERROR is
         * ContentError and DATA_CONNECTION_UNAVAILABLE is PlayerError, although both map to
         * Network-domain numbers (1004 and 1003).
         */
        private val standardErrorCodeToErrorTypeMap: HashMap<StandardErrorCode, ErrorType> =
            Preconditions2.checkFullKeyMapping(StandardErrorCode::class.java, hashMapOf(
                StandardErrorCode.AD_ERROR to ErrorType.PlayerError,
                StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR to ErrorType.PlayerError,
                StandardErrorCode.AUTO_EVAL_CANARY_FAILURE to ErrorType.PlayerError,
                StandardErrorCode.AUTO_EVAL_POOR_PLAYER_PERFORMANCE to ErrorType.PlayerError,
                StandardErrorCode.CDN_ERROR to ErrorType.ContentError,
                StandardErrorCode.LIVE_EVENT_ENDED to ErrorType.ContentError,
                StandardErrorCode.CONTENT_ERROR to ErrorType.ContentError,
                StandardErrorCode.DATA_CONNECTION_UNAVAILABLE to ErrorType.PlayerError,
                StandardErrorCode.DECRYPTION_FAILURE to ErrorType.ContentError,
                StandardErrorCode.DECRYPTION_FAILURE_EXPIRED_KEY to ErrorType.ContentError,
                StandardErrorCode.DECRYPTION_FAILURE_MISSING_KEY to ErrorType.ContentError,
                StandardErrorCode.DEVICE_REBOOT_REQUIRED to ErrorType.PlayerError,
                StandardErrorCode.DISK_FULL to ErrorType.PlayerError,
                StandardErrorCode.DISK_IO_ERROR to ErrorType.PlayerError,
                StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT to ErrorType.PlayerError,
                StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR to ErrorType.PlayerError,
                StandardErrorCode.FILE_MISSING to ErrorType.ContentError,
                StandardErrorCode.IMAGE_VIDEO_PLAYER_ERROR to ErrorType.PlayerError,
                StandardErrorCode.INSUFFICIENT_DISK_SPACE to ErrorType.PlayerError,
                StandardErrorCode.LOW_MEMORY_ERROR to ErrorType.PlayerError,
                StandardErrorCode.MANIFEST_ERROR to ErrorType.ContentError,
                StandardErrorCode.MEDIA_EJECTED to ErrorType.PlayerError,
                StandardErrorCode.MEDIA_EXCEPTION to ErrorType.PlayerError,
                StandardErrorCode.MEMORY_ACCESS_ERROR to ErrorType.PlayerError,
                StandardErrorCode.NATIVE_PLAYBACK_ERROR to ErrorType.PlayerError,
                StandardErrorCode.NETWORK_ERROR to ErrorType.ContentError,
                StandardErrorCode.NOT_ENTITLED to ErrorType.ContentError,
                StandardErrorCode.OVERLAPPING_FRAGMENT to ErrorType.ContentError,
                StandardErrorCode.PLAYBACK_RENDERER_ERROR to ErrorType.PlayerError,
                StandardErrorCode.PREPARE_FAILED_CACHE_FULL to ErrorType.PlayerError,
                StandardErrorCode.PREPARE_FAILED_LOCK_NOT_HELD to ErrorType.PlayerError,
                StandardErrorCode.SAMPLE_ERROR to ErrorType.ContentError,
                StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT to ErrorType.PlayerError,
                StandardErrorCode.UNKNOWN_ERROR to ErrorType.PlayerError,
                StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR to ErrorType.PlayerError,
                StandardErrorCode.RESTART_LIMIT_EXCEEDED to ErrorType.PlayerError,
                StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE to ErrorType.PlayerError,
                StandardErrorCode.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE to ErrorType.PlayerError,
                StandardErrorCode.RENDERER_LOOPING_SEEK to ErrorType.PlayerError
            ))

        /**
         * Standard codes reach the 1xxx, 3xxx, 4xxx and 5xxx ranges but not 6xxx or 7xxx. The
         * three DECRYPTION_FAILURE constants go to 3047 to 3049, and DEVICE_REBOOT_REQUIRED and
         * LOW_MEMORY_ERROR go to 3052 and 3053. PLAYBACK_RENDERER_ERROR maps to 5027, the number
         * reported for a null input. LIVE_EVENT_ENDED maps to 5051, the only 5xxx row in the
         * Network domain.
         */
        private val standardErrorCodeToErrorCodeMap: HashMap<StandardErrorCode, Int> =
            Preconditions2.checkFullKeyMapping(StandardErrorCode::class.java, hashMapOf(
                StandardErrorCode.AD_ERROR to 5018,
                StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR to 5003,
                StandardErrorCode.AUTO_EVAL_CANARY_FAILURE to 4015,
                StandardErrorCode.AUTO_EVAL_POOR_PLAYER_PERFORMANCE to 4016,
                StandardErrorCode.CDN_ERROR to 1002,
                StandardErrorCode.LIVE_EVENT_ENDED to 5051,
                StandardErrorCode.CONTENT_ERROR to 5019,
                StandardErrorCode.DATA_CONNECTION_UNAVAILABLE to 1003,
                StandardErrorCode.DECRYPTION_FAILURE to 3047,
                StandardErrorCode.DECRYPTION_FAILURE_EXPIRED_KEY to 3048,
                StandardErrorCode.DECRYPTION_FAILURE_MISSING_KEY to 3049,
                StandardErrorCode.DEVICE_REBOOT_REQUIRED to 3052,
                StandardErrorCode.DISK_FULL to 4008,
                StandardErrorCode.DISK_IO_ERROR to 4017,
                StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT to 5020,
                StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR to 4013,
                StandardErrorCode.FILE_MISSING to 5004,
                StandardErrorCode.IMAGE_VIDEO_PLAYER_ERROR to 5021,
                StandardErrorCode.INSUFFICIENT_DISK_SPACE to 4014,
                StandardErrorCode.LOW_MEMORY_ERROR to 3053,
                StandardErrorCode.MANIFEST_ERROR to 5022,
                StandardErrorCode.MEDIA_EJECTED to 4007,
                StandardErrorCode.MEDIA_EXCEPTION to 5023,
                StandardErrorCode.MEMORY_ACCESS_ERROR to 5024,
                StandardErrorCode.NATIVE_PLAYBACK_ERROR to 5025,
                StandardErrorCode.NETWORK_ERROR to 1004,
                StandardErrorCode.NOT_ENTITLED to 5002,
                StandardErrorCode.OVERLAPPING_FRAGMENT to 5026,
                StandardErrorCode.PLAYBACK_RENDERER_ERROR to 5027,
                StandardErrorCode.PREPARE_FAILED_CACHE_FULL to 5028,
                StandardErrorCode.PREPARE_FAILED_LOCK_NOT_HELD to 5029,
                StandardErrorCode.SAMPLE_ERROR to 5030,
                StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT to 5031,
                StandardErrorCode.UNKNOWN_ERROR to 5032,
                StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR to 5052,
                StandardErrorCode.RESTART_LIMIT_EXCEEDED to 5053,
                StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE to 5054,
                StandardErrorCode.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE to 5055,
                StandardErrorCode.RENDERER_LOOPING_SEEK to 5057
            ))

        /**
         * Only EXIT_MIDSTREAM is mapped for this family, and unlike the maps above it is not
         * passed through Preconditions2.checkFullKeyMapping. Any other SyeMediaErrorCodeExtra
         * value is therefore absent from errorToErrorTypeMap: isErrorCodeFatal returns false for
         * it, and the constructor throws.
         */
        private val syeErrorCodeToErrorTypeMap: HashMap<SyeMediaErrorCodeExtra, ErrorType> = hashMapOf(SyeMediaErrorCodeExtra.EXIT_MIDSTREAM to ErrorType.PlayerError)

        /**
         * EXIT_MIDSTREAM becomes 7001, the only row in the Sye domain.
         */
        private val syeErrorCodeToErrorCodeMap: HashMap<SyeMediaErrorCodeExtra, Int> = hashMapOf(SyeMediaErrorCodeExtra.EXIT_MIDSTREAM to 7001)

        // PlaylistError errors

        private val playlistErrorToErrorTypeMap: Map<PlaylistFeatureImpl.PlaylistErrorCode, ErrorType> =
            PlaylistFeatureImpl.PlaylistErrorCode.values().associateBy({it}, {ErrorType.PlaylistError})

        /**
         * Numbers are taken directly from each constant's number property rather than listed here,
         * so the table in init needs a row for every such number. The type map above gives every
         * PlaylistErrorCode constant the PlaylistError type.
         */
        private val playlistErrorToErrorCodeMap: Map<PlaylistFeatureImpl.PlaylistErrorCode, Int> =
            PlaylistFeatureImpl.PlaylistErrorCode.values().associateBy({it}, {it.number})

        // Combined maps over all media error codes
        private val errorToErrorTypeMap: ImmutableMap<MediaErrorCode, ErrorType> = ImmutableMap.builder<MediaErrorCode, ErrorType>().apply {
            // The order of these putAll calls does not affect lookups, but
            // ImmutableMap.Builder.build rejects duplicate keys. A constant present in two source
            // maps would therefore make companion initialization throw. Every source must already
            // be initialized, which holds because all of them are declared above.
            putAll(downloadExecutionErrorCodeToErrorTypeMap)
            // Adds the eight download error codes, all as PlayerError.
            putAll(downloadErrorCodeToErrorTypeMap)
            // Adds the service codes; three of them are PlayerError and the rest ContentError.
            putAll(serviceErrorCodeToErrorTypeMap)
            // Adds the DRM codes, each with its own per-constant classification.
            putAll(drmErrorCodeToErrorTypeMap)
            // Adds the standard codes, including PLAYBACK_RENDERER_ERROR, which the null
            // substitution relies on.
            putAll(standardErrorCodeToErrorTypeMap)
            // Every playlist constant enters as PlaylistError, so isErrorCodeFatal returns true
            // for all of them.
            putAll(playlistErrorToErrorTypeMap)
            // The Sye family contributes only EXIT_MIDSTREAM.
            putAll(syeErrorCodeToErrorTypeMap)
        }.build()

        /**
         * Merges the per-family number maps in the same order as errorToErrorTypeMap. The
         * constructor reads this map only after the type map check has passed, so a key that
         * exists only here is never used.
         */
        private val mediaErrorCodeToErrorCodeMap: ImmutableMap<MediaErrorCode, Int> = ImmutableMap.builder<MediaErrorCode, Int>().apply {
            putAll(downloadExecutionErrorCodeToErrorCodeMap)
            putAll(downloadErrorCodeToErrorCodeMap)
            putAll(serviceErrorCodeToErrorCodeMap)
            putAll(drmErrorCodeToErrorCodeMap)
            putAll(standardErrorCodeToErrorCodeMap)
            // Playlist numbers arrive here unchanged from PlaylistErrorCode.number and become keys
            // into the per-instance table.
            putAll(playlistErrorToErrorCodeMap)
            putAll(syeErrorCodeToErrorCodeMap)
        }.build()

        /**
         * Gives the constructor and isErrorCodeFatal one shared rule for null, so both reach the
         * same decision for the same input.
         */
        private fun getSanitizedMediaErrorCode(mediaErrorCode: MediaErrorCode?): MediaErrorCode {
            // Any non-null code is returned unchanged, even one that is mapped nowhere; the
            // callers are responsible for the mapping check.
            return mediaErrorCode ?: StandardErrorCode.PLAYBACK_RENDERER_ERROR
        }

        /**
         * Returns true exactly when the code, after null substitution, is a key of
         * errorToErrorTypeMap, which is also the first condition the constructor checks. A null
         * input returns true because PLAYBACK_RENDERER_ERROR is mapped, and a MediaErrorCode
         * outside the merged families returns false. The ErrorType plays no part, so ContentError,
         * PlayerError and PlaylistError codes all return true.
         */
        fun isErrorCodeFatal(mediaErrorCode: MediaErrorCode?): Boolean {
            val sanitizedMediaErrorCode = getSanitizedMediaErrorCode(mediaErrorCode)
            // A plain key membership test, equivalent to calling containsKey on the combined map.
            return sanitizedMediaErrorCode in errorToErrorTypeMap.keys
        }
    }
}
