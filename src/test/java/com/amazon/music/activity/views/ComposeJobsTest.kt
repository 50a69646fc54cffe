package com.amazon.music.activity.views

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Response
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_E
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_I
import android.view.KeyEvent.KEYCODE_R
import android.view.KeyEvent.KEYCODE_V
import com.amazon.music.Mappers
import com.amazon.music.activity.ActivityBinder
import com.amazon.music.activity.NowPlayingV2Activity
import com.amazon.music.media.playback.PlayTrackTest
import com.amazon.music.performance.PerformanceTracker
import com.amazon.sye.standin.ShadowSyendkWrapperJNI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import standin.mediasession.ShadowRoutedTransportControls
import standin.mediasession.ShadowSessionRegistry

/**
 * The Compose screens' jobs as the app runs them ([RunningApp], on a TV-sized screen): a page the backend stand-in
 * answers, or a template handed to the app's Engine, opens in its activity, and what the user selects there reaches the
 * backend. The app starts once a sandbox
 * (its image loader is a process-wide singleton), so one test walks the jobs in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land", shadows = [ShadowPlayerFactory::class, ShadowPlayerInternals::class, ShadowSyendkWrapperJNI::class,
    ShadowSessionRegistry::class, ShadowRoutedTransportControls::class])
class ComposeJobsTest {

    private fun methods(vararg json: String): List<Method> =
        Mappers.mapper().readValue("{\"methods\":[${json.joinToString(",")}]}", Response::class.java).methods()

    private fun call(endpoint: String) = """{"interface":"IxriRen.v1_0.InvokeHttpSkillMethod",
        "url":"https://api.service.example/api/$endpoint","queue":{"interface":"ValdeRen.v1_0.SingleThreadedQueue","id":"template"}}"""

    private fun createAndBind(template: String) = """{"interface":"WeldeRio.v1_0.CreateAndBindTemplateMethod","screenMode":"standard",
        "template":$template,"queue":{"interface":"ValdeRen.v1_0.SingleThreadedQueue","id":"template"}}"""

    /** Each screen in turn, from the started app's home, and the home's timing. */
    @Test
    fun eachScreenOpensAsTheAppRunsItAndWhatIsSelectedReachesTheBackend() {
        // The home's launch is timed, as the server's EnablePerformanceTrackingMethod sets it.
        PerformanceTracker.setPerformanceTrackingEnabled(RuntimeEnvironment.getApplication(), setOf("browseHome"),
            "https://api.service.example/api/latency")
        // Playing is PlayTrackTest's: the stand-in's play answer is not run until now playing v2 below.
        val app = RunningApp(recordOnly = mutableSetOf("/api/play", "/api/setQueueMode"))
        app.awaitText("Harbour Lights")
        val home = (app.top as ActivityBinder).ownerId

        // The home's first album opens in the Chrome with its tracks; the second track asks to be played.
        app.press(KEYCODE_DPAD_CENTER)
        assertEquals("al1", app.awaitRequest("/api/showCatalogAlbum").path("id").asText())
        app.awaitFocus("Play Low Tide", "Signal Fires") // the page's first track takes the focus and shows its Play
        app.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        assertEquals("t2", app.awaitRequest("/api/play").path("id").asText())
        // Its Play plays the first track, its Shuffle turns shuffle on and plays, and its artist chip opens the artist's page.
        app.focusTagged("detail_action_play")
        app.press(KEYCODE_DPAD_CENTER)
        assertEquals("t1", app.awaitRequest("/api/play").path("id").asText())
        app.press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals("ON", app.awaitRequest("/api/setQueueMode").path("shuffle").asText())
        assertEquals("t1", app.awaitRequest("/api/play").path("id").asText())
        app.press(KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER)
        assertEquals("ar1", app.awaitRequest("/api/showArtistDetailPage").path("id").asText())
        app.awaitText("Albums") // its page shows (its rows: Songs, Albums) before another is asked for on the same queue

        // An artist page (as a home card asks for it) shows the artist's rows; its second song asks to be played.
        // The page's focus starts on the artist card; entering a row lands on the card it restores (the first).
        app.dispatch(home, methods(call("showArtistDetailPage?id=ar2")))
        app.awaitFocus("Mira Sol", "Morning Glass")
        app.awaitText("Slow River").focus("Morning Glass")
        app.press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals("t5", app.awaitRequest("/api/play").path("id").asText())

        // The rail's Search tab opens the search page; a keyword typed and entered is searched, a result plays.
        // Focus entering the rail lands on its selected tab (Home); Search is above it.
        app.awaitText("Search").focus("Home")
        app.press(KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER)
        // The search page browses rows of the catalog (artists, then playlists): a selected card opens its page, and BACK
        // returns to the search.
        app.awaitText("Search music")
        app.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        assertEquals("pl1", app.awaitRequest("/api/showCatalogPlaylist").path("id").asText())
        app.awaitFocus("Morning Glass", "Slow River") // the playlist's first track takes the focus
        // ... drawn as a playlist: its rows show their art, no track numbers.
        assertTrue(app.awaitText("Slow River").texts().none { it == "2." })
        app.press(KEYCODE_BACK)
        // The search page is back once the focus returns to the playlist it opened; only then is its bar typed into.
        app.awaitFocus("Evening Calm", "Brass and Bright")
        app.awaitText("Search music").focus("Search music")
        app.press(KEYCODE_R, KEYCODE_I, KEYCODE_V, KEYCODE_E, KEYCODE_R)
        app.awaitText("river")
        app.press(KEYCODE_ENTER)
        assertTrue(app.awaitRequest("/api/search").toString().contains("river"))
        app.select("Slow River")
        assertEquals("t5", app.awaitRequest("/api/play").path("id").asText())

        // The rail's settings open the settings page; a switched setting reaches the backend, and switches back.
        app.awaitText("Search").focus("Home")
        app.select("Settings")
        app.select("Autoplay")
        assertEquals("autoplay:off", app.awaitRequest("/api/setSetting").path("id").asText())
        app.awaitText("Off")
        app.select("Autoplay")
        assertEquals("autoplay:on", app.awaitRequest("/api/setSetting").path("id").asText())

        // The top bar's sign-in prompt opens the link-on-phone page (QR v2); "Not now" closes it.
        app.select("Sign in")
        app.awaitText("Scan the code")
        app.select("Not now")
        assertEquals(home, (app.top as ActivityBinder).ownerId)

        // Signed in, what is chosen plays, on the start's media player (it knows the catalog's tracks and episodes).
        PlayTrackTest.signIn(app.app)
        ShadowMediaPlayer.setMediaInfoProvider(com.amazon.music.start.StartApp.catalogMedia())
        app.recordOnly -= "/api/play"

        // A podcast page lists its episodes; the second plays (its position moves).
        app.dispatch(home, methods(call("showPodcast?id=pc1")))
        app.awaitFocus("Making Harbour Lights", "On the Road with Brass") // the first episode takes the focus
        app.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        assertEquals("ep2", app.awaitRequest("/api/play").path("id").asText())
        val playback = (app.app as com.amazon.music.MusicApplication).playback
        assertTrue(app.await { playback.audioMedia?.mediaMetadataElement?.title() == "On the Road with Brass" && playback.playbackPosition >= 2_000 })
        playback.playPause() // (paused, as the mini player's button would, so that its equalizer's frames do not slow the next jobs)

        // A track chosen on the album page plays; the mini player opens now playing v2, which shows the
        // track (its lyrics, like and more options) and follows playback to the next one.
        app.dispatch(home, methods(call("showCatalogAlbum?id=al1")))
        app.awaitFocus("Low Tide", "Signal Fires")
        app.press(KEYCODE_DPAD_CENTER)
        app.focusTagged("mini_player_v4")
        app.press(KEYCODE_DPAD_CENTER)
        app.awaitText("Low Tide", NowPlayingV2Activity::class.java)
        val shown = { ReflectionHelpers.getField<androidx.compose.runtime.MutableState<
            com.amazon.music.activity.views.nowplayingv2.NowPlayingUiState>>(app.top, "uiState").value }
        // Its Lyrics show the track's lines (its five and the credits), past the last line's 9.5 s that line is the active one.
        assertTrue(app.await { shown().lyricsLines.size == 6 && shown().positionMs >= 10_000 && shown().activeLyricsLine == 4 })
        app.awaitText("Lyrics", NowPlayingV2Activity::class.java).click("Lyrics") // its button takes no request for focus
        app.awaitText("Boats lean over on the sand", NowPlayingV2Activity::class.java)
        app.select("Next")
        // Its scrubber follows the next track from its start (its length is the track's, 3:07), and RIGHT on it (above
        // the transport) seeks 10 s on, well before the track gets there (keys only: reading the screen runs it on).
        assertTrue(app.await { shown().positionMs in 1_000..10_000 && shown().durationMs == 187_000L })
        val (position, clock) = shown().positionMs to android.os.SystemClock.uptimeMillis()
        app.press(KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT)
        assertTrue(app.await { shown().positionMs >= position + 10_000 } && android.os.SystemClock.uptimeMillis() - clock < 5_000)
        // More (at once: the controls hide 5 s after a key, and an open menu keeps them) lists the track's artist and
        // album (and the like), and its first, the artist, opens the artist's page; Like rates it UP and reads Liked, again NONE.
        app.awaitText("More", NowPlayingV2Activity::class.java).click("More")
        val shownAt = android.os.SystemClock.uptimeMillis() // the menu's window opens, and its first item takes the focus
        app.awaitText("Signal Fires", NowPlayingV2Activity::class.java)
        assertTrue(app.await { shown().overflowItems.map { it.label() } == listOf("The Lanterns", "Harbour Lights", "Like") })
        assertTrue(app.await { android.os.SystemClock.uptimeMillis() > shownAt + 1_000 &&
            com.amazon.music.start.StartApp.focusedWindow(app.top!!) !== app.top!!.window.decorView })
        app.press(KEYCODE_DPAD_CENTER)
        assertEquals("ar1", app.awaitRequest("/api/showArtistDetailPage").path("id").asText())
        app.awaitText("Albums") // BACK goes to its page's activity
        app.press(KEYCODE_BACK)
        app.select("Like")
        assertEquals("UP", app.awaitRequest("/api/rateTrack").path("rating").asText())
        app.select("Liked")
        assertEquals("NONE", app.awaitRequest("/api/rateTrack").path("rating").asText())
        // The controls hide 5 s after the last key; a key then brings them back with the focus on play/pause and does
        // nothing else (RIGHT does not move on), and the next moves along the transport; BACK with them shown leaves.
        val screen = { runCatching { ComposeSemantics(app.top!!) }.getOrNull() }
        assertTrue(app.await { screen()?.texts()?.contains("More") == false } || app.await { screen()?.texts()?.contains("More") == false })
        app.press(KEYCODE_DPAD_RIGHT)
        assertTrue(app.await { screen()?.run { isFocusedOn("Pause", "Previous") || isFocusedOn("Play", "Previous") } == true })
        app.press(KEYCODE_DPAD_RIGHT)
        assertTrue(app.await { screen()?.isFocusedOn("Next", "Previous") == true })
        app.press(KEYCODE_BACK)
        assertTrue(app.await { app.top !is NowPlayingV2Activity })

        // The taste-collection page opens from the Engine; a selected artist and Done reach the backend.
        val artist = """{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement","id":"ar2",
            "name":"Mira Sol","imageUrl":"https://api.service.example/images/ar2.png"}"""
        app.dispatch("MusicApplication", methods(createAndBind("""{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionTemplate",
            "title":"Pick artists you like","subtitle":"We'll tune your home","selectorTitle":"Genres","minSelections":1,
            "doneButton":{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionButtonElement","text":"Done",
                "onButtonSelected":[${call("tasteDone")}]},
            "genres":[{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionGenreElement","label":"Pop","artists":[$artist]}],
            "onArtistToggled":[${call("tasteToggled")}]}""")))
        app.awaitText("Pick artists you like")
        app.select("Mira Sol")
        app.awaitRequest("/api/tasteToggled")
        app.select("Done")
        app.awaitRequest("/api/tasteDone")

        // Signed in (since now playing v2 above): the home the backend sends offers no sign-in prompt.
        app.dispatch("MusicApplication", methods(call("showHome")))
        assertTrue("the signed-in home offers to sign in", app.await {
            runCatching { ComposeSemantics(app.top!!).texts() }.getOrNull()
                ?.let { texts -> "Harbour Lights" in texts && texts.none { it.contains("Sign in") } } == true
        })

        // Alert v3: an upsell alert opens over it; its positive button reaches the backend.
        app.dispatch("MusicApplication", methods(createAndBind("""{"interface":"Remote.AlertTemplateInterface.v3_0.AlertTemplate",
            "title":"Try Unlimited","description":"Every song, ad-free",
            "positiveButton":{"interface":"Remote.AlertTemplateInterface.v3_0.AlertButtonElement","text":"Start trial","onButtonSelected":[${call("upsell")}]},
            "negativeButton":{"interface":"Remote.AlertTemplateInterface.v3_0.AlertButtonElement","text":"Not now","onButtonSelected":[]}}""")))
        app.awaitText("Try Unlimited")
        app.select("Start trial")
        app.awaitRequest("/api/upsell")

        // The party session shows its invitation and the queue the backend sets; a queued track selects.
        app.dispatch("MusicApplication", methods(createAndBind("""{"interface":"Remote.PartySessionTemplateInterface.v1_0.PartySessionTemplate",
            "title":"Party time","description":"Scan to join","inviteDescription":"Invite friends","secondaryInviteDescription":"They add songs",
            "qrCodeUrl":"https://example.com/join","endSessionText":"End session","onEntityAddedMessage":"{trackName} was added",
            "hermesUrl":"wss://hermes.service.example/ws","hermesApiKey":"key","hermesSubscribePayload":"{}",
            "onEndSession":[],"onEventReceived":[]}""")))
        app.awaitText("Party time")
        app.dispatch((app.top as ActivityBinder).ownerId, methods("""{"interface":"Remote.PlayQueueTemplateInterface.v1_0.SetPlayQueueMethod",
            "currentItemId":"t1","queue":{"interface":"ValdeRen.v1_0.SingleThreadedQueue","id":"template"},
            "items":[{"interface":"Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement","itemId":"t1","primaryText":"Low Tide",
                "onItemSelected":[],"onItemRemoved":[]},
                {"interface":"Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement","itemId":"t2","primaryText":"Signal Fires",
                "onItemSelected":[${call("partySelected")}],"onItemRemoved":[]}]}"""))
        app.awaitFocus("Low Tide", "Signal Fires") // the current track takes the focus
        app.select("Signal Fires")
        app.awaitRequest("/api/partySelected")

        // The home's timing went on to its rendering phase when the stand-in's browseHome END came with the
        // home, and ended: the app reports it (a session that times out unended has no rendering phase).
        val metrics = app.awaitRequest("/api/latency", anyTime = true).toString()
        assertTrue(metrics, metrics.contains("browseHome") && metrics.contains("rendering"))
    }
}
