/*
 * Shows a payment page in a WebView at the URL passed as the "url_payment" extra and keeps each
 * followed link inside the view. It returns to HomeCustActivity either when the user backs out or
 * when navigation reaches the app's own site.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;

public class MidtransPaymentActivity extends AppCompatActivity {
    WebView webView;
    String strUrlPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_midtrans_payment);

        webView = findViewById(R.id.midtrans_payment);
        Toolbar toolbar = findViewById(R.id.toolbar);

        WebSettings webSettings = webView.getSettings();

        strUrlPayment = getIntent().getStringExtra("url_payment");
        webView.loadUrl(strUrlPayment);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());

        toolbar.setNavigationIcon(R.drawable.ic_clear_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed(){
        finish();

        Intent i = new Intent(this, HomeCustActivity.class);

        startActivity(i);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            Log.d("url:", url);

            // Payment finished once the page returns to the app's own site
            if(url.contains("http://app-host.example/apps")){
                // Finishing before starting the home activity drops the payment page from the back
                // stack.
                finish();

                Intent i = new Intent(MidtransPaymentActivity.this, HomeCustActivity.class);
                startActivity(i);
            }

            return true;
        }
    }
}
