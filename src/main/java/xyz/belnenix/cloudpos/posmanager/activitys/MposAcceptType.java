/*
 * Raw ResponseBean type; only the code of the acceptance reply is read.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MposAcceptType extends TypeToken<ResponseBean> {
}
