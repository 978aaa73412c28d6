/*
 * Turns a list of users into list rows, each showing a name, a follower count, a round profile
 * picture, a follow button and a horizontal strip of product thumbnails. setContent swaps in the
 * backing list and asks the view to redraw, after which getCount, getItem and getView read from
 * that same list. getView builds every row from a fresh layout and wires its clicks: a thumbnail
 * opens that product, the picture opens the user's closet, and the follow button marks the user as
 * followed in the shared list before asking FollowHelper to follow them.
 */
package com.fenneto.app.data.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.mikepenz.materialize.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.fenneto.app.Application;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.services.FollowHelper;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.ProductHandler;
import com.fenneto.app.view.UWFollowButton;

import java.util.ArrayList;

public class UserListAdapter extends BaseAdapter {
  private final LayoutInflater mInflater;
  /**
   * Used for toasts, dp-to-pixel conversion and new thumbnail views, and cast to HomeActivity when
   * the profile picture is clicked, so that click only works when this is a HomeActivity.
   */
  private Context mContext;

  /**
   * Null until setContent is called; getCount reports 0 and getItem returns null in that state.
   */
  private ArrayList<User> mUsers;

  public UserListAdapter(Context context) {
    // A null context falls back to the application context, so the inflater always has one.
    if (context == null) {
      context = Application.getAppContext();
    }
    mContext = context;
    mInflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return mUsers == null ? 0 : mUsers.size();
  }

  @Override
  public Object getItem(int position) {
    if (mUsers == null) {
      return null;
    }
    return mUsers.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0; the adapter does not give rows distinct ids.
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Only reached for positions below getCount, so mUsers is set here and the cast cannot see
    // null from an empty list.
    final User user = (User) getItem(position);

    // A fresh row is inflated every time; views are not recycled.
    ViewGroup itemView = (ViewGroup) mInflater.inflate(R.layout.item_user, parent, false);

    TextView followers = itemView.findViewById(R.id.followers);
    TextView name = itemView.findViewById(ca.torratec.app.R.id.firstName);
    ImageView profile = itemView.findViewById(ca.torratec.app.R.id.profile);
    LinearLayout products = itemView.findViewById(ca.torratec.app.R.id.products);
    UWFollowButton follow = itemView.findViewById(ca.torratec.app.R.id.follow);

    // The button is only ever switched on here; because each row is freshly inflated it starts
    // from the layout's default state otherwise.
    if (user.is_follower) {
      follow.setActivated(true);
    }

    // An active button only shows a toast; otherwise the user is flagged, written back into mUsers
    // so a later redraw keeps the button on, and the follow request is sent.
    follow.setOnClickListener(view -> {
      if (follow.isActivated()) {
        Toast.makeText(mContext, UWText.get("gen_already_follows", new String[]{user.first_name}), Toast.LENGTH_SHORT).show();
      } else {
        user.is_follower = true;
        mUsers.set(position, user);
        follow.setActivated(true);
        FollowHelper.INSTANCE.follow(user.id);
      }
    });

    // Thumbnails are 80 dp squares with a 10 dp right margin; at a density of 2 that gives 160 by
    // 160 pixels and a 20 pixel gap. One params object is shared by every thumbnail in the row.
    int width = (int) UIUtils.convertDpToPixel(80, mContext);
    int height = (int) UIUtils.convertDpToPixel(80, mContext);
    final LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
    parms.rightMargin = (int) UIUtils.convertDpToPixel(10, mContext);

    // One image view is added per product, so user.products must be non-null.
    for (final Product product : user.products) {
      ImageView imageView = new ImageView(mContext);
      Picasso.get().load(product.image_url).fit().into(imageView);
      imageView.setLayoutParams(parms);
      imageView.setOnClickListener(v -> {
        // Navigation needs an Activity, so clicks from any other context are ignored.
        if (v.getContext() instanceof Activity) {
          Navigation.INSTANCE.navigate(ProductHandler.Companion.getUrl(product.id, ProductSource.TODO), (Activity) v.getContext(), BackStackMethod.PUSH);
        }
      });
      products.addView(imageView);
    }

    name.setText(user.first_name);
    followers.setText(String.valueOf(user.followers));

    // A null or empty profile URL falls back to the bundled default picture, still cropped to a
    // circle.
    if (user.profile_url != null && !user.profile_url.isEmpty()) {
      Picasso.get().load(user.profile_url).transform(new CircleTransform()).into(profile);
    } else {
      Picasso.get().load(R.drawable.default_profile).transform(new CircleTransform()).into(profile);
    }

    profile.setOnClickListener(v -> NavigationHelper.pushStackGoTo((HomeActivity) mContext, ClosetFragment.Companion.newInstance(user.id)));

    return itemView;
  }

  public void setContent(ArrayList<User> users) {
    // The list is kept as given, so follow clicks change the caller's list too.
    mUsers = users;
    notifyDataSetChanged();
  }
}
