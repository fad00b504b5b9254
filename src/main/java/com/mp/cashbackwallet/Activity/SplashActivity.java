/*
 * Routes app start after initializing ads. When the IS_LOGIN preference is "TRUE" and Firebase has
 * a current user, it requests the user URL and leaves what happens next to ResponseHandler in mode
 * 12. Every other case opens LoginActivity and finishes this screen.
 */
package com.mp.cashbackwallet.Activity;

import app.network.ResponseHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import unityads.AdsHelper;

import app.ads2.LoadingDialog;
import app.ads2.AdRequestHelper;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public final BaseUrl baseUrl = new BaseUrl();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        AdsHelper.initializeAds(SplashActivity.this);

        // The match is exact and case-sensitive, so a stored "true" or an empty value goes to the
        // login path.
        if ((LoadingDialog.getPref(SplashActivity.this, "IS_LOGIN").equals("TRUE"))) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

            if (firebaseAuth.getCurrentUser() != null) {
                // This branch neither starts another activity nor finishes, so the splash stays
                // until the response handler acts.
                AdRequestHelper.sendSecureRequest(SplashActivity.this, baseUrl.getUserUrl(), null, new ResponseHandler(this, 12));
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                // finish drops the splash from the back stack, so pressing back on the login
                // screen does not return here.
                finish();
            }
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }
}
