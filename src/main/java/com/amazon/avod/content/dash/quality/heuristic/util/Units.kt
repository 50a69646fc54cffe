package com.amazon.avod.content.dash.quality.heuristic.util

// The exact values of units, different classes can import the units they need.
const val NANO = 1e-9
/**
 * Multiply by these to convert, e.g. 2500 * MiLLI gives 2.5.
 */
const val MICRO = 1e-6
const val MiLLI = 1e-3
const val KILO = 1e3
const val MEGA = 1e6
const val BITS_IN_BYTE = 8
