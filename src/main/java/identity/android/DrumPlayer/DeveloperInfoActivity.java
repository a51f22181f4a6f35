package identity.android.DrumPlayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DeveloperInfoActivity extends Activity {
	// 開発者のホームページのURIを設定する
	private String CALLBACK_URL = "http://developer.example/android/developerInfo.html";
	private WebView webview;
	private ProgressDialog pd;
	private ScheduledExecutorService service;
	private Handler handler;
	private Runnable RunWait;
	int IntCount = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.developerinfoactvity);

	}

	private boolean BoolConnectionFlg;
	@Override
	public void onStart() {
		super.onStart();

		// This runs on every onStart, so coming back from the wireless settings screen checks the
		// connection again.
		BoolConnectionFlg = isConnected(getApplicationContext());

		if (!BoolConnectionFlg) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setMessage(R.string.Net_dialog_Message);
			//OKボタン クリック　イベント
			adb.setPositiveButton(R.string.dialog_btnOK, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					callNetWorkAccess();
					dialog.dismiss();
					return;
				}
			});
			// The dialog cannot be cancelled, so it only closes through OK, which opens the
			// settings screen.
			adb.setCancelable(false);
			adb.create();
			adb.show();
		} else{
			webview = (WebView) findViewById(R.id.webview);
			webview.setVerticalScrollbarOverlay(true);

			//指定したURIをロード
			webview.loadUrl(CALLBACK_URL);
		}

		// The progress dialog is closed by a timer, not by the page load. The first tick comes
		// after 1 second, then one every second. IntCount reaches 3 on the third tick, about 3
		// seconds in, which shuts down the timer and dismisses the dialog.
		if (BoolConnectionFlg) {

			// プログレスダイアログのセット
			pd = new ProgressDialog(this);
			pd.setCancelable(false);
			pd.setTitle(R.string.Questions_PleaseWait);
			pd.setMessage(getString(R.string.Questions_Loading)); // 実行中に表示する文言
			pd.show();

			// The page-finished handler is removed after the first finish whose URL starts with
			// CALLBACK_URL, so later loads are not reported.
			webview.setWebViewClient(new WebViewClient(){
				@Override
				public void onPageFinished(WebView view, String url) {
					/* ブラウザ表示終了*/
					if (url.startsWith(CALLBACK_URL)) {
						// 終了事のイベントの無効化
						webview.setWebViewClient(null);

					}
				}
			});

			handler = new Handler();
			service = Executors.newSingleThreadScheduledExecutor();
			IntCount = 0;

			service.scheduleAtFixedRate(new Runnable() {
				public void run() {

					// Posting to the handler moves the count and the dialog dismissal onto the
					// thread that created the handler, not the timer thread.
					handler.post(RunWait = new Runnable() {
						public void run() {
							IntCount = IntCount + 1;
							// カウントアップしWeb表示完了伝える
							if (IntCount > 2) {
							   handler.removeCallbacks(RunWait);
							   service.shutdown();
							   pd.dismiss();
							}
						}
					});

				}
			}, 1, 1, TimeUnit.SECONDS);
		}


	}

	// Stopping ends this start's timer and dialog; the next onStart makes new ones.
	@Override
	public void onStop() {
		super.onStop();
		if (service != null) {
			service.shutdownNow();
			handler.removeCallbacksAndMessages(null);
			pd.dismiss();
		}
	}
	public static boolean isConnected(Context context){
    	NetworkInfo ni;
    	ConnectivityManager cm = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
    	ni = cm.getActiveNetworkInfo();

    	// With no active network the method returns false.
    	return ni != null ? ni.isConnected() : false;
    }

	protected void callNetWorkAccess() {
		   Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		   startActivityForResult(intent, 0);
	}

}
