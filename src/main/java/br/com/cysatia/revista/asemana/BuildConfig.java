package br.com.cysatia.revista.asemana;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
