/*
 * Checks the v1 gallery view. Binding a template fills the header, passes the template's
 * background image to the background callback, and renders each shoveler's items. Clicking an item
 * dispatches that item's selection methods. The view is bound first and then attached to a started
 * Robolectric activity, and the main looper is drained so layout and posted work finish before the
 * views are read.
 */
package com.amazon.music.activity.views.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.GalleryTemplateInterface.v1_0.ImmutableGalleryTemplate;
import Remote.GalleryTemplateInterface.v1_0.ImmutableShovelerElement;
import Remote.GalleryTemplateInterface.v1_0.ImmutableSquareImageShovelerItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryViewTest {

    /**
     * Builds a pause method keyed by queue id; it serves as the item's selection method so the
     * dispatched list can be compared by equality.
     */
    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    @Test
    public void bindsTheShovelersAndAClickedItemDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // Collects every URL passed to updateBackgroundImage, so the test can check both which
        // image arrived and how many times.
        final List<String> backgrounds = new ArrayList<>();
        final GalleryView view = new GalleryView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        // Only the plain update method records anything, so a background sent through a blur or
        // hero variant would leave the list empty and fail the check below.
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override public void updateBackgroundImage(String imageUrl) { backgrounds.add(imageUrl); }
            @Override public void updateBackgroundImageWithBlur(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur2(String imageUrl) { }
            @Override public void updateBackgroundImageWithHeroImageView(String imageUrl) { }
            @Override public void updateBackgroundImageFilter(boolean visible) { }
        });
        final ImmutableSquareImageShovelerItemElement album = ImmutableSquareImageShovelerItemElement.builder()
                .mainText("First Album").subText("An Artist").image("")
                .addOnItemSelected(pause("album"))
                .build();
        view.bind(ImmutableGalleryTemplate.builder()
                .header("Recently played").headerIcon("").backgroundImage("https://images.example/bg.png")
                .addShovelers(ImmutableShovelerElement.builder().header("Albums").addItems(album).build())
                .build());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Recently played", ((android.widget.TextView) view.findViewById(R.id.gallery_view_header)).getText().toString());
        // Exactly one call, with the template's background URL, after bind and layout.
        assertEquals(List.of("https://images.example/bg.png"), backgrounds);
        // Only one item is bound, so the first view found with this id belongs to album.
        final android.widget.TextView mainText = view.findViewById(R.id.square_shoveler_item_view_main_text);
        assertEquals("First Album", mainText.getText().toString());

        ((View) mainText.getParent()).performClick();
        // The click went to the main text's parent, the item view that responds to clicks; a
        // single entry means one dispatch of the album's methods.
        assertEquals(List.of(album.onItemSelected()), dispatched);
    }
}
