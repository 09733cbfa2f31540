/*
 * A FrameLayout whose height is a percentage of a screen dimension from ScreenUtils, plus room for
 * the page indicators. The width spec from the parent passes through unchanged.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.prinoza.history.watch.R;

import util.ScreenUtils;

/**
 * CarouselFrameLayout for setting the height of the ViewPager according to percentage values. This
 * holds some padding for the page indicators.
 */
public class CarouselFrameLayout extends FrameLayout {

    int percentHeight = -1;
    int pageIndicatorHeight = -1;

    public CarouselFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Resources resources = getContext().getResources();

        this.percentHeight = resources.getInteger(R.integer.carouselPercentHeight);

        this.pageIndicatorHeight =
                resources.getDimensionPixelSize(R.dimen.carousel_page_indicator_height);

        // The indicator height and its top margin together are reserved below the carousel.
        this.pageIndicatorHeight +=
                resources.getDimensionPixelSize(R.dimen.carousel_circle_indicator_margin_top);
    }

    private int calculateNewHeight() {
        // Multiplying before dividing keeps integer precision. For example, a dimension of 1000 at
        // 40 percent gives 400, plus an indicator height of 30, for 430 px EXACTLY.
        final int height = (ScreenUtils.getScreenDimension(this) * percentHeight) / 100;
        return View.MeasureSpec.makeMeasureSpec(height + pageIndicatorHeight, MeasureSpec.EXACTLY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always exact, and the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, calculateNewHeight());
    }
}
