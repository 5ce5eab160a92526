/*
 * Asks at the end of a quiz, in a yes/no alert built from the "content" argument, whether to play
 * again. Yes reshuffles the host activity's questions and restarts at the first; no finishes the
 * activity. The arguments must be set before the dialog is shown, and the host must be a
 * CapitalsQuizActivity.
 */
package com.zensalix.mapquiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Collections;

public class NewQuizDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
	public void showDialog(FragmentManager manager, String tag)
	{
		show(manager, tag);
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
		CapitalsQuizActivity quiz = (CapitalsQuizActivity)getActivity();
		// Both buttons call this listener, and any value of which other than the positive button
		// counts as no.
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			// A new round, as onCreate starts one: the questions shuffled again, from the first.
			Collections.shuffle(quiz.questionKeys);
			quiz.currentIndex = 0;
			quiz.showNextQuestion();
		}
		else
		{
			quiz.finish();
		}
	}
}
