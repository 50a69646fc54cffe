package com.amazon.music.activity.views.search.keyboard.ui

import android.app.Application
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.amazon.music.activity.views.ComposeSemantics
import com.amazon.music.activity.views.search.keyboard.KeyboardLayout
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Coming back down from the search bar after a switch to a layout with fewer keys still lands on a key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchKeyboardTest {

    @Test
    fun aLayoutSwitchFromItsLastKeysStillLetsTheFocusComeBackToTheKeyboard() {
        val bar = FocusRequester()
        val selectedKey = FocusRequester()
        var barFocused = false
        val state = SearchKeyboardState(listOf(KeyboardLayout.japanese(), KeyboardLayout.english(hasLanguageSwitch = true)))
        val screen = ComposeSemantics {
            Column {
                Box(Modifier.focusRequester(bar).onFocusChanged { barFocused = it.isFocused }.focusable())
                SearchKeyboard(state.currentLayout, state::onKeyPress, upFocusRequester = bar, selectedKeyRequester = selectedKey)
            }
        }
        // The kana layout's language key comes after its 53 character keys; the latin layout has 47 keys in all.
        screen.focus("Switch keyboard language")
        screen.click("Switch keyboard language")
        bar.requestFocus()
        screen.idle()

        selectedKey.requestFocus()
        screen.idle()
        assertFalse(barFocused)
    }
}
