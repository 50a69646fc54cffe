/*
 * Checks the v2 gallery view with a visual shoveler. Once the activity is shown, the first item
 * takes focus without the test requesting it, and clicking that item dispatches its selection
 * methods. Unlike the v1 test, the view is set as content right after create and bound before the
 * activity starts. Touch mode is turned off so focus can land on the item.
 */
package com.amazon.music.activity.views.galleryv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.GalleryTemplateInterface.v2_0.ImmutableGalleryTemplate;
import Remote.GalleryTemplateInterface.v2_0.ImmutableSquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.ImmutableVisualShovelerElement;
import Remote.GalleryTemplateInterface.v2_0.SquareVerticalItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryViewTest {

    @Test
    public void bindsAVisualShovelerWhoseFirstItemTakesTheFocusAndAClickedItemDispatchesItsMethods() {
        // A view can take focus without a touch only outside touch mode; otherwise the isFocused
        // check below could not pass.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The view is in the window before its first layout, as TemplateActivity adds it in onCreate.
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        final AppCompatActivity activity = controller.get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // The dispatcher ignores the owner id and appends each method list it receives.
        final GalleryView view = new GalleryView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override public void updateBackgroundImage(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur2(String imageUrl) { }
            @Override public void updateBackgroundImageWithHeroImageView(String imageUrl) { }
            @Override public void updateBackgroundImageFilter(boolean visible) { }
        });
        final SquareVerticalItemElement album = ImmutableSquareVerticalItemElement.builder()
                .primaryText("First Album").image("")
                .addOnItemSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("album").build()).build())
                .build();
        // Attached before bind and before start, so binding happens while the view is in the
        // window but not yet laid out.
        activity.setContentView(view);
        view.bind(ImmutableGalleryTemplate.builder().header("Home")
                .addWidgets(ImmutableVisualShovelerElement.builder().primaryHeader("Albums").addItems(album).build())
                .build());
        // Starting, resuming and showing the activity gives the window focus; the looper idle then
        // runs layout and any posted work.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        final android.widget.TextView primary = view.findViewById(R.id.vertical_item_primary_text);
        assertEquals("First Album", primary.getText().toString());
        // Focus lands on the item container, the parent of the primary text, not on the text view
        // itself.
        assertTrue(((View) primary.getParent()).isFocused());
        ((View) primary.getParent()).performClick();
        // One entry equal to the album's selection methods shows the click dispatched once.
        assertEquals(List.of(album.onItemSelected()), dispatched);
    }
}
