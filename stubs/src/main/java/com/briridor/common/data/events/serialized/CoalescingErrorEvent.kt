// Stand-in for the download SDK's base of repeatable error events
// (com.briridor.common.data.events.serialized.CoalescingErrorEvent): events that compare equal are
// one event sent with a count of its instances.
package com.briridor.common.data.events.serialized

abstract class CoalescingErrorEvent : LogEvent() {
    abstract var eventDataInstances: Int
}
