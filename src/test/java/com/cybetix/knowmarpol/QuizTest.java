/*
 * Plays the TrueFalse quiz under Robolectric with the main looper paused, so the countdown and
 * delayed moves run only when wait advances the clock. One test answers all fifty questions and
 * checks the count passed to Score. Another lets a question time out and then leaves the quiz. The
 * third checks that extra taps, a stopped screen and a destroyed screen do not move the quiz on.
 * Robolectric does not launch started screens by itself, so the next screen is built from the
 * intent that assertOpened returns.
 */
package com.cybetix.knowmarpol;

import static com.cybetix.knowmarpol.Screens.assertOpened;
import static com.cybetix.knowmarpol.Screens.tap;
import static com.cybetix.knowmarpol.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * idleFor moves the paused main looper's clock forward and runs every task due in that span,
     * such as countdown ticks.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TrueFalse startFromIntroTest() {
        IntroTest intro = Robolectric.buildActivity(IntroTest.class).setup().get();
        tap(intro, "Next");
        Intent opened = assertOpened(intro, TrueFalse.class);
        return Robolectric.buildActivity(TrueFalse.class, opened).setup().get();
    }

    @Test
    public void answeringAllFiftyOpensScoreWithTheRightAnswersCounted() {
        Context app = RuntimeEnvironment.getApplication();
        // TrueFalse reads the name saved under checkbox and shows it.
        app.getSharedPreferences("checkbox", Context.MODE_PRIVATE).edit().putString("name", "Ann Lee").commit();
        TrueFalse quiz = startFromIntroTest();
        assertEquals("Ann Lee", text(quiz, R.id.name));
        // Every label the countdown shows, in order; each question starts from 30.
        List<String> labels = new ArrayList<>();
        ((TextView) quiz.findViewById(R.id.timer)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                labels.add(s.toString());
            }
        });
        wait(1000);
        assertEquals("28", text(quiz, R.id.timer));

        int[] options = {R.id.option1, R.id.option2, R.id.option3};
        int right = 0;
        for (int i = 0; i < 50; i++) {
            MCQuestions question = quiz.questionsList.get(i);
            assertEquals((i + 1) + "/50", text(quiz, R.id.qnum));
            assertEquals(question.getQuestion(), text(quiz, R.id.questions));
            assertEquals(question.getOp3(), text(quiz, R.id.option3));
            int key = question.getCorrectans();
            // Every third answer is wrong. Question 2 takes the ban on plastics, which Annex5 names.
            int pick = i == 1 ? 1 : i % 3 == 0 ? key % 3 + 1 : key;
            if (i == 1 || pick == key) {
                right++;
            }
            ((Button) quiz.findViewById(options[pick - 1])).performClick();
            assertEquals("Answer Saved", ShadowToast.getTextOfLatestToast());
            labels.clear();
            // 3.2 seconds is enough for an answered question to move on. labels was cleared just
            // before, so its first entry is the new question's starting value.
            wait(3200);
            if (i < 49) {
                assertEquals("30", labels.get(0));
            }
        }
        Intent score = assertOpened(quiz, Score.class);
        assertEquals(right, score.getIntExtra("SCORE", -1));
    }

    @Test
    public void aQuestionLeftThirtySecondsMovesOnAndSystemBackStopsTheCountdown() {
        TrueFalse quiz = Robolectric.buildActivity(TrueFalse.class).setup().get();
        wait(29_000);
        assertEquals("1/50", text(quiz, R.id.qnum));
        wait(1_000);
        assertEquals("2/50", text(quiz, R.id.qnum));
        assertEquals(0, quiz.score);

        tap(quiz, "Back");
        assertOpened(quiz, IntroTest.class);
        // After the Back button has opened IntroTest, system back must stop the countdown, so a
        // minute passes with no move and nothing else is started.
        quiz.onBackPressed();
        wait(60_000);
        assertEquals("2/50", text(quiz, R.id.qnum));
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void aSecondTapAndALeftQuizDoNotMoveItOn() {
        ActivityController<TrueFalse> shown = Robolectric.buildActivity(TrueFalse.class).setup();
        TrueFalse quiz = shown.get();
        quiz.findViewById(R.id.option2).performClick();
        quiz.findViewById(R.id.option2).performClick();
        // The score ends at 1, so only the first tap on question 1 counts, and the later taps are
        // ignored.
        quiz.findViewById(R.id.option1).performClick();
        wait(3_200);
        assertEquals("2/50", text(quiz, R.id.qnum));
        assertEquals(1, quiz.score);

        shadowOf(quiz).clickMenuItem(R.id.home);
        assertOpened(quiz, MainActivity.class);
        shown.pause().stop();
        wait(60_000);
        assertEquals("2/50", text(quiz, R.id.qnum));
        // On return, the countdown restarts from 30 for the same question and runs out thirty
        // seconds later.
        shown.restart().resume();
        assertEquals("30", text(quiz, R.id.timer));
        wait(30_000);
        assertEquals("3/50", text(quiz, R.id.qnum));

        quiz.findViewById(R.id.option1).performClick();
        quiz.onBackPressed();
        shown.pause().stop().destroy();
        wait(60_000);
        assertEquals("3/50", text(quiz, R.id.qnum));
    }
}
