/*
 * Supplies the options menu that screens built on this class share: two fixed items, volume
 * settings and developer info, each starting its own activity, while any other item id goes on to
 * the platform's handling. destroyAdvertising looks up the ad bar by id in the current content
 * view and empties it, and does nothing while that view has no such bar.
 */
package identity.android.DrumPlayer;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

/**
 * The app's base activity: the volume settings and developer info menu items, and the ad
 * clean-up.
 */
public class IdentityActivity_ver1 extends Activity {
	/**
	 * MenuScreensTest clicks these ids by number (Menu.FIRST and Menu.FIRST + 1), so renumbering
	 * them also means changing those tests.
	 */
	private static final int MENU_CONFIG = Menu.FIRST;
	private static final int MENU_DEVELOPER = Menu.FIRST+1;

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		super.onCreateOptionsMenu( menu );

		menu.add( 0, MENU_CONFIG, 1, "音量設定" );
		menu.add( 0, MENU_DEVELOPER, 2, "開発者情報" );

		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		switch ( item.getItemId() ) {
		case MENU_CONFIG:
			startActivity( new Intent( this, ConfigActivity.class ) );
			return true;
		case MENU_DEVELOPER:
			startActivity( new Intent( this, DeveloperInfoActivity.class ) );
			return true;
		}
		return super.onOptionsItemSelected( item );
	}

	/**
	 * Releases the ad: empties the ad bar, if the drum screen has put it up yet.
	 */
	public void destroyAdvertising() {
		// The lookup gives null while the splash layout is still the content view, which is why
		// the null check is needed before clearing.
		final LinearLayout adLayout = ( LinearLayout )findViewById( R.id.llAppCView );
		if ( adLayout != null )
			adLayout.removeAllViews();
	}
}
