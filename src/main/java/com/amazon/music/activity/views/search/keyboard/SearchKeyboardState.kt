package com.amazon.music.activity.views.search.keyboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/**
 * Text typed on the on-screen keyboard and the layout shown. A Japanese device can switch between
 * kana and latin layouts; kana modifier keys change the last character typed.
 */
class SearchKeyboardState(
    private val layouts: List<KeyboardLayout> = defaultLayouts(),
) {
    var textBuffer: String by mutableStateOf("")
        private set
    /**
     * layouts.first() throws on an empty list, so at least one layout is required.
     */
    var currentLayout: KeyboardLayout by mutableStateOf(layouts.first())
        private set

    /** Called with the new text after every change. */
    var onTextChanged: (String) -> Unit = {}

    /** Called when the ENTER key is pressed. */
    var onSubmit: () -> Unit = {}

    fun setText(text: String) {
        // Equal text is ignored, so onTextChanged fires only on a real change. For example,
        // BACKSPACE or CLEAR on empty text reports nothing.
        if (text == textBuffer) return
        textBuffer = text
        onTextChanged(text)
    }

    fun onKeyPress(key: KeyboardKey) {
        when (key.keyType) {
            KeyType.CHARACTER -> setText(textBuffer + key.label)
            KeyType.SPACE -> setText("$textBuffer ")
            KeyType.BACKSPACE -> setText(textBuffer.dropLast(1))
            KeyType.CLEAR -> setText("")
            KeyType.ENTER -> onSubmit()
            // Cycles and wraps. With two layouts, index 1 goes to (1 + 1) % 2 = 0.
            KeyType.LANGUAGE_SWITCH -> currentLayout = layouts[(layouts.indexOf(currentLayout) + 1) % layouts.size]
            KeyType.DAKUTEN -> modifyLast(DAKUTEN)
            KeyType.HANDAKUTEN -> modifyLast(HANDAKUTEN)
            KeyType.SMALL_KANA -> modifyLast(SMALL)
        }
    }

    private fun modifyLast(table: Map<Char, Char>) {
        // Does nothing on empty text or when the last character has no entry in the table.
        val last = textBuffer.lastOrNull() ?: return
        val replaced = table[last] ?: return
        setText(textBuffer.dropLast(1) + replaced)
    }

    companion object {
        fun defaultLayouts(): List<KeyboardLayout> =
            if (Locale.getDefault().language == "ja") {
                listOf(KeyboardLayout.japanese(), KeyboardLayout.english(hasLanguageSwitch = true))
            } else {
                listOf(KeyboardLayout.english())
            }

        /**
         * zip pairs characters by position and stops at the end of the shorter string.
         */
        private fun pairs(from: String, to: String): Map<Char, Char> = from.zip(to).toMap()

        // Toggles: pressing the modifier again on a modified kana turns it back.
        private val DAKUTEN = pairs("かきくけこさしすせそたちつてとはひふへほうがぎぐげござじずぜぞだぢづでどばびぶべぼゔ",
                                    "がぎぐげござじずぜぞだぢづでどばびぶべぼゔかきくけこさしすせそたちつてとはひふへほう")
        private val HANDAKUTEN = pairs("はひふへほぱぴぷぺぽ", "ぱぴぷぺぽはひふへほ")
        private val SMALL = pairs("あいうえおつやゆよわぁぃぅぇぉっゃゅょゎ", "ぁぃぅぇぉっゃゅょゎあいうえおつやゆよわ")
    }
}
