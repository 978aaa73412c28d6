/*
 * Builds the chat bubbles of a thread from a list of BaseMessage objects. Per-row layout choices
 * (date, side, colour, sequence start and end, status) come from the injected MessageHandler and
 * are cached on each message the first time it is drawn; the translate button is asked anew each
 * time. Locally sent messages are appended at once through add with a pending status, and
 * setContent later merges the server list over them in place. Image bubbles open a full-screen
 * swipeable gallery, and in read-only mode a trailing row links to SupportActivity.
 */
package com.fenneto.app.data.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.squareup.picasso.Picasso;
import com.fenneto.app.LegacyProductCommentsTranslationsQuery;
import com.fenneto.app.R;
import com.fenneto.app.SupportActivity;
import com.fenneto.app.data.models.legacyapi.BaseMessage;
import com.fenneto.app.data.models.legacyapi.ConversationMessage;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.closet.ClosetTab;
import com.fenneto.app.helpers.ICacheKeyGenerator;
import com.fenneto.app.helpers.UIUtils;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.UserHandler;
import com.fenneto.app.view.RoundedCornersTransform;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesAdapter extends BaseAdapter {

    /**
     * When true, getCount adds one trailing row that getView draws as the read-only notice instead
     * of a message.
     */
    private Boolean readOnly = false;

    private final Context mContext;
    private final SimpleDateFormat mPrettyDateFormat;
    private final SimpleDateFormat mDateFormat;
    /**
     * Never null and only grows: add appends, setContent appends or replaces in place, and nothing
     * removes entries.
     */
    private final ArrayList<BaseMessage> mDataList;
    private final LayoutInflater inflater;
    private final MessageHandler mMessageHandler;

    public MessagesAdapter(Context context, final MessageHandler messageHandler) {

        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // mPrettyDateFormat renders the day shown above a message and mDateFormat parses stored
        // timestamps; both use the device default locale.
        mPrettyDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDataList = new ArrayList<>();
        mMessageHandler = messageHandler;
    }


    @Override
    public int getViewTypeCount() { return 2; }


    @Override
    public int getCount() {
        // In read-only mode the count is one more than the list: with 3 messages there are 4 rows
        // and position 3 is the notice row, which getItem cannot serve.
        if (mDataList == null)
            return 0;

        if (readOnly)
            return mDataList.size() + 1;

        return mDataList.size();
    }

    @Override
    public BaseMessage getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Creates a pending image message from the current user. Thumbnail and original both hold the
     * uri, so the bubble shows the picture and tapping enlarges it before any server copy exists.
     * The timestamp uses the pattern mDateFormat parses, so the date row can render it.
     */
    public BaseMessage add(Uri uri) {

        BaseMessage message = new BaseMessage();

        message.from_user = UserProvider.getInstance().getCurrentUser().getUserId();

        message.is_read = false;

        message.newMessage = true;

        message.isSent = false;

        message.thumbnail = uri.toString();

        message.original = uri.toString();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", UserProvider.getInstance().getLocale());

        String date = dateFormat.format(new Date());

        message.timestamp = date;

        add(message);

        return message;
    }

    /**
     * Works like the uri overload but for text; newMessage true with isSent false makes the status
     * slot show a clock until setContent replaces the entry.
     */
    public BaseMessage add(String body) {

        ConversationMessage message = new ConversationMessage();

        message.from_user = UserProvider.getInstance().getCurrentUser().getUserId();

        message.message = body;

        message.is_read = false;

        message.newMessage = true;

        message.isSent = false;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", UserProvider.getInstance().getLocale());

        String date = dateFormat.format(new Date());

        message.timestamp = date;

        add(message);

        return message;
    }

    /**
     * The previous last message's cached endSequence is reset to null so MessageHandler recomputes
     * it on the next bind, since the new message may continue its sequence; its other cached flags
     * are kept.
     */
    public void add(BaseMessage message) {

        if (mDataList.size() > 0) {
            mDataList.get(mDataList.size() - 1).endSequence = null;
        }

        mDataList.add(message);

        notifyDataSetChanged();
    }


    /**
     * A cancelable, untitled dialog stretched to full width; its close button dismisses it.
     */
    private void showUnderReviewDialog(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_under_review);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        UWButton close = dialog.findViewById(ca.torratec.app.R.id.btnClose);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Checked first so mDataList is never indexed at the extra position; the notice opens
        // SupportActivity only when the context is an Activity.
        if (readOnly && position == getCount() - 1) {
            final View bubbleView = inflater.inflate(R.layout.item_read_only_chat, parent, false);
            bubbleView.setOnClickListener(v -> {
                if (v.getContext() instanceof Activity) {
                    Intent intent = new Intent(v.getContext(), SupportActivity.class);

                    v.getContext().startActivity(intent);
                }
            });
            return bubbleView;
        }

        final BaseMessage item = mDataList.get(position);

        //Decide which is the shape of the element
        final UIUtils uiUtils = UIUtils.INSTANCE;

        // Each flag is asked of MessageHandler only while it is null and then stored on the
        // message, so later binds reuse it; to force a recompute the field must be set back to
        // null, as add does for endSequence.
        item.showDate = item.showDate == null ? mMessageHandler.showDate(mDataList, position) : item.showDate;
        item.alignRight = item.alignRight == null ? mMessageHandler.alignRight(mDataList, position) : item.alignRight;


        item.isUwColor = item.isUwColor == null ? mMessageHandler.isUwColor(mDataList, position) : item.isUwColor;

        item.beginSequence = item.beginSequence == null ? mMessageHandler.beginSequence(mDataList, position) : item.beginSequence;

        item.endSequence = item.endSequence == null ? mMessageHandler.endSequence(mDataList, position) : item.endSequence;


        item.showStatus = item.showStatus == null ? mMessageHandler.showStatus(mDataList, position) : item.showStatus;

        // 5dp marks a corner that joins a neighbouring bubble of the same sequence, 15dp a free
        // corner.
        final float smallValue = uiUtils.convertDpToPx(5);
        final float bigValue = uiUtils.convertDpToPx(15);

        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, as
        // PaintDrawable.setCornerRadii takes them. A left bubble tightens its left corners and a
        // right bubble its right ones, at the top when it doesn't begin the sequence and at the
        // bottom when it doesn't end it; a left-aligned middle message gets 5, 15, 15, 5 dp.
        final float cornerRadius1 = !item.beginSequence && !item.alignRight ? smallValue : bigValue;
        final float cornerRadius2 = !item.beginSequence && !item.alignRight ? smallValue : bigValue;


        final float cornerRadius3 = !item.beginSequence && item.alignRight ? smallValue : bigValue;
        final float cornerRadius4 = !item.beginSequence && item.alignRight ? smallValue : bigValue;


        final float cornerRadius5 = !item.endSequence && item.alignRight ? smallValue : bigValue;
        final float cornerRadius6 = !item.endSequence && item.alignRight ? smallValue : bigValue;

        final float cornerRadius7 = !item.endSequence && !item.alignRight ? smallValue : bigValue;

        // By De Morgan this is the same test as the one for cornerRadius7.
        final float cornerRadius8 = item.endSequence || item.alignRight ? bigValue : smallValue;

        float[] cornerRadii = {cornerRadius1, cornerRadius2, cornerRadius3, cornerRadius4, cornerRadius5, cornerRadius6, cornerRadius7, cornerRadius8};

        // A fresh row is inflated every time, so no state set below carries over between messages.
        final View vi = inflater.inflate(R.layout.item_product_comment, parent, false);

        final TextView txtMessage = vi.findViewById(R.id.txt_message);

        final UWTextView translate = vi.findViewById(R.id.translate);

        ImageView imageView = vi.findViewById(com.facebook.R.id.image);

        AppCompatImageView reviewInfo = vi.findViewById(R.id.reviewInfo);

        reviewInfo.setOnClickListener(this::showUnderReviewDialog);

        // Tracks the bubble actually shown, text or image, so the left-side reordering below moves
        // the right view.
        View container = txtMessage;

        if (item.status == BaseMessage.MessageStatus.UNDER_REVIEW) {
            reviewInfo.setVisibility(View.VISIBLE);
        } else {
            reviewInfo.setVisibility(View.GONE);
        }

        // A non-null thumbnail makes this an image bubble: the text view is hidden and the picture
        // is cropped to the same corner radii a text bubble would get.
        if (item.thumbnail != null) {

            imageView.setVisibility(View.VISIBLE);

            txtMessage.setVisibility(View.GONE);

            // The stable key drops query and fragment, so uris of one image that differ only there
            // share a Picasso cache entry.
            Picasso.get().load(item.thumbnail).stableKey(mCacheKeyGenerator.getCacheKey(item.thumbnail)).fit().centerCrop().transform(new RoundedCornersTransform(cornerRadii)).into(imageView);

            if (item.original != null) {
                imageView.setOnClickListener(view -> enlargeImage(item.original, view.getContext()));
            }

            container = imageView;


        } else {

            imageView.setVisibility(View.GONE);

            txtMessage.setVisibility(View.VISIBLE);

            if (item.status == BaseMessage.MessageStatus.UNDER_REVIEW) {
                txtMessage.setTextColor(ContextCompat.getColor(mContext, R.color.CG4));
            } else {
                txtMessage.setTextColor(ContextCompat.getColor(mContext, R.color.uw_label_primary));
            }

            // The button label names the other state, so a translated message offers the original
            // and vice versa; the handler fills txtMessage from the translation or from the
            // original text.
            if (item.isTranslated) {
                translate.setKey("chat_view_original");
                mMessageHandler.processTranslation(txtMessage, item);
            } else {
                translate.setKey("chat_view_translation");
                mMessageHandler.processText(txtMessage, item);
            }

            // Messages without isUwColor are drawn as a CG1A outline with a 3px stroke and no
            // fill; the rest get a solid CG6 fill.
            PaintDrawable backgroundShape = new PaintDrawable(ContextCompat.getColor(mContext, !item.isUwColor ? R.color.CG1A : R.color.CG6));

            backgroundShape.setCornerRadii(cornerRadii);

            if (!item.isUwColor) {
                backgroundShape.getPaint().setStyle(Paint.Style.STROKE);

                backgroundShape.getPaint().setStrokeWidth(3.0f);
                backgroundShape.getPaint().setDither(true);
            }

            txtMessage.setBackground(backgroundShape);
        }
        //profile picture
        ImageView imgProfile = vi.findViewById(R.id.img_profile);

        AppCompatImageView reviewView = vi.findViewById(R.id.reviewInfo);

        // Only the last bubble of a sequence shows the profile slot; the rest use INVISIBLE, which
        // keeps the slot's width so bubbles stay aligned.
        if (item.endSequence) {

            imgProfile.setVisibility(View.VISIBLE);

            // With showStatus the slot shows a delivery icon, offset and padded, instead of the
            // avatar.
            if (item.showStatus) {

                IconicsDrawable profilePicture = new IconicsDrawable(mContext).iconOffsetY(IconicsSize.dp(12)).iconOffsetX(IconicsSize.dp(-10)).padding(IconicsSize.dp(12));

                // Both Boolean fields are null-checked before unboxing: a clock for a local
                // message not yet sent, otherwise a check-circle in CP1 when read or
                // uw_label_quaternary when not.
                if (item.newMessage != null && item.newMessage && item.isSent != null && !item.isSent) {
                    profilePicture.icon(FontAwesome.Icon.faw_clock).color(IconicsColor.colorRes(R.color.uw_label_primary));
                } else {

                    if (item.is_read) {
                        profilePicture.icon(FontAwesome.Icon.faw_check_circle).color(IconicsColor.colorRes(R.color.CP1));
                    } else {
                        profilePicture.icon(FontAwesome.Icon.faw_check_circle).color(IconicsColor.colorRes(R.color.uw_label_quaternary));
                    }
                }

                imgProfile.setImageDrawable(profilePicture);
            } else {

                // The avatar links to the sender's closet tab, pushed onto the back stack when the
                // context is an Activity.
                String userId = String.valueOf(item.getUserId());

                imgProfile.setOnClickListener(view -> {

                    if (view.getContext() instanceof Activity) {
                        Navigation.INSTANCE.navigate(UserHandler.Companion.getUrl(userId, ClosetTab.CLOSET), (Activity) view.getContext(), BackStackMethod.PUSH);
                    }

                });

                Picasso.get().load(item.profile_url).transform(new CircleTransform()).noFade().into(imgProfile);
            }
        } else {

            imgProfile.setVisibility(View.INVISIBLE);
        }

        //date
        TextView txtDate = vi.findViewById(R.id.txt_date);

        if (item.showDate) {

            txtDate.setVisibility(View.VISIBLE);

            try {

                // The stored timestamp is re-rendered as day-month-year; if it doesn't parse, the
                // trace is printed and the date keeps its layout text.
                txtDate.setText(mPrettyDateFormat.format(mDateFormat.parse(item.timestamp)));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {

            txtDate.setVisibility(View.GONE);
        }

        final ProgressBar translationProgress = vi.findViewById(R.id.translation_progress);

        final LinearLayout translationProgressWrapper = vi.findViewById(R.id.translation_wrapper);

        // The translate button's visibility comes from the handler on every bind, and the spinner
        // starts hidden on each new row.
        translate.setVisibility(mMessageHandler.showTranslationButton(mDataList, position) ? View.VISIBLE : View.GONE);

        translationProgress.setVisibility(View.GONE);


        translate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // All comments listed in item.can_translate_ids are translated in one request, and
                // each result is applied to every list message with a matching id.
                // can_translate_ids must be non-null.
                if (!item.isTranslated) {

                    // The spinner replaces the button during the request; because both callbacks
                    // call notifyDataSetChanged, the row is re-inflated afterwards with the
                    // spinner hidden and the button recomputed.
                    translationProgress.setVisibility(View.VISIBLE);
                    translate.setVisibility(View.GONE);

                    List<String> commentIds = new ArrayList<>();

                    for (Integer commentId : item.can_translate_ids) {
                        commentIds.add(String.valueOf(commentId));
                    }


                    LegacyProductCommentsTranslationsQuery query = LegacyProductCommentsTranslationsQuery.builder().commentIds(commentIds).build();


                    GraphQLProvider.INSTANCE.query(mContext, query, response -> {

                        UWEventHelper.INSTANCE.trackEvent(Event.TRANSLATED_COMMENT);


                        List<LegacyProductCommentsTranslationsQuery.LegacyProductCommentsTranslation> translations = response.legacyProductCommentsTranslations();

                        // Each returned translation is matched by id against every loaded message;
                        // messages with a null id are skipped, and an id not in the list changes
                        // nothing.
                        for (LegacyProductCommentsTranslationsQuery.LegacyProductCommentsTranslation translation : translations) {


                            for (BaseMessage message : mDataList) {

                                if (message.id != null && message.id.equals(translation.originalComment().id())) {
                                    message.translation = translation.body();
                                    message.isTranslated = true;
                                }
                            }


                        }

                        notifyDataSetChanged();

                        return null;
                    }, error -> {
                        // On failure nothing is marked translated; the refresh only puts the
                        // button back.
                        error.printStackTrace();
                        notifyDataSetChanged();
                        return null;
                    });

                } else {

                    for (BaseMessage message : mDataList) {
                        // A non-null message.id must parse as an integer, or parseInt throws. This reverts
                        // every message of the translated group, not just the tapped one.
                        if (message.id != null && item.can_translate_ids.contains(Integer.parseInt(message.id))) {
                            message.isTranslated = false;
                        }
                    }

                    MessagesAdapter.this.notifyDataSetChanged();

                    // Set at once on the tapped row; the refresh above re-inflates rows and sets
                    // the label again from isTranslated.
                    translate.setKey("chat_view_translation");

                }


            }
        });

        LinearLayout commentWrapper = vi.findViewById(R.id.commentWrapper);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) commentWrapper.getLayoutParams();

        // removeView followed by addView moves a child to the end of commentWrapper. Right-aligned
        // rows put the profile slot last; left-aligned rows end with profile slot, bubble and
        // review icon in that order.
        if (item.alignRight) {
            //Show the message from your user id to the right


            lp.gravity = Gravity.RIGHT;
            commentWrapper.setGravity(Gravity.RIGHT);
            translationProgressWrapper.setGravity(Gravity.RIGHT);

            commentWrapper.removeView(imgProfile);
            commentWrapper.addView(imgProfile);

        } else {
            //Show the other users messages to the left
            lp.gravity = Gravity.LEFT;
            commentWrapper.setGravity(Gravity.LEFT);
            translationProgressWrapper.setGravity(Gravity.LEFT);

            commentWrapper.removeView(imgProfile);
            commentWrapper.addView(imgProfile);

            commentWrapper.removeView(container);
            commentWrapper.addView(container);

            //Under Review icon
            commentWrapper.removeView(reviewView);
            commentWrapper.addView(reviewView);
        }

        // Finds commentWrapper again by the same id and reapplies its params so the changed
        // gravity takes effect.
        LinearLayout textLayout = vi.findViewById(R.id.commentWrapper);

        textLayout.setLayoutParams(lp);

        // Status rows get -20dp right padding; bottom spacing is 10dp after the end of a sequence
        // and 2dp inside one.
        vi.setPadding(0, 0, (int) (item.showStatus ? uiUtils.convertDpToPx(-20) : 0), (int) uiUtils.convertDpToPx(item.endSequence ? 10 : 2));

        return vi;
    }


    /**
     * Opens every image of the thread in a full-screen pager, starting at the tapped one.
     */
    private void enlargeImage(String uri, Context context) {

        final int offscreen = 0;

        final ViewPager imageGallery = new ViewPager(context);

        final EnlargedProductImageAdapter adapter = new EnlargedProductImageAdapter(context, mCacheKeyGenerator);

        List<Uri> photoList = new ArrayList<>();

        int position = 0;

        // Gallery order follows the list, and position is the index of the tapped uri: with
        // originals a, b, c and a tap on b it is 1. A uri present twice starts at its last copy,
        // and one not found starts at 0.
        for (BaseMessage message : mDataList) {

            if (message.original != null) {

                if (message.original.equals(uri)) {
                    position = photoList.size();

                }
                photoList.add(Uri.parse(message.original));
            }
        }

        adapter.setContent(photoList.toArray(new Uri[photoList.size()]));

        imageGallery.setOffscreenPageLimit(offscreen);

        imageGallery.setAdapter(adapter);

        final Dialog dialog = new Dialog(context, R.style.GalleryDialog);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        int hideFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        dialog.getWindow().setFlags(hideFlags, hideFlags);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setContentView(imageGallery);

        dialog.show();

        // Set after show and without animation so the pager opens directly on the tapped image.
        imageGallery.setCurrentItem(position, false);

        dialog.getWindow().setDimAmount(0.8f);

        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Tap-to-close: if the finger lifts less than sens (5px) horizontally from where it went
        // down, the dialog closes and the event is consumed; deltaY holds that horizontal
        // distance. Down at x=100 and up at x=103 closes it, while up at x=140 passes on to the
        // pager as a swipe.
        dialog.getWindow().setCallback(new WindowCallbackWrapper(dialog) {
            final float sens = 5f;
            float oldX = 0.0f, newX = 0.0f;

            public boolean dispatchTouchEvent(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        oldX = ev.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        newX = ev.getX();
                        float deltaY = Math.abs(oldX - newX);

                        if (deltaY < sens) {
                            dialog.dismiss();
                            return true;
                        }
                        oldX = 0.0f;
                        newX = 0.0f;
                        break;
                    default:
                        break;
                }

                // Exceptions from the pager's touch handling are reported to Crashlytics and the
                // event counts as handled instead of crashing the app.
                try {
                    return super.dispatchTouchEvent(ev);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return true;
                }
            }
        });
    }

    /**
     * Builds a Picasso cache key from scheme, authority and path only, so uris differing only in
     * query or fragment map to one key.
     */
    private final ICacheKeyGenerator mCacheKeyGenerator = new ICacheKeyGenerator() {
        @Override
        public String getCacheKey(String uri) {

            Uri overrideCanonicalUri = Uri.parse(uri);

            Uri.Builder builder = new Uri.Builder();

            return builder.scheme(overrideCanonicalUri.getScheme()).
                    authority(overrideCanonicalUri.getAuthority()).
                    path(overrideCanonicalUri.getPath()).build().toString();
        }
    };

    /**
     * Refreshes so the extra notice row appears or disappears.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    /**
     * Merges a server list into mDataList in place. Media messages without a thumbnail are
     * skipped. Index i walks the old list alongside the incoming one: past its end new messages
     * are appended, otherwise an unequal entry is replaced. Old entries beyond the incoming length
     * stay.
     */
    public void setContent(List<? extends BaseMessage> data) {

        boolean itemsChanged = false;

        int i = 0;

        for (int j = 0; j < data.size(); j++) {

            BaseMessage message = data.get(j);

            if (message.media_id != null && message.thumbnail == null) {
                continue;
            }

            if (i >= mDataList.size()) {
                mDataList.add(message);
                itemsChanged = true;
            } else {

                // The unsent skip stops at the last entry: with old [L unsent, A] and incoming
                // [A], i moves to 1, A matches and L stays in front; with old [A, L] and incoming
                // [A, B], L is last and B replaces it.
                BaseMessage oldMessage = mDataList.get(i);

                //Skip unsent messages so they don't block adding new ones.
                while (!oldMessage.isSent && i < mDataList.size() - 1) {
                    oldMessage = mDataList.get(++i);
                }

                if (!message.equals(oldMessage)) {
                    mDataList.set(i, message);
                    itemsChanged = true;
                }
            }

            i++;
        }

        // Views refresh only when something was appended or replaced.
        if (itemsChanged) {
            notifyDataSetChanged();
        }
    }

}
