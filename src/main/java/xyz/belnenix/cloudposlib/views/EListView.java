/*
 * ListView that asks an AutoLoadingListener for more data when scrolling comes to rest with the
 * last row on screen. setAutoLoadingListener stores the listener and installs the scroll listener
 * that triggers loadData. Two flags gate each request: isLoading blocks a new request until the
 * caller reports setLoadingFinished, and canLoading lets the caller switch auto-loading off, for
 * example once all pages are loaded. So a listener must call setLoadingFinished after every load,
 * or no later load will start.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 自动加载列表 监听器事件
 */
public class EListView extends ListView {
	private Context context;
	/**
	 * True from the moment onLoadingData is called until setLoadingFinished clears it.
	 */
	private boolean isLoading;
	/**
	 * Starts true, so auto-loading works as soon as a listener is set.
	 */
	private boolean canLoading=true;
	private AutoLoadingListener autoLoading;
	
	public EListView(Context context) {
		super(context);
		initView(context);
	}

	public EListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	@Override
	public void addFooterView(View v) {
	}

	private View getLoadingView(){
		LinearLayout l=new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setBackgroundColor(Color.TRANSPARENT);
		l.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lay=new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView text=new TextView(context);
		text.setText("加载中...");
		text.setLayoutParams(lay);
		l.addView(text);
		return l;
	}
	
	private void initView(Context context) {
		this.context=context;
	}
	
	
	/**
	 * 初始化自动加载监听器 
	 * @param l 自动加载监听器
	 */
	public void setAutoLoadingListener(AutoLoadingListener l){
		this.autoLoading=l;
		// This replaces any scroll listener set earlier on the list, and a later
		// setOnScrollListener call would turn auto-loading off.
		setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires only when scrolling has stopped. For example, with 20 rows getCount()-1 is
				// 19, so loading starts once row 19 is the last visible one.
				if(scrollState==OnScrollListener.SCROLL_STATE_IDLE&&
						view.getLastVisiblePosition()==view.getCount()-1)
				{	
					loadData();
					System.out.println("自动加载");
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}
	
	final void loadData() {
		System.out.println(autoLoading!=null);
		System.out.println(!isLoading);
		System.out.println(canLoading);
		// isLoading is set before the callback, so a listener that calls setLoadingFinished
		// synchronously clears it.
		if(autoLoading!=null&&!isLoading&&canLoading)
			{
			isLoading=true;
			autoLoading.onLoadingData();
		}
	}
	
	
	/**
	 * 设置是否可自动加载
	 * @param canLoading true:可加载数据
	 */
	public void setCanAutoLoading(boolean canLoading){
		this.canLoading=canLoading;
	}
	
	/**
	 * 加载数据完成
	 */
	public void setLoadingFinished(){
		isLoading=false;
	}
	
	/**
	 * 自动加载监听器
	 *
	 */
	public interface AutoLoadingListener
	{
		public abstract void onLoadingData();
	}
}
