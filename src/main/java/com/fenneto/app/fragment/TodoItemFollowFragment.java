/*
 * Shows a list of users recommended for following, loaded by a legacy GraphQL query, beneath a
 * header of tutorial text; its action button leaves the screen as the back key would. The host
 * activity captured in onAttach is used later by the button listener, so attachment must come
 * before view creation.
 */
package com.fenneto.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyTodoRecommendedFollowersQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.adapters.UserListAdapter;
import com.fenneto.app.data.models.legacyapi.UserFollowersWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.UWToolbar;

public class TodoItemFollowFragment extends BaseHomeFragment {
	private UserListAdapter mAdapter;

	private ListView mListView;
	private ViewGroup mToolTip;

	private HomeActivity mActivity;
	private boolean movedToolTip = false;

	@Override
	public void onAttach(Context context) {
		// Casts the context, so attaching this fragment to anything other than a HomeActivity
		// throws ClassCastException.
		mActivity = (HomeActivity) context;
		super.onAttach(context);
	}

	@Override
	public String getTitle() {
		return UWText.get("todo_follow_users");
	}

	@Override
	public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_todo_follow, container, false);

		mListView = mRootView.findViewById(R.id.listView);
		ViewCompat.setNestedScrollingEnabled(mListView, true);

		View button = mRootView.findViewById(R.id.actionButton);

		ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.item_text_header, mListView, false);
		((TextView) headerView.findViewById(R.id.title)).setText(UWText.get("tutorial_step_8_title"));
		((TextView) headerView.findViewById(R.id.text)).setText(UWText.get("tutorial_step_8_expl"));

		mAdapter = new UserListAdapter(requireActivity());
		// The header is added before setAdapter, the order that older ListView versions require;
		// it also shifts list positions so that position 0 is the header.
		mListView.addHeaderView(headerView);
		mListView.setAdapter(mAdapter);

		button.setOnClickListener(view -> mActivity.onBackPressed());

		// Only success is overridden here; when the response arrives, the adapter's content is
		// replaced with its users list.
		GraphQLProvider.INSTANCE.legacyQuery(getActivity(), UserFollowersWrapper.class, LegacyTodoRecommendedFollowersQuery.builder().build(), data -> data.legacyTodoRecommendedFollowers(), new UWCallback<UserFollowersWrapper>() {
			@Override
			public void success(UserFollowersWrapper response) {
				mAdapter.setContent(response.users);
			}
		});

		return mRootView;
	}

	@Override
	public UWToolbar.UWToolBarType getToolbarType() {
		return UWToolbar.UWToolBarType.TITLE;
	}

	@Override
	protected boolean showsUpInGA() {
		return true;
	}

	@Override
	public String getRawTitle() {
		// Fixed English title, unlike getTitle, which looks up its text through UWText.
		return "To do follow";
	}
}
