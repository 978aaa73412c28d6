/*
 * A composite Group that forwards show, hide, stateChanged, onPause and onResume to each child in
 * the order the children were added.
 */
package com.fenneto.app.fragment.statefragment

open class Section: Group {
    /**
     * A child added twice is called twice for every forwarded call.
     */
    val components = arrayListOf<Group>()

    fun add(component: Group) {
        components.add(component)
    }

    override fun show() {
        components.forEach(Group::show)
    }

    override fun hide() {
        components.forEach(Group::hide)
    }

    override fun stateChanged() {
        components.forEach(Group::stateChanged)
    }

    override fun onPause() {
        components.forEach(Group::onPause)
    }

    override fun onResume() {
        components.forEach(Group::onResume)
    }
}
