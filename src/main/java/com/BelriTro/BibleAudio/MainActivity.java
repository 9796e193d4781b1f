/*
 * Runs the app's main screen: a navigation drawer whose positions either swap one of five fragment
 * instances into a transaction or open store pages, an action bar menu for sharing, ads,
 * downloading and drawer toggling, and chapter downloads started through startDownload. Two path
 * tables map an index to a relative "folder/chapter.mp3" audio path, and startDownload records
 * which table and index to use before it runs a DownloadTask. onCreate sets up analytics, ads, a
 * Wi-Fi lock, the drawer adapter and the drawer toggle, then picks drawer position 0 on a fresh
 * start, and onPostCreate syncs the toggle with the drawer afterwards. onStart asks for storage,
 * media and phone permissions on each start, onResume makes sure .nomedia marker files exist, and
 * the back key is intercepted with a quit confirmation.
 */
package com.BelriTro.BibleAudio;

import D.b_2;

import app.ui.PlaceholderFragment;
import app.ui.PagerFragment;
import app.ui.RateFragment;
import app.ui.BibleBooksFragment;
import app.ui.AdLoadCallback;
import app.ui.RateUsFragment;
import app.ui.NoOpCallback;
import app.ui.DrawerToggle;
import app.ui.ExitDialogListener;
import app.ui.DownloadTask;
import app.ui.ItemClickListener;
import app.ui.IconListAdapter;

import O0.o_2;

import a1.a_2;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.H_2;
import androidx.fragment.app.I_2;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.DrawerIndicator;

import e.X_2;
import e.p_2;

import graphics.ArrowDrawable;

import j.m1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import y.d_2;

/**
 * Screen state lives in public fields, so any helper object constructed with this activity
 * (DownloadTask, ItemClickListener, AdLoadCallback, ExitDialogListener, DrawerToggle) has a path
 * to reach it. The lifecycle order matters here: onCreate must assign drawerLayout, drawerList and
 * drawerToggle before onPostCreate or selectDrawerItem read them.
 */
