// Stand-in for the appC ad SDK's floating ad bar, which can't be had here: a plain bar with a
// word on it, no network.
package jp.co.cayto.appc.sdk.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LinearFloatView extends LinearLayout {
	/**
	 * The type argument is unused here, and the bar always shows one fixed word, whereas the real
	 * view loads and shows ads.
	 */
	public LinearFloatView( Context context, String type ) {
		super( context );
		setGravity( Gravity.CENTER );
		setBackgroundColor( Color.rgb( 0x20, 0x60, 0xa0 ) );
		TextView text = new TextView( context );
		text.setText( "広告" );
		text.setTextColor( Color.WHITE );
		text.setPadding( 0, 8, 0, 8 );
		addView( text );
	}
}
