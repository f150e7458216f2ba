/*
 * Exercises the splash screen while driving the main looper by hand: a progress drawable fills
 * over about three seconds, then main is started and splash finishes. With no active network, a
 * no-connection dialog, found by its class-name tag, takes the place of that step until try again
 * finds a connection, including after a return from the background.
 */
package com.obreto.antidog.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.obreto.antidog.App;
import com.obreto.antidog.R;
import com.obreto.antidog.view.dialog.NoInternetConnectionDialogFragment;
import com.obreto.antidog.viewModel.SplashViewModel;
import com.obreto.antidog.viewModel.base.Constants;
import com.obreto.mvvmadditions.view.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String nextStarted(SplashActivity splash) {
        android.content.Intent intent = shadowOf(splash).getNextStartedActivity();
        // Null when nothing was started, so assertNull checks that no page has opened yet.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static ShadowConnectivityManager connectivity() {
        // Tests change the active network here before or during a run; null means no active
        // network.
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static NoInternetConnectionDialogFragment dialog(SplashActivity splash) {
        return (NoInternetConnectionDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(NoInternetConnectionDialogFragment.class.getSimpleName());
    }

    @Test
    public void launcherRunsUnderAppWhoseNavigatorHasBothPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertSame(splash.getApplication(), App.shared());
        // A fresh view model gets the shared navigator, which reports the splash key as current
        // and can start main.
        Navigator navigator = new SplashViewModel().getNavigator();
        assertEquals(Constants.PageKey.SPLASH_PAGE, navigator.getCurrentKey());
        navigator.showPage(Constants.PageKey.MAIN_PAGE);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void progressFillsInStepsThenOpensMainAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ClipDrawable progress = (ClipDrawable) ((ImageView) splash.findViewById(
                R.id.clipProgressBarImageView)).getDrawable();

        // At 1500 ms the level sits between 4000 and 6000 of the drawable's 0 to 10000 range,
        // about half, with nothing started; by 3200 ms main has started and splash is finishing.
        idle(1500);
        assertTrue(progress.getLevel() > 4000 && progress.getLevel() < 6000);
        assertNull(nextStarted(splash));

        idle(1700);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsTheDialogAndTryAgainOnlineOpensMain() {
        // Set before building, so the first connectivity check already sees no network.
        connectivity().setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(4000);
        assertTrue(dialog(splash).getDialog().isShowing());
        assertNull(nextStarted(splash));

        // A connected Wi-Fi network makes the retry succeed: the dialog is removed and main
        // starts.
        connectivity().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        dialog(splash).getBinding().tryAgainButton.performClick();
        idle(4000);
        assertNull(dialog(splash));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void tryAgainWhileStillOfflineShowsTheDialogAgain() {
        connectivity().setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Read straight after setup with no idling, so the dialog must already be added by then.
        NoInternetConnectionDialogFragment first = dialog(splash);

        first.getBinding().tryAgainButton.performClick();
        idle(4000);
        // A retry while still offline adds a new dialog instance instead of reshowing the first.
        assertNotSame(first, dialog(splash));
        assertTrue(dialog(splash).getDialog().isShowing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void connectionDroppingWhileInBackgroundShowsTheDialogOnReturn() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        idle(300);
        // Pause, save and stop move the activity to the background; the network drops while it is
        // stopped.
        controller.pause().saveInstanceState(new Bundle()).stop();
        connectivity().setActiveNetworkInfo(null);
        idle(4000);

        controller.start().resume();
        // 100 ms after resuming is enough for the network check to show the dialog.
        idle(100);
        assertTrue(dialog(controller.get()).getDialog().isShowing());
    }
}
