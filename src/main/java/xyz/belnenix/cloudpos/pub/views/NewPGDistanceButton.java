/*
 * A button that opens a drop-down popup with two side-by-side lists: fixed sort labels on the left
 * and distance labels on the right. The popup, adapters and lists are created on the first tap and
 * kept afterwards. The adapters and click listeners in this package read and write this button's
 * package-private fields directly. A tap on a right-hand row is passed to the registered
 * OnDistanceSelectedListener.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

public class NewPGDistanceButton extends Button {
    DistanceOptionAdapter distanceAdapter;
    /**
     * Null until the first tap triggers createPopup.
     */
    PopupWindow popupWindow;
    /**
     * May be null; then row taps only highlight, and the popup stays open.
     */
    OnDistanceSelectedListener listener;
    /**
     * Starts empty, so the distance list shows no rows until SortOptionClickListener fills it.
     */
    String[] distanceOptions = {};
    private ListView distanceList;
    /**
     * Four fixed labels shown in the left column.
     */
    String[] sortOptions = {"智能排序","按人气排序","按效率排序","按距离排序"};

    SortOptionAdapter sortAdapter;

    public NewPGDistanceButton(Context context) {
        super(context);
        init();
    }

    public NewPGDistanceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewPGDistanceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so each instance gets its click handler however it was created.
     */
    private void init() {
        setupListeners();
    }

    private void setupListeners() {
        setOnClickListener(new DistanceButtonClickListener(this));
    }

    /**
     * Called lazily on the first button click. The content is built once and then reused.
     */
    final void createPopup() {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        // 157dp converted to pixels for the current screen density.
        int totalHeight = DimenUtils.dpToPx(getContext(), 157f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);
        // This is set after the call above but on the same object, so every view given params gets
        // weight 200. Both lists are among them, so the two columns split the width equally.
        params.weight = 200;

        sortAdapter = new SortOptionAdapter(this);
        ListView sortList = new ListView(getContext());
        sortList.setDivider(getContext().getResources().getDrawable(DrawableRes.border_bg_area_view));
        // One pixel, overriding the divider drawable's own height; the right list does not set
        // this.
        sortList.setDividerHeight(1);
        sortList.setLayoutParams(params);
        sortList.setSelector(DrawableRes.bg_item_province);
        sortList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        sortList.setAdapter(sortAdapter);
        contentView.addView(sortList);
        sortList.setOnItemClickListener(new SortOptionClickListener(this));

        // 创建distanceList
        distanceAdapter = new DistanceOptionAdapter(this);
        distanceList = new ListView(getContext());
        distanceList.setLayoutParams(params);
        distanceList.setDivider(getContext().getResources().getDrawable(DrawableRes.border_bg_area_view));
        distanceList.setBackgroundResource(DrawableRes.border_bg_area_view);
        distanceList.setAdapter(distanceAdapter);
        contentView.addView(distanceList);
        distanceList.setOnItemClickListener(new DistanceOptionClickListener(this));

        // 创建PopupWindow
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty bitmap background lets the focusable, outside-touchable popup close on taps
        // outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // popupWindow消失事件监听
        popupWindow.setOnDismissListener(new DistanceDismissListener(this));
    }

    /**
     * Replaces any earlier listener; passing null means selections are highlighted but not
     * reported.
     */
    public void setOnMenuItemClickListener(OnDistanceSelectedListener listener) {
        this.listener = listener;

    }
}
