/*
 * Drawer menu row that shows the user's credit balance: bindView reads the balance from the shared
 * CreditProvider instance, formats it as a price into the holder's amount view, and then calls
 * onPostBindView so post-bind listeners can change the row.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R
import com.fenneto.app.data.providers.CreditProvider
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView

class CreditItem : AbstractDrawerItem<CreditItem, CreditItem.ViewHolder>() {
    init {
        mTag = ItemType.CREDIT
    }

    override fun getType() = R.id.menu_credit_item
    override fun getLayoutRes(): Int = R.layout.item_menu_credit

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(vh: ViewHolder, payloads: List<Any?>) {
        super.bindView(vh, payloads)
        vh.itemView.id = hashCode()

        // Falls back to 0 when there is no provider instance or it holds no credit yet, so the row
        // still shows a formatted amount.
        val amount = if (CreditProvider.instance?.credit == null) 0 else CreditProvider.instance!!.credit!!.credit

        vh.amountView.visibility = View.VISIBLE
        vh.amountView.text = MiscHelper.formatPrice(amount, true)

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        this.onPostBindView(this, vh.itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var amountView: UWTextView

        init {
            amountView = itemView.findViewById(R.id.amount)
        }
    }
}
