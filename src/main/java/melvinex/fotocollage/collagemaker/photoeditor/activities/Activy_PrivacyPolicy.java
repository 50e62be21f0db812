/*
 * Shows the privacy policy page full screen in a WebView, with a back button that finishes the
 * activity.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import melvinex.fotocollage.collagemaker.photoeditor.R;

public class Activy_PrivacyPolicy extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activy_privacy);
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activy_PrivacyPolicy.this.finish();
            }
        });
        webView = findViewById(R.id.webview);
        // Wide viewport with overview mode zooms the page out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new PolicyWebViewClient());
        // Set after the earlier true, so the built-in zoom controls end up off.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl("https://privacy.example/policy");

    }

    /**
     * Returning false lets the WebView load each tapped link itself instead of handing it to
     * another app.
     */
    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
