/*
 * Opens the stored link in a viewing activity when its dialog button is clicked, whichever dialog
 * or button fired.
 */
package com.raldato.turbo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

 class LearnMoreListener implements DialogInterface.OnClickListener {

	final GameActivity2 activity;
	final Uri uri;

	LearnMoreListener(GameActivity2 activity, Uri uri) {
		this.activity = activity;
		this.uri = uri;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(i);
	}
}
