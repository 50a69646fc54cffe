// Stand-in: androidx.recommendation (not served by the package registry). The members
// LauncherPublisher calls: a recommendation card built into a launcher notification.
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * The card keeps the builder itself, so a setter called on it afterwards changes the next
 * notification; the library's card copies the builder's values once, through Builder.build(),
 * which this stub lacks.
 */
public final class ContentRecommendation {
    public static final int INTENT_TYPE_ACTIVITY = 1;
    public static final int INTENT_TYPE_BROADCAST = 2;
    public static final int INTENT_TYPE_SERVICE = 3;

    /** The extra a TV launcher reads the card's background from. */
    private static final String EXTRA_BACKGROUND_IMAGE_URI = "android.backgroundImageUri";

    private final Builder builder;

    public ContentRecommendation(Builder builder) {
        this.builder = builder;
    }

    public Notification getNotificationObject(Context context) {
        Notification.Builder notification = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(builder.title)
                .setContentText(builder.text)
                .setLocalOnly(true)
                .setOngoing(true)
                .setSmallIcon(builder.badgeIcon)
                .setLargeIcon(builder.contentImage);
        if (builder.group != null) {
            notification.setGroup(builder.group);
        }
        if (builder.contentIntent != null) {
            notification.setContentIntent(pendingIntent(context, builder.contentIntentType,
                    builder.contentIntent, builder.contentRequestCode, builder.contentOptions));
        }
        Bundle extras = new Bundle();
        if (builder.backgroundImageUri != null) {
            extras.putString(EXTRA_BACKGROUND_IMAGE_URI, builder.backgroundImageUri);
        }
        notification.setExtras(extras);
        return notification.build();
    }

    private static PendingIntent pendingIntent(Context context, int type, Intent intent, int requestCode,
            Bundle options) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        switch (type) {
            case INTENT_TYPE_BROADCAST:
                return PendingIntent.getBroadcast(context, requestCode, intent, flags);
            case INTENT_TYPE_SERVICE:
                return PendingIntent.getService(context, requestCode, intent, flags);
            default:
                return PendingIntent.getActivity(context, requestCode, intent, flags, options);
        }
    }

    public static final class Builder {
        private String group;
        private String backgroundImageUri;
        private int contentIntentType;
        private Intent contentIntent;
        private int contentRequestCode;
        private Bundle contentOptions;
        private String title;
        private String text;
        private int badgeIcon;
        private Bitmap contentImage;

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder setBackgroundImageUri(String uri) {
            this.backgroundImageUri = uri;
            return this;
        }

        /**
         * Any intentType is taken here, and an unknown one makes an activity intent; the library's
         * setter throws IllegalArgumentException for a type other than the three constants.
         */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            this.contentIntentType = intentType;
            this.contentIntent = intent;
            this.contentRequestCode = requestCode;
            this.contentOptions = options;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBadgeIcon(int iconResourceId) {
            this.badgeIcon = iconResourceId;
            return this;
        }

        public Builder setContentImage(Bitmap image) {
            this.contentImage = image;
            return this;
        }
    }
}
