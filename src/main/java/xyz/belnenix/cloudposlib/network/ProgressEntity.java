/*
 * Wraps an HttpEntity so that writing it, as a client does when sending a request body, reports
 * cumulative bytes sent to a ProgressListener; getTotalSize gives the wrapped entity's length for
 * working out a percentage.
 */
package xyz.belnenix.cloudposlib.network;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

import xyz.belnenix.cloudposlib.listener.ProgressListener;

public class ProgressEntity extends HttpEntityWrapper {
	private ProgressListener listener;
    public ProgressEntity(HttpEntity httpEntity, ProgressListener listener)
    {
        super(httpEntity);
        this.listener = listener;
    }
    public long getTotalSize(){
    	return getContentLength();
    }
 
	@Override
	public void writeTo(OutputStream out) throws IOException {
		super.writeTo(new NetWorkOutputStream(out, listener));
	}
}
