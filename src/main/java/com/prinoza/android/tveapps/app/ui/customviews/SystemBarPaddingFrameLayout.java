/*
 * Sets padding once, at construction, so the content fits a 16:9 area between the system bars. It
 * compares the display's full physical size with its app-area size to detect a navigation bar, and
 * works out how much space a 16:9 box leaves on each axis. It pads the top by a status-bar height,
 * and the sides or bottom by the larger of that empty space and a navigation-bar height.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.prinoza.history.watch.R;

public class SystemBarPaddingFrameLayout extends FrameLayout {
  // Pads the content so that a 16:9 video area leaves room for the system bars
  // and for the empty space around the video.
  public static final double VIDEO_ASPECT_HEIGHT = 9;
  public static final double VIDEO_ASPECT_WIDTH = 16;
  private double aspectHeight = VIDEO_ASPECT_HEIGHT;
  private double aspectWidth = VIDEO_ASPECT_WIDTH;
  private boolean isPhone;

  public SystemBarPaddingFrameLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    isPhone = getResources().getBoolean(R.bool.is_phone);

    handleSystemBars();
  }

  private Activity getActivity() {
    // The view must be created with an Activity context, or this cast fails.
    return (Activity) getContext();
  }

  private double getAspectRatio() {
    return this.aspectWidth / aspectHeight;
  }

  private DisplayMetrics getDisplayMetricsAppArea(final Display display) {
    final DisplayMetrics realMetrics = new DisplayMetrics();

    display.getMetrics(realMetrics);

    return realMetrics;
  }

  private DisplayMetrics getDisplayMetricsPhysicalSize(final Display display) {
    final DisplayMetrics realMetrics = new DisplayMetrics();

    display.getRealMetrics(realMetrics);

    return realMetrics;
  }

  private int getEmptyScreenHeight(final int deviceHeight, final int deviceWidth) {
    // Example: width 2340 gives a video height of 1316, so on a 1080-high screen the result is
    // negative and clamps to 0.
    final int emptyHeight = (deviceHeight - getVideoHeight(deviceWidth)) / 2;

    return emptyHeight < 0 ? 0 : emptyHeight;
  }

  private int getEmptyScreenWidth(final int deviceHeight, final int deviceWidth) {
    final int emptyWidth = (deviceWidth - getVideoWidth(deviceHeight)) / 2;

    return emptyWidth < 0 ? 0 : emptyWidth;
  }

  private int getNavigationBarHeight(final Context context) {
    // Fixed 48dp navigation bar, rounded up: density 2.75 gives 132px.
    return (int) Math.ceil(48 * context.getResources().getDisplayMetrics().density);
  }

  private int getStatusBarHeight(final Context context) {
    // 24dp on API 23 and above and 25dp below, rounded up to whole pixels.
    return (int) Math.ceil((Build.VERSION.SDK_INT >= 23 ? 24 : 25) * context.getResources().getDisplayMetrics().density);
  }

  private int getVideoHeight(final int deviceWidth) {
    return (int) (deviceWidth / getAspectRatio());
  }

  private int getVideoWidth(final int deviceHeight) {
    return (int) (deviceHeight * getAspectRatio());
  }

  private void handleSystemBars() {
    final DisplayMetrics displayMetrics =
      getDisplayMetricsPhysicalSize(getActivity().getWindowManager().getDefaultDisplay());
    final int heightPixels = displayMetrics.heightPixels;
    final int widthPixels = displayMetrics.widthPixels;

    int paddingBottom = 0;
    int paddingLeft = 0;
    int paddingRight = 0;
    final int paddingTop = getStatusBarHeight(getContext());

    if (isVirtualNavigationBarPresent(getActivity().getWindowManager())) {
      final int emptyScreenWidth = getEmptyScreenWidth(heightPixels, widthPixels);

      // On phones the navigation bar is padded at the side. For a 2340x1080 screen at density 2.75
      // the 16:9 width is 1920, so left is 210 and right stays 210 because it exceeds 132, while
      // bottom is 0.
      if (isPhone) {
        paddingLeft = emptyScreenWidth;
        paddingRight = Math.max(getNavigationBarHeight(getContext()), emptyScreenWidth);
        paddingBottom = getEmptyScreenHeight(heightPixels, widthPixels);
      } else {
        paddingBottom = Math.max(getNavigationBarHeight(getContext()), getEmptyScreenHeight(heightPixels, widthPixels));
      }
    } else {
      paddingBottom = getEmptyScreenHeight(heightPixels, widthPixels);
    }

    this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  private boolean isVirtualNavigationBarPresent(WindowManager windowManager) {
    final Display display = windowManager.getDefaultDisplay();
    final DisplayMetrics displayMetrics = getDisplayMetricsPhysicalSize(display);
    final DisplayMetrics realDisplayMetrics = getDisplayMetricsAppArea(display);

    int realHeight = displayMetrics.heightPixels;
    int realWidth = displayMetrics.widthPixels;


    int displayWidth = realDisplayMetrics.widthPixels;
    int displayHeight = realDisplayMetrics.heightPixels;

    // Any shortfall of the app area against the physical size, in either dimension, counts as a
    // navigation bar.
    return (realWidth - displayWidth) > 0 ||
        (realHeight - displayHeight) > 0;
  }
}
