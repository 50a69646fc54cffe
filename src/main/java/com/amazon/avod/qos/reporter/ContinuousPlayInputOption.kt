package com.amazon.avod.qos.reporter

/**
 * The inputs a next up card offers.
 */
enum class ContinuousPlayInputOption {
    /**
     * Jackson writes an enum by its name, so renaming a constant changes the reported value.
     */
    Hide,
    Follow
}
