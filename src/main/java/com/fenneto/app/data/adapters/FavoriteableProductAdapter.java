/*
 * Reuses the product rows built by BaseProductAdapter and turns each row's action icon into a
 * favourite toggle for that row's product id. The three constructors chain, with isOwnFavourites
 * and boards defaulting to false.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.view.FavoriteButton;

public class FavoriteableProductAdapter extends BaseProductAdapter {

    private boolean isOwnFavourites;
    private boolean boards;

    public FavoriteableProductAdapter(Context ctx) {
        this(ctx, false);
    }

    public FavoriteableProductAdapter(Context ctx, boolean isOwnFavourites) {
        this (ctx, isOwnFavourites, false);
    }

    public FavoriteableProductAdapter(Context ctx, boolean isOwnFavourites, boolean boards) {
        super(ctx);
        this.isOwnFavourites = isOwnFavourites;
        this.boards = boards;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row from super must carry a Holder as its tag, or the cast fails.
        View view = super.getView(position, convertView, parent);
        Holder holder = (Holder) view.getTag();
        Product product = getItem(position);
        // The adapter itself is passed only for the user's own favourites list and null elsewhere;
        // boards is forwarded unchanged.
        FavoriteButton.makeIconFavouriteButton(
                false,
                holder.actionicon,
                product.id,
                isOwnFavourites ? this : null,
                boards, null
        );
        return view;
    }


}
