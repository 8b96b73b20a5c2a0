/*
 * Shows the about screen, whose two text buttons open the app's store listing through a market URI
 * and the developer's page in the system browser. Both actions first check connectivity through
 * Auxiliar and show a warning dialog instead when the device is offline. The window size depends
 * on the static tablet flag kept by SplashScreen. On a tablet it takes a share of the display, and
 * on a phone it is locked to portrait and fills the screen. Closing the screen plays no exit
 * animation.
 */
package br.com.cysatia.revista.asemana.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import br.com.cysatia.revista.asemana.R;
import br.com.cysatia.revista.asemana.util.Auxiliar;

public class About extends Activity{

	private static final String TAG = "ABOUT";
	protected boolean active = true;


	/**
	 * Listener dos botões que redirecionam para os conteudos
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both buttons share this listener and are told apart by view id; any other id does
			// nothing.
			switch(v.getId()){
				
				case R.id.btAvaliarAplicativo:
					launchMarket();
					break;
				
				case R.id.btMaisAplicativos:
					goToBrowserIntent("https://play.google.com/store/apps/developer?id=Example+Developer");
					break;
			}
			
		}
	};	
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		if(!SplashScreen.isTablet()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.about);
		
		Display mDisplay = getWindowManager().getDefaultDisplay();
		
		final int width = mDisplay.getWidth();
		final int height = mDisplay.getHeight();
		
		// Tablet window example: a 1280x800 landscape display gives 640x640 (50% by 80%), and an
		// 800x1280 portrait display gives 560x640 (70% by 50%).
		if(SplashScreen.isTablet())
		{
			float perWidth  = 0.50f;
			float perHeight = 0.80f;
			
			if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				perWidth  = 0.70f;
				perHeight = 0.50f; 
			}
			
			getWindow().setLayout((int)(width*perWidth) , (int)(height*perHeight));
		}	
		else
		{	
			getWindow().setLayout(width , LayoutParams.MATCH_PARENT);
		}
				
		TextView btAvaliar= (TextView)findViewById(R.id.btAvaliarAplicativo);
		btAvaliar.setOnClickListener(mClickListener);
		
		TextView btMais= (TextView)findViewById(R.id.btMaisAplicativos);
		btMais.setOnClickListener(mClickListener);

	}
	
	
	/**
	 * Entrada para criar uma intent para a GooglePlay
	 * 
	 */
	private void launchMarket() 
	{
		if(!Auxiliar.hasInternetConnection(About.this))
		{
			Auxiliar.showAlertDialog(R.string.aviso, R.string.conecte_internet, About.this);
		}
		else
		{
			Uri uri = Uri.parse("market://details?id=br.com.cysatia.revista.asemana");
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try 
			{
				startActivity(myAppLinkToMarket);
			} 
			catch (ActivityNotFoundException e)
			{
				Toast.makeText(this, getString(R.string.app_not_find), Toast.LENGTH_LONG).show();
			}
		}	
			
	}
	
	
	/******ENTRADA PARA ABRIR O BROWSER SISTEMA********/
	private void goToBrowserIntent(String link)
	{
		if(!Auxiliar.hasInternetConnection(About.this))
			Auxiliar.showAlertDialog(R.string.aviso, R.string.conecte_internet, About.this);
		else
		{
			Intent httpIntent = new Intent(Intent.ACTION_VIEW);
			httpIntent.setData(Uri.parse(link));
			startActivity(httpIntent);
		}
	}
	
	
	@SuppressLint("NewApi")
	public void finish()
	{
		super.finish();
		// Passing 0,0 right after super.finish removes the closing animation; the guard limits the
		// call to API level 5 and above.
		if (Integer.parseInt(Build.VERSION.SDK) >= 5) overridePendingTransition (0, 0);
	}

	
}
