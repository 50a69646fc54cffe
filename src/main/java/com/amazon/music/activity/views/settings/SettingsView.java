/*
 * Shows a v1 settings template as a vertical RecyclerView of buttons, one per item. Each bind
 * installs a new adapter over the new item list, and a click on a row dispatches that item's
 * onItemSelected under this view's owner id. Key events pass through dispatchKeyEvent, which
 * diverts a D-pad Up on the first row to the navigation listener when one is set.
 */
package com.amazon.music.activity.views.settings;

import CoreInterface.v1_0.Method;

import Remote.SettingsTemplateInterface.v1_0.SettingsItemElement;
import Remote.SettingsTemplateInterface.v1_0.SettingsTemplate;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.tv.R;

import java.util.List;

/**
 * Settings screen (Settings v1): a vertical list of the template's items; selecting an item
 * dispatches its onItemSelected; Up from the first item goes to the navigation listener (the chrome's tabs).
 */
public class SettingsView extends BaseView<SettingsTemplate> {

    private final RecyclerView list;
    private NavigationListener navigationListener;

    public SettingsView(final String ownerId, final Context context, final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        // The layout must be inflated into this view before findViewById can find the list.
        inflate(context, R.layout.settings_template_view, this);
        list = findViewById(R.id.settings_template_list);
        list.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void bind(final SettingsTemplate template) {
        // A fresh adapter is installed on every bind, so the rows are rebuilt from the new
        // template's items.
        list.setAdapter(new ItemAdapter(template.items()));
    }

    public void setNavigationListener(final NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // The list's direct child that holds focus, or null when focus is outside the list.
        final View focused = list.getFocusedChild();
        // Only the press (ACTION_DOWN) is taken; the release and Up on any later row go to super,
        // so Up on row 2 moves focus normally.
        if (navigationListener != null && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                && event.getAction() == KeyEvent.ACTION_DOWN && focused != null
                && list.getChildAdapterPosition(focused) == 0) {
            navigationListener.onNavigateUpFromContent();
            // Returning true consumes the press, so the list does not also try to move focus.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleTemplateMethod(final String ownerId, final Method method) {
    }

    @Override
    public void setBackgroundImageCallback(final BackgroundImageCallback backgroundImageCallback) {
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SettingsItemElement> items;

        ItemAdapter(final List<SettingsItemElement> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // Passing false leaves attaching the row to the RecyclerView itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final SettingsItemElement item = items.get(position);
            final Button text = holder.itemView.findViewById(R.id.setting_item_text);
            text.setText(item.text());
            // The listener is set on each bind, so a recycled row dispatches the item it now
            // shows.
            text.setOnClickListener(v -> getMethodsDispatcher().dispatch(getOwnerId(), item.onItemSelected()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
