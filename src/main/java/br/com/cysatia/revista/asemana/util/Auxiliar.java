package br.com.cysatia.revista.asemana.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Auxiliar {

	private static final String TAG = "Auxiliar";

	/**
	 * Texto do arquivo, ou null se nao puder ser lido.
	 */
	public static String openTextFile(String path)
	{
		try {
			return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Log.d(TAG, "Error: " + e);
			return null;
		}
	}

	public static void salvaTextFile(String text, String path)
	{
		try {
			Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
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
