package com.artifex.mupdfdemo.additions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.VideoView;

import com.artifex.mupdfdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	@Test
	public void tocaOVideoEscondeOCarregamentoEFechaNoFim() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video", "http://h/video101.mp4");
		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		VideoView video = (VideoView) player.findViewById(R.id.video_view);
		ShadowVideoView sombra = shadowOf(video);
		assertEquals("http://h/video101.mp4", sombra.getVideoURIString());
		View carregando = player.findViewById(R.id.sound_back);
		assertEquals(View.VISIBLE, carregando.getVisibility());

		sombra.getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, carregando.getVisibility());
		assertEquals(ShadowVideoView.START, sombra.getCurrentVideoState());
		assertFalse(player.isFinishing());

		sombra.getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());
	}
}
