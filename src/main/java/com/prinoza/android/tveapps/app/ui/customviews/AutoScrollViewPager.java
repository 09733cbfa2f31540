/*
 * Extends ViewPager so ViewPagerSlider turns pages on a timer, with timings from XML attributes or
 * the default constants. Sliding resumes when the view is attached or its window gains focus, and
 * pauses on detach or focus loss. A touch-down tells the slider about user interaction. For
 * accessibility, the content description follows the current page title.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import res.StyleableAttrs;

public class AutoScrollViewPager extends ViewPager {
    /**
     * These defaults apply when the matching XML attribute is absent.
     */
    public static final int SCROLL_INITIAL_DELAY = 1000;
    public static final int SCROLL_INTERVAL = 3000;
    public static final int SCROLL_ANIMATION_DURATION = 600;

    private ViewPagerSlider viewPagerSlider;
    private Integer scrollInterval;
    private int scrollInitialDelay;
    private int scrollAnimationDuration;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context
                .obtainStyledAttributes(attrs, StyleableAttrs.AutoScrollViewPager,
                        0, 0);

        // finally recycles the TypedArray even if a read throws.
        try {
            scrollInitialDelay =
                    a.getInt(1,
                            SCROLL_INITIAL_DELAY);
            scrollInterval =
                    a.getInt(2, SCROLL_INTERVAL);
            scrollAnimationDuration =
                    a.getInt(0,
                            SCROLL_ANIMATION_DURATION);
        } finally {
            a.recycle();
        }
        // The no-argument Handler binds to the constructing thread's Looper, normally the UI
        // thread for views.
        viewPagerSlider =
                new ViewPagerSlider(this, new Handler(), scrollInitialDelay, scrollInterval,
                        scrollAnimationDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewPagerSlider.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewPagerSlider.onPause();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // An empty class name means accessibility services get no widget type for this node.
        info.setClassName("");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN counts, so the slider hears once per gesture, before ViewPager
            // decides whether to intercept.
            viewPagerSlider.onUserTouch();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
        Log.d(AutoScrollViewPager.class.getSimpleName(),
                String.valueOf(getAdapter().getPageTitle(getCurrentItem())));
        // This needs a non-null adapter. A null title leaves the earlier description in place.
        CharSequence title = getAdapter().getPageTitle(getCurrentItem());
        if (title != null) {
            setContentDescription(title);
        }
        return super.onRequestSendAccessibilityEvent(child, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            viewPagerSlider.onResume();
        } else {
            viewPagerSlider.onPause();
        }
    }
}
