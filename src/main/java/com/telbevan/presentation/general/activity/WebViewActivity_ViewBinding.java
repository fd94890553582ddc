/*
 * Assigns WebViewActivity's WebView from the layout by ID and clears that field in unbind, which
 * throws if called a second time.
 */
package com.telbevan.presentation.general.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this ID or that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_main, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
    }
}
