package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.controler.Core;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GradeTest extends Cenario {

	@Test
	public void edicoesBaixadasNaAberturaAparecemNaGradeComAsCapas() throws Exception {
		Main main = abreMain();
		GridView grade = grade(main);
		esperar(() -> grade.getChildCount() == 2 && new File(Core.filesDir + "101/capa.png").exists() && new File(Core.filesDir + "102/capa.png").exists());

		View celula = grade.getChildAt(0);
		assertEquals("aSemana 102 – Edição de dezembro", texto(celula, R.id.tvTitulo));
		assertEquals("08/12/2026", texto(celula, R.id.tvData));
		assertEquals("Baixar", texto(celula, R.id.btBaixar));
		assertEquals("aSemana 101", texto(grade.getChildAt(1), R.id.tvTitulo));
		esperar(() -> {
			Bitmap capa = ((BitmapDrawable) ((ImageView) grade.getChildAt(1).findViewById(R.id.ivCapa)).getDrawable()).getBitmap();
			return capa.getWidth() == 120 && Color.red(capa.getPixel(5, 5)) > 150 && Color.blue(capa.getPixel(5, 5)) < 100;
		});
		assertEquals(View.GONE, main.findViewById(R.id.nao_ha).getVisibility());
	}

	private static void puxa(PullToRefreshGridView ptr) {
		long t = SystemClock.uptimeMillis();
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		for (int y = 20; y <= 600; y += 10)
			ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 600, 0));
	}

	@Test
	public void puxarAGradeTrazEdicaoNovaDoServidorETerminaORefresh() throws Exception {
		Main main = abreMain();
		GridView grade = grade(main);
		esperar(() -> grade.getChildCount() == 2);
		copia(new File(dados, "1/102"), new File(dados, "1/103"));
		Files.write(new File(dados, "1/103/edicao.properties").toPath(), "numero=aSemana 103\ndata=15/12/2026\n".getBytes());

		PullToRefreshGridView ptr = (PullToRefreshGridView) main.findViewById(R.id.gridView);
		puxa(ptr);
		assertTrue(ptr.isRefreshing());
		esperar(() -> !ptr.isRefreshing() && texto(grade.getChildAt(0), R.id.tvTitulo).equals("aSemana 103"));
		assertEquals(3, grade.getAdapter().getCount());
	}

	@Test
	public void puxarOfflineMostraOAviso() throws Exception {
		Main main = abreMain();
		offline();
		PullToRefreshGridView ptr = (PullToRefreshGridView) main.findViewById(R.id.gridView);
		puxa(ptr);
		esperar(() -> !ptr.isRefreshing() && ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Aviso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(ptr.isRefreshing());
	}

	@Test
	public void mainAbertaDeNovoMostraOAvisoNaSuaJanela() throws Exception {
		abreMain().finish();
		Main main = abreMain();
		offline();
		puxa((PullToRefreshGridView) main.findViewById(R.id.gridView));
		esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertSame(main, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
	}
}
