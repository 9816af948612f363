/*
 * Installs itself as the process-wide default uncaught exception handler. When a thread dies with
 * an exception, it shows a toast on a helper thread and logs the error. It then gathers the app
 * version and Build fields into a shared map, writes them with the stack trace to a crash file,
 * and dumps error-level logcat through LogCollector. Afterwards it waits three seconds, finishes
 * all activities and exits the process. init must run first, because the context it stores is read
 * by every later step, including the toast thread.
 */
package xyz.belnenix.cloudpos.posmanager.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.PrefsHelper;

public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private static CrashHandler instance = null;

    private CrashHandler(){}

    /**
     * Returns one shared instance, created lazily on the first call.
     */
    public static CrashHandler getInstance(){
        if(instance == null){
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Package-private so CrashToastThread can read it; it stays null until init is called.
     */
    Context context;
    /**
     * Entries are overwritten and never removed, so a repeated collection replaces values rather
     * than duplicating them.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * Holds the handler installed before init, so a crash this class declines can be passed on to
     * it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    // 初始化
    public void init(Context context){
        this.context = context;

        // The previous default is read before being replaced; swapping these two lines would
        // capture this instance itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * @param throwable
     *            用来标识有异常发生
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleCrash(Throwable throwable){
        // Only a null throwable is declined; every other one goes through the full report path.
        if (throwable == null) return false ;
        // 使用Toast提示程序即将退出
        new CrashToastThread(this).start();// 在子线程中显示Toast.
        Log.e("CrashHandler", "Exception", throwable);
        // 收集设备参数信息
        collectDeviceInfo(context);

        // Device info must be collected first, because the report begins with every entry of
        // deviceInfo.
        buildReport(throwable);
        // 保存日志文件到sd
        new LogCollector(context).saveLog();
        return true ;
    }


    /**
     * 收集错误信息
     * @param throwable
     * @return 日志文件名, 出错时为null
     */
    private String buildReport(Throwable throwable){
        // 收集错误信息
        StringBuffer sb = new StringBuffer();
        // Each entry becomes one key=value line, in HashMap iteration order, ahead of the stack
        // trace.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()){
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key+"="+value+"\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // After the full trace, each nested cause is printed again in turn until getCause returns
        // null.
        Throwable cause = throwable.getCause();
        while (cause != null){
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String errorLog = sb.append(writer.toString()).toString();

        String fileName = null;
        // 如果SD卡可用则存到SD卡
        try{
            // Seconds since the epoch: for example, 1234567 ms gives 1234 and a name like
            // user-crash-1234.log, so two crashes within one second yield the same name.
            long timestamp = System.currentTimeMillis()/1000;
            fileName = PrefsHelper.getUsername(context) + "-crash-" + timestamp + ".log";
            // Without mounted external storage nothing is written, but the name is still returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                String filePath = StorageUtils.getCacheDirectory(context).getPath() + "/crash/starnet/ipos/";
                // 如果文件夹不存在则创建
                File dir = new File(filePath);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                // The finally closes the stream even if the write fails; that failure then reaches
                // the catch below and the result becomes null.
                FileOutputStream fos = new FileOutputStream(filePath + fileName);
                try {
                    fos.write(errorLog.getBytes());
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e){
            Log.e("CrashHandler", "收集包信息时发生错误" , e);
            fileName = null;
        }
        return fileName ;
    }

    /**
     * 收集设备参数信息
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx){
        try{
            PackageManager pm = ctx.getPackageManager();
            // A missing package is logged and skipped; the Build fields below are still gathered.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),PackageManager.GET_ACTIVITIES);
            if (pi != null){
                // A null versionName is stored as the text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "" ;
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e){
            Log.e("CrashHandler", "收集包信息时发生错误" , e);
        }
        // Every static field declared on Build is read reflectively with a null receiver; a field
        // whose value is null throws on toString and is skipped by the catch, leaving the others
        // in place.
        Field[] fields = Build.class.getDeclaredFields();
        for(Field field : fields){
            try{
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e){
                Log.e("CrashHandler", "收集包信息时发生错误" , e);
            }
        }
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleCrash returns false only for a null throwable, which goes to the previous handler
        // if one exists. Every other case, including a null throwable with no previous handler,
        // ends the process here.
        if (!handleCrash(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The pause gives the toast thread time to show its message before activities
                // close and the process exits with status -1.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }
            ActivityStack.finishAll();
            System.exit(-1);
        }
    }

}
