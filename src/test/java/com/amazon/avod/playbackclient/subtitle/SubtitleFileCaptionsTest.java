/*
 * Writes a small TTML document to a temporary file and parses it with SubtitleDataProvider into a
 * collection. The collection is loaded into a SingleSubtitleCollectionManager under one
 * SubtitleLanguage key. Queries then use the same key and a position in milliseconds. The two cues
 * overlap between 2000 and 3000 ms, so the four positions sample the first cue only, both cues,
 * the second cue only, and a time after both have ended.
 */
package com.amazon.avod.playbackclient.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.playbackclient.subtitle.internal.CompositeSubtitleElement;
import com.amazon.avod.playbackclient.subtitle.internal.SingleSubtitleCollectionManager;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleDataProvider;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.base.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Subtitles from a downloaded file: the file is parsed into cues, and at each position the
 * captions due then are shown (overlapping cues one per line, nothing between cues).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubtitleFileCaptionsTest {
    /**
     * Overlapping captions are joined with the platform line separator, so the expected text uses
     * it instead of a fixed newline.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Gives each run a fresh directory that JUnit deletes afterwards.
     */
    @Rule
    public final TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void captionsDueAtAPositionAreShown() throws Exception {
        final File file = mFolder.newFile("en.dfxp");
        Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<tt xmlns=\"http://www.w3.org/ns/ttml\"><body><div>"
                + "<p begin=\"00:00:01.000\" end=\"00:00:03.000\">Hello</p>"
                + "<p begin=\"00:00:02.000\" end=\"00:00:04.000\">World</p>"
                + "</div></body></tt>").getBytes(StandardCharsets.UTF_8));
        final Subtitle subtitle = new Subtitle("English", "en", "https://subtitles.invalid/en.dfxp", "subtitle", "commentary",
                "dfxp", null, false);

        final SubtitleCollection collection = new SubtitleDataProvider().getSubtitleCollection(file, subtitle);
        final SingleSubtitleCollectionManager manager = new SingleSubtitleCollectionManager();
        final SubtitleLanguage english = new SubtitleLanguage(subtitle);
        manager.updateSubtitles(english, collection, Optional.<Long>absent(), Optional.<Long>absent());

        assertEquals("Hello", manager.getSubtitles(english, 1500).getText());
        // At 2500 ms both cues are active. Hello starts first and comes first in the file, and it
        // is on the first line.
        assertEquals("Hello" + LINE_SEPARATOR + "World", manager.getSubtitles(english, 2500).getText());
        assertEquals("World", manager.getSubtitles(english, 3500).getText());
        // After the last cue ends, the manager returns the shared NO_CAPTION instance itself, so
        // the check is by identity.
        assertSame(CompositeSubtitleElement.NO_CAPTION, manager.getSubtitles(english, 4500));
    }
}
