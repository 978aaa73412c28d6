/*
 * Shows a full-screen web page from the launch flow. UWCreateView inflates the layout, recovers
 * the URL from the arguments if needed and wires a back button to the activity. It then sets a
 * locale cookie for that URL and loads it with JavaScript on, hiding a spinner when the page
 * finishes. The title comes from the UWText key tscs_tscs, while getRawTitle is the fixed string
 * Webview.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;

import java.util.HashMap;
import java.util.Map;

public class WebviewLaunchFragment extends BaseLaunchFragment {
    
    private static final String ARG_PATH = "path";

    private String mPath;
    
    private View mSpinner;
     
    public static WebviewLaunchFragment getInstance( String path) {
        WebviewLaunchFragment fragment = new WebviewLaunchFragment();
        fragment.mPath = path;
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_webview_launch, container, false);
        // getInstance sets mPath directly, but a recreated fragment starts with null, so the URL
        // is restored from the arguments here before anything uses it.
        if (mPath == null && getArguments() != null) {
            mPath = getArguments().getString(ARG_PATH);
        }
         
        WebView webView = mRootView.findViewById(ca.torratec.app.R.id.webview);
        mSpinner = mRootView.findViewById(ca.torratec.app.R.id.spinner);
        

        View backButton = mRootView.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is delegated to the activity, so this button closes the page the same way
                // the system back key would.
                getActivity().onBackPressed();
            }
        });

        // Pass the app locale to the web page
        String locale = UWText.getLocaleString();
        // The cookie is set before loadUrl so the first request to mPath can carry it; if
        // getLocaleString returned en, the value is locale2=en; path=/, covering every path on
        // that host.
        String cookie = String.format("locale2=%s; path=/", locale);
        CookieManager.getInstance().setCookie(mPath, cookie);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Header tells the server the page is shown inside the app
        Map<String, String> headers = new HashMap<>();
        headers.put("webview", "true");
        webView.loadUrl(mPath, headers);

        webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mSpinner.setVisibility(View.GONE);
        }
        });

        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("tscs_tscs");
    }

    @Override
    public String getRawTitle() {
        return "Webview";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }
}
