/*
 * Shows a list of conversations with one inflated row per Conversation: avatar, name, last-message
 * preview, unread badge, relative time and, where the current user is from_user, a read-status
 * icon. setContent supplies both the list and the current user's id, and getView compares each row
 * against that id. Tapping a row works out the other participant and pushes a
 * ConversationMessagesFragment for them onto the HomeActivity back stack.
 */
package com.fenneto.app.data.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.torratec.app.core.util.ContextHelper;
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Conversation;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.ConversationMessagesFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ConversationsAdapter extends BaseAdapter {
    private final Context mContext;
    private final SimpleDateFormat mDateFormat;
    private ArrayList<Conversation> mDataList;
    private final LayoutInflater inflater;
    private String userId;

    public ConversationsAdapter(Context context) {
        mContext = context;
        // Parses each Conversation.timestamp; it uses the device default locale and is shared by
        // all rows.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    /**
     * Keeps the caller's list by reference, so later changes to it show up at the next refresh;
     * notifyDataSetChanged redraws every row with the new userId.
     */
    public void setContent(ArrayList<Conversation> data, String userId) {
        this.userId = userId;
        mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setContent has run the list is null and the adapter reports no rows, so no row is
        // requested from a null list.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Conversation getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Every row reports id 0, so ids can't tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call and convertView is ignored, so no visibility or
        // listener set below carries over from another conversation.
        final View row = inflater.inflate(R.layout.item_conversation, null);
        final Conversation item = mDataList.get(position);
        row.findViewById(ca.torratec.app.R.id.container).setOnClickListener(view -> {

            Conversation conversation = getItem(position);

            // The other participant is whichever side isn't the current user: with userId "7",
            // from_user "7" and to_user "12" this gives "12"; in every other case from_user is
            // taken.
            String otherUserId = conversation.from_user.equals(userId) ? conversation.to_user : conversation.from_user;

            // Navigation happens only when the view's context resolves to a HomeActivity; from any
            // other host the tap does nothing.
            Activity context = ContextHelper.INSTANCE.getActivityContext(view.getContext());
            if(context instanceof  HomeActivity)
            {
                HomeActivity activity = (HomeActivity)context;
                NavigationHelper.pushStackGoTo(activity, ConversationMessagesFragment.newInstance(otherUserId));
            }
        });
        //profile picture
        ImageView imgProfile = row.findViewById(R.id.img_profile);

        // The avatar loads asynchronously with a circular crop.
        Picasso.get().load(item.profile_url).transform(new CircleTransform()).into(imgProfile);

        //name
        ((TextView) row.findViewById(R.id.txt_name)).setText(item.name);

        //status icon
        IconicsImageView imgStatus = row.findViewById(R.id.message_icon);

        // TextUtils.equals accepts nulls, so a missing userId or from_user hides the icon instead
        // of throwing. The icon is a padded check-circle coloured CP1 once the other user has
        // read, otherwise uw_label_quaternary.
        if (TextUtils.equals(userId, item.from_user)) {

            IconicsDrawable statusDrawable = new IconicsDrawable(mContext).padding(IconicsSize.dp(2));


            if (item.other_user_read) {
                statusDrawable.icon(FontAwesome.Icon.faw_check_circle).color(IconicsColor.colorRes(R.color.CP1));
            } else {

                statusDrawable.icon(FontAwesome.Icon.faw_check_circle).color(IconicsColor.colorRes(R.color.uw_label_quaternary));
            }

            imgStatus.setImageDrawable(statusDrawable);

        } else {

            imgStatus.setVisibility(View.GONE);
        }
        //muestro el texto del mensaje
        TextView txtMessage = row.findViewById(R.id.txt_message);

        // Media messages show the text UWText returns for "gen_image"; text messages have each
        // system line separator replaced by a space so the preview reads as one line.
        if(item.media_id != null)
            txtMessage.setText(UWText.get("gen_image"));
        else
            txtMessage.setText(item.message.replaceAll(System.getProperty("line.separator"), " "));

        //si hay mensajes sin leer, los muestro
        TextView txtUnreadMessages = row.findViewById(R.id.txt_unread_messages);

        // total_unread is a string and must parse as an integer, or Integer.parseInt throws; a
        // count of 0 or less hides the badge.
        if (Integer.parseInt(item.total_unread) > 0) {
            txtUnreadMessages.setText(item.total_unread);
        } else {
            txtUnreadMessages.setVisibility(View.GONE);
        }

        try {

            // On a ParseException the trace is printed and txt_date keeps its layout text.
            TimeAgo timeAgo = new TimeAgo(mDateFormat.parse(item.timestamp));

            ((TextView) row.findViewById(R.id.txt_date)).setText(timeAgo.build());


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return row;
    }
}
