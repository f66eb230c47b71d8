/*
 * Single-method event callback, with NoOpListener ignoring every event.
 */
package app.kamel.events

import event.Event

fun interface Listener {
    fun onEvent(event: Event)

    object NoOpListener : Listener {
        override fun onEvent(event: Event) {}
    }
}
