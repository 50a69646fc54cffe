/*
 * Translates player-core initialization failures into the SDK's public error codes. The companion
 * builds the lookup map once and passes it through Preconditions2.checkFullKeyMapping with the
 * PlayerInitializationErrorCode class. fromInitializationErrorCode then resolves a code by its
 * name through that map.
 */
package com.amazon.video.sdk

import com.amazon.avod.core.InitializationErrorCode
import com.amazon.avod.playback.core.PlayerInitializationErrorCode
import com.amazon.avod.util.Preconditions2

/**
 * Enum representing the error codes for initialization failures of the Player SDK.
 */
enum class PlayerSdkInitializationErrorCode : FailureErrorCode {
    NULL_PACKAGE_NAME,
    SERVER_CONFIG_FETCH_ERROR,
    NO_SUPPORTED_RENDERER_SCHEMES,
    DOWNLOAD_PERSISTENCE_NOT_READABLE,
    /**
     * No map entry leads to UNKNOWN_ERROR; it is returned only as the fallback.
     */
    UNKNOWN_ERROR;

    override fun errorCode(): String {
        // The reported string is the constant's name, for example "SERVER_CONFIG_FETCH_ERROR".
        return name
    }

    companion object {
        private val playerInitializationErrorToSdkErrorMap: HashMap<PlayerInitializationErrorCode, PlayerSdkInitializationErrorCode> = Preconditions2.checkFullKeyMapping(
            PlayerInitializationErrorCode::class.java, hashMapOf(
                PlayerInitializationErrorCode.NULL_PACKAGE_NAME to NULL_PACKAGE_NAME,
                PlayerInitializationErrorCode.SERVER_CONFIG_FETCH_ERROR to SERVER_CONFIG_FETCH_ERROR,
                PlayerInitializationErrorCode.NO_SUPPORTED_RENDERER_SCHEMES to NO_SUPPORTED_RENDERER_SCHEMES,
                PlayerInitializationErrorCode.DOWNLOAD_PERSISTENCE_NOT_READABLE to DOWNLOAD_PERSISTENCE_NOT_READABLE
            )
        )

        /**
         * Converts an [InitializationErrorCode] to a [PlayerSdkInitializationErrorCode].
         */
        internal fun fromInitializationErrorCode(errorCode: InitializationErrorCode): PlayerSdkInitializationErrorCode {
            return try {
                // The lookup goes by name: errorCode.name() must match a
                // PlayerInitializationErrorCode constant, and a matching constant with no map
                // entry also yields UNKNOWN_ERROR.
                playerInitializationErrorToSdkErrorMap[PlayerInitializationErrorCode.valueOf(errorCode.name())] ?: UNKNOWN_ERROR
            } catch (ex: IllegalArgumentException){
                // valueOf throws IllegalArgumentException when the name matches no constant, so
                // unrecognized codes fall back here instead of propagating.
                UNKNOWN_ERROR
            }
        }
    }
}
