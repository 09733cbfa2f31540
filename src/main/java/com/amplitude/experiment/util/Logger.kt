/*
 * Forwards each log call to the settable implementation and silently drops it while that
 * implementation is null.
 */
package com.amplitude.experiment.util

object Logger: ILogger {

    /**
     * Internal, so only this module can install or clear the logger.
     */
    internal var implementation: ILogger? = null

    override fun v(msg: String) {
        implementation?.v(msg)
    }

    override fun d(msg: String) {
        implementation?.d(msg)
    }

    override fun i(msg: String) {
        implementation?.i(msg)
    }

    override fun w(msg: String, e: Throwable?) {
        implementation?.w(msg, e)
    }

    override fun e(msg: String, e: Throwable?) {
        implementation?.e(msg, e)
    }
}
