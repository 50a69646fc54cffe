/*
 * Builds a real index from PNG files written to a temporary folder, registered in a manifest by
 * their timecode in milliseconds. The expected width and height can only come from the images, so
 * the blank 32 by 18 images fix them. A lookup picks the greatest timecode not after the position,
 * and returns null before the first image. An empty manifest fails when the index is constructed.
 */
package com.amazon.avod.playbackclient.trickplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.amazon.avod.content.image.TrickplayImage;
import com.amazon.avod.playbackclient.trickplay.download.VodTrickplayManifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Scrubbing through a downloaded title: the trickplay index shows the image at or before the scrub position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodTrickplayIndexTest {
    @Rule
    public final TemporaryFolder mFolder = new TemporaryFolder();

    private String image(final String name) throws Exception {
        final File file = mFolder.newFile(name);
        // The pixel content is irrelevant; only the size and a readable PNG file matter.
        ImageIO.write(new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    @Test
    public void scrubPositionShowsTheImageAtOrBeforeIt() throws Exception {
        final String first = image("0.png");
        final String second = image("10000.png");
        final VodTrickplayManifest manifest = new VodTrickplayManifest.Builder()
                .putFileAtTimecode(0, first)
                .putFileAtTimecode(10_000, second)
                .build();

        final VodTrickplayIndex index = new VodTrickplayIndex(manifest);

        assertEquals(32, index.getImageDimensions().getWidth());
        assertEquals(18, index.getImageDimensions().getHeight());
        // 9999 ms is just short of the second image's 10000, so the first image is still chosen. A
        // lookup at exactly 10000 picks the second image.
        final TrickplayImage beforeSecond = index.findClosestImage(9_999);
        assertEquals(0, beforeSecond.getTimecodeMillis());
        assertEquals(first, beforeSecond.getImageFilepath());
        assertEquals(second, index.findClosestImage(10_000).getImageFilepath());
        assertEquals(second, index.findClosestImage(60_000).getImageFilepath());
        // A negative position comes before every image, so there is no image to show.
        assertNull(index.findClosestImage(-1));
    }

    @Test
    public void manifestWithoutImagesIsRejected() {
        final VodTrickplayManifest manifest = new VodTrickplayManifest.Builder().build();

        assertThrows(IllegalArgumentException.class, () -> new VodTrickplayIndex(manifest));
    }
}