public class MainActivity extends p_2 {
    /**
     * Each index in this table maps to one relative audio path, grouped by folder number with a
     * header comment per folder. Entry 0 is "00" and has no "folder/chapter.mp3" form, so chapter
     * paths begin at index 1. Worked example: index 1 is "1/1.mp3", index 50 is "1/50.mp3", and
     * index 51 is "2/1.mp3", because folder 1 lists 50 chapters. Inserting or removing a path
     * shifts every later index, so any stored index would then point at a different file.
     */
    public final String[] audioFilesFirst = {
            "00",
            "1/1.mp3",
            "1/2.mp3",
            "1/3.mp3",
            "1/4.mp3",
            "1/5.mp3",
            "1/6.mp3",
            "1/7.mp3",
            "1/8.mp3",
            "1/9.mp3",
            "1/10.mp3",
            "1/11.mp3",
            "1/12.mp3",
            "1/13.mp3",
            "1/14.mp3",
            "1/15.mp3",
            "1/16.mp3",
            "1/17.mp3",
            "1/18.mp3",
            "1/19.mp3",
            "1/20.mp3",
            "1/21.mp3",
            "1/22.mp3",
            "1/23.mp3",
            "1/24.mp3",
            "1/25.mp3",
            "1/26.mp3",
            "1/27.mp3",
            "1/28.mp3",
            "1/29.mp3",
            "1/30.mp3",
            "1/31.mp3",
            "1/32.mp3",
            "1/33.mp3",
            "1/34.mp3",
            "1/35.mp3",
            "1/36.mp3",
            "1/37.mp3",
            "1/38.mp3",
            "1/39.mp3",
            "1/40.mp3",
            "1/41.mp3",
            "1/42.mp3",
            "1/43.mp3",
            "1/44.mp3",
            "1/45.mp3",
            "1/46.mp3",
            "1/47.mp3",
            "1/48.mp3",
            "1/49.mp3",
            "1/50.mp3",
            //======================= #2
            "2/1.mp3",
            "2/2.mp3",
            "2/3.mp3",
            "2/4.mp3",
            "2/5.mp3",
            "2/6.mp3",
            "2/7.mp3",
            "2/8.mp3",
            "2/9.mp3",
            "2/10.mp3",
            "2/11.mp3",
            "2/12.mp3",
            "2/13.mp3",
            "2/14.mp3",
            "2/15.mp3",
            "2/16.mp3",
            "2/17.mp3",
            "2/18.mp3",
            "2/19.mp3",
            "2/20.mp3",
            "2/21.mp3",
            "2/22.mp3",
            "2/23.mp3",
            "2/24.mp3",
            "2/25.mp3",
            "2/26.mp3",
            "2/27.mp3",
            "2/28.mp3",
            "2/29.mp3",
            "2/30.mp3",
            "2/31.mp3",
            "2/32.mp3",
            "2/33.mp3",
            "2/34.mp3",
            "2/35.mp3",
            "2/36.mp3",
            "2/37.mp3",
            "2/38.mp3",
            "2/39.mp3",
            "2/40.mp3",
            //======================== #3
            "3/1.mp3",
            "3/2.mp3",
            "3/3.mp3",
            "3/4.mp3",
            "3/5.mp3",
            "3/6.mp3",
            "3/7.mp3",
            "3/8.mp3",
            "3/9.mp3",
            "3/10.mp3",
            "3/11.mp3",
            "3/12.mp3",
            "3/13.mp3",
            "3/14.mp3",
            "3/15.mp3",
            "3/16.mp3",
            "3/17.mp3",
            "3/18.mp3",
            "3/19.mp3",
            "3/20.mp3",
            "3/21.mp3",
            "3/22.mp3",
            "3/23.mp3",
            "3/24.mp3",
            "3/25.mp3",
            "3/26.mp3",
            "3/27.mp3",
            //============================ #4
            "4/1.mp3",
            "4/2.mp3",
            "4/3.mp3",
            "4/4.mp3",
            "4/5.mp3",
            "4/6.mp3",
            "4/7.mp3",
            "4/8.mp3",
            "4/9.mp3",
            "4/10.mp3",
            "4/11.mp3",
            "4/12.mp3",
            "4/13.mp3",
            "4/14.mp3",
            "4/15.mp3",
            "4/16.mp3",
            "4/17.mp3",
            "4/18.mp3",
            "4/19.mp3",
            "4/20.mp3",
            "4/21.mp3",
            "4/22.mp3",
            "4/23.mp3",
            "4/24.mp3",
            "4/25.mp3",
            "4/26.mp3",
            "4/27.mp3",
            "4/28.mp3",
            "4/29.mp3",
            "4/30.mp3",
            "4/31.mp3",
            "4/32.mp3",
            "4/33.mp3",
            "4/34.mp3",
            "4/35.mp3",
            "4/36.mp3",
            //============================= #5
            "5/1.mp3",
            "5/2.mp3",
            "5/3.mp3",
            "5/4.mp3",
            "5/5.mp3",
            "5/6.mp3",
            "5/7.mp3",
            "5/8.mp3",
            "5/9.mp3",
            "5/10.mp3",
            "5/11.mp3",
            "5/12.mp3",
            "5/13.mp3",
            "5/14.mp3",
            "5/15.mp3",
            "5/16.mp3",
            "5/17.mp3",
            "5/18.mp3",
            "5/19.mp3",
            "5/20.mp3",
            "5/21.mp3",
            "5/22.mp3",
            "5/23.mp3",
            "5/24.mp3",
            "5/25.mp3",
            "5/26.mp3",
            "5/27.mp3",
            "5/28.mp3",
            "5/29.mp3",
            "5/30.mp3",
            "5/31.mp3",
            "5/32.mp3",
            "5/33.mp3",
            "5/34.mp3",
            //===================================== #6
            "6/1.mp3",
            "6/2.mp3",
            "6/3.mp3",
            "6/4.mp3",
            "6/5.mp3",
            "6/6.mp3",
            "6/7.mp3",
            "6/8.mp3",
            "6/9.mp3",
            "6/10.mp3",
            "6/11.mp3",
            "6/12.mp3",
            "6/13.mp3",
            "6/14.mp3",
            "6/15.mp3",
            "6/16.mp3",
            "6/17.mp3",
            "6/18.mp3",
            "6/19.mp3",
            "6/20.mp3",
            "6/21.mp3",
            "6/22.mp3",
            "6/23.mp3",
            "6/24.mp3",
            //============================== #7
            "7/1.mp3",
            "7/2.mp3",
            "7/3.mp3",
            "7/4.mp3",
            "7/5.mp3",
            "7/6.mp3",
            "7/7.mp3",
            "7/8.mp3",
            "7/9.mp3",
            "7/10.mp3",
            "7/11.mp3",
            "7/12.mp3",
            "7/13.mp3",
            "7/14.mp3",
            "7/15.mp3",
            "7/16.mp3",
            "7/17.mp3",
            "7/18.mp3",
            "7/19.mp3",
            "7/20.mp3",
            "7/21.mp3",
            //============================= #8
            "8/1.mp3",
            "8/2.mp3",
            "8/3.mp3",
            "8/4.mp3",
            //========================== #9
            "9/1.mp3",
            "9/2.mp3",
            "9/3.mp3",
            "9/4.mp3",
            "9/5.mp3",
            "9/6.mp3",
            "9/7.mp3",
            "9/8.mp3",
            "9/9.mp3",
            "9/10.mp3",
            "9/11.mp3",
            "9/12.mp3",
            "9/13.mp3",
            "9/14.mp3",
            "9/15.mp3",
            "9/16.mp3",
            "9/17.mp3",
            "9/18.mp3",
            "9/19.mp3",
            "9/20.mp3",
            "9/21.mp3",
            "9/22.mp3",
            "9/23.mp3",
            "9/24.mp3",
            "9/25.mp3",
            "9/26.mp3",
            "9/27.mp3",
            "9/28.mp3",
            "9/29.mp3",
            "9/30.mp3",
            "9/31.mp3",
            //===================== #10
            "10/1.mp3",
            "10/2.mp3",
            "10/3.mp3",
            "10/4.mp3",
            "10/5.mp3",
            "10/6.mp3",
            "10/7.mp3",
            "10/8.mp3",
            "10/9.mp3",
            "10/10.mp3",
            "10/11.mp3",
            "10/12.mp3",
            "10/13.mp3",
            "10/14.mp3",
            "10/15.mp3",
            "10/16.mp3",
            "10/17.mp3",
            "10/18.mp3",
            "10/19.mp3",
            "10/20.mp3",
            "10/21.mp3",
            "10/22.mp3",
            "10/23.mp3",
            "10/24.mp3",
            //======================== #11
            "11/1.mp3",
            "11/2.mp3",
            "11/3.mp3",
            "11/4.mp3",
            "11/5.mp3",
            "11/6.mp3",
            "11/7.mp3",
            "11/8.mp3",
            "11/9.mp3",
            "11/10.mp3",
            "11/11.mp3",
            "11/12.mp3",
            "11/13.mp3",
            "11/14.mp3",
            "11/15.mp3",
            "11/16.mp3",
            "11/17.mp3",
            "11/18.mp3",
            "11/19.mp3",
            "11/20.mp3",
            "11/21.mp3",
            "11/22.mp3",
            //======================= #12
            "12/1.mp3",
            "12/2.mp3",
            "12/3.mp3",
            "12/4.mp3",
            "12/5.mp3",
            "12/6.mp3",
            "12/7.mp3",
            "12/8.mp3",
            "12/9.mp3",
            "12/10.mp3",
            "12/11.mp3",
            "12/12.mp3",
            "12/13.mp3",
            "12/14.mp3",
            "12/15.mp3",
            "12/16.mp3",
            "12/17.mp3",
            "12/18.mp3",
            "12/19.mp3",
            "12/20.mp3",
            "12/21.mp3",
            "12/22.mp3",
            "12/23.mp3",
            "12/24.mp3",
            "12/25.mp3",
            //===================================== #13
            "13/1.mp3",
            "13/2.mp3",
            "13/3.mp3",
            "13/4.mp3",
            "13/5.mp3",
            "13/6.mp3",
            "13/7.mp3",
            "13/8.mp3",
            "13/9.mp3",
            "13/10.mp3",
            "13/11.mp3",
            "13/12.mp3",
            "13/13.mp3",
            "13/14.mp3",
            "13/15.mp3",
            "13/16.mp3",
            "13/17.mp3",
            "13/18.mp3",
            "13/19.mp3",
            "13/20.mp3",
            "13/21.mp3",
            "13/22.mp3",
            "13/23.mp3",
            "13/24.mp3",
            "13/25.mp3",
            "13/26.mp3",
            "13/27.mp3",
            "13/28.mp3",
            "13/29.mp3",
            //=================================== #14
            "14/1.mp3",
            "14/2.mp3",
            "14/3.mp3",
            "14/4.mp3",
            "14/5.mp3",
            "14/6.mp3",
            "14/7.mp3",
            "14/8.mp3",
            "14/9.mp3",
            "14/10.mp3",
            "14/11.mp3",
            "14/12.mp3",
            "14/13.mp3",
            "14/14.mp3",
            "14/15.mp3",
            "14/16.mp3",
            "14/17.mp3",
            "14/18.mp3",
            "14/19.mp3",
            "14/20.mp3",
            "14/21.mp3",
            "14/22.mp3",
            "14/23.mp3",
            "14/24.mp3",
            "14/25.mp3",
            "14/26.mp3",
            "14/27.mp3",
            "14/28.mp3",
            "14/29.mp3",
            "14/30.mp3",
            "14/31.mp3",
            "14/32.mp3",
            "14/33.mp3",
            "14/34.mp3",
            "14/35.mp3",
            "14/36.mp3",
            //======================== #15
            "15/1.mp3",
            "15/2.mp3",
            "15/3.mp3",
            "15/4.mp3",
            "15/5.mp3",
            "15/6.mp3",
            "15/7.mp3",
            "15/8.mp3",
            "15/9.mp3",
            "15/10.mp3",
            //================================== #16
            "16/1.mp3",
            "16/2.mp3",
            "16/3.mp3",
            "16/4.mp3",
            "16/5.mp3",
            "16/6.mp3",
            "16/7.mp3",
            "16/8.mp3",
            "16/9.mp3",
            "16/10.mp3",
            "16/11.mp3",
            "16/12.mp3",
            "16/13.mp3",
            //============================== #17
            "17/1.mp3",
            "17/2.mp3",
            "17/3.mp3",
            "17/4.mp3",
            "17/5.mp3",
            "17/6.mp3",
            "17/7.mp3",
            "17/8.mp3",
            "17/9.mp3",
            "17/10.mp3",
            //=============================== #18
            "18/1.mp3",
            "18/2.mp3",
            "18/3.mp3",
            "18/4.mp3",
            "18/5.mp3",
            "18/6.mp3",
            "18/7.mp3",
            "18/8.mp3",
            "18/9.mp3",
            "18/10.mp3",
            "18/11.mp3",
            "18/12.mp3",
            "18/13.mp3",
            "18/14.mp3",
            "18/15.mp3",
            "18/16.mp3",
            "18/17.mp3",
            "18/18.mp3",
            "18/19.mp3",
            "18/20.mp3",
            "18/21.mp3",
            "18/22.mp3",
            "18/23.mp3",
            "18/24.mp3",
            "18/25.mp3",
            "18/26.mp3",
            "18/27.mp3",
            "18/28.mp3",
            "18/29.mp3",
            "18/30.mp3",
            "18/31.mp3",
            "18/32.mp3",
            "18/33.mp3",
            "18/34.mp3",
            "18/35.mp3",
            "18/36.mp3",
            "18/37.mp3",
            "18/38.mp3",
            "18/39.mp3",
            "18/40.mp3",
            "18/41.mp3",
            "18/42.mp3",
            //================================== #19
            "19/1.mp3",
            "19/2.mp3",
            "19/3.mp3",
            "19/4.mp3",
            "19/5.mp3",
            "19/6.mp3",
            "19/7.mp3",
            "19/8.mp3",
            "19/9.mp3",
            "19/10.mp3",
            "19/11.mp3",
            "19/12.mp3",
            "19/13.mp3",
            "19/14.mp3",
            "19/15.mp3",
            "19/16.mp3",
            "19/17.mp3",
            "19/18.mp3",
            "19/19.mp3",
            "19/20.mp3",
            "19/21.mp3",
            "19/22.mp3",
            "19/23.mp3",
            "19/24.mp3",
            "19/25.mp3",
            "19/26.mp3",
            "19/27.mp3",
            "19/28.mp3",
            "19/29.mp3",
            "19/30.mp3",
            "19/31.mp3",
            "19/32.mp3",
            "19/33.mp3",
            "19/34.mp3",
            "19/35.mp3",
            "19/36.mp3",
            "19/37.mp3",
            "19/38.mp3",
            "19/39.mp3",
            "19/40.mp3",
            "19/41.mp3",
            "19/42.mp3",
            "19/43.mp3",
            "19/44.mp3",
            "19/45.mp3",
            "19/46.mp3",
            "19/47.mp3",
            "19/48.mp3",
            "19/49.mp3",
            "19/50.mp3",
            "19/51.mp3",
            "19/52.mp3",
            "19/53.mp3",
            "19/54.mp3",
            "19/55.mp3",
            "19/56.mp3",
            "19/57.mp3",
            "19/58.mp3",
            "19/59.mp3",
            "19/60.mp3",
            "19/61.mp3",
            "19/62.mp3",
            "19/63.mp3",
            "19/64.mp3",
            "19/65.mp3",
            "19/66.mp3",
            "19/67.mp3",
            "19/68.mp3",
            "19/69.mp3",
            "19/70.mp3",
            "19/71.mp3",
            "19/72.mp3",
            "19/73.mp3",
            "19/74.mp3",
            "19/75.mp3",
            "19/76.mp3",
            "19/77.mp3",
            "19/78.mp3",
            "19/79.mp3",
            "19/80.mp3",
            "19/81.mp3",
            "19/82.mp3",
            "19/83.mp3",
            "19/84.mp3",
            "19/85.mp3",
            "19/86.mp3",
            "19/87.mp3",
            "19/88.mp3",
            "19/89.mp3",
            "19/90.mp3",
            "19/91.mp3",
            "19/92.mp3",
            "19/93.mp3",
            "19/94.mp3",
            "19/95.mp3",
            "19/96.mp3",
            "19/97.mp3",
            "19/98.mp3",
            "19/99.mp3",
            "19/100.mp3",
            "19/101.mp3",
            "19/102.mp3",
            "19/103.mp3",
            "19/104.mp3",
            "19/105.mp3",
            "19/106.mp3",
            "19/107.mp3",
            "19/108.mp3",
            "19/109.mp3",
            "19/110.mp3",
            "19/111.mp3",
            "19/112.mp3",
            "19/113.mp3",
            "19/114.mp3",
            "19/115.mp3",
            "19/116.mp3",
            "19/117.mp3",
            "19/118.mp3",
            "19/119.mp3",
            "19/120.mp3",
            "19/121.mp3",
            "19/122.mp3",
            "19/123.mp3",
            "19/124.mp3",
            "19/125.mp3",
            "19/126.mp3",
            "19/127.mp3",
            "19/128.mp3",
            "19/129.mp3",
            "19/130.mp3",
            "19/131.mp3",
            "19/132.mp3",
            "19/133.mp3",
            "19/134.mp3",
            "19/135.mp3",
            "19/136.mp3",
            "19/137.mp3",
            "19/138.mp3",
            "19/139.mp3",
            "19/140.mp3",
            "19/141.mp3",
            "19/142.mp3",
            "19/143.mp3",
            "19/144.mp3",
            "19/145.mp3",
            "19/146.mp3",
            "19/147.mp3",
            "19/148.mp3",
            "19/149.mp3",
            "19/150.mp3",
            //============================== #20
            "20/1.mp3",
            "20/2.mp3",
            "20/3.mp3",
            "20/4.mp3",
            "20/5.mp3",
            "20/6.mp3",
            "20/7.mp3",
            "20/8.mp3",
            "20/9.mp3",
            "20/10.mp3",
            "20/11.mp3",
            "20/12.mp3",
            "20/13.mp3",
            "20/14.mp3",
            "20/15.mp3",
            "20/16.mp3",
            "20/17.mp3",
            "20/18.mp3",
            "20/19.mp3",
            "20/20.mp3",
            "20/21.mp3",
            "20/22.mp3",
            "20/23.mp3",
            "20/24.mp3",
            "20/25.mp3",
            "20/26.mp3",
            "20/27.mp3",
            "20/28.mp3",
            "20/29.mp3",
            "20/30.mp3",
            "20/31.mp3",
            //========================== #21
            "21/1.mp3",
            "21/2.mp3",
            "21/3.mp3",
            "21/4.mp3",
            "21/5.mp3",
            "21/6.mp3",
            "21/7.mp3",
            "21/8.mp3",
            "21/9.mp3",
            "21/10.mp3",
            "21/11.mp3",
            "21/12.mp3",
            //=============================== #22
            "22/1.mp3",
            "22/2.mp3",
            "22/3.mp3",
            "22/4.mp3",
            "22/5.mp3",
            "22/6.mp3",
            "22/7.mp3",
            "22/8.mp3",
            //=================================== #23
            "23/1.mp3",
            "23/2.mp3",
            "23/3.mp3",
            "23/4.mp3",
            "23/5.mp3",
            "23/6.mp3",
            "23/7.mp3",
            "23/8.mp3",
            "23/9.mp3",
            "23/10.mp3",
            "23/11.mp3",
            "23/12.mp3",
            "23/13.mp3",
            "23/14.mp3",
            "23/15.mp3",
            "23/16.mp3",
            "23/17.mp3",
            "23/18.mp3",
            "23/19.mp3",
            "23/20.mp3",
            "23/21.mp3",
            "23/22.mp3",
            "23/23.mp3",
            "23/24.mp3",
            "23/25.mp3",
            "23/26.mp3",
            "23/27.mp3",
            "23/28.mp3",
            "23/29.mp3",
            "23/30.mp3",
            "23/31.mp3",
            "23/32.mp3",
            "23/33.mp3",
            "23/34.mp3",
            "23/35.mp3",
            "23/36.mp3",
            "23/37.mp3",
            "23/38.mp3",
            "23/39.mp3",
            "23/40.mp3",
            "23/41.mp3",
            "23/42.mp3",
            "23/43.mp3",
            "23/44.mp3",
            "23/45.mp3",
            "23/46.mp3",
            "23/47.mp3",
            "23/48.mp3",
            "23/49.mp3",
            "23/50.mp3",
            "23/51.mp3",
            "23/52.mp3",
            "23/53.mp3",
            "23/54.mp3",
            "23/55.mp3",
            "23/56.mp3",
            "23/57.mp3",
            "23/58.mp3",
            "23/59.mp3",
            "23/60.mp3",
            "23/61.mp3",
            "23/62.mp3",
            "23/63.mp3",
            "23/64.mp3",
            "23/65.mp3",
            "23/66.mp3",
            //============================== #24
            "24/1.mp3",
            "24/2.mp3",
            "24/3.mp3",
            "24/4.mp3",
            "24/5.mp3",
            "24/6.mp3",
            "24/7.mp3",
            "24/8.mp3",
            "24/9.mp3",
            "24/10.mp3",
            "24/11.mp3",
            "24/12.mp3",
            "24/13.mp3",
            "24/14.mp3",
            "24/15.mp3",
            "24/16.mp3",
            "24/17.mp3",
            "24/18.mp3",
            "24/19.mp3",
            "24/20.mp3",
            "24/21.mp3",
            "24/22.mp3",
            "24/23.mp3",
            "24/24.mp3",
            "24/25.mp3",
            "24/26.mp3",
            "24/27.mp3",
            "24/28.mp3",
            "24/29.mp3",
            "24/30.mp3",
            "24/31.mp3",
            "24/32.mp3",
            "24/33.mp3",
            "24/34.mp3",
            "24/35.mp3",
            "24/36.mp3",
            "24/37.mp3",
            "24/38.mp3",
            "24/39.mp3",
            "24/40.mp3",
            "24/41.mp3",
            "24/42.mp3",
            "24/43.mp3",
            "24/44.mp3",
            "24/45.mp3",
            "24/46.mp3",
            "24/47.mp3",
            "24/48.mp3",
            "24/49.mp3",
            "24/50.mp3",
            "24/51.mp3",
            "24/52.mp3",
            //========================== #25
            "25/1.mp3",
            "25/2.mp3",
            "25/3.mp3",
            "25/4.mp3",
            "25/5.mp3",
            //========================= #26
            "26/1.mp3",
            "26/2.mp3",
            "26/3.mp3",
            "26/4.mp3",
            "26/5.mp3",
            "26/6.mp3",
            "26/7.mp3",
            "26/8.mp3",
            "26/9.mp3",
            "26/10.mp3",
            "26/11.mp3",
            "26/12.mp3",
            "26/13.mp3",
            "26/14.mp3",
            "26/15.mp3",
            "26/16.mp3",
            "26/17.mp3",
            "26/18.mp3",
            "26/19.mp3",
            "26/20.mp3",
            "26/21.mp3",
            "26/22.mp3",
            "26/23.mp3",
            "26/24.mp3",
            "26/25.mp3",
            "26/26.mp3",
            "26/27.mp3",
            "26/28.mp3",
            "26/29.mp3",
            "26/30.mp3",
            "26/31.mp3",
            "26/32.mp3",
            "26/33.mp3",
            "26/34.mp3",
            "26/35.mp3",
            "26/36.mp3",
            "26/37.mp3",
            "26/38.mp3",
            "26/39.mp3",
            "26/40.mp3",
            "26/41.mp3",
            "26/42.mp3",
            "26/43.mp3",
            "26/44.mp3",
            "26/45.mp3",
            "26/46.mp3",
            "26/47.mp3",
            "26/48.mp3",
            //============================ #28
            "28/1.mp3",
            "28/2.mp3",
            "28/3.mp3",
            "28/4.mp3",
            "28/5.mp3",
            "28/6.mp3",
            "28/7.mp3",
            "28/8.mp3",
            "28/9.mp3",
            "28/10.mp3",
            "28/11.mp3",
            "28/12.mp3",
            "28/13.mp3",
            "28/14.mp3",
            //============================== #27
            "27/1.mp3",
            "27/2.mp3",
            "27/3.mp3",
            "27/4.mp3",
            "27/5.mp3",
            "27/6.mp3",
            "27/7.mp3",
            "27/8.mp3",
            "27/9.mp3",
            "27/10.mp3",
            "27/11.mp3",
            "27/12.mp3",
            //================================ #29
            "29/1.mp3",
            "29/2.mp3",
            "29/3.mp3",
            //============================== #30
            "30/1.mp3",
            "30/2.mp3",
            "30/3.mp3",
            "30/4.mp3",
            "30/5.mp3",
            "30/6.mp3",
            "30/7.mp3",
            "30/8.mp3",
            "30/9.mp3",
            //================================= #31
            "31/1.mp3",
            //=================================== #32
            "32/1.mp3",
            "32/2.mp3",
            "32/3.mp3",
            "32/4.mp3",
            //============================== #33
            "33/1.mp3",
            "33/2.mp3",
            "33/3.mp3",
            "33/4.mp3",
            "33/5.mp3",
            "33/6.mp3",
            "33/7.mp3",
            //================================= #34
            "34/1.mp3",
            "34/2.mp3",
            "34/3.mp3",
            "34/4.mp3",
            "34/5.mp3",
            "34/6.mp3",
            "34/7.mp3",
            "34/8.mp3",
            "34/9.mp3",
            "34/10.mp3",
            "34/11.mp3",
            "34/12.mp3",
            "34/13.mp3",
            //============================= #35
            "35/1.mp3",
            "35/2.mp3",
            "35/3.mp3",
            //=========================== #36
            "36/1.mp3",
            "36/2.mp3",
            "36/3.mp3",
            //========================= #37
            "37/1.mp3",
            "37/2.mp3",
            //================================= #38
            "38/1.mp3",
            "38/2.mp3",
            "38/3.mp3",
            "38/4.mp3",
            "38/5.mp3",
            "38/6.mp3",
            "38/7.mp3",
            "38/8.mp3",
            "38/9.mp3",
            "38/10.mp3",
            "38/11.mp3",
            "38/12.mp3",
            "38/13.mp3",
            "38/14.mp3",
            //=================================== #39
            "39/1.mp3",
            "39/2.mp3",
            "39/3.mp3",
            "39/4.mp3",

    };
    /**
     * This is the table used when testament is 1, per the startDownload contract, and it follows
     * the same layout as audioFilesFirst with entry 0 set to "00". Worked example: index 1 is
     * "40/1.mp3", index 28 is "40/28.mp3", and index 29 is "41/1.mp3", because folder 40 lists 28
     * chapters.
     */
    public final String[] audioFilesSecond = {
            "00",
            //=========================== #40
            "40/1.mp3",
            "40/2.mp3",
            "40/3.mp3",
            "40/4.mp3",
            "40/5.mp3",
            "40/6.mp3",
            "40/7.mp3",
            "40/8.mp3",
            "40/9.mp3",
            "40/10.mp3",
            "40/11.mp3",
            "40/12.mp3",
            "40/13.mp3",
            "40/14.mp3",
            "40/15.mp3",
            "40/16.mp3",
            "40/17.mp3",
            "40/18.mp3",
            "40/19.mp3",
            "40/20.mp3",
            "40/21.mp3",
            "40/22.mp3",
            "40/23.mp3",
            "40/24.mp3",
            "40/25.mp3",
            "40/26.mp3",
            "40/27.mp3",
            "40/28.mp3",
            //=================================== #41
            "41/1.mp3",
            "41/2.mp3",
            "41/3.mp3",
            "41/4.mp3",
            "41/5.mp3",
            "41/6.mp3",
            "41/7.mp3",
            "41/8.mp3",
            "41/9.mp3",
            "41/10.mp3",
            "41/11.mp3",
            "41/12.mp3",
            "41/13.mp3",
            "41/14.mp3",
            "41/15.mp3",
            "41/16.mp3",
            //======================================== #42
            "42/1.mp3",
            "42/2.mp3",
            "42/3.mp3",
            "42/4.mp3",
            "42/5.mp3",
            "42/6.mp3",
            "42/7.mp3",
            "42/8.mp3",
            "42/9.mp3",
            "42/10.mp3",
            "42/11.mp3",
            "42/12.mp3",
            "42/13.mp3",
            "42/14.mp3",
            "42/15.mp3",
            "42/16.mp3",
            "42/17.mp3",
            "42/18.mp3",
            "42/19.mp3",
            "42/20.mp3",
            "42/21.mp3",
            "42/22.mp3",
            "42/23.mp3",
            "42/24.mp3",
            //==================================== #43
            "43/1.mp3",
            "43/2.mp3",
            "43/3.mp3",
            "43/4.mp3",
            "43/5.mp3",
            "43/6.mp3",
            "43/7.mp3",
            "43/8.mp3",
            "43/9.mp3",
            "43/10.mp3",
            "43/11.mp3",
            "43/12.mp3",
            "43/13.mp3",
            "43/14.mp3",
            "43/15.mp3",
            "43/16.mp3",
            "43/17.mp3",
            "43/18.mp3",
            "43/19.mp3",
            "43/20.mp3",
            "43/21.mp3",
            //========================================= #44
            "44/1.mp3",
            "44/2.mp3",
            "44/3.mp3",
            "44/4.mp3",
            "44/5.mp3",
            "44/6.mp3",
            "44/7.mp3",
            "44/8.mp3",
            "44/9.mp3",
            "44/10.mp3",
            "44/11.mp3",
            "44/12.mp3",
            "44/13.mp3",
            "44/14.mp3",
            "44/15.mp3",
            "44/16.mp3",
            "44/17.mp3",
            "44/18.mp3",
            "44/19.mp3",
            "44/20.mp3",
            "44/21.mp3",
            "44/22.mp3",
            "44/23.mp3",
            "44/24.mp3",
            "44/25.mp3",
            "44/26.mp3",
            "44/27.mp3",
            "44/28.mp3",
            //=============================== #45
            "45/1.mp3",
            "45/2.mp3",
            "45/3.mp3",
            "45/4.mp3",
            "45/5.mp3",
            "45/6.mp3",
            "45/7.mp3",
            "45/8.mp3",
            "45/9.mp3",
            "45/10.mp3",
            "45/11.mp3",
            "45/12.mp3",
            "45/13.mp3",
            "45/14.mp3",
            "45/15.mp3",
            "45/16.mp3",
            //================================== #46
            "46/1.mp3",
            "46/2.mp3",
            "46/3.mp3",
            "46/4.mp3",
            "46/5.mp3",
            "46/6.mp3",
            "46/7.mp3",
            "46/8.mp3",
            "46/9.mp3",
            "46/10.mp3",
            "46/11.mp3",
            "46/12.mp3",
            "46/13.mp3",
            "46/14.mp3",
            "46/15.mp3",
            "46/16.mp3",
            //=================================== #47
            "47/1.mp3",
            "47/2.mp3",
            "47/3.mp3",
            "47/4.mp3",
            "47/5.mp3",
            "47/6.mp3",
            "47/7.mp3",
            "47/8.mp3",
            "47/9.mp3",
            "47/10.mp3",
            "47/11.mp3",
            "47/12.mp3",
            "47/13.mp3",
            //======================================= #48
            "48/1.mp3",
            "48/2.mp3",
            "48/3.mp3",
            "48/4.mp3",
            "48/5.mp3",
            "48/6.mp3",
            //=================================== #49
            "49/1.mp3",
            "49/2.mp3",
            "49/3.mp3",
            "49/4.mp3",
            "49/5.mp3",
            "49/6.mp3",
            //=================================== #50
            "50/1.mp3",
            "50/2.mp3",
            "50/3.mp3",
            "50/4.mp3",
            //=================================== #51
            "51/1.mp3",
            "51/2.mp3",
            "51/3.mp3",
            "51/4.mp3",
            //=================================== #52
            "52/1.mp3",
            "52/2.mp3",
            "52/3.mp3",
            "52/4.mp3",
            "52/5.mp3",
            //================================================ #53
            "53/1.mp3",
            "53/2.mp3",
            "53/3.mp3",
            //=================================== #54
            "54/1.mp3",
            "54/2.mp3",
            "54/3.mp3",
            "54/4.mp3",
            "54/5.mp3",
            "54/6.mp3",
            //================================== #55
            "55/1.mp3",
            "55/2.mp3",
            "55/3.mp3",
            "55/4.mp3",
            //========================================== #56
            "56/1.mp3",
            "56/2.mp3",
            "56/3.mp3",
            //============================================= #57
            "57/1.mp3",
            //=================================== #58
            "58/1.mp3",
            "58/2.mp3",
            "58/3.mp3",
            "58/4.mp3",
            "58/5.mp3",
            "58/6.mp3",
            "58/7.mp3",
            "58/8.mp3",
            "58/9.mp3",
            "58/10.mp3",
            "58/11.mp3",
            "58/12.mp3",
            "58/13.mp3",
            //=================================== #59
            "59/1.mp3",
            "59/2.mp3",
            "59/3.mp3",
            "59/4.mp3",
            "59/5.mp3",
            //==================================== #60
            "60/1.mp3",
            "60/2.mp3",
            "60/3.mp3",
            "60/4.mp3",
            "60/5.mp3",
            //==================================== #61
            "61/1.mp3",
            "61/2.mp3",
            "61/3.mp3",
            //===================================== #62
            "62/1.mp3",
            "62/2.mp3",
            "62/3.mp3",
            "62/4.mp3",
            "62/5.mp3",
            //===================================== #63
            "63/1.mp3",
            //===================================== #64
            "64/1.mp3",
            //======================================= #65
            "65/1.mp3",
            //===================================== #66
            "66/1.mp3",
            "66/2.mp3",
            "66/3.mp3",
            "66/4.mp3",
            "66/5.mp3",
            "66/6.mp3",
            "66/7.mp3",
            "66/8.mp3",
            "66/9.mp3",
            "66/10.mp3",
            "66/11.mp3",
            "66/12.mp3",
            "66/13.mp3",
            "66/14.mp3",
            "66/15.mp3",
            "66/16.mp3",
            "66/17.mp3",
            "66/18.mp3",
            "66/19.mp3",
            "66/20.mp3",
            "66/21.mp3",
            "66/22.mp3"
    };
    /**
     * Each fragment is created once per activity instance, and selectDrawerItem passes that same
     * object to the transaction every time its position is picked. A recreated activity gets new
     * instances.
     */
    public final PlaceholderFragment aboutFragment = new PlaceholderFragment();
    public final PagerFragment bibleFragment = new PagerFragment();
    public final RateFragment newProgramsFragment = new RateFragment();
    public final RateUsFragment ratingFragment = new RateUsFragment();
    public final BibleBooksFragment downloadFragment = new BibleBooksFragment();
    /**
     * menuTitles, menuSubtitles and menuIcons are filled in onCreate and handed to IconListAdapter
     * as array references, so the adapter reads these same arrays. One drawer position indexes all
     * three at once.
     */
    public String[] menuTitles;
    public String[] menuSubtitles;
    public int[] menuIcons;
    public int chapterTotal = 0;
    /**
     * This field starts as null. Every shown use, in startDownload and in the download-all menu
     * action, checks it for null before calling c on it.
     */
    public a_2 interstitialAd;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    /**
     * Only onCreateDialog with id 0 assigns this field, so it stays null until that dialog has
     * been created.
     */
    public ProgressDialog progressDialog;
    /**
     * The toggle is assigned in onCreate and read in onPostCreate, which relies on onCreate having
     * run first.
     */
    public DrawerToggle drawerToggle;
    /**
     * Only startDownload writes these three values. They are stored on the activity, the object
     * passed to DownloadTask.
     */
    public int chapterCount, tableIndex, testament;
    /**
     * The lock is created and acquired in every onCreate, and onDestroy releases it only if it is
     * still held.
     */
    public WifiManager.WifiLock wifiLock;

