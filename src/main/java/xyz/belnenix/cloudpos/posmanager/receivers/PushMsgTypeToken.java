/*
 * Gson TypeToken subclass giving the PushMsg type that MyPushReceiver passes to fromJson.
 */
package xyz.belnenix.cloudpos.posmanager.receivers;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.PushMsg;

class PushMsgTypeToken extends TypeToken<PushMsg> {
    final MyPushReceiver receiver;

    PushMsgTypeToken(MyPushReceiver receiver) {
        this.receiver = receiver;
    }
}
