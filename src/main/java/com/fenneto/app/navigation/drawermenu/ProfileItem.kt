/*
 * Drawer header entry that shows the current user's circular profile photo and first name. On each
 * bind it reads the user from UserProvider and loads the photo with Picasso through
 * CircleTransform. It then passes the row to onPostBindView as its last step.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

import com.mikepenz.materialdrawer.model.BaseDrawerItem
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider

class ProfileItem : BaseDrawerItem<ProfileItem, ProfileItem.ViewHolder>() {

    init {
        mTag = ItemType.PROFILE
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun getLayoutRes(): Int = R.layout.item_menu_profile

    override fun getType(): Int = R.id.menu_item_profile

    override fun bindView(vh: ViewHolder, payloads: List<Any>) {
        super.bindView(vh, payloads)
        vh.itemView.id = hashCode()
        val user = UserProvider.getInstance().currentUser
        // With no current user, neither the image nor the name is set.
        if (user != null) {
            // A null profile_url falls back to the bundled default_profile drawable, cropped with
            // the same circle transform.
            if (user.profile_url == null) {
                Picasso.get()
                        .load(R.drawable.default_profile)
                        .transform(CircleTransform())
                        .into(vh.profileImageView)
            } else {
                Picasso.get()
                        .load(user.profile_url)
                        .transform(CircleTransform())
                        .into(vh.profileImageView)
            }
            vh.nameView.text = user.first_name
        }
        onPostBindView(this, vh.itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both ids come from the ca.torratec.app R class, so the inflated layout must contain
         * views with those ids.
         */
        val profileImageView: ImageView = view.findViewById(ca.torratec.app.R.id.profile)
        val nameView: TextView = view.findViewById(ca.torratec.app.R.id.name)
    }
}