    /**
     * This permission list is used below API level 31. It asks for external storage read and write
     * access and for phone state.
     */
    public static final String[] PERMISSIONS_BEFORE_S = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    /**
     * This permission list is used from API level 31 (Build.VERSION_CODES.S) upward. It repeats
     * the older list and adds the three READ_MEDIA permissions for images, audio and video.
     */
    public static final String[] PERMISSIONS_S = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_PHONE_STATE"};

    /**
     * Records the requested chapter count, table index and testament (0 is audioFilesFirst, 1 is
     * audioFilesSecond), then refuses with a toast if neither mobile nor Wi-Fi is connected.
     * Otherwise it runs the interstitial step, the book1 step and a new DownloadTask, in that order.
     */
    public final void startDownload(int chapterCount, int tableIndex, int testament) {
        // The three fields are written before the connectivity check, so a call that is refused
        // for lack of a connection still overwrites the previous values.
        this.chapterCount = chapterCount;
        this.tableIndex = tableIndex;
        this.testament = testament;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile data is checked first, and Wi-Fi only when mobile is missing or not
            // CONNECTED. A state such as CONNECTING counts as not connected, so the call is
            // refused unless one of the two networks is fully CONNECTED.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                    Toast.makeText(this, "No internet Connection", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup, for example from a null ConnectivityManager, is
            // handled the same way as no connection: the same toast is shown and the method
            // returns without downloading.
            e.printStackTrace();
            Toast.makeText(this, "No internet Connection", Toast.LENGTH_LONG).show();
            return;
        }

