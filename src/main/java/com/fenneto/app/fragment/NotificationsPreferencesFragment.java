/*
 * Shows the viewer's notification subscriptions as a list of toggles and sends each change back to
 * the server. On view creation a GraphQL query fills a GroupAdapter with one
 * NotificationPreferenceItem per subscription, each given this fragment as its ToggleListener.
 * onToggle then issues a mutation with the subscription id and new state. Type, chosen by the two
 * public factories, only decides the title.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneto.app.GetPushNotificaionSubscriptionQuery;
import com.fenneto.app.UpdatePushNotificationMutation;
import com.fenneto.app.data.models.legacyapi.PreferencesWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.RestService;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.items.NotificationPreferenceItem;
import com.fenneto.app.type.UpdatePushNotificationSubscriptionInput;
import com.fenneto.app.view.UWToolbar;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NotificationsPreferencesFragment extends BaseHomeFragment implements NotificationPreferenceItem.ToggleListener {

    /**
     * Typed as RecyclerView so the adapter can be set on the inflated root directly.
     */
    protected RecyclerView mRootView;
    private Type mType;
    /**
     * Created with the fragment and attached in UWCreateView; the query callback refills it.
     */
    private GroupAdapter<GroupieViewHolder> mAdapter = new GroupAdapter<>();

    /**
     * Private; callers use newEmailInstance or newPushInstance. mType is also kept in the
     * arguments, from which getTitle reads it back after the fragment is recreated.
     */
    private static NotificationsPreferencesFragment newInstance(Type type) {
        NotificationsPreferencesFragment fragment = new NotificationsPreferencesFragment();
        fragment.mType = type;
        Bundle args = new Bundle();
        args.putString("type", type.name());
        fragment.setArguments(args);
        return fragment;
    }

    public static NotificationsPreferencesFragment newEmailInstance(){
        return newInstance(Type.EMAIL);
    }

    public static NotificationsPreferencesFragment newPushInstance(){
        return newInstance(Type.NOTIFICATIONS);
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getTitle() {
        // Restores mType from the arguments after recreation; if neither is present mType stays
        // null and the next line throws.
        if (mType == null && getArguments() != null && getArguments().getString("type") != null) {
            mType = Type.valueOf(getArguments().getString("type"));
        }
        return mType.getName();
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (RecyclerView) inflater.inflate(com.fenneto.app.R.layout.fragment_recyclerview, container, false);

        mRootView.setAdapter(mAdapter);

        // The same query runs for either Type; mType only affects the title.
        GraphQLProvider.INSTANCE.query(getActivity(),
                GetPushNotificaionSubscriptionQuery.builder().build(),
                new Function1<GetPushNotificaionSubscriptionQuery.Data, Unit>() {
                    @Override
                    public Unit invoke(GetPushNotificaionSubscriptionQuery.Data data) {
                        // Cleared first so a repeated result replaces the items instead of
                        // duplicating them.
                        mAdapter.clear();
                        for(GetPushNotificaionSubscriptionQuery.PushNotificationSubscription sub : data.viewer().pushNotificationSubscriptions()){
                            String title = sub.title();
                            // The subscription id must be numeric or parseInt throws; the enabled
                            // state fills both boolean parameters.
                            PreferencesWrapper.Preference pref = new PreferencesWrapper.Preference(
                                    Integer.parseInt(sub.id()),
                                    sub.viewerHasEnabled(),
                                    sub.viewerHasEnabled(),
                                    title);
                            // Passing the fragment as listener routes every item's toggle to
                            // onToggle.
                            mAdapter.add(new NotificationPreferenceItem(pref, NotificationsPreferencesFragment.this));
                        }
                        return null;
                    }
                });
        return mRootView;
    }

    @Override
    public void onToggle(PreferencesWrapper.Preference preference) {
        RestService.getDefaultGson().toJson(preference);
        GraphQLProvider.INSTANCE.mutate(getActivity(),
                UpdatePushNotificationMutation.builder().input(
                        UpdatePushNotificationSubscriptionInput.builder()
                                .id(String.valueOf(preference.item_id))
                                .subscribed(preference.enabled)
                                .build()
                    ).build(),
                new Function1<UpdatePushNotificationMutation.Data, Unit>() {
                    @Override
                    public Unit invoke(UpdatePushNotificationMutation.Data data) {
                        return null;
                    }
                });
    }

    @Override
    public String getRawTitle() {
        return "Message preferences";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    private enum Type {
        NOTIFICATIONS, EMAIL;

        /**
         * Returns the localized title key for email or push preferences.
         */
        private String getName() {
            return UWText.get(this == EMAIL ? "settings_email_preferences" : "settings_notifications_preferences");
        }

        private int getTypeInt() {
            return this == EMAIL ? 1 : 2;
        }
    }
}
