package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.GridView;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.controler.Core;
import br.com.cysatia.revista.asemana.model.Edicao;
import br.com.cysatia.revista.asemana.util.Http;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.artifex.mupdfdemo.additions.Interatividade;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

public class EdicaoTest extends Cenario {

	private static ShadowApplication app() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/** Taps the cover of the cell at position and waits for the viewer to be started. */
	private static Intent abre(GridView grade, int posicao) throws InterruptedException {
		grade.getChildAt(posicao).findViewById(R.id.ivCapa).performClick();
		esperar(() -> app().peekNextStartedActivity() != null);
		Intent intent = app().getNextStartedActivity();
		assertEquals(MuPDFActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void toqueBaixaOPdfEAbreOVisualizadorComAsAreasDaEdicao() throws Exception {
		GridView grade = grade(abreMain());
		esperar(() -> grade.getChildCount() == 2);

		Intent intent = abre(grade, 0);
		assertEquals(Core.filesDir + "102/edicao.pdf", intent.getData().getPath());
		assertTrue(new File(intent.getData().getPath()).exists());
		ArrayList<Interatividade> lista = intent.getParcelableArrayListExtra("LISTA");
		assertEquals(1, lista.size());
		assertEquals(Interatividade.FOTO, lista.get(0).getTipo());
		assertEquals(2, intent.getIntExtra("ICONE", -1));
		esperar(() -> texto(grade.getChildAt(0), R.id.btBaixar).equals("Abrir"));

		intent = abre(grade, 1);
		assertEquals(Core.filesDir + "101/edicao.pdf", intent.getData().getPath());
		lista = intent.getParcelableArrayListExtra("LISTA");
		assertEquals(2, lista.size());
		assertEquals("http://www.revistas.example/assinatura", lista.get(0).getUrl());
		assertEquals(Interatividade.VIDEO, lista.get(1).getTipo());
	}

	@Test
	public void offlineAbreOPdfJaBaixadoOuMostraOAviso() throws Exception {
		GridView grade = grade(abreMain());
		esperar(() -> grade.getChildCount() == 2);
		abre(grade, 0);
		offline();

		assertEquals(Core.filesDir + "102/edicao.pdf", abre(grade, 0).getData().getPath());

		grade.getChildAt(1).findViewById(R.id.btBaixar).performClick();
		esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Aviso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(app().getNextStartedActivity());
		assertFalse(new File(Core.filesDir + "101/edicao.pdf").exists());
	}

	@Test
	public void interatividadeTiposEParcel() {
		assertEquals(Interatividade.LINK, Interatividade.getTipo("URL"));
		assertEquals(Interatividade.VIDEO, Interatividade.getTipo("VIDEO"));
		assertEquals(Interatividade.LANCADOR, Interatividade.getTipo("LANCADOR"));
		assertEquals(Interatividade.FOTO, Interatividade.getTipo("FOTO"));
		assertEquals(0, Interatividade.getTipo("url"));

		Parcel parcel = Parcel.obtain();
		new Interatividade(3, "http://x/v.mp4", Interatividade.VIDEO, 0.1f, 0.2f, 0.3f, 0.04f).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Interatividade lida = (Interatividade) Interatividade.CREATOR.createFromParcel(parcel);
		assertEquals(3, lida.getNumeroPagina());
		assertEquals("http://x/v.mp4", lida.getUrl());
		assertEquals(Interatividade.VIDEO, lida.getTipo());
		assertEquals(0.1f, lida.getX(), 0);
		assertEquals(0.2f, lida.getY(), 0);
		assertEquals(0.3f, lida.getWidth(), 0);
		assertEquals(0.04f, lida.getHeight(), 0);
	}

	@Test
	public void caminhosLocaisVemDosLinks() {
		Core.filesDir = "/dados/";
		Edicao ed = new Edicao(0, "http://h/arquivos/1/12/capa.png", "http://h/arquivos/1/12/edicao.pdf", 12, "aSemana 12", "");
		assertEquals("/dados/12/capa.png", ed.getLocalPathCapa());
		assertEquals("/dados/12/edicao.pdf", ed.getLocalPathPdf());
		assertEquals("/dados/jsoninteratividade12.json", ed.getLocalPathJsonInteratividade());
	}

	@Test
	public void downloadRecusaDestinoForaDaPastaENaoDeixaPdfQuandoFalha() throws Exception {
		Robolectric.buildActivity(Main.class).setup();
		String base = System.getProperty("revista.urlBase") + "arquivos/1/101/";
		assertFalse(Http.DownloadFileFromUrl(base + "capa.png", Core.filesDir, "../", "capa.png"));
		assertFalse(new File(Core.filesDir + "../capa.png").exists());

		Edicao ed = new Edicao(0, "", base + "nao_existe.pdf", 101, "aSemana 101", "");
		assertFalse(Http.DownloadPDFFromUrl(ed, Core.filesDir));
		assertFalse(new File(ed.getLocalPathPdf()).exists());
		assertFalse(ed.isDownloading());

		// A server that takes the connection and never answers: the download gives up
		try (ServerSocket parado = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Edicao lenta = new Edicao(0, "", "http://" + parado.getInetAddress().getHostAddress() + ":" + parado.getLocalPort() + "/edicao.pdf", 101, "aSemana 101", "");
			Thread baixa = new Thread(() -> Http.DownloadPDFFromUrl(lenta, Core.filesDir));
			baixa.setDaemon(true);
			baixa.start();
			baixa.join(20000);
			assertFalse(baixa.isAlive());
			assertFalse(lenta.isDownloading());
		}
	}
}
