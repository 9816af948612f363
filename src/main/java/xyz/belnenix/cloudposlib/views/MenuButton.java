/*
 * Button that opens a dropdown menu of items. setData or setTypeData builds mainLayout with one
 * EButton per item, a divider between neighbours, and ids equal to their index. It also drops any
 * existing popup. The first click after that wraps mainLayout in a PopupWindow, and later clicks
 * toggle it open or closed. Tapping an item closes the popup and reports the item's index to
 * OnItemClickListener. The button stays selected while the popup is open.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;

import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * 下拉菜单按钮
 */
public class MenuButton extends Button {
    private static Typeface typeFace;
    private String titleName;

    public MenuButton(Context context) {
        super(context);
        initView(context);
    }

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Divider one pixel high that spans the menu width minus 10dp on each side. It is placed only
     * between items.
     */
    private View getDividingLine() {
        View v = new View(getContext());
        int padding = DimenUtils.dpToPx(getContext(), 10);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        l.setMargins(padding, 0, padding, 0);
        v.setLayoutParams(l);
        v.setBackgroundColor(Color.GRAY);
        return v;
    }

    /**
     * The popup is 4dp wider than the anchor on each side. For example, a 100px button where 4dp
     * is 8px gives 116px. The -4dp x offset used in showAsDropDown centres it under the button.
     */
    final void initPopupWindow(View anchor) {
        int padding = DimenUtils.dpToPx(getContext(), 4);
        popDown = new PopupWindow(mainLayout, anchor.getWidth() + padding * 2, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popDown.setFocusable(true);
        popDown.setOutsideTouchable(true);
        // 空位图背景，使点击外部可关闭
        BitmapDrawable dw = new BitmapDrawable(getResources(), (Bitmap) null);
        // 设置popWindow的背景
        popDown.setBackgroundDrawable(dw);
        // Runs on every close, whether by an item tap, a second click or a touch outside, so the
        // button's selected state always ends with the popup.
        popDown.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setSelected(false);
            }
        });
    }

    /**
     * getText already holds any text from the layout, because the super constructor has applied
     * the attributes by this point.
     */
    private void initView(Context context) {
        titleName = getText().toString();
        setListener();
    }

    /**
     * popDown is null until the first click after data is set, and again after each new data set.
     * mainLayout stays null until data is first given.
     */
    PopupWindow popDown;
    LinearLayout mainLayout;

    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any data has been set, a click does nothing.
                if (popDown == null) {
                    if (mainLayout == null) {
                        return;
                    }
                    // The popup is built around the mainLayout present at that moment; new data
                    // drops it, so it is built again around the new items.
                    initPopupWindow(v);
                }
                // One click opens the menu and the next one closes it.
                if (!popDown.isShowing()) {
                    v.setSelected(true);
                    popDown.showAsDropDown(v, 0 - DimenUtils.dpToPx(getContext(), 4), 0);
                } else {
                    popDown.dismiss();
                }
            }
        });
    }

    /**
     * 返回绑定事件 LinearLayout
     */
    public LinearLayout getMenuParent() {
        return mainLayout;
    }

    /**
     * The old layout is emptied first, so null or no names leaves any earlier popup open with no
     * items.
     */
    public void setData(String... names) {
        if (mainLayout != null) {
            mainLayout.removeAllViews();
        }
        if (names == null || names.length < 1) {
            return;
        }
        mainLayout = new LinearLayout(getContext());
        // Clearing popDown makes the next click build a new popup around the new layout.
        popDown = null;
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundResource(DrawableRes.btn_menu_item);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each item is 40dp high and fills the menu width.
        l.height = DimenUtils.dpToPx(getContext(), 40);
        ButtonClickListener onclick = new ButtonClickListener();
        for (int i = 0; i < names.length; i++) {
            Button button = new EButton(getContext());
            // The id is the item's index, which ButtonClickListener passes on as the position.
            // Duplicate names still get distinct positions.
            button.setId(i);
            button.setLayoutParams(l);
            button.setText(names[i]);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(onclick);
            button.setTextSize(15);

            mainLayout.addView(button);
            // No divider after the last item. Three names give five children: button, line,
            // button, line, button.
            if (i == names.length - 1) {
                continue;
            }
            mainLayout.addView(getDividingLine());
        }
        mainLayout.invalidate();
    }


    /**
     * parent is the tapped item button; position is its index in the names or list supplied.
     */
    public interface OnItemClickListener {
        public void onItemClick(View parent, int position);
    }

    /**
     * Optional. When it is null, tapping an item only closes the menu.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    /**
     * One instance is shared by all items of a menu, and the id tells the items apart.
     */
    private class ButtonClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (popDown != null && popDown.isShowing()) {
                popDown.dismiss();
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, v.getId());
            }
        }
    }

    /**
     * Builds the menu in the same way as setData, but from a list.
     */
    public void setTypeData(List<String> typeList) {
        if (mainLayout != null) {
            mainLayout.removeAllViews();
        }
        if (typeList == null || typeList.size() < 1) {
            return;
        }
        mainLayout = new LinearLayout(getContext());
        popDown = null;
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundResource(DrawableRes.btn_menu_item);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l.height = DimenUtils.dpToPx(getContext(), 40);
        ButtonClickListener onclick = new ButtonClickListener();
        for (int i = 0; i < typeList.size(); i++) {
            Button button = new EButton(getContext());
            button.setId(i);
            button.setLayoutParams(l);
            button.setText(typeList.get(i));
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(onclick);
            button.setTextSize(15);

            mainLayout.addView(button);
            if (i == typeList.size() - 1) {
                continue;
            }
            mainLayout.addView(getDividingLine());
        }
        mainLayout.invalidate();
    }
}
