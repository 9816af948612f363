/*
 * Runs the logcat tool as a child process. One method clears the log buffer; the other dumps
 * error-level entries of the main buffer and saves them as a text file in a log folder under the
 * app cache directory. Nothing is written when the dump is empty or external storage is not
 * mounted, and I/O failures are printed and swallowed.
 */
package xyz.belnenix.cloudpos.posmanager.crash;

import android.content.Context;
import android.os.Environment;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import xyz.belnenix.cloudposlib.config.PrefsHelper;

public class LogCollector {

    private Context context;

    public LogCollector(Context context){
        this.context = context;
    }

    public void clearLog(){
        try {
            // Clearing the buffer limits a later saveLog dump to entries logged after this call.
            Runtime.getRuntime().exec("logcat -c");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveLog(){
        try {
            Process logcatProcess;
            // -d dumps the buffer and exits instead of streaming, so the read loop below ends; *:E
            // keeps only error level and above.
            logcatProcess = Runtime.getRuntime().exec("logcat -d -b main *:E");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
            StringBuilder log = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line).append("\n");
            }
            bufferedReader.close();
            logcatProcess.destroy();
            if(log.length() != 0){
                // 保存错误信息到文件中
                long timestamp = System.currentTimeMillis()/1000;
                // Uses the same seconds-based timestamp as the crash report, giving names like
                // user-log-1234.log.
                String fileName = PrefsHelper.getUsername(context) + "-log-" + timestamp + ".log";
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    String filePath = StorageUtils.getCacheDirectory(context).getPath() + "/log/starnet/ipos/";

                    // 如果文件夹不存在则创建
                    File dir = new File(filePath);
                    if(!dir.exists()){
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(filePath + fileName);
                    fos.write(log.toString().getBytes());
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
