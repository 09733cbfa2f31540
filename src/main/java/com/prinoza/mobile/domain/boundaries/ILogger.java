package com.prinoza.mobile.domain.boundaries;

/**
 * The older generation's log: debug and error lines; the flag asks to report the line remotely too.
 */
public interface ILogger {
    void d(String message, boolean report);

    void e(String message, boolean report);

    /** An error from a stream, logged by its message (not reported). */
    default void e(Throwable error) {
        e(String.valueOf(error.getMessage()), false);
    }
}
