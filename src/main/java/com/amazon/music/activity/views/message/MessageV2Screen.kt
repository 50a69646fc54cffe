/*
 * Shows a message template as a centred column with an optional title, message and button. The
 * button exists only when the template has button text, and focus is requested for it when it
 * appears, so a remote can press it at once.
 */
package com.amazon.music.activity.views.message

import Remote.MessageTemplateInterface.v2_0.MessageTemplate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.OutlinedButton
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher

/** Message v2: title, message and one button that dispatches the template's onButtonSelected. */
@Composable
fun MessageV2Screen(messageTemplate: MessageTemplate, methodsDispatcher: MethodsDispatcher, ownerId: String) {
    // Remembered, so the same requester stays attached to the button across recompositions.
    val buttonFocusRequester = remember { FocusRequester() }
    // Each missing text is skipped, and the rest stay centred as a group.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        messageTemplate.title()?.let {
            Text(text = it, color = Color.White, fontSize = 18.sp)
        }
        // The message keeps its 8dp top gap even when there is no title above it.
        messageTemplate.message()?.let {
            Text(
                text = it,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        // Without button text there is no button, no focus request and no way to dispatch
        // onButtonSelected.
        messageTemplate.buttonText()?.let { label ->
            OutlinedButton(
                onClick = { methodsDispatcher.dispatch(ownerId, messageTemplate.onButtonSelected()) },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .focusRequester(buttonFocusRequester),
            ) {
                Text(text = label)
            }
            // Keyed on the template, so a new template asks for focus again. The effect sits
            // inside the button branch, so it runs only when a button exists.
            LaunchedEffect(messageTemplate) {
                // runCatching drops any exception from the request, so a failed request leaves
                // focus where it was.
                runCatching { buttonFocusRequester.requestFocus() }
            }
        }
    }
}
