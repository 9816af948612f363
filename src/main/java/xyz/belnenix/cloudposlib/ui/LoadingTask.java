/*
 * Drives the delayed dismiss: it waits half a second off the UI thread, then, back on the UI
 * thread, dismisses the dialog and resets it to the loading state.
 */
package xyz.belnenix.cloudposlib.ui;

import android.os.AsyncTask;
import android.os.SystemClock;

class LoadingTask extends AsyncTask<String, Void, Long> {

    final ProgressDialog dialog;

    LoadingTask(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected Long doInBackground(String... params) {
        SystemClock.sleep(500);
        return null;
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        dialog.dismiss();
        // Reset after dismissing, so the next show starts with the spinner and "Loading ..." text
        // instead of the success view.
        dialog.showLoadingState();
    }
}
