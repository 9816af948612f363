/*
 * Request form of NetworkBean: Mod and Act plus a string-to-string Content map, stored as the
 * given reference.
 */
package xyz.belnenix.cloudposlib.beans;

import java.util.Map;

/**
 * 请求参数结构体
 * 
 */
public class RequestBean extends NetworkBean{
	
	private Map<String,String> Content;

	public Map<String, String> getContent() {
		return Content;
	}


	public void setContent(Map<String, String> content) {
		Content = content;
	}

}
