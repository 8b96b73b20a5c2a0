package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.activity.SplashScreen;
import br.com.cysatia.revista.asemana.controler.Core;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servidor.ServidorRevistas;

/**
 * Each test starts as a fresh install against the server stand-in, whose data is laid anew from
 * stubs/dados. The server is started once a process, and util/Http points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Cenario {

	protected File dados;

	@Before
	public void preparaServidor() throws Exception {
		if (System.getProperty("revista.urlBase") == null) {
			File pasta = Files.createTempDirectory("dados").toFile();
			System.setProperty("revista.dados", pasta.getPath());
			System.setProperty("revista.urlBase", new ServidorRevistas(pasta, 0).getEndereco());
		}
		dados = new File(System.getProperty("revista.dados"));
		for (File velho : dados.listFiles()) apaga(velho);
		copia(new File("stubs/dados"), dados);
		// Core's caches and Main's handler live as long as the process does: each test is a new one
		zera(Core.class, "jsonEdicoesContent", null);
		zera(Core.class, "listaEdicoes", null);
		zera(Core.class, "listaInteratividade", new SparseArray<Object>());
		zera(Main.class, "myHandler", null);
		SplashScreen.setTablet(false);
	}

	protected static void zera(Class<?> classe, String campo, Object valor) throws Exception {
		Field f = classe.getDeclaredField(campo);
		f.setAccessible(true);
		f.set(null, valor);
	}

	private static void apaga(File arquivo) {
		File[] filhos = arquivo.listFiles();
		if (filhos != null) for (File filho : filhos) apaga(filho);
		arquivo.delete();
	}

	protected static void copia(File origem, File destino) throws IOException {
		if (origem.isDirectory()) {
			destino.mkdirs();
			for (String nome : origem.list()) copia(new File(origem, nome), new File(destino, nome));
		} else {
			Files.copy(origem.toPath(), destino.toPath());
		}
	}

	protected static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Lets background threads run and the main looper take what they post, until the condition holds. */
	protected static void esperar(BooleanSupplier condicao) throws InterruptedException {
		for (int i = 0; i < 500 && !condicao.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("a condicao nao se cumpriu a tempo", condicao.getAsBoolean());
	}

	/** The launcher's way in: SplashScreen fetches the editions and, after its 3 s, opens Main. */
	protected static Main abreMain() throws InterruptedException {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		esperar(() -> Core.getJsonEdicoesContent() != null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(Main.class, intent).setup().get();
	}

	protected static String texto(View celula, int id) {
		return ((TextView) celula.findViewById(id)).getText().toString();
	}

	protected static GridView grade(Main main) {
		return ((PullToRefreshGridView) main.findViewById(R.id.gridView)).getRefreshableView();
	}
}
