/*
 * Shows one image, either a play icon or a lock key icon, chosen from styled attributes at
 * construction and replaced on each setLock call. The constructor builds shared center-aligned
 * match-parent layout params and reads the drawable ids and the initial locked flag. setLock then
 * clears all children, and addImage adds a single image view with a matching description and view
 * id. setResources and setInProgress only update the stored ids and the progress flag, so the
 * visible image changes only when setLock is next called.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TintTypedArray;

import com.prinoza.history.watch.R;

public class PlayButton extends FrameLayout {
  private boolean inProgress;
  private FrameLayout.LayoutParams backgroundImageParams;

  private int lockIconBackground = R.drawable.locked_icon_bg;
  private int lockIconKey = R.drawable.ic_key_icon_24dp;
  private int playButton = R.drawable.ic_play_arrow_24dp;
  private int playButtonInProgress = R.drawable.ic_play_in_progress;

  public PlayButton(Context context) {
    this(context, null);
  }

  public PlayButton(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayButton(final Context context, final AttributeSet attrs, final int defaultStyleAttr) {
    super(context, attrs, defaultStyleAttr);
    final TintTypedArray a =
      TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.PlayButton, defaultStyleAttr, 0);

    // Must run before initImages, because setLock passes backgroundImageParams to the image it
    // adds.
    createLayoutParams();
    initImages(a);

    // Recycled only after initImages, which reads every attribute it needs from the array.
    a.recycle();

    if (Build.VERSION.SDK_INT >= 23) {
      setForeground(getResources().getDrawable(R.drawable.circle_touch_effect));
    }
  }

  private void addImage(@DrawableRes final int resourceId, final String description,
                        @IdRes final int idRes, final FrameLayout.LayoutParams backgroundParams) {
    final AppCompatImageView image = new AppCompatImageView(getContext());
    image.setLayoutParams(backgroundParams);
    image.setContentDescription(description);
    image.setImageResource(resourceId);
    image.setId(idRes);

    // The lock background is set only when the drawable id is one of these two key icons, so a key
    // id supplied through attribute index 3 or setResources gets no background unless it equals
    // one of them.
    if (resourceId == R.drawable.ic_key_icon_24dp
      || resourceId == R.drawable.continue_watching_item_ic_key_icon_24dp) {
      image.setBackgroundResource(lockIconBackground);
    }

    image.setTag(resourceId);

    this.addView(image);
    invalidate();
  }

  private void createLayoutParams() {
    backgroundImageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    backgroundImageParams.gravity = Gravity.CENTER;
  }

  private int defaultBackgroundId(final boolean locked) {
    return locked ? lockIconKey : getResourceForPlayButton();
  }

  private int getAccessibilityId(final boolean locked) {
    return locked ? R.id.key : R.id.play;
  }

  private int getBackgroundResId(final TintTypedArray a, final boolean locked) {
    final int defaultId = defaultBackgroundId(locked);
    // A styled array overrides the computed default from index 0 during construction only; the
    // public setLock passes null, so it always uses the stored fields.
    return a != null ? a.getResourceId(0, defaultId) : defaultId;
  }

  private String getDescription(boolean locked) {
    return locked ? getResources().getString(R.string.key_description)
      : getResources().getString(R.string.play_description);
  }

  private int getResourceForPlayButton()  {
    return inProgress ? playButtonInProgress : playButton;
  }

  private void initImages(final TintTypedArray a) {
    // Indexes 1 to 4 of the styled array supply the play icon, locked flag, key icon and key
    // background; absent entries keep the field defaults, and locked defaults to false.
    playButton = a.getResourceId(1, playButton);
    // Use the same default for in-progress
    playButtonInProgress = playButton;

    lockIconBackground = a.getResourceId(4, lockIconBackground);
    lockIconKey = a.getResourceId(3, lockIconKey);

    final boolean locked = a.getBoolean(2, false);

    setLock(a, locked);
  }

  private void setLock(final TintTypedArray a, final boolean locked) {
    // Clearing first keeps exactly one image child, so toggling the lock never stacks icons.
    this.removeAllViews();

    addImage(getBackgroundResId(a, locked), getDescription(locked),
      getAccessibilityId(locked), backgroundImageParams);
  }

  public void setInProgress(final boolean inProgress) {
    this.inProgress = inProgress;
  }

  public void setLock(final boolean locked) {
    setLock(null, locked);
  }

  /**
   * Stores new ids without redrawing; call setLock afterwards to show them.
   */
  public void setResources(final int playButton, final int key, final int keyBackground) {
    this.playButton = playButton;
    // Use the same icon for in-progress
    this.playButtonInProgress = playButton;
    this.lockIconBackground = keyBackground;
    this.lockIconKey = key;
  }
}
