/*
 * Entry screen. On a first run, as the stored firstTime flag shows, it opens an agreement dialog
 * that can't be dismissed; otherwise it opens MainActivity and closes itself. The proceed button
 * gets its listener either way.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class Splash extends BaseActivity {

    Button proceedButton;

    private void showAgreementDialog() {
        Dialog localDialog = new Dialog(context);
        // The no-title feature must be requested before setContentView.
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and taps outside the dialog do not close it.
        localDialog.setCancelable(false);
        localDialog.setCanceledOnTouchOutside(false);
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        localDialog.setContentView(R.layout.agreement_dialog);
        ((Button) localDialog.findViewById(R.id.agree)).setOnClickListener(new SaveFirstTimeClickListener(this, localDialog));
        localDialog.show();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_splash);
        this.proceedButton = ((Button) findViewById(R.id.proceed));
        // firstTime comes from the statics loaded in super.onCreate, so it reflects the
        // preferences at this moment.
        if (!firstTime) {
            showAgreementDialog();
        } else {
            startActivity(new Intent(this.context, MainActivity.class));
            finish();
        }
        // Set even after finish() in the else branch, because finish only schedules the close and
        // this line still runs.
        proceedButton.setOnClickListener(new StartMainClickListener(this));
    }
}
