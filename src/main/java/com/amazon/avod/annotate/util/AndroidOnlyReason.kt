package com.amazon.avod.annotate.util

/**
 * This enum should have values passed into it with the AndroidOnly annotation.
 * This ends up requiring developers to explain WHY a codeblock is AndroidOnly.
 * This way when we clean it up, we have context.
 */
enum class AndroidOnlyReason(val longString: String) {
    /**
     * Use this when you are unsure if the code is AndroidOnly or not.
     * This means when we are cleaning up the code in teh future, we should be more careful
     * If you use use this flag, you should leave a comment about why you think it's Android only
     */
    Assumed("This is assumed to be Android Only, and may change in the future."){
        // Each constant overrides toString so that printing the reason yields its long explanation
        // rather than the enum name.
        override fun toString(): String { return longString }
    },

    /**
     * Use this when you have done research and know the code is ONLY AndroidOnly,
     * This will eventually be cleaned up
     */
    Definite("This is known to be Android Only, and will likely not change in the future.") {
        // Same as Assumed: toString returns the explanation, so logs and messages show the full
        // sentence.
        override fun toString(): String { return longString }
    }

}
