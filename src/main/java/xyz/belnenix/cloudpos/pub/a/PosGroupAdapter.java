/*
 * Feeds a list of PosGroupBean shops to an Android list view, one row per entry. Each row shows a
 * remote picture, the shop name, the address, a formatted distance, and an icon that appears only
 * when getIsmpos() returns 1. The constructor builds one DisplayImageOptions that every row
 * shares, with ALPHA_8 decoding, disk caching without memory caching, one drawable for both
 * loading and failure, and rounded corners. getView inflates a row only when no recycled view is
 * offered, and otherwise reuses the ViewHolder kept in the view's tag. The context must be an
 * Activity because getView casts it to read the screen width, and the list is kept by reference
 * and read on every call.
 */
package xyz.belnenix.cloudpos.pub.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.DecimalFormat;
import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.LayoutRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * POS列表适配器
 *
 */
public class PosGroupAdapter extends BaseAdapter {
    private Context context;
    private List<PosGroupBean> groups;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public PosGroupAdapter(Context context, List<PosGroupBean> groups) {
        this.context = context;
        this.groups = groups;
        // The corner radius is 3dp converted to pixels through DimenUtils, so it scales with
        // screen density. These options are built once here and reused for every row instead of
        // being rebuilt in getView.
        options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.ALPHA_8) // 设置图片的解码类型
                .showImageOnLoading(DrawableRes.border_bg_item_pos_group) // 正在加载封面
                .showImageOnFail(DrawableRes.border_bg_item_pos_group)// error 显示
                .cacheOnDisk(true)// 缓存硬盘
                .cacheInMemory(false)// 不缓存内存
                .displayer(new RoundedBitmapDisplayer(DimenUtils.dpToPx(context, 3.0F), 2))
                .build();
        this.imageLoader = ImageLoader.getInstance();

    }

    /**
     * Converts a value in the given unit to pixels using the system display metrics, not the
     * context's, and the cast truncates toward zero. On a density-3 screen, 120dp becomes 360px.
     */
    private int dpToPixels(int unit, float dp) {
        return (int) TypedValue.applyDimension(unit, dp, Resources.getSystem()
                .getDisplayMetrics());
    }

    /**
     * Turns a distance string in metres into display text. "1534" parses to 1534.0, which is at
     * least 1000, so it is divided to 1.534 and formatted with two decimals as "1.53km". "850"
     * stays in metres and prints as "850.0m" because the float is concatenated directly. A null or
     * non-numeric string makes parsing throw; the stack trace is printed and "未知" is returned.
     */
    private String formatDistance(String distance) {
        String des;
        try {
            float dis = Float.parseFloat(distance);
            if (dis >= 1000) {
                DecimalFormat df = new DecimalFormat(".00");
                des = df.format(dis / 1000) + "km";
            } else {
                des = dis + "m";
            }
        } catch (Exception e) {
            e.printStackTrace();
            des = "未知";
        }
        return des;
    }

    public PosGroupBean getGroupBean(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroupBean(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and cached in a new holder.
        if (convertView == null) {
            convertView = View.inflate(context, LayoutRes.item_pos_group, null);
            holder = new ViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(IdRes.imageview);
            holder.mposIcon = (ImageView) convertView.findViewById(IdRes.img_mpos);
            holder.name = (TextView) convertView.findViewById(IdRes.name_tv);
            holder.address = (TextView) convertView.findViewById(IdRes.address_tv);
            holder.distance = (TextView) convertView.findViewById(IdRes.distance_tv);
            // Storing the holder as the tag lets the else branch recover it when this row is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 名称最大宽度为屏幕宽度减去120dp
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080px wide screen at density 3 gives 1080 - 360 = 720px as the name's maximum width.
        // This is recomputed on every call.
        int width = dm.widthPixels;
        holder.name.setMaxWidth(width - dpToPixels(TypedValue.COMPLEX_UNIT_DIP, 120));

        // Loading is asynchronous: the image view shows the loading drawable from the shared
        // options until the new picture arrives or fails.
        imageLoader.displayImage(groups.get(position).getListpic(), holder.image, options);
        holder.name.setText(groups.get(position).getShopname());
        holder.address.setText(groups.get(position).getAddress());
        holder.distance.setText(formatDistance(groups.get(position).getDistance()));
        // Both branches set the visibility because a recycled row may still carry the icon state
        // of the shop it showed before.
        if (groups.get(position).getIsmpos() == 1) {
            holder.mposIcon.setVisibility(View.VISIBLE);// 是否存在MPOS标识
        } else {
            holder.mposIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
