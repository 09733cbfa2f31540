/*
 * Hooks onKeyPreIme, which sees keys before the keyboard does, and fires the listener on a back
 * release while still returning the default result.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** The search field of {@link AESearchView}: tells its keyboard listener when back closes the keyboard. */
public class CustomEditText extends AppCompatEditText {
    public interface KeyboardListener {
        void onKeyboardClosed();
    }

    private KeyboardListener keyboardListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null clears the listener; back releases then pass through with no call.
     */
    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP, so one press fires once rather than on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && keyboardListener != null) {
            keyboardListener.onKeyboardClosed();
        }
        // The event still goes to the default handling, whose result is returned.
        return super.onKeyPreIme(keyCode, event);
    }
}
