// Stand-in for the recommended-apps SDK's wall, which can't be had here: a plain screen with a
// word on it, no network.
package jp.co.cyberagent.applipromotion;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AppliPromotionWallActivity extends Activity {
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		TextView text = new TextView( this );
		text.setGravity( Gravity.CENTER );
		text.setText( "おすすめアプリ" );
		// The screen is just this one text view, matching the menu item's title, whereas the real
		// wall loads and lists promoted apps.
		setContentView( text );
	}
}
