/*
 * Adapter for the row of filter option buttons inside the refinement header, one button per
 * element in the given list. Each element is treated as a RefinementButtonElement. Binding shows
 * its text and swaps in the active background and colour when the element is active. A click
 * dispatches the element's onItemSelected value through the MethodsDispatcher under the owner id.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RefinementButtonElement;
import Remote.GalleryTemplateInterface.v2_0.RefinementElement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

import java.util.List;

public final class RefinementOptionsAdapter extends RecyclerView.Adapter<RefinementOptionsAdapter.FilterOptionButtonViewHolder> {

    private final Context context;
    private final String ownerId;
    private final MethodsDispatcher methodsDispatcher;
    /**
     * Held as passed; positions index straight into it for both binding and clicks.
     */
    private final List<RefinementElement> refinementOptions;

    public RefinementOptionsAdapter(@NonNull String ownerId, @NonNull Context context, @NonNull List<RefinementElement> refinementOptions, @NonNull MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.context = context;
        this.refinementOptions = refinementOptions;
        this.methodsDispatcher = methodsDispatcher;
    }

    public final class FilterOptionButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final FrameLayout filterOptionButton;
        final TextView filterOptionButtonText;
        /**
         * Captured at creation, before any binding, so these are the layout's own style, which
         * binding an inactive option restores. Example: a holder that showed an active option at
         * position 0 and is reused for an inactive one at position 3 gets these values back.
         */
        final Drawable defaultButtonBackground;
        final ColorStateList defaultTextColors;

        public FilterOptionButtonViewHolder(View itemView) {
            super(itemView);
            filterOptionButton = (FrameLayout) itemView.findViewById(R.id.filter_view_filter_option_button);
            filterOptionButtonText = (TextView) itemView.findViewById(R.id.filter_view_filter_option_button_text);
            defaultButtonBackground = filterOptionButton.getBackground();
            defaultTextColors = filterOptionButtonText.getTextColors();

            // The listener is set once, on the whole item view. The element is looked up from the
            // position at click time, so a reused holder dispatches for its current item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = this.getAdapterPosition();
            // NO_POSITION occurs while the holder is being removed or its position is not yet
            // known; the click is then ignored rather than indexing with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast requires every entry to be a RefinementButtonElement; any other
            // RefinementElement type throws ClassCastException here.
            RefinementButtonElement refinementButtonElement = (RefinementButtonElement) refinementOptions.get(adapterPosition);
            methodsDispatcher.dispatch(ownerId, refinementButtonElement.onItemSelected());
        }
    }

    @Override
    public int getItemCount() {
        // One button per list entry, so an empty list shows no buttons.
        return refinementOptions.size();
    }

    @Override
    public FilterOptionButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.refinement_header_filter_option_item, parent, false);
        return new FilterOptionButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterOptionButtonViewHolder holder, int position) {
        // Same cast rule as in onClick: each entry must be a RefinementButtonElement.
        final RefinementButtonElement refinementButtonElement = (RefinementButtonElement) refinementOptions.get(position);
        holder.filterOptionButtonText.setText(refinementButtonElement.text());

        // Only active buttons are styled here. An inactive item gets the layout's default
        // background and colour back.
        if (refinementButtonElement.isActive()) {
            // Resources come from the item view, so the active drawable and colour are resolved
            // for that view's context.
            final Resources resources = holder.itemView.getResources();

            // Setting up button background for active items
            final Drawable activeOptionButtonBackground = resources.getDrawable(R.drawable.refinement_item_active_background);
            holder.filterOptionButton.setBackground(activeOptionButtonBackground);
            holder.filterOptionButtonText.setTextColor(resources.getColor(R.color.secondary));
        } else {
            holder.filterOptionButton.setBackground(holder.defaultButtonBackground);
            holder.filterOptionButtonText.setTextColor(holder.defaultTextColors);
        }
    }
}
