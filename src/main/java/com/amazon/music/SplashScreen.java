/*
 * Stores a splash image URL in private shared preferences and loads it into an ImageView, resized
 * to the display's width and height in pixels. If no URL has been stored, the bundled splash
 * drawable is loaded instead. set writes the URL that later calls to getImageUrl and loadInto
 * read.
 */
package com.amazon.music;

import FenneLor.v1_0.SetSplashScreenMethod;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.lang3.StringUtils;

public final class SplashScreen {

    private static final String SPLASH_SCREEN_KEY = "splashScreen";
    private static final String SPLASH_IMAGE_KEY = "splashImage";
    private final Context context;

    public SplashScreen(Context context) {
        this.context = context;
    }

    public String getImageUrl() {
        SharedPreferences preferences = context.getSharedPreferences(SPLASH_SCREEN_KEY, Context.MODE_PRIVATE);
        // Returns null until set has stored a URL.
        return preferences.getString(SPLASH_IMAGE_KEY, null);
    }

    public void loadInto(ImageView imageView) {
        DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
        String imageUrl = getImageUrl();
        // isNotEmpty treats null and "" alike, so in both cases the bundled drawable is used.
        if (StringUtils.isNotEmpty(imageUrl)) {
            Picasso
                    .get()
                    .load(imageUrl)
                    .resize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    .into(imageView);
        } else {
            Picasso
                    .get()
                    .load(R.drawable.updated_splash)
                    .resize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    .into(imageView);
        }
    }

    public void set(SetSplashScreenMethod splashScreen) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(SPLASH_SCREEN_KEY, Context.MODE_PRIVATE)
                .edit();
        editor.putString(SPLASH_IMAGE_KEY, splashScreen.image());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getImageUrl call made right after this already sees the new URL.
        editor.apply();
    }
}
