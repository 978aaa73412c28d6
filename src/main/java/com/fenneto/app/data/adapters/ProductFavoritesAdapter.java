/*
 * A RecyclerView adapter listing users with a round profile picture and first name. Tapping a row
 * passes that row's user to an optional callback. Content only grows through appendContent, and
 * each append refreshes the whole list.
 */
package com.fenneto.app.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.squareup.picasso.Picasso;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.User;

import java.util.ArrayList;

public class ProductFavoritesAdapter extends RecyclerView.Adapter<ProductFavoritesAdapter.ViewHolder> {

    public interface ProductFavoriteCallback {
        void onUserClick(User clickedUser);
    }

    private ProductFavoriteCallback mCallback;

    private ArrayList<User> mUserList = new ArrayList<>();

    public ProductFavoritesAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_simple, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final User user = mUserList.get(position);

        // A null or empty profile URL falls back to the bundled default picture, so a reused row
        // never keeps the previous user's image.
        if (user.profile_url != null && !user.profile_url.isEmpty()) {
            Picasso.get().load(user.profile_url).transform(new CircleTransform()).into(viewHolder.mProfile);
        } else {
            Picasso.get().load(R.drawable.default_profile).transform(new CircleTransform()).into(viewHolder.mProfile);
        }

        viewHolder.mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a callback is set are ignored.
                if (mCallback != null) {
                    mCallback.onUserClick(user);
                }
            }
        });

        viewHolder.mFirstName.setText(user.first_name);

        // Tags the row with its user, for code that has the view but not the position.
        viewHolder.itemView.setTag(user);
    }

    @Override
    public int getItemCount() {
        return mUserList == null ? 0 : mUserList.size();
    }

    public void appendContent(ArrayList<User> content) {
        // Adds without checking for users already in the list.
        mUserList.addAll(content);
        notifyDataSetChanged();
    }

    public void setProductFavoriteCallback(ProductFavoriteCallback callback) {
        mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProfile;

        private TextView mFirstName;

        private View mBackground;

        private ViewHolder(View itemView) {
            super(itemView);
            mProfile = itemView.findViewById(ca.torratec.app.R.id.profile);
            mFirstName = itemView.findViewById(ca.torratec.app.R.id.firstName);
            // The whole row is the click target.
            mBackground = itemView;
        }
    }
}
