/*
 * Runs a callback on Android's main thread after an AsyncTask whose background step does nothing
 * and returns null, so onResult receives null. execute2 is the public entry point and forwards to
 * runInBackground.
 */
package com.ixvafen.gugu.task;

import android.os.AsyncTask;

import com.ixvafen.gugu.keyboard.ResultCallback;

public class CallbackTask {

    //后台执行回调任务

    private void runInBackground(final ResultCallback callback) {
        new AsyncTask<Object, Integer, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                callback.onResult(result);
            }

        }.execute();
    }

    public void execute2(ResultCallback callback) {
        runInBackground(callback);
    }
}
