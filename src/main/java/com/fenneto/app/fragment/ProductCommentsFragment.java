/*
 * Shows the comments on one product, refreshes them by polling, and lets the user post a comment
 * that tags other users. UWCreateView builds the view, registers a receiver for user-profile
 * broadcasts and queries the product; productLoaded then fills the toolbar badge, hides the reply
 * box for sold products, sends the first comments query and wires the tag autocomplete. Each
 * comments result goes to mPollCallback, which fills the adapter and asks mHandler to query again
 * after 3000 ms while mVisible is true, so the query and callback form a loop. postComment
 * rewrites the chosen tags as @[id] markup before sending, and ProductCommentsHandler turns that
 * markup back into clickable names.
 */
package com.fenneto.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UpdateAppearance;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.squareup.picasso.Picasso;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;
import com.fenneto.app.HomeActivity;
import ca.torratec.app.LegacyAddCommentMutation;
import com.fenneto.app.LegacyChatTagsQuery;
import com.fenneto.app.LegacyCommentsQuery;
import com.fenneto.app.ProductQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.BaseMessageHandler;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.UWCallbackAlt;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.adapters.MessagesAdapter;
import com.fenneto.app.data.models.legacyapi.BaseMessage;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.BaseModelKt;
import com.fenneto.app.data.models.legacyapi.ProductMessage;
import com.fenneto.app.data.models.legacyapi.TaggedUsersWrapper;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.models.legacyapi.UserWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.AccountActivationHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.UIUtils;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.UWHandler;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.ProductHandler;
import com.fenneto.app.type.ProductState;
import com.fenneto.app.view.RoundedTransform;
import com.fenneto.app.view.SocialContactsCompletionView;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the TokenListener of the comment field, so added and removed tag tokens are mirrored in
 * the tokens list.
 */
public class ProductCommentsFragment extends BaseHomeFragment implements TokenCompleteTextView.TokenListener
{
    private ListView mListView;
    private MessagesAdapter mCommentsAdapter;
    /**
     * Holds the "@(\w+)" pattern, which is compiled again on every text change.
     */
    private Pattern mRegex;
    /**
     * Users currently tagged in the comment field; emptied after each post.
     */
    private final ArrayList<User> tokens = new ArrayList<>();

    private SocialContactsCompletionView mCommentTextView;
    /**
     * Set only by setUserVisibleHint; gates both the start of a poll in mHandler.run() and the
     * rescheduling in mPollCallback.
     */
    private boolean mVisible;
    /**
     * Kept as a string but parsed with Integer.parseInt wherever a query is built, so a
     * non-numeric id throws NumberFormatException at those points.
     */
    private String mProductId;
    private ImageView productThumbnail;
    private TextView productTitle;

    private ImageView mSendMessageButton;
    private ImageView mOptionsButton;
    private Group mNoMessagesView;
    private View mReplyInputBox;

    // Intent extra telling that the comments were opened from the product page
    public static String FROM_PRODUCT = "is_coming_from_product";

    /**
     * Stores the product id straight in the field, with no arguments Bundle.
     */
    public static ProductCommentsFragment newInstance(String productId)
    {
        var frag = new ProductCommentsFragment();
        frag.mProductId = productId;
        return frag;
    }

    /**
     * Records visibility and, once the view exists (mCommentTextView is non-null only after
     * UWCreateView), logs an OPENED_COMMENTS event and starts a poll at once; earlier calls only
     * set the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible)
    {
        super.setUserVisibleHint(isVisible);
        this.mVisible = isVisible;
        if (isVisible && mCommentTextView != null)
        {
            var bundle = new Bundle();
            if (mProductId != null)
            {
                // The event carries the id as an int, so "42" is sent as 42.
                bundle.putInt("product_id", Integer.parseInt(mProductId));
            }
            UWEventHelper.INSTANCE.trackEvent(Event.OPENED_COMMENTS, bundle);
            // A zero delay makes mHandler.run() fire without waiting, which sends the comments
            // query because mVisible was just set to true.
            mHandler.runDelayed(0);
        }
    }

    @Override
    public void onDestroyView()
    {
        // The receiver registered in UWCreateView is released here and the field is nulled, so a
        // second call finds null and does not unregister it again, which Android rejects with
        // IllegalArgumentException.
        if (mUserClickReceiver != null && getContext() != null)
        {
            getContext().unregisterReceiver(mUserClickReceiver);
            mUserClickReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cancels any pending poll so mHandler does not issue a query after the fragment is
        // destroyed.
        mHandler.cancelDelayed();
    }

    /**
     * Filled with the brand name once the product loads; until then getTitle falls back to the
     * localized "product_comments" text.
     */
    private String productHeaderName = null;

