/*
 * Static helpers that shift a longitude/latitude pair between two map offset schemes and return it
 * as "lng,lat" text, plus a check for six-character letter-and-digit codes.
 */
package xyz.belnenix.cloudpos.pub.utils;

import android.os.Environment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CoordinateUtils {
    /**
     * Read once when the class is first loaded, so later changes to storage state are not seen
     * here.
     */
    public static String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Example: (0, 0) gives z = 0 and theta = 0.000003, so the result is "0.0065,0.006".
     */
    public static String toBd09(double lng, double lat){
        double x = lng, y= lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return bd_lng +"," +bd_lat;
    }

    public static boolean isValidCode(String code) {
        //6位字母或数字混合
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6}$");
        Matcher matcher = pattern.matcher(code);
        return matcher.matches();
    }


    /**
     * Takes latitude first, the reverse of toBd09's argument order.
     */
    public  static String  toGcj02(double lat, double lng){
        double x = lng -0.0065,y =lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double gcj_lng = z * Math.cos(theta);
        double gcj_lat = z * Math.sin(theta);

        return gcj_lng +","+gcj_lat;
    }

}
