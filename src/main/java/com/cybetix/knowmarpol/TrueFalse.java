/*
 * Runs a timed three-option quiz of 50 fixed questions and hands the final score to the Score
 * screen. onCreate builds the list, and getQuestionList ends by calling setQuestion, which shows
 * the first entry and starts a 30-second CountDownTimer. A question ends either through onClick,
 * which goes through checkAnswer and a 2-second delayed changeQuestion, or through the timer's
 * onFinish, which calls changeQuestion directly. quesNum, answered, count and handler are shared
 * by these paths and by onStop and onRestart, which pause and resume the quiz. After the last
 * question, changeQuestion starts Score with the count of correct answers.
 */
package com.cybetix.knowmarpol;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the three option buttons, so onClick tells them apart
 * by view id.
 */
public class TrueFalse extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index into questionsList of the question on screen, from 0 to size − 1. checkAnswer and
     * playAnim read it, and only changeQuestion advances it.
     */
    int quesNum;
    /**
     * Number of correct answers so far. It is incremented only in checkAnswer and sent to Score as
     * the "SCORE" extra.
     */
    int score;
    /**
     * Incremented in checkAnswer for every answered question that does not match, including a tap
     * that maps to option 0. A timeout does not change it.
     */
    int wrong = 0;

    TextView questions, qcount, timer, name;
    Button op1, op2, op3;
    View currentView;
    /**
     * Name taken from the launching intent's "name" extra and passed on to Score unchanged. It can
     * differ from the name shown on screen, which comes from shared preferences.
     */
    String name1;

    /**
     * The current question's timer. startTimer replaces it with a new object each time, so
     * onClick, onStop, onRestart and onBackPressed always act on the latest one.
     */
    CountDownTimer count;

    /**
     * Set once the question on screen is answered, until the next one is shown.
     */
    boolean answered;
    /**
     * Posts the move to the next question, so that onStop can remove it.
     */
    final Handler handler = new Handler();

    /**
     * Built once in getQuestionList. Its order is the play order, and its size is the denominator
     * in the "n/N" counter.
     */
    List<MCQuestions> questionsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_false);

        questions = findViewById(R.id.questions);
        qcount = findViewById(R.id.qnum);
        op1= findViewById(R.id.option1);
        op2= findViewById(R.id.option2);
        op3= findViewById(R.id.option3);
        timer = findViewById(R.id.timer);

        name = findViewById(R.id.name);

        // The displayed name comes from the private "checkbox" preferences file. If no "name" key
        // is saved, it falls back to an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("checkbox", Context.MODE_PRIVATE);
        String nameS= sharedPreferences.getString("name","");
        // May be null if the launching intent has no "name" extra. It is only forwarded to Score.
        name1 = getIntent().getStringExtra("name");
        name.setText(nameS);


        // The listeners are set before the list is built. That is fine because clicks cannot be
        // delivered until onCreate returns, and by then setQuestion has already set quesNum to 0.
        op1.setOnClickListener(this);
        op2.setOnClickListener(this);
        op3.setOnClickListener(this);


        // This also starts the first question and its timer, because getQuestionList ends by
        // calling setQuestion.
        getQuestionList();
        // Resets the score after the timer has started. No tick or click can run before onCreate
        // returns, so no point can be lost.
        score=0;

    }

    /**
     * Every entry holds a question, three option texts and a trailing 1, 2 or 3. checkAnswer
     * compares getCorrectans() with the 1–3 number onClick assigns to the tapped button, so that
     * trailing value has to line up with the button order op1, op2, op3.
     */
    private void getQuestionList() {
        questionsList = new ArrayList<>();

        // Entries are shown in insertion order with no shuffling. Adding, removing or reordering
        // entries changes both the play order and the total shown in the counter.
        questionsList.add(new MCQuestions(
                "Q)	Annex 6: Which substances are limited regarding emission in this annex?",
                "•	Nitrogen oxide only",
                "•	Sulphur oxide and nitrogen oxide",
                "•	Sulphur oxide only",
                2
        ));
        questionsList.add(new MCQuestions(
                "Q)	What is the most important feature of annex 5?",
                "•	The complete ban of dumping all forms of plastic into the sea",
                "•	The complete ban on dumping all forms of food waste into the sea",
                "•	The ban on pumping all forms of waste waters into the sea",
                1
        ));
        questionsList.add(new MCQuestions(
                "Q)	According to Annex 5: What garbage’s are highly prohibited not to throw in the sea?",
                "•	Plastics and food waste only",
                "•	Plastics, synthetic ropes, fishing nets, plastic bags, and incinerator ashes",
                "•	All Garbage can be thrown in the sea after 12 miles",
                2
        ));
        questionsList.add(new MCQuestions(
                "Q)	According to Annex VI : what is the IAPP Certificate amen?",
                "•	It amends the International Convention for the Prevention of Pollution from tanker ships",
                "•	Amend the International Convention for the Prevention of Pollution from container ships",
                "•	Amend the International Convention for the Prevention of Pollution from Ships",
                3
        ));
        questionsList.add(new MCQuestions(
                "Q)	As per Appendix I, of Marpol Annex VI, what is the full meaning of IAPP?",
                "•	INTERNAL AIR POLLUTION PREVENTION",
                "•	INTERNATIONAL AIR POLLUTION POLICY",
                "•	INTERNATIONAL AIR POLLUTION PREVENTION",
                3
        ));
        questionsList.add(new MCQuestions(
                "Q)	As per Marpol Annex VI, what is the full meaning of EIAPP?",
                "•	Engine International air pollution prevention",
                "•	Engine Internal air pollution prevention",
                "•	Engineers International association pollution prevention",
                1
        ));
        questionsList.add(new MCQuestions(
                "Q)	\"Harmful substances\" are those substances which are identified as?",
                "Marine none pollutants in the International Maritime Dangerous Goods Code",
                "Marine pollutants in the International Maritime none Dangerous Goods Code",
                "Marine pollutants in the International Maritime Dangerous Goods Code",
                3
        ));

        questionsList.add(new MCQuestions(
                "Q)	Sewage which is not comminuted or disinfected should be discharged at a distance from the nearest land. How far?",
                "•	More than 12 nautical miles",
                "•	Less than 12 nautical miles",
                "•	From 10 nautical miles and above",
                1
        ));

        questionsList.add(new MCQuestions(
                "Q)	When did Annex 6 come into force?",
                "•	19 July of 2002.",
                "•	19th May of 2005.",
                "•	05 May of 2007.",
                2
        ));


        //Annex 3

        questionsList.add(new MCQuestions(
                "Q)	Annex 3: Where can you find the contents of this annex?",
                "•	IMDG-CODE",
                "•	BCH-CODE",
                "•	IBC-CODE",
                1
        ));

        // Annex 1

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex I?",
                "•	Control of pollution by noxious liquid substances in bulk",
                "•	Prevention of pollution by oil & oily water",
                "•	Pollution by sewage from ships",
                2
        ));

        questionsList.add(new MCQuestions(
                "Q)	Marpol Annex I entered into force when?",
                "6 April 1987","9 October 1979","2 October 1983",3
        ));

        //Annex 2

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex II?",
                "Prevention of air pollution from ships",
                "Prevention of pollution by harmful substances carried by sea in packaged form",
                "Control of pollution by noxious liquid substances in bulk",3
        ));


        // Annex 3

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex III?",
                "Prevention of pollution by harmful substances carried by sea in packaged form",
                "Pollution by garbage from ships",
                "Prevention of pollution by oil & oily water",1
        ));

        //Annex 4

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex IV?",
                "Control of pollution by noxious liquid substances in bulk",
                "Pollution by garbage from ships",
                "Pollution by sewage from ships",3
        ));

        //Annex 5

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex V?",
                "Pollution by sewage from ships",
                "Pollution by garbage from ships",
                "Prevention of pollution by oil & oily water",2
        ));

        //Annex 6

        questionsList.add(new MCQuestions(
                "Q)	MARPOL is divided into Annexes according to various categories of pollutants - what is the Provision for Annex VI?",
                "Prevention of air pollution from ships",
                "Pollution by garbage from ships",
                "Prevention of pollution by harmful substances carried by sea in packaged form",1
        ));

        // Annex 2

        questionsList.add(new MCQuestions(
                "Q)	MARPOL Annex II entered into force when?",
                "19 May 2005","27 September 2003","6 April 1987",3
        ));

