/*
 * Reuses ProductItem for a horizontal card, choosing the original layout for the NEW_FEED_CARD
 * control group and the _new layout for everyone else.
 */
package com.fenneto.app.items

import ca.torratec.app.core.experiment.Experiment

import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.fragment.RelatedProduct

class HorizontalProductItem(product: RelatedProduct, source: ProductSource) :
    ProductItem(product, source) {
    
    override fun getLayout(): Int {
        return if (Experiment.NEW_FEED_CARD.inControlGroup()) {
            R.layout.product_item_horizontal
        } else {
            R.layout.product_item_horizontal_new
        }
    }
}
