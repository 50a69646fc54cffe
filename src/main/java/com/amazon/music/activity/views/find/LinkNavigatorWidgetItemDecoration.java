package com.amazon.music.activity.views.find;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces items evenly across a fixed column count and draws a divider under every row except the
 * last.
 */
public class LinkNavigatorWidgetItemDecoration extends RecyclerView.ItemDecoration {

  private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

  private final Drawable divider;
  private final int space;
  private final int numColumns;
  private final int numRows;

  /**
   * count is the number of columns and numRows the total rows; both must be above zero because
   * they are used as divisors and bounds.
   */
  public LinkNavigatorWidgetItemDecoration(Context context, int space, int count, int numRows) {
    final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
    divider = styledAttributes.getDrawable(0);
    styledAttributes.recycle();
    this.space = space;
    this.numColumns = count;
    this.numRows = numRows;
  }

  public int getDividerHeight() {
    return divider.getIntrinsicHeight();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView advancedRecyclerView, RecyclerView.State state) {
    int childLayoutPosition1 = advancedRecyclerView.getChildLayoutPosition(view);

    int column = childLayoutPosition1 % numColumns;
    int childLayoutPosition2 = advancedRecyclerView.getChildLayoutPosition(view);

    // For example, with 3 columns and 2 rows, positions 0 to 2 give 0 < 1 and get a divider while
    // positions 3 to 5 do not.
    boolean displayDivider = (childLayoutPosition2 / numColumns < numRows - 1);

    // no top padding
    outRect.top = 0;

    // With space 30 and 3 columns the left/right pairs are 0/20, 10/10 and 20/0, so every item
    // gives up 20 px and all items stay equal width.
    outRect.left = column * space / numColumns; // left required padding so as to fit view width to multiple of columns
    outRect.right = space - (column + 1) * space / numColumns; // right required padding for the same purpose

    // add divider only in case it's not the last row
    if (displayDivider) {
      outRect.bottom = divider.getIntrinsicHeight();
    } else {
      outRect.bottom = 0;
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int dividerLeft, dividerRight, dividerTop, dividerBottom;
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      // Uses the child index rather than the adapter position, so this assumes the first attached
      // child is the first item.
      if (i / numColumns < numRows - 1) { // render just if its not the last row
        final View child = parent.getChildAt(i);
        boolean isParentFocused = false;

        // no divider below a focused item
        if (child.isFocused()) {
          isParentFocused = true;
        }

        // no divider either when the item above or below in the same column is focused
        if (i - numColumns > 0) {
          if (child.isFocused() || parent.getChildAt(i - numColumns).isFocused()) {
            isParentFocused = true;
          }
        }
        if (i + numColumns < childCount) {
          if (child.isFocused() || parent.getChildAt(i + numColumns).isFocused()) {
            isParentFocused = true;
          }
        }

        if (!isParentFocused) {
          final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
          dividerTop = child.getBottom() + params.bottomMargin;
          dividerBottom = dividerTop + divider.getIntrinsicHeight();
          dividerLeft = child.getLeft() + params.leftMargin;
          dividerRight = child.getRight() - params.rightMargin;

          divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
          divider.draw(c);
        }
      }
    }
  }
}
