/*
 * Data a navigation row needs; selection is shown beside the title.
 */
package ca.torratec.app.designsystem.ui.item

interface NavigationItemUIModel {
    val id: String
    val title: String
    val stableId: Long
    val selection: String
}
