package castsupport;

import android.widget.SeekBar;

/** Binds a seek bar to the cast session's media, so it follows and seeks the receiver's playback. */
public interface SeekBarBinder {
  void bind(SeekBar seekBar);
}