        // When no interstitial object is present this step is skipped and the download still goes
        // ahead.
        if (interstitialAd != null) {
            interstitialAd.c(this);
        }

        try {
            // Catching Throwable covers a null book1.instance as well as any error thrown by
            // finish. Either way the failure is only printed and the download is still started.
            book1.instance.finish();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The task is executed with an empty String array, so any input it needs must come from
        // the activity passed to its constructor. A new task object is created on each call.
        new DownloadTask(this).execute(new String[0]);
    }

    /**
     * Positions 0 to 4 add the matching fragment to a transaction through ft.g. Positions 5 and 6
     * launch store intents, and any other position does nothing in the switch. Whatever the
     * position, ft.d(false) then runs, the list row is marked checked, and drawerLayout.b is
     * called with drawerList. For example, the download-all menu action calls this with 4, which
     * hands downloadFragment to ft.g with a null tag.
     */
    public final void selectDrawerItem(int position) {
        I_2 fm = M.r();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        switch (position) {
            case 0:
                // Only the fragment at position 0 is given a tag, "VPfrag", so it is the only one
                // of the five that can be looked up by tag.
                ft.g(bibleFragment, "VPfrag");
                break;
            case 1:
                ft.g(aboutFragment, null);
                break;
            case 2:
                ft.g(newProgramsFragment, null);
                break;
            case 3:
                ft.g(ratingFragment, null);
                break;
            case 4:
                ft.g(downloadFragment, null);
                break;
            case 5:
                // The market: scheme needs an installed app that handles it. If none does,
                // startActivity throws ActivityNotFoundException and the user sees a toast instead
                // of a crash.
                Uri uri = Uri.parse("market://details?id=com.BelriTro.tafser");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case 6:
                try {
                    // Position 6 tries the market: URI first and, when no app handles it, retries
                    // with the https store page for the same package id.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.BelriTro.AudioBibleArV2")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.BelriTro.AudioBibleArV2")));
                }
                break;
            default:
                break;
        }
        // This line is reached for every position, including 5, 6 and unknown positions, where
        // nothing was added to ft.
        ft.d(false);
        // The row is marked checked even for positions 5 and 6, which only open external pages.
        drawerList.setItemChecked(position, true);
        drawerLayout.b(drawerList);
    }

