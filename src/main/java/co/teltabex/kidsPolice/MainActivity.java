/*
 * Shows a screen where a play button toggles the background sound service on and off, and loads an
 * interstitial ad and a banner ad. Each tap swaps the button background and the image, and replays
 * the animations. The state field, shared across taps, decides whether the tap starts or stops
 * MyService. The interstitial is shown as soon as it finishes loading, without waiting for any
 * user action.
 */
package co.teltabex.kidsPolice;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

    Button play_button;
    ImageView imageView;

    /**
     * True means the next tap starts the service. It resets to true when the activity is
     * recreated, even if the service is still running.
     */
    private boolean state =true;

    Animation blinkAnimation;
    Animation rotationAnimation;
    InterstitialAd mInterstitialAd;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //interstitialAd
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest interAd = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interAd);
        // The listener is attached after loadAd is called. It shows the interstitial in
        // onAdLoaded, so the ad pops up right after it arrives.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdClosed();
                mInterstitialAd.show();
            }});

         //bannerAds
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/2222222222");
        // The banner view comes from activity_main, so setContentView must run before this lookup.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        imageView = findViewById(R.id.imageView);
        play_button = findViewById(R.id.play_but);

        // Both animations are loaded once here and reused on every tap.
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaion);

        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state starts true, so the first tap starts MyService; later taps alternate
                // between stopping and starting it.
                if (state) {
                    state = false;
                    play_button.setBackgroundResource(R.drawable.aa);
                    imageView.setImageResource(R.drawable.b);
                    imageView.startAnimation(blinkAnimation);
                    // Only the start branch rotates the button; both branches replay the blink on
                    // the image.
                    play_button.startAnimation(rotationAnimation);
                    // Repeated start requests reach the running service, but it plays only for
                    // start id 1, so the sound is not restarted.
                    startService(new Intent(getApplicationContext(), MyService.class));
                } else {
                    state = true;
                    play_button.setBackgroundResource(R.drawable.bb);
                    imageView.setImageResource(R.drawable.b1);
                    imageView.startAnimation(blinkAnimation);
                    // Stopping destroys the service, whose onDestroy stops and releases its
                    // player.
                    stopService(new Intent(getApplicationContext(), MyService.class));
                }
            }
        });

    }
}
