/*
 * Callback that receives the clicked view together with its hosting activity.
 */
package com.artifex.mupdfdemo.additions;

import android.app.Activity;
import android.view.View;

public interface IEmailActionListener {

	public void onEmailButtonClick(View v, Activity context);

}
