/*
 * Plays a video from the "video" intent extra in landscape, without a title bar and with media
 * controls. While isPlaying is true, a background thread sends an empty message every ten seconds.
 * The main-thread handler then re-applies fullscreen and hides the navigation bar. Once
 * preparation finishes, playback starts and the sound_back view is hidden. Completion, back press
 * and destruction each clear isPlaying so the loop ends, and completion also closes the activity.
 */
package com.artifex.mupdfdemo.additions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.artifex.mupdfdemo.R;

public class VideoPlayerActivity extends Activity {

	
	private static final String TAG = "VideoPlayerActivity";
	private VideoView videoView;
	private String linkVideo;
	private View soundBackground;
	
	/**
	 * Marked volatile because the main thread writes it and the loop thread reads it.
	 */
	private volatile boolean isPlaying;
	
    
	public void onCreate(Bundle savedInstanceState){ 

        super.onCreate(savedInstanceState);
         
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_video_player);
         
        // Set before the thread starts so its loop runs at least once.
        isPlaying = true;
        // a cada 10 segundos, enquanto o video estiver aberto,
        // forçar o full screen
        new Thread(){
        	public void run() {
        		while (isPlaying) {
						// The first message goes out at once. The flag is checked only after each
						// ten-second sleep, so one further message can arrive after isPlaying is
						// cleared. If the sleep is interrupted, the exception is printed and the
						// loop continues.
						handler.sendEmptyMessage(0);
						try {
							Thread.sleep(10000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
        		}
        	};
        }.start();
        
        
         videoView = (VideoView) findViewById(R.id.video_view);
         
         Intent it = getIntent();
         linkVideo = it.getStringExtra("video");
         soundBackground = findViewById(R.id.sound_back);
         
         Log.i(TAG, "Link: "+linkVideo);
         
         
        MediaController mc = new MediaController(this);
        // Anchors the playback controls to the video view.
        mc.setAnchorView(videoView);

        Uri video = Uri.parse(linkVideo);

        videoView.setMediaController(mc);

        videoView.setVideoURI(video);
        
        videoView.setOnPreparedListener(new OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {

				// Runs once the media is prepared. If start throws, the exception is printed and
				// the loading view stays visible.
				try {
					
					// ESCONDER OBJETO DE LOADING
					videoView.start();
			    	soundBackground.setVisibility(View.GONE);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
			}
		});
	    
        videoView.setOnCompletionListener(new OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Cleared before finishing so the fullscreen loop stops.
				isPlaying = false;
				VideoPlayerActivity.this.finish();
			}
		});
        
    }
    public void onBackPressed() {
    	isPlaying = false;
    	super.onBackPressed();
    }
    
    // Leaving by any other way also ends the full screen thread.
    protected void onDestroy() {
    	isPlaying = false;
    	super.onDestroy();
    }
    
    
    
   @SuppressLint({ "InlinedApi", "NewApi" })
@SuppressWarnings("deprecation")
public static void hideSystemBar(Activity context) {
	       
	   // FLAG_FULLSCREEN hides the status bar. On API 14 and later, the navigation bar is also
	   // hidden and the remaining system UI is dimmed. The system clears hide-navigation on user
	   // interaction, which is why the thread reapplies it periodically.
	   context.getWindow().setFlags(
	           WindowManager.LayoutParams.FLAG_FULLSCREEN,
	           WindowManager.LayoutParams.FLAG_FULLSCREEN
	    );
	    
	    if (Build.VERSION.SDK_INT >= 14) {
	        //for new api versions.
	        View decorView = context.getWindow().getDecorView();
	        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
    }
}
   
   /**
    * Created during construction on the main thread, so it is bound to the main looper and can
    * safely change the window. The message contents are ignored.
    */
   private Handler handler = new Handler() {
	   public void handleMessage(Message msg) {
		hideSystemBar(VideoPlayerActivity.this);
	  }
   }; 
}
