/*
 * Shows an A–Z list of items grouped by letter, with artwork, a header and a progress bar, and
 * turns list events into method lists sent through the dispatcher. bind stores the template's
 * paging and empty-group method lists, builds an AZListAdapter and installs the listeners, so it
 * must run before any listener fires or handleTemplateMethod is called. Scrolling near either end
 * dispatches the stored beginning or end methods and sets a flag, and the matching AddListItems
 * method later clears that flag and adjusts the selection. Selecting a letter whose group is empty
 * waits half a second, then shows the progress bar and dispatches that letter's empty-group
 * methods.
 */
package com.amazon.music.activity.views.azdetail;

import CoreInterface.v1_0.Method;

import Remote.AZDetailTemplateInterface.v1_0.AZDetailTemplate;
import Remote.AZDetailTemplateInterface.v1_0.AddListItemsAtBeginningMethod;
import Remote.AZDetailTemplateInterface.v1_0.AddListItemsAtEndMethod;
import Remote.AZDetailTemplateInterface.v1_0.ClearListItemsMethod;
import Remote.AZDetailTemplateInterface.v1_0.ListItemElement;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.PinnedHeaderListView;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.activity.views.fadingimage.FadingImageView;
import com.amazon.music.tv.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AZDetailView extends BaseView<AZDetailTemplate> {

    private BackgroundImageCallback backgroundImageCallback;
    private FadingImageView artwork;
    private PinnedHeaderListView listView;
    private ProgressBar progressBar;
    private TextView header;
    private TextView letter;
    /**
     * Methods to dispatch when an empty letter group is selected, keyed by the letter string that
     * the adapter returns from getGroup.
     */
    private Map<String, List<Method>> listItemsEmpty;
    /**
     * Methods dispatched to fetch items after the last ones; each AddListItemsAtEndMethod replaces
     * this list with the one it carries.
     */
    private List<Method> endOfList;
    private List<Method> beginningOfList;
    private AZListAdapter adapter;
    private AZScrollListener scrollListener;
    /**
     * Set when scrolling requests more items and cleared when they arrive, so loadNext dispatches
     * at most once per pending request and the arrival knows not to move the selection.
     */
    private boolean isEndOfListTriggered = false;
    /**
     * Same rule for items requested before the first ones; when set, their arrival shifts the
     * selection by the number of rows added.
     */
    private boolean isBeginningOfListTriggered = false;
    /**
     * Group whose empty-group request was last dispatched, or -1 before any; only the delayed task
     * sets it.
     */
    private int selectedGroupPosition = -1;
    /**
     * Delay before an empty group triggers a request, so stepping quickly through letters cancels
     * the earlier pending requests instead of sending one per letter.
     */
    private static final long LIST_ITEMS_EMPTY_THRESHOLD_MILLIS = 500L;
    private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Pending empty-group task, kept so a newer group selection can cancel it.
     */
    private ScheduledFuture scheduledFuture = null;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow shuts the executor down, and a shut-down executor rejects new
        // tasks, so a fresh one is made when the view is attached again.
        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdownNow also interrupts a waiting empty-group task, so it does not dispatch for a
        // view that has left the window.
        executorService.shutdownNow();
        super.onDetachedFromWindow();
    }

    public AZDetailView(String id, Context context, MethodsDispatcher methodsDispatcher) {
        super(id, context, methodsDispatcher);
        init();
    }

    private void init() {
        // Inflates the layout into this view and caches its children; the casts require the layout
        // to hold these view types at these ids.
        inflate(getContext(), R.layout.az_detail_template_view, this);
        artwork = (FadingImageView) findViewById(R.id.az_detail_template_artwork);
        artwork.setRoundedCorners();
        header = (TextView) findViewById(R.id.az_detail_template_title);
        letter = (TextView) findViewById(R.id.az_detail_template_letter);
        listView = (PinnedHeaderListView) findViewById(R.id.az_detail_template_list);
        progressBar = (ProgressBar) findViewById(R.id.az_detail_template_progress);
    }

    private void setGroupSelectedListener() {
        listView.setOnGroupSelectedListener(new PinnedHeaderListView.OnGroupSelectedListener() {
            @Override
            public void onGroupSelected(PinnedHeaderListView parent, View v, final int groupPosition) {
                // Nothing to do when the same group is selected again
                if (selectedGroupPosition == groupPosition) {
                    // selectedGroupPosition changes only in the delayed task, so this skips only a
                    // group whose empty-group request was already sent.
                    return;
                }

                // Remove the scroll listener just in case it's set
                listView.setOnScrollListener(null);

                // Show the letter instead of the artwork
                artwork.setVisibility(View.INVISIBLE);
                letter.setVisibility(View.VISIBLE);

                // The letter shown is the letterLookup string for this position.
                letter.setText(adapter.getGroup(groupPosition));

                // Cancel the previous pending task if it exists
                if (scheduledFuture != null && !scheduledFuture.isDone()) {
                    // Passing true interrupts the task if it is waiting or running.
                    scheduledFuture.cancel(true);
                }

                // The group has items, so show the list right away
                if (!adapter.isListItemsEmpty(groupPosition)) {
                    listView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    return;
                }

                // Runs on the executor thread after the delay; views may only be touched on the UI
                // thread, so the work is posted to listView.
                Runnable letterSelectedTask = new Runnable() {
                    @Override
                    public void run() {
                        listView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Hide the list view for empty group & show the progress bar
                                selectedGroupPosition = groupPosition;
                                listView.setVisibility(View.INVISIBLE);
                                progressBar.setVisibility(View.VISIBLE);

                                String group = adapter.getGroup(groupPosition);
                                // A letter with no entry or an empty list dispatches nothing, yet
                                // the progress bar stays shown until an AddListItems method
                                // arrives.
                                List<Method> methods = listItemsEmpty.get(group);
                                if (methods != null && !methods.isEmpty()) {
                                    getMethodsDispatcher().dispatch(getOwnerId(), methods);
                                }
                            }
                        });
                    }
                };

                scheduledFuture = executorService.schedule(letterSelectedTask, LIST_ITEMS_EMPTY_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void setOnChildClickListener() {
        listView.setOnChildClickListener(new PinnedHeaderListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(PinnedHeaderListView parent, View v, int groupPosition, int childPosition, long id) {
                // getChild returns null for a group with no items, and the click is still reported
                // as handled.
                ListItemElement object = adapter.getChild(groupPosition, childPosition);
                if (object == null) {
                    return true;
                }
                getMethodsDispatcher().dispatch(getOwnerId(), object.onItemSelected());
                return true;
            }
        });
    }

    private void setOnChildSelectedListener() {
        listView.setOnChildSelectedListener(new PinnedHeaderListView.OnChildSelectedListener() {
            @Override
            public void onChildSelected(PinnedHeaderListView parent, View v, int groupPosition, int childPosition) {
                // Re-Set the scroll listener to fetch the next & previous items through scroll
                listView.setOnScrollListener(scrollListener);
                // Make the letter view's visibilty as INVISIBLE & artwork's as VISIBLE
                letter.setVisibility(View.INVISIBLE);
                artwork.setVisibility(View.VISIBLE);

                AZListAdapter adapter = (AZListAdapter) listView.getExpandableListAdapter();
                ListItemElement object = adapter.getChild(groupPosition, childPosition);
                if (object == null) {
                    return;
                }

                // backgroundImageCallback is used without a null check, so
                // setBackgroundImageCallback has to be called before any child is selected.
                artwork.setImage(object.image());
                String backgroundImage = object.backgroundImage();
                if (object.shouldBlurBackgroundImage()) {
                    backgroundImageCallback.updateBackgroundImageWithBlur(backgroundImage);
                } else {
                    backgroundImageCallback.updateBackgroundImage(backgroundImage);
                }
            }
        });
    }

    @Override
    public void handleTemplateMethod(String templateId, Method method) {
        if (method instanceof ClearListItemsMethod) {
            // Empties every letter's list but keeps the letters, so the group count and each
            // letter's position stay the same.
            adapter.clearListItems();
        } else if (method instanceof AddListItemsAtBeginningMethod) {
            AddListItemsAtBeginningMethod addItemsAtBeginning = (AddListItemsAtBeginningMethod) method;
            beginningOfList = addItemsAtBeginning.onBeginningOfList();

            // Rows in the list before the new items, so the selection can move by the rows added
            int previousCount = listView.getCount();
            adapter.addItemsAtTheBeginning(addItemsAtBeginning.items());
            adapter.notifyDataSetChanged();

            // Since items are added at the beginning, we need to calibrate the position using the offset
            if (isBeginningOfListTriggered) {
                int selectedGroupPos = listView.getSelectedItemPosition();
                // With row 4 selected, 20 rows before and 35 after the insert, the selection moves
                // to 4 + 35 - 20 = 19, the row that held the same item.
                listView.setSelection(selectedGroupPos + listView.getCount() - previousCount);
            }

            // Reset the flags
            isBeginningOfListTriggered = false;
            // Both add branches show the list and hide the progress bar, ending the loading state
            // set by the empty-group task.
            listView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else if (method instanceof AddListItemsAtEndMethod) {
            AddListItemsAtEndMethod addItemsAtEnd = (AddListItemsAtEndMethod) method;
            // The response carries the next end-of-list methods, which later scroll-triggered
            // loads dispatch.
            endOfList = addItemsAtEnd.onEndOfList();

            adapter.addItemsAtTheEnd(addItemsAtEnd.items());
            adapter.notifyDataSetChanged();

            // Only update the selection when the items were not requested by scrolling to the end
            if (!isEndOfListTriggered && selectedGroupPosition >= 0) {
                // The selected group is still empty: select the first child of the adjacent group
                if (adapter.isListItemsEmpty(selectedGroupPosition)) {
                    int lastPosInFinalList = adapter.getGroupCount() - 1;
                    // With 26 groups and group 25 selected, group 24 gets the selection; with
                    // group 10 selected, group 11 does.
                    int nextChildPos = selectedGroupPosition == lastPosInFinalList ? selectedGroupPosition - 1 : selectedGroupPosition + 1;
                    listView.setSelectedChild(nextChildPos, 0, true);
                } else {
                    // If list items are added for a selected group, then update the selection for that group
                    listView.setSelectedGroup(selectedGroupPosition);
                }
            }

            // Reset the flags
            isEndOfListTriggered = false;
            listView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
        this.backgroundImageCallback = backgroundImageCallback;
    }

    @Override
    public void bind(AZDetailTemplate target) {
        header.setText(target.header());
        beginningOfList = target.onBeginningOfList();
        endOfList = target.onEndOfList();
        listItemsEmpty = target.onListItemsEmpty();

        // itemsPosition maps each group position to its letter, and items maps each letter to its
        // elements.
        adapter = new AZListAdapter(target.items(), target.itemsPosition());
        listView.setAdapter(adapter);
        listView.requestFocus();

        // These listeners are set on each bind; the scroll listener is only installed once a child
        // is selected and is removed again whenever a group is selected.
        setGroupSelectedListener();
        setOnChildClickListener();
        setOnChildSelectedListener();

        scrollListener = new AZScrollListener() {
            @Override
            public void loadNext() {
                // Use the endOfList array that's shared between the entire list
                if (!endOfList.isEmpty() && !isEndOfListTriggered) {
                    isEndOfListTriggered = true;
                    getMethodsDispatcher().dispatch(getOwnerId(), endOfList);
                }
            }

            @Override
            public void loadPrevious() {
                // Use the beginningOfList array that's shared between the entire list
                if (!beginningOfList.isEmpty() && !isBeginningOfListTriggered) {
                    isBeginningOfListTriggered = true;
                    getMethodsDispatcher().dispatch(getOwnerId(), beginningOfList);
                }
            }
        };
    }
}
