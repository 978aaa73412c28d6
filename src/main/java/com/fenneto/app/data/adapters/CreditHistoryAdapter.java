package com.fenneto.app.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Credit;
import com.fenneto.app.data.models.legacyapi.CreditEventsWrapper;
import com.fenneto.app.data.providers.CreditProvider;
import com.fenneto.app.events.CreditUpdateEvent;
import com.fenneto.app.fragment.CreditInviteFragment;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.MiscHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.CircleTransform;
import com.fenneto.app.view.uwtext.UWTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row 0 is a header showing the credit balance; every later row is a credit event taken from
 * mContent at position - 1.
 */
public class CreditHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int HEADER = 1;
    private final int ENTRY = 2;
    private Credit mCredit;
    private ArrayList<CreditEventsWrapper.CreditEvent> mContent;
    private boolean mContentLoaded;

    public CreditHistoryAdapter() {
        this.mContent = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        if (viewType == HEADER) {
            itemView = inflater.inflate(R.layout.item_credit_history_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == ENTRY) {
            itemView = inflater.inflate(R.layout.item_credit_history_entry, parent, false);
            return new EntryViewHolder(itemView);
        }
        // getItemViewType only yields HEADER or ENTRY, so this return is not reached by the
        // adapter itself.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);

        // The header stays unbound until the credit update event has set mCredit.
        if (type == HEADER && mCredit != null) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // intValue() drops any fractional part of the credit before it is formatted.
            holder.mTitle.setKey("credit_your_credit_c", MiscHelper.formatPrice(mCredit.credit.intValue(), true));

            // The invite button shows only once loading has finished with no events; before
            // loading, the overview label shows instead.
            if (mContentLoaded && mContent.size() == 0) {
                holder.mSubtitle.setKey("credit_home_title");
                holder.mSubtitle.setVisibility(View.VISIBLE);
                holder.mButton.setVisibility(View.VISIBLE);
                holder.mOverviewLabel.setVisibility(View.GONE);
                holder.mButton.setOnClickListener(view -> {
                    if (view.getContext() instanceof HomeActivity)
                        NavigationHelper.pushStackGoTo((HomeActivity) view.getContext(), CreditInviteFragment.Companion.newInstance());
                });
            } else {
                holder.mButton.setVisibility(View.GONE);
                holder.mOverviewLabel.setVisibility(View.VISIBLE);
            }

            // This runs after the block above, so an expiration date overrides the
            // "credit_home_title" subtitle.
            if (mCredit.expiration_date != null && !mCredit.expiration_date.isEmpty()) {
                // Parses "yyyy-MM-dd HH:mm:ss" and re-renders it as "dd-MM-yyyy". Both formats use
                // the default time zone, so the day does not shift.
                SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    String newDateStr = newFormat.format(postFormater.parse(mCredit.expiration_date));
                    holder.mSubtitle.setKey("credit_expires_on", newDateStr);
                    holder.mSubtitle.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.mSubtitle.setVisibility(View.GONE);
                }
            } else if (!(mContentLoaded && mContent.size() == 0))
                holder.mSubtitle.setVisibility(View.GONE);
        }

        // Entries are offset by one because of the header row
        if (type == ENTRY) {
            final CreditEventsWrapper.CreditEvent creditEvent = mContent.get(position - 1);
            EntryViewHolder holder = (EntryViewHolder) viewHolder;

            holder.mLabel.setText(creditEvent.label);
            Picasso.get().load(creditEvent.icon).transform(new CircleTransform()).into(holder.mIcon);
            if (creditEvent.user_id != null) {
                holder.itemView.setOnClickListener(view -> {
                    if (view.getContext() instanceof HomeActivity)
                        NavigationHelper.pushStackGoTo((HomeActivity) view.getContext(), ClosetFragment.Companion.newInstance(String.valueOf(creditEvent.user_id)));
                });
            } else {
                // Clears any listener left on a recycled holder by an earlier event that had a
                // user id.
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of events, for the header, even when the list is empty.
        return (mContent.size() + 1);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // isRegistered guards against registering twice as further holders attach, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The first holder to detach unregisters the adapter, even if others are still attached;
        // the next attach registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky, so registering replays the latest event and the header gets a value even if the
     * event was posted earlier. The event itself is ignored, and the credit is read from
     * CreditProvider.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreditUpdateEvent(CreditUpdateEvent e) {
        mCredit = CreditProvider.getInstance().getCredit();
        notifyItemChanged(0);
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate. An empty list still marks the
     * content as loaded, which switches the header to the invite state.
     */
    public void appendContent(ArrayList<CreditEventsWrapper.CreditEvent> content) {
        mContent.addAll(content);
        mContentLoaded = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return ENTRY;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public UWTextView mTitle, mSubtitle;
        public View mButton;
        public View mOverviewLabel;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.mTitle = itemView.findViewById(R.id.title);
            this.mSubtitle = itemView.findViewById(R.id.subtitle);
            this.mButton = itemView.findViewById(R.id.invite_button);
            this.mOverviewLabel = itemView.findViewById(R.id.overview_label);
        }
    }

    public static class EntryViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIcon;
        public TextView mLabel;

        public EntryViewHolder(View itemView) {
            super(itemView);
            this.mIcon = itemView.findViewById(R.id.icon);
            this.mLabel = itemView.findViewById(R.id.label);
        }
    }
}
