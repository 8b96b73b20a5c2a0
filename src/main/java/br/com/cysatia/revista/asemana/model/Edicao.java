/*
 * Holds one edition's metadata as parsed from the server list (cover link, PDF link, server id,
 * number, date) plus UI state that the download code reads and updates: a bound ProgressBar and a
 * downloading flag. Local paths are derived by appending the last directory segment and the file
 * name of each link to Core.filesDir, so downloaded files mirror the server's final folder.
 */
package br.com.cysatia.revista.asemana.model;

import android.widget.ProgressBar;

import br.com.cysatia.revista.asemana.controler.Core;

public class Edicao {

	private String linkCapa;
	private String linkPdf;
	/**
	 * Server-side edition id, substituted into the interactivity file name and sent as id_edicao.
	 */
	private int idEdicao;
	private String numEdicao;
	private String data;
	/**
	 * A bar can be rebound to another edition, so Http compares its tag with id before updating
	 * it.
	 */
	private ProgressBar progress;
	private boolean downloading = false;
	/**
	 * Position of the edition in the parsed array, not the server id; it is matched against the
	 * ProgressBar tag.
	 */
	private int id;

	public Edicao(int id, String linkCapa, String linkPdf, int idEdicao, String numEdicao, String data) {
		super();
		this.id = id;
		this.linkCapa = linkCapa;
		this.linkPdf = linkPdf;
		this.idEdicao = idEdicao;
		this.numEdicao = numEdicao;
		this.data = data;
	}

	public String getLinkCapa() {
		return linkCapa;
	}

	public void setLinkCapa(String linkCapa) {
		this.linkCapa = linkCapa;
	}

	public String getFileNameUrl(String url) {

		int indiceBarra = url.lastIndexOf('/');
		if (indiceBarra <= 0)
			return null;
		return url.substring(indiceBarra + 1);
	}

	public String getFolderNameUrl(String url) {
		String folderName = null;
		int indiceBarra = url.lastIndexOf('/');
		if (indiceBarra > 0) {
			String parentPath = url.substring(0, indiceBarra);
			indiceBarra = parentPath.lastIndexOf('/');
			if (indiceBarra > 0)
				folderName = parentPath.substring(indiceBarra + 1) + "/";
		}
		return folderName;
	}

	public String getLinkPdf() {
		return linkPdf;
	}

	public void setLinkPdf(String linkPdf) {
		this.linkPdf = linkPdf;
	}

	public int getIdEdicao() {
		return idEdicao;
	}

	public void setIdEdicao(int idEdicao) {
		this.idEdicao = idEdicao;
	}

	public String getLocalPathPdf() {
		return Core.filesDir + getFolderNameUrl(getLinkPdf()) + getFileNameUrl(getLinkPdf());
	}

	public String getLocalPathCapa() {
		return Core.filesDir + getFolderNameUrl(getLinkCapa()) + getFileNameUrl(getLinkCapa());
	}

	/**
	 * The edition's server id is formatted into the Core file-name pattern.
	 */
	public String getLocalPathJsonInteratividade() {
		return Core.filesDir + String.format(Core.jsonInteratividadeFileName, idEdicao);
	}

	public String getNumEdicao() {
		return numEdicao;
	}

	public void setNumEdicao(String numEdicao) {
		this.numEdicao = numEdicao;
	}

	public ProgressBar getProgress() {
		return progress;
	}

	public void setProgress(ProgressBar progress) {
		this.progress = progress;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
