/*
 * Lazy-list item showing the queue invite prompt: the secondary invite text once the last song has
 * finished, otherwise the normal invite text, in the theme's primary color and headline style.
 */
package com.amazon.music.activity.views.partysession

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

internal class PartySessionViewKtPromptContent(
  private val isLastSongFinished: Boolean,
  private val secondaryInviteDescription: String,
  private val inviteDescription: String,
) {
  @Composable
  public operator fun LazyItemScope.invoke() {
    // The text is cut to at most two lines, and its top padding comes from a dimension resource.
    Text(
          text = if (isLastSongFinished) secondaryInviteDescription 
          else inviteDescription,
          modifier = Modifier.padding(top = dimensionResource(R.dimen.party_session_queue_prompt_padding_top)),
          color = NovaTheme.colors.primary,
          maxLines = 2,
          style = NovaTheme.typography.tvHeadline5)
      
  }
}
