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

/**
 * Instruction page shown between the FAQ and the TrueFalse quiz.
 */
public class IntroTest extends AppCompatActivity {

    /**
     * Returning true is what makes the inflated popup menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinfl=getMenuInflater();
        menuinfl.inflate(R.menu.popup_menu,menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_test);

        WebView annex=findViewById(R.id.webView1);
        // The single-answer rule and 30-second limit exist only as text here; nothing in this
        // class enforces them. The text is the %s argument, so any percent sign added later stays
        // literal.
        String faq1=String.format(Locale.US,"<html><body style='text-align:justify;'>%s</body></html>","The test following on next page is of type Multiple Choice Questions(MCQ) where you have to select any 1 option. For each question you will get 30 seconds to select the answer, if you fail to select any option within 30 seconds the question will automatically get updated to the next question.<br>Sincerity is of utmost importance while attending the test. <br> Good Luck! ");
        // The markup goes in unencoded. With an empty base URL, relative links do not resolve.
        annex.loadDataWithBaseURL("",faq1,"text/html", "UTF-8", "");

    }

    public void back(View view) {
        startActivity(new Intent(IntroTest.this,FrequentQuest.class));
    }

    /**
     * The public void form with one View parameter is what an android:onClick binding requires.
     */
    public void next(View view) {
        startActivity(new Intent(IntroTest.this,TrueFalse.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // introtest and temp1 to temp4 all start another instance of this same screen on top of
        // the current one.
        switch(item.getItemId())
        {
            case R.id.home:
                Intent i=new Intent(IntroTest.this,MainActivity.class);
                startActivity(i);
                return false;
            case R.id.km:
                Intent a=new Intent(IntroTest.this,KnowMarpol.class);
                startActivity(a);
                return false;
            case R.id.annex1:
                Intent b=new Intent(IntroTest.this,Annex1.class);
                startActivity(b);
                return false;
            case R.id.annex2:
                Intent c=new Intent(IntroTest.this,Annex2.class);
                startActivity(c);
                return false;
            case R.id.annex3:
                Intent d=new Intent(IntroTest.this,Annex3.class);
                startActivity(d);
                return false;
            case R.id.annex4:
                Intent f=new Intent(IntroTest.this,Annex4.class);
                startActivity(f);
                return false;
            case R.id.annex5:
                Intent g=new Intent(IntroTest.this,Annex5.class);
                startActivity(g);
                return false;
            case R.id.annex6:
                Intent h=new Intent(IntroTest.this,Annex6.class);
                startActivity(h);
                return false;
            case R.id.amend:
                Intent j=new Intent(IntroTest.this,Amendments.class);
                startActivity(j);
                return false;
            case R.id.update:
                Intent k=new Intent(IntroTest.this,MarpolUpdates.class);
                startActivity(k);
                return false;
            case R.id.faq:
                Intent l=new Intent(IntroTest.this,FrequentQuest.class);
                startActivity(l);
                return false;
            case R.id.introtest:
                Intent m=new Intent(IntroTest.this,IntroTest.class);
                startActivity(m);
                return false;
            case R.id.temp1:
                Intent n=new Intent(IntroTest.this,IntroTest.class);
                startActivity(n);
                return false;
            case R.id.temp2:
                Intent o=new Intent(IntroTest.this,IntroTest.class);
                startActivity(o);
                return false;
            case R.id.temp3:
                Intent p=new Intent(IntroTest.this,IntroTest.class);
                startActivity(p);
                return false;
            case R.id.temp4:
                Intent q=new Intent(IntroTest.this,IntroTest.class);
                startActivity(q);
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

}
