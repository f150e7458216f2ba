/*
 * Exercises the main screen: setUp builds MainActivity only through onCreate, launch completes the
 * lifecycle and reads the binding, and idle advances the main looper by hand so posted work runs.
 * The media shadow maps each asset descriptor to a source named by its offset with 500 ms of
 * media, and records every created player in creation order, so tests can tell which sound asset
 * each player loaded and whether it was released.
 */
package com.obreto.antidog.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.ads.InterstitialAd;
import com.obreto.antidog.R;
import com.obreto.antidog.databinding.ActivityMainBinding;
import com.obreto.antidog.databinding.ActivityMainBindingLandImpl;
import com.obreto.antidog.model.helper.AdManager;
import com.obreto.antidog.view.dialog.RateAppDialogFragment;
import com.obreto.antidog.viewModel.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store link that both the rate-us menu item and the rate dialog's rate button must start.
     */
    private static final String STORE_LINK = "market://details?id=com.ObreTo.AntiDog";

    /**
     * The create listener appends each player made after setUp, so index 0 is the first sound
     * started in a test.
     */
    private final List<MediaPlayer> mPlayers = new ArrayList<>();
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;
    private ActivityMainBinding mBinding;

    @Before
    public void setUp() {
        // Turns an asset's file descriptor into a string keyed by its start offset; asset builds
        // the same string for a named file, so two sources are equal only when they point at the
        // same asset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        // Every source reports 500 ms of media and no preparation delay, so players can start at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
        // Only onCreate runs here, which lets the shake test read the animation set in onCreate
        // before calling launch.
        mController = Robolectric.buildActivity(MainActivity.class).create();
        mMain = mController.get();
    }

    private void launch() {
        // idle(0) runs work posted during start and resume before the binding is read.
        mController.start().resume().visible();
        idle(0);
        mBinding = mMain.getBinding();
    }

    /**
     * Advances the main looper clock by millis and runs each task due by then; 0 runs only tasks
     * already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MainViewModel viewModel() {
        return mBinding.getViewModel();
    }

    private DataSource asset(String name) throws IOException {
        return DataSource.toDataSource("asset at " + mMain.getAssets().openFd(name).getStartOffset());
    }

    /**
     * Checks all seven sound views in a fixed order, so comparing to a one-item list also proves
     * no other sound view is selected.
     */
    private List<View> selectedViews() {
        List<View> selected = new ArrayList<>();
        for (View view : Arrays.asList(mBinding.button5khz, mBinding.button12khz, mBinding.button17khz,
                mBinding.button19khz, mBinding.button23khz, mBinding.protectImageView,
                mBinding.fireworkImageView)) {
            if (view.isSelected()) {
                selected.add(view);
            }
        }
        return selected;
    }

    private void press(View view) {
        view.performClick();
        idle(0);
    }

    private String nextStartedLink() {
        return shadowOf(mMain).getNextStartedActivity().getDataString();
    }

    private RateAppDialogFragment rateDialog() {
        return (RateAppDialogFragment) mMain.getSupportFragmentManager()
                .findFragmentByTag(RateAppDialogFragment.class.getSimpleName());
    }

    @Test
    public void soundButtonsToggleLoopedPlaybackAndOnlyOneStaysSelected() throws IOException {
        launch();
        press(mBinding.button5khz);
        MediaPlayer first = mPlayers.get(0);
        assertTrue(first.isPlaying() && first.isLooping());
        assertEquals(asset("5khz.mp3"), shadowOf(first).getDataSource());
        assertEquals(Arrays.asList(mBinding.button5khz), selectedViews());
        assertNotNull(mBinding.logoImageView.getAnimation());

        press(mBinding.button17khz);
        MediaPlayer second = mPlayers.get(1);
        // Choosing another sound releases the first player and plays the new asset in a second
        // one; only the new button stays selected.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(asset("17khz.mp3"), shadowOf(second).getDataSource());
        assertEquals(Arrays.asList(mBinding.button17khz), selectedViews());

        // Pressing the selected button again stops it: the player is released, nothing stays
        // selected and the logo animation is cleared.
        press(mBinding.button17khz);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertTrue(selectedViews().isEmpty());
        assertNull(mBinding.logoImageView.getAnimation());
    }

    @Test
    public void stopClearsTheSelectionAndStopsPlayback() throws IOException {
        launch();
        press(mBinding.fireworkImageView);
        MediaPlayer player = mPlayers.get(0);
        assertEquals(asset("firework.mp3"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying() && player.isLooping());
        assertTrue(mBinding.fireworkImageView.isSelected());

        press(mBinding.stopButton);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(selectedViews().isEmpty());
        assertFalse(viewModel().isPlayingMusic().get());
        assertNull(mBinding.logoImageView.getAnimation());
    }

    @Test
    public void fireworkShakesAgainEveryThreeSeconds() {
        long created = SystemClock.uptimeMillis();
        Animation shake = mMain.getBinding().fireworkImageView.getAnimation();
        launch();

        // Worked timing: the shake restarts 3000 ms after creation. Idling to created + 2990
        // leaves its start time before that mark; 20 ms more reaches created + 3010, by which it
        // is at least created + 3000. The same animation object is read before launch, so the
        // restart must reuse it.
        idle(created + 2990 - SystemClock.uptimeMillis());
        assertTrue(shake.getStartTime() < created + 3000);
        idle(20);
        assertTrue(shake.getStartTime() >= created + 3000);
    }

    @Test
    public void rotationBindsTheLandLayoutAndKeepsTheSelectionAndTheShakingDog() {
        launch();
        press(mBinding.button19khz);
        MainViewModel viewModel = viewModel();

        // Adds the landscape qualifier and applies the new configuration; the binding is read
        // again because the landscape layout gives a new one, yet the same view model must come
        // back.
        RuntimeEnvironment.setQualifiers("+land");
        mController.configurationChange(
                new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        idle(0);
        mBinding = mMain.getBinding();
        assertTrue(mBinding instanceof ActivityMainBindingLandImpl);
        assertSame(viewModel, viewModel());
        assertEquals(Arrays.asList(mBinding.button19khz), selectedViews());
        // The 19 kHz player from before the change keeps playing and the logo keeps animating.
        assertTrue(viewModel.isPlayingMusic().get() && mPlayers.get(0).isPlaying());
        assertNotNull(mBinding.logoImageView.getAnimation());
    }

    @Test
    public void bannerLoadsAndTheInterstitialShowsOnceLoadedAtStart() {
        // Before launch the interstitial exists unloaded; after launch the banner shows, the first
        // interstitial is still unloaded and a second, loaded one has taken its place.
        InterstitialAd first = AdManager.shared().getInterstitialAd();
        assertFalse(first.isLoaded());

        launch();
        assertEquals("Ad", mBinding.adView.getText().toString());
        assertFalse(first.isLoaded());
        assertNotSame(first, AdManager.shared().getInterstitialAd());
        assertTrue(AdManager.shared().getInterstitialAd().isLoaded());
    }

    @Test
    public void everyFifthPressShowsTheLoadedInterstitial() {
        launch();
        InterstitialAd ad = AdManager.shared().getInterstitialAd();
        // Presses 1 to 4 only raise the counter and keep the same loaded ad; the fifth resets the
        // counter to 0, leaves that ad unloaded and puts a new interstitial in its place.
        for (int count = 1; count <= 4; count++) {
            press(mBinding.stopButton);
            assertEquals(count, viewModel().getButtonPressedCount());
        }
        assertSame(ad, AdManager.shared().getInterstitialAd());
        assertTrue(ad.isLoaded());

        press(mBinding.stopButton);
        assertEquals(0, viewModel().getButtonPressedCount());
        assertFalse(ad.isLoaded());
        assertNotSame(ad, AdManager.shared().getInterstitialAd());
    }

    @Test
    public void menuSharesTheStoreLinkRatesAndShowsMoreApps() {
        launch();
        // Share wraps a plain-text ACTION_SEND carrying the web store address in a chooser, so the
        // inner intent is read from EXTRA_INTENT.
        shadowOf(mMain).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.ObreTo.AntiDog",
                send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(mMain).clickMenuItem(R.id.item_rate_us);
        assertEquals(STORE_LINK, nextStartedLink());

        shadowOf(mMain).clickMenuItem(R.id.item_more_app);
        // Only the publisher-search prefix is checked, not the publisher name.
        assertTrue(nextStartedLink().startsWith("market://search?q=pub:"));
    }

    @Test
    public void rateUsFallsBackToTheWebWithoutAStoreApp() {
        launch();
        String webLink = "https://play.google.com/store/apps/details?id=com.ObreTo.AntiDog";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser resolves only the web address, and checkActivities makes starts fail for
        // intents nothing resolves, so the store-scheme intent cannot start and rate us must fall
        // back to the web address.
        shadowOf(mMain.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), browser);
        shadowOf(mMain.getApplication()).checkActivities(true);

        shadowOf(mMain).clickMenuItem(R.id.item_rate_us);
        assertEquals(webLink, nextStartedLink());
    }

    @Test
    public void backShowsOneRateDialogWhoseRateUsOpensTheStoreAndCloses() {
        launch();
        mMain.onBackPressed();
        idle(0);
        // A second back press while the dialog is up must not add another; the manager holds one
        // fragment.
        mMain.onBackPressed();
        idle(0);
        assertEquals(1, mMain.getSupportFragmentManager().getFragments().size());
        assertTrue(rateDialog().getDialog().isShowing());

        rateDialog().getBinding().rateUsButton.performClick();
        idle(0);
        assertEquals(STORE_LINK, nextStartedLink());
        assertTrue(mMain.isFinishing());
    }

    @Test
    public void exitInTheRateDialogClosesMain() {
        launch();
        mMain.onBackPressed();
        idle(0);

        // Exit finishes main without starting any activity.
        rateDialog().getBinding().exitButton.performClick();
        idle(0);
        assertTrue(mMain.isFinishing());
        assertNull(shadowOf(mMain).getNextStartedActivity());
    }
}
