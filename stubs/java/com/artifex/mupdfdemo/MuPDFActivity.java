/*
 * Stand-in for the MuPDF PDF viewer, a native renderer that is not rebuilt here. It opens on the
 * intent that Main builds and only shows which file it was given; it renders nothing.
 */
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MuPDFActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView arquivo = new TextView(this);
		arquivo.setText(getIntent().getData() == null ? "" : getIntent().getData().getPath());
		setContentView(arquivo);
	}
}
