/*
 * Carries two public int counts, service and news, which read 0 until assigned.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class MsgBean implements Serializable {
	public int service;
	public int news;
}
