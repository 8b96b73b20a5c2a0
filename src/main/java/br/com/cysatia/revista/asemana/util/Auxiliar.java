package br.com.cysatia.revista.asemana.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Auxiliar {

	private static final String TAG = "Auxiliar";

	/**
	 * Texto do arquivo, ou null se nao puder ser lido.
	 */
	public static String openTextFile(String path)
	{
		try {
			FileInputStream fis = new FileInputStream(path);
			ByteArrayOutputStream texto = new ByteArrayOutputStream();
			byte[] data = new byte[5000];
			int count;
			while ((count = fis.read(data)) != -1) {
				texto.write(data, 0, count);
			}
			fis.close();
			return texto.toString("UTF-8");
		} catch (IOException e) {
			Log.d(TAG, "Error: " + e);
			return null;
		}
	}

	public static void salvaTextFile(String text, String path)
	{
		try {
			FileOutputStream fos = new FileOutputStream(path);
			fos.write(text.getBytes("UTF-8"));
			fos.close();
		} catch (IOException e) {
			Log.d(TAG, "Error: " + e);
		}
	}

	public static boolean hasInternetConnection(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showAlertDialog(int titulo, int mensagem, Activity activity)
	{
		new AlertDialog.Builder(activity)
			.setTitle(titulo)
			.setMessage(mensagem)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}

	public static void goToActivity(Activity activity, Class<?> classe)
	{
		activity.startActivity(new Intent(activity, classe));
	}
}
