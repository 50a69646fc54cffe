/*
 * A SonarComponent that can also be switched on and off.
 */
package com.amazon.avod.sonarclientsdk.internal

interface SonarInterruptibleComponent : SonarComponent {
    fun enable()

    fun disable()
}
