package com.amazon.video.sdk.player

import org.json.JSONObject

/**
 * Plain [HeuristicProfile]; [DEFAULT] asks for no particular profile.
 */
data class HeuristicProfileData(override val name: String) : HeuristicProfile {

    /**
     * For example, name "p1" gives {"name":"p1"}.
     */
    override fun toJsonString(): String = JSONObject().put("name", name).toString()

    companion object {
        @JvmField
        val DEFAULT = HeuristicProfileData("default")
    }
}
