/*
 * Opens an order for order/{numeric id} links, or the order's return request status when the
 * fourth segment is "return-request".
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.fragment.order.OrderFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.returnrequest.status.ReturnRequestStatusFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("order"))
            return false;

        if (segments.size() < 3 || !TextUtils.isDigitsOnly(segments.get(2)))
            return false;

        String orderID = segments.get(2);
        // The fourth segment is compared case-sensitively, and any other value falls back to the
        // order screen. For example, order/7/return-request opens the status for "7", while
        // order/7/items opens order "7".
        NavigationHelper.pushStackGoTo(activity,
                segments.size() > 3 && segments.get(3).equals("return-request")
                        ? ReturnRequestStatusFragment.newInstance(orderID)
                        : OrderFragment.Companion.newInstance(orderID));
        return true;
    }
}
