package volume;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the system settings, where the stream volumes are kept, and tells its listener of each change. */
public class VolumeObserver extends ContentObserver {
    public interface Listener {
        void onVolumeChange();
    }

    private final Listener listener;

    public VolumeObserver(Listener listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        listener.onVolumeChange();
    }
}
