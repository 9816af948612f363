/*
 * Loads and shows one notification message. The request posts to Shop/myMsgDetail, using the
 * "receive" extra as the id when it is non-empty and otherwise the "id" extra. Title, time,
 * content and image views, together with the image loader and its options, are prepared ahead for
 * showing the result.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * 消息通知详情页
 */
public class MsgDetailActivity extends BaseActivity {

	private String msgId;
	private String receiveId;
	TextView titleText;
	TextView timeText;
	TextView contentText;
	ImageView imageView;

	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	@Override
	protected String getTitleText() {

		return "消息详情";
	}

	@Override
	protected void initView() {
		msgId = getIntent().getStringExtra("id");
		receiveId = getIntent().getStringExtra("receive");
		titleText = (TextView) findViewById(R.id.title_tv);
		// Fake bold makes the title bold through its paint, without needing a bold typeface.
		titleText.getPaint().setFakeBoldText(true);
		timeText = (TextView) findViewById(R.id.time_tv);
		contentText = (TextView) findViewById(R.id.content_tv);
		imageView = (ImageView) findViewById(R.id.imageview);
	}

	@Override
	protected void initData() {

		// Images are cached on disk but not in memory. They are drawn with rounded corners of 3dp
		// converted to pixels and a margin of 2.
		displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.ALPHA_8)
				.cacheOnDisk(true).cacheInMemory(false)
				.displayer(new RoundedBitmapDisplayer(DimenUtils.dpToPx(activity, 3), 2))
				.build();
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onClick(View v) {

	}

	public void loadMsgDetail() {
		Map<String, String> postData = new HashMap<>();
		// Example: receive="42" with id="7" sends id=42, while an empty or absent receive sends
		// id=7.
		if (!TextUtils.isEmpty(receiveId)) {
			postData.put("id", receiveId);
		} else {
			postData.put("id", msgId);
		}

		MsgDetailRequest msgReq = new MsgDetailRequest(this);
		msgReq.post("Shop", "myMsgDetail", postData);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_info_detail);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);

		// Requested once per creation, and this screen has no refresh path.
		loadMsgDetail();

	}

}
