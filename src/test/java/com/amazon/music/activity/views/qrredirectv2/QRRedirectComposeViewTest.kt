/*
 * Binds a QR redirect template to QRRedirectComposeView, then renders QRRedirectScreen from that
 * view's viewModel, so the test covers the path from bind, through the view model, into the
 * composed screen. Texts are read through ComposeSemantics, and the negative button is clicked by
 * its label. The dispatcher lambda records every dispatch with its owner, and the final check
 * keeps only the non-empty method lists.
 */
package com.amazon.music.activity.views.qrredirectv2

import CoreInterface.v1_0.Method
import DrateNo.v1_0.ImmutablePauseMethod
import Remote.AlertTemplateInterface.v3_0.ImmutableAlertButtonElement
import Remote.QRRedirectPage.v2_0.ImmutableQRRedirectTemplate
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import android.app.Application
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeSemantics
import com.amazon.music.activity.views.qrredirectv2.ui.QRRedirectScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** QR redirect v2: the bound page shows its headings and short link, and its button dispatches its methods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRRedirectComposeViewTest {

    @Test
    fun boundPageShowsTheLinkAndItsButtonDispatches() {
        val dispatched = mutableListOf<Pair<String, List<Method>>>()
        // Every recorded dispatch is expected to carry the owner id given here.
        val view = QRRedirectComposeView("qr-owner", MethodsDispatcher { owner, methods -> dispatched += owner to methods })
        val back: List<Method> = listOf(
            ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("q").build()).build()
        )
        view.bind(
            ImmutableQRRedirectTemplate.builder()
                .title("Sign up on your phone")
                .qrCodeUrl("https://example.com/signup")
                .qrHeading("Scan the code")
                .redirectHeading("Or go to")
                .redirectSubheading("and enter the code")
                .redirectTinyUrl("exmpl.co/tv")
                .negativeButton(ImmutableAlertButtonElement.builder().text("Not now").onButtonSelected(back).build())
                .build()
        )
        // The screen is composed after bind, from the view model that bind filled, and not from
        // the template directly.
        val screen = ComposeSemantics { QRRedirectScreen(view.viewModel) }

        val texts = screen.texts().joinToString("|")
        // The title, the QR heading and the short link must all appear; the redirect headings and
        // the QR code URL are not checked.
        for (expected in listOf("Sign up on your phone", "Scan the code", "exmpl.co/tv")) {
            assertTrue(texts, texts.contains(expected))
        }
        screen.click("Not now")
        // Empty dispatches are filtered out before the comparison, so the Not now click must
        // produce exactly one non-empty dispatch, owned by qr-owner and holding the back list.
        assertEquals(listOf("qr-owner" to back), dispatched.filter { it.second.isNotEmpty() })
    }
}
