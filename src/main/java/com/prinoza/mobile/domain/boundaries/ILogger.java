package com.prinoza.mobile.domain.boundaries;

/**
 * The older generation's log: debug and error lines; the flag asks to report the line remotely too.
 */
public interface ILogger {
    void d(String message, boolean report);

    void e(String message, boolean report);
}
