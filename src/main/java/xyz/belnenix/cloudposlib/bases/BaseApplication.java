package xyz.belnenix.cloudposlib.bases;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.b.a.b.d_2;
import com.b.a.b.g_2;
import com.b.a.b.h;
import com.b.a.b.j;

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

    public static int getAppType(){
        return initApp.getAppType();
    }

    private void initImageLoader(Context context) {
        h config = new j(
                context)
                .a(480, 800)
                .a(480, 800, null)
                .a(3)
                .a(com.b.a.b.a.h.FIFO)
                .a()
                .b(1024 * 1024 * 2)
                .c(13).d(50 * 1024 * 1024).e(100).a(new com.b.a.a.a.b.b_2())
                .a(new com.b.a.b.d.a_2(context))
                .a(new com.b.a.b.b.a_2(true)).a(
                        d_2.t()).b();
        g_2.a().a(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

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

    public static MemberBean getMemberInfo(){
        if(memberInfo == null){
            memberInfo = new MemberStore(appContext).getMember();
        }
        return memberInfo;
    }

    private void loadExternalUrl(){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File gpxfile = new File(Environment.getExternalStorageDirectory(), "pos_url.md");
            try{
                FileInputStream inputStream = new FileInputStream(gpxfile.getPath());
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
