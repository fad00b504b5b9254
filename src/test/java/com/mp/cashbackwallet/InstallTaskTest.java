/*
 * Covers the install task on the spin and scratch screens. Before each test, signInWithAds signs
 * in a new user, stores a balance of 0, five spins, five scratches and a scratch list of ["15"],
 * then starts the ads. A spin made offline shows a task dialog and saves the installed-app count
 * under SAVEDINSTALLED. Verifying pays out only after a package has been installed since that
 * count was saved; otherwise it shows an error and leaves the screen locked.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InstallTaskTest extends AppTestBase {

    @Before
    public void signInAndInitAds() throws Exception {
        signInWithAds("install-token");
    }

    /**
     * Adds a package through the shadow package manager, so the installed-app count can differ
     * from the count saved under SAVEDINSTALLED.
     */
    private void installApp() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.adapp";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        shadowOf(context.getPackageManager()).installPackage(app);
    }

    private String installedCount() {
        return String.valueOf(LoadingDialog.getInstalledAppCount(context));
    }

    @Test
    public void offlineSpinGivesInstallTaskThenVerifyCredits() {
        SpinActivity spin = start(SpinActivity.class);
        ConnectivityManager cm = spin.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the spin click takes the install-task path. The original network
        // info is kept so it can be restored later.
        shadowOf(cm).setActiveNetworkInfo(null);
        spin.spinButton.performClick();
        AlertDialog task = ShadowAlertDialog.getLatestAlertDialog();
        // The saved value is the installed-app count at the moment the dialog appears, which is
        // the baseline the verify step compares against.
        assertEquals(installedCount(), LoadingDialog.getPref(context, "SAVEDINSTALLED"));

        shadowOf(cm).setActiveNetworkInfo(network);
        // The network is restored before the positive button is pressed. The withdraw button is a
        // static field, read until it becomes visible.
        task.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> SpinActivity.withdrawButton.getVisibility() == View.VISIBLE);

        installApp();
        SpinActivity.withdrawButton.performClick();
        // The starting balance of 0 plus the 10 credited gives "10", and the 5 spins drop to 4.
        // After that the screen is unlocked and the withdraw button is hidden again.
        idleUntil(() -> "10".equals(spin.balanceText.getText().toString()));
        assertEquals("4", spin.spinLeftText.getText().toString());
        assertEquals("Points added", ShadowToast.getTextOfLatestToast());
        assertTrue(spin.isUnlocked);
        assertEquals("Spin the Wheel", spin.spinButton.getText().toString());
        assertEquals(View.INVISIBLE, SpinActivity.withdrawButton.getVisibility());
    }

    @Test
    public void verifyNeedsNewAppAndScratchBranchCreditsScratch() {
        // Saving the current count first means nothing new is installed when verify runs. The
        // refusal must show the "Task Error" dialog and the toast, clear requestInProgress and
        // leave the screen locked.
        LoadingDialog.putString(context, "SAVEDINSTALLED", installedCount());
        SpinActivity spin = start(SpinActivity.class);
        SpinActivity.withdrawButton.performClick();
        assertEquals("Task Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("You have not Installed Ad App. Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(AdRequestHelper.requestInProgress);
        assertFalse(spin.isUnlocked);

        installApp();
        // After the install, the scratch screen shows its withdraw button as soon as it starts.
        // Verifying there credits the 15 from the scratch list: 0 + 15 = 15, and the 5 scratches
        // drop to 4.
        ScratchActivity scratch = start(ScratchActivity.class);
        assertEquals(View.VISIBLE, ScratchActivity.withdrawButton.getVisibility());
        ScratchActivity.withdrawButton.performClick();
        idleUntil(() -> "15".equals(scratch.balanceText.getText().toString()));
        assertEquals("4", scratch.scratchLeftText.getText().toString());
        assertEquals("Scratch the Card", scratch.revealButton.getText().toString());
    }
}
