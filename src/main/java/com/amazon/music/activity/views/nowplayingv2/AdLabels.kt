package com.amazon.music.activity.views.nowplayingv2

/**
 * Resolves ad label templates (e.g. "Ad {adIndex} of {adCount}") by filling the runtime position.
 * A missing template or any unresolved token yields null.
 */
internal object AdLabels {
    /**
     * adIndexInBreak is zero-based and shown one-based; with index 0 and count 3, "Ad {adIndex} of
     * {adCount}" becomes "Ad 1 of 3".
     */
    fun filledPosition(
        template: String?,
        adIndexInBreak: Int,
        adCountInBreak: Int,
    ): String? {
        val base = template ?: return null
        val filled = base
            .replace("{adIndex}", (adIndexInBreak + 1).toString())
            .replace("{adCount}", adCountInBreak.toString())
        // Any brace left after filling, such as an unknown token or a literal brace in the
        // template, makes the label null rather than showing raw token text.
        return filled.takeIf { !it.contains("{") }
    }
}
