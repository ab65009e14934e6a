/*
 * Shows the first annex summary as justified HTML inside a WebView and links it to the
 * neighbouring screens. onCreate builds the page once from a fixed string. next and back start the
 * following and preceding screens, and the options menu can jump to any screen in the set. No
 * state is shared between calls; every move creates a new activity instance from a plain Intent.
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

public class Annex1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex1);
        // The WebView lookup has to come after setContentView, because findViewById only finds
        // views in the layout that has already been inflated.
        WebView webView = findViewById(R.id.webView1);
        // The markup goes straight into the body, so the br, b and u tags render as formatting
        // instead of showing as literal text.
        String text="<br><b><u>Regulations for the Prevention of Pollution by Oil (entered into force 2 October 1983)</u></b><br>" +
                "Covers prevention of pollution by oil from operational measures as well as from accidental discharges; " +
                "the 1992 amendments to Annex I made it mandatory for new oil tankers to have double hulls and brought " +
                "in a phase-in schedule for existing tankers to fit double hulls, which was subsequently revised in 2001 and 2003.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The summary is passed as the %s argument, not used as the format string, so a percent
        // sign inside it would be copied unchanged. Locale.US keeps the formatting the same
        // whatever the device locale is.
        String myData = String.format(Locale.US, html, text);
        // The base URL and history URL are both empty, so the page comes only from myData with the
        // declared MIME type and encoding.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * The forward link always opens Annex2 and does not call finish, so this screen stays
     * underneath the new one.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Annex2.class);
        startActivity(intent0);
    }
    /**
     * The backward link goes to KnowMarpol, not to another annex, because this screen is the start
     * of the annex chain.
     */
    public void back(View view) {
        Intent intent = new Intent(this, KnowMarpol.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // Returning true makes the items inflated from popup_menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch compares the id with one menu id, starts the matching screen and returns
        // false. Choosing annex1 here starts another Annex1 on top of this one.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // false reports the selection as not consumed, even though the target screen has
            // already been started.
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
        // All four temp items lead to IntroTest, the same screen as introtest. The
        // non-short-circuit | evaluates every comparison but gives the same result as ||.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Any id that matches no branch is handed to the superclass for its default handling.
        return super.onOptionsItemSelected(item);
    }
}
