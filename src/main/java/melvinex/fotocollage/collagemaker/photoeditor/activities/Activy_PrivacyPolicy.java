package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import melvinex.fotocollage.collagemaker.photoeditor.R;

public class Activy_PrivacyPolicy extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView((int) R.layout.activy_privacy);
        ((ImageView) findViewById(R.id.btn_bck)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activy_PrivacyPolicy.this.finish();
            }
        });
        WebView webView2 = (WebView) findViewById(R.id.webview);
        webView = webView2;
        // Wide viewport with overview mode fits the page width to the screen on first load.
        webView2.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new PolicyWebViewClient());
        // This overrides the earlier true, so the built-in zoom controls end up off.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl("https://privacy.example/policy");

    }

    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view2, String justLoaded) {
            // Returning false keeps every followed link inside this WebView.
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
