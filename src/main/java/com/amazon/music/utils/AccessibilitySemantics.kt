/*
 * Builds Compose accessibility semantics: button and tab roles with a spoken label and an optional
 * click action, plus spoken labels assembled from an item's text fields. Each element-type
 * extension chooses which texts to include and passes them to the vararg joiner, which drops null
 * or blank parts, joins the rest with ", " and returns null when nothing remains.
 */
package com.amazon.music.utils

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import com.amazon.music.activity.views.galleryv3.HorizontalItemData

/**
 * Semantics extensions to help provide accessibility info
 */

fun SemanticsPropertyReceiver.buttonRole(label: String, onClickAction: (() -> Unit)? = null) {
    contentDescription = label
    role = Role.Button
    // The click action returns true to report it as handled; with no action passed, the node gets
    // no click action at all.
    onClickAction?.let { onClick(action = { it(); true }) }
}

fun SemanticsPropertyReceiver.tabRole(label: String, stateLabel: String? = null, onClickAction: (() -> Unit)? = null) {
    // For example, "Songs" with "selected" gives "Songs, selected", and a null stateLabel gives
    // "Songs"; the elvis fallback applies only when both parts are blank.
    contentDescription = clientSideGeneratedA11yLabel(label, stateLabel) ?: label
    role = Role.Tab
    onClickAction?.let { onClick(action = { it(); true }) }
}

fun VerticalItemElement.clientSideGeneratedA11yLabel(completedLabel: String? = null): String? {
    val label = primaryText()
    val secondaryText = secondaryText()
    val tertiaryText = tertiaryText()
    // The completed label is appended only when one is passed and playback reports complete; null
    // playback information means no suffix.
    val completedSuffix = if (completedLabel != null && playbackInformation()?.isComplete() == true) completedLabel else null

    return clientSideGeneratedA11yLabel(label, secondaryText, tertiaryText, completedSuffix)
}

fun FeaturedItemElement.clientSideGeneratedA11yLabel(): String? {
    return clientSideGeneratedA11yLabel(
        primaryText(),
        secondaryText(),
        tertiaryText(),
    )
}

fun HorizontalItemData.clientSideGeneratedA11yLabel(hasBadges: Boolean, completedLabel: String? = null): String? {
    return clientSideGeneratedA11yLabel(
        label,
        primaryText,
        secondaryText,
        tertiaryText.takeIf { !hasBadges },
        completedLabel.takeIf { isComplete },
    )
}

/**
 * For example, ("A", null, " ", "B") yields "A, B", while all null or blank parts yield null
 * rather than an empty string.
 */
fun clientSideGeneratedA11yLabel(vararg parts: String?): String? {
    return parts
        .filterNot { it.isNullOrBlank() }
        .joinToString(", ")
        .takeIf { it.isNotBlank() }
}
