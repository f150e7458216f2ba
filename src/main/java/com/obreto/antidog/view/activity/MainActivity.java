/*
 * Main screen that plays one looping sound from the app's assets at a time, chosen by seven toggle
 * views, while a logo image shakes, and that repeats a shake on a firework image every three
 * seconds. The selection flags live in the injected view model: onClick flips one flag, clears the
 * rest, and then starts or stops the MediaPlayer and the logo animation together. A banner ad
 * loads on create, and an interstitial is set up through AdManager and shown as soon as it loads.
 * The options menu and the back button lead to store pages, sharing and a rate dialog.
 */
package com.obreto.antidog.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.obreto.antidog.App;
import com.obreto.antidog.BR;
import com.obreto.antidog.R;
import com.obreto.antidog.base.BaseActivity;
import com.obreto.antidog.databinding.ActivityMainBinding;
import com.obreto.antidog.model.helper.AdManager;
import com.obreto.antidog.view.dialog.RateAppDialogFragment;
import com.obreto.antidog.viewModel.MainViewModel;

import java.io.IOException;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements View.OnClickListener {
    /**
     * Replaced by a fresh instance whenever stopMusic stops playback, so code must read the field
     * each time rather than keep a reference.
     */
    private MediaPlayer mPlayer;
    private Animation mAnimation;
    /**
     * Built on the thread that constructs the activity, which is the main thread, so posted steps
     * run where views may be touched; onDestroy sets it to null.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept from loadBannerAd so onConfigurationChanged can load the banner again with the same
     * request.
     */
    private AdRequest mAdRequest;
    /**
     * Points back to animateFirework, which reposts it; the same instance must be used for posting
     * and for removeCallbacks.
     */
    private Runnable mRunnable = this::animateFirework;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_more_app:
                showMoreApp();
                break;
            case R.id.item_rate_us:
                showRateApp();
                break;
            case R.id.item_share:
                shareApp();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the store page of this app's package as plain text through a chooser, so the user
     * picks the target app each time.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        String message = "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        String title = "Choose Sharing Method";

        Intent chooser = Intent.createChooser(sendIntent, title);
        startActivity(chooser);
    }

    /**
     * Opens a publisher search in the store app; when no app handles the market scheme, the catch
     * runs the same search on the web.
     */
    private void showMoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub: Sample Studio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:Sample Studio")));
        }
    }

    /**
     * Opens this app's store page. The flags keep the store screen out of this task's history and,
     * from API 21, open it as its own document; without a store app the market URI has no handler,
     * so the web page opens instead.
     */
    private void showRateApp() {
        Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());

        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

        int flag = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

        myAppLinkToMarket.addFlags(flag);

        if (Build.VERSION.SDK_INT >= 21) {
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so viewModel is set before super.onCreate and before
        // bindContentView binds it to the layout as BR.viewModel.
        App.shared().getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_main, BR.viewModel);

        setViewVisible(R.id.toolbar, false);

        // Both must exist before animateFirework runs below and before any click reaches
        // playMusic.
        mPlayer = new MediaPlayer();
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        initButton();
        animateFirework();

        loadBannerAd();

        setupAdManager();
    }

    private void loadBannerAd() {
        mAdRequest = new AdRequest.Builder().build();

        getBinding().adView.loadAd(mAdRequest);
    }

    /**
     * Creates the shared interstitial and starts a load, then loads again with the listener
     * attached. When a load finishes, the ad is shown at once and replaced by a new instance that
     * starts its own load without this listener.
     */
    private void setupAdManager() {
        AdManager.shared().createInterstitialAd(this);

        AdManager.shared().loadInterstitialAd(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdManager.shared().getInterstitialAd().show();

                // The application context rather than this activity, so the singleton holding the
                // new ad does not keep the activity alive.
                AdManager.shared().createInterstitialAd(getApplicationContext());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Routes all eight clickable views to onClick; it is called again after each rebind because
     * the new binding's views have no listeners.
     */
    private void initButton() {
        getBinding().button5khz.setOnClickListener(this);
        getBinding().button12khz.setOnClickListener(this);
        getBinding().button17khz.setOnClickListener(this);
        getBinding().button19khz.setOnClickListener(this);
        getBinding().button23khz.setOnClickListener(this);
        getBinding().stopButton.setOnClickListener(this);
        getBinding().protectImageView.setOnClickListener(this);
        getBinding().fireworkImageView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player and drops any pending firework step, so animateFirework never runs
        // after destruction.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
    }

    @Override
    protected void onPause() {
        getBinding().adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getBinding().adView != null) {
            getBinding().adView.resume();
        }
    }

    @Override
    public void onBackPressed() {
        showRateAppDialog();
    }

    private void showRateAppDialog() {
        // Returns when a fragment tagged with the dialog's simple class name is already present,
        // so repeated back presses don't stack dialogs.
        if (getSupportFragmentManager().findFragmentByTag(
                RateAppDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        RateAppDialogFragment dialog =
                RateAppDialogFragment.newInstance().setListener(
                        new RateAppDialogFragment.ActionListener() {
                            @Override
                            public void onRateUsButtonPressed() {
                                showRateApp();

                                viewModel.getNavigator().goBack();
                            }

                            @Override
                            public void onMoreAppButtonPressed() {
                                showMoreApp();

                                viewModel.getNavigator().goBack();
                            }

                            @Override
                            public void onExitButtonPressed() {
                                viewModel.getNavigator().goBack();
                            }
                        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Plays the named asset file in a loop after stopping any current sound. An IOException, such
     * as a missing asset, is only printed, and no new sound starts.
     */
    private void playMusic(String id) {
        try {
            stopMusic();

            AssetFileDescriptor afd = getAssets().openFd(id);

            mPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            // Closed right after setDataSource returns; the player no longer needs the descriptor
            // after that.
            afd.close();

            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a playing player is stopped, released and replaced, because a stopped MediaPlayer
     * cannot take a new data source until it is reset; the fresh instance starts idle and is ready
     * for playMusic.
     */
    private void stopMusic() {
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = new MediaPlayer();
        }
    }

    private void animateDog() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake_forever);

        getBinding().logoImageView.startAnimation(animation);
    }

    private void animateFirework() {
        // Each run shakes the firework image once and schedules itself 3000 ms later, so the shake
        // repeats every three seconds until stopFireworkAnimation or onDestroy removes the pending
        // run.
        getBinding().fireworkImageView.startAnimation(mAnimation);

        mHandler.postDelayed(mRunnable, 3000L);
    }

    private void stopDogAnimation() {
        getBinding().logoImageView.clearAnimation();
    }

    private void stopFireworkAnimation() {
        getBinding().fireworkImageView.clearAnimation();

        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebinding creates new views, so the listeners, the firework loop and the banner are set
        // up again, and the logo animation is restored from the view model's playing flag.
        bindContentView(R.layout.activity_main, BR.viewModel);

        setViewVisible(R.id.toolbar, false);

        initButton();
        // Removing the pending step first keeps a single loop; otherwise the old and the new step
        // would each keep reposting.
        stopFireworkAnimation();
        animateFirework();

        getBinding().adView.loadAd(mAdRequest);

        if (viewModel.isPlayingMusic().get()) {
            animateDog();
        } else {
            stopDogAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        // Each selectable view flips its own flag and clears the other six, so at most one stays
        // selected. For example, tapping 12 kHz while 5 kHz plays sets 12 kHz true and 5 kHz
        // false, and handleButtonSelected(true, "12khz.mp3") switches the sound; tapping 12 kHz
        // again makes its flag false and stops playback.
        switch (view.getId()) {
            case R.id.button5khz:
                viewModel.setButton5khzSelected(!viewModel.isButton5khzSelected().get());
                viewModel.setButton12khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonProtectSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButton5khzSelected().get(), "5khz.mp3");
                break;
            case R.id.button12khz:
                viewModel.setButton12khzSelected(!viewModel.isButton12khzSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonProtectSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButton12khzSelected().get(), "12khz.mp3");
                break;
            case R.id.button17khz:
                viewModel.setButton17khzSelected(!viewModel.isButton17khzSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton12khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonProtectSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButton17khzSelected().get(), "17khz.mp3");
                break;
            case R.id.button19khz:
                viewModel.setButton19khzSelected(!viewModel.isButton19khzSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton12khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonProtectSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButton19khzSelected().get(), "19khz.mp3");
                break;
            case R.id.button23khz:
                viewModel.setButton23khzSelected(!viewModel.isButton23khzSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton12khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButtonProtectSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButton23khzSelected().get(), "23khz.mp3");
                break;
            case R.id.stopButton:
                // Clears every flag and the playing state, whichever sound was on.
                unSelectedAllButtons();
                stopMusic();
                stopDogAnimation();

                viewModel.handleLoadInterstitialAd();
                viewModel.setPlayingMusic(false);
                break;
            case R.id.protectImageView:
                viewModel.setButtonProtectSelected(!viewModel.isButtonProtectSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton12khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonFireworkSelected(false);

                handleButtonSelected(viewModel.isButtonProtectSelected().get(), "protect.mp3");
                break;
            case R.id.fireworkImageView:
                viewModel.setButtonFireworkSelected(!viewModel.isButtonFireworkSelected().get());
                viewModel.setButton5khzSelected(false);
                viewModel.setButton12khzSelected(false);
                viewModel.setButton17khzSelected(false);
                viewModel.setButton19khzSelected(false);
                viewModel.setButton23khzSelected(false);
                viewModel.setButtonProtectSelected(false);

                if (viewModel.isButtonFireworkSelected().get()) {
                    playMusic("firework.mp3");
                    animateDog();

                    viewModel.handleLoadInterstitialAd();
                    viewModel.setPlayingMusic(true);
                } else {
                    stopMusic();
                    stopDogAnimation();

                    viewModel.setPlayingMusic(false);
                }

                break;
        }
    }

    /**
     * Starts or stops the sound and the logo animation together and keeps the view model's playing
     * flag in step, because onConfigurationChanged reads that flag to restore the animation; id is
     * an asset file name.
     */
    private void handleButtonSelected(boolean isButtonSelected, String id) {
        if (isButtonSelected) {
            playMusic(id);
            animateDog();

            viewModel.handleLoadInterstitialAd();
            viewModel.setPlayingMusic(true);
        } else {
            stopMusic();
            stopDogAnimation();
            viewModel.setPlayingMusic(false);
        }
    }

    private void unSelectedAllButtons() {
        viewModel.setButton5khzSelected(false);
        viewModel.setButton12khzSelected(false);
        viewModel.setButton17khzSelected(false);
        viewModel.setButton19khzSelected(false);
        viewModel.setButton23khzSelected(false);
        viewModel.setButtonProtectSelected(false);
        viewModel.setButtonFireworkSelected(false);
    }
}
