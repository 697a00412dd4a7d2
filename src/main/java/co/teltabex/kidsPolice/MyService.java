/*
 * Plays a raw sound clip while started and frees the player when destroyed. The player lives from
 * onCreate to onDestroy.
 */
package co.teltabex.kidsPolice;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MyService extends Service  {
    MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        mediaPlayer = MediaPlayer.create(this, R.raw.shorta);
    }

    @Override
    public int onStartCommand (Intent  intent, int flags, int startId){
        // Later start ids leave the already playing clip alone.
        if(startId == 1) {
            mediaPlayer.start();
        }
        // If the process is killed, the system recreates the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT ;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // After release the player can't be reused; the next onCreate builds a fresh one.
        mediaPlayer.stop();
        mediaPlayer.release();
    }

}
