package br.com.cysatia.revista.asemana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import br.com.cysatia.revista.asemana.activity.About;
import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.activity.SplashScreen;
import br.com.cysatia.revista.asemana.gui.GenericMenu;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SobreTest extends Cenario {

	@Test
	public void menuDaMainAbreOSobre() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.btMore).performClick();
		Field campo = Main.class.getDeclaredField("genericMenu");
		campo.setAccessible(true);
		PopupWindow menu = ((GenericMenu) campo.get(main)).getPopupWindow();
		assertTrue(menu.isShowing());
		ListView lista = (ListView) menu.getContentView().findViewById(R.id.generic_menu_list);
		assertEquals(1, lista.getAdapter().getCount());

		shadowOf(lista).performItemClick(0);
		assertFalse(menu.isShowing());
		assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuDeBaixoAbreEFechaComOMesmoLayout() {
		GenericMenu menu = Main.initGenericMenu(Robolectric.buildActivity(Main.class).setup().get());
		menu.showAsDefautMenu();
		assertTrue(menu.getPopupWindow().isShowing());
		menu.showAsDefautMenu();
		assertFalse(menu.getPopupWindow().isShowing());
	}

	@Test
	public void botoesDoSobreAbremLojaENavegador() {
		About sobre = Robolectric.buildActivity(About.class).setup().get();
		sobre.findViewById(R.id.btAvaliarAplicativo).performClick();
		Intent loja = shadowOf(sobre).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, loja.getAction());
		assertEquals("market://details?id=br.com.cysatia.revista.asemana", loja.getDataString());

		sobre.findViewById(R.id.btMaisAplicativos).performClick();
		Intent navegador = shadowOf(sobre).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, navegador.getAction());
		assertEquals("https", navegador.getData().getScheme());
	}

	@Test
	@Config(qualifiers = "large")
	public void numTabletOSobreEUmaJanelaMenorQueATela() {
		Robolectric.buildActivity(SplashScreen.class).setup();
		assertTrue(SplashScreen.isTablet());
		About sobre = Robolectric.buildActivity(About.class).setup().get();
		int largura = sobre.getWindowManager().getDefaultDisplay().getWidth();
		assertEquals((int) (largura * 0.70f), sobre.getWindow().getAttributes().width);
	}

	@Test
	public void semLojaMostraOAvisoEmToast() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		About sobre = Robolectric.buildActivity(About.class).setup().get();
		sobre.findViewById(R.id.btAvaliarAplicativo).performClick();
		assertEquals(sobre.getString(R.string.app_not_find), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineOsBotoesMostramODialogo() {
		offline();
		About sobre = Robolectric.buildActivity(About.class).setup().get();
		for (int botao : new int[] { R.id.btAvaliarAplicativo, R.id.btMaisAplicativos }) {
			ShadowAlertDialog.reset();
			sobre.findViewById(botao).performClick();
			ShadowAlertDialog dialogo = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			assertEquals("Aviso", dialogo.getTitle().toString());
			assertEquals(sobre.getString(R.string.conecte_internet), dialogo.getMessage().toString());
		}
		assertNull(shadowOf(sobre).getNextStartedActivity());
	}
}
