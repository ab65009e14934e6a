/*
 * Displays the fourth annex summary as justified HTML in a WebView and provides navigation to the
 * other screens. onCreate builds the page once from a constant string. next and back step to
 * Annex5 and Annex3. The options menu routes each item id to a target activity. No state is
 * shared, and every move starts a new activity instance with a plain Intent.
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

public class Annex4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex4);
        // The WebView lookup depends on the layout inflated by setContentView on the line above.
        WebView webView = findViewById(R.id.webView1);
        // The whole summary is a single HTML fragment with a heading line and one bullet-style
        // paragraph, inserted into the body as is.
        String text="<br><b><u>Prevention of Pollution by Sewage from Ships\u00a0 (entered into force 27 September 2003)</b></u><br>" +
                " \u2022 Contains requirements to control pollution of the sea by sewage; the discharge of sewage into the sea is prohibited, except when the ship has in operation an approved sewage treatment plant or when the ship is discharging comminuted and disinfected sewage using an approved system at a distance of more than three nautical miles from the nearest land; sewage which is not comminuted or disinfected has to be discharged at a distance of more than 12 nautical miles from the nearest land.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The fragment is the %s argument, so any percent signs in it are not treated as format
        // codes. Locale.US keeps the output the same on every device locale.
        String myData = String.format(Locale.US, html, text);
        // With no base URL and no history URL, the WebView shows only the supplied HTML in UTF-8.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * Starts Annex5 on top of this screen, which is not finished.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Annex5.class);
        startActivity(intent0);
    }
    /**
     * Starts a fresh Annex3 as the previous step. The earlier instance is not reused.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex3.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // The inflated menu is displayed because this method returns true.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks run top to bottom, and a match launches the mapped screen and returns.
        // Choosing annex4 on this screen opens another Annex4.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Returns false to mark the item as not consumed, after startActivity has already been
            // called.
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
        // The four temp ids share the IntroTest target. Using | instead of || evaluates every
        // comparison but does not change the result.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Any other id falls through to the inherited handler.
        return super.onOptionsItemSelected(item);
    }
}
