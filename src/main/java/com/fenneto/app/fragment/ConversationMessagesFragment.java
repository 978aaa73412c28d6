/*
 * Shows a chat with one other user: it polls the conversation while resumed, sends text messages,
 * and uploads photos that the user picks or takes. Text and photo messages are added to
 * MessagesAdapter right away and marked sent once the server answers. Polling starts in onResume
 * through mHandler and mCallback, which reschedule each other three seconds after each response,
 * and it stops in onPause and onStop. Views nulled in onDestroyView are checked by the
 * asynchronous callbacks before they touch the UI. Sending is gated by checkActivation, and a
 * read-only conversation found in onResume disables the input.
 */
package com.fenneto.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyConversationsQuery;
import com.fenneto.app.LegacyFinishUploadsMutation;
import com.fenneto.app.LegacyGetConversationQuery;
import com.fenneto.app.LegacyPostConversationMediaMutation;
import com.fenneto.app.LegacyPostConversationMessageMutation;
import com.fenneto.app.LegacyRequestUploadsMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.BaseMessageHandler;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.UWCallbackAlt;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.adapters.MessagesAdapter;
import com.fenneto.app.data.models.legacyapi.BaseMessage;
import com.fenneto.app.data.models.legacyapi.Conversation;
import com.fenneto.app.data.models.legacyapi.ConversationMessagesWrapper;
import com.fenneto.app.data.models.legacyapi.ConversationsWrapper;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.models.legacyapi.UserWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.data.services.UWUpload;
import com.fenneto.app.events.PictureTakenEvent;
import com.fenneto.app.helpers.AccountActivationHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.PictureHelper;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.UWHandler;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.type.LegacyExtension;
import com.fenneto.app.type.LegacyFinishUploadsInput;
import com.fenneto.app.type.LegacyMediaRequest;
import com.fenneto.app.type.LegacyMediaType;
import com.fenneto.app.type.LegacyObjectType;
import com.fenneto.app.type.LegacyRequestUploadsInput;
import com.fenneto.app.type.LegacyUploadedMedia;
import com.fenneto.app.view.UWToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ConversationMessagesFragment extends BaseHomeFragment {
    /**
     * Id of the other participant, read from the arguments as a string. It is parsed with
     * Integer.parseInt for every query and mutation, so it must hold a decimal integer. It is
     * compared as a string against Conversation.user_id.
     */
    private String mOtherUserId;
    private String mCurrentUserId;
    private ListView mListView;
    private MessagesAdapter mMessagesAdapter;
    /**
     * Swaps the option button and the send-button tint as the draft goes from empty to non-empty
     * and back. onResume removes it again when the conversation is read-only.
     */
    private TextWatcher textListener;
    private TextView mCommentTextView;
    private ImageView mOptionButton;
    private ImageView mSendButton;
    /**
     * Built in setUploadImageAnimation. Their end listeners set the option button's visibility,
     * which the text watcher reads, so each slide runs only once per change of state.
     */
    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    /**
     * Recreated in each onStart and unregistered in onStop, so picture events reach this fragment
     * only while it is started.
     */
    private PictureTakenEvent.PictureTakenEventListener pictureTakenEventListener;
    private Group mReplyInputBox;

    public ConversationMessagesFragment() {
        textListener = new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // An empty draft slides the photo button back in if it was hidden and greys the
                // send button; typed text does the reverse. The visibility checks keep the
                // animation from restarting on every keystroke, because visibility changes only
                // when an animation ends.
                if (s.length() == 0) {
                    if (mOptionButton.getVisibility() == View.GONE) {
                        mOptionButton.startAnimation(slideInAnimation);
                    }
                    mSendButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.CG4), PorterDuff.Mode.SRC_IN);
                } else {
                    if (mOptionButton.getVisibility() == View.VISIBLE) {
                        mOptionButton.startAnimation(slideOutAnimation);
                    }
                    mSendButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.CP1), PorterDuff.Mode.SRC_IN);
                }
            }
        };
    }

    /**
     * Stores the id in the arguments so it survives recreation; onAttach reads it back.
     */
    public static ConversationMessagesFragment newInstance(String otherUserId) {
        final ConversationMessagesFragment fragment = new ConversationMessagesFragment();
        Bundle args = new Bundle();
        args.putString("otherUserId", otherUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An image confirmation that the system made again over this conversation sends to it again.
        Fragment confirmImageFragment = getParentFragmentManager().findFragmentByTag("Confirm image");
        // The instanceof test also covers the case where no fragment has that tag and the lookup
        // returns null.
        if (confirmImageFragment instanceof ConfirmImageFragment)
            ((ConfirmImageFragment) confirmImageFragment).setCallback(new UWCallback<Bitmap>() {
                @Override
                public void success(final Bitmap result) {
                    NavigationHelper.revertToFragmentOnStack(getHomeActivity(), ConversationMessagesFragment.this);
                    uploadImage(result);
                }
            });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Expects the fragment to have been built through newInstance; without arguments,
        // getArguments() returns null here.
        mOtherUserId = this.getArguments().getString("otherUserId");
    }

    @Override
    public void onStart() {
        super.onStart();
        this.pictureTakenEventListener = new PictureTakenEvent.PictureTakenEventListener() {
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            @Override
            public void onPictureTakenEvent(PictureTakenEvent event) {
                // Removing the sticky event first stops the same picture from being delivered
                // again when onStart registers the next time.
                EventBus.getDefault().removeStickyEvent(event);
                ConversationMessagesFragment.this.onPictureTaken(event.picturePath);
            }
        };
        if (!EventBus.getDefault().isRegistered(this.pictureTakenEventListener)) {
            EventBus.getDefault().register(this.pictureTakenEventListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this.pictureTakenEventListener);

        // Drops the pending poll so that no query runs while the fragment is stopped; onResume
        // restarts polling.
        mHandler.cancelDelayed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These fields are nulled so the asynchronous callbacks can tell that the view is gone.
        // mMessagesAdapter is kept and reused when the view is rebuilt.
        mRootView = null;
        mListView = null;
        mCommentTextView = null;
        mSendButton = null;
    }

    /**
     * A fixed, untranslated name, unlike getTitle, which looks up a localized string.
     */
    public String getRawTitle() {
        return "User chat";
    }

    public String getTitle() {
        return UWText.get("chat_chat");
    }

    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_product_comments, container, false);
        mListView = mRootView.findViewById(R.id.listView);
        mCommentTextView = mRootView.findViewById(R.id.txt_comment);
        mReplyInputBox = mRootView.findViewById(R.id.replyInputBox);
        UWEventHelper.INSTANCE.trackEvent(Event.OPENED_CHAT);

        // Assumes a signed-in user; a null current user would throw here.
        final User currentUser = UserProvider.getInstance().getCurrentUser();
        this.mCurrentUserId = currentUser.user_id;

        // Kept across view rebuilds, so messages that are already loaded show at once instead of
        // waiting for the next poll.
        if (mMessagesAdapter == null) {
            mMessagesAdapter = new MessagesAdapter(getActivity(), new BaseMessageHandler());
        }
        mListView.setAdapter(mMessagesAdapter);

        mCommentTextView.setHint(UWText.get("chat_message"));
        // Hardware Enter on key-down sends and consumes the event; all other keys pass through.
        mCommentTextView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                postMessage();
                return true;
            }
            return false;
        });

        mCommentTextView.addTextChangedListener(textListener);

        // Soft-keyboard Done and Send actions also send. Returning false lets the default IME
        // handling run too.
        mCommentTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                postMessage();
            }
            return false;
        });

        // Tapping the field only runs the activation check, so an inactive account is prompted to
        // activate; the success branch does nothing.
        mCommentTextView.setOnClickListener(v -> checkActivation(new UWCallbackAlt() {
            public void success() {
            }
        }));

        mOptionButton = mRootView.findViewById(R.id.options);
        // Opens the picture flow only for an activated account. The result comes back through
        // onActivityResult or a PictureTakenEvent.
        mOptionButton.setOnClickListener(v -> checkActivation(new UWCallbackAlt() {
            public void success() {
                PictureHelper.takePicture(ConversationMessagesFragment.this,
                        getHomeActivity(), 1);
            }
        }));

        mSendButton = mRootView.findViewById(R.id.send_message);
        mSendButton.setOnClickListener(v -> postMessage());

        // Reads mOptionButton, so it must run after the lookup above.
        setUploadImageAnimation();
        return mRootView;
    }

    private void setUploadImageAnimation() {
        // Moves only along x, between -68 and the button's x at the moment the animation is built,
        // with y held constant. The 30 ms durations make the slide almost instant.
        slideInAnimation = new TranslateAnimation(-68, mOptionButton.getX(),
                mOptionButton.getY(), mOptionButton.getY());
        slideOutAnimation = new TranslateAnimation(mOptionButton.getX(), -68,
                mOptionButton.getY(), mOptionButton.getY());

        slideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        slideOutAnimation.setDuration(30);
        slideInAnimation.setDuration(30);

        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the slide finishes, and that is the state the text
                // watcher checks.
                mOptionButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mOptionButton.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Handles only request code 100 with RESULT_OK and non-null data; every other result goes
        // straight to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            final ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");

            // Only the first picked image is used; a missing or empty list does nothing.
            if (images != null && images.size() >= 1) {
                Uri uri = Uri.parse("file://" + images.get(0).getPath());
                // The user confirms the image on a separate fragment. On confirmation, the back
                // stack is unwound to this fragment and the bitmap is uploaded.
                ConfirmImageFragment confirmImageFragment = ConfirmImageFragment.newInstance(uri, new UWCallback<Bitmap>() {
                    @Override
                    public void success(final Bitmap result) {
                        NavigationHelper.revertToFragmentOnStack(getHomeActivity(), ConversationMessagesFragment.this);
                        uploadImage(result);
                    }
                });
                NavigationHelper.pushStackGoTo(getHomeActivity(), confirmImageFragment);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCommentTextView.requestFocus();
    }

    public void onPause() {
        super.onPause();
        // Hides the keyboard and stops polling whenever the fragment leaves the foreground.
        KeyboardUtil.hideKeyboard(getActivity());

        mHandler.cancelDelayed();
    }

    /**
     * run() loads the full conversation with the other user and hands the result to mCallback,
     * which schedules the next run.
     */
    private UWHandler mHandler = new UWHandler(this) {
        public void run() {
            GraphQLProvider.INSTANCE.legacyQuery(getActivity(), ConversationMessagesWrapper.class, LegacyGetConversationQuery.builder().other_user(Integer.parseInt(mOtherUserId)).build(), LegacyGetConversationQuery.Data::legacyConversation, mCallback);
        }
    };

    private UWNNCallback<ConversationMessagesWrapper> mCallback = new UWNNCallback<ConversationMessagesWrapper>(false) {
        public void success(ConversationMessagesWrapper wrapper) {
            // A null or unsuccessful wrapper leaves the list unchanged but still schedules another
            // poll 3000 ms later.
            if (wrapper != null && wrapper.getSuccess()) {
                // The view is gone, so stop polling
                if (mListView == null || mMessagesAdapter == null) {
                    return;
                }
                mMessagesAdapter.setContent(wrapper.messages);
            }
            mHandler.runDelayed(3000);
        }

        public void failure() {
            // A failure keeps polling at the same 3000 ms interval, so the request is simply tried
            // again.
            mHandler.runDelayed(3000);
        }
    };

    public void onResume() {
        super.onResume();

        // While HomeActivity is clearing, all setup is skipped and no polling starts.
        if (((HomeActivity) getActivity()).clearing()) {
            return;
        }

        if (getHomeActivity() != null) {
            // Fetches the conversation list only to find out whether this chat is read-only.
            GraphQLProvider.INSTANCE.legacyQuery(getActivity(), ConversationsWrapper.class, LegacyConversationsQuery.builder().build(), LegacyConversationsQuery.Data::legacyConversations, new UWCallback<ConversationsWrapper>() {
                public void success(ConversationsWrapper wrapper) {
                    if (wrapper.getSuccess()) {
                        for (Conversation conversation : wrapper.conversations) {
                            // Skips every conversation that is not with this user or is not
                            // read-only, so the loop stops at the first read-only match.
                            if (!conversation.user_id.equals(mOtherUserId) || (!conversation.is_read_only)) {
                                continue;
                            }
                            // A null mSendButton means the view is gone; the read-only state is
                            // then not applied, but the loop still ends.
                            if (getHomeActivity() != null && mSendButton != null) {
                                getHomeActivity().setTitle(conversation.name);
                                // Disables the input: the watcher is removed, the controls are
                                // dimmed, the send and option click handlers are cleared, the
                                // field becomes unfocusable, and the adapter is told it is
                                // read-only.
                                mCommentTextView.removeTextChangedListener(textListener);
                                mReplyInputBox.setAlpha(0.3F);
                                mOptionButton.setAlpha(0.3F);
                                mSendButton.setOnClickListener(null);
                                mOptionButton.setOnClickListener(null);
                                mCommentTextView.setFocusable(false);

                                mMessagesAdapter.setReadOnly(true);
                            }
                            break;
                        }
                    }
                }
            });

            // Starts polling at once; each response then schedules the next poll.
            mHandler.runDelayed(0);
        }
        ((HomeActivity) getActivity()).getToolbar().expand();
    }

    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    /**
     * Returns to this fragment on the stack, decodes the saved picture and uploads it. Nothing
     * happens when getHomeActivity() returns null.
     */
    private void onPictureTaken(String picturePath) {
        if (getHomeActivity() != null) {
            NavigationHelper.revertToFragmentOnStack(getHomeActivity(), this);
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            uploadImage(bitmap);
        }
    }

    /**
     * Writes a resized JPEG to the cache and shows it at once as a local message. It then asks the
     * server for an upload slot, and in that callback it posts the media message, uploads the file
     * to the slot's URL and, once the upload succeeds, finishes the upload and marks the local
     * message sent.
     */
    public void uploadImage(Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            // Named by the current time in milliseconds so that successive photos get separate
            // files.
            File file = new File(getHomeActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
            fos = new FileOutputStream(file);

            // Caps the longest side at 1920 px before compressing at JPEG quality 90.
            Bitmap image = getResizedBitmap(bitmap, 1920);

            image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            image.recycle();

            // Added before any network call so the photo appears right away. This same object
            // later receives media_id and isSent.
            final BaseMessage message = mMessagesAdapter.add(Uri.fromFile(file));

            LegacyMediaRequest request = LegacyMediaRequest.builder()
                    .mediaType(LegacyMediaType.PHOTO)
                    .extension(LegacyExtension.JPG)
                    .objectType(LegacyObjectType.CHAT)
                    .build();

            User currentUser = UserProvider.getInstance().getCurrentUser();
            String publicId = currentUser.id;

            // Exactly one media request is sent, which is why the response below is read at index
            // 0.
            final List<LegacyMediaRequest> mediaRequests = Collections.singletonList(request);

            GraphQLProvider.INSTANCE.mutate(getActivity(),
                    LegacyRequestUploadsMutation.builder()
                            .input(LegacyRequestUploadsInput.builder()
                                    .mediaRequests(mediaRequests)
                                    .build())
                            .build(),
                    data -> {
                        LegacyRequestUploadsMutation.MediaResponse mediaResponse = data.legacyRequestUploads().mediaResponse().get(0);
                        String mediaId = mediaResponse.mediaId();
                        // Posts the chat message for this mediaId before the file bytes are
                        // uploaded; its result is not used.
                        GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseMessage.class,
                                LegacyPostConversationMediaMutation.builder()
                                        .other_user(Integer.parseInt(mOtherUserId))
                                        .media_id(mediaId).build(),
                                LegacyPostConversationMediaMutation.Data::legacyPostConversationMessage,
                                new UWCallback<BaseMessage>() {
                                    public void success(BaseMessage message) {
                                    }
                                });
                        message.media_id = mediaId;

                        final List<LegacyUploadedMedia> uploadedMedia = new ArrayList<>();
                        uploadedMedia.add(LegacyUploadedMedia.builder().mediaId(mediaId).build());

                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl("https://shop.example")
                                .build();

                        UWUpload upService = retrofit.create(UWUpload.class);

                        final RequestBody requestBody = RequestBody
                                .create(MediaType.parse("image/jpeg"), file);

                        // Uploads the file as image/jpeg to the URL from the upload response. The
                        // finish mutation and the isSent flag follow only on success, so a failed
                        // upload leaves the local message unsent.
                        upService.upload(mediaResponse.uploadURL().toString(), "image/jpeg", requestBody).enqueue(new UWCallback<Void>() {
                            public void success(Void result) {
                                GraphQLProvider.INSTANCE.mutate(getActivity(), LegacyFinishUploadsMutation.builder().input(LegacyFinishUploadsInput.builder().uploadedMedia(uploadedMedia).build()).build(), new Function1<LegacyFinishUploadsMutation.Data, Unit>() {
                                    @Override
                                    public Unit invoke(LegacyFinishUploadsMutation.Data data) {
                                        message.isSent = true;
                                        mMessagesAdapter.notifyDataSetChanged();
                                        return null;
                                    }
                                });
                            }
                        });

                        return null;
                    }
            );
        } catch (IOException e) {
            // If the cache file cannot be opened, only a stack trace is printed, and no message
            // has been added yet at that point.
            e.printStackTrace();
        } finally {
            try {
                // Closes the stream once the JPEG is written; the upload later reads the file from
                // its path.
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scales uniformly by maxSize over the longer side, and only when that side exceeds maxSize.
     * For example, 4000x3000 with maxSize 1920 gives a scale of 0.48 and a 1920x1440 result,
     * 1000x2500 gives 768x1920, and 1920x1920 keeps a scale of 1.0 because neither side is larger
     * than 1920.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float scale;
        if (width >= height && width > maxSize) {
            scale = (float) maxSize / width;
        } else if (height >= width && height > maxSize) {
            scale = (float) maxSize / height;
        } else {
            scale = 1.0F;
        }

        // Scale uniformly so that the longest side fits within maxSize
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        return Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);
    }

    /**
     * Runs callback.success() at once for an activated user. Otherwise it shows a loading dialog
     * and refreshes the user from the server. If the refreshed user is activated it calls
     * success(); if not, it shows the activation request instead.
     */
    private void checkActivation(final UWCallbackAlt callback) {
        final User currentUser = UserProvider.getInstance().getCurrentUser();
        if (!currentUser.activated) {

            showLoadingDialog();
            UserProvider.getInstance().invalidateUser(new UWCallback<UserWrapper>() {
                public void success(final UserWrapper result) {
                    hideLoadingDialog();
                    User currentUser = UserProvider.getInstance().getCurrentUser();
                    if (currentUser.activated) {
                        callback.success();
                    } else {
                        AccountActivationHelper.INSTANCE.requestActivation(getContext(), currentUser, UWText.get("login_activate_account_message"));
                    }
                }
            });

            // Runs right after the refresh starts, before its result arrives, so an inactive
            // user's caller gets failure() and may later also get success().
            callback.failure();
        } else {
            callback.success();
        }
    }

    /**
     * Sends the typed text after the activation check. The message shows at once and is marked
     * sent when the mutation succeeds.
     */
    public void postMessage() {
        checkActivation(new UWCallbackAlt() {
            public void success() {
                if (mRootView == null) {
                    return;
                }
                final TextView messageTextView = mRootView.findViewById(R.id.txt_comment);
                final String message = messageTextView.getText().toString();

                // An empty draft is ignored. A disabled send button means a send is still in
                // flight, so a second Enter or IME action cannot post the same text twice.
                if (message.length() == 0 || !mSendButton.isEnabled()) {
                    return;
                }

                // Stays disabled until the mutation either succeeds or fails.
                mSendButton.setEnabled(false);

                final BaseMessage baseMessage = mMessagesAdapter.add(message);

                GraphQLProvider.INSTANCE.legacyMutation(getActivity(), ConversationMessagesWrapper.class, LegacyPostConversationMessageMutation.builder().other_user(Integer.parseInt(mOtherUserId)).message(message).build(), LegacyPostConversationMessageMutation.Data::legacyPostConversationMessage, new UWCallback<ConversationMessagesWrapper>() {
                    public void success(final ConversationMessagesWrapper wrapper) {
                        // Skips the UI updates if onDestroyView ran in the meantime and nulled
                        // mSendButton.
                        if (messageTextView != null && mSendButton != null) {
                            messageTextView.setText("");
                            mSendButton.setEnabled(true);
                            baseMessage.isSent = true;
                            mMessagesAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure, the draft stays in the field and the local message stays unsent.
                    // The toast appears only while the activity is still alive, and the send
                    // button is enabled again so the user can retry.
                    public void failure() {
                        if (getActivity() != null && (!getActivity().isFinishing())) {
                            Toast.makeText(getActivity(), UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show();
                        }

                        if (mSendButton != null) {
                            mSendButton.setEnabled(true);
                        }
                    }
                });
            }
        });
    }
}
