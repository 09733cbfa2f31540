/*
 * Draws the theme's list divider under RecyclerView rows, skipping season-name rows, playlist rows
 * and rows tagged as expanded. getItemOffsets reserves a strip the height of the divider below
 * every row and adds a top margin above season-name rows. draw paints into that bottom strip,
 * inside the padding clip when clipping is on.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoza.history.watch.R;

/**
 * A class that draws dividers between items of {@link RecyclerView} to be
 * shown in list format subsections of the detail view for a TV Series item.
 */
public class ShowDetailListDivider extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Rect bounds = new Rect();

    private final float topMargin;
    private final String tagExpanded;
    private Drawable drawable;

    public ShowDetailListDivider(Context context) {
        topMargin = context.getResources()
                .getDimension(R.dimen.show_detail_divider_margin);
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        this.drawable = styledAttributes.getDrawable(0);
        styledAttributes.recycle();

        tagExpanded = context.getString(R.string.tag_expanded);
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Don't draw if the layout manager is null.
        if (parent.getLayoutManager() == null) {
            return;
        }
        draw(c, parent);
    }

    @SuppressLint("NewApi")
    private void draw(final Canvas canvas, final RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;

        // With padding clipping, dividers span only the padded content width and are clipped to
        // the padded area; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child.getId() != R.id.season_name
                && child.getId() != R.id.playlist
                    && !isExpanded(child)) {
                // The divider's bottom follows the child's current translation, so it moves with
                // animating rows: bottom 300 and translationY 10.4 give 310, and a 2px divider
                // covers 308 to 310.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                final int bottom =
                        bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
                final int top = bottom - drawable.getIntrinsicHeight();
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }

    private boolean isExpanded(final View child) {
        // Only a tag equal to the expanded tag string counts; a null or different tag still gets a
        // divider.
        return child.getTag() != null && child.getTag().equals(tagExpanded);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Every row, even those draw skips, gets a bottom offset equal to the divider height; only
        // season-name rows get the top margin, truncated to an int.
        outRect.set(
                0,
                view.getId() == R.id.season_name
                        ? (int) topMargin : 0,
                0,
                drawable.getIntrinsicHeight()
        );
    }

    /**
     * Set the divider drawable to use.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        // The new drawable's height is used from the next layout and draw pass.
        this.drawable = drawable;
    }
}
