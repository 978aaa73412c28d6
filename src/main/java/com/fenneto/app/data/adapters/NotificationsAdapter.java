/*
 * Shows a list of notifications, each row with a message, a relative time and an optional round
 * profile picture. Rows are reused through a Holder kept in the view tag, and each Holder
 * remembers which notification it last bound. Tapping a row first sends a mutation that marks the
 * notification as clicked, then opens its URL by in-app navigation or, failing that, as a
 * deeplink. The three content methods change the list under the adapter's own lock and then
 * refresh the view outside it.
 */
package com.fenneto.app.data.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ca.torratec.app.core.util.ContextHelper;
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.squareup.picasso.Picasso;
import com.fenneto.app.Application;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyMarkNotificationAsClickedMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Notification;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.TimeAgo;
import com.fenneto.app.helpers.UIUtils;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends BaseAdapter {

    /**
     * Guarded by this adapter's monitor: the getters are synchronized methods and the content
     * methods use synchronized (this).
     */
    private ArrayList<Notification> mData = new ArrayList<>();
    private final LayoutInflater inflater;

    public NotificationsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public synchronized int getCount() {
        return mData.size();
    }

    @Override
    public synchronized Notification getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The notification's own id is the row id, not its position.
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notification, parent, false);
            holder = new Holder(
                    convertView.findViewById(R.id.txt_message),
                    convertView.findViewById(R.id.txt_date),
                    convertView.findViewById(R.id.img_profile),
                    convertView.findViewById(ca.torratec.app.R.id.container));

            convertView.setTag(holder);
        } else {
            // The tag was set when the view was first inflated, so a recycled view always carries
            // its Holder.
            holder = (Holder) convertView.getTag();
        }
        Notification notification = getItem(position);
        holder.setData(notification);
        return convertView;
    }

    /**
     * Caches one row's views plus the id of the notification last bound to them, so rebinding the
     * same notification is a no-op.
     */
    static class Holder {
        private final TextView text;
        private final TextView time;
        private final ImageView img;
        private final ViewGroup container;
        int nameColor;
        private long currentNotificationId;

        Holder(TextView text, TextView time, ImageView img, ViewGroup container) {
            this.text = text;
            this.time = time;
            this.img = img;
            this.container = container;
            // Resolved once per Holder from the text view's context.
            this.nameColor = ContextCompat.getColor(this.text.getContext(), R.color.CP1);
        }

        public void setData(Notification notification) {
            // Skipping here leaves the click listener, image and time from the earlier bind in
            // place, which are the same notification's values.
            if (currentNotificationId == notification.id) {
                return;
            }

            // A new listener replaces the old one on each bind, so a recycled row always acts on
            // the notification it now shows.
            container.setOnClickListener(view -> {
                // The long id is narrowed with intValue(), which keeps only its low 32 bits.
                GraphQLProvider.INSTANCE.mutate(
                    Application.getActivity(),
                    LegacyMarkNotificationAsClickedMutation.builder()
                        .notification_id(
                            Long.valueOf(notification.id).intValue()
                        )
                        .build()
                );
                Activity context = ContextHelper.INSTANCE.getActivityContext(view.getContext());
                // Deeplink handling runs only when an activity was found and Navigation.navigate
                // returned false. With no activity, only the mutation is sent.
                if (context != null &&
                        !Navigation.INSTANCE.navigate(
                                Uri.parse(notification.ios_url),
                                context,
                                BackStackMethod.PUSH
                        )
                ) {
                    if (context instanceof HomeActivity) {
                        DeeplinkHelper.openDeeplink(
                                (HomeActivity) context,
                                new Pair<>(
                                        Uri.parse(notification.ios_url),
                                        DeeplinkHelper.Source.NOTIFICATION
                                )
                        );
                    }
                }
            });

            currentNotificationId = notification.id;

            text.setText(notification.message);
            // Without a picture URL any pending load is cancelled and the image view is cleared.
            if (!TextUtils.isEmpty(notification.picture)) {
                // The 40dp target is converted to pixels for the current screen density.
                // onlyScaleDown keeps smaller images from being enlarged to that size.
                int size = UIUtils.INSTANCE.convertDpToPx(40.0F);
                Picasso.get()
                        .load(notification.picture)
                        .resize(size, size)
                        .onlyScaleDown()
                        .centerCrop()
                        .transform(new CircleTransform())
                        .into(img);
            } else {
                Picasso.get().cancelRequest(img);
                img.setImageDrawable(null);
            }
            time.setText(new TimeAgo(notification.timestamp).build());
            // The image view is tagged with the bound notification id under a dedicated key,
            // separate from the row view's Holder tag.
            img.setTag(R.id.notification_image_tag, currentNotificationId);
        }
    }

    /**
     * Adds items at the end in the given order and skips any already present. contains relies on
     * Notification's equals.
     */
    public void appendContent(List<Notification> content) {
        synchronized (this) {
            for (int i = 0; i < content.size(); i++) {
                Notification notification = content.get(i);
                if (!mData.contains(notification)) {
                    mData.add(notification);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void prependContent(List<Notification> content) {
        synchronized (this) {
            // Walking backwards while inserting at index 0 keeps the incoming order: prepending
            // [a, b] to [x] inserts b and then a, giving [a, b, x].
            for (int i = content.size() - 1; i >= 0; i--) {
                Notification notification = content.get(i);
                if (!mData.contains(notification)) {
                    mData.add(0, notification);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces everything, with no duplicate check, unlike append and prepend.
     */
    public void setContent(List<Notification> content) {
        synchronized (this) {
            mData.clear();
            mData.addAll(content);
        }
        notifyDataSetChanged();
    }
}
