package com.prinoza.android.tveapps.start

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The runtime part of the host that Robolectric leaves out (surefire's `listener`): a device's
 * runtime always has a default uncaught-exception handler, and the app's crash reporter hands each
 * crash on to it. With none, the reporter ends the JVM (System.exit), and with it the whole run.
 * This one prints the crash and lets the run go on; a test whose job the crash breaks fails on its
 * own checks.
 */
class HostRuntime : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Uncaught exception in $thread (a device would end the app here):")
                e.printStackTrace()
            }
        }
    }
}
