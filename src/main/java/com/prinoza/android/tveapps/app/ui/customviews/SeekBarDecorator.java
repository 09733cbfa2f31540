package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.R;

import g0.StyleableAttrs;

import graphql.core.model.Chapter;

import java.util.List;

/**
 * Custom view to decorate {@link SeekBarCore}.
 *
 * This view positions a {@link SeekBarCore} and draws "floating cloud"
 * with playback duration, according to seek bar progress and standard Android SDK UI elements
 */
public class SeekBarDecorator extends FrameLayout implements ISeekBarDecorator, SeekBarCore.OnDrawListener {
  private SeekBarCore seekBar;
  private CuePointDecoration cuePointDecoration;
  private DurationBoxDecoration durationBoxDecoration;

  /**
   * boxHalfWidth is derived once from boxWidth in getAttributes and is used to clamp the box
   * horizontally.
   */
  private float boxWidth, boxHeight, textSize, boxHalfWidth;
  private int boxBackgroundColor, textColor, textFontResId;

  private boolean viewIsTouch;

  // Facility members
  private Rect drawingRect = new Rect();

  /**
   * Reused on every draw and returned by reference from getThumbCoordinate, so readers always see
   * the latest values.
   */
  private PointF thumbCoordinates = new PointF();

  public SeekBarDecorator(final Context context) {
    this(context, null);
  }

  public SeekBarDecorator(final Context context, final AttributeSet attrs) {
    this(context, attrs, R.attr.seekBarStyle);
  }

  public SeekBarDecorator(final Context context, final AttributeSet attrs, final int defaultAttrs) {
    super(context, attrs, defaultAttrs);

    init(attrs, defaultAttrs);
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    // Check if location of thumb drawable has changed
    updateCoordinates(seekBar.getThumb());

    // Pairs with restoreToCount below, so the translate cannot leak into later drawing.
    int saveCount = canvas.save();

    // Move Canvas origin position to top-left corner of a Progress bar,
    // subtract seek bar's thumb offset from padding and add padding top
    canvas.translate(seekBar.getPaddingLeft() - seekBar.getThumbOffset(), seekBar.getPaddingTop());

    cuePointDecoration.onDraw(canvas);

    // The duration box is drawn only while delegateDraw reports a touch; cue points are always
    // drawn.
    if (viewIsTouch) {
      durationBoxDecoration.onDraw(canvas);
    }

    canvas.restoreToCount(saveCount);
  }

  public void setCuePoints(final List<Chapter> cuePoints) {
    cuePointDecoration.setCuePoints(cuePoints);
  }

  public void setDuration(final long duration) {
    // Both decorations need the duration, so they are updated together.
    cuePointDecoration.setDuration(duration);
    durationBoxDecoration.setDuration(duration);
  }

  @Override
  public void setEnabled(final boolean enabled) {
    super.setEnabled(enabled);
    seekBar.setEnabled(enabled);
  }

  public void setMax(final int max) {
    seekBar.setMax(max);
  }

  public void setOnSeekBarChangeListener(final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
    seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
  }

  public void setProgress(final int progress) {
    seekBar.setProgress(progress);
  }

  private void attachCore() {
    // Zero own padding keeps getThumbOffset and the x offset in updateCoordinates equal to the
    // core's values unless padding is set later.
    setPadding(0, 0, 0, 0);

    // Inflate layout
    LayoutInflater.from(getContext())
        .inflate(com.prinoza.history.watch.R.layout.player_seek_bar_core, this, true);

    seekBar = findViewById(com.prinoza.history.watch.R.id.exo_progress);
    // The core reports touch changes through delegateDraw, which triggers a redraw here.
    seekBar.setDelegateListener(this);
  }

  /**
   * Setups painters for decoration elements.
   *
   * Implementation relies on the seek bar core, therefore call after
   * {@link #attachCore()}.
   *
   * {@link #getAttributes(AttributeSet, int)} should be called prior to
   * creating painters.
   */
  private void createDecorations() {
    cuePointDecoration = new CuePointDecoration(this);
    cuePointDecoration.createCuePaint(boxBackgroundColor);
    // Cue marks take the core's minimum height as their size.
    cuePointDecoration.setSize(seekBar.getMinimumHeight());

    Typeface cloudFont = ResourcesCompat.getFont(getContext(), textFontResId);

    durationBoxDecoration = new DurationBoxDecoration(this);
    durationBoxDecoration.setSize(boxWidth, boxHeight, getBoxDistanceFromSeekBar());
    durationBoxDecoration.createBoxPaint(boxBackgroundColor);
    durationBoxDecoration.createTextPaint(cloudFont, textColor, textSize);
  }

