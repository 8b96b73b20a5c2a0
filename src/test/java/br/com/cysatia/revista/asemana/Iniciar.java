package br.com.cysatia.revista.asemana;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.controler.Core;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The README's start command, not a test: starts the server stand-in on this machine, then the app
 * under Robolectric as the launcher would, and prints what Main's grid shows.
 */
public class Iniciar extends Cenario {

	public static void main(String[] args) {
		Result resultado = new JUnitCore().run(Iniciar.class);
		resultado.getFailures().forEach(falha -> System.out.println(falha.getTrace()));
		System.exit(resultado.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void mostraMain() throws Exception {
		System.out.println("Servidor de revistas (stubs/): " + System.getProperty("revista.urlBase"));
		Main main = abreMain();
		esperar(() -> Core.getListaEdicoes().stream().allMatch(ed -> new File(ed.getLocalPathCapa()).exists()));
		GridView grade = grade(main);
		esperar(() -> grade.getChildCount() > 0);
		BitmapDrawable branco = (BitmapDrawable) main.getResources().getDrawable(R.drawable.white);
		System.out.println("Main: " + Core.getListaEdicoes().size() + " edicoes; nao_ha "
				+ (main.findViewById(R.id.nao_ha).getVisibility() == View.VISIBLE ? "visivel" : "oculto"));
		for (int i = 0; i < grade.getChildCount(); i++) {
			View celula = grade.getChildAt(i);
			BitmapDrawable capa = (BitmapDrawable) ((ImageView) celula.findViewById(R.id.ivCapa)).getDrawable();
			System.out.println("  " + texto(celula, R.id.tvTitulo) + " | " + texto(celula, R.id.tvData) + " | "
					+ texto(celula, R.id.btBaixar) + " | capa " + (capa.getBitmap().sameAs(branco.getBitmap()) ? "nao exibida" : "exibida"));
		}
	}
}
