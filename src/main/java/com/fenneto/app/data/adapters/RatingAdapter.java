/*
 * Shows reviews in a list. Each row has the reviewer's name, follower count, a relative review
 * time, optional text, a star rating and a round profile picture. Views are looked up on every
 * bind instead of being held in a view holder. Tapping the picture pushes that reviewer's closet
 * screen onto the navigation stack.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Review;
import com.fenneto.app.forms.RatingView;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RatingAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<Review> mDataList;
    private Context mContext;

    /**
     * Parses rated_on strings in the pattern year-month-day hour:minute:second, in the device's
     * default time zone.
     */
    private SimpleDateFormat mDateFormat;

    public RatingAdapter(Context context) {
        super();
        this.mContext = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public int getCount() {
        // Until setContent is called, the list is null and the adapter reports no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Review getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = inflater.inflate(R.layout.item_review, parent, false);

        final Review review = mDataList.get(position);

        ((TextView) convertView.findViewById(ca.torratec.app.R.id.firstName)).setText(review.first_name);
        ((TextView) convertView.findViewById(R.id.txt_followercount)).setText(String.valueOf(review.followers));

        TextView date = convertView.findViewById(R.id.txt_reviewdate);
        try {
            // An unparseable timestamp is shown as the raw string instead of a relative time.
            date.setText(new TimeAgo(mDateFormat.parse(review.rated_on)).build());
        } catch (ParseException e) {
            e.printStackTrace();
            date.setText(review.rated_on);
        }

        TextView reviewText = convertView.findViewById(R.id.txt_reviewtext);
        // Empty review text hides the text view, so a reused row does not show the previous
        // review's text.
        if (review.rating_text.length() > 0) {
            reviewText.setText(review.rating_text);
            reviewText.setVisibility(View.VISIBLE);
        } else {
            reviewText.setVisibility(View.GONE);
        }

        RatingView rating = convertView.findViewById(R.id.rating);
        // The numeric rating is truncated to a whole number for the rating view.
        rating.setRating(review.rating.intValue());

        ImageView userIcon = convertView.findViewById(ca.torratec.app.R.id.profile);
        Picasso.get().load(review.profile_url).transform(new CircleTransform()).into(userIcon);

        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires that the adapter was built with a HomeActivity context.
                HomeActivity activity = (HomeActivity) mContext;
                NavigationHelper.pushStackGoTo(activity, ClosetFragment.Companion.newInstance(review.user_id));
            }
        });

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ArrayList<Review> getContent() {
        return mDataList;
    }

    public void setContent(ArrayList<Review> reviews) {
        // The previously held list object is emptied before the new one is stored.
        if (this.mDataList != null) {
            this.mDataList.clear();
        }
        this.mDataList = reviews;
        this.notifyDataSetChanged();
    }

}
