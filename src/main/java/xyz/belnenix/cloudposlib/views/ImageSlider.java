/*
 * Banner view that loads its images from the server. The TypeValue attribute is read from the
 * layout. If it is not empty, a carousel request is posted with that value as "type". On a "0000"
 * reply, a SliderLayout is built with one TextSliderView per returned entry and added as a child.
 * The Context-only constructor passes null attributes, so it never sends a request.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudposlib.ViewStyleRes;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

/**
 * 图片轮播控件
 */
public class ImageSlider extends RelativeLayout implements BaseSliderView.OnSliderClickListener {
    /**
     * Carousel type taken from the TypeValue layout attribute. It stays null when the view is
     * created without attributes.
     */
    private String typeValue;

    public ImageSlider(Context context) {
        super(context);
        initView(null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    private void getList(String value) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("type", value);
        //查询轮播图片
        new PosRequest() {
            @Override
            public void onFinish(String result) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can turn
                // detailInfo into a list of string maps instead of raw objects.
                Type type = new TypeToken<ResponseBean<List<Map<String, String>>>>() {
                }.getType();
                ResponseBean<List<Map<String, String>>> info = new Gson().fromJson(result, type);

                // Comparing from the literal means a null code counts as a failure and adds no
                // slider.
                if ("0000".equals(info.getCode())) {
                    // The slider is created and added only after a successful reply, so the view
                    // has no child until the data arrives.
                    SliderLayout slider = new SliderLayout(getContext());
                    addView(slider);
                    HashMap<String, Map<String, String>> url_maps = new HashMap<String, Map<String, String>>();
                    for (Map<String, String> img : info.getDetailInfo()) {
                        TextSliderView textSliderView = new TextSliderView(getContext());
                        // Each entry is read by its "imgname" key for the caption and its "img"
                        // key for the picture. Every slide reports clicks to this view.
                        textSliderView
                                .description(img.get("imgname"))
                                .image(img.get("img"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(ImageSlider.this);
                        slider.addSlider(textSliderView);
                    }

                    slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    slider.setCustomAnimation(new DescriptionAnimation());
                    // The slider moves to the next slide every 4000 ms.
                    slider.setDuration(4000);
                }
            }
        }.post("Members", "carousel", param);
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    ViewStyleRes.ImageSliderThemes);
            typeValue = a.getString(ViewStyleRes.ImageSliderThemes_TypeValue);
            // The TypedArray must be recycled once the value is read, so the platform can reuse
            // it.
            a.recycle();
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing attribute sends no request.
        if (!TextUtils.isEmpty(typeValue)) {
            getList(typeValue);
        }
    }
}
