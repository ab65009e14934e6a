/*
 * Explains the timed multiple-choice test in a WebView before the user starts it. onCreate wraps a
 * short instruction text in a justified HTML body and loads it. next opens TrueFalse and back
 * opens FrequentQuest. The options menu and its item handling follow the same pattern as the other
 * screens: popup_menu is inflated and each item id starts one activity.
 */
package com.cybetix.knowmarpol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class IntroTest extends AppCompatActivity {

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinfl=getMenuInflater();
        menuinfl.inflate(R.menu.popup_menu,menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_test);

        WebView intro=findViewById(R.id.webView1);
        // The text promises 30 seconds per question and an automatic move to the next one; none of
        // that timing happens in this class, so if the test screen's limit changes, this sentence
        // has to be edited to match.
        String introText=String.format(Locale.US,"<html><body style='text-align:justify;'>%s</body></html>","The test following on next page is of type Multiple Choice Questions(MCQ) where you have to select any 1 option. For each question you will get 30 seconds to select the answer, if you fail to select any option within 30 seconds the question will automatically get updated to the next question.<br>Sincerity is of utmost importance while attending the test. <br> Good Luck! ");
        intro.loadDataWithBaseURL("",introText,"text/html", "UTF-8", "");

    }

    public void back(View view) {
        startActivity(new Intent(IntroTest.this,FrequentQuest.class));
    }

    /**
     * Starts TrueFalse, the screen that follows this introduction. finish() is not called, so this
     * activity stays open underneath.
     */
    public void next(View view) {
        startActivity(new Intent(IntroTest.this,TrueFalse.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case starts an activity and returns false, reporting the item as not consumed; ids
        // outside the switch go to the superclass. From this screen, introtest and temp1 to temp4
        // each start another IntroTest on top of the current one.
        switch(item.getItemId())
        {
            case R.id.home:
                startActivity(new Intent(IntroTest.this,MainActivity.class));
                return false;
            case R.id.km:
                startActivity(new Intent(IntroTest.this,KnowMarpol.class));
                return false;
            case R.id.annex1:
                startActivity(new Intent(IntroTest.this,Annex1.class));
                return false;
            case R.id.annex2:
                startActivity(new Intent(IntroTest.this,Annex2.class));
                return false;
            case R.id.annex3:
                startActivity(new Intent(IntroTest.this,Annex3.class));
                return false;
            case R.id.annex4:
                startActivity(new Intent(IntroTest.this,Annex4.class));
                return false;
            case R.id.annex5:
                startActivity(new Intent(IntroTest.this,Annex5.class));
                return false;
            case R.id.annex6:
                startActivity(new Intent(IntroTest.this,Annex6.class));
                return false;
            case R.id.amend:
                startActivity(new Intent(IntroTest.this,Amendments.class));
                return false;
            case R.id.update:
                startActivity(new Intent(IntroTest.this,MarpolUpdates.class));
                return false;
            case R.id.faq:
                startActivity(new Intent(IntroTest.this,FrequentQuest.class));
                return false;
            case R.id.introtest:
                startActivity(new Intent(IntroTest.this,IntroTest.class));
                return false;
            case R.id.temp1:
                startActivity(new Intent(IntroTest.this,IntroTest.class));
                return false;
            case R.id.temp2:
                startActivity(new Intent(IntroTest.this,IntroTest.class));
                return false;
            case R.id.temp3:
                startActivity(new Intent(IntroTest.this,IntroTest.class));
                return false;
            case R.id.temp4:
                startActivity(new Intent(IntroTest.this,IntroTest.class));
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

}
