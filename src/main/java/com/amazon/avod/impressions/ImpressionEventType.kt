/*
 * Kinds of impression event; Jackson serializes each one as its value string, so SELECT becomes
 * "Select".
 */
package com.amazon.avod.impressions

import com.fasterxml.jackson.annotation.JsonValue

enum class ImpressionEventType(@JsonValue val value: String) {
    VIEW("View"),
    SELECT("Select"),
    HIGHLIGHT("Highlight");
}
