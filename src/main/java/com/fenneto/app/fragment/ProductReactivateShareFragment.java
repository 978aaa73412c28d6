/*
 * Shows the current user's public shop link after products are reactivated and offers three
 * actions on it: copy it to the clipboard, with an optional jump to the Instagram app; share it
 * through the Facebook share dialog with tracking query parameters; or go on to the user's closet.
 * UWCreateView builds the link once from the current user's language and user id, and each click
 * handler captures that string. The next button shows a success toast and hands a closet fragment
 * for the current user to NavigationHelper.
 */
package com.fenneto.app.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;

import java.util.ArrayList;

public class ProductReactivateShareFragment extends BaseHomeFragment {

    /**
     * Set only by newInstance as a plain field, not through the arguments Bundle.
     */
    ArrayList<Product> mSelection;

    public static ProductReactivateShareFragment newInstance(ArrayList<Product> selection) {
        ProductReactivateShareFragment fragment = new ProductReactivateShareFragment();
        fragment.mSelection = selection;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_reactivate_product_share, container, false);
        ScrollView scrollView = mRootView.findViewById(R.id.scrollView);
        ViewCompat.setNestedScrollingEnabled(scrollView, true);

        final User currentUser = UserProvider.getInstance().getCurrentUser();
        // Segments are appended in the order language, "user", id, so a user with language "en"
        // and id 42 gets a link whose path ends in /en/user/42; appendPath encodes each segment.
        final String torratecUrl = Uri.parse("https://shop.example").buildUpon().appendPath(currentUser.language).appendPath("user").appendPath(String.valueOf(currentUser.getUserId())).build().toString();

        TextView shareUrl = mRootView.findViewById(R.id.shareUrl);
        shareUrl.setText(torratecUrl);

        AppCompatButton copyToInstagram = mRootView.findViewById(R.id.copyToInstagram);
        // Copies the link under the label "shopUrl", then builds the dialog. Its extra button
        // depends on whether the Instagram package is installed, and that check runs before show
        // so the button is there when the dialog appears.
        copyToInstagram.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("shopUrl", torratecUrl);
            clipboard.setPrimaryClip(clip);

            MaterialDialog md = new MaterialDialog(getActivity(), ModalDialog.INSTANCE)
                    .title(null, UWText.get("reactivation_link_copied"))
                    .message(null, UWText.get("reactivation_link_copied_expl"), null)
                    .negativeButton(null, UWText.get("gen_close"), null);

            // Only offer to open Instagram when it is installed
            boolean instagramExists;
            PackageManager packageManager = getActivity().getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so the
                // exception itself is the "not installed" signal.
                packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                instagramExists = true;
            } catch (PackageManager.NameNotFoundException e) {
                instagramExists = false;
            }

            if(instagramExists) {
                md.positiveButton(null, UWText.get("reactivation_open_instagram"), dialog -> {
                    try {
                        // Uses the package's launch intent; a failure reported as
                        // ActivityNotFoundException becomes a short toast instead of a crash.
                        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), UWText.get("reactivation_open_instagram_err"), Toast.LENGTH_SHORT).show();
                    }
                    // The dialog callback is a Kotlin function type, so the lambda returns null to
                    // satisfy Unit.
                    return null;
                });
            }

            md.show();
        });
        copyToInstagram.setText(UWText.get("gen_copy"));


        AppCompatButton shareWithFacebook = mRootView.findViewById(R.id.shareWithFacebook);
        shareWithFacebook.setOnClickListener(v -> {
            // Skipped when there is no home activity, because the share dialog is shown on it.
            if(getHomeActivity() != null) {
                Uri uri = Uri.parse(torratecUrl);
                // Adds the three utm parameters to the shop link, giving a URL ending in
                // ?utm_source=Facebook&utm_medium=fb_reactivation&utm_campaign=Androidreactivation,
                // so visits from this share carry their source.
                Uri fbUri = uri.buildUpon()
                        .appendQueryParameter("utm_source", "Facebook")
                        .appendQueryParameter("utm_medium", "fb_reactivation")
                        .appendQueryParameter("utm_campaign", "Androidreactivation")
                        .build();
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(fbUri.toString()))
                        .build();
                ShareDialog.show(getHomeActivity(), linkContent);
            }
        });
        shareWithFacebook.setText(UWText.get("gen_share_on_fb_2"));


        UWButton nextButton = mRootView.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(v -> {
            backToCloset();
        });

        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("reactivation_reactivate_products");
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Icepick restores any @State fields from the saved Bundle, matching the saveInstanceState
        // call in onSaveInstanceState.
        Icepick.restoreInstanceState(this, state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }


    /**
     * Does nothing when the home activity is gone. Otherwise it toasts success and passes a closet
     * fragment for the current user's id to NavigationHelper.replaceGoTo.
     */
    private void backToCloset() {
        if(getHomeActivity() != null) {
            Toast.makeText(getContext(), UWText.get("reactivation_succesful"), Toast.LENGTH_SHORT).show();
            ClosetFragment fragment = ClosetFragment.Companion.newInstance(UserProvider.getInstance().getCurrentUser().id);
            NavigationHelper.replaceGoTo(getHomeActivity(), fragment);
        }
    }

    @Override
    public String getRawTitle() {
        return "Product reactivation share";
    }
}
