/*
 * A button whose popup shows one list of ClassificationBean entries backed by SortAdapter.
 * SortItemClickListener handles row taps and SortDismissListener handles dismissal. createPopup
 * builds the popup; reset discards the popup, adapter and list but keeps classifications and the
 * listener.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ClassificationBean;
import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

public class PGSortButton extends Button {
    PopupWindow popupWindow;
    OnSortSelectedListener listener;
    SortAdapter sortAdapter;
    /**
     * Created empty in init; setClassificationBean only appends to it.
     */
    List<ClassificationBean> classifications;
    private ListView list;

    public PGSortButton(Context context) {
        super(context);
        init();
    }

    public PGSortButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PGSortButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    final void createPopup(View v) {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        int totalHeight = DimenUtils.dpToPx(getContext(),300f);

        // Width fills and height wraps content; there is only one list, so no weight is set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);

        sortAdapter = new SortAdapter(this);
        list = new ListView(getContext());
        list.setDivider(getResources().getDrawable(DrawableRes.border_bg_area_view));
        list.setDividerHeight(1);
        list.setLayoutParams(params);
        list.setSelector(DrawableRes.bg_item_province);
        list.setAdapter(sortAdapter);
        contentView.addView(list);
        list.setOnItemClickListener(new SortItemClickListener(this));

        // 创建PopupWindow
        this.popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // An empty bitmap background lets the popup close on outside taps.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // popupWindow消失事件监听
        this.popupWindow.setOnDismissListener(new SortDismissListener(this));
    }



    private void init() {
        classifications = new ArrayList<>();
        setupListeners();
    }

    private void setupListeners() {
        setOnClickListener(new SortButtonClickListener(this));
    }

    /**
     * popupWindow then stays null until createPopup runs again.
     */
    public void reset() {
        this.popupWindow  = null;
        this.sortAdapter = null;
        this.list = null;
    }

    /**
     * Appends the beans, then inserts an entry with id "-1" and exp "全部" at index 0. Example: [X,
     * Y] on an empty list gives [全部, X, Y]; each further call adds another such entry at the
     * front.
     */
    public void setClassificationBean(List<ClassificationBean> classificationBeans){
        classifications.addAll(classificationBeans);
        ClassificationBean pr= new ClassificationBean();
        pr.setId("-1");
        pr.setExp("全部");
        classifications.add(0,pr);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnMenuItemClickListener(OnSortSelectedListener listener) {
        this.listener = listener;

    }
}
