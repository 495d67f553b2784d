/*
 * Home screen: shows a grid of twenty comic covers with a banner ad, and opens the chosen comic in
 * OfflineActivity by passing its PDF asset name under the c_id extra. An interstitial ad is
 * requested in onCreate. It is shown, if it has loaded by then, only when the user confirms
 * leaving through the back-button dialog. The options menu offers a rating entry that is handed to
 * AppRater.
 */
package com.quarizo.westerncomics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	/**
	 * Extra key read back by OfflineActivity. Both classes declare the same string, so changing
	 * one without the other leaves the viewer with a null file name.
	 */
	private static final String C_ID = "c_id";
	/**
	 * Created and loaded once in onCreate and shown later by displayInterstitial, so onBackPressed
	 * relies on onCreate having already run.
	 */
	private InterstitialAd interstitial;
	
        GridView gridView;
        GridViewCustomAdapter gridViewCustomAdapter;

 	@Override
 	protected void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
         setContentView(R.layout.main);
         
         // Obtain the shared Tracker instance.
         MyApplication application = (MyApplication) getApplication();
         application.getTracker(MyApplication.TrackerName.APP_TRACKER);
         
         AdView mAdView = findViewById(R.id.ad01);
         AdRequest adRequest = new AdRequest.Builder().build();
         // Banner request for the ad view in the main layout; it loads independently of the
         // interstitial below.
         mAdView.loadAd(adRequest);
         
         //ADMOB FOR INTERSTITIAL AD
         // Create the interstitial.
         		interstitial = new InterstitialAd(this);
         		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         		
         // Create ad request.
         		AdRequest adRequest02 = new AdRequest.Builder().build();
         		
         // Begin loading your interstitial.
         		interstitial.loadAd(adRequest02);
         
        //GridView

          //Obtain the view using its id
             gridView = findViewById(R.id.gridViewCustom);
             
             //Concept - an adapter helps to adapt widgets like GridView into a
             //use by adapting its data elements into visual elements when it
             //is displayed.
             //We make it an array adapter, so that the data structure governing it
             //will be arrays (like when displayed)
             
             gridViewCustomAdapter = new GridViewCustomAdapter(this);

          //Set the adapter for the grid view
             gridView.setAdapter(gridViewCustomAdapter);
             // The tapped cell's position selects the comic, and the order of the cases mirrors
             // the image order in GridViewCustomAdapter.getView.
             gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
					{
					Intent i = null;
					// Each case builds the same OfflineActivity intent and differs only in the
					// asset file name. Case 9 sends comic037.pdf to match the cover drawn at that
					// position.
					switch (position) {
					case 0:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic017.pdf");
					break;
					
					case 1:i = new Intent(MainActivity.this, OfflineActivity.class);
					i.putExtra(C_ID, "comic018.pdf");	
					break;
					
					case 2:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic019.pdf");
					break;
					
					case 3:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic020.pdf");
					break;
					
					case 4:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic021.pdf");
					break;
					
					case 5:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic022.pdf");
					break;
					
					case 6:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic023.pdf");
					break;
					
					case 7:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic024.pdf");
					break;
					
					case 8:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic025.pdf");
					break;
					
					case 9:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic037.pdf");
					break;
					
					case 10:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic027.pdf");
					break;
					
					case 11:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic028.pdf");
					break;
					
					case 12:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic029.pdf");
					break;
					
					case 13:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic030.pdf");
					break;
					
					case 14:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic031.pdf");
					break;
					
					case 15:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic032.pdf");
					break;
					
					case 16:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic033.pdf");
					break;
					
					case 17:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic034.pdf");
					break;
					
					case 18:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic035.pdf");
					break;
					
					case 19:i = new Intent(MainActivity.this, OfflineActivity.class); 
					i.putExtra(C_ID, "comic036.pdf");
					break;
					
					}
					// The adapter reports exactly 20 cells, so position is 0 to 19 and one of the
					// cases has always set i before it is started.
					startActivity(i);
					}
					
				}
             	
             });
             
    }
     /**
      * Replaces the default back behaviour with a confirmation dialog. The activity finishes only
      * when the user picks Yes; No just dismisses the dialog and the user stays on this screen.
      */
     public void onBackPressed() {
		 new AlertDialog.Builder(this)
		    .setTitle("Are you sure?")
		    .setMessage("Do you want to exit")
		    .setNegativeButton("No", new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
		    	
		    })
		    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		        	// Called before finish so the interstitial can appear as the app exits. If the
		        	// ad has not finished loading, nothing is shown and the app simply closes.
		        	displayInterstitial();
		        	finish();
		        }
		    }).show();
		}
     
     public void displayInterstitial() {
		    // Guards show(), which needs a completed load; nothing reloads the ad after onCreate.
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }


    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
     
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is ignored and true is returned for every item, so each selection
		// counts as handled here.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.rating:
			AppRater.app_launched(this);
			break;
		default:
			break;
		}
		return true;
	}

}
