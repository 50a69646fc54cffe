package com.amazon.music.activity.views.message;

import static org.junit.Assert.assertEquals;

import Remote.MessageTemplateInterface.v1_0.ImmutableMessageTemplate;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageViewTest {

    @Test
    public void bindsMessageTemplateIntoItsLayoutAndHandsOnTheBackground() {
        final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        final List<String> backgrounds = new ArrayList<>();
        final MessageView view = new MessageView("owner", context, (ownerId, methods) -> { });
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override
            public void updateBackgroundImage(String imageUrl) {
                backgrounds.add(imageUrl);
            }

            @Override
            public void updateBackgroundImageWithBlur(String imageUrl) {
            }
        });

        view.bind(ImmutableMessageTemplate.builder()
                .header("No connection")
                .message("Check your network")
                .subMessage("Then try again")
                .backgroundImage("https://img.example/bg.jpg")
                .build());

        assertEquals("No connection", ((TextView) view.findViewById(R.id.message_template_title)).getText().toString());
        assertEquals("Check your network", ((TextView) view.findViewById(R.id.message_template_message)).getText().toString());
        assertEquals("Then try again", ((TextView) view.findViewById(R.id.message_template_sub_message)).getText().toString());
        assertEquals(List.of("https://img.example/bg.jpg"), backgrounds);
    }
}