    /**
     * The body is empty, so every setTitle(CharSequence) call on this activity is ignored and the
     * title is left unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void onBackPressed() {
        // The list in fm.d is treated as the back stack entries. When it holds at least one entry,
        // an H_2 built with -1 and 0 is passed to fm.v instead of the default back handling; when
        // the list is null or empty, super.onBackPressed runs.
        I_2 fm = M.r();
        ArrayList backStackEntries = fm.d;
        if (backStackEntries != null && backStackEntries.size() > 0) {
            fm.v(new H_2(fm, -1, 0), false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_main);

        // The returned instance is discarded; the call is made only to obtain the analytics
        // instance for this context.
        FirebaseAnalytics.getInstance(this);

        // NoOpCallback is passed as the initialization completion listener.
        MobileAds.initialize(this, new NoOpCallback());

        // The device id strings are copied into a second list, and that list is passed to
        // MobileAds.b inside an O0.p_2 built with -1, -1, null and o_2.DEFAULT.
        ArrayList<String> testDevices = new ArrayList<>();
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDevices.add("9531FFEFB40D8C55200ABBB87733E0B7");
        testDevices.add("5ED3F4D9299D313BB7C67BD0B223C3CF");
        testDevices.add("898B6F215D5B36FC6B7DDC09C35BD63E");

        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.addAll(testDevices);
        MobileAds.b(new O0.p_2(-1, -1, null, testDeviceIds, o_2.DEFAULT));

        // The request builder is wrapped in an O0.f_2 and passed to a_2.a along with
        // AdLoadCallback(2, this). onOptionsItemSelected repeats this exact sequence when
        // interstitialAd is still null.
        O0.e_2 adRequestBuilder = new O0.e_2();
        a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new O0.f_2(adRequestBuilder), new AdLoadCallback(2, this));

        // A full Wi-Fi lock keeps the Wi-Fi radio active while it is held. Wi-Fi locks are
        // reference-counted by default, so each acquire needs a matching release. This runs on
        // every onCreate, so a recreated activity acquires a new lock object; onDestroy releases it.
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL is the lock mode, and "mylock" is the tag that identifies the lock.
        wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        wifiLock.acquire();

        // The value returned by z() is not used here; it is called again further down, where its
        // X_2 result is kept.
        z();

        // Positions 5 and 6, which selectDrawerItem turns into store links, have empty titles and
        // empty subtitles. The Arabic strings are shown in the drawer exactly as written.
        menuTitles = new String[]{"الانجيل المسموع", "عن البرنامج", "جديد البرامج", "Facebook/Rating", "تحميل الكل", "", ""};
        menuSubtitles = new String[]{"   ", "  ", "", "", "", "", ""};
        menuIcons = new int[]{R.drawable.drawer_icon1, R.drawable.drawer_icon2, R.drawable.drawer_icon3, R.drawable.states, R.drawable.download_all};

        // Both lookups depend on activity_main containing the drawer_layout and drawer ids.
        // drawerList is used later as the drawer view passed to b, p and m.
        drawerLayout = findViewById(R.id.drawer_layout);

        drawerList = findViewById(R.id.drawer);

        // The indicator drawable is assigned to drawerLayout.W only when the static flag
        // DrawerLayout.k0 is false. In that case q() is called and invalidate() schedules a redraw
        // so the change is drawn.
        Drawable indicator = z.a_2.b(drawerLayout.getContext(), R.drawable.ic_action_navigation_drawer);
        if (!DrawerLayout.k0) {
            drawerLayout.W = indicator;
            drawerLayout.q();
            drawerLayout.invalidate();
        }
        // populate the navigation drawer
        // The adapter's fields are assigned directly after construction, and titles, subtitles and
        // icons are all read by the same list position.
        IconListAdapter adapter = new IconListAdapter();
        adapter.context = this;
        adapter.titles = menuTitles;
        adapter.subtitles = menuSubtitles;
        adapter.icons = menuIcons;
        // The adapter's fields are set before setAdapter, so the list already has its data on the
        // first layout pass.
        drawerList.setAdapter(adapter);

        // Drawer row clicks go to an ItemClickListener that holds this activity.
        drawerList.setOnItemClickListener(new ItemClickListener(this));
        // enable ActionBar app icon to behave as action to toggle nav drawer
        X_2 actionBar = z();
        // The cast throws ClassCastException if actionBar.n is not an m1_2. The int read from its
        // b field is used as the current display option bits.
        m1_2 toolbarWrapper = (m1_2) actionBar.n;
        // Worked example: if b is 10 (show-title 8 plus show-home 2), the value written is 4 | 10,
        // which is 14. If bit 4 (DISPLAY_HOME_AS_UP) is already set, the value is written
        // unchanged.
        int displayOptions = toolbarWrapper.b;
        actionBar.q = true;
        // & binds tighter than |, so the home-as-up bit is forced on and every other bit is kept.
        toolbarWrapper.a(ActionBar.DISPLAY_HOME_AS_UP | displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP);
        // The toggle has to be created and registered here because onPostCreate reads drawerToggle
        // and would fail if it were null.
        drawerToggle = new DrawerToggle(this, drawerLayout);
        drawerLayout.setDrawerListener(drawerToggle);
        // The fragment at position 0 is selected only on a fresh start. After recreation
        // savedInstanceState is non-null, so no transaction runs here and the drawer keeps
        // whatever state was restored.
        if (savedInstanceState == null) {
            selectDrawerItem(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu comes from R.menu.main. The share item is looked up only for the type check
        // that follows; it is not used otherwise.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.menu_customshare);
        // instanceof is false for null, so the warning is also logged when the menu has no
        // menu_customshare item.
        if (!(item instanceof b_2)) {
            Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share action returns true straight away, so super.onOptionsItemSelected never sees
        // this item.
        if (item.getItemId() == R.id.menu_customshare) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "الانجيل المسموع");
            // The shared text is the Arabic message followed by a newline and the store page link,
            // and the chooser lets the user pick the target app.
            shareIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "حمل الانجيل المسموع الان\n "
                                    + "https://play.google.com/store/apps/details?id=com.BelriTro.BibleAudio");
            startActivity(Intent.createChooser(shareIntent, "Share Via"));
            return true;
        }

        // A missing interstitial triggers a toast and a fresh a_2.a request with a new builder.
        // Whether or not it was present, the user is then sent to drawer position 4.
        if (item.getItemId() == R.id.downloadall) {
            if (interstitialAd != null) {
                interstitialAd.c(this);
            } else {
                Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();

                O0.e_2 adRequestBuilder = new O0.e_2();
                a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new O0.f_2(adRequestBuilder), new AdLoadCallback(2, this));

            }
            selectDrawerItem(4);
        }
        // These are separate ifs rather than else-ifs, but the ids differ, so at most one branch
        // runs. Every branch except share falls through to the return of
        // super.onOptionsItemSelected.
        if (item.getItemId() == R.id.rateus) {
            selectDrawerItem(3);
        }
        if (item.getItemId() == android.R.id.home) {
            // The result of DrawerLayout.m on drawerList decides the branch: true leads to b,
            // false leads to p, so each tap on the home button switches between the two calls.
            if (DrawerLayout.m(drawerList)) {
                drawerLayout.b(drawerList);
            } else {
                drawerLayout.p(drawerList);
            }
        }
        if (item.getItemId() == R.id.show) {
            selectDrawerItem(0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        // The same check on the view from d(Gravity.START) decides both the value given to
        // setPosition (1.0 or 0.0) and whether closeDescRes or openDescRes is used as the content description.
        DrawerLayout drawerLayout = drawerToggle.drawerLayout;
        View d = drawerLayout.d(Gravity.START);
        drawerToggle.setPosition((d == null || !DrawerLayout.m(d)) ? 0.0f : 1.0f);
        if (drawerToggle.drawerIndicatorEnabled) {
            ArrowDrawable arrowDrawable = drawerToggle.arrowDrawable;
            View d2 = drawerLayout.d(Gravity.START);
            int contentDescription = (d2 == null || !DrawerLayout.m(d2)) ? drawerToggle.openDescRes : drawerToggle.closeDescRes;
            DrawerIndicator delegate = drawerToggle.delegate;
            // This warning is logged at most once per toggle, because warnedNoNavigationIcon is set
            // to true right after logging and nothing here clears it.
            if (!drawerToggle.warnedNoNavigationIcon && !delegate.c()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedNoNavigationIcon = true;
            }
            delegate.e(arrowDrawable, contentDescription);
        }
    }

    @Override
    public void onResume() {
        // The first .nomedia file is written only when external storage reports MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // The directory is not created here. If it does not exist, the FileOutputStream
            // constructor throws, the exception is printed, and the second block still runs.
            File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/Data/com.Nextlevel.BibleAudio");
            try {
                File fileWithinMyDir = new File(appDir, ".nomedia");
                FileOutputStream out = new FileOutputStream(fileWithinMyDir);
                // FileOutputStream(File) truncates an existing file, so each resume rewrites the
                // file as a single zero byte.
                out.write(0);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The .nomedia file in the app-specific external files directory is created only in the
        // resume where that directory was just found missing. When the directory already exists,
        // the file is not checked at all.
        File destinationDir = new File(getExternalFilesDir(null).getAbsolutePath());
        if (!destinationDir.exists()) {
            destinationDir.mkdir();

            File Nomdir = new File(getExternalFilesDir(null).getAbsolutePath() + "/.nomedia");
            // Nomdir's parent is destinationDir itself, so mkdirs does nothing when mkdir
            // succeeded and creates any missing path when it did not. createNewFile returns false
            // without throwing when the file already exists.
            Nomdir.getParentFile().mkdirs();
            try {
                Nomdir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The file work above runs before super.onResume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The exit dialog may have released the lock already.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The permission list is chosen by API level, and it is passed to d_2.z0 together with
        // request code 1 on every start, including each return from the background. Code 1 is the
        // only request code that onRequestPermissionsResult handles.
        d_2.z0(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PERMISSIONS_S : PERMISSIONS_BEFORE_S, 1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog. It is a horizontal, non-cancelable progress dialog kept in
        // progressDialog, and any other id returns null.
        switch (id) {
            case 0:
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("يتم الان التحميل");
                progressDialog.setMessage("يتم الان التحميل برجاء عدم اغلاق البرنامج حتي لا يؤدي ذلك الي تلف في ملفات التحميل..");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                // show() is called inside onCreateDialog itself, before the dialog is returned to
                // the framework.
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent) {
        // Pressing the back key always opens a non-cancelable confirmation dialog and returns true
        // to consume the event. The two ExitDialogListener instances differ only by their second
        // argument: 1 for Yes and 0 for No.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are You sure you want to quit ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ExitDialogListener(this, 1))
                    .setNegativeButton("No", new ExitDialogListener(this, 0));
            builder.show();
            return true;
        }
        // All other keys return false without calling super.onKeyDown, so they get none of the
        // default Activity key handling from this method.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code used in onStart, is matched. Any other code leaves the
        // switch without doing anything.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // Reading index 0 only after the length check prevents an
                    // ArrayIndexOutOfBoundsException when the request was cancelled.
                    int firstResult = grantResults[0];
                }
                return;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
