/*
 * On code "0000", fills the profile screen from MyInformationBean: bank name, real name, login
 * (shown in the phone view), position, mail, and region (shown in the address view).
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MyInfoRequest extends PosRequest {
    MyInfoRequest(MyInformationActivity activity) {
        super();
        this.activity = activity;
    }

    final MyInformationActivity activity;

    @Override
    public void onFinish(String content) {
        // Nothing is caught here, so a malformed body throws out of onFinish.
        Type type = new MyInfoTypeToken(this).getType();
        Gson gson = new Gson();
        ResponseBean<MyInformationBean> respBean = gson.fromJson(content, type);
        if ("0000".equals(respBean.getCode())) {
            activity.bankNameView.setText(respBean.getDetailInfo().getBankname());
            activity.nameEdit.setText(respBean.getDetailInfo().getUser_realname());
            activity.phoneView.setText(respBean.getDetailInfo().getUser_login());
            activity.positionEdit.setText(respBean.getDetailInfo().getPosition());
            activity.emailEdit.setText(respBean.getDetailInfo().getMail());
            activity.addressView.setText(respBean.getDetailInfo().getRegion());
        }
    }
}
