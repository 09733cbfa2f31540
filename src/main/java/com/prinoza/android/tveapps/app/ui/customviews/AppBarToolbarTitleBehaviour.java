package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prinoza.history.watch.R;
import com.google.android.material.appbar.AppBarLayout;

import res.StyleableAttrs;

/**
 * This behavior is meant to be used with the TextView, on the appBar, that is above the anchor.
 * The anchor is the view that gets appTitle text on the scrolling toolbar, when it also reaches
 * top of the screen.
 */
public class AppBarToolbarTitleBehaviour extends CoordinatorLayout.Behavior<TextView> {

    private final boolean isPhone;

    /**
     * Height of the Toolbar when it is completely collapsed
     */
    private float toolbarHeight = -1;

    /**
     * Y position used for the TextView when toolbar is collapsed
     */
    private static float previousYCollapsePosition;

    /**
     * Height of the status bar of the device
     */
    private float statusBarHeight = -1;

    /**
     * Height of the AppBarLayout when it is completely expanded
     */
    private float expandedAppbarHeight = -1;

    /**
     * Text size set in XML for the expanded state
     */
    private float textSizeExpanded = -1;

    /**
     * Text size set in XML for the collapsed state
     */
    private float textSizeCollapsed = -1;

    /**
     * TextView X position set in XML for the expanded state
     */
    private float positionExpanded = -1;

    /**
     * TextView X position set in XML for the collapsed state
     */
    private float positionCollapsed = -1;

    /**
     * The percentage difference in text size between expanded and collapsed states extract from XML
     */
    private float percentageDifferenceInText = -1;

    private String lastText = "";

    private boolean textWatcherAdded;

    /**
     * Object that provides text wrapping we can detect line count on, because we need to dynamically
     * adjust the size of the textView, based on its line count.
     */
    private StaticLayout staticLayout;

    /**
     * Anchor view whose position determines where the text should stop when the toolbar is fully
     * collapsed.
     */
    private LinearLayout bottomAnchorView;

    /**
     * Recycler view whose sticky header fading follows the scrolling of the appBar.
     */
    private View recycler;

