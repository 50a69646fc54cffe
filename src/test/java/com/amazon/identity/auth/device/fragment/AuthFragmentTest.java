/*
 * Adds an AuthFragment to a Robolectric activity, opens its file chooser with a callback that
 * stores what it receives, and feeds an OK activity result carrying a content uri back to the
 * fragment. The shadow replaces WebChromeClient.FileChooserParams.parseResult, so the uri reaches
 * the callback as a one-element array.
 */
package com.amazon.identity.auth.device.fragment;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AuthFragmentTest.ShadowFileChooserParams.class)
public class AuthFragmentTest {
    @Test
    public void theFileChosenByTheUserReachesTheFileChooserCallback() {
        final Uri[][] received = new Uri[1][];
        final AuthFragment fragment = new AuthFragment();
        // commitNow attaches the fragment synchronously, with its lifecycle held at CREATED,
        // before the chooser is opened.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();
        AuthFragment.openFileChooser(fragment, (ValueCallback<Uri[]>) value -> received[0] = value);

        final Uri file = Uri.parse("content://files/report.pdf");
        // The result is delivered directly and no chooser activity is launched; the shadow's
        // parseResult turns it into an array holding file.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));

        assertArrayEquals(new Uri[] {file}, received[0]);
    }

    /** The WebView provider's parsing (absent under Robolectric): the chosen uri when the result is OK. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Returns null for a code other than OK or for missing data, and otherwise returns a
            // one-element array holding the intent's uri.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[] {data.getData()} : null;
        }
    }
}
