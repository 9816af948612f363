/*
 * Holds a branch id, a list of Info entries and an optional BankStatis block of counts. Each Info
 * entry has a bank name, ids, counts and two int power flags. Info is reached through getters and
 * setters, while BankStatis exposes public fields that are read directly. Both nested types are
 * non-static inner classes, so every instance is tied to an enclosing BranchSetupBean.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;
import java.util.List;

public class BranchSetupBean implements Serializable{
	private String branchid;
	/**
	 * Stays null until setInfo runs, so code that loops over it must guard against null as well as
	 * an empty list.
	 */
	private List<Info> info;
	/**
	 * Public field with no getter or setter. It stays null when the reply has no bank_statis.
	 */
	public BankStatis bank_statis;
	/**
	 * As a non-static inner class, a BankStatis keeps a hidden reference to its outer bean, so
	 * serializing it also writes that outer object.
	 */
	public class BankStatis implements Serializable{
		public String count_subordinate_bank;
		/**
		 * All counts here are Strings, so arithmetic needs parsing first, for example
		 * Integer.parseInt("3") gives 3.
		 */
		public String count_current_manager;
		public String count_subordinate_manager;
		public String count_current_bank;
		public String bankname;
	}
	
	public  String getBranchid() {
		return branchid;
	}
	public  List<Info> getInfo() {
		return info;
	}
	public  void setBranchid(String branchid) {
		this.branchid = branchid;
	}
	public  void setInfo(List<Info> info) {
		this.info = info;
	}
	public class Info implements Serializable{
		/**
		 * The two power flags are primitive ints and read 0 when never set, while the String
		 * fields read null.
		 */
		private int addbankpower;
		private int adduserpower;
		private String bankname;
		private String branch_count;
		private String id;
		private String manager_count;
		private String parentid;
		private String power;
		
		public int getAddbankpower() {
			return addbankpower;
		}
		public int getAdduserpower() {
			return adduserpower;
		}
		public String getBankname() {
			return bankname;
		}
		public String getBranch_count() {
			return branch_count;
		}
		public String getId() {
			return id;
		}
		public String getManager_count() {
			return manager_count;
		}
		public String getParentid() {
			return parentid;
		}
		public String getPower() {
			return power;
		}
		
		public  void setAddbankpower(int addbankpower) {
			this.addbankpower = addbankpower;
		}
		public  void setAdduserpower(int adduserpower) {
			this.adduserpower = adduserpower;
		}
		public  void setBankname(String bankname) {
			this.bankname = bankname;
		}
		public  void setBranch_count(String branch_count) {
			this.branch_count = branch_count;
		}
		public  void setId(String id) {
			this.id = id;
		}
		public  void setManager_count(String manager_count) {
			this.manager_count = manager_count;
		}
		public  void setParentid(String parentid) {
			this.parentid = parentid;
		}
		public  void setPower(String power) {
			this.power = power;
		}
	}
}
