/*
 * Shows the crash toast on a separate thread, preparing a Looper for it and looping so the toast
 * can display before exit.
 */
package xyz.belnenix.cloudpos.posmanager.crash;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {
  final CrashHandler crashHandler;

  CrashToastThread(final CrashHandler crashHandler) {
    this.crashHandler = crashHandler;
  }

  @Override
  public void run() {
    Looper.prepare();
    Toast.makeText(crashHandler.context, "很抱歉,程序出现异常,即将退出", Toast.LENGTH_LONG).show();
    Looper.loop();
  }
}
