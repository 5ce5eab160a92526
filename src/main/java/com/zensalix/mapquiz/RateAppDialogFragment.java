/*
 * Counts finished rounds in the "rate_app" preferences and, from the third round on, shows a
 * yes/no prompt until either button has been pressed once. Either answer stores the answered flag,
 * so promptIfDue stops showing the prompt. Yes also opens the app's store page through a market:
 * link built from this package's name. The message comes from the "content" argument, which must
 * be set before promptIfDue shows the dialog.
 */
package com.zensalix.mapquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

public class RateAppDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
	static final String PREFERENCES = "rate_app";
	static final String COMPLETED_ROUNDS = "completed_rounds";
	static final String ANSWERED = "answered";

	// Counts the completed round; from the third one on, until the prompt is answered, shows it and
	// returns true.
	public boolean promptIfDue(Activity activity)
	{
		SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// Counting goes on even after the prompt is answered. For example, a stored 2 becomes 3,
		// which reaches the threshold below.
		int completedRounds = preferences.getInt(COMPLETED_ROUNDS, 0) + 1;
		preferences.edit().putInt(COMPLETED_ROUNDS, completedRounds).apply();
		if ((completedRounds < 3) || preferences.getBoolean(ANSWERED, false))
		{
			return false;
		}
		show(activity.getFragmentManager(), "rateAppDialog");
		return true;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		return new AlertDialog.Builder(getActivity())
			.setMessage(getArguments().getString("content"))
			.setPositiveButton(R.string.yes, this)
			.setNegativeButton(R.string.no, this)
			.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		getActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(ANSWERED, true).apply();
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
		}
	}
}
