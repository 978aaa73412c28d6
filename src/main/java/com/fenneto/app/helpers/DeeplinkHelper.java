/*
 * Routes incoming links to app screens and keeps links that must wait for a login. rememberUri
 * stores a link with its Source, moves any previous one into postLoginUri, and may apply an
 * experiment group override from the query. The two openDeeplink methods turn the path into a
 * language-prefixed segment list and the query into a map, then offer them in array order to the
 * home handlers or the launch handlers, and the first one that accepts wins. recallDeeplink
 * replays the remembered link on the UI thread, and openDeeplink then clears or re-remembers it,
 * so both static pairs are shared state that these calls read and reset.
 */
package com.fenneto.app.helpers;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import ca.torratec.app.core.experiment.Experiment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.fenneto.app.BaseActivity;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.SupportActivity;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.SessionService;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.deeplinks.ActivateDeeplink;
import com.fenneto.app.helpers.deeplinks.AddToOutletDeeplink;
import com.fenneto.app.helpers.deeplinks.BidDeeplink;
import com.fenneto.app.helpers.deeplinks.BidsDeeplink;
import com.fenneto.app.helpers.deeplinks.CartDeeplink;
import com.fenneto.app.helpers.deeplinks.ChatDeeplink;
import com.fenneto.app.helpers.deeplinks.EditProductDeeplink;
import com.fenneto.app.helpers.deeplinks.ForgotPasswordDeeplink;
import com.fenneto.app.helpers.deeplinks.HelpDeeplink;
import com.fenneto.app.helpers.deeplinks.IHomeDeeplink;
import com.fenneto.app.helpers.deeplinks.ILaunchDeeplink;
import com.fenneto.app.helpers.deeplinks.LoginDeeplink;
import com.fenneto.app.helpers.deeplinks.LogoutDeeplink;
import com.fenneto.app.helpers.deeplinks.NotificationsDeeplink;
import com.fenneto.app.helpers.deeplinks.OrderDeeplink;
import com.fenneto.app.helpers.deeplinks.OrdersDeeplink;
import com.fenneto.app.helpers.deeplinks.ProductDeeplink;
import com.fenneto.app.helpers.deeplinks.ReactivateProductsDeeplink;
import com.fenneto.app.helpers.deeplinks.RegisterDeeplink;
import com.fenneto.app.helpers.deeplinks.ReviewsDeeplink;
import com.fenneto.app.helpers.deeplinks.SettingsDeeplink;
import com.fenneto.app.helpers.deeplinks.TodoDeeplink;
import com.fenneto.app.helpers.deeplinks.TscsHomeDeeplink;
import com.fenneto.app.helpers.deeplinks.TscsLaunchDeeplink;
import com.fenneto.app.helpers.deeplinks.UserDeeplink;

import java.util.ArrayList;
import java.util.HashMap;

public class DeeplinkHelper {

    /**
     * The link waiting to be opened, with where it came from; null when nothing is pending.
     */
    private static Pair<Uri, Source> rememberedUri;
    /**
     * The link remembered before rememberedUri; openDeeplink for a LaunchActivity makes it current
     * again once a launch handler has opened its own link.
     */
    private static Pair<Uri, Source> postLoginUri;

    /**
     * Order matters: openDeeplink stops at the first handler whose tryToOpen returns true, so an
     * earlier entry takes any path that a later one would also accept.
     */
    private static final IHomeDeeplink mHomeDeeplinks[] = {
            new BidDeeplink(),
            new BidsDeeplink(),
            new CartDeeplink(),
            new ChatDeeplink(),
            new EditProductDeeplink(),
            new HelpDeeplink(),
            new LogoutDeeplink(),
            new NotificationsDeeplink(),
            new OrderDeeplink(),
            new OrdersDeeplink(),
            new ProductDeeplink(),
            new ReactivateProductsDeeplink(),
            new ReviewsDeeplink(),
            new SettingsDeeplink(),
            new TodoDeeplink(),
            new TscsHomeDeeplink(),
            new ActivateDeeplink(),
            new UserDeeplink(),
            new AddToOutletDeeplink(),
            new CompleteVerificationDeepLink()
    };

    /**
     * Tried in the same first-match order, by openDeeplink for a LaunchActivity and, through
     * canOpen, by the home variant to spot links that need a logout.
     */
    private static final ILaunchDeeplink mLaunchDeeplinks[] = {
            new ForgotPasswordDeeplink(),
            new LoginDeeplink(),
            new RegisterDeeplink(),
            new TscsLaunchDeeplink()
    };


