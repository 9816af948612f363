/*
 * Response form of NetworkBean: adds Code and Message strings and a DetailInfo payload whose type
 * T is chosen by the caller, so one class serves every response shape.
 */
package xyz.belnenix.cloudposlib.beans;

/**
 * 返回参数结构体
 * 
 */
public class ResponseBean<T> extends NetworkBean{
	
	private String Code;
	private String Message;
	private T DetailInfo;
	
	public String getCode() {
		return Code;
	}

	public T getDetailInfo() {
		return DetailInfo;
	}
	public String getMessage() {
		return Message;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setDetailInfo(T detailInfo) {
		DetailInfo = detailInfo;
	}
	public void setMessage(String message) {
		Message = message;
	}

}
