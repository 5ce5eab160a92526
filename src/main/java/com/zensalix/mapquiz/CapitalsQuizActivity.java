/*
 * Runs a timed multiple-choice quiz that shows an entry's state and asks for its capital on four
 * buttons. onCreate loads the entries, shuffles their keys and shows the first question;
 * showNextQuestion fills the screen for the key at currentIndex and then advances it, so
 * onAnswerSelected checks against currentIndex minus one. A right answer disables the buttons,
 * slides the layout and schedules the next question on the shared handler; a wrong one shakes the
 * views and allows a retry. At the end, a rating prompt, or else an interstitial and a new-quiz
 * dialog, is shown.
 */
package com.zensalix.mapquiz;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zensalix.mapquiz.util.CityEntry;
import com.zensalix.mapquiz.util.CityLoader;
import com.zensalix.mapquiz.util.SoundEffects;
import com.zensalix.mapquiz.util.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CapitalsQuizActivity extends AppCompatActivity
{
	static final String TAG = CapitalsQuizActivity.class.getSimpleName();
	ViewGroup mainLayout;
	FrameLayout viewsLayout;
	TextView feedbackText;
	TextView questionText;
	TextView progressText;
	TextView timerText;
	Button answerButtonA;
	Button answerButtonB;
	Button answerButtonC;
	Button answerButtonD;
	ProgressBar progressBar;
	CityLoader dataLoader = new CityLoader();
	/**
	 * Entries keyed by the loader's keys; questionKeys holds the same keys in shuffled order, and
	 * positions in that list serve as both question and answer indices.
	 */
	HashMap<String, CityEntry> quizEntries;
	ArrayList<String> questionKeys;
	/**
	 * Index of the next question to show; once a question is on screen it is one past that
	 * question.
	 */
	int currentIndex = 0;
	/**
	 * At most this many questions are asked, fewer if there are fewer entries; also the progress
	 * bar maximum.
	 */
	int questionCount = 10;
	/**
	 * Elapsed time, counted upward by QuizTimer ticks.
	 */
	int seconds = 0;
	int minutes = 0;
	/**
	 * Created on the main thread, so the runnables posted to it run there and may touch views.
	 */
	final Handler handler = new Handler();
	AnimatorSet shakeAnimator;
	ObjectAnimator moveAnimator;
	QuizTimer quizTimer;
	SoundPlayer soundPlayer;
	SoundEffects soundResources;
	int correctColor;
	int wrongColor;
	int grayColor;
	private AdView adView;
	private InterstitialAd interstitialAd;




	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must be set before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setContentView(R.layout.activity_capitals_quiz);
		this.correctColor = getResources().getColor(R.color.pGreenSea);
		this.wrongColor = getResources().getColor(R.color.gRed);
		this.grayColor = getResources().getColor(R.color.gray);
		this.mainLayout = ((ViewGroup)findViewById(R.id.mainLayout));
		this.viewsLayout = ((FrameLayout)findViewById(R.id.frameLayoutViews));
		this.feedbackText = ((TextView)findViewById(R.id.tv_feedback));
		this.questionText = ((TextView)findViewById(R.id.tv_question));
		this.progressText = ((TextView)findViewById(R.id.tv_progress));
		this.timerText = ((TextView)findViewById(R.id.tv_timer));
		this.answerButtonA = ((Button)findViewById(R.id.buttonA));
		this.answerButtonB = ((Button)findViewById(R.id.buttonB));
		this.answerButtonC = ((Button)findViewById(R.id.buttonC));
		this.answerButtonD = ((Button)findViewById(R.id.buttonD));
		this.progressBar = ((ProgressBar)findViewById(R.id.progressBar));
		this.adView = (AdView)findViewById(R.id.adView);
		this.progressBar.setMax(this.questionCount);
		this.currentIndex = 0;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.soundPlayer = new SoundPlayer(this);
		this.soundResources = new SoundEffects(this);
		this.quizTimer = new QuizTimer();
		this.quizTimer.start();
		this.dataLoader.load(this, getString(R.string.citiesfile));
		this.quizEntries = this.dataLoader.getEntries();
		this.questionKeys = new ArrayList<String>(this.quizEntries.keySet());
		// The shake set cycles once, and its listener restores rotation, feedback text and
		// question colour when it ends.
		this.shakeAnimator = ((AnimatorSet)AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.shake));
		this.shakeAnimator.setInterpolator(new CycleInterpolator(1.0F));
		this.shakeAnimator.setTarget(this.feedbackText);
		this.shakeAnimator.addListener(new QuizAnimatorListener());
		this.moveAnimator = ((ObjectAnimator)AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.move));

		// The banner request marks one device as a test device; the interstitial is requested now
		// so it can be ready when the quiz ends.
		MobileAds.initialize(this, getString(R.string.admob_app_id));
		AdRequest.Builder builder = new AdRequest.Builder();

		builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		AdRequest adRequest = builder.build();
		adView.loadAd(adRequest);
		
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

	    // reload the interstitial so the next one is ready
	    interstitialAd.setAdListener(new AdListener()
	    {
	        @Override
	        public void onAdClosed()
	        {
	            interstitialAd.loadAd(new AdRequest.Builder().build());
	        }
	    });

		// Shuffled once per activity, so the first questionCount keys in this order are the ones
		// asked.
		Collections.shuffle(this.questionKeys);
		this.currentIndex = 0;
		showNextQuestion();
	}

	/**
	 * Counts elapsed time upward on a ten-minute countdown of one-second ticks, restarting itself
	 * when it runs out so the display keeps going.
	 */
	class QuizTimer extends CountDownTimer
	{
		QuizTimer()
		{
			super(600000L, 1000L);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			// The value is shown before it is incremented, so the first tick reads 00:00 and the
			// 61st reads 01:00.
			CapitalsQuizActivity.this.timerText.setText(String.format("%02d:%02d", CapitalsQuizActivity.this.minutes, CapitalsQuizActivity.this.seconds));
			CapitalsQuizActivity.this.seconds += 1;
			if (CapitalsQuizActivity.this.seconds == 60)
			{
				CapitalsQuizActivity.this.seconds = 0;
				CapitalsQuizActivity.this.minutes += 1;
			}
		}

		@Override
		public void onFinish()
		{
			// minutes and seconds are not reset here, so the display keeps counting past ten
			// minutes.
			start();
		}
	}

	class QuizAnimatorListener implements Animator.AnimatorListener
	{
		QuizAnimatorListener()
		{
		}

		@Override
		public void onAnimationStart(Animator animator)
		{
		}

		@Override
		public void onAnimationEnd(Animator animator)
		{
			// Resets whatever the shake rotated, whichever view it targeted, and clears the
			// wrong-answer message.
			CapitalsQuizActivity.this.feedbackText.setRotation(0.0F);
			CapitalsQuizActivity.this.viewsLayout.setRotation(0.0F);
			CapitalsQuizActivity.this.feedbackText.setText("");
			CapitalsQuizActivity.this.questionText.setTextColor(CapitalsQuizActivity.this.grayColor);
		}

		@Override
		public void onAnimationCancel(Animator animator)
		{
		}

		@Override
		public void onAnimationRepeat(Animator animator)
		{
		}
	}

	/**
	 * Handles taps from the four answer buttons, comparing the button's text to the capital
	 * without regard to case.
	 */
	public void onAnswerSelected(View answer)
	{
		String ans = ((Button)answer).getText().toString();
		// currentIndex was advanced when the question was shown, so the question on screen is at
		// currentIndex minus one.
		if (ans.compareToIgnoreCase(this.quizEntries.get(this.questionKeys.get(this.currentIndex - 1)).getCapital()) == 0)
		{
			// Disabling the buttons stops a second tap from scheduling another advance before the
			// next question appears.
			setAnswerButtonsEnabled(false);

			this.feedbackText.setText(R.string.Correct_answer);
			this.feedbackText.setTextColor(this.correctColor);
			this.questionText.setTextColor(this.correctColor);
			this.soundPlayer.play(SoundEffects.soundPool, this.soundResources.correctSound);
			// The move animator's end value becomes the layout's width; it starts after 1000 ms,
			// and the next question at 1200 ms sets the value back to 0.
			this.moveAnimator.setFloatValues(this.mainLayout.getWidth());
			this.moveAnimator.setTarget(this.mainLayout);
			this.handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					CapitalsQuizActivity.this.moveAnimator.start();
				}
			}, 1000);
			this.handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					CapitalsQuizActivity.this.showNextQuestion();
				}
			}, 1200);
		}
		else
		{
			this.soundPlayer.play(SoundEffects.soundPool, this.soundResources.wrongSound);
			// The buttons stay enabled after a wrong answer, so the player can try again.
			this.shakeAnimator.setTarget(this.viewsLayout);
			this.shakeAnimator.start();
			this.questionText.setTextColor(this.wrongColor);
			this.feedbackText.setText(R.string.False_answer_Try_again);
			this.feedbackText.setTextColor(this.wrongColor);
		}
	}

	void showNextQuestion()
	{
		// Both bounds apply: with 8 entries and questionCount 10, the quiz ends after 8 questions.
		if ((this.currentIndex < this.questionKeys.size()) && (this.currentIndex < this.questionCount))
		{
			setAnswerButtonsEnabled(true);
			this.questionText.setText(this.quizEntries.get(this.questionKeys.get(this.currentIndex)).getState());
			this.questionText.setTextColor(this.grayColor);
			// For currentIndex 0 this shows "1 / 10" and fills one step of the bar.
			this.progressText.setText(this.currentIndex + 1 + " / " + this.questionCount);
			this.progressBar.setProgress(this.currentIndex + 1);
			this.feedbackText.setText("");
			// Must run before the increment below, because the choices are built around
			// currentIndex as the question on screen.
			showAnswerChoices();

			this.currentIndex += 1;
			// Brings the layout back to 0 after a right answer moved it to its width.
			this.moveAnimator.setFloatValues(0.0F);
			this.moveAnimator.setTarget(this.mainLayout);
			this.moveAnimator.start();
		}
		else
		{

			this.progressBar.setProgress(1);
			this.questionText.setText("");
			// When the rating prompt is shown, the interstitial and the new-quiz dialog are
			// skipped.
			if (!showRatingDialog()) {

			   showInterstitial();
			   showCompletionDialog();
			}
		}
	}

	void showCompletionDialog() {
		NewQuizDialogFragment newQuizDialog = new NewQuizDialogFragment();
		Bundle args = new Bundle();
		args.putString("content", getString(R.string.You_have_completed_the_quiz_Would_you_like_to_continue_with_a_new_one));
		newQuizDialog.setArguments(args);
		newQuizDialog.showDialog(getFragmentManager(), "tagNameForDialogFragment");
	}

	/**
	 * Returns the result of promptIfDue, which the caller treats as whether the rating prompt took
	 * over the screen.
	 */
	boolean showRatingDialog() {
		RateAppDialogFragment rateAppDialog = new RateAppDialogFragment();
		Bundle args = new Bundle();
		args.putString("content", getString(R.string.would_you_like_to_rate_5_stars_for_this_app));
		rateAppDialog.setArguments(args);
		return rateAppDialog.promptIfDue(this);
	}

	void showAnswerChoices()
	{
		ArrayList<Integer> choices = pickAnswerChoices();

		this.answerButtonA.setText(this.quizEntries.get(this.questionKeys.get(choices.get(0))).getCapital());
		this.answerButtonB.setText(this.quizEntries.get(this.questionKeys.get(choices.get(1))).getCapital());
		this.answerButtonC.setText(this.quizEntries.get(this.questionKeys.get(choices.get(2))).getCapital());
		this.answerButtonD.setText(this.quizEntries.get(this.questionKeys.get(choices.get(3))).getCapital());
	}

	// the correct answer's index plus three other random indices, shuffled
	ArrayList<Integer> pickAnswerChoices()
	{
		// Needs at least four entries, or get(j) below runs past the list. With 5 keys and
		// currentIndex 2, the others are 0, 1, 3 and 4; three are kept, 2 is added, and shuffling
		// the four varies which button holds the right answer.
		ArrayList<Integer> otherIndices = new ArrayList<Integer>();
		for (int i = 0; i < this.questionKeys.size(); i++) {
			if (i != this.currentIndex) {
				otherIndices.add(i);
			}
		}
		Collections.shuffle(otherIndices);
		ArrayList<Integer> choices = new ArrayList<Integer>();
		choices.add(this.currentIndex);
		for (int j = 0; j < 3; j++) {
			choices.add(otherIndices.get(j));
		}
		Collections.shuffle(choices);
		return choices;
	}

	void showInterstitial() {
		// Shows the ad only once it has loaded; otherwise it just logs.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d(TAG, "The interstitial wasn't loaded yet.");
		}
	}


	@Override
	protected void onDestroy()
	{
		// Stops the clock and drops the pending slide and next question with the screen.
		this.quizTimer.cancel();
		this.handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
	   // The ad is shown, if loaded, before the default back handling finishes the activity.
	   showInterstitial();
	   super.onBackPressed();
	  }

	private void setAnswerButtonsEnabled(boolean enabled)
	{
		this.answerButtonA.setEnabled(enabled);
		this.answerButtonB.setEnabled(enabled);
		this.answerButtonC.setEnabled(enabled);
		this.answerButtonD.setEnabled(enabled);
	}
}
