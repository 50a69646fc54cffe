package com.amazon.music.activity.views.search.keyboard

/** What a key of the on-screen search keyboard does. */
enum class KeyType {
    CHARACTER,
    SPACE,
    BACKSPACE,
    CLEAR,
    ENTER,
    LANGUAGE_SWITCH,
    // Japanese kana modifiers: voiced mark, semi-voiced mark, small kana.
    DAKUTEN,
    HANDAKUTEN,
    SMALL_KANA,
}

/** One key: its label, what it does, and its share of the action row width. */
data class KeyboardKey(
    val label: String,
    val keyType: KeyType = KeyType.CHARACTER,
    val widthWeight: Float = 1f,
    val contentDescription: String? = null,
)

/** Rows of character keys plus the action row, for one [locale]. */
data class KeyboardLayout(
    val locale: String,
    val characterRows: List<List<KeyboardKey>>,
    val actionRow: List<KeyboardKey>,
) {
    companion object {
        /**
         * One CHARACTER key per character of the row. The label is what a press appends.
         */
        private fun chars(row: String) = row.map { KeyboardKey(it.toString()) }

        /**
         * listOfNotNull drops the language key when takeIf yields null. Weights sum to 7 without
         * it and 8 with it, and space takes 3 of them.
         */
        private fun actionRow(hasLanguageSwitch: Boolean) = listOfNotNull(
            KeyboardKey("language", KeyType.LANGUAGE_SWITCH, 1f, "Switch keyboard language").takeIf { hasLanguageSwitch },
            KeyboardKey(" ", KeyType.SPACE, 3f, "Space"),
            KeyboardKey("\u232B", KeyType.BACKSPACE, 1f, "Delete"),
            KeyboardKey("Clear", KeyType.CLEAR, 1.5f),
            KeyboardKey("Search", KeyType.ENTER, 1.5f),
        )

        /**
         * Six rows of seven keys.
         */
        fun english(hasLanguageSwitch: Boolean = false) = KeyboardLayout(
            locale = "en",
            characterRows = listOf(chars("abcdefg"), chars("hijklmn"), chars("opqrstu"), chars("vwxyz-'"), chars("1234567"), chars("890&.,?")),
            actionRow = actionRow(hasLanguageSwitch),
        )

        /**
         * Always carries the language key. Its last row holds the kana modifiers, which change the
         * previous character instead of typing one.
         */
        fun japanese() = KeyboardLayout(
            locale = "ja",
            characterRows = listOf(
                chars("あかさたなはまやらわ"),
                chars("いきしちにひみゆりを"),
                chars("うくすつぬふむよるん"),
                chars("えけせてねへめ、れー"),
                chars("おこそとのほも。ろ？"),
                listOf(
                    KeyboardKey("゛", KeyType.DAKUTEN),
                    KeyboardKey("゜", KeyType.HANDAKUTEN),
                    KeyboardKey("小", KeyType.SMALL_KANA),
                ),
            ),
            actionRow = actionRow(hasLanguageSwitch = true),
        )
    }
}
