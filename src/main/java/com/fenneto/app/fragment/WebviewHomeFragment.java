/*
 * Shows a web page inside the home area. getInstance stores a title and URL, and onCreate re-reads
 * them from the arguments. UWCreateView inflates the layout, enables JavaScript and loads the URL
 * with an extra header, then hides a spinner when the page finishes. getTitle and getRawTitle both
 * return the same stored title.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenneto.app.R;
import com.fenneto.app.view.UWToolbar;

import java.util.HashMap;
import java.util.Map;

public class WebviewHomeFragment extends BaseHomeFragment {
    
    private String mTitle;
    private String mPath;
    
    /**
     * Kept as a field so the WebViewClient built in UWCreateView can hide it later; it stays
     * visible until the first onPageFinished call arrives.
     */
    private View mSpinner;
    
    /**
     * Title and path are set on the fields and kept in the arguments, so they survive the
     * fragment being recreated. UWCreateView and getTitle read them later.
     */
    public static WebviewHomeFragment getInstance(String title, String path) {
        WebviewHomeFragment fragment = new WebviewHomeFragment();
        fragment.mTitle = title;
        fragment.mPath = path;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("path", path);
        fragment.setArguments(args);
        
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments exist whenever getInstance built the fragment; without them the fields keep
        // what they held, which for an instance the system recreated is null.
        if (args != null) {
            mTitle = args.getString("title");
            mPath = args.getString("path");
        }
    }
    
    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_webview_home, container, false);
         
        WebView webView = mRootView.findViewById(ca.torratec.app.R.id.webview);
        mSpinner = mRootView.findViewById(ca.torratec.app.R.id.spinner);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Header tells the server the page is shown inside the app
        Map<String, String> headers = new HashMap<>();
        headers.put("webview", "true");
        webView.loadUrl(mPath, headers);

        // onPageFinished can fire again for pages opened from links, but setting an already gone
        // spinner to GONE changes nothing.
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
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getRawTitle() {
        return mTitle;
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }
}
