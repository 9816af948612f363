/*
 * Shows one message's details for the id passed as the "id" extra. initView reads that id and
 * finds the views, and initData prepares image-loading options and the shared ImageLoader.
 * onCreate posts the detail request, whose reply is handled by InfoDetailRequest, which is given
 * this activity. The right button opens NotInfoActivity with the same id.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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

public class InfoDetilsActivity extends BaseActivity implements View.OnClickListener {
    TextView   titleText;
    TextView   timeText;
    TextView   contentText;
    TextView   extraText;
    ImageView  imageView;
    ImageLoader imageLoader;
    DisplayImageOptions  displayOptions;

    private String messageId;

    @Override
    protected String getTitleText() {
        return "消息详情";
    }

    @Override
    protected void initView() {

        // If the extra is missing, messageId stays null and is put into the request as null.
        messageId = getIntent().getStringExtra("id");


        titleText = (TextView) findViewById(R.id.title_tv);
        timeText = (TextView) findViewById(R.id.time_tv);
        contentText = (TextView) findViewById(R.id.content_tv);
        imageView = (ImageView) findViewById(R.id.imageview);
        extraText = (TextView) findViewById(R.id.tv_text);
        ImageView menu = (ImageView) findViewById(R.id.right_button);
        menu.setImageResource(R.drawable.msg_item_riget);
        menu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Images are decoded as ALPHA_8, cached on disk but not in memory, and drawn with corners
        // rounded by 3 dp converted to pixels and a 2-pixel margin.
        displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.ALPHA_8).cacheOnDisk
                (true).cacheInMemory(false).displayer(new RoundedBitmapDisplayer(DimenUtils.dpToPx(activity,
                3.0F), 2)).build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void initListener() {
    }

    public void loadMessageDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", messageId);

        // The request object receives this activity so it can fill the views from the reply.
        InfoDetailRequest request = new InfoDetailRequest(this);
        request.post("Shop", "IposMsgeDetail", params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_button:
                Intent intent = new Intent(this, NotInfoActivity.class);
                intent.putExtra("id", messageId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_info_detail);
        super.onCreate(savedInstanceState);
        ActivityStack.add(this.getClass().getName(),this);
        // Reads messageId, which initView sets, so it runs after super.onCreate.
        loadMessageDetail();
    }

}
