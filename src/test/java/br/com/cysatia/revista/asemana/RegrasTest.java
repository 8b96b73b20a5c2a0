package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import br.com.cysatia.revista.asemana.controler.Core;
import br.com.cysatia.revista.asemana.model.Edicao;
import br.com.cysatia.revista.asemana.util.JsonParser;

import com.artifex.mupdfdemo.additions.Interatividade;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** JsonParser and Core's caches. */
public class RegrasTest extends Cenario {

	private static final String EDICOES = "[{\"id\":7,\"numeroedicao\":\"aSemana 7\",\"data\":\"01/02/2026\",\"linkcapa\":\"http://h/a/1/7/capa.png\",\"linkpdf\":\"http://h/a/1/7/edicao.pdf\"},{\"numeroedicao\":\"aSemana 8\"}]";
	private static final String AREAS = "[{\"numeropagina\":2,\"tipolink\":\"VIDEO\",\"link\":\"http://h/v.mp4\",\"x1\":0.1,\"y1\":0.2,\"w\":0.3,\"h\":0.04}]";

	@Before
	public void pastaDoApp() {
		Core.filesDir = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + "/";
	}

	@Test
	public void jsonParserLeEdicoesCompletasEParciais() {
		ArrayList<Edicao> lista = JsonParser.getEdicoes(EDICOES);
		assertEquals(2, lista.size());
		Edicao ed = lista.get(0);
		assertEquals(0, ed.getId());
		assertEquals(7, ed.getIdEdicao());
		assertEquals("aSemana 7", ed.getNumEdicao());
		assertEquals("01/02/2026", ed.getData());
		assertEquals("http://h/a/1/7/capa.png", ed.getLinkCapa());
		assertEquals("http://h/a/1/7/edicao.pdf", ed.getLinkPdf());
		ed = lista.get(1);
		assertEquals(1, ed.getId());
		assertEquals(1, ed.getIdEdicao());
		assertEquals("aSemana 8", ed.getNumEdicao());
		assertEquals("", ed.getData());
		assertEquals("", ed.getLinkPdf());
	}

	@Test
	public void jsonParserDaNuloParaJsonQuebradoOuIncompleto() {
		assertNull(JsonParser.getEdicoes(null));
		assertNull(JsonParser.getEdicoes("[{\"id\":7,"));
		assertNull(JsonParser.getEdicoes("{\"id\":7}"));
		assertNull(JsonParser.getInteratividade("[{\"numeropagina\":2,\"tipolink\":\"URL\"}]"));
		assertNull(JsonParser.getInteratividade("nada"));

		Interatividade area = JsonParser.getInteratividade(AREAS).get(0);
		assertEquals(2, area.getNumeroPagina());
		assertEquals(Interatividade.VIDEO, area.getTipo());
		assertEquals("http://h/v.mp4", area.getUrl());
		assertEquals(0.04f, area.getHeight(), 0);
	}

	@Test
	public void coreIgnoraConteudoCurtoELeAsEdicoesDoArquivoAposReiniciar() throws Exception {
		Core.setJsonEdicoesContent("[ ]  ");
		assertNull(Core.getJsonEdicoesContent());
		assertFalse(new File(Core.filesDir + "jsonedicoes.json").exists());

		Core.setJsonEdicoesContent(EDICOES);
		Core.setJsonEdicoesContent("[{}]");
		assertEquals(EDICOES, Core.getJsonEdicoesContent());

		zera(Core.class, "jsonEdicoesContent", null);
		assertEquals(EDICOES, Core.getJsonEdicoesContent());
	}

	@Test
	public void coreGuardaAsAreasNoArquivoESoCacheiaAsValidas() throws Exception {
		Core.setJsonInteratividadeContent("[]", 7);
		assertNull(Core.getListaInterativdade(7));
		assertFalse(new File(Core.filesDir + "jsoninteratividade7.json").exists());

		Core.setJsonInteratividadeContent("[{\"quebrado\"", 8);
		assertNull(Core.getListaInterativdade(8));

		Core.setJsonInteratividadeContent(AREAS, 7);
		zera(Core.class, "listaInteratividade", new SparseArray<Object>());
		assertEquals("http://h/v.mp4", Core.getListaInterativdade(7).get(0).getUrl());
	}
}
