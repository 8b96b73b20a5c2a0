package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.activity.SplashScreen;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LancamentoTest extends Cenario {

	@Test
	public void splashAbreMainApos3sEMainMostraNaoHaSemEdicoes() throws Exception {
		new File(dados, "1/101/edicao.properties").delete();
		new File(dados, "1/102/edicao.properties").delete();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertFalse(SplashScreen.isTablet());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.nao_ha).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.gridView).getVisibility());
	}

	@Test
	public void voltarDuranteASplashNaoAbreMain() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
