/*
 * Robolectric tests that launch the app through its launcher intent and then check its screen,
 * ads, play button and siren service. The ad classes come from the stubs, so ads are observed
 * through the stub's log line and its banner text. The tests share only the launch helper; each
 * test builds a fresh activity.
 */
package co.teltabex.kidsPolice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * Resolving the launcher intent first makes the test fail if the manifest declares no launcher
     * activity; setup() then takes the activity through create, start and resume.
     */
    MainActivity launch() {
        Intent launch = pm.getLaunchIntentForPackage("co.teltabex.kidsPolice");
        assertNotNull(launch);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launch_showsScreenInterstitialOnceAndBanner() {
        MainActivity activity = launch();
        for (int id : new int[] {R.id.imageView, R.id.play_but, R.id.adView}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals("show ca-app-pub-0000000000000000/1111111111", shown.get(0).msg);
        // A single log entry means show() ran once during launch.
        assertEquals(1, shown.size());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText());
    }

    @Test
    public void taps_startStopThenStartTheSiren() {
        MainActivity activity = launch();
        // Taps 0 and 2 count as on, showing aa and b and starting the service; tap 1 is off,
        // showing bb and b1 and stopping it.
        for (int tap = 0; tap < 3; tap++) {
            activity.play_button.performClick();
            boolean on = tap != 1;
            assertEquals(on ? R.drawable.aa : R.drawable.bb,
                    shadowOf(activity.play_button.getBackground()).getCreatedFromResId());
            assertEquals(on ? R.drawable.b : R.drawable.b1,
                    shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
            Intent service = on ? shadowOf(activity).getNextStartedService()
                    : shadowOf(activity).getNextStoppedService();
            assertEquals(MyService.class.getName(), service.getComponent().getClassName());
            // resolveService finds the service only if the manifest declares it.
            assertNotNull(pm.resolveService(service, 0));
        }
    }

    @Test
    public void service_playsSirenOnFirstStartOnlyAndStopsOnDestroy() {
        // Gives the siren resource a 1000 ms duration with no preparation delay, so idling 1500 ms
        // later runs playback past its end.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://co.teltabex.kidsPolice/" + R.raw.shorta),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        ShadowMediaPlayer player = shadowOf(service.get().mediaPlayer);
        // Creating the service alone leaves the player prepared but not playing.
        assertEquals(PREPARED, player.getState());
        service.startCommand(0, 1);
        assertEquals(STARTED, player.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(PLAYBACK_COMPLETED, player.getState());
        // A second start command (startId 2) leaves the state at completed, so the siren plays on
        // the first start only.
        service.startCommand(0, 2);
        assertEquals(PLAYBACK_COMPLETED, player.getState());
        service.destroy();
        assertEquals(END, player.getState());
    }
}
