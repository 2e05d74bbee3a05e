/*
 * Shows a full-screen gallery of drawables named w1 to w51 as the layout background, steps through
 * them with next and prev, and sets the one shown as the device wallpaper with ok. The cont
 * counter is shared by all three handlers and always names the drawable on screen. onCreate must
 * run first, because it sets up the layout, resources, wallpaper manager and ads the handlers use.
 */
package br.wall.wallpaper3d;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class TelaActivity extends Activity {
	/**
	 * One-based index of the wallpaper on screen; it starts at 1 to match the w1 background set in
	 * onCreate.
	 */
	int cont=1;
	
    /**
     * Becomes true once the interstitial has been shown, so it appears at most once per activity
     * instance.
     */
    boolean mostrado=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, since window features cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tela);
		
		interstitial = new InterstitialAd(TelaActivity.this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest2);
		AdView adView = this.findViewById(R.id.bannerAdT);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		layout=findViewById(R.id.relative);
		layout.setBackgroundResource(R.drawable.w1);
	       
	       myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
	       res = getResources();
	    
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	WallpaperManager myWallpaperManager;
	int id;
	Resources res;
	RelativeLayout layout;
	public void ok(View view){
		 // The drawable is looked up by name, so cont 7 resolves to w7.
		 int id = res.getIdentifier("w"+cont, "drawable", getApplicationContext().getPackageName());
	     Bitmap myBitmap = BitmapFactory.decodeResource( getResources(),id );
	     Display display = getWindowManager().getDefaultDisplay(); 
	     // The bitmap is scaled to the display size, so the wallpaper fills the screen.
	     Bitmap bitmapResized = Bitmap.createScaledBitmap(myBitmap, display.getWidth(), display.getHeight(), true);	
		 
			 try {
			     myWallpaperManager.setBitmap(bitmapResized);
			   } catch (IOException e) {
			     e.printStackTrace();
			     Toast.makeText(getApplicationContext(), "Wallpaper not changed!", Toast.LENGTH_SHORT).show();
			     // Returning here keeps the success toast from also showing.
			     return;
			   }
			
		Toast.makeText(getApplicationContext(), "Wallpaper changed!", Toast.LENGTH_SHORT).show();
	}
	
	public void next(View view){
		if(!mostrado && interstitial.isLoaded()){
			interstitial.show();
			mostrado=true;
		}
		cont=cont+1;
		// wallpapers are numbered w1..w51
		if(cont==52)
			cont=1;
		int id = res.getIdentifier("w"+cont, "drawable", getApplicationContext().getPackageName());
		layout.setBackgroundResource(id);
	}
	
	public void prev(View view){
		if(!mostrado && interstitial.isLoaded()){
			interstitial.show();
			mostrado=true;
		}
		cont=cont-1;
		// Wraps below the first image to the last, so stepping back from 1 gives 0 and then 51.
		if(cont==0)
			cont=51;
		id = res.getIdentifier("w"+cont, "drawable", getApplicationContext().getPackageName());
		layout.setBackgroundResource(id);
	}
	private InterstitialAd interstitial;
}
