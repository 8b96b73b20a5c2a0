/*
 * Holds one interactive region of a page: its page number, a target string, an integer type code
 * and a float rectangle given as x, y, width and height. It crosses process and activity
 * boundaries through Android's Parcelable mechanism as an array of seven strings. getTipo(String)
 * maps text type names to the integer codes.
 */
package com.artifex.mupdfdemo.additions;

import android.os.Parcel;
import android.os.Parcelable;

public class Interatividade implements Parcelable {

	/**
	 * Type codes stored in tipo. getTipo(String) returns 0 for unknown names, which matches none
	 * of these.
	 */
	public final static int LINK 		= 1;
	public final static int VIDEO 		= 2;
	public final static int LANCADOR 	= 3;
	public final static int FOTO 		= 4;

	/**
	 * Used only by getHeightStandard: a height up to PER_LIMIAR_SMALL maps to PER_SIZE_SMALL, and
	 * anything larger maps to PER_SIZE_MEDIUM.
	 */
	public static final float PER_LIMIAR_SMALL = 0.05f;
	public static final float PER_SIZE_SMALL = 0.04f;
	public static final float PER_SIZE_MEDIUM = 0.07f;

	public final static String c_numeroPagina = "numeropagina";
	public final static String c_url = "link";
	public final static String c_tipo = "tipolink";

	private int numeroPagina;
	private String url;
	private int tipo;
	private float x;
	private float y;
	private float width;
	private float height;

	public Interatividade(int numeroPagina, String url, int tipoLink, float x,
			float y, float width, float height) {
		this.numeroPagina = numeroPagina;
		this.url = url;
		this.tipo = tipoLink;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getNumeroPagina() {
		return numeroPagina;
	}

	public void setNumeroPagina(int numeroPagina) {
		this.numeroPagina = numeroPagina;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}
	/**
	 * The bound is inclusive, so a height of 0.03 or 0.05 gives 0.04, while 0.2 gives 0.07.
	 */
	public float getHeightStandard() {
		return (this.height <= PER_LIMIAR_SMALL) ? PER_SIZE_SMALL : PER_SIZE_MEDIUM;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	/**
	 * Parcelling
	 */
	public Interatividade(Parcel in) {
		// Fields are read in the same order writeToParcel writes them, and count steps through
		// indices 0 to 6. A malformed number throws NumberFormatException.
		String[] data = new String[7];
		int count = 0;
		in.readStringArray(data);
		numeroPagina = Integer.parseInt(data[count++]);
		url = data[count++];
		tipo = Integer.parseInt(data[count++]);
		x = Float.parseFloat(data[count++]);
		y = Float.parseFloat(data[count++]);
		width = Float.parseFloat(data[count++]);
		height = Float.parseFloat(data[count++]);
	}

	/**
	 * Android finds this static CREATOR field by reflection to rebuild instances from a Parcel.
	 * newArray is used when arrays of this type are unparcelled.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public Interatividade createFromParcel(Parcel in) {
			return new Interatividade(in);
		}

		public Interatividade[] newArray(int size) {
			return new Interatividade[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor: page, url, type, x, y, width, height.
		// String.valueOf on a float gives text that Float.parseFloat reads back as the same value.
		dest.writeStringArray(new String[] { String.valueOf(this.numeroPagina),
				this.url,
				String.valueOf(this.tipo),
				String.valueOf(this.x),
				String.valueOf(this.y),
				String.valueOf(this.width),
				String.valueOf(this.height)
				});
	}

	/**
	 * Matching is exact and case-sensitive. A null argument throws NullPointerException from
	 * equals. Note that "URL" maps to LINK.
	 */
	public static int getTipo(String tipoS) {

		if (tipoS.equals("URL")) {
			return Interatividade.LINK;
		} else if (tipoS.equals("VIDEO")) {
			return Interatividade.VIDEO;
		} else if (tipoS.equals("LANCADOR")) {
			return Interatividade.LANCADOR;
		} else if (tipoS.equals("FOTO")) {
			return Interatividade.FOTO;
		}
		return 0;
	}
}