    @Override
    public String getTitle()
    {
        return this.productHeaderName == null ? UWText.get("product_comments") : this.productHeaderName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Icepick restores its saved fields here, paired with saveInstanceState in
        // onSaveInstanceState.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Hides the soft keyboard when leaving, using the root view's window token; skipped when
        // the view or activity is already gone.
        if (getActivity() != null && mRootView != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, since the base class is handed the returned root.
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_product_comments, container, false);

        mListView = mRootView.findViewById(R.id.listView);
        // Reattaches an adapter kept from an earlier view, because productLoaded creates it only
        // once per product load.
        if (mCommentsAdapter != null) { mListView.setAdapter(mCommentsAdapter); }

        mSendMessageButton = mRootView.findViewById(R.id.send_message);
        mNoMessagesView = mRootView.findViewById(R.id.no_messages);
        mReplyInputBox = mRootView.findViewById(R.id.replyInputBox);
        // The thumbnail and title are looked up in the activity's layout, not in this fragment's
        // root.
        productThumbnail = getActivity().findViewById(R.id.productThumbnail);
        productTitle = getActivity().findViewById(com.facebook.R.id.title);
        mCommentTextView = mRootView.findViewById(R.id.txt_comment);
        // Tapping the field only runs the activation check; its success does nothing, so the
        // effect is the activation prompt for users who are not yet activated.
        mCommentTextView.setOnClickListener(v -> checkActivation(new UWCallbackAlt()
        {
            @Override
            public void success()
            {
                //Do nothin'
            }
        }));

        // Track the opening and start polling right away
        setUserVisibleHint(true);

        // Stops the list from taking focus in touch mode, so taps on it don't pull focus from the
        // comment field.
        mListView.setFocusableInTouchMode(false);

        // Opens the closet of the user named by a "user_id" extra; the broadcast is aborted only
        // when it is ordered, so other ordered receivers do not also handle it.
        mUserClickReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if(intent.hasExtra("user_id"))
                {
                    String userId = intent.getStringExtra("user_id");
                    if (userId != null && getHomeActivity() != null)
                    {
                        // Checks getHomeActivity for null but casts getActivity, so both must
                        // refer to the same HomeActivity here.
                        NavigationHelper.pushStackGoTo((HomeActivity)getActivity(), ClosetFragment.Companion.newInstance(userId));
                    }
                    if (isOrderedBroadcast())
                    {
                        abortBroadcast();
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter("com.fenneto.view_user");
        // Registered on the root view's context and released in onDestroyView.
        mRootView.getContext().registerReceiver(mUserClickReceiver, filter);

        mOptionsButton = mRootView.findViewById(R.id.options);
        // The options button starts hidden, and only productLoaded touches it again, to hide it.
        mOptionsButton.setVisibility(View.GONE);

        // First fetch product info.
        // Once that's done, fetch comments.

        GraphQLProvider.INSTANCE.query(
            getActivity(),
            ProductQuery.builder()
                .productId(mProductId)
                .build(),
            data -> {
                // Everything after the product query, including the first comments query, starts
                // from productLoaded.
                productLoaded(data.product());
                return null;
            },
            e -> {
                e.printStackTrace();
                // The fragment may have been detached by the time the error arrives, so the toast
                // needs a live context.
                if (getContext() != null) {
                    Toast.makeText(getContext(), UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show();
                }
                return null;
            });

        return mRootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Any draft left in the field is discarded each time the fragment resumes.
        if (mCommentTextView != null) { mCommentTextView.setText(""); }
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType()
    {
        return UWToolbar.UWToolBarType.PRODUCT;
    }

    /**
     * Renders messages with the product's seller as chat owner: messages from anyone but the
     * seller are aligned right, and the seller's messages always get the highlight colour on top
     * of the base rule.
     */
    private class ProductCommentsHandler extends BaseMessageHandler
    {
        private final int mChatOwner;
        public ProductCommentsHandler(int chatOwner)
        {
            super();
            mChatOwner = chatOwner;
        }

        @Override
        public boolean alignRight(ArrayList<BaseMessage> messages, int index)
        {
            var message = messages.get(index);
            return mChatOwner != message.getUserId();
        }

        @Override
        public boolean isUwColor(ArrayList<BaseMessage> messages, int index)
        {
            var message = messages.get(index);
            return super.isUwColor(messages, index) || mChatOwner == message.getUserId();
        }

        @Override
        public void processText(TextView textView, BaseMessage message)
        {
            // The cast needs every message in this adapter to be a ProductMessage; anything else
            // throws ClassCastException.
            var productMessage = (ProductMessage)message;
            if (message.status == BaseMessage.MessageStatus.UNDER_REVIEW)
            {
                // Messages under review show a notice instead of their text, and get no link
                // movement method.
                textView.setText(UWText.get("product_comment_unavailable_title") + " \n" + UWText.get("product_comment_under_review"));
            }
            else
            {
                textView.setText(getSpannable(productMessage, message.message));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        @Override
        public void processTranslation(TextView textView, BaseMessage message)
        {
            textView.setText(getSpannable((ProductMessage)message, message.translation));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private CharSequence getSpannable(ProductMessage message, String text)
        {
            // The -1 limit keeps trailing empty chunks, so text ending in "@[" still gives back
            // that "@[" through the unmatched branch.
            var chunks = text.split("@\\[", -1);
            var spannable = new SpannableStringBuilder();
            // The bold sender name is only prepended on the first message of a sequence, and never
            // on the current user's own messages.
            if (message.beginSequence && UserProvider.getInstance().getCurrentUser().getUserId() != message.getUserId())
            {
                var senderName = new SpannableString(message.name + "\n");
                var color = ContextCompat.getColor(ProductCommentsFragment.this.getContext(), R.color.uw_label_primary);
                // The spans cover the name only, not the newline that follows it.
                senderName.setSpan(new ForegroundColorSpan(color), 0, message.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                senderName.setSpan(new StyleSpan(Typeface.BOLD), 0, message.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannable.append(senderName);
            }

            for (int i = 0; i < chunks.length; i++)
            {
                var chunk = chunks[i];
                var matched = false;
                // With the -1 limit, a chunk with no "]" gives a single part equal to the whole
                // chunk, so parts[0] is then compared in full.
                var parts = chunk.split("\\]", -1);
                for (var entry : message.tags.entrySet())
                {
                    var userName = parts[0];
                    if (userName.equals(entry.getKey()))
                    {
                        // The start is taken before appending, so the span covers the "@" as well
                        // as the display name.
                        var start = spannable.length();
                        spannable.append("@" + entry.getValue());
                        var color = ContextCompat.getColor(ProductCommentsFragment.this.getContext(), R.color.CP1);
                        // The tag key is what the span opens on click, so keys act as user ids and
                        // values as the displayed names.
                        spannable.setSpan(new UserClickSpan(entry.getKey(), color), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // All the text after this "]" is kept after a matched tag.
                        if (parts.length > 1)
                        {
                            // Taking the substring after the first "]" keeps any later "]"
                            // characters, which parts[1] alone would lose.
                            spannable.append(chunk.substring(chunk.indexOf(']') + 1));
                        }
                        matched = true;
                        break;
                    }
                }
                // Unmatched chunks are appended as written, with their "@[" and "]" delimiters.
                if (!matched)
                {
                    // The "@[" removed by the split is put back for every chunk but the first,
                    // which had no delimiter before it.
                    spannable.append(i > 0 ? "@[" + chunk : chunk);
                }
            }

            return spannable;
        }

        /**
         * Comments never show a delivery status.
         */
        @Override
        public boolean showStatus(ArrayList<BaseMessage> messages, int index) { return false; }

        /**
         * A clickable span that colours the tagged name and opens that user's closet; it is
         * Parcelable so the colour and id travel with the text.
         */
        class UserClickSpan extends ClickableSpan implements UpdateAppearance, Parcelable
        {
            private final int mColor;
            private final String mUserId;
            public final Parcelable.Creator<UserClickSpan> CREATOR = new Parcelable.Creator<UserClickSpan>()
            {
                @Override
                public UserClickSpan createFromParcel(Parcel in)
                {
                    return new UserClickSpan(in);
                }

                @Override
                public UserClickSpan[] newArray(int size)
                {
                    return new UserClickSpan[size];
                }
            };

            /**
             * Reads the int and then the string, the same order writeToParcel writes them.
             */
            public UserClickSpan(Parcel p) { mColor = p.readInt(); mUserId = p.readString(); }
            public UserClickSpan(String userId, int color)
            {
                super();
                mUserId = userId;
                mColor = color;
            }

            @Override
            public void onClick(View widget)
            {
                // A detached fragment has no HomeActivity, and the click is then ignored.
                if (getHomeActivity() != null)
                {
                    NavigationHelper.pushStackGoTo(getHomeActivity(), ClosetFragment.Companion.newInstance(this.mUserId));
                }
            }

            /**
             * Sets only the colour without calling super, so the underline that ClickableSpan
             * draws by default is not applied.
             */
            @Override
            public void updateDrawState(TextPaint ds) { ds.setColor(mColor); }

            @Override
            public void writeToParcel(Parcel dest, int flags) { dest.writeInt(mColor); dest.writeString(mUserId); }

            @Override
            public int describeContents() {return 0;}

            /**
             * Returns itself, so the span is its own underlying character style.
             */
            @Override
            public CharacterStyle getUnderlying() { return this; }
        }
    }

    @Override
    public String getRawTitle()
    {
        // A fixed English name, separate from the localized getTitle.
        return "Product comments";
    }

    @Override
    protected boolean showsUpInGA()
    {
        return false;
    }

    private BroadcastReceiver mUserClickReceiver;
    /**
     * Created in productLoaded and refilled by each tag-suggestion query.
     */
    private FilteredArrayAdapter<User> mTagOptionsAdapter;

    private final TextWatcher textChangeListener = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // Do nothin'
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Looks the field up again if the reference was lost, and does nothing when there is
            // no root view.
            if (mCommentTextView == null)
            {
                if (mRootView == null)
                {
                    return;
                }
                mCommentTextView = mRootView.findViewById(R.id.txt_comment);
            }

            // Grey CG4 tint when the field is empty, CP1 otherwise.
            if (s.length() == 0)
            {
                mSendMessageButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.CG4), PorterDuff.Mode.SRC_IN);
            }
            else
            {
                mSendMessageButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.CP1), PorterDuff.Mode.SRC_IN);
            }

            mRegex = Pattern.compile("@(\\w+)");
            var fullText = mCommentTextView.getText().toString();

            if (fullText.contains("@"))
            {
                var matcher = mRegex.matcher(fullText);
                // find() runs once, so only the first @word in the whole text is used; for "hey
                // @an" the tag is "an".
                if (matcher.find())
                {
                    var tag = matcher.group(1);
                    // A one-letter tag such as "@a" sends no query.
                    if (tag.length() < 2)
                    {
                        // Ignore tags shorter than two characters
                    }
                    else
                    {
                        // Asks for at most 8 users that match the tag, limited to this product.
                        GraphQLProvider.INSTANCE.legacyQuery(
                            getActivity(),
                            TaggedUsersWrapper.class,
                            LegacyChatTagsQuery.builder()
                                .query(tag)
                                .limit(8)
                                .product_id(Integer.parseInt(mProductId))
                                .build(),
                            LegacyChatTagsQuery.Data::legacyChatTags,
                            new UWNNCallback<>() {
                                @Override
                                public void success(TaggedUsersWrapper response)
                                {
                                    // The response may arrive after the activity has started
                                    // finishing, so results are dropped then.
                                    if (getActivity() != null && !getActivity().isFinishing())
                                    {
                                        // An empty or null result leaves the previous suggestions
                                        // in place.
                                        if (response.users != null && response.users.size() > 0)
                                        {
                                            // Clearing before adding replaces the suggestions
                                            // instead of piling them up.
                                            mTagOptionsAdapter.clear();
                                            mTagOptionsAdapter.addAll(response.users);
                                        }
                                    }
                                }
                            });
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    public void onTokenAdded(Object token)
    {
        // Tokens are only recorded once the comment field exists.
        if (mCommentTextView != null)
        {
            tokens.add((User) token);
        }
    }

    /**
     * Removal relies on User equality to find the matching entry.
     */
    @Override
    public void onTokenRemoved(Object token) { tokens.remove(token); }

    /**
     * Activated users get success() right away. For others a loading dialog is shown while the
     * user is refreshed; the refresh result then calls success() or asks for activation.
     */
    private void checkActivation(final UWCallbackAlt callback)
    {
        if (!UserProvider.getInstance().getCurrentUser().activated)
        {

            showLoadingDialog();

            UserProvider.getInstance().invalidateUser(new UWCallback<UserWrapper>()
            {
                @Override
                public void success(UserWrapper result)
                {
                    var currentUser = UserProvider.getInstance().getCurrentUser();
                    hideLoadingDialog();

                    if (currentUser.activated)
                    {
                        callback.success();
                    }
                    else
                    {
                        AccountActivationHelper.INSTANCE.requestActivation(getContext(), currentUser, UWText.get("login_activate_account_comment"));
                    }
                }
            });

            // Runs as soon as the refresh starts, before its result, so in this path failure()
            // comes first and success() may still follow later.
            callback.failure();
        }
        else { callback.success(); }
    }

    /**
     * Does nothing for a null product. Otherwise fills the badge, hides input for sold items,
     * sends the first comments query, then builds the list adapter and the tag autocomplete.
     */
    private void productLoaded(final ProductQuery.Product product)
    {
        if (product == null) {
            return;
        }

        loadProductInfoBadge(product);
        // Sold products keep their comments readable but can no longer be replied to.
        if (product.state() == ProductState.SOLD)
        {
            mReplyInputBox.setVisibility(View.GONE);
            mOptionsButton.setVisibility(View.GONE);
        }

        // Its result goes through mPollCallback, which starts the 3000 ms polling loop.
        GraphQLProvider.INSTANCE.legacyListQuery(
            getActivity(),
            ProductMessage.class,
            LegacyCommentsQuery.builder()
                .productId(Integer.parseInt(mProductId))
                .tagsSupported(true)
                .build(),
            LegacyCommentsQuery.Data::legacyComments,
            mPollCallback);

        if (getHomeActivity() != null) {
            // The seller id, parsed to an int, decides alignment and colour for every message.
            mCommentsAdapter = new MessagesAdapter(
                getActivity(),
                new ProductCommentsHandler(Integer.parseInt(product.seller().id())));
            if (mListView != null) {
                mListView.setAdapter(mCommentsAdapter);
            }
            // Sending is only wired once the adapter exists.
            mSendMessageButton.setOnClickListener(view -> postComment());

            // keepObject always returns true, so the server's results are shown without filtering
            // on the client.
            mTagOptionsAdapter = new FilteredArrayAdapter<>(getContext(), R.layout.item_tag, new ArrayList<>())
            {
                @Override
                public View getView(int position, View convertView, ViewGroup parent)
                {
                    // Inflates a row only when no recycled view is given.
                    if (convertView == null)
                    {
                        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        convertView = inflater.inflate(R.layout.item_tag, parent, false);
                    }

                    User option = getItem(position);
                    TextView tv = convertView.findViewById(ca.torratec.app.R.id.name);
                    tv.setText(option.first_name);

                    // Users without a profile url get the default picture, cropped to a circle
                    // like real photos.
                    if (option.profile_url == null)
                    {
                        Picasso.get()
                                .load(R.drawable.default_profile)
                                .transform(new CircleTransform())
                                .into((ImageView) convertView.findViewById(R.id.icon_image));
                    }
                    else
                    {
                        Picasso.get()
                                .load(option.profile_url)
                                .transform(new CircleTransform())
                                .into((ImageView) convertView.findViewById(R.id.icon_image));
                    }

                    return convertView;
                }

                @Override
                protected boolean keepObject(User user, String mask)
                {
                    return true;
                }
            };

            // No extract UI means no full-screen editor in landscape. Collapse is off so tokens
            // stay shown, and duplicates are on so the same user can be tagged twice.
            mCommentTextView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            mCommentTextView.allowCollapse(false);
            mCommentTextView.allowDuplicates(true);
            mCommentTextView.setTokenListener(this);
            mCommentTextView.setAdapter(mTagOptionsAdapter);
            mCommentTextView.addTextChangedListener(textChangeListener);
            // Send and Done both post; returning false reports the action as not consumed.
            mCommentTextView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE) {

                    postComment();
                }

                return false;
            });
        }
    }

    /**
     * Shared by the first load and every poll: it replaces the list contents and keeps the polling
     * loop going.
     */
    private final UWNNCallback<List<ProductMessage>> mPollCallback = new UWNNCallback<>(false) {

        @Override
        public void success(List<ProductMessage> messages) {
            // A result that comes before the adapter exists is dropped.
            if (mCommentsAdapter == null)  {
                return;
            }
            for (ProductMessage message : messages)
            {
                // Copies each sender's profile url onto the message itself.
                message.profile_url = message.user.profile_url;
            }
            mCommentsAdapter.setContent(messages);
            // Rescheduling only while visible means the loop stops on its own once mVisible turns
            // false.
            if (mVisible)
            {
                mHandler.runDelayed(3000);
            }

            // Only shows the empty state; postComment is where it gets hidden again.
            if(mCommentsAdapter.isEmpty() && mNoMessagesView.getVisibility() == View.GONE) { mNoMessagesView.setVisibility(View.VISIBLE); }
        }

        @Override
        public void failure()
        {
            // A failed poll still reschedules, so one error does not end the refresh loop.
            Log.e("comments", "failure");
            if (mVisible)
            {
                mHandler.runDelayed(3000);
            }
        }
    };

    /**
     * Each run repeats the comments query into mPollCallback, which schedules the next run;
     * returning early while hidden breaks that chain.
     */
    private final UWHandler mHandler = new UWHandler(this) {
        @Override
        public void run() {

            if (!mVisible) {
                return;
            }

            GraphQLProvider.INSTANCE.legacyListQuery(
                getActivity(),
                ProductMessage.class,
                LegacyCommentsQuery.builder()
                    .productId(Integer.parseInt(mProductId))
                    .tagsSupported(true)
                    .build(),
                LegacyCommentsQuery.Data::legacyComments,
                mPollCallback);
        }
    };

    /**
     * Needs at least one product image, since images().get(0) is read. The brand name becomes both
     * the toolbar text and the title returned by getTitle.
     */
    private void loadProductInfoBadge(ProductQuery.Product product) {
        var brandName = product.brand().name();
        this.productHeaderName = brandName;
        productTitle.setText(brandName);
        productTitle.setOnClickListener(view -> navigateToProductPage());
        productThumbnail.setOnClickListener(view -> navigateToProductPage());
        // The thumbnail is cropped to fit and rounded at 4 dp, converted to pixels.
        Picasso.get()
            .load(product.images().get(0).url())
            .fit().centerCrop()
            .transform(new RoundedTransform(UIUtils.INSTANCE.convertDpToPx(4)))
            .into(productThumbnail);
    }

    private void navigateToProductPage()
    {
        // When the activity was opened from the product page, going back returns there instead of
        // pushing a second copy of it.
        if (getActivity().getIntent().getBooleanExtra(FROM_PRODUCT, false))
        {
            getActivity().onBackPressed();
        }
        else
        {
            // Otherwise the product page is pushed on the back stack with an unknown source.
            Navigation.INSTANCE.navigate(
                ProductHandler.Companion.getUrl(mProductId, ProductSource.UNKNOWN),
                getActivity(),
                BackStackMethod.PUSH);
        }
    }


    /**
     * After the activation check, rewrites each token placeholder as @[id] in token order. For
     * example a placeholder for user 12 turns "Hi " plus the placeholder into "Hi @[12]". The
     * field is then cleared and the mutation is sent.
     */
    private void postComment()
    {
        checkActivation(new UWCallbackAlt()
        {
            @Override
            public void success()
            {
                // Empty text, a missing field or a finishing activity means nothing is sent.
                if (mCommentTextView != null && mCommentTextView.getText().toString().length() != 0 && getActivity() != null && !getActivity().isFinishing())
                {
                    // If ensureLogin fails, this returns before the button is disabled, so it
                    // stays usable.
                    if (!UserProvider.getInstance().ensureLogin())
                    {
                        return;
                    }

                    // The button stays disabled until the mutation answers, which stops double
                    // posts; both callbacks turn it back on.
                    mSendMessageButton.setEnabled(false);
                    // The empty state is hidden right away, before the server confirms the
                    // comment.
                    mNoMessagesView.setVisibility(View.GONE);

                    var text = mCommentTextView.getText().toString();

                    // Replace each token placeholder with the tagged user's id
                    for (var token : mCommentTextView.getObjects())
                    {
                        if (text != null && token instanceof User)
                        {
                            var user = (User) token;
                            // user_id is preferred and id is the fallback.
                            var id = user.user_id != null ? user.user_id : user.id;

                            // replaceFirst swaps only the earliest remaining placeholder, so the
                            // n-th token takes the n-th placeholder.
                            text = text.replaceFirst("\u0434,", String.format("@[%s]", id));
                            mCommentTextView.removeObject(user);
                        }
                    }

                    // Any placeholder left without a token is dropped from the sent text.
                    text = text.replaceAll("\u0434,", "");
                    mCommentTextView.clearObjects();
                    tokens.clear();

                    // Errors while clearing the field are only printed, so the mutation is still
                    // sent.
                    try
                    {
                        mCommentTextView.setText("");
                        ((FilteredArrayAdapter) mCommentTextView.getAdapter()).clear();
                        mCommentTextView.clearComposingText();
                        mCommentTextView.clearListSelection();
                    }
                    catch(Exception e) { e.printStackTrace(); }

                    // The sent comment is the rewritten text, with the tags as @[id] markup that
                    // getSpannable later renders.
                    GraphQLProvider.INSTANCE.legacyMutation(
                        getActivity(),
                        BaseModel.class,
                        LegacyAddCommentMutation.builder()
                            .product_id(Integer.parseInt(mProductId))
                            .comment(text)
                            .build(),
                        LegacyAddCommentMutation.Data::legacyAddComment,
                        new UWNNCallback<>() {
                            @Override
                            public void success (BaseModel response)
                            {
                                // A reply without success shows the server's error message in a
                                // dialog with a confirm button.
                                if (!response.getSuccess())
                                {
                                    if (getActivity() != null && getContext() != null) {
                                        new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                                            .message(null, BaseModelKt.errorMessage(response), null)
                                            .positiveButton(null, UWText.get("gen_confirm"), null)
                                            .show();
                                    }
                                }
                                else
                                {
                                    // Cancelling first and then running at once makes the new
                                    // comment show up right away and restarts the 3000 ms timing.
                                    mHandler.cancelDelayed();
                                    mHandler.runDelayed(0);
                                    var bundle = new Bundle();
                                    if (mProductId != null) { bundle.putInt("product_id", Integer.parseInt(mProductId)); }
                                    UWEventHelper.INSTANCE.trackEvent(Event.POST_COMMENT, bundle);
                                }

                                // Re-enabled after both success and error replies; failure() does
                                // the same below.
                                if (mSendMessageButton != null) { mSendMessageButton.setEnabled(true); }
                            }

                            @Override
                            public void failure()
                            {
                                if (mSendMessageButton != null) { mSendMessageButton.setEnabled(true); }
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                }
            }
        });
    }

}
