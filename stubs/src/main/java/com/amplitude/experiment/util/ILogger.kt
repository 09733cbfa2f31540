// Stand-in for the Amplitude Experiment SDK's logger contract (com.amplitude.experiment.util, not
// served), which the tree's Logger implements.
package com.amplitude.experiment.util

interface ILogger {
    fun v(msg: String)
    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String, e: Throwable?)
    fun e(msg: String, e: Throwable?)
}
