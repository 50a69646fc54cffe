/*
 * Renders a sponsor block: a header line in the shared sponsorTitle style, followed by one row of
 * logos loaded asynchronously from the element's image URLs. The function emits nothing when the
 * element is null or has no logo URLs.
 */
package com.amazon.music.activity.views.eventdetailv2

import Remote.EventDetailTemplateInterface.v1_0.EventSponsorElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.tv.R

private val SPONSOR_LOGOS_SPACING_TOP = 12.dp

/**
 * Applied as the Column's test tag so UI tests can find the footer. The tag is absent whenever the
 * early returns skip rendering.
 */
const val SPONSOR_FOOTER_TAG = "edp_sponsor_footer"

@Composable
fun EventDetailSponsorFooter(
    element: EventSponsorElement?,
    styles: EventDetailTextStyles,
    modifier: Modifier = Modifier
) {
    // Returns early when the element is null or imageUrls() yields null. An empty list is handled
    // on the next line, so a header is never shown without logos.
    val imageUrls = element?.imageUrls() ?: return
    if (element == null || imageUrls.isEmpty()) return
    val logoHeight = dimensionResource(R.dimen.edp_sponsor_logo_height)
    Column(
        modifier = modifier.testTag(SPONSOR_FOOTER_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing header still composes a Text with an empty string rather than omitting the
        // slot.
        Text(
            text = element.header() ?: "",
            style = styles.sponsorTitle,
            color = colorResource(R.color.primary)
        )
        // The row height is fixed at the logo dimension, and the top padding is 12dp.
        Row(
            modifier = Modifier
                .padding(top = SPONSOR_LOGOS_SPACING_TOP)
                .height(logoHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Logos sit edge to edge with no spacing between them. Fit scales each logo to the row
            // height while keeping its aspect ratio. A null contentDescription leaves the logos
            // out of accessibility output.
            imageUrls.forEach { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.height(logoHeight),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
