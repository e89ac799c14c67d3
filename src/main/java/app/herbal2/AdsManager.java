/*
 * Shows AdMob banner and interstitial ads for the activity it is built with, pacing interstitials
 * with a counter kept in SharedPreferences. Each showInterstitial call raises and saves the
 * counter and shows the cached ad if one exists; loadInterstitial requests a new ad only once the
 * counter reaches a random threshold, then resets it. AdLoadCallback stores the loaded ad, and
 * InterstitialCallback clears it and calls loadInterstitial again after the ad is dismissed or
 * fails to show.
 */
package app.herbal2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackWrapper;
import com.google.android.gms.ads.internal.client.InterstitialAdClient;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.internal.ads.LoadedInterstitialAd;
import com.talrozo.herbalplantmedicine.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * getInstance keeps one instance per process, bound to the activity it was last given.
 */
public final class AdsManager {
    /**
     * showInterstitial calls since the last request, restored from the adsCounter preference.
     */
    public int counter;
    public final Random random;
    /**
     * Latest loaded ad, or null while none is ready; written by the load and full-screen
     * callbacks.
     */
    public InterstitialAd interstitial;
    @SuppressLint("StaticFieldLeak")
    public static AdsManager instance;
    /**
     * Created by showBanner; VisibleAdListener reads it when an ad loads.
     */
    public AdView bannerView;
    public final AppCompatActivity activity;
    public final Prefs prefs;
    public final Context context;

    public AdsManager(final AppCompatActivity appActivity) {
        this.activity = appActivity;
        this.context = appActivity.getApplicationContext();
        this.prefs = new Prefs(this.context);
        this.random = new Random();
        // The saved count survives restarts, so the constructor's load below can fire at once if
        // enough calls built up earlier.
        this.counter = this.prefs.preferences.getInt("adsCounter", 0);
        Log.d("AdsWrapper", "Counter loaded: " + this.counter);
        this.loadInterstitial();
    }

    // Loads a new interstitial only once the counter reaches a randomly drawn threshold
    public final void loadInterstitial() {
        // roll is 3 to 12 and rolls above 7 drop by 5, so the threshold is 3 to 7, each equally
        // likely; e.g. roll 10 gives 5.
        final int roll = this.random.nextInt(10) + 3;
        if (this.counter >= (roll > 7 ? roll - 5 : roll)) {
            // The reset is in memory only; the stored count changes at the next showInterstitial.
            this.counter = 0;
            AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this.context, this.context.getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(this));
        } else {
            Log.d("AdsWrapper", "Counter not reached threshold");
        }
    }

    public final void showBanner(final LinearLayout layout) {
        this.bannerView = new AdView(this.activity);
        final Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in density-independent pixels, e.g. 1080 px at density 3 gives 360.
        final int screenW = (int) (widthPixels / density);
        final Context ctx = this.activity.getApplicationContext();

        // Screen height in dp, or -1 when it cannot be determined
        Resources resources;
        DisplayMetrics heightMetrics;
        int screenH;
        if (ctx != null
                && (resources = (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx).getResources()) != null
                && (heightMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenH = Math.round(heightMetrics.heightPixels / heightMetrics.density);
        } else {
            screenH = -1;
        }

        AdSize adSize;
        if (screenH == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height is picked by width band, capped at 90 or 15% of screen height, whichever is
            // smaller, and never below 50; e.g. width 360 and height 640 give round(56.25) = 56,
            // under the cap of 90.
            final int maxHeight = Math.min(90, Math.round(screenH * 0.15F));
            int adHeight;
            if (screenW > 655) {
                adHeight = Math.round(screenW / 728.0F * 90.0F);
            } else if (screenW > 632) {
                adHeight = 81;
            } else if (screenW > 526) {
                adHeight = Math.round(screenW / 468.0F * 60.0F);
            } else if (screenW > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(screenW / 320.0F * 50.0F);
            }
            adSize = new AdSize(screenW, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.adaptive = true;
        bannerView.setAdSize(adSize);
        bannerView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        bannerView.setAdListener(new VisibleAdListener(this));
        bannerView.setVisibility(View.VISIBLE);
        // The banner is attached before its request starts; VisibleAdListener sets it visible
        // again on each load.
        layout.addView(this.bannerView);

        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(builder);
        this.bannerView.loadAd(adRequest);
    }

    public final void showInterstitial() {
        // Every call counts, whether or not an ad is ready, and the new value is written
        // asynchronously with apply.
        this.prefs.preferences.edit().putInt("adsCounter", ++this.counter).apply();
        Log.d("AdsWrapper", "Counter saved: " + this.counter);
        Log.d("AdsWrapper", "Counter increased: " + this.counter);
        if (this.interstitial != null) {
            // The callback is registered before show() displays the ad; a RemoteException is only logged
            // and the ad is still shown.
            final InterstitialCallback callback = new InterstitialCallback(this);
            final LoadedInterstitialAd loadedAd = (LoadedInterstitialAd) this.interstitial;
            try {
                final InterstitialAdClient remote = loadedAd.client;
                if (remote != null) {
                    remote.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
                }
            } catch (RemoteException e) {
                AdsLogger.error("#007 Could not call remote method.", e);
            }
            this.interstitial.show(this.activity);
        } else {
            // With no ad cached, this call may start a load if the threshold is met, but shows
            // nothing itself.
            this.loadInterstitial();
            Log.d("AdsWrapper", "Ad not available");
        }
    }

    /**
     * A call from another activity, such as one recreated on rotation, replaces the instance.
     */
    public static synchronized AdsManager getInstance(AppCompatActivity activity) {
        // Synchronized so concurrent callers don't build two managers; each new manager re-reads
        // the counter and may request an ad.
        if (AdsManager.instance == null || AdsManager.instance.activity != activity) {
            AdsManager.instance = new AdsManager(activity);
        }

        return AdsManager.instance;
    }
}
