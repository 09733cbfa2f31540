package com.prinoza.android.tveapps.component.card.priority

/** How a round action button's circle is drawn: filled white, or a white outline. */
enum class ActionButtonType {
    SOLID,
    BORDERED
}
