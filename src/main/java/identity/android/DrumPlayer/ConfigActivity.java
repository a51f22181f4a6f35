/*
 * Shows a settings screen with a back button from the layout and a volume slider built in code for
 * the music stream. The slider's range is the stream's maximum, and it starts at the current
 * volume. Each progress change writes the new value straight to the stream. The slider row is laid
 * over the inflated layout and centered.
 */
package identity.android.DrumPlayer;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class ConfigActivity extends Activity {

	LinearLayout Ll;
	AudioManager AmManager;
	int musicVolume;
	Button BtnBack;
	TextView TvVolume ;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must contain BtnBack, or the lookup returns null and setting its listener
		// fails.
		this.setContentView(R.layout.configactivity);

		BtnBack = (Button)this.findViewById(R.id.BtnBack);

		BtnBack.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});

		Ll = new LinearLayout(this);
		Ll.setOrientation(LinearLayout.HORIZONTAL);
		Ll.setGravity(Gravity.CENTER);

		 TvVolume = new TextView(this);
		TvVolume.setText("Volume  ");
		Ll.addView(TvVolume);

		AmManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		musicVolume = AmManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		SeekBar AbSeekBar = new SeekBar(this);

		// Progress maps one to one to volume steps, so a stream maximum of 15 gives positions 0 to
		// 15.
		AbSeekBar.setMax(AmManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		AbSeekBar.setProgress(musicVolume);

		// SeekBarの変更時リスナ
		AbSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar sb, int progress,
					boolean fromTouch) {

				//現在のボリュームを設定
				AmManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
						0);
			}

			public void onStartTrackingTouch(SeekBar sb) {

			}
			public void onStopTrackingTouch(SeekBar sb) {

			}
		});

		// The slider width is a fixed 400 pixels, whatever the screen density.
		LinearLayout.LayoutParams Llp = new LinearLayout.LayoutParams(400, LinearLayout.LayoutParams.WRAP_CONTENT);
		Ll.addView(AbSeekBar, Llp);
		// addContentView adds the row on top of the inflated layout instead of replacing it.
		addContentView(Ll, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

	}
}
