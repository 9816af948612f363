package xyz.belnenix.cloudpos.pub.beans;

/**
 * One message of a chat (ChatDetailBean.info); no field of it is read yet.
 */
public class ChatMsgBean {
}
