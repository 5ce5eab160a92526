/*
 * Drives CapitalsQuizActivity under Robolectric through its views. The helpers find answer buttons
 * by comparing their text with the capital of the shown state, and they advance the main looper so
 * that delayed steps run. The tests cover one question's wrong and right answers, the dialogs at
 * the end of three rounds and after a relaunch, and leaving with back.
 */
package com.zensalix.mapquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;

import com.zensalix.mapquiz.util.SoundEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CapitalsQuizActivityTest
{
	private ActivityController<CapitalsQuizActivity> controller;
	private CapitalsQuizActivity quiz;

	private CapitalsQuizActivity launch()
	{
		// setup() takes the activity through create, start and resume, so the first question is on
		// screen when it returns.
		this.controller = Robolectric.buildActivity(CapitalsQuizActivity.class).setup();
		this.quiz = this.controller.get();
		return this.quiz;
	}

	private List<Button> buttons()
	{
		return Arrays.asList(this.quiz.answerButtonA, this.quiz.answerButtonB, this.quiz.answerButtonC, this.quiz.answerButtonD);
	}

	private String shownCapital()
	{
		String state = this.quiz.questionText.getText().toString();
		return this.quiz.quizEntries.get(state).getCapital();
	}

	private Button button(boolean right)
	{
		for (Button button : buttons())
		{
			// With right true, this returns the first button showing the capital; with false, the
			// first that doesn't. It returns null if no button matches.
			if (button.getText().toString().equals(shownCapital()) == right)
			{
				return button;
			}
		}
		return null;
	}

	private static void wait(int millis)
	{
		// Advances the main looper's clock by millis and runs the tasks that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private AlertDialog playRound()
	{
		// Ten right answers finish a round. The 1200 ms after each lets the next question appear.
		for (int i = 0; i < 10; i++)
		{
			button(true).performClick();
			wait(1200);
		}
		return (AlertDialog)ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int which)
	{
		dialog.getButton(which).performClick();
		// Runs what the click posted to the main looper.
		wait(0);
	}

	@Test
	public void startsAndAnswersAQuestion()
	{
		launch();
		assertEquals("1 / 10", this.quiz.progressText.getText().toString());
		assertEquals("00:00", this.quiz.timerText.getText().toString());
		HashSet<String> choices = new HashSet<String>();
		for (Button button : buttons())
		{
			choices.add(button.getText().toString());
		}
		assertEquals(4, choices.size());
		assertTrue(choices.contains(shownCapital()));

		// Clears earlier plays, so the checks below see only this question's sounds.
		shadowOf(SoundEffects.soundPool).clearPlayed();
		button(false).performClick();
		assertEquals("False answer, try again", this.quiz.feedbackText.getText().toString());
		assertEquals(Color.parseColor("#E74C3C"), this.quiz.feedbackText.getCurrentTextColor());
		assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.wrong));
		assertFalse(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.correct));
		assertTrue(this.quiz.answerButtonA.isEnabled());

		button(true).performClick();
		assertEquals("Correct!", this.quiz.feedbackText.getText().toString());
		assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.correct));
		for (Button button : buttons())
		{
			assertFalse(button.isEnabled());
		}
		// After 1200 ms the second question shows with the buttons on again; 1800 ms more make 3
		// s, shown as 00:03.
		wait(1200);
		assertEquals("2 / 10", this.quiz.progressText.getText().toString());
		assertTrue(this.quiz.answerButtonA.isEnabled());
		wait(1800);
		assertEquals("00:03", this.quiz.timerText.getText().toString());
	}

	@Test
	public void roundsEndInTheNewQuizDialogOrTheRatingPrompt()
	{
		launch();
		// Rounds 1 and 2 end in the new-quiz dialog. The third, as counted in the rate_app
		// preferences, brings the rating prompt instead.
		for (int round = 1; round <= 2; round++)
		{
			AlertDialog newQuiz = playRound();
			assertEquals("You have completed the quiz. Would you like to continue with a new one?", shadowOf(newQuiz).getMessage().toString());
			click(newQuiz, AlertDialog.BUTTON_POSITIVE);
			assertEquals("1 / 10", this.quiz.progressText.getText().toString());
		}

		AlertDialog rating = playRound();
		assertEquals("Would you like to rate 5 stars for this app?", shadowOf(rating).getMessage().toString());
		click(rating, AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(this.quiz).getNextStartedActivity();
		assertNotNull(store);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.zensalix.mapquiz", store.getDataString());

		// A fresh launch keeps the stored count and the answered flag, so the new-quiz dialog
		// comes back, and no ends the activity.
		launch();
		AlertDialog newQuiz = playRound();
		assertEquals("You have completed the quiz. Would you like to continue with a new one?", shadowOf(newQuiz).getMessage().toString());
		click(newQuiz, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(this.quiz.isFinishing());
	}

	@Test
	public void backLeavesAndStopsTheClock()
	{
		launch().onBackPressed();
		assertTrue(this.quiz.isFinishing());
		// Running 2 s after destroy, with the timer still at 00:00, shows that the clock no longer
		// ticks.
		this.controller.pause().stop().destroy();
		wait(2000);
		assertEquals("00:00", this.quiz.timerText.getText().toString());
	}
}
