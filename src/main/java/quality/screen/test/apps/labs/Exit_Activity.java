/*
 * Shows an exit screen that offers other apps fetched from a server, plus buttons to quit, go
 * back, rate or open the privacy page. onCreate checks connectivity and either starts AppLoadTask
 * or shows a blocking alert. The task calls fetchApps on a background thread, which fills allApps
 * from the server's JSON reply; the task then copies the list into shuffledApps in random order
 * and posts a message to resultHandler. The handler runs on the main thread, where it binds the
 * shuffled list to the grid.
 */
package quality.screen.test.apps.labs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import adapter.AppAdapter;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listeners.AppClickListener;
import listeners.DialogOkListener;
import model.AppInfo;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quality.screen.test.apps.labs.Model.TwoWayGridView;

// class untuk membuat halaman exit app
public class Exit_Activity extends AppCompatActivity implements View.OnClickListener {

	public TwoWayGridView appGrid;
	public String response;
	public String serverUrl = SplashScreen.QualityBack();
	/**
	 * Filled by fetchApps on the background thread and only appended to, never cleared, so each
	 * fetch adds to what is already there.
	 */
	public ArrayList<AppInfo> allApps = new ArrayList<AppInfo>();
	public ArrayList<AppInfo> shuffledApps = new ArrayList<AppInfo>();
	/**
	 * Indices already drawn during the shuffle, used to reject repeats.
	 */
	public ArrayList<Integer> shuffledIndices;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		TextView submit = findViewById(R.id.btnYes);
		submit.setOnClickListener(this);
		TextView cancel = findViewById(R.id.btnNo);
		cancel.setOnClickListener(this);
		TextView ratearr = findViewById(R.id.btnRate);
		ratearr.setOnClickListener(this);
		TextView policyarr = findViewById(R.id.btnPrivacy);
		policyarr.setOnClickListener(this);
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// A null networkInfo short-circuits the whole check, so no method is called on it.
		boolean isNetworkAvailable = (networkInfo != null && networkInfo
				.isConnectedOrConnecting()
				&& connMgr.getActiveNetworkInfo().isAvailable() && connMgr
					.getActiveNetworkInfo().isConnected());
		if (isNetworkAvailable) {
			// app icons
			new AppLoadTask().execute();
		} else {
			AlertDialog alert = new AlertDialog.Builder(Exit_Activity.this)
					.create();
			alert.setTitle("Alert !");

			String message = "Please Connect Internet !!!!";

			alert.setMessage(message);
			// Not cancelable, so the alert can only be closed through the OK button and its
			// DialogOkListener.
			alert.setCancelable(false);
			alert.setButton("OK", new DialogOkListener(Exit_Activity.this, alert));
			alert.show();

		}

	}

	public class AppLoadTask extends
			AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				fetchApps(Exit_Activity.this);
				if (allApps.size() > 0) {

					// pick every index once, in random order
					Random rand = new Random();
					shuffledApps = new ArrayList<AppInfo>(allApps.size());
					shuffledIndices = new ArrayList<Integer>(allApps.size()); 
					int i = 0;
					// Each pass draws a random index and keeps it only if it is new, so i advances
					// only on a fresh index. For example, with 3 apps the draws 2, 2, 0, 1 give
					// the order 2, 0, 1, and the second 2 is skipped.
					while (i < allApps.size()) {
						int ranIndex = rand.nextInt(allApps.size());
						if (shuffledIndices.contains(ranIndex)) {
							shuffledIndices.contains(ranIndex);
							continue;
						}
						shuffledIndices.add(ranIndex);

						AppInfo ai = allApps.get(ranIndex);
						shuffledApps.add(ai);
						i++;
					}
				}
				// Sent even when allApps is empty; the handler checks the size itself.
				resultHandler.sendMessage(resultHandler.obtainMessage(1));
			} catch (Exception e) {
				// A failure that fetchApps does not handle, or one while shuffling, ends here. Case 99
				// does nothing, so the grid stays empty.
				resultHandler.sendMessage(resultHandler.obtainMessage(99));
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

	}

	/**
	 * Created while the activity is built on the main thread, so handleMessage runs there and may
	 * touch views.
	 */
	public Handler resultHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (shuffledApps.size() > 0) {
					final Exit_Activity context = Exit_Activity.this;
					final ArrayList<AppInfo> allApps = shuffledApps;
					final int N = allApps.size();
					if (N >= 0) {
						appGrid = findViewById(R.id.rvAppList);
						AppAdapter adapter = new AppAdapter(context, allApps);
						appGrid.setAdapter(adapter);

						// Gets the same shuffled list as the adapter, so a clicked position maps
						// to the app shown at that spot.
						appGrid.setOnItemClickListener(new AppClickListener(
								Exit_Activity.this, allApps));
					}
				}
				break;
			case 99:
				break;
			}
		};
	};

	// fungsi untuk fecth icon apps

	public static void fetchApps(Exit_Activity exit_Activity) {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost pos = new HttpPost(exit_Activity.serverUrl);
		try {
			List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(3);
			nameValuePair
					.add(new BasicNameValuePair("packagename", exit_Activity
							.getApplicationContext().getPackageName()));
			pos.setEntity(new UrlEncodedFormEntity(nameValuePair));
			try {
				exit_Activity.response = EntityUtils.toString(httpClient
						.execute(pos).getEntity());
			} catch (Exception e) {
				Log.e("Response : ", e.toString());
				// The finally block below still shuts down the connection manager after this early
				// return.
				return;
			}

			Log.i("Response : ", exit_Activity.response);
			JSONObject jsonObj1 = new JSONObject(exit_Activity.response);

			JSONArray appList = jsonObj1.getJSONArray("data");

			for (int i = 0; i < appList.length(); i++) {
				JSONObject app = appList.getJSONObject(i);
				String name = app.getString("AppName");
				String appPackage = app.getString("PkgName");
				String iconUrl = app.getString("AppIcon");
				// Only this app's own package name is trimmed; PkgName from the server is compared
				// exactly as received.
				if (!(appPackage.equals(exit_Activity.getApplicationContext()
						.getPackageName().trim()))) {
					AppInfo ai = new AppInfo();
					ai.appName = name;
					ai.appPackageName = appPackage;
					ai.appIcon = iconUrl;
					exit_Activity.allApps.add(ai);
				}

			}

		} catch (JSONException | IOException e) {
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	@Override
	public void onBackPressed() {
		System.runFinalization();
		moveTaskToBack(true);
		Process.killProcess(Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnYes) {

			System.runFinalization();
			moveTaskToBack(true);
			Process.killProcess(Process.myPid());
			System.exit(0);
			finish();
		} else if (v.getId() == R.id.btnNo) {
			Intent intent = new Intent(Exit_Activity.this, MainActivity.class);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btnRate) {
			try {
				// The market scheme needs an app that handles it; if none does, the exception
				// below shows a toast instead.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(Exit_Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.btnPrivacy) {
			// This activity is not finished here, so leaving the policy page comes back to this
			// screen.
			Intent intent = new Intent(Exit_Activity.this, PolicyActivity.class);
			startActivity(intent);
		}
	}
}
