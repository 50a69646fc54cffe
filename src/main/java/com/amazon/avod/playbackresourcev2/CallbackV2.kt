package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  Web URL and Delay to represent Callback V2
 *  @param: url - web url of the callback
 *  @param: delay - delay before the callback
 */
data class CallbackV2(@JsonProperty("url") val url: String,
                      @JsonProperty("delay") val delay: String) {

}
