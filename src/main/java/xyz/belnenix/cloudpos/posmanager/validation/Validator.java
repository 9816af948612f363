/*
 * Static input checks for the account screens. Phone, password and confirmation return a
 * ResultBean with either success or the first failing message. isEmail and isThisWeek return plain
 * booleans. Emptiness is tested before format, so an empty field always reports the empty message.
 */
package xyz.belnenix.cloudpos.posmanager.validation;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

import xyz.belnenix.cloudpos.posmanager.activitys.MyInformationActivity;
import xyz.belnenix.cloudpos.pub.utils.CoordinateUtils;

/**
 * Input rules of the account screens. Each validate method returns the first failure with its
 * message, or success.
 */
public class Validator {

	public static ResultBean validatePhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return new ResultBean(false, "手机号不能为空");
		}
		// Needs exactly 11 digits starting with 1; a 10-digit number, spaces or a leading + fail.
		if (!phone.matches("^1\\d{10}$")) {
			return new ResultBean(false, "请输入正确的手机号");
		}
		return new ResultBean(true, null);
	}

	public static ResultBean validatePassword(String password) {
		if (TextUtils.isEmpty(password)) {
			return new ResultBean(false, "密码不能为空");
		}
		if (!CoordinateUtils.isValidCode(password)) {
			return new ResultBean(false, "请设置6位数字与字母组合");
		}
		return new ResultBean(true, null);
	}

	public static ResultBean validateConfirmPassword(String password, String confirm) {
		if (TextUtils.isEmpty(confirm)) {
			return new ResultBean(false, "再次密码不能为空");
		}
		// Uses confirm.equals, so a null password with a non-empty confirmation reports a mismatch
		// rather than throwing.
		if (!confirm.equals(password)) {
			return new ResultBean(false, "两次密码不一致");
		}
		return new ResultBean(true, null);
	}

	public static boolean isEmail(String email) {
		return MyInformationActivity.isValidEmail(email);
	}

	/**
	 * True when the date falls in the current calendar week.
	 */
	public static boolean isThisWeek(Date date) {
		Calendar now = Calendar.getInstance();
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		// Compares week-years, not calendar years, so a late-December day that the default locale
		// counts in week 1 matches early January of the next year.
		return day.getWeekYear() == now.getWeekYear()
				&& day.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR);
	}
}
