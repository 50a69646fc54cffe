package com.amazon.music.activity.views.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState

/** A keyboard state that reports each text change to [onTextChanged] and ENTER to [onSubmit]. */
@Composable
fun rememberWiredSearchKeyboardState(onTextChanged: (String) -> Unit, onSubmit: () -> Unit): SearchKeyboardState {
    val state = remember { SearchKeyboardState() }
    // Runs after every successful composition, so the remembered state always calls the newest
    // lambdas rather than the ones from the first composition.
    SideEffect {
        state.onTextChanged = onTextChanged
        state.onSubmit = onSubmit
    }
    return state
}
