/*
 * Fills an already inflated user header view with a closet's name, follower count, profile picture
 * and cover image. It also makes the profile picture open that closet's screen. initialize is a
 * static helper that returns the same view it was given.
 */
package com.fenneto.app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Closet;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.NavigationHelper;

public class UserFollowBar {

    /**
     * The view must contain banner_cover, user_name, user_followers and user_img, or the calls
     * below fail on a null child.
     */
    public static ViewGroup initialize(final HomeActivity activity, ViewGroup view, final Closet closet) {
        ImageView cover       = view.findViewById(R.id.banner_cover);
        TextView user_name      = view.findViewById(R.id.user_name);
        TextView user_followers = view.findViewById(R.id.user_followers);
        ImageView user_img      = view.findViewById(R.id.user_img);

        user_name.setText(closet.getName());
        // Concatenating with "" turns the follower value into a String, so a count of 42 shows as
        // "42".
        user_followers.setText(closet.followers + "");

        // A null or empty profile URL falls back to the bundled default_profile drawable; both
        // branches crop the image to a circle.
        if (closet.profile == null || closet.profile.isEmpty())
            Picasso.get().load(R.drawable.default_profile)
                    .transform(new CircleTransform())
                    .into(user_img);
        else
            Picasso.get().load(closet.profile)
                    .transform(new CircleTransform())
                    .into(user_img);

        // A missing cover also shows default_profile cropped to a circle. A real cover is instead
        // scaled to fit the view, center-cropped and passed through RoundedTransform(5f).
        if (closet.cover == null || closet.cover.isEmpty())
            Picasso.get().load(R.drawable.default_profile)
                    .transform(new CircleTransform())
                    .into(cover);
        else
            Picasso.get().load(closet.cover)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransform(5f))
                    .into(cover);

        // on image click, open closet fragment
        user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closet.user_id is read when the image is clicked, and the closet fragment is
                // pushed onto the activity's back stack.
                NavigationHelper.pushStackGoTo(activity, ClosetFragment.Companion.newInstance(closet.user_id));
            }
        });

        // Returns the view that was passed in, so callers can use the call inline.
        return view;
    }
}
