/*
 * Shows a fixed page of MARPOL amendment notes in a WebView and lets the user move to other
 * screens of the app. onCreate wraps a hard-coded HTML fragment in a justified body template and
 * loads it into the view, with no network fetch. The next and back handlers open the FAQ and
 * amendments screens. The options menu maps each item id to an activity and starts it with a new
 * Intent.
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

public class MarpolUpdates extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView, and the view lookup must come after
		// setContentView or it finds nothing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marpol_updates);
		// The id must exist in activity_marpol_updates; otherwise wv is null and the load call at
		// the end of onCreate throws.
		WebView wv = findViewById(R.id.webView1);
		//HTML Text
		String htmlDoc = "<html><body style='text-align:justify;'>%s</body></html>";
		// Visible line breaks come only from the br tags, because HTML treats the \n characters as
		// plain whitespace and collapses them. The text holds literal percent signs, as in 0.50%
		// and (% m/m). String.format leaves them alone only because this string is passed as an
		// argument; placed in the format string, they would be read as format specifiers and could
		// throw.
		String htmlString = "<br><b>MARPOL Annex V - entered into force on 1 March 2018: </b><br>"
				+ "IMO Resolution MEPC.277(70) introduces requirements related to “E-waste”, cargo residues, including the cargo hold washing water that are declared as “Harmful to Marine Environment” (HME)” and changes to the format of garbage record book. \n"+
				"<br><b>MARPOL Annex VI update in force from 1 January 2019 on NOx, BDN, Ship implementation plan.</b><br>"
				+ "New MARPOL amendments adopted by Resolution MEPC.286(71) " + "include two new emission control areas "
						+ "(ECAs) for NOx, and amend the information to be included in the bunker delivery"
						+ " note (BDN). In addition, a new IMO circular has been issued with guidance for making a ship-specific"
						+ " implementation plan. Relevant for ship owners and managers."
						+ "\n<br>The following amendments to MARPOL Annex VI are included:"
						+ "\n<br>• Amendments to regulation 13 of MARPOL Annex VI (NOx)"
						+ " "
						+ "<br>• The Baltic Sea and the North Sea ECAs, currently ECAs for SOx, will be extended to also cover NOx."
						+ " As of 1 January 2019, all the four1 ECAs under MARPOL will cover both SOx and"
						+ " NOx. This implies that engines with a power output of more than 130 kW, to "
						+ "be installed on vessels constructed on or after 1 January 2021, must be Tier "
						+ "III certified if they are operated inside the Baltic Sea and the North Sea ECAs."
						+ " The same will apply for non-identical replacement engines or additional engines"
						+ " installed on existing ships on or after 1 January 2021."
						+ " "
						+ "<br>• The amended regulation also temporarily exempts the Tier III requirement "
						+ "to allow ships fitted with dual-fuel engines or with only Tier II engines to be"
						+ " built, converted, repaired and/or maintained at shipyards located inside NOx ECAs."
						+ " "
						+ "<br><br>• Amendments to Appendix V of MARPOL Annex VI (BDN)"
						+ " "
						+ "<br>• Regulation 18.5 of MARPOL Annex VI requires ships of 400 GT and "
						+ "above to have on board a BDN which records details of fuel oil "
						+ "delivered and used on board for combustion purposes. The minimum information"
						+ " to be included in the BDN is specified in Appendix V of MARPOL Annex VI."
						+ " "
						+ "<br><br>• In Appendix V, the current paragraph:“A declaration signed and certified "
						+ "by the fuel oil supplier’s representative that the fuel oil supplied "
						+ "is in conformity with the applicable subparagraph of regulation 14.1"
						+ " or 14.4 and regulation 18.3 of this Annex.” "
						+ "<br>has been replaced by:"
						+ " "
						+ "<br>“A declaration signed and certified by the fuel oil supplier’s "
						+ "representative that the fuel oil supplied is in conformity with regulation "
						+ "18.3 of this Annex and that the sulphur content of the fuel oil supplied does not exceed:"
						+ " "
						+ "<br>• The limit value given by regulation 14.1 of this Annex"
						+ "<br>• The limit value given by regulation 14.4 of this Annex"
						+ "<br><br>• The purchaser’s specified limit value of _____ (% m/m), as completed by the fuel oil supplier’s "
						+ "representative and on the basis of the purchaser’s notification that the fuel oil is intended to be used:"
						+ " "
						+ "<br>• .1 in combination with an equivalent means of compliance in accordance with regulation 4 of this Annex"
						+ "<br>• .2 is subject to a relevant exemption for a ship to conduct trials for sulphur oxides "
						+ "emission reduction and control technology research in accordance with regulation 3.2 of this Annex."
						+ " "
						+ "<br><br>• The declaration shall be completed by the fuel oil supplier’s representative by marking the applicable box(es) with a cross (x).”"
						+ ""
						+ "<br>• Guidance on the development of a ship-specific implementation plan for the consistent implementation of the 0.50% sulphur cap in 2020"
						+ "<br>• The guidance, which was approved at MEPC.73, was recently issued as MEPC.1/Circ.878. The plan is meant as a tool for the ship in preparing"
						+ " for the 2020 0.50% sulphur cap and may serve as documentation towards PSC when verifying compliance."
						+ "\n";
		// Locale.US keeps the substitution free of locale effects. With an empty base URL, the
		// page has no base for relative links, and the fragment uses none. UTF-8 is declared so
		// the curly quotes and bullet characters render as written.
		wv.loadDataWithBaseURL("", String.format(Locale.US, htmlDoc, htmlString), "text/html", "UTF-8", "");
	}
	
	/**
	 * Has the public one-View signature that an android:onClick handler needs. Opens FrequentQuest
	 * without calling finish(), so this screen stays beneath it.
	 */
	public void next(View v){
        Intent i=new Intent(this,FrequentQuest.class);
        startActivity(i);
    }
    
    /**
     * Starts Amendments with a plain Intent rather than closing this screen, so this activity also
     * stays in the back stack here.
     */
    public void back(View v){
        Intent i=new Intent(this,Amendments.class);
        startActivity(i);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.popup_menu, menu);
		// Returning true lets the inflated popup_menu be shown.
		return true;
	}
   
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each id listed below starts its screen and returns false. Any id not listed falls
		// through to the superclass handler at the end.
		int id = item.getItemId();
		if(id==R.id.home)
		{
			Intent i = new Intent(MarpolUpdates.this,MainActivity.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.km) 
		{
			Intent i = new Intent(MarpolUpdates.this,KnowMarpol.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.annex1) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex1.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.annex2) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex2.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.annex3) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex3.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.annex4) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex4.class);
			startActivity(i);
			return false;
		}
		
		else if(id==R.id.annex5) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex5.class);
			startActivity(i);
			return false;
		}
		
		else if(id==R.id.annex6) 
		{
			Intent i = new Intent(MarpolUpdates.this,Annex6.class);
			startActivity(i);
			return false;
		}
		
		else if(id==R.id.amend) 
		{
			Intent i = new Intent(MarpolUpdates.this,Amendments.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.update) 
		{
			// This item names this same class, so choosing it starts another MarpolUpdates instead
			// of doing nothing.
			Intent i = new Intent(MarpolUpdates.this,MarpolUpdates.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.faq) 
		{
			Intent i = new Intent(MarpolUpdates.this,FrequentQuest.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.introtest)
		{
			// introtest and temp1 to temp4 all open IntroTest with no extras, so IntroTest cannot
			// tell from this Intent which item was chosen.
			Intent i = new Intent(MarpolUpdates.this,IntroTest.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.temp1)
		{
			Intent i = new Intent(MarpolUpdates.this,IntroTest.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.temp2)
		{
			
			Intent i = new Intent(MarpolUpdates.this,IntroTest.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.temp3)
		{
			Intent i = new Intent(MarpolUpdates.this,IntroTest.class);
			startActivity(i);
			return false;
		}
		else if(id==R.id.temp4)
		{
			Intent i = new Intent(MarpolUpdates.this,IntroTest.class);
			startActivity(i);
			return false;
		}
		// Reached only for ids that no branch above matched.
		return super.onOptionsItemSelected(item);
	}

    
}
