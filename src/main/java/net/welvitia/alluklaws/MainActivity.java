/*
 * Runs the main screen. onCreate sets up the toolbar, starts the mobile ads SDK through
 * MobileAdsManager's shared locks and listener list, loads the banner, wires the drawer, requests
 * storage read access, fills a grid with act names, creates the push receiver, handles the launch
 * intent and shows a disclaimer on first run. Back press closes the drawer or asks to confirm
 * exit. The push receiver is registered in onResume and unregistered in onPause, so it only hears
 * local broadcasts while the screen is in front. Intents carrying an http or https "webURL" extra
 * are opened in a viewer.
 */
package net.welvitia.alluklaws;

import support.AdExecutors;
import support.AdLog;

import refs.ActivityRef;

import checks.Preconditions;

import push.PushReceiver;

import holder.ActivityHolder;

import app.ui.DialogDismissListener;
import app.ui.ExitDialogListener;
import app.ui.GridLabelAdapter;
import ui.InitializationListener;
import app.ui.SnackbarDemoClickListener;

import ads.AdViewListener;



import mobileads.AdComponent;
import mobileads.InitTask;
import mobileads.MobileAdsManager;
import mobileads.SdkSettings;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.rm;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener {

	public static final int ZERO = 0;

	public final MainActivity mainActivity = this;
	public final MainActivity context = this;
	public GridView gridView;

	public PushReceiver receiver;

	/**
	 * Uppercases the first letter at the start and after each whitespace, leaving everything else
	 * as is; null or empty input is returned unchanged. Non-letters do not end the wait, so "9th
	 * act" becomes "9Th Act".
	 */
	public static String toTitleCase(String givenString) {

		if (TextUtils.isEmpty(givenString)) {
			return givenString;
		}

		char[] stringArray = givenString.toCharArray();
		StringBuilder sb = new StringBuilder();

		boolean pre = true;
		for (char c : stringArray) {
			if (pre && Character.isLetter(c)) {
				sb.append(Character.toUpperCase(c));
				pre = false;
			} else {
				if (Character.isWhitespace(c)) {
					pre = true;
				}
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public final String[] actCodes = "aep,aip,anaw,aosp,apgb,apni,asp,mnia,mwa,nia,nisi,nisr,nisro,ssi,ukci,ukcm,ukla,ukmd,ukmo,ukpga,uksi,uksro,wsi".split(",");
	/**
	 * Split on commas, so no name may contain one; it holds 23 entries in the same order as
	 * actCodes, so index i names the type with code i.
	 */
	public final String[] actNames = "Acts of the English Parliament 1267-1706,Acts of the Old Irish Parliament 1495-1800,Acts of the National Assembly for Wales,Acts of the Old Scottish Parliament 1424-1707,Acts of the Parliament of Great Britain 1707-1800,Acts of the Northern Ireland Parliament 1921-1972,Acts of the Scottish Parliament,Measures of the Northern Ireland Assembly 1974,Measures of the National Assembly for Wales,Acts of the Northern Ireland Assembly,Northern Ireland Orders in Council,Northern Ireland Statutory Rules,Northern Ireland Statutory Rules and Orders 1922-1973,Scottish Statutory Instruments,Church Instruments,Church Measures,UK Local Acts,UK Ministerial Directions,UK Ministerial Orders,UK Public General Acts,UK Statutory Instruments,UK Statutory Rules and Orders 1900-1948,Wales Statutory Instruments".split(",");

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		/* Initialize the Mobile Ads SDK */
		InitializationListener initListener = new InitializationListener();
		MobileAdsManager adsManager = MobileAdsManager.getInstance();
		// The labeled block lets each early exit skip to the ad view setup instead of returning
		// from onCreate.
		initAds:
		{
			// If a start is already under way, the listener is only queued. If the SDK has
			// finished, the status is only read. Otherwise the code marks initializing and queues
			// the listener before leaving the lock, so later callers take the first branch.
			synchronized (adsManager.lock) {
				// already starting: only queue the listener
				if (adsManager.initializing) {
					adsManager.listeners.add(initListener);
					break initAds;
				}
				if (adsManager.initialized) {
					synchronized (adsManager.clientLock) {
						// checkState fails unless a client already exists.
						Preconditions.checkState("MobileAds.initialize() must be called prior to getting initialization status.",
								adsManager.client != null);
						try {
							MobileAdsManager.toStatus(adsManager.client.getStatus());
						} catch (RemoteException e) {
							AdLog.error("Unable to get Initialization status.");
						}
					}
					break initAds;
				}
				adsManager.initializing = true;
				adsManager.listeners.add(initListener);
			}
			// Client setup runs outside lock but under clientLock, the lock that the status read
			// above also takes.
			synchronized (adsManager.clientLock) {
				try {
					adsManager.ensureClient(this);
					adsManager.client.setInitCallback(new rm(1, adsManager));
					adsManager.client.setAdapterProvider(new gb());
				} catch (RemoteException e) {
					AdLog.warn("MobileAdsSettingManager initialization failed", e);
				}
				h8.a(this);
				// Chooses where initialization runs: the background executor, the auxiliary
				// executor or the calling thread. The same SdkSettings flag gates both executor
				// paths.
				if ((Boolean) F8.a.p() && (Boolean) SdkSettings.instance.flags.a(h8.hb)) {
					AdLog.info("Initializing on bg thread");
					AdExecutors.background.execute(new InitTask(adsManager, 0));
				} else if ((Boolean) F8.b.p() && (Boolean) SdkSettings.instance.flags.a(h8.hb)) {
					AdExecutors.auxiliary.execute(new InitTask(adsManager, 1));
				} else {
					AdLog.info("Initializing on calling thread");
					adsManager.initializeNow();
				}
				new AdComponent(this);
				new AdComponent(this);
				new AdComponent(this);
			}
		}
		AdView adView = findViewById(R.id.adViewMain);
		adView.loadAd(new AdRequest(new ActivityHolder(28)));
		adView.setAdListener(new AdViewListener(adView));

		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new SnackbarDemoClickListener());

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// sync the toggle's indicator with the current drawer state
		toggle.syncState();
		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		// Asks only when access is not already granted, with request code 1.
		if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					1);
		}

		gridView = findViewById(R.id.acts_list);
		// Grid positions follow actNames order, so item i shows actNames[i].
		List<String> arrActList = Arrays.asList(actNames);
		GridLabelAdapter adapterActsList = new GridLabelAdapter(this.getBaseContext(), R.layout.grid_item, arrActList);
		adapterActsList.layoutResId = R.layout.grid_item;
		gridView.setAdapter(adapterActsList);
		gridView.setOnItemClickListener(new ActivityRef(3, this));

		/*Register for Push notifications */
		receiver = new PushReceiver(1, this);
		// The launch intent goes through the same handling as later intents, so a "webURL" extra
		// on launch is opened too.
		onNewIntent(getIntent());

		SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
		if (prefs.getBoolean("isFirstRun" , true)) {
			// The flag is cleared before the dialog shows, so the disclaimer appears once even if
			// it is never confirmed.
			prefs.edit().putBoolean("isFirstRun", false).apply();

			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
			builder.setIcon(R.mipmap.ic_dialog);
			builder.setTitle("IMPORTANT: Government Disclaimer");
			Spanned text = Html.fromHtml(getResources().getString(R.string.gov_disclaimer));
			builder.setMessage(text);
			builder.setPositiveButton("Ok", new DialogDismissListener(4));
			AlertDialog alertDialog = builder.create();
			// The message view is looked up after show(), when the dialog's views exist.
			// LinkMovementMethod makes links in the HTML disclaimer clickable.
			alertDialog.show();
			((TextView)alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	@Override
	public final void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		// The first back press only closes an open drawer. The "No" button has a null listener, so
		// it just dismisses.
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawers();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setIcon(R.mipmap.ic_dialog);
			builder.setTitle("Confirmation");
			builder.setMessage("Are you sure to EXIT?");
			builder.setPositiveButton("Yes", new ExitDialogListener(mainActivity));
			builder.setNegativeButton("No", null);
			builder.show();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu.
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Settings is consumed with no action; other items go to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String webURL = intent.getStringExtra("webURL");
		if (null != webURL) {
			Uri webUri = Uri.parse(webURL);
			String scheme = webUri.getScheme();
			// The scheme check ignores case, and a URI without a scheme fails both tests, so only
			// web links start a viewer.
			if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
				startActivity(new Intent(Intent.ACTION_VIEW, webUri));
		}
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		// Only the bookmarks item opens another screen, but the drawer closes for every item.
		if (item.getItemId() == R.id.nav_bookmarks) {
			startActivity(new Intent(this, BookmarkViewer.class));
		}
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		return true;
	}

	/**
	 * Takes a View so its signature fits a layout onClick handler.
	 */
	public void openWebsite(View view) {
		String param =  "https://developer-site.example/";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(param)));
	}

	@Override
	public final void onPause() {
		// unregister the push receiver from the local broadcasts
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// onPause removes every registration of receiver, so each resume registers both actions
		// again without duplicates.
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
				new IntentFilter("registrationComplete"));
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
				new IntentFilter("pushNotification"));
	}

}