  /**
   * Retrieves XML attributes of current view.
   *
   * @param attrs XML attributes of current view.
   * @param defaultAttrs default style attribute.
   */
  private void getAttributes(final AttributeSet attrs, final int defaultAttrs) {
    final Context context = getContext();

    final TypedArray a =
      context.obtainStyledAttributes(attrs, StyleableAttrs.SeekBarDecorator, defaultAttrs, 0);
    Resources res = getResources();

    float defaultSize = res.getDimension(com.prinoza.history.watch.R.dimen.player_duration_text_size);
    textSize = a.getDimension(3, defaultSize);

    defaultSize = res.getDimension(com.prinoza.history.watch.R.dimen.player_duration_box_height);
    boxHeight = a.getDimension(4, defaultSize);

    defaultSize = res.getDimension(com.prinoza.history.watch.R.dimen.player_duration_box_width);
    boxWidth = a.getDimension(5, defaultSize);
    // For example, a 80px box width gives 40px, the nearest the box centre may get to either edge.
    boxHalfWidth = boxWidth / 2;

    boxBackgroundColor = a.getColor(0, ContextCompat.getColor(context, com.prinoza.history.watch.R.color.white));
    textColor = a.getColor(1, ContextCompat.getColor(context, com.prinoza.history.watch.R.color.player_duration_text));
    textFontResId = a.getResourceId(2, com.prinoza.history.watch.R.font.opensans_semibold);

    a.recycle();
  }

  /**
   * Initialization code called from Constructor.
   *
   * @param attrs XML attributes of current view to be passed through
   * @param defaultAttrs default style attribute.
   */
  private void init(final AttributeSet attrs, final int defaultAttrs) {
    /*
    * Calling setWillNotDraw to false in order to onDraw to get called
    * if isn't set false, onDraw function will never be called.
    */
    setWillNotDraw(false);
    // Order matters: createDecorations reads seekBar and the attribute fields, so both steps must
    // run before it.
    attachCore();
    getAttributes(attrs, defaultAttrs);
    createDecorations();
  }

  /**
   * Updates Seek Bar's thumb coordinates according to Thumb drawable bounds and applies offset
   * coming from {@link SeekBar} implementation where Thumb x=0 corresponds to the position with Thumb
   * image left edge equal view start padding, and not x=0 on canvas.
   *
   * @param thumb thumb's drawable to obtain dimensions from.
   */
  private void updateCoordinates(final Drawable thumb) {
    getDrawingRect(drawingRect);

    // Thumb bounds are relative to the core's content, so the left padding is added back.
    float x = (float) (thumb.getBounds()
        .centerX() + getPaddingLeft());

    // Integer division applies to both halves. For example, height 40 and bottom padding 10 give
    // seekBar.getY() + 20 - 5.
    float y = seekBar.getY()
        + seekBar.getHeight() / 2
        - seekBar.getPaddingBottom() / 2;

    // Keep X coordinate of box inside view bounds
    if (x < boxHalfWidth) {
      // Pins the box to the left edge when the thumb is closer than half a box width.
      x = boxHalfWidth;
    } else if ((x + boxHalfWidth + seekBar.getPaddingRight()) > seekBar.getWidth()) {
      // For example, width 1000, half width 40 and right padding 16 cap x at 944.
      x = seekBar.getWidth() - boxHalfWidth - seekBar.getPaddingRight();
    }

    thumbCoordinates.set(x, y);
  }

  // <editor-fold desc="Implementation of SeekBarCore.OnDrawListener interface">

  @Override
  public void delegateDraw(final boolean viewIsTouch) {
    // Stores the touch state and invalidates, so onDraw shows or hides the duration box.
    this.viewIsTouch = viewIsTouch;
    invalidate();
  }

  // </editor-fold desc="Implementation of SeekBarCore.OnDrawListener interface" >

  // <editor-fold desc="Implementation of ISeekBarDecorator interface">

  @Override
  public int getBoxDistanceFromSeekBar() {
    // Read from resources on every call rather than cached.
    return getContext().getResources()
        .getDimensionPixelSize(com.prinoza.history.watch.R.dimen.player_seek_bar_floating_cloud_distance);
  }

  @Override
  public int getCoreWidth() {
    // Width of the track area inside the core's horizontal padding.
    return seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
  }

  @Override
  public float getScale() {
    final int max = seekBar.getMax();
    // A max of zero yields 0 instead of dividing by zero. For example, progress 30 with max 120
    // gives 0.25.
    return max > 0 ? (float) seekBar.getProgress() / (float) max : 0;
  }

  @Override
  public PointF getThumbCoordinate() {
    return thumbCoordinates;
  }

  @Override
  public int getThumbOffset() {
    // Includes this view's left padding, which attachCore sets to zero.
    return seekBar.getThumbOffset() + getPaddingLeft();
  }
  // </editor-fold>
}
