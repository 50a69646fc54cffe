/*
 * Action kinds that Jackson writes and reads as their @JsonValue strings, e.g. COLLECTION_REFRESH
 * as "collectionItemsRefresh".
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonValue

enum class ActionType (@JsonValue val value: String){
    POLLING("polling"),
    NAVIGATIONAL("navigational"),
    COLLECTION_REFRESH("collectionItemsRefresh"),
    REMOVE("remove"),
    PAGINATION("pagination"),
    CHANGE("change"),
}
