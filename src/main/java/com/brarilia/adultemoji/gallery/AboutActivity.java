/*
 * Shows the about screen and routes its three taps: rate and contact go to ToastUtils helpers,
 * while the back row closes the screen. The views are looked up and wired once in onCreate, after
 * the layout is set.
 */
package com.brarilia.adultemoji.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import utils.ToastUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout llBack;
    Button rateButton;
    Button contactButton;

    private void initViews() {
        this.llBack = ((LinearLayout) findViewById(R.id.ll_back));
        this.rateButton = ((Button) findViewById(R.id.btn_rateus));
        this.contactButton = ((Button) findViewById(R.id.btn_contact));
        this.llBack.setOnClickListener(this);
        this.rateButton.setOnClickListener(this);
        this.contactButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View paramView) {
        // Unknown ids return at once. ll_back has no body, so it leaves the switch and reaches
        // finish(), which is the only path that closes the screen.
        switch (paramView.getId()) {
            default:
                return;
            case R.id.btn_rateus:
                ToastUtils.rateApp(context);
                return;
            case R.id.btn_contact:
                ToastUtils.openContact(this);
                return;
            case R.id.ll_back:
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_about);
        initViews();
    }
}
