/*
 * Starts the subscription through MovApplication.sdk when the button is tapped and shows success
 * or failure in the status text.
 */
package com.tallatix.movies.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.app.android.aha.movies.R;
import com.tallatix.movies.MovApplication;

/**
 * Offers the subscription (MovApplication.subKey) through the billing SDK, and says how it went.
 */
public class ProActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        final TextView status = findViewById(R.id.tvStatus);
        findViewById(R.id.btnSubscribe).setOnClickListener(v -> {
            // Short-circuits: with no sdk, neither call runs, and b is called only after subscribe
            // returns true; any false result shows pro_failed.
            boolean subscribed = MovApplication.sdk != null
                    && MovApplication.sdk.subscribe(this, MovApplication.subKey)
                    && MovApplication.sdk.b(MovApplication.subKey);
            status.setText(subscribed ? R.string.pro_done : R.string.pro_failed);
        });
    }
}
