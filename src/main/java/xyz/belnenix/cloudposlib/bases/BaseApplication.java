/*
 * Prepares process-wide services at startup: MultiDex in attachBaseContext, then in onCreate the
 * image loader, the InitApp instance and its network info collection. It finishes with an optional
 * server URL override read from a file. Static fields keep the context, InitApp and a lazily
 * loaded member, so other classes can reach them without a Context.
 */
package xyz.belnenix.cloudposlib.bases;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.FileInputStream;

import org.apache.http.util.EncodingUtils;

import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.cloudposlib.network.InitApp;

public class BaseApplication extends Application {
    private static Context appContext;
    private static InitApp initApp;

    private static MemberBean memberInfo;

    /**
     * Only valid after onCreate has assigned initApp. DatabaseHelper calls this while creating or
     * upgrading its tables.
     */
    public static int getAppType(){
        return initApp.getAppType();
    }

    /**
     * Loads run on three threads in FIFO order. The disk cache is limited to 50 MB (50 * 1024 *
     * 1024 bytes) and 100 files, with file names generated from hash codes.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800)
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCacheSize(1024 * 1024 * 2)
                .memoryCacheSizePercentage(13).diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100).diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(context))
                .imageDecoder(new BaseImageDecoder(true)).defaultDisplayImageOptions(
                        DisplayImageOptions.createSimple()).build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed here, before onCreate, so classes from secondary dex files can load once the
        // application's own code starts running.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initImageLoader(getApplicationContext());
        initApp = InitApp.getInitApp(appContext);
        initApp.netInfoCollect();
        loadExternalUrl();
    }

    /**
     * Loads the member from MemberStore once and caches it in the static field for the rest of the
     * process. Later calls return the same object without reading the store again.
     */
    public static MemberBean getMemberInfo(){
        if(memberInfo == null){
            memberInfo = new MemberStore(appContext).getMember();
        }
        return memberInfo;
    }

    private void loadExternalUrl(){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Read from the app's own folder, which other apps cannot write.
            File urlFile = new File(getExternalFilesDir(null), "pos_url.md");
            try{
                FileInputStream inputStream = new FileInputStream(urlFile.getPath());
                // Sizes the buffer from available() and reads once. Any failure, such as a missing
                // file, is swallowed and the default URL stays. An empty file also leaves
                // Constants.posServerUrl unchanged.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                String url = EncodingUtils.getString(buffer, "UTF-8");
                if(!TextUtils.isEmpty(url)) {
                    Constants.posServerUrl = url;
                }
            }catch(Exception e){
            }
        }
    }
}
