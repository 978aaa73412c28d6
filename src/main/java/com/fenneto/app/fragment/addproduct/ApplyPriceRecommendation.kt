/*
 * Moves the add-product flow to the price recommendation form and stores the recommended low, fair
 * and high amounts in the fragment state.
 */
package com.fenneto.app.fragment.addproduct

import ca.torratec.app.PriceRecommendationsQuery
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

class ApplyPriceRecommendation(private val recommendation: PriceRecommendationsQuery.ProductPriceRecommendation) : (FragmentState) -> FragmentState {
    /**
     * A price already in the state is kept, and only a null price takes the fair amount: a price
     * of 20 stays 20, while null becomes the fair price.
     */
    override fun invoke(prevState: FragmentState) =
        prevState.copy(
            step = Step.PRICE_RECOMMENDATION_FORM,
            price = prevState.price ?: recommendation.fairPrice().amount(),
            priceRecommendationLow = recommendation.lowPrice().amount(),
            priceRecommendationMedium = recommendation.fairPrice().amount(),
            priceRecommendationHigh = recommendation.highPrice().amount()
        )
}
