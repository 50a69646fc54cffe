/*
 * Turns launcher content items into Android TV content recommendations and posts them as
 * notifications, doing nothing on API 31 and newer. publish hands the work to a background
 * handler. There, getContentRecommendation builds one recommendation per item and downloads each
 * card image synchronously. notifyLauncher then clears the app's existing notifications and posts
 * the new set. Each notification is put on the "recommendations" channel by writing its private
 * channel-id field through reflection.
 */
package com.amazon.music.launcher;

import LanmeRia.v1_0.LauncherContentItemElement;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.recommendation.app.ContentRecommendation;

import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LauncherPublisher {

    private static final Logger logger = LoggerFactory.getLogger(LauncherPublisher.class.getSimpleName());

    /**
     * Used both to create the channel and as the id written into every posted notification, so the
     * two always match.
     */
    private final String CHANNEL_ID = "recommendations";
    private final String CHANNEL_NAME = "recommendations";
    /**
     * Private Notification field that notifyLauncher overwrites through reflection to assign the
     * channel.
     */
    private static final String CHANNEL_ID_FIELD = "mChannelId";


    public void publish(final Context context, final List<LauncherContentItemElement> items) {
        // Recommendations are not published on API 31 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return;
        }

        // The build runs off the calling thread because the Picasso image load below blocks until
        // the download finishes.
        Handlers.INSTANCE.getBackground().post(new Runnable() {
            @Override
            public void run() {
                notifyLauncher(context, getContentRecommendation(context, items));
            }
        });
    }

    /**
     * Builds one recommendation per item, in list order. An item whose image download throws
     * IOException is logged and skipped, so the result can be shorter than the input; an empty
     * input gives an empty list.
     */
    private List<ContentRecommendation> getContentRecommendation(Context context, final List<LauncherContentItemElement> items) {
        final List<ContentRecommendation> recommendations = new ArrayList<>();
        for (final LauncherContentItemElement item : items) {
            try {
                final ContentRecommendation.Builder builder = new ContentRecommendation.Builder();
                builder.setGroup("AMAZON_MUSIC");
                builder.setBackgroundImageUri(item.backgroundImage());

                // The deeplink becomes the data of a VIEW intent limited to this app's package, so
                // tapping the card opens the matching screen in this app.
                final Uri deeplink = Uri.parse(item.deeplink());
                Intent contentIntent = getIntent(context, deeplink);

                builder.setContentIntentData(ContentRecommendation.INTENT_TYPE_ACTIVITY, contentIntent, 0, null);

                String title = item.header();
                builder.setTitle(title);

                final String itemTitle = item.title();
                builder.setText(itemTitle);

                builder.setBadgeIcon(R.drawable.ic_tv_app_icon_square);


                builder.setBackgroundImageUri(item.backgroundImage());

                // download the Bitmap
                Bitmap bitmapImage = Picasso.get().load(item.image()).get();
                // A null bitmap still produces a card, just without a content image.
                if (bitmapImage != null) {
                    builder.setContentImage(bitmapImage);
                }

                recommendations.add(new ContentRecommendation(builder));
            } catch (final IOException e) {
                logger.error("Error building content recommendation ", e);
            }
        }
        return recommendations;
    }

    private Intent getIntent(final Context context, final Uri deeplink) {
        Intent intent = new Intent();
        // Setting the package keeps the deeplink from resolving to another app's activity.
        intent.setPackage(context.getPackageName());
        intent.setData(deeplink);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent;
    }

    private void notifyLauncher(Context context, List<ContentRecommendation> contentRecommendations) {
        // Notification ids start at 10000 and go up by one per card, so three cards get ids 10000,
        // 10001 and 10002 under the shared tag.
        int cardCount = 10000;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The channel must exist before notifications are posted to it, so it is created again on
        // every call with the same id.
        createNotificationChannel(notificationManager);

        // Removes all of this app's current notifications first, so the new set replaces the
        // previous cards instead of adding to them.
        notificationManager.cancelAll();

        for (ContentRecommendation contentRecommendation : contentRecommendations) {
            final Notification notification = contentRecommendation.getNotificationObject(context);
            notification.extras.putString("com.amazon.extra.DISPLAY_NAME", context.getString(R.string.app_name));
            ArrayList<Integer> availableActions = new ArrayList<>(
                    Collections.singletonList(7));
            if (!availableActions.isEmpty()) {
                notification.extras.putIntegerArrayList("com.amazon.extra.ACTION_OPTION", availableActions);
            }
            try{
                // Writes the channel id straight into the notification's private field. If
                // reflection fails, the error is logged and the notification is still posted.
                Field updateChannelField = notification.getClass().getDeclaredField(CHANNEL_ID_FIELD);
                updateChannelField.setAccessible(true);
                updateChannelField.set(notification, CHANNEL_ID);
            }catch (Exception e){
                logger.error("sendNotification Can't set ChannelId", e);
            }
            notificationManager.notify("AMAZON_MUSIC_RECOMMENDATION", cardCount++, notification);
        }
    }

    private void createNotificationChannel(NotificationManager manager) {
        NotificationChannel notificationChannel =
                new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(notificationChannel);
    }

}
