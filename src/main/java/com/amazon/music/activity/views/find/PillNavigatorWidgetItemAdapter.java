/*
 * Binds a list of pill buttons and, when a see-more element is given, one extra see-more item
 * after them. getItemCount adds that extra slot and getItemViewType marks every position past the
 * list as see-more, so onCreateViewHolder inflates the matching layout. onBindViewHolder picks its
 * branch by holder class: pills get their main text, and the see-more item gets text plus an
 * optional square icon loaded through Picasso. Clicks on either holder pass ownerId and the
 * element's onItemSelected value to the shared MethodsDispatcher.
 */
package com.amazon.music.activity.views.find;

import Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetItemElement;
import Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetSeeMoreItemElement;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.Button;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * <p>
 *     The PillNavigatorWidgetItemAdapter binds pill navigator widget items and an optional see-more item.
 * </p>
 */
public class PillNavigatorWidgetItemAdapter extends RecyclerView.Adapter<PillNavigatorWidgetItemAdapter.PillNavigatorWidgetViewHolder> {
    /**
     * Identifier passed as the first argument of every dispatch, from both the pill and the
     * see-more holder.
     */
    private final String ownerId;
    private final List<PillNavigatorWidgetItemElement> pillNavigatorWidgetItemElements;
    /**
     * May be null; when null the adapter reports no see-more slot and getItemViewType never
     * returns the see-more type.
     */
    private final PillNavigatorWidgetSeeMoreItemElement seeMoreItemElement;
    private final MethodsDispatcher methodsDispatcher;
    private final Context context;

    public PillNavigatorWidgetItemAdapter(String ownerId, Context context, List<PillNavigatorWidgetItemElement> pillNavigatorWidgetItemElements, PillNavigatorWidgetSeeMoreItemElement seeMoreItemElement, MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.context = context;
        this.pillNavigatorWidgetItemElements = pillNavigatorWidgetItemElements;
        this.seeMoreItemElement = seeMoreItemElement;
        this.methodsDispatcher = methodsDispatcher;
    }

    /**
     * Integer codes used as RecyclerView view types: pills are 1 and the see-more item is 2.
     * getItemViewType returns them and onCreateViewHolder compares against them.
     */
    public enum ViewType {
        PillNavigatorWidgetItem(1),
        PillNavigatorWidgetSeeMoreItem(2);

        private final int value;

        ViewType(int viewType) {
            this.value = viewType;
        }
    }

    @Override
    public int getItemCount() {
        // Example: three pills with a see-more element gives 4, the see-more being position 3;
        // with a null element it gives 3.
        return seeMoreItemElement == null ?
                pillNavigatorWidgetItemElements.size() : pillNavigatorWidgetItemElements.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or beyond the list size is the see-more slot; with three pills,
        // positions 0 to 2 return 1 and position 3 returns 2.
        if (position < pillNavigatorWidgetItemElements.size()) {
            return ViewType.PillNavigatorWidgetItem.value;
        } else {
            return ViewType.PillNavigatorWidgetSeeMoreItem.value;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PillNavigatorWidgetViewHolder holder, int position) {
        Resources resources = holder.itemView.getResources();
        // Testing the holder class works because onCreateViewHolder creates the subclass only for
        // the see-more view type, which only the slot after the list receives.
        if (holder instanceof SeeMorePillNavigatorWidgetViewHolder) {
            SeeMorePillNavigatorWidgetViewHolder seeMoreHolder = (SeeMorePillNavigatorWidgetViewHolder) holder;
            seeMoreHolder.textView.setText(seeMoreItemElement.text());

            // With no icon URL no load starts, and the ImageView keeps whatever it already shows.
            if (seeMoreItemElement.icon() != null) {
                // The one dimension serves as both width and height, so the icon is always resized
                // to a square, e.g. 48 by 48 pixels for a 48 pixel dimension.
                int imageSize = resources.getDimensionPixelSize(R.dimen.pill_navigator_widget_see_more_item_icon_size);
                //noinspection UnnecessaryLocalVariable
                int width = imageSize;
                final int height = imageSize;

                RequestCreator rc = Picasso.get()
                        .load(seeMoreItemElement.icon());
                rc.resize(width, height);
                // A null callback means nothing is notified when the load succeeds or fails.
                rc.into(seeMoreHolder.icon, null);
            }
        } else {
            // Position is below the list size here, because the only other position gets the
            // see-more holder.
            PillNavigatorWidgetItemElement pillNavigatorWidgetItemElement = pillNavigatorWidgetItemElements.get(position);
            // The cast relies on the root view of the pill layout being the project's Button.
            Button button = (Button)holder.itemView;
            button.setText(pillNavigatorWidgetItemElement.mainText());
        }
    }

    @NonNull
    @Override
    public PillNavigatorWidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the see-more code selects the see-more layout; every other view type falls through
        // to the pill layout.
        if (ViewType.PillNavigatorWidgetSeeMoreItem.value == viewType) {
            View seeMoreItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pill_navigator_widget_see_more_item, parent, false);
            return new SeeMorePillNavigatorWidgetViewHolder(seeMoreItemView);
        }

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pill_navigator_widget_item, parent, false);
        return new PillNavigatorWidgetViewHolder(v);
    }

    /**
     * Base holder used for pills and extended for the see-more item; it registers itself as the
     * click listener of the item view.
     */
    public class PillNavigatorWidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public PillNavigatorWidgetViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION while layout is pending; such clicks are
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The adapter position indexes the pill list directly; the see-more subclass overrides
            // onClick, so this never handles the extra slot past the list.
            methodsDispatcher.dispatch(ownerId, pillNavigatorWidgetItemElements.get(position).onItemSelected());
        }
    }

    /**
     * Adds the text and icon views of the see-more layout and dispatches the see-more element's
     * action instead of a pill's.
     */
    public final class SeeMorePillNavigatorWidgetViewHolder extends PillNavigatorWidgetViewHolder {
        final TextView textView;
        final ImageView icon;

        public SeeMorePillNavigatorWidgetViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once here and reused by every bind.
            textView = itemView.findViewById(R.id.pill_navigator_widget_see_more_item_text);
            icon = itemView.findViewById(R.id.pill_navigator_widget_see_more_item_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No position check is made, since this holder only ever represents the single
            // see-more element.
            methodsDispatcher.dispatch(ownerId, seeMoreItemElement.onItemSelected());
        }
    }
}