    /**
     * Carried next to each link and passed to every handler's tryToOpen or canOpen.
     */
    public enum Source {
        FB_DEFERRED_DEEPLINK,
        UW_DEFERRED_DEEPLINK,
        PUSH,
        IN_APP_PUSH,
        NOTIFICATION,
        DIRECT,
        CHAT_TAG,
        UNKNOWN
    }

    /**
     * Calling it twice keeps the older link in postLoginUri: with A then B remembered,
     * rememberedUri is B and postLoginUri is A, and a third call drops A.
     */
    public static void rememberUri(Uri uri, Source source) {
        if (rememberedUri != null) {
            postLoginUri = rememberedUri;
        }

        rememberedUri = new Pair<>(uri, source);

        String experimentId = uri.getQueryParameter("experiment_id");
        String groupId = uri.getQueryParameter("group_id");

        // Both parameters must be present; for ?experiment_id=abc&group_id=2 the first Experiment
        // whose id equals "abc", ignoring case, gets group "2" as its override, and when no id
        // matches nothing changes.
        if (experimentId != null && groupId != null) {
            // find experiment with right id
            for (Experiment experiment : Experiment.values()) {
                if (experiment.getId().equalsIgnoreCase(experimentId)) {
                    experiment.setAllocationGroupOverride(groupId);
                    break;
                }
            }
        }
    }

    /**
     * Nothing happens when no link is remembered; otherwise the open runs on the UI thread, and
     * the stored link stays until openDeeplink clears or replaces it.
     */
    public static void recallDeeplink(LaunchActivity activity) {
        recallDeeplink(activity, pair ->
                activity.runOnUiThread(() ->
                        DeeplinkHelper.openDeeplink(activity, pair)));
    }

    /**
     * Will open a deeplink, but only does it with the latest rememberedUri.
     */
    public static void recallDeeplink(HomeActivity activity) {
        recallDeeplink(activity, pair ->
                activity.runOnUiThread(() ->
                        DeeplinkHelper.openDeeplink(activity, pair)));
    }

    public static boolean hasRememberedDeeplink() {
        return rememberedUri != null;
    }

    private static void recallDeeplink(BaseActivity activity, RecallDeepLinkCallBack callBack) {
        if (rememberedUri != null) {
            callBack.resolve(rememberedUri);
        }
    }

    private interface RecallDeepLinkCallBack {
        void resolve(Pair<Uri, Source> uriSourcePair);
    }

    /**
     * Makes the first segment a language: if it already matches an entry of
     * UWConstants.SUPPORTED_LANGUAGES, ignoring case, the list is returned as is, otherwise "en"
     * is put in front. So /product/5 gives [en, product, 5] and an empty path gives [en], and the
     * list always has at least one element.
     */
    private static ArrayList<String> getPath(Uri uri) {
        ArrayList<String> segments = new ArrayList<>(uri.getPathSegments());
        boolean containsLang = false;
        final String[] supportedLanguages = UWConstants.SUPPORTED_LANGUAGES;

        if (segments.size() > 0) {
            for (String language : supportedLanguages) {
                if (language.equalsIgnoreCase(segments.get(0))) {
                    containsLang = true;
                    break;
                }
            }
        }

        if (!containsLang) {
            segments.add(0, "en");
        }

        return segments;
    }

    private static HashMap<String, String> getQueryParameters(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        // Each name maps to its first value only, so ?id=1&id=2 yields id=1.
        for (String param : uri.getQueryParameterNames()) {
            params.put(param, uri.getQueryParameter(param));
        }
        return params;
    }

