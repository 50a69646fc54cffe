/*
 * Drives HomeBackNavigation with recording callbacks and with home templates whose onBackPressed
 * holds an alert of a chosen id. On the only entry, the exit-confirmation alert is handed to
 * onShowConfirmation once, and further backs do nothing until onResume. A deeper entry, another
 * alert id or a null template calls onNavigateBack.
 */
package com.amazon.music.activity

import CoreInterface.v1_0.Method
import Remote.AlertTemplateInterface.v3_0.ImmutableAlertTemplate
import Remote.ChromeTemplateInterface.v4_0.ImmutableChromeTemplate
import Remote.ChromeTemplateInterface.v4_0.ImmutableChromeTemplateIconShardElement
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import WeldeRio.v1_0.ImmutableCreateAndBindTemplateMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** Back on the Chrome v4 home: the exit confirmation the template's onBackPressed holds, or navigating back. */
class HomeBackNavigationTest {

    private val confirmations = mutableListOf<List<Method>>()
    private var backs = 0
    /**
     * Each test gets a new instance, so the recorded list and the back count start empty.
     */
    private val navigation = HomeBackNavigation(onShowConfirmation = { confirmations += it }, onNavigateBack = { backs++ })

    /**
     * Only the alert's id changes between calls, and it decides which path onBack takes.
     */
    private fun chrome(alertId: String) = ImmutableChromeTemplate.builder()
        .settings(ImmutableChromeTemplateIconShardElement.builder().altText("Settings").build())
        .addOnBackPressed(
            ImmutableCreateAndBindTemplateMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .template(ImmutableAlertTemplate.builder().id(alertId).title("Exit?").build())
                .build(),
        )
        .build()

    @Test
    fun lastEntryShowsTheExitConfirmationOnceUntilResumed() {
        val home = chrome("nova_exit_confirmation")
        navigation.onBack(home, isOnlyEntry = true)
        // The second back on the only entry neither confirms again nor navigates back, so backs
        // stays 0.
        navigation.onBack(home, isOnlyEntry = true)
        assertEquals(listOf(home.onBackPressed()), confirmations)
        assertEquals(0, backs)

        // onResume re-arms the confirmation, so the next back shows it a second time.
        navigation.onResume()
        navigation.onBack(home, isOnlyEntry = true)
        assertEquals(2, confirmations.size)
    }

    @Test
    fun deeperEntriesAndOtherBackMethodsNavigateBack() {
        navigation.onBack(chrome("nova_exit_confirmation"), isOnlyEntry = false)
        navigation.onBack(chrome("some_other_alert"), isOnlyEntry = true)
        navigation.onBack(null, isOnlyEntry = true)
        assertEquals(3, backs)
        assertEquals(0, confirmations.size)
    }
}
