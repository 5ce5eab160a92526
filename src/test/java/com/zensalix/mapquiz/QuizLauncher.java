/*
 * A single test whose output is for people rather than assertions. After setup and a three-second
 * idle of the main looper, it reads the progress, timer, question and answer views, then draws the
 * whole window into a bitmap.
 */
package com.zensalix.mapquiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

// The start: Robolectric stands in for Android, opens the app as its launcher intent does, lets the
// clock run, prints what the screen shows and writes a picture of it to target/quiz.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizLauncher
{
	@Test
	public void launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Passing the launcher intent gives the activity the same getIntent() it would have when
		// started from the home screen.
		Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		CapitalsQuizActivity quiz = Robolectric.buildActivity(CapitalsQuizActivity.class, launcherIntent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println(quiz.progressText.getText() + "   " + quiz.timerText.getText());
		System.out.println("Capital of " + quiz.questionText.getText() + "?");
		System.out.println("  " + quiz.answerButtonA.getText() + " | " + quiz.answerButtonB.getText() + " | " + quiz.answerButtonC.getText() + " | " + quiz.answerButtonD.getText());

		View screen = quiz.getWindow().getDecorView();
		// The bitmap takes its size from the decor view as laid out by setup. NATIVE graphics mode
		// makes drawing onto it produce real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, because FileOutputStream doesn't create it. The
		// stream is closed even if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/quiz.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/quiz.png");
	}
}
