/*
 * A list row whose three buttons each open a fresh MaterialDialog of developer menus. One menu
 * starts onboarding, the to-do screen, the photo ID screen or the style guide. Another sends a
 * debug GraphQL query, and a third lists the stored shared-preference keys in sorted order and
 * unsets the tapped one.
 */
package com.fenneto.app.items

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.fenneto.app.Application
import com.fenneto.app.DebugQuery
import com.fenneto.app.HomeActivity
import com.fenneto.app.OnboardingActivity
import com.fenneto.app.R
import com.fenneto.app.activities.kycphotoid.KYCPhotoIDActivity
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.StyleGuideFragment
import com.fenneto.app.fragment.TodoFragment
import com.fenneto.app.helpers.NavigationHelper
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_admin_header.view.*

class AdminHeaderItem : Item() {
  override fun bind(vh: GroupieViewHolder, position: Int) {
    vh.containerView.navigateButton.setOnClickListener {
      // The chosen entry is matched by its text at the when below, so these labels must stay
      // distinct and equal to the companion constants.
      MaterialDialog(it.context).listItems(items = listOf(TUTORIAL, TODO, DEVELOPER, TYPEFACE)) { dialog, _, text ->
        dialog.dismiss()

        // Here `it` is the clicked button, not a lambda parameter, so the whole menu does nothing
        // unless the button sits inside a HomeActivity.
        if (it.context !is HomeActivity) return@listItems
        val activity = it.context as HomeActivity

        when (text) {
          TUTORIAL -> {
            if (it.context is Activity) {
              activity.startActivity(Intent(activity, OnboardingActivity::class.java))
              // Finishing the host means Back from onboarding does not return to the home screen.
              activity.finish()
            }
          }
          TODO -> {
            NavigationHelper.clearStackGoTo(activity, TodoFragment())
          }
          DEVELOPER -> {
            if (it.context is Activity) {
              activity.startActivity(Intent(activity, KYCPhotoIDActivity::class.java))
            }
          }
          TYPEFACE -> {
            NavigationHelper.pushStackGoTo(activity, StyleGuideFragment())
          }
        }
      }.negativeButton(text = "Close").show()
    }

    vh.containerView.otherActionsButton.setOnClickListener {
      // Entries are built from Actions.values() in declaration order, so the tapped index maps
      // straight back to the same enum constant at the when below.
      MaterialDialog(it.context).listItems(items = Actions.values().map { it.label }) { dialog, index, _ ->
        dialog.dismiss()

        when (Actions.values()[index]) {
          Actions.DEBUG -> GraphQLProvider.query(it.context, DebugQuery(), {})
        }
      }.negativeButton(text = "Close").show()
    }

    vh.containerView.spButton.setOnClickListener {
      // Keys come from the current preferences each time the button is tapped, so a key deleted
      // earlier is not listed on the next opening.
      MaterialDialog(it.context).listItems(items = Application.getSharedPreferences().all.keys.sorted()) { _, _, text ->
        Application.unset(text.toString())
        Toast.makeText(it.context, "Key \"${text}\" deleted", Toast.LENGTH_SHORT).show()
      }.negativeButton(text = "Close").show()
    }
  }

  override fun getLayout(): Int {
    return R.layout.item_admin_header
  }

  private enum class Actions(val label: String) {
    DEBUG("Make debug call")
  }

  companion object {
    const val TUTORIAL = "Tutorial"
    const val TODO = "To-do"
    const val DEVELOPER = "Anything the developer is working on currently"
    const val TYPEFACE = "📐 Style Guide"
  }
}
