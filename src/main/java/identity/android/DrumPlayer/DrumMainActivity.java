/*
 * Shows a white splash image that fades out over four seconds, then replaces it with a drum-kit
 * screen on which touches play drum samples. The activity itself is the fade's listener, so
 * onAnimationEnd is where the drum view, the volume stream and the top banner view are set up.
 * DrumKitsView loads nine samples into one SoundPool, places nine DrumKits at fractions of the
 * display size, draws them, and plays the sample of every drum that a new touch lands on. The
 * options menu opens a promotion wall, and onStart/onStop open and close an analytics session.
 */
package identity.android.DrumPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;

import jp.co.cayto.appc.sdk.android.LinearFloatView;
import jp.co.cyberagent.applipromotion.AppliPromotionWallActivity;

/**
 * Acts as its own AnimationListener so the end of the splash fade can swap in the drum screen.
 */
public class DrumMainActivity extends IdentityActivity_ver1
implements
	Animation.AnimationListener {
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		// Must run before the first setContentView below, or the window feature request is
		// rejected.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		RelativeLayout RlIdentity = new RelativeLayout( this );
		RlIdentity.setBackgroundColor( Color.WHITE );
		RlIdentity.setGravity( Gravity.CENTER );
			ImageView IvIdentity = new ImageView( this );
			IvIdentity.setImageResource( R.drawable.identity );
			IvIdentity.setBackgroundColor( Color.WHITE );
		RlIdentity.addView( IvIdentity, new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ) );
		// Fades from fully opaque (1.0) to fully transparent (0.0) over 4000 ms.
		AlphaAnimation AAIdentity = new AlphaAnimation( 1.0f, 0.0f );
		AAIdentity.setDuration( 4000 );
		AAIdentity.setAnimationListener( this );
		setContentView( RlIdentity );
		// Started after setContentView so the layout is already attached to the window when the
		// fade begins.
		RlIdentity.startAnimation( AAIdentity );
	}
	
    /**
     * Menu.FIRST is 1, so this item id is 3.
     */
    private static final int MENU_APPLI = Menu.FIRST+2;
    @Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		super.onCreateOptionsMenu( menu );

		// Group 0 and order 4 place this single item in the menu.
		menu.add( 0, MENU_APPLI, 4, "おすすめアプリ" );

		return true;
	}
    
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
    	// The super result is ignored; this method always returns true, whether or not the id
    	// matched.
    	super.onOptionsItemSelected( item );
    	
    	switch ( item.getItemId() ) {
    	case MENU_APPLI:
			final Intent intentAppli = new Intent( this, AppliPromotionWallActivity.class );
			startActivity( intentAppli );
			// Replaces the default activity transition with the promotion wall's zoom-and-fade
			// animations.
			overridePendingTransition(
				R.anim.applipromotion_wall_animation_zoom_in_with_fade_in,
				R.anim.applipromotion_wall_animation_open_exit
			);
    		break;
    	}
    	
    	return true;
    }
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Called after the framework's own teardown, so advertising cleanup in the superclass runs
		// last.
		super.destroyAdvertising();
	}
	@Override
	public void onAnimationEnd( Animation animation ) {
		// Runs once, when the splash fade ends, and replaces the whole content view with the drum
		// screen.
		RelativeLayout Rl = new RelativeLayout( this );
		Rl.setBackgroundResource( R.drawable.bg );
			ImageView IvDrumKit = new ImageView( this );
			IvDrumKit.setImageResource( R.drawable.bg );
			IvDrumKit.setBackgroundColor( Color.WHITE );
		// The bg drawable is both the layout background and a full-size image, so it covers the
		// layout even where the drum view does not.
		Rl.addView( IvDrumKit, new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT ) );
			// Added after the background image, so it is drawn on top of it.
			DrumKitsView drumKitsView = new DrumKitsView( this );
		Rl.addView( drumKitsView, new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ) );
		setContentView( Rl, new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT ) );
		// Hardware volume keys then adjust the music stream, the same stream the SoundPool plays
		// on.
		setVolumeControlStream( AudioManager.STREAM_MUSIC );
		
		final LayoutInflater inflater = getLayoutInflater();
		// addContentView stacks the banner layout over the drum screen instead of replacing it.
		final View view = inflater.inflate( R.layout.appcviewtop, null );
		addContentView( view, new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ) );
		// Found through the activity's whole view tree, so the inflated layout must contain a
		// LinearLayout with this id.
		final LinearLayout adLayout = ( LinearLayout )findViewById( R.id.llAppCView );
		final LinearFloatView floatView = new LinearFloatView( this, "B" );
		adLayout.addView( floatView, new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ) );
	}
	@Override
	public void onAnimationRepeat( Animation animation ) {
	}
	@Override
	public void onAnimationStart( Animation animation ) {
	}

	/**
	 * Inner class so it can reach the activity context; it owns the SoundPool and the nine drums
	 * for its lifetime.
	 */
	class DrumKitsView extends View {
		private DrumKits DrumCymbal;//TopLeft
		private DrumKits DrumSnare;//Snare BottomLeft
		private DrumKits DrumHat;//Hat BottomLeft
		private DrumKits DrumBass;//BottomCenter
		private DrumKits DrumTam1;//CenterRight
		private DrumKits DrumFloor;//BottomRight
		private DrumKits DrumTam2;//CenterLeft
		private DrumKits DrumCymbal2;//TopRight
		private DrumKits DrumRide;//TopCenterRight
		/**
		 * Shared by constructor, touch handling and onDetachedFromWindow; the sound ids in
		 * IntSounds are only valid for this pool.
		 */
		SoundPool soundPool;
		/**
		 * Full display size in pixels, read once in the constructor; drum positions are fractions
		 * of these values.
		 */
		int width, height;
		int[] IntSounds;
		int MAX_SOUNDS = 9;
		/**
		 * Field initializers run after super(context), so getContext() already returns the context
		 * here.
		 */
		Resources res = this.getContext().getResources();
		public DrumKitsView(Context context) {
			super( context );
			
			// Uses the display size rather than the view's measured size, so positions do not
			// follow later layout changes.
			WindowManager wm = (WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
	        Display display = wm.getDefaultDisplay();
	        width = display.getWidth();
	        height = display.getHeight();

			IntSounds = new int[MAX_SOUNDS];

	        // Up to nine streams can sound at once, one per drum; the third argument is the
	        // sample-rate quality setting.
	        soundPool = new SoundPool( MAX_SOUNDS, AudioManager.STREAM_MUSIC, 0 );

	        // load returns a sound id, not a sample; the slot order here is what the touch
	        // handler's indexes refer to.
	        IntSounds[0] = soundPool.load( context, R.raw.drum1_cymbal, 1 );
	        IntSounds[1] = soundPool.load( context, R.raw.drum1_snare, 1 );
	        IntSounds[2] = soundPool.load( context, R.raw.drum1_tom2, 1 );
	        IntSounds[3] = soundPool.load( context, R.raw.drum1_tom1, 1 );
	        IntSounds[4] = soundPool.load( context, R.raw.drum1_tom3, 1 );
	        IntSounds[5] = soundPool.load( context, R.raw.drum1_hat, 1 );
	        IntSounds[6] = soundPool.load( context, R.raw.drum1_bassdrum, 1 );
			IntSounds[7] = soundPool.load( context, R.raw.drum1_ride1, 1 );
			IntSounds[8] = soundPool.load( context, R.raw.drum1_cymbal2, 1 );
	        setFocusable(true);
	        // Each position is a fraction of the display cast down to int; on a 480x800 display
	        // this drum sits at (int)(480*0.15)=72, (int)(800*0.18)=144.
	        DrumCymbal = new DrumKits( (int)( width * 0.15 ), (int)( height * 0.18 ),
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.ryde ) );
	        // Example at 480x800: (int)(480*0.26)=124 since 124.8 is cut down, and
	        // (int)(800*0.6)=480.
	        DrumSnare = new DrumKits( (int)( width * 0.26 ), ( int )( height * 0.6 ),//Snare
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.floortam ) );
	        DrumHat = new DrumKits( (int)( width * 0.07 ), ( int )( height * 0.6 ),//Hat
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.floortam ) );
	        // The bass drum sits near the horizontal centre: at a width of 480,
	        // (int)(480*0.5)=240.
	        DrumBass = new DrumKits( (int)( width * 0.5 ), ( int )( height * 0.63 ),//Bass
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.bassdrum ) );
	        DrumTam1 = new DrumKits( (int)( width * 0.55 ), ( int )( height * 0.4 ),//Tot
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.tam2 ) );
	        DrumFloor = new DrumKits( (int)( width * 0.69 ), ( int )( height * 0.57 ),//Flo
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.floortam ) );
	        DrumTam2 = new DrumKits( (int)( width * 0.39 ), ( int )( height * 0.37 ),//Tot
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.tam1 ) );
	        DrumCymbal2 = new DrumKits( (int)( width * 0.7 ), ( int )( height * 0.18 ),
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.crash2 ) );
			DrumRide = new DrumKits( (int)( width * 0.51 ), ( int )( height * 0.16 ),
	        		BitmapFactory.decodeResource( res,
	        				R.drawable.crash1 ) );
		}
		// The view leaves its window when the activity is destroyed; its samples go with it.
		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			soundPool.release();
		}
		//Draw
		@Override
		protected void onDraw( Canvas canvas ) {
			// Drums are drawn in this fixed order, so where bitmaps overlap, a drum drawn later
			// covers one drawn earlier.
			canvas.drawBitmap( DrumCymbal.getBitmap(), DrumCymbal.getPositionX(), DrumCymbal.getPositionY(), null );
			canvas.drawBitmap( DrumSnare.getBitmap(), DrumSnare.getPositionX(), DrumSnare.getPositionY(), null );
			canvas.drawBitmap( DrumHat.getBitmap(), DrumHat.getPositionX(), DrumHat.getPositionY(), null );
			canvas.drawBitmap( DrumBass.getBitmap(), DrumBass.getPositionX(), DrumBass.getPositionY(), null );
			canvas.drawBitmap( DrumTam1.getBitmap(), DrumTam1.getPositionX(), DrumTam1.getPositionY(), null );
			canvas.drawBitmap( DrumFloor.getBitmap(), DrumFloor.getPositionX(), DrumFloor.getPositionY(), null );
			canvas.drawBitmap( DrumTam2.getBitmap(), DrumTam2.getPositionX(), DrumTam2.getPositionY(), null );
			canvas.drawBitmap( DrumCymbal2.getBitmap(), DrumCymbal2.getPositionX(), DrumCymbal2.getPositionY(), null );
			canvas.drawBitmap( DrumRide.getBitmap(), DrumRide.getPositionX(), DrumRide.getPositionY(), null );
		}

		@Override
		public boolean onTouchEvent( MotionEvent event ) {
			// Shifting the raw action brings down the pointer index; a ACTION_POINTER_DOWN with
			// index 2 has action 0x0205, which gives 2, and a plain ACTION_DOWN gives 0.
			int pointerIndex = ( event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT );
			int x, y;
			// Coordinates for two and three fingers are held separately from the single pointer's
			// x and y.
			float AP2D1X, AP2D1Y, AP2D2X, AP2D2Y, AP3D1X, AP3D1Y, AP3D2X, AP3D2Y, AP3D3X, AP3D3Y;
			
			// The masked action keeps only the event type, so a first finger and each added finger
			// are handled alike by the next case.
			switch ( event.getActionMasked() ) {
			// Only the finger that just went down is tested, so fingers already held do not replay
			// their drums.
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				//1指タッチ
				x = ( int )event.getX( pointerIndex );
				y = ( int )event.getY( pointerIndex );
				// Every drum is tested on its own, not as else-if, so a point inside two
				// overlapping drums plays both samples.
				if ( DrumCymbal.onTouch(x,y) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch(x,y) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch(x,y) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch(x,y) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				// DrumTam1 plays slot 2 (drum1_tom2), DrumFloor slot 4 (drum1_tom3) and DrumTam2
				// slot 3 (drum1_tom1).
				if ( DrumTam1.onTouch(x, y) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch(x, y) )
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch(x, y) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch(x, y) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch(x, y) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				break;
			// Reads pointers 0 and 1 by index and runs each through the same nine drum checks, in
			// the same order as the single-pointer case.
			case MotionEvent.ACTION_POINTER_2_DOWN:
				//2指タッチ
				AP2D1X = event.getX( 0 );
				AP2D1Y = event.getY( 0 );
				AP2D2X = event.getX( 1 );
				AP2D2Y = event.getY( 1 );
				if ( DrumCymbal.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam1.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )				
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch( ( int )AP2D1X, ( int )AP2D1Y ) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam1.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )				
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch( ( int )AP2D2X, ( int )AP2D2Y ) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				break;
			// Same pattern for pointers 0, 1 and 2, so every finger held at that moment can
			// trigger a drum.
			case MotionEvent.ACTION_POINTER_3_DOWN:
				//3指タッチ
				AP3D1X = event.getX( 0 );
				AP3D1Y = event.getY( 0 );
				AP3D2X = event.getX( 1 );
				AP3D2Y = event.getY( 1 );
				AP3D3X = event.getX( 2 );
				AP3D3Y = event.getY( 2 );
				if ( DrumCymbal.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam1.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )				
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch( ( int )AP3D1X, ( int )AP3D1Y ) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam1.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )				
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch( ( int )AP3D2X, ( int )AP3D2Y ) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
					soundPool.play( IntSounds[8], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumSnare.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
					soundPool.play( IntSounds[1], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumHat.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
		        	soundPool.play( IntSounds[5], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumBass.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
		        	soundPool.play( IntSounds[6], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam1.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
		        	soundPool.play( IntSounds[2], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumFloor.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )				
		        	soundPool.play( IntSounds[4], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumTam2.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
		        	soundPool.play( IntSounds[3], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumCymbal2.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
					soundPool.play( IntSounds[0], 1.0F, 1.0F, 0, 0, 1.0F );
				if ( DrumRide.onTouch( ( int )AP3D3X, ( int )AP3D3Y ) )
		        	soundPool.play( IntSounds[7], 1.0F, 1.0F, 0, 0, 1.0F );
				break;
			}
			// Consumes every event, so the view keeps receiving the moves and further finger-downs
			// of each gesture.
			return true;
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		// The session opened here is paired with onEndSession in onStop, so each visible period
		// counts as one session.
		FlurryAgent.onStartSession( this, "YOUR_FLURRY_API_KEY" );
	}
	@Override
	public void onStop() {
		super.onStop();
		// Closes the session opened in onStart after the activity stops being visible.
		FlurryAgent.onEndSession( this );
	}
}
