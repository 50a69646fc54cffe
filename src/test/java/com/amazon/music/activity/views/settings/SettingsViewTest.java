/*
 * Binds a view-based settings template with two items and a QR config, then attaches the view to
 * an activity and idles the main looper so the list lays out its rows. Each item carries one pause
 * method whose queue id is its text. The second row's text view is clicked, and it must dispatch
 * exactly that item's onItemSelected list.
 */
package com.amazon.music.activity.views.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.SettingsTemplateInterface.v1_0.ImmutableQRConfig;
import Remote.SettingsTemplateInterface.v1_0.ImmutableSettingsItemElement;
import Remote.SettingsTemplateInterface.v1_0.ImmutableSettingsTemplate;
import Remote.SettingsTemplateInterface.v1_0.SettingsItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class SettingsViewTest {

    /**
     * The item's text doubles as its queue id, so every item built here carries a distinct method
     * list.
     */
    private static SettingsItemElement item(String text) {
        return ImmutableSettingsItemElement.builder().text(text)
                .addOnItemSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(text).build()).build())
                .build();
    }

    @Test
    public void listsTheItemsAndASelectedItemDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // The dispatcher keeps only the methods, in order, and ignores the owner id.
        final SettingsView view = new SettingsView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        final SettingsItemElement signOut = item("Sign out");
        view.bind(ImmutableSettingsTemplate.builder()
                .addItems(item("Help"), signOut)
                .qrConfig(ImmutableQRConfig.builder().title("Scan").description("to manage").build())
                .build());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        final RecyclerView list = view.findViewById(R.id.settings_template_list);
        // Two children for two items, so the QR config is expected not to add a row to this list.
        assertEquals(2, list.getChildCount());
        // Rows follow template order, so index 1 is Sign out; the text view inside that row is
        // found by id and clicked directly.
        final TextView second = list.getChildAt(1).findViewById(R.id.setting_item_text);
        assertEquals("Sign out", second.getText().toString());
        second.performClick();
        // Exactly one entry is expected, so binding and layout must dispatch nothing.
        assertEquals(List.of(signOut.onItemSelected()), dispatched);
    }
}
