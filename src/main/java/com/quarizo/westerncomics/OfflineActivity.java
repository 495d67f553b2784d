/*
 * Shows the cover of one comic and lets the user open its PDF in an external viewer. onCreate
 * loads a banner and an interstitial that is shown as soon as it loads, then checks connectivity.
 * With a connection, CopyReadAssets reads the asset name from the c_id extra, sets the matching
 * cover, copies the asset into the app's files directory and wires the Open button to a PDF
 * viewer. Without one, a non-cancellable dialog sends the user back, and the Open button gets no
 * click handler at all.
 */
package com.quarizo.westerncomics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class OfflineActivity extends Activity{
	private static final  String C_ID = "c_id";
	private ImageView iv;
	private Button bOpen;
	private InterstitialAd interstitial;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.offlineview);
			
			//Action Bar CODE 
			getActionBar().setDisplayHomeAsUpEnabled(true);
			
			AdView mAdView = findViewById(R.id.ad03);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			
			AdRequest adRequest01 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest01);
			
			// Show the interstitial as soon as it has loaded
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Runs once the request made above completes, so the isLoaded check in
					// displayInterstitial passes and the ad appears straight away over the viewer.
					displayInterstitial();
				}
			});

			bOpen = findViewById(R.id.btnOpen);
			
			iv = findViewById(R.id.iv02);
			
		
			
			Boolean isInternetPresent = false;
			ConnectionDetector cd = new ConnectionDetector(
					getApplicationContext());
			// check for Internet status
			isInternetPresent = cd.isConnectingToInternet();
			// check for Internet status
			if (isInternetPresent) {
				// The cover image, the file copy and the Open button's click handler are all set
				// up only on this branch.
				CopyReadAssets();  
			} else {  
				// Internet connection is not present
				// Ask user to connect to Internet
				showAlertDialog(OfflineActivity.this, "No Internet Connection",
						"Please turn ON your Mobile Data or WiFi to read it..!", false);
			}
		}
		
		private void CopyReadAssets() {
			AssetManager assetManager = getAssets();
		     
		    // MainActivity always sets this extra. If the activity is launched without it, cLink
		    // is null and the first equals call throws a NullPointerException.
		    String cLink = getIntent().getStringExtra(C_ID);
		    
		    // Maps the asset name to its cover drawable. A name with no branch leaves the image
		    // view showing whatever the layout gives it.
		    if(cLink.equals("comic017.pdf")){
				iv.setImageResource(R.drawable.img017);
			}
		    else if(cLink.equals("comic018.pdf")){
				iv.setImageResource(R.drawable.img018);
			}
		    else if(cLink.equals("comic019.pdf")){
				iv.setImageResource(R.drawable.img019);
			}
		    else if(cLink.equals("comic020.pdf")){
				iv.setImageResource(R.drawable.img020);
			}
		    else if(cLink.equals("comic021.pdf")){
				iv.setImageResource(R.drawable.img021);
			}
		    else if(cLink.equals("comic022.pdf")){
				iv.setImageResource(R.drawable.img022);
			}
		    else if(cLink.equals("comic023.pdf")){
				iv.setImageResource(R.drawable.img023);
			}
		    else if(cLink.equals("comic024.pdf")){
				iv.setImageResource(R.drawable.img024);
			}
		    else if(cLink.equals("comic025.pdf")){
				iv.setImageResource(R.drawable.img025);
			}
		    else if(cLink.equals("comic037.pdf")){
				iv.setImageResource(R.drawable.img037);
			}
		    else if(cLink.equals("comic027.pdf")){
				iv.setImageResource(R.drawable.img027);
			}
		    else if(cLink.equals("comic028.pdf")){
				iv.setImageResource(R.drawable.img028);
			}
		    else if(cLink.equals("comic029.pdf")){
				iv.setImageResource(R.drawable.img029);
			}
		    else if(cLink.equals("comic030.pdf")){
				iv.setImageResource(R.drawable.img030);
			}
		    else if(cLink.equals("comic031.pdf")){
				iv.setImageResource(R.drawable.img031);
			}
		    else if(cLink.equals("comic032.pdf")){
				iv.setImageResource(R.drawable.img032);
			}
		    else if(cLink.equals("comic033.pdf")){
				iv.setImageResource(R.drawable.img033);
			}
		    else if(cLink.equals("comic034.pdf")){
				iv.setImageResource(R.drawable.img034);
			}
		    else if(cLink.equals("comic035.pdf")){
				iv.setImageResource(R.drawable.img035);
			}
		    else if(cLink.equals("comic036.pdf")){
				iv.setImageResource(R.drawable.img036);
			}
		    
			// Target path in the private files directory under the asset's own name.
			// openFileOutput below writes to the same place, and the Open button later builds its
			// URI from this same directory and name.
			File file = new File(getFilesDir(), cLink);
			
			// Copy the asset into the app's files directory so an external viewer can read it
			InputStream in = null;
			OutputStream out = null;
			try {
		        in = assetManager.open(cLink);
		        out = openFileOutput(file.getName(), Context.MODE_WORLD_READABLE);
		        
		        // copyFile only moves the bytes, so this method closes both streams itself, on
		        // success here and on failure in the catch block.
		        copyFile(in, out);
		        in.close();
		        out.flush();
		        out.close();
		    } catch(Exception e) {
		        Log.e("tag", e.getMessage());
		        // Close what was opened, drop a partial copy, and leave Open off without a file
		        try {
		        	if (in != null) in.close();
		        	// The output was opened, so the file may hold a partial copy. It is deleted
		        	// before the stream is closed.
		        	if (out != null) { file.delete(); out.close(); }
		        } catch(IOException e2) {
		        }
		        // After a failure, the button stays enabled only when the asset could not be
		        // opened and a complete file from an earlier run is still present. On success, the
		        // button keeps its state from the layout.
		        bOpen.setEnabled(file.isFile());
		    }
			
			bOpen.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Probe intent used only to ask whether any installed app handles PDFs.
					// setType clears the data URI set here, so the query matches on the MIME type
					// alone.
					Intent inPDF = new Intent(Intent.ACTION_VIEW, Uri
							.parse("path-to-document"));
					inPDF.setType("application/pdf");
					PackageManager pm = getPackageManager();
					List<ResolveInfo> activities = pm.queryIntentActivities(inPDF, 0);
					// At least one handler exists, so a real view intent is sent that points at
					// the copied file in the files directory.
					if(activities.size() > 0) { 
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.parse("file://"+getFilesDir()+"/"+cLink), "application/pdf");
						startActivity(intent);
					}
					else {
						// With no PDF handler, the dialog offers to open a PDF viewer's store
						// page, or Back, which only dismisses the dialog.
						new AlertDialog.Builder(OfflineActivity.this)
						.setTitle("PDF Reader required!")
						.setMessage("Please install a PDF Reader from Google Play Store to read this comics..")
						.setNegativeButton("Back", new DialogInterface.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								}
						})
						.setPositiveButton("Install Now", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.pdfviewer")));
								dialog.dismiss();
					        }
						}).show();
					}
				}
			});

		}
		
		private void copyFile(InputStream in, OutputStream out) throws IOException {
		    // Copies in 1024-byte chunks until read returns -1, writing only the count actually
		    // read so that the last short chunk is not padded.
		    byte[] buffer = new byte[1024];
		    int read;
		    while((read = in.read(buffer)) != -1){
		      out.write(buffer, 0, read);
		    }
		}

		/**
		 * Builds a dialog the user can leave only with OK. status picks the icon: ic_rate for true
		 * and ic_nope for false.
		 */
		public void showAlertDialog(Context context, String title, String message, Boolean status) {
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			
			// Setting Dialog Title
			alertDialog.setTitle(title);
		
			// Setting Dialog Message
			alertDialog.setMessage(message);
			
			// Setting alert dialog icon
			alertDialog.setIcon((status) ? R.drawable.ic_rate : R.drawable.ic_nope);
			
			// Cannot tapped outside
			alertDialog.setCanceledOnTouchOutside(false);
			
			// Cannot cancel any time
			alertDialog.setCancelable(false);
			
			// Setting OK Button
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				// OfflineActivity does not override onBackPressed, so this runs the default back
				// handling and closes the viewer.
				OfflineActivity.this.onBackPressed();
				}
			});
			// Showing Alert Message
			alertDialog.show();
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			getMenuInflater().inflate(R.menu.main, menu);
			return super.onCreateOptionsMenu(menu);
		}
		
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean retValue = true;
			switch (item.getItemId()) {
			// The up arrow enabled in onCreate arrives as android.R.id.home and is handled like
			// back.
			case android.R.id.home:
				super.onBackPressed();
				break;
			case R.id.rating:
				AppRater.app_launched(this);
				break;
			default:
				// Items not handled here fall through to Activity's own handling, and its result
				// is returned.
				retValue = super.onOptionsItemSelected(item);
				break;
			}
			return retValue;
		}
		
		public void displayInterstitial() {
		    // Called from the ad listener after a load, so the check normally passes; it keeps
		    // show() from running on an ad that is not ready.
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }

}
