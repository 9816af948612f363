/*
 * Pairs a list of ClaimListItem entries with an int num; num reads 0 and info reads null until
 * their setters run.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;
import java.util.List;

public class ClaimBean implements Serializable{
	private List<ClaimListItem> info;
	private int num;
	public List<ClaimListItem> getInfo() {
		return info;
	}
	public int getNum() {
		return num;
	}
	public void setInfo(List<ClaimListItem> info) {
		this.info = info;
	}
	public void setNum(int num) {
		this.num = num;
	}
}
