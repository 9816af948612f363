/*
 * Form for publishing a message with a title, content, an optional picture and one of four
 * audience checkboxes. Submitting checks the input, encodes any picture as Base64 PNG and builds a
 * progress-tracked entity for "Shop"/"IposRelease". It then shows a loading dialog whose maximum
 * is the entity length, and posts. A picture comes from a camera-or-gallery dialog, and
 * PhotoPicker consumes the activity result. The submit button is disabled while sending and
 * enabled again in onResume.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.PhotoPicker;
import xyz.belnenix.cloudposlib.network.ProgressEntity;
import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.LoadingDialog;

public class InfoDiffusionActivity extends BaseActivity implements View.OnClickListener {

    private TextView 	 titleEdit;
    private EditText     contentEdit;
    private ImageButton   addPicButton;

    /**
     * Array order sets the type codes "1" to "4" in submitRelease. initListener attaches one
     * shared change listener to all four boxes.
     */
    CheckBox[] targetCheckBoxes = new CheckBox[4];

    TextView      submitButton;
    LoadingDialog loadingDialog;
    private PhotoPicker   picker;

    Handler progressHandler = new DiffusionProgressHandler(this);

    int            selectedType;


    /**
     * The picker is created once with request codes 17, 18 and 19 and then reused, so a chosen
     * photo stays available until submit. Type 0 opens the camera, and any other value opens the
     * gallery.
     */
    void togglePicker(int type) {
        if (picker == null) {
            picker = new PhotoPicker(activity, 17, 18, 19);
        }

        if (type == 0) {
            picker.openCamera();
        } else {
            picker.openGallery();
        }
    }

    private void submitRelease() {
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // The first checked box in array order wins. For example, with boxes 2 and 4 both checked,
        // type becomes "2".
        String type = "";
        if (targetCheckBoxes[0].isChecked()) {
            type = "1";
        } else if (targetCheckBoxes[1].isChecked()) {
            type = "2";
        } else if (targetCheckBoxes[2].isChecked()) {
            type = "3";
        } else if (targetCheckBoxes[3].isChecked()) {
            type = "4";
        }





        // The audience, title and content are checked in that order. The first one missing shows a
        // toast, and nothing is sent.
        if (TextUtils.isEmpty(type)) {
            EToast.show(this,"请选择要发送的对象！");
        } else if (TextUtils.isEmpty(title)) {
            EToast.show(this,"请输入标题！");
        }else if (TextUtils.isEmpty(content)) {
            EToast.show(this,"请输入内容！");
        } else {
            // Stays disabled after sending, because only onResume enables it again.
            submitButton.setEnabled(false);

            Map<String,String> params = new HashMap<>();
            params.put("title", title);
            params.put("content", content);
            params.put("type", type);

            // The picture is optional. With no picker or no photo, the "pic" key is left out
            // entirely.
            if(picker != null && picker.hasPhoto()){
                Bitmap bitmap = picker.getBitmap(false);
                params.put("pic",encodeBitmap(bitmap));
            }

            DiffusionSendRequest request = new DiffusionSendRequest(this);
            // The entity is built before the post so its content length can set the dialog's
            // maximum. That length is cast to int.
            ProgressEntity entity = request.getProgressEntity("Shop","IposRelease", params,
                    null, new DiffusionProgressListener(this));
            this.showLoading();
            loadingDialog.setMax((int) entity.getContentLength());

            request.post(entity);


        }
    }

    private void showPhotoSourceDialog() {
        final CharSequence[] items = {"相机拍照", "相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setItems(items, new DiffusionDialogClickListener(this));
        builder.create().show();
    }

    /**
     * The dialog is created once and reused. Its progress is reset to 0 only when it is newly
     * shown, so an already visible dialog keeps its progress.
     */
    private void showLoading(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(activity);
        }

        if(!loadingDialog.isShowing()){
            loadingDialog.show();
            loadingDialog.setProgress(0L);
        }
    }

    @Override
    protected String getTitleText() {
        return "信息发布";
    }
    public String encodeBitmap(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);//压缩位图
        byte[] imageBytes = baos.toByteArray();  //创建分配字节数组
        // Base64.DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);//base64编码
    }

    @Override
    protected void initView() {
        titleEdit = (TextView) findViewById(R.id.edt_trouble_title);

        contentEdit = (EditText) findViewById(R.id.edt_contact_name);

        addPicButton = (ImageButton) findViewById(R.id.merchandise_add_pic);

        targetCheckBoxes[0] = (CheckBox) findViewById(R.id.directional_gift_cb);
        targetCheckBoxes[1] = (CheckBox) findViewById(R.id.all_consumers_cb);
        targetCheckBoxes[2] = (CheckBox) findViewById(R.id.all_followers_cb);
        targetCheckBoxes[3] = (CheckBox) findViewById(R.id.cb_wei);

        submitButton = (TextView) findViewById(R.id.submit_btn);

        submitButton.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        Calendar.getInstance();

        ImageView iv = (ImageView) findViewById(R.id.right_button);
        iv.setImageResource(R.drawable.bg_btn_info_hiso);
        iv.setOnClickListener(this);

    }

    @Override
    protected void initListener() {

        DiffusionCheckChangeListener listener = new DiffusionCheckChangeListener(this);

        for (int i = 0; i < targetCheckBoxes.length; i++) {
            targetCheckBoxes[i].setOnCheckedChangeListener(listener);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the picker accepts update the preview. Any other result is ignored.
        if(picker != null && picker.handleResult(requestCode,resultCode,data)){
            Bitmap bitmap = picker.getBitmap(true);
            addPicButton.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.merchandise_add_pic:
                showPhotoSourceDialog();
                break;
            case R.id.submit_btn:
                submitRelease();
                break;
            case R.id.right_button:
                Intent intent = new Intent(this, ManageInfoActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_infodiffusion);
        super.onCreate(savedInstanceState);
        ActivityStack.add(this.getClass().getName(),this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first start, so the button begins enabled.
        submitButton.setEnabled(true);
    }
}
