/*
 * Shows the fifth annex summary as justified HTML in a WebView and links it to the other screens.
 * onCreate renders the page once from a fixed string. next and back lead to Annex6 and Annex4.
 * onOptionsItemSelected sends each menu id to its screen. Nothing is stored between calls, and
 * each navigation builds a new activity instance from a plain Intent.
 */
package com.cybetix.knowmarpol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Annex5 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex5);
        // This lookup needs the activity_annex5 layout set on the line before, since findViewById
        // searches only the inflated content.
        WebView webView = findViewById(R.id.webView1);
        // A heading and one bullet-style paragraph form the HTML fragment that is placed into the
        // page body.
        String text="<br><b><u>Prevention of Pollution by Garbage from Ships\u00a0(entered into force 31 December 1988)</b></u><br>" +
                " \u2022 Deals with different types of garbage and specifies the distances from land and the manner in which they may be disposed of; the most important feature of the Annex is the complete ban imposed on the disposal into the sea of all forms of plastics.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // String.format places the fragment into the single %s of the justified template.
        // Locale.US avoids formatting that varies with the device locale.
        String myData = String.format(Locale.US, html, text);
        // Empty base and history URLs are passed, so the page is rendered only from myData.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * Always launches Annex6 and leaves this screen on the stack beneath it.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Annex6.class);
        startActivity(intent0);
    }
    /**
     * Starts a new Annex4 rather than finishing back to an existing one.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex4.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // Returning true shows the popup_menu entries.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first matching branch starts its target and returns. Selecting annex5 here puts a
        // second Annex5 on the stack.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // false reports the event as unhandled, even though the new screen has already been
            // started.
            return false;
        }
        if (id == R.id.km) {
            Intent intent = new Intent(this, KnowMarpol.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex1){
            Intent intent = new Intent(this, Annex1.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex2){
            Intent intent = new Intent(this, Annex2.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex3){
            Intent intent = new Intent(this, Annex3.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex4){
            Intent intent = new Intent(this, Annex4.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex5){
            Intent intent = new Intent(this, Annex5.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex6){
            Intent intent = new Intent(this, Annex6.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.amend){
            Intent intent = new Intent(this, Amendments.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.update){
            Intent intent = new Intent(this, MarpolUpdates.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.faq){
            Intent intent = new Intent(this, FrequentQuest.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.introtest){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // The temp1 to temp4 entries all go to IntroTest. Bitwise | evaluates each test and gives
        // the same truth value as ||.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Unrecognised ids are passed to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }
}