// Extra

        questionsList.add(new MCQuestions(
                "Q)	As of 2018, MARPOL is divided into Annexes, how many are they?",
                "5","6","8",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	What is \"PPM\"",
                "Prevention per miles","Parts Per Million","Pressure per mins",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	What is \"SOPEP\"",
                "Ship Operation Plan for Emergency Purposes","Ship Oil Pollution Emergency Plan","Ship Oil Pollution Emergency Point ",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	What are the entries in ORB part 1?",
                "(1) Any movement of E/R oil (2) bunkering (3) date and time of operation (4) incineration (5)",
                "Any records from the engine room and tankers","Any records about oils pump from one tank to another",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	According to Annex VI, what is included in the emission of ozone-depleting substances?",
                "Nitrogen Oxides (NO3), Sulphur Oxides (SO4) only",
                "Nitrogen Oxides (NOx), Sulphur Oxides (SOx), Volatile Organic Compounds (VOCs) and shipboard incineration",
                "Volatile Organic Compounds (VOCs) and shipboard incineration only",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	Are lifeboat engines and emergency diesel engines regulated by MARPOL Annex VI? ",
                "No, they are excepted.",
                "No, they are regulated.",
                "No, they are regulated SOPEP",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	How long must representative sample of the fuel oil delivered be retained?",
                "Until the fuel is substantially consumed.",
                "For a period of not less than 12 months.",
                "All above",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	Are fresh fish and parts thereof regulated by MARPOL? ",
                "No, they are excepted.",
                "No, they are regulated.",
                "None",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	MARPOL Annex I was changed effective 1 Jan 2007. What has changed? ",
                "Annex I was completely re-numbered.",
                "Oil Record Book entries for deck and machinery space operations have many significant changes.",
                "All Above",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	If my ship accidentally spills oil, what should I do? ",
                "Stop the flow of oil.Follow procedures to report the spill as shown in your SOPEP manual. ",
                "You must record the event as soon as practicable in your Oil Record Book.",
                "All Above",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	How are MARPOL Regulations enforced? ",
                "Each participating country adopts the MARPOL Regulations as part of their national laws. ",
                "Each country has a law enforcement agency that can arrest and detain MARPOL Regulation violators, if appropriate.",
                "All Above",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	If my vessel is found to violate MARPOL regulations, what might happen? ",
                "Your vessel may be detained. The owners/operators fined and placed on probation.\n",
                "The involved crew member may be imprisoned and/or fined. ",
                "All Above",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	How long must a bunker delivery note be kept on board a ship and readily available for inspection? ",
                "3 years","1 year", "6 month",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	When making entries in the Garbage Record Book, what unit of measurement is used? ",
                "Cubic Meter by category of garbage.","Per Centimeter by category of garbage.", "Per Cubic Tones by category of garbage.",1
        ));


        questionsList.add(new MCQuestions(
                "Q)	New MARPOL regulations came into effect from July 93 stating that the oily water separator which was previously certified for 100 ppm be changed to?",
                "Remain 100 ppm","10 ppm", "15 ppm",3
        ));

        // Several question texts repeat earlier entries with different option sets. Each entry is
        // a separate question with its own answer number and counts separately toward the total.
        questionsList.add(new MCQuestions(
                "Q)	Sewage which is not comminuted or disinfected should be discharged at a distance from the nearest land. How far?",
                "More than 12 nautical miles","More than 06 nautical miles", "Less than 12 nautical miles",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	What does annex one cover?",
                "Prevention of pollution by oil.","Prevention of pollution by Air.", "Prevention of pollution by Waste.",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	What is the most important feature of annex 5?",
                "The complete ban of dumping all forms of plastic into the sea","The complete ban of dumping all forms of Oil into the sea", "The complete ban of dumping all forms of Garbage into the sea",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	What kind of chemicals are we permitted to discharge within the 12 miles of the nearest land?",
                "No chemicals can be discharged.","Only Harmful chemicals can be discharged.", "Less Harmful chemicals can be discharged.",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex I: Regulations for the Prevention of Pollution by Oil entered into force?",
                "October 1983","March 2018", "January 2005",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex 3: Where can you find the contents of this annex?",
                "IMDG-CODE","SOLAS", "ISM Code",1
        ));


        questionsList.add(new MCQuestions(
                "Q)	Annex 5: What garbage you not can throw in the sea?",
                "Plastics, synthetic ropes, fishing nets and plastic bags","Food Waste", "Bilges\n",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex 6: Which substances are limited regarding emission in this annex?",
                "Sulphur oxide and nitrogen oxide","Carbon dioxide", "None",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	When did Annex 6 come into force?",
                "The 08 Sep of 2018.","The 01 JAN of 2020.", "The 19 May of 2005",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	\"Harmful substances\" are those substances which are identified as...?",
                "Marine pollutants in the International Maritime Dangerous Goods Code","Shipboard Oil Pollution", "Ballast Water Management",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	Sewage which is not comminuted or disinfected must be discharged at a distance from the nearest land. How far?",
                "More than 06 nautical miles","More than 12 nautical miles", "More than 25 nautical miles",2
        ));


        questionsList.add(new MCQuestions(
                "Q)	What does annex one cover?",
                "Prevention of pollution by oil.","Prevention of pollution by Sewage.", "Prevention of pollution by Ballast Water.",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	What is the most important feature of annex 5?",
                "The complete ban of dumping Sewage.","The complete ban of dumping all Dunnage. ", "The complete ban of dumping all forms of plastic into the sea.",3
        ));

        questionsList.add(new MCQuestions(
                "Q)	What kind of chemicals are we permitted to discharge within the 12 miles of the nearest land?",
                "Tank Cleaning Chemical can be discharged.","No chemicals can be discharged.", "Harmless chemicals can be discharged.",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex I: Regulations for the Prevention of Pollution by Oil entered into force?",
                "October 1983.","January 2005.", "September 2018.",1
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex 2: Which year was it ratified?",
                "1978","1987", "2005",2
        ));

        questionsList.add(new MCQuestions(
                "Q)	Annex 3: Where can you find the contents of this annex?",
                "IMDG-CODE","SOLAS", "MARPOL",1
        ));

        // This must run after the list is complete, because setQuestion reads index 0. An empty
        // list would throw there.
        setQuestion();

    }

    private void setQuestion() {
        // The timer text is preset to 30 here. onTick does not draw anything for a tick that
        // reports the full 30000 ms.
        timer.setText(String.valueOf(30));

        // The first question is written straight into the views without playAnim. Only later
        // questions get the scale-out/scale-in transition.
        questions.setText(questionsList.get(0).getQuestion());
        op1.setText(questionsList.get(0).getOp1());
        op2.setText(questionsList.get(0).getOp2());
        op3.setText(questionsList.get(0).getOp3());

        // With the 50 entries above, this shows "1/50". changeQuestion later writes quesNum + 1
        // over the same total.
        qcount.setText(String.valueOf(1) + "/"+ String.valueOf(questionsList.size()));

        startTimer();
        // quesNum is set after startTimer. This is harmless because timer callbacks run on the
        // main thread only after this method returns.
        quesNum=0;
    }

    private void startTimer() {
        // 30000 ms total with a 1000 ms interval gives about one onTick per second. onFinish fires
        // at the end unless cancel() is called first.
        count = new CountDownTimer(30000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is shown in whole seconds by integer division, so 29 999 ms
                // shows 29 and 999 ms shows 0. A tick that reports the full 30000 ms is skipped,
                // which leaves the preset 30.
                if(millisUntilFinished<30000) {
                    timer.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // A timeout advances without touching score or wrong, so an unanswered question
                // simply counts as not correct in the final score.
                changeQuestion();

            }
        };

        // Each call creates a fresh timer. The previous one must already be finished or cancelled,
        // or its onFinish would call changeQuestion a second time.
        count.start();
    }

    /**
     * Bound from the layout as a click handler, which is why it takes the clicked View.
     */
    public void back(View view){
        // Opens IntroTest on top of this activity. onStop cancels the timer once this is hidden.
        startActivity(new Intent(this,IntroTest.class));
    }

    @Override
    public void onClick(View v) {
        // One answer a question: taps in the pause before the next one are ignored.
        if (answered) {
            return;
        }
        answered = true;
        // Stays 0 if the id is none of the three buttons. Since every answer number in the list is
        // 1–3, such a click is scored as wrong.
        int selectedOption = 0;
        switch(v.getId()){
            case R.id.option1:
                selectedOption=1;
                break;
            case R.id.option2:
                selectedOption=2;
                break;
            case R.id.option3:
                selectedOption=3;
                break;
        }
        // Cancelling here stops the timer's onFinish from also calling changeQuestion. That would
        // skip a question once the delayed call below runs.
        count.cancel();
        // v is passed through but checkAnswer decides only from selectedOption and quesNum.
        checkAnswer(selectedOption,v);


    }

    private void checkAnswer(int selectedOption, View view) {
        // Example: for the SOPEP entry, whose answer number is 2, tapping option2 gives
        // selectedOption 2, so score goes up by one. Tapping option1 or option3 goes to the else
        // branch instead.
        if(selectedOption==questionsList.get(quesNum).getCorrectans()){
            Toast answer = Toast.makeText(TrueFalse.this, "Answer Saved", Toast.LENGTH_SHORT);
            answer.show();
            score++;
        }else {
            // Each case shows the same "Answer Saved" text as a correct answer, so the player gets
            // no right-or-wrong signal. An answer number outside 1–3 would show no toast at all.
            wrong ++;
            switch (questionsList.get(quesNum).getCorrectans()){
                case 1:
                    Toast answer1 = Toast.makeText(TrueFalse.this, "Answer Saved", Toast.LENGTH_SHORT);
                    answer1.show();
                    break;
                case 2:
                    Toast answer2 = Toast.makeText(TrueFalse.this, "Answer Saved", Toast.LENGTH_SHORT);
                    answer2.show();
                    break;
                case 3:
                    Toast answer3 = Toast.makeText(TrueFalse.this, "Answer Saved", Toast.LENGTH_SHORT);
                    answer3.show();
                    break;
            }

        }

        // The 2000 ms pause runs while answered is still true, so further taps are ignored. The
        // post goes through the field handler so onStop can remove it. onRestart then calls
        // changeQuestion itself if the activity comes back with answered set.
        handler.postDelayed(new Runnable() {
            public void run() {
        changeQuestion();
            }
        }, 2000);

    }

    private void changeQuestion() {
        // Cleared first so the next question accepts a tap. On the last question this also runs,
        // just before Score is started.
        answered = false;
        // Advances only while there is a later entry. With 50 questions, quesNum 48 becomes 49; at
        // quesNum 49 the else branch opens Score.
        if(quesNum < questionsList.size()-1){
            quesNum++;
            // playAnim reads quesNum when the shrink phase ends, so the increment above must
            // happen before these calls, or the old texts would be shown again.
            playAnim(questions,0,0);
            playAnim(op1,0,1);
            playAnim(op2,0,2);
            playAnim(op3,0,3);


            // Written at once, while the question and option texts are still animating out and
            // changing.
            qcount.setText(String.valueOf(quesNum+1)+"/"+ String.valueOf(questionsList.size()));
            timer.setText(String.valueOf(30));
            // The new 30-second timer starts right away, during the roughly 1.1 s transition: two
            // phases of 500 ms each with a 50 ms start delay.
            startTimer();

        }else {
            // Reached either by a tap's delayed call or by the last timer finishing. No timer is
            // running by then, so nothing else fires after Score starts.
            Intent intent = new Intent(TrueFalse.this,Score.class);
            intent.putExtra("SCORE",score);
            intent.putExtra("name",name1);
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
            // pressing Back on Score cannot return to a finished quiz.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }

    }

    // Fades the view out, swaps in the current question's text, then fades it back in.
    private void playAnim(final View view, final int value, final int viewNum){
         // Value 0 shrinks the view to nothing on both axes as well as making it transparent, and
         // value 1 restores it. Both phases share the same 500 ms duration, 50 ms delay and
         // decelerating curve.
         view.animate().alpha(value).scaleX(value).scaleY(value).setDuration(500).setStartDelay(50).
                 setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
             @Override
             public void onAnimationStart(Animator animation) {

             }

             @Override
             public void onAnimationEnd(Animator animation) {

                 // Only the shrink phase swaps text and starts the grow phase. When the grow phase
                 // ends, value is 1 and nothing more happens, which ends the recursion.
                 if (value == 0){
                     // viewNum 0 is the question TextView and 1 to 3 are the option buttons. The
                     // casts depend on changeQuestion passing matching views.
                     switch (viewNum){
                         case 0:
                             ((TextView)view).setText(questionsList.get(quesNum).getQuestion());
                             break;
                         case 1:
                             ((Button)view).setText(questionsList.get(quesNum).getOp1());
                             break;
                         case 2:
                             ((Button)view).setText(questionsList.get(quesNum).getOp2());
                             break;
                         case 3:
                             ((Button)view).setText(questionsList.get(quesNum).getOp3());
                             break;

                     }

                     // Calling animate() again on the same view reuses its animator. setListener
                     // replaces this listener with one whose value is 1.
                     playAnim(view,1,viewNum);
                 }
             }

             @Override
             public void onAnimationCancel(Animator animation) {

             }

             @Override
             public void onAnimationRepeat(Animator animation) {

             }
         });


        }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while another screen covers the quiz, so time does not run out
        // unseen.
        count.cancel();
        // Removes a pending delayed advance. answered stays true, which is how onRestart knows
        // that the move to the next question is still owed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on the quiz: a pending answer moves on now, else the question gets a fresh 30 s.
        if (answered) {
            // Takes the place of the delayed call that onStop removed, so the pending advance
            // happens at once instead of after the rest of the 2 s.
            changeQuestion();
        } else {
            timer.setText(String.valueOf(30));
            // start() on the existing timer runs its full 30000 ms again. Its onFinish still calls
            // changeQuestion for the same question.
            count.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the timer right after the activity starts finishing, so its onFinish cannot
        // advance the quiz or open Score after the player has left.
        count.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated popup_menu appear in the app bar.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matched item opens its screen on top of this one, and onStop then pauses the quiz.
        // The method returns false for these items after starting the screen.
        switch (item.getItemId()){
            case R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                return false;
            case R.id.km:
                startActivity(new Intent(this, KnowMarpol.class));
                return false;
            case R.id.annex1:
                startActivity(new Intent(this, Annex1.class));
                return false;
            case R.id.annex2:
                startActivity(new Intent(this, Annex2.class));
                return false;
            case R.id.annex3:
                startActivity(new Intent(this, Annex3.class));
                return false;
            case R.id.annex4:
                startActivity(new Intent(this, Annex4.class));
                return false;
            case R.id.annex5:
                startActivity(new Intent(this, Annex5.class));
                return false;
            case R.id.annex6:
                startActivity(new Intent(this, Annex6.class));
                return false;
            case R.id.amend:
                startActivity(new Intent(this, Amendments.class));
                return false;
            case R.id.update:
                startActivity(new Intent(this, MarpolUpdates.class));
                return false;
            case R.id.faq:
                startActivity(new Intent(this, FrequentQuest.class));
                return false;
            case R.id.introtest:
                startActivity(new Intent(this, IntroTest.class));
                return false;
            // temp1 to temp4 open IntroTest, the same screen as introtest.
            case R.id.temp1:
                startActivity(new Intent(this, IntroTest.class));
                return false;
            case R.id.temp2:
                startActivity(new Intent(this, IntroTest.class));
                return false;
            case R.id.temp3:
                startActivity(new Intent(this, IntroTest.class));
                return false;
            case R.id.temp4:
                startActivity(new Intent(this, IntroTest.class));
                return false;


        }
        // Ids not listed above, such as the system's own app-bar items, are handled by the default
        // handling in the base class.
        return super.onOptionsItemSelected(item);
    }
}
