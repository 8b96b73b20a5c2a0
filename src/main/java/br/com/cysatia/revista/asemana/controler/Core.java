package br.com.cysatia.revista.asemana.controler;

import android.util.Log;
import android.util.SparseArray;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.model.Edicao;
import br.com.cysatia.revista.asemana.util.Auxiliar;
import br.com.cysatia.revista.asemana.util.Http;
import br.com.cysatia.revista.asemana.util.JsonParser;

import com.artifex.mupdfdemo.additions.Interatividade;

import java.io.File;
import java.util.ArrayList;

public class Core {
	
	/**
	 * Names are appended without a separator, so this path must end with one.
	 */
	public static String filesDir ;
	private static ArrayList<Edicao> listaEdicoes;
	private static final String TAG = "Core";	
	private static final String jsonEdicoesFileName = "jsonedicoes.json";
	/**
	 * %d is the edition id, so edition 12 becomes jsoninteratividade12.json.
	 */
	public static final String jsonInteratividadeFileName = "jsoninteratividade%d.json";


	public static ArrayList<Edicao> getListaEdicoes() {
		return listaEdicoes;
	}


	public static void setListaEdicoes(ArrayList<Edicao> listaEdicoes) {
		Core.listaEdicoes = listaEdicoes;
	}
	
	/**
	 * The lock only covers starting the thread. Downloads run on the new thread, and each saved
	 * cover posts MSG_REFRESH_GRID, with the handler checked again for every file.
	 */
	public static synchronized void iniciaDownloadCapas()
	{
		// faz o download da capa
		new Thread(){
			public void run() {
				boolean down;
				if(listaEdicoes!=null){
					for(Edicao ed : listaEdicoes)
					{
						down = Http.DownloadFileFromUrl(ed.getLinkCapa(), filesDir, ed.getFolderNameUrl(ed.getLinkCapa()),ed.getFileNameUrl(ed.getLinkCapa()) );
						if(down)
						{
							if(Main.getMyHandler() != null)
								Main.getMyHandler().sendEmptyMessage(Main.MSG_REFRESH_GRID);
						}
					}
				}
			};
		}.start();	
	}


	public static ArrayList<Interatividade> getListaInterativdade(int idEdicao) 
	{
		// The cache lookup and the file load share one lock, so concurrent callers for the same
		// edition parse the file only once.
		synchronized (syncronizaInteratividade) {
			ArrayList<Interatividade> lista = listaInteratividade.get(idEdicao);
			
			Log.i(TAG,"tentando abrir interatividade " + idEdicao + " lsita: " + lista);
			if(lista == null) //não esta carregado em memoria, tenta carregar interatividade
			{
				String filePath = filesDir + String.format(jsonInteratividadeFileName, idEdicao);
				Log.i(TAG,"file interatividade: " + filePath);
				
				if( (new File(filePath).exists())) //se tem o arquivo carrega ele
				{	
					String json = Auxiliar.openTextFile(filePath);
					
					// Content of 5 characters or fewer counts as empty. It is neither parsed nor
					// cached, and both setters use the same threshold.
					if( (json!= null) && (json.length() > 5) ) //se josn vazio não tenta fazer o parse
					{
						lista = JsonParser.getInteratividade(json);	
						// Only a successful parse is cached, so after a failure the next call
						// reads the file again.
						if(lista != null) //se parou sem erros
							listaInteratividade.put(idEdicao, lista);
					}
				}
			}
			// Null when the file is missing, too short or fails to parse.
			return lista;
		}	
	}
	
	
	//*********************** CACHE JSON INTERATIVIDADE ************************
	private static SparseArray<ArrayList<Interatividade>> listaInteratividade = new SparseArray<ArrayList<Interatividade>>();
	private static Object syncronizaInteratividade = new Object();
	
	//********************** FIM CACHE JSON INTERATIVIDADE ***********************
	
	//*********************** CACHE JSON EDIÇÕES ************************
	private static String jsonEdicoesContent = null; //não importa a thread aqui só uma conseguira acessar por vez ele
	private static Object syncronizaEdicoes = new Object();
	
	
	public static String getJsonEdicoesContent()
	{				
		synchronized (syncronizaEdicoes) {			
				// Only a null value triggers a disk read. If the file is missing, the value stays
				// null and the next call checks again.
				if(jsonEdicoesContent==null)
				{
					String jsonPath = Core.filesDir + Core.jsonEdicoesFileName;
					if( (new File(jsonPath).exists()) ) 
						jsonEdicoesContent = Auxiliar.openTextFile(jsonPath);
				}
			
			return jsonEdicoesContent;
		}
	}
	
	public static void setJsonEdicoesContent(String json )
	{
		synchronized (syncronizaEdicoes) 
		{
			// Short content is ignored, leaving the previous cache and file in place.
			if ( (json!= null) && (json.length() > 5) ) 
			{
				jsonEdicoesContent = json;
				Auxiliar.salvaTextFile(json, Core.filesDir + Core.jsonEdicoesFileName);
			}
		}
	}
	
	//********************** FIM CACHE JSON EDIÇÕES***********************
	
	
	public static void setJsonInteratividadeContent(String json,int idEdicao )
	{
		synchronized (syncronizaInteratividade) {
			
			Log.i(TAG,"INTERA::setJsonInteratividadeContent" + idEdicao );
			
			if ( (json!= null) && (json.length() > 5) ) 
			{
				Log.i(TAG,"file interatividade: " + String.format(jsonInteratividadeFileName, idEdicao));
				// The file is written before parsing, so content that fails to parse is still
				// saved to disk.
				Auxiliar.salvaTextFile(json, Core.filesDir + String.format(jsonInteratividadeFileName, idEdicao));
				
				ArrayList<Interatividade> lista = JsonParser.getInteratividade(json);	
				if(lista != null) //se parou sem erros
					listaInteratividade.put(idEdicao, lista);
			}
		}
	}

	/**
	 * A width of 300 gives a height of 300 × 1.333 ≈ 400.
	 */
	public final static float proporcaoHeight = 1.333f;
}
