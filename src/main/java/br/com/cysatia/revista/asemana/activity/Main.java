/*
 * Lists magazine editions in a pull-to-refresh grid and opens a chosen edition's PDF in
 * MuPDFActivity, downloading it first when it is not on disk. State is shared through statics
 * (context, adapter, myHandler, icone) and the edition list kept in Core, and each new Main
 * replaces those statics. Worker threads, including the download thread and the refresh task here,
 * never touch views. They post MSG_* codes to myHandler, which runs on the main thread to refresh
 * the grid, reload JSON, show dialogs, start the JSON download or open a PDF. loadJson moves
 * parsed editions from Core into the adapter and switches between the grid and the empty view.
 */
package br.com.cysatia.revista.asemana.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.cysatia.revista.asemana.R;
import br.com.cysatia.revista.asemana.adapter.GridAdapter;
import br.com.cysatia.revista.asemana.controler.Core;
import br.com.cysatia.revista.asemana.gui.GenericMenu;
import br.com.cysatia.revista.asemana.gui.GenericMenu.DefautItem;
import br.com.cysatia.revista.asemana.gui.GenericMenu.IGenericMenu;
import br.com.cysatia.revista.asemana.model.Edicao;
import br.com.cysatia.revista.asemana.util.Auxiliar;
import br.com.cysatia.revista.asemana.util.Http;
import br.com.cysatia.revista.asemana.util.JsonParser;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.artifex.mupdfdemo.additions.Interatividade;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class Main extends Activity implements IGenericMenu{

	private static final String TAG="Main";

	public static final int TIPO_1 = 0;
	public static final int TIPO_2 = 1;
	
	/**
	 * Codes handled by myHandler's switch; MSG_REFRESH_GRID and MSG_REFRESH_PROGRESS both only
	 * redraw the adapter.
	 */
	public static final int MSG_REFRESH_GRID 	= 1;
	public static final int MSG_REFRESH_PROGRESS 	= 2;
	public static final int MSG_GOTO_PDF 	= 3;
	public static final int MSG_RELOAD_JSON	= 4;
	public static final int MSG_SHOW_DIALOG	= 5;
	public static final int MSG_DOWNLOAD_JSON	= 6;
	public static final int MSG_CLICK_EDICAO= 7;
	
	/**
	 * Static so the static trataCliqueEdicao can check connectivity; it always points at the
	 * latest Main.
	 */
	private static Context context;
	
	/********Elementos********/
	private LinearLayout header;
	private static GridAdapter adapter;
	private static Handler myHandler = null;
	private PullToRefreshGridView grid;
	private View naoHa;
	/**
	 * Held for all of onCreate and by getMyHandler, so a thread asking for the handler waits until
	 * a running onCreate has assigned it.
	 */
	private static Object syncroniza = new Object();
	
	// Menu e icones------------------------------------------------
	private GenericMenu genericMenu;
	
	private ImageView  configuracoes;
	
	/**
	 * Sent to the PDF view as the ICONE extra; kept in 0..2 by menuClicked.
	 */
	private static int icone = 2;
	public static int tipoLayout = TIPO_1;
	
	/********Listener para os clicks********/
	private View.OnClickListener myClickListener = new View.OnClickListener() 
	{
		
		@Override
		public void onClick(View v)
		{
			switch (v.getId()) 
			{

				case R.id.btMore:
					if (genericMenu != null) 
						genericMenu.showAsDropDownMenu(configuracoes);
					break;

				default:
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		synchronized (syncroniza) 
		{
			super.onCreate(savedInstanceState);
			if(!SplashScreen.isTablet())
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			setContentView(R.layout.principal);
			
			/********NECESSARIO PARA QUE FIQUE DISPONIVEL A TODAS AS INSTANCIAS********/
			context  =Main.this;
			// The trailing slash matters, since this directory is handed to
			// Http.DownloadPDFFromUrl as the PDF download folder.
			Core.filesDir = getFilesDir().getAbsolutePath()+"/";
			
			/********Seta referencia para os componentes da tela********/
			header	= (LinearLayout) findViewById(R.id.pullRefresh);
			grid 	= (PullToRefreshGridView)findViewById(R.id.gridView); 
		    
			/********Seta o adapter na GRIDView********/
			adapter = new GridAdapter(this, new ArrayList<Edicao>());
			grid.setAdapter(adapter);

			grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() 
			{

				@Override
				public void onRefresh(PullToRefreshBase<GridView> refreshView) 
		        {
		            // Do work to refresh the list 
		            new GetDataTask().execute();
		        }

			});
			
			naoHa= findViewById(R.id.nao_ha);
			
			configuracoes= (ImageView)findViewById(R.id.btMore);
			configuracoes.setOnClickListener(myClickListener);
			
			/********Geracao do menu********/
			genericMenu = initGenericMenu(this);
			
			
			/********Inicializacao do Handler para a Main********/
			{
				// Made anew by each Main, so Main.this inside it is the Main on screen, as adapter
				// is. Threads reach the latest one through getMyHandler.
				myHandler= new Handler(){
					@Override
					public synchronized void handleMessage(Message msg) 
					{
						switch (msg.what) {
						
						case MSG_REFRESH_GRID:
							adapter.notifyDataSetChanged();
						break;
						
						case MSG_REFRESH_PROGRESS:
							adapter.notifyDataSetChanged();
						break;
						
						case MSG_GOTO_PDF:
						{
							
							String pdfPath = (String)msg.obj;
							Log.i(TAG,"path no handler: "+pdfPath);
							
							// arg1 carries the edition id and obj carries the local path, as
							// packed by trataCliqueEdicao.
							goToPdf(pdfPath, msg.arg1);
						}
						break;

						case MSG_RELOAD_JSON:
						{
							loadJson();
						}
						break;
						
						case MSG_SHOW_DIALOG:
						{

							Auxiliar.showAlertDialog(msg.arg1, msg.arg2, Main.this);
						}
						break;
						
						case MSG_DOWNLOAD_JSON:
							
							// Connectivity is checked again when the message is handled, not when
							// it was sent.
							if(Auxiliar.hasInternetConnection(Main.this)) Http.execHttpGetRevistaThread();
							else 
							{	
								Auxiliar.showAlertDialog(R.string.aviso, R.string.conecte_internet, Main.this);
								Log.i(TAG,"NO INTERNET");
							}	
							
						break;
						
						case MSG_CLICK_EDICAO:
							
							trataCliqueEdicao(msg.arg1);	
						
						break;
						}
					};
				};
			}
			
			loadJson();	
		}

	}

	private void loadJson() 
	{	
		// On a null parse result Core and the adapter keep their previous list, but the empty-view
		// check below still runs.
		ArrayList<Edicao> listaEdicoes = JsonParser.getEdicoes(Core.getJsonEdicoesContent());
		
		if(listaEdicoes != null)
		{
			Core.setListaEdicoes(listaEdicoes);
			adapter.setLista(Core.getListaEdicoes());
			adapter.notifyDataSetChanged();
		}
		else
		{
			Log.i(TAG,"Lista edicoes nula");
		}
		
		/********Inicia o download das capas********/
		if(Auxiliar.hasInternetConnection(Main.this)) Core.iniciaDownloadCapas();
		
		verificaSeHaElementos();
	}
	
	
	
	/**
	 * position indexes Core's list, which loadJson also gave the adapter. If the PDF is already on
	 * disk it opens at once. Otherwise, when online, a thread downloads it and then opens it. When
	 * offline, a dialog is shown. Static, so it relies on context and myHandler having been set by
	 * an onCreate.
	 */
	public static void trataCliqueEdicao(int position)
	{
		

		Log.i(TAG,"cliquei em "+position);
		final Edicao ed = Core.getListaEdicoes().get(position);
		
		//exec httpGet interatividade
		if(Auxiliar.hasInternetConnection(context))	Http.execHttpGetInteratividade(ed.getIdEdicao());
		
		String localPath = ed.getLocalPathPdf();
		
		if((new File(localPath)).exists())
		{
		    // Routed through the handler so goToPdf runs on the Main that owns myHandler.
		    Message  msg = myHandler.obtainMessage(MSG_GOTO_PDF,ed.getIdEdicao(),0,localPath);
		    myHandler.sendMessage(msg);
			
		}
		else if(Auxiliar.hasInternetConnection(context))
		{
			new Thread()
			{
				public void run() 
				{

					/********FAZ O DOWNLOAD********/
					Http.DownloadPDFFromUrl(ed, Core.filesDir);
					
					// Read again after the download. If no file appeared, nothing opens and no
					// message is shown.
					String localPath = ed.getLocalPathPdf();
					
					Log.i(TAG,"arquivo PDF: "+localPath);
					
					if((new File(localPath)).exists())
					{
					    Message  msg = myHandler.obtainMessage(MSG_GOTO_PDF,ed.getIdEdicao(),0,localPath);
					    myHandler.sendMessage(msg);
						
					}
				};
			}.start();
		}
		else
		{
			// obtainMessage(what, arg1, arg2) carries the dialog's title and text resource ids,
			// which handleMessage passes to Auxiliar.showAlertDialog.
			myHandler.sendMessage(myHandler.obtainMessage(MSG_SHOW_DIALOG,R.string.aviso, R.string.conecte_internet));
		}	
	}
	
	
	public static Handler getMyHandler() 
	{
		synchronized (syncroniza) 
		{
			return myHandler;
		}	
	}

/*******ENTRADA PARA A VIEW MUPDF*********/
	private void goToPdf(String path,int idEdicao)
	{
	    Uri uri = Uri.parse(path);
        Intent intent = new Intent(this, MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
		
        // The interactivity list is attached only for ids above 0, so an edition with id 0 opens
        // without the LISTA extra.
        if(idEdicao>0)
        {
        	ArrayList<Interatividade> lista = Core.getListaInterativdade(idEdicao);
        	
        	/********ENVIA AS URL's PARA A ACTIVITY QUE MOSTRA O PDF********/
        	intent.putParcelableArrayListExtra("LISTA", lista);
        }
        
        //Seta o icone a ser mostrado no pdfview
        intent.putExtra("ICONE", icone);
        
	    startActivity(intent);
	}	

	
	/*******VERIFICA E CONFIGURA SE DEVE SER VISUALIZADA A VIEW DE NÃO HÁ ELEMENTOS******/
	private void verificaSeHaElementos()
	{
		// A null or empty list hides the grid and shows the naoHa view.
		if(Core.getListaEdicoes()!= null && Core.getListaEdicoes().size()>0)
		{
			naoHa.setVisibility(View.GONE);
			grid.setVisibility(View.VISIBLE);
		}	
		else
		{
			naoHa.setVisibility(View.VISIBLE);
			grid.setVisibility(View.GONE);
		}
			
	}
	

	/**
	 * Builds a menu with a single entry, id 0, which menuClicked maps to the About screen.
	 */
	@SuppressWarnings("unchecked")
	public static GenericMenu initGenericMenu(Activity instance) 
	{
		GenericMenu genericMenu = new GenericMenu(instance);
		//Lista default do menu
		List<DefautItem> values = new ArrayList<DefautItem>();
		
		//PEGA O TEXTO DO MENU
		values.add(new DefautItem(0, instance.getString(R.string.sobre)));
		
		genericMenu.setValues(values);
		genericMenu.configureGenericMenu();
			
		return genericMenu;
	}
	

	@Override
	public void menuClicked(DefautItem selected) 
	{
		switch (selected.getInt_id()) 
		{
			case 0:
				Auxiliar.goToActivity(Main.this, About.class);
				break;
			
			case 1:
				
				// Cycles the icon 0→1→2→0; for example, 2 becomes (2+1)%3 = 0.
				icone = (icone+1) % 3;	
				Log.i(TAG,"Trocando icone para: "+icone);
				
				break;
		}
		
	}
	
	
	/**
	 * Asynctask para refresh
	 * 
	 * 
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> 
	{

        @Override
        protected void onPostExecute(String[] result) 
        {
            // Call onRefreshComplete when the list has been refreshed.
            grid.onRefreshComplete();
            super.onPostExecute(result);
        }
        
        @Override
        protected String[] doInBackground(Void... arg0) {
        	Log.i(TAG,"Atualizando...");
            // Http.execHttpGetRevista runs synchronously on the task's worker thread. When
            // offline, the dialog is requested through myHandler because this thread cannot show
            // it.
            if(Auxiliar.hasInternetConnection(Main.this)) Http.execHttpGetRevista();
            else 
            {	
            	myHandler.sendMessage(myHandler.obtainMessage(MSG_SHOW_DIALOG, R.string.aviso, R.string.conecte_internet));
            	Log.i(TAG,"NO INTERNET");
            }	
    		
			// The result is unused; onPostExecute only ends the refresh.
			return null;
        }

    }

	
}
