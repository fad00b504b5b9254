/*
 * Signs the user in with a Google account and hands the resulting ID token both to Firebase and to
 * the app's user-registration endpoint. onCreate builds Google sign-in options from the defaults,
 * replacing their server client id with the web client id from resources. It then binds the Google
 * button to an ActionClickListener that also holds the terms checkbox, and sets firebaseAuth last.
 * onActivityResult handles only request code 100: it turns the returned Intent into a LoginResult,
 * then into a Task. It either uses the account's token or reports the failure's status code in a
 * log line and a toast.
 */
package com.mp.cashbackwallet.Activity;

import app.network.ResponseHandler;

import signin.GoogleLoginClient;
import signin.LoginResult;

import app.wallet.SignInHelper;
import app.wallet.ServiceHolder;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionClickListener;

import auth.AuthApis;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.M_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import app.ads2.AdRequestHelper;

import common.ErrorMapper;

import logging.SignInLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public final BaseUrl baseUrl = new BaseUrl();
    public GoogleLoginClient googleSignInClient;
    /**
     * Results with any other request code pass through after the super call and are otherwise
     * ignored here.
     */
    private static final int RC_SIGN_IN = 100;
    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Sign-in options copied from the defaults and extended with an ID token request
        GoogleSignInOptions defaults = GoogleSignInOptions.o;
        M_2.g(defaults);
        // The scopes are copied into a new HashSet, so the add and remove calls below change only
        // this copy and leave the defaults' own scope set untouched.
        HashSet<Scope> scopes = new HashSet<>(defaults.b_2);
        String serverClientId = defaults.k;
        Account account = defaults.c;
        String optionValue = defaults.l;
        HashMap optionMap = GoogleSignInOptions.b(defaults.m);
        String optionTag = defaults.n;
        String clientId = getString(R.string.default_web_client_id);
        M_2.d(clientId);
        // The condition passed here holds only when the defaults carry no server client id, or
        // carry the same one as the resource string; the message names the clash otherwise.
        M_2.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.p);
        // One scope is dropped only when the set holds both the scope checked here and the one
        // removed; either alone leaves the set as it is.
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope redundantScope = GoogleSignInOptions.r;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // The extra scope is added when there is no account, or when the set has any scope in it
        // at all.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q);
        }
        // Rebuilt from the copied default fields, with the adjusted scope list and clientId in the
        // place the defaults' server client id would take.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, defaults.e,
                defaults.f, clientId, optionValue, optionMap, optionTag);

        googleSignInClient = new GoogleLoginClient(this, AuthApis.SIGN_IN_API, gso, new ErrorMapper(17));

        CheckBox checkbox = findViewById(R.id.terms_checkbox);
        EditText privacy = findViewById(R.id.privacy_policy_link);
        SignInButton googleSignInButton = findViewById(R.id.google_login);
        // What happens on tap, with access to the terms checkbox, is decided in
        // ActionClickListener.
        googleSignInButton.setOnClickListener(
                new ActionClickListener(0, this, checkbox)
        );

        // onActivityResult dereferences firebaseAuth, so a result can only be handled once
        // onCreate has reached this line.
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            SignInLogger logger = SignInHelper.LOGGER;
            Status errorStatus = Status.k;
            LoginResult googleSignInResult;
            // With no Intent there is neither status nor account, so the result falls back to the
            // status held in errorStatus.
            if (data == null) {
                googleSignInResult = new LoginResult(null, errorStatus);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // Without an account, the Intent's own status is used when present and errorStatus
                // otherwise; with an account, the Intent's status is not read and the result
                // always takes Status.e.
                if (signedInAccount == null) {
                    googleSignInResult = new LoginResult(null, status != null ? status : errorStatus);
                } else {
                    googleSignInResult = new LoginResult(signedInAccount, Status.e);
                }
            }
            Status resultStatus = googleSignInResult.status;
            GoogleSignInAccount resultAccount;
            Task<GoogleSignInAccount> task;
            // A successful Task is built only when the status check passes and an account is
            // present; every other case becomes a failed Task, so getResult below throws and
            // control reaches the catch block.
            if (resultStatus.a() && (resultAccount = googleSignInResult.account) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                task = Tasks.forException(M_2.k(resultStatus));
            }

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String idToken = account.getIdToken();

                    AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                    // The Firebase sign-in and the registration request below are started one
                    // after the other without waiting; Firebase completion is handled by
                    // ServiceHolder in mode 11.
                    firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new ServiceHolder((Object) this, 11));
                    Map<String, String> params = new HashMap<>();
                    params.put("googleToken", idToken);

                    // The same ID token is posted as "googleToken" to the registration URL, and
                    // the reply goes to ResponseHandler in mode 8.
                    AdRequestHelper.sendSecureRequest(this, baseUrl.getUserRegisterUrl(), params, new ResponseHandler(this, 8));
                }
            } catch (ApiException e) {
                // The same status code appears in both the log line and the toast, e.g. "Sign in
                // failed: 12501".
                Log.w("API Exception", "signInResult:failed code=" + e.getStatusCode());
                Toast.makeText(this, "Sign in failed: " + e.getStatusCode(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
