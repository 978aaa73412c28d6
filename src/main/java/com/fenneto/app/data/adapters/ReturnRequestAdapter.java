/*
 * Shows the timeline of a single return request as a list. Each status in the request's history
 * becomes a row, with a separator row between statuses. A request that is still SUBMITTED or
 * DISPUTED gets one more row naming who must act next. setContent stores the wrapper and
 * invalidates the list, getCount derives the row total from it, and getView maps each position
 * back to a status index and fills that row's message, relative date and avatar. Some rows open
 * ReturnRequestStateFragment when tapped, in a buyer, seller or admin form depending on the
 * status.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.ReturnRequestWrapper;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.ReturnRequestStateFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.TimeAgo;
import com.fenneto.app.view.CircleTransform;

public class ReturnRequestAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Null until setContent is called. getCount reports zero rows while it is null, so getView is
     * not reached without a request.
     */
    private ReturnRequestWrapper mReturnRequest;
    /**
     * The row click handlers cast this to HomeActivity, so it must be a HomeActivity for tapping a
     * row to navigate.
     */
    private Context mContext;

    public ReturnRequestAdapter(LayoutInflater inflater, Context context) {
        mInflater = inflater;
        mContext = context;
    }

    @Override
    public int getCount() {
        if (mReturnRequest == null) return 0;

        int count = mReturnRequest.status_history.size();

        // A request that is still SUBMITTED or DISPUTED gets one extra row for the party whose
        // response is awaited.
        if (mReturnRequest.request.status == ReturnRequestWrapper.State.SUBMITTED ||
                mReturnRequest.request.status == ReturnRequestWrapper.State.DISPUTED) {
            // Example: a history of two states with status DISPUTED gives 3 status rows, and the
            // return below yields 3 * 2 - 1 = 5 list rows: status, separator, status, separator,
            // status.
            count++;
        }

        // status rows are interleaved with separator rows
        return count * 2 - 1;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item objects; getView reads everything from mReturnRequest, so getItem and
        // getItemId return fixed values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Even positions are status rows and odd positions are separators, matching getCount;
        // position 4, for example, maps to status index 2. A new row is inflated on each call and
        // convertView is not used.
        if (position % 2 == 0) {
            final int statusPosition = position/2;
            ViewGroup view = (ViewGroup) mInflater.inflate(R.layout.item_return_request_status, parent, false);

            ImageView profile = view.findViewById(R.id.img_profile);
            TextView message = view.findViewById(R.id.txt_message);
            TextView date = view.findViewById(R.id.txt_date);
            View dateContainer = view.findViewById(R.id.date_container);
            // Rows that do not open a detail screen hide this view.
            View clickable = view.findViewById(R.id.clickable);

            String buyerImg = mReturnRequest.buyer.profile_url;
            String sellerImg = mReturnRequest.seller.profile_url;

            // For a SUBMITTED request, status index 1 shows the waiting-for-seller row instead of
            // a history entry. That row has no date and no click listener, and the seller image is
            // loaded only when its URL is non-null.
            if (statusPosition == 1 && mReturnRequest.request.status == ReturnRequestWrapper.State.SUBMITTED) {
                message.setText(UWText.get("return_request_waiting_for_seller"));
                if (sellerImg != null) {
                    Picasso.get().load(sellerImg).fit().transform(new CircleTransform()).into(profile);
                }
                clickable.setVisibility(View.GONE);
                dateContainer.setVisibility(View.GONE);
            } else if (statusPosition == 2 && mReturnRequest.request.status == ReturnRequestWrapper.State.DISPUTED) {
                message.setText(UWText.get("return_request_waiting_for_uw"));
                Picasso.get().load(R.drawable.ic_symbol).fit().transform(new CircleTransform()).into(profile);
                clickable.setVisibility(View.GONE);
                dateContainer.setVisibility(View.GONE);
            } else {
                // Any other row reads the history entry at its status index. The switch chooses
                // the message, the timestamp passed to TimeAgo, the avatar source and whether a
                // tap navigates.
                ReturnRequestWrapper.State state = mReturnRequest.status_history.get(statusPosition);

                switch (state) {
                    case SUBMITTED: {
                        message.setText(UWText.get("return_request_buyer_submitted"));
                        // The buyer's submission is dated by submitted_on. The buyer avatar falls
                        // back to default_profile when its URL is null or empty.
                        date.setText(new TimeAgo(mReturnRequest.request.submitted_on).build());
                        if (buyerImg == null || buyerImg.isEmpty()) {
                            Picasso.get().load(R.drawable.default_profile).fit().transform(new CircleTransform()).into(profile);
                        } else {
                            Picasso.get().load(buyerImg).fit().transform(new CircleTransform()).into(profile);
                        }

                        // Tapping the submission row opens the state screen in its BUYER form for
                        // this same request.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigationHelper.pushStackGoTo((HomeActivity) mContext,
                                        ReturnRequestStateFragment.newInstance(mReturnRequest, ReturnRequestStateFragment.Type.BUYER));
                            }
                        });
                        break;
                    }
                    case SELLER_APPROVED: {
                        message.setText(UWText.get("return_request_seller_approved"));
                        // Seller approval is dated by disputed_on, as are the DISPUTED and
                        // AUTO_APPROVED rows.
                        date.setText(new TimeAgo(mReturnRequest.request.disputed_on).build());
                        if (sellerImg == null) {
                            Picasso.get().load(R.drawable.default_profile).fit().transform(new CircleTransform()).into(profile);
                        } else {
                            Picasso.get().load(sellerImg).fit().transform(new CircleTransform()).into(profile);
                        }
                        clickable.setVisibility(View.GONE);
                        break;
                    }
                    case DISPUTED: {
                        message.setText(UWText.get("return_request_seller_rejected"));
                        date.setText(new TimeAgo(mReturnRequest.request.disputed_on).build());
                        if (sellerImg == null) {
                            Picasso.get().load(R.drawable.default_profile).fit().transform(new CircleTransform()).into(profile);
                        } else {
                            Picasso.get().load(sellerImg).fit().transform(new CircleTransform()).into(profile);
                        }
                        // A seller rejection opens the state screen in its SELLER form.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigationHelper.pushStackGoTo((HomeActivity) mContext,
                                        ReturnRequestStateFragment.newInstance(mReturnRequest, ReturnRequestStateFragment.Type.SELLER));
                            }
                        });
                        break;
                    }
                    case AUTO_APPROVED: {
                        message.setText(UWText.get("return_request_uw_auto_approved"));
                        // Automatic approval uses the ic_symbol drawable as its avatar and has no
                        // click target.
                        date.setText(new TimeAgo(mReturnRequest.request.disputed_on).build());
                        Picasso.get().load(R.drawable.ic_symbol).fit().transform(new CircleTransform()).into(profile);
                        clickable.setVisibility(View.GONE);
                        break;
                    }
                    case ADMIN_APPROVED: {
                        message.setText(UWText.get("return_request_uw_approved"));
                        // Admin decisions are dated by finished_on. Both ADMIN_APPROVED and
                        // REJECTED open the state screen in its ADMIN form.
                        date.setText(new TimeAgo(mReturnRequest.request.finished_on).build());
                        Picasso.get().load(R.drawable.ic_symbol).fit().transform(new CircleTransform()).into(profile);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigationHelper.pushStackGoTo((HomeActivity) mContext,
                                        ReturnRequestStateFragment.newInstance(mReturnRequest, ReturnRequestStateFragment.Type.ADMIN));
                            }
                        });
                        break;
                    }
                    case REJECTED: {
                        message.setText(UWText.get("return_request_uw_rejected"));
                        date.setText(new TimeAgo(mReturnRequest.request.finished_on).build());
                        Picasso.get().load(R.drawable.ic_symbol).fit().transform(new CircleTransform()).into(profile);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigationHelper.pushStackGoTo((HomeActivity) mContext,
                                        ReturnRequestStateFragment.newInstance(mReturnRequest, ReturnRequestStateFragment.Type.ADMIN));
                            }
                        });
                        break;
                    }
                    case CANCELLED: {
                        message.setText(UWText.get("return_request_buyer_canceled"));
                        // A buyer cancellation is dated by cancelled_on and is not clickable.
                        date.setText(new TimeAgo(mReturnRequest.request.cancelled_on).build());
                        if (buyerImg == null) {
                            Picasso.get().load(R.drawable.default_profile).fit().transform(new CircleTransform()).into(profile);
                        } else {
                            Picasso.get().load(buyerImg).fit().transform(new CircleTransform()).into(profile);
                        }
                        clickable.setVisibility(View.GONE);
                        break;
                    }
                }
            }
            return view;
        } else {
            // Separator rows carry no data and are inflated from their own layout.
            return mInflater.inflate(R.layout.item_return_request_separator, parent, false);
        }
    }

    public void setContent(ReturnRequestWrapper returnRequest) {
        mReturnRequest = returnRequest;
        // A new request can change both the row count and every row's content, so the data is
        // invalidated as a whole. Attached lists then ask again through getCount and getView.
        this.notifyDataSetInvalidated();
    }
}
