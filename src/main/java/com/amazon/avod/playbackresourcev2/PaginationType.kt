/*
 * Pagination kinds, which Jackson writes and reads as their lowercase values.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonValue

enum class PaginationType(@field:JsonValue val value: String) {
    WIDGETS("widgets"),
    ITEMS("items")
}
