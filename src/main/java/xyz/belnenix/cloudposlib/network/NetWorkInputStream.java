/*
 * Wraps an input stream and reports the cumulative number of bytes read or skipped to a
 * ProgressListener, on the thread doing the reading.
 */
package xyz.belnenix.cloudposlib.network;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import xyz.belnenix.cloudposlib.listener.ProgressListener;

public class NetWorkInputStream extends FilterInputStream {
	private final ProgressListener listener;
	private long transferred;

	public NetWorkInputStream(InputStream in, ProgressListener listener) {
		super(in);
		this.listener = listener;
		this.transferred = 0;
	}

	/**
	 * End of stream (-1) and zero counts are ignored, so the listener only hears growing totals,
	 * e.g. reads of 1024 and 500 report 1024 then 1524.
	 */
	private void readCount(long count) {
		if (count > 0) {
			transferred += count;
			listener.progress(transferred);
		}
	}
	
	@Override
	public int read() throws IOException {
		int c = in.read();
		readCount(c == -1 ? -1 : 1);
		return c;
	}
	
	@Override
	public int read(byte[] b) throws IOException {
		int c = in.read(b);
		readCount(c);
		return c;
	}
	
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int c = in.read(b,off,len);
		readCount(c);
		return c;
	}
	
	@Override
	public long skip(long n) throws IOException {
		long c = in.skip(n);
		readCount(c);
		return c;
	}
}
