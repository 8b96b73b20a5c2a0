/*
 * Renders each Edicao as a grid cell, inflating one of two layouts chosen by Main.tipoLayout and
 * reusing a recycled view only when its Integer tag matches the current type. Each bind gives the
 * edition the cell's progress bar, labels the button by whether the PDF already exists on disk,
 * and decodes the saved cover from disk or shows a white placeholder. Taps on the cover or the
 * button post MSG_CLICK_EDICAO with the row position to Main's handler.
 */
package br.com.cysatia.revista.asemana.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.cysatia.revista.asemana.R;
import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.model.Edicao;

import java.io.File;
import java.util.ArrayList;

public class GridAdapter extends BaseAdapter{

	private Context context;
	protected static final String TAG = "GridAdapter";
	private ArrayList<Edicao> lista;
	
	
	public GridAdapter(Context c,ArrayList<Edicao> lista)
	{
		this.context = c;
		this.lista = lista;
	}
	
	/**
	 * One listener serves every cover and button; it reads the position from the tapped view's
	 * tag.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Log.i(TAG, "cliquei em " + v.getTag());
			// MSG_CLICK_EDICAO carries the clicked row position in arg1. The cast needs an Integer tag,
			// which getView keeps on both the cover and the download button.
			Main.getMyHandler().sendMessage(Main.getMyHandler().obtainMessage(Main.MSG_CLICK_EDICAO, (Integer)v.getTag(), 0));
		}
	};


	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) context
		        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		
		// After a layout switch, recycled views of the other type fail the tag check and are
		// inflated again.
		if(convertView == null || (Integer)convertView.getTag() != Main.tipoLayout)
		{

			if(Main.tipoLayout == Main.TIPO_1)
			{
				convertView = inflater.inflate(R.layout.elemento_grid, null);
			}
			else
				if(Main.tipoLayout == Main.TIPO_2)
				{
					convertView = inflater.inflate(R.layout.elemento_grid_new, null);
				}

			convertView.setTag(Main.tipoLayout);//para guardar a referencia do tipo de layout que esta view tem
			
			ProgressBar progress = (ProgressBar)convertView.findViewById(R.id.progressBar);
			// The red tint is applied once per inflated view, so recycled views keep it.
			progress.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

			ImageView imageView = (ImageView)convertView.findViewById(R.id.ivCapa);
			imageView.setOnClickListener(this.clickListener);
			// These tags are rewritten on every bind below, because a recycled cell may now show a
			// different position.
			imageView.setTag(position);
			
			View baixar = convertView.findViewById(R.id.btBaixar);
			baixar.setOnClickListener(this.clickListener);
			baixar.setTag(position);
		}
		ProgressBar progress = (ProgressBar)convertView.findViewById(R.id.progressBar);
		progress.setTag(position);

		Edicao ed = lista.get(position);
		
		// Each bind passes the bar now showing this position to the edition, so a reused bar is
		// re-paired with the row it displays.
		ed.setProgress(progress);
		if(ed.isDownloading())
			progress.setVisibility(View.VISIBLE);
		else
			progress.setVisibility(View.GONE);
		TextView textView = (TextView)convertView.findViewById(R.id.tvTitulo);
		
	    if(Main.tipoLayout == Main.TIPO_1)
	    {
	    	// With one column the "aSemana " prefix is stripped to save width; layout TIPO_2
	    	// always strips it.
	    	if(context.getResources().getInteger(R.integer.quant_colunas) == 1){
	    		textView.setText("" +  ed.getNumEdicao().replaceAll("aSemana ",""));
	    	}
	    	else{
	    		textView.setText("" +  ed.getNumEdicao());
	    	}
	    }
	    else
	    {
	    	textView.setText("" +  ed.getNumEdicao().replaceAll("aSemana ",""));
	    }

		textView = (TextView)convertView.findViewById(R.id.tvData);
		
		textView.setText("" +  ed.getData());

		textView = (TextView)convertView.findViewById(R.id.btBaixar);
		textView.setTag(position);

		// A saved PDF takes priority, so the button reads "open" even if the edition also reports
		// downloading.
		if(new File(ed.getLocalPathPdf()).exists()){
			textView.setText(context.getString(R.string.abrir));
		}
		else{
			if(ed.isDownloading()){
				textView.setText(context.getString(R.string.baixando));
			}
			else{
				textView.setText(context.getString(R.string.baixar));
			}
		}

		ImageView imageView = (ImageView)convertView.findViewById(R.id.ivCapa);
		imageView.setTag(position);
		if(new File(ed.getLocalPathCapa()).exists())
		{
			//seta a imagem na tela
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel. With more than two columns, inSampleSize 2 halves
			// width and height, leaving a quarter of the pixels.
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			if(context.getResources().getInteger(R.integer.quant_colunas) > 2)
				opt.inSampleSize = 2;
			else
				opt.inSampleSize = 1;
			
				
			Bitmap bm = BitmapFactory.
					decodeFile(ed.getLocalPathCapa(),opt);
			imageView.setImageBitmap(bm);
		}
		else
			imageView.setImageResource(R.drawable.white);
		
		return convertView;
	}


	public int getCount() {
		return lista.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}


	/**
	 * Only swaps the list reference; the caller has to trigger the grid refresh.
	 */
	public void setLista(ArrayList<Edicao> lista){this.lista = lista;}
}