    public AppBarToolbarTitleBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Check for attributes set in the XML
        if (attrs != null) {
            final TypedArray a =
                    context.obtainStyledAttributes(attrs, StyleableAttrs.AppBarToolbarTitleBehaviour);
            textSizeCollapsed =
                    a.getDimension(0,
                            0);
            textSizeExpanded =
                    a.getDimension(1, 0);

            positionCollapsed =
                    a.getDimension(2, 0);
            positionExpanded =
                    a.getDimension(3, 0);
            a.recycle();
        }
        isPhone = context.getResources().getBoolean(R.bool.is_phone);
        // Stays -1 if actionBarSize does not resolve, which shifts the collapse range in
        // onDependentViewChanged.
        toolbarHeight = getToolBarHeight(context);
        statusBarHeight = getStatusBarHeight(context);
    }

    private float calculatePositionYCollapsed(TextView child) {
        return previousYCollapsePosition;
    }

    /**
     * Calculates vertical position of the TextView. Drawing translate w.r.t start position (top)
     *
     * @param dependency (AppBarLayout in our case) is used to detect bottom point of the appBar
     * @return vertical position Y for the TextView.
     */
    private float calculatePositionYExpanded(View dependency) {
        // Equals the AppBar top plus the anchor Y minus the text height, so the text bottom rests
        // on the anchor. E.g. bottom 600, height 600, anchor Y 500, text 100 gives 400.
        return (dependency.getBottom()
                - (dependency.getHeight() - bottomAnchorView.getY())
                - staticLayout.getHeight()
        );

    }

    /**
     * @param view use to copy the layout params for StaticLayout Object
     * @return a new StaticLayout object, used to calculate the height of the text given the
     * textView, in other words, calculate how many lines there are.
     */
    private StaticLayout getNewStaticLayout(TextView view) {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        float spacingMultiplier = view.getLineSpacingMultiplier();
        float spacingAddition = view.getLineSpacingExtra();
        // Laid out with the TextView's current width and paint, so the height follows the real
        // wrapping. Padding is not included.
        return new StaticLayout(view.getText(), view.getPaint(), view.getWidth(), alignment,
                spacingMultiplier, spacingAddition, false);
    }


    private int getStatusBarHeight(Context context) {
        // Fixed 24 dp on API 23+ and 25 dp below, rounded up, e.g. density 2.625 gives 63 px on
        // 23+.
        return (int) Math.ceil(
                (Build.VERSION.SDK_INT >= 23 ? 24 : 25) * context.getResources()
                        .getDisplayMetrics().density);
    }

    private int getToolBarHeight(Context context) {

        final TypedArray ta =
                context.obtainStyledAttributes(new int[]{androidx.preference.R.attr.actionBarSize});
        int toolBarHeight = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
        return toolBarHeight;
    }

    /**
     * Amount 0 returns from and 1 returns to. Values outside 0..1 extrapolate.
     */
    private float lerp(float from, float to, float amount) {
        float deltaTo = to - from;
        float transition = amount * deltaTo;
        return from + transition;
    }

    @Override public boolean layoutDependsOn(final CoordinatorLayout parent, final TextView child,
            final View dependency) {

        if (recycler == null) {
            // Looked up once from the parent. If the id is absent it stays null and the sticky
            // header is never updated.
            recycler = parent.findViewById(R.ViewId.show_detail_recycler);
        }
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final TextView textView,
            final View dependency) {

        if (bottomAnchorView == null) {
            // Cached after the first lookup. A missing anchor is a layout error and fails fast.
            bottomAnchorView = (LinearLayout) dependency.findViewById(R.ViewId.title_anhor);

            if (bottomAnchorView == null) {
                throw new IllegalStateException(
                        "bottomAnchorView cannot be null, is there anchor view with id of title_anchor?");
            }
        }

        // Cached until the text watcher clears it, so the height is recomputed only when the text
        // changes.
        if (staticLayout == null) {
            staticLayout = getNewStaticLayout(textView);
        }

        // With no text, no position can be computed. A watcher re-runs this method once text
        // arrives, and nothing is moved now.
        if (TextUtils.isEmpty(textView.getText())) {
            final TextWatcher textWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override public void onTextChanged(CharSequence s, int start, int before,
                        int count) {

                    // Same text is ignored, so repeated notifications do not rebuild the layout or
                    // reposition again.
                    if (!lastText.equals(s.toString())) {
                        lastText = s.toString();
                        staticLayout = null;
                        onDependentViewChanged(parent, textView, dependency);
                    }
                }

                @Override public void afterTextChanged(Editable s) {

                }
            };

            if (!textWatcherAdded) {
                textView.addTextChangedListener(textWatcher);
                textWatcherAdded = true;
            }
            return false;
        }



        // AppBar Initializations
        if (expandedAppbarHeight < 0) {
            // Save initial Height of AppBar
            expandedAppbarHeight = dependency.getHeight();
            // Calculate percentage difference beteen collapsed and expanded text size
            percentageDifferenceInText = (textSizeCollapsed / textSizeExpanded) * 100f;

            // Caps the expanded title at four wrapped lines.
            textView.setMaxLines(4);
        }

        // True only when bottom equals height, that is, when the AppBar top is at 0.
        final boolean isCompletelyExpanded =
                (dependency.getHeight() - dependency.getBottom()) == 0;

        // Calculate our current scrolling position as a percentage between collapsed and expanded

        float currentAppbarPercentage = ((dependency.getBottom() - (toolbarHeight + statusBarHeight))
                * 100f / (dependency.getHeight() - (toolbarHeight + statusBarHeight))) / 100f;

        // Linear interpolation of text size between collapsed and expanded
        final float calculatedTextScale =
                lerp(percentageDifferenceInText, 100f, currentAppbarPercentage);
        // Linear interpolation of x-position of textView between collapsed and expanded

        final float calculatedTransitionPositionX =
                lerp(positionCollapsed, positionExpanded, currentAppbarPercentage);

        // Expanded shows up to four wrapped lines. Any scroll switches to one ellipsized line.
        if (isCompletelyExpanded) {
            textView.setEllipsize(null);
            textView.setSingleLine(false);
            textView.setMaxLines(4);
        } else {
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
        }
        final float calculatedTransitionPositionY = calculatePositionYExpanded(dependency);

        final float yCollapsed = calculatePositionYCollapsed(textView);

        // The text never moves above the collapsed Y, even when the expanded position keeps
        // rising.
        final float calculatedYPosition = Math.max(yCollapsed, calculatedTransitionPositionY);

        // The AppBar fraction is 1 expanded and 0 at toolbar plus status bar height, e.g. height
        // 600, bottom 400, 200 collapsed gives 0.5. Scale then goes from 50 to 75, giving 0.75.
        textView.setScaleX(calculatedTextScale / 100f);
        textView.setScaleY(calculatedTextScale / 100f);
        textView.setX(calculatedTransitionPositionX);
        textView.setY(calculatedYPosition);

        if (recycler instanceof AEShowDetailsRecyclerView) {
            final AEShowDetailsRecyclerView showDetailsRecycler =
                    (AEShowDetailsRecyclerView) recycler;
            // The fraction is 0 expanded and 1 collapsed. It is updated only while above 0, so the
            // last value stays once fully collapsed.
            if (currentAppbarPercentage > 0) {
                float fractionColor = Math.abs(currentAppbarPercentage - 1F);
                showDetailsRecycler.getStickyHeaderDecoration().setFraction(fractionColor);
            }
        }
        return true;
    }
}