    /**
     * Returns whether or not it was able to open the deeplink
     *
     * @return false if we failed to open it (we might still have to login before we can open it)
     */
    public static boolean openDeeplink(final HomeActivity activity, Pair<Uri, Source> pair) {
        // Support-host links skip every handler and open in SupportActivity with the full link as
        // the "url" extra.
        if ("help.marketplace.example".equals(pair.first.getHost())) {
            // Don't remember urls for the support section
            rememberedUri = null;
            postLoginUri = null;
            Intent intent = new Intent(activity, SupportActivity.class);
            intent.putExtra("url", pair.first.toString());
            activity.startActivity(intent);
            return true;
        }

        final HashMap<String, String> params = getQueryParameters(pair.first);
        if (pair.first.getHost() == null) {
            // Links without a host get the default host prepended so that they can be parsed
            pair = new Pair<>(Uri.parse("https://marketplace.example/" + pair.first.toString()), pair.second);
        }
        final ArrayList<String> paths = getPath(pair.first);
        SessionService.INSTANCE.setUTMTags(pair.first);

        if (paths.size() <= 1 && pair.first.getHost().equals("marketplace.example")) {
            // A link without a page path is ignored for the IHomeDeeplinks.
            return true;
        }

        boolean hasOpenedPage = false;
        for (IHomeDeeplink deeplink : mHomeDeeplinks) {
            // The assignment inside the condition keeps the result of the handler that stopped the
            // loop; when none accepts, it ends false.
            if (hasOpenedPage = deeplink.tryToOpen(activity, paths, params, pair.second)) {
                break;
            }
        }

        if (hasOpenedPage) {
            SessionService.INSTANCE.setUTMTags(pair.first);
        } else { // We have not yet opened the page, maybe we have to log out?
            final Pair<Uri, Source> capturedPair = pair;
            for (ILaunchDeeplink launchDeeplink : mLaunchDeeplinks) {
                // A link that no home handler opened but a launch handler accepts leads to a
                // yes/no prompt; the remembered links are cleared at once and true is returned
                // without waiting for the answer.
                if (launchDeeplink.canOpen(paths, params, pair.second)) {
                    rememberedUri = null;
                    postLoginUri = null;

                    activity.runOnUiThread(() ->
                            new MaterialDialog(activity, ModalDialog.INSTANCE)
                                    .message(null, UWText.get("gen_deeplink_logout_q"), null)
                                    .negativeButton(null, UWText.get("gen_no"), null)
                                    .positiveButton(null, UWText.get("gen_yes"), dialog -> {
                                        // On yes, the link is stored directly rather than through
                                        // rememberUri, so postLoginUri stays null and no
                                        // experiment override is applied, and then LaunchActivity
                                        // is started.
                                        UserProvider.logout(activity);

                                        // Remember only the new uri, without its UTM tags
                                        rememberedUri = new Pair<>(clearUTM(capturedPair.first), capturedPair.second);
                                        LaunchActivity.Companion.launch(activity, null);
                                        return null;
                                    })
                                    .show());
                    return true;
                }
            }
        }

        // Reached when a home handler opened the link or when no handler took it at all; either
        // way nothing stays remembered, and the result is false only in the second case.
        rememberedUri = null;
        postLoginUri = null;

        return hasOpenedPage;
    }

    /**
     * Will attempt to open the deeplink with one of the ILaunchDeeplinks.
     * If none of them opens it, the uri is remembered without its UTM tags.
     *
     * @return whether one of the ILaunchDeeplinks opened it
     */
    public static boolean openDeeplink(final LaunchActivity activity, Pair<Uri, Source> pair) {
        final HashMap<String, String> params = getQueryParameters(pair.first);
        // Unlike the home variant, the path list and query map come from the link as passed,
        // before a missing host is added.
        final ArrayList<String> paths = getPath(pair.first);
        if (pair.first.getHost() == null) {
            // Links without a host get the default host prepended so that they can be parsed
            pair = new Pair<>(Uri.parse("https://marketplace.example/" + pair.first.toString()), pair.second);
        }

        SessionService.INSTANCE.setUTMTags(pair.first);

        if (paths.size() <= 1 && pair.first.getHost().equals("marketplace.example")) {
            // A link without a page path is ignored for the ILaunchDeeplinks.
            return true;
        }

        boolean hasLogInNow = false;
        for (ILaunchDeeplink deeplink : mLaunchDeeplinks) {
            hasLogInNow = deeplink.tryToOpen(activity, paths, params, pair.second);
            if (hasLogInNow) {
                break;
            }
        }

        // After a launch handler opens its link, the link remembered before it becomes current
        // again, possibly null, so a later recall opens that one. Otherwise the link is remembered
        // without UTM tags, which moves the previous remembered link into postLoginUri.
        if (hasLogInNow) {  // Try normal recovery
            rememberedUri = postLoginUri;
        } else {
            rememberUri(clearUTM(pair.first), pair.second);
        }
        return hasLogInNow;
    }

    /**
     * Returns the same uri, but with the UTM tags removed.
     *
     * @return the uri without its utm_source, utm_medium and utm_campaign parameters
     */
    public static Uri clearUTM(Uri uri) {
        // For ?utm_source=mail&id=7 the result keeps only id=7; every other name keeps its first
        // value, so tags other than these three, such as utm_term, stay in.
        final Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String param : uri.getQueryParameterNames()) {
            if (!param.equals("utm_source") && !param.equals("utm_medium") && !param.equals("utm_campaign")) {
                builder.appendQueryParameter(param, uri.getQueryParameter(param));
            }
        }
        return builder.build();
    }

}
