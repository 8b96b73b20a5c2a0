package br.com.cysatia.revista.asemana.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import br.com.cysatia.revista.asemana.R;
import br.com.cysatia.revista.asemana.controler.Core;
import br.com.cysatia.revista.asemana.util.Auxiliar;
import br.com.cysatia.revista.asemana.util.Http;

public class SplashScreen extends Activity implements Runnable
{
	
	private static final String TAG = "Splash";
	/**
	 * Other activities read this through isTablet. Only this activity sets it, so it is false
	 * until the splash has run.
	 */
	private static boolean tablet = false;
	
	private Handler handler = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The LARGE and XLARGE size buckets count as tablets. Smaller screens are locked to
		// portrait.
		int screenSize = getResources().getConfiguration().screenLayout &
		        Configuration.SCREENLAYOUT_SIZE_MASK;
		
		if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) 
		{
			setTablet(true);
		} 
		else 
		{
			
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    setTablet(false);
		}
		
		setContentView(R.layout.splashscreen);
		
		/********NECESSARIO PARA QUE FIQUE DISPONIVEL A TODAS AS INSTANCIAS********/
		Core.filesDir = getFilesDir().getAbsolutePath()+"/";
		
		/********ACAO NA ABERTURA********/
		if(Auxiliar.hasInternetConnection(SplashScreen.this)) Http.execHttpGetRevistaThread();
        else Log.i(TAG,"NO INTERNET");
		
		/********INICIO DA CONTAGEM DO TEMPO DA SPLASHSCREEN********/
		  handler.postDelayed(this, 3000);
	}

	/**
	 * Back or a rotation destroys the splash before its time: the count stops, so Main opens only
	 * from the splash that is on screen.
	 */
	@Override
	protected void onDestroy() 
	{
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	/**
	 * Called by the 3000 ms postDelayed from onCreate, unless onDestroy removed it first. finish
	 * removes the splash, so Back from Main does not return to it.
	 */
	@Override
	public void run() 
	{
		Auxiliar.goToActivity(this, Main.class);
		finish();	
	}
	
	public static boolean isTablet() {
		return tablet;
	}

	public static void setTablet(boolean tablet) {
		SplashScreen.tablet = tablet;
	}
	
}
