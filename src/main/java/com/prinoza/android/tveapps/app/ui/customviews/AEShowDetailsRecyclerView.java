/*
 * A vertical list of show details with dividers that turns the item adapter's click stream into
 * callbacks for list items, and shows a sticky header decoration only when the loaded data has
 * more than one section. setAdapter creates the sticky header decoration, so setData must be
 * called after it, because setData casts getAdapter and adds or removes that decoration. On
 * non-phone layouts, after a layout pass it looks for a season picker list in the root view and
 * attaches a scroll listener built from this list's layout manager, its adapter and the picker's
 * adapter.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import seasons.SeasonPickerAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoza.android.tveapps.data.showdetail.BaseListItem;
import com.prinoza.android.tveapps.data.showdetail.ListItem;
import com.prinoza.history.watch.R;

import java.util.List;

import items.ItemAdapter;
import scrolling.ShowDetailsScrollListener;

public class AEShowDetailsRecyclerView extends RecyclerView {
    private OnShowClickListener listener;
    private StickyHeaderDecoration stickyHeaderDecoration;
    /**
     * Read once from a resource as a raw float and used only to scale the sticky header height in
     * getDecorationHeightMultiplied.
     */
    private final float offsetMultiplier;

    public AEShowDetailsRecyclerView(Context context) {
        this(context, null);
    }

    public AEShowDetailsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AEShowDetailsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedValue typedValue = new TypedValue();
        Resources res = context.getResources();
        res.getValue(R.dimen.offset_multiplier, typedValue, true);
        offsetMultiplier = typedValue.getFloat();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        ShowDetailListDivider divider = new ShowDetailListDivider(context);
        divider.setDrawable(getDrawable(R.drawable.detail_list_divider));
        addItemDecoration(divider);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(true);
    }

    private Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(getContext(), res);
    }

    /**
     * Returns 0 until setAdapter has run, because the decoration is only created there.
     */
    public int getDecorationHeight() {
        if (null != stickyHeaderDecoration) {
            return stickyHeaderDecoration.getStickyHeaderHeight();
        }

        return 0;
    }

    public int getDecorationHeightMultiplied() {
        // For example, a 99 px header with a multiplier of 1.5 gives 148.5, which the int cast
        // truncates to 148.
        return (int) (getDecorationHeight() * offsetMultiplier);
    }

    public StickyHeaderDecoration getStickyHeaderDecoration() {
        return stickyHeaderDecoration;
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // The adapter must be a non-null ItemAdapter: any other type fails this cast, and its
        // click stream is subscribed below.
        final ItemAdapter ouradapter = (ItemAdapter) adapter;

        stickyHeaderDecoration = new StickyHeaderDecoration(this, ouradapter);

        if (!getResources().getBoolean(R.bool.is_phone)) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getRootView() != null) {
                        // The listener removes itself on the first pass that has a root view, so
                        // the scroll listener is attached only once.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        RecyclerView seasonPicker = (RecyclerView) getRootView().findViewById(R.id.season_picker_recycler);
                        if (seasonPicker != null) {
                            SeasonPickerAdapter seasonPickerAdapter = (SeasonPickerAdapter) seasonPicker.getAdapter();
                            ShowDetailsScrollListener sdsl = new ShowDetailsScrollListener((LinearLayoutManager) getLayoutManager(),
                                    ouradapter, seasonPickerAdapter);
                            // Runs the listener once with zero deltas so it acts on the current
                            // position before the user scrolls.
                            sdsl.onScrolled(AEShowDetailsRecyclerView.this, 0, 0);
                            addOnScrollListener(sdsl);
                        }
                    }
                }
            });
        }

        // Clicks on items that are not ListItem, or clicks that arrive while no listener is set,
        // are dropped.
        ouradapter.itemClicks().subscribe(baseListItem -> {
            if (baseListItem instanceof ListItem) {
                ListItem listItem = (ListItem) baseListItem;
                if (listener != null) {
                    listener.onClick(listItem);
                }
            }
        });
        super.setAdapter(adapter);
    }

    public void setData(List<BaseListItem> shows) {
        // A null or empty list returns early and leaves the previous items and decoration
        // unchanged.
        if (null == shows || shows.isEmpty()) {
            return;
        }

        ItemAdapter adapter = (ItemAdapter) getAdapter();
        adapter.setItems(shows);

        // The sticky header is only shown when there is more than one section
        if (adapter.getSectionCount() > 1) {
            // Removing before adding keeps the decoration from being added twice when setData runs
            // again.
            removeItemDecoration(stickyHeaderDecoration);
            addItemDecoration(stickyHeaderDecoration);
        } else {
            removeItemDecoration(stickyHeaderDecoration);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null stops the click callbacks.
     */
    public void setOnShowClickListener(OnShowClickListener listener) {
        this.listener = listener;
    }

    public interface OnShowClickListener {

        void onClick(ListItem show);
    }
}
