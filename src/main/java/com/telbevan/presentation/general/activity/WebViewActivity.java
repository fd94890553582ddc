/*
 * Displays a single web page inside the app: start passes the URL as an extra, and onCreate reads
 * it, inflates the layout, binds the WebView and loads the page.
 */
package com.telbevan.presentation.general.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telbevan.R;

// activity_web_view.xml
public class WebViewActivity extends AppCompatActivity {

    WebView webView;

    private String url;

    public static void start(Activity activity, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    private void readUrl() {
        // Expects the launching intent to carry extras, as start() sets them.
        url = getIntent().getExtras().getString("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readUrl();
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // loadUrl needs both the URL read first and the view bound just above, hence this order in
        // onCreate.
        webView.loadUrl(url);

    }
}
