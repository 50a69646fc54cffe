/*
 * Lays out a message template as a centred column of up to three white texts, with opacity and
 * size falling from header to message to sub-message.
 */
@file:JvmName("MessageScreenKt")

package com.amazon.music.activity.views.message

import Remote.MessageTemplateInterface.v1_0.MessageTemplate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun MessageScreen(template: MessageTemplate) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the header is null nothing is drawn, and the message becomes the first text while
        // still keeping its 8 dp top padding.
        template.header()?.let {
            Text(text = it, color = Color.White, fontSize = 18.sp)
        }
        Text(
            text = template.message(),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp),
        )
        // The sub-message sits 4 dp below the message at half opacity, making it the faintest and
        // smallest of the three texts.
        template.subMessage()?.let {
            Text(text = it, color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
