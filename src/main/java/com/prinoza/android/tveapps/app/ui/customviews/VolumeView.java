/*
 * Provides a compact control for the music stream's volume. An icon, when tapped, animates a seek
 * bar's width open or shut, and the seek bar's position sets the volume through AudioManager.
 * Construction runs init, which reads the audio manager and the seek bar width, inflates the
 * layout and looks up the child views. It then seeds the bar and icon from the current volume and
 * builds the animators and listeners. While the view is attached to a window, a VolumeObserver
 * watches system settings and calls onVolumeChange, which moves the bar to the current system
 * volume.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.prinoza.history.watch.R;

import volume.VolumeObserver;

public class VolumeView extends FrameLayout implements VolumeObserver.Listener {
    /**
     * Length in milliseconds of each expand or collapse animation.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Icon thresholds are percentages of the seek bar maximum, checked from high to low in
     * changeVolumeIcon.
     */
    private static final int VOLUME_HIGH_ICON = 60;
    private static final int VOLUME_MID_ICON = 30;
    private static final int VOLUME_MIN_ICON = 0;
    private AudioManager audioManager;
    private ValueAnimator collapseValueAnimator;
    private ValueAnimator expandValueAnimator;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Decides which animation the next icon tap runs; it starts collapsed and is flipped when an
     * animation starts, not when it ends.
     */
    private boolean isExpanded = false;
    /**
     * Full seek bar width in pixels, read from resources; the animators run between zero and this
     * value truncated to an int.
     */
    private float seekBarSize;
    private ImageView volumeIcon;
    private VolumeObserver volumeObserve;
    private SeekBar volumeSeekBar;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void attachListeners() {
        // Both animators depend on seekBarSize, so getDimens must run first; each animator is
        // built once and reused for every tap.
        collapseValueAnimator = ValueAnimator.ofInt((int) this.seekBarSize, 0);
        collapseValueAnimator.setInterpolator(this.interpolator);
        this.expandValueAnimator = ValueAnimator.ofInt(0, (int) this.seekBarSize);
        this.expandValueAnimator.setInterpolator(this.interpolator);
        this.volumeIcon.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (VolumeView.this.isExpanded) {
                    VolumeView.this.collapseView(VolumeView.this.volumeSeekBar);
                } else {
                    VolumeView.this.expandView(VolumeView.this.volumeSeekBar);
                }
            }
        });
        this.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs for changes made in code too, since fromUser is not checked, so the
                // setProgress in onVolumeChange writes the same volume back; flag 0 passes no
                // AudioManager flags, so no system volume UI is requested.
                VolumeView.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                VolumeView.this.changeVolumeIcon(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void attachView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.volume_control_view, this, true);
    }

    private void changeVolumeIcon(int progress) {
        // Integer percentage of the maximum. With a maximum of 15, progress 9 gives 60 (high
        // icon), 5 gives 33 (mid icon), 4 gives 26 (low icon) and 0 gives the mute icon.
        int percentage = progress * 100 / this.volumeSeekBar.getMax();
        int volRes;
        if (percentage >= VOLUME_HIGH_ICON) {
            volRes = R.drawable.ic_volume_2;
        } else if (percentage >= VOLUME_MID_ICON) {
            volRes = R.drawable.ic_volume_1;
        } else if (percentage > VOLUME_MIN_ICON) {
            volRes = R.drawable.ic_volume_0;
        } else {
            volRes = R.drawable.ic_volume_mute;
        }
        this.volumeIcon.setImageResource(volRes);
    }

    private void collapseView(SeekBar view) {
        this.isExpanded = false;
        executeAnimation(view, this.collapseValueAnimator);
    }

    private void executeAnimation(final View view, ValueAnimator valueAnimator) {
        valueAnimator.setDuration(ANIMATION_DURATION);
        // Clearing old listeners keeps each tap from adding another width updater to the reused
        // animator.
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = ((Integer) animation.getAnimatedValue()).intValue();
                // Each frame writes the animated width straight into the existing layout params
                // and asks for a new layout pass.
                view.getLayoutParams().width = value;
                view.requestLayout();
            }
        });
        valueAnimator.start();
    }

    private void expandView(SeekBar view) {
        this.isExpanded = true;
        executeAnimation(view, this.expandValueAnimator);
    }

    private void findViews() {
        this.volumeIcon = (ImageView) findViewById(R.id.volume_icon);
        this.volumeSeekBar = (SeekBar) findViewById(R.id.volume_seek_bar);
    }

    private void getAudioManager(Context context) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    private void getDimens(Context context) {
        this.seekBarSize = context.getResources().getDimension(R.dimen.volume_control_seek_bar_size);
    }

    private VolumeObserver getVolumeObserve() {
        // Created lazily on the first attach and then kept, so later detach and reattach cycles
        // register and unregister the same instance.
        if (this.volumeObserve == null) {
            this.volumeObserve = new VolumeObserver(this, new Handler());
        }
        return this.volumeObserve;
    }

    /**
     * Order matters: the audio manager and dimension must be loaded before initViews and
     * attachListeners use them, and the layout must be inflated before findViews looks up its
     * children.
     */
    private void init(Context context) {
        getAudioManager(context);
        getDimens(context);
        attachView(context);
        findViews();
        initViews();
        attachListeners();
    }

    private void initViews() {
        this.volumeSeekBar.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Listeners are not attached yet, so this setProgress does not reach onProgressChanged;
        // that is why the icon is set explicitly on the next line.
        this.volumeSeekBar.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        changeVolumeIcon(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Watches the whole system settings tree, descendants included; the observer is bound to a
        // Handler on the thread that first creates it.
        this.getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.getVolumeObserve());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // volumeObserve was set during attach, so the same observer that was registered is removed
        // here.
        this.getContext().getContentResolver().unregisterContentObserver(this.volumeObserve);
    }

    @Override
    public void onVolumeChange() {
        this.volumeSeekBar.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
