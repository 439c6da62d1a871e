/*
 * Creates the order notification channel when the app starts, then schedules StatusWatcher to run
 * every 15 minutes whenever a network connection is available.
 */
package com.telrodor.customer;

import android.app.Application;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import unnamed.EmojiCompat;
import unnamed.EmojiCompatInitializer;
import unnamed.WatcherCompanion;

public final class CustomerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WatcherCompanion.ensureChannel(this);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(StatusWatcher.class, 15, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // The unique name with KEEP means relaunching the app leaves an already scheduled watcher
        // and its timing untouched rather than re-enqueueing it.
        WorkManager.Companion.getInstance(this).enqueueUniquePeriodicWork(
                "status-watcher", ExistingPeriodicWorkPolicy.KEEP, request);
        // Emoji support is configured at start and loaded off the main thread, as its startup
        // initializer does.
        EmojiCompat.init(this);
        new Thread(new EmojiCompatInitializer(), "EmojiCompatInitializer").start();
    }
}
