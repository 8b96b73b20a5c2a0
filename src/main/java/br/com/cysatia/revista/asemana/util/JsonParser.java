/*
 * Turns JSON array text into lists of Edicao or Interatividade. Null input, or any JSONException
 * anywhere in the array, yields null for the whole list; "[]" yields an empty list.
 */
package br.com.cysatia.revista.asemana.util;

import br.com.cysatia.revista.asemana.model.Edicao;

import com.artifex.mupdfdemo.additions.Interatividade;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	private final static String TAG = "JsonParser";
	
	/**
	 * Key names expected in each edition object.
	 */
	private final static String id = "id";
	private final static String linkCapa = "linkcapa";
	private final static String linkPdf = "linkpdf";
	private final static String numeroEdicao = "numeroedicao";
	private final static String data = "data";
	
	/**
	 * Edition fields are optional: missing strings become "" and a missing id becomes 1.
	 */
	public static ArrayList<Edicao> getEdicoes(String jsonStr) {

		if (jsonStr == null) {
			return null;
		}
		
		int intId;
		String numEd, capa, pdf, dataEd;
		ArrayList<Edicao> list = null;
		
		try {
			
			JSONArray jsonArr = new JSONArray(jsonStr);
			list = new ArrayList<Edicao>();
			
			
			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject json = jsonArr.getJSONObject(i);
				// Reset on every element so values from the previous object do not carry over.
				numEd =  capa =  pdf = dataEd = "";
				intId = 1;
				if (json.has(linkCapa)) {
					capa = json.getString(linkCapa);
				}
				if (json.has(linkPdf)) {
					pdf = json.getString(linkPdf);
				}
				if (json.has(numeroEdicao)) {
					numEd = json.getString(numeroEdicao);
				}
				if (json.has(id)) {
					intId = json.getInt(id);
				}
				if (json.has(data)) {
					dataEd = json.getString(data);
				}
				
				
				// Index i becomes the Edicao id, which Http matches against ProgressBar tags,
				// while the JSON id becomes idEdicao.
				list.add(new Edicao(i, capa, pdf, intId, numEd, dataEd));
			}
			 
		} catch (JSONException e) {
			e.printStackTrace();
			list = null;
		}			

		return list;
	}


    /**
     * Every field is required here; one missing or mistyped key throws and discards the whole
     * list.
     */
    public static ArrayList<Interatividade> getInteratividade(String jsonStr) {
        if (jsonStr == null) {
			return null;
		}

		String link;
		int tipo;
		int numPagina;
		float x1,y1,w,h;
		ArrayList<Interatividade> list = null;
		
		try {
			JSONArray jsonArr = new JSONArray(jsonStr);
			list = new ArrayList<Interatividade>();
			
			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject json = jsonArr.getJSONObject(i);
				// Link, page and type keys come from Interatividade constants; the coordinate keys
				// are literals.
				link = json.getString(Interatividade.c_url);
				numPagina = json.getInt(Interatividade.c_numeroPagina);
				String tipoS = json.getString(Interatividade.c_tipo);
				// The type text is converted to an int by Interatividade.getTipo before the object
				// is built.
				tipo = Interatividade.getTipo(tipoS);
                // Values are read as doubles and narrowed to float.
                x1 = (float) json.getDouble("x1");
                y1 = (float) json.getDouble("y1");
                w  = (float) json.getDouble("w");
                h = (float) json.getDouble("h");


				Interatividade obj = new Interatividade(numPagina, link, tipo, x1, y1 , w , h);
				list.add(obj);
				}
			 
		} catch (JSONException e) {
			e.printStackTrace();
			list = null;
		}			

		return list;
	}

}
